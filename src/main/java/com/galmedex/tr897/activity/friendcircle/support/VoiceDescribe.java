/*
 * Shows a full-screen-height panel with a close button, a tip text and a WebView that renders an
 * AudioMediaBean's content as HTML. The constructors inflate the layout and bind views through
 * ButterKnife before adding it to this layout. A tap on the close button goes to
 * CheckListener.close, and no code in the panel calls check. destory releases the WebView and sets
 * its field to null, so loadContent cannot be used after it.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;

public class VoiceDescribe extends RelativeLayout {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_tip)
    TextView	tv_tip;
    @BindView(R.id.webView)
    WebView webView;

    private CheckListener mListener;
    public void setCheckListener(CheckListener mListener) {
        this.mListener = mListener;
    }

    public interface CheckListener {
        void check(int i);
        void close();
    }

    /**
     * Only the close button is handled; any other view id falls through and does nothing.
     */
    public View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.iv_close:
                if (mListener != null) {
                    mListener.close();
                }
                break;
            default:
                break;
        }
    };

    public VoiceDescribe(Context context) {
        this(context, null);
    }

    public VoiceDescribe(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceDescribe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_info_describe, null);
        initView(view);
        // The layout is inflated without a parent, so these params replace its root's XML size:
        // full width and a height equal to the screen height.
        this.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context)));
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
        iv_close.setOnClickListener(clickListener);
    }

    /**
     * A null bean leaves the WebView showing its old content. Otherwise the text goes through
     * Utils.bigText2Html and then getHtmlFormatNewContent, and is loaded with no base URL as UTF-8
     * HTML.
     */
    public void loadContent (AudioMediaBean bean) {
        if (bean == null)
            return;
        String content = Utils.bigText2Html(bean.content);
        webView.loadDataWithBaseURL(null, Utils.getHtmlFormatNewContent(content), "text/html", "UTF-8", null);
    }

    public void destory() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

}
