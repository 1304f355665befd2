/*
 * Shows a user's orders as RecyclerView rows and turns button taps into calls on an
 * OnItemClickListener supplied by the owning screen. setData replaces the list and addData appends
 * to it, and each is followed by a full refresh. onBindViewHolder hands one order to the holder,
 * which fills the row and picks its buttons from the order status string. Cancelling and
 * confirming receipt first store a callback in the static TrafficRadioApplication.onLoginInterface
 * and then run UserInfo.isSyncLogin. The listener is called only after that callback reports a
 * login, and these two paths cast the constructor's context to Activity.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.galmedex.tr897.haimimall.widget.ListViewDialog;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单adapter
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

	/**
	 * Optional, since every use checks for null. Without a listener, the pay, cancel and confirm
	 * taps reach no handler.
	 */
	private OnItemClickListener onItemClickListener;
	/**
	 * Used to inflate rows, resolve colours and start screens. It is also cast to Activity to run
	 * the login check.
	 */
	private Context                 context;
	/**
	 * Starts empty, so getItemCount returns 0 before the first setData. After setData this field
	 * holds the caller's own list object, not a copy.
	 */
	private List<OrderList.MapListBean> list;

	public OrderAdapter(Context context) {
		this.context = context;
		list = new ArrayList<>();
	}

	/**
	 * 设置item的回调监听
	 *
	 * @param onItemClickListener 监听
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * 设置数据
	 *
	 * @param list 数据源
	 */
	public void setData(List<OrderList.MapListBean> list) {
		// Clearing empties the list object held before, unless it is the given list; after an
		// earlier setData it is the list that caller passed in.
		if (this.list != list && this.list.size() > 0) {
			this.list.clear();
		}
		this.list = list;
		// notifyDataSetChanged rebinds every visible row rather than diffing, since the whole list
		// may have changed.
		notifyDataSetChanged();
	}

	/**
	 * 增加数据
	 *
	 * @param list 增加的数据
	 */
	public void addData(List<OrderList.MapListBean> list) {
		// Appends into the list stored by the last setData, which is the caller's object, so that
		// list must accept additions. With an empty argument, only the refresh happens.
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false gives the row the parent's layout params but
		// leaves attaching it to the RecyclerView.
		View view = LayoutInflater.from(context)
				.inflate(R.layout.layout_fragment_order_list_item, parent, false);
		return new OrderViewHolder(view);
	}

	@Override
	public void onBindViewHolder(OrderViewHolder holder, int position) {
		// The position comes from the RecyclerView and stays below getItemCount, which reads the
		// same list.
		holder.bindData(list.get(position));
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Non-static inner class, so bindData can reach the adapter's context, listener and dialog
	 * helpers.
	 */
	class OrderViewHolder extends RecyclerView.ViewHolder {
		TextView tvOrderListNo;
		TextView tvOrderPayType;
		ImageView ivOrderListGoods;
		TextView tvOrderListGoodsTitle;
		TextView tvOrderListGoodsType;
		TextView tvOrderListGoodsCount;
		TextView tvOrderGoodListStatus;
		TextView tvOrderDetailPayMoney;
		TextView tvOrderListPayPrice;
		BorderTextView tvOrderListLeftButton;
		BorderTextView tvOrderListRightButton;

		public OrderViewHolder(View itemView) {
			super(itemView);
			// Fills the view fields through OrderAdapter$OrderViewHolder_ViewBinding, so they are
			// usable only after this call.
			ButterKnife.bind(this, itemView);
		}

		private void bindData(OrderList.MapListBean bean) {
			// When BaseApplication.isMournModel is set, the price and status text turn black and
			// the right button background turns gray.
			if (BaseApplication.isMournModel) {
				tvOrderListPayPrice.setTextColor(context.getResources().getColor(R.color.black));
				tvOrderListRightButton.setBackgroundColor(context.getResources().getColor(R.color.gray));
				tvOrderGoodListStatus.setTextColor(context.getResources().getColor(R.color.black));
			}
			tvOrderListNo.setText("订单编号：" + bean.getTid());
			// Only item type "normal" shows a ¥ price. Any other type, including null, shows the
			// payment as points, and the int cast drops any fraction, so 12.9 reads as 12积分.
			if ("normal".equals(bean.getItemType())) {
				tvOrderListPayPrice.setText("¥" + bean.getPayment());
			} else {
				tvOrderListPayPrice.setText((int) bean.getPayment() + "积分");
			}
			List<OrderList.MapListBean.ShopOrderListBean> shopOrderList = bean.getShopOrderList();
			// The row previews only the first shop order's title, spec, count and picture.
			// placeholder_zixun is passed for both image fallbacks.
			if (shopOrderList != null && shopOrderList.size() > 0) {
				tvOrderListGoodsTitle.setText(shopOrderList.get(0).getTitle());
				tvOrderListGoodsType.setText(shopOrderList.get(0).getSpecNatureInfo());
				tvOrderListGoodsCount.setText("x" + shopOrderList.get(0).getNum());
				GlideUtils.loadNoCirclePic(context, shopOrderList.get(0).getPicPath(), ivOrderListGoods,
						R.mipmap.placeholder_zixun, R.mipmap.placeholder_zixun);
			}
			// Status codes run from "0" to "17": even codes label the order 实物商品 and odd codes
			// 虚拟商品, and each pair shares its status text. Only codes 0, 1, 2, 4, 5 and 10 show an
			// action button, and the other listed codes hide both. Listeners are set again on
			// every bind, so they capture the current bean rather than one from a recycled row.
			switch (bean.getOrderStatus()) {
				case "0":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("待付款");
					tvOrderListLeftButton.setText("取消订单");
					tvOrderListRightButton.setText("去付款");
					tvOrderListLeftButton.setVisibility(View.VISIBLE);
					tvOrderListRightButton.setVisibility(View.VISIBLE);
					tvOrderListLeftButton.setOnClickListener(view -> showCancelOrderDialog(bean.getTid()));
					// Paying hands the listener the order's tid and its payment as text from
					// String.valueOf.
					tvOrderListRightButton.setOnClickListener(view -> {
						if (onItemClickListener != null) {
							onItemClickListener.checkTime(bean.getTid(), String.valueOf(bean.getPayment()));
						}
					});
					break;
				case "1":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("待付款");
					tvOrderListLeftButton.setText("取消订单");
					tvOrderListRightButton.setText("去付款");
					tvOrderListLeftButton.setVisibility(View.VISIBLE);
					tvOrderListRightButton.setVisibility(View.VISIBLE);
					tvOrderListLeftButton.setOnClickListener(view -> showCancelOrderDialog(bean.getTid()));
					tvOrderListRightButton.setOnClickListener(view -> {
						if (onItemClickListener != null) {
							onItemClickListener.checkTime(bean.getTid(), String.valueOf(bean.getPayment()));
						}
					});
					break;
				case "2":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("已发货");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setText("确认收货");
					tvOrderListRightButton.setVisibility(View.VISIBLE);
					// Confirming receipt goes through checkOrder, which waits for the login check
					// before calling checkTrade.
					tvOrderListRightButton.setOnClickListener(view -> checkOrder(bean.getTid()));
					break;
				case "3":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("已发货");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "4":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("待评价");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.VISIBLE);
					tvOrderListRightButton.setText("去评价");
					tvOrderListRightButton.setOnClickListener(view -> {
						// The review screen opens only when the order has shop items to review;
						// with none, the tap does nothing.
						if (bean.getShopOrderList() != null && bean.getShopOrderList().size() > 0) {
							IntentUtils.toAddCommentsActivity(context, bean.getTid(), bean.getShopOrderList());
						}
					});
					break;
				case "5":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("待评价");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.VISIBLE);
					tvOrderListRightButton.setText("去评价");
					tvOrderListRightButton.setOnClickListener(view -> {
						if (bean.getShopOrderList() != null && bean.getShopOrderList().size() > 0) {
							IntentUtils.toAddCommentsActivity(context, bean.getTid(), bean.getShopOrderList());
						}
					});
					break;
				case "6":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("已取消");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "7":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("已取消");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "8":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("已完成");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "9":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("已完成");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "10":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("未发货");
					tvOrderListLeftButton.setVisibility(View.VISIBLE);
					tvOrderListRightButton.setVisibility(View.VISIBLE);
					tvOrderListLeftButton.setText("取消订单");
					tvOrderListRightButton.setText("确认收货");
					// Code 10 is the only status that offers both cancelling and confirming
					// receipt.
					tvOrderListLeftButton.setOnClickListener(view -> showCancelOrderDialog(bean.getTid()));
					tvOrderListRightButton.setOnClickListener(view -> checkOrder(bean.getTid()));
					break;
				case "11":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("未发货");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "12":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("取消中");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "13":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("取消中");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "14":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("已关闭");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "15":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("已关闭");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "16":
					tvOrderPayType.setText("实物商品");
					tvOrderGoodListStatus.setText("处理中");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				case "17":
					tvOrderPayType.setText("虚拟商品");
					tvOrderGoodListStatus.setText("处理中");
					tvOrderListLeftButton.setVisibility(View.GONE);
					tvOrderListRightButton.setVisibility(View.GONE);
					break;
				default:
			}
			// A tap anywhere on the row opens the order detail by the bean's id, while the buttons
			// act on its tid.
			itemView.setOnClickListener(new OnDelayClickListener() {
				@Override
				public void singleClick(View view) {
					IntentUtils.toOrderDetailActivity(context, bean.getId());
				}
			});
		}
	}

	/**
	 * Shows the cancel dialog. Its cancel action only dismisses it, while confirm starts the login
	 * check. Once a login is reported, confirm passes the dialog, the chosen reason, the tid and
	 * the user's id to cancelOrder. The dialog is not closed here, so closing it after a confirmed
	 * cancel is left to the listener.
	 */
	private void showCancelOrderDialog(String tid) {
		ListViewDialog dialog = new ListViewDialog(context);
		dialog.setMyInterfaceListener(new ListViewDialog.MyInterfaceListener() {

			@Override
			public void clickCancle() {
				if (null != dialog && dialog.isShowing()) {
					dialog.dismiss();
				}
			}

			@Override
			public void clickOK(String reason) {
				// The callback is stored before isSyncLogin runs, so it is in place whenever the
				// check reports back. It clears the static field on its first call, so a later
				// login report does not reach it.
				TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
					if (null != TrafficRadioApplication.onLoginInterface) {
						TrafficRadioApplication.onLoginInterface = null;
					}
					if (isLogin) {
						if (onItemClickListener != null) {
							onItemClickListener.cancelOrder(dialog, reason, tid, userInfo.getId());
						}
					}
				};
				// The context must be an Activity here, or the cast throws ClassCastException.
				UserInfo.isSyncLogin((Activity) context);
			}
		});
		dialog.show();
	}

	/**
	 * Same login handshake as cancelling, but it ends in checkTrade with the tid and the logged-in
	 * user's id.
	 */
	private void checkOrder(String tid) {
		TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
			if (null != TrafficRadioApplication.onLoginInterface) {
				TrafficRadioApplication.onLoginInterface = null;
			}
			if (isLogin) {
				if (onItemClickListener != null) {
					onItemClickListener.checkTrade(tid, userInfo.getId());
				}
			}
		};
		UserInfo.isSyncLogin((Activity) context);
	}

	/**
	 * Implemented by the screen that owns the list. The int id parameters carry the logged-in
	 * user's id from the login callback, and checkTime receives the payment as text.
	 */
	public interface OnItemClickListener {
		void cancelOrder(ListViewDialog dialog, String reason, String tid, int id);

		void checkTrade(String tid, int id);

		void checkTime(String tid, String money);
	}
}
