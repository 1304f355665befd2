/*
 * Lists the user's delivery addresses. When opened with pick set, it returns the chosen address to
 * the caller instead of opening it for editing. Every resume reloads the list through
 * AddressPresenter, so changes made in AddressEditActivity appear on return. The adapter reports
 * row taps, edit, delete and make-default through MyInterfaceListener. Delete and make-default go
 * to the presenter, and their success callbacks show a toast and reload so the list follows the
 * server.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.contract.AddressInfoContract;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.presenter.AddressPresenter;
import com.galmedex.tr897.haimimall.ui.adapter.MyAddressAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;

/**
 * My delivery addresses: add, edit, make default, delete (swipe a row); picking one for an order
 * returns it (extras id, name, mobile, address).
 */
public class MyAddressActivity extends BaseActivity implements AddressInfoContract.View, MyAddressAdapter.MyInterfaceListener {

    /**
     * pick true sends a tapped row back with setResult; false opens it for editing.
     */
    public static Intent getCallingIntent(Context context, boolean pick) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("pick", pick);
        return intent;
    }

    private AddressPresenter presenter;
    private MyAddressAdapter adapter;
    private View llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("收货地址");
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressAdapter(this);
        adapter.setMyInterfaceListener(this);
        rvAddress.setAdapter(adapter);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Passes 0, where editing an existing entry passes the row's address id.
        findViewById(R.id.tv_add_address).setOnClickListener(v -> startActivity(AddressEditActivity.getCallingIntent(this, 0)));
        presenter = new AddressPresenter();
        presenter.init(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also makes the first request, since onResume follows onCreate.
        load();
    }

    private void load() {
        presenter.initAppShopAddress(this, String.valueOf(UserInfo.instance(this).load().getId()));
    }

    @Override
    public void showAppShopAddress(DefaltAddress defaltAddress) {
        // A null reply or an empty list both leave the adapter empty and show the no-data view.
        boolean any = defaltAddress != null && ObjectUtils.notEmpty(defaltAddress.getMapList());
        adapter.setData(any ? defaltAddress.getMapList() : new java.util.ArrayList<>());
        llNoData.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(DefaltAddress.MapListBean bean) {
        // Without the pick extra, getBooleanExtra falls back to false and the tap opens the
        // editor.
        if (!getIntent().getBooleanExtra("pick", false)) {
            startActivity(AddressEditActivity.getCallingIntent(this, bean.getId()));
            return;
        }
        Intent data = new Intent();
        data.putExtra("id", bean.getId());
        data.putExtra("name", bean.getName());
        data.putExtra("mobile", bean.getMobile());
        // Area and street are joined with one space, the same form ApplyForAfterSale uses for the
        // return address.
        data.putExtra("address", bean.getArea() + " " + bean.getAddr());
        setResult(RESULT_OK, data);
        // RESULT_OK with these extras comes only from a tapped row; leaving with Back gives the
        // caller no data.
        finish();
    }

    @Override
    public void checkEditCallBack(String id, long addressId) {
        // Only addressId is used; the id argument is ignored here.
        startActivity(AddressEditActivity.getCallingIntent(this, addressId));
    }

    @Override
    public void checkDeleteCallBack(String id, long addressId) {
        // Flag 0 removes the address.
        presenter.initAddressDelete(this, String.valueOf(addressId), "0");
    }

    @Override
    public void checkMyDefaultCallBack(String id, long addressId) {
        // Unlike delete, this call passes the adapter's id string as well as the address id.
        presenter.initSetDeafaultAddress(this, String.valueOf(addressId), "1", id);
    }

    @Override
    public void showAddressDelete(AddressDelete delete) {
        ToastUtil.showShortToast(this, "删除成功");
        // Reloads instead of removing the row locally, so the list matches the server after the
        // delete.
        load();
    }

    @Override
    public void showSetDeafaultAddress(SetDeafaultAddress setDeafaultAddress) {
        ToastUtil.showShortToast(this, "已设为默认地址");
        load();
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

    /**
     * This screen neither saves nor opens a single address, so these view callbacks do nothing.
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
    public void showAddressSaveOrUpdate(AddressSaveOrUpdate addressSaveOrUpdate) {
    }

    @Override
    public void showAddressDetail(AddressDetail addressDetail) {
    }
}
