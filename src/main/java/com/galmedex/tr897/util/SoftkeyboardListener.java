/*
 * Infers when the soft keyboard shows or hides from changes in the activity window's visible
 * height. A global layout listener on the decor view compares each new visible frame height with
 * the last accepted height. It reports a change of more than 200 pixels as the keyboard showing or
 * hiding, passing the difference as the height. The first layout only records a baseline. The
 * layout listener is never removed, so it lives as long as the decor view.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftkeyboardListener {
    private View rootView;//activity的根视图

    /**
     * A value of 0 means no baseline yet. The field is updated only after a reported show or hide,
     * so smaller shifts are measured against the old value.
     */
    int rootViewVisibleHeight;//纪录根视图的显示高度

    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;


    public SoftkeyboardListener(Activity activity) {
      //获取当前页面的根视图，不能是布局前的视图(即在OnCreate()方法里的setContentView()括号里的布局)
        rootView = activity.getWindow().getDecorView();

        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                rootView.getWindowVisibleDisplayFrame(r);

                // Take a baseline of 1920 and a keyboard that brings the height to 1100. The drop
                // of 820 is over 200, so keyBoardShow(820) fires and 1100 becomes the baseline.
                // Closing back to 1920 reports keyBoardHide(820). A change of 200 or less is
                // ignored and the baseline stays.
                int visibleHeight = r.height();

                if(rootViewVisibleHeight==0){
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                if(rootViewVisibleHeight==visibleHeight){
                    return;
                }
                //根视图显示高度变小超过200，可以看作软键盘显示了
                if(rootViewVisibleHeight-visibleHeight>200){
                    if(onSoftKeyBoardChangeListener!=null){
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight-visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if(visibleHeight-rootViewVisibleHeight>200){
                    if(onSoftKeyBoardChangeListener!=null){
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight-rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }

            }
        });
    }

    /**软键盘显示隐藏监听接口**/
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener){
        this.onSoftKeyBoardChangeListener = listener;
    }

    /**
     * This is the only way to attach a listener, since the setter is private. Each call adds
     * another layout listener to the decor view.
     */
    public static void setListener(Activity activity,OnSoftKeyBoardChangeListener listener){

        new SoftkeyboardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
