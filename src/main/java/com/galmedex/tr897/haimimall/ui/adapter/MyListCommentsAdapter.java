/*
 * Supplies a ListView-style widget with rows for the user's comments, each showing the goods
 * picture, title, comment date, content and spec text. getView inflates the row layout only when
 * no recycled view is offered. It then caches the looked-up child views in a ViewHolder stored as
 * the view's tag, and fills them from the comment at that position. The list passed to the
 * constructor is kept by reference and read on every call.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.util.List;

public class MyListCommentsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<MyComments.MapListBean> data;
    /**
     * Only stored and returned for callers; nothing in this adapter reads it.
     */
    private int curPositon;

    public void setCurPositon(int curPositon) {
        this.curPositon = curPositon;
    }

    public int getCurPositon() {
        return curPositon;
    }

    public MyListCommentsAdapter(Context mContext, List<MyComments.MapListBean> data) {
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
        // The position itself serves as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the root element's layout parameters from the XML
            // are not applied.
            convertView = mInflater.inflate(
                    R.layout.item_my_comment, null);
            holder = new ViewHolder();
            holder.iv_my_comments_goods = (ImageView) convertView
                    .findViewById(R.id.iv_my_comments_goods);
            holder.tv_my_comments_goods_name = (TextView) convertView
                    .findViewById(R.id.tv_my_comments_goods_name);
            holder.tv_my_comments_date = (TextView) convertView
                    .findViewById(R.id.tv_my_comments_date);
            holder.tv_my_comment_content = (TextView) convertView
                    .findViewById(R.id.tv_my_comment_content);
            holder.tv_my_comments_sku = (TextView) convertView
                    .findViewById(R.id.tv_my_comments_sku);
            // Storing the holder as the tag lets a recycled view skip the five findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyComments.MapListBean mapListBean = data.get(position);
        holder.tv_my_comments_goods_name.setText(mapListBean.getItemTitle());
        // The creation time is converted to a Long before DateFormatUtil formats it as a date
        // string.
        holder.tv_my_comments_date.setText(DateFormatUtil.getDateByLong(Long.valueOf(mapListBean.getCreateTime())));
        holder.tv_my_comment_content.setText(mapListBean.getContent());
        holder.tv_my_comments_sku.setText(mapListBean.getSpecNatureInfo());
        // The placeholder image shows until Glide finishes loading the goods picture into the
        // view.
        Glide.with(mContext).load(mapListBean.getItemPic()).apply(new RequestOptions().placeholder(R.mipmap.icon_placeholder)).into(holder.iv_my_comments_goods);
        return convertView;
    }


    /**
     * Holds the five child views looked up once per inflated row and reused each time that row is
     * recycled.
     */
    class ViewHolder {
        ImageView iv_my_comments_goods;
        TextView tv_my_comments_goods_name;
        TextView tv_my_comments_date;
        TextView tv_my_comment_content;
        TextView tv_my_comments_sku;
    }
}
