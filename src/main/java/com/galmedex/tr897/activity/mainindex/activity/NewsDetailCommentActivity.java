/*
 * Shows the comment screen for one news item. onCreate reads the news id and the tracking ids from
 * the launching Intent. It loads the item's header details, then its like and collect state, and
 * pages the comment list into a CommonCommentAdapter through RefreshAndLoadMoreUtils. A
 * KeyboardSimpleFragment at the bottom is the only input box: reply actions pass it a reply
 * handler, and addComment() passes the top-level comment handler again after a reply or when the
 * keyboard closes. Actions that need an account store a one-shot callback in
 * TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin; each callback
 * clears that static field before it acts. Network callbacks update fields such as newsId, page,
 * allCommentCount, countLike, mIsLike and mIsCollect, and the click handlers read them.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.common.CommonCommentAdapter;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.BaiduReport;
import com.galmedex.tr897.net.model.NewsDataModel;
import com.galmedex.tr897.net.model.NewsDetail;
import com.galmedex.tr897.net.model.RHNewsDetailModel;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.CommonShareFragment;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯详情专题详情查看所有评论界面
 */
public class NewsDetailCommentActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, CommonCommentAdapter.OnAddReplyListener
        , CommonReplayAdapter.OnAddParentCommentReplyListener, CommonCommentAdapter.OnDeleteMsgSuccessListener {
    /**
     * Serves as the key for ProgressDialog.instance/dismiss, so the comment and reply requests
     * close the dialog they opened through dismiss(TAG).
     */
    private final static String TAG = NewsDetailCommentActivity.class.getCanonicalName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_newsDetail_content_title)
    TextView tvNewsDetailContentTitle;
    @BindView(R.id.tv_actidon_read_count)
    TextView tvActidonReadCount;
    @BindView(R.id.imv_tv_newsDetail_content_creat)
    ImageView imvTvNewsDetailContentCreat;
    @BindView(R.id.tv_tv_newsDetail_content_creatName)
    TextView tvTvNewsDetailContentCreatName;
    @BindView(R.id.tv_tv_newsDetail_content_creatTime)
    TextView tvTvNewsDetailContentCreatTime;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_browse)
    ImageView ivBrowse;
    @BindView(R.id.tv_news_detail_comment_count)
    TextView tvNewsDetailCommentCount;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzan_num)
    TextView tvDianzanNum;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    /**
     * linKeyBoard and linComment are never visible together: one shows the input area while
     * typing, the other shows the idle comment bar.
     */
    @BindView(R.id.lin_keyBoard)
    AutoLinearLayout linKeyBoard;
    @BindView(R.id.lin_comment)
    AutoLinearLayout linComment;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    /**
     * Shown with linData hidden whenever the detail request fails or returns no domain; btn_try
     * inside it reloads the detail.
     */
    @BindView(R.id.include_no_data)
    AutoLinearLayout viewNoData;
    @BindView(R.id.btn_try)
    Button btnTry;
    /**
     * Overlay shown while the soft keyboard or the add panel is open; tapping it closes both and
     * returns to top-level comment mode.
     */
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.lin_collect)
    AutoLinearLayout linCollect;
    @BindView(R.id.lin_data)
    AutoLinearLayout linData;

    /**
     * Detail record from the last successful getWebData response. It stays null until then, so
     * addComment falls back to an empty domainTitle.
     */
    private NewsDetail infoBean;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    private CommonCommentAdapter mAdapter;
    /**
     * Chooses between like() and cancelLike() when iv_dianzan is tapped. It is set from
     * getNewsData's isThumpsUp and by the like callbacks.
     */
    private boolean mIsLike = false;
    /**
     * Displayed thumbs-up count. It is seeded from getNewsData and adjusted locally after each
     * like or unlike succeeds, e.g. 7 becomes 8 after like() and goes back to 7 after
     * cancelLike().
     */
    private int countLike = 0;
    /**
     * Total shown in both comment-count labels. setCommentData overwrites it with the server
     * count; a posted comment adds 1 and a deleted one subtracts 1.
     */
    private int allCommentCount;
    private int shareNum = 0;
    private boolean mIsCollect = false;
    /**
     * Share settings from the detail response. While it is null, the share button does nothing and
     * no share fragment is created.
     */
    private ShareConfig shareConfig;
    private String collectFlag;
    private String likeFlag;
    KeyboardSimpleFragment keyboardFragment;
    String classId;
    String newsId;
    /**
     * When recId is empty, the share fragment's like and collect callbacks send no user-action
     * report at all.
     */
    String recId;
    String traceId;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan instead of resize when the soft keyboard opens, which
        // leaves the bottom input layout as laid out.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_news_detail_comment);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this, false);
        tvTitle.setText("资讯详情");
        classId = getIntent().getStringExtra("classificationId");
        newsId = getIntent().getStringExtra("newsId");
        recId = getIntent().getStringExtra("recId");
        traceId = getIntent().getStringExtra("traceId");
        // finish() only schedules the close, so the setup below still runs for this onCreate call.
        if (TextUtils.isEmpty(newsId)) {
            finish();
        } else {
            getWebData(newsId);
        }
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        // Requests page 1 of the comments, because page starts at 1.
        getCommentList();
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //禁止滑动
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // initFragment registers listeners on mAdapter, so it must run after the adapter is
        // created. addComment() needs the keyboardFragment created in initFragment.
        initFragment();
        addComment();

    }

    /**
     * Called from updateData after infoBean has been set, which is why infoBean.canLike can be
     * read here. It returns without a fragment when the response had no share settings.
     */
    private void initCommonShareFragment() {
        if (shareConfig == null) {
            return;
        }
        CommonShareFragment commonShareFragment = CommonShareFragment.newInstance(infoBean.canLike, likeFlag, countLike, shareNum, collectFlag, shareConfig);
        commonShareFragment.setActionCallback(new CommonShareFragment.ActionCallback() {
            @Override
            public void onLike() {
                // Each callback builds a one-element report list, serializes it with Gson and
                // posts it through HomeHelper.userAction. Only the action string differs: "like",
                // "like_cancel", "collect" or "collect_cancel".
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> mSwitchList = new ArrayList<>();
                mSwitchList.add(new BaiduReport(newsId, "like", recId, traceId));
                String swichRepositry = new Gson().toJson(mSwitchList);
                HomeHelper.userAction(swichRepositry);
            }

            @Override
            public void onCancelLike() {
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> mSwitchList = new ArrayList<>();
                mSwitchList.add(new BaiduReport(newsId, "like_cancel", recId, traceId));
                String swichRepositry = new Gson().toJson(mSwitchList);
                HomeHelper.userAction(swichRepositry);

            }

            @Override
            public void onCollect() {
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> mSwitchList = new ArrayList<>();
                mSwitchList.add(new BaiduReport(newsId, "collect", recId, traceId));
                String swichRepositry = new Gson().toJson(mSwitchList);
                HomeHelper.userAction(swichRepositry);
            }

            @Override
            public void onCancelCollect() {
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> mSwitchList = new ArrayList<>();
                mSwitchList.add(new BaiduReport(newsId, "collect_cancel", recId, traceId));
                String swichRepositry = new Gson().toJson(mSwitchList);
                HomeHelper.userAction(swichRepositry);
            }
        });


        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_fragment, commonShareFragment);
        transaction.show(commonShareFragment);
        // The detail response can arrive after the activity state is saved, and a plain commit()
        // would throw there. Each call replaces the share fragment in fl_fragment.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);

    }

    /**
     * Loads the header details. It sends the news id and the current user's id as customerId and
     * shows a progress dialog keyed by TAG. getNewsData is started only after this request
     * succeeds, so the like and collect state is never fetched when the detail fails.
     */
    private void getWebData(String newsId) {
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("id", newsId);
        map.put("customerId", String.valueOf(UserInfo.instance(this).getId()));
        HomeHelper.getRHNewsDetail(map, new DataSource.CallTypeBack<RHNewsDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Toasts the server message and switches the screen to the no-data view; the share
                // and collect state keep whatever values they had.
                ToastUtil.showShortToast(NewsDetailCommentActivity.this, msg);
                getWebDataFail();
                ProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(RHNewsDetailModel model) {
                ProgressDialog.dismiss();
                if (model != null) {
                    // A null domain gives a null shareConfig, and updateData then shows the
                    // no-data view instead.
                    updateData(model, model.domain != null ? model.domain.shareConfig : null);
                } else {
                    getWebDataFail();
                }
                // Runs even when the model was null, so the counters request follows every
                // successful detail call.
                getNewsData();
            }
        });
    }

    /**
     * Fetches the like, collect and share counters. Sending addBrowseFlag "1" on every call lets
     * the server count a browse. Errors are ignored and the previous state stays on screen.
     */
    private void getNewsData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", newsId);
        map.put("addBrowseFlag", "1");
        HomeHelper.getRHNewsData(map, new DataSource.CallTypeBack<NewsDataModel>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(NewsDataModel model) {
                NewsDataModel.NewsData data = model.domain;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_normal);
                tvCollect.setText("收藏");
                // Only the value 1 counts as collected; any other value shows the normal icon and
                // the text "收藏".
                if (data.isCollect == 1) {
                    mIsCollect = true;
                    drawable = getResources().getDrawable(R.mipmap.icon_collect_pressed);
                    tvCollect.setText("已收藏");
                } else {
                    mIsCollect = false;
                }
                ivCollect.setBackground(drawable);
                Drawable drawableLike = getResources().getDrawable(R.mipmap.icon_comment_dianzan_white);
                if (data.isThumpsUp == 1) {
                    mIsLike = true;
                    drawableLike = getResources().getDrawable(R.mipmap.icon_dianzan_pressed);
                } else {
                    mIsLike = false;
                }
                // countLike and shareNum are read later by like/cancelLike and by the share
                // fragment, but initCommonShareFragment has already run by this point with the
                // previous values.
                countLike = data.thumpsUpCount;
                shareNum = data.shareCount;
                ivDianzan.setBackground(drawableLike);
                tvDianzanNum.setText(String.valueOf(countLike));
            }
        });
    }

    /**
     * True after a failed detail load; it blocks the share button until a detail load succeeds.
     */
    private boolean mIsNoData = false;

    /**
     * Applies the detail response. A missing domain falls back to the no-data view before any
     * field is read. It then copies the title, browse count, source and publish time into the
     * header and rebuilds the share fragment.
     */
    private void updateData(RHNewsDetailModel model, ShareConfig shareConfig) {
        infoBean = model.domain;
        if (infoBean == null) {
            getWebDataFail();
            return;
        }

        this.shareConfig = shareConfig;


        mIsNoData = false;
        viewNoData.setVisibility(View.GONE);
        linData.setVisibility(View.VISIBLE);

        viewNoData.setVisibility(View.GONE);


        // Replaces the Intent's newsId with the server's id, so later like, collect, comment and
        // retry requests use the id in the form the server returned.
        newsId = String.valueOf(infoBean.id);
        tvNewsDetailContentTitle.setText(infoBean.newsTitle);
        tvActidonReadCount.setText(String.valueOf(infoBean.browsCount));
        tvTvNewsDetailContentCreatName.setText(String.valueOf(infoBean.newsDetailSource));
        tvTvNewsDetailContentCreatTime.setText(Utils.getSimpleDate(infoBean.publishTime, "yyyy-MM-dd HH:mm"));
        // Always loads the local default head drawable; the response has no avatar field here.
        GlideUtils.loadPic(NewsDetailCommentActivity.this, R.mipmap.icon_default_head, imvTvNewsDetailContentCreat);
        initCommonShareFragment();
    }

    /**
     * Hides the content and shows the retry view. Setting mIsNoData also disables sharing.
     */
    private void getWebDataFail() {
        viewNoData.setVisibility(View.VISIBLE);
        linData.setVisibility(View.GONE);
        mIsNoData = true;

    }

    @OnClick({R.id.iv_back, R.id.rl_back, R.id.iv_right, R.id.btn_try, R.id.imv_switc_leave_word, R.id.tv_news_detail_comment, R.id.iv_dianzan, R.id.lin_collect})
    public void onViewClicked(View view) {
        // util.check(view.getId()) returning true drops the tap, which guards against repeated
        // taps starting duplicate requests.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_try:
                // Retrying the detail also re-runs getNewsData through its success callback.
                getWebData(newsId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_right:
                // Sharing needs both a loaded detail and share settings; the ShareBean is built
                // entirely from shareConfig except for the id.
                if (!mIsNoData && shareConfig != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setId(newsId);
                    shareBean.setShareTitle(shareConfig.getTitle());
                    shareBean.setShareDes(shareConfig.getDescription());
                    shareBean.setShareUrl(shareConfig.getShareUrl());
                    shareBean.setShareThump(shareConfig.getImgUrl());
                    shareBean.setDomainId(shareConfig.getDomainId());
                    shareBean.setClassId(shareConfig.getClassId());
                    showBottomShareDialog(shareBean);
                }
                break;
            case R.id.imv_switc_leave_word:
                finish();
                break;
            case R.id.tv_news_detail_comment:
                // Opens the input area in place of the comment bar without focusing the keyboard.
                linComment.setVisibility(View.GONE);
                linKeyBoard.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_dianzan:

                // A logged-out tap does not like anything. It registers a callback that reloads
                // the detail, and with it the like state, after a successful login, and then
                // returns.
                if (!UserInfo.instance(this).load().isLogin()) {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean syncSuccess, UserInfo userInfo) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (syncSuccess) {
                                getWebData(newsId);
                            }
                        }
                    };

                    UserInfo.isSyncLogin(this);
                    return;
                }

                // The current mIsLike decides the direction, so a second tap after a success
                // undoes the first.
                if (mIsLike) {
                    cancelLike();
                } else {
                    like();
                }

                break;
            case R.id.lin_collect:
                if (!UserInfo.instance(this).load().isLogin()) {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean syncSuccess, UserInfo userInfo) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (syncSuccess) {
                                getWebData(newsId);
                            }
                        }
                    };
                    UserInfo.isSyncLogin(this);
                    return;
                }
                if (mIsCollect) {
                    cancelColelct();
                } else {
                    collect();
                }

                break;
        }
    }

    /**
     * Sends a like for the news item with the Intent's classId. UserInfo.load() runs first so the
     * id and nickname read below come from the stored login. On failure mIsLike is forced to
     * false. On success the pressed icon, mIsLike and countLike + 1 are applied together.
     */
    private void like() {
        ProgressDialog.instance(this).show();
        UserInfo.instance(this).load();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(newsId));
        params.put("classId", classId);
        params.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        params.put("userName", UserInfo.instance(this).getNickname());
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "点赞失败");
                mIsLike = false;
            }

            @Override
            public void onSuccess(Object o) {
                ProgressDialog.dismiss();
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_dianzan_pressed);
                // While BaseApplication.isMournModel is set, the pressed icon is drawn through the
                // grey colour filter from Utils.
                if (BaseApplication.isMournModel) {
                    drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                }
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "点赞成功");
                mIsLike = true;
                ivDianzan.setBackground(drawable);
                countLike = countLike + 1;
                tvDianzanNum.setText(String.valueOf(countLike));
            }
        });
    }

    /**
     * Undoes a like with the same parameters as like(). A failure only shows a toast, so mIsLike
     * and countLike stay as they were. A success decrements countLike and restores the white icon.
     */
    private void cancelLike() {
        ProgressDialog.instance(this).show();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(newsId));
        params.put("classId", classId);
        params.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        params.put("userName", UserInfo.instance(this).getNickname());
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "取消点赞失败");
            }

            @Override
            public void onSuccess(Object o) {
                ProgressDialog.dismiss();
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_comment_dianzan_white);
                ivDianzan.setBackground(drawable);
                countLike = countLike - 1;
                tvDianzanNum.setText(String.valueOf(countLike));
                mIsLike = false;
            }
        });
    }

    /**
     * Removes the collection entry for this news id and Intent classId. On failure mIsCollect is
     * set back to true; on success the normal icon and text "收藏" are shown.
     */
    private void cancelColelct() {
        ProgressDialog.instance(this).show();
        UserInfo.instance(this).load();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        params.put("domainId", newsId);
        params.put("classId", classId);
        CommentHelper.cancelOne(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "取消收藏失败");
                mIsCollect = true;
            }

            @Override
            public void onSuccess(Object o) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_normal);
                tvCollect.setText("收藏");
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "取消收藏成功");
                mIsCollect = false;
                ivCollect.setBackground(drawable);
                ProgressDialog.dismiss();
            }
        });
    }

    /**
     * Mirror of cancelColelct. On failure mIsCollect is set to false; on success the pressed icon
     * and "已收藏" are shown. The dialog is dismissed last in both success paths.
     */
    private void collect() {
        ProgressDialog.instance(this).show();
        UserInfo.instance(this).load();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        params.put("domainId", newsId);
        params.put("classId", classId);
        CommentHelper.collect(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "收藏失败");
                mIsCollect = false;
            }

            @Override
            public void onSuccess(Object o) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_pressed);
                tvCollect.setText("已收藏");
                ToastUtils.showLongToast(NewsDetailCommentActivity.this, "收藏成功");
                mIsCollect = true;
                ivCollect.setBackground(drawable);
                ProgressDialog.dismiss();
            }
        });
    }

    /**
     * Copy of the add-panel flag reported by the keyboard fragment. keyBoardHide uses it to decide
     * whether closing the keyboard resets the input to top-level comment mode.
     */
    boolean emojiShow = false;

    /**
     * Adds the input fragment under keyboard_bottom and wires its callbacks. A plain commit() is
     * used because this runs inside onCreate, before any state is saved.
     */
    private void initFragment() {
        keyboardFragment = KeyboardSimpleFragment.instance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.keyboard_bottom, keyboardFragment);
        transaction.show(keyboardFragment);
        transaction.commit();

        keyboardFragment.setCommentEditListener(() -> {
            linComment.setVisibility(View.GONE);
            linKeyBoard.setVisibility(View.VISIBLE);
        });
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                forBack.setVisibility(View.VISIBLE);

            }

            @Override
            public void keyBoardHide(int height) {
                // Posted 110 ms later: if the emoji panel is showing at that point the overlay
                // stays, otherwise the overlay goes away and the idle comment bar returns.
                new Handler().postDelayed(() -> {
                    if (keyboardFragment.isEmojiShow()) {
                        forBack.setVisibility(View.VISIBLE);
                    } else {
                        forBack.setVisibility(View.GONE);
                        linComment.setVisibility(View.VISIBLE);
                        linKeyBoard.setVisibility(View.GONE);
                    }
                }, 110);
                // When the add panel is not open, closing the keyboard clears any reply target
                // with setCommonMsg and puts back the top-level send handler, so the next send
                // becomes a new comment.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    addComment();
                }


            }
        });
        // The lambda parameter shadows the field, so the assignment must go through
        // this.emojiShow.
        keyboardFragment.setOnKeyboardAddShowListener(emojiShow -> {
            this.emojiShow = emojiShow;
            if (emojiShow) {
                forBack.setVisibility(View.VISIBLE);
            } else {
                forBack.setVisibility(View.GONE);
            }
        });

        // Closing from the overlay resets the fragment, hides both the emoji panel and the
        // keyboard, and returns to top-level comment mode.
        forBack.setOnClickListener(v -> {
            if (keyboardFragment != null) {
                keyboardFragment.resetKeyboard();
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
                addComment();
            }
        });


        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);
        // Handles the like button on a comment row. After login, a userLike of "0" adds a like;
        // any other value removes one. The row is updated only when the server call succeeds.
        mAdapter.setOnClickLisener((position, info) -> {
            Log.d("NeedYouDetailsActivity", info.getUserLike() + "---");
            TrafficRadioApplication.onLoginInterface = (syncSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!syncSuccess) {
                    return;
                }
                if ("0".equals(info.getUserLike())) {
                    addLike(info, userInfo, position);
                } else {
                    cancelLike(info, userInfo, position);
                }

            };
            UserInfo.isSyncLogin(this);
        });

    }

    AntiShake util = new AntiShake();
    /**
     * 1-based page index for getCommentList. setCommentData replaces the list on page 1 and
     * appends on any other page.
     */
    private int page = 1;

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the adapter's data instead of appending
        // to it.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the response for page 2 onwards is appended.
        page++;
        getCommentList();
    }

    /**
     * Installs the send handler for top-level comments. Empty text and text longer than 500
     * characters are rejected before any login check; e.g. a 501-character comment only shows the
     * comment_context_long toast. Valid text is posted through the login callback.
     */
    private void addComment() {
        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(NewsDetailCommentActivity.this, "请输入内容");
                return;
            } else if (content.length() > 500) {
                ToastUtils.showShortToast(NewsDetailCommentActivity.this, getResources().getString(R.string.comment_context_long));
                return;
            }
            TrafficRadioApplication.onLoginInterface = (syncSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (syncSuccess) {
                    addComment(content, userInfo);
                }
            };
            UserInfo.isSyncLogin(this);

        });

    }

    /**
     * Likes a single comment: the local newsId holds the comment's id, not the news id, and
     * classId is the fixed value 11 instead of the Intent's classId. Failures are silent; success
     * marks row position as liked through changeLikeState.
     */
    private void addLike(CommentInfo info, UserInfo userInfo, int position) {
        String newsId = String.valueOf(info.getId());
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(newsId));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                mAdapter.changeLikeState(position, true);
            }
        });
    }

    /**
     * Counterpart of addLike with the same fixed classId. Success clears the row's liked state at
     * position; failures leave the row unchanged.
     */
    private void cancelLike(CommentInfo info, UserInfo userInfo, int position) {
        String newsId = String.valueOf(info.getId());
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(newsId));
        params.put("classId", String.valueOf(11));
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                mAdapter.changeLikeState(position, false);
            }
        });
    }

    /**
     * Requests the page held by page, 20 rows per page, for this news id with a fixed classId of
     * 1. Both callbacks stop the refresh and load-more spinners. A null success model leaves the
     * list untouched.
     */
    private void getCommentList() {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", newsId);
        params.put("classId", String.valueOf(1));
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult model) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (model == null) {
                    return;
                }
                //赋值咯
                setCommentData(model);
            }
        });
    }

    /**
     * Posts a top-level text comment. classId and fatherClassId both carry the Intent's classId,
     * and all media fields are sent empty. On success the counters go up by 1 at once, then page 1
     * is reloaded, and setCommentData replaces allCommentCount with the server's count.
     */
    private void addComment(String content, UserInfo userInfo) {
        ProgressDialog.instance(this, TAG).show();
        final Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(newsId));
        params.put("domainTitle", infoBean != null ? infoBean.newsTitle : "");
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        params.put("phone", userInfo.getPhone());
        params.put("userPic", userInfo.getHeadPic());
        params.put("content", content);
        params.put("classId", classId);
        params.put("fatherClassId", classId);
        params.put("picUrl", "");//图片
        params.put("videoUrl", "");//视频
        params.put("videoImageUrl", "");//视频封面
        params.put("voiceUrl", "");//语音地址
        params.put("voiceLength", "");//语音长度
        params.put("videoHeight", "");//视频高度
        params.put("videoWidth", "");//视频宽度
        CommentHelper.addComment(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(NewsDetailCommentActivity.this, msg);
                ProgressDialog.dismiss(TAG);
                // Failure also closes the emoji panel and the overlay, but keeps the typed text's
                // input mode.
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CommentListResult model) {
                ProgressDialog.dismiss(TAG);
                //评论成功
                keyboardFragment.hideSoftInput();
                allCommentCount = allCommentCount + 1;
                tvCommentCount.setText("全部评论（" + allCommentCount + ")");
                tvNewsDetailCommentCount.setText(allCommentCount + "条评论");
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                showSuccMessage("评论成功");
                page = 1;
                getCommentList();
            }
        });
    }

    /**
     * 拿到评论数据之后，设置列表显示
     */
    private void setCommentData(CommentListResult model) {
        //评论总数
        allCommentCount = model.getCount();
        // Both labels are rewritten on every page load, including load-more pages, using the total
        // count from the latest response.
        tvCommentCount.setText("全部评论（" + allCommentCount + ")");
        tvNewsDetailCommentCount.setText(allCommentCount + "条评论");
        if (page == 1) {
            mAdapter.setData(model.getCommentList());
        } else {
            mAdapter.addData(model.getCommentList());
        }
    }

    //添加评论第二级评论
    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment replayListBean) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(replayListBean.getUserNickName());
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(NewsDetailCommentActivity.this, "请输入内容");
                    return;
                }
                TrafficRadioApplication.onLoginInterface = (syncSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!syncSuccess) {
                        return;
                    }
                    ProgressDialog.instance(NewsDetailCommentActivity.this, TAG).show();
                    Map<String, String> map = new HashMap<>();
                    map.put("commentId", String.valueOf(replayListBean.getCommentId()));
                    map.put("userId", String.valueOf(userInfo.getId()));
                    map.put("userNickname", userInfo.getNickname());
                    map.put("userPic", userInfo.getHeadPic());
                    map.put("content", content);
                    map.put("parentUserId", String.valueOf(replayListBean.getUserId()));
                    map.put("parentUserNickname", replayListBean.getUserNickName());
                    map.put("orgChannelId", "6");//频道id
                    map.put("classId", classId);
                    map.put("parentLevel", String.valueOf(1));
                    CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                        @Override
                        public void onMsg(int code, String msg) {
                            ProgressDialog.dismiss(TAG);
                            keyboardFragment.hideEmoji();
                            forBack.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(ReplyModel model) {
                            linComment.setVisibility(View.VISIBLE);
                            linKeyBoard.setVisibility(View.GONE);
                            ProgressDialog.dismiss(TAG);
                            showSuccMessage(getResources().getString(R.string.send_comment_ok));
                            // setCommentReplyMessage ignores a null domain, so the list only
                            // changes when the server returns the new reply.
                            setCommentReplyMessage(model.domain, position);

                        }
                    });

                };
                UserInfo.isSyncLogin(NewsDetailCommentActivity.this);

            }
        });
    }

    /**
     * 评论成功之后刷新
     */
    private void setCommentReplyMessage(CommentReply.Comment model, int position) {

        if (model == null) {
            return;
        }

        CommentReply.Comment currentModel = new CommentReply.Comment();
        currentModel.setCommentId(model.getCommentId());
        currentModel.setContent(model.getContent());
        currentModel.setId(model.getId());
        currentModel.setParentLevel(model.getParentLevel());
        currentModel.setParentUserId(model.getParentUserId());
        currentModel.setParentUserNickName(model.getParentUserNickName());
        currentModel.setUserId(model.getUserId());
        currentModel.setUserNickName(model.getUserNickName());
        currentModel.setUserPic(model.getUserPic());
        mAdapter.changeReplyNum(position, currentModel);
        keyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        keyboardFragment.setCommonMsg();
        addComment();
        linComment.setVisibility(View.VISIBLE);
        linKeyBoard.setVisibility(View.GONE);
    }


    //添加评论数据为第一级评论
    @Override
    public void addReply(CommentInfo model, int position) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(model.getUserName());

        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(NewsDetailCommentActivity.this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = (syncSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!syncSuccess) {
                    return;
                }
                ProgressDialog.instance(NewsDetailCommentActivity.this, TAG).show();
                if (content.length() > 500) {
                    ProgressDialog.dismiss(TAG);
                    // Uses the application context for the toast and the string because this runs
                    // inside the login callback.
                    ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("commentId", String.valueOf(model.getId()));
                map.put("userId", String.valueOf(userInfo.getId()));
                map.put("userNickname", userInfo.getNickname());
                map.put("userPic", userInfo.getHeadPic());
                map.put("content", content);
                map.put("parentUserId", String.valueOf(model.getUserId()));
                map.put("parentUserNickname", model.getUserName());
                map.put("orgChannelId", "6");//频道id
                map.put("classId", classId);
                map.put("parentLevel", String.valueOf(0));
                CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onMsg(int code, String msg) {
                        // Failure only dismisses the dialog; the reply handler and the typed text
                        // stay in place for another try.
                        ProgressDialog.dismiss(TAG);

                    }

                    @Override
                    public void onSuccess(ReplyModel replyModel) {
                        ProgressDialog.dismiss(TAG);
                        setCommentReplyMessage(replyModel.domain, position);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                    }
                });
            };
            UserInfo.isSyncLogin(NewsDetailCommentActivity.this);
        });

    }

    @Override
    public void onUpdateUiDatas() {
        allCommentCount = allCommentCount - 1;
        tvCommentCount.setText("全部评论(" + allCommentCount + ")");
        tvNewsDetailCommentCount.setText(allCommentCount + "条评论");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
