/*
 * Lists collected articles in a RecyclerView using six row layouts. getItemViewType turns each
 * item's numeric cellStyle string into an enum ordinal, and onCreateViewHolder maps that ordinal
 * to a layout and a matching holder class. onBindViewHolder then checks the holder's class to fill
 * the title, time, read and comment counts and cover images. setDatas replaces the backing list
 * and addDatas appends to it, each followed by a full refresh. A tap opens a web page when the
 * item carries a jump link, and otherwise routes to a module detail screen by its class and id
 * values.
 */
package com.galmedex.tr897.activity.mycollect.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MyZiXunCollectAdapter extends RecyclerView.Adapter{
    /**
     * Starts empty so getItemCount is 0 before data arrives; getItemViewType, onBindViewHolder and
     * getItemCount all index this same list.
     */
    private List<MyCollectBean.ResBean> list;
    private Context context;
    /**
     * Built once from the constructor's Context and reused for every row created in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;

    public MyZiXunCollectAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * The constant order matters: ordinals 0 to 5 are the view types, and onCreateViewHolder's
     * cases assume exactly this order, so reordering would pair items with the wrong layout.
     */
    private enum CELL_STYLE_TYPE {
        SINGLE_IMG_LEFT, SINGLE_IMG_RIGHT, TRIBLE_IMGS_BOTTOM, SINGLE_IMG_BG, SINGLE_IMG_TOP, SINGLE_IMG_BOTTOM_TEXT_TOP
    }

    @Override
    public int getItemViewType(int position) {
        int cellStyle;
        if (!TextUtils.isEmpty(list.get(position).getCellStyle())) {
            // Integer.valueOf throws NumberFormatException if cellStyle is not a number. Example:
            // "102" gives TRIBLE_IMGS_BOTTOM, ordinal 2, which onCreateViewHolder turns into
            // item_home_list_view3 with VH_TISB.
            cellStyle = Integer.valueOf(list.get(position).getCellStyle());
            switch (cellStyle) {
                case 100:
                    return CELL_STYLE_TYPE.SINGLE_IMG_LEFT.ordinal();
                case 101:
                    return CELL_STYLE_TYPE.SINGLE_IMG_RIGHT.ordinal();
                case 102:
                    return CELL_STYLE_TYPE.TRIBLE_IMGS_BOTTOM.ordinal();
                case 103:
                    return CELL_STYLE_TYPE.SINGLE_IMG_BG.ordinal();
                case 104:
                    return CELL_STYLE_TYPE.SINGLE_IMG_TOP.ordinal();
                case 105:
                    return CELL_STYLE_TYPE.SINGLE_IMG_BOTTOM_TEXT_TOP.ordinal();
            }
        }
        // An empty cellStyle, or a number outside 100 to 105, reaches here. The base adapter
        // returns 0, so such rows use the SINGLE_IMG_LEFT layout.
        return super.getItemViewType(position);
    }


    public void setDatas(List<MyCollectBean.ResBean> list) {
        if (list == null) return;
        // Keeps the caller's list object, so later addDatas calls append into it and that list
        // must accept additions. A null argument leaves the current rows in place.
        this.list = list;
        notifyDataSetChanged();
    }
    public void addDatas(List<MyCollectBean.ResBean> list) {
        if (list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 to 5, so one of the cases below always assigns holder.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                // Inflated without a parent, so layout params declared on the XML root are not
                // applied to the row.
                view = inflater.inflate(R.layout.item_home_list_view1, null);
                holder = new VH_SIL(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_home_list_view2, null);
                holder = new VH_SIR(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_home_list_view3, null);
                holder = new VH_TISB(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_home_list_view4, null);
                holder = new VH_SIB(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.item_home_list_view5, null);
                holder = new VH_SIT(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.item_home_list_view6, null);
                holder = new VH_SIBTT(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int t) {
        long createTime;

        MyCollectBean.ResBean bean = list.get(t);

        // One options object per bind supplies the same placeholder and error image to every load
        // in this call.
        RequestOptions options = new RequestOptions().error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder);

        if (holder instanceof VH_SIL) {
            VH_SIL temp = (VH_SIL) holder;
            temp.tvTitle.setText(bean.getTitle());
            createTime = bean.getCreateTime();
            // Creation time is formatted by DateUtils with a month-day and hours:minutes pattern.
            temp.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            // Appending "" makes a String, so the number is shown as text.
            temp.tvReadCount.setText(bean.getReadNum() + "");
            temp.tvCommentCount.setText(bean.getCommentCount() + "");
            options.error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder);
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                // coverImg holds image addresses separated by ";", and this layout shows only the
                // first, so "a.jpg;b.jpg" loads "a.jpg". A value made only of separators, such as
                // ";", splits to an empty array, and then neither a load nor a clear happens.
                String[] strings = coverImg.split(";");
                if (strings.length > 0) {
                    Glide.with(context)
                            .load(strings[0])
                            .apply(options)
                            .into(temp.imageView);
                }
            } else {
                // Clearing cancels any pending load into this view and empties it, so a recycled
                // row does not show the previous item's cover.
                Glide.with(context).clear(temp.imageView);
            }
        } else if (holder instanceof VH_SIR) {
            VH_SIR temp = (VH_SIR) holder;
            temp.tvTitle.setText(bean.getTitle());
            createTime = bean.getCreateTime();
            temp.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            temp.tvReadCount.setText(bean.getReadNum() + "");
            temp.tvCommentCount.setText(bean.getCommentCount() + "");
            options.error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder);
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] strings = coverImg.split(";");
                if (strings.length > 0) {
                    Glide.with(context)
                            .load(strings[0])
                            .apply(options)
                            .into(temp.imageView);
                }
            } else {
                Glide.with(context).clear(temp.imageView);
            }
        } else if (holder instanceof VH_TISB) {
            VH_TISB temp = (VH_TISB) holder;
            temp.tvTitle.setText(bean.getTitle());
            createTime = bean.getCreateTime();
            temp.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            temp.tvReadCount.setText(bean.getReadNum() + "");
            temp.tvCommentCount.setText(bean.getCommentCount() + "");
            options.error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder);
            // The image views are rebuilt on every bind, so the old ones are removed first;
            // otherwise a recycled row would collect more images each time. With an empty coverImg
            // the strip is left empty.
            temp.linImv.removeAllViews();
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] strings = coverImg.split(";");
                // Three image views are always added, whatever the number of addresses. Slots
                // without an address stay blank but keep their weight, so "a;b" loads the first
                // two and leaves the third empty.
                for (int i = 0; i < 3; i++) {
                    ImageView imageView = new ImageView(context);
                    // Weight 1 on each lets the three share the row.
                    // Height is 145 scaled by getRateHei, so a rate of 2.0 gives 290 px.
                    AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Integer.valueOf((int) (DisplayUtil.getRateHei(context) * 145)));
                    params.weight = 1;
                    if (i == 1)
                    {
                        // Only the middle image gets side margins, which separate it from its
                        // neighbours. The width rate is truncated before multiplying, so a rate of
                        // 1.5 gives 1 × 15 = 15 px on each side, while the height above keeps the
                        // fraction.
                        params.leftMargin = Integer.valueOf((int) (DisplayUtil.getRateWid(context))) * 15;
                        params.rightMargin = Integer.valueOf((int) (DisplayUtil.getRateWid(context))) * 15;
                    }
                    imageView.setLayoutParams(params);
                    if (i < strings.length) {
                        Glide.with(context)
                                .load(strings[i])
                                .apply(options)
                                .into(imageView);
                    }
                    temp.linImv.addView(imageView);
                }
            }
        } else if (holder instanceof VH_SIB) {
            VH_SIB temp = (VH_SIB) holder;
            temp.tvTitle.setText(bean.getTitle());
            createTime = bean.getCreateTime();
            temp.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            temp.tvReadCount.setText(bean.getReadNum() + "");
            temp.tvCommentCount.setText(bean.getCommentCount() + "");
            options.error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder);
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] strings = coverImg.split(";");
                if (strings.length > 0) {
                    Glide.with(context)
                            .load(strings[0])
                            .apply(options)
                            .into(temp.imageView);
                }
            } else {
                Glide.with(context).clear(temp.imageView);
            }
        } else if (holder instanceof VH_SIT) {
            VH_SIT temp = (VH_SIT) holder;
            temp.tvTitle.setText(bean.getTitle());
            createTime = bean.getCreateTime();
            temp.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            temp.tvReadCount.setText(bean.getReadNum() + "");
            temp.tvCommentCount.setText(bean.getCommentCount() + "");
            options.error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder);
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] strings = coverImg.split(";");
                if (strings.length > 0) {
                    Glide.with(context)
                            .load(strings[0])
                            .apply(options).
                            into(temp.imageView);
                }
            } else {
                Glide.with(context).clear(temp.imageView);
            }
        } else if (holder instanceof VH_SIBTT) {
            VH_SIBTT temp = (VH_SIBTT) holder;
            temp.tvTitle.setText(bean.getTitle());
            createTime = bean.getCreateTime();
            temp.tvCreatTime.setText(DateUtils.timeStamp2Date(createTime, "MM-dd HH:mm"));
            temp.tvReadCount.setText(bean.getReadNum() + "");
            temp.tvCommentCount.setText(bean.getCommentCount() + "");
            options.error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder);
            String coverImg = bean.getCoverImg();
            if (!TextUtils.isEmpty(coverImg)) {
                String[] strings = coverImg.split(";");
                if (strings.length > 0) {
                    Glide.with(context)
                            .load(strings[0])
                            .apply(options).
                            into(temp.imageView);
                }
            } else {
                Glide.with(context).clear(temp.imageView);
            }
        }
        holder.itemView.setOnClickListener(new OnDelayClickListener(400L) {
            @Override
            public void singleClick(View v) {
                // With no jump link, the tap goes to skipModuleDetail, passing bigClassId (or "19"
                // when that is empty), then classificationId and id as strings, and valueInfoType.
                // A non-empty link instead opens a web page titled with the item's title.
                if (TextUtils.isEmpty(bean.getJump2Link())) {
                    // For example, an item with a null bigClassId, classificationId 7 and id 42 is
                    // routed with "19", "7" and "42".
                    Utils.skipModuleDetail(TextUtils.isEmpty(bean.bigClassId) ? "19" : bean.bigClassId,
                            String.valueOf(bean.getClassificationId()), String.valueOf(bean.getId()), bean.getValueInfoType());
                } else {
                    Utils.SkipWebActivity(bean.getTitle(), String.valueOf(bean.getJump2Link()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, including rows appended by addDatas.
        return list.size();
    }

    /**
     * Holder for view type 0: cellStyle 100, plus rows with no recognised style. Its view ids
     * carry suffix 1 from item_home_list_view1, and the cover is center-cropped in code.
     */
    static class VH_SIL extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tvCreatTime;

        public VH_SIL(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_itemHomeList1);
            tvCommentCount = itemView.findViewById(R.id.tv_itemHomeList1_comment);
            tvReadCount = itemView.findViewById(R.id.tv_itemHomeList1_read);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList1_title);
            tvCreatTime = itemView.findViewById(R.id.tv_itemHomeList1_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Holder for view type 1 (cellStyle 101), built on item_home_list_view2 with a center-cropped
     * cover.
     */
    static class VH_SIR extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tvCreatTime;

        public VH_SIR(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_itemHomeList2);
            tvCommentCount = itemView.findViewById(R.id.tv_itemHomeList2_comment);
            tvReadCount = itemView.findViewById(R.id.tv_itemHomeList2_read);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList2_title);
            tvCreatTime = itemView.findViewById(R.id.tv_itemHomeList2_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Holder for view type 2 (cellStyle 102). Instead of a single image it keeps linImv, the
     * container that onBindViewHolder fills with three image views.
     */
    static class VH_TISB extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCommentCount;
        LinearLayout linImv;
        TextView tvReadCount;
        TextView tvCreatTime;

        public VH_TISB(View itemView) {
            super(itemView);
            linImv = itemView.findViewById(R.id.lin_itemHomeList3_imv);
            tvCommentCount = itemView.findViewById(R.id.tv_itemHomeList3_comment);
            tvReadCount = itemView.findViewById(R.id.tv_itemHomeList3_read);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList3_title);
            tvCreatTime = itemView.findViewById(R.id.tv_itemHomeList3_creattime);
        }
    }

    /**
     * Holder for view type 3 (cellStyle 103), built on item_home_list_view4 with a center-cropped
     * cover.
     */
    static class VH_SIB extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tvCreatTime;

        public VH_SIB(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_itemHomeList4);
            tvCommentCount = itemView.findViewById(R.id.tv_itemHomeList4_comment);
            tvReadCount = itemView.findViewById(R.id.tv_itemHomeList4_read);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList4_title);
            tvCreatTime = itemView.findViewById(R.id.tv_itemHomeList4_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Holder for view type 4 (cellStyle 104). Unlike the other single-image holders, it sets no
     * scale type, so image scaling comes from item_home_list_view5.
     */
    static class VH_SIT extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tvCreatTime;

        public VH_SIT(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_itemHomeList5);
            tvCommentCount = itemView.findViewById(R.id.tv_itemHomeList5_comment);
            tvReadCount = itemView.findViewById(R.id.tv_itemHomeList5_read);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvCreatTime = itemView.findViewById(R.id.tv_itemHomeList5_creattime);
        }
    }

    /**
     * Holder for view type 5 (cellStyle 105), built on item_home_list_view6 with a center-cropped
     * cover.
     */
    static class VH_SIBTT extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tvCreatTime;

        public VH_SIBTT(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_itemHomeList6);
            tvCommentCount = itemView.findViewById(R.id.tv_itemHomeList6_comment);
            tvReadCount = itemView.findViewById(R.id.tv_itemHomeList6_read);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList6_title);
            tvCreatTime = itemView.findViewById(R.id.tv_itemHomeList6_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
