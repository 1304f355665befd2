/*
 * Shows cards with status REFUND_SUCCESS as a paged list of ten rows per request, with
 * pull-to-refresh and load-more. initData resets paging and binds a CardInfoPresenter.
 * initLazyBaseView inflates the layout and wires the refresh helper, and initView requests the
 * current page. Replies land in showMyCardInfo, which appends to the list the adapter reads, while
 * error stops the indicators and rolls back the page. The presenter sits in a static field, so one
 * presenter serves every instance of this fragment, and whichever instance last ran initData is
 * the view passed to presenter.init.
 */
package com.galmedex.tr897.haimimall.ui.fragment.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.contract.CardInfoContract;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardCheck;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardInfo;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardVeryfy;
import com.galmedex.tr897.haimimall.presenter.CardInfoPresenter;
import com.galmedex.tr897.haimimall.ui.adapter.MyCardAdapter;
import com.galmedex.tr897.haimimall.ui.fragment.LazyBaseFragment;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCardFragmentRefund extends LazyBaseFragment implements CardInfoContract.View, RefreshAndLoadMoreUtils.OnRefreshListener {
    ListView lvMyCardList;
    SuperRefreshScroll superRefresh;
    AutoLinearLayout llNoData;
    private MyCardAdapter myCardAdapter;
    /**
     * Public and static, so it outlives any one fragment; the null check in initData can find a
     * presenter that an earlier instance created.
     */
    public static CardInfoPresenter presenter;
    private List<CardInfo.MapListBean> mapListBeanList = new ArrayList<>();
    private String userId;
    private Activity activity;
    RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    private int page = 1;
    private int rows = 10;
    private String status = "REFUND_SUCCESS";

    public MyCardFragmentRefund() {
    }

    public static MyCardFragmentRefund newInstance() {
        MyCardFragmentRefund fragment = new MyCardFragmentRefund();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        clearData();
        //防止多次实例化presenter。
        if (ObjectUtils.notEmpty(presenter)) {
            presenter.init(this, activity);
        } else {
            initPresenter();
        }

    }

    @Override
    protected View initLazyBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mycard_refund, container, false);
        findView(view);
        initRefresh();
        return view;
    }

    private void findView(View view) {
        lvMyCardList = (ListView) view.findViewById(R.id.lv_mycard_list_refund);
        superRefresh = (SuperRefreshScroll) view.findViewById(R.id.super_refresh);
        llNoData = (AutoLinearLayout) view.findViewById(R.id.ll_no_data);
        activity = getActivity();
    }

    private void initPresenter() {
        // userId is set only when a new presenter is built. When initData reuses the shared
        // presenter it stays unset, which is why initView, onRefresh and onLoadMore reload it.
        userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        presenter = new CardInfoPresenter();
        presenter.init(this, activity);
    }

    //初始化刷新加载方法。
    private void initRefresh() {
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
    }

    @Override
    public void showMyCardInfo(CardInfo cardInfo) {

        // Rows are appended, so pages accumulate: after pages 1 and 2 of ten rows each, the list
        // holds twenty.
        if (ObjectUtils.notEmpty(cardInfo.getMapList())) {
            mapListBeanList.addAll(cardInfo.getMapList());
            if (page == 1) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (mapListBeanList.size() > 0) {
                    superRefresh.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    myCardAdapter = new MyCardAdapter(activity, mapListBeanList);
                    lvMyCardList.setAdapter(myCardAdapter);
                } else {
                    superRefresh.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages reuse the adapter built on page 1 and only notify it, so a page 1
                // reply with rows has to come first.
                refreshAndLoadMoreUtils.setLoadMore(false);
                myCardAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page 1 means no cards, so the empty-state view replaces the list. An empty
            // later page only marks the end: the list stays visible and a toast says there is no
            // more.
            if (page == 1) {
                superRefresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShortToast(activity, "没有更多了");
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                superRefresh.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loading() {

    }

    @Override
    public void showMyCardCheck(CardCheck cardCheck) {

    }

    @Override
    public void showMyCardVerify(CardVeryfy cardVeryfy) {
        ToastUtil.showShortToast(activity, "核销成功");
    }

    @Override
    public void error(String err) {
        ToastUtil.showShortToast(activity, err);
        refreshAndLoadMoreUtils.setRefreshing(false);
        refreshAndLoadMoreUtils.setLoadMore(false);
        // Steps back so the next load-more retries the failed page: page 3 failing leaves page at
        // 2, and the next onLoadMore asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void showFailed(String errMessage) {

    }

    @Override
    public void networkError() {

    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void initView() {
        // Fills userId on demand for the case where initData reused an existing presenter.
        if (!ObjectUtils.notEmpty(userId)) {
            userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        }
        // presenter must already exist; page and rows are sent as decimal strings, for example "1"
        // and "10".
        presenter.initMyCardInfo(activity, userId, status, page + "", rows + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void clearData() {
        // Resets only the data and page number; the adapter is not notified here, and onRefresh
        // does that itself.
        mapListBeanList.clear();
        page = 1;
    }

    @Override
    public void onRefresh() {
        clearData();
        // Notifying after the clear makes the list draw empty until the page 1 reply arrives,
        // rather than rows no longer in the backing list.
        if (myCardAdapter != null) {
            myCardAdapter.notifyDataSetChanged();
        }
        // Same on-demand userId load as in initView, done before the request.
        if (!ObjectUtils.notEmpty(userId)) {
            userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        }
        initView();
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting; error steps it back if the request fails.
        page = page + 1;
        if (!ObjectUtils.notEmpty(userId)) {
            userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        }
        initView();
    }
}
