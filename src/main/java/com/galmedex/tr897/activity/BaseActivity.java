/*
 * Base for the app's screens, built around a text-size theme that all activities share. The static
 * states setting picks the theme in onCreate, and each instance remembers in statusCHanged the
 * value it was themed with. onResume compares the two and calls reload when the setting has
 * changed since creation. The single AudioPlayerView owned by the application is moved into the
 * content frame of whichever activity resumes and removed again on pause. Subclasses also get
 * message dialogs, bottom share sheets with a common share listener, and share-SDK result
 * forwarding.
 */
package com.galmedex.tr897.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.myinfo.BottomSheetFragment;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.support.MySlideMenu;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.DisplayUtils;
import com.galmedex.tr897.widget.AudioPlayerView;
import com.galmedex.tr897.widget.RoundProgressBar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoLayoutActivity;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AutoLayoutActivity implements SlidingPaneLayout.PanelSlideListener  {
    private MySlideMenu slidingPaneLayout;
    /**
     * Created in onCreate, so it is null before a subclass's super.onCreate call returns.
     */
    public AntiShake util;
    /**
     * Static, so one text-size choice applies to every activity: 1 means small, 2 means middle,
     * any other value (including the default 0) means big.
     */
    public static int states;
    /**
     * Records the value of states at the time this instance was themed; a mismatch on resume means
     * the setting changed while this screen was in the back stack.
     */
    public int statusCHanged;
    View view;
    RoundProgressBar roundProgressBar;

    ImageView imvBg;
    public abstract View getRootView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        util=new AntiShake();
        // The theme is applied here, before any subclass calls setContentView, because a theme
        // only affects views inflated after it is set.
        setTheme();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        addAudioView();
        // Example: an activity is created with states 1, and the user then switches to 2 on
        // another screen; on return 2 != 1, so reload runs, although it only recreates the screen
        // when getReloadActivity returns true.
        if (states!=statusCHanged){
            reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Detaching the shared view on pause frees it, so the next resumed activity's
            // addAudioView can attach it to its own content frame.
            AudioPlayerView audioPlayerView = TrafficRadioApplication.getInstance().getAudioPlayerView();
            ((FrameLayout) findViewById(android.R.id.content)).removeView(audioPlayerView);
        } catch (Exception e) {
            Log.e("AudioPlayerView", e.toString());
        }
    }

    //是否支持滑动返回
    protected boolean getSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void addAudioView() {
        try {
            AudioPlayerView audioPlayerView = TrafficRadioApplication.getInstance().getAudioPlayerView();
            // A view can have only one parent, so it is detached from wherever it was before
            // addView; otherwise addView throws IllegalStateException.
            ViewGroup parent = (ViewGroup) audioPlayerView.getParent();
            if (parent != null) {
                parent.removeView(audioPlayerView);
            }
            // Default placement at bottom-start with a 160dp bottom margin is applied only while
            // the user has not dragged the view; a moved view keeps its layout params.
            if (!audioPlayerView.isMoved()) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                layoutParams.bottomMargin = DisplayUtils.dip2px(this, 160);
                audioPlayerView.setLayoutParams(layoutParams);
            }
            ((FrameLayout) findViewById(android.R.id.content)).addView(audioPlayerView);
        } catch (Exception e) {
            Log.e("addAudioView", e.toString());
        }
    }

    private void setTheme() {
        statusCHanged=states;
        if (1 == states)
            setTheme(R.style.Default_TextSize_Small);
        else if (2 == states)
            setTheme(R.style.Default_TextSize_Middle);
        else
            setTheme(R.style.Default_TextSize_Big);
    }

    /**
     * 更新设置
     */
    public void reload() {
        if (getReloadActivity()) {
            Intent intent = getIntent();
            // overridePendingTransition(0, 0) around finish, plus FLAG_ACTIVITY_NO_ANIMATION on
            // the reused intent, suppresses both transitions, so the restart with the new theme
            // looks instant.
            overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }

    //设置变更后是否重建界面
    protected boolean getReloadActivity() {
        return false;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelOpened(View panel) {
        // A fully opened sliding panel completes the swipe-back gesture, so the screen finishes;
        // the slide-out animation is used only when a subclass enables getSupportSwipeBack.
        finish();
        if (getSupportSwipeBack())
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onPanelClosed(View panel) {
    }

    //统一的标题设置
    protected void setTitle(TextView tv, String title) {
        if(tv!=null)tv.setText(title);
    }

    //统一的信息显示
    protected void showErrMessage(String message) {
        // Error and success dialogs differ only in the NO/YES image; both are non-cancellable and
        // pass 2000 to setCancelTime, so they are not dismissed by the user.
        final CommonDialog dialog = CommonDialog.instance(this);
        dialog.setText(message);
        dialog.setImage(CommonDialog.DialogImageType.NO);
        dialog.setCancelable(false);
        dialog.setCancelTime(2000);
        dialog.show();
    }


    public void showSuccMessage(String message) {
        final CommonDialog dialog = CommonDialog.instance(this);
        dialog.setText(message);
        dialog.setImage(CommonDialog.DialogImageType.YES);
        dialog.setCancelable(false);
        dialog.setCancelTime(2000);
        dialog.show();
    }

    protected void showSuccMessage(String message, DialogInterface.OnDismissListener listener) {
        final CommonDialog dialog = CommonDialog.instance(this);
        dialog.setText(message);
        dialog.setImage(CommonDialog.DialogImageType.YES);
        dialog.setCancelable(false);
        dialog.setCancelTime(2000);
        // Same dialog as the one-argument version, but the caller's listener is handed to show so
        // it can run code after the dialog goes away.
        dialog.show(listener);
    }
    /*
     * 加载播放状态view
     * */

    private View setUpView(Context context) {
        // Inflates the play-state layout and keeps its progress bar and background image in the
        // roundProgressBar and imvBg fields as a side effect.
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice_play_state, null);
        roundProgressBar = (RoundProgressBar) view.findViewById(R.id.progress_play_state);
        imvBg = (ImageView) view.findViewById(R.id.imv_play_bg);
        return view;
    }
    public UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A successful share passes category id "38" to shareAddIntegration.
            shareAddIntegration("38");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BaseActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BaseActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    private void shareAddIntegration(String catId) {
    }


    public void showBottomShareDialog(ShareBean shareEntity) {
        // All three overloads show the sheet under the tag "BottomSheetFragment"; the first two
        // use the shared umShareListener, the second also passes a ShareInterface, and the third
        // uses the caller's listener instead.
        BottomSheetFragment.newInstance(shareEntity,umShareListener).show(getSupportFragmentManager(), "BottomSheetFragment");
    }
    public void showBottomShareDialog(ShareBean shareEntity, BottomSheetFragment.ShareInterface shareInterface) {
        BottomSheetFragment.newInstance(shareEntity,umShareListener,shareInterface).show(getSupportFragmentManager(), "BottomSheetFragment");
    }
    public void showBottomShareDialog(ShareBean shareEntity, UMShareListener listener) {
        BottomSheetFragment.newInstance(shareEntity,listener).show(getSupportFragmentManager(), "BottomSheetFragment");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of the activities it launched and can
        // fire its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //窗口主题是否为透明或悬浮
    private boolean isTranslucentOrFloating(){
        boolean result = false;
        try {
            // Reads the framework's internal Window styleable array by reflection and passes the
            // resolved theme attributes to the hidden static ActivityInfo.isTranslucentOrFloating;
            // any reflection failure is printed and the method returns false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return result;
    }
    //修复设备方向
    private boolean fixOrientation(){
        return false;
    }

}
