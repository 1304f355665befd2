/*
 * Shows NeedYouBean recommendations with avatar, title, content, time and useful and answer
 * counts, and opens NeedYouDetailsActivity with the bean's id on tap. setDatas swaps in the
 * caller's list and redraws all rows. addDatas appends a page and announces only the inserted
 * range, so existing rows are not rebound. In mourn mode the help icon is tinted gray and its
 * label drawn black.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.activity.community.interfaces.OnItemClickListener;
import com.galmedex.tr897.net.model.NeedYouBean;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *  说明：需要你Adapter 稍微改造下
 */
public class RecommendAdapter extends RecyclerView.Adapter{

    private OnItemClickListener mOnItemClickListener=null;
    private Context mContext;
    private List<NeedYouBean> mData;

    public RecommendAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
    }

    //推荐数据===》后台数据
    public void addDatas(List<NeedYouBean> datas){
        if(datas == null)
            return;
        // Sizes are read before addAll, so count is the first new position: with 10 rows and 5 new
        // beans, positions 10 to 14 are announced.
        int count  = mData.size();
        int newCount = datas.size();
        mData.addAll(datas);
        notifyItemRangeInserted(count,newCount);
    }

    public void setDatas(List<NeedYouBean> datas){
        if(datas == null)
            return;
        // Keeps the caller's list as the adapter's list, so addDatas later appends into that same
        // object.
        mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).
                inflate(R.layout.adapter_recommend,null);
        // Width MATCH_PARENT and height WRAP_CONTENT replace the params dropped by inflating with
        // a null root.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only creates Holder rows, so this check always passes here.
        if(holder instanceof Holder){
            final NeedYouBean bean = mData.get(position);
            //数据==》控件
            Holder myHolder = (Holder) holder;
            // With the flag off nothing is set here, so the layout's own colors stay.
            if(BaseApplication.isMournModel){
                myHolder.mIvHelp.setColorFilter(Utils.getGrayMatrixColorFilter());
                myHolder.tv_help.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            GlideUtils.loadCircleHead(mContext,bean.userImg,myHolder.iv_head,R.mipmap.icon_default_head
                    ,R.mipmap.icon_default_head);
            myHolder.tv_name.setText(bean.title);
            myHolder.tv_content.setText(bean.content);
            // new Date(long) treats creationDate as milliseconds since the epoch.
            myHolder.tv_time.setText(RelativeDateFormat.format(new Date(bean.creationDate)));
            // Counts are joined to fixed labels, e.g. likes 7 shows 有用7 and commentcount 2 shows
            // 回答2.
            myHolder.tv_use.setText("有用"+bean.likes);
            myHolder.tv_result.setText("回答"+bean.commentcount);
            // bean.isVip decides, through Util.setHeadImageForVip, what iv_vip shows.
            Util.setHeadImageForVip(bean.isVip, myHolder.iv_vip);

            //点击每个item
            holder.itemView.setOnClickListener(new OnDelayClickListener(500) {
                @Override
                public void singleClick(View v) {
                    // classId is the fixed string 30 and domainId is the bean's id, the same pair
                    // NeedYouAdapter sends.
                    Intent intent = new Intent(mContext,NeedYouDetailsActivity.class);
                    intent.putExtra("classId",String.valueOf(30));
                    intent.putExtra("domainId",String.valueOf(bean.id));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData !=null?mData.size():0;
    }

    private class  Holder extends RecyclerView.ViewHolder{
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_result;
        private TextView tv_use;
        private TextView tv_help;
        private ImageView iv_head;
        private ImageView iv_vip;
        private ImageView mIvHelp;

        public Holder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_result = (TextView) itemView.findViewById(R.id.tv_result);
            tv_use = (TextView) itemView.findViewById(R.id.tv_use);

            tv_help = (TextView) itemView.findViewById(R.id.tv_help);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            mIvHelp = itemView.findViewById(R.id.iv_help);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

}
