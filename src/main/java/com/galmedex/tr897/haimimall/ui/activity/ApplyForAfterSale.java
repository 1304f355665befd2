/*
 * Lets the user file an after-sale request for one goods line of an order. getCallingIntent copies
 * the first line's ids and display fields into extras, and onCreate shows them. onCreate also
 * applies the default refund-only choice and separately fetches the return address. choose keeps
 * the type field and the two option icons in step and shows the address block only for returning
 * goods. onViewClicked checks the description, posts the request with the chosen type, and on
 * success moves on to the after-sale list.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Asks for an after-sale of an order's goods line: a refund only, or returning the goods for a
 * refund (the address to send them to is shown), with a description.
 */
public class ApplyForAfterSale extends BaseActivity {

    public static Intent getCallingIntent(Context context, OrderDetail order) {
        // Only the first goods line is used, so the order must have at least one; an empty list
        // throws here before the screen opens.
        OrderList.MapListBean.ShopOrderListBean line = order.getMapList().get(0);
        Intent intent = new Intent(context, ApplyForAfterSale.class);
        intent.putExtra("tid", order.getTid());
        intent.putExtra("oid", line.getOid());
        intent.putExtra("title", line.getTitle());
        intent.putExtra("image", line.getPicPath());
        intent.putExtra("sku", line.getSpecNatureInfo());
        // The price text comes from GoodsDetailActivity.price, using the order's item type and the
        // line's price.
        intent.putExtra("price", GoodsDetailActivity.price(order.getItemType(), String.valueOf(line.getPrice())));
        intent.putExtra("num", line.getNum());
        return intent;
    }

    // Bound by ApplyForAfterSale_ViewBinding.
    AutoRelativeLayout rlTopTitle;
    AutoRelativeLayout rlBack;
    TextView tvTitle;
    ImageView ivApplyForAfterGoods;
    TextView tvApplyForAfterSaleGoodsName;
    TextView tvApplyForAfterGoodsType;
    TextView tvApplyForAfterGoodsPrice;
    TextView tvApplyForAfterGoodsCount;
    View vDivid;
    TextView tvApplyForDetailName;
    TextView tvApplyForDetailMobile;
    TextView tvApplyForDetailAddress;
    TextView tvApplyForDetailExpress;
    RelativeLayout rlAfterSaleReturn;
    ImageView ivAfterSaleReturn;
    RelativeLayout rlAfterSaleReturnRefund;
    ImageView ivAfterSaleReturnRefund;
    EditText etApplyDesc;
    Button btnApplySubmit;

    /**
     * Sent as aftersalesType; choose sets it to "ONLY_REFUND" or "REFUND_GOODS".
     */
    private String type = "ONLY_REFUND";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_after_sale);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("申请售后");
        Intent intent = getIntent();
        GlideUtils.loadPic(this, intent.getStringExtra("image"), ivApplyForAfterGoods);
        tvApplyForAfterSaleGoodsName.setText(intent.getStringExtra("title"));
        tvApplyForAfterGoodsType.setText(intent.getStringExtra("sku"));
        tvApplyForAfterGoodsPrice.setText(intent.getStringExtra("price"));
        // The quantity falls back to 1 when the extra is missing, giving "x1".
        tvApplyForAfterGoodsCount.setText("x" + intent.getIntExtra("num", 1));
        rlAfterSaleReturn.setOnClickListener(v -> choose("ONLY_REFUND"));
        rlAfterSaleReturnRefund.setOnClickListener(v -> choose("REFUND_GOODS"));
        // Applies the default choice, so the refund-only icon starts selected and the address
        // block starts hidden.
        choose(type);
        // The return address is fetched whatever the choice. It is filled in when it arrives, and
        // only choose decides whether it is visible.
        NetUtilCommon.App_Shop_Crop_Get_Return_Info(new HashMap<>(), new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                AddressDetail address = GsonUtils.parseJson(result, AddressDetail.class);
                // A reply that doesn't parse leaves the address views as laid out.
                if (address != null) {
                    tvApplyForDetailName.setText(address.getName());
                    tvApplyForDetailMobile.setText(address.getMobile());
                    tvApplyForDetailAddress.setText(address.getArea() + " " + address.getAddr());
                }
            }
        });
    }

    /** Returning goods shows where to send them. */
    private void choose(String type) {
        this.type = type;
        // Any type other than "REFUND_GOODS" is treated as refund only.
        boolean goods = "REFUND_GOODS".equals(type);
        ivAfterSaleReturn.setSelected(!goods);
        ivAfterSaleReturnRefund.setSelected(goods);
        int address = goods ? View.VISIBLE : View.GONE;
        // The divider and the courier row hide and show together with the address lines.
        for (View view : new View[]{vDivid, tvApplyForDetailName, tvApplyForDetailMobile, tvApplyForDetailAddress, tvApplyForDetailExpress}) {
            view.setVisibility(address);
        }
    }

    public void onViewClicked(View v) {
        // Every other click is taken as submit.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        String description = etApplyDesc.getText().toString().trim();
        // Trimming first means a description made only of spaces is also refused.
        if (TextUtils.isEmpty(description)) {
            ToastUtil.showShortToast(this, "请填写售后说明");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        // tid and oid come from the extras set in getCallingIntent, and oid is that of the first
        // goods line.
        params.put("tid", getIntent().getStringExtra("tid"));
        params.put("oid", getIntent().getStringExtra("oid"));
        params.put("aftersalesType", type);
        params.put("description", description);
        NetUtilCommon.App_Shop_After_Sales_Add_Add_After_Sale(params, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToast(ApplyForAfterSale.this, "售后申请已提交");
                // This screen finishes after opening the list, so Back from the list doesn't
                // return to a form already sent.
                startActivity(new Intent(ApplyForAfterSale.this, AfterSaleListActivity.class));
                finish();
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
