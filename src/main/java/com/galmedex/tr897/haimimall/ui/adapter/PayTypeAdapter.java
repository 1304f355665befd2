/*
 * Supplies rows for a single-choice list of payment methods, each showing the method's name, an
 * icon and sometimes a subtitle, chosen by its short name, plus a radio button. The chosen row is
 * kept only as the index in curPositon, and getView compares each position against it. To change
 * the selection, call setCurPositon and then have the list redraw.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.pay.PayType;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

	private List<PayType.MapListBean> payTypeList;
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Index of the checked row. It starts at 0, so the first method shows as selected until
	 * setCurPositon is called.
	 */
	private int curPositon;

	/**
	 * Only stores the index and does not notify the adapter. Rows already on screen keep their old
	 * radio state until the list rebinds them.
	 */
	public void setCurPositon(int curPositon) {
		this.curPositon = curPositon;
	}

	public int getCurPositon() {
		return curPositon;
	}

	public PayTypeAdapter(Context mContext, List<PayType.MapListBean> payTypeList) {
		this.mContext = mContext;
		this.payTypeList = payTypeList;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return payTypeList.size();
	}

	@Override
	public Object getItem(int position) {
		return payTypeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated and its views are looked up only when no recycled view is offered. The
		// holder stored in the tag lets later calls skip findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_paytype, null);
			holder = new ViewHolder();
			holder.tv_pay_type_name = convertView.findViewById(R.id.tv_pay_type_name);
			holder.tv_pay_type_name_subtitle=convertView.findViewById(R.id.tv_pay_type_name_subtitle);
			holder.rb_pay_type = convertView.findViewById(R.id.rb_pay_type);
			holder.iv_pay_icon=convertView.findViewById(R.id.iv_pay_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_pay_type_name.setText(payTypeList.get(position).getPaymentName());
		// Only the row whose position equals curPositon is checked; every other row is unchecked.
		holder.rb_pay_type.setChecked(position == curPositon);
		//判断支付方式
		if ("YL".equals(payTypeList.get(position).getShortName())) {
			//银联
			holder.tv_pay_type_name_subtitle.setVisibility(View.VISIBLE);
			// Only the "YL" method shows a subtitle; the "ZFB" branch hides it.
			holder.tv_pay_type_name_subtitle.setText("选用信用卡储蓄卡付款，无需开通网银");
			holder.iv_pay_icon.setImageResource(R.drawable.unicompay);
		} else if ("ZFB".equals(payTypeList.get(position).getShortName())) {
			//支付宝
			holder.tv_pay_type_name_subtitle.setVisibility(View.GONE);
			holder.iv_pay_icon.setImageResource(R.drawable.alipay);
		} else if ("WX".equals(payTypeList.get(position).getShortName())) {
			//微信
			holder.iv_pay_icon.setImageResource(R.drawable.wechatpay);
		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_pay_type_name;
		TextView tv_pay_type_name_subtitle;
		ImageView iv_pay_icon;
		RadioButton rb_pay_type;
	}
}
