// Stand-in for ExoPlayer 2.9's DownloadAction: a request to download or remove one piece of media.
package com.google.android.exoplayer2.offline;

public final class DownloadAction {
    public final boolean isRemoveAction;
    /** What the app attached to the action, e.g. a title. */
    public final byte[] data;

    public DownloadAction(boolean isRemoveAction, byte[] data) {
        this.isRemoveAction = isRemoveAction;
        this.data = data == null ? new byte[0] : data;
    }
}
