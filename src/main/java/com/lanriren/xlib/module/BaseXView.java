/*
 * A LinearLayout forced vertical in every constructor, so subclasses that stack their content only
 * add children. The two attribute-set constructors serve containers placed in layouts; the third
 * serves containers built in code.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the home page's module containers: a vertical LinearLayout that the container fills
 * with its own layout. A container built from code is handed the host's IEventSwitch and keeps
 * it itself, to report a tab switch.
 */
public class BaseXView extends LinearLayout {

    public BaseXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BaseXView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public BaseXView(Context context, IEventSwitch eventSwitch) {
        super(context);
        // eventSwitch is not kept here; a subclass that reports tab switches stores its own
        // reference.
        setOrientation(VERTICAL);
    }

    /**
     * The view whose touches the host watches (a pager or marquee that must keep its drags);
     * null when the container has none.
     */
    public android.view.View getClickView() {
        // A subclass names its view by overriding this.
        return null;
    }

    public interface IEventSwitch {
        void switchTitle(String title);
    }
}
