/*
 * Checks the app's entry points other than the launcher, without the ScreenTest base: that
 * PackageManager, reading the manifest, resolves the launcher, the two link hosts, the play
 * broadcast and the HiCar service to the expected components, then one job each for the play
 * receiver, the audio notification's close receiver and the floating video service. After each
 * broadcast or click the main looper is idled, since receivers and posted work run only then.
 */
package com.galmedex.tr897.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.AuthLoginActivity;
import com.galmedex.tr897.activity.klive.floatvideo.FloatLayout;
import com.galmedex.tr897.activity.klive.floatvideo.FloatVideoService;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.audioservice.MyAudioPlayerReceiver;
import com.galmedex.tr897.service.HiCarMediaOperateMgr;
import com.galmedex.tr897.service.VoicePlayService;
import com.galmedex.tr897.util.pushutil.TR897Receiver;
import com.galmedex.tr897.widget.AudioPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/** The entries other than the launcher: what the manifest hands them, and a job each does when its intent comes. */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    /**
     * The application instance all the tests act on and read shadows from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs only work already due on the main looper, without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theManifestHandsOutsideIntentsToTheirEntries() {
        PackageManager packages = app.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), packages.resolveActivity(launcher, 0).activityInfo.name);
        // Both links use the tr897 scheme; the host decides the target, open going to
        // LoadingActivity and auth_login to AuthLoginActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tr897://open?jumpType=roadModule")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(LoadingActivity.class.getName(), packages.resolveActivity(link, 0).activityInfo.name);
        Intent partner = new Intent(Intent.ACTION_VIEW, Uri.parse("tr897://auth_login?source=1")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(AuthLoginActivity.class.getName(), packages.resolveActivity(partner, 0).activityInfo.name);
        Intent play = new Intent("com897.LiveActivity.play").setPackage(app.getPackageName());
        // The first receiver matching the play action must be TR897Receiver.
        assertEquals(TR897Receiver.class.getName(), packages.queryBroadcastReceivers(play, 0).get(0).activityInfo.name);
        // The exported flag is what lets another app bind the service.
        assertTrue("HiCar binds the media service",
                packages.resolveService(new Intent().setClass(app, HiCarMediaOperateMgr.class), 0).serviceInfo.exported);
    }

    @Test
    public void aPlayBroadcastPutsUpThePlayersNotification() {
        // Services started by the application at launch are drained so the next one read belongs
        // to the broadcast.
        while (shadowOf(app).getNextStartedService() != null) {
            // the services the application itself started
        }
        // Setting the package limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent("com897.LiveActivity.play").setPackage(app.getPackageName()));
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VoicePlayService.class.getName(), start.getComponent().getClassName());

        VoicePlayService service = Robolectric.buildService(VoicePlayService.class, start).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The foreground notification must use the service's play notification id, not just any
        // id.
        assertEquals(VoicePlayService.ID_NOTIFICATION_PLAY, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void theNotificationsCloseButtonStopsTheAppsPlayer() {
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it: here 60000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/fm"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MyAudioManager player = MyAudioManager.get(app);
        player.playFM("FM", "http://127.0.0.1/fm");
        idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(AudioPlayerView.MY_AUDIO_NOTIFICATION_ID));

        // An explicit intent with the CLOSE action reaches MyAudioPlayerReceiver directly.
        app.sendBroadcast(new Intent(app, MyAudioPlayerReceiver.class).setAction(MyAudioPlayerReceiver.CLOSE));
        idle();
        assertFalse(player.isPlaying());
        // Closing also cancels the player's notification under the same id it was posted with.
        assertNull(shadowOf(notifications).getNotification(AudioPlayerView.MY_AUDIO_NOTIFICATION_ID));
    }

    @Test
    public void theFloatingVideoServiceShowsItsWindowUntilItIsClosed() {
        FloatVideoService service = Robolectric.buildService(FloatVideoService.class).create().get();
        // The window manager shadow records every added view, so the floating window can be found
        // among them by its type.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        FloatLayout window = (FloatLayout) windows.getViews().stream().filter(v -> v instanceof FloatLayout).findFirst().get();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) window.getLayoutParams()).type);

        window.findViewById(R.id.rl_close_float).performClick();
        idle();
        // The close tap must remove the window from the window manager, not merely hide it.
        assertFalse(windows.getViews().contains(window));
    }
}
