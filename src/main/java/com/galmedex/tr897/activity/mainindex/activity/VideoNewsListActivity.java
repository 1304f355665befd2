/*
 * Loads a news item's videos in one request and shows them in a vertical list where a single row
 * at a time holds the focus and may auto-play. mPlayingPosition is the shared index of that row:
 * focus() moves it on a start-icon tap or when a video finishes, the scroll listener reads and
 * moves it too, and share uses it to pick the video. Like and collect go to CommentHelper and
 * change the row in the adapter only after the server accepts. Comments open
 * VideoNewsDetailActivity with the row's bean, and the static share method is reused there.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.VideoNewsAdapter;
import com.galmedex.tr897.activity.mainindex.model.VideoInfoBean;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.support.SwitchVideo;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.SwitchUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A video news item's short videos, one under another: the video in focus plays, scrolling moves
 * the focus (VideoListScrollController), a finished video hands on to the next. Like, collect,
 * share, and comments on the video's own screen.
 */
@Route(path = "/com897/videoInfoDetailActivity")
public class VideoNewsListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.root_view)
    AutoRelativeLayout rootView;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    /** The position of the video in focus; VideoListScrollController moves it. */
    int mPlayingPosition;
    @VideoListScrollController.PlayFlag
    int mPlayFlag = VideoListScrollController.DO_NOT_AUTO_PLAY;
    private VideoNewsAdapter mAdapter;
    private RefreshAndLoadMoreUtils refreshUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_news_list);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarDarkMode(this, false);
        refreshUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshUtils.setOnRefreshListener(this);
        mAdapter = new VideoNewsAdapter(this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(mAdapter);
        // The controller is given this activity, whose package-visible mPlayingPosition and
        // mPlayFlag it works with while the list scrolls.
        rvVideoList.addOnScrollListener(new VideoListScrollController(this));
        mAdapter.setOnPlayCompleteListener(position -> {
            // Hands on only when another row exists: with 3 videos, finishing position 1 focuses
            // 2, while finishing position 2 stops there.
            if (position + 1 < mAdapter.getItemCount()) {
                // The flag is set before the smooth scroll starts, so the scroll listener already
                // sees it when its callbacks arrive.
                mPlayFlag = VideoListScrollController.AUTO_PLAY_NEXT;
                focus(position + 1);
                rvVideoList.smoothScrollToPosition(position + 1);
            }
        });
        mAdapter.setOnItemClickListener(new VideoNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemCollect(int position, String contentCode, String id, boolean isToCollect) {
                collect(position, contentCode, id, isToCollect);
            }

            @Override
            public void onItemLike(int position, String contentCode, String id) {
                like(position, contentCode, id);
            }

            @Override
            public void onStartIconClicked(int position) {
                focus(position);
            }

            @Override
            public void onItemComment(SwitchVideo videoPlayer, VideoInfoBean bean) {
                // The bean goes in as the "bean" extra, which the detail screen reads on creation.
                startActivity(new Intent(VideoNewsListActivity.this, VideoNewsDetailActivity.class).putExtra("bean", bean));
            }
        });
        getVideoList();
    }

    /** Moves the focus to the video and lets it play. */
    private void focus(int position) {
        List<VideoInfoBean> data = mAdapter.getData();
        // The old row is cleared before the index moves, so if position equals the current one the
        // row ends up focused again.
        data.get(mPlayingPosition).setFocus(false);
        mPlayingPosition = position;
        data.get(position).setFocus(true);
        // Flags the row to auto-play, and notifyDataSetChanged then rebinds every row so both the
        // old and the new row show their changed state.
        data.get(position).setAutoPlay(true);
        mAdapter.notifyDataSetChanged();
    }

    private void getVideoList() {
        Map<String, String> map = new HashMap<>();
        // The id and classificationId extras choose the news item, and the reply carries all its
        // videos at once, which is why load-more has nothing to fetch.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("classificationId", getIntent().getStringExtra("classificationId"));
        map.put("customerId", String.valueOf(UserInfo.instance(this).getId()));
        HomeHelper.getNewInfoDetail(map, new DataSource.CallTypeBack<NewInfoDetailBean>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshUtils.setRefreshing(false);
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(NewInfoDetailBean data) {
                refreshUtils.setRefreshing(false);
                List<VideoInfoBean> videos = data.getVideoInfoBean();
                // An empty or missing list leaves the current rows and focus as they were.
                if (videos == null || videos.isEmpty()) {
                    return;
                }
                // Every successful load, a refresh included, puts the focus back on the first
                // video and marks it to auto-play before the rows are handed to the adapter.
                mPlayingPosition = 0;
                videos.get(0).setFocus(true);
                videos.get(0).setAutoPlay(true);
                mAdapter.setData(videos);
            }
        });
    }

    /**
     * Request body shared by like, collect and cancel: the item id goes in as domainId and the
     * caller's classId, which is the adapter's contentCode, goes in as classId, plus the signed-in
     * user's id and nickname.
     */
    private Map<String, String> userParams(String classId, String id) {
        UserInfo userInfo = UserInfo.instance(this);
        Map<String, String> map = new HashMap<>();
        map.put("domainId", id);
        map.put("classId", classId);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        return map;
    }

    private void like(int position, String classId, String id) {
        CommentHelper.like(userParams(classId, id), new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                // The new count is derived locally: a like map with count "12" gives 13, and no
                // like map gives 1. The row is read when the reply arrives, so it is whatever sits
                // at that position then.
                VideoInfoBean.LikeMapBean like = mAdapter.getData().get(position).getLikeMap();
                mAdapter.changeLikeState(position, (like == null ? 0 : Integer.parseInt(like.getCount())) + 1);
            }
        });
    }

    private void collect(int position, String classId, String id, boolean isToCollect) {
        DataSource.CallTypeBack<Object> back = new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                // The collect state changes only after the server accepts, and it is set to the
                // value that was requested.
                mAdapter.changeCollectState(position, isToCollect);
            }
        };
        // isToCollect picks the call: true adds a collection and false cancels one, and both share
        // the same callback.
        if (isToCollect) {
            CommentHelper.collect(userParams(classId, id), back);
        } else {
            CommentHelper.cancelOne(userParams(classId, id), back);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (mAdapter.getItemCount() > 0) {
            share(this, mAdapter.getData().get(mPlayingPosition));
        }
    }

    /** Opens the share sheet for the video, reported under its id and classification; nothing without a share config. */
    static void share(BaseActivity activity, VideoInfoBean bean) {
        ShareConfig share = bean.getShareConfig();
        if (share == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setId(bean.getId());
        shareBean.setShareTitle(share.getTitle());
        shareBean.setShareDes(share.getDescription());
        shareBean.setShareUrl(share.getShareUrl());
        shareBean.setShareThump(share.getImgUrl());
        // Both id and domainId carry the video's id, and classId carries its classification.
        shareBean.setDomainId(bean.getId());
        shareBean.setClassId(bean.getClassification());
        activity.showBottomShareDialog(shareBean);
    }

    @Override
    public void onRefresh() {
        getVideoList();
    }

    @Override
    public void onLoadMore() {
        // All videos come in the one detail reply, so load-more only stops its spinner.
        refreshUtils.setLoadMore(false);
    }

    @Override
    public void onBackPressed() {
        // As on the detail screen, back first leaves full-screen playback and only then closes.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whatever the shared video manager is playing while the screen is hidden; onResume
        // restarts it on return.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases SwitchUtil's player first and then every video the manager still holds.
        SwitchUtil.release();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public View getRootView() {
        return rootView;
    }
}
