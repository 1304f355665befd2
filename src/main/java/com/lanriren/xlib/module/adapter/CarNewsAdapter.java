/*
 * Binds a list of news entries to a RecyclerView and picks one of six row layouts for each entry.
 * getItemViewType turns each entry's cellStyle code into a CELL_STYLE_TYPE ordinal, and
 * onCreateViewHolder inflates the matching layout and wraps it in one of six holder classes.
 * onBindViewHolder then picks the binder method by the holder's class. Every binder fills the
 * title, create time, read and comment counts and the cover images, all loaded through loadPic. A
 * click on a row opens either a module detail screen or a web page for that entry.
 */
package com.lanriren.xlib.module.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 新闻/头条 适配器
 */
public class CarNewsAdapter extends RecyclerView.Adapter {
    /**
     * Context used for image loading and for building the gallery ImageViews at bind time;
     * inflation uses the parent's context instead.
     */
    private Context mContext;
    /**
     * Backing list for every position; the constructor and setData keep the caller's list object
     * itself, so addData appends into that same object.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list = new ArrayList<>();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Pattern string passed with the parsed timestamp to Utils.getSimpleDate by every binder.
     */
    private String creatTimeParent = "MM-dd HH:mm";


    /**
     * The ordinal of each constant is the view type, and onCreateViewHolder switches on the
     * literals 0 to 5, so the constants must stay in this order; the trailing numbers are the
     * cellStyle codes that getItemViewType maps onto them.
     */
    private enum CELL_STYLE_TYPE {
        SINGLE_IMG_LEFT,//100
        SINGLE_IMG_RIGHT,//101
        TRIBLE_IMGS_BOTTOM,//102
        SINGLE_IMG_BG,//103
        SINGLE_IMG_TOP,//104
        SINGLE_IMG_BOTTOM_TEXT_TOP//105
    }

