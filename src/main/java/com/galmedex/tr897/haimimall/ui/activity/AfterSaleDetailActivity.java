/*
 * Shows one after-sale request and lets the user act on it while it is still open. onCreate binds
 * the views with ButterKnife and calls load, which fetches the request by id and hands it to show.
 * show fills the texts and decides which buttons appear; for goods being returned, it also fetches
 * the return address. onViewClicked routes the two buttons to send, which posts either a
 * withdrawal or a tracking number and then calls load again, so the page is redrawn from the
 * server's new state.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.after_sale.ReturnsInfo;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.ButterKnife;

/**
 * One after-sale request ("id"): its state, goods and refund; while it waits, withdraw it, or for
 * returned goods give the parcel's tracking number.
 */
public class AfterSaleDetailActivity extends BaseActivity {

    /**
     * Indexed by the request's numeric status: 0 waiting, 1 being handled, 2 handled, 3 rejected,
     * 4 withdrawn; show treats only 0 and 1 as open.
     */
    private static final String[] STATES = {"待处理", "处理中", "已处理", "已驳回", "已撤销"};

    // Bound by AfterSaleDetailActivity_ViewBinding.
    TextView tvTitle;
    AutoRelativeLayout rlBack;
    LinearLayout llOrderDetailTop;
    ImageView ivApplyForTitle;
    TextView tvApplyForTitle;
    TextView tvApplyForDetailSubtile;
    ImageView ivApplyForAfterGoods;
    TextView tvApplyForAfterSaleGoodsName;
    TextView tvApplyForAfterGoodsType;
    TextView tvApplyForAfterGoodsPrice;
    TextView tvApplyForAfterGoodsCount;
    TextView tvApplyForAfterSaleMoney;
    TextView tvApplyForAfterSaleReasonValue;
    TextView tvApplyForAfterSaleNo;
    TextView tvApplyForAfterSaleNoValue;
    TextView tvApplyForAfterSaleDate;
    TextView tvApplyForAfterSaleDateValue;
    TextView tvApplyForAfterSaleCount;
    TextView tvApplyForAfterSaleCountValue;
    TextView tvApplyForAfterSaleDetailInfo;
    TextView tvApplyForAfterSaleDetailInfoValue;
    TextView tvApplyForDetailName;
    TextView tvApplyForDetailMobile;
    TextView tvApplyForDetailAddress;
    TextView tvApplyForDetailExpress;
    TextView tvApplyForAfterAdd;
    TextView tvApplyForAfterCancle;

