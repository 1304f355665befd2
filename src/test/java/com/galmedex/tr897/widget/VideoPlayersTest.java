/*
 * Drives the app's video players under Robolectric, where time only moves when a test advances the
 * main looper, and checks the playing state and callbacks a caller sees. Each test builds a fresh
 * activity, attaches a player as its content view, starts it, and steps the looper so that posted
 * start-up work runs. The tests cover a player without controls, pausing and resuming on
 * audio-focus changes in the standard player, and handing playback to a full-screen copy and back.
 * GSYVideoManager is shared by all players, so the tests check which player it holds and end by
 * releasing playback through it.
 */
package com.galmedex.tr897.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.galmedex.tr897.support.NoUIVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's video players: what their callers are told as a video starts, pauses, resumes and ends. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    private static final String URL = "http://127.0.0.1:9/video.mp4";

    /**
     * Runs the main-looper tasks that fall due within the given span and moves the looper clock
     * forward by that much; idle(0) runs only what is already due, which is enough to finish work
     * posted by a start call.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup() takes the activity through create, start and resume, so the player is attached to a
     * resumed window.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void noUiPlayerReportsPlayingAndFollowsPauseResumeRelease() {
        Activity activity = activity();
        NoUIVideoPlayer player = new NoUIVideoPlayer(activity);
        activity.setContentView(player);
        // A one-element array lets the lambda count calls: 1 after the first start, 2 after the
        // resume below.
        int[] playing = {0};
        player.setVideoPlayListener(() -> playing[0]++);
        player.setUp(URL, false, "");
        player.startPlayLogic();
        // Starting is not synchronous: the player only counts as playing once the looper has run
        // the posted start work, so it is still false here and true after idle(0).
        assertFalse(player.isPlaying());
        idle(0);
        assertEquals(1, playing[0]);
        assertTrue(player.isPlaying());

        player.onVideoPause();
        assertFalse(player.isPlaying());
        // onVideoResume(false) brings playing back at once, with no looper step, and notifies the
        // play listener a second time.
        player.onVideoResume(false);
        assertTrue(player.isPlaying());
        assertEquals(2, playing[0]);

        player.release();
        assertFalse(player.isPlaying());
        // release also clears the player held by the shared GSYVideoManager.
        assertNull(GSYVideoManager.instance().getPlayer());
    }

    @Test
    public void liveVideoPausesOnFocusLossAndResumesWhereItWas() {
        Activity activity = activity();
        StandardVideoPlayer player = new StandardVideoPlayer(activity);
        activity.setContentView(player);
        int[] started = {0};
        int[] resets = {0};
        player.setStartPlayCallback(() -> started[0]++);
        player.setOnResetCallBack(() -> resets[0]++);
        player.setUp(URL, false, "");
        player.startPlayLogic();
        idle(0);
        assertEquals(1, started[0]);
        assertTrue(player.isPlaying());
        // Three seconds of looper time must move the position by at least 3000 ms; the value is
        // kept in played to compare after focus comes back.
        idle(3000);
        long played = player.getCurrentPositionWhenPlaying();
        assertTrue(played >= 3000);

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The listener the player handed to the audio manager with its last focus request, so
        // focus changes can be sent to it directly.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        idle(0);
        assertFalse(player.isPlaying());

        // Regaining focus starts the stream again and seeks back to the saved position 500 ms later.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // 600 ms covers the 500 ms delay before the seek back, with 100 ms to spare.
        idle(600);
        assertTrue(player.isPlaying());
        assertEquals(2, started[0]);
        assertTrue(player.getCurrentPositionWhenPlaying() >= played);

        // Back to normal on set-up, on the restart and on release.
        player.release();
        assertFalse(player.isPlaying());
        assertEquals(3, resets[0]);
    }

    @Test
    public void fullscreenCopyTakesOverThePlayAndBackReturnsIt() {
        Activity activity = activity();
        StandardVideoPlayer player = new StandardVideoPlayer(activity);
        activity.setContentView(player);
        player.setUp(URL, false, "");
        player.startPlayLogic();
        idle(0);

        // The full-screen copy is made from the running player; it must be playing and be the
        // listener of the shared manager, so events reach it while it is shown.
        StandardVideoPlayer full = (StandardVideoPlayer) player.startWindowFullscreen(activity, true, true);
        assertTrue(GSYVideoManager.isFullState(activity));
        assertSame(full, player.getFullWindowPlayer());
        assertSame(full, GSYVideoManager.instance().listener());
        assertTrue(full.isPlaying());

        // backFromWindowFull is true only when there was a full-screen copy to leave; afterwards
        // the original player is the listener again, so the second call gives false.
        assertTrue(GSYVideoManager.backFromWindowFull(activity));
        assertFalse(GSYVideoManager.isFullState(activity));
        assertSame(player, GSYVideoManager.instance().listener());
        assertTrue(player.isPlaying());
        assertFalse(GSYVideoManager.backFromWindowFull(activity));

        // Releasing through the shared manager stops the original player as well.
        GSYVideoManager.releaseAllVideos();
        assertFalse(player.isPlaying());
    }
}
