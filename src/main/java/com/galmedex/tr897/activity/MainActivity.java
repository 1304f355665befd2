/*
 * Hosts the home screen: a RootFragment in the main container, wrapped by a DragLayout whose side
 * menu holds account and feature entries. onCreate either sends a first-time user to the guide
 * screen and finishes, or builds the views, binds each side-menu row by its position to
 * skipActivities, starts a version check, sets up the mini-app bridge and, if launched with a
 * serialized RHJumpBean under "bean", routes it through jumpTo after a delay. Entries that need an
 * account set the app-wide TrafficRadioApplication.onLoginInterface callback and then call
 * UserInfo.isSyncLogin, so the target screen opens from that callback. The menu's user block is
 * refreshed from stored UserInfo on every resume. Back presses close the menu first, then step
 * back in the fragment's web view, then need a second press within two seconds to exit.
 */
package com.galmedex.tr897.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseActivity;
import com.galmedex.tr897.activity.card.CardActivity;
import com.galmedex.tr897.activity.feedback.FeedbackActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MomentsActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.main.RootFragment;
import com.galmedex.tr897.activity.mycollect.MyCollectActivity;
import com.galmedex.tr897.activity.myinfo.MyInfoActivity;
import com.galmedex.tr897.activity.myintegral.MyIntegralActivity;
import com.galmedex.tr897.activity.myreadpackets.MyReadPacketsActivity;
import com.galmedex.tr897.activity.setting.SettingActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.live.LiveMainActivity;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.RHUniAppInterface;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.AppVersionModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DownloadAppUtils;
import com.galmedex.tr897.util.RongUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.UpdateAppUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.DragLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the current time minus it always exceeds 2000 and the first press can only show the hint.
     */
    private long lastTime = 0;

    /**
     * Window for the second back press: a press 1500 ms after the hint exits, while one 2500 ms
     * after it shows the hint again and restarts the window.
     */
    private static final long KEY_DELAY_TIME = 2000;

    /**
     * Set by showRootFragment, or by onAttachFragment when a restored RootFragment attaches first;
     * back handling, the home menu entry and jumpTo use it without a null check.
     */
    private RootFragment mFirstFragment;

    private View mHeadIconArea;
    private ImageView mHeadIcon, ivVip;
    private TextView mUserName;
    private View mUserInfo;


    /**
     * Created only after the first-open check passes, so it stays null when onCreate returns early
     * for the guide screen; openUniApp depends on it.
     */
    private RHUniAppInterface uniAppInterface;
    /**
     * Jump target from the launching intent; beans that arrive later through onNewIntent go
     * straight to jumpTo and do not replace this field.
     */
    private RHJumpBean jumpBean;

    @Override
    protected boolean getReloadActivity() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.StatusBarLightMode(this, true);
        // On first open the guide screen replaces this one, and the early return leaves every view
        // field below unset.
        if (SettingUtil.get().isFirstOpen()) {//显示引导界面
            startActivity(new Intent(this, LoadingActivity.class));
            finish();
            return;
        }
        // The drag layout is looked up before initView and initSideBar because the click handlers
        // they install close it through closeDrawerDelay.
        mDragLayout = (DragLayout) findViewById(R.id.root_view);
        linMyPacket = (AutoRelativeLayout) findViewById(R.id.lin_mypacket);
        mDragLayout.setDragListener(mDragListener);
        initView();

        initSideBar();//初始化侧边菜单栏

        //登录成功
        if (UserInfo.instance(this).load().isLogin()) {
            TrafficRadioApplication.getInstance().loginSuccess();
        }
        // Asynchronous; its response can call recreate() on this activity.
        updateApp();

        uniAppInterface = new RHUniAppInterface(this);
        uniAppInterface.initUniApp();

        jumpBean = (RHJumpBean) getIntent().getSerializableExtra("bean");
        if (jumpBean != null) {
            // Posting 500 ms later lets the fragment transaction committed in showRootFragment run
            // before jumpTo reaches mFirstFragment.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                jumpTo(jumpBean);
            }, 500);
        }
    }

    private void initView() {
        TrafficRadioApplication.getInstance().setHasLaunched();
        showRootFragment();

        mHeadIconArea = findViewById(R.id.main_head_back);
        mHeadIcon = (ImageView) findViewById(R.id.main_head);
        ivVip = (ImageView) findViewById(R.id.iv_vip);
        mUserInfo = findViewById(R.id.user_info);

        UserInfo info = UserInfo.instance(this);
        info.load();

        //vip图片
        if (ObjectUtils.notEmpty(info.getIsVip()) && info.getIsVip() != -1)
            Util.setHeadImageForVip(info.getIsVip(), ivVip);

        // One listener serves the avatar area, the avatar and the info block. It checks the login
        // state at click time, opening the profile for a logged-in user and the login screen
        // otherwise, then closes the menu a second later.
        OnDelayClickListener onDelayClickListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                Intent intent = UserInfo.instance(MainActivity.this).load().isLogin() ? MyInfoActivity.getCallingIntent(MainActivity.this) : LoginActivity.getCallingIntent(MainActivity.this);
                startActivity(intent);
                closeDrawerDelay();
            }
        };
        mHeadIconArea.setOnClickListener(onDelayClickListener);
        mHeadIcon.setOnClickListener(onDelayClickListener);
        mUserInfo.setOnClickListener(onDelayClickListener);
        mUserName = (TextView) findViewById(R.id.main_username);
    }

    private void showRootFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reuses a RootFragment already in the container, such as one restored after recreation,
        // so a second instance is not stacked on it; replace leaves it as the only fragment there.
        mFirstFragment = (RootFragment) fragmentManager.findFragmentById(R.id.temp_fl_container);
        if (mFirstFragment == null)
            mFirstFragment = RootFragment.newInstance();
        fragmentTransaction.replace(R.id.temp_fl_container, mFirstFragment);
        fragmentTransaction.show(mFirstFragment);
        // Allowing state loss lets the commit go through even after state has been saved, in which
        // case the transaction is not part of any later restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /** 下方均是左侧栏 */

    private DragLayout mDragLayout;
    AutoRelativeLayout linMyPacket;



    private final DragLayout.DragListener mDragListener = new DragLayout.DragListener() {
        @Override
        public void onClose() {

        }

        @Override
        public void onDrag(float percent) {

        }

        @Override
        public void onOpen() {

        }
    };

    /**
     * 关闭菜单并跳转
     */
    private void checkExternalStoragePermissionAndSkipActivity(final Intent intent) {
        closeDrawerDelay();//关闭菜单
        startActivity(intent);
    }

    private void checkLoginStatusAndSkipActivity(final Intent intent) {
        // Replaces the app-wide login callback, then asks UserInfo.isSyncLogin to resolve the
        // login; only a successful result closes the menu and opens the intent. This callback
        // leaves itself registered, whereas the handlers for entries 5 and 7 set the field back to
        // null when they run.
        TrafficRadioApplication.onLoginInterface = (success, info) -> {
            if (success) {
                closeDrawerDelay();//关闭菜单
                startActivity(intent);
            }
        };
        UserInfo.isSyncLogin(this);
    }

    /**
     * Binds each direct child of the sidebar list to skipActivities with its child index, so the
     * entry numbers there follow the layout's child order and change if rows are added, removed or
     * reordered.
     */
    private void initSideBar() {
        AutoLinearLayout menuList = findViewById(R.id.sidebar_list);

        int childCount = menuList.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = menuList.getChildAt(i);
            final int index = i;
            childAt.setOnClickListener(new OnDelayClickListener(500) {
                @Override
                public void singleClick(View view) {
                    // Each row's listener waits out 500 ms between clicks and acts only when the
                    // clicked view is that row itself.
                    if (!childAt.equals(view)) return;
                    skipActivities(index);
                }
            });
        }
    }

    /**
     * 请参照childCount
     */
    private void skipActivities(int menuId) {

        // Indices with no case, such as 6, 8, 9 or anything above 15, do nothing.
        switch (menuId) {
            case 0://首页
                // The home entry acts only while the menu is open: it switches RootFragment back
                // to its main fragment when one exists and closes the menu at once rather than
                // after the one-second delay.
                if (mDragLayout.getStatus() == DragLayout.Status.Open) {
                    if (mFirstFragment.getMainFragment() != null) {
                        mFirstFragment.showFragment(mFirstFragment.getMainFragment());
                    }
                    mDragLayout.close();
                }
                break;
            case 7://我的消息
                // Clears the app-wide callback on its first run, so a later login does not reopen
                // the list; on success it opens the conversation list with private chats as the
                // only listed type.
                TrafficRadioApplication.onLoginInterface = (success, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (success) {
                        closeDrawerDelay();
                        //会话
                        Map<String, Boolean> supportedTypes = new HashMap<>();
                        supportedTypes.put(Conversation.ConversationType.PRIVATE.getName(), false);
                        RongUtils.startConversationList(MainActivity.this, supportedTypes, 0);
                    }
                };
                UserInfo.isSyncLogin(this);
                break;
            case 1://朋友圈
                checkExternalStoragePermissionAndSkipActivity(MomentsActivity.getCallingIntent(this));
                break;
            case 2://我要爆料
                checkExternalStoragePermissionAndSkipActivity(DiscloseActivity.getCallingIntent(this));
                break;
            case 3://我的积分
                checkLoginStatusAndSkipActivity(MyIntegralActivity.getCallingIntent(this));
                break;
            case 4:// 我的阅读包
                checkLoginStatusAndSkipActivity(MyReadPacketsActivity.getCallingIntent(this));
                break;
            case 5:
                // Opens the same integral screen as entry 3, but through a callback that clears
                // itself after one run.
                TrafficRadioApplication.onLoginInterface = (success, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (success) {
                        closeDrawerDelay();
                        startActivity(MyIntegralActivity.getCallingIntent(MainActivity.this));
                    }
                };
                UserInfo.isSyncLogin(this);
                break;
            case 10:// 我的名片
                checkLoginStatusAndSkipActivity(CardActivity.getCallingIntent(this));
                break;
            case 11://我的收藏
                checkLoginStatusAndSkipActivity(MyCollectActivity.getCallingIntent(this));
                break;
            case 12://意见反馈
                checkLoginStatusAndSkipActivity(FeedbackActivity.getCallingIntent(this));
                break;
            case 13: //我要合作

                closeDrawerDelay();
                // Opens the cooperation page in WebActivity, passing the page address under "url"
                // and its title under "name"; no login is needed.
                Bundle bundle13 = new Bundle();
                bundle13.putString("url", "https://cooperate.example/share/cooperate.html");
                bundle13.putString("name", "我要合作");
                startActivity(new Intent(this, WebActivity.class).putExtras(bundle13));
                break;
            case 14:// 我在直播
                // The menu close is scheduled here and again by the login callback on success;
                // each one closes the menu one second after it is scheduled.
                closeDrawerDelay();
                Intent intent14 = new Intent();
                intent14.setClass(this, LiveMainActivity.class);
                checkLoginStatusAndSkipActivity(intent14);
                break;
            case 15:// 设置中心
                // Settings opens without any login check.
                closeDrawerDelay();
                startActivity(SettingActivity.getCallingIntent(this));
                Log.e("reid", JPushInterface.getRegistrationID(this));
                break;
        }
    }

    private void closeDrawerDelay() {
        // Emits a single item, delays it one second on RxJava's default computation scheduler,
        // then closes the drawer back on the main thread, where view calls must run.
        Observable.just(null)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mDragLayout.close());
    }

    /**
     * 关于用户登录按钮数据的加载
     */
    @Override
    protected void onResume() {
        // Refreshing here picks up a login, logout or profile change made on another screen.
        super.onResume();
        initLoginStatus();
    }

    /** Brings the side menu's user block up to date as the menu opens. */
    public void initSlide() {
        initLoginStatus();
    }

    private void initLoginStatus() {
        // Reloads UserInfo from storage before reading it so the header reflects the latest saved
        // state.
        UserInfo info = UserInfo.instance(this);
        info.load();
        if (info.isLogin()) {
            if (ObjectUtils.notEmpty(info.getIsVip()) && info.getIsVip() != -1)
                Util.setHeadImageForVip(info.getIsVip(), ivVip);
            mUserName.setText(info.getNickname());

            RequestOptions options = new RequestOptions().circleCrop();
            // Glide is bound to the application context, so this load is not tied to the
            // activity's lifecycle.
            Glide.with(getApplicationContext()).load(info.getHeadPic()).apply(options).into(mHeadIcon);
            // The live-stream row is looked up on each refresh and may be absent from the layout;
            // it is shown only for classification id 5.
            View liveMenu = findViewById(R.id.rl_live_menu);
            if (liveMenu != null) {
                if (info.getClassificationId() == 5) {
                    liveMenu.setVisibility(View.VISIBLE);
                } else {
                    liveMenu.setVisibility(View.GONE);
                }
            }
        } else {
            // Resource id 0 clears the VIP badge image.
            ivVip.setImageResource(0);
            cleanUserInfo();
        }
    }

    /**
     * Resets the header to its logged-out look: the please-login text, a hidden live-stream row
     * and the default avatar with the same circle crop as a real one.
     */
    public void cleanUserInfo() {
        mUserName.setText(R.string.please_login);
        View liveMenu = findViewById(R.id.rl_live_menu);
        if (liveMenu != null) {
            liveMenu.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(getApplicationContext()).load(R.mipmap.icon_default_head).apply(options)
                .into(mHeadIcon);
    }


    // ---------------------  Fragment  -------------------------------

    @Override
    public View getRootView() {
        return null;
    }

    public void setStatusBarLeave(boolean isLight) {

    }

    @Override
    protected boolean getSupportSwipeBack() {
        return false;
    }


    /**
     * 侧边栏打开时先关闭；否则先执行webview返回操作，再两次返回退出应用
     */
    @Override
    public void onBackPressed() {
        // Order matters: an open menu takes the press first, then RootFragment's webBack may
        // consume it, and only then does the two-press exit timer apply.
        if (mDragLayout.getStatus() == DragLayout.Status.Open) {
            mDragLayout.close();
        } else {
            if (mFirstFragment.webBack()) return;
            // Example: a hint at 10000 ms and a press at 11200 give 1200 < 2000 and exit; a press
            // at 12500 gives 2500, shows the hint again and moves lastTime to 12500.
            if (System.currentTimeMillis() - lastTime < KEY_DELAY_TIME) {
                // Playback is stopped before the app exits so audio does not go on after the home
                // screen closes.
                if (MediaPlayerManager.getInstance().isPlaying())
                    MediaPlayerManager.getInstance().stop();

                TrafficRadioApplication application = (TrafficRadioApplication) getApplication();
                TrafficRadioApplication.appExit();

                super.onBackPressed();
            } else {
                Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
                lastTime = System.currentTimeMillis();
            }
        }
    }


    private void updateApp() {
        // Requests version info; a response with no domain is ignored, and failures reported
        // through onMsg are dropped.
        UserHelper.getAppVersion(new DataSource.CallTypeBack<AppVersionModel>() {
            @Override
            public void onSuccess(AppVersionModel model) {
                AppVersionModel.AppVersion domain = model.domain;
                if (domain == null) return;
                // forceFlag 1 picks the forced version name and download address and marks the
                // update as forced; any other value uses the normal version and address.
                UpdateAppUtils.from(MainActivity.this)
                        .checkBy(1001)
                        .serverVersionName(domain.forceFlag == 1 ? domain.forceAppVersion : domain.appVersion)
                        .apkPath(domain.forceFlag == 1 ? domain.forceDownloadAddress : domain.appDownloadAddress)
                        .showNotification(true, R.mipmap.ic_launcher)
                        .updateInfo(domain.appUpdateDescribe)
                        .downloadBy(1003)
                        .isForce(domain.forceFlag == 1) //true强制更新 false不强制更新
                        .update();

                // The mini-app list is saved as JSON only when it has entries, so an empty or
                // missing list keeps the one stored before.
                if (domain.appletList != null && domain.appletList.size() > 0)
                    SettingUtil.get().setUniAppListLatest(new Gson().toJson(domain.appletList));

                // The grey setting follows isBlack: any non-zero value turns it on and zero turns
                // it off. recreate() runs only when the stored flag actually changes, so the
                // recreated activity's own check finds them equal and does not recreate it again.
                if (domain.isBlack != 0 && !SettingUtil.get().isAppConfigGary()) {
                    SettingUtil.get().setAppConfigGary(true);
                    recreate();
                } else if (domain.isBlack == 0 && SettingUtil.get().isAppConfigGary()) {
                    SettingUtil.get().setAppConfigGary(false);
                    recreate();
                }

            }

            @Override
            public void onMsg(int result, String msg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10086 hands over to DownloadAppUtils to install the downloaded package,
        // whatever the result code.
        if (requestCode == 10086)
            DownloadAppUtils.install(this);
    }

    /**
     * Null when onCreate returned early for the guide screen.
     */
    public DragLayout getDragLayout() {
        return mDragLayout;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles intents delivered to the running instance: a serialized RHJumpBean under "bean"
        // goes straight to jumpTo without the 500 ms delay used in onCreate, and a true "uniapp"
        // extra opens the mini-app with its default id and no path.
        super.onNewIntent(intent);
        Log.e("onNewIntent", "=======");
        if (intent == null) return;
        Serializable object = intent.getSerializableExtra("bean");
        // The instanceof test also skips a missing extra, since null is never an instance.
        if (object instanceof RHJumpBean) {
            jumpTo((RHJumpBean) object);
        }
        boolean showUniApp = intent.getBooleanExtra("uniapp", false);
        if (showUniApp)
            openUniApp(null, null);
    }

    public void openUniApp(String appid, String path) {
        Log.e("onNewIntent", "showUniDialog");
        // A null or empty appid falls back to the fixed default id. When logged out nothing is
        // opened; only isSyncLogin is called, and nothing here retries the open afterwards.
        if (UserInfo.instance(this).load().isLogin()) {
            uniAppInterface.openGamesUniApp(TextUtils.isEmpty(appid) ? "__UNI__PLACEHOLDER" : appid, path);
        } else {
            UserInfo.isSyncLogin(this);
        }
    }

    public void jumpTo(RHJumpBean bean) {
        // IntentUtil.rhMainJump decides whether this activity handles the bean; only when it
        // returns true is jumpType mapped to a number. Types 0 to 3 open the mini-app, type 0 with
        // the bean's own app id and h5 path, and 1 to 3 with the default id and a shop, goods or
        // shop-live path built from jumpId. Every other value, including types 4 to 9 and unknown
        // strings left at -1, goes to RootFragment.jump.
        if (IntentUtil.rhMainJump(this, bean)) {
            int type = -1;
            switch (bean.jumpType) {
                case "appApplet":
                    type = 0;
                    break;
                case "lifeShop":
                    type = 1;
                    break;
                case "lifeGoods":
                    type = 2;
                    break;
                case "lifeStoreLive":
                    type = 3;
                    break;
                case "commentDetail":
                    type = 4;
                    break;
                case "roadModule":
                    type = 5;
                    break;
                case "communityModule":
                    type = 6;
                    break;
                case "radioModule":
                    type = 7;
                    break;
                case "albumModule":
                    type = 8;
                    break;
                case "indexNews":
                    type = 9;
                    break;
            }
            switch (type) {
                case 0://小程序

                    // Posting to the main looper defers the open until the current message, such
                    // as onNewIntent, has finished.
                    new Handler(Looper.getMainLooper()).post(()->{
                        openUniApp(bean.openThreeName, bean.h5Url);
                    });


                    break;
                case 1://店铺

                    new Handler(Looper.getMainLooper()).post(()->{
                        // The shop id comes from the bean's jump id.
                        openUniApp("__UNI__PLACEHOLDER", "pagesC/shop/shopHome/shopHome?ru_id=" + bean.jumpId);
                    });

                    break;
                case 2://商品
                    new Handler(Looper.getMainLooper()).post(()->{
                        // Example: jumpId 42 gives /pages/goodsDetail/goodsDetail?id=42.
                        openUniApp("__UNI__PLACEHOLDER", "/pages/goodsDetail/goodsDetail?id=" + "" + bean.jumpId);
                    });

                    break;
                case 3://店铺直播
                    new Handler(Looper.getMainLooper()).post(()->{
                        // Example: jumpId 42 gives pages/blueEyes/webview?id=42&toLive=1.
                        openUniApp("__UNI__PLACEHOLDER", "pages/blueEyes/webview?id=" + bean.jumpId + "&toLive=1");
                    });

                    break;
                default:
                    mFirstFragment.jump(bean);
                    break;
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Captures a RootFragment that attaches before showRootFragment runs, such as one restored
        // by the fragment manager during super.onCreate; once the field is set, later attachments
        // leave it unchanged.
        if (mFirstFragment == null && fragment instanceof RootFragment) {
            mFirstFragment = (RootFragment) fragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("mainactivity_destroy", "=====================");
    }

    private void initRongIMReport() {
    }
}