    /**
     * The request's id from the intent; load and send both use it, so it is set in onCreate before
     * load runs.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_detail);
        // Binding has to happen before any view field is used; the title text set just after
        // relies on it.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("售后详情");
        id = getIntent().getStringExtra("id");
        load();
    }

    private void load() {
        // No parameter map is sent; the id goes as the last argument instead. A reply that does
        // not parse leaves the page as it was.
        NetUtilCommon.App_Shop_After_Sales_Operation(null, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                ReturnsInfo.MapListBean request = GsonUtils.parseJson(result, ReturnsInfo.MapListBean.class);
                if (request != null) {
                    show(request);
                }
            }
        }, id);
    }

    private void show(ReturnsInfo.MapListBean request) {
        // The status must be text holding 0 to 4, since it is parsed and then used as an index
        // into STATES.
        int state = Integer.parseInt(request.getAftersalesStatus());
        // Only REFUND_GOODS counts as a return of goods; any other type is shown as a refund only.
        boolean goods = "REFUND_GOODS".equals(request.getAftersalesType());
        tvApplyForTitle.setText(STATES[state]);
        tvApplyForDetailSubtile.setText(goods ? "退货退款" : "仅退款");
        GlideUtils.loadPic(this, request.getImage(), ivApplyForAfterGoods);
        tvApplyForAfterSaleGoodsName.setText(request.getTitle());
        tvApplyForAfterGoodsType.setText(request.getSku());
        tvApplyForAfterGoodsCount.setText("x" + request.getNum());
        // Both the goods price line and the refund amount show the refund fee.
        tvApplyForAfterGoodsPrice.setText("¥" + request.getRefundFee());
        tvApplyForAfterSaleMoney.setText("¥" + request.getRefundFee());
        tvApplyForAfterSaleReasonValue.setText(goods ? "退货退款" : "仅退款");
        tvApplyForAfterSaleNoValue.setText(request.getAftersalesBn());
        tvApplyForAfterSaleDateValue.setText(DateFormatUtil.getDateByLong(request.getCreateTime()));
        tvApplyForAfterSaleCountValue.setText(String.valueOf(request.getNum()));
        tvApplyForAfterSaleDetailInfoValue.setText(request.getDescription());
        tvApplyForDetailExpress.setText(TextUtils.isEmpty(request.getLogiNo()) ? "" : "退货单号：" + request.getLogiNo());
        // open means waiting or being handled. For example, status 1 on a REFUND_GOODS request
        // with no tracking number shows both buttons, while status 2 shows neither.
        boolean open = state == 0 || state == 1;
        tvApplyForAfterCancle.setVisibility(open ? View.VISIBLE : View.GONE);
        // The tracking button shows only while no number is stored, so once a number is submitted,
        // the reload hides the button.
        tvApplyForAfterAdd.setVisibility(open && goods && TextUtils.isEmpty(request.getLogiNo()) ? View.VISIBLE : View.GONE);
        // The return address and tracking rows matter only when goods are sent back, so they are
        // hidden for refund-only requests.
        for (View view : new View[]{tvApplyForDetailName, tvApplyForDetailMobile, tvApplyForDetailAddress, tvApplyForDetailExpress}) {
            view.setVisibility(goods ? View.VISIBLE : View.GONE);
        }
        if (goods) {
            // The return address is fetched again on every show, including each reload after send,
            // and fills in later when its reply arrives.
            NetUtilCommon.App_Shop_Crop_Get_Return_Info(new HashMap<>(), new OkStringCallback(this) {
                @Override
                public void onSuccess(String result) {
                    AddressDetail address = GsonUtils.parseJson(result, AddressDetail.class);
                    if (address != null) {
                        tvApplyForDetailName.setText(address.getName());
                        tvApplyForDetailMobile.setText(address.getMobile());
                        tvApplyForDetailAddress.setText(address.getArea() + " " + address.getAddr());
                    }
                }
            });
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // A withdrawal needs no extra input, so it is sent straight away.
            case R.id.tv_apply_for_after_cancle:
                send(false, null);
                break;
            case R.id.tv_apply_for_after_add:
                EditText number = new EditText(this);
                number.setHint("退货快递单号");
                new AlertDialog.Builder(this).setTitle("填写退货物流").setView(number)
                        .setPositiveButton("提交", (dialog, which) -> {
                            // The dialog closes on either button, so an empty number only shows a
                            // toast, and the user must open the dialog again.
                            if (TextUtils.isEmpty(number.getText().toString().trim())) {
                                ToastUtil.showShortToast(this, "请填写快递单号");
                            } else {
                                send(true, number.getText().toString().trim());
                            }
                        })
                        .setNegativeButton("取消", null).show();
                break;
            // Any other click routed here closes the screen.
            default:
                finish();
                break;
        }
    }

    /** Withdraws the request, or gives the return parcel's tracking number; then shows it again. */
    private void send(boolean logistics, String logiNo) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // One callback serves both requests: its toast message depends on logistics, and load
        // redraws the page from the server.
        OkStringCallback reload = new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToast(AfterSaleDetailActivity.this, logistics ? "物流信息已提交" : "售后申请已撤销");
                load();
            }
        };
        if (logistics) {
            // Only the tracking request carries logiNo; the withdrawal sends just the id.
            params.put("logiNo", logiNo);
            NetUtilCommon.App_Shop_After_Sales_Add_Logistics(params, reload);
        } else {
            NetUtilCommon.App_Shop_After_Sales_Add_Cancle_After_Sale(params, reload);
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
