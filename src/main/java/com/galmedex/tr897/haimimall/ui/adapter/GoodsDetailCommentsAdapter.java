/*
 * Lists product reviews in a BaseAdapter-backed AdapterView, using the same item_goods_comment row
 * as the RecyclerView adapter above. getView reuses a recycled row when one is offered and keeps
 * its child views in a ViewHolder stored as the row's tag. It then fills the name, date, content,
 * circle-cropped avatar and rating label from the review at that position. curPositon is only
 * stored and returned by its two accessors.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCommentsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This empty initial list is replaced in the constructor. The argument is kept by reference,
     * so changes the caller makes show up after notifyDataSetChanged.
     */
    private List<GoodsInfoDetail.ShopEstimatesListBean> data = new ArrayList<>();

    /**
     * Read and written only through its getter and setter, and no other method here uses it.
     */
    private int curPositon;

    public void setCurPositon(int curPositon) {
        this.curPositon = curPositon;
    }

    public int getCurPositon() {
        return curPositon;
    }

    /**
     * mContext must be an Activity, because getView casts it for Glide. LayoutInflater is fetched
     * once here and not on every row.
     */
    public GoodsDetailCommentsAdapter(Context mContext, List<GoodsInfoDetail.ShopEstimatesListBean> data) {
        this.mContext = mContext;
        this.data = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // views are looked up once. Otherwise the holder saved in the tag is reused without any
        // lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_goods_comment, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_comments_header = (ImageView) convertView.findViewById(R.id.iv_comments_header);
            viewHolder.tv_comments_name = (TextView) convertView.findViewById(R.id.tv_comments_name);
            viewHolder.tv_comments_date = (TextView) convertView.findViewById(R.id.tv_comments_date);
            viewHolder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
            viewHolder.tv_comments_mark_status = (TextView) convertView.findViewById(R.id.tv_comments_mark_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsInfoDetail.ShopEstimatesListBean mList = data.get(position);
        viewHolder.tv_comments_name.setText(mList.getNickname());
        viewHolder.tv_comments_date.setText(DateFormatUtil.format_YY_MM_DD(DateFormatUtil.stampToDateFormat(mList.getCreateTime())));
        viewHolder.tv_comment_content.setText(mList.getContent());
        // circleCrop has Glide crop the avatar into a circle. with(Activity) ties the request to
        // that Activity's lifecycle.
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with((Activity) mContext)
                .load(mList.getHeadPic())
                .apply(options)
                .into(viewHolder.iv_comments_header);
        Drawable goodDrawable = mContext.getResources().getDrawable(R.drawable.icon_comments_good);
        Drawable middleDrawable = mContext.getResources().getDrawable(R.drawable.icon_comments_middle);
        Drawable badDrawable = mContext.getResources().getDrawable(R.drawable.icon_comments_bad);
        // The result picks the icon and label. A null result throws NullPointerException in the
        // switch, and an unlisted value leaves the status view as a recycled row last set it.
        String resultComments = mList.getResult();
//        好评-good 中评-neutral 差评-bad
        switch (resultComments) {
            case "good":
                viewHolder.tv_comment_content.setText(mList.getContent());
                // Puts the icon at its intrinsic size left of the label, with 4 pixels of padding
                // between them.
                viewHolder.tv_comments_mark_status.setCompoundDrawablesWithIntrinsicBounds(goodDrawable, null, null, null);
                viewHolder.tv_comments_mark_status.setCompoundDrawablePadding(4);
                viewHolder.tv_comments_mark_status.setText("好评");
                break;
            case "neutral":
                viewHolder.tv_comment_content.setText(mList.getContent());
                viewHolder.tv_comment_content.setText(mList.getContent());
                viewHolder.tv_comments_mark_status.setCompoundDrawablesWithIntrinsicBounds(middleDrawable, null, null, null);
                viewHolder.tv_comments_mark_status.setCompoundDrawablePadding(4);
                viewHolder.tv_comments_mark_status.setText("中评");
                break;
            case "bad":
                viewHolder.tv_comment_content.setText(mList.getContent());
                viewHolder.tv_comment_content.setText(mList.getContent());
                viewHolder.tv_comments_mark_status.setCompoundDrawablesWithIntrinsicBounds(badDrawable, null, null, null);
                viewHolder.tv_comments_mark_status.setCompoundDrawablePadding(4);
                viewHolder.tv_comments_mark_status.setText("差评");
                break;
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_comments_header;
        TextView tv_comments_name;
        TextView tv_comment_content;
        TextView tv_comments_date;
        TextView tv_comments_mark_status;


    }
}
