/*
 * Checks MyAudioManager through the listener callbacks it forwards, recording each one as a short
 * string in events so that a test can compare a whole sequence in one assertion. ShadowMediaPlayer
 * stands in for the media player: setUp registers four URLs with a 60-second duration so that
 * preparing succeeds and reports 60000, and the create listener keeps the newest player and its
 * shadow so a test can fire completion or read the position. Preparing finishes only when the main
 * looper runs, so idle() has to come before checking start events or the current track.
 */
package com.galmedex.tr897.audioservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app-wide audio player's state changes as the mini player, live screen and car screen see them. */
@RunWith(RobolectricTestRunner.class)
public class AudioServiceRulesTest {
    /**
     * Holds the callbacks in order; progress is left out because it fires again and again as the
     * clock moves.
     */
    private final List<String> events = new ArrayList<>();
    private Application app;
    private MyAudioManager manager;
    private MediaPlayer lastMediaPlayer;
    private ShadowMediaPlayer lastPlayer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        for (String url : Arrays.asList("http://a/1.mp3", "http://a/2.mp3", "http://a/3.mp3", "http://a/live")) {
            // MediaInfo gives each source a 60000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            lastMediaPlayer = player;
            lastPlayer = shadow;
        });
        manager = MyAudioManager.get(app);
        manager.addPlayListener(new MyAudioService.OnPlayStateChangedListener() {
            @Override
            public void onPrepare(String audioTag) {
                events.add("prepare " + audioTag);
            }

            @Override
            public void onStart(String audioTag, long duration) {
                events.add("start " + audioTag + " " + duration);
            }

            @Override
            public void onProgress(long progress, long duration) {
            }

            @Override
            public void onPauseOrPlay(boolean isPlaying) {
                events.add(isPlaying ? "play" : "pause");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }

            @Override
            public void onError(String audioTag) {
                events.add("error " + audioTag);
            }
        });
        manager.addLossFocusCallback(() -> events.add("lossFocus"));
    }

    private static MediaModel track(int n) {
        // The title doubles as the audio tag, so a track's events read as prepare t2 or start t2
        // 60000.
        return new MediaModel("id" + n, "album", null, "http://a/" + n + ".mp3", "t" + n, null, null, 60);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startupAndHandOverFromTheLiveScreen() {
        manager.startSingletonService();
        // Starting the service must start MyAudioService itself.
        assertEquals(MyAudioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        MediaModel live = new MediaModel("p1", "live1", null, "http://a/live", "Live", "Host", "FM", -1);
        manager.setContentBean(live);
        // 42000 is the position handed over from the live screen; the live edge assertion below
        // expects playback to begin before it.
        manager.setPlayer(42_000);
        idle();

        assertEquals(Arrays.asList("prepare Live", "start Live 60000"), events);
        assertTrue(manager.isPlaying());
        // the clock runs on while the app's floating player animates in
        assertTrue("a live stream starts at its live edge", lastMediaPlayer.getCurrentPosition() < 42_000);
        assertEquals(live, manager.getContentBean());
    }

    @Test
    public void pauseTogglesAndReplaysAfterAStop() {
        manager.playFM("FM", "http://a/live");
        idle();
        events.clear();

        // Pause toggles: the first call pauses and the second resumes.
        manager.pause();
        assertFalse(manager.isPlaying());
        manager.pause();
        assertTrue(manager.isPlaying());
        // Stop also reports pause, and the pause call after it replays the stream from scratch
        // with a fresh prepare and start.
        manager.stop();
        assertFalse(manager.isPlaying());
        manager.pause();
        idle();

        assertEquals(Arrays.asList("pause", "play", "pause", "prepare FM", "start FM 60000"), events);
        assertTrue(manager.isPlaying());
    }

    @Test
    public void losingAudioFocusPausesAndTellsThePlayerOnlyWhenPlaying() {
        manager.playFM("FM", "http://a/live");
        idle();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The focus listener is the one the manager registered with its last focus request when
        // playback started.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        events.clear();

        // A transient loss only pauses, so the events show a pause and no focus-loss callback.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(manager.isPlaying());
        // The full loss, arriving while already paused, adds only the focus-loss callback and no
        // second pause.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);

        assertEquals(Arrays.asList("pause", "lossFocus"), events);
    }

    @Test
    public void playListOrderFollowsTheLoopMode() {
        List<MediaModel> list = Arrays.asList(track(1), track(2), track(3));
        // The car screen builds the current model as a copy of the list entry.
        manager.setPlayContent(track(2), list, new AudioPlayInfo(AudioPlayInfo.TYPE_AUDIO_ALBUM, "album"));
        manager.setLoop(Loop.RANK);
        // With the middle track in rank order both flags are true; at the last track the second
        // one turns false, so the second is the next button.
        assertArrayEquals(new boolean[]{true, true}, manager.getNextAndLastEnable());

        manager.next();
        idle();
        assertEquals("t3", manager.getContentBean().title);
        assertArrayEquals(new boolean[]{true, false}, manager.getNextAndLastEnable());

        // In rank order, completing the last track does not move on.
        lastPlayer.invokeCompletionListener();
        assertEquals("the list ends after the last track", "t3", manager.getContentBean().title);

        manager.setLoop(Loop.PLAYLIST);
        // Playlist order wraps around: completing t3 goes to t1, and last from t1 goes back to t3.
        lastPlayer.invokeCompletionListener();
        idle();
        assertEquals("t1", manager.getContentBean().title);
        manager.last();
        idle();
        assertEquals("t3", manager.getContentBean().title);

        manager.setLoop(Loop.SINGLE);
        events.clear();
        // Single repeat replays the same track after completion, giving complete, then prepare and
        // start of t3.
        lastPlayer.invokeCompletionListener();
        idle();
        assertEquals(Arrays.asList("complete", "prepare t3", "start t3 60000"), events);

        manager.setLoop(Loop.RANDOM);
        manager.next();
        // No idle here: the random pick changes the current track as soon as next returns.
        assertFalse("shuffle picks another track", "t3".equals(manager.getContentBean().title));
    }

    @Test
    public void seekingAndErrors() {
        // A track with an empty list and no play info is enough for seeking and duration.
        manager.setPlayContent(track(1), new ArrayList<>(), null);
        manager.setPlayer(0);
        idle();
        assertEquals(60_000, manager.getDuration());
        // Progress is a percentage of the duration: 25 of 60000 ms is 15000 ms.
        manager.setProgress(25);
        idle();
        assertEquals(15_000, lastMediaPlayer.getCurrentPosition());

        ShadowMediaPlayer.addException(DataSource.toDataSource("http://a/bad"), new IOException("gone"));
        events.clear();
        manager.playFM("Bad", "http://a/bad");
        // The failing source reports its error straight away, without the looper running, and
        // leaves the manager stopped with a duration of 0.
        assertEquals(Arrays.asList("prepare Bad", "error Bad"), events);
        assertFalse(manager.isPlaying());
        assertEquals(0, manager.getDuration());
    }
}
