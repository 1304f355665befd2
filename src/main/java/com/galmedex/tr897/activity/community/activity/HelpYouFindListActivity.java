/*
 * Shows a paged "help you find" list from CircleHelper.getSeekList in a RecyclerView, filtered by
 * three tabs. A tab click sets the channel field (0, 1 or 3), which is sent as forumStatus, resets
 * page to 1 and reloads. page and channel are shared state: onRefresh and the tabs reset page,
 * onLoadMore increments it, and the response callbacks read it to replace or append and to roll
 * back a failed page. In mourn mode the first tab's selected background is drawn through a grey
 * color filter.
 */
package com.galmedex.tr897.activity.community.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.adapter.HelpYouFindListAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.SeeKList;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class HelpYouFindListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    public static final String TAG = "HelpYouFindListActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    private int page = 1;
    /**
     * Sent as forumStatus; it starts at 0, the same value the first tab sets.
     */
    private int channel = 0;

    private HelpYouFindListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_find_list);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("帮你找");
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HelpYouFindListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        //默哀状态
        if (BaseApplication.isMournModel) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_quan_zixun_tab_bg_selected);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            tvTag1.setBackground(drawable);
        }
        // The initial load uses channel 0 and page 1.
        getListData();
    }


    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("forumStatus", String.valueOf(channel));
        map.put("page", String.valueOf(page));
        // Requests 20 rows per page.
        map.put("rows", "20");
        // Remembers which page this request was for, because page may change before the response
        // arrives.
        final int requestPage = page;
        CircleHelper.getSeekList(map, new DataSource.CallTypeBack<SeeKList>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Rolls back only for a failed load-more that is still the latest page. For
                // example, if a load-more sets page to 3 and fails while page is still 3, page
                // becomes 2 and the next load-more retries 3. If a tab click reset page to 1 in
                // the meantime, page no longer equals requestPage and is left alone.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // Shows the message passed to onMsg to the user.
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(SeeKList data) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Decides by the current page field, not by requestPage: page 1 replaces the list,
                // and any later page appends.
                if (page == 1) {
                    mAdapter.setData(data.mapList);
                } else {
                    mAdapter.addData(data.mapList);
                }
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * One handler serves back and the three tabs, wired up by the generated binding with debounced
     * listeners.
     */
    @OnClick({R.id.rl_back, R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tag1:
                setTabTextColorAndBackground(tvTag1);
                // Resetting page to 1 makes the new channel's results replace the list instead of
                // being appended to the old channel's.
                channel = 0;
                page = 1;
                getListData();
                break;
            case R.id.tv_tag2:
                setTabTextColorAndBackground(tvTag2);
                channel = 1;
                page = 1;
                getListData();
                break;
            case R.id.tv_tag3:
                setTabTextColorAndBackground(tvTag3);
                // The third tab sends channel 3, not 2.
                channel = 3;
                page = 1;
                getListData();
                break;
        }
    }

    private void setTabTextColorAndBackground(TextView tv) {
        // All three tabs are first reset to the normal background and dark text, so only the tab
        // passed in ends up highlighted.
        tvTag1.setBackgroundResource(R.drawable.icon_quan_zixun_tab_bg_normal);
        tvTag2.setBackgroundResource(R.drawable.icon_quan_zixun_tab_bg_normal);
        tvTag3.setBackgroundResource(R.drawable.icon_quan_zixun_tab_bg_normal);
        tvTag1.setTextColor(getResources().getColor(R.color.color_333));
        tvTag2.setTextColor(getResources().getColor(R.color.color_333));
        tvTag3.setTextColor(getResources().getColor(R.color.color_333));
        tv.setBackgroundResource(R.mipmap.icon_quan_zixun_tab_bg_selected);
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onRefresh() {
        // Refreshes the current channel from its first page.
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Advances page before the request; on failure, onMsg rolls it back.
        page = page + 1;
        getListData();
    }
}
