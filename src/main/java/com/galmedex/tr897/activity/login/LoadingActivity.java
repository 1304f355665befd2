/*
 * Runs the app's launch screen. It reads an optional push payload and an optional link payload
 * from the starting Intent and asks for privacy consent when none is stored. It then either
 * forwards straight to MainActivity or shows a first-launch guide pager followed by a timed splash
 * ad. onCreate calls requestAgreeDialogContent, which reaches initView at once, after a failed or
 * empty policy fetch, or after the user accepts the dialog. initView starts the splash-ad request
 * alongside the guide or the ad config request; the config reply starts a countdown and shows
 * whichever image the splash reply has chosen by then. The flags isOpen and hasLoadingMain make
 * the ad flow and the hand-off to MainActivity each happen once, whichever of timer, skip, ad tap
 * or destroy comes first.
 */
package com.galmedex.tr897.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.ADConfig;
import com.galmedex.tr897.net.model.JPushBean;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.net.model.SplashModel;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.net.model.YSZCBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.SpUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.RxDialog;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 引导界面
 */
public class LoadingActivity extends BaseActivity {

    @BindView(R.id.rlGoMain)
    AutoRelativeLayout rlGoMain;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.lin_guide)
    AutoRelativeLayout linGuide;
    @BindView(R.id.lin_slide_sign)
    AutoLinearLayout linSlideSign;
    @BindView(R.id.v_click)
    View v_click;
    @BindView(R.id.load_image)
    ImageView imageAdvertisement;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.fl_splash)
    FrameLayout fl_splash;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.loading_timeout)
    TextView tvSkip;
    /**
     * Set by the splash reply when its first advert has coverType 1. showAd reads it only once, so
     * a splash reply that arrives after the config reply leaves the bundled default image in
     * place.
     */
    private boolean hasImage = false;
    /**
     * Guards the routes to MainActivity (goHome, jumpToMain and the ad tap) so only the first one
     * to run starts it. onDestroy also sets it, so a countdown that finishes later does nothing.
     */
    private boolean hasLoadingMain = false;
    /**
     * True only while the pager reports state 1 (SCROLL_STATE_DRAGGING). onPageScrolled uses it to
     * tell a user pulling past the last guide page from a settling scroll.
     */
    private boolean isPress;
    private static final String LOADIN_MAIN = "loadin_main";
    private static final String SHOW_AD = "show_ad";
    /**
     * Makes jumpToLogical run getADConfig at most once, although both the last-page tap and the
     * overscroll drag can call it.
     */
    private boolean isOpen;
    /**
     * Latest splash reply; showAd takes the image URL and the tap target from its first advert.
     */
    private SplashModel listBean;
    private Disposable mDisposable;//广告跳过的倒计时对象，在取消广告时需要使用
    private RxDialog agreeDialog;
    private WebView informationWebview;
    private UserInfo userInfo;

    public static String KEY_LOAD = "key";
    public static String VALUE_LOAD = "value";
    /**
     * Push payload read from the "push" Serializable extra. When present, every route into
     * MainActivity forwards it as a jump bean.
     */
    public JPushBean pushBean;
    /**
     * Advert parsed from the launch Intent's data URI by handleUrlJump. When non-null, initView
     * skips the guide and ads and opens MainActivity with it.
     */
    public NewAdModel.AdBean urlBean;
    private final String TAG = LoadingActivity.class.getSimpleName();
    private CJSplash splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // Binding must come after setContentView, so the views exist, and before any view field is
        // read.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        BaseApplication.isGrayStyle = SettingUtil.get().isAppConfigGary();
        TrafficRadioApplication.getInstance().getAudioPlayerView().hide();
        userInfo = UserInfo.instance(this).load();
        pushBean = (JPushBean) getIntent().getSerializableExtra("push");
        // Order matters: urlBean and pushBean must be set before initView runs, and
        // requestAgreeDialogContent may call initView synchronously.
        handleUrlJump();
        requestAgreeDialogContent();
    }

    private void initView() {
        // The link payload wins over the push payload. In either case no guide, countdown or ad is
        // shown.
        if (urlBean != null) {
            startActivity(new Intent(LoadingActivity.this, MainActivity.class).putExtra("bean", RHJumpBean.getJumpBean(urlBean)));
            finish();
        } else if (pushBean != null) {
            startActivity(new Intent(LoadingActivity.this, MainActivity.class).putExtra("bean", RHJumpBean.getJumpBean(pushBean)));
            finish();
        } else {
            // On first launch the guide pager is shown and the first-open flag is cleared during
            // setup, so the guide does not appear again even if the user leaves mid-guide.
            if (SettingUtil.get().isFirstOpen()) {
                linGuide.setVisibility(View.VISIBLE);
                final int[] imageViews = {R.drawable.ic_splash_600_1, R.drawable.ic_splash_600_2, R.drawable.ic_splash_600_3, R.drawable.ic_splash_600_4, R.drawable.ic_splash_600_5};
                /**
                 * 加载进度点指示器
                 */
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Dot size and spacing scale with DisplayUtil.getRateWid: each dot is 15 units
                    // wide and high, and every dot except the first gets a 10-unit start margin.
                    params.height = (int) (DisplayUtil.getRateWid(this) * 15);
                    params.width = (int) (DisplayUtil.getRateWid(this) * 15);
                    // The first dot starts selected, to match page 0.
                    if (i == 0) {
                        imageView.setBackground(getResources().getDrawable(R.drawable.bg_guide_select));
                    } else {
                        imageView.setBackground(getResources().getDrawable(R.drawable.bg_guide_normal));
                        params.setMarginStart((int) (DisplayUtil.getRateWid(this) * 10));
                    }
                    linSlideSign.addView(imageView, params);

                }
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Fires when the user is dragging on the last page (index 4 of 5) and the
                        // page has not moved, which means they are pulling past the end. That pull
                        // enters the normal start flow.
                        if (imageViews.length - 1 == position && isPress && positionOffsetPixels == 0) {
                            jumpToLogical();
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Highlights only the dot whose index equals the new page; there are five
                        // dots for the five pages.
                        int childCount = linSlideSign.getChildCount();

                        for (int i = 0; i < childCount; ++i) {
                            ImageView childView = (ImageView) linSlideSign.getChildAt(i);
                            if (i == position) {
                                childView.setBackground(getResources().getDrawable(R.drawable.bg_guide_select));
                            } else {
                                childView.setBackground(getResources().getDrawable(R.drawable.bg_guide_normal));
                            }
                        }

                        // The tap overlay is visible only on the last page, and a tap there also
                        // enters the start flow.
                        if (position == imageViews.length - 1) {
                            v_click.setVisibility(View.VISIBLE);
                            v_click.setOnClickListener(v -> {
                                jumpToLogical();
                            });
                        } else {
                            v_click.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == 1) {
                            isPress = true;
                        } else {
                            isPress = false;
                        }
                    }
                });
                viewPager.setAdapter(new MyPagerAdapter(this, imageViews));
                SettingUtil.get().setFirstOpen(false);
            } else {
                // Returning users skip the guide and go straight to the ad config request.
                jumpToLogical();
            }
            // The splash-ad request starts in both cases and runs alongside the guide or the
            // config request. Its result affects showAd only if it arrives before the config
            // reply.
            getStartAdvertisements();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClickAd) {
            isClickAd = false;
            jumpToMain();
        }
    }

    /**
     * 正常逻辑启动流程
     */
    private void jumpToLogical() {
        // The guard stops a repeated last-page tap or overscroll from issuing a second config
        // request and countdown.
        if (!isOpen) {
            isOpen = true;
            getADConfig();
        }
    }

    /**
     * 跳转主页流程
     */
    private void jumpToMain() {
        // Opens MainActivity once, with the push payload when one exists, then finishes. The flag
        // is set before starting, so a second call does nothing.
        if (!hasLoadingMain) {
            hasLoadingMain = true;
            if (pushBean != null) {
                startActivity(new Intent(LoadingActivity.this, MainActivity.class).putExtra("bean", RHJumpBean.getJumpBean(pushBean)));
            } else {
                startActivity(new Intent(LoadingActivity.this, MainActivity.class));
            }
            finish();
        }

    }

    /**
     * Takes the scheme-specific part of the launch URI, extracts the parameter text with
     * IntentUtil.parseURLParam and parses it as JSON into an advert. urlBean is reset first and
     * assigned as the last step, so any lookup or parse exception leaves it null and is only
     * logged.
     */
    private void handleUrlJump() {
        try {
            urlBean = null;
            Intent intent = getIntent();
            if (intent != null && intent.getData() != null) {
                String url = intent.getData().getSchemeSpecificPart();
                url = IntentUtil.parseURLParam(url);
                Log.e("handleUriJump===", url);
                urlBean = GsonUtil.getGson().fromJson(url, NewAdModel.AdBean.class);
            }
        } catch (Exception e) {
            Log.e("handleUriJump", e.toString());

        }
    }

    /**
     * 广告启动
     */
    private void runLogicalAds() {
        // The countdown starts before the image loads, so the screen closes after about three
        // seconds whether or not the image ever appears.
        countdown();
        tvDetail.setVisibility(View.VISIBLE);
        rlGoMain.setVisibility(View.VISIBLE);
        // mutate gives this view its own copy of the background, so the alpha of 40 out of 255
        // does not change other views that share the drawable.
        rlGoMain.getBackground().mutate().setAlpha(40);
        rlGoMain.setOnClickListener(view -> {
            goHome();
        });
        //回调广告资源
        showAd();
    }

    private void runJHAD() {
        fl_ad.setVisibility(View.GONE);
        tvDetail.setVisibility(View.GONE);
        rlGoMain.setVisibility(View.GONE);
        splash = new CJSplash();
        splash.loadAd(this, "YOUR_CJ_SPLASH_AD_ID", 1224, 2700, new CJSplashListener() {
            @Override
            public void onShow() {
                Log.e("CJSplash", "=========onShow");
            }

            @Override
            public void onError(String code, String msg) {
                Log.e("CJSplash", "=========onError");
                goHome();
            }

            @Override
            public void onLoad() {
                Log.e("CJSplash", "=========onLoad");
                splash.showAd(LoadingActivity.this, fl_splash);
            }

            @Override
            public void onClick() {
                Log.e("CJSplash", "=========onClick");
            }

            @Override
            public void onClose() {
                Log.e("CJSplash", "=========onClose");
                goHome();
            }
        });
    }

    /**
     * 倒数计时
     */
    private void countdown() {
        Integer mContdown = 4;
        // Disposing any earlier timer stops two countdowns from racing to goHome.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // intervalRange(0, 4, 0, 1s) emits 0, 1, 2 and 3 at zero to three seconds. The label shows
        // 4 - 1 - count, so it reads 3, 2, 1, 0, and completion right after the last value calls
        // goHome.
        mDisposable = Flowable.intervalRange(0, mContdown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    tvSkip.setText(new StringBuffer((mContdown - 1 - count) + " 跳过广告"));

                })
                .doOnComplete(this::goHome)
                .subscribe();
    }

    /**
     * Same hand-off as jumpToMain, but the flag is checked and only set afterwards. A call after
     * onDestroy or after an ad tap therefore starts nothing.
     */
    private void goHome() {
        if (!hasLoadingMain) {
            if (pushBean != null) {
                startActivity(new Intent(LoadingActivity.this, MainActivity.class).putExtra("bean", RHJumpBean.getJumpBean(pushBean)));
            } else {
                startActivity(new Intent(LoadingActivity.this, MainActivity.class));
            }
            finish();
        }
        hasLoadingMain = true;
    }

    private void getADConfig() {

        imageAdvertisement.setVisibility(View.VISIBLE);
        // Either reply hides the guide and starts the countdown and ad. Only the success path
        // first returns early if the activity is already destroyed.
        AdHelper.getConfig(new HashMap<>(), new DataSource.CallTypeBack<ADConfig>() {
            @Override
            public void onMsg(int code, String msg) {
                linGuide.setVisibility(View.GONE);
                runLogicalAds();
            }

            @Override
            public void onSuccess(ADConfig adConfig) {
                if (isDestroyed()) {
                    return;
                }
                linGuide.setVisibility(View.GONE);
                runLogicalAds();
            }
        });
    }

    private void getStartAdvertisements() {
        // Both replies refresh the login token. Success also stores the splash model and decides
        // hasImage.
        AdHelper.getSplash(new HashMap<>(), new DataSource.CallTypeBack<SplashModel>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshToken();
            }

            @Override
            public void onSuccess(SplashModel listb) {
                if (isDestroyed()) {
                    return;
                }
                refreshToken();
                listBean = listb;
                // hasImage needs a non-null, non-empty advert list whose first entry has coverType
                // 1. An empty list or any other cover type keeps the default image, although
                // listBean is still stored.
                hasImage = (listBean.showAdvertList != null && listBean.showAdvertList.size() != 0
                        && listBean.showAdvertList.get(0).coverType == 1);
            }
        });
    }

    /**
     * 显示广告页面
     */
    private void showAd() {
            if (hasImage) {
                GlideUtils.loadPic(LoadingActivity.this, listBean.showAdvertList.get(0).mediaUrl, imageAdvertisement);
                // Tapping the detail label opens MainActivity with the first advert as its jump
                // target. It sets the same once-only flag, so the countdown's later goHome does
                // nothing.
                tvDetail.setOnClickListener(new OnDelayClickListener(){
                    @Override
                    public void singleClick(View view) {
                        if (!hasLoadingMain) {
                            hasLoadingMain = true;
                            startActivity(new Intent(LoadingActivity.this, MainActivity.class).putExtra("bean", RHJumpBean.getJumpBean(listBean.showAdvertList.get(0))));
                            finish();
                        }
                    }
                });

            } else {
                // Without a usable advert the bundled launch image is shown, and no listener is
                // set on the detail label.
                GlideUtils.loadPic(LoadingActivity.this,  R.mipmap.load_icon_21_02_25, imageAdvertisement);
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the hand-off as done, so a countdown that completes after destruction does not
        // start MainActivity. The splash ad object is released if one was created.
        hasLoadingMain = true;
        if (splash != null) {
            splash.destroy();
        }
    }

    /**
     * Guide pager adapter that creates one full-size ImageView per drawable id on demand and
     * removes it when the pager drops the page.
     */
    class MyPagerAdapter extends PagerAdapter {
        private Context context;
        private int[] imageRes;

        public MyPagerAdapter(Context context, int[] imageRes) {
            this.context = context;
            this.imageRes = imageRes;
        }

        @Override
        public int getCount() {
            return imageRes.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(LoadingActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each page decodes its drawable to a Bitmap before passing it to GlideUtils.
            GlideUtils.loadPic(context, readBitMap(context, imageRes[position]), imageView);
            container.addView(imageView);
            return imageView;
        }

        //以Bitmap形式读出
        public Bitmap readBitMap(Context context, int resId) {
            // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888. This halves
            // bitmap memory, but any transparency is lost.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            //获取资源图片
            InputStream is = context.getResources().openRawResource(resId);
            Bitmap b = BitmapFactory.decodeStream(is, null, opt);
            return b;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return arg0 == arg1;
        }

    }

    @Override
    protected boolean getSupportSwipeBack() {
        return false;
    }

    @Override
    public View getRootView() {
        return null;
    }

    /**
     * Back presses are ignored on this screen. super is not called, so the flow can end only
     * through its own routes.
     */
    @Override
    public void onBackPressed() {

    }

    private boolean isClickAd = false;

    /**
     * Skips the consent dialog once agreement is stored. Otherwise it fetches the policy text with
     * type "2". A failed request or missing or empty content still continues to initView without
     * stored consent; only non-empty content shows the dialog.
     */
    private synchronized void requestAgreeDialogContent() {
        if (SpUtils.isAgreePrivacy(this)) {
            initView();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("type", "2");
            UserHelper.getYSZC(map, new DataSource.CallTypeBack<YSZCBean>() {
                @Override
                public void onMsg(int code, String msg) {
                    initView();
                }

                @Override
                public void onSuccess(YSZCBean yszcBean) {
                    if (yszcBean.domain == null || TextUtils.isEmpty(yszcBean.domain.content)) {
                        initView();
                    } else {
                        showAgreeDialog(yszcBean.domain.content);
                    }
                }
            });
        }
    }

    private synchronized void showAgreeDialog(final String content) {
        // Returns at once if a dialog is already showing, so a second call cannot stack dialogs.
        if (agreeDialog != null && agreeDialog.isShowing()) {
            return;
        }
        agreeDialog = new RxDialog(this);
        // Neither back nor an outside tap can dismiss the dialog, so one of its two buttons must
        // be chosen.
        agreeDialog.setCancelable(false);
        agreeDialog.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_agreement, null);
        AutoRelativeLayout rl_content = dialogView.findViewById(R.id.rl_content);
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        // The content box is 85% of screen width with an 11:16 shape; if that height reaches 80%
        // of screen height, it drops to 60%. For example, on 1080x1600 the width is 918 and the
        // height 918*16/11 = 1335, which is at least 1280, so it becomes 960. On 1080x1920 the
        // limit is 1536, so 1335 stays.
        int contentWidth = width * 85 / 100;
        int contentHeight = contentWidth * 16 / 11;
        if (contentHeight >= height * 8/ 10) {
            contentHeight = height * 6 / 10;
        }
        ViewUtils.setLayoutParams(this, rl_content, contentWidth, contentHeight);
        agreeDialog.setContentView(dialogView);
        agreeDialog.show();
        informationWebview = dialogView.findViewById(R.id.webView);

        Utils.bigText2Html(content);

        // The policy text is loaded as HTML with no base URL.
        informationWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        informationWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Intercepts link taps. An empty URL is swallowed, and a URL containing type=1 or
                // type=0 opens the user agreement or the privacy policy in WebActivity with
                // sharing off. The checks use contains and test type=1 first; all other links fall
                // through to the default WebViewClient handling.
                if (TextUtils.isEmpty(url)) {
                    return true;
                } else if (url.contains("type=1")){
                    startActivity(new Intent(LoadingActivity.this, WebActivity.class)
                            .putExtra("canShare", false)
                            .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=1")
                            .putExtra("name", "用户协议"));
                    return true;
                } else if (url.contains("type=0")){
                    startActivity(new Intent(LoadingActivity.this, WebActivity.class)
                            .putExtra("canShare", false)
                            .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=0")
                            .putExtra("name", "隐私政策"));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        dialogView.findViewById(R.id.tv_deny).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Deny releases the WebView, closes the dialog and finishes the activity. No
                // agreement is stored, so the dialog returns on the next launch.
                if (informationWebview != null){
                    informationWebview.destroy();
                }
                if (agreeDialog != null && agreeDialog.isShowing())
                    agreeDialog.dismiss();
                finish();
            }
        });
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (informationWebview != null){
                    informationWebview.destroy();
                }
                if (agreeDialog != null && agreeDialog.isShowing())
                    agreeDialog.dismiss();
                // Accept initialises the SDKs through the application, stores the agreement and
                // then continues to initView.
                TrafficRadioApplication.getInstance().initSDK();
                SpUtils.setAgreePrivacy(LoadingActivity.this, true);
                initView();
            }
        });
    }
    /**
     * Runs only for a logged-in user. It sends the phone number Base64-encoded and, when the reply
     * carries a domain, saves its token to UserInfo. Errors are ignored, and success returns early
     * once the activity is destroyed.
     */
    public void refreshToken() {
        if (!userInfo.isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", CodeUtils.getBase64Encode(userInfo.getPhone()));
        UserHelper.refreshToken(params, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                if (isDestroyed()) {
                    return;
                }
                if (userModel.domain != null) {
                    userInfo.setToken(userModel.domain.getToken());
                    userInfo.save();
                }
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }
}
