// Stand-in for ExoPlayer 2.9's MediaSource: a piece of media a player prepares.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    /** Throws the error met while looking up the media, if any. */
    void maybeThrowSourceInfoRefreshError() throws IOException;
}
