// Stand-in for ExoPlayer 2.9's BaseMediaSource: a source for one URI. Nothing is downloaded or
// decoded on this host; a source fails only when it has no URI or names a local file that is
// not there.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class BaseMediaSource implements MediaSource {
    private final Uri uri;

    protected BaseMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            throw new IOException("No URI");
        }
        String scheme = uri.getScheme();
        if ((scheme == null || "file".equals(scheme)) && uri.getPath() != null && !new File(uri.getPath()).exists()) {
            throw new FileNotFoundException(uri.getPath());
        }
    }
}
