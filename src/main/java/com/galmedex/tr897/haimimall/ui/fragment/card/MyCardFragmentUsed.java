/*
 * Displays one user's cards with status "WRITE_FINISHED" as a paged list that supports
 * pull-to-refresh and load-more. Requests go out from initView through CardInfoPresenter, using
 * the fields page, rows and userId. Each response arrives in showMyCardInfo, which appends it to
 * mapListBeanList and then either builds the adapter (page 1) or refreshes the existing one.
 * clearData, onRefresh and onLoadMore move the shared page counter, and error rolls it back after
 * a failed request.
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

public class MyCardFragmentUsed extends LazyBaseFragment implements CardInfoContract.View, RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * Assigned in findView. The layout must contain these ids, or later calls on the fields fail
     * with a null reference.
     */
    ListView lvMyCardList;
    SuperRefreshScroll superRefresh;
    AutoLinearLayout llNoData;
    RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private CardInfoPresenter presenter;
    private Activity activity;
    private MyCardAdapter myCardAdapter;
    /**
     * The adapter wraps this same list instance, so clearing or appending here and then calling
     * notifyDataSetChanged is what updates the ListView.
     */
    private List<CardInfo.MapListBean> mapListBeanList = new ArrayList<>();
    private String userId;
    /**
     * One-based page number. clearData resets it to 1, onLoadMore adds 1 and error subtracts 1
     * when it is above 1.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Status filter sent unchanged with every request.
     */
    private String status = "WRITE_FINISHED";
    String TAG = "Alex";
    public MyCardFragmentUsed() {
        // Required empty public constructor
    }
    public static MyCardFragmentUsed newInstance() {
        MyCardFragmentUsed fragment = new MyCardFragmentUsed();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Clearing first means the next response is treated as page 1 and replaces the list
        // instead of adding to it.
        clearData();
        // An existing presenter is re-initialised; otherwise initPresenter creates one and also
        // loads userId.
        if (ObjectUtils.notEmpty(presenter)) {
            presenter.init(MyCardFragmentUsed.this, activity);
        } else {
            initPresenter();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected View initLazyBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mycard_used_, container, false);
        // findView must run before initRefresh, because initRefresh wraps the superRefresh view
        // that findView looks up.
        findView(view);
        initRefresh();
        return view;
    }

    private void findView(View view) {
        lvMyCardList = (ListView) view.findViewById(R.id.lv_mycard_list_used);
        superRefresh = (SuperRefreshScroll) view.findViewById(R.id.super_refresh);
        llNoData = (AutoLinearLayout) view.findViewById(R.id.ll_no_data);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initPresenter() {
        // Reads the stored user's id and turns it into the string sent with each request.
        userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        presenter = new CardInfoPresenter();
        presenter.init(MyCardFragmentUsed.this, activity);
    }


    private void initRefresh() {
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
    }


    @Override
    public void showFailed(String msg) {
    }

    @Override
    public void showMyCardInfo(CardInfo cardInfo) {
        if (ObjectUtils.notEmpty(cardInfo.getMapList())) {
            mapListBeanList.addAll(cardInfo.getMapList());
            // For example, page 1 returning 10 cards gives a list of 10 and a new adapter. Page 2
            // returning 4 more gives 14 items and only a notify call.
            if (page == 1) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (mapListBeanList.size()>0){
                    superRefresh.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    myCardAdapter = new MyCardAdapter(activity, mapListBeanList);
                    lvMyCardList.setAdapter(myCardAdapter);
                }else {
                    superRefresh.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }

            } else {
                // Later pages rely on myCardAdapter having been created by an earlier page-1
                // response.
                refreshAndLoadMoreUtils.setLoadMore(false);
                myCardAdapter.notifyDataSetChanged();
            }

        } else {
            // An empty first page stops the refresh indicator and shows the no-data view. An empty
            // later page keeps the list, shows a toast and stops both refresh indicators.
            if (page==1){
                refreshAndLoadMoreUtils.setRefreshing(false);
                superRefresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }else {
                ToastUtil.showShortToast(activity, "没有更多了");
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                superRefresh.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showMyCardCheck(CardCheck cardCheck) {

    }

    @Override
    public void showMyCardVerify(CardVeryfy cardVeryfy) {
        ToastUtil.showShortToast(activity, "核销成功");
        // After a successful verification the list reloads from page 1.
        initData();
    }

    @Override
    public void error(String msg) {
        ToastUtil.showShortToast(activity, msg);
        refreshAndLoadMoreUtils.setRefreshing(false);
        refreshAndLoadMoreUtils.setLoadMore(false);
        // For example, if loading page 3 fails, page drops back to 2, so the next load-more asks
        // for 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            page = page - 1;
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
        // Loads userId if it is still empty, as happens when an existing presenter was reused and
        // initPresenter never ran.
        if (!ObjectUtils.notEmpty(userId)) {
            userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        }
        // page and rows go out as strings, for example "1" and "10".
        presenter.initMyCardInfo(activity, userId, status, "" + page, "" + rows);
    }

    private void clearData() {
        mapListBeanList.clear();
        if (myCardAdapter != null) {
            myCardAdapter.notifyDataSetChanged();
        }
        page=1;
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 with an empty list before requesting, so refreshed results replace the
        // old ones.
        clearData();
        initView();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; showMyCardInfo appends the result to the current list.
        page += 1;
        initView();
    }
}
