/*
 * Lists ExpertList.ExpertBean entries as fixed-height cards, each opening
 * HelpYouAskDetailsActivity for that expert when tapped. setData clears and refills the adapter's
 * own list and addData appends to it, both followed by a full redraw. Row height is scaled by a
 * rate from DisplayUtil. When BaseApplication.isMournModel is set, the ask button is drawn gray.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouAskDetailsActivity;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HotZhuanJiaAdapter extends RecyclerView.Adapter {


    /**
     * Owned by the adapter: setData copies entries into it instead of keeping the caller's list.
     */
    private List<ExpertList.ExpertBean> mData;
    private Context context;
    private LayoutInflater inflater;

    public HotZhuanJiaAdapter(Context context){
        this.context = context;
        mData =new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null root the row's own XML layout_width and layout_height are dropped, so the
        // params set next are the only ones in effect.
        View view = inflater.inflate(R.layout.adapter_hot_zhuanjia_item,null);
        // Height is 170 times the display rate, truncated to int; for a rate of 1.5 that gives 255
        // pixels.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int)(DisplayUtil.getRateHei(parent.getContext())*170)));
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        final ExpertList.ExpertBean bean = mData.get(position);
        mHolder.tv_name.setText(bean.nickName);
        mHolder.tv_company.setText(bean.position);
        // The count is shown with the suffix 个回答 appended, e.g. views 12 becomes 12个回答.
        mHolder.tv_shouting.setText(bean.views+"个回答");
        // In mourn mode the ask button gets a gray color filter on its background drawable and
        // gray text; with the flag off nothing is set here, so the layout's own look is kept.
        if (BaseApplication.isMournModel){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_blue_kuang);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mHolder.tv_ask.setBackground(drawable);
            mHolder.tv_ask.setTextColor(context.getResources().getColor(R.color.gray));
        }
        GlideUtils.loadCircleHead(context,bean.headpic,mHolder.iv_head,R.mipmap.icon_default_head,R.mipmap.icon_default_head);

        // bean.isHot is the value handed to Util.setHeadImageForVip to decide what iv_vip shows.
        Util.setHeadImageForVip(bean.isHot, mHolder.iv_vip);
        //点击医
        mHolder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View v) {
                // The detail screen gets the expert's id and the fixed classId 39, both as
                // strings.
                Intent intent = new Intent(context,HelpYouAskDetailsActivity.class);

                intent.putExtra("domainId",String.valueOf(bean.id));
                intent.putExtra("classId",String.valueOf(39));

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    public void addData(List<ExpertList.ExpertBean> data){

        // Appends after existing entries; data must not be null, since addAll of null throws
        // NullPointerException.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<ExpertList.ExpertBean> data){
        // Clearing first makes this a full replace; the same non-null precondition as addData
        // applies.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    static class MyHolder extends RecyclerView.ViewHolder{

        private TextView tv_name;
        private TextView tv_company;
        private TextView tv_shouting;
        private TextView tv_ask;
        private ImageView iv_head;
        private ImageView iv_vip;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_company = (TextView) itemView
                    .findViewById(R.id.tv_company);
            tv_shouting = (TextView) itemView
                    .findViewById(R.id.tv_shouting);
            tv_ask = (TextView) itemView.findViewById(R.id.tv_ask);
            iv_head = (ImageView) itemView
                    .findViewById(R.id.iv_head);
            iv_vip = (ImageView) itemView
                    .findViewById(R.id.iv_vip);
        }
    }

}
