/*
 * Robolectric tests that play the car against HiCarMediaOperateMgr: the first callMediaStart
 * answers 100 and starts HicarStartActivity, whose dialog asks the user to agree. Agreeing writes
 * isFirstStart false into the "hicar_set" preferences, and from then on the same call answers 0
 * and the app's media session takes the car's requests. The CarSession shadow stands in for
 * MediaSession and keeps the callback, the session events and the metadata in static fields. The
 * tests read those fields and call the callback directly, as the car would. Because the fields are
 * static, a test that needs a fresh session clears them itself.
 */
package com.galmedex.tr897.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.HicarStartActivity;
import com.galmedex.tr897.audioservice.MediaModel;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** HiCar playback: the car asks the app to play, the user agrees once, the car browses and plays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiCarJobsTest.CarSession.class)
public class HiCarJobsTest extends ScreenTest {

    /** The car's side of the media session: what the app sends it, and the callback it calls. */
    @Implements(MediaSession.class)
    public static class CarSession {
        /**
         * Null until the app's session registers its callback, so tests wait on it with Ui.until
         * before they call it.
         */
        static MediaSession.Callback callback;
        /**
         * Keyed by event name, so each LOAD_QUEUE answer replaces the one before; the loop below
         * reads only the latest answer.
         */
        static final Map<String, Bundle> events = new HashMap<>();
        static MediaMetadata metadata;

        /**
         * The handler is ignored, so every callback the test calls runs at once on the test
         * thread.
         */
        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            CarSession.callback = callback;
        }

        @Implementation
        protected void sendSessionEvent(String event, Bundle extras) {
            events.put(event, extras);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            CarSession.metadata = metadata;
        }
    }

    @Test
    public void agreeOnceThenTheCarBrowsesAndPlaysTheRadio() {
        HiCarMediaOperateMgr car = Robolectric.buildService(HiCarMediaOperateMgr.class).create().get();
        // A result of 100 goes with the consent screen being started, which the next two lines
        // check.
        assertEquals(100, car.callMediaStart(new Bundle()).getInt("result"));
        Intent consent = shadowOf(car).getNextStartedActivity();
        assertEquals(HicarStartActivity.class.getName(), consent.getComponent().getClassName());

        HicarStartActivity screen = Ui.open(HicarStartActivity.class, consent);
        // The consent dialog only appears after the screen's start-up, so the looper is idled
        // until it shows.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The default true means a missing key counts as a first start, so only a stored false
        // passes.
        assertFalse(context.getSharedPreferences("hicar_set", Context.MODE_PRIVATE).getBoolean("isFirstStart", true));

        // With consent stored, the same call answers 0 and starts no screen. The session's
        // callback is set a little later, hence the wait.
        assertEquals(0, car.callMediaStart(new Bundle()).getInt("result"));
        Ui.until(() -> CarSession.callback != null);
        Bundle load = new Bundle();
        load.putString("hicar.media.bundle.PARENT_ID", "title_1");
        // Asks for the children of the first tab. The app answers through sendSessionEvent under
        // the same action name.
        CarSession.callback.onCustomAction("hicar.media.action.LOAD_QUEUE", load);
        Bundle queue = CarSession.events.get("hicar.media.action.LOAD_QUEUE");
        assertEquals(1, queue.getInt("hicar.media.bundle.QUEUE_TOTAL_SIZE"));

        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The play request below runs with a connected Wi-Fi network as the active one.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Bundle item = new Bundle();
        item.putInt("media_position", 0);
        item.putString("parentId", "title_1");
        // Position 0 under parentId "title_1" names the single item of the queue just loaded.
        CarSession.callback.onPlayFromMediaId("media_1", item);
        // The metadata arrives after the play request returns, so the test waits for it.
        Ui.until(() -> CarSession.metadata != null);
        assertEquals("交通广播 FM89.7", CarSession.metadata.getString(MediaMetadata.METADATA_KEY_TITLE));

        // An album: its tab, the album's episodes, then the first episode.
        for (String parent : new String[]{"title_3", "album_1"}) {
            // The same bundle is reused with only the parent changed. Each answer must echo the
            // parent it was asked for.
            load.putString("hicar.media.bundle.PARENT_ID", parent);
            CarSession.callback.onCustomAction("hicar.media.action.LOAD_QUEUE", load);
            assertEquals(parent, CarSession.events.get("hicar.media.action.LOAD_QUEUE").getString("hicar.media.bundle.PARENT_ID"));
        }
        // media_position stays 0, so this plays the first item of the album's queue.
        item.putString("parentId", "album_1");
        CarSession.callback.onPlayFromMediaId("media_1", item);
        // The metadata still holds the radio's title, so the wait is on the new title and not on
        // non-null.
        Ui.until(() -> "第一集".equals(CarSession.metadata.getString(MediaMetadata.METADATA_KEY_TITLE)));
        assertNotNull(screen);
    }

    @Test
    public void theCarsPlayAndPauseLeaveTheRadioPlayingAndPausedAsAsked() {
        // Stores consent up front, so callMediaStart goes straight to the session with no dialog.
        context.getSharedPreferences("hicar_set", Context.MODE_PRIVATE).edit().putBoolean("isFirstStart", false).commit();
        // the session is kept for the app's life: a fresh one for this test's app
        ReflectionHelpers.setStaticField(MediaSessionUtil.class, "mediaSession", null);
        // Without this, the wait below would pass at once on the callback left by an earlier test.
        CarSession.callback = null;
        Robolectric.buildService(HiCarMediaOperateMgr.class).create().get().callMediaStart(new Bundle());
        Ui.until(() -> CarSession.callback != null);
        // The shadow player prepares only data sources it knows. This one has a 60 000 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/fm"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MyAudioManager radio = MyAudioManager.get(context);
        // the radio of the car's first tab
        radio.setContentBean(new MediaModel("1", "title_1", "", "http://127.0.0.1/fm", "交通广播 FM89.7", "", "", -1));
        radio.setPlayer(0);
        // Playback starts asynchronously, so the test waits until the radio reports playing.
        Ui.until(radio::isPlaying);
        // onPlay while already playing must keep the radio playing, so it can't act as a toggle.
        CarSession.callback.onPlay();
        assertTrue(radio.isPlaying());
        CarSession.callback.onPause();
        // A second pause must leave the radio paused, which rules out a pause that toggles.
        CarSession.callback.onPause();
        assertFalse(radio.isPlaying());
        CarSession.callback.onPlay();
        assertTrue(radio.isPlaying());
    }

    @Test
    public void denyingLeavesPlaybackToTheConsent() {
        HiCarMediaOperateMgr car = Robolectric.buildService(HiCarMediaOperateMgr.class).create().get();
        car.callMediaStart(new Bundle());
        HicarStartActivity screen = Ui.open(HicarStartActivity.class, shadowOf(car).getNextStartedActivity());
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Denying writes nothing, so consent is still missing afterwards.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_deny));
        assertTrue(screen.isFinishing());
        // Without consent, a restart again answers 100 and starts the consent screen.
        assertEquals(100, car.callMediaRestart(new Bundle()).getInt("result"));
        assertEquals(HicarStartActivity.class.getName(), shadowOf(car).getNextStartedActivity().getComponent().getClassName());
    }
}
