/*
 * Creates or edits one delivery address through AddressPresenter. getCallingIntent puts the
 * address id in the intent, and onCreate reads it, with 0 meaning a new address. For an existing
 * address, onCreate asks for its detail, and showAddressDetail fills the fields when that arrives.
 * save checks the fields in order and sends one save-or-update request; only its success closes
 * the screen, while errors just show a toast. The remaining contract callbacks serve other address
 * screens and are empty.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.contract.AddressInfoContract;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.presenter.AddressPresenter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;

/**
 * Adds a delivery address, or edits one ("id" above 0): receiver, mobile, area, street address,
 * post code, and whether it is the default.
 */
public class AddressEditActivity extends BaseActivity implements AddressInfoContract.View {

    /**
     * Pass 0 for a new address; onCreate treats any id of 0 or less as new, and save then sends an
     * empty id.
     */
    public static Intent getCallingIntent(Context context, long addressId) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("id", addressId);
        return intent;
    }

    private AddressPresenter presenter;
    private EditText etName;
    private EditText etMobile;
    private EditText etArea;
    private EditText etAddr;
    private EditText etZip;
    private CheckBox cbDefault;
    private long addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        StatusBarUtil.StatusBarLightMode(this, true);
        // A missing extra also gives 0, so an intent built without getCallingIntent opens the form
        // for a new address.
        addressId = getIntent().getLongExtra("id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(addressId > 0 ? "编辑收货地址" : "新增收货地址");
        etName = findViewById(R.id.et_address_name);
        etMobile = findViewById(R.id.et_address_mobile);
        etArea = findViewById(R.id.et_address_area);
        etAddr = findViewById(R.id.et_address_detail);
        etZip = findViewById(R.id.et_address_zip);
        cbDefault = findViewById(R.id.cb_address_default);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_address_save).setOnClickListener(v -> save());
        presenter = new AddressPresenter();
        presenter.init(this, this);
        // Only an existing address is fetched; a new one starts from the empty form.
        if (addressId > 0) {
            presenter.initAddressDetail(this, String.valueOf(addressId));
        }
    }

    @Override
    public void showAddressDetail(AddressDetail detail) {
        // If no detail comes back, the fields are left as they are; when a detail does arrive, it
        // overwrites anything typed in the meantime.
        if (detail == null) {
            return;
        }
        etName.setText(detail.getName());
        etMobile.setText(detail.getMobile());
        etArea.setText(detail.getArea());
        etAddr.setText(detail.getAddr());
        etZip.setText(detail.getZip());
        // Only defAddr 1 checks the box; any other value leaves it unchecked.
        cbDefault.setChecked(detail.getDefAddr() == 1);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String addr = etAddr.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one toast shows; the zip
        // code is not checked and may be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(this, "请输入收货人姓名");
        } else if (!mobile.matches("1\\d{10}")) {
            ToastUtil.showShortToast(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(area) || TextUtils.isEmpty(addr)) {
            ToastUtil.showShortToast(this, "请输入收货地址");
        } else {
            // An empty id asks for a new address and a positive one updates that address; the
            // default flag is sent as "1" or "0", and the user id comes from the stored login.
            presenter.initAddressSaveOrUpdate(this, addressId > 0 ? String.valueOf(addressId) : "",
                    String.valueOf(UserInfo.instance(this).load().getId()), name, area, addr, etZip.getText().toString().trim(),
                    mobile, cbDefault.isChecked() ? "1" : "0");
        }
    }

    @Override
    public void showAddressSaveOrUpdate(AddressSaveOrUpdate addressSaveOrUpdate) {
        ToastUtil.showShortToast(this, "保存成功");
        // Closing only after the server confirms keeps the form and its typed values open when
        // saving fails.
        finish();
    }

    @Override
    public void error(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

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
    public void showSetDeafaultAddress(SetDeafaultAddress setDeafaultAddress) {
    }

    @Override
    public void showAppShopAddress(DefaltAddress defaltAddress) {
    }

    @Override
    public void showAddressDelete(AddressDelete delete) {
    }
}
