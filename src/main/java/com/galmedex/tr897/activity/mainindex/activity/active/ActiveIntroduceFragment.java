/*
 * Shows the HTML passed to newInstance in a WebView that is itself the fragment's whole view.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;

/**
 * The vote activity's introduction tab: the activity's rich text.
 */
public class ActiveIntroduceFragment extends Fragment {

    private static final String ARG_CONTENT = "content";

    /**
     * Keeps the text in the argument bundle, so it survives the system recreating the fragment.
     */
    public static ActiveIntroduceFragment newInstance(String richText) {
        ActiveIntroduceFragment fragment = new ActiveIntroduceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, richText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a WebView; any other root fails this cast.
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_active_introduce, container, false);
        String content = getArguments() == null ? null : getArguments().getString(ARG_CONTENT);
        // With a null base URL, relative links and images in the HTML have nothing to resolve
        // against. Missing text loads as an empty page instead of failing.
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        return webView;
    }
}
