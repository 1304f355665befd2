/*
 * Shows one road-condition report with its comments. onRefresh fetches the report through
 * RoadConditionRepository and comments through CommentDataRepository. Every request goes into
 * mSubscriptions, which onDestroy cancels along with speech. Liking, commenting and replying share
 * one pattern: a callback is stored in TrafficRadioApplication.onLoginInterface and
 * UserInfo.isSyncLogin is called; the callback clears itself and sends only on success. The
 * keyboard's send action switches between commenting and replying, and resetKeyboard always
 * switches it back.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.common.CommonCommentAdapter;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.community.model.RoudeInfoDetailBean;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.activity.mainindex.adpter.GridViewPicAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.comment.CommentDataRepository;
import com.galmedex.tr897.data.comment.CommentDataSource;
import com.galmedex.tr897.data.comment.CommentRemoteDataSource;
import com.galmedex.tr897.data.comment.bean.AddCommentResult;
import com.galmedex.tr897.data.road.RoadConditionDataSource;
import com.galmedex.tr897.data.road.RoadConditionRemoteDataSource;
import com.galmedex.tr897.data.road.RoadConditionRepository;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.jimmy.common.util.ToastUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One road-condition report (intent extra "id"): its author, text read aloud on request, pictures,
 * video or voice, likes, and the comments under it; the author may delete it.
 */
