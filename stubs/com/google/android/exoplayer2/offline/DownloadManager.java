// Stand-in for ExoPlayer 2.9's DownloadManager: keeps the listeners told of download tasks. It
// downloads nothing on this host, so it never holds a task.
package com.google.android.exoplayer2.offline;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadManager {

    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {
        }

        default void onTaskStateChanged(DownloadManager downloadManager, TaskState taskState) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }
    }

    /** The state of one download task. */
    public static final class TaskState {
        public static final int STATE_QUEUED = 0;
        public static final int STATE_STARTED = 1;
        public static final int STATE_COMPLETED = 2;
        public static final int STATE_CANCELED = 3;
        public static final int STATE_FAILED = 4;

        public final int taskId;
        public final DownloadAction action;
        public final int state;

        public TaskState(int taskId, DownloadAction action, int state) {
            this.taskId = taskId;
            this.action = action;
            this.state = state;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Ignores all four arguments and never calls a listener, unlike the library, which loads the
     * action file and runs and reports tasks.
     */
    public DownloadManager(DownloaderConstructorHelper constructorHelper, int maxSimultaneousDownloads,
                           int minRetryCount, File actionFile) {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public TaskState[] getAllTaskStates() {
        return new TaskState[0];
    }
}
