/*
 * Shows activities in a RecyclerView, one row per HuoDongModel.ListBean, and opens
 * HuoDongDetailsActivity when a row is tapped. Binding reads every field through the bean's
 * getActive() object: the title, the Glide-loaded thumbnail and the address. It then shows either
 * a date range for running activities or a participant count for ended ones. setData swaps the
 * list and redraws everything, while addData only appends and leaves the notify call to the
 * caller. The Activity given to the constructor serves as context for Glide, the detail intent and
 * the UserInfo lookups.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.HuoDongDetailsActivity;
import com.galmedex.tr897.activity.mainindex.model.HuoDongModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.List;

public class DianTaiActiveListAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, for Glide requests, as the context of the detail intent and UserInfo
     * lookups, and to start the detail screen.
     */
    private Activity activity;
    private List<HuoDongModel.ListBean> list;
    private LayoutInflater inflater;


    public DianTaiActiveListAdapter(Activity activity, List<HuoDongModel.ListBean> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }


    //全量刷新用
    public void setData(List<HuoDongModel.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //增量更新刷新用
    public void addData(List<HuoDongModel.ListBean> list) {
        // Mutates the current list in place; it must be non-null, and no notify happens here, so
        // the caller refreshes the view.
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the width-filling, wrap-height params below replace
        // the root's XML params.
        View view = inflater.inflate(R.layout.adapter_common_active_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        HuoDongModel.ListBean model = list.get(position);
        myHolder.tv_title_item.setText(model.getActive().getActiveTitle());
        // Single-line title and address keep long text on one line per row.
        myHolder.tv_title_item.setSingleLine(true);
        myHolder.tv_item_action_adress.setSingleLine(true);
        loadPic(myHolder.iv_pic_item, model.getActive().getThumPic());
        // Only endFlag 1 counts as running; every other value, such as 0, takes the ended branch
        // with the ended label and background.
        if (model.getActive().getEndFlag() == 1) {//进行中
            myHolder.tv_huodong_state_item.setText("进行中");
            myHolder.tv_huodong_state_item.setBackgroundResource(R.drawable.shape_active_ing_bg);


            // Long.valueOf throws NumberFormatException if either time string is empty or not a
            // plain integer, so both must be numeric.
            Long startTime = Long.valueOf(model.getActive().getStartTime());
            Long endTime = Long.valueOf(model.getActive().getEndTime());
            // Both times are formatted as yyyy.MM.dd and joined by a dash, giving a start-end
            // range in the apply/time text view.
            String endString = Utils.getSimpleDate(startTime, "yyyy.MM.dd") + "-" + Utils.getSimpleDate(endTime, "yyyy.MM.dd");
            myHolder.tv_item_action_apply.setText(endString);
        } else {
            myHolder.tv_huodong_state_item.setText("已结束");
            myHolder.tv_huodong_state_item.setBackgroundResource(R.drawable.shape_active_end_bg);

            // The count is joined with the suffix before String.valueOf, so an apply count of 12
            // shows as 12 followed by the joined-people suffix.
            myHolder.tv_item_action_apply.setText(String.valueOf(model.getActive().getApplyNum() + "人已参加"));
        }
        myHolder.tv_item_action_adress.setText(model.getActive().getActiveAddress());

        // A new listener replaces the old one each time a recycled row is bound, so a tap always
        // uses the model that row now shows.
        myHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intentDetail = new Intent(activity, HuoDongDetailsActivity.class);
                intentDetail.putExtra("name", "活动详情");
                intentDetail.putExtra("actionId", "" + model.getActive().getId());
                // userId is added only for a logged-in user, so the detail screen gets no userId
                // extra for guests; actionId and classId are always sent as strings.
                if (UserInfo.instance(activity).load().isLogin()) {
                    intentDetail.putExtra("userId", String.valueOf(UserInfo.instance(activity).load().getId()));
                }
                intentDetail.putExtra("classId", String.valueOf(model.getActive().getActiveClassify()));
                activity.startActivity(intentDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic_item;        //图片
        private TextView tv_title_item;       //标题
        private TextView tv_huodong_state_item;       //活动状态
        private TextView tv_item_action_adress;       //地址
        private TextView tv_item_action_apply;       //时间或参加人数
        private List<ImageView> listImage;


        public MyHolder(View itemView) {
            super(itemView);
            iv_pic_item = itemView.findViewById(R.id.iv_pic_item);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_item_action_adress = itemView.findViewById(R.id.tv_item_action_adress);
            tv_huodong_state_item = itemView.findViewById(R.id.tv_huodong_state_item);
            tv_item_action_apply = itemView.findViewById(R.id.tv_item_action_apply);

        }
    }

    /**
     * Default RequestOptions, so Glide uses no placeholder or error image here.
     */
    private void loadPic(ImageView iv, String url) {
        RequestOptions options = new RequestOptions();
        Glide.with(activity).load(url).apply(options).into(iv);
    }
}