public class RoadConditionDetailsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener,
        CommonCommentAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener {
    /**
     * Passed to the audio player as its tag.
     */
    static final String TAG = RoadConditionDetailsActivity.class.getSimpleName();
    /** The road-condition class, under which its comments and likes are filed. */
    private static final String CLASS_ID = "41";

    TextView tvTitle;
    TextView tvTitleItem;
    TextView tvTimeItem;
    TextView tvContentItem;
    ImageView ivHeadItem;
    TextView tvNameItem;
    TextView tvHuihuItem;
    TextView tvDianzanNum;
    ImageView ivDianzanItem;
    RecyclerView mRecyclerView;
    GridView gvRoadImageItem;
    AutoLinearLayout rootView;
    SampleCoverVideo videoPlayer;
    ImageView imvRoadImage;
    YellowAudioPlayer audioState;
    SuperSwipeRefreshLayout mRefreshLayout;
    NestedScrollView mScrollView;
    View forBack;
    LinearLayout llComment;
    TextView tvDelete;
    ImageView ivVip;
    ImageView imvTts;

    /**
     * The report id from the intent. It is sent as domainId for comments and likes, and as id for
     * delete.
     */
    String detailId;
    CommentDataSource mCommentDataSource;
    /**
     * Collects every request so that onDestroy can cancel them all at once.
     */
    CompositeSubscription mSubscriptions = new CompositeSubscription();
    private RoadConditionDataSource mRoadDataSource;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private CommonCommentAdapter mAdapter;
    private KeyboardSimpleFragment keyboardFragment;
    /**
     * The last report shown. It is null until the first detail reply arrives, which is why the
     * speak button and sendComment check it.
     */
    private RoudeInfoDetailBean.RoadConditionsBean road;
    /**
     * The comment page, 1-based; the report itself is not paged.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_condition_details);
        ButterKnife.bind(this);
        detailId = getIntent().getStringExtra("id");
        mRoadDataSource = RoadConditionRepository.getInstance(RoadConditionRemoteDataSource.getInstance());
        mCommentDataSource = CommentDataRepository.getInstance(CommentRemoteDataSource.getInstance());
        tvTitle.setText(R.string.road_condition_broadcast);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        keyboardFragment = KeyboardSimpleFragment.instance();
        // The keyboard sits in keyboard_bottom, and its send button starts out posting a plain
        // comment.
        getSupportFragmentManager().beginTransaction().add(R.id.keyboard_bottom, keyboardFragment).commit();
        keyboardFragment.setOnSendClickListener(this::sendComment);
        // Tapping forBack dismisses the keyboard and drops any pending reply target.
        forBack.setOnClickListener(v -> resetKeyboard());
        imvTts.setOnClickListener(v -> {
            // Nothing is spoken until the report has loaded.
            if (road != null) TTSUtil.speekText(this, road.getRoadIntroduce());
        });
        // The first load goes through onRefresh, so page starts at 1 and both the report and the
        // comments are fetched.
        onRefresh();
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the report too, so the like count and reply number update along with
        // page 1 of the comments.
        page = 1;
        getDetail();
        getComments();
    }

    @Override
    public void onLoadMore() {
        // Only comments are paged; the report is not fetched again.
        page++;
        getComments();
    }

    private void getDetail() {
        mSubscriptions.add(mRoadDataSource.getRoadConditionDetail(detailId, String.valueOf(UserInfo.instance(this).load().getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RoudeInfoDetailBean>() {
                    @Override
                    public void onNext(RoudeInfoDetailBean bean) {
                        // The refresh spinner stops on a detail reply even when that reply carries
                        // no report; the comment reply stops it too.
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        // A null body or a missing report leaves the previous display unchanged.
                        if (bean != null && bean.getRoadConditions() != null) setDetail(bean.getRoadConditions());
                    }
                }));
    }

    private void setDetail(RoudeInfoDetailBean.RoadConditionsBean road) {
        this.road = road;
        tvTitleItem.setText(road.getClassificationName());
        tvNameItem.setText(road.getCreateMan());
        // getDateCreated is turned into a Date, so it is read as milliseconds since the epoch.
        tvTimeItem.setText(RelativeDateFormat.format(new Date(road.getDateCreated())));
        tvContentItem.setText(road.getRoadIntroduce());
        tvHuihuItem.setText(String.valueOf(road.getReplyNum()));
        // A null or empty isVip counts as 0; otherwise the text is parsed as an int.
        Util.setHeadImageForVip(TextUtils.isEmpty(road.getIsVip()) ? 0 : Integer.parseInt(road.getIsVip()), ivVip);
        GlideUtils.loadCircleHead(this, road.getHeadPic(), ivHeadItem, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        RoudeInfoDetailBean.RoadConditionsBean.GoodNumBean good = road.getGoodNum();
        // With no like data the count shows 0 and the plain icon.
        tvDianzanNum.setText(good == null ? "0" : good.getCount());
        // The pressed icon shows only when the flag is exactly "1".
        ivDianzanItem.setImageResource(good != null && "1".equals(good.getFlag()) ? R.mipmap.icon_dianzan_pressed : R.mipmap.icon_comment_dianzan_white);
        // Delete appears only when the logged-in user's id, as text, equals the report's creator
        // id; e.g. user 57 sees it on a report whose createManId is "57".
        tvDelete.setVisibility(String.valueOf(UserInfo.instance(this).load().getId()).equals(road.getCreateManId()) ? View.VISIBLE : View.GONE);
        List<String> imgs = road.getImgs();
        // One picture goes to the single image view, two or more go to a three-column grid, and
        // none hides both; e.g. 5 pictures fill two rows, of 3 and 2.
        imvRoadImage.setVisibility(imgs != null && imgs.size() == 1 ? View.VISIBLE : View.GONE);
        gvRoadImageItem.setVisibility(imgs != null && imgs.size() > 1 ? View.VISIBLE : View.GONE);
        if (imgs != null && imgs.size() == 1) {
            GlideUtils.loadPic(this, imgs.get(0), imvRoadImage);
        } else if (imgs != null && imgs.size() > 1) {
            gvRoadImageItem.setNumColumns(3);
            gvRoadImageItem.setAdapter(new GridViewPicAdapter(this, imgs));
        }
        // The video player and the audio player are each shown only when their URL is non-empty.
        videoPlayer.setVisibility(TextUtils.isEmpty(road.getVideoUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(road.getVideoUrl())) {
            videoPlayer.setUp(road.getVideoUrl(), true, "");
            videoPlayer.loadCoverImage(road.getVideoImg(), R.drawable.icon_default);
        }
        audioState.setVisibility(TextUtils.isEmpty(road.getUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(road.getUrl())) {
            audioState.setUrl(road.getUrl());
            audioState.setTAG(TAG);
            // The length is shown with a trailing quote mark, e.g. 12 becomes 12".
            audioState.setTime(road.getAudioLength() + "\"");
        }
    }

    /**
     * Fetches comment page `page`, ten per page, filed under CLASS_ID for this report. Page 1
     * replaces the adapter's data and later pages are appended.
     */
    private void getComments() {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", detailId);
        params.put("classId", CLASS_ID);
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        mSubscriptions.add(mCommentDataSource.getCommentList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CommentListResult>() {
                    @Override
                    public void onNext(CommentListResult result) {
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        refreshAndLoadMoreUtils.setLoadMore(false);
                        // Both spinners are already stopped before a null result is ignored.
                        if (result == null) return;
                        if (page == 1) {
                            mAdapter.setData(result.getCommentList());
                        } else {
                            mAdapter.addData(result.getCommentList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more steps page back, so the next load asks for the same
                        // page; e.g. failing on page 3 leaves page at 2.
                        if (page > 1) page--;
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        refreshAndLoadMoreUtils.setLoadMore(false);
                    }
                }));
    }

    /**
     * Handles back, the delete button and the like area by view id; other ids fall through with no
     * effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_delete:
                new AlertDialog.Builder(this).setMessage("确定要删除？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            Map<String, String> params = new HashMap<>();
                            params.put("id", detailId);
                            mSubscriptions.add(mRoadDataSource.deleteRoadCondition(params)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DeleteRoadSubscriber(this)));
                        }).show();
                break;
            case R.id.autoLin_readDetail_like:
                like();
                break;
        }
    }

    private void like() {
        // The callback is stored globally before the login check runs. The first thing it does is
        // clear itself, so it acts on one login result only.
        TrafficRadioApplication.onLoginInterface = (state, info) -> {
            TrafficRadioApplication.onLoginInterface = null;
            // If login fails or is refused, nothing is sent.
            if (!state) return;
            Map<String, String> params = new HashMap<>();
            params.put("domainId", detailId);
            params.put("classId", CLASS_ID);
            params.put("userId", String.valueOf(info.getId()));
            params.put("userName", info.getNickname());
            mSubscriptions.add(mCommentDataSource.addCommentLike(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        public void onNext(Object result) {
                            // After a like, the report is fetched again to refresh the count and
                            // icon; the comment list is left alone.
                            getDetail();
                        }
                    }));
        };
        UserInfo.isSyncLogin(this);
    }

    /** Sends the typed text as a comment on the report, after the login check. */
    public void sendComment(String content) {
        // Empty text is rejected with a toast before any login check.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(this, "请输入内容");
            return;
        }
        TrafficRadioApplication.onLoginInterface = (state, info) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!state) return;
            Map<String, String> params = new HashMap<>();
            params.put("domainId", detailId);
            params.put("classId", CLASS_ID);
            // The report text is sent as domainTitle, or an empty string if the report has not
            // loaded yet.
            params.put("domainTitle", road == null ? "" : road.getRoadIntroduce());
            params.put("userId", String.valueOf(info.getId()));
            params.put("userName", info.getNickname());
            params.put("userPic", info.getHeadPic());
            params.put("content", content);
            mSubscriptions.add(mCommentDataSource.addComment(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<AddCommentResult>() {
                        @Override
                        public void onNext(AddCommentResult result) {
                            // After posting, the keyboard returns to plain commenting and page 1
                            // is reloaded so that the new comment appears.
                            resetKeyboard();
                            page = 1;
                            getComments();
                        }
                    }));
        };
        UserInfo.isSyncLogin(this);
    }

    @Override
    public void addReply(CommentInfo bean, int position) {
        // Replying to a comment swaps the send action for one that posts a reply to bean. It stays
        // in place until resetKeyboard puts sendComment back.
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(bean.getUserName());
        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = (state, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!state) return;
                mSubscriptions.add(mCommentDataSource.addCommentReply(info, content, bean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<CommentReply>() {
                            @Override
                            public void onNext(CommentReply reply) {
                                // The reply is shown in the row at the position the adapter
                                // reported when reply was tapped.
                                if (reply != null) setCommentReplyMessage(reply.getComment(), position);
                            }
                        }));
            };
            UserInfo.isSyncLogin(this);
        });
    }

    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment comment) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(comment.getUserNickName());
        // Replies to a reply use CommentSendListener, built with the comment and its row position.
        keyboardFragment.setOnSendClickListener(new CommentSendListener(this, comment, position));
    }

    /** Shows a sent reply under its comment and turns the keyboard back to commenting. */
    void setCommentReplyMessage(CommentReply.Comment comment, int position) {
        // A null comment leaves the list as it is, but the keyboard is reset either way.
        if (comment != null) mAdapter.changeReplyNum(position, comment);
        resetKeyboard();
    }

    /**
     * Returns the keyboard to its plain state: emoji panel and soft input hidden, reply prompt
     * cleared, send bound to sendComment, and forBack hidden.
     */
    private void resetKeyboard() {
        keyboardFragment.hideEmoji();
        keyboardFragment.hideSoftInput();
        keyboardFragment.setCommonMsg();
        keyboardFragment.setOnSendClickListener(this::sendComment);
        forBack.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling every pending request keeps replies from reaching views after the screen is
        // gone; speech is stopped too.
        mSubscriptions.unsubscribe();
        TTSUtil.stopTTS();
    }
}
