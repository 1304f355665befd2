/*
 * Supplies a car media client with a three-tab browse tree of radio, live broadcast and album
 * content, and drives playback for it over an android MediaSession. getAllData fetches all tabs in
 * one request and caches them, the browse methods turn cached entries into queue items sent as
 * session events, and play turns a chosen item into session metadata and starts the audio manager.
 * currentTab is set by the list methods and picks the branch in play, and currentAlbum is set by
 * getAlbumContent and read by play, so a track list must be requested before one of its tracks is
 * played.
 */
package com.galmedex.tr897.service;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galmedex.tr897.R;
import com.galmedex.tr897.audioservice.AudioPlayInfo;
import com.galmedex.tr897.audioservice.Loop;
import com.galmedex.tr897.audioservice.MediaModel;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.audioservice.model.CarAlbum;
import com.galmedex.tr897.audioservice.model.CarMediaBean;
import com.galmedex.tr897.audioservice.model.CarPlayModel;
import com.galmedex.tr897.audioservice.model.CarTab;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.LiveHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarHelper {

    /**
     * Media ids of the three tabs; genTabItems builds the same strings as "title_" plus the tab
     * number 1 to 3, and getRadioLiveList compares against the literal "title_1".
     */
    public static final String RADIO_ID = "title_1";
    public static final String LIVE_ID = "title_2";
    public static final String ALBUM_ID = "title_3";
    /**
     * Tab last browsed; starts on radio and is changed by setCurrentTab and by the list methods
     * when they send a non-empty list.
     */
    private String currentTab = RADIO_ID;
    /**
     * Number of tabs genTabItems creates; it has to stay in step with the three tab ids above.
     */
    private static final int tabSize = 3;
    /**
     * Notified after a successful fetch has filled the tab caches; when it is null, getAllData
     * stores playModel but never splits it into tabs.
     */
    private final OnGetDataCallback onGetDataCallback;
    private CarPlayModel playModel;
    /**
     * Tab caches filled by getAllData; they are null until a fetch succeeds, so a fetch must
     * complete before any browse or play method runs.
     */
    private CarTab albumData;
    /**
     * Album whose track list was last sent by getAlbumContent; play reads its tracks when the
     * current tab is the album tab.
     */
    private CarAlbum currentAlbum;
    private CarTab radioData;
    private CarTab liveData;

    /**
     * Accepts any string; getCurrentTabData and play treat every value other than the radio or
     * live id as the album tab.
     */
    public void setCurrentTab(String currentTab) {
        this.currentTab = currentTab;
    }

    public CarPlayModel getPlayModel() {
        return playModel;
    }

    public CarHelper(OnGetDataCallback onGetDataCallback) {
        this.onGetDataCallback = onGetDataCallback;
    }


    public CarTab getAlbumData() {
        return albumData;
    }

    public CarTab getRadioData() {
        return radioData;
    }

    public CarTab getLiveData() {
        return liveData;
    }


    /**
     * Maps a tab id to its cache: RADIO_ID and LIVE_ID pick their own tabs, and every other value,
     * unknown ids included, falls through to the album data.
     */
    public CarTab getCurrentTabData(String currentTab) {
        CarTab tab;
        if (currentTab.equals(RADIO_ID)) {
            tab = getRadioData();
        }else if(currentTab.equals(LIVE_ID)){
            tab = getLiveData();
        } else {
            tab = getAlbumData();
        }
        return tab;
    }


    /**
     * Called once per successful, non-empty fetch, after all tab caches from that response are
     * stored.
     */
    public interface OnGetDataCallback {
        void onGetData();
    }

    /**
     * 生成媒体配置信息
     *
     * @param context 上下文对象
     * @return 返回配置信息
     */
    public Bundle genExtras(Context context) {
        //自定义样式
        Bundle style = new Bundle();
        // 设置一级icon样式
        style.putParcelableArrayList("hicar.media.bundle.TABS_STYLE", genTabItems(context));
        // 设置底部控制条高亮颜色
        style.putInt("hicar.media.bundle.LOGO_HIGH_LIGHT_COLOR", 0xffff8e00);
        // 设置专辑图片样式
        style.putInt("hicar.media.bundle.ALBUM_IMAGE_STYLE", 0);
        // 设置二级标题样式
        style.putInt("hicar.media.bundle.SUB_TITLE_STYLE", 1);
        // 设置三级标题样式
        style.putInt("hicar.media.bundle.THIRD_TITLE_STYLE", 0);
        // 设置可跳转标题
        style.putInt("hicar.media.bundle.TITLE_LINKABLE", 0);
        // 设置列表分页长度
        style.putInt("hicar.media.bundle.PAGE_SIZE", 25);
        // 设置详情页展示风格
        style.putString("hicar.media.bundle.DETAIL_PAGE_STYLE", "0");

        // 设置默认图标
        Resources mResource = context.getResources();
        // The default icon is decoded from the app resources on every call and travels as a bitmap
        // inside the style bundle.
        Bitmap defultIconBitmap = BitmapFactory.decodeResource(mResource,R.mipmap.app_logo120_hm);
        style.putParcelable("hicar.media.bundle.DEFAULT_ICON_BITMAP", defultIconBitmap);

        // 自定义音源扩展
        Bundle extras = new Bundle();
        // Top-level extras announce support for the car client and scroll progress, with a
        // starting play mode of 0 and rate of 1.
        extras.putBoolean("hicar.media.bundle.FOR_HICAR", true);
        extras.putBoolean("hicar.media.bundle.SUPPORT_SCROLL_PROGRESS", true);
        extras.putString("hicar.media.metadata.PLAY_MODE_LIST", "0123");
        extras.putInt("hicar.media.bundle.PLAY_MODE", 0);
        extras.putInt("hicar.media.bundle.PLAY_RATE", 1);
        // The style bundle goes in nested under the UI_STYLE key rather than merged into the
        // top-level extras.
        extras.putBundle("hicar.media.bundle.UI_STYLE", style);
        return extras;
    }

    /**
     * 生成媒体数据的一级队列
     *
     * @param context 上下文对象
     * @return 返回队列数据
     */
    public ArrayList<MediaSession.QueueItem> genTabItems(Context context) {
        // Builds one queue item per tab for i from 1 to tabSize; for example i = 3 yields media id
        // "title_3" (equal to ALBUM_ID), the album icon and title, HAS_CHILD 1 and queue id 3,
        // while i = 1 and 2 get HAS_CHILD 0.
        ArrayList<MediaSession.QueueItem> tabs = new ArrayList<>();
        for (int i = 1; i <= tabSize; i++) {
            Bundle extra = new Bundle();
            // 只有最后一页（专辑）有子项
            int hasChild = 0;
            if (i == tabSize) {
                hasChild = 1;
            }
            // 封装二级页面的样式
            Bundle style = new Bundle();
            style.putInt("hicar.media.bundle.IS_MUSIC", 1);
            style.putInt("hicar.media.bundle.HAS_CHILD", hasChild);
            style.putInt("hicar.media.bundle.GRIDLIST_STYLE", 0);
            style.putInt("hicar.media.bundle.INDEX_STYLE", 1);
            style.putInt("hicar.media.bundle.LINE_STYLE", 1);
            // Each tab's second-level style rides in the description extras under PATTERN_STYLE.
            extra.putParcelable("hicar.media.bundle.PATTERN_STYLE", style);
            int iconResId;
            String title = "";
            if (i == 1) {
                iconResId = R.mipmap.ic_hicar_radio;
                title = "电台";
            } else if (i == 2) {
                iconResId = R.mipmap.ic_hicar_live;
                title = "广播";
            } else {
                iconResId = R.mipmap.ic_hicar_album;
                title = "专辑";
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
            MediaDescription description = new MediaDescription.Builder()
                    .setMediaId("title_" + i)
                    .setTitle(title)
                    .setIconBitmap(bitmap)
                    .setExtras(extra).build();
            // The queue id equals the tab number, so ids run 1 to 3 in tab order.
            tabs.add(new MediaSession.QueueItem(description, i));
        }
        return tabs;
    }

    /**
     * 回传播放设置
     *
     * @param bundle 包含数据的对象
     */
    public void setPlaySetting(MediaSession mMediaSession, Bundle bundle) {
        // Echoes the requested mode and rate back as two separate session events, each with RESULT
        // 0; a missing PLAY_MODE defaults to 0 and a missing PLAY_RATE to 1, matching the values
        // announced in genExtras.
        Bundle resultPlay = new Bundle();
        //设置播放模式
        int playMode = bundle.getInt("hicar.media.bundle.PLAY_MODE", 0);
        resultPlay.putInt("hicar.media.bundle.RESULT", 0);
        resultPlay.putInt("hicar.media.bundle.PLAY_MODE", playMode);
        mMediaSession.sendSessionEvent("hicar.media.action.PLAY_MODE_CHANGE", resultPlay);
        //设置倍速
        Bundle resultRate = new Bundle();
        int playRate = bundle.getInt("hicar.media.bundle.PLAY_RATE", 1);
        resultRate.putInt("hicar.media.bundle.RESULT", 0);
        resultRate.putInt("hicar.media.bundle.PLAY_RATE", playRate);
        mMediaSession.sendSessionEvent("hicar.media.action.PLAY_RATE_CHANGE", resultRate);
    }

    // 获取媒体服务所有的数据，包括电台、广播、专辑,并存储
    public void getAllData() {
        // Requests every tab in one call with type "0"; the answer arrives asynchronously, so the
        // tab caches stay as they were until onSuccess runs and onGetData fires.
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        LiveHelper.getCarPlayData(map, new DataSource.CallTypeBack<CarPlayModel>() {

            @Override
            public void onSuccess(CarPlayModel carPlayModel) {
                // playModel is replaced even by a null or empty response, in which case the
                // earlier tab caches are kept and no callback fires.
                playModel = carPlayModel;
                if (playModel == null) {
                    return;
                }
                if (playModel.mapList == null) {
                    return;
                }
                if (playModel.mapList.size() <= 0) {
                    return;
                }
                if (onGetDataCallback != null) {
                    // Sorts tabs by id: "1" goes to radio, "2" to live and any other id to album,
                    // so with several other ids the last one in the list wins.
                    for (CarTab carTab : carPlayModel.mapList) {
                        if ("1".equals(carTab.id)) {
                            radioData = carTab;
                        } else if ("2".equals(carTab.id)) {
                            liveData = carTab;
                        } else {
                            albumData = carTab;
                        }
                    }
                    onGetDataCallback.onGetData();
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                // A failed request clears playModel but leaves the tab caches from any earlier
                // success in place.
                playModel = null;

            }
        });
    }


    /**
     * Routes a browse request: the album tab id lists albums, and any other parent id is handled
     * as radio or live.
     */
    public void getTabContent(MediaSession mMediaSession, String parentId, String eventName, Bundle result) {
        if (ALBUM_ID.equals(parentId)) {
            getAlbum(mMediaSession, parentId, eventName, result);
        } else {
            getRadioLiveList(mMediaSession, parentId, eventName, result);
        }
    }

    //获取专辑
    public void getAlbum(MediaSession mMediaSession, String parentId, String eventName, Bundle result) {
        // A null album list returns before anything is sent, and an empty one sends nothing
        // either, leaving result and currentTab untouched.
        List<CarAlbum> list = albumData.dataList;
        List<MediaSession.QueueItem> queueList = new ArrayList<>();
        if (list == null) {
            return;
        }
        int listSize = list.size();
        if (listSize > 0) {
            //专辑列表
            for (int i = 0; i < listSize; i++) {
                CarAlbum album = list.get(i);
                Bundle options = new Bundle();
                options.putString("hicar.media.metadata.VIP", "0");
                options.putBoolean("hicar.media.metadata.CHECK_PAYMENT", false);
                // Album items get the media id "album_" plus the album id, which getAlbumContent
                // strips to find the album again; for example id 42 becomes "album_42".
                MediaDescription description = new MediaDescription.Builder()
                        .setMediaId("album_" + album.id)
                        .setTitle(album.title)
                        .setSubtitle(albumData.title)
                        .setDescription(album.content)
                        .setIconUri(Uri.parse(album.backgroundImage))
                        .setExtras(options).build();
                queueList.add(new MediaSession.QueueItem(description, i));
            }
            result.putInt("hicar.media.bundle.RESULT", 0);
            // The whole list goes out as page 1 with a total size equal to the list length, so all
            // items arrive in one event.
            result.putParcelableArrayList("hicar.media.bundle.QUEUE_RESULT", new ArrayList<>(queueList));
            result.putString("hicar.media.bundle.PARENT_ID", parentId);
            result.putInt("hicar.media.bundle.QUEUE_TOTAL_SIZE", list.size());
            result.putInt("hicar.media.bundle.QUEUE_PAGE_INDEX", 1);
            //通知回调
            mMediaSession.sendSessionEvent(eventName, result);
            // currentTab switches only after a non-empty list was sent.
            currentTab = ALBUM_ID;
        }
    }


    //获取音乐列表
    public void getAlbumContent(MediaSession mMediaSession, String parentId, String eventName, Bundle result) {
        // Recovers the album id from a media id, for example "album_42" becomes "42"; replace
        // removes every occurrence of the prefix, and a bare "album_" leaves an empty id and
        // returns early.
        String albumId = parentId.replace("album_", "");
        if (TextUtils.isEmpty(albumId)) {
            return;
        }
        List<CarAlbum> list = albumData.dataList;

        List<CarMediaBean> detailList = null;
        // Takes the first album whose id matches; with no match detailList stays null, nothing is
        // sent and currentAlbum keeps its previous value.
        for (CarAlbum album : list) {
            if (albumId.equals(album.id)) {
                currentAlbum = album;
                detailList = album.dataList;
                break;
            }
        }

        List<MediaSession.QueueItem> queueList = new ArrayList<>();
        //媒体列表
        if (detailList != null && detailList.size() > 0) {
            //单曲列表
            for (int i = 0; i < detailList.size(); i++) {
                CarMediaBean carMedia = detailList.get(i);
                Bundle options = new Bundle();
                // media_position and parentId use the same keys play reads from its extras, and
                // play uses the position as an index into currentAlbum's tracks.
                options.putInt("media_position", i);
                options.putString("parentId", parentId);
                options.putString("hicar.media.metadata.VIP", "0");
                options.putBoolean("hicar.media.metadata.CHECK_PAYMENT", false);
                // Track media ids use the "media_" prefix, and the subtitle is the matched album's
                // title.
                MediaDescription description = new MediaDescription.Builder()
                        .setMediaId("media_" + carMedia.id)
                        .setTitle(carMedia.title)
                        .setSubtitle(currentAlbum.title)
                        .setDescription(carMedia.content)
                        .setIconUri(Uri.parse(carMedia.backgroundImage))
                        .setExtras(options).build();
                queueList.add(new MediaSession.QueueItem(description, i));
            }

            result.putInt("hicar.media.bundle.RESULT", 0);
            result.putParcelableArrayList("hicar.media.bundle.QUEUE_RESULT", new ArrayList<>(queueList));
            result.putString("hicar.media.bundle.PARENT_ID", parentId);
            result.putInt("hicar.media.bundle.QUEUE_TOTAL_SIZE", detailList.size());
            result.putInt("hicar.media.bundle.QUEUE_PAGE_INDEX", 1);
            //通知回调
            mMediaSession.sendSessionEvent(eventName, result);
        }
    }


    // 获取电台或广播列表页面
    public void getRadioLiveList(MediaSession mMediaSession, String parentId, String eventName, Bundle result) {
        // Only "title_1" selects radio; every other parent id, not just LIVE_ID, selects the live
        // cache.
        CarTab carTab = "title_1".equals(parentId) ? radioData : liveData;
        List<CarAlbum> list = carTab.dataList;
        Log.e("MainMediaService","getRadioLiveList===="+list.size());
        List<MediaSession.QueueItem> queueList = new ArrayList<>();
        // An empty list sends no event and leaves currentTab unchanged.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CarAlbum album = list.get(i);
                Bundle options = new Bundle();
                // Each item carries its list index as media_position, which play uses to pick the
                // entry from the same tab list.
                options.putInt("media_position", i);
                options.putString("parentId", parentId);
                options.putString("hicar.media.metadata.VIP", "0");
                options.putBoolean("hicar.media.metadata.CHECK_PAYMENT", false);
                MediaDescription description = new MediaDescription.Builder()
                        .setMediaId("media_" + album.id)
                        .setTitle(album.title)
                        .setSubtitle(carTab.title)
                        .setDescription(album.content)
                        .setIconUri(Uri.parse(album.backgroundImage))
                        .setExtras(options).build();
                queueList.add(new MediaSession.QueueItem(description, i));
            }
            result.putInt("hicar.media.bundle.RESULT", 0);
            result.putParcelableArrayList("hicar.media.bundle.QUEUE_RESULT", new ArrayList<>(queueList));
            result.putString("hicar.media.bundle.PARENT_ID", parentId);
            result.putInt("hicar.media.bundle.QUEUE_TOTAL_SIZE", list.size());
            result.putInt("hicar.media.bundle.QUEUE_PAGE_INDEX", 1);
            //通知回调
            mMediaSession.sendSessionEvent(eventName, result);
            // Records the tab just shown so play later indexes into the matching cache; for
            // example parent "title_2" sets LIVE_ID.
            currentTab = "title_1".equals(parentId) ? RADIO_ID : LIVE_ID;
        }
    }


    //开始播放
    public void play(Context context, MediaSession mMediaSession, String mediaId, Bundle extras) {
        //回传播放设置
        setPlaySetting(mMediaSession, extras);
        // 更新进入播放界面的数据
        CarTab carTab = getCurrentTabData(currentTab);
        // The index comes from the item extras; if the key is absent, getInt returns 0 and the
        // first entry plays.
        int mediaPosition = extras.getInt("media_position");
        String parentId = extras.getString("parentId");
        // data holds every entry of the active list and is handed to the audio manager together
        // with the single chosen entry mModel.
        List<MediaModel> data = new ArrayList<>();

        MediaModel mModel;
        android.media.MediaMetadata.Builder meta = new android.media.MediaMetadata.Builder();
        meta.putString(android.media.MediaMetadata.METADATA_KEY_MEDIA_ID, mediaId);
        // The branch follows currentTab, not parentId: the album tab reads currentAlbum from
        // getAlbumContent, and the other tabs read the cache chosen by getCurrentTabData.
        if (currentTab.equals(CarHelper.ALBUM_ID)) {
            for (CarMediaBean item : currentAlbum.dataList) {
                data.add(MediaModel.get(currentAlbum.id, item));
            }
            CarMediaBean bean = currentAlbum.dataList.get(mediaPosition);
            mModel = MediaModel.get(currentAlbum.id, bean);
            //补充信息
            meta.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, bean.title)
                    .putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, currentAlbum.title)
                    .putString(android.media.MediaMetadata.METADATA_KEY_ALBUM, currentAlbum.title)
                    .putLong(android.media.MediaMetadata.METADATA_KEY_DURATION,bean.duration *1000L)
                    .putBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART,null)
                    .putString("hicar.media.metadata.ICON_URL", bean.backgroundImage)
                    .putString("hicar.media.metadata.PROGRESS_ENABLE", String.valueOf(true));
        } else {
            for (CarAlbum carAlbum : carTab.dataList) {
                // Radio and live entries are keyed by the current tab id, while album tracks are
                // keyed by the album id.
                data.add(MediaModel.get(currentTab, carAlbum));
            }
            CarAlbum album = carTab.dataList.get(mediaPosition);
            mModel = MediaModel.get(currentTab, album);
            // As in the album branch, the duration is multiplied by 1000L, so 180 becomes 180000
            // milliseconds, and the long literal keeps the product in long arithmetic.
            meta.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, album.title)
                    .putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, carTab.title)
                    .putString(android.media.MediaMetadata.METADATA_KEY_ALBUM, carTab.title)
                    .putLong(android.media.MediaMetadata.METADATA_KEY_DURATION,album.duration*1000L)
                    .putBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART, null)
                    .putString("hicar.media.metadata.ICON_URL", album.backgroundImage)
                    .putString("hicar.media.metadata.PROGRESS_ENABLE", String.valueOf(false));
        }

        // Metadata 其它信息
        meta.putString("hicar.media.metadata.FAVORITE_STATE", "0");
        meta.putString("hicar.media.metadata.VIP", "0");
        // PARENT_ID is the parent id taken from the item extras, and it is null if the extras lack
        // that key.
        meta.putString("hicar.media.metadata.PARENT_ID", parentId);
        meta.putString("hicar.media.metadata.LIKE_BUTTON_ENABLE", String.valueOf(false));
        meta.putString("hicar.media.metadata.PLAY_FUNCTION_BUTTON_ENABLE", String.valueOf(false));
        meta.putString("hicar.media.metadata.NEXT_BUTTON_ENABLE", String.valueOf(true));
        meta.putString("hicar.media.metadata.PREV_BUTTON_ENABLE", String.valueOf(true));

        // 自定义播放页面 播放模式和倍速
        meta.putString("hicar.media.metadata.PROGRESS_ENABLE", String.valueOf(true));
        meta.putString("hicar.media.metadata.PLAY_FUNCTION", "playMode");
        meta.putString("hicar.media.metadata.PLAY_MODE_LIST", "0123");
        // PLAY_MODE is stored here as the long 2, apart from the mode echoed back by
        // setPlaySetting.
        meta.putLong("hicar.media.metadata.PLAY_MODE", 2L);
        meta.putString("hicar.media.metadata.ENABLE_EXTRA_PLAY_RATE", "false");
        meta.putString("hicar.media.metadata.ENABLE_EXTRA_PLAY_MODE", "false");
        mMediaSession.setMetadata(meta.build());

        // Reports buffering at position 0 and speed 1, with an action mask of skip next, skip
        // previous, play, pause and stop.
        mMediaSession.setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_BUFFERING, 0, 1f)
                .setActions(PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_STOP)
                .build());
        // The manager gets its loop mode, then the chosen entry with the whole list and the parent
        // id, then release, then playFM with the chosen entry's title and URL, in that order.
        MyAudioManager.get(context).setLoop(Loop.RANK);
        // 设置播放内容
        MyAudioManager.get(context).setPlayContent(mModel, data, new AudioPlayInfo(1001, parentId));
        MyAudioManager.get(context).release();
        MyAudioManager.get(context).playFM(mModel.title, mModel.mediaUrl);

    }


    //更新播放
    public void updatePlay(Context context, MediaSession mMediaSession) {
        //更新媒体会话信息
        MediaModel contentBean = MyAudioManager.get(context).getContentBean();
        // Builds the metadata from the entry the audio manager holds now rather than from
        // currentTab or currentAlbum.
        Log.e("MainMediaService","updatePlay:"+contentBean.duration);
        // Progress and scroll progress are enabled only when parentId does not start with "title":
        // "title_1" or "title_2" gives "false", while a parent such as "album_42" gives "true".
        android.media.MediaMetadata.Builder meta = new android.media.MediaMetadata.Builder();
        //补充信息
        meta.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, contentBean.title)
                .putLong(android.media.MediaMetadata.METADATA_KEY_DURATION, contentBean.duration * 1000L)
                .putBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART, null)
                .putString("hicar.media.metadata.ICON_URL", contentBean.imageUrl)
                .putString("hicar.media.metadata.FAVORITE_STATE", "0")
                .putString("hicar.media.metadata.VIP", "0")
                .putString("hicar.media.metadata.PARENT_ID", contentBean.parentId)
                .putString("hicar.media.metadata.LIKE_BUTTON_ENABLE", String.valueOf(false))
                .putString("hicar.media.metadata.PLAY_FUNCTION_BUTTON_ENABLE", String.valueOf(false))
                .putString("hicar.media.metadata.NEXT_BUTTON_ENABLE", String.valueOf(true))
                .putString("hicar.media.metadata.PREV_BUTTON_ENABLE", String.valueOf(true))
                .putString("hicar.media.metadata.PROGRESS_ENABLE", String.valueOf(!contentBean.parentId.startsWith("title")))
                .putString("hicar.media.bundle.SUPPORT_SCROLL_PROGRESS", String.valueOf(!contentBean.parentId.startsWith("title")))
                .putString("hicar.media.metadata.PLAY_FUNCTION", "playMode")
                .putString("hicar.media.metadata.PLAY_MODE_LIST", "0123")
                .putString("hicar.media.metadata.ENABLE_EXTRA_PLAY_RATE", "false")
                .putString("hicar.media.metadata.ENABLE_EXTRA_PLAY_MODE", "false");
        mMediaSession.setMetadata(meta.build());
    }

    //数据上传
    public void uploadData() {
        // Reports a browse event with the fixed classId 100 and domainId 1; both callbacks are
        // empty, so the outcome has no effect here.
        Map<String, String> map = new HashMap<>();
        map.put("classId", "100");
        map.put("domainId", "1");
        LiveHelper.hicarBrowse(map, new DataSource.CallTypeBack<Object>() {

            @Override
            public void onSuccess(Object callBack) {
            }

            @Override
            public void onMsg(int code, String msg) {
            }
        });
    }


}
