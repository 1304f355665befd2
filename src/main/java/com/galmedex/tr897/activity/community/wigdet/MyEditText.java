/*
 * EditText whose text can be scrolled by dragging inside it, even when it sits in a scrollable
 * parent that would otherwise take the drag.
 */
package com.galmedex.tr897.activity.community.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class MyEditText extends EditText {
    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//支持输入框滚动
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Asked again on every move, because a ViewGroup clears this flag whenever a new
            // gesture starts.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
