/*
 * Shows a two-column staggered feed of circle posts fetched page by page, with a "hot"/"latest"
 * tab pair repeated in a pinned bar that appears once the divider inside the scroll content leaves
 * the visible area. Pull-to-refresh, any RxBean posted on RxBus and a tab switch each reset page
 * to 1 and refetch, while reaching the bottom of the scroll view increments page and appends.
 * Every fetch goes through getDynamicList, whose callbacks read the shared page field when the
 * answer arrives to choose between replacing and appending. ButterKnife binds the views in
 * onCreateView and clears them in onDestroyView, but the RxBus subscription lasts until onDestroy.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.galmedex.tr897.activity.mainindex.activity.HmCircleAddActivity;
import com.galmedex.tr897.activity.mainindex.adpter.HmCircleDynamicAdapter;
import com.galmedex.tr897.activity.mainindex.model.RxBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.TopicList;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.UmengUtils;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class IndexHmCircleFragment extends Fragment {

    //根view
    @BindView(R.id.recylerview)
    RecyclerView recyclerView;
    /**
     * Overlay bar that the scroll listener in initView shows while the divider has no visible part
     * and hides otherwise.
     */
    @BindView(R.id.rl_fixed)
    AutoRelativeLayout rl_fixed;

    /**
     * Set in onCreateView and unbound in onDestroyView, which nulls every bound view, so the
     * network callbacks check a bound view for null before touching the UI.
     */
    Unbinder unbinder;
    private Context mContext;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;//没有更多内容
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_hot_fixed)
    TextView tv_hot_fixed;
    @BindView(R.id.tv_latest)
    TextView tv_latest;
    @BindView(R.id.tv_latest_fixed)
    TextView tv_latest_fixed;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshView;
    @BindView(R.id.smartScrollView)
    SmartScrollView smartScrollView;
    /**
     * Checked first in onClick with the clicked view's id; a true result drops the tap as a
     * repeat.
     */
    AntiShake util = new AntiShake();
    private BaseActivity mActivity;
    private HmCircleDynamicAdapter hmCircleDynamicAdapter;
    /**
     * 1-based page number shared by refresh, load-more and both response callbacks, which compare
     * it against 1 when the answer arrives rather than when the request was sent.
     */
    private int page = 1;

    public static IndexHmCircleFragment newInstance() {
        return  new IndexHmCircleFragment();
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against a
        // container, which is what the InflateParams suppression covers.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_hm_circle, null);
        unbinder = ButterKnife.bind(this, view);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        // initView must run before the first fetch so the adapter exists when its answer is
        // delivered.
        initDataSource();
        initView();
        // The first load uses the field defaults: listType 2 (hot) and page 1.
        getDynamicList(listType);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Unregistering here rather than in onDestroyView keeps the subscription across view
     * re-creation; the isRegistered check avoids unregistering an object that was never
     * registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    private void initDataSource() {

    }


    /**
     * 初始化View
     */
    private void initView() {
        // Guarded because onCreateView, and so initView, can run again on the same fragment
        // instance, which would otherwise register it twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        boolean mournModel = BaseApplication.isMournModel;

        initSwipeView();
        // 滑到底部加载更多
        smartScrollView.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // 加载更多
                loadMoreData();
            }

            @Override
            public void onScrolledToTop() {
                //不做处理
            }
        });

        // 分隔线滑出可见区域时显示悬浮的标签栏
        smartScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect rect = new Rect();
            smartScrollView.getHitRect(rect);
            if (!divider.getLocalVisibleRect(rect))
                rl_fixed.setVisibility(View.VISIBLE);
            else
                rl_fixed.setVisibility(View.GONE);

        });


        llNoData.setVisibility(View.GONE);
        //查询列表
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Two vertical columns whose items may differ in height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        hmCircleDynamicAdapter = new HmCircleDynamicAdapter(mActivity);
        recyclerView.setAdapter(hmCircleDynamicAdapter);
        // The item callback only opens a confirmation; deletion starts only from the positive
        // button, and setCancelable(false) keeps back presses and outside taps from dismissing it.
        hmCircleDynamicAdapter.setOnItemClickListener((position, item) -> {
            AlertDialog.Builder AlertDialog = new AlertDialog.Builder(getActivity());
            AlertDialog.setTitle("");
            AlertDialog.setMessage("确定要删除？");
            AlertDialog.setCancelable(false);
            AlertDialog.setNegativeButton("取消", (dialog, which) -> {

            });
            // position and item are captured when the dialog opens and passed to deleteDynamic on
            // confirm.
            AlertDialog.setPositiveButton("确定", (dialog, which) -> deleteDynamic(position,item));
            AlertDialog.show();
        });
    }


    /**
     * Delivered on the main thread; the payload is ignored and any RxBean just reloads page 1 of
     * the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(RxBean rxBean) {
        this.onRefreshLoadData();
    }

    private void initSwipeView() {
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark, android.R.color.holo_purple);
        // The spinner this starts is stopped in either callback of getDynamicList.
        swipeRefreshView.setOnRefreshListener(this::onRefreshLoadData);
    }

    @OnClick({R.id.ll_add, R.id.ll_add_fixed, R.id.tv_hot, R.id.tv_hot_fixed, R.id.tv_latest, R.id.tv_latest_fixed, R.id.tv_circle, R.id.tv_food, R.id.tv_helpFind, R.id.tv_helpAsk, R.id.tv_travel, R.id.tv_needYou,R.id.rl_fixed})
    public void onClick(View view) {
        // Repeated taps on the same id are dropped before any branch runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_add://添加
            case R.id.ll_add_fixed://添加
                // The callback is stored in a static field before isSyncLogin is called; it clears
                // itself on its first result and opens the composer only when isLogin is true.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo response) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (isLogin) {
                            startActivity(new Intent(getContext(), HmCircleAddActivity.class));
                        }
                    }
                };
                UserInfo.isSyncLogin(getActivity());
                break;
            case R.id.tv_hot://热门
            case R.id.tv_hot_fixed://热门
                // Tapping the already active tab returns without refetching; otherwise the hot
                // labels turn dark, the latest ones grey, and page 1 of type 2 loads.
                if (listType == 2)
                    return;
                listType = 2;
                tv_hot.setTextColor(getResources().getColor(R.color.color_333));
                tv_hot_fixed.setTextColor(getResources().getColor(R.color.color_333));
                tv_latest.setTextColor(getResources().getColor(R.color.color_999));
                tv_latest_fixed.setTextColor(getResources().getColor(R.color.color_999));
                onRefreshLoadData();
                break;
            case R.id.tv_latest://最新
            case R.id.tv_latest_fixed://最新
                // Mirror of the hot branch: switches to type 1, swaps the label colours and
                // reloads from page 1.
                if (listType == 1)
                    return;
                listType = 1;
                tv_hot.setTextColor(getResources().getColor(R.color.color_999));
                tv_hot_fixed.setTextColor(getResources().getColor(R.color.color_999));
                tv_latest.setTextColor(getResources().getColor(R.color.color_333));
                tv_latest_fixed.setTextColor(getResources().getColor(R.color.color_333));
                onRefreshLoadData();
                break;
            case R.id.tv_circle://圈子
                // Each category label passes its own fixed module id to Utils.skipModuleMain.
                Utils.skipModuleMain("66");
                break;
            case R.id.tv_food://美食
                Utils.skipModuleMain("94");
                break;
            case R.id.tv_travel://旅游
                Utils.skipModuleMain("75");
                break;
            case R.id.tv_helpFind://助我寻
                Utils.skipModuleMain("16");
                break;
            case R.id.tv_helpAsk://助我询
                Utils.skipModuleMain("30");
                break;
            case R.id.tv_needYou://有事找您
                Utils.skipModuleMain("6");
                break;
            // Having a listener makes the overlay clickable, so taps on its empty area are
            // consumed here instead of reaching the list beneath.
            case R.id.rl_fixed:
                break;
        }
    }

    /**
     * Used by pull-to-refresh, the RxBus event and tab switches.
     */
    private void onRefreshLoadData() {
        // 刷新数据
        page = 1;
        getDynamicList(listType);
    }

    /**
     * After the first page, page becomes 2 and the answer is appended through loadMoreAll.
     */
    private void loadMoreData() {
        // 加载下一页
        page = page + 1;
        getDynamicList(listType);
    }

    /**
     * Sends the current user's id and the post id; any failure code just shows a toast and leaves
     * the list as it is.
     */
    private void deleteDynamic(int position, TopicList.TopicBean item) {
        if (null == item)
            return;
        Map<String,String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserInfo.instance(mContext).getId()));
        map.put("id", String.valueOf(item.id));
        CircleHelper.delTopic(map,new DataSource.CallTypeBack<Object>(){
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(mContext,"删除失败");
            }

            @Override
            public void onSuccess(Object bean) {
                // A null bound view means the view was unbound before the answer came back, so the
                // result is dropped.
                if (llNoData == null) return;
                // Removing the last remaining item clears the adapter and shows the empty-state
                // view; otherwise only the row at the captured position is removed.
                if (hmCircleDynamicAdapter.getItemCount() == 1) {
                    hmCircleDynamicAdapter.clearData();
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    hmCircleDynamicAdapter.remove(position);
                }

            }
        });
    }

    /**
     * Sent as isHot: 2 for the hot tab, 1 for latest; the default 2 matches the hot tab that
     * starts highlighted.
     */
    private int listType = 2;
    /**
     * The parameter shadows the field, but page is read from the field both when building the
     * request and again in the callbacks.
     */
    private void getDynamicList(int listType) {
        Map<String,String> map = new HashMap<>();
        map.put("isHot", String.valueOf(listType));
        map.put("page", String.valueOf(page));
        // Page size is fixed at 10 items.
        map.put("rows", String.valueOf(10));
        CircleHelper.getTopicList(map,new DataSource.CallTypeBack<TopicList>(){
            @Override
            public void onMsg(int code, String msg) {
                // an answer that comes after the view is gone (the screen recreated) is dropped
                if (swipeRefreshView == null) return;
                swipeRefreshView.setRefreshing(false);
                // A failed first page shows the empty state; a failed later page leaves the list
                // untouched.
                if (page == 1)
                    llNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(TopicList bean) {
                if (swipeRefreshView == null) return;
                swipeRefreshView.setRefreshing(false);
                if (page == 1) {
                    // A first page replaces the whole list, or clears it and shows the empty state
                    // when mapList is empty; later pages are appended.
                    if (bean.mapList.size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        hmCircleDynamicAdapter.replaceAll(bean.mapList);
                    } else {
                        hmCircleDynamicAdapter.clearData();
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    // Run after every first-page answer, whether or not it had items.
                    setNewCountShow();
                } else {
                    hmCircleDynamicAdapter.loadMoreAll(bean.mapList);
                }

            }
        });
    }
    /**
     * Puts the plain "最新" label back on both latest tabs.
     */
    private void setNewCountShow() {
        tv_latest.setText("最新");
        tv_latest_fixed.setText("最新");
    }
}
