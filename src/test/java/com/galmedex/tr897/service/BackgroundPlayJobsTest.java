/*
 * Checks that audio keeps playing outside its screen and reacts to the system: the foreground
 * notification's controls, the floating mini player, phone calls, audio focus, and the album
 * player's loop and order modes. Live programme 1 plays through LiveActivity and
 * MediaPlayerManager, and albums through VoicePlayActivity and AlbumVoicePlayer, both read with
 * getInstance. VoicePlayService is built by hand from an intent because Robolectric records
 * service starts without running them. The album tests end an episode by calling the player's
 * private playListener with a period transition, the ExoPlayer event for moving from one item to
 * the next.
 */
package com.galmedex.tr897.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePageActivity;
import com.galmedex.tr897.activity.klive.activity.LiveActivity;
import com.galmedex.tr897.activity.main.RadioActivity;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.media.AlbumVoicePlayer;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.util.WindowManagerUtils;
import com.google.android.exoplayer2.Player;

import backend.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Playing on in the background: the player's notification, the floating mini player, a phone call. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPlayJobsTest extends ScreenTest {

    @Test
    public void aProgrammeKeepsPlayingWithItsNotificationAndMiniPlayerAndPausesForACall() {
        Application app = (Application) context;
        // The phone-state permission is granted before anything starts, because the call part of
        // this test depends on it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Programme 1 plays at any hour: on air until 07:00, its replay after.
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class,
                new Intent(context, LiveActivity.class).putExtra("id", "1").putExtra("classificationId", "8")).setup();
        // The title comes from the server, so waiting for it means the programme has loaded before
        // play is pressed.
        Ui.until(() -> "夜间音乐".equals(Ui.text(live.get(), R.id.tv_title)));
        Ui.click(live.get(), R.id.btn_play);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());

        // Other services may have been started as well; the loop skips them until it reaches the
        // VoicePlayService intent, which this test needs to have been started.
        Intent started = shadowOf(app).getNextStartedService();
        while (!VoicePlayService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // The service is created and given one start command, so it posts its foreground
        // notification.
        VoicePlayService service = Robolectric.buildService(VoicePlayService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's RemoteViews are inflated into real views so their buttons can be
        // clicked. The first tap pauses and the second resumes.
        View controls = notification.contentView.apply(context, new FrameLayout(context));
        Ui.click(controls.findViewById(R.id.btn_notifaction_play));
        Ui.until(() -> !MediaPlayerManager.getInstance().isPlaying());
        Ui.click(controls.findViewById(R.id.btn_notifaction_play), 500);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());

        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call must pause playback, and a return to idle must resume it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        Ui.until(() -> !MediaPlayerManager.getInstance().isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());

        // Leaving the programme's room for another screen shows the mini player over it.
        Ui.open(RadioActivity.class);
        // Another screen is opened and the room is then paused and stopped, which must bring up
        // the floating mini player.
        live.pause().stop();
        Ui.until(() -> WindowManagerUtils.getInstance().isShown);

        // Close on the notification must stop playback and hide the mini player.
        Ui.click(controls.findViewById(R.id.btn_notifaction_close));
        assertFalse(MediaPlayerManager.getInstance().isPlaying());
        assertFalse(WindowManagerUtils.getInstance().isShown);
        live.destroy();
    }

    @Test
    public void aProgrammePausedForAnotherAppPlaysOnWhenItsSoundComesBack() {
        playProgrammeOne();
        // The listener is the one given with the last audio focus request. A transient loss pauses
        // and a gain resumes, with no looper idling in between.
        AudioManager.OnAudioFocusChangeListener focus = focusListener();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(MediaPlayerManager.getInstance().isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(MediaPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void aProgrammeTheUserPausedStaysPausedWhenAnotherAppsSoundEnds() {
        LiveActivity room = playProgrammeOne();
        // The user pauses before the focus change, so after the gain and an idle main looper the
        // programme must still be paused.
        Ui.click(room, R.id.btn_play);
        Ui.until(() -> !MediaPlayerManager.getInstance().isPlaying());
        AudioManager.OnAudioFocusChangeListener focus = focusListener();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediaPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void anAlbumTheUserPausedStaysPausedAfterACall() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Ui.signIn(server, "13800005797");
        HostVoicePageActivity album = Ui.open(HostVoicePageActivity.class, new Intent(context, HostVoicePageActivity.class).putExtra("albumId", "1"));
        Ui.click(Ui.row(album, R.id.rv_program, 0));
        VoicePlayActivity player = Ui.openNext(album, VoicePlayActivity.class);
        Ui.until(() -> AlbumVoicePlayer.getInstance(context).isPlaying());
        // the service as the app starts it for an album
        Robolectric.buildService(VoicePlayService.class, new Intent(context, VoicePlayService.class)
                .putExtra("isNormalVoicePlay", false)).create().startCommand(0, 1);
        // The user pauses from the play page after the service is running. The ringing and idle
        // call states that follow must therefore not restart the album.
        Ui.click(player, R.id.iv_voice_play);
        assertFalse(AlbumVoicePlayer.getInstance(context).isPlaying());

        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AlbumVoicePlayer.getInstance(context).isPlaying());
    }

    @Test
    public void anAlbumEpisodeOnSingleLoopStaysTheCurrentEpisodeWhenItRepeats() {
        // A second episode is added to album 1 so its list holds 2 items, which lets a repeat be
        // told apart from moving on.
        TestData.add(server, "media", "parentId", 1, "title", "第二集", "content", "", "imageUrl", "", "mediaUrl", server.url() + "media/a1.mp3",
                "freeUrl", server.url() + "media/a1.mp3", "feeType", 0, "duration", 600, "publishTime", 1735689600000L);
        HostVoicePageActivity album = Ui.open(HostVoicePageActivity.class, new Intent(context, HostVoicePageActivity.class).putExtra("albumId", "1"));
        Ui.click(Ui.row(album, R.id.rv_program, 0));
        Ui.openNext(album, VoicePlayActivity.class);
        AlbumVoicePlayer albumPlayer = AlbumVoicePlayer.getInstance(context);
        Ui.until(albumPlayer::isPlaying);
        assertEquals(2, albumPlayer.getProgramInfoList().size());
        // With single loop on, a period transition must leave the current position at 0 instead of
        // moving to 1.
        albumPlayer.setSingleCycle(true);
        // the episode ends and the player starts it again
        ReflectionHelpers.<Player.EventListener>getField(albumPlayer, "playListener")
                .onPositionDiscontinuity(Player.DISCONTINUITY_REASON_PERIOD_TRANSITION);
        assertEquals(0, albumPlayer.getCurrentPlayPosition());
    }

    /** Opens programme 1's room, which plays at any hour, and starts it. */
    private LiveActivity playProgrammeOne() {
        LiveActivity room = Ui.open(LiveActivity.class, new Intent(context, LiveActivity.class)
                .putExtra("id", "1").putExtra("classificationId", "8"));
        Ui.until(() -> "夜间音乐".equals(Ui.text(room, R.id.tv_title)));
        Ui.click(room, R.id.btn_play);
        Ui.until(() -> MediaPlayerManager.getInstance().isPlaying());
        return room;
    }

    private AudioManager.OnAudioFocusChangeListener focusListener() {
        // Reads the listener from Robolectric's record of the last focus request, so it must be
        // called after playback has started.
        return shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
    }

    @Test
    public void onListLoopTheAlbumAndItsPlayPageGoOnToTheFirstEpisodeWhenTheLastEnds() {
        // rl_2_order is the list loop. When the last episode ends, the player and the page must
        // both go back to index 0, the episode just added.
        AlbumVoicePlayer albumPlayer = AlbumVoicePlayer.getInstance(context);
        VoicePlayActivity player = endLastEpisodeOfAlbumThreeIn(albumPlayer, R.id.rl_2_order, "午后");
        assertEquals(0, albumPlayer.getCurrentPlayPosition());
        assertEquals("午后", Ui.text(player, R.id.tv_title));
    }

    @Test
    public void anAlbumInReverseOrderTracksTheEpisodeThePlayPageGoesBackTo() {
        AlbumVoicePlayer albumPlayer = AlbumVoicePlayer.getInstance(context);
        // the player goes on and the page sends it back to the one before
        VoicePlayActivity player = endLastEpisodeOfAlbumThreeIn(albumPlayer, R.id.rl_4_order, "傍晚");
        // Only agreement is checked: the page's title must equal the title at the player's current
        // position.
        assertEquals(Ui.text(player, R.id.tv_title), albumPlayer.getProgramInfoList().get(albumPlayer.getCurrentPlayPosition()).title);
    }

    /**
     * Adds an episode to album 3, plays its first episode (the last of its list, newest first) on
     * its page in the given order, and lets that episode end.
     */
    private VoicePlayActivity endLastEpisodeOfAlbumThreeIn(AlbumVoicePlayer albumPlayer, int order, String newTitle) {
        // The added episode heads album 3's list, newest first, and the page opens on the episode
        // titled as the earliest.
        TestData.add(server, "media", "parentId", 3, "title", newTitle, "content", "", "imageUrl", "", "mediaUrl", server.url() + "media/a3.mp3",
                "freeUrl", server.url() + "media/a3.mp3", "feeType", 0, "duration", 300, "publishTime", 1735689600000L);
        VoicePlayActivity player = Ui.open(VoicePlayActivity.class, new Intent(context, VoicePlayActivity.class).putExtra("programId", "3"));
        Ui.until(() -> "清晨".equals(Ui.text(player, R.id.tv_title)));
        Ui.until(albumPlayer::isPlaying);
        // The order button opens the order choices, and the order argument is the id of the one to
        // pick.
        Ui.click(player, R.id.rl_voice_order);
        Ui.click(player, order);
        ReflectionHelpers.<Player.EventListener>getField(albumPlayer, "playListener")
                .onPositionDiscontinuity(Player.DISCONTINUITY_REASON_PERIOD_TRANSITION);
        return player;
    }
}
