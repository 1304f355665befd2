/*
 * Lists one state's orders in a recycler with pull-to-refresh and load-more, and carries out a
 * row's pay, cancel and confirm requests. onCreateView must run first, because it builds the
 * adapter, the refresh helper and the presenter that every later call uses. Requests go out
 * through OrderInfoPresenter, which answers on the show* callbacks or on error and showFailed.
 * page and loadingMore are shared between the request side and those callbacks, so a failed or
 * empty load-more can step page back. payMoney and cancelDialog likewise carry a value from a
 * row's action to the reply that needs it.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.galmedex.tr897.haimimall.ui.activity.PayTypeSelectActivity;
import com.galmedex.tr897.haimimall.ui.adapter.OrderAdapter;
import com.galmedex.tr897.haimimall.ui.fragment.BasePageFragment;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.ListViewDialog;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;

/**
 * One tab of my orders: the orders in a state ("" all, WAIT_BUYER_PAY, WAIT_GOODS,
 * TRADE_FINISHED, TRADE_CLOSED), ten a page; pay, cancel, confirm receipt and review from a row.
 */
public class OrderFragment extends BasePageFragment implements OrderInfoContract.View, OrderAdapter.OnItemClickListener,
        RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * The state is kept in the arguments bundle, so it survives the fragment being recreated;
     * load() reads it back on every request.
     */
    public static OrderFragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    // Bound by OrderFragment_ViewBinding.
    AutoLinearLayout llNoData;
    SuperRefreshScroll superRefresh;
    RecyclerView rvOrder;

    private OrderInfoPresenter presenter;
    private OrderAdapter adapter;
    private RefreshAndLoadMoreUtils refreshUtils;
    /**
     * The dialog the user cancelled from, kept until the cancel reply arrives so it can be closed
     * then.
     */
    private ListViewDialog cancelDialog;
    /**
     * The amount from the row being paid, kept until the time check returns and then forwarded to
     * the payment screen.
     */
    private String payMoney;
    /**
     * 1-based page of the last request; onLoadMore raises it before the request, and the
     * empty-page and failure paths lower it again.
     */
    private int page = 1;
    /**
     * True only while a load-more request is out, so a failure undoes the page step only for
     * load-more and never for a refresh.
     */
    private boolean loadingMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        adapter = new OrderAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(adapter);
        refreshUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshUtils.setOnRefreshListener(this);
        presenter = new OrderInfoPresenter();
        // The presenter is given this view before any request, since fetchData and all the row
        // actions go through it.
        presenter.init(this, getActivity());
        return view;
    }

    @Override
    public void fetchData() {
        // Whether the tab is first shown or shown again, it always starts over from page 1.
        onRefresh();
    }

    private void load() {
        // The user id comes from the stored login and the page size is fixed at ten, both sent as
        // strings; page 3 goes out as "3" with "10".
        presenter.initAllOrderInfo(getActivity(), getArguments().getString("status"),
                String.valueOf(UserInfo.instance(getActivity()).load().getId()), String.valueOf(page), "10");
    }

    @Override
    public void onRefresh() {
        // Clears loadingMore first so that a failure of this request does not lower page below 1.
        loadingMore = false;
        page = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        // Raised before the call; if the next page comes back empty or fails, page is stepped back
        // so the next load-more asks for the same page again.
        loadingMore = true;
        page++;
        load();
    }

    @Override
    public void showAllOrderInfoList(OrderList orderList) {
        // Both spinners stop on any reply, even a null list, so the list never stays in its
        // loading state.
        loadingMore = false;
        refreshUtils.setRefreshing(false);
        refreshUtils.setLoadMore(false);
        if (orderList == null) {
            return;
        }
        // Page 1 replaces the whole list and shows the empty view when it has no rows; later pages
        // are appended.
        if (page == 1) {
            adapter.setData(orderList.getMapList());
            llNoData.setVisibility(ObjectUtils.notEmpty(orderList.getMapList()) ? View.GONE : View.VISIBLE);
        } else if (ObjectUtils.notEmpty(orderList.getMapList())) {
            adapter.addData(orderList.getMapList());
        } else {
            // An empty later page steps page back one: after pages 1 to 3 and an empty page 4,
            // page is 3 again and the next load-more asks for 4 once more.
            page--;
            ToastUtil.showShortToast(getActivity(), "没有更多了");
        }
    }

    @Override
    public void cancelOrder(ListViewDialog dialog, String reason, String tid, int id) {
        // Kept so showCancleTrade can close the dialog; the row id goes to the presenter as a
        // string along with the trade id.
        cancelDialog = dialog;
        presenter.initCancleTrade(getActivity(), reason, String.valueOf(id), tid);
    }

    @Override
    public void checkTrade(String tid, int id) {
        presenter.initCheckTrade(getActivity(), String.valueOf(id), tid);
    }

    @Override
    public void checkTime(String tid, String money) {
        payMoney = money;
        presenter.initCheckTime(getActivity(), tid);
    }

    @Override
    public void showCheckTime(CheckTime checkTime) {
        // The trade id and the two times come from the reply, and the amount comes from the
        // earlier checkTime call.
        startActivity(PayTypeSelectActivity.getCallingIntent(getActivity(), checkTime.getTid(), payMoney,
                checkTime.getNowTime(), checkTime.getTimeoutActionTime()));
    }

    @Override
    public void showCancleTrade(CancelTrade cancelTrade) {
        // Null when no dialog was passed; after closing it, the list reloads from page 1 to show
        // the server's current orders.
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        ToastUtil.showShortToast(getActivity(), "取消订单成功");
        onRefresh();
    }

    @Override
    public void showCheckTrade(CheckTrade checkTrade) {
        ToastUtil.showShortToast(getActivity(), "确认收货成功");
        // Reloads from page 1 so the list reflects the confirmed order.
        onRefresh();
    }

    @Override
    public void error(String failed) {
        // Stops both spinners and, for a failed load-more, steps page back; the message text comes
        // from the presenter.
        refreshUtils.setRefreshing(false);
        undoLoadMore();
        ToastUtil.showShortToast(getActivity(), failed);
    }

    @Override
    public void showFailed(String failed) {
        // Only shows the message; paging and the spinners are left as they are.
        ToastUtil.showShortToast(getActivity(), failed);
    }

    private void undoLoadMore() {
        refreshUtils.setLoadMore(false);
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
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
    public void showAppShopAddress(DefaltAddress defaltAddress) {
    }
}
