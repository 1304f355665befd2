// Stand-in for ExoPlayer 2.9's Scheduler: starts a download service when its requirements are met.
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
}
