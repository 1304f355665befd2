/*
 * Holds at most one pending file-chooser callback between onShowFileChooser and the activity's
 * result. The owning activity must forward its onActivityResult calls here. Otherwise a pending
 * callback is only answered when the page opens another chooser.
 */
package com.galmedex.tr897.activity.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the shop pages: a page's file input opens the system picker from the given
 * activity, and the activity hands the picker's answer back through onActivityResult.
 */
public class MyWebChromeClient extends WebChromeClient {
    /**
     * The request code that results are matched against; results with any other code are ignored
     * here.
     */
    private static final int FILE_CHOOSER_REQUEST = 10010;
    private final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;

    public MyWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser that is still open is answered with null first, which the page takes as a
        // cancel. WebView expects each callback to be answered once.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
        } catch (ActivityNotFoundException e) {
            // With no picker to handle the intent, the callback is dropped and false is returned,
            // so WebView treats the chooser as not shown.
            this.filePathCallback = null;
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) return;
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        // Cleared after use, so a later result with the same code cannot answer the callback a
        // second time.
        filePathCallback = null;
    }
}
