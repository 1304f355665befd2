// Stand-in for ExoPlayer 2.9's FilteringManifestParser: a manifest parser kept to the given
// stream keys. No manifest is read on this host.
package com.google.android.exoplayer2.offline;

import java.util.List;

public final class FilteringManifestParser<T> {
    public FilteringManifestParser(T parser, List<StreamKey> streamKeys) {
    }
}
