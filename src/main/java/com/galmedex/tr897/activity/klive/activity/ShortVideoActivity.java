/*
 * Plays a vertically paged list of short videos in a ViewPager2, filled in one of three ways
 * chosen by the intent's "type" extra: 0 loads a category in pages of 10, 1 loads card content in
 * a single request of up to 100 rows, and 2 wraps one news detail as a single item. Each page
 * selection goes to startPlay, which records the current bean and page view, starts that page's
 * player and asks for fresh counters through getNewsData, whose response updatePageData writes
 * into the page. Like, collect, comment and share actions from the adapter all act on currentBean.
 * Like and collect changes re-fetch the counters after they succeed, and so does a new comment.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.fragment.VoiceCommentFragment;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.NewsBean;
import com.galmedex.tr897.net.model.NewsDataModel;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.RHCardList;
import com.galmedex.tr897.net.model.RHNewsDetailModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.viewpager2.ViewPager2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上下滚动切换的短视频界面
 */
public class ShortVideoActivity extends BaseActivity {
    private int lastVideoId = -1;
    /**
     * Index of the selected page; the prefetch threshold in onPageSelected and updatePageData
     * compares it against the adapter size.
     */
    private int currentPos;
    /**
     * Item at currentPos. Like, collect, comment and share all act on this bean, and getNewsData
     * compares against it to drop replies for a page the user has left.
     */
    private NewsBean currentBean;
    /**
     * Item view of the selected page, found through the layout manager; while it is null,
     * getItemView returns null and updatePageData draws nothing.
     */
    private View currentPageView;
    /**
     * One-based page number, used only for type 0; it is incremented before loading more and
     * decremented again when that request fails or returns nothing.
     */
    private int page = 1;
    private String id, cardId, contentId;
    /**
     * True while a type 0 list request is in flight, so the two prefetch checks cannot start a
     * second request for the same page.
     */
    private boolean isRequestData;
    private VoiceCommentFragment commentFragment;
    /**
     * Set true when the comment fragment is first created and false when it reports close action
     * 0.
     */
    private boolean isCommentShow;
    private ShuVideoAdapter videoAdapter;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.vp2_video)
    ViewPager2 vp2Video;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Load mode from the intent extra "type", 0 when absent: 0 paged category, 1 card content, 2
     * single detail.
     */
    private int type;
    private boolean isPause;
    @BindView(R.id.fl_fragment_container)
    FrameLayout fl_fragment_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_short_video);
        // Binding must run before vp2Video, which is used just below.
        ButterKnife.bind (this);
        StatusBarUtil.StatusBarDarkMode(this, false);
        videoAdapter = new ShuVideoAdapter (this);
        videoAdapter.setOnCompleteCallBack (this::onComplete);
        // Action codes: 1 share, 2 like toggle, 3 collect toggle, 4 comment. pos and bean are
        // ignored; every action works on currentBean.
        videoAdapter.setOnClickCallBack ((action, pos, bean) -> {
            if (action == 1) {
                //分享
                share ();
            } else if (action == 2) {
                //ViewHolder中的喜爱按钮
                //喜爱
                TrafficRadioApplication.onLoginInterface = (isLoadSuccess, userInfo) -> {
                    // The static handler is cleared on its first call, so it runs at most once for
                    // this tap.
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLoadSuccess) {
                        return;
                    }
                    // The choice reads currentBean when the handler runs, so it toggles whatever
                    // item is current then, not necessarily the one tapped.
                    if (ShortVideoActivity.this.currentBean.isThumpsUp == 0) {
                        like (userInfo);
                    } else {
                        cancelLike (userInfo);
                    }
                };
                // The handler is stored before this call; the toggle happens only if that handler
                // is later invoked with isLoadSuccess true.
                UserInfo.isSyncLogin(this);
            } else if (action == 4) {
                //ViewHolder中的评论按钮
                //评论
                checkCommentFragment ();
                // If currentBean was null, checkCommentFragment created nothing on the first tap
                // and addFragment returns on null.
                addFragment (commentFragment);
            } else if (action == 3) {
                //ViewHolder中的收藏图标
                //收藏
                TrafficRadioApplication.onLoginInterface = (isLoadSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLoadSuccess) {
                        return;
                    }
                    if (ShortVideoActivity.this.currentBean.isCollect == 0) {
                        collect (userInfo);
                    } else {
                        cancelCollect (userInfo);
                    }
                };
                UserInfo.isSyncLogin(this);
            }
        });
        vp2Video.setAdapter (videoAdapter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback () {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected (position);
                Log.e ("onPageSelected", String.valueOf (position));
                // The assignment stores the position before startPlay runs, so the threshold check
                // below sees the new page.
                startPlay (ShortVideoActivity.this.currentPos = position);
                //到尾页时再加载一页 大于等于10条信息就加载一页
                if ((ShortVideoActivity.this.type == 0 && !ShortVideoActivity.this.isRequestData) && (ShortVideoActivity.this.currentPos + 3 >= ShortVideoActivity.this.videoAdapter.getData ().size ()) && ShortVideoActivity.this.videoAdapter.getData ().size () >= 10) {
                    ShortVideoActivity.this.page++;
                    ShortVideoActivity.this.getList ();
                }
            }
        };
        // Registered after the adapter is set and removed again in onDestroy.
        vp2Video.registerOnPageChangeCallback (pageChangeCallback);
        initData ();
    }

    protected void initData() {
        initDataSource ();
        id = getIntent ().getStringExtra ("id");
        cardId = getIntent ().getStringExtra ("cardId");
        contentId = getIntent ().getStringExtra ("contentId");
        type = getIntent ().getIntExtra ("type", 0);
        getList ();
    }

    /**
     * Called on every page selection and, with 0, after each initial load that returned items.
     */
    public void startPlay(int currentPos) {
        this.currentPos = currentPos;
        // Cleared first so that writes from a late reply cannot reach the previous page's views if
        // the new page view is not found.
        currentPageView = null;
        // Throws if currentPos is outside the adapter data; initial callers use 0 only after
        // checking the list is non-empty.
        currentBean = videoAdapter.getData ().get (currentPos);
        //获取最新点赞信息
        getNewsData (currentBean.id);
        //更新
        updatePageView (currentPos);
        // A missing view is null and fails instanceof, so nothing starts when the page is not laid
        // out yet.
        View videoView = getItemView (R.id.dvc_video);
        if (videoView instanceof SimpleCoverVideo) {
            ((SimpleCoverVideo) videoView).startPlayLogic ();
        }
    }

    private void updatePageView(int currentPos) {
        if (vp2Video != null) {
            try {
                // The cast assumes a LinearLayoutManager. Any exception is printed and leaves
                // currentPageView null; findViewByPosition also gives null for a position that has
                // not been laid out.
                LinearLayoutManager layoutManager = (LinearLayoutManager) vp2Video.getLayoutManager ();
                if (layoutManager != null) {
                    currentPageView = layoutManager.findViewByPosition (currentPos);
                }
            } catch (Exception e) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * Merges the server counters into currentBean, then redraws the like, collect and comment
     * counts on the current page.
     */
    private void updatePageData(NewsDataModel.NewsData domain) {
        NewsBean.setData (currentBean, domain);
        if (videoAdapter == null || currentBean == null) {
            return;
        }
        LinearLayout layoutGood = (LinearLayout) getItemView (R.id.layout_good);
        ImageView imgShare = (ImageView) getItemView (R.id.image_share);
        ImageView imgGood = (ImageView) getItemView (R.id.image_good);
        TextView txtSelect = (TextView) getItemView (R.id.txt_select);
        TextView txtGood = (TextView) getItemView (R.id.txt_good);
        TextView txtComment = (TextView) getItemView (R.id.txt_comment);
        // All six views must exist in the current page view; otherwise only the bean keeps the new
        // values.
        if (layoutGood == null || imgShare == null || imgGood == null || txtSelect == null || txtGood == null || txtComment == null) {
            return;
        }
        // canLike 1 shows the like block; any other value hides it.
        int visible = domain.canLike == 1 ? View.VISIBLE : View.GONE;
        layoutGood.setVisibility (visible);
        imgGood.setImageResource (currentBean.isThumpsUp == 0 ? R.mipmap.ic_unpress_like : R.mipmap.ic_press_good);
        // image_share shows the collect state: white while isCollect is 0, red otherwise.
        imgShare.setImageResource (currentBean.isCollect == 0 ? R.mipmap.ic_video_space_seclect_white : R.mipmap.ic_video_space_seclect_red);
        txtSelect.setText (String.valueOf (currentBean.collectCount));
        txtGood.setText (String.valueOf (currentBean.thumpsUpCount));
        txtComment.setText (String.valueOf (currentBean.commentCount));
        //到尾页时再加载一页
        if (type == 0 && !isRequestData && (currentPos + 3 >= videoAdapter.getData ().size ()) && videoAdapter.getData ().size () >= 10) {
            page++;
            getList ();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId ()) {
            case R.id.iv_back:
                onBackPressed ();
                break;
            case R.id.iv_share:
                share ();
                break;
        }
    }

    /**
     * Loads the adapter data according to type; any other type value loads nothing.
     */
    private void getList() {
        if (type == 0) {
            // Set before the request and cleared in both callbacks, so a failure does not leave
            // prefetching blocked.
            isRequestData = true;
            Map<String, String> map = new HashMap<> ();
            map.put ("classifiedId", id);//分类id
            map.put ("page", String.valueOf (page));//页码
            map.put ("rows", "10");//一页的数量
            map.put ("newsType", "video");//新闻展示的类型。video 视频来的新闻
            map.put ("moduleType", "1");//模块类型 1 视频
            map.put ("haveChild", "0");
            HomeHelper.getRHNewsList (map, new DataSource.CallTypeBack<NewsModel> () {
                @Override
                public void onMsg(int code, String msg) {
                    isRequestData = false;
                    // Reverts to the page that failed so the next prefetch asks for it again; page
                    // 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                    showErrMessage (msg);
                }

                @Override
                public void onSuccess(NewsModel model) {
                    isRequestData = false;
                    if (page == 1) {
                        // Page 1 replaces the adapter content; an empty result leaves the pager
                        // empty and plays nothing.
                        videoAdapter.refresh (model.mapList);
                        if (model.mapList == null || model.mapList.size () == 0) {
                            return;
                        }
                        // Playback of the first item is posted 500 ms later on the main looper.
                        // startPlay can only find the item view through findViewByPosition once
                        // the refreshed page has been laid out.
                        new Handler (Looper.getMainLooper ()).postDelayed (() -> {
                            Log.e ("postDelayed", "============");
                            startPlay (0);
                        }, 500);
                    } else {
                        // Later pages are appended; an empty or null page rolls page back, so the
                        // next prefetch asks for the same page again.
                        if (model.mapList != null) {
                            videoAdapter.addData (model.mapList);
                        }
                        if (model.mapList == null || model.mapList.size () == 0) {
                            page--;
                        }
                    }
                }
            });
        } else if (type == 1) {
            // Type 1 fetches once with page 1 and rows 100; it neither sets isRequestData nor
            // pages, and prefetch runs only for type 0.
            Map<String, String> map = new HashMap<> ();
            map.put ("cardId", cardId);
            map.put ("contentId", contentId);
            map.put ("page", "1");//页码
            map.put ("rows", "100");//一页的数量
            HomeHelper.getCardContent (map, new DataSource.CallTypeBack<RHCardList> () {
                @Override
                public void onMsg(int code, String msg) {
                    showErrMessage (msg);
                }

                @Override
                public void onSuccess(RHCardList model) {
                    videoAdapter.refresh (model.getMapList ());
                    if (model.mapList == null || model.mapList.size () == 0) {
                        return;
                    }
                    new Handler (Looper.getMainLooper ()).postDelayed (() -> {
                        Log.e ("postDelayed", "============");
                        startPlay (0);
                    }, 500);
                }
            });
        } else if (type == 2) {
            Map<String, String> map = new HashMap<> ();
            map.put ("id", id);
            // The logged-in user's id goes with the detail request.
            map.put ("customerId", String.valueOf (UserInfo.instance (this).getId ()));
            HomeHelper.getRHNewsDetail (map, new DataSource.CallTypeBack<RHNewsDetailModel> () {
                @Override
                public void onMsg(int code, String msg) {
                    ToastUtil.showShortToast (ShortVideoActivity.this, msg);
                }

                @Override
                public void onSuccess(RHNewsDetailModel model) {
                    // The detail becomes a one-element list, so paging and prefetch never apply to
                    // type 2.
                    List<NewsBean> list = new ArrayList<> ();
                    list.add (NewsBean.getBeanFromDetail (model.domain));
                    videoAdapter.refresh (list);
                    // With no domain, the refreshed item is not played.
                    if (model.domain == null) {
                        return;
                    }
                    new Handler (Looper.getMainLooper ()).postDelayed (() -> {
                        Log.e ("postDelayed", "============");
                        startPlay (0);
                    }, 500);
                }
            });

        }
    }

    /**
     * 获取新闻详情中的rhNewsData数据
     *
     * @param detailsId 新闻id
     */
    private void getNewsData(String detailsId) {
        Map<String, String> map = new HashMap<> ();
        map.put ("id", detailsId);
        // Browsing is flagged as "0" for type 2 and "1" for the list modes.
        map.put ("addBrowseFlag", type == 2 ? "0" : "1");//新闻详情，埋点为0，其他为1
        // The reply is applied only if the user is still on this bean; otherwise counters for an
        // old page would overwrite the current one. Errors are ignored.
        final NewsBean requestBean = currentBean;
        HomeHelper.getRHNewsData (map, new DataSource.CallTypeBack<NewsDataModel> () {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(NewsDataModel model) {
                if (model == null || model.domain == null || requestBean != currentBean) {
                    return;
                }
                updatePageData (model.domain);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the comment panel, then leaves full-screen video, and only then
        // finishes the activity.
        if (commentFragment != null && commentFragment.isVisible ()) {
            hideFragment (commentFragment);
            return;
        }
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull (this)) {
            return;
        }
        super.onBackPressed ();
    }

    @Override
    protected void onPause() {
        isPause = true;
        super.onPause ();
        // The shared player pauses and resumes together with the activity.
        GSYVideoManager.onPause ();
    }

    @Override
    protected void onResume() {
        isPause = false;
        super.onResume ();
        GSYVideoManager.onResume ();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy ();
        if (vp2Video != null && pageChangeCallback != null) {
            vp2Video.unregisterOnPageChangeCallback (pageChangeCallback);
        }
        // Releases every player held by GSYVideoManager, not just the current page's.
        GSYVideoManager.releaseAllVideos ();
    }

    private View getItemView(int id) {
        // Looks up children only inside the selected page's view, so ids repeated across pages
        // resolve to the visible one.
        return currentPageView != null ? currentPageView.findViewById (id) : null;
    }

    /**
     * The first call creates the comment fragment for the current item with class "1" and wires
     * its callbacks; later calls only point it at the current item's id.
     */
    private void checkCommentFragment() {
        if (currentBean == null) {
            return;
        }
        if (commentFragment == null) {
            commentFragment = VoiceCommentFragment.newInstance (String.valueOf (1), currentBean.id, currentBean.newsTitle);
            commentFragment.setCallBack (action -> {
                // Action 0 is the fragment's close request; the fragment is hidden and kept for
                // reuse.
                if (action == 0) {
                    isCommentShow = false;
                    hideFragment (commentFragment);
                }
            });
            isCommentShow = true;
            commentFragment.setAddCommentCallback (newCommentCount -> {
                // Adds the new comments locally, then re-fetches the counters so the server value
                // replaces the local sum.
                currentBean.commentCount += newCommentCount;
                getNewsData (currentBean.id);
            });
        } else {
            commentFragment.refresh (String.valueOf (1), currentBean.id);
        }
    }

    /**
     * Shows an already added fragment or adds it into fl_fragment_container, then commits.
     */
    private void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager supportFragmentManager = this.getSupportFragmentManager ();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction ();
        if (fragment.isAdded ()) {
            fragmentTransaction.show (fragment);
        } else {
            if (fragment.getFragmentManager () != null) {
                fragmentTransaction.show (fragment);
            } else {
                fragmentTransaction.add (R.id.fl_fragment_container, fragment);
            }
        }
        fragmentTransaction.commit ();
    }

    private void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager supportFragmentManager = this.getSupportFragmentManager ();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction ();
        // Hiding keeps the fragment attached, so the next addFragment only shows it again.
        fragmentTransaction.hide (fragment);
        fragmentTransaction.commit ();
    }

    @Override
    public View getRootView() {
        // Returns null for the root view that BaseActivity asks for.
        return null;
    }

    private void initDataSource() {
    }

    /**
     * 点赞
     *
     * @param loginUserInfo 登录用户
     */
    public void like(UserInfo loginUserInfo) {
        // The progress dialog is dismissed in both callbacks. On success the local flag and count
        // change first and are then refreshed from the server through getNewsData.
        ProgressDialog.instance (this).show ();
        Map<String, String> mapParam = new HashMap<> ();
        mapParam.put ("domainId", currentBean.id);
        mapParam.put ("classId", String.valueOf (1));
        mapParam.put ("userId", String.valueOf (loginUserInfo.getId ()));
        mapParam.put ("userName", loginUserInfo.getNickname ());
        CommentHelper.like (mapParam, new DataSource.CallTypeBack<Object> () {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss ();
                ToastUtils.showLongToast (ShortVideoActivity.this, "点赞失败");
            }

            @Override
            public void onSuccess(Object model) {
                ProgressDialog.dismiss ();
                ShortVideoActivity.this.currentBean.isThumpsUp = 1;
                ShortVideoActivity.this.currentBean.thumpsUpCount++;
                getNewsData (currentBean.id);
            }
        });
    }

    /**
     * Mirrors like with cancelLike: clears isThumpsUp, decrements thumpsUpCount and re-fetches the
     * counters.
     */
    private void cancelLike(UserInfo loginUserInfo) {
        ProgressDialog.instance (this).show ();
        Map<String, String> mapParam = new HashMap<> ();
        mapParam.put ("domainId", currentBean.id);
        mapParam.put ("classId", String.valueOf (1));
        mapParam.put ("userId", String.valueOf (loginUserInfo.getId ()));
        mapParam.put ("userName", loginUserInfo.getNickname ());
        CommentHelper.cancelLike (mapParam, new DataSource.CallTypeBack<Object> () {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss ();
                ToastUtils.showLongToast (ShortVideoActivity.this, "取消点赞失败");

            }

            @Override
            public void onSuccess(Object model) {
                ProgressDialog.dismiss ();
                ShortVideoActivity.this.currentBean.isThumpsUp = 0;
                ShortVideoActivity.this.currentBean.thumpsUpCount--;
                getNewsData (currentBean.id);
            }
        });
    }

    /**
     * Mirrors collect: on success clears isCollect, decrements collectCount and re-fetches the
     * counters.
     */
    private void cancelCollect(UserInfo loginUserInfo) {
        ProgressDialog.instance (this).show ();
        Map<String, String> mapParam = new HashMap<> ();
        mapParam.put ("userId", String.valueOf (loginUserInfo.getId ()));
        mapParam.put ("domainId", currentBean.id);
        mapParam.put ("classId", String.valueOf (1));
        CommentHelper.cancelOne (mapParam, new DataSource.CallTypeBack<Object> () {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss ();
                ToastUtils.showLongToast (ShortVideoActivity.this, "取消收藏失败");
            }

            @Override
            public void onSuccess(Object model) {
                ProgressDialog.dismiss ();
                ShortVideoActivity.this.currentBean.isCollect = 0;
                ShortVideoActivity.this.currentBean.collectCount--;
                getNewsData (currentBean.id);
            }
        });
    }

    /**
     * Adds the current item to collections; unlike the other three actions, it also toasts on
     * success.
     */
    private void collect(UserInfo loginUserInfo) {
        ProgressDialog.instance (this).show ();
        Map<String, String> mapParam = new HashMap<> ();
        mapParam.put ("userId", String.valueOf (loginUserInfo.getId ()));
        mapParam.put ("domainId", currentBean.id);
        mapParam.put ("classId", String.valueOf (1));
        CommentHelper.collect (mapParam, new DataSource.CallTypeBack<Object> () {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss ();
                ToastUtils.showLongToast (ShortVideoActivity.this, "收藏失败");
            }

            @Override
            public void onSuccess(Object s) {
                ProgressDialog.dismiss ();
                ToastUtils.showLongToast (ShortVideoActivity.this, "收藏成功");
                ShortVideoActivity.this.currentBean.isCollect = 1;
                ShortVideoActivity.this.currentBean.collectCount++;
                getNewsData (currentBean.id);
            }
        });
    }

    private void share() {
        if (currentBean == null) {
            return;
        }
        // Only items that carry a shareConfig open the share dialog; otherwise the tap does
        // nothing.
        if (currentBean.shareConfig != null) {
            ShareConfig share = currentBean.shareConfig;
            ShareBean shareBean = new ShareBean ();
            shareBean.setId (currentBean.id);
            shareBean.setShareTitle (share.getTitle ());
            shareBean.setShareDes (share.getDescription ());
            shareBean.setShareUrl (share.getShareUrl ());
            shareBean.setShareThump (share.getImgUrl ());
            shareBean.setDomainId (share.getDomainId ());
            shareBean.setClassId (share.getClassId ());
            showBottomShareDialog (shareBean);
        }
    }

    /**
     * Completion callback set on the adapter; it takes no action, so playback never advances to
     * the next page by itself.
     */
    public void onComplete(int pos) {
    }
}
