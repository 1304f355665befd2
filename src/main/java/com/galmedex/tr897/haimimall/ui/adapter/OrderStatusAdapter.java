/*
 * Shows a list of orders, one row each, with the order number, first item, price and a status
 * label, and sets up each row's two action buttons from the order's status string. The adapter
 * also serves as the presenter's view and as the cancel-reason dialog's listener, so a button
 * click starts a request whose result comes back through one of its show methods. Each click
 * handler first stores the clicked row in curPosition and tid. Later steps read those fields,
 * including the dialog's clickOK, the payment jump and the presenter callbacks, so every action
 * has to begin with a click on its row. After a cancel or a confirmed receipt, the adapter asks
 * the presenter for the order list again.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.contract.OrderInfoContract;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.model.entity.pay.PayType;
import com.galmedex.tr897.haimimall.presenter.OrderInfoPresenter;
import com.galmedex.tr897.haimimall.ui.activity.AddCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.PayTypeSelectActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.galmedex.tr897.haimimall.widget.ListViewDialog;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements OrderInfoContract.View so that OrderInfoPresenter reports results here, and
 * ListViewDialog.MyInterfaceListener so that it receives the cancel dialog's OK and cancel clicks.
 */
public class OrderStatusAdapter extends BaseAdapter implements OrderInfoContract.View, ListViewDialog.MyInterfaceListener {
    Activity activity;
    /**
     * Rows in display order. getView indexes it by position, and every click handler reads the
     * clicked row from it again instead of relying on the per-bind fields.
     */
    public List<OrderList.MapListBean> mapListBeanList;
    private OrderInfoPresenter orderInfoPresenter;
    /**
     * Item list of the row getView bound most recently. initDate reads only its first entry.
     */
    private List<OrderList.MapListBean.ShopOrderListBean> shopOrderListBeanList;
    private List<PayType.MapListBean> payTypeList;
    /**
     * A new dialog is created on each showCancleReason call, and clickCancle and showCancleTrade
     * dismiss the latest one.
     */
    private ListViewDialog listViewDialog;
    /**
     * Row getView bound most recently. initDate and the status checks read it, so getView must
     * assign it before either runs.
     */
    OrderList.MapListBean mapListBean;
    /**
     * Last reason received from clickOK, sent with the cancel request.
     */
    private String reason = "";
    /**
     * Copied once from stored user info in initPresenter, so this instance keeps the same id for
     * all of its presenter requests.
     */
    private String userId = "";
    private String userName = "";

    /**
     * Trade id used by the cancel, confirm-receipt and payment requests. initDate overwrites it
     * for each row it binds, so click handlers reset it from the clicked row before acting.
     */
    private String tid = "";
    /**
     * Index of the row last clicked. jumpToPayType and showCheckTime look up that row's data
     * through it.
     */
    private int curPosition = 0;
    /**
     * Payment of the row initDate bound last, as a string. showCheckTime forwards it to the
     * payment screen.
     */
    private String payMent = "";
    /**
     * Passed unchanged to initAllOrderInfo whenever the list is reloaded.
     */
    private String type;


    /**
     * Sets up the presenter right away, so user info is read when the adapter is created and not
     * at click time.
     */
    public OrderStatusAdapter(Context context, Activity activity, List<OrderList.MapListBean> mapListBeanList, String type) {
        this.activity = activity;
        this.mapListBeanList = mapListBeanList;
        this.type = type;
        initPresenter();
    }

    /**
     * The presenter is given this adapter as its view, so its results arrive in the show methods
     * below.
     */
    private void initPresenter() {
        this.userId = String.valueOf(UserInfo.instance(activity).load().getId());
        this.userName= String.valueOf(UserInfo.instance(activity).load().getNickname());
        orderInfoPresenter = new OrderInfoPresenter();
        orderInfoPresenter.init(this, activity);
    }

    @Override
    public int getCount() {
        // Follows whichever list is currently in mapListBeanList, which showAllOrderInfoList can
        // replace.
        return null != mapListBeanList ? mapListBeanList.size() : 10;
    }

