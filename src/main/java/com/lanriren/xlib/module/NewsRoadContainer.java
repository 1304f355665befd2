/*
 * Inflates the container_top_news2 layout and adds it at full width and content height. The event
 * switch goes only to the base class, and no other state or behavior is added.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanriren.xlib.R;

public class NewsRoadContainer extends BaseXView {
    Context mContext;
    public NewsRoadContainer(Context context, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        init(context);
    }

    private void init(Context context) {
        mContext =context;
        View view =  LayoutInflater.from(mContext).inflate(R.layout.container_top_news2, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

}