    /**
     * A null list is replaced by an empty one, so getItemCount and addData work before any data
     * arrives.
     */
    public CarNewsAdapter(Context context, List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list) {
        this.mContext = context;
        this.list = list;
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    /**
     * Swaps in the given list object and redraws all rows; nothing is merged with the previous
     * data.
     */
    public void setData(List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list currently held, which is the caller's own object from the constructor or
     * setData, then redraws every row rather than notifying only the inserted range.
     */
    public void addData(List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown, missing or empty cellStyle codes fall back to the right-image layout: "107" or
        // null yields ordinal 1, while "102" yields 2, the three-image gallery.
        int resultViewType = CELL_STYLE_TYPE.SINGLE_IMG_RIGHT.ordinal();
        String cellStyle = list.get(position).getCellStyle();
        // A switch on a String compares with equals and throws NullPointerException on null, so a
        // null cellStyle is switched as an empty string.
        switch (cellStyle == null ? "" : cellStyle) {
            case "100":
                resultViewType = CELL_STYLE_TYPE.SINGLE_IMG_LEFT.ordinal();
                break;
            case "101":
                resultViewType = CELL_STYLE_TYPE.SINGLE_IMG_RIGHT.ordinal();
                break;
            case "102":
                resultViewType = CELL_STYLE_TYPE.TRIBLE_IMGS_BOTTOM.ordinal();
                break;
            case "103":
                resultViewType = CELL_STYLE_TYPE.SINGLE_IMG_BG.ordinal();
                break;
            case "104":
                resultViewType = CELL_STYLE_TYPE.SINGLE_IMG_TOP.ordinal();
                break;
            case "105":
                resultViewType = CELL_STYLE_TYPE.SINGLE_IMG_BOTTOM_TEXT_TOP.ordinal();
                break;
        }
        return resultViewType;
    }

    @Override
    public int getItemCount() {
        // The row count follows whatever list setData or addData left in place.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Cases 0 to 5 are the CELL_STYLE_TYPE ordinals produced by getItemViewType, and each
        // layout is paired with the holder whose constructor looks up that layout's ids; pairing a
        // layout with another holder would leave the holder's fields null, because findViewById
        // returns null for ids that are absent.
        switch (viewType) {
            //左侧大图
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_view1, null);
                holder = new VH_SIL(view);
                break;
            //右侧大图
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_view2, null);
                holder = new VH_SIR(view);
                break;
            //图集样式
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_view3, null);
                holder = new VH_TISB(view);
                break;
            //背景大图样式
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_view4, null);
                holder = new VH_SIB(view);
                break;
            //顶部大图样式
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_view5, null);
                holder = new VH_SIT(view);
                break;
            //底部大图，上面文字
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_view6, null);
                holder = new VH_SIBTT(view);
                break;
            // getItemViewType only yields 0 to 5, so the adapter's own view types never reach this
            // branch.
            default:
                break;
        }

        return holder;
    }

    /**
     * 底部大图，上面文字
     */
    private class VH_SIBTT extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle, tvCommentCount, tvReadCount,tvCreatTime;

        public VH_SIBTT(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList6);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList6_creattime);
        }
    }

    /**
     * 顶部大图样式
     */
    private class VH_SIT extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle, tvCommentCount, tvReadCount,tvCreatTime;

        public VH_SIT(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList5);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * 背景大图样式
     */
    private class VH_SIB extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle, tvCommentCount, tvReadCount,tvCreatTime;

        public VH_SIB(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList4);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList4_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * 图集样式
     */
    private class VH_TISB extends RecyclerView.ViewHolder {
        /**
         * Holds the container that receives the gallery ImageViews at bind time, instead of a
         * fixed ImageView.
         */
        LinearLayout linImv;
        TextView tvTitle, tvCommentCount, tvReadCount,tvCreatTime;

        public VH_TISB(View itemView) {
            super(itemView);
            linImv = (LinearLayout) itemView.findViewById(R.id.lin_itemHomeList3_imv);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList3_creattime);

        }
    }

    /**
     * 右侧大图
     */
    private class VH_SIR extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle, tvCommentCount, tvReadCount,tvCreatTime;

        public VH_SIR(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList2);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList2_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * 左侧大图
     */
    private class VH_SIL extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle, tvCommentCount, tvReadCount,tvCreatTime;

        public VH_SIL(View itemView) {
            super(itemView);
            // Each holder class reads only the ids of its own layout, here the
            // item_home_list_view1 set.
            imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList1);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_comment);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_title);
            tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList1_creattime);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }


    /**
     * 左侧大图
     */
    private void inflaterDataSil(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, VH_SIL holder, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        String creatTime = dataBean.getCreateTime();
        // A blank create time hides the time view, and a non-blank one makes it visible again;
        // both are needed because holders are reused for other entries.
        if (!TextUtils.isEmpty(creatTime)) {
            holder.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                // A numeric value is read as a long timestamp and formatted with creatTimeParent;
                // any exception, such as NumberFormatException for text like "abc", falls back to
                // showing the raw string.
                long lcreatTime = Long.valueOf(creatTime);
                holder.tvCreatTime.setText(Utils.getSimpleDate(lcreatTime, creatTimeParent));
            } catch (Exception e) {
                holder.tvCreatTime.setText(creatTime);
            }
        } else {
            holder.tvCreatTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
            // Only the first entry of the semicolon-separated list is used, so "a.jpg;b.jpg" loads
            // a.jpg.
            String[] split = dataBean.getCoverImg().split(";");
            // split drops trailing empty strings, so a value of ";" gives an empty array and this
            // check skips the load.
            if (split.length > 0) {
                loadPic(holder.imageView, split[0]);
            }
        } else {
            // Only this binder loads an empty url when there is no cover; the other single-image
            // binders leave the ImageView untouched in that case.
            loadPic(holder.imageView, "");
        }

        // Missing or empty counts are shown as "0"; other values are shown verbatim, without
        // parsing.
        String readNum = "0";
        if (!TextUtils.isEmpty(dataBean.getReadNum())) {
            readNum = dataBean.getReadNum();
        }
        holder.tvReadCount.setText(readNum);

        String commentCount = "0";
        if (!TextUtils.isEmpty(dataBean.getCommentCount())) {
            commentCount = dataBean.getCommentCount();
        }
        holder.tvCommentCount.setText(commentCount);

    }

    /**
     * 右侧大图
     */
    private void inflaterDataSir(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, VH_SIR holder, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        // Same time handling as inflaterDataSil: numeric values are formatted, other text is shown
        // as is, and blank values hide the view.
        String creatTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(creatTime)) {
            holder.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long lcreatTime = Long.valueOf(creatTime);
                holder.tvCreatTime.setText(Utils.getSimpleDate(lcreatTime, creatTimeParent));
            } catch (Exception e) {
                holder.tvCreatTime.setText(creatTime);
            }
        } else {
            holder.tvCreatTime.setVisibility(View.GONE);
        }
        // An empty cover loads nothing here.
        if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
            String[] split = dataBean.getCoverImg().split(";");
            if (split.length > 0) {
                loadPic(holder.imageView, split[0]);
            }
        }

        String readNum = "0";
        if (!TextUtils.isEmpty(dataBean.getReadNum())) {
            readNum = dataBean.getReadNum();
        }
        holder.tvReadCount.setText(readNum);

        String commentCount = "0";
        if (!TextUtils.isEmpty(dataBean.getCommentCount())) {
            commentCount = dataBean.getCommentCount();
        }
        holder.tvCommentCount.setText(commentCount);
    }

    /**
     * 图集样式
     */
    private void inflaterDataTisb(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, VH_TISB holder, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        String creatTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(creatTime)) {
            holder.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long lcreatTime = Long.valueOf(creatTime);
                holder.tvCreatTime.setText(Utils.getSimpleDate(lcreatTime, creatTimeParent));
            } catch (Exception e) {
                holder.tvCreatTime.setText(creatTime);
            }
        } else {
            holder.tvCreatTime.setVisibility(View.GONE);
        }
        // Holders are reused, so images added for a previous entry are removed first; without this
        // each bind would add three more views.
        holder.linImv.removeAllViews();
        // An empty cover leaves the container with no images at all.
        if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
            String[] split = dataBean.getCoverImg().split(";");
            // Exactly three ImageViews are built whenever there is a cover; entries beyond the
            // third are ignored and missing ones get an empty url, so "a;b" loads a, b and "".
            for (int i = 0; i < 3; i++) {
                ImageView imageView = new ImageView(mContext);
                // Each image's height is 145 times DisplayUtil's height rate, truncated to int,
                // and weight 1 lets the three share the container.
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, Integer.valueOf((int) (DisplayUtil.getRateHei(mContext) * 145)));
                params.weight = 1;
                if (i == 1) {
                    // Only the middle image gets side margins, which separates it from both
                    // neighbours. The width rate is cast to int before the multiply, so a rate of
                    // 1.5 gives 15 * 1 = 15 and any rate below 1 gives 0.
                    params.leftMargin = 15 * Integer.valueOf((int) (DisplayUtil.getRateWid(mContext)));
                    params.rightMargin = 15 * Integer.valueOf((int) (DisplayUtil.getRateWid(mContext)));
                }
                imageView.setLayoutParams(params);

                if (i < split.length) {
                    loadPic(imageView, split[i]);
                } else {
                    loadPic(imageView, "");
                }
                holder.linImv.addView(imageView);
            }

        }
        String readNum = "0";
        if (!TextUtils.isEmpty(dataBean.getReadNum())) {
            // Counts are handled as in the other binders: empty or null shows "0".
            readNum = dataBean.getReadNum();
        }
        holder.tvReadCount.setText(readNum);

        String commentCount = "0";
        if (!TextUtils.isEmpty(dataBean.getCommentCount())) {
            commentCount = dataBean.getCommentCount();
        }
        holder.tvCommentCount.setText(commentCount);
    }

    /**
     * 背景大图样式
     */
    private void inflaterDataSib(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, VH_SIB holder, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        // The time view is shown, formatted or hidden exactly as in the other single-image
        // binders.
        String creatTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(creatTime)) {
            holder.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long lcreatTime = Long.valueOf(creatTime);
                holder.tvCreatTime.setText(Utils.getSimpleDate(lcreatTime, creatTimeParent));
            } catch (Exception e) {
                holder.tvCreatTime.setText(creatTime);
            }
        } else {
            holder.tvCreatTime.setVisibility(View.GONE);
        }
        // Uses the first semicolon-separated cover as the background image; an empty cover loads
        // nothing.
        if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
            String[] split = dataBean.getCoverImg().split(";");
            if (split.length > 0) {
                loadPic(holder.imageView, split[0]);
            }
        }

        String readNum = "0";
        if (!TextUtils.isEmpty(dataBean.getReadNum())) {
            readNum = dataBean.getReadNum();
        }
        holder.tvReadCount.setText(readNum);

        String commentCount = "0";
        if (!TextUtils.isEmpty(dataBean.getCommentCount())) {
            commentCount = dataBean.getCommentCount();
        }
        holder.tvCommentCount.setText(commentCount);
    }

    /**
     * 顶部大图样式
     */
    private void inflaterDataSit(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, VH_SIT holder, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        // Shares the create-time rule of every binder: a long timestamp is formatted, other text
        // is shown raw, and an empty value is hidden.
        String creatTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(creatTime)) {
            holder.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long lcreatTime = Long.valueOf(creatTime);
                holder.tvCreatTime.setText(Utils.getSimpleDate(lcreatTime, creatTimeParent));
            } catch (Exception e) {
                holder.tvCreatTime.setText(creatTime);
            }
        } else {
            holder.tvCreatTime.setVisibility(View.GONE);
        }
        // The top image takes the first cover entry only.
        if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
            String[] split = dataBean.getCoverImg().split(";");
            if (split.length > 0) {
                loadPic(holder.imageView, split[0]);
            }
        }

        String readNum = "0";
        if (!TextUtils.isEmpty(dataBean.getReadNum())) {
            readNum = dataBean.getReadNum();
        }
        holder.tvReadCount.setText(readNum);

        String commentCount = "0";
        if (!TextUtils.isEmpty(dataBean.getCommentCount())) {
            commentCount = dataBean.getCommentCount();
        }
        holder.tvCommentCount.setText(commentCount);
    }


    private void initVhSibtt(View itemView, VH_SIBTT holder) {
        holder.imageView = (ImageView) itemView.findViewById(R.id.imv_itemHomeList5);
        holder.tvCommentCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_comment);
        holder.tvReadCount = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_read);
        holder.tvTitle = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_title);
        holder.tvCreatTime = (TextView) itemView.findViewById(R.id.tv_itemHomeList5_creattime);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemView.setTag(holder);
    }

    /**
     * 底部大图，上面文字
     */
    private void inflaterDataSibtt(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, VH_SIBTT holder, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        // Create time follows the same parse, fallback and hide rule as the other binders.
        String creatTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(creatTime)) {
            holder.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long lcreatTime = Long.valueOf(creatTime);
                holder.tvCreatTime.setText(Utils.getSimpleDate(lcreatTime, creatTimeParent));
            } catch (Exception e) {
                holder.tvCreatTime.setText(creatTime);
            }
        } else {
            holder.tvCreatTime.setVisibility(View.GONE);
        }
        // The bottom image takes the first cover entry; an empty cover leaves the ImageView
        // untouched.
        if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
            String[] split = dataBean.getCoverImg().split(";");
            if (split.length > 0) {
                loadPic(holder.imageView, split[0]);
            }
        }

        String readNum = "0";
        if (!TextUtils.isEmpty(dataBean.getReadNum())) {
            readNum = dataBean.getReadNum();
        }
        holder.tvReadCount.setText(readNum);

        String commentCount = "0";
        if (!TextUtils.isEmpty(dataBean.getCommentCount())) {
            commentCount = dataBean.getCommentCount();
        }
        holder.tvCommentCount.setText(commentCount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // dataBean is final so that the click listener below captures this position's entry.
        final ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean = this.list.get(position);
        // The holder's class, fixed by onCreateViewHolder from the view type, selects the binder.
        if (holder instanceof VH_SIL) {
            VH_SIL viewHolder = (VH_SIL) holder;
            inflaterDataSil(dataBean, viewHolder, position);
        } else if (holder instanceof VH_SIR) {
            VH_SIR viewHolder = (VH_SIR) holder;
            inflaterDataSir(dataBean, viewHolder, position);
        } else if (holder instanceof VH_TISB) {
            VH_TISB viewHolder = (VH_TISB) holder;
            inflaterDataTisb(dataBean, viewHolder, position);
        } else if (holder instanceof VH_SIB) {
            VH_SIB viewHolder = (VH_SIB) holder;
            inflaterDataSib(dataBean, viewHolder, position);
        } else if (holder instanceof VH_SIT) {
            VH_SIT viewHolder = (VH_SIT) holder;
            inflaterDataSit(dataBean, viewHolder, position);
        } else if (holder instanceof VH_SIBTT) {
            VH_SIBTT viewHolder = (VH_SIBTT) holder;
            inflaterDataSibtt(dataBean, viewHolder, position);
        }

        // A new listener is set on every bind, which replaces the one left from the entry this
        // reused row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler for the NBS instrumentation; new
                // click logic belongs between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Entries without jump2Link open a module detail through Utils.skipModuleDetail
                // with the fixed first argument "19", the classification id, the id as a string
                // and valueInfoType; entries with a link open it in the web activity, titled with
                // the entry's title.
                if (TextUtils.isEmpty(dataBean.getJump2Link())) {
                    Utils.skipModuleDetail("19", dataBean.getClassificationId(), String.valueOf(dataBean.getId()), dataBean.getValueInfoType());
                } else {
                    Utils.SkipWebActivity(dataBean.getTitle(), dataBean.getJump2Link());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 加载图片
     */
    private void loadPic(final ImageView imageView, String url) {
        // Sets crop scaling before every load, including on gallery ImageViews that get no scale
        // type elsewhere, and passes icon_default as both drawable arguments to GlideUtils.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadPic(mContext, url, imageView, R.drawable.icon_default, R.drawable.icon_default);
    }

}
