/*
 * Supplies the order screen's tabs: one OrderFragment per title, each created with a filter string
 * chosen by the tab's position.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galmedex.tr897.haimimall.ui.fragment.order.OrderFragment;

/**
 * 订单 页面适配器
 */
public class OrderPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Its length sets the tab count and its entries the tab labels, so the titles must follow the
	 * filter order in getItem.
	 */
	private String[] titleArray;

	public OrderPagerAdapter(FragmentManager fm, String[] titleArray) {
		super(fm);
		this.titleArray = titleArray;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titleArray[position];
	}

	@Override
	public int getCount() {
		return titleArray.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Positions 1 to 4 pass fixed status keys. Position 0 and any position past 4 pass the
		// same empty argument.
		switch (position) {
			case 0:
				return OrderFragment.newInstance("");
			case 1:
				return OrderFragment.newInstance("WAIT_BUYER_PAY");
			case 2:
				return OrderFragment.newInstance("WAIT_GOODS");
			case 3:
				return OrderFragment.newInstance("TRADE_FINISHED");
			case 4:
				return OrderFragment.newInstance("TRADE_CLOSED");
			default:
				return OrderFragment.newInstance("");
		}
	}
}
