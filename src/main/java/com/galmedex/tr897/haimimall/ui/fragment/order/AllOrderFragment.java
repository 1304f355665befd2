/*
 * Asks OrderInfoPresenter once, when the view is made, for page 1 of the logged-in user's orders
 * in the state given by status(). It fills the list from listView() with an OrderStatusAdapter for
 * that state, or shows the empty view. Subclasses override status(), layout() and listView()
 * together, and all three must agree: the layout must hold the list and the llNoData view that the
 * binding fills. Only showAllOrderInfoList and the two error callbacks do anything; the other view
 * callbacks are empty.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.contract.OrderInfoContract;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.presenter.OrderInfoPresenter;
import com.galmedex.tr897.haimimall.ui.adapter.OrderStatusAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * All my orders in a list whose rows act on themselves (OrderStatusAdapter: cancel, pay, confirm
 * receipt, review). The other state lists are this one with their own state and list view.
 */
public class AllOrderFragment extends Fragment implements OrderInfoContract.View {

    // Bound by AllOrderFragment_ViewBinding (superRefresh and llNoData by each state's binding).
    ListView lvAllOrder;
    SuperRefreshScroll superRefresh;
    AutoLinearLayout llNoData;

    /** The state this list shows, as the order list route takes it. */
    protected String status() {
        // "" asks for orders in every state.
        return "";
    }

    protected int layout() {
        return R.layout.fragment_all_order;
    }

    /**
     * Subclasses return their own bound list here, because lvAllOrder is bound only in this
     * layout.
     */
    protected ListView listView() {
        return lvAllOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        OrderInfoPresenter presenter = new OrderInfoPresenter();
        presenter.init(this, getActivity());
        // Only page "1" with size "10" is ever requested; there is no refresh or load-more. The
        // user id comes from the stored UserInfo.
        presenter.initAllOrderInfo(getActivity(), status(), String.valueOf(UserInfo.instance(getActivity()).load().getId()), "1", "10");
        return view;
    }

    @Override
    public void showAllOrderInfoList(OrderList orderList) {
        boolean any = orderList != null && ObjectUtils.notEmpty(orderList.getMapList());
        // A null or empty answer still sets an adapter over an empty list, so old rows are
        // cleared.
        listView().setAdapter(new OrderStatusAdapter(getActivity(), getActivity(), any ? orderList.getMapList() : new ArrayList<>(), status()));
        llNoData.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    @Override
    public void error(String failed) {
        // Errors only show a toast; the list keeps what it already showed.
        ToastUtil.showShortToast(getActivity(), failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(getActivity(), failed);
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
    public void showOrderDetail(OrderDetail orderDetail) {
    }

    @Override
    public void showAddTrade(AddTrade.ResultBean addTrade) {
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

    @Override
    public void showAppShopAddress(DefaltAddress defaltAddress) {
    }
}
