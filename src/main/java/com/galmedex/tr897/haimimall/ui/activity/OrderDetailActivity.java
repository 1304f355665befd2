/*
 * Shows one order and runs the follow-up steps its state allows. Each time the screen resumes, it
 * asks OrderInfoPresenter for the order named by the "tid" extra; showOrderDetail then fills every
 * field and calls showButtons with the state index. The buttons start presenter requests or open
 * other screens. The cancel and confirm-receipt replies reload the order so the state and buttons
 * redraw, while the pay reply opens PayTypeSelectActivity; every handler reads the order id from
 * detail.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.contract.OrderInfoContract;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.presenter.OrderInfoPresenter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.galmedex.tr897.haimimall.widget.ListViewDialog;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;

import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.ButterKnife;

/**
 * One mall order: its state, address, goods, amounts and dates, with the steps its state allows
 * (pay, cancel, confirm receipt, review, after-sale).
 */
public class OrderDetailActivity extends BaseActivity implements OrderInfoContract.View, ListViewDialog.MyInterfaceListener {

    /**
     * Only the order id is passed; everything else is fetched on resume.
     */
    public static Intent getCallingIntent(Context context, String tid) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("tid", tid);
        return intent;
    }

    // Bound by OrderDetailActivity_ViewBinding.
    TextView tvTitle;
    AutoRelativeLayout rlBack;
    ImageView ivBack;
    ImageView ivRight;
    TextView tvRight;
    LinearLayout llOrderDetailTop;
    ImageView ivOrderTitle;
    TextView tvOrderTitle;
    TextView tvOrderDetailSubtile;
    TextView tvOrderDetailStatus;
    TextView tvOrderDetailTime;
    AutoLinearLayout layoutAddressYes;
    TextView tvOrderConfirmUsername;
    TextView tvOrderConfirmMobile;
    TextView tvOrderConfirmAddress;
    View vDivid;
    ImageView ivOrderDetailGoods;
    TextView tvOrderDetailName;
    TextView tvOrderDetailPrice;
    TextView tvOrderDetailType;
    TextView tvOrderDetailCount;
    TextView tvOrderDetailNum;
    TextView tvOrderGoodsPrice;
    TextView tvOrderGoodsPriceValue;
    RelativeLayout llOrderFreight;
    TextView tvOrderFreight;
    TextView tvOrderFreightValue;
    RelativeLayout llOrderDetailComments;
    TextView tvOrderDetailComments;
    TextView tvOrderDetailCommentsValue;
    TextView tvGoodsCount;
    TextView tvGoodsTotalPrice;
    RelativeLayout llOrderNo;
    TextView tvOrderNo;
    TextView tvOrderNoValue;
    RelativeLayout llOrderCreatDate;
    TextView tvOrderCreatDate;
    TextView tvOrderCreatDateValue;
    RelativeLayout llOrderPayDate;
    TextView tvOrderPayDate;
    TextView tvOrderPayDateValue;
    RelativeLayout llOrderSendDate;
    TextView tvOrderSendDate;
    TextView tvOrderSendDateVale;
    RelativeLayout llOrderDetailPayType;
    LinearLayout llPayType;
    TextView tvOrderPayTypeValue;
    RelativeLayout llOrderDeliveryMethod;
    TextView tvOrderDeliveryMethod;
    TextView tvDeliveryMethodValue;
    LinearLayout llOrderPayStatus;
    BorderTextView tvDetailLeft;
    BorderTextView tvDetailMiddle;
    BorderTextView tvDetailRight;
    BorderTextView tvOrderDetailToPay;

    private OrderInfoPresenter presenter;
    /**
     * Set by each showOrderDetail. The button handlers read tid, payment and lines from it, and
     * they are only wired after a load.
     */
    private OrderDetail detail;
    /**
     * A new dialog is created on each cancel tap; clickCancle and showCancleTrade dismiss the last
     * one created.
     */
    private ListViewDialog cancelDialog;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("订单详情");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        userId = String.valueOf(UserInfo.instance(this).load().getId());
        presenter = new OrderInfoPresenter();
        presenter.init(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the order after returning from the
        // payment, review or after-sale screens.
        presenter.initOrderDtail(this, getIntent().getStringExtra("tid"));
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        // A null reply leaves the previous content and detail unchanged.
        if (orderDetail == null) {
            return;
        }
        detail = orderDetail;
        // The numeric status packs two facts: odd values mark virtual goods, and status / 2
        // indexes STATES. For example, 3 is a virtual order at index 1, while 20 gives index 10,
        // which is clamped to the last entry, 8.
        int status = Integer.parseInt(detail.getOrderStatus());
        boolean virtual = status % 2 == 1;
        String state = STATES[Math.min(status / 2, STATES.length - 1)];
        tvOrderTitle.setText(state);
        tvOrderDetailStatus.setText(state);
        tvOrderDetailSubtile.setText(virtual ? "虚拟商品" : "实物商品");
        // Whole minutes until the close time, rounded down: 125,000 ms left gives 2, and a past
        // close time shows 0. The line is shown only at state index 0.
        long left = (detail.getTimeoutActionTime() - detail.getNowTime()) / 60_000;
        tvOrderDetailTime.setVisibility(status / 2 == 0 ? View.VISIBLE : View.GONE);
        tvOrderDetailTime.setText("剩余" + Math.max(0, left) + "分钟自动关闭");
        layoutAddressYes.setVisibility(virtual ? View.GONE : View.VISIBLE);
        tvOrderConfirmUsername.setText(detail.getReceiverName());
        tvOrderConfirmMobile.setText(detail.getReceiverMobile());
        tvOrderConfirmAddress.setText(detail.getReceiverAddress());
        int count = 0;
        // Only the first order line is shown, and its num becomes the item count. An order with no
        // lines shows a count of 0 and leaves the goods views untouched.
        if (ObjectUtils.notEmpty(detail.getMapList())) {
            OrderList.MapListBean.ShopOrderListBean line = detail.getMapList().get(0);
            GlideUtils.loadPic(this, line.getPicPath(), ivOrderDetailGoods);
            tvOrderDetailName.setText(line.getTitle());
            tvOrderDetailType.setText(line.getSpecNatureInfo());
            tvOrderDetailPrice.setText(GoodsDetailActivity.price(detail.getItemType(), String.valueOf(line.getPrice())));
            tvOrderDetailCount.setText("x" + line.getNum());
            count = line.getNum();
        }
        tvOrderDetailNum.setText("x" + count);
        tvGoodsCount.setText("共" + count + "件");
        // The totals use the order's payment as the server reports it, not price times count.
        String total = GoodsDetailActivity.price(detail.getItemType(), String.valueOf(detail.getPayment()));
        tvOrderGoodsPriceValue.setText(total);
        tvGoodsTotalPrice.setText(total);
        // A null post fee reads as ¥0.
        tvOrderFreightValue.setText("¥" + (detail.getPostFee() == null ? "0" : detail.getPostFee()));
        tvOrderDetailCommentsValue.setText(detail.getBuyerMessage());
        tvOrderNoValue.setText(detail.getTid());
        tvOrderCreatDateValue.setText(date(detail.getCreateTime()));
        tvOrderPayDateValue.setText(date(detail.getPayTime()));
        tvOrderSendDateVale.setText(date(detail.getConsignTime()));
        // The pay and ship date rows are hidden while their times are 0 or less, matching date(),
        // which prints nothing for such times.
        llOrderPayDate.setVisibility(detail.getPayTime() > 0 ? View.VISIBLE : View.GONE);
        llOrderSendDate.setVisibility(detail.getConsignTime() > 0 ? View.VISIBLE : View.GONE);
        tvOrderPayTypeValue.setText("在线支付");
        tvDeliveryMethodValue.setText(virtual ? "无需配送" : "快递");
        // Buttons follow the state index rather than the raw status, so virtual and shipped orders
        // in the same state get the same buttons.
        showButtons(status / 2);
    }

    /** State names by order state / 2. */
    private static final String[] STATES = {"待付款", "已发货", "待评价", "已取消", "已完成", "未发货", "取消中", "已关闭", "处理中"};

    /**
     * A time of 0 or less means the step has not happened, and gives an empty text.
     */
    private static String date(long millis) {
        return millis > 0 ? DateFormatUtil.getDateByLong(millis) : "";
    }

    /** Cancel and pay while unpaid; confirm receipt once paid, not yet shipped too (as the order list); review and after-sale after that. */
    private void showButtons(int state) {
        // Index 5 shows both cancel and confirm receipt. Indices 3, 6, 7 and 8 hide the whole
        // button bar.
        tvDetailLeft.setVisibility(state == 0 || state == 5 ? View.VISIBLE : View.GONE);
        tvOrderDetailToPay.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        tvDetailRight.setVisibility(state == 1 || state == 5 || state == 2 ? View.VISIBLE : View.GONE);
        tvDetailMiddle.setVisibility(state == 1 || state == 2 || state == 4 ? View.VISIBLE : View.GONE);
        llOrderPayStatus.setVisibility(state == 0 || state == 1 || state == 2 || state == 4 || state == 5 ? View.VISIBLE : View.GONE);
        tvDetailLeft.setText("取消订单");
        tvOrderDetailToPay.setText("去付款");
        tvDetailMiddle.setText("申请售后");
        // The right button means review at index 2 and confirm receipt at 1 and 5; its click
        // handler checks the same index.
        tvDetailRight.setText(state == 2 ? "去评价" : "确认收货");
        // Listeners are set again on every load and replace the earlier ones, so each captures the
        // state of the latest load.
        tvDetailLeft.setOnClickListener(v -> {
            cancelDialog = new ListViewDialog(this);
            cancelDialog.setMyInterfaceListener(this);
            cancelDialog.show();
        });
        // Paying first requests the order's times with initCheckTime; the reply in showCheckTime
        // opens the payment page.
        tvOrderDetailToPay.setOnClickListener(v -> presenter.initCheckTime(this, detail.getTid()));
        // The after-sale screen receives the whole loaded order.
        tvDetailMiddle.setOnClickListener(v -> startActivity(ApplyForAfterSale.getCallingIntent(this, detail)));
        tvDetailRight.setOnClickListener(v -> {
            if (state == 2) {
                // Review gets the order id and all of its lines.
                IntentUtils.toAddCommentsActivity(this, detail.getTid(), detail.getMapList());
            } else {
                presenter.initCheckTrade(this, userId, detail.getTid());
            }
        });
    }

    @Override
    public void clickCancle() {
        // Dismisses without sending anything; the reason is only sent from clickOK.
        cancelDialog.dismiss();
    }

    @Override
    public void clickOK(String reason) {
        // The reason chosen in the dialog goes with the user and order id. The dialog stays open
        // until showCancleTrade closes it.
        presenter.initCancleTrade(this, reason, userId, detail.getTid());
    }

    @Override
    public void showCancleTrade(CancelTrade cancelTrade) {
        // Closes the dialog only after the server confirms, then reloads so the new state and its
        // buttons show.
        cancelDialog.dismiss();
        ToastUtil.showShortToast(this, "取消订单成功");
        presenter.initOrderDtail(this, detail.getTid());
    }

    @Override
    public void showCheckTrade(CheckTrade checkTrade) {
        ToastUtil.showShortToast(this, "确认收货成功");
        // Reloads so the order's new state and its buttons show.
        presenter.initOrderDtail(this, detail.getTid());
    }

    @Override
    public void showCheckTime(CheckTime checkTime) {
        // The amount is the loaded payment as text, while the times come from the check reply, not
        // from the loaded order.
        startActivity(PayTypeSelectActivity.getCallingIntent(this, detail.getTid(), String.valueOf(detail.getPayment()),
                checkTime.getNowTime(), checkTime.getTimeoutActionTime()));
    }

    /**
     * Failures only show the message; the order shown and any open dialog stay as they are.
     */
    @Override
    public void error(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    /**
     * Callbacks for other order screens, with nothing to do here.
     */
    @Override
    public void loading() {
    }

    @Override
    public void networkError() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void showAllOrderInfoList(OrderList orderList) {
    }

    @Override
    public void showAddTrade(AddTrade.ResultBean addTrade) {
    }

    @Override
    public void showAppShopAddress(DefaltAddress defaltAddress) {
    }
}
