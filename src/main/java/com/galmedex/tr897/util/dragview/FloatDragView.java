/*
 * Builds a floating image badge from a layout, adds it to a RelativeLayout and, when enabled, lets
 * the user drag it and snaps it to the nearer side edge on release. addFloatDragView creates an
 * instance, whose constructor measures the screen once into static fields, then getFloatDragView
 * inflates the view, applies the flags, size and initial anchoring, and wires the click, close and
 * touch listeners. During a drag the touch listener moves the view with layout(). On release it
 * turns the frame into margins before the edge animation runs. The docked position ends up in the
 * static lastPosition array, which all instances of this class share.
 */
package com.galmedex.tr897.util.dragview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class FloatDragView {
    private String TAG = "FloatDragView";
    /**
     * Usable screen size in pixels, shared by all instances and filled once by setScreenHW; -1
     * means not yet measured. The height excludes the status bar and is the bottom limit while
     * dragging.
     */
    private static int mScreenHeight = -1;
    private static int mScreenWidth = -1;
    private Activity context;
    /**
     * Left/top margins of the last docked position, written at the end of each edge animation;
     * {0,0} is treated as no saved position.
     */
    private static int[] lastPosition;

    private FloatDragView(Activity context) {
        setScreenHW(context);
        this.context = context;
        lastPosition = new int[]{0, 0};
    }

    /**
     * Flag strings switch a feature on only when equal to "1". The ratio strings must parse as
     * doubles or the call throws. The returned view is already attached to layout.
     */
    public static View addFloatDragView(Activity context, RelativeLayout layout, View.OnClickListener onClickListener, boolean closeVisible, String h5Url, String touchEnabled, String onlineFlag, String edgeSide, String heightRatio, String widthRatio, String imageUrl, String visibleFlag, String extra8, String extra9, String extra10, String extra11) {
        View floatView = new FloatDragView(context).getFloatDragView(onClickListener, closeVisible, h5Url, touchEnabled, onlineFlag, edgeSide, heightRatio, widthRatio, imageUrl, visibleFlag, extra8, extra9, extra10, extra11);
        layout.addView(floatView);
        return floatView;
    }

    private View mImageView;
    private ImageView ivClose;
    private ImageView iv_main;

    private View getFloatDragView(View.OnClickListener onClickListener, boolean closeVisible, String h5Url, String touchEnabled, String onlineFlag, String edgeSide, String heightRatio, String widthRatio, String imageUrl, String visibleFlag, String extra8, String extra9, String extra10, String extra11) {
        // Returns the view this instance already built; addFloatDragView always uses a fresh
        // instance, so there the view is always built anew.
        if (mImageView != null) {
            return mImageView;
        }

        mImageView = View.inflate(context, R.layout.view, null);
        ivClose = mImageView.findViewById(R.id.ivClose);
        iv_main = mImageView.findViewById(R.id.iv_main);
        // Any value other than "1", including null, hides the whole badge, although it is still
        // added to the layout.
        if (!"1".equals(visibleFlag)) {
            mImageView.setVisibility(View.GONE);
        }
        if (!closeVisible) {
            ivClose.setVisibility(View.GONE);
        }
        // Both images load through GlideUtils; the close icon comes from a fixed remote image.
        GlideUtils.loadPic(context, imageUrl, iv_main);
        GlideUtils.loadPic(context, "http://images.example/appImage/xinnianFloat/guanbi%403x.png", ivClose);

        ViewGroup.LayoutParams layoutParams = iv_main.getLayoutParams();
        // The link and online flag ride on the root view's tag, so the click listener, which
        // receives that view, can read them back.
        Map<String, String> map = new HashMap();
        map.put("h5Url", h5Url);
        map.put("onlineFlag", onlineFlag);
        mImageView.setTag(map);

        // Both dimensions are fractions of the screen width, not the height. Example: on a
        // 1080-pixel-wide screen, heightRatio "0.25" gives 270 and widthRatio "0.2" gives 216;
        // intValue drops any fraction. A null or non-numeric ratio throws from parseDouble.
        int height = new Double(Double.parseDouble(heightRatio) * getScreenWidth(context)).intValue();
        int width = new Double(Double.parseDouble(widthRatio) * getScreenWidth(context)).intValue();
        layoutParams.height = height;
        layoutParams.width = width;
        iv_main.setLayoutParams(layoutParams);

        mImageView.setClickable(true);
        mImageView.setFocusable(true);
        // Placement reads lastPosition, which the constructor has just reset, so a new badge takes
        // the default corner chosen by edgeSide.
        setFloatDragViewParams(mImageView, edgeSide);
        mImageView.setOnClickListener(onClickListener);
        // Dragging is enabled only for "1"; otherwise the badge stays where setFloatDragViewParams
        // put it and still receives clicks.
        if ("1".equals(touchEnabled)) {
            setFloatDragViewTouch(mImageView);
        }
        // Closing only sets GONE; the view stays in the layout hierarchy.
        ivClose.setOnClickListener(v -> mImageView.setVisibility(View.GONE));
        return mImageView;
    }

    /**
     * Reads the default display's width afresh on each call, unlike the cached values in Utils.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * A null url is replaced by an empty string before it is handed to Glide.
     */
    public static void load(Activity activity, String url, ImageView view) {
        if (url == null) {
            url = "";
        }
        Glide.with(activity).load(url).into(view);
    }


    /**
     * 设置浮标的初始位置，已有上次停靠位置时放在该位置
     */
    private void setFloatDragViewParams(View imageView, String edgeSide) {
        // Because the constructor resets lastPosition, a call from getFloatDragView always takes
        // the {0,0} branch; the else branch places the view by top-left margins alone.
        int x = lastPosition[0];
        int y = lastPosition[1];
        if (x == 0 && y == 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // edgeSide "1" anchors the badge to the bottom-right and anything else to the
            // bottom-left. Margins are raw pixels: 20 from the side and 218 from the bottom.
            if ("1".equals(edgeSide)) {
                params.setMargins(0, 0, 20, 218);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                imageView.setLayoutParams(params);
            } else {
                params.setMargins(20, 0, 0, 218);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                imageView.setLayoutParams(params);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(x, y, 0, 0);
            imageView.setLayoutParams(params);
        }
    }


    /**
     * 记录上次点击的位置
     */
    private int startDownX;
    /**
     * Raw screen coordinates of ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private int startDownY;

    /**
     * 是否拦截滑动事件
     */
    private boolean isIntercept = false;

    /**
     * 拖动过程中上一次的触点坐标
     */
    private int relativeMoveX;
    /**
     * Reset after every ACTION_MOVE, so each step moves the view only by the delta since the
     * previous event, not since the down.
     */
    private int relativeMoveY;

    /**
     * 设置浮标的拖动
     */
    private void setFloatDragViewTouch(View imageView) {
        // ACTION_DOWN and ACTION_MOVE return false, so the view's own touch handling still sees
        // the gesture. Only an ACTION_UP after real movement returns true, which keeps the click
        // listener from firing.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isIntercept = false;
                        relativeMoveX = startDownX = (int) event.getRawX();
                        relativeMoveY = startDownY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 计算与x轴偏移量
                        int currentMoveX = (int) event.getRawX();
                        // 计算与y轴偏移量
                        int currentMoveY = (int) event.getRawY();
                        // Deltas come from the previous event's raw coordinates. Adding them to
                        // getLeft and getTop, which earlier layout() calls have already updated,
                        // gives the new frame.
                        int dx = currentMoveX - relativeMoveX;
                        int dy = currentMoveY - relativeMoveY;

                        int newf = v.getLeft() + dx;
                        int top = v.getTop() + dy;

                        int newb = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        // Clamps the frame inside 0..mScreenWidth by 0..mScreenHeight while
                        // keeping its size. Example: screen width 1080, view width 200, left 900
                        // and dx 50 give 950..1150, so the right edge is cut to 1080 and the left
                        // becomes 880.
                        if (newf < 0) {
                            newf = 0;
                            newb = newf + v.getWidth();
                        }
                        if (newb > mScreenWidth) {
                            newb = mScreenWidth;
                            newf = newb - v.getWidth();
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > mScreenHeight) {
                            bottom = mScreenHeight;
                            top = bottom - v.getHeight();
                        }

                        // layout() moves the view at once, but the parent's next layout pass would
                        // undo it, which is why ACTION_UP writes the position into layout params.
                        v.layout(newf, top, newb, bottom);
                        // 重新设置拖动原点
                        relativeMoveX = (int) event.getRawX();
                        relativeMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release more than 5 pixels from the down point on either axis counts
                        // as a drag. Example: down at (100,500) and up at (103,502) gives 3 and 2,
                        // a tap that reaches the click listener; up at (140,500) gives 40 and is
                        // consumed.
                        int upDx = Math.abs((int) event.getRawX() - startDownX);
                        int upDy = Math.abs((int) event.getRawY() - startDownY);
                        if (5 < upDx || 5 < upDy) {
                            isIntercept = true;
                        } else {
                            isIntercept = false;
                        }
                        // Pins the current frame as top-left margins with no alignment rules,
                        // replacing the corner anchoring, so the snap animation starts where the
                        // finger left the view.
                        RelativeLayout.LayoutParams parame = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        parame.setMargins(v.getLeft(), v.getTop(), 0, 0);
                        v.setLayoutParams(parame);
                        setImageViewNearEdge(v);
                        break;
                }
                // 如果拦截事件，则不允许其传递
                return isIntercept;
            }
        });

    }

    /**
     * 移动到靠近边缘的位置
     */
    private void setImageViewNearEdge(final View view) {
        // Chooses the side by comparing the left edge, not the center, with half the screen width.
        // Example: with screen 1080 and width 200, a left of 600 is not under 540, so the view
        // moves by 1080-600-200=280 and ends at left 880.
        if (view.getLeft() < Utils.getScreenSize(context).x / 2) {
            // The translation is relative to the current position, so -getLeft brings the left
            // edge to 0.
            TranslateAnimation animation = new TranslateAnimation(0, -view.getLeft(), 0, 0);
            animation.setDuration(300);
            animation.setRepeatCount(0);
            // fillAfter keeps the drawn offset after the animation, so the view does not snap back
            // before the margins below move the real view.
            animation.setFillAfter(true);
            animation.setRepeatMode(0);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画执行完毕后，将悬浮球固定在屏幕左边
                    view.clearAnimation();
                    // The animation only moved the drawing. Clearing it and setting margins makes
                    // the real position match, and the docked left/top are then recorded in the
                    // shared lastPosition.
                    RelativeLayout.LayoutParams parame = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    parame.setMargins(0, view.getTop(), 0, 0);
                    view.setLayoutParams(parame);
                    view.postInvalidateOnAnimation();

                    lastPosition[0] = 0;
                    lastPosition[1] = view.getTop();
                }
            });
            view.startAnimation(animation);
        } else {
            // The offset brings the right edge flush with the screen width reported by Utils.
            TranslateAnimation animation = new TranslateAnimation(0, Utils.getScreenSize(context).x - view.getLeft() - view.getWidth(), 0, 0);
            animation.setDuration(300);
            animation.setRepeatCount(0);
            animation.setRepeatMode(0);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画执行完毕后，将悬浮球固定在屏幕右边
                    view.clearAnimation();
                    RelativeLayout.LayoutParams parame = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Docks against the right edge; lastPosition stores the same left margin.
                    parame.setMargins(Utils.getScreenSize(context).x - view.getWidth(), view.getTop(), 0, 0);
                    view.setLayoutParams(parame);

                    view.postInvalidateOnAnimation();

                    lastPosition[0] = Utils.getScreenSize(context).x - view.getWidth();
                    lastPosition[1] = view.getTop();
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * 获取系统宽和高
     */
    private void setScreenHW(Activity context) {
        // Measures only once per process, guarded by the -1 start value, so later instances reuse
        // the static sizes even after the screen rotates.
        if (mScreenHeight < 0) {
            Point point = Utils.getScreenSize(context);
            mScreenWidth = point.x;
            // Subtracting the status bar gives the height that the drag clamp uses as its bottom
            // limit.
            mScreenHeight = point.y - Utils.getStatusBarHeight(context);
        }
    }
}
