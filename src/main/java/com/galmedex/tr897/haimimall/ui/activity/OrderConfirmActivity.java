/*
 * Builds and submits an order for one SKU. getCallingIntent packs the goods and SKU into extras,
 * onCreate reads them into fields and fills the form, and OrderInfoPresenter answers through the
 * OrderInfoContract.View callbacks. For shipped goods the default address is fetched at start and
 * can be replaced by a pick from MyAddressActivity; both routes end in showAddress, which sets
 * addressId. The quantity buttons keep count between 1 and inventory, and showCount redraws every
 * amount; on a successful submit, showAddTrade hands the new order to PayTypeSelectActivity.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.contract.OrderInfoContract;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTradeParams;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.presenter.OrderInfoPresenter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.MailLineView;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;

import butterknife.ButterKnife;

/**
 * The order form for one SKU of a goods item: delivery address (goods that are shipped), quantity,
 * a message to the seller; submitting places the order and opens the payment page.
 */
public class OrderConfirmActivity extends BaseActivity implements OrderInfoContract.View {

    /**
     * Request code that ties the MyAddressActivity result back to onActivityResult.
     */
    private static final int PICK_ADDRESS = 1;

    /**
     * Every goods field is copied into a plain extra, so the form never holds the GoodsInfoDetail
     * itself. Price stays text until onCreate parses it, and inventory becomes the upper bound for
     * the quantity buttons.
     */
    public static Intent getCallingIntent(Context context, GoodsInfoDetail goods, String skuId, String skuTitle,
                                          String skuPrice, int inventory, int count) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("itemId", goods.getId());
        intent.putExtra("title", goods.getTitle());
        intent.putExtra("image", goods.getImageDefaultId());
        intent.putExtra("itemType", goods.getItemType());
        intent.putExtra("isVirtual", goods.getIsVirtual());
        intent.putExtra("skuId", skuId);
        intent.putExtra("skuTitle", skuTitle);
        intent.putExtra("price", skuPrice);
        intent.putExtra("inventory", inventory);
        intent.putExtra("count", count);
        return intent;
    }

    // Bound by OrderConfirmActivity_ViewBinding.
    TextView tvTitle;
    ImageView ivBack;
    TextView tvOrderSubmit;
    TextView tvAddAddress;
    AutoLinearLayout layoutAddressNo;
    AutoLinearLayout layoutAddressYes;
    TextView tvOrderConfirmUsername;
    TextView tvOrderConfirmMobile;
    TextView tvOrderConfirmAddress;
    MailLineView mailLine;
    ImageView ivOrderDetailGoods;
    TextView tvOrderDetailName;
    TextView tvOrderDetailPrice;
    TextView tvOrderDetailType;
    TextView tvOrderDetailCount;
    ImageView ivBuyReduce;
    TextView tvBuyCountValue;
    ImageView ivBuyAdd;
    RelativeLayout rlPayWay;
    TextView tvOrderPayTypeValue;
    RelativeLayout rlDeliveryMethod;
    TextView tvOrderDeliveryMethod;
    TextView tvDeliveryMethodValue;
    RelativeLayout rlFee;
    TextView tvOrderDetailFee;
    TextView tvOrderFreight;
    TextView tvOrderGoodsPrice;
    TextView tvOrderGoodsPriceValue;
    RelativeLayout rlFeedback;
    TextView tvOrderDetailComments;
    TextView etOrderDetailCommentsValue;
    TextView tvGoodsCount;
    TextView tvGoodsTotalPrice;
    TextView tvOrderConfirmPriceName;
    TextView tvOrderConfirmPrice;

    private OrderInfoPresenter presenter;
    private String userId;
    private String itemType;
    /**
     * True when the isVirtual extra is 1. Such orders hide the address views, skip the address
     * fetch, and are sent with no address and delivery type "none".
     */
    private boolean virtual;
    private double price;
    private int inventory;
    private int count;
    /**
     * Null until an address is shown. Submitting a shipped order is refused while it is empty, and
     * once it is set the server's default address no longer overwrites it.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("确认订单");
        Intent intent = getIntent();
        itemType = intent.getStringExtra("itemType");
        virtual = intent.getIntExtra("isVirtual", 0) == 1;
        price = Double.parseDouble(intent.getStringExtra("price"));
        inventory = intent.getIntExtra("inventory", 1);
        count = intent.getIntExtra("count", 1);
        GlideUtils.loadPic(this, intent.getStringExtra("image"), ivOrderDetailGoods);
        tvOrderDetailName.setText(intent.getStringExtra("title"));
        tvOrderDetailType.setText(intent.getStringExtra("skuTitle"));
        tvOrderDetailPrice.setText(GoodsDetailActivity.price(itemType, intent.getStringExtra("price")));
        tvOrderPayTypeValue.setText("在线支付");
        tvDeliveryMethodValue.setText(virtual ? "无需配送" : "快递");
        tvOrderFreight.setText("¥0.00");
        // Only itemType "normal" is labelled as money paid; every other type is labelled as points
        // needed.
        tvOrderConfirmPriceName.setText("normal".equals(itemType) ? "实付款：" : "所需积分：");
        // Shipped goods start on the "no address" line until showAppShopAddress or a pick fills in
        // the address. Virtual goods show neither line.
        int addressViews = virtual ? View.GONE : View.VISIBLE;
        layoutAddressNo.setVisibility(addressViews);
        layoutAddressYes.setVisibility(View.GONE);
        mailLine.setVisibility(addressViews);
        showCount();
        userId = String.valueOf(UserInfo.instance(this).load().getId());
        presenter = new OrderInfoPresenter();
        presenter.init(this, this);
        // Virtual goods need no address, so none is requested for them.
        if (!virtual) {
            presenter.initAppShopAddress(this, userId, "1", "100");
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_address:
            case R.id.layout_address_yes:
                startActivityForResult(MyAddressActivity.getCallingIntent(this, true), PICK_ADDRESS);
                break;
            case R.id.iv_buy_add:
                // Stops at the stock: with inventory 3 and count 3, a tap only shows a toast, so
                // this button never raises count above inventory.
                if (count >= inventory) {
                    ToastUtil.showShortToast(this, "库存不足");
                } else {
                    count++;
                    showCount();
                }
                break;
            case R.id.iv_buy_reduce:
                // Reducing stops at 1; a tap at 1 only shows a toast.
                if (count <= 1) {
                    ToastUtil.showShortToast(this, "数量不能为零");
                } else {
                    count--;
                    showCount();
                }
                break;
            default:
                break;
        }
    }

    /** The submit button: places the order. */
    public void onViewClicked() {
        // Shipped goods need an address before anything is sent; virtual goods skip this check.
        if (!virtual && TextUtils.isEmpty(addressId)) {
            ToastUtil.showShortToast(this, "请选择收货地址");
            return;
        }
        Intent intent = getIntent();
        // Virtual orders send an empty address id and delivery "none"; shipped ones send the
        // chosen id and "express". The total is recomputed from price and the current count, the
        // buyer's message is trimmed, and the device model and OS release go along.
        presenter.initAddTrade(this, new AddTradeParams(userId, intent.getStringExtra("itemId"), intent.getStringExtra("skuId"),
                virtual ? "" : addressId, intent.getStringExtra("price"), intent.getStringExtra("title"), "android",
                intent.getStringExtra("skuTitle"), total(), String.valueOf(count), "", virtual ? "none" : "express",
                etOrderDetailCommentsValue.getText().toString().trim(), itemType, Build.MODEL, Build.VERSION.RELEASE));
    }

    /**
     * Runs after every change to count so that the line count, the item count and the three total
     * fields stay in step. GoodsDetailActivity.price formats the total according to itemType.
     */
    private void showCount() {
        tvBuyCountValue.setText(String.valueOf(count));
        tvOrderDetailCount.setText("x" + count);
        tvGoodsCount.setText("共" + count + "件");
        String total = GoodsDetailActivity.price(itemType, total());
        tvOrderGoodsPriceValue.setText(total);
        tvGoodsTotalPrice.setText(total);
        tvOrderConfirmPrice.setText(total);
    }

    /**
     * Unit price times count, formatted to two decimals: price 12.5 and count 3 give "37.50". Both
     * showCount and the submitted order use this value.
     */
    private String total() {
        return new DecimalFormat("0.00").format(price * count);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data is taken; backing out of the address list leaves the
        // current address unchanged.
        if (requestCode == PICK_ADDRESS && resultCode == RESULT_OK && data != null) {
            // The id arrives as a long extra and is turned into text; a missing id reads as 0 and
            // so becomes "0".
            showAddress(String.valueOf(data.getLongExtra("id", 0)), data.getStringExtra("name"), data.getStringExtra("mobile"),
                    data.getStringExtra("address"));
        }
    }

    /**
     * The only place that sets addressId; it also swaps the empty address line for the filled one.
     */
    private void showAddress(String id, String name, String mobile, String address) {
        addressId = id;
        layoutAddressNo.setVisibility(View.GONE);
        layoutAddressYes.setVisibility(View.VISIBLE);
        tvOrderConfirmUsername.setText(name);
        tvOrderConfirmMobile.setText(mobile);
        tvOrderConfirmAddress.setText(address);
    }

    /** The default address, else the first; none leaves the "add an address" line. */
    @Override
    public void showAppShopAddress(DefaltAddress defaltAddress) {
        // Skips a null or empty reply, and also a reply that arrives after the user has already
        // picked an address, so the pick is kept.
        if (defaltAddress == null || !ObjectUtils.notEmpty(defaltAddress.getMapList()) || !TextUtils.isEmpty(addressId)) {
            return;
        }
        // Starts from the first address and moves to any with defAddr 1. If several are marked,
        // the last of them wins.
        DefaltAddress.MapListBean chosen = defaltAddress.getMapList().get(0);
        for (DefaltAddress.MapListBean bean : defaltAddress.getMapList()) {
            if (bean.getDefAddr() == 1) {
                chosen = bean;
            }
        }
        showAddress(String.valueOf(chosen.getId()), chosen.getName(), chosen.getMobile(), chosen.getArea() + " " + chosen.getAddr());
    }

    @Override
    public void showAddTrade(AddTrade.ResultBean addTrade) {
        // The server's order id, amount and times go to the payment page. This form then closes,
        // so going back from payment does not return to a form already submitted.
        startActivity(PayTypeSelectActivity.getCallingIntent(this, addTrade.getTid(), addTrade.getPayMent(),
                addTrade.getNowTime(), addTrade.getTimeoutActionTime()));
        finish();
    }

    /**
     * Errors and failures are only shown as toasts, and the form stays open for another try.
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
     * These contract callbacks serve other order screens and do nothing here.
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
    public void showOrderDetail(OrderDetail orderDetail) {
    }

    @Override
    public void showCheckTrade(CheckTrade checkTrade) {
    }

    @Override
    public void showCheckTime(CheckTime checkTime) {
    }

    @Override
    public void showCancleTrade(CancelTrade cancelTrade) {
    }
}
