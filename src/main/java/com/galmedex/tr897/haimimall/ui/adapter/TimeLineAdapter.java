/*
 * Renders logistics trace entries as a vertical timeline. Each row shows a formatted accept time,
 * the station text and a thin line. getView reuses rows through a ViewHolder stored in the tag. On
 * every bind it rebuilds the line's layout params so the line sits below the station text, centred
 * in the row.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.logistics.LogisticsData;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.util.List;

public class TimeLineAdapter extends BaseAdapter {

	/**
	 * Held by reference, and getCount reads its size directly, so it must not be null.
	 */
	private List<LogisticsData.TracesBean> data;
	private Context mContext;
	private LayoutInflater mInflater;

	public TimeLineAdapter(Context mContext, List<LogisticsData.TracesBean> data) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated only when no recycled row is offered; the holder in the tag saves the
			// lookups on later calls.
			convertView = mInflater.inflate(R.layout.logistics_detail_item, null);
			holder = new ViewHolder();
			holder.tv_logistics_date = convertView.findViewById(R.id.tv_logistics_date);
			holder.iv_line = convertView.findViewById(R.id.iv_line);
			holder.tv_detail_logistics_content = convertView.findViewById(R.id.tv_detail_logistics_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The accept time string is parsed by parseServerTime with null as its second argument,
		// then formatted by format_FORMAT_yyyyMMdd_HHmm.
		String date = DateFormatUtil.format_FORMAT_yyyyMMdd_HHmm(
				DateFormatUtil.parseServerTime(data.get(position).getAcceptTime(),null));
		holder.tv_logistics_date.setText(date);
		holder.tv_detail_logistics_content.setText(data.get(position).getAcceptStation());
		// The line is 1 dp wide, converted to device pixels, and as tall as its parent.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT);
		// The rules go onto fresh params on each bind, so nothing from an earlier bind of a
		// recycled row carries over.
		params.addRule(RelativeLayout.BELOW, R.id.tv_detail_logistics_content);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		holder.iv_line.setLayoutParams(params);
		return convertView;
	}

	class ViewHolder {
		TextView tv_logistics_date;
		TextView tv_detail_logistics_content;
		ImageView iv_line;
	}
}
