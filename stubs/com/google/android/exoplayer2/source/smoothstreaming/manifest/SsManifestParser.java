// Stand-in for ExoPlayer 2.9's SsManifestParser: no manifest is read on this host.
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

/**
 * Empty here; ExoPlayer's parser reads SmoothStreaming manifest XML.
 */
public class SsManifestParser {
}
