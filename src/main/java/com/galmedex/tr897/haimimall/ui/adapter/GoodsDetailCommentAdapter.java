/*
 * Shows product reviews in a RecyclerView. setData installs a list and asks for a full redraw.
 * onCreateViewHolder inflates one item_goods_comment row and caches its five child views in a
 * CommentViewHolder. onBindViewHolder fills those cached views from the review at the given
 * position. getItemCount and binding both read the list last set, so the row count and the bound
 * data come from the same list.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCommentAdapter extends RecyclerView.Adapter<GoodsDetailCommentAdapter.CommentViewHolder> {
    /**
     * Must be an Activity, because onBindViewHolder casts it to Activity for the avatar load and
     * any other Context would throw ClassCastException there.
     */
    private Context context;

    public GoodsDetailCommentAdapter(Context context) {
        this.context = context;
        // Starts with an empty list, so getItemCount returns 0 until the first setData call.
        list = new ArrayList<>();
    }

    private List<GoodsInfoDetail.ShopEstimatesListBean> list;

    public void setData(List<GoodsInfoDetail.ShopEstimatesListBean> list){
        // The adapter keeps the list by reference and does not copy it. If a different, non-empty
        // list was held before, that earlier list is cleared, which also empties it for the caller
        // who passed it in. Passing the same list again skips the clear, so it is not wiped just
        // before being reinstalled.
        if (this.list != list && this.list.size() > 0){
            this.list.clear();
        }
        this.list = list;
        // Marks every row as possibly changed, so the RecyclerView rebinds all visible rows
        // instead of animating single changes.
        notifyDataSetChanged();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent gives the row its layout params. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_comment, parent, false);
        CommentViewHolder viewHolder = new CommentViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        GoodsInfoDetail.ShopEstimatesListBean mList = list.get(position);
        holder.tv_comments_name.setText(mList.getNickname());
        holder.tv_comments_date.setText(DateFormatUtil.format_YY_MM_DD(DateFormatUtil.stampToDateFormat(mList.getCreateTime())));
        holder.tv_comment_content.setText(mList.getContent());
        // The Activity cast ties the avatar load to this context, and icon_default_head is passed
        // for both of the last two arguments.
        GlideUtils.loadCircleHead((Activity) context, mList.getHeadPic(), holder.iv_comments_header, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        Drawable goodDrawable = context.getResources().getDrawable(R.drawable.icon_comments_good);
        Drawable middleDrawable = context.getResources().getDrawable(R.drawable.icon_comments_middle);
        Drawable badDrawable = context.getResources().getDrawable(R.drawable.icon_comments_bad);
        // The result string picks the icon and label. A null result makes the switch throw
        // NullPointerException. A value other than the three cases matches nothing, so the status
        // view keeps whatever icon and text a recycled row last set.
        String resultComments = mList.getResult();
//        好评-good 中评-neutral 差评-bad
        switch (resultComments) {
            case "good":
                holder.tv_comment_content.setText(mList.getContent());
                // Draws the icon left of the label at its intrinsic size, with 4 pixels between
                // the icon and the text.
                holder.tv_comments_mark_status.setCompoundDrawablesWithIntrinsicBounds(goodDrawable, null, null, null);
                holder.tv_comments_mark_status.setCompoundDrawablePadding(4);
                holder.tv_comments_mark_status.setText("好评");
                break;
            case "neutral":
                holder.tv_comment_content.setText(mList.getContent());
                holder.tv_comment_content.setText(mList.getContent());
                holder.tv_comments_mark_status.setCompoundDrawablesWithIntrinsicBounds(middleDrawable, null, null, null);
                holder.tv_comments_mark_status.setCompoundDrawablePadding(4);
                holder.tv_comments_mark_status.setText("中评");
                break;
            case "bad":
                holder.tv_comment_content.setText(mList.getContent());
                holder.tv_comment_content.setText(mList.getContent());
                holder.tv_comments_mark_status.setCompoundDrawablesWithIntrinsicBounds(badDrawable, null, null, null);
                holder.tv_comments_mark_status.setCompoundDrawablePadding(4);
                holder.tv_comments_mark_status.setText("差评");
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_comments_header;
        TextView tv_comments_name;
        TextView tv_comment_content;
        TextView tv_comments_date;
        TextView tv_comments_mark_status;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Each child is looked up only once per inflated row, and every later bind reuses
            // these references.
            iv_comments_header = (ImageView) itemView.findViewById(R.id.iv_comments_header);
            tv_comments_name = (TextView) itemView.findViewById(R.id.tv_comments_name);
            tv_comments_date = (TextView) itemView.findViewById(R.id.tv_comments_date);
            tv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            tv_comments_mark_status = (TextView) itemView.findViewById(R.id.tv_comments_mark_status);
        }
    }
}
