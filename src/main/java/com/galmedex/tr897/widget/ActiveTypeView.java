/*
 * Shows one type as a circle-cropped picture and a name, inflating view_active_type into this
 * LinearLayout once at construction; setData then fills both views, falling back to the default
 * icon when no picture address is given.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;

public class ActiveTypeView extends LinearLayout {

    private ImageView mIvActiveTypePic;
    private TextView mTvActiveTypeName;

    public ActiveTypeView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 初始化函数
     */
    private void initView(Context context) {
        // 获取 LayoutInflater 对象
        LayoutInflater inflater = LayoutInflater.from(context);
        // 获取xml布局并赋值给View
        View view = inflater.inflate(R.layout.view_active_type, null);
        // The inflated root has no parent, so its own XML layout attributes are not applied and it
        // gets this LinearLayout's default parameters when added.
        mIvActiveTypePic = (ImageView) view.findViewById(R.id.iv_active_type_pic);
        mTvActiveTypeName = (TextView) view.findViewById(R.id.tv_active_type_name);
        // 将View添加到布局中
        this.addView(view);
    }

    public void setData(String typeName, String typePic) {
        // An empty or null name leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(typeName)) {
            mTvActiveTypeName.setText(typeName);
        }
        if (!TextUtils.isEmpty(typePic)) {
            RequestOptions options = new RequestOptions().circleCrop()
                    .error(R.drawable.icon_default).placeholder(R.drawable.icon_default);
            // Loading through the application context keeps the request apart from the hosting
            // screen's lifecycle.
            Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                    .load(typePic).apply(options).into(mIvActiveTypePic);
        } else {
            mIvActiveTypePic.setImageDrawable(getResources().getDrawable(R.drawable.icon_default));
        }
    }
}
