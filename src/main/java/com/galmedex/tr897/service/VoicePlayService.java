/*
 * Keeps a playback notification and a floating window in step with one of two players,
 * MediaPlayerManager or AlbumVoicePlayer, chosen on each start by the isNormalVoicePlay extra.
 * onCreate registers a call-state listener and a broadcast receiver, and onStartCommand attaches
 * the chosen player's callback and posts the notification. Player callbacks then redraw the
 * notification and refresh the floating window. The notification's buttons send package-scoped
 * broadcasts back to handleAction, which toggles playback, restores or hides the floating window,
 * or shuts the service down. A ringing or answered call pauses the active player, and the idle
 * state resumes it only if the pause interrupted real playback. onDestroy undoes every
 * registration.
 */
package com.galmedex.tr897.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.klive.activity.LiveActivity;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.media.AlbumVoicePlayer;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.util.WindowManagerUtils;

public class VoicePlayService extends Service {


    private static final String TAG = "VoicePlayService";

    private TrafficRadioApplication trApp;
    private PhoneListener mListener;
    private MyCallStateListener mCallStateListener;
    /**
     * Set when a call pauses the album player while it was playing, and cleared once the call ends
     * and playback restarts.
     */
    private boolean isAlbumRecovery = false;
    /**
     * Last notification built, handed to startForeground so the foreground notification matches
     * the latest play state.
     */
    private Notification mNotification;

    /**
     * One id is shared by notify, cancel and startForeground, so each rebuild replaces the
     * previous notification instead of adding another.
     */
    public static final int ID_NOTIFICATION_PLAY = 3;
    boolean isEventBusRe = false;

    /**
     * True selects MediaPlayerManager and false selects AlbumVoicePlayer for call handling, the
     * notification toggle and the floating window; a restart with a null intent keeps the last
     * value.
     */
    private boolean isNormalVoicePlay = true;