    @Override
    public Object getItem(int position) {
        return mapListBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Both fields are written here before initDate and the status branches read them. They
        // describe this row only until the next getView call.
        mapListBean = mapListBeanList.get(position);
        shopOrderListBeanList = mapListBeanList.get(position).getShopOrderList();
        ViewHold hold;
        // Rows are recycled. Views are looked up once when a row is inflated, then cached in a
        // ViewHold stored as the view's tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.layout_fragment_order_list_item, null);
            hold = new ViewHold();
            hold.tv_order_list_no = convertView.findViewById(R.id.tv_order_list_no);
            hold.tv_order_pay_type = convertView.findViewById(R.id.tv_order_pay_type);
            hold.iv_order_list_goods = convertView.findViewById(R.id.iv_order_list_goods);
            hold.tv_order_list_goods_title = convertView.findViewById(R.id.tv_order_list_goods_title);
            hold.tv_order_list_goods_type = convertView.findViewById(R.id.tv_order_list_goods_type);
            hold.tv_order_good_list_status = convertView.findViewById(R.id.tv_order_good_list_status);
            hold.tv_order_list_pay_price = convertView.findViewById(R.id.tv_order_list_pay_price);
            hold.tv_order_list_goods_count = convertView.findViewById(R.id.tv_order_list_goods_count);
            hold.tv_order_list_left_button = convertView.findViewById(R.id.tv_order_list_left_button);
            hold.tv_order_list_right_button = convertView.findViewById(R.id.tv_order_list_right_button);
            hold.tv_order_detail_pay_money = convertView.findViewById(R.id.tv_order_detail_pay_money);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }

        //初始化Date
        try {
            // An order whose item list is empty makes get(0) in initDate throw. The exception is
            // caught and shown as a toast, and the status branches below still run.
            initDate(hold);
        } catch (Exception e) {
            ToastUtil.showShortToast(activity, e.toString());
        }

