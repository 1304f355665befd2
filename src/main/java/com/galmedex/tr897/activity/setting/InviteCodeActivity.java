/*
 * Shows the user's invite code next to a QR image, then snapshots the share panel into a bitmap
 * that the share and save actions reuse. onCreate binds the views and fills in the code and QR
 * image. Half a second later, initShare calls viewToBitmap, which renders rl_share into rl_bitmap,
 * hides it and shows the snapshot in ivShare; it then writes a JPEG copy to the external cache and
 * wraps it in imageShare. Until that delayed step has run, rl_bitmap and imageShare are null, and
 * a tap on a share row hands null onward.
 */
package com.galmedex.tr897.activity.setting;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.ShareUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.CodeUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 邀请码
 */
public class InviteCodeActivity extends BaseActivity {
    @BindView(R.id.rl_share)
    AutoRelativeLayout rl_share;
    @BindView(R.id.ll_wechat)
    AutoLinearLayout ll_wechat;
    @BindView(R.id.ll_circle)
    AutoLinearLayout ll_circle;
    @BindView(R.id.ll_weibo)
    AutoLinearLayout ll_weibo;
    @BindView(R.id.ll_qq)
    AutoLinearLayout ll_qq;
    @BindView(R.id.ll_save)
    AutoLinearLayout ll_save;

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;//二维码
    @BindView(R.id.iv_share)
    ImageView ivShare; //长截图展示
    @BindView(R.id.tv_code)
    TextView tvCode;

    private ShareBean shareData;
    /**
     * File-backed image for the Weibo and QQ shares; assigned only in initShare after the JPEG is
     * written, so it stays null if saving fails.
     */
    private UMImage imageShare;  //图片分享
    /**
     * Snapshot of rl_share made by viewToBitmap, read by the WeChat, Moments and save actions.
     */
    private Bitmap rl_bitmap;  //rl截屏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);
        initView();
        //等待布局完成后再截屏
        new Handler(Looper.getMainLooper()).postDelayed(this::initShare, 500L);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    private void initView() {
        UserInfo userInfo = UserInfo.instance(TrafficRadioApplication.getInstance()).load();
        // TextUtils.isEmpty covers both null and "", so either case shows the placeholder text
        // instead of a code.
        String code = TextUtils.isEmpty(userInfo.getInviteCode())?"暂无邀请码":userInfo.getInviteCode();

        // Size passed to createQRCode; the QR content is a fixed string and does not depend on the
        // user's code.
        int qrSize = 200;
        //生成二维码
        Bitmap qrBitmap = CodeUtils.createQRCode("https://a.app.qq.com/o/simple.jsp?pkgname=com.galmedex.tr897&g_f=1000047",qrSize);
        //加载二维码
        if(qrBitmap!=null)
            iv_qr_code.setImageBitmap(qrBitmap);
        else
            iv_qr_code.setImageResource(R.mipmap.ic_poster_qrcode);
        tvCode.setText(code);
    }

    /**
     * One handler serves all six click ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_wechat, R.id.ll_circle,R.id.ll_weibo, R.id.ll_qq, R.id.ll_save,R.id.goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:  //微信
                //分享
                ShareUtil.sharePicture(this,rl_bitmap,0);
                break;
            case R.id.ll_circle:  //朋友圈
                //分享
                ShareUtil.sharePicture(this,rl_bitmap,1);
                break;
            case R.id.ll_weibo:  //微博
                // Shares the cached JPEG wrapper with fixed text; the share result is reported to
                // umShareListener.
                ShareAction shareAction = new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(imageShare)
                        .withText("我的邀请码");
                //回调监听器
                shareAction.setCallback(umShareListener).share();
                break;
            case R.id.ll_qq:  //qq
                // Reuses the shareAction variable declared in the Weibo case; all cases of a Java
                // switch share one scope, so it is assigned here, not redeclared.
                shareAction = new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(imageShare)
                        .withText("我的邀请码");
                //回调监听器
                shareAction.setCallback(umShareListener).share();
                break;
            case R.id.ll_save:  //保存长截图到相册
                // Writing to the gallery waits until the permission result arrives in the
                // callback.
                checkPermissions();
                break;
            case R.id.goback://返回
                onBackPressed();
                break;
        }
    }

    /**
     * 初始化分享相关
     */
    public void initShare() {
        // Must run first because saveBitmap below reads the rl_bitmap it assigns.
        viewToBitmap(); //原始rl长截图
        //保存截屏图到缓存
        String imgPath = saveBitmap(rl_bitmap);
        // saveBitmap returns null when writing fails; imageShare then stays unset.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        File file = new File(imgPath);
        imageShare = new UMImage(this, file);
        imageShare.mText = "我的邀请码";
        imageShare.setTitle("我的邀请码");
        imageShare.setDescription("我的邀请码");
        // The thumbnail switches to the grey logo while BaseApplication.isGrayStyle is set.
        imageShare.setThumb(new UMImage(this, BaseApplication.isGrayStyle ? R.mipmap.ic_haimi_gray_logo : R.mipmap.ic_launcher));
    }

    /**
     * rl截屏
     */
    public void viewToBitmap() {
        // Sizes come from the laid-out panel; before layout they are 0, and Bitmap.createBitmap
        // throws IllegalArgumentException for a zero width or height, hence the delay in onCreate.
        int width = rl_share.getWidth();
        int height = rl_share.getHeight();
        Bitmap bmp;
        // From API 26 the overload with an explicit hasAlpha flag is available; older releases use
        // the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true);
            bmp.setHasAlpha(true);
        } else {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bmp);
        // Clears every pixel to fully transparent before the view paints over it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Lays the panel out at the origin with its current size so draw renders it from (0,0)
        // into the bitmap.
        rl_share.layout(0, 0, width, height);
        rl_share.draw(canvas);
        ivShare.setBackgroundColor(Color.TRANSPARENT);

        // The live panel is hidden and the static snapshot in ivShare takes its place on screen.
        rl_share.setVisibility(View.GONE);
        ivShare.setImageBitmap(bmp);
        rl_bitmap = bmp;
    }

    /**
     * 图片转文件
     */
    public String saveBitmap(Bitmap bitmap) {
        File file = null;
        try {
            String SDCardRoot = getExternalCacheDir().getAbsolutePath();
            // Named after the current millisecond count, so each call writes a new file instead of
            // overwriting the last one.
            file = new File(SDCardRoot, System.currentTimeMillis() + ".jpg");

            // Creates missing parent directories; when they already exist, mkdirs returns false
            // and the FileOutputStream below creates the file.
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    if (file.getParentFile().mkdirs()) {
                        if (file.createNewFile()) {
                            file.createNewFile();
                        }
                    }
                }
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG at quality 70 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            // A null return tells initShare that there is no file to share.
            return null;
        }
        return file.getAbsolutePath();
    }

    private void checkPermissions() {
        // Asks for both storage permissions at once; the callback receives a single boolean for
        // the whole request.
        RxPermissions.AskPermission(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, granted -> {
                    if (granted) {
                        // FileUtil.saveBitmap's returned path decides the toast: null or empty
                        // means failure. A refusal shows no message.
                        String path = FileUtil.saveBitmap(this, rl_bitmap);
                        if (TextUtils.isEmpty(path)) {
                            ToastUtil.showShortToast(this, "保存失败");
                        } else {
                            ToastUtil.showShortToast(this, "保存成功，路径：" + path);
                        }
                    }
                });

    }
}
