/*
 * Shows a fixed location banner with a left icon, a title and hint, two right-hand lines of text
 * and an arrow. All text, sizes and the icon image are set in code and not read from data. init
 * inflates the layout, initView binds and fills the views, and then the layout is added at full
 * width and wrap-content height. None of the constructors keep their IEventSwitch argument in this
 * class.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanriren.xlib.R;
import com.lanriren.xlib.utils.DensityUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;

public class LocationPushContainer extends BaseXView {
    private Context mContext;
    private ImageView hintIv;
    private ImageView arrayIv;
    private TextView leftTitleTv;
    private TextView leftHintTv;
    private TextView rightTitle1;
    private TextView rightTitle2;

    public LocationPushContainer(Context context, AttributeSet attrs, IEventSwitch iEventSwitch) {
        super(context, attrs);
        init(context);
    }

    public LocationPushContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LocationPushContainer(Context context, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        init(context);
    }

    @Override
    public View getClickView() {
        return null;
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.container_location_push, null);
        //Bind the View
        initView(view);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * setTextSize(float) reads its value as sp, so the design pixel sizes 40 and 32 are first
     * converted to sp through DensityUtils.
     */
    private void initView(View view) {
        hintIv = (ImageView) view.findViewById(R.id.iv_left_logo);
        leftTitleTv = (TextView) view.findViewById(R.id.tv_left_title1);
        leftHintTv = (TextView) view.findViewById(R.id.tv_left_hint);
        rightTitle1 = (TextView) view.findViewById(R.id.tv_right_title1);
        rightTitle2 = (TextView) view.findViewById(R.id.tv_right_title2);
        arrayIv = (ImageView) view.findViewById(R.id.temp_array);
        leftTitleTv.setText("附近选车");
        leftHintTv.setText("南昌路店");
        rightTitle1.setText("青岛全部门店");
        rightTitle2.setText("银川西路店、重庆中路店、萍乡路店");
        leftTitleTv.setTextSize(DensityUtils.px2sp(mContext, 40f));
        leftHintTv.setTextSize(DensityUtils.px2sp(mContext, 32f));
        rightTitle1.setTextSize(DensityUtils.px2sp(mContext, 40f));
        rightTitle2.setTextSize(DensityUtils.px2sp(mContext, 32f));
        ViewGroup.LayoutParams logoLayoutParams = hintIv.getLayoutParams();
        // Icon sizes scale a 35-unit design size against a 750-wide by 1334-high reference.
        // Integer math multiplies before dividing. For example, a width of 1080 gives 37800 / 750
        // = 50, and a height of 1920 gives 67200 / 1334 = 50.
        logoLayoutParams.width=ScreenUtils.getScreenWidth(mContext)*35/750;
        logoLayoutParams.height=ScreenUtils.getScreenHeight(mContext)*35/1334;
        hintIv.setLayoutParams(logoLayoutParams);
        ViewGroup.LayoutParams arrayLayoutParams = arrayIv.getLayoutParams();
        // The arrow uses the same screen-relative 35-unit size as the left icon.
        arrayLayoutParams.width=ScreenUtils.getScreenWidth(mContext)*35/750;
        arrayLayoutParams.height=ScreenUtils.getScreenHeight(mContext)*35/1334;
        arrayIv.setLayoutParams(arrayLayoutParams);
        // The left icon is filled from a fixed remote image through GlideUtils after its size has
        // been set.
        GlideUtils.loadPic(mContext,"http://img1.ph.126.net/gMtq6utgQBf1xv8EKOKtxw==/6632597186376692365.png",hintIv);
    }
}
