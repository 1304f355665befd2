/*
 * A tab-style label that inflates view_road into itself. setSelect switches the name colour and
 * the bottom bar's colour and height between a selected look (orange, 5 scaled units) and an
 * unselected one (grey, 2 scaled units).
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.utils.DisplayUtil;

public class RoadView extends LinearLayout {
    Context context;
    TextView tvName;
    View viewBottom;

    public RoadView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context cxt) {
        context = cxt;
        // Inflated with a null parent, so the layout root's own layout attributes are dropped.
        // addView gives it match-parent width and wrap-content height.
        View view = LayoutInflater.from(cxt).inflate(R.layout.view_road, null);
        tvName = view.findViewById(R.id.tv_name);
        viewBottom = view.findViewById(R.id.view_bottom);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTvName(String name) {
        // initView always sets tvName in the only constructor, so the guard only matters if the
        // layout lacks that id.
        if (tvName != null) {
            tvName.setText(name);
        }
    }

    public void setSelect(boolean select) {
        // Changes the existing params object and sets it back, so the new height starts a layout
        // pass.
        ViewGroup.LayoutParams layoutParams = viewBottom.getLayoutParams();
        if (select) {
            tvName.setTextColor(Color.parseColor("#ff6900"));
            viewBottom.setBackgroundColor(Color.parseColor("#ff6900"));
            // Scaled by DisplayUtil.getRateHei: a rate of 1.5 gives 7 px when selected (7.5
            // truncated) and 3 px when not.
            layoutParams.height = (int) (DisplayUtil.getRateHei(context) * 5);
        } else {
            tvName.setTextColor(Color.parseColor("#666666"));
            viewBottom.setBackgroundColor(Color.parseColor("#e2e2e2"));
            layoutParams.height = (int) (DisplayUtil.getRateHei(context) * 2);
        }
        viewBottom.setLayoutParams(layoutParams);
    }
}
