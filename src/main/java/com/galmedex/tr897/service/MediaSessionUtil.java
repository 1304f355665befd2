/*
 * Connects the app's audio player to a MediaSession that HiCar drives. The player listener turns
 * MyAudioManager events into PlaybackState updates. The session callback turns HiCar commands and
 * custom actions into MyAudioManager or CarHelper calls, and answers through sendSessionEvent.
 * init(Context, CarHelper) must run first, because every handler uses those fields and the static
 * session. The session is built once, on the main thread. The wifi fields carry a play request
 * that was held back between onPlayFromMediaId and the user's answer to the data-usage dialog.
 */
package com.galmedex.tr897.service;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hicarsdk.util.LogUtils;
import com.galmedex.tr897.audioservice.Loop;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.audioservice.MyAudioService;
import com.galmedex.tr897.util.DeviceUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class MediaSessionUtil {
    /**
     * Also used as the tag of the MediaSession created in init.
     */
    public static final String TAG = "MainMediaService";

    // Actions reported in every playback state
    private static final long MEDIA_SESSION_ACTION = 55L;

    /**
     * Every reply bundle carries a status under this key: SUCCESS (0), or RESULT_NO_NETWORK (200)
     * for a queue load without a network.
     */
    private static final String RESULT = "hicar.media.bundle.RESULT";
    private static final int SUCCESS = 0;
    private static final int RESULT_NO_NETWORK = 200;
    private static final String REQUEST_ID = "hicar.media.bundle.REQUEST_ID";
    private static final String CATEGORY_PLAY_MODE = "hicar.media.bundle.PLAY_MODE";

    private static final String ACTION_PLAY_MODE_CHANGE = "hicar.media.action.PLAY_MODE_CHANGE";
    /**
     * Holds the same key strings as REQUEST_ID and CATEGORY_PLAY_MODE, so a play-mode reply reuses
     * the keys of the request.
     */
    private static final String ACTION_PLAY_MODE_CHANGE_REQUEST_ID = "hicar.media.bundle.REQUEST_ID";
    private static final String ACTION_PLAY_MODE_CHANGE_PLAY_MODE = "hicar.media.bundle.PLAY_MODE";
    /**
     * Codes 0 to 3 map one-to-one onto Loop values in onCustomAction and match the "0123" list
     * published in the metadata.
     */
    private static final int PLAY_MODE_LIST = 0;
    private static final int PLAY_MODE_SINGLE = 1;
    private static final int PLAY_MODE_SHUFFLE = 2;
    private static final int PLAY_MODE_RANK = 3;

    /**
     * Dialog exchange: a dialog is requested with ACTION_DIALOG, a button click comes back as an
     * ACTION_DIALOG custom action carrying CLICK_WHAT, and the dialog is closed with
     * ACTION_DIALOG_CANCEL.
     */
    private static final String ACTION_DIALOG = "hicar.media.action.DIALOG";
    private static final String ACTION_DIALOG_CANCEL = "hicar.media.action.DIALOG_CANCEL";
    private static final String ACTION_DIALOG_ID = "hicar.media.bundle.DIALOG_ID";
    private static final String ACTION_DIALOG_CLICK_WHAT = "hicar.media.bundle.CLICK_WHAT";
    private static final String ACTION_DIALOG_IS_CANCEL = "hicar.media.bundle.IS_CANCEL";
    private static final String ACTION_DIALOG_TITLE = "hicar.media.bundle.DIALOG_TITLE";
    private static final String ACTION_DIALOG_CONTENT = "hicar.media.bundle.DIALOG_CONTENT";
    private static final String ACTION_DIALOG_LEFT_BUTTON_TEXT = "hicar.media.bundle.DIALOG_LEFT_BUTTON_TEXT";
    private static final String ACTION_DIALOG_LEFT_BUTTON_TYPE = "hicar.media.bundle.DIALOG_LEFT_BUTTON_TYPE";
    private static final String ACTION_DIALOG_RIGHT_BUTTON_TEXT = "hicar.media.bundle.DIALOG_RIGHT_BUTTON_TEXT";
    private static final String BUTTON_TYPE_EMPHASIZE = "emphasize";
    private static final String DIALOG_WIFI = "dialog_wifi";
    private static final String DIALOG_ERROR = "dialog_error";
    private static final String CLICK_WHAT_LEFT = "left";
    private static final String CLICK_WHAT_RIGHT = "right";

    private static final String ACTION_CLICK_TAB = "hicar.media.action.CLICK_TAB";
    private static final String ACTION_CLICK_TAB_ID = "hicar.media.action.CLICK_TAB_ID";
    private static final String ACTION_CLICK_IS_INIT = "hicar.media.action.CLICK_IS_INIT";
    private static final String ACTION_CLICK_IS_RE_CLICK = "hicar.media.action.CLICK_IS_RE_CLICK";

    private static final String LOAD_QUEUE = "hicar.media.action.LOAD_QUEUE";
    private static final String HICAR_PARENT_ID = "hicar.media.bundle.PARENT_ID";
    private static final String QUEUE_EXTRA = "hicar.media.bundle.QUEUE_EXTRA";

    /**
     * Static, so all instances share one session, and it is created only by the first init that
     * finds it null.
     */
    private static MediaSession mediaSession;
    private Context context;
    private CarHelper carHelper;

    public MediaSession getMediaSession() {
        return mediaSession;
    }

    /**
     * Each event builds a new PlaybackState at speed 1 with the same action mask. The position is
     * 0 except in onProgress.
     */
    private final MyAudioService.OnPlayStateChangedListener playStateChangedListener = new MyAudioService.OnPlayStateChangedListener() {
        @Override
        public void onPrepare(String id) {
            // carHelper.updatePlay gets the session before it is switched to the buffering state.
            carHelper.updatePlay(context,mediaSession);
            final PlaybackState playbackState = new PlaybackState.Builder().setState(PlaybackState.STATE_BUFFERING, 0, 1).setActions(MEDIA_SESSION_ACTION).build();
            mediaSession.setPlaybackState(playbackState);
        }

        @Override
        public void onStart(String id, long duration) {
            final PlaybackState playbackState = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1).setActions(MEDIA_SESSION_ACTION).build();
            mediaSession.setPlaybackState(playbackState);
        }

        @Override
        public void onProgress(long progress, long total) {
            // The progress value becomes the playback position as it is, and total is not used.
            final PlaybackState playbackState = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, progress, 1f).setActions(MEDIA_SESSION_ACTION).build();
            mediaSession.setPlaybackState(playbackState);
        }

        @Override
        public void onPauseOrPlay(boolean isPlay) {
            final PlaybackState playbackState = new PlaybackState.Builder().setState(isPlay ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, 0, 1f).setActions(MEDIA_SESSION_ACTION).build();
            mediaSession.setPlaybackState(playbackState);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(String error) {
            final PlaybackState playbackState = new PlaybackState.Builder().setState(PlaybackState.STATE_ERROR, 0, 1).setActions(MEDIA_SESSION_ACTION).build();
            mediaSession.setPlaybackState(playbackState);
            // The error dialog has only a right button, and a click on it closes the dialog in
            // onCustomAction.
            showErrorDialog();
        }
    };

    /**
     * Both fields must be set before the private init runs, because the posted work and all
     * callbacks read them.
     */
    public void init(Context context, CarHelper carHelper) {
        this.context = context;
        this.carHelper=carHelper;
        init();
    }

    /**
     * The last request held back while off Wi-Fi. Nothing here clears it, so a later click on the
     * left button of the Wi-Fi dialog replays the most recent one.
     */
    private Bundle wifiExtras;
    private String wifiMediaId;


    private void init() {
        // Posted to the main looper, so the caller returns before the session exists, and
        // getMediaSession can return null until this has run.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Registered on every init call, even when the session already exists.
            MyAudioManager.get(context).addPlayListener(playStateChangedListener);
            // The callback is an inner class of the instance that creates the session, so commands
            // keep using that first instance's context, carHelper and wifi fields.
            if (null == mediaSession) {
                mediaSession = new MediaSession(context, MediaSessionUtil.TAG);
                mediaSession.setCallback(getCallback());
                mediaSession.setExtras(carHelper.genExtras(context));
                mediaSession.setActive(true);
            }
            // Runs on every init, whether the session was just created or reused.
            carHelper.uploadData();

        });
    }

    private MediaSession.Callback getCallback() {
        return new MediaSession.Callback() {
            @Override
            public void onCustomAction(String action, Bundle extras) {
                super.onCustomAction(action, extras);
                Log.e(TAG, "==============" + action);
                switch (action) {
                    case ACTION_PLAY_MODE_CHANGE:
                        if (extras != null) {
                            String requestId = extras.getString(ACTION_PLAY_MODE_CHANGE_REQUEST_ID);
                            // -1 marks a missing mode. An unknown code, for example 5, leaves the
                            // loop unchanged but is still answered with SUCCESS and echoed back as
                            // 5.
                            int mPlayMode = extras.getInt(ACTION_PLAY_MODE_CHANGE_PLAY_MODE, -1);
                            Log.e(TAG, "requestId:" + requestId + "  mPlayMode:" + mPlayMode);
                            // A request without an id gets no reply and no loop change.
                            if (TextUtils.isEmpty(requestId)) {
                                return;
                            }
                            if (mPlayMode == PLAY_MODE_LIST) {
                                MyAudioManager.get(context).setLoop(Loop.PLAYLIST);
                            } else if (mPlayMode == PLAY_MODE_SINGLE) {
                                MyAudioManager.get(context).setLoop(Loop.SINGLE);
                            } else if (mPlayMode == PLAY_MODE_SHUFFLE) {
                                MyAudioManager.get(context).setLoop(Loop.RANDOM);
                            } else if (mPlayMode == PLAY_MODE_RANK) {
                                MyAudioManager.get(context).setLoop(Loop.RANK);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt(RESULT, SUCCESS);
                            bundle.putString(REQUEST_ID, requestId);
                            bundle.putInt(CATEGORY_PLAY_MODE, mPlayMode);
                            mediaSession.sendSessionEvent(action, bundle);
                            // setMetadata replaces the whole session metadata with one that holds
                            // only these HiCar keys and the new play mode.
                            MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                                    .putLong("hicar.media.metadata.PLAY_MODE", mPlayMode)
                                    .putString("hicar.media.metadata.LIKE_BUTTON_ENABLE", String.valueOf(false))
                                    .putString("hicar.media.metadata.PLAY_FUNCTION_BUTTON_ENABLE", String.valueOf(true))
                                    .putString("hicar.media.metadata.PREV_BUTTON_ENABLE", String.valueOf(true))
                                    .putString("hicar.media.metadata.NEXT_BUTTON_ENABLE", String.valueOf(true))
                                    .putString("hicar.media.metadata.PROGRESS_ENABLE", String.valueOf(true))
                                    .putString("hicar.media.metadata.PLAY_FUNCTION", "playMode")
                                    .putString("hicar.media.metadata.PLAY_MODE_LIST", "0123")
                                    .putString("hicar.media.metadata.ENABLE_EXTRA_PLAY_RATE", "false")
                                    .putString("hicar.media.metadata.ENABLE_EXTRA_PLAY_MODE", "false")
                                    .build();
                            mediaSession.setMetadata(mediaMetadata);
                        }
                        break;
                    case ACTION_DIALOG:
                        if (extras != null) {
                            String dialogId = extras.getString(ACTION_DIALOG_ID, "");
                            if (DIALOG_WIFI.equals(dialogId)) {
                                // The left button is "continue playing". The held request is
                                // replayed only if both held values are present.
                                if (CLICK_WHAT_LEFT.equals(extras.getString(ACTION_DIALOG_CLICK_WHAT, ""))) {
                                    if (wifiMediaId != null && wifiExtras != null) {
                                        carHelper.play(context,mediaSession, wifiMediaId, wifiExtras);
                                    }
                                }
                                // The Wi-Fi dialog is closed whichever button was clicked.
                                Bundle bundle = new Bundle();
                                bundle.putString(ACTION_DIALOG_ID, DIALOG_WIFI);
                                bundle.putInt(RESULT, SUCCESS);
                                bundle.putBoolean(ACTION_DIALOG_IS_CANCEL, true);
                                mediaSession.sendSessionEvent(ACTION_DIALOG_CANCEL, bundle);
                            } else if (DIALOG_ERROR.equals(dialogId)) {
                                // The error dialog is closed only on its right button, the only
                                // button it has.
                                if (CLICK_WHAT_RIGHT.equals(extras.getString(ACTION_DIALOG_CLICK_WHAT, ""))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(ACTION_DIALOG_ID, DIALOG_ERROR);
                                    bundle.putInt(RESULT, SUCCESS);
                                    bundle.putBoolean(ACTION_DIALOG_IS_CANCEL, true);
                                    mediaSession.sendSessionEvent(ACTION_DIALOG_CANCEL, bundle);
                                }
                            }


                        }
                        break;
                    case ACTION_CLICK_TAB:
                        if (extras != null) {
                            String clickTabId = extras.getString(ACTION_CLICK_TAB_ID);
                            boolean isTabReClick = extras.getBoolean(ACTION_CLICK_IS_RE_CLICK);
                            boolean isTabInit = extras.getBoolean(ACTION_CLICK_IS_INIT);
                            Log.e(TAG, "clickTabId:" + clickTabId + "  isTabInit:" + isTabInit + "  isTabReClick:" + isTabReClick);
                            // Only the tab id is passed on. The init and re-click flags are only
                            // logged.
                            carHelper.setCurrentTab(clickTabId);
                        }
                        break;
                    case LOAD_QUEUE:
                        if (extras != null) {
                            // Left empty here and handed to carHelper with the action name for the
                            // reply.
                            Bundle bundle = new Bundle();
                            String parentId = extras.getString(HICAR_PARENT_ID, "");
                            LogUtils.i(TAG, "load queue:" + parentId);
                            Bundle queueExtra = extras.getBundle(QUEUE_EXTRA);
                            // The network check comes first. With no network, the reply carries
                            // 200 and break leaves the switch without loading anything.
                            if (DeviceUtil.getNetType(context).equals("无网络")){
                                bundle.putInt(RESULT, RESULT_NO_NETWORK);
                                mediaSession.sendSessionEvent(action, bundle);
                                break;
                            }
                            // The parentId prefix chooses the loader: "title…" loads tab content
                            // and "album…" loads album content. Any other id, including the empty
                            // default, gets no reply.
                            if (parentId.startsWith("title")) {
                                carHelper.getTabContent(mediaSession,parentId,action, bundle);
                            }else if (parentId.startsWith("album")){
                                carHelper.getAlbumContent(mediaSession,parentId,action, bundle);
                            }

                        }
                        break;


                }
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                super.onPlayFromMediaId(mediaId, extras);
                // Off Wi-Fi, the request is stored and a data-usage dialog is shown instead.
                // Playback starts only after the left button is clicked.
                if (!CommonUtil.isWifiConnected(context)) {
                    wifiMediaId = mediaId;
                    wifiExtras = extras;
                    showWiFiDialog();
                } else {
                    carHelper.play(context,mediaSession,mediaId, extras);
                }
            }


            @Override
            public void onPrepare() {
                super.onPrepare();
            }

            @Override
            public void onPlay() {
                super.onPlay();
                LogUtils.i(TAG, "============= onPlay");
                // pause() toggles, so it is called only when the command would change the state.
                if (!MyAudioManager.get(context).isPlaying()) {
                    MyAudioManager.get(context).pause();
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                LogUtils.i(TAG, "============= onPause");
                // As in onPlay, pause() toggles, so it is called only while playing. A second
                // pause command therefore does not resume playback.
                if (MyAudioManager.get(context).isPlaying()) {
                    MyAudioManager.get(context).pause();
                }
            }

            @Override
            public void onStop() {
                super.onStop();
                LogUtils.i(TAG, "============= onStop");
                MyAudioManager.get(context).stop();
            }

            @Override
            public void onSeekTo(long pos) {
                super.onSeekTo(pos);
                LogUtils.i(TAG, "============= onSeekTo" + pos);
                // Convert the position into a percentage of the duration
                int progress = (int) ((100f * pos) / MyAudioManager.get(context).getDuration());
                MyAudioManager.get(context).setProgress(progress);
            }

            @Override
            public void onSkipToPrevious() {
                super.onSkipToPrevious();
                LogUtils.i(TAG, "============= onSkipToPrevious");
                // Previous and next are passed straight to the player, which applies its own loop
                // mode.
                MyAudioManager.get(context).last();
            }

            @Override
            public void onSkipToNext() {
                super.onSkipToNext();
                LogUtils.i(TAG, "============= onSkipToNext");
                MyAudioManager.get(context).next();
            }
        };
    }




    /**
     * Builds the data-usage warning. The left button is "continue playing" and is styled
     * emphasize, and the right button is "cancel". onCustomAction handles the clicks under
     * DIALOG_WIFI.
     */
    private void showWiFiDialog() {
        Bundle wifibundle = new Bundle();
        wifibundle.putString(ACTION_DIALOG_ID, DIALOG_WIFI);
        wifibundle.putInt(RESULT, SUCCESS);
        wifibundle.putString(ACTION_DIALOG_TITLE, "消耗流量提醒");
        wifibundle.putString(ACTION_DIALOG_CONTENT, "当前非Wi-Fi环境，继续播放会被运营商收取流量费用");
        wifibundle.putString(ACTION_DIALOG_LEFT_BUTTON_TEXT, "继续播放");
        wifibundle.putString(ACTION_DIALOG_LEFT_BUTTON_TYPE, BUTTON_TYPE_EMPHASIZE);
        wifibundle.putString(ACTION_DIALOG_RIGHT_BUTTON_TEXT, "取消");
        mediaSession.sendSessionEvent(ACTION_DIALOG, wifibundle);
    }

    /**
     * Builds a playback-error notice with content text and a single right confirm button, and no
     * title.
     */
    private void showErrorDialog() {
        Bundle errorbundle = new Bundle();
        errorbundle.putString(ACTION_DIALOG_ID, DIALOG_ERROR);
        errorbundle.putInt(RESULT, SUCCESS);
        errorbundle.putString(ACTION_DIALOG_CONTENT, "播放出错");
        errorbundle.putString(ACTION_DIALOG_RIGHT_BUTTON_TEXT, "确定");
        mediaSession.sendSessionEvent(ACTION_DIALOG, errorbundle);
    }


}
