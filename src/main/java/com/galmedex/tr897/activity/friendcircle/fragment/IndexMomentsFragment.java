/*
 * Shows the moments feed under a header for the signed-in user, with pull-to-refresh and load-more
 * driven by RefreshAndLoadMoreUtils. A refresh first asks for the header data, then always loads
 * page 1 of moments; load-more requests the next page. The page field is shared by both paths and
 * read by every moments callback, so it must hold the page of the request in flight.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MomentsListAdapter;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

/**
 * The friend-circle feed as a home tab: the user's header, then the moments page by page; a VIP
 * posts one with "+".
 */
public class IndexMomentsFragment extends BaseFragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * Filled by ButterKnife.bind in initView and null before that call.
     */
    AutoRelativeLayout rl_title;
    ImageView ivAdd;
    RecyclerView mMomentsList;
    SuperSwipeRefreshLayout swipeRefreshLayout;
    AutoLinearLayout viewEmpty;

    private MomentsListAdapter mAdapter;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_moments;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        mAdapter = new MomentsListAdapter(getActivity());
        mMomentsList.setLayoutManager(new LinearLayoutManager(mContext));
        mMomentsList.setAdapter(mAdapter);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(swipeRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        UserInfo user = UserInfo.instance(mContext).load();
        // The add button shows only for a logged-in user whose VIP flag is 1, read once when the
        // view is built.
        ivAdd.setVisibility(user.isLogin() && user.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        ivAdd.setOnClickListener(v -> startActivity(UploadDiscloseActivity.getCallingIntent(mContext, "friends")));
    }

    @Override
    protected void initData() {
        // Data loads when the view is created rather than through fetchData, which is left empty.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        HashMap<String, String> map = new HashMap<>();
        // The same user id is sent as both blogger and fan.
        String userId = String.valueOf(UserInfo.instance(mContext).load().getId());
        map.put("userBlogger", userId);
        map.put("userFans", userId);
        CircleHelper.getMomentUser(map, new DataSource.CallTypeBack<MomentsUserInfo>() {
            @Override
            public void onMsg(int code, String msg) {
                // A header failure still loads the feed; only the header stays unchanged.
                page = 1;
                getMoments();
            }

            @Override
            public void onSuccess(MomentsUserInfo info) {
                mAdapter.setHeadData(info.getResult());
                page = 1;
                getMoments();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so that getMoments sends the new page.
        page++;
        getMoments();
    }

    private void getMoments() {
        HashMap<String, String> map = new HashMap<>();
        map.put("usertype", "1");
        map.put("page", String.valueOf(page));
        map.put("rows", "10");
        CircleHelper.getMoments(map, new DataSource.CallTypeBack<MomentsList>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Undoes the increment so the next load-more asks for the same page again: a
                // failed page 3 puts page back to 2, and the retry requests 3. Page 1 stays 1.
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(MomentsList moments) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the list and sets the empty view from listSize. Later pages only
                // append and leave the empty view as page 1 set it.
                if (page == 1) {
                    viewEmpty.setVisibility(moments.listSize > 0 ? View.GONE : View.VISIBLE);
                    mAdapter.setData(moments.mapList);
                } else {
                    mAdapter.addData(moments.mapList);
                }
            }
        });
    }

    @Override
    public void fetchData() {
    }
}
