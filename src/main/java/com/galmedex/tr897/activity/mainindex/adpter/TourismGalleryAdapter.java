/*
 * Supplies item views for an Android Gallery from a list of ActivesBean entries, each showing a
 * title, a follower count, a picture and a status badge. The entry at index selectItem is drawn
 * taller and with larger text than the rest. setSelectItem moves that index and redraws the list.
 * Views are reused through a ViewHolder kept in each view's tag. All sizes are scaled by
 * DisplayUtil's width and height rates.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.model.TourismListBean;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class TourismGalleryAdapter extends BaseAdapter {
    private Context context;
    private List<TourismListBean.ActivesBean> list;
    /**
     * Package-private and starts at 0, so the first entry is drawn as selected until setSelectItem
     * is called.
     */
    int selectItem;

    public TourismGalleryAdapter(List<TourismListBean.ActivesBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the given reference rather than a copy; it must be non-null because getCount calls
     * size on it.
     */
    public void setData(List<TourismListBean.ActivesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the bean at that position.
        return i;
    }

    public void setSelectItem(int selectItem) {
        // The equality guard skips the redraw when the index is unchanged; a redraw re-measures
        // every visible item through getView.
        if (this.selectItem != selectItem) {
            this.selectItem = selectItem;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // The view is inflated with no parent, so a new view has no layout params; that is why
            // params may be null further down.
            view = LayoutInflater.from(context).inflate(R.layout.item_tourism_road, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TourismListBean.ActivesBean bean = list.get(i);

        holder.tvTitle.setText(bean.getActiveTitle());
        // Fixes the title at two lines for both the selected and unselected sizes.
        holder.tvTitle.setLines(2);
        holder.tvReadCound.setText(bean.getCollectCount() + "人关注");
        holder.imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(bean.getActivePic()).into(holder.imv);
        // An endFlag of "1" shows the living icon; any other value, null included, shows the end
        // icon.
        if ("1".equals(bean.getEndFlag())) {
            holder.imvActionState.setBackground(context.getResources().getDrawable(R.drawable.icon_action_living));
        } else {
            holder.imvActionState.setBackground(context.getResources().getDrawable(R.drawable.icon_action_end));
        }

        // These params are changed in place below; the null checks only make sure there is an
        // object to write into.
        AutoRelativeLayout.LayoutParams tvLayoutParams = ((AutoRelativeLayout.LayoutParams) holder.tvTitle.getLayoutParams());
        AutoRelativeLayout.LayoutParams imvLayoutParams = ((AutoRelativeLayout.LayoutParams) holder.imvActionState.getLayoutParams());
        if (tvLayoutParams == null) {
            tvLayoutParams = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.WRAP_CONTENT, AutoRelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        if (imvLayoutParams == null) {
            imvLayoutParams = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.WRAP_CONTENT, AutoRelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        // A reused view still carries the params set at the end of an earlier call; a newly
        // inflated one has none, so a Gallery.LayoutParams is created.
        Gallery.LayoutParams params = (Gallery.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new Gallery.LayoutParams(AutoRelativeLayout.LayoutParams.WRAP_CONTENT, AutoRelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // Only the height and the text sizes differ between the branches; margins and badge size
        // are the same. With a width rate of 1.5 and a height rate of 1.2, the selected item is
        // 450x360 px with text size 75, and the others are 450x312 with title 42 and count 31.5.
        if (selectItem == i) {
            params.width = (int) (300 * (DisplayUtil.getRateWid(context)));
            params.height = (int) (300 * (DisplayUtil.getRateHei(context)));
            holder.tvTitle.setTextSize(DisplayUtil.getRateWid(context) * 50f);
            holder.tvReadCound.setTextSize(DisplayUtil.getRateWid(context) * 50f);
            tvLayoutParams.topMargin = (int) (DisplayUtil.getRateHei(context) * 21f);
            tvLayoutParams.bottomMargin = (int) (DisplayUtil.getRateHei(context) * 10f);
            imvLayoutParams.width = (int) (DisplayUtil.getRateWid(context) * 38f);
            imvLayoutParams.height = (int) (DisplayUtil.getRateHei(context) * 91f);
            imvLayoutParams.setMarginEnd((int) (DisplayUtil.getRateWid(context) * 10f));
        } else {
            params.width = (int) (300 * (DisplayUtil.getRateWid(context)));
            params.height = (int) (260 * (DisplayUtil.getRateHei(context)));
            holder.tvTitle.setTextSize(DisplayUtil.getRateWid(context) * 28f);
            holder.tvReadCound.setTextSize(DisplayUtil.getRateWid(context) * 21f);
            tvLayoutParams.topMargin = (int) (DisplayUtil.getRateHei(context) * 21f);
            tvLayoutParams.bottomMargin = (int) (DisplayUtil.getRateHei(context) * 10f);
            imvLayoutParams.width = (int) (DisplayUtil.getRateWid(context) * 38f);
            imvLayoutParams.height = (int) (DisplayUtil.getRateHei(context) * 91f);
            imvLayoutParams.setMarginEnd((int) (DisplayUtil.getRateWid(context) * 10f));
        }

        // Applied on every call so a recycled view takes the size of its new position's state.
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Holds the child views found once at inflation so later getView calls can skip findViewById.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView imv;
        public TextView tvTitle, tvReadCound;
        public ImageView imvActionState;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.imv = (ImageView) rootView.findViewById(R.id.imv_item_tourism_road);
            this.imvActionState = (ImageView) rootView.findViewById(R.id.imv_item_tourism_action_state);
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_item_tourism_road_title);
            this.tvReadCound = (TextView) rootView.findViewById(R.id.tv_item_tourism_road_read_cound);
        }

    }

}
