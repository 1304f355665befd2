/*
 * Reads a ShareBean from the Intent and falls back to an empty one, so the screen still opens
 * without it. It then fills the poster with the card title and image, each falling back to the
 * share title or thumbnail when empty, plus a QR code of the share URL. No bitmap is kept: every
 * share or save redraws the rl_share view through posterBitmap, so the picture is whatever the
 * poster shows at the moment of the tap.
 */
package com.galmedex.tr897.activity.myinfo;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.ShareUtil;
import com.lanriren.xlib.utils.CodeUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Poster of a share (the "ShareBean" extra, shareType 4): the card's image and title with a QR
 * code of the share link, shared to WeChat as a picture or saved to the gallery.
 */
public class PosterShareActivity extends BaseActivity implements View.OnClickListener {
    private View posterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_share);
        ShareBean shareBean = (ShareBean) getIntent().getSerializableExtra("ShareBean");
        if (shareBean == null) shareBean = new ShareBean();
        posterView = findViewById(R.id.rl_share);
        // For example, an empty card title makes the poster show the share title instead.
        String title = TextUtils.isEmpty(shareBean.getCardTitle()) ? shareBean.getShareTitle() : shareBean.getCardTitle();
        ((TextView) findViewById(R.id.tv_card_title)).setText(title);
        String image = TextUtils.isEmpty(shareBean.getCardImage()) ? shareBean.getShareThump() : shareBean.getCardImage();
        if (!TextUtils.isEmpty(image)) {
            Glide.with(this).load(image).into((ImageView) findViewById(R.id.iv_card));
        }
        Bitmap qrBitmap = CodeUtils.createQRCode(shareBean.getShareUrl(), 200);
        // The QR view is set only when CodeUtils returns a bitmap; otherwise it keeps what the
        // layout gives it.
        if (qrBitmap != null) {
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(qrBitmap);
        }
        for (int id : new int[]{R.id.goback, R.id.ll_wechat, R.id.ll_circle, R.id.ll_save}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                ShareUtil.sharePicture(this, posterBitmap(), 0);
                break;
            case R.id.ll_circle:
                ShareUtil.sharePicture(this, posterBitmap(), 1);
                break;
            case R.id.ll_save:
                // Storage permissions are asked for before writing. If they are refused, the
                // callback returns and nothing is saved or shown.
                RxPermissions.AskPermission(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, granted -> {
                            if (!granted) return;
                            String path = FileUtil.saveBitmap(this, posterBitmap());
                            // An empty path from FileUtil.saveBitmap counts as a failed save.
                            ToastUtil.showShortToast(this, TextUtils.isEmpty(path) ? "保存失败" : "保存成功，路径：" + path);
                        });
                break;
            case R.id.goback:
                onBackPressed();
                break;
        }
    }

    /** The poster as drawn on screen; null before it has been laid out. */
    private Bitmap posterBitmap() {
        // Bitmap.createBitmap throws for a zero width or height, so an unmeasured poster yields
        // null instead.
        if (posterView.getWidth() == 0 || posterView.getHeight() == 0) return null;
        // ARGB_8888 keeps full colour and alpha at four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(posterView.getWidth(), posterView.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the poster view and all its children onto a canvas backed by the new bitmap.
        posterView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
