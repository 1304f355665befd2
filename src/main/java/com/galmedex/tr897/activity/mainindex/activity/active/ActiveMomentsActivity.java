/*
 * Shows one activity page, identified by the "actionId" extra, by loading its vote detail and
 * building the screen from the response. onCreate binds the views, wires pull-to-refresh, builds
 * the two slide animations, adds the ad fragment and calls getVote(true). A successful response
 * goes to setData, which fills title, background, ads, share and upload buttons, and on first load
 * sets up the tabs and checks one. Checking a tab fires onCheckedChanged, so addFragment lazily
 * creates and shows the intro fragment or one of two photo lists in content_frame. Refresh,
 * load-more and a successful upload are all routed to whichever photo list is current.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.VoteDetail;
import com.galmedex.tr897.net.model.VoteModel;
import com.galmedex.tr897.net.model.VoteTab;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.lanriren.xlib.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the radio-group listener itself, so every tab check in mTabGroup, including the
 * programmatic one from checkRadioGroup, goes to addFragment.
 */
public class ActiveMomentsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_tab_bg)
    RelativeLayout         mRlTabBg;
    @BindView(R.id.iv_right)
    ImageView              ivRight;
    @BindView(R.id.frame_upload_area)
    FrameLayout            mFrameUploadArea;
    @BindView(R.id.content_frame)
    FrameLayout            mContentFrame;
    @BindView(R.id.ll_floating_area)
    LinearLayout           mLlFloatingArea;
    @BindView(R.id.upload_btn)
    RelativeLayout         upload_btn;
    @BindView(R.id.mine_btn)
    RelativeLayout         mine_btn;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout     sfLayout;
    @BindView(R.id.tv_title)
    TextView               mTvTitle;
    @BindView(R.id.active_tab_1)
    RadioButton            tab_describle;
    @BindView(R.id.active_tab_2)
    RadioButton            tab_hot;
    @BindView(R.id.active_tab_3)
    RadioButton            tab_latest;
    @BindView(R.id.rg_tab_group)
    RadioGroup             mTabGroup;
    @BindView(R.id.include_no_data)
    View                   mLlNoData;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout      mRootLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout           mAppBarLayout;
    @BindView(R.id.ll_banner)
    LinearLayout           llBanner;
    @BindView(R.id.ll_text_btn)
    LinearLayout           mLlTextBtn;
    @BindView(R.id.ll_pic_btn)
    LinearLayout           mLlPicBtn;
    @BindView(R.id.ll_audio_btn)
    LinearLayout           mLlAudioBtn;
    @BindView(R.id.ll_video_btn)
    LinearLayout           mLlVideoBtn;
    @BindView(R.id.rl_share)
    View                   mRlShare;
    @BindView(R.id.fl_ad)
    AdFrameLayout          flAd;
    @BindView(R.id.rl_tag_container)
    RelativeLayout         rl_tag_container;
    @BindView(R.id.tv_mine)
    TextView               mTvMine;
    @BindView(R.id.tv_upload)
    TextView               mTvUpload;
    private int                     isLikeMe;
    /**
     * Hold entries 0, 1 and 2 of the server tab list; a null bean hides its radio button and makes
     * addFragment ignore that tab.
     */
    private VoteTab                 tab_bean_describle;
    private VoteTab                 tab_bean_hot;
    private VoteTab                 tab_bean_latest;
    /**
     * Sent to the vote-detail request, both photo lists, MyVoteActivity and the upload screen;
     * onCreate overwrites the "0" default with the "actionId" extra, which is null when the extra
     * is absent.
     */
    public  String                  mActiveId         = "0";
    /**
     * listFragment1 backs the hot tab and listFragment2 the latest tab; each is created once in
     * addFragment and reused on later switches.
     */
    private PhotoListFragment       listFragment1;
    private PhotoListFragment       listFragment2;
    private ActiveIntroduceFragment textFragment;
    /**
     * The fragment now shown in content_frame; refresh, load-more and upload results pick their
     * target by comparing against it.
     */
    private Fragment                currentFragment;
    /**
     * 1-based position of the last tab whose showFlag is 1, or 0 when none is flagged;
     * checkRadioGroup turns it into a checked button.
     */
    private int                     tabSelectedIndex;
    private String                  mTitle;
    private String                  mActiveIntroduceRichText;
    private String                  mBgColor;
    private ShareConfig             mShareConfig;
    private TranslateAnimation      mDownAnim;
    private TranslateAnimation      mUpAnim;
    /**
     * Lets slideDown and slideUp skip repeated calls in the same direction.
     */
    private boolean                 isSlideDown       = false;
    private AdvertisementFragment   adBanner;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_moments);
        // Lays the content out behind the status bar with dark status icons; the white status-bar
        // colour is only set on Lollipop and later, where the API exists.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mActiveId = intent.getStringExtra("actionId");
        }
        
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); once it
        // collapses the offset is negative, so a downward drag re-expands the header instead of
        // refreshing.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> sfLayout.setEnableRefresh(verticalOffset >= 0));
        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators are closed at once because the photo list does its own loading;
                // when the intro tab is current nothing else happens.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                if (currentFragment == listFragment1) {
                    listFragment1.loadMore();
                } else if (currentFragment == listFragment2) {
                    listFragment2.loadMore();
                }
            }
            
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                if (currentFragment == listFragment1) {
                    listFragment1.refreshData();
                } else if (currentFragment == listFragment2) {
                    listFragment2.refreshData();
                }
            }
        });
        
        mRlShare.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        
        // Distance the floating area travels down: screen height minus its height minus 20dp in
        // pixels, e.g. 1920 − 150 − 60 = 1710 on a 1920px screen with a 150px area at density 3.
        int    toY      = (int) (ScreenUtils.getScreenHeight(TrafficRadioApplication.getInstance()) - mLlFloatingArea.getHeight() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        { //slide down anim
            // Moves the floating area from its place down by toY over 200 ms; at the end it is
            // hidden and the upload panel shown, with a touch listener returning true so touches
            // on the panel never reach views behind it.
            mDownAnim = new TranslateAnimation(0, 0, 0, toY);
            mDownAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    mLlFloatingArea.setVisibility(View.GONE);
                    mFrameUploadArea.setVisibility(View.VISIBLE);
                    mFrameUploadArea.setOnTouchListener((v, event) -> true);
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            mDownAnim.setDuration(200);
        }
        { //slide up anim
            // Reverse move from toY back to 0; the swap happens at the start, and the panel's
            // listener now returns false so it stops consuming touches.
            mUpAnim = new TranslateAnimation(0, 0, toY, 0);
            mUpAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mLlFloatingArea.setVisibility(View.VISIBLE);
                    mFrameUploadArea.setOnTouchListener((v, event) -> false);
                    mFrameUploadArea.setVisibility(View.GONE);
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            mUpAnim.setDuration(200);
        }
        getVote(true);
        
        FragmentManager fm = getSupportFragmentManager();
        // The ad fragment must exist before the vote response arrives, because setData calls
        // adBanner.refresh; it is added in one transaction and shown in a second.
        adBanner = AdvertisementFragment.newInstance(null);
        fm.beginTransaction()
                .add(R.id.fl_ad, adBanner)
                .commit();
        fm.beginTransaction()
                .show(adBanner)
                .commit();
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Maps only the first three entries to the three tab buttons, but every entry can set
     * tabSelectedIndex; e.g. four tabs with showFlag 1 on index 3 give 4, which checkRadioGroup
     * matches to no button. Null entries are skipped yet still use up their position, and an empty
     * tabName keeps the layout's text.
     */
    private void initTabLayout(List<VoteTab> tabList) {
        if (tabList == null) return;
        
        for (int i = 0; i < tabList.size(); i++) {
            VoteTab bean = tabList.get(i);
            if (bean != null) {
                if (bean.showFlag == 1) {
                    tabSelectedIndex = i + 1;
                }
                if (i == 0) {
                    tab_bean_describle = bean;
                }
                else if (i == 1) {
                    tab_bean_hot = bean;
                }
                else if (i == 2) {
                    tab_bean_latest = bean;
                }
            }
        }
        
        if (null == tab_bean_describle) {
            tab_describle.setVisibility(View.GONE);
        }
        else {
            tab_describle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tab_bean_describle.tabName))
                tab_describle.setText(tab_bean_describle.tabName);
        }
        
        if (null == tab_bean_hot) {
            tab_hot.setVisibility(View.GONE);
        }
        else {
            tab_hot.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tab_bean_hot.tabName))
                tab_hot.setText(tab_bean_hot.tabName);
        }
        if (null == tab_bean_latest) {
            tab_latest.setVisibility(View.GONE);
        }
        else {
            tab_latest.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tab_bean_latest.tabName))
                tab_latest.setText(tab_bean_latest.tabName);
        }
        
        // Attached only after the beans are set, so the check made later in setData fires
        // onCheckedChanged with the tab data already in place.
        mTabGroup.setOnCheckedChangeListener(this);
        
    }
    
    /**
     * 检查并设置选择列表
     */
    private void checkRadioGroup() {
        // Case 0 falls back to the first tab that has a bean; cases 1–3 check only their own tab
        // and leave the group unchecked when its bean is null. Any other value checks nothing.
        // E.g. index 2 with tab_bean_hot set checks active_tab_2.
        switch (tabSelectedIndex) {
        case 0:
            if (null != tab_bean_describle) {
                mTabGroup.check(R.id.active_tab_1);
            }
            else if (null != tab_bean_hot) {
                mTabGroup.check(R.id.active_tab_2);
            }
            else if (null != tab_bean_latest) {
                mTabGroup.check(R.id.active_tab_3);
            }
            break;
        case 1:
            if (null != tab_bean_describle) {
                mTabGroup.check(R.id.active_tab_1);
            }
            break;
        case 2:
            if (null != tab_bean_hot) {
                mTabGroup.check(R.id.active_tab_2);
            }
            break;
        case 3:
            if (null != tab_bean_latest) {
                mTabGroup.check(R.id.active_tab_3);
            }
            break;
        
        }
    }
    
    /**
     * 解析支持上传的媒体类型
     *
     * @param mediaType 0-文字 1-图片 2-音频 3-视频
     */
    private void parseSubmitMediaType(String mediaType) {
        // Each comma-separated code shows one upload button, e.g. "1,3" shows picture and video;
        // unknown codes are ignored, and buttons are only ever shown here, never hidden.
        String[] mediaTypeArray = mediaType.split(",");
        if (mediaTypeArray.length > 0) {
            for (String type : mediaTypeArray) {
                switch (type) {
                case "0":
                    mLlTextBtn.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    mLlPicBtn.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    mLlAudioBtn.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    mLlVideoBtn.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }
    
    /**
     * Replaces the page with the no-data view, whose btn_try calls getVote again.
     */
    private void loadFailed() {
        mLlNoData.setVisibility(View.VISIBLE);
        mAppBarLayout.setVisibility(View.GONE);
        mContentFrame.setVisibility(View.GONE);
        mLlFloatingArea.setVisibility(View.GONE);
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        addFragment(checkedId);
    }
    
    /**
     * One transaction hides the current fragment, creates the target on first use and shows it.
     * When the target tab has no bean the method returns before the commit, so the hide is dropped
     * and the current fragment stays visible. Committing with state loss allowed avoids an
     * exception when a check arrives after the state was saved.
     */
    private void addFragment(int checkedId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (null != currentFragment) {
            ft.hide(currentFragment);
        }
        if (checkedId == R.id.active_tab_1) {//活动介绍
            if (null == tab_bean_describle) return;
            if (null == textFragment) {
                // The intro fragment gets the rich text held at the moment it is first created; it
                // is not rebuilt on later loads.
                textFragment = ActiveIntroduceFragment.newInstance(mActiveIntroduceRichText);
                ft.add(R.id.content_frame, textFragment);
            }
            currentFragment = textFragment;
            ft.show(currentFragment);
        }
        else if (checkedId == R.id.active_tab_2) {
            if (tab_bean_hot == null) return;
            if (null == listFragment1) {
                listFragment1 = PhotoListFragment.newInstance(mActiveId, tab_bean_hot);
                ft.add(R.id.content_frame, listFragment1);
            }
            currentFragment = listFragment1;
            ft.show(currentFragment);
        }
        else if (checkedId == R.id.active_tab_3) {
            if (tab_bean_latest == null) return;
            if (null == listFragment2) {
                listFragment2 = PhotoListFragment.newInstance(mActiveId, tab_bean_latest);
                ft.add(R.id.content_frame, listFragment2);
            }
            currentFragment = listFragment2;
            ft.show(currentFragment);
        }
        ft.commitAllowingStateLoss();
    }
    
    /**
     * Both toggle the floating area instantly, without the slide animations; the flag makes each
     * call a no-op if already in that state.
     */
    public void slideDown() {
        if (isSlideDown) return;
        
        isSlideDown = true;
        mLlFloatingArea.setVisibility(View.GONE);
    }
    
    public void slideUp() {
        if (!isSlideDown) return;
        isSlideDown = false;
        mLlFloatingArea.setVisibility(View.VISIBLE);
    }
    
    @OnClick({ R.id.upload_btn,
            R.id.rl_close,
            R.id.mine_btn,
            R.id.ll_text_btn,
            R.id.ll_pic_btn,
            R.id.ll_audio_btn,
            R.id.ll_video_btn,
            R.id.iv_upload_close,
            R.id.btn_try,
            R.id.rl_share })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.upload_btn) {
            // Slides the floating area away; the upload panel only appears when the animation
            // ends.
            mLlFloatingArea.startAnimation(mDownAnim);
        }
        else if (id == R.id.mine_btn) {
            // Opens the user's own entries only when logged in; otherwise the tap does nothing.
            if (UserInfo.instance(this).isLogin()) {
                startActivity(new Intent(this, MyVoteActivity.class).putExtra("activityId", mActiveId));
            }
        }
        else if (id == R.id.rl_close) {
            onBackPressed();
        }
        else if (id == R.id.ll_video_btn) {
            skipToUploadActivity(3);
        }
        else if (id == R.id.ll_pic_btn) {
            skipToUploadActivity(1);
        }
        else if (id == R.id.ll_audio_btn) {
            skipToUploadActivity(2);
        }
        else if (id == R.id.ll_text_btn) {
            skipToUploadActivity(0);
        }
        else if (id == R.id.iv_upload_close) {
            // Made visible first so the upward animation is drawn; the animation's start listener
            // then hides the upload panel.
            mLlFloatingArea.setVisibility(View.VISIBLE);
            mLlFloatingArea.startAnimation(mUpAnim);
        }
        else if (id == R.id.btn_try) {
            getVote(true);
        }
        else if (id == R.id.rl_share) {
            // Sharing needs the config from the last successful load; without it the tap is
            // ignored.
            if (mShareConfig == null) return;
            
            ShareBean shareBean = new ShareBean();
            shareBean.setId("");
            shareBean.setShareTitle(mShareConfig.getTitle());
            shareBean.setShareDes(mShareConfig.getDescription());
            shareBean.setShareUrl(mShareConfig.getShareUrl());
            shareBean.setShareThump(mShareConfig.getImgUrl());
            showBottomShareDialog(shareBean);
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    private void skipToUploadActivity(int mediaTypeId) {
        // Registers a one-shot callback on the application's static field, then asks for a login
        // check. The callback clears itself first, so a later login does not relaunch this screen,
        // and opens the upload screen only when isLogin is true. Request code 1010 matches
        // onActivityResult; mediaTypeId uses the same codes as parseSubmitMediaType.
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!isLogin) return;
            
            startActivityForResult(ActiveUploadActivity.getCallingIntent(
                    this,
                    userInfo.getHeadPic(),
                    userInfo.getNickname(),
                    mediaTypeId,
                    mActiveId,
                    mTvTitle.getText().toString()), 1010);
        };
        
        UserInfo.isSyncLogin(ActiveMomentsActivity.this);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful upload the panel slides back and the visible list reloads. A refresh
        // only happens when the current fragment is a photo list.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            mLlFloatingArea.setVisibility(View.VISIBLE);
            mLlFloatingArea.startAnimation(mUpAnim);
            
            // The refresh goes to the list fragment being shown, so after uploading from the intro
            // tab the lists are not reloaded.
            Fragment fragment = currentFragment;
            if (fragment == null) return;
            if (fragment instanceof PhotoListFragment) {
                PhotoListFragment webviewFrag = (PhotoListFragment) fragment;
                webviewFrag.refreshData();
            }
        }
    }
    
    /**
     * Requests the detail with activityId and type "0"; any error message leads to loadFailed,
     * success to setData. btn_try also passes true, so a retry after a failed first load still
     * builds the tabs.
     */
    public void getVote(boolean isFirstLoad) {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", mActiveId);
        params.put("type", "0");
        UserHelper.getVoteDetail(params, new DataSource.CallTypeBack<VoteModel>() {
            @Override
            public void onMsg(int code, String msg) {
                loadFailed();
            }
            
            @Override
            public void onSuccess(VoteModel model) {
                setData(isFirstLoad, model);
            }
        });
    }
    
    public void setData(boolean isFirstLoad, VoteModel model) {
        // Undoes loadFailed before reading the response, so even a response without a domain shows
        // the normal layout again.
        mLlNoData.setVisibility(View.GONE);
        mAppBarLayout.setVisibility(View.VISIBLE);
        mContentFrame.setVisibility(View.VISIBLE);
        mLlFloatingArea.setVisibility(View.VISIBLE);
        
        VoteDetail bean = model.domain;
        if (bean == null) {
            return;
        }
        if (isFirstLoad) {
            if (bean.tabList != null)
                initTabLayout(bean.tabList);
        }
        NewAdModel advertList = model.advertList;
        // The banner is shown only when slot "one" has items; refresh then receives the whole ad
        // model.
        if (advertList.one != null && advertList.one.size() != 0) {
            flAd.setVisibility(View.VISIBLE);
            adBanner.refresh(advertList);
        }
        else {
            flAd.setVisibility(View.GONE);
        }
        mShareConfig = bean.shareConfig;
        // INVISIBLE rather than GONE, so the share icon keeps its space in the title bar.
        if (mShareConfig == null) ivRight.setVisibility(View.INVISIBLE);
        mTitle = bean.title;
        mActiveIntroduceRichText = bean.content;
        mTvTitle.setText(mTitle);
        //设置背景
        mBgColor = bean.backgroundColor;
        try {
            // parseColor throws for null or unparseable strings; catching it leaves the layout's
            // default backgrounds. A value such as "#FF5722" paints banner, root, tab background
            // and tab group alike.
            int color = Color.parseColor(mBgColor);
            llBanner.setBackgroundColor(color);
            mRootLayout.setBackgroundColor(color);
            mRlTabBg.setBackgroundColor(color);
            mTabGroup.setBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //添加活动类型
        String mediaType = bean.mediaType;
        // With a null or empty media type no upload buttons are shown from here.
        if (!TextUtils.isEmpty(mediaType)) {
            parseSubmitMediaType(mediaType);
        }
        // Runs after mActiveIntroduceRichText is set, so an intro fragment created by the
        // resulting addFragment gets this response's content.
        if (isFirstLoad)
            checkRadioGroup();
        
        isLikeMe = bean.isLikeMe;
        // Each button appears only when its flag equals 1; every other value hides it.
        upload_btn.setVisibility(bean.isVote == 1 ? View.VISIBLE : View.GONE);
        mine_btn.setVisibility(bean.isMyAdd == 1 ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public View getRootView() {
        return null;
    }
    
}