        // Status strings 0 to 17 come in pairs: even codes are labelled physical goods (实物商品) and
        // odd codes virtual goods (虚拟商品). Each branch resets texts, button visibility and
        // listeners, because a recycled row still carries those from the row it showed before. A
        // status outside this range changes none of them. Only statuses 0 and 1 set the pay-money
        // label.
        if ("0".equals(mapListBean.getOrderStatus())) {//实物商品 待付款：取消订单、去付款；
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("待付款");
            hold.tv_order_list_left_button.setText("取消订单");
            hold.tv_order_list_right_button.setText("去付款");
            hold.tv_order_detail_pay_money.setText("应付");
            buttonShow(hold);
            // Each handler captures this bind's position and reloads tid from the list, because
            // later binds may have overwritten the tid field.
            hold.tv_order_list_left_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    // Only opens the reason dialog. The cancel request is sent from clickOK, using
                    // the tid stored just above.
                    showCancleReason();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            hold.tv_order_list_right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    // Asks the server for the order's time limits before the payment-selection
                    // screen opens.
                    toPayOrder(mapListBeanList);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if ("1".equals(mapListBean.getOrderStatus())) {//虚拟商品 待付款：取消订单、去付款；
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("待付款");
            hold.tv_order_detail_pay_money.setText("应付");
            hold.tv_order_list_left_button.setText("取消订单");
            hold.tv_order_list_right_button.setText("去付款");
            buttonShow(hold);
            hold.tv_order_list_left_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    showCancleReason();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            hold.tv_order_list_right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    toPayOrder(mapListBeanList);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if ("2".equals(mapListBean.getOrderStatus())) {//实物商品 已发货：查看物流、确认收货
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("已发货");
            hold.tv_order_list_left_button.setText("查看物流");
            hold.tv_order_list_right_button.setText("确认收货");
            buttonShow(hold);
            hold.tv_order_list_left_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    ToastUtil.showShortToast(activity, "查看物流");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            hold.tv_order_list_right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    ToastUtil.showShortToast(activity, "确认收货");
                    // The presenter's reply arrives in showCheckTrade, which shows a success toast
                    // and reloads the list.
                    orderInfoPresenter.initCheckTrade(activity, userId, tid);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Overrides the buttonShow call above. This status therefore shows only the
            // confirm-receipt button, even though the left button has a listener.
            hold.tv_order_list_left_button.setVisibility(View.GONE);
        } else if ("3".equals(mapListBean.getOrderStatus())) {//虚拟商品 已发货：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("已发货");
            buttonHidden(hold);
        } else if ("4".equals(mapListBean.getOrderStatus())) {//实物商品 待评价：去评价
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("待评价");
            // buttonShowSingle hides the left button, so these statuses attach a listener only to
            // the right one.
            buttonShowSingle(hold);
            hold.tv_order_list_right_button.setText("去评价");
            hold.tv_order_list_right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    ToastUtil.showShortToast(activity, "去评价");
                    // Passes only the order's item list. jumpToAddComments uses its first entry.
                    jumpToAddComments(mapListBeanList.get(curPosition).getShopOrderList());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if ("5".equals(mapListBean.getOrderStatus())) {//虚拟商品 待评价：去评价
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("待评价");
            buttonShowSingle(hold);
            hold.tv_order_list_right_button.setText("去评价");
            hold.tv_order_list_right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    ToastUtil.showShortToast(activity, "去评价");
                    jumpToAddComments(mapListBeanList.get(curPosition).getShopOrderList());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if ("6".equals(mapListBean.getOrderStatus())) {//实物商品 已取消：无操作
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("已取消");
            buttonHidden(hold);
        } else if ("7".equals(mapListBean.getOrderStatus())) {//虚拟商品  已取消：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("已取消");
            buttonHidden(hold);
        } else if ("8".equals(mapListBean.getOrderStatus())) {//实物商品  已完成：无操作
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("已完成");
            buttonHidden(hold);
        } else if ("9".equals(mapListBean.getOrderStatus())) {//虚拟商品 已完成：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("已完成");
            buttonHidden(hold);
        } else if ("10".equals(mapListBean.getOrderStatus())) {//实物商品 未发货：取消订单、确认收货
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("未发货");
            hold.tv_order_list_left_button.setText("取消订单");
            hold.tv_order_list_right_button.setText("确认收货");
            buttonShow(hold);
            hold.tv_order_list_left_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    showCancleReason();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Sends the same confirm-receipt request as status 2, but shows no toast before it.
            hold.tv_order_list_right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    curPosition = position;
                    tid = mapListBeanList.get(curPosition).getTid();
                    orderInfoPresenter.initCheckTrade(activity, userId, tid);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if ("11".equals(mapListBean.getOrderStatus())) {//虚拟商品 未发货：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("未发货");
            buttonHidden(hold);
        } else if ("12".equals(mapListBean.getOrderStatus())) {//实物商品 取消中 ：无操作
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("取消中");
            buttonHidden(hold);
        } else if ("13".equals(mapListBean.getOrderStatus())) {//虚拟商品 取消中 ：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("取消中");
            buttonHidden(hold);
        } else if ("14".equals(mapListBean.getOrderStatus())) {//实物商品 已关闭 ：无操作
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("已关闭");
            buttonHidden(hold);
        } else if ("15".equals(mapListBean.getOrderStatus())) {//虚拟商品 已关闭 ：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("已关闭");
            buttonHidden(hold);
        } else if ("16".equals(mapListBean.getOrderStatus())) {//实物商品 处理中 ：无操作
            hold.tv_order_pay_type.setText("实物商品");
            hold.tv_order_good_list_status.setText("处理中");
            buttonHidden(hold);
        } else if ("17".equals(mapListBean.getOrderStatus())) {//虚拟商品 处理中：无操作
            hold.tv_order_pay_type.setText("虚拟商品");
            hold.tv_order_good_list_status.setText("处理中");
            buttonHidden(hold);
        }

        return convertView;
    }

    /**
     * Each call creates and registers a fresh dialog, so its OK and cancel clicks arrive in
     * clickOK and clickCancle.
     */
    public void showCancleReason() {
        listViewDialog = new ListViewDialog(activity);
        listViewDialog.setMyInterfaceListener(this);
        listViewDialog.show();
    }

    /**
     * Runs from toPayOrder's success callback. It sends the tid field and the payment of the row
     * at curPosition, plus the server's current time and timeout time. String concatenation turns
     * those times into text, and a null value becomes "null".
     */
    public void jumpToPayType(CheckTime checkTime) {

        Intent intent = new Intent();
        intent.setClass(activity, PayTypeSelectActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("payMent", "" + mapListBeanList.get(curPosition).getPayment());
        intent.putExtra("nowTime", "" + checkTime.getNowTime());
        intent.putExtra("timeoutActionTime", "" + checkTime.getTimeoutActionTime());
        // Started with FLAG_ACTIVITY_NEW_TASK, like every other screen this adapter opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }

    /**
     * Reads only index 0 of the item list, so an order with several items opens the comment screen
     * for its first item. An empty list throws IndexOutOfBoundsException here, and no caller
     * catches it.
     */
    public void jumpToAddComments(List<OrderList.MapListBean.ShopOrderListBean> shopOrderListBeanList) {
        Intent intent = new Intent();
        intent.setClass(activity, AddCommentsActivity.class);
        intent.putExtra("oid", shopOrderListBeanList.get(0).getOid());
        intent.putExtra("tid", tid);
        intent.putExtra("itemId", shopOrderListBeanList.get(0).getId());
        intent.putExtra("itemPrice", "" + shopOrderListBeanList.get(0).getPrice());
        intent.putExtra("specNatureInfo", shopOrderListBeanList.get(0).getSpecNatureInfo());
        intent.putExtra("itemTitle", shopOrderListBeanList.get(0).getTitle());
        intent.putExtra("itemPic", shopOrderListBeanList.get(0).getPicPath());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * Every status branch in getView calls exactly one of these three helpers. A recycled row
     * therefore never keeps the previous row's button visibility for a status listed there.
     */
    public void buttonShow(ViewHold hold) {
        hold.tv_order_list_left_button.setVisibility(View.VISIBLE);
        hold.tv_order_list_right_button.setVisibility(View.VISIBLE);
    }

    public void buttonHidden(ViewHold hold) {
        hold.tv_order_list_left_button.setVisibility(View.GONE);
        hold.tv_order_list_right_button.setVisibility(View.GONE);
    }

    public void buttonShowSingle(ViewHold hold) {
        hold.tv_order_list_left_button.setVisibility(View.GONE);
        hold.tv_order_list_right_button.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the parts common to every status from mapListBean and the first entry of
     * shopOrderListBeanList, so getView must assign both first. It also overwrites tid and payMent
     * with this row's values.
     */
    public void initDate(ViewHold hold) {
        hold.tv_order_list_no.setText("订单编号:" + mapListBean.getTid());
        tid = mapListBean.getTid();

        // An item type of "normal" shows a yuan price. Any other type, including null, shows the
        // amount as points, and the int cast drops any fraction, so 12.9 would appear as 12积分.
        if ("normal".equals(mapListBean.getItemType())) {
            hold.tv_order_list_pay_price.setText("\u00A5" + mapListBean.getPayment());
        } else {
            hold.tv_order_list_pay_price.setText((int) mapListBean.getPayment() + "积分");
        }
        payMent = "" + mapListBean.getPayment();

        hold.tv_order_list_goods_title.setText(shopOrderListBeanList.get(0).getTitle());
        hold.tv_order_list_goods_type.setText(shopOrderListBeanList.get(0).getSpecNatureInfo());
        hold.tv_order_list_goods_count.setText("x" + shopOrderListBeanList.get(0).getNum());

        RequestOptions requestOptions = new RequestOptions();
        // Glide loads the first item's picture into the row's ImageView, using a fresh
        // RequestOptions with nothing set on it.
        Glide.with(activity).load(shopOrderListBeanList.get(0).getPicPath()).apply(requestOptions).into(hold.iv_order_list_goods);
    }

    /**
     * The parameter shadows the field, and getView passes the same list. Only tid goes into the
     * check-time request. On success the JSON is parsed into CheckTime and jumpToPayType opens
     * payment selection. On error the exception is only logged, and the user sees nothing.
     */
    public void toPayOrder(List<OrderList.MapListBean> mapListBeanList) {

        Log.e("Tracer", "curPosition:" + curPosition);
        Log.e("Tracer", "tid:" + tid);
        Log.e("Tracer", "curPosition tid:" + mapListBeanList.get(curPosition).getTid());
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("tid", tid);
        NetUtilCommon.App_Shop_Trade_CheckTime(paramsMap, new OkStringCallback(activity) {
            @Override
            public void onSuccess(String s) {
                Log.e("tr", "全部结果：" + s);
                CheckTime checkTime = GsonUtils.parseJson(s, CheckTime.class);
                jumpToPayType(checkTime);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("Tracer", e.toString());
            }
        });
    }


    @Override
    public void showAllOrderInfoList(OrderList result) {
        // clear() empties the same list object that was passed to the constructor before the field
        // is pointed at the new result. Only this adapter instance reads the new list.
        mapListBeanList.clear();
        mapListBeanList = result.getMapList();
        notifyDataSetChanged();
    }

    @Override
    public void showAddTrade(AddTrade.ResultBean result) {

    }

    @Override
    public void showAppShopAddress(DefaltAddress defaltAddress) {

    }


    /**
     * Opens the same screen with the same extras as jumpToPayType, except that the payment comes
     * from the payMent field written by initDate.
     */
    @Override
    public void showCheckTime(CheckTime result) {
        Intent intent = new Intent();
        intent.setClass(activity, PayTypeSelectActivity.class);
        intent.putExtra("tid", mapListBeanList.get(curPosition).getTid());
        intent.putExtra("payMent", payMent);
        intent.putExtra("nowTime", "" + result.getNowTime());
        intent.putExtra("timeoutActionTime", "" + result.getTimeoutActionTime());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void showCheckTrade(CheckTrade result) {
        Log.e("Tracer", "确认收货成功");
        orderInfoPresenter.initAllOrderInfo(activity, type, userId, "1", "10");
        ToastUtil.showShortToast(activity, "确认收货成功");
    }

    @Override
    public void showCancleTrade(CancelTrade result) {
        // Closes the reason dialog opened by showCancleReason before the list is requested again.
        listViewDialog.dismiss();
        orderInfoPresenter.initAllOrderInfo(activity, type, userId, "1", "10");
        ToastUtil.showShortToast(activity, "取消订单成功");
    }

    @Override
    public void showOrderDetail(OrderDetail result) {

    }

    @Override
    public void showFailed(String errorMsg) {

    }


    @Override
    public void loading() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void error(String errorMsg) {

    }

    @Override
    public void networkError() {

    }

    @Override
    public void clickCancle() {
        // Closes the dialog without sending anything. tid and reason keep their current values.
        listViewDialog.dismiss();
    }

    @Override
    public void clickOK(String reason) {
        // Sends the cancel for the tid set by the row's cancel button. The dialog stays open until
        // showCancleTrade or clickCancle dismisses it.
        this.reason = reason;
        orderInfoPresenter.initCancleTrade(activity, this.reason, userId, tid);
    }

    /**
     * Caches a row's view references so that findViewById runs only when a row is first inflated.
     */
    private static class ViewHold {
        private TextView tv_order_list_no;
        private TextView tv_order_pay_type;
        private ImageView iv_order_list_goods;
        private TextView tv_order_list_goods_title;
        private TextView tv_order_list_goods_type;
        private TextView tv_order_good_list_status;
        private TextView tv_order_list_pay_price;
        private TextView tv_order_list_goods_count;
        private BorderTextView tv_order_list_left_button;
        private BorderTextView tv_order_list_right_button;
        private TextView tv_order_detail_pay_money;

    }

}
