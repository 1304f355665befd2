// Stand-in for ExoPlayer 2.9's FileDataSourceFactory: data read from local files.
package com.google.android.exoplayer2.upstream;

/**
 * Creates no file source here, unlike ExoPlayer's factory.
 */
public final class FileDataSourceFactory implements DataSource.Factory {
}
