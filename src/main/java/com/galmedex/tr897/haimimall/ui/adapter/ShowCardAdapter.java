/*
 * Lists the voucher codes of a card, one text row per entry, and marks each code's status by
 * drawing a line through its text or removing that line. Codes with status "REFUND_SUCCESS" or
 * "WRITE_FINISHED" are struck through, and "WAIT_WRITE_OFF" and "REFUNDING" have the
 * strike-through bit cleared. Rows are recycled through a ViewHold stored in each view's tag.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardCheck;

import java.util.List;

public class ShowCardAdapter extends BaseAdapter {

	private Context context;
	private List<CardCheck.ListBean> cardList;

	public ShowCardAdapter(Context context,List<CardCheck.ListBean> cardList){

		this.context = context;
		this.cardList = cardList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before any data exists.
		if (cardList!=null){
			return cardList.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return cardList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHold viewHold;
		if (convertView==null) {

			// Inflating with a null root means the item root's layout attributes are not resolved
			// against a parent.
			convertView = View.inflate(context, R.layout.item_show_card, null);
			viewHold = new ViewHold();
			viewHold.tv_show_card_num = convertView.findViewById(R.id.tv_show_card_num);
			viewHold.iv_show_card = convertView.findViewById(R.id.iv_show_card);
			convertView.setTag(viewHold);

		}else {
			viewHold = (ViewHold) convertView.getTag();
		}
		viewHold.tv_show_card_num.setText(cardList.get(position).getVoucherCode());
		if ("REFUND_SUCCESS".equals(cardList.get(position).getStatus())){//已退款
			// setFlags replaces the paint's whole flag set with only the strike-through bit.
			viewHold.tv_show_card_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
		}else if ("WRITE_FINISHED".equals(cardList.get(position).getStatus())){//已核销
			viewHold.tv_show_card_num.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
		}else if ("WAIT_WRITE_OFF".equals(cardList.get(position).getStatus())){//待核销
			// Clearing the bit matters because a recycled row may still carry the strike-through
			// from a refunded or finished code.
			viewHold.tv_show_card_num.setPaintFlags(viewHold.tv_show_card_num.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG); //去除中划线
		}else if ("REFUNDING".equals(cardList.get(position).getStatus())){//退款中
			viewHold.tv_show_card_num.setPaintFlags(viewHold.tv_show_card_num.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG); //去除中划线
		}
		return convertView;
	}

	private static class ViewHold {
		private TextView tv_show_card_num;
		private ImageView iv_show_card;
	}
}
