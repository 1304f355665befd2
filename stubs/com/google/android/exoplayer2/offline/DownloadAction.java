// Stand-in for ExoPlayer 2.9's DownloadAction: a request to download or remove one piece of media.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class DownloadAction {
    public final Uri uri;
    public final boolean isRemoveAction;
    /** What the app attached to the action, e.g. a title. */
    public final byte[] data;
    /** The tracks to download; empty for the whole stream. */
    public final List<StreamKey> keys;

    public DownloadAction(Uri uri, boolean isRemoveAction, byte[] data, List<StreamKey> keys) {
        this.uri = uri;
        this.isRemoveAction = isRemoveAction;
        this.data = data == null ? new byte[0] : data;
        // Wraps the caller's list without copying it, so later changes to that list show through,
        // unlike the library, which copies the keys first.
        this.keys = keys == null ? Collections.<StreamKey>emptyList() : Collections.unmodifiableList(keys);
    }
}