    /**
     * Handles the seven actions registered in initBroadReceiver; a null intent is ignored before
     * its action is read.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            handleAction(action);
        }
    };



    @Override
    public void onCreate() {
        initAudio();
        isEventBusRe = true;
        initBroadReceiver();
        // trApp is used later by the player callbacks, the call handlers and showNotification.
        trApp = TrafficRadioApplication.getInstance();

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after killing it, since the
        // default Service result requests a sticky restart.
        if (intent != null){
            isNormalVoicePlay = intent.getBooleanExtra("isNormalVoicePlay",true);
        }
        // Only the selected player's callback is attached here; onDestroy detaches both.
        if (isNormalVoicePlay){
            MediaPlayerManager.getInstance().setPlayCallback(playCallback);
        }else {
            AlbumVoicePlayer.getInstance(trApp).setAlbumPlayCallback(albumPlayCallback);
        }
        // The first icon reflects whether either player is playing, whichever mode was chosen.
        showNotification(this,MediaPlayerManager.getInstance().isPlaying()||AlbumVoicePlayer.getInstance(this).isPlaying());
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Maps MediaPlayerManager states to the notification: 0 removes it, 2 shows it with the play
     * icon, and any other state shows it with the pause icon.
     */
    private MediaPlayerManager.PlayCallback playCallback = new MediaPlayerManager.PlayCallback() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case 0://stopped
                    ((NotificationManager)trApp.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID_NOTIFICATION_PLAY);
                    break;
                case 2://playing
                    showNotification(trApp.getApplicationContext(),true);
                    break;
                default:
                    showNotification(trApp.getApplicationContext(),false);
                    break;
            }
            // The floating window is refreshed on every state change, and it is told which player
            // is active.
            WindowManagerUtils.getInstance().updatePlayState(isNormalVoicePlay);
        }

        @Override
        public void onPlayProgramChanged(int program) {

        }

        @Override
        public void onPrepare() {

        }

        @Override
        public void onError() {

        }
    };

    /**
     * Album state 3 means playing; every other state redraws the notification as paused, and an
     * error or the end of the list shuts the whole service down.
     */
    private AlbumVoicePlayer.AlbumPlayCallback  albumPlayCallback = new AlbumVoicePlayer.AlbumPlayCallback() {
        @Override
        public void onPlayStateChanged(boolean start, int playState) {
            switch (playState) {
                case 3://playing
                    showNotification(trApp.getApplicationContext(),true);
                    break;
                default:
                    showNotification(trApp.getApplicationContext(),false);
                    break;
            }
            WindowManagerUtils.getInstance().updatePlayState(isNormalVoicePlay);
        }

        @Override
        public void onError() {
            stopVoicePlayService(getApplicationContext());
        }

        @Override
        public void onEnd() {
            stopVoicePlayService(getApplicationContext());
        }

        @Override
        public void onPlayListSwitch() {

        }
    };

    /** Listens to the phone's call state, so that a call pauses playback and its end resumes it. */
    private void initAudio() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // From Android 12 the TelephonyCallback path is used, with the main executor so the
            // callbacks run on the main thread; older releases use the PhoneStateListener path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mCallStateListener = new MyCallStateListener();
                telephony.registerTelephonyCallback(getMainExecutor(), mCallStateListener);
            } else {
                mListener = new PhoneListener();
                telephony.listen(mListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }


    /** A call pauses the album player and remembers whether it was playing. */
    private void pauseAlbumForCall() {
        // With the OR, a ring followed by an answer keeps the flag: ringing while playing sets it
        // and pauses, then off-hook finds isPlaying false, and true OR false stays true.
        isAlbumRecovery |= AlbumVoicePlayer.getInstance(trApp).isPlaying();
        AlbumVoicePlayer.getInstance(trApp).pause();
    }

    /** The end of a call resumes the album player only if a call paused it while playing. */
    private void resumeAlbumAfterCall() {
        if (isAlbumRecovery) {
            isAlbumRecovery = false;
            // Resuming clears the flag first, so a later idle report without a new pause does
            // nothing.
            AlbumVoicePlayer.getInstance(trApp).start();
        }
    }

    /**
     * Call handling for releases below Android 12: ringing and off-hook both pause the active
     * player, and idle resumes it only if the pause happened during playback.
     */
    private class PhoneListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    // Exceptions from a player are caught and logged so that a failure does not
                    // escape the telephony callback.
                    try {
                        if (isNormalVoicePlay){
                            if (MediaPlayerManager.getInstance().isPlaying()) {
                                // Example: ringing while playing sets recovery and pauses;
                                // off-hook then sees isPlaying false and leaves recovery set; idle
                                // resumes and clears it. A call that began with nothing playing
                                // never resumes anything.
                                MediaPlayerManager.getInstance().setRecovery(true);
                                MediaPlayerManager.getInstance().pause();
                            }
                        }else {
                            pauseAlbumForCall();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    try {
                        if (isNormalVoicePlay){
                            if (MediaPlayerManager.getInstance().isRecovery()) {
                                // Every resume in this class, here and in the notification toggle,
                                // sets the start-event flag before calling continuePlay.
                                MediaPlayerManager.getInstance().setStartEventBus(true);
                                MediaPlayerManager.getInstance().continuePlay();
                                // Clearing recovery after resuming means any later idle report,
                                // with no pause before it, finds the flag false and leaves the
                                // player alone.
                                MediaPlayerManager.getInstance().setRecovery(false);
                            }
                        }else {
                            resumeAlbumAfterCall();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        if (isNormalVoicePlay){
                            if (MediaPlayerManager.getInstance().isPlaying()) {
                                MediaPlayerManager.getInstance().setRecovery(true);
                                MediaPlayerManager.getInstance().pause();
                            }
                        }else {
                            pauseAlbumForCall();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    /**
     * Same state handling as PhoneListener for Android 12 and later, where the callback gets no
     * phone number.
     */
    private class MyCallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        @RequiresApi(api = Build.VERSION_CODES.S)
        @Override
        public void onCallStateChanged(int state) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    try {
                        if (isNormalVoicePlay){
                            // Answering a ringing call gives ringing then off-hook; only the first
                            // of the two finds the player playing, so recovery is set once.
                            if (MediaPlayerManager.getInstance().isPlaying()) {
                                MediaPlayerManager.getInstance().setRecovery(true);
                                MediaPlayerManager.getInstance().pause();
                            }
                        }else {
                            pauseAlbumForCall();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    try {
                        if (isNormalVoicePlay){
                            // The recovery flag lives in MediaPlayerManager, while the album
                            // player's flag is kept in this service.
                            if (MediaPlayerManager.getInstance().isRecovery()) {
                                MediaPlayerManager.getInstance().setStartEventBus(true);
                                MediaPlayerManager.getInstance().continuePlay();
                                MediaPlayerManager.getInstance().setRecovery(false);
                            }
                        }else {
                            resumeAlbumAfterCall();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        if (isNormalVoicePlay){
                            if (MediaPlayerManager.getInstance().isPlaying()) {
                                MediaPlayerManager.getInstance().setRecovery(true);
                                MediaPlayerManager.getInstance().pause();
                            }
                        }else {
                            pauseAlbumForCall();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }



    /**
     * Registered in onCreate and unregistered in onDestroy, so these actions are heard only while
     * the service exists; the close and play-state actions come from the notification's buttons.
     */
    private void initBroadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.897app.stop");
        filter.addAction("com.android.897app.notification.close");
        filter.addAction("com.android.897app.notification.play.state.change");
        filter.addAction("com.android.897app.start");
        filter.addAction("com.android.897app.activity.start");
        filter.addAction("com.android.897app.liveActivity.stop");
        filter.addAction("com.android.897app.VoicePlayActivity.stop");
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Dispatches broadcast actions; actions not listed fall through and do nothing.
     */
    private void handleAction(String action) {
        Context context = trApp.getApplicationContext();
        switch (action) {
            case "com.android.897app.stop"://关闭播放器
                // Only the floating window is hidden here; playback and the notification are left
                // as they are.
                WindowManagerUtils.getInstance().hidePopupWindow();
                break;
            case "com.android.897app.liveActivity.stop"://关闭播放页
            case "com.android.897app.VoicePlayActivity.stop"://关闭回看页
                // resumeWindow needs a context, and the current activity is taken only when at
                // least one activity is tracked.
                if (!TrafficRadioApplication.getActivities().isEmpty()) {
                    resumeWindow(TrafficRadioApplication.currentActivity());
                }
                break;
            case "com.android.897app.notification.close"://关闭通知
                // Full shutdown: notification, floating window, both players and the service
                // itself.
                stopVoicePlayService(context);
                break;
            case "com.android.897app.start":
                NotificationManager notificationManager = (NotificationManager)
                        TrafficRadioApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                // This action removes the notification but leaves the service and playback
                // running.
                notificationManager.cancel(VoicePlayService.ID_NOTIFICATION_PLAY);
                break;
            case "com.android.897app.notification.play.state.change"://通知 暂停/播放音频
                // The toggle acts only on the player selected by isNormalVoicePlay.
                if (isNormalVoicePlay){
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        MediaPlayerManager.getInstance().pause();
                    } else {
                        MediaPlayerManager.getInstance().setStartEventBus(true);
                        MediaPlayerManager.getInstance().continuePlay();
                    }
                }else {
                    if (AlbumVoicePlayer.getInstance(context).isPlaying()){
                        AlbumVoicePlayer.getInstance(context).pause();
                    } else {
                        AlbumVoicePlayer.getInstance(context).start();
                    }
                }
                break;
            case "com.android.897app.activity.start"://切换页面 恢复浮窗
                // Unlike the page-close cases above, this path first checks the overlay permission
                // before showing the window.
                if (Settings.canDrawOverlays(context)) {
                    resumeWindow(context);
                }
                break;
        }
    }

    /**
     * Tears down in order: notification, floating window, then both players regardless of mode,
     * and finally stopSelf, which leads to onDestroy and its unregistering.
     */
    private void stopVoicePlayService(Context context) {
        NotificationManager notificationManager = (NotificationManager)
                TrafficRadioApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(VoicePlayService.ID_NOTIFICATION_PLAY);
        WindowManagerUtils.getInstance().hidePopupWindow();
        MediaPlayerManager.getInstance().stop();
        AlbumVoicePlayer.getInstance(context).release();
        stopSelf();
    }

    /**
     * Chooses whether the floating window appears: it is hidden on the live and playback pages,
     * shown when either player can play, and hidden otherwise.
     */
    private void resumeWindow(Context context) {

        // If a MainActivity is tracked it replaces the passed context, and when several exist the
        // last one in the list wins.
        for (Activity value : TrafficRadioApplication.getActivities()) {
            if (value instanceof MainActivity) {
                context = value;
            }
        }
        if (trApp.getTopActivity() instanceof LiveActivity
                || trApp.getTopActivity() instanceof VoicePlayActivity) {//播放界面隐藏浮窗
            WindowManagerUtils.getInstance().hidePopupWindow();
        } else if (MediaPlayerManager.getInstance().isCanPlay()||AlbumVoicePlayer.getInstance(context).isCanPlay()) {//当前正在播放
            WindowManagerUtils.getInstance().showPopupWindow(context);
            // The window's background and source type are taken from MediaPlayerManager.
            WindowManagerUtils.getInstance().initData(MediaPlayerManager.getInstance().getBgUrl()
                    , MediaPlayerManager.getInstance().getSourceType());
            if (MediaPlayerManager.getInstance().ismIsLive()) {
                // A live stream has no fixed length, so progress is shown as 0.
                WindowManagerUtils.getInstance().setProgress(0);
            } else {
                Long endTime = MediaPlayerManager.getInstance().getEndTime();
                Long startTime = MediaPlayerManager.getInstance().getStartTime();
                Long startPlayTime = MediaPlayerManager.getInstance().getStartPlayTime();
                if (endTime != null && startTime != null && startPlayTime != null) {
                    // Example: startTime 1,000,000 and endTime 4,600,000 give totalTime 3,600,000;
                    // with 900,000 elapsed since startPlayTime, percent is 900,000 * 100 /
                    // 3,600,000 = 25. If any of the three times is null, the progress is not
                    // updated.
                    long totalTime = endTime - startTime;
                    int percent = (int) ((Long.valueOf(System.currentTimeMillis()) - startPlayTime) * 100 / totalTime);
                    WindowManagerUtils.getInstance().setProgress(percent);
                }
            }
        } else {//停止状态不显示
            WindowManagerUtils.getInstance().hidePopupWindow();
        }
    }

    /**
     * Rebuilds the entire notification on each call: the play button's icon follows isStart, the
     * logo opens LiveActivity, and the close and play buttons send broadcasts that handleAction
     * receives.
     */
    private void showNotification(Context context,boolean isStart) {
        RemoteViews mRemoteViews = new RemoteViews(trApp.getApplicationContext().getPackageName(), R.layout.view_notification);

        Intent intent = new Intent("notify_pause_music");
        mRemoteViews.setOnClickFillInIntent(R.id.btn_notifaction_play, intent);

        // isStart true shows icon_notification_play and false shows icon_notification_pause.
        mRemoteViews.setImageViewResource(R.id.btn_notifaction_play, isStart ? R.drawable.icon_notification_play : R.drawable.icon_notification_pause);

        Intent skipIntent = new Intent(context, LiveActivity.class);
        // The history id is read at build time, so each rebuild points the logo at the current
        // program.
        skipIntent.putExtra("id", MediaPlayerManager.getInstance().getHistoryId());
        skipIntent.putExtra("classificationId", "56");
        // All three PendingIntents use request code 1, but they stay distinct because they differ
        // in type or action, and FLAG_UPDATE_CURRENT refreshes the extras on each rebuild.
        PendingIntent skipPendIntent = PendingIntent.getActivity(trApp.getApplicationContext(), 1, skipIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intent2 = new Intent("com.android.897app.notification.close");
        // setPackage keeps the broadcast inside this app, which is also where the receiver is
        // registered.
        intent2.setPackage(context.getPackageName());
        PendingIntent close = PendingIntent.getBroadcast(trApp.getApplicationContext(), 1, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intent3 = new Intent("com.android.897app.notification.play.state.change");
        intent3.setPackage(context.getPackageName());
        PendingIntent playPendIntent = PendingIntent.getBroadcast(trApp.getApplicationContext(), 1, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        mRemoteViews.setOnClickPendingIntent(R.id.imv_notification_logo, skipPendIntent);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_notifaction_close, close);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_notifaction_play, playPendIntent);

        NotificationManager mNotifyMgr = (NotificationManager) trApp.getSystemService(NOTIFICATION_SERVICE);
        String channelId = "2";
        // Creating a channel that already exists with the same id is harmless, so it is safe to
        // repeat this on every rebuild; a null sound keeps the channel silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(false);
            mChannel.setShowBadge(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);//无声音
            mNotifyMgr.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(context, channelId);

        // An ongoing notification cannot be swiped away, which leaves the close button as the way
        // to dismiss it.
        mNotificationBuilder.setContent(mRemoteViews)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_detail_icon)
                .setTicker("通知来了")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId(channelId)
                .setWhen(System.currentTimeMillis());
        mNotification = mNotificationBuilder.build();

        // On Android 8 and later the service is made foreground with this notification, and each
        // rebuild repeats the call with the same id so the shown notification is updated; older
        // releases only post it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(ID_NOTIFICATION_PLAY, mNotification);
        } else {
            mNotifyMgr.notify(ID_NOTIFICATION_PLAY, mNotificationBuilder.build());
        }
    }

    /**
     * Reverses onCreate and onStartCommand: removes the call listener, detaches both player
     * callbacks, cancels the notification, unregisters the receiver and leaves the foreground
     * state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // mCallStateListener may still be null if registration failed; on Android 12 and later the
        // else branch then finds mListener null as well and does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mCallStateListener != null) {
            telephony.unregisterTelephonyCallback(mCallStateListener);
        } else if (mListener != null) {
            telephony.listen(mListener, PhoneStateListener.LISTEN_NONE);
        }
        mListener = null;

        MediaPlayerManager.getInstance().removePlayInterface(playCallback);
        AlbumVoicePlayer.getInstance(trApp).removePlayCallback(albumPlayCallback);

        NotificationManager notificationManager = (NotificationManager)
                TrafficRadioApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(VoicePlayService.ID_NOTIFICATION_PLAY);
        unregisterReceiver(broadcastReceiver);
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }
}
