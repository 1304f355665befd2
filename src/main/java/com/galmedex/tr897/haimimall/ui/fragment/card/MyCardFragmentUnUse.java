/*
 * Lists cards with status WAIT_WRITE_OFF in pages of ten, with pull-to-refresh and load-more, and
 * lets a long press on a row write that card off after a confirm dialog. initData resets paging
 * and binds a CardInfoPresenter. initLazyBaseView inflates the layout and wires the refresh helper
 * and the long-press listener, and initView requests the current page. Page replies land in
 * showMyCardInfo, which appends to the list the adapter reads. A write-off reply lands in
 * showMyCardVerify, which runs initData again. loadingMore records whether the outstanding request
 * is a load-more, so error rolls the page back only in that case.
 */
package com.galmedex.tr897.haimimall.ui.fragment.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class MyCardFragmentUnUse extends LazyBaseFragment implements CardInfoContract.View, RefreshAndLoadMoreUtils.OnRefreshListener {
    ListView lvMyCardList;
    SuperRefreshScroll superRefresh;
    AutoLinearLayout llNoData;
    private MyCardAdapter myCardAdapter;
    private CardInfoPresenter presenter;
    private List<CardInfo.MapListBean> mapListBeanList = new ArrayList<>();
    private String userId;
    private Activity activity;
    RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private int page = 1;
    /**
     * True while a load-more request is out, so a failed write-off does not step the page back.
     */
    private boolean loadingMore;
    private int rows = 10;
    private String status = "WAIT_WRITE_OFF";

    public MyCardFragmentUnUse() {
    }

    public static MyCardFragmentUnUse newInstance() {
        MyCardFragmentUnUse fragment = new MyCardFragmentUnUse();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Drops old rows and restarts at page 1; showMyCardVerify also reaches this after a
        // write-off.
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
        View view = inflater.inflate(R.layout.fragment_mycard_unuse, container, false);
        findView(view);
        initRefresh();
        return view;
    }

    private void findView(View view) {
        lvMyCardList = (ListView) view.findViewById(R.id.lv_mycard_list_unuse);
        superRefresh = (SuperRefreshScroll) view.findViewById(R.id.super_refresh);
        llNoData = (AutoLinearLayout) view.findViewById(R.id.ll_no_data);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initPresenter() {
        userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        presenter = new CardInfoPresenter();
        presenter.init(this, activity);
    }

    private void initRefresh() {
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Registered after findView has set lvMyCardList; the clicked position is later used as an
        // index into mapListBeanList.
        lvMyCardList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showPayOrderTips(activity, position);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    // 长按卡券，弹出核销确认框。
    public void showPayOrderTips(final Activity activity, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("是否核销此卡券");
        builder.setMessage("由商家操作，请勿个人操作");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row is looked up when the user confirms, not at the long press; its voucher
                // code and userId go to the presenter.
                presenter.initMyCardVerify(activity, mapListBeanList.get(position).getVoucherCode(), userId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Nothing extra to do: the dialog closes itself when one of its buttons is
                // pressed.
                return;
            }
        });
        builder.show();
    }

    @Override
    public void showMyCardInfo(CardInfo cardInfo) {
        // Any page reply ends a load-more, so the flag is cleared before branching.
        loadingMore = false;
        if (ObjectUtils.notEmpty(cardInfo.getMapList())) {
            mapListBeanList.addAll(cardInfo.getMapList());
            if (page == 1) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (mapListBeanList.size() > 0) {
                    superRefresh.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    myCardAdapter = new MyCardAdapter(activity, mapListBeanList);
                    // A fresh adapter is built only on page 1; later pages notify this one, so a
                    // page 1 reply with rows has to come first.
                    lvMyCardList.setAdapter(myCardAdapter);
                } else {
                    superRefresh.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                refreshAndLoadMoreUtils.setLoadMore(false);
                myCardAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                // An empty page 1 means no cards: the refresh spinner stops and the empty-state
                // view replaces the list.
                refreshAndLoadMoreUtils.setRefreshing(false);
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
        // initData empties the whole list, resets page to 1, notifies the adapter and re-binds the
        // presenter; it does not itself request page 1.
        initData();
    }

    @Override
    public void error(String err) {
        ToastUtil.showShortToast(activity, err);
        refreshAndLoadMoreUtils.setRefreshing(false);
        refreshAndLoadMoreUtils.setLoadMore(false);
        // Example: with page 1 loaded, onLoadMore sets page to 2 and loadingMore to true. If that
        // request fails, page returns to 1 and the next load-more asks for 2 again. A failed
        // refresh, with loadingMore false, leaves page unchanged.
        if (loadingMore && page > 1) {
            page = page - 1;
        }
        // Cleared after every failure so that a later failure of some other request is not taken
        // for a load-more.
        loadingMore = false;
    }

    @Override
    public void showFailed(String errMessage) {

    }

    @Override
    public void networkError() {

    }

    @Override
    public void initView() {
        // userId stays unset when initData reused an existing presenter, so it is loaded here
        // before the request.
        if (!ObjectUtils.notEmpty(userId)) {
            userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        }
        // presenter must already exist; page and rows are sent as decimal strings, for example "2"
        // and "10".
        presenter.initMyCardInfo(activity, userId, status, page + "", rows + "");
    }

    @Override
    protected void onInvisible() {

    }

    private void clearData() {
        mapListBeanList.clear();
        if (myCardAdapter != null) {
            myCardAdapter.notifyDataSetChanged();
        }
        page = 1;
    }

    @Override
    public void onRefresh() {
        clearData();
        initView();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        // Set before the request so that error knows to undo the page step if this load fails.
        loadingMore = true;
        initView();
    }

}
