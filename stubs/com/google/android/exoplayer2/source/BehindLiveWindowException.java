// Stand-in for ExoPlayer 2.9's BehindLiveWindowException: a live stream moved past the position.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
