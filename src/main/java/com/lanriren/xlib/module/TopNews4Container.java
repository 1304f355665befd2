/*
 * Builds a news header from a JSON string: an optional title bar, a right-side logo with a click
 * handler, and a marquee of one-line news rows. The third constructor stores the JSON before init
 * runs, and init inflates the layout, wires the views and parses the JSON in one pass. Only a
 * payload whose "class" is "TopNews4Container" is applied. Its "classSetup" object styles the
 * header, and each entry of its "data" array becomes an inflated row. The rows are collected into
 * subViewsList and handed to the marquee in a single call.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopNews4Container extends BaseXView {
    private UPMarqueeView textSwitchView;
    private Context mContext;
    private TextView titleTv;
    private ImageView mLogo;
    private LinearLayout topTitleLayout;
    private LinearLayout llRightBtn;
    /**
     * Filled only by the parsing loop in initView and passed whole to the marquee at the end of
     * it.
     */
    private List<View> subViewsList = new ArrayList<>();
    /**
     * Assigned only by the JSON constructor, after super returns and before init, so initView can
     * read it; the two XML constructors leave it null.
     */
    private String setupAndDataJsonStr;

    public TopNews4Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopNews4Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TopNews4Container(Context context, String setupAndDataJsonStr, IEventSwitch eventSwitch) {
        super(context, eventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflated without a parent, so the layout's own root params are dropped; the params built
        // below give it full width and content height instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.container_top_news4, null);
        initView(view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    private void initView(View view) {
        llRightBtn = (LinearLayout) view.findViewById(R.id.ll_right_btn);
        mLogo = (ImageView) view.findViewById(R.id.iv_right_logo);
        textSwitchView = (UPMarqueeView) view.findViewById(R.id.umv_top2_news);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        topTitleLayout = (LinearLayout) view.findViewById(R.id.ll_top_title_bar);

        // The right button shows the same fixed toast whatever the JSON holds.
        llRightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "跳转到897头条详情", Toast.LENGTH_SHORT).show();
            }
        });

        // With no JSON, as in the XML constructors, the view keeps its inflated defaults and only
        // the button listener is set.
        if (setupAndDataJsonStr == null || "".equals(setupAndDataJsonStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
            // getString throws if "class" is absent; the outer catch swallows it and nothing is
            // configured.
            String jsonName = jsonObject.getString("class");
            if ("TopNews4Container".equals(jsonName)) {
                JSONObject classSetup = jsonObject.getJSONObject("classSetup");
                String thumbImgUrl = classSetup.optString("thumbImgUrl");
                RequestOptions options = new RequestOptions();
                // The URL is loaded without a check, using default request options.
                Glide.with(mContext).load(thumbImgUrl).apply(options).into(mLogo);

                String titleTextStr = classSetup.optString("titleText");
                if (!"".equals(titleTextStr)) {
                    titleTv.setText(classSetup.optString("titleText"));
                    String titleTextColor = classSetup.optString("titleTextColor");
                    // Color.parseColor throws IllegalArgumentException on an unrecognised format;
                    // catching it here keeps the layout's text colour while the bar is still
                    // shown.
                    if (!"".equals(titleTextColor)) {
                        try {
                            titleTv.setTextColor(Color.parseColor(classSetup.optString("titleTextColor")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    topTitleLayout.setVisibility(VISIBLE);
                } else {
                    topTitleLayout.setVisibility(GONE);
                }

                // A missing "data" array throws after the header is already styled, so the title
                // and logo appear but the marquee gets no rows.
                JSONArray data = jsonObject.getJSONArray("data");
                LinearLayout itemView;
                TextView titleView;
                for (int i = 0; i < data.length(); i++) {
                    JSONObject dataBean = data.getJSONObject(i);
                    itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_top_news4_container, null);
                    titleView = (TextView) itemView.findViewById(R.id.item_top_new2_title);
                    String value = dataBean.optString("title");
                    // Titles over 30 characters keep their first 28 plus "...": a 35-character
                    // title becomes 31 characters, while one of exactly 30 is left whole.
                    if (!TextUtils.isEmpty(value) && value.length() > 30) {
                        value = value.substring(0, 28) + "...";
                    }
                    titleView.setText(value);
                    Log.e("TopNews4Container",value+"");
                    // setTextSize reads its argument as sp, so the 40 px value is converted first.
                    titleView.setTextSize(DensityUtils.px2sp(mContext, 40));
                    // While a finger is down or moving, ancestors are asked not to intercept, so a
                    // scrolling parent does not take the gesture; ACTION_UP lets them intercept
                    // again. Returning false leaves the event for click handling.
                    itemView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                requestDisallowInterceptTouchEvent(false);
                            } else {
                                requestDisallowInterceptTouchEvent(true);
                            }
                            return false;
                        }
                    });
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    subViewsList.add(itemView);
                }
                // Reached only if every item parsed; an exception on any entry skips this call, so
                // rows built before it are never shown.
                textSwitchView.setViews(subViewsList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, so this container exposes no click target.
     */
    @Override
    public View getClickView() {
        return null;
    }
}
