/*
 * Watches scrolling of the video list and, once the playing item has moved far enough out of view,
 * moves the activity's playing position to the next or previous item. It reads and writes
 * mPlayingPosition and mPlayFlag on the activity, clears autoPlay and focus on the old entry, sets
 * focus on the new one and refreshes the adapter. The activity is held through a soft reference so
 * this listener does not keep it reachable.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.galmedex.tr897.activity.mainindex.adpter.VideoNewsAdapter;
import com.lanriren.xlib.utils.ScreenUtils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.SoftReference;

public class VideoListScrollController extends RecyclerView.OnScrollListener {

    /**
     * 不自动播放
     */
    public static final int DO_NOT_AUTO_PLAY = 0;

    /**
     * 自动播放上一条视频
     */
    public static final int AUTO_PLAY_LAST = 1;

    /**
     * 自动播放下一条视频
     */
    public static final int AUTO_PLAY_NEXT = 2;

    /**
     * Marks ints meant to hold one of the three constants above; it is kept in source only and
     * nothing at runtime enforces it.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
    public @interface PlayFlag {}

    private SoftReference<VideoNewsListActivity> mVideoInfoDetailActivitySoft;

    public VideoListScrollController(VideoNewsListActivity videoNewsListActivity) {
        mVideoInfoDetailActivitySoft = new SoftReference<>(videoNewsListActivity);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        VideoNewsListActivity activity = mVideoInfoDetailActivitySoft.get();
        VideoNewsAdapter adapter = (VideoNewsAdapter)recyclerView.getAdapter();
        // The activity may already be collected; then scrolling is ignored.
        if(activity == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View itemView = layoutManager.findViewByPosition(activity.mPlayingPosition); //获取播放视频ItemView，已不在布局中则返回
        if(itemView == null) {
            return;
        }

        // All four edges are screen Y coordinates, so item and list are compared in the same
        // space.
        int rvTopY = ScreenUtils.getViewScreenLocation(activity.rvVideoList)[1];
        int rvButtomY = activity.rvVideoList.getHeight() + rvTopY;
        int itemTopY = ScreenUtils.getViewScreenLocation(itemView)[1];
        int itemButtomY = itemView.getHeight() + itemTopY;
        if(dy > 0) {
            // dy > 0 moves content upward; the switch happens once the item's top has passed above
            // the list's top by at least height / 4.5, e.g. a 450 px item must be 100 px or more
            // above.
            if(rvTopY > itemTopY) { //视频应该自动滑入下一条
                if((rvTopY - itemTopY) >= itemView.getHeight() * 1f / ( 1 * 4.5f)) {
                    if(adapter.getData() != null) {
                        adapter.getData().get(activity.mPlayingPosition).setAutoPlay(false);
                        adapter.getData().get(activity.mPlayingPosition).setFocus(false);
                    }
                    activity.mPlayFlag = AUTO_PLAY_NEXT;
                    // If the first visible item is still the playing one it advances by one, e.g.
                    // 3 becomes 4; otherwise it becomes the first visible position plus one, e.g.
                    // first visible 5 gives 6.
                    int visibileItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if(visibileItemPosition == activity.mPlayingPosition) {
                        activity.mPlayingPosition ++;
                    }else {
                        activity.mPlayingPosition = visibileItemPosition + 1;
                    }
                    if(adapter.getData() != null) {
                        adapter.getData().get(activity.mPlayingPosition).setFocus(true);
                        // The refresh is posted rather than called here because RecyclerView can
                        // reject adapter notifications made while it is scrolling.
                        recyclerView.post(() -> adapter.notifyDataSetChanged());
                    }
                }
            }
        }else if(dy < 0)  {
            // Mirror case for dy < 0: the item's bottom must sit below the list's bottom by the
            // same height / 4.5, and the new position is the current one minus one, or the last
            // visible position minus one.
            if(rvButtomY < itemButtomY) {//视频应该滑入上一条
                if((itemButtomY - rvButtomY) >= (itemView.getHeight() * 1f / (1*4.5f))) {
                    if(adapter.getData() != null) {
                        adapter.getData().get(activity.mPlayingPosition).setAutoPlay(false);
                        adapter.getData().get(activity.mPlayingPosition).setFocus(false);
                    }
                    activity.mPlayFlag = AUTO_PLAY_LAST;
                    int visibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if(visibleItemPosition == activity.mPlayingPosition) {
                        activity.mPlayingPosition--;
                    }else {
                        activity.mPlayingPosition = visibleItemPosition - 1;
                    }
                    if(adapter.getData() != null) {
                        adapter.getData().get(activity.mPlayingPosition).setFocus(true);
                        recyclerView.post(() -> adapter.notifyDataSetChanged());
                    }
                }
            }
        }
    }
}
