/*
 * Extends ViewPager so a banner helper can watch touches and focus. Every event seen while
 * intercepting, plus ACTION_UP in onTouchEvent, goes to the OnDisEvent listener before paging
 * handles it. Window-focus changes are forwarded, and attach and detach are reported to an
 * optional listener. The scrollable flag turns off swiping without blocking touches to the pages.
 */
package com.galmedex.tr897.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    private OnDisEvent onDisEvent;
    private OnViewAttachedWindow onViewAttachedWindow;
    private boolean scrollable = true;


    public void setOnDisEvent(OnDisEvent onDisEvent) {
        this.onDisEvent = onDisEvent;
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onDisEvent != null) {
            // Only ACTION_UP is forwarded here because once the pager takes over a gesture,
            // intercept calls stop and the release would otherwise be missed.
            if(ev.getAction() == MotionEvent.ACTION_UP){
                onDisEvent.onEvent(ev);
            }
        }
        // With swiping off, the event is consumed here and never reaches ViewPager's paging logic.
        if (!scrollable) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onDisEvent != null) {
            onDisEvent.onEvent(ev);
        }
        // Returning false while scrolling is off leaves touches to the page views, so their clicks
        // still work.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    /**
     * 是否允许滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (this.onDisEvent != null) {
            this.onDisEvent.onWindowFocusChanged(hasWindowFocus);
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.onViewAttachedWindow == null)
            return;
        this.onViewAttachedWindow.onDetached(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.onViewAttachedWindow == null)
            return;
        this.onViewAttachedWindow.onAttached(this);
    }

    public void setOnViewAttachedWindow(OnViewAttachedWindow onViewAttachedWindow) {
        this.onViewAttachedWindow = onViewAttachedWindow;
    }

    public interface OnDisEvent {
        void onEvent(MotionEvent ev);

        void onWindowFocusChanged(boolean hasWindowFocus);
    }

    public interface OnViewAttachedWindow {
        void onAttached(View view);

        void onDetached(View view);
    }
}
