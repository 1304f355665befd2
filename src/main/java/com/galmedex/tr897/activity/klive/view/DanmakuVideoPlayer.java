/*
 * Adds a vertical strip of text lines on top of the standard player. addDanmaku appends a
 * single-line TextView, drops the oldest line when five are showing, and schedules removal of the
 * new line after five seconds. startHappy switches the strip on or off and clears it when off.
 * While a fullscreen player exists, both calls are forwarded to it, and opening fullscreen copies
 * the current on/off state into the new player.
 */
package com.galmedex.tr897.activity.klive.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The live-room video player with bullet comments (danmaku): the chat lines of the room run over
 * the picture while they are switched on, each for a few seconds.
 */
public class DanmakuVideoPlayer extends StandardGSYVideoPlayer {
    /** How long one line stays over the picture (ms). */
    private static final long DANMAKU_SHOW_TIME = 5000;
    /** Lines shown at once; the oldest goes first. */
    private static final int DANMAKU_MAX_LINES = 5;

    private LinearLayout mDanmakuView;
    /**
     * On by default. addDanmaku reads it, and opening fullscreen copies it to the new player.
     */
    private boolean mDanmakuShow = true;

    public DanmakuVideoPlayer(Context context) {
        super(context);
    }

    public DanmakuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanmakuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mDanmakuView = new LinearLayout(context);
        mDanmakuView.setOrientation(LinearLayout.VERTICAL);
        // Over the picture, under the controls.
        ViewGroup root = (ViewGroup) getChildAt(0);
        // Index 1 requires the root to already hold at least one child; otherwise addView throws.
        root.addView(mDanmakuView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Switches the bullet comments on or off.
     */
    public void startHappy(boolean open) {
        mDanmakuShow = open;
        mDanmakuView.setVisibility(open ? VISIBLE : GONE);
        if (!open) {
            // Removals already posted by addDanmaku still run later; removing a line that is no
            // longer attached does nothing.
            mDanmakuView.removeAllViews();
        }
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        // The full != this check stops a player that reports itself as the fullscreen player from
        // calling itself endlessly.
        if (full instanceof DanmakuVideoPlayer && full != this) {
            ((DanmakuVideoPlayer) full).startHappy(open);
        }
    }

    /**
     * Runs one line over the picture while the comments are on.
     *
     * @param islive whether the line comes from the live chat
     * @param type   the line's type; 0 is a plain text line
     */
    public void addDanmaku(String content, boolean islive, byte type) {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        if (full instanceof DanmakuVideoPlayer && full != this) {
            ((DanmakuVideoPlayer) full).addDanmaku(content, islive, type);
            // While fullscreen exists, lines go only to the fullscreen player, so the small
            // player's strip stays as it was.
            return;
        }
        // islive and type do not change how a line is drawn; every line is drawn as plain text.
        if (!mDanmakuShow || content == null) {
            return;
        }
        TextView line = new TextView(getContext());
        line.setText(content);
        line.setTextColor(Color.WHITE);
        line.setShadowLayer(2, 1, 1, Color.BLACK);
        line.setSingleLine(true);
        // Example: with five lines showing, the oldest at index 0 is removed before the sixth is
        // added, so five remain.
        if (mDanmakuView.getChildCount() >= DANMAKU_MAX_LINES) {
            mDanmakuView.removeViewAt(0);
        }
        mDanmakuView.addView(line);
        // Removal is by view reference, so a line already evicted or cleared is simply not found
        // when the timer fires.
        postDelayed(() -> mDanmakuView.removeView(line), DANMAKU_SHOW_TIME);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        DanmakuVideoPlayer full = (DanmakuVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        full.startHappy(mDanmakuShow);
        return full;
    }
}
