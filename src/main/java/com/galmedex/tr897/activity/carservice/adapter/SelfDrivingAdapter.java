/*
 * Shows a feed of posts, each row with title, label button, cover image, author avatar and name,
 * description and a relative creation time. addData appends to the current list and setData
 * replaces it with the caller's list; both ignore null and redraw every row. A tap on a row opens
 * the post's jump link in a web screen, or opens a module detail screen built from the post's
 * classification, id and value info type when the link is empty.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.car.bean.SelfDrivingBean;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelfDrivingAdapter extends RecyclerView.Adapter<SelfDrivingAdapter.SelfDrivingHolder> {

    /**
     * After setData this is the caller's list object, so later addData calls append to that same
     * list.
     */
    private List<SelfDrivingBean.ListBean> data;
    private LayoutInflater inflater;
    private Context context;

    public SelfDrivingAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(List<SelfDrivingBean.ListBean> data) {
        // Null input is ignored and no redraw happens.
        if (data == null) return;
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<SelfDrivingBean.ListBean> data) {
        if (data == null) return;
        // The list is kept by reference, not copied.
        this.data = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SelfDrivingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params are set by hand: full width, with the height
        // wrapping the content.
        View root = inflater.inflate(R.layout.adapter_self_driving_item, null);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(rootParams);
        return new SelfDrivingHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull SelfDrivingHolder holder, int position) {
        SelfDrivingBean.ListBean itemBean = data.get(position);
        // A null entry is skipped, so the holder keeps whatever it showed before.
        if (itemBean != null) {
            holder.tv_title_item.setText(itemBean.getTitle());
            holder.btn_self_driving_type.setText(itemBean.getLabel());
            // Images load only with a non-null context; the cover falls back to the placeholder
            // and the avatar to the default head image.
            if (context != null) {
                GlideUtils.loadPic(context, itemBean.getCoverImg(), holder.iv_item_big_pic, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                GlideUtils.loadCircleHead(context, itemBean.getHeadPic(), holder.iv_head_item, R.mipmap.icon_placeholder, R.mipmap.icon_default_head);
            }
            holder.tv_content_item.setText(itemBean.getDes());
            holder.tv_name_item.setText(itemBean.getCreatUserName());
            // getCreateTime is taken as milliseconds since the epoch, which is what the Date
            // constructor expects.
            holder.tv_time_item.setText(RelativeDateFormat.format(new Date(itemBean.getCreateTime())));

            // The handler is built with 500 passed to OnDelayClickListener, and the row logic runs
            // in singleClick.
            holder.itemView.setOnClickListener(new OnDelayClickListener(500) {
                @Override
                public void singleClick(View v) {
                    // An empty jump link routes to skipModuleDetail with the fixed value "19" and
                    // the post's ids converted to Strings; otherwise the link opens in a web
                    // screen titled with the post title.
                    if (TextUtils.isEmpty(itemBean.getJump2Link())) {
                        Utils.skipModuleDetail("19", String.valueOf(itemBean.getClassificationId()), String.valueOf(itemBean.getId()), String.valueOf(itemBean.getValueInfoType()));
                    } else {
                        Utils.SkipWebActivity(itemBean.getTitle(), String.valueOf(itemBean.getJump2Link()));
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null.
        return data == null ? 0 : data.size();
    }

    static class SelfDrivingHolder extends RecyclerView.ViewHolder {

        private Button btn_self_driving_type;
        private TextView tv_title_item;
        private ImageView iv_item_big_pic;
        private TextView tv_content_item;
        private ImageView iv_head_item;
        private TextView tv_name_item;
        private TextView tv_time_item;


        public SelfDrivingHolder(@NonNull View itemView) {
            super(itemView);
            btn_self_driving_type = itemView.findViewById(R.id.btn_self_driving_type);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_name_item = itemView.findViewById(R.id.tv_name_item);
            tv_time_item = itemView.findViewById(R.id.tv_time_item);
            iv_head_item = itemView.findViewById(R.id.iv_head_item);
            iv_item_big_pic = itemView.findViewById(R.id.iv_item_big_pic);
        }
    }
}
