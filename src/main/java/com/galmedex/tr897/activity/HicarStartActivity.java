/*
 * Gates HiCar startup behind a consent dialog. On creation it requests agreement text with type
 * "2". An error response, or an empty body, finishes the activity at once. Otherwise it shows a
 * non-cancellable dialog that renders the text as HTML in a WebView, and links inside it open the
 * user-agreement or privacy-policy pages. Deny and accept both destroy the WebView, dismiss the
 * dialog and finish the activity; only accept calls the application's initHiCar first.
 */
package com.galmedex.tr897.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.YSZCBean;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.RxDialog;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class HicarStartActivity extends BaseActivity{


    /**
     * Kept as a field so showAgreeDialog can tell whether a dialog is already on screen.
     */
    private RxDialog agreeDialog;
    private WebView informationWebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hicar_start);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        requestAgreeDialogContent();
    }

    private synchronized void requestAgreeDialogContent() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        UserHelper.getYSZC(params, new DataSource.CallTypeBack<YSZCBean>() {

            @Override
            public void onMsg(int code, String res) {
                finish();
            }

            @Override
            public void onSuccess(YSZCBean bean) {
                // A missing domain or empty content finishes the activity, so initHiCar can only
                // be reached after actual text has been shown.
                if (bean.domain == null || TextUtils.isEmpty(bean.domain.content)) {
                    finish();
                    return;
                }
                showAgreeDialog(bean.domain.content);
            }
        });

    }

    private synchronized void showAgreeDialog(String str) {
        // A second call while the dialog is showing is ignored, so only one consent dialog can be
        // on screen.
        if (agreeDialog != null && agreeDialog.isShowing())
            return;
        agreeDialog = new RxDialog(this);
        agreeDialog.setCancelable(false);
        agreeDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_agreement, null);
        AutoRelativeLayout content = view.findViewById(R.id.rl_content);
        // Example: with a 1080 px wide screen, with = 810 and height = 810*16/11 = 1178. On a 1920
        // px tall screen, 1178 is below 1536, so it is kept. On a 1400 px tall screen, 1178 >=
        // 1120, so height drops to 1400*6/10 = 840.
        int with = ScreenUtils.getScreenWidth(this) * 3 / 4;
        int height = with * 16 / 11;//16:11
        int screenHeight = ScreenUtils.getScreenHeight(this);
        if (height >= screenHeight * 8 / 10) {
            height = screenHeight * 6 / 10;
        }
        ViewUtils.setLayoutParams(this, content, with, height);
        agreeDialog.setContentView(view);
        agreeDialog.show();
        informationWebview = view.findViewById(R.id.webView);
        // The raw text is first converted to HTML and then wrapped by getHtmlFormatNewContent; it
        // is loaded with a null base URL as UTF-8 text/html.
        str = Utils.bigText2Html(str);
        String newContent = Utils.getHtmlFormatNewContent(str);
        informationWebview.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
        informationWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty URL is consumed without navigating. Because contains is used, "type=1"
                // is checked first, so a URL holding both markers opens the user agreement.
                // Matched pages open in WebActivity with sharing disabled, and any other URL gets
                // the default handling.
                if (TextUtils.isEmpty(url)) return true;
                else if (url.contains("type=1")) {
                    startActivity(new Intent(HicarStartActivity.this, WebActivity.class)
                            .putExtra("canShare", false)
                            .putExtra("url", "https://share.example/share-html/implant/richText.html?type=1")
                            .putExtra("name", "用户协议")
                    );
                    return true;
                } else if (url.contains("type=0")) {
                    startActivity(new Intent(HicarStartActivity.this, WebActivity.class)
                            .putExtra("canShare", false)
                            .putExtra("url", "https://share.example/share-html/implant/richText.html?type=0")
                            .putExtra("name", "隐私政策")
                    );
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        view.findViewById(R.id.tv_deny).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The WebView is destroyed before the dialog that holds it is dismissed; after a
                // choice the activity always finishes, so the dialog cannot be reused.
                if (informationWebview != null) {
                    informationWebview.destroy();
                }
                if (agreeDialog != null && agreeDialog.isShowing()) {
                    agreeDialog.dismiss();
                }
                finish();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (informationWebview != null) {
                    informationWebview.destroy();
                }
                if (agreeDialog != null && agreeDialog.isShowing()) {
                    agreeDialog.dismiss();
                }
                // This is the only call path to initHiCar, so HiCar starts only after an explicit
                // accept.
                startHiCar();
                finish();
            }
        });
    }

    /** The consent is given: HiCar may start playback from now on. */
    private void startHiCar() {
        TrafficRadioApplication.getInstance().initHiCar();
    }

    @Override
    public View getRootView() {
        return null;
    }
}
