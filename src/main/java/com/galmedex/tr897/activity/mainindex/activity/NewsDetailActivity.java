/*
 * Displays one news item identified by the "id" intent extra: a rich-text body in a WebView built
 * in code, an optional video player, two ad slots, up to five recommended items and a paged
 * comment list with replies and likes. onCreate fires the detail, ad, recommendation and comment
 * requests independently. The detail response fills the page and then chains a second request for
 * like, collect and count state, which in turn builds the share/like/collect fragment. Comments
 * and replies go through one keyboard fragment whose send listener is swapped between top-level
 * and reply modes. Each write first stores a one-shot login callback on the application and then
 * calls UserInfo.isSyncLogin. The bottom bar and the keyboard fragment are toggled as a pair, and
 * back closes the keyboard before leaving.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.galmedex.tr897.activity.main.adapter.IndexNewsAdapter;
import com.galmedex.tr897.activity.myinfo.PosterShareActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.BaiduReport;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.NewsDataModel;
import com.galmedex.tr897.net.model.NewsDetail;
import com.galmedex.tr897.net.model.NewsModel;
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
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.galmedex.tr897.widget.StandardVideoPlayer;
import com.galmedex.tr897.widget.WebViewMod;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements refresh and load-more callbacks for the comment list, plus the comment adapter's
 * reply, nested-reply and delete listeners, which initFragment registers on the adapter.
 */
public class NewsDetailActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, CommonCommentAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, CommonCommentAdapter.OnDeleteMsgSuccessListener {
    /**
     * Serves as the progress dialog tag, so dismiss(TAG) closes the dialogs shown here, and as the
     * video player's play tag.
     */
    private static final String TAG = NewsDetailActivity.class.getName();

