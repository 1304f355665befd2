/*
 * Shows one audio album's detail screen from the albumId and albumTitle passed in the launching
 * Intent. initData fetches the album with AudioHelper.getAudioInfo, and a successful reply builds
 * the three tabs and then fills the header, pay bar and subscribe button. The pay and subscribe
 * clicks run only after login, through a one-shot hook that setLoginAsynCallback stores on
 * TrafficRadioApplication. RxBus events can start a reload or unlock listening, and isLoadData
 * keeps a reload from starting while a request is still running. Scrolling the collapsing app bar
 * swaps the title, back icon, toolbar alpha and background.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.BaseFragmentAdapter;
import com.galmedex.tr897.activity.friendcircle.fragment.AlbumIntroFragment;
import com.galmedex.tr897.activity.friendcircle.fragment.AlbumProgramFragment;
import com.galmedex.tr897.activity.friendcircle.fragment.AlbumRecommendFragment;
import com.galmedex.tr897.activity.friendcircle.support.ColorScalePagerTitleView;
import com.galmedex.tr897.activity.friendcircle.support.EventLoad;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.AudioAlbumInfo;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @ClassName: HostVoicePageActivity
 * @Description: 电台详情
 */
public class HostVoicePageActivity extends BaseActivity {


    /**
     * Holds the same instance as this, set in initDataSource, so the login lambda can pass the
     * activity to UserInfo.
     */
    private HostVoicePageActivity mActivity;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_head)
    RoundImageView iv_head;


    @BindView(R.id.tv_host)
    TextView tv_host;


    @BindView(R.id.tv_subscribe)
    TextView tv_subscribe;


    @BindView(R.id.tv_host_info)
    TextView tv_host_info;


    @BindView(R.id.viewpager)
    ViewPager viewPager;


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    AlbumIntroFragment introFragment;
    AlbumProgramFragment programFragment;
    AlbumRecommendFragment recommendFragment;


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.rl_pay_occupy)
    RelativeLayout rl_pay_occupy;

    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;

    @BindView(R.id.tv_buy_tip)
    TextView tv_buy_tip;

    @BindView(R.id.tv_buy_value)
    TextView tv_buy_value;


    /**
     * Rebuilt on each successful load in the order intro, programme, recommend, which matches
     * mTitles index by index.
     */
    private List<Fragment> mFragments;
    private int currentPage = 1;
    /**
     * True for free or authorised albums and after a purchase event, and false while the pay bar
     * is shown.
     */
    private boolean isCanListen = false;
    /**
     * Starts from the server's subscribeFlag and flips after each successful subscribe or cancel
     * call; it picks which request the next subscribe tap sends.
     */
    private boolean isSubscribe = false;
    /**
     * Stays null until an album with a shareConfig loads, and a share tap does nothing while it is
     * null.
     */
    private ShareConfig shareConfig;

    private AudioAlbumInfo albumInfo;
    /**
     * Read once at start, then reloaded in the login hook when the user was not logged in
     * beforehand.
     */
    private UserInfo userInfo = null;

    /**
     * Tab labels: getCount returns their length and getTitleView indexes into them, so each label
     * lines up with a fragment in mFragments.
     */
    private String[] mTitles = {"简介", "节目", "推荐"};

    /**
     * userId stays empty for a logged-out user, so the album request then sends an empty
     * appUserId. albumTitle is later replaced by the album's className.
     */
    private String userId = "", albumId = "", albumTitle = "";
    private boolean isLogin = false;
    /**
     * True from the start of initData until either callback arrives; loadMoreData returns early
     * while it is set, so load-more events cannot stack requests.
     */
    private boolean isLoadData = false;

    private final boolean IS_ENABLE_LOAD_MORE_DATA = true;


    /**
     * ButterKnife.bind must run before initView and initData, because both use the bound view
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_voice_page);
        ButterKnife.bind(this);
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this, false);
        initView();
        initData();
    }


    /**
     * Reads the Intent extras and the login state; userId is filled only when a user is logged in.
     */
    private void initDataSource() {

        mActivity = HostVoicePageActivity.this;
        // onEvent takes the programme list's load-more and the pay screen's purchase.
        RxBus.getDefault().register(this);
        Intent intent = getIntent();
        albumId = intent.getStringExtra("albumId");
        albumTitle = intent.getStringExtra("albumTitle");
        userInfo = UserInfo.instance(HostVoicePageActivity.this).load();
        isLogin = UserInfo.instance(HostVoicePageActivity.this).isLogin();
        if (isLogin) {
            userId = String.valueOf(userInfo.getId());
        }
    }


    /**
     * Back needs nothing loaded, and share needs shareConfig. Pay and subscribe need the album and
     * run their action only after a successful login.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.rl_pay, R.id.tv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:

                if (shareConfig == null) {
                    return;
                }
                ShareBean shareBean = new ShareBean();
                shareBean.setId(albumId);
                shareBean.setShareTitle(shareConfig.getTitle());
                shareBean.setShareDes(shareConfig.getDescription());
                shareBean.setShareUrl(shareConfig.getShareUrl());
                shareBean.setShareThump(shareConfig.getImgUrl());
                shareBean.setDomainId(shareConfig.getDomainId());
                shareBean.setClassId(shareConfig.getClassId());
                showBottomShareDialog(shareBean);
                break;
            case R.id.rl_pay:
                // Pay opens the pay screen by route path and passes albumInfo.domain as the
                // Serializable extra "album".
                if (albumInfo == null) {
                    return;
                }
                setLoginAsynCallback(() -> ARouter.getInstance().build("/com897/HostVoicePayActivity").
                        withSerializable("album", albumInfo.domain).navigation());

                break;
            case R.id.tv_subscribe:
                // Domain is checked as well, because both subscribe requests read
                // albumInfo.domain.id.
                if (albumInfo == null || albumInfo.domain == null) {
                    return;
                }
                setLoginAsynCallback(() -> {
                    // isSubscribe is read when the callback runs after login, not at the moment of
                    // the tap.
                    if (isSubscribe) {
                        cancelSubscribe();
                    } else {
                        subscribeAlbum();
                    }
                });

                break;
        }
    }

    /**
     * An action to run once setLoginAsynCallback reports a successful login.
     */
    public interface LoginCallback {
        void loginSuccess();
    }

    /**
     * Sends jumpType "album" and the album id to addFocus. On failure onMsg shows the message and
     * isSubscribe and the button stay as they were.
     */
    private void subscribeAlbum() {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("jumpType", "album");
        objectMap.put("jumpId", albumInfo.domain.id);
        UserHelper.addFocus(objectMap, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                // Flipping works because this request is sent only while isSubscribe is false, so
                // false becomes true.
                isSubscribe = !isSubscribe;
                showSuccMessage("订阅成功");
                tv_subscribe.setBackgroundResource(R.drawable.bg_host_voice_subscribed);
                tv_subscribe.setText("已订阅");
            }
        });

    }


    /**
     * The mirror of subscribeAlbum: closeFocus with the same two keys, run only while isSubscribe
     * is true.
     */
    private void cancelSubscribe() {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("jumpType", "album");
        objectMap.put("jumpId", albumInfo.domain.id);
        UserHelper.closeFocus(objectMap, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                isSubscribe = !isSubscribe;
                showSuccMessage("取消订阅成功");
                tv_subscribe.setBackgroundResource(R.drawable.bg_host_voice_subscribe);
                tv_subscribe.setText("订阅");
            }
        });

    }


    /**
     * The hook is a single static slot, so a second call before the first resolves replaces the
     * earlier action. It is installed before UserInfo.isSyncLogin runs, so a result reported
     * during that call still finds it.
     */
    public void setLoginAsynCallback(LoginCallback callback) {

        // A user counts as logged in here when a token is present, whatever the isLogin field
        // says, and this is captured at call time.
        final boolean isLoggedIn = userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
        TrafficRadioApplication.onLoginInterface = (success, msg) -> {
            // The hook clears the slot first so it fires at most once. On failure it does nothing
            // else and the action is dropped.
            TrafficRadioApplication.onLoginInterface = null;
            if (success == false) return;
            // Only a user who was logged out at call time has userInfo reloaded to pick up the
            // account that just signed in.
            if (isLoggedIn == false) {
                userInfo = UserInfo.instance(mActivity).load();
                isLogin = true;
            }
            if (callback != null) {
                callback.loginSuccess();
            }
        };
        UserInfo.isSyncLogin(mActivity);
    }


    private void initView() {
        mToolbar.setTitle("");

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so Abs is the distance scrolled. For a scroll range of 300: below 150
                // the bar keeps its expanded look; at 240 the title shows and the toolbar alpha is
                // 240/300 = 0.8; from 200 up the background turns white. At exactly 150 neither
                // branch runs.
                int Abs = Math.abs(verticalOffset);
                //Abs>=AppbarLayout的高度  折叠
                if (Abs < (appBarLayout.getTotalScrollRange() / 2)) {
                    title.setText("");
                    appbar.setBackgroundResource(R.mipmap.bg_host_voice_album);
                    iv_back.setImageResource(R.mipmap.ic_video_info_white_back);
                } else if (Abs > (appBarLayout.getTotalScrollRange() / 2)) {
                    //变化状态
                    title.setText(albumTitle);
                    iv_back.setImageResource(R.mipmap.login_back);
                    // Within this branch the ratio runs from just over 0.5 up to 1.0.
                    float fl = Math.abs(verticalOffset * 1.0f) / (appBarLayout.getTotalScrollRange());
                    mToolbar.setAlpha(fl);
                    if (Abs >= (appBarLayout.getTotalScrollRange()) * 2 / 3) {
                        appbar.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        });


    }

    /**
     * Both callbacks clear isLoadData and hide the progress bar. Only a successful, non-null reply
     * replaces albumInfo, and that rebuilds the pager with new fragments each time.
     */
    private void initData() {
        isLoadData = true;

        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("audioId", albumId);
        objectMap.put("appUserId", userId);

        AudioHelper.getAudioInfo(objectMap, new DataSource.CallTypeBack<AudioAlbumInfo>() {
            @Override
            public void onMsg(int code, String msg) {
                isLoadData = false;
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(AudioAlbumInfo data) {
                isLoadData = false;
                progress.setVisibility(View.GONE);
                // A null reply leaves the earlier albumInfo and all views unchanged.
                if (data == null) {
                    return;
                }
                albumInfo = data;
                // The fragments come first, so that setAlbumInfo's listening gate reaches them.
                setupViewPager();
                setAlbumInfo(albumInfo);

            }
        });
    }


    /**
     * Returns without touching the views when the reply has no domain.
     */
    private void setAlbumInfo(AudioAlbumInfo info) {

        if (info == null || info.domain == null) {
            return;
        }
        shareConfig = info.domain.shareConfig;
        GlideUtils.loadPic(HostVoicePageActivity.this, info.domain.classPic, iv_head);
        tv_host.setText(info.domain.className);
        tv_host_info.setText(info.domain.remark);
        // From here on the collapsed toolbar shows the server's className, not the title passed in
        // the Intent.
        albumTitle = info.domain.className;
        String feeType = info.domain.feeType; //0-免费，1-积分兑换，2-付费
        // The free check comes first. A paid album with authority "1" is then treated like a free
        // one and unlocks the programme tab. Any other album shows the pay bar with its price; a
        // feeType of 2 with fee 30 shows "30元", and a feeType outside 1 and 2 leaves the price
        // text untouched.
        if ("0".equals(feeType)) {
            rl_pay.setVisibility(View.GONE);
            rl_pay_occupy.setVisibility(View.GONE);
            isCanListen = true;
        } else if ("1".equals(info.domain.authority)) {
            rl_pay.setVisibility(View.GONE);
            rl_pay_occupy.setVisibility(View.GONE);
            isCanListen = true;
            setAlbumListenAccess(true);
        } else {
            if ("1".equals(feeType)) {
                tv_buy_value.setText(info.domain.fee + "积分");
            } else if ("2".equals(feeType)) {
                tv_buy_value.setText(info.domain.fee + "元");
            }
            rl_pay.setVisibility(View.VISIBLE);
            rl_pay_occupy.setVisibility(View.VISIBLE);
            isCanListen = false;
            setAlbumListenAccess(false);
        }

        // Only the string "1" counts as subscribed; null or any other value gives the unsubscribed
        // style.
        if ("1".equals(info.domain.subscribeFlag)) {
            tv_subscribe.setBackgroundResource(R.drawable.bg_host_voice_subscribed);
            tv_subscribe.setText("已订阅");
            isSubscribe = true;
        } else {
            tv_subscribe.setBackgroundResource(R.drawable.bg_host_voice_subscribe);
            tv_subscribe.setText("订阅");
            isSubscribe = false;
        }
    }

    /**
     * With three pages, an offscreen limit of 2 keeps all three alive from any position. The
     * indicator is bound before the jump to index 1, the programme tab, so its page listener sees
     * that selection.
     */
    private void setupViewPager() {
        mFragments = new ArrayList<>();
        introFragment = AlbumIntroFragment.newInstance(albumInfo);
        programFragment = AlbumProgramFragment.newInstance(albumInfo);
        recommendFragment = AlbumRecommendFragment.newInstance(albumInfo);
        mFragments.add(introFragment);
        mFragments.add(programFragment);
        mFragments.add(recommendFragment);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        initMagicIndicator();
        viewPager.setCurrentItem(1);
    }


    /**
     * Tab titles come from mTitles, and tapping one moves the pager to that index. Adjust mode
     * spreads the tabs across the full width.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#fafafa"));
        magicIndicator.setBackgroundResource(R.drawable.bg_host_voice_tab);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorScalePagerTitleView(context);
                titleView.setText(mTitles[index]);
                titleView.setNormalColor(Color.parseColor("#888888"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setTextSize(16f);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 10dp width set below rather than the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F52739"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator so that it follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Pairs with the register call in initDataSource, so the bus stops delivering events to this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Delivered on the main thread because both cases change views. Load types other than 1 and 2
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLoad eventLoad) {
        if (eventLoad == null) return;
        switch (eventLoad.getLoadType()) {
            // load more
            case 1:
                loadMoreData();
                break;
            // payment succeeded
            case 2:
                rl_pay.setVisibility(View.GONE);
                rl_pay_occupy.setVisibility(View.GONE);
                isCanListen = true;
                setAlbumListenAccess(true);
                break;
        }
    }

    /**
     * Ignored while a request is in flight. Otherwise it shows the progress bar and reruns
     * initData, which rebuilds the fragments on success.
     */
    private void loadMoreData() {
        if (isLoadData) return;
        currentPage += 1;
        progress.setVisibility(View.VISIBLE);
        initData();
    }

    private void setAlbumListenAccess(boolean canListen) {
        // Null only before the first load: setAlbumInfo runs after setupViewPager has made it.
        if (programFragment != null) {
            programFragment.setCanListen(canListen);
        }
    }
}
