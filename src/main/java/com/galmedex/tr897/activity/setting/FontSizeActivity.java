/*
 * Lets the user pick a reading text size with a seek bar and previews it in a WebView. The chosen
 * step is stored through SettingUtil and mapped by setTextSize to a WebView text zoom percentage.
 * The same stored step is read back when the screen opens to position the bar and size the
 * preview.
 */
package com.galmedex.tr897.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.Utils;

public class FontSizeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        tvTitle.setText("字体大小");
        // The saved step is applied before the listener is attached, so this setProgress does not
        // write the setting back; the preview is therefore sized explicitly at the end of
        // initView.
        seekBar.setProgress(SettingUtil.get().getTextSize());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change, including while dragging, is saved immediately and applied to the
                // preview.
                SettingUtil.get().setTextSize(progress);
                setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A transparent background lets the activity's own background show behind the preview
        // text.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);

        WebSettings sSettings = webView.getSettings();
        sSettings.setLoadsImagesAutomatically(true);
        sSettings.setAllowContentAccess(true);
        sSettings.setAllowFileAccessFromFileURLs(true);
        sSettings.setAppCacheEnabled(true);
        sSettings.setAllowFileAccess(true);
        sSettings.setSupportZoom(true);
        sSettings.setBuiltInZoomControls(true);
        sSettings.setDisplayZoomControls(false); //不显示webview缩放按钮
        sSettings.setUseWideViewPort(true);
        String html = Utils.initHtml("支持动态字体的APP将会调整为下方你首选的阅读字体大小。");
        // The sample text is wrapped by Utils.initHtml and loaded with no base URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        setTextSize(SettingUtil.get().getTextSize());
    }

    private void setTextSize(int type) {
        // Maps step to zoom: 0 gives 80%, 2 gives 120%, 3 gives 140%, and 1 or any other value
        // gives the default 100%. Example: dragging to step 3 stores 3 and renders the sample at
        // 140%.
        switch (type) {
            case 0:
                webView.getSettings().setTextZoom(80);
                break;
            case 2:
                webView.getSettings().setTextZoom(120);
                break;
            case 3:
                webView.getSettings().setTextZoom(140);
                break;
            default:
                webView.getSettings().setTextZoom(100);
                break;
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public View getRootView() {
        return null;
    }
}
