/*
 * Builds the settings screen. ButterKnife binds the annotated views first; initView then looks up
 * the remaining views, grays the icons in mourning mode, shows the login-only rows, fills in the
 * version and cache size, and attaches handlers to every row and switch. The push, location and
 * test switches each persist their state through SpUtils. Every onResume re-reads the system
 * notification and location status into the two switches and into isPushOpen and isLocationOpen,
 * which the row handlers read. Logging out, from the exit dialog or from the environment switch,
 * goes through logout, which clears the user and posts a bus event.
 */
package com.galmedex.tr897.activity.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.location.LocationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.support.SwitchView;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DataCleanManager;
import com.galmedex.tr897.util.Logger;
import com.galmedex.tr897.util.NotificationUtils;
import com.galmedex.tr897.util.SpUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * Event code carried by the EventEntity that logout posts on the RxBus default bus.
     */
    public static final int LogoutSuccess = 10080;
    /**
     * This and the following plain view fields are found by findViewById in initView, not by
     * ButterKnife, so they stay null until initView has run.
     */
    private View btn_logout;
    private View setting_cleancache;
    private View setting_setpassword;
    private TextView setting_cache_size;
    private TextView tv_versionNo;
    private View bind_third;
    private View goback;
    @BindView(R.id.push_switch)
    SwitchView pushSwitch;
    @BindView(R.id.switch_view_location)
    SwitchView locationSwitch;
    @BindView(R.id.ll_code)
    AutoLinearLayout llCode;

    //mournModel
    @BindView(R.id.iv_push_msg)
    ImageView mIvPushMsg;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_clean_cache)
    ImageView mIvCleanCache;
    @BindView(R.id.iv_setting_pwd)
    ImageView mIvSettingPwd;
    @BindView(R.id.iv_account_bind)
    ImageView mIvAccountBind;
    @BindView(R.id.iv_version)
    ImageView mIvVersion;
    @BindView(R.id.iv_user_agreement)
    ImageView iv_user_agreement;
    @BindView(R.id.iv_privacy)
    ImageView iv_privacy;
    @BindView(R.id.tv_logout_account)
    TextView tvLogoutAccount;
    @BindView(R.id.rl_test)
    AutoRelativeLayout rlTest;
    @BindView(R.id.rl_location)
    View rlLocation;
    @BindView(R.id.rl_push)
    View rlPush;
    /**
     * Refreshed in every onResume from the system notification setting; the push row passes it to
     * NotificationUtils.goSetNotify.
     */
    private boolean isPushOpen;
    /**
     * Refreshed in every onResume from the system location service state; the location row opens
     * system settings only while this is false.
     */
    private boolean isLocationOpen;
    @BindView(R.id.test_switch)
    SwitchView svTset;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Plain intent for opening this screen; it carries no extras, and this class reads none.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before initView, which uses ButterKnife-bound fields such as mIvPushMsg and
        // pushSwitch; reversing the two calls would dereference null fields.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }


    /**
     * 获取版本名称
     */

    public String getAppVersionName(Context context) {
        // Falls back to an empty string when the package lookup throws or when the version name is
        // null or empty, so the version label never receives null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return versionName;
    }


    private void initView() {
        tv_versionNo = (TextView) findViewById(R.id.tv_version);
        setting_cache_size = (TextView) findViewById(R.id.setting_cache_size);
        setting_cleancache = findViewById(R.id.setting_cleancache);
        bind_third = findViewById(R.id.bind_third);
        setting_setpassword = findViewById(R.id.setting_setpassword);
        goback = findViewById(R.id.goback);
        btn_logout = findViewById(R.id.btn_logout);
        // In mourning mode the logout button background and every row icon get the gray
        // color-matrix filter, and both switches receive gray for both of their colors.
        if (BaseApplication.isMournModel) {
            Drawable drawable = getResources().getDrawable(R.drawable.shipcorner_blue);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            btn_logout.setBackground(drawable);

            mIvPushMsg.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvLocation.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCleanCache.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvSettingPwd.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvAccountBind.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvVersion.setColorFilter(Utils.getGrayMatrixColorFilter());
            iv_user_agreement.setColorFilter(Utils.getGrayMatrixColorFilter());
            iv_privacy.setColorFilter(Utils.getGrayMatrixColorFilter());
            pushSwitch.setColor(getResources().getColor(R.color.gray), getResources().getColor(R.color.gray));
            locationSwitch.setColor(getResources().getColor(R.color.gray), getResources().getColor(R.color.gray));
        }

        // Login state is read once, at creation; the logout button, the account-cancel entry and
        // the invite-code row are shown only for a logged-in user, and the invite code text is
        // filled in only then.
        UserInfo userInfo = UserInfo.instance(this).load();
        btn_logout.setVisibility(userInfo.isLogin() ? View.VISIBLE : View.GONE);
        tvLogoutAccount.setVisibility(userInfo.isLogin() ? View.VISIBLE : View.GONE);
        llCode.setVisibility(userInfo.isLogin() ? View.VISIBLE : View.GONE);
        if (userInfo.isLogin()) {
            tvCode.setText(userInfo.getInviteCode());
        }
        tv_versionNo.setText(getAppVersionName(this));
        // isLocationOpen is set by onResume, which runs before the user can click, so this opens
        // the system location settings only when location services are off; otherwise the click
        // does nothing.
        rlLocation.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (!isLocationOpen) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });

        // Passes the notification state read in onResume, together with this activity, to
        // NotificationUtils.goSetNotify.
        rlPush.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                NotificationUtils.goSetNotify(isPushOpen, SettingActivity.this);
            }
        });
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        setting_setpassword.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent successIntent = new Intent(SettingActivity.this, SetPasswordActivity.class);
                startActivity(successIntent);
            }
        });

        // Binding third-party accounts goes through toBind, which waits for a successful login
        // result before opening the bind screen.
        bind_third.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                toBind();
            }
        });
        btn_logout.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                showExitUserDialog();
            }
        });
        // Opens LogoutActivity and finishes this screen, so pressing back there does not return
        // here.
        tvLogoutAccount.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                startActivity(new Intent(SettingActivity.this, LogoutActivity.class));
                finish();
            }
        });
        // The app's internal cache directory is both measured here and the folder that the
        // clear-cache dialog empties; if measuring throws, the size label keeps its layout text.
        File cache = getCacheDir();
        try {
            setting_cache_size.setText(DataCleanManager.getCacheSize(cache));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setting_cleancache.setOnClickListener(v -> {
            showClearCacheDialog(cache);
        });

        // The stored push preference, which defaults to true when never set, is reapplied to JPush
        // every time this screen is created, resuming or stopping delivery; onResume then replaces
        // the switch display with the system notification status.
        if (SpUtils.getPushSwitch(this, true)) {
            pushSwitch.setOpened(true);
            JPushInterface.resumePush(SettingActivity.this);
        } else {
            pushSwitch.setOpened(false);
            JPushInterface.stopPush(SettingActivity.this);
        }
        // Each toggle sets the switch state itself, persists the new preference, and then resumes
        // or stops JPush, so the stored value and the push service change together.
        pushSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                Log.e("SettingActivity", "开");
                pushSwitch.setOpened(true);
                SpUtils.setPushSwitch(SettingActivity.this, true);
                JPushInterface.resumePush(SettingActivity.this);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                Log.e("SettingActivity", "关");
                pushSwitch.setOpened(false);
                SpUtils.setPushSwitch(SettingActivity.this, false);
                JPushInterface.stopPush(SettingActivity.this);
            }
        });


        // Toggling only writes the stored preference and the switch state; it does not turn the
        // system location service on or off.
        locationSwitch.setOpened(SpUtils.isLocationOpen(this));
        locationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                Logger.e("SettingActivity", " locationSwitch+开");
                SpUtils.updateLocationOpen(SettingActivity.this, true);
                locationSwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                Logger.e("SettingActivity", " locationSwitch+关");
                SpUtils.updateLocationOpen(SettingActivity.this, false);
                locationSwitch.setOpened(false);
            }
        });
        // The invite-code screen opens only after both storage permissions are granted; a denial
        // shows a short toast and leaves the user on this screen.
        llCode.setOnClickListener(v -> {
            RxPermissions.AskPermission(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, open -> {
                if (!open) {
                    Toast.makeText(SettingActivity.this, R.string.need_permission, Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(SettingActivity.this, InviteCodeActivity.class));

                }
            });
        });
        // 切换测试/生产环境，切换后退出登录
        svTset.setOpened(SpUtils.getTestEnable());
        // Each direction persists the environment flag, then logs out with isNeedFinish false so
        // this screen stays open, and finally shows a toast asking the user to restart the app.
        svTset.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                svTset.setOpened(true);
                SpUtils.setTestEnable(true);
                logout(false);
                Toast.makeText(SettingActivity.this, "已切换至测试环境，请重启APP", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void toggleToOff(SwitchView view) {
                svTset.setOpened(false);
                SpUtils.setTestEnable(false);
                logout(false);
                Toast.makeText(SettingActivity.this, "已切换至生产环境，请重启APP", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        super.startActivityForResult(intent, i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push switch likewise shows the system notification permission state, which can
        // differ from the preference stored by its toggle.
        isPushOpen = NotificationUtils.checkNotifySetting(this);
        pushSwitch.setOpened(isPushOpen);
        // Whether the system's location service is on, re-read the same way; it replaces the
        // stored value set on the switch in onCreate().
        isLocationOpen = LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        locationSwitch.setOpened(isLocationOpen);

    }

    /**
     * Registers a one-shot callback in the application's static onLoginInterface field, then calls
     * UserInfo.isSyncLogin. The callback clears that field first, so it runs at most once, and
     * opens BindThirdActivity only when isLogin is true.
     */
    private void toBind() {
        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
            @Override
            public void onLoginResult(boolean isLogin, UserInfo user) {

                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) {
                    return;
                }
                Intent intent = new Intent(SettingActivity.this, BindThirdActivity.class);
                startActivity(intent);
            }
        };
        UserInfo.isSyncLogin(this);
    }

    @Override
    public View getRootView() {
        // Supplies this screen's root view to BaseActivity through this override.
        return findViewById(R.id.root_view);
    }


    @OnClick({R.id.rl_update_app, R.id.rl_user_agreement, R.id.setting_text_size, R.id.rl_sdk, R.id.rl_privacy,
            R.id.rl_permission, R.id.rl_cancel_privacy})
    public void onClick(View view) {
        // All seven rows that ButterKnife binds land here and are told apart by view ID. The four
        // document rows open WebActivity with sharing disabled plus a page address and a title;
        // they differ only in the address's type parameter and in the title.
        int id = view.getId();
        if (id == R.id.rl_update_app) {//更新APP
        } else if (id == R.id.rl_user_agreement) {//用户协议
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("canShare", false)
                    .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=1")
                    .putExtra("name", "用户协议")
            );
        } else if (id == R.id.rl_privacy) {//隐私政策
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("canShare", false)
                    .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=0")
                    .putExtra("name", "隐私政策")
            );
        } else if (id == R.id.rl_permission) {//权限说明
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("canShare", false)
                    .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=6")
                    .putExtra("name", "示例FM应用权限说明")
            );
        } else if (id == R.id.rl_sdk) {//SDK
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("canShare", false)
                    .putExtra("url", "https://share.example/share-html/app/implant/richText.html?type=7")
                    .putExtra("name", "示例FM第三方SDK目录")
            );
        } else if (id == R.id.setting_text_size) {//字体大小
            startActivity(new Intent(this, FontSizeActivity.class));
        } else if (id == R.id.rl_cancel_privacy) {//撤回同意隐私政策
            resetAgree();
        }
    }


    /**
     * The dialog cannot be dismissed by back or by an outside touch. Confirming first clears the
     * stored privacy consent, then opens the system details page for this package, addressed with
     * a package-scheme URI built from the app's own package name.
     */
    private void resetAgree() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("撤回同意隐私政策");
        builder.setMessage("您将要前往应用设置界面，手动关闭已申请的应用权限和管理应用数据，是否前往");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            SpUtils.setAgreePrivacy(this, false);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        builder.show();
    }


    /**
     * Confirming empties the given cache folder, then re-measures it and updates the size label;
     * cancelling does nothing. If measuring fails, the error is printed and the old label stays.
     */
    private void showClearCacheDialog(File cache) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要清除缓存数据吗？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            DataCleanManager.deleteFolderFile(cache.getAbsolutePath(), false);
            try {
                setting_cache_size.setText(DataCleanManager.getCacheSize(cache));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.show();
    }

    /**
     * Only the positive button acts: it logs out and closes this screen, while cancel just
     * dismisses the dialog.
     */
    private void showExitUserDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定退出？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                logout(true);

            }
        });
        builder.show();
    }

    /**
     * Clears the stored user info, tells the application to drop its login, posts the
     * LogoutSuccess event on the RxBus default bus, and closes this screen only when isNeedFinish
     * is true. The environment switch passes false so that this screen stays open.
     */
    public void logout(boolean isNeedFinish) {
        UserInfo.instance(this).clear();//清空用户信息
        TrafficRadioApplication.getInstance().exitLogin();
        RxBus.getDefault().post(new EventEntity(LogoutSuccess));
        if (isNeedFinish)
            finish();
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
