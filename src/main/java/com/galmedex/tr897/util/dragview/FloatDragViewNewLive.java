/*
 * Shows a floating news-title badge inflated from a layout and adds it to a RelativeLayout.
 * Dragging is always enabled, and on release the badge snaps to the nearer side edge. The
 * constructor measures the screen once into static fields and resets the shared lastPosition.
 * getFloatDragView then sets the title, places the badge at the bottom center and wires the click,
 * close and touch listeners. The touch listener moves the view with layout() during a drag, turns
 * the final frame into margins on release and starts the edge animation, whose end stores the
 * docked position. These statics are separate from FloatDragView's, so the two badges never share
 * a position.
 */
package com.galmedex.tr897.util.dragview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;

public class FloatDragViewNewLive {
    private String TAG = "FloatDragView";
    /**
     * Usable screen size, shared by all instances of this class and set once by setScreenHW; -1
     * means unmeasured.
     */
    private static int mScreenHeight = -1;
    private static int mScreenWidth = -1;
    private Activity context;
    private TextView tvNewsTitle;

    private FloatDragViewNewLive(Activity context) {
        setScreenHW(context);
        this.context = context;
        // Resets the static saved position on every construction, so each new badge starts at the
        // default spot.
        lastPosition = new int[]{0, 0};
    }

    /**
     * Builds a fresh instance, attaches its view to layout and returns that view.
     */
    public static View addFloatDragView(Activity context, RelativeLayout layout, View.OnClickListener onClickListener, String newsTitle) {

        View floatDragView = new FloatDragViewNewLive(context).getFloatDragView(onClickListener, newsTitle);
        layout.addView(floatDragView);
        return floatDragView;
    }

    private View mImageView;
    private ImageView ivClose;

    private View getFloatDragView(View.OnClickListener onClickListener, String newsTitle) {
        // Only a second call on the same instance would return this cached view.
        if (mImageView != null) {
            return mImageView;
        }

        mImageView = View.inflate(context, R.layout.news_view, null);
        ivClose = mImageView.findViewById(R.id.iv_close);
        tvNewsTitle = mImageView.findViewById(R.id.tv_news_title);
        // There are no visibility or size flags here: the badge is always visible, draggable and
        // sized by its layout.
        tvNewsTitle.setText(newsTitle);

        mImageView.setClickable(true);
        mImageView.setFocusable(true);
        // Placement is set before the listeners, and dragging is always enabled.
        setFloatDragViewParams(mImageView);
        setFloatDragViewTouch(mImageView);
        mImageView.setOnClickListener(onClickListener);
        // Close only hides the badge with GONE; it remains in the layout.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageView.setVisibility(View.GONE);
            }
        });
        return mImageView;
    }

    /**
     * Reads the current display width on each call; nothing is cached.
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
     * Substitutes an empty string for a null url before the Glide request.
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
    private void setFloatDragViewParams(View imageView) {
        // lastPosition was reset in the constructor, so a fresh badge takes the {0,0} branch;
        // non-zero values would place it by top-left margins.
        int x = lastPosition[0];
        int y = lastPosition[1];
        if (x == 0 && y == 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Pixel margins put the badge 280 above the bottom, centered horizontally.
            params.setMargins(0, 0, 20, 280);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageView.setLayoutParams(params);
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
     * Down point in raw screen coordinates, used on ACTION_UP to tell a tap from a drag.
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
     * Reset to the current raw point after each move, so the next step uses only the new delta.
     */
    private int relativeMoveY;

    /**
     * 设置浮标的拖动
     */
    private void setFloatDragViewTouch(View imageView) {
        // DOWN and MOVE return false, so the view's own handling still tracks a possible click. An
        // UP after more than 5 pixels of travel returns true and so suppresses the click.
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
                        // Delta since the previous event, added to the view's current frame.
                        int dx = currentMoveX - relativeMoveX;
                        int dy = currentMoveY - relativeMoveY;

                        int newf = v.getLeft() + dx;
                        int top = v.getTop() + dy;

                        int newb = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        // Keeps the frame inside the measured screen size without changing its
                        // dimensions. Example: with a height limit of 1800, a view 150 tall whose
                        // bottom would reach 1850 is set to top 1650, bottom 1800.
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

                        // A direct layout() moves the view now, but a parent relayout would reset
                        // it, so ACTION_UP stores the frame as margins.
                        v.layout(newf, top, newb, bottom);
                        // 重新设置拖动原点
                        relativeMoveX = (int) event.getRawX();
                        relativeMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at (300,900) and up at (306,901) gives 6 on x, which is
                        // over 5, so the release counts as a drag and the click is consumed.
                        int upDx = Math.abs((int) event.getRawX() - startDownX);
                        int upDy = Math.abs((int) event.getRawY() - startDownY);
                        if (5 < upDx || 5 < upDy) {
                            isIntercept = true;
                        } else {
                            isIntercept = false;
                        }
                        RelativeLayout.LayoutParams parame = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The margins replace the bottom and centering rules and fix the view at
                        // its dragged frame before the animation.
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
        // Compares the left edge with half the screen width from Utils; a left edge at exactly
        // half goes to the right.
        if (view.getLeft() < Utils.getScreenSize(context).x / 2) {
            // A relative translation of -getLeft ends with the left edge at 0.
            TranslateAnimation animation = new TranslateAnimation(0, -view.getLeft(), 0, 0);
            animation.setDuration(300);
            animation.setRepeatCount(0);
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
                    RelativeLayout.LayoutParams parame = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Makes the real position match the animated one, then records it in
                    // lastPosition for setFloatDragViewParams.
                    parame.setMargins(0, view.getTop(), 0, 0);
                    view.setLayoutParams(parame);
                    view.postInvalidateOnAnimation();

                    lastPosition[0] = 0;
                    lastPosition[1] = view.getTop();
                }
            });
            view.startAnimation(animation);
        } else {
            // A translation that puts the right edge at the screen width, e.g. 1080-700-300=80 for
            // a 300-wide view at left 700.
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
                    // The left margin is the screen width minus the view width, the same value
                    // saved into lastPosition.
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
        // Measured once per process; later instances and rotations reuse these statics.
        if (mScreenHeight < 0) {
            Point point = Utils.getScreenSize(context);
            mScreenWidth = point.x;
            // Height minus the status bar is the bottom limit for dragging.
            mScreenHeight = point.y - Utils.getStatusBarHeight(context);
        }
    }

    /**
     * Docked left/top margins shared by all instances of this class; {0,0} means use the default
     * placement.
     */
    private static int[] lastPosition;
}
