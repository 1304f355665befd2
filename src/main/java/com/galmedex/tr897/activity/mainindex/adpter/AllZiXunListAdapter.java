/*
 * Binds a news list to a RecyclerView that has six row layouts, chosen by each item's cellStyle.
 * getItemViewType turns a cellStyle of 100–105 into a CELL_STYLE_TYPE ordinal, and
 * onCreateViewHolder turns that ordinal into a layout and a holder class. onBindViewHolder then
 * picks the binder by holder class; every binder writes the title and a creation time formatted as
 * "MM-dd HH:mm". Each row opens NewsDetailActivity with the item's id. setData swaps in a new
 * list, addData appends to the current one, and both ask for a full refresh.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.lanriren.xlib.module.bean.NewsListResult;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.util.List;

public class AllZiXunListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private Context context;

    /**
     * The adapter keeps the caller's list reference. setData stores it as given and addData
     * appends into it, so the caller's list grows as well.
     */
    private List<NewsListResult.ListBean> list;

    /**
     * View types are this enum's ordinals, so the declaration order is a contract with
     * onCreateViewHolder: 0 is view1, 1 view2, 2 view3, 3 view4, 4 view5, 5 view6. Reordering or
     * inserting a constant changes which layout each cellStyle gets.
     */
    private enum CELL_STYLE_TYPE {
        /**
         * 以下cellStyle目前主要目的为决定资讯显示内容摆放方式
         */
        SINGLE_IMG_LEFT,         // cellStyle == 100
        SINGLE_IMG_RIGHT,        // cellStyle == 101
        TRIBLE_IMGS_BOTTOM,      // cellStyle == 102
        SINGLE_IMG_BG,           // cellStyle == 103
        SINGLE_IMG_TOP,          // cellStyle == 104
        SINGLE_IMG_BOTTOM_TEXT_TOP, // cellStyle == 105
    }

    public AllZiXunListAdapter(Context context, List<NewsListResult.ListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() : 0;
    }

    private static final int LAYOUT_NORMAL_IMAGE = 2;
    private static final int LAYOUT_BIG_IMAGE = 1;

    @Override
    public int getItemViewType(int position) {
        // String.valueOf lets the switch match on text. For example, a cellStyle of 102 becomes
        // "102", which maps to TRIBLE_IMGS_BOTTOM, ordinal 2, and so to item_home_list_view3.
        String cellStyle = String.valueOf(list.get(position).getCellStyle());
        switch (cellStyle) {
            case "100":
                return CELL_STYLE_TYPE.SINGLE_IMG_LEFT.ordinal();
            case "101": {
                return CELL_STYLE_TYPE.SINGLE_IMG_RIGHT.ordinal();
            }
            case "102": {
                return CELL_STYLE_TYPE.TRIBLE_IMGS_BOTTOM.ordinal();
            }
            case "103": {
                return CELL_STYLE_TYPE.SINGLE_IMG_BG.ordinal();
            }
            case "104": {
                return CELL_STYLE_TYPE.SINGLE_IMG_TOP.ordinal();
            }
            case "105": {
                return CELL_STYLE_TYPE.SINGLE_IMG_BOTTOM_TEXT_TOP.ordinal();
            }
        }
        // RecyclerView.Adapter's default view type is 0, so any cellStyle outside 100–105 is drawn
        // with the view1 layout and a VH_SIL holder.
        return super.getItemViewType(position);
    }

    public void setData(List<NewsListResult.ListBean> list) {
        // The reference is replaced rather than copied, so later addData calls append to this new
        // list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<NewsListResult.ListBean> moreList) {
        // Appends to the current list and then redraws every row, not only the new range.
        this.list.addAll(moreList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The switch key is the ordinal returned by getItemViewType. The case order here must
        // follow the CELL_STYLE_TYPE declaration order.
        RecyclerView.ViewHolder holder = null;
        switch (i) {
            case 0: {
                // Inflating with a null parent means the root's layout_ attributes in the XML are
                // not applied to the row.
                View view = inflater.inflate(R.layout.item_home_list_view1, null);
                holder = new VH_SIL(view);
                break;
            }
            case 1: {
                View view = inflater.inflate(R.layout.item_home_list_view2, null);
                holder = new VH_SIR(view);
                break;
            }
            case 2: {
                View view = inflater.inflate(R.layout.item_home_list_view3, null);
                holder = new VH_TISB(view);
                break;
            }
            case 3: {
                View view = inflater.inflate(R.layout.item_home_list_view4, null);
                holder = new VH_SIB(view);
                break;
            }
            case 4: {
                View view = inflater.inflate(R.layout.item_home_list_view5, null);
                holder = new VH_SIT(view);
                break;
            }
            case 5: {
                View view = inflater.inflate(R.layout.item_home_list_view6, null);
                holder = new VH_SIBTT(view);
                break;
            }
            case 6: {
                View view = inflater.inflate(R.layout.item_home_list_view6, null);
                holder = new VH_SIBTT(view);
                break;
            }

        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The entity is read once here and captured by the click listener below, so a click opens
        // the item bound at this moment.
        NewsListResult.ListBean entity = list.get(i);
        // Dispatch is by holder class, not by view type.
        if (viewHolder instanceof VH_SIL) {
            inflaterDataSil(entity, (VH_SIL) viewHolder, i);
        } else if (viewHolder instanceof VH_SIR) {
            inflaterDataSir(entity, (VH_SIR) viewHolder, i);
        } else if (viewHolder instanceof VH_TISB) {
            inflaterDataTisb(entity, (VH_TISB) viewHolder, i);
        } else if (viewHolder instanceof VH_SIB) {
            inflaterDataSib(entity, (VH_SIB) viewHolder, i);
        } else if (viewHolder instanceof VH_SIT) {
            inflaterDataSit(entity, (VH_SIT) viewHolder, i);
        } else if (viewHolder instanceof VH_SIBTT) {
            inflaterDataSibtt(entity, (VH_SIBTT) viewHolder, i);
        }

        // A new listener is set on every bind and replaces the one left by the holder's previous
        // item, so a recycled row never opens a stale id.
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(context, NewsDetailActivity.class);
                // The id is sent as a String, so the detail screen has to read the "id" extra as a
                // String.
                intent.putExtra("id", String.valueOf(entity.getId()));
                context.startActivity(intent);
            }
        });

    }


    //单条图片在左边
    private void inflaterDataSil(NewsListResult.ListBean entity, VH_SIL viewHolder, int i) {

        // Only title and time are written. The image, comment-count and read-count views keep
        // whatever their layout defines, because no binder sets them.
        viewHolder.tvTitle.setText(entity.getTitle());
        // The pattern has no year, so items from different years with the same month, day and time
        // look the same.
        String dateToTime = Utils.getSimpleDate(entity.getCreateTime(), "MM-dd HH:mm");
        viewHolder.tvCreatTime.setText(dateToTime);
    }

    //单条图片在右边
    private void inflaterDataSir(NewsListResult.ListBean entity, VH_SIR viewHolder, int i) {

        // Binds the same two fields as the left-image row; the two differ only in layout.
        viewHolder.tvTitle.setText(entity.getTitle());
        String dateToTime = Utils.getSimpleDate(entity.getCreateTime(), "MM-dd HH:mm");
        viewHolder.tvCreatTime.setText(dateToTime);
    }

    // 仨图在下面
    private void inflaterDataTisb(NewsListResult.ListBean entity, VH_TISB viewHolder, int i) {

        // The three-image container linImv is not filled here; this row binds only its text.
        viewHolder.tvTitle.setText(entity.getTitle());
        String dateToTime = Utils.getSimpleDate(entity.getCreateTime(), "MM-dd HH:mm");
        viewHolder.tvCreatTime.setText(dateToTime);
    }

    // 图片在双行文字的后面
    private void inflaterDataSib(NewsListResult.ListBean entity, VH_SIB viewHolder, int i) {

        // Binds title and time only; the holder's image view is left untouched.
        viewHolder.tvTitle.setText(entity.getTitle());
        String dateToTime = Utils.getSimpleDate(entity.getCreateTime(), "MM-dd HH:mm");
        viewHolder.tvCreatTime.setText(dateToTime);
    }

    //图片在文字上面
    private void inflaterDataSit(NewsListResult.ListBean entity, VH_SIT viewHolder, int i) {

        // Binds title and time only, like every other binder in this adapter.
        viewHolder.tvTitle.setText(entity.getTitle());
        String dateToTime = Utils.getSimpleDate(entity.getCreateTime(), "MM-dd HH:mm");
        viewHolder.tvCreatTime.setText(dateToTime);
    }
    //图片在文字下面
    private void inflaterDataSibtt(NewsListResult.ListBean entity, VH_SIBTT viewHolder, int i) {

        // Binds through VH_SIBTT, whose view ids are looked up the same way as VH_SIT's.
        viewHolder.tvTitle.setText(entity.getTitle());
        String dateToTime = Utils.getSimpleDate(entity.getCreateTime(), "MM-dd HH:mm");
        viewHolder.tvCreatTime.setText(dateToTime);
    }

    // 单条图片在左边
    private class VH_SIL extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvCommentCount;
        TextView tvReadCount;

        /**
         * Every holder resolves its child views once in its constructor, so binding does not
         * repeat findViewById.
         */
        public VH_SIL(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList1);
            tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList1_comment);
            tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList1_read);
            tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList1_title);
            tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList1_creattime);

        }
    }

    //单条图片在右边
    private class VH_SIR extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvCommentCount;
        TextView tvReadCount;

        /**
         * Reads the ids ending in List2, which belong to the item_home_list_view2 layout.
         */
        public VH_SIR(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList2);
            tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList2_comment);
            tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList2_read);
            tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList2_title);
            tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList2_creattime);

        }
    }

    // 仨图在下面
    private class VH_TISB extends RecyclerView.ViewHolder {
        LinearLayout linImv;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvCommentCount;
        TextView tvReadCount;

        /**
         * This holder keeps a LinearLayout container for the pictures instead of a single
         * ImageView.
         */
        public VH_TISB(View view) {
            super(view);
            linImv = (LinearLayout) view.findViewById(R.id.lin_itemHomeList3_imv);
            tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList3_comment);
            tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList3_read);
            tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList3_title);
            tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList3_creattime);

        }
    }

    // 图片在双行文字的后面
    private class VH_SIB extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvCommentCount;
        TextView tvReadCount;

        /**
         * Reads the ids ending in List4, which belong to the item_home_list_view4 layout.
         */
        public VH_SIB(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList4);
            tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList4_comment);
            tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList4_read);
            tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList4_title);
            tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList4_creattime);

        }
    }

    //图片在文字上面
    private class VH_SIT extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvCommentCount;
        TextView tvReadCount;

        /**
         * Reads the ids ending in List5, which belong to the item_home_list_view5 layout.
         */
        public VH_SIT(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList5);
            tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList5_comment);
            tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList5_read);
            tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList5_title);
            tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList5_creattime);

        }
    }

    //图片在文字下面
    private class VH_SIBTT extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvCommentCount;
        TextView tvReadCount;

        /**
         * Looks up the same List5 ids as VH_SIT. Since binding writes tvTitle and tvCreatTime,
         * item_home_list_view6 must carry those ids for the text to appear.
         */
        public VH_SIBTT(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList5);
            tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList5_comment);
            tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList5_read);
            tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList5_title);
            tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList5_creattime);

        }
    }


}
