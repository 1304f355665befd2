/*
 * Builds the community page from a refreshable list plus three section views appended to
 * `rootLayout`: "need you" posts, expert Q&A, and a tabbed "find help" header. Three requests fill
 * them: need-you posts (forumStatus 4), experts (type 1) and the seek list filtered by `channel`.
 * `onRefresh` reruns all three, and load-more is switched off. Choosing a tab changes `channel`
 * and reloads only the seek list. Tapping the help icon opens the ask screen only after a
 * successful login, reported through a static callback on the application.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.community.activity.AskOfNeedYouActivity;
import com.galmedex.tr897.activity.community.adapter.HelpYouFindListAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.NeedYouModel;
import com.galmedex.tr897.net.model.SeeKList;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.UmengUtils;
import com.galmedex.tr897.widget.HelpYouAskOfCommunity;
import com.galmedex.tr897.widget.HelpYouFindOfCommunity;
import com.galmedex.tr897.widget.NeedYouOfCommunity;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区
 */
public class CommunityFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    @BindView(R.id.root_layout)
    AutoLinearLayout rootLayout;
    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    @BindView(R.id.rl_toptitle)
    View rl_toptitle;
    @BindView(R.id.list_item)
    RecyclerView listItem;
    @BindView(R.id.iv_help_you_find)
    ImageView mIvHelpYouFind;

    Unbinder unbinder;
    /**
     * `onClick` returns early when this reports true for the clicked view's id.
     */
    AntiShake util = new AntiShake();
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private int page = 1;
    /**
     * Sent as "forumStatus" by `getListData`. The tabs set it to 0, 1 or 3, and 0 is the first
     * load.
     */
    private int channel = 0;
    private boolean showTitle;

    /**
     * The flag is stored in the arguments and read in `initView`. Without arguments `showTitle`
     * stays false and the title bar is hidden.
     */
    public static CommunityFragment newInstance(boolean showTitle) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTitle", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 我要帮
    private NeedYouOfCommunity needYouOfCommunity;
    // 专家问答
    private HelpYouAskOfCommunity helpYouAskOfCommunity;
    // 互动问答
    private HelpYouFindOfCommunity helpYouFindOfCommunity;
    private HelpYouFindListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mHomeView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_community, null);
        // This back button is wired up before binding. It calls the host activity's
        // `onBackPressed`.
        mHomeView.findViewById(R.id.main_openslide).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                CommunityFragment.this.getActivity().onBackPressed();
            }
        });
        unbinder = ButterKnife.bind(this, mHomeView);
        // When `BaseApplication.isMournModel` is set, the help icon is drawn with a gray color
        // filter.
        if (BaseApplication.isMournModel) {
            mIvHelpYouFind.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        initView();
        return mHomeView;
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

    private void initView() {
        if (getArguments() != null) {
            showTitle = getArguments().getBoolean("showTitle");
        }
        // 标题栏返回
        rl_toptitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, which matches the empty `onLoadMore`.
        mRefreshLayout.setSupportLoadmore(false);
        mRefreshLayout.setSupportRefresh(true);
        mAdapter = new HelpYouFindListAdapter(getActivity());
        listItem.setAdapter(mAdapter);
        listItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        listItem.setFocusableInTouchMode(false);
        listItem.setNestedScrollingEnabled(false);
        // These are the same three requests that `onRefresh` sends.
        getHomeListOfNeedYou();
        getExpertList();
        getListData();

        needYouOfCommunity = new NeedYouOfCommunity(getActivity(), null);
        helpYouAskOfCommunity = new HelpYouAskOfCommunity(getActivity(), null);
        rootLayout.addView(needYouOfCommunity);
        rootLayout.addView(helpYouAskOfCommunity);
        helpYouFindOfCommunity = new HelpYouFindOfCommunity(getActivity(), "", null);
        rootLayout.addView(helpYouFindOfCommunity);
        // tv_tag1 maps to channel 0, tv_tag2 to 1 and tv_tag3 to 3. Any other id is ignored and
        // does not reload.
        helpYouFindOfCommunity.setOnTabSelectListener(id -> {
            switch (id) {
                case R.id.tv_tag1:
                    channel = 0;
                    getListData();
                    break;
                case R.id.tv_tag2:
                    channel = 1;
                    getListData();
                    break;
                case R.id.tv_tag3:
                    channel = 3;
                    getListData();
                    break;
            }
        });
    }

    /**
     * 我要帮
     */
    private void getHomeListOfNeedYou() {

        Map<String, String> param = new HashMap<>();
        // Posts with forumStatus 4, first page of 10.
        param.put("forumStatus", "4");
        param.put("page", "1");
        param.put("rows", "10");
        CircleHelper.getNeedYouList(param, new DataSource.CallTypeBack<NeedYouModel>() {
            @Override
            public void onSuccess(NeedYouModel needYouModel) {
                // Both success and `onMsg` end the refresh and load-more states, so a failed
                // request still stops the spinner.
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                needYouOfCommunity.setData(needYouModel);
            }

            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }
        });
    }

    /**
     * 专家问答
     */
    private void getExpertList() {
        Map<String, String> param = new HashMap<>();
        // Type "1", first page of 10 experts, for the expert Q&A section.
        param.put("type", "1");
        param.put("page", "1");
        param.put("rows", String.valueOf(10));
        CircleHelper.getExpertList(param, new DataSource.CallTypeBack<ExpertList>() {
            @Override
            public void onSuccess(ExpertList expertListModel) {
                helpYouAskOfCommunity.setData(expertListModel);
            }

            @Override
            public void onMsg(int code, String s) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }
        });
    }

    /**
     * 获取列表
     */
    private void getListData() {
        Map<String, String> param = new HashMap<>();
        // Only the channel filter is sent. No page or row count is passed.
        param.put("forumStatus", String.valueOf(channel));
        CircleHelper.getSeekList(param, new DataSource.CallTypeBack<SeeKList>() {
            @Override
            public void onSuccess(SeeKList seekListModel) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // `mapList` goes straight to the adapter, which replaces what the current tab
                // showed.
                List<SeeKList.SeekBean> listBean = seekListModel.mapList;
                mAdapter.setData(listBean);
            }

            @Override
            public void onMsg(int code, String s) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_help_you_find})
    public void onClick(View clickView) {
        if (util.check(clickView.getId())) {
            return;
        }

        // The hook is set before the login check. It clears itself on its first call so it fires
        // once, and it opens the ask screen only when `isSuccess` is true.
        if (clickView.getId() == R.id.iv_help_you_find) {
            // 我要帮
            TrafficRadioApplication.onLoginInterface = (isSuccess, user) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) return;
                startActivity(AskOfNeedYouActivity.getCallingIntent(getContext()));
            };
            UserInfo.isSyncLogin(getActivity());
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        getHomeListOfNeedYou();
        getExpertList();
        getListData();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * 点击首页刷新
     */
    public void clickRefresh() {
        // These guards return early if the view is not yet built or has been unbound, or
        // `initView` has not run.
        if (listItem == null) return;
        if (refreshAndLoadMoreUtils == null) return;
        refreshAndLoadMoreUtils.setRefreshing(true);
        // The spinner is shown at once, and the three requests start 500 ms later.
        listItem.postDelayed(() -> onRefresh(), 500);
    }
}
