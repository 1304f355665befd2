/*
 * Lists reviews from GoodsCommets.MapListBean items on the full comments screen, using the
 * item_goods_comment_all row. getView recycles rows through a ViewHolder kept in the row tag. It
 * then binds the nickname, formatted date, content and avatar, and chooses a rating icon and label
 * from the result string. curPositon is held only for callers through its accessors.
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

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.util.List;

public class GoodsListCommentsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference from the constructor and must not be null, since getCount calls size on it
     * directly.
     */
    private List<GoodsCommets.MapListBean> data;

    /**
     * Only the getter and setter below touch this value.
     */
    private int curPositon;

    public void setCurPositon(int curPositon) {
        this.curPositon = curPositon;
    }

    public int getCurPositon() {
        return curPositon;
    }

    /**
     * mContext must be an Activity, because getView casts it to Activity for GlideUtils.loadPic.
     */
    public GoodsListCommentsAdapter(Context mContext, List<GoodsCommets.MapListBean> data) {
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
        // Using the position as the id means ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its views found only when nothing is recycled. The holder
        // rides on the row's tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_goods_comment_all, null);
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
        GoodsCommets.MapListBean mList = data.get(position);
        viewHolder.tv_comments_name.setText(mList.getNickname());
        // createTime is concatenated with "" to get its String form before formatting, so a value
        // of 1234 becomes "1234".
        viewHolder.tv_comments_date.setText(DateFormatUtil.format_YY_MM_DD(DateFormatUtil.stampToDateFormat(mList.getCreateTime()+"")));
        viewHolder.tv_comment_content.setText(mList.getContent());
        GlideUtils.loadPic((Activity) mContext,mList.getHeadPic(), viewHolder.iv_comments_header);
        Drawable goodDrawable = mContext.getResources().getDrawable(R.drawable.icon_comments_good);
        Drawable middleDrawable = mContext.getResources().getDrawable(R.drawable.icon_comments_middle);
        Drawable badDrawable = mContext.getResources().getDrawable(R.drawable.icon_comments_bad);
        // A null result throws NullPointerException from the switch. Any value besides good,
        // neutral and bad matches no case, leaving the status view unchanged from its last use.
        String resultComments = mList.getResult();
//        好评-good 中评-neutral 差评-bad
        switch (resultComments) {
            case "good":
                viewHolder.tv_comment_content.setText(mList.getContent());
                // Places the icon at its intrinsic size on the label's left, 4 pixels from the
                // text.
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
