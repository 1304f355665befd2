// Stand-in for ExoPlayer 2.9's DashManifestParser: no manifest is read on this host.
package com.google.android.exoplayer2.source.dash.manifest;

public class DashManifestParser {
}
