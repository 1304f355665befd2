/*
 * Binds ValueInformationsBean entries to RecyclerView rows showing a 1-based number, the first
 * image, title, description and follower count. Tapping a row opens a web page when the bean has a
 * URL address, and otherwise opens a module detail screen keyed "136" with the bean's
 * classification, id and slide values. A null list given to the constructor is replaced by an
 * empty one, so getItemCount returns 0.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.model.TourismListBean;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TourismInfoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TourismListBean.ValueInformationsBean> list;

    public TourismInfoAdapter(Context ctx, List<TourismListBean.ValueInformationsBean> list) {
        this.list = list;
        this.context = ctx;
        if (this.list == null) this.list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tourism_info, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final TourismListBean.ValueInformationsBean bean = list.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        // Adding 1 makes the first row show "1" rather than "0".
        holder.mTvNovem.setText(String.valueOf(i + 1));
        // The URL stays empty when there are no images; the request below sets icon_default as
        // both placeholder and error image.
        String url = "";
        if (bean.getInformationImgs() != null && bean.getInformationImgs().size() > 0) {
            url = bean.getInformationImgs().get(0).getImgUrl();
        }
        Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.icon_default).placeholder(R.drawable.icon_default)).into(holder.mImvInfo);
        holder.mImvInfo.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvDesc.setText(bean.getDes());
        // A null or empty count shows "0人关注" instead of concatenating the raw value.
        if (TextUtils.isEmpty(bean.getCollectCount())) {
            holder.mTvReadCount.setText("0人关注");
        } else {
            holder.mTvReadCount.setText(bean.getCollectCount() + "人关注");
        }

        // The listener is set again on each bind, so a recycled holder always acts on the bean it
        // currently shows. singleClick is the callback OnDelayClickListener invokes.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (!TextUtils.isEmpty(bean.getUrlAddress())) {
                    Utils.SkipWebActivity(bean.getTitle(), bean.getUrlAddress());
                } else {
                    // The classification, id and slide values are passed as text through
                    // String.valueOf.
                    Utils.skipModuleDetail("136", String.valueOf(bean.getClassification()), String.valueOf(bean.getId()), String.valueOf(bean.getSlide()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public ImageView mImvInfo;
        public TextView mTvTitle, mTvDesc, mTvReadCount, mTvNovem;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.mImvInfo = (ImageView)rootView.findViewById(R.id.imv_item_tourism_info);
            this.mTvTitle = (TextView) rootView.findViewById(R.id.tv_item_tourism_info_title);
            this.mTvDesc = (TextView) rootView.findViewById(R.id.tv_item_tourism_info_desc);
            // Uses the same read-count view id as the gallery item layout.
            this.mTvReadCount = (TextView) rootView.findViewById(R.id.tv_item_tourism_road_read_cound);
            this.mTvNovem = (TextView) rootView.findViewById(R.id.tv_item_tourism_info_nov);
        }

    }
}
