// Stand-in for ExoPlayer 2.9's DefaultHlsPlaylistParserFactory: no playlist is read on this host.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class DefaultHlsPlaylistParserFactory {
    /**
     * Keeps nothing here, while ExoPlayer's factory filters the parsed playlists by these stream
     * keys.
     */
    public DefaultHlsPlaylistParserFactory(List<StreamKey> streamKeys) {
    }
}
