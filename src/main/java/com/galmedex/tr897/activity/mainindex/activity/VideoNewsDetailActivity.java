/*
 * Shows the video passed in the "bean" extra and pages its comments from CommentHelper. onCreate
 * plays the video if it has one and then loads the first page of comments. The refresh layout's
 * callbacks then reset or advance the shared page counter and call getCommentList again, whose
 * reply either replaces or extends the adapter's rows. The fold button only hides or shows the
 * comment area, and back first leaves full-screen playback before it closes the screen.
 */
package com.galmedex.tr897.activity.mainindex.activity;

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
import com.galmedex.tr897.activity.common.CommonCommentAdapter;
import com.galmedex.tr897.activity.mainindex.model.VideoInfoBean;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.support.SwitchVideo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.SwitchUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * One short video of the video news list (the "bean" extra) playing above its comments, which page
 * in 20 at a time and fold away.
 */
public class VideoNewsDetailActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.video_player)
    SwitchVideo videoPlayer;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.for_back)
    View forBack;
    private VideoInfoBean bean;
    private CommonCommentAdapter mAdapter;
    private RefreshAndLoadMoreUtils refreshUtils;
    /**
     * Comment page to request next, where 1 means replace the list and higher pages append;
     * onRefresh resets it, onLoadMore raises it, and a failed load lowers it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_news_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarDarkMode(this, false);
        // The extra must be present, since the player, the comment request and sharing all read
        // its id, classification or video.
        bean = (VideoInfoBean) getIntent().getSerializableExtra("bean");
        refreshUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(mAdapter);
        // Without a short video the player is left idle, but the comments still load.
        if (bean.getValueInfoShortVideo() != null) {
            SwitchUtil.optionPlayer(videoPlayer, bean.getValueInfoShortVideo().getShortVideoUrl(), true, bean.getTitle());
            videoPlayer.startPlayLogic();
        }
        getCommentList();
    }

    private void getCommentList() {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", bean.getId());
        params.put("classId", bean.getClassification());
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both spinners stop on failure, whichever gesture started the load.
                refreshUtils.setLoadMore(false);
                refreshUtils.setRefreshing(false);
                // Undoes the onLoadMore increment so the next load-more asks for the same page
                // again: a failed request for page 3 leaves page at 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(CommentListResult model) {
                refreshUtils.setLoadMore(false);
                refreshUtils.setRefreshing(false);
                // The header shows the total count from the reply, not the number of rows loaded
                // so far.
                tvAllComment.setText("全部评论(" + model.getCount() + ")");
                // Page 1, from the first load or a refresh, replaces the rows, and later pages are
                // appended.
                if (page == 1) {
                    mAdapter.setData(model.getCommentList());
                } else {
                    mAdapter.addData(model.getCommentList());
                }
            }
        });
    }

    @OnClick({R.id.ll_fold_comment, R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fold_comment:
                // Folding hides the whole refresh layout that holds the comment list, and a second
                // tap brings it back.
                mRefreshLayout.setVisibility(mRefreshLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                VideoNewsListActivity.share(this, bean);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getCommentList();
    }

    @Override
    public void onBackPressed() {
        // While the player is in full screen, back only leaves full screen and the screen stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this screen's own player after the base class has run its destroy steps.
        videoPlayer.release();
    }

    @Override
    public View getRootView() {
        return null;
    }
}
