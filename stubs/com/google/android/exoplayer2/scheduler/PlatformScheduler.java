// Stand-in for ExoPlayer 2.9's PlatformScheduler: a Scheduler on the platform JobScheduler.
package com.google.android.exoplayer2.scheduler;

import android.content.Context;

public final class PlatformScheduler implements Scheduler {
    /**
     * Ignores both arguments and schedules nothing, unlike the library.
     */
    public PlatformScheduler(Context context, int jobId) {
    }
}