    private static final String OPTION_VIEW = "view";

    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_author)
    TextView tvAuthor;

    @BindView(R.id.tv_tv_newsDetail_content_creatName)
    TextView tvTvNewsDetailContentCreatName;
    @BindView(R.id.tv_tv_newsDetail_content_creatTime)
    TextView tvTvNewsDetailContentCreatTime;
    @BindView(R.id.tv_newsDetail_content_title)
    TextView tvNewsDetailContentTitle;
    @BindView(R.id.tv_news_detail_comment)
    TextView tvComment;
    @BindView(R.id.tv_news_detail_comment_count)
    TextView tvCommentCountBottom;
    @BindView(R.id.tv_actidon_read_count)
    TextView tvActidonReadCount;
    @BindView(R.id.imv_switc_leave_word)
    ImageView imvSwitcLeaveWord;
    @BindView(R.id.imv_tv_newsDetail_content_creat)
    ImageView imvTvNewsDetailContentCreat;
    @BindView(R.id.iv_bottom_like)
    ImageView ivBottomLike;
    @BindView(R.id.iv_bottom_collect)
    ImageView ivBottomCollect;
    @BindView(R.id.ll_bottom)
    AutoLinearLayout llBottom;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_browse)
    ImageView ivBrowse;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzan_num)
    TextView tvDianzanNum;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.btn_try)
    Button btnTry;
    @BindView(R.id.rl_bottom_like)
    AutoRelativeLayout rl_bottom_like;

    //视频
    @BindView(R.id.fl_video)
    AutoLinearLayout flVideo;
    @BindView(R.id.video_player)
    StandardVideoPlayer player;
    @BindView(R.id.fl_ad_1)
    AdFrameLayout flAd1;
    @BindView(R.id.fl_ad_2)
    AdFrameLayout flAd2;
    //底部操作按钮
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    private OrientationUtils orientationUtils;
    private boolean isPlay = true;
    private boolean isPause;
    /**
     * mIsLike, mIsCollect and countLike are set from the server state in getNewsData; later local
     * toggles update newsData instead.
     */
    private boolean mIsLike = false;
    private boolean mIsCollect = false;
    private int countLike = 0;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recommend)
    RecyclerView recommendList;
    @BindView(R.id.lin_contain_webview)
    AutoLinearLayout linContainWebview;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private CommonCommentAdapter mAdapter;
    private IndexNewsAdapter newsAdapter;
    /**
     * Detail payload from getRHNewsDetail, null until a successful response. The player setup,
     * share() and initCommonShareFragment read it.
     */
    private NewsDetail infoBean;
    /**
     * Like, collect and count state from getNewsData; the share fragment callbacks change it in
     * place so the bottom icons track local toggles.
     */
    private NewsDataModel.NewsData newsData;
    String newsId = "";
    /**
     * recId and traceId come from the intent; when recId is empty, like and collect toggles are
     * not reported through HomeHelper.userAction.
     */
    String recId;
    String traceId;
    /**
     * Value "1" sent as both classId and fatherClassId for new comments and as classId for
     * replies; comment likes use 11 instead.
     */
    String classId = String.valueOf(1);
    private CommonShareFragment commonShareFragment;
    /**
     * Null when the detail response has no domain or no share settings. In that case share()
     * passes an empty ShareBean and the like/collect fragment is never created.
     */
    private ShareConfig shareConfig;
    private String titleShare = "";
    private String shareDesc = "";
    /**
     * Set by getWebDataFail and cleared after a successful detail load; while it is true the share
     * actions return at once.
     */
    private boolean mIsNoData = false;
    /**
     * One-based comment page: reset to 1 on refresh and after posting a comment, incremented by
     * load-more.
     */
    private int page = 1;
    private KeyboardSimpleFragment keyboardFragment;
    /**
     * Replaced by the server total on each comment page, raised locally after a successful post
     * and lowered after a delete.
     */
    private int allCommentCount;
    /**
     * Last emoji-panel state reported by the keyboard fragment; while it is true, a hiding soft
     * keyboard does not reset the input to top-level comment mode.
     */
    private boolean emojiShow = false;
    /**
     * Debounces onViewClicked by view id.
     */
    AntiShake util = new AntiShake();
    /**
     * Overlay shown while the soft keyboard or emoji panel is up; tapping it dismisses both and
     * restores top-level comment mode.
     */
    @BindView(R.id.for_back)
    View forBack;

    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.lin_comment)
    AutoLinearLayout linComment;

    @BindView(R.id.include_no_data)
    AutoLinearLayout viewNoData;
    @BindView(R.id.lin_data)
    AutoLinearLayout linData;
    @BindView(R.id.lin_collect)
    AutoLinearLayout linCollect;
    @BindView(R.id.fl_fragment)
    AutoFrameLayout flFragment;
    @BindView(R.id.alin_webview)
    AutoLinearLayout aLinWeb;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.ll_recommend)
    AutoLinearLayout llRecommend;
    /**
     * Created in onCreate rather than inflated, and added as the only child of linContainWebview.
     */
    private WebViewMod webView;

    /**
     * adBanner1 fills fl_ad_1 and adBanner2 fills fl_ad_2; they are created with different boolean
     * flags, and getAd refreshes both with the same ad model.
     */
    private AdvertisementFragment adBanner1;
    private AdvertisementFragment adBanner2;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);
        mActivity = this;
        // newsId keys every request started below; an empty value triggers onBackPressed further
        // down.
        newsId = getIntent().getStringExtra("id");
        recId = getIntent().getStringExtra("recId");
        traceId = getIntent().getStringExtra("traceId");


        FragmentManager fm = getSupportFragmentManager();
        // The ad fragments are added and then shown in separate transactions; getAd later decides
        // whether each containing slot is visible.
        adBanner1 = AdvertisementFragment.newInstance(null, false);
        adBanner2 = AdvertisementFragment.newInstance(null, true);
        fm.beginTransaction().add(R.id.fl_ad_1, adBanner1).commit();
        fm.beginTransaction().add(R.id.fl_ad_2, adBanner2).commit();

        fm.beginTransaction().show(adBanner1).commit();
        fm.beginTransaction().show(adBanner2).commit();


        // 新闻内容
        webView = new WebViewMod(this);
        // 设置Web视图
        webView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom is enabled without the on-screen zoom buttons; JavaScript is on for the
        // rich-text body, which is loaded as data rather than from a URL.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);//是否阻塞加载网络图片  协议http or https
        // No caching, and mixed content is allowed so http images can load inside the page
        // whatever scheme the body uses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebChromeClient(new WebChromeClient());

        // Navigations to about:blank are swallowed by returning true; every other URL falls
        // through to the default handling.
        webView.setWebViewClient(new WebViewClient() {
            // 拦截 about:blank 跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                String url = request.getUrl().toString();

                if (url.startsWith("about:blank")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Clears any earlier child so the container holds only this WebView.
        if (linContainWebview.getChildCount() > 0) {
            linContainWebview.removeAllViews();
        }
        linContainWebview.addView(webView);


        if (TextUtils.isEmpty(newsId)) {
            onBackPressed();
        }
        //刷新加载
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        // Pull-to-refresh and load-more on the swipe layout call back into onRefresh and
        // onLoadMore, which both page through getCommentList.
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off on both lists because they sit inside mScrollView, which does
        // the scrolling; disabling focus in touch mode keeps them from taking focus.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);


        llRecommend.setVisibility(View.VISIBLE);
        newsAdapter = new IndexNewsAdapter(this);
        recommendList.setLayoutManager(new LinearLayoutManager(this));
        recommendList.setAdapter(newsAdapter);
        recommendList.setNestedScrollingEnabled(false);
        recommendList.setFocusableInTouchMode(false);


        //设置字体
        setTextSize(SettingUtil.get().getTextSize());
        // Text zoom is applied just above, once webView exists. The four requests run
        // independently, and only getWebData chains a follow-up. initFragment must run before
        // addComment, because addComment registers on keyboardFragment, which initFragment
        // creates.
        getWebData(newsId);
        getAd();
        getRecommend();
        getCommentList();
        initFragment();
        addComment();
    }

    /**
     * Maps the stored text-size level to a WebView text zoom percentage: 0 gives 80, 2 gives 120,
     * 3 gives 140, and 1 or any other value gives 100.
     */
    private void setTextSize(int val) {
        switch (val) {
            case 0:
                webView.getSettings().setTextZoom(80);
                break;

            case 2:
                webView.getSettings().setTextZoom(120);
                break;

            case 3:
                webView.getSettings().setTextZoom(140);
                break;

            default:
                webView.getSettings().setTextZoom(100);
                break;
        }
    }

    /**
     * Configures the video player from infoBean, so it is only called from updateData after a
     * non-null infoBean with newsType "video" is set.
     */
    private void initGsyPlayer() {
        // Posted so it runs after layout, when the measured width is known. screenFlag 0 gives a
        // 16:9 box and anything else 9:16. For a 1080-pixel width that is 1080*9/16 = 607 with
        // integer division, or 1080*16/9 = 1920.
        player.post(() -> {
            AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) player.getLayoutParams();
            int width = player.getMeasuredWidth();
            if (infoBean.screenFlag == 0) {
                params.height = width * 9 / 16;
            } else {
                params.height = width * 16 / 9;
            }
            player.setLayoutParams(params);
        });
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are off and the video is cached while playing; full screen rotates
        // automatically and is locked to landscape.
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(infoBean.linkUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)

                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setVideoTitle("")
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is unmuted when playback is prepared outside full screen, and
                        // again on entering and on leaving full screen.
                        if (!player.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The full-screen player's title is taken from the first extra argument of
                        // the enter event.
                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(player);
        // The inline player hides its title and back button; the full-screen button opens full
        // screen from this activity.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.VISIBLE);
        player.getFullscreenButton().setOnClickListener(v -> player.startWindowFullscreen(this, true, true));
        // videoImg is preferred as the cover, with coverPicture as the fallback when it is empty.
        String coverUrl = TextUtils.isEmpty(infoBean.videoImg) ? infoBean.coverPicture : infoBean.videoImg;
        player.loadCoverImage(coverUrl, R.drawable.icon_default);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }


    /**
     * Requests the detail for newsId and the current customer id. An error toasts the message and
     * switches to the no-data view. A success fills the page through updateData and then calls
     * getNewsData, so like and collect state is fetched only after a detail response. The retry
     * button calls this again.
     */
    private void getWebData(String newsId) {
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("id", newsId);
        map.put("customerId", String.valueOf(UserInfo.instance(this).getId()));

        HomeHelper.getRHNewsDetail(map, new DataSource.CallTypeBack<RHNewsDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(NewsDetailActivity.this, msg);
                getWebDataFail();
                // The progress dialog is dismissed on both the error and success paths.
                ProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(RHNewsDetailModel model) {
                ProgressDialog.dismiss();
                if (model != null) {
                    // A response without a domain gives a null share config, which hides the share
                    // button in updateData.
                    updateData(model, model.domain != null ? model.domain.shareConfig : null);
                } else {
                    getWebDataFail();
                }
                // Runs even when the model was null, and after updateData, so shareConfig and
                // infoBean are already assigned when initCommonShareFragment reads them.
                getNewsData();
            }
        });
    }

    /**
     * Sends the id with addBrowseFlag "0". Errors are ignored, leaving the bottom actions in their
     * layout state.
     */
    private void getNewsData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", newsId);
        map.put("addBrowseFlag", "0");
        HomeHelper.getRHNewsData(map, new DataSource.CallTypeBack<NewsDataModel>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(NewsDataModel model) {
                newsData = model.domain;
                // The UI updates are posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The collect label and icon start in the not-collected state and switch only
                    // when isCollect is 1; the like icon likewise switches only when isThumpsUp is
                    // 1.
                    Drawable drawableCollect = getResources().getDrawable(R.mipmap.icon_collect_normal);
                    tvCollect.setText("收藏");
                    if (newsData.isCollect == 1) {
                        mIsCollect = true;
                        drawableCollect = getResources().getDrawable(R.mipmap.icon_collect_pressed);
                        tvCollect.setText("已收藏");
                    } else {
                        mIsCollect = false;
                    }
                    ivCollect.setBackground(drawableCollect);
                    Drawable drawableLike;
                    drawableLike = getResources().getDrawable(R.mipmap.icon_comment_dianzan_white);
                    if (newsData.isThumpsUp == 1) {
                        mIsLike = true;
                        drawableLike = getResources().getDrawable(R.mipmap.icon_dianzan_pressed);
                    } else {
                        mIsLike = false;
                    }

                    countLike = newsData.thumpsUpCount;
                    ivDianzan.setBackground(drawableLike);
                    tvDianzanNum.setText(String.valueOf(countLike));

                    // Count badges are hidden at zero: commentCount 0 hides tvCommentNum, while 12
                    // shows "12". The like and share badges follow the same rule.
                    if (newsData.commentCount == 0) {
                        tvCommentNum.setVisibility(View.GONE);
                    } else {
                        tvCommentNum.setVisibility(View.VISIBLE);
                        tvCommentNum.setText(String.valueOf(newsData.commentCount));
                    }

                    if (newsData.thumpsUpCount == 0) {
                        tvLikeNum.setVisibility(View.GONE);
                    } else {
                        tvLikeNum.setVisibility(View.VISIBLE);
                        tvLikeNum.setText(String.valueOf(newsData.thumpsUpCount));
                    }
                    if (newsData.shareCount == 0) {
                        tvShareNum.setVisibility(View.GONE);
                    } else {
                        tvShareNum.setVisibility(View.VISIBLE);
                        tvShareNum.setText(String.valueOf(newsData.shareCount));
                    }

                    // The bottom-bar icons use the same isCollect and isThumpsUp flags; the share
                    // fragment callbacks later keep them in step with local toggles.
                    ivBottomCollect.setImageResource(newsData.isCollect == 1 ? R.mipmap.ic_news_detail_collect2 : R.mipmap.ic_news_detail_collect);
                    ivBottomLike.setImageResource(newsData.isThumpsUp == 1 ? R.mipmap.ic_news_detail_like2 : R.mipmap.ic_news_detail_like);

                    // Built here because it needs both newsData and shareConfig.
                    initCommonShareFragment();
                });
            }
        });
    }

    /**
     * Asks for the newsDetail ad position for this content id. An error hides both slots. Each
     * slot is shown only when its own list (one or two) is non-empty, and each visible slot's
     * fragment gets the whole model.
     */
    private void getAd() {
        Map<String, String> params = new HashMap<>();
        params.put("advertCode", "newsDetail");
        params.put("contentId", newsId);

        AdHelper.getAdList(params, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onMsg(int code, String msg) {
                flAd1.setVisibility(View.GONE);
                flAd2.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NewAdModel ad) {
                if (ad.one == null || ad.one.size() == 0) {
                    flAd1.setVisibility(View.GONE);
                } else {
                    flAd1.setVisibility(View.VISIBLE);
                    adBanner1.refresh(ad);
                }
                if (ad.two == null || ad.two.size() == 0) {
                    flAd2.setVisibility(View.GONE);
                } else {
                    flAd2.setVisibility(View.VISIBLE);
                    adBanner2.refresh(ad);
                }
            }
        });
    }

    /**
     * Requests the first five recommended items. An empty or missing list hides the section that
     * onCreate made visible, and errors leave it as is.
     */
    private void getRecommend() {
        Map<String, String> params = new HashMap<>();
        params.put("newsId", newsId);
        params.put("page", "1");
        params.put("rows", "5");
        HomeHelper.getRecommend(params, new DataSource.CallTypeBack<NewsModel>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(NewsModel data) {
                if (data.mapList == null || data.mapList.size() == 0) {
                    llRecommend.setVisibility(View.GONE);
                } else {
                    llRecommend.setVisibility(View.VISIBLE);
                    newsAdapter.setList(data.mapList);
                }
            }
        });
    }

    /**
     * Fills the header, body and metadata from the detail response. A null model or null domain
     * switches to the no-data view; otherwise mIsNoData is cleared and the data view is shown.
     */
    private void updateData(RHNewsDetailModel model, ShareConfig share) {
        if (model == null) {
            getWebDataFail();
            return;
        }
        shareConfig = share;
        infoBean = model.domain;

        // The share icon is hidden when there is no config or when hasButton is "0"; any other
        // value leaves its visibility unchanged.
        if (shareConfig == null) {
            ivRight.setVisibility(View.INVISIBLE);
        } else if ("0".equals(shareConfig.hasButton)) {
            ivRight.setVisibility(View.INVISIBLE);
        }

        if (infoBean == null) {
            getWebDataFail();
            return;
        }

        mIsNoData = false;


        // Only news of type "video" reveals the player area and sets up the player.
        if ("video".equals(infoBean.newsType)) {

            flVideo.setVisibility(View.VISIBLE);
            initGsyPlayer();
        }


        linData.setVisibility(View.VISIBLE);
        viewNoData.setVisibility(View.GONE);

        tvNewsDetailContentTitle.setText(infoBean.newsTitle);
        titleShare = infoBean.newsTitle;
        shareDesc = "示例电台官方客户端【示例调频】";
        // The like area is shown only when canLike is 1 and hidden for any other value.
        if (infoBean.canLike == 1) {
            rl_bottom_like.setVisibility(View.VISIBLE);
        } else {
            rl_bottom_like.setVisibility(View.GONE);
        }


        // The rich text is wrapped by Utils.initHtml and loaded with a null base URL in UTF-8; an
        // empty body leaves the WebView blank.
        if (!TextUtils.isEmpty(infoBean.richText)) {

            String html = Utils.initHtml(infoBean.richText);
            Log.e("html", html);

            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        iv_voice.setVisibility(View.GONE);

        // Shows the read count, the source name and the publish time formatted as yyyy-MM-dd
        // HH:mm; the avatar is always the default head image.
        tvActidonReadCount.setText(String.valueOf(infoBean.browsCount));
        tvTvNewsDetailContentCreatName.setText(String.valueOf(infoBean.newsDetailSource));
        tvTvNewsDetailContentCreatTime.setText(Utils.getSimpleDate(infoBean.publishTime, "yyyy-MM-dd HH:mm"));
        GlideUtils.loadPic(this, R.mipmap.icon_default_head, imvTvNewsDetailContentCreat);

        // The editor and source lines are hidden when their values are empty.
        if (!TextUtils.isEmpty(infoBean.editor)) {
            tvAuthor.setText("编辑：" + infoBean.editor);
        } else {
            tvAuthor.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(infoBean.newsDetailSource)) {
            tvSource.setText("来源：" + infoBean.newsDetailSource);
        } else {
            tvSource.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the page as having no data, which makes share() return early, and swaps the data
     * layout for the no-data view with its retry button.
     */
    private void getWebDataFail() {
        mIsNoData = true;
        linData.setVisibility(View.GONE);
        viewNoData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_news_detail_comment, R.id.rl_back, R.id.btn_try, R.id.iv_right,
            R.id.rl_bottom_like, R.id.rl_bottom_comment, R.id.rl_bottom_collect, R.id.rl_bottom_share})
    public void onViewClicked(View view) {
        // A click is dropped when the debouncer reports a repeat for the same view id.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.iv_back:
                this.onBackPressed();
                break;
            case R.id.btn_try:
                getWebData(newsId);
                break;

            case R.id.iv_right:
                share();
                break;

            // Like and collect are delegated to the share fragment, which exists only after
            // getNewsData succeeded with a share config; before that these clicks do nothing.
            case R.id.rl_bottom_like:
                if (commonShareFragment != null) {
                    commonShareFragment.goLike();
                }

                break;
            case R.id.rl_bottom_comment:
                // Opening the comment box hides the bottom bar; onBackPressed and a successful
                // post restore it.
                llBottom.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(keyboardFragment).commit();

                break;
            case R.id.rl_bottom_collect:
                if (commonShareFragment != null) {
                    commonShareFragment.goCollect();
                }
                break;
            case R.id.rl_bottom_share:
                share();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a ShareBean from shareConfig with share type 4 and opens the bottom share dialog.
     * Choosing the poster option there starts PosterShareActivity with the bean. When shareConfig
     * is null, an empty bean is passed.
     */
    private void share() {
        if (mIsNoData) {
            return;
        }
        ShareBean rightShareBean = new ShareBean();
        if (shareConfig != null) {
            rightShareBean.setId(newsId);
            rightShareBean.setShareTitle(shareConfig.getTitle());
            rightShareBean.setShareDes(shareConfig.getDescription());
            rightShareBean.setShareUrl(shareConfig.getShareUrl());
            rightShareBean.setShareThump(shareConfig.getImgUrl());

            rightShareBean.setDomainId(shareConfig.getDomainId());
            rightShareBean.setClassId(shareConfig.getClassId());
            rightShareBean.setShareType(4);
            rightShareBean.setCardTitle(shareConfig.getTitle());
            // coverPicture may hold several URLs joined by ';', and only the first becomes the
            // card image, so "a.jpg;b.jpg" yields "a.jpg".
            String coverUrl = infoBean.coverPicture;
            if (!TextUtils.isEmpty(coverUrl)) {
                if (coverUrl.contains(";")) {
                    String[] pics = coverUrl.split(";");
                    rightShareBean.setCardImage(pics[0]);
                } else {
                    rightShareBean.setCardImage(coverUrl);
                }
            }
        }
        showBottomShareDialog(rightShareBean, (shareBean) -> {
            Intent intent = new Intent();
            intent.setClass(NewsDetailActivity.this, PosterShareActivity.class);
            intent.putExtra("ShareBean", shareBean);
            startActivity(intent);
        });
    }

    /**
     * Creates the like/collect/share fragment from canLike, the current newsData flags and counts,
     * and shareConfig, then adds it to fl_fragment; without a share config it does nothing. Its
     * callbacks update newsData and the bottom icons, and report the action with recId and traceId
     * only when recId is set.
     */
    private void initCommonShareFragment() {
        if (shareConfig == null) {
            return;
        }
        commonShareFragment = CommonShareFragment.newInstance(infoBean.canLike,
                String.valueOf(newsData.isThumpsUp),
                newsData.thumpsUpCount,
                newsData.shareCount,
                String.valueOf(newsData.isCollect),
                shareConfig);
        commonShareFragment.setActionCallback(new CommonShareFragment.ActionCallback() {
            @Override
            public void onLike() {
                newsData.isThumpsUp = 1;
                // Counts change locally: on like the label goes from 7 to 8, and on cancel it goes
                // back to 7.
                newsData.thumpsUpCount++;
                tvLikeNum.setText(String.valueOf(newsData.thumpsUpCount));
                ivBottomLike.setImageResource(newsData.isThumpsUp == 1 ? R.mipmap.ic_news_detail_like2 : R.mipmap.ic_news_detail_like);
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> list = new ArrayList<>();
                list.add(new BaiduReport(newsId, "like", recId, traceId));
                // The report is a JSON array holding a single action record.
                HomeHelper.userAction(new Gson().toJson(list));
            }

            @Override
            public void onCancelLike() {
                newsData.isThumpsUp = 0;
                newsData.thumpsUpCount--;
                tvLikeNum.setText(String.valueOf(newsData.thumpsUpCount));
                ivBottomLike.setImageResource(newsData.isThumpsUp == 1 ? R.mipmap.ic_news_detail_like2 : R.mipmap.ic_news_detail_like);
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> list = new ArrayList<>();
                // The action names sent are like, like_cancel, collect and collect_cancel.
                list.add(new BaiduReport(newsId, "like_cancel", recId, traceId));
                HomeHelper.userAction(new Gson().toJson(list));
            }

            @Override
            public void onCollect() {
                newsData.isCollect = 1;
                ivBottomCollect.setImageResource(R.mipmap.ic_news_detail_collect2);
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> list = new ArrayList<>();
                list.add(new BaiduReport(newsId, "collect", recId, traceId));
                HomeHelper.userAction(new Gson().toJson(list));
            }

            @Override
            public void onCancelCollect() {
                newsData.isCollect = 0;
                ivBottomCollect.setImageResource(R.mipmap.ic_news_detail_collect);
                if (TextUtils.isEmpty(recId)) {
                    return;
                }
                List<BaiduReport> list = new ArrayList<>();
                list.add(new BaiduReport(newsId, "collect_cancel", recId, traceId));
                HomeHelper.userAction(new Gson().toJson(list));
            }
        });

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_fragment, commonShareFragment);
        ft.show(commonShareFragment);
        // Uses commitAllowingStateLoss because this runs from a network response that may arrive
        // after the activity saved its state, when commit() would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds the keyboard fragment hidden, ties keyboard visibility to the forBack overlay, and
     * registers this activity as the comment adapter's reply, nested-reply and delete listener. It
     * must run before addComment() and before any path that shows or hides keyboardFragment.
     */
    private void initFragment() {

        llBottom.setVisibility(View.VISIBLE);

        keyboardFragment = KeyboardSimpleFragment.instance();

        final FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.add(R.id.keyboard_bottom, keyboardFragment);

        // Shown and hidden in the same transaction, so the fragment ends up added but hidden until
        // the comment button shows it.
        mTransaction.show(keyboardFragment);
        mTransaction.hide(keyboardFragment);
        mTransaction.commit();

        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(final int height) {

                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Rechecked after 110 ms so the overlay stays when the keyboard hides only because
                // the emoji panel took its place.
                new Handler().postDelayed(() -> {
                    forBack.setVisibility(keyboardFragment.isEmojiShow() ? View.VISIBLE : View.GONE);
                }, 110);
                // When the keyboard closes without the emoji panel, the input returns to plain
                // comment mode and the top-level send listener replaces any reply listener.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    addComment();
                }
            }
        });
        keyboardFragment.setOnKeyboardAddShowListener(emojiShow1 -> {
            emojiShow = emojiShow1;
            forBack.setVisibility(emojiShow1 ? View.VISIBLE : View.GONE);

        });
        // Tapping the overlay resets and hides both the keyboard and the emoji panel, then
        // restores top-level comment mode.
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

        // Comment likes store a one-shot login callback on the application, cleared when it runs,
        // and then call UserInfo.isSyncLogin. userLike "0" sends a like; any other value cancels
        // it.
        mAdapter.setOnClickLisener((integer, body) -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) {
                    return;
                }
                if ("0".equals(body.getUserLike())) {
                    addLike(body, info, integer);
                } else {
                    cancelLike(body, info, integer);
                }
            };
            UserInfo.isSyncLogin(this);
        });
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; setCommentData appends it instead of replacing the list.
        this.page = page + 1;
        getCommentList();
    }


    /**
     * Installs the top-level comment send listener on keyboardFragment. The reply handlers replace
     * it, so it is reinstalled after a reply, when the keyboard hides without the emoji panel, and
     * when the overlay is tapped.
     */
    private void addComment() {
        keyboardFragment.setOnSendClickListener(sendMessage -> {
            if (TextUtils.isEmpty(sendMessage)) {
                ToastUtils.showShortToast(NewsDetailActivity.this, "请输入内容");
                return;
            }
            // Empty text and text longer than 500 characters are rejected before login: 500
            // characters pass and 501 do not.
            if (sendMessage.length() > 500) {
                ToastUtils.showShortToast(NewsDetailActivity.this, getResources().getString(R.string.comment_context_long));
                return;
            }

            // The login callback is a single static slot cleared on first use, so only the most
            // recently stored pending action runs.
            TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                Log.e("addComment", "====================");
                if (!isLogin) {
                    return;
                }
                addComment(sendMessage, info);
            };
            UserInfo.isSyncLogin(this);
        });
    }

    /**
     * Likes one comment, sending the comment id as domainId with classId 11; on success it flips
     * that row's state in the adapter at position, and errors are ignored.
     */
    private void addLike(CommentInfo body, UserInfo info, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(body.getId()));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());

        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object model) {
                mAdapter.changeLikeState(position, true);
            }
        });
    }

    /**
     * Mirror of addLike that cancels the like and sets the row's state to false on success.
     */
    private void cancelLike(CommentInfo body, UserInfo info, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(body.getId()));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());

        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object model) {
                mAdapter.changeLikeState(position, false);
            }
        });

    }

    /**
     * Loads the current page of 20 comments for this news with classId 1. Both refresh and
     * load-more spinners stop on either outcome, and a null result leaves the list untouched.
     */
    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", newsId);
        map.put("classId", String.valueOf(1));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));

        CommentHelper.getCommentList(map, new DataSource.CallTypeBack<CommentListResult>() {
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
                setCommentData(model);
            }
        });
    }

    /**
     * Posts a top-level comment with the user's id, name, phone and avatar, and with every media
     * field empty; domainTitle is empty when the detail never loaded.
     */
    private void addComment(String content, UserInfo info) {
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(newsId));
        map.put("domainTitle", infoBean == null ? "" : infoBean.newsTitle);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        map.put("phone", info.getPhone());
        map.put("userPic", info.getHeadPic());
        map.put("content", content);
        map.put("classId", classId);
        map.put("fatherClassId", classId);
        map.put("picUrl", "");
        map.put("videoUrl", "");
        map.put("videoImageUrl", "");
        map.put("voiceUrl", "");
        map.put("voiceLength", "");
        map.put("videoHeight", "");
        map.put("videoWidth", "");
        CommentHelper.addComment(map, new DataSource.CallTypeBack<CommentListResult>() {
            // On failure the keyboard fragment stays shown; only the emoji panel and overlay are
            // closed.
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(NewsDetailActivity.this, msg);
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CommentListResult model) {
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideSoftInput();
                // The count is raised locally (12 becomes 13), then page is reset to 1 and the
                // list reloaded, and the server total from that load overwrites the local value.
                allCommentCount++;
                tvCommentCount.setText(String.valueOf("全部评论(" + allCommentCount + ")"));
                tvCommentCountBottom.setText(String.valueOf(allCommentCount + "条评论"));
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                showSuccMessage("评论成功");
                llBottom.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().hide(keyboardFragment).commit();
                NewsDetailActivity.this.page = 1;
                getCommentList();
            }
        });
    }

    /**
     * Takes the total from the server; page 1 replaces the adapter data and later pages are
     * appended.
     */
    private void setCommentData(CommentListResult model) {
        allCommentCount = model.getCount();
        tvCommentCount.setText("全部评论(" + allCommentCount + ")");
        tvCommentCountBottom.setText(allCommentCount + "条评论");
        if (page == 1) {
            refreshAndLoadMoreUtils.setRefreshing(false);
            mAdapter.setData(model.getCommentList());
        } else {
            mAdapter.addData(model.getCommentList());
            refreshAndLoadMoreUtils.setLoadMore(false);
        }
    }

    /**
     * Replies to a second-level reply. It opens the keyboard with the target's nickname and swaps
     * the send listener so the reply goes under the same top-level comment,
     * comment.getCommentId(), with parentLevel 1. Only empty text is rejected here.
     */
    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment comment) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(comment.getUserNickName());
        keyboardFragment.setOnSendClickListener(msg -> {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShortToast(NewsDetailActivity.this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) {
                    return;
                }

                ProgressDialog.instance(NewsDetailActivity.this, TAG).show();
                Map<String, String> map = new HashMap<>();
                map.put("commentId", String.valueOf(comment.getCommentId()));
                map.put("userId", String.valueOf(info.getId()));
                map.put("userNickname", info.getNickname());
                map.put("userPic", info.getHeadPic());
                map.put("content", msg);
                map.put("parentUserId", String.valueOf(comment.getUserId()));
                map.put("parentUserNickname", comment.getUserNickName());
                map.put("orgChannelId", "6");
                map.put("classId", classId);
                // 1 表示回复的是二级评论
                map.put("parentLevel", "1");
                CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onMsg(int code, String msg) {
                        ProgressDialog.dismiss(TAG);
                    }

                    @Override
                    public void onSuccess(ReplyModel model) {
                        ProgressDialog.dismiss(TAG);
                        // On success the returned reply is added to the row at position and the
                        // input is reset by setCommentReplyMessage; on error only the dialog
                        // closes.
                        setCommentReplyMessage(model.domain, position);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                    }
                });
            };
            UserInfo.isSyncLogin(this);
        });
    }

    /**
     * Copies the server's reply into a new Comment and hands it to the adapter row at position. It
     * then closes the input, restores the bottom bar and reinstalls the top-level send listener
     * that the reply mode replaced.
     */
    private void setCommentReplyMessage(CommentReply.Comment comment, int position) {
        CommentReply.Comment comment1 = new CommentReply.Comment();
        comment1.setCommentId(comment.getCommentId());
        comment1.setContent(comment.getContent());
        comment1.setId(comment.getId());
        comment1.setParentLevel(comment.getParentLevel());
        comment1.setParentUserId(comment.getParentUserId());
        comment1.setParentUserNickName(comment.getParentUserNickName());
        comment1.setUserId(comment.getUserId());
        comment1.setUserNickName(comment.getUserNickName());
        comment1.setUserPic(comment.getUserPic());

        mAdapter.changeReplyNum(position, comment1);
        keyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);

        keyboardFragment.setCommonMsg();
        llBottom.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().hide(keyboardFragment).commit();
        addComment();
    }

    /**
     * Replies to a top-level comment: commentInfo itself is the target, so its id becomes
     * commentId and parentLevel is 0.
     */
    @Override
    public void addReply(CommentInfo commentInfo, int position) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(commentInfo.getUserName());
        keyboardFragment.setOnSendClickListener(sendMessage -> {
            if (TextUtils.isEmpty(sendMessage)) {
                ToastUtils.showShortToast(NewsDetailActivity.this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                @Override
                public void onLoginResult(boolean isLogin, UserInfo info) {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) {
                        return;
                    }
                    ProgressDialog.instance(NewsDetailActivity.this, TAG).show();
                    // The 500-character limit is checked only after login succeeded and the dialog
                    // was shown, so the dialog is dismissed before the toast.
                    if (sendMessage.length() > 500) {
                        ProgressDialog.dismiss(TAG);
                        ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("commentId", String.valueOf(commentInfo.getId()));
                    map.put("userId", String.valueOf(info.getId()));
                    map.put("userNickname", info.getNickname());
                    map.put("userPic", info.getHeadPic());
                    map.put("content", sendMessage);
                    map.put("parentUserId", String.valueOf(commentInfo.getUserId()));
                    map.put("parentUserNickname", commentInfo.getUserName());
                    map.put("orgChannelId", "6");
                    map.put("classId", classId);
                    // 0 表示回复的是一级评论
                    map.put("parentLevel", "0");
                    CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                        @Override
                        public void onMsg(int code, String msg) {
                            ProgressDialog.dismiss(TAG);
                        }

                        @Override
                        public void onSuccess(ReplyModel model) {
                            ProgressDialog.dismiss(TAG);
                            setCommentReplyMessage(model.domain, position);
                            showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        }
                    });
                }
            };
            UserInfo.isSyncLogin(this);
        });

    }

    /**
     * Called by the adapter after a comment is deleted; lowers the header count by one (13 to 12)
     * until the next page-1 load resets it from the server.
     */
    @Override
    public void onUpdateUiDatas() {
        allCommentCount--;
        tvCommentCount.setText("全部评论(" + allCommentCount + ")");
    }

    /**
     * pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the process,
     * so onResume must call resumeTimers; the video pauses and resumes alongside.
     */
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
        player.onVideoResume();
    }

    /**
     * Destroys the WebView and removes it from its container, releases the player, and only then
     * calls super.
     */
    @Override
    protected void onDestroy() {
        webView.destroy();
        linContainWebview.removeView(webView);
        player.release();

        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * A hidden bottom bar means the comment input is open, so back closes the input and restores
     * the bar instead of finishing; otherwise back uses the default handling.
     */
    @Override
    public void onBackPressed() {
        if (llBottom.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(keyboardFragment).commit();

        } else {
            super.onBackPressed();
        }
    }
}
