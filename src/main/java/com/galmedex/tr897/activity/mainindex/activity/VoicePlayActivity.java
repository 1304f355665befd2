/*
 * Shows the playback screen for a list of audio programs and drives the shared AlbumVoicePlayer.
 * onCreate binds the views, gets the player and reads the intent extras, then getProgramDetail
 * fetches the program and its list; on the first load, setAudioInfo queues every URL and starts at
 * the chosen position. After that, play, previous/next, list picks and player callbacks all move
 * mIndex, and updateUiState redraws the title, cover and button states from
 * programList.get(mIndex). Bottom panels (order, speed, timer, description) share
 * fl_view_container, and comments use a fragment in fl_fragment_container. A handler, fed by a
 * background loop and by the sleep timer, updates the seek bar and closes the screen.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.friendcircle.fragment.VoiceCommentFragment;
import com.galmedex.tr897.activity.friendcircle.support.VoiceClock;
import com.galmedex.tr897.activity.friendcircle.support.VoiceDescribe;
import com.galmedex.tr897.activity.friendcircle.support.VoiceOrder;
import com.galmedex.tr897.activity.friendcircle.support.VoiceRate;
import com.galmedex.tr897.activity.klive.floatvideo.FloatUtils;
import com.galmedex.tr897.activity.klive.floatvideo.FloatWindowSpUtils;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.activity.mainindex.fragment.VoiceListFragment;
import com.galmedex.tr897.activity.mainindex.model.RxAudioBean;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.media.AlbumVoicePlayer;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.galmedex.tr897.net.model.AudioMediaInfo;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.VoiceSeekBar;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 音频播放详情页面
 */

public class VoicePlayActivity extends BaseActivity {
    @BindView(R.id.iv_voice_bg)
    ImageView ivVoiceBg;
    @BindView(R.id.root_view)
    AutoRelativeLayout rootView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_voice_subscribe)
    ImageView iv_voice_subscribe;
    @BindView(R.id.iv_voice_detail)
    ImageView iv_voice_detail;
    @BindView(R.id.iv_voice_share)
    ImageView iv_voice_share;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.iv_voice_previous)
    ImageView iv_voice_previous;
    @BindView(R.id.iv_voice_next)
    ImageView iv_voice_next;
    @BindView(R.id.iv_voice_play)
    ImageView iv_voice_play;
    @BindView(R.id.iv_voice_comment)
    ImageView iv_voice_comment;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.iv_voice_list)
    ImageView iv_voice_list;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.iv_voice_clock)
    ImageView iv_voice_clock;
    @BindView(R.id.rl_voice_order)
    AutoRelativeLayout rl_voice_order;
    @BindView(R.id.rl_voice_rate)
    AutoRelativeLayout rl_voice_rate;
    @BindView(R.id.fl_fragment_container)
    FrameLayout fl_fragment_container;
    @BindView(R.id.fl_view_container)
    FrameLayout fl_view_container;
    @BindView(R.id.mSeekBar)
    VoiceSeekBar mSeekBar;
    /**
     * Same object as this, assigned in initDataSource and used as the Context for dialogs, toasts
     * and image loading; it is null until initDataSource runs.
     */
    private VoicePlayActivity mActivity;
    private VoiceClock voiceClock;
    private VoiceDescribe voiceDescribe;
    private VoiceOrder voiceOrder;
    private VoiceRate voiceRate;
    /**
     * Shared player from AlbumVoicePlayer.getInstance; it must be set before initDataSource, which
     * reads the playlist from it when the screen is opened from the floating window.
     */
    protected AlbumVoicePlayer mAudioPlayer;
    /**
     * Created in initView; it handles message 100 (seek bar refresh) and message 200 (close the
     * screen), so it must exist before the first player callback or timer choice.
     */
    private CallResultHandler mHandler;
    /**
     * Id of the program whose details are fetched; it starts from the intent and is replaced by
     * updateUiState whenever the current item changes.
     */
    private String programId = "";
    private String albumId = "";
    /**
     * Current playlist; its order matches the URL list given to the player, so an index here is
     * also the player's queue position.
     */
    private List<AudioMediaBean> programList;
    private VoiceListFragment mVoiceListFragment;
    private boolean isSeekVoice = false; //是否拖动了进度
    /**
     * Set only by the play button; handleSeekBar will not start its refresh loop while it is true,
     * and the state 3 callback uses it to tell a paused drag apart from a real start.
     */
    private boolean isPauseVoice = false; //是否暂停了音频
    private boolean isSubscribe = false;//是否订阅
    /**
     * Index into programList of the item shown now; switchVoice moves it and updateUiState reads
     * it, so it must stay within 0..size-1.
     */
    private int mIndex = 0;
    private int mSelPosition = 0;//当前选中播放节目
    /**
     * 1 single loop, 2 list loop, 3 in order (default), 4 reverse; set through setPlayOrderUIShow,
     * and value 4 makes reverseOrder true.
     */
    private int playOrder = 3;//播放顺序
    /**
     * Sleep timer from VoiceClock: 0 none, 1 close after the current item ends, and a larger value
     * is a number of minutes before message 200 closes the screen.
     */
    private int playClock = 0;
    private ShareBean mShareBean;
    private UserInfo userInfo;
    private boolean isLogin = false;
    private VoiceCommentFragment commentFragment;
    private boolean isCommentShow = false;
    private boolean isPlayOneSample = false;//标识是否只播放一集
    private boolean isVoicePlay;//是否正在播放
    private AudioMediaBean programDetail;
    /**
     * True when opened from the floating audio window; setAudioInfo then keeps the player's
     * existing queue and clears this flag after the first load.
     */
    private boolean isJumpFromFloatWindow = false;
    private boolean isBackToAlbum = false;//返回是否跳转专辑详情
    private String audioTitle;
    /**
     * Program the UI last showed; updateUiState compares ids with it to decide whether a fresh
     * detail request is needed.
     */
    private AudioMediaBean currentProgramInfo;
    private Subscription seekBarSubscription;//进度刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order: initView creates the handler and the seek listener,
        // initAudioPlayer must run before initDataSource (which may read the player's list), and
        // the detail request comes last so its callback finds all of them set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_info_detail);
        ButterKnife.bind(this);
        initView();
        initAudioPlayer();
        initDataSource();
        //请求专辑详情评论数、是否订阅
        getProgramDetail(true);
    }

    private void initView() {
        // Registers for RxBus events (eventBus below) only once, so calling this again does not
        // register a second time.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        mShareBean = new ShareBean();
        StatusBarUtil.StatusBarLightMode(this, true);
        mHandler = new CallResultHandler(this);
        // A drag marks isSeekVoice so the next state 3 callback can leave the play icon alone when
        // the user seeks while paused.
        mSeekBar.setAudioSeekToListener(value -> {
            isSeekVoice = true;
            mAudioPlayer.seekTo(value);
        });
        // Stops MediaPlayerManager's event posting while this screen is open; the state 3 callback
        // turns it off again before pausing live playback.
        MediaPlayerManager.getInstance().setStartEventBus(false);
    }

    private void initDataSource() {
        mActivity = VoicePlayActivity.this;
        Intent intent = getIntent();
        programId = intent.getStringExtra("programId");//节目id
        albumId = intent.getStringExtra("albumId");//专辑id
        mSelPosition = intent.getIntExtra("albumPosition", 0);
        isPlayOneSample = intent.getBooleanExtra("isPlayOneSample", false);
        isJumpFromFloatWindow = intent.getBooleanExtra("isJumpFromFloatWindow", false);
        isBackToAlbum = intent.getBooleanExtra("backToAlbum", false);
        // Single-item mode always builds a one-element list, so position 0 is the only valid
        // index.
        if (isPlayOneSample) {
            mSelPosition = 0;
        }
        //标识从FloatAudioWindow跳转
        if (isJumpFromFloatWindow) {
            // Reuses the queue already loaded in the player and shows its current play mode, so
            // the screen matches what is playing without restarting it.
            if (mAudioPlayer != null) {
                programList = mAudioPlayer.getProgramInfoList();//从播放器中获取播放列表
                setPlayOrderUIShow(mAudioPlayer.getPlayMode());
                if (voiceOrder == null) {
                    voiceOrder = new VoiceOrder(this);
                }
                voiceOrder.checkIndex(mAudioPlayer.getPlayMode());
            }
        }
        userInfo = UserInfo.instance(this).load();
        // Login counts only when user info loaded and reports a login; setLoginAsynCallback later
        // refreshes this.
        isLogin = userInfo != null && userInfo.hasLogin();
    }

    private void handleSeekBar() {
        // Pushes the current position and length into the seek bar right away, before the
        // background loop begins its 200 ms updates.
        mSeekBar.setProgress((int) mAudioPlayer.getCurrentPosition());
        mSeekBar.setMaxProgress((int) mAudioPlayer.getAudioLength());
        mSeekBar.setTotalProgress((int) mAudioPlayer.getAudioLength());
        mSeekBar.setCurrentPosition((int) mAudioPlayer.getCurrentPosition());
        // One refresh loop runs at a time, until onDestroy unsubscribes (which interrupts it).
        if (seekBarSubscription != null && !seekBarSubscription.isUnsubscribed()) {
            return;
        }
        // The condition is evaluated once, so a loop that starts keeps posting message 100 every
        // 200 ms on an IO thread; the handler does the UI work on the main thread.
        seekBarSubscription = Observable.just(mSeekBar.getProgress() <= mSeekBar.getMaxProgress() && !isPauseVoice)
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    while (aBoolean) {
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            return;
                        }
                        mHandler.sendEmptyMessage(100);
                    }
                });
    }

    /**
     * 初始化播放器
     */
    private void initAudioPlayer() {
        mAudioPlayer = AlbumVoicePlayer.getInstance(this);
    }

    public int getSelPosition() {
        return mSelPosition;
    }

    /**
     * 获取专辑详情评论数,以及专辑是否被订阅
     */
    private void getProgramDetail(boolean isFirstLoad) {
        // Asks for one program by mediaId; with isFirstLoad true the reply also builds the
        // playlist and starts playback, while with false (from updateUiState) only the share data,
        // comment count and subscribe state are refreshed.
        Map<String, String> params = new HashMap<>();
        params.put("mediaId", programId);
        AudioHelper.getMediaDetail(params, new DataSource.CallTypeBack<AudioMediaInfo>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(VoicePlayActivity.this, msg);
            }

            @Override
            public void onSuccess(AudioMediaInfo data) {
                if (data == null) {
                    return;
                }
                ShareConfig shareConfig = data.domain == null ? null : data.domain.shareConfig;
                if (shareConfig != null) {
                    // The server can turn the share button off with hasButton "0"; nothing in this
                    // method makes it visible again.
                    if ("0".equals(shareConfig.hasButton)) {
                        iv_voice_share.setVisibility(View.GONE);
                    }
                    mShareBean.setShareDes(shareConfig.getDescription());
                    mShareBean.setShareTitle(shareConfig.getTitle());
                    mShareBean.setShareUrl(shareConfig.getShareUrl());
                    mShareBean.setShareThump(shareConfig.getImgUrl());
                    mShareBean.setClassId(shareConfig.getClassId());
                    mShareBean.setDomainId(shareConfig.getDomainId());
                }
                AudioMediaBean domain = data.domain;
                if (isFirstLoad) {
                    // In single-item mode the list is exactly the returned program; otherwise the
                    // reply's mediaList replaces programList, and a null mediaList keeps the old
                    // list.
                    if (isPlayOneSample) {
                        if (programList == null) programList = new ArrayList<>();
                        programList.clear();
                        programList.add(domain);
                    } else {
                        List<AudioMediaBean> mediaList = data.mediaList;
                        if (mediaList != null) {
                            programList = mediaList;
                            // Position 0 from the intent is treated as unset, so the index is
                            // found by matching ids. For example, with programId "42" and list ids
                            // 10, 17, 42, mSelPosition becomes 2; without a match it stays 0.
                            if (mSelPosition == 0 && !TextUtils.isEmpty(programId)) {
                                int selectCount = 0;
                                if (programList != null) {
                                    selectCount = programList.size();
                                }
                                for (int i = 0; i < selectCount; i++) {
                                    String objKey = String.valueOf(programList.get(i).id);
                                    if (programId.equals(objKey)) {
                                        mSelPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // setAudioInfo returns at once when the list is empty or null, so a failed
                    // list leaves the player untouched.
                    setAudioInfo(true);
                }
                if (domain != null) {
                    // The album id for subscribing and for going back comes from the program's
                    // parentId, replacing the intent value.
                    albumId = String.valueOf(domain.parentId);
                    programDetail = domain;
                    String commentCount = programDetail.commentCount;
                    if (!TextUtils.isEmpty(commentCount)) {
                        try {
                            // Counts over 99 are capped: "150" shows "99+", "42" shows "42", and
                            // text that fails to parse, such as "abc", is shown as it is.
                            if (Integer.parseInt(commentCount) > 99) {
                                tv_comment_num.setText("99+");
                            } else {
                                tv_comment_num.setText(commentCount);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_comment_num.setText(commentCount);
                        }
                    } else {
                        tv_comment_num.setText("0");
                    }
                    // isCollect is compared as text, so only a value whose string form is "1"
                    // counts as subscribed; any other value, null included, shows the subscribe
                    // icon.
                    if ("1".equals(String.valueOf(programDetail.isCollect))) {
                        isSubscribe = true;
                        iv_voice_subscribe.setImageResource(R.mipmap.icon_host_voice_subscribed);
                    } else {
                        isSubscribe = false;
                        iv_voice_subscribe.setImageResource(R.mipmap.icon_host_voice_subscribe);
                    }
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Player callbacks are attached here and removed in onStop, so the UI only receives state
        // changes while the screen is started.
        if (mAudioPlayer != null) {
            mAudioPlayer.setAlbumPlayCallback(albumPlayCallback);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAudioPlayer != null) {
            mAudioPlayer.removePlayCallback(albumPlayCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        // The description panel is released, then the refresh loop is stopped and queued handler
        // messages are dropped, so no seek update or timed close arrives after destruction.
        if (voiceDescribe != null) {
            voiceDescribe.destory();
        }
        if (seekBarSubscription != null) {
            seekBarSubscription.unsubscribe();
        }
        mHandler.removeCallbacksAndMessages(null);
        //语音界面消失的时候，发送停止广播
        Intent intent = new Intent("com.android.897app.VoicePlayActivity.stop");
        // The package restriction limits the stop broadcast to receivers in this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * 设置音频相关信息
     */
    private void setAudioInfo(boolean isFirstLoad) {
        // Precondition: programList must have at least one item; getAudioUrlList returns null for
        // a null or empty list.
        if (getAudioUrlList() == null) {
            return;
        }
        // A new queue is built only when not reusing the floating window's session; the first load
        // resets the player so earlier items do not remain in the queue.
        if (!isJumpFromFloatWindow) {
            if (isFirstLoad) {
                mAudioPlayer.reset();//初始清空队列
            }
            mAudioPlayer.setProgramInfoList(programList);
            mAudioPlayer.setPlayInOrder(getAudioUrlList());
            mAudioPlayer.prepare();
        }
        if (isFirstLoad) {
            //默认选中当前的播放状态
            mIndex = mSelPosition;
            updateUiState();
            checkVoiceListFragment();
            mVoiceListFragment.setSelect(mSelPosition);
            if (!isJumpFromFloatWindow) {
                // Jumps the player to the selected item, and starts it only if it isn't already
                // playing so a running item is not restarted.
                mAudioPlayer.seekToDefaultPosition(mSelPosition);
                //开始播放
                if (!mAudioPlayer.isPlaying()) {
                    mAudioPlayer.start();
                }
            } else {
                // In float-window mode playback is assumed to be running: the flag is cleared, the
                // icon shows pause and the seek loop starts without touching the player.
                isJumpFromFloatWindow = false;
                isVoicePlay = true;
                iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_pause);
                handleSeekBar();
            }
        }
    }

    /**
     * 检查音频列表fragment
     */
    private void checkVoiceListFragment() {
        // Created once and reused; setPlayOrderUIShow and the list button both go through here so
        // the fragment exists before setOrder or show is called on it.
        if (mVoiceListFragment == null) {
            mVoiceListFragment = VoiceListFragment.newInstance(programList);
        }
    }

    /**
     * 检查语音评论fragment
     */
    private void checkCommentFragment() {
        // Does nothing until updateUiState has set a current program, so the comment button has no
        // effect before the first load.
        if (currentProgramInfo == null) {
            return;
        }
        if (commentFragment == null) {
            // The first call creates the fragment for the current program; later calls refresh the
            // existing one with the new id.
            commentFragment = VoiceCommentFragment.newInstance(String.valueOf(5), String.valueOf(currentProgramInfo.id), currentProgramInfo.title);
        } else {
            commentFragment.refresh(String.valueOf(5), String.valueOf(currentProgramInfo.id));
        }
    }

    /**
     * 获取音频的URL集合
     */
    private List<String> getAudioUrlList() {
        // Returns null rather than an empty list, so callers must null-check; URLs keep the order
        // of programList.
        if (programList == null || programList.size() == 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (AudioMediaBean audioInfo : programList) {
            list.add(audioInfo.mediaUrl);
        }
        return list;
    }

    /**
     * 退出返回键
     */
    public void onBackFinish() {
        // When the intent carries the loading screen's value, the main screen is opened first, and
        // the album page is opened when backToAlbum was requested and an album id is known; this
        // screen then closes.
        if (getIntent().getStringExtra(LoadingActivity.KEY_LOAD) != null
                && getIntent().getStringExtra(LoadingActivity.KEY_LOAD).equals(LoadingActivity.VALUE_LOAD)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if (isBackToAlbum && !TextUtils.isEmpty(albumId)) {
            ARouter.getInstance()
                    .build("/com897/HostVoicePageActivity")
                    .withString("albumId", albumId)
                    .navigation();
        }
        this.finish();
    }

    /**
     * 是否开启浮窗
     */
    private void handleFloatAudio() {
        // From API 23 the overlay permission and the stored FloatWindowSpUtils flag must both hold
        // to exit directly; otherwise the user is asked first. Older versions always exit
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //如果已打开浮窗权限和可以开启浮窗则直接启动开启浮窗,否则先提示去打开浮窗
            if (Settings.canDrawOverlays(mActivity) && FloatWindowSpUtils.getInstance(mActivity).getIsRight()) {
                onBackFinish();
            } else {
                showRightDialog();
            }
        } else {
            onBackFinish();
        }
    }

    /**
     * 提示打开浮窗权限
     * api>=23才有此权限
     */
    private void showRightDialog() {
        // The dialog can't be dismissed by tapping outside: "No" exits, and "Yes" opens the
        // overlay permission settings with request code 10, handled in onActivityResult.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setTitle("");
        dialog.setMessage("是否要开启浮窗权限？");
        dialog.setCancelable(false);
        dialog.setNegativeButton("否", (dialogInterface, i) -> onBackFinish());
        dialog.setPositiveButton("是", (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + (mActivity).getPackageName()));
            startActivityForResult(intent, 10);
        });
        dialog.show();
    }

    /**
     * 打开浮窗权限返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored flag records whether overlay drawing is now allowed, and the screen closes in
        // either case.
        if (requestCode == 10) {
            //判断权限是否打开
            if (FloatUtils.canDrawOverlays(mActivity)) {
                FloatWindowSpUtils.getInstance(mActivity).setIsRight(true);
            } else {
                FloatWindowSpUtils.getInstance(mActivity).setIsRight(false);
            }
            onBackFinish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open bottom panel, then hides a visible comment fragment, and only
        // then runs the exit flow.
        if (fl_view_container != null && fl_view_container.getChildCount() > 0) {
            hideBottomContent();
        } else {
            if (commentFragment != null && commentFragment.isVisible()) {
                hideFragment(commentFragment);
            } else {
                handleFloatAudio();
            }
        }
    }

    /**
     * 设置播放顺序文案和模式
     */
    private void setPlayOrderUIShow(int playOrder) {
        // Ensures the list fragment exists because every branch calls setOrder on it.
        checkVoiceListFragment();
        // Each mode sets this.playOrder, the player's cycle mode and both labels together; values
        // outside 1..4 change nothing.
        switch (playOrder) {
            case 1:
                this.playOrder = 1;
                mAudioPlayer.setSingleCycle(true);
                tv_order.setText("单曲");
                mVoiceListFragment.setOrder("单曲循环");
                break;
            case 2:
                this.playOrder = 2;
                mAudioPlayer.setAllCycle();
                tv_order.setText("列表");
                mVoiceListFragment.setOrder("列表循环");
                break;
            case 3:
                this.playOrder = 3;
                mAudioPlayer.offCycle();
                tv_order.setText("顺序");
                mVoiceListFragment.setOrder("顺序播放");
                break;
            case 4:
                this.playOrder = 4;
                mAudioPlayer.reverseCycle();
                tv_order.setText("倒序");
                mVoiceListFragment.setOrder("倒序播放");
                break;
            default:
                break;
        }
    }

    /**
     * 播放器状态回调，更新播放/暂停显示
     */
    private AlbumVoicePlayer.AlbumPlayCallback albumPlayCallback = new AlbumVoicePlayer.AlbumPlayCallback() {

        @Override
        public void onPlayStateChanged(boolean b, int state) {
            // The states are handled by number. 3 pauses other audio sources, updates the icon and
            // starts the seek loop; 2 and every state other than 3 show the play icon; 4 also
            // closes the screen when the timer is set to 1.
            switch (state) {
                case 3:
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        //当音乐开始的时候，关掉直播
                        MediaPlayerManager.getInstance().setStartEventBus(false);
                        MediaPlayerManager.getInstance().pause();
                    }
                    if (MyAudioManager.get(VoicePlayActivity.this).isPlaying()) {
                        MyAudioManager.get(VoicePlayActivity.this).pause();
                    }
                    // When the user dragged the seek bar while paused, only the seek flag is
                    // cleared and the play icon stays; any other state 3 shows pause.
                    if (isSeekVoice && isPauseVoice) {
                        isSeekVoice = false;
                    } else {
                        isVoicePlay = true;
                        iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_pause);
                    }
                    handleSeekBar();
                    break;
                case 2:
                    isVoicePlay = false;
                    iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_play);
                    break;
                case 4:
                    isVoicePlay = false;
                    iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_play);
                    if (playClock == 1) {
                        mHandler.sendEmptyMessage(200);
                    }
                    break;
                default:
                    isVoicePlay = false;
                    iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_play);
                    break;
            }
        }

        @Override
        public void onPlayListSwitch() {
            // With the timer at 1 the screen closes at the first item switch, before the index is
            // touched.
            if (playClock == 1) {
                onBackFinish();
                return;
            }
            // The player has already moved to the next item, so only mIndex and the UI follow
            // (updatePlayInfo false); in reverse mode the index moves down. Single loop keeps the
            // same index.
            if (!mAudioPlayer.isSingleCycle()) {
                if (reverseOrder()) {
                    switchVoice(false, true);
                } else {
                    switchVoice(true, false);
                }
            }
            // Refreshes the seek bar for the new item's length, since the refresh loop only
            // updates the position.
            mSeekBar.setProgress((int) mAudioPlayer.getCurrentPosition());
            mSeekBar.setMaxProgress((int) mAudioPlayer.getAudioLength());
            mSeekBar.setTotalProgress((int) mAudioPlayer.getAudioLength());
            mSeekBar.setCurrentPosition((int) mAudioPlayer.getCurrentPosition());
        }

        @Override
        public void onError() {
            showErrMessage("音频播放失败");
        }

        @Override
        public void onEnd() {
            isVoicePlay = false;
            iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_play);
        }
    };

    @OnClick({R.id.iv_voice_subscribe, R.id.iv_voice_detail, R.id.iv_voice_share, R.id.iv_voice_previous,
            R.id.iv_voice_play, R.id.iv_voice_next, R.id.iv_back, R.id.iv_voice_comment, R.id.iv_voice_list,
            R.id.iv_voice_clock, R.id.rl_voice_order, R.id.rl_voice_rate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_voice_subscribe:
                // Subscription actions need login; the callback runs only after a successful login
                // check, then toggles based on the current isSubscribe.
                setLoginAsynCallback(() -> {
                    if (isSubscribe) {
                        cancelSubscribe();
                    } else {
                        subscribeAlbum();
                    }
                });
                break;
            case R.id.iv_voice_detail: {
                // The description needs the detail reply, so the button does nothing until
                // getProgramDetail has succeeded once.
                if (programDetail == null) {
                    return;
                }
                if (voiceDescribe == null) {
                    voiceDescribe = new VoiceDescribe(this);
                    voiceDescribe.setCheckListener(new VoiceDescribe.CheckListener() {
                        @Override
                        public void close() {
                            hideBottomContent();
                        }

                        @Override
                        public void check(int current) {

                        }
                    });
                }
                addBottomContent(voiceDescribe);
                voiceDescribe.loadContent(programDetail);
            }
            break;
            case R.id.iv_voice_share: {
                if (mShareBean == null) return;
                // A fresh ShareBean is built on each tap, using the current programId plus the
                // latest share config fields.
                ShareBean shareBean = new ShareBean();
                shareBean.setId(String.valueOf(programId));
                shareBean.setShareTitle(mShareBean.getShareTitle());
                shareBean.setShareDes(mShareBean.getShareDes());
                shareBean.setShareUrl(mShareBean.getShareUrl());
                shareBean.setShareThump(mShareBean.getShareThump());
                shareBean.setDomainId(mShareBean.getDomainId());
                shareBean.setClassId(mShareBean.getClassId());
                showBottomShareDialog(shareBean);
            }
            break;
            case R.id.iv_voice_previous:
                // Reverse order swaps the directions, so "previous" moves to a higher index there;
                // the player is moved as well (updatePlayInfo true).
                if (reverseOrder()) {
                    switchVoice(true, true);
                } else {
                    switchVoice(false, true);
                }
                break;
            case R.id.iv_voice_play:
                // For player state 4 the queue is rebuilt and playback restarts from mSelPosition
                // through setAudioInfo(true); otherwise the button toggles pause and start and
                // records the pause in isPauseVoice.
                if (mAudioPlayer.getPlayState() == 4) {
                    setAudioInfo(true);
                } else if (isVoicePlay) {
                    mAudioPlayer.pause();
                    isVoicePlay = false;
                    isPauseVoice = true;
                    iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_play);
                } else {
                    mAudioPlayer.start();
                    isVoicePlay = true;
                    isPauseVoice = false;
                    iv_voice_play.setImageResource(R.mipmap.icon_host_voice_info_pause);
                }
                break;
            case R.id.iv_voice_next:
                if (reverseOrder()) {
                    switchVoice(false, true);
                } else {
                    switchVoice(true, true);
                }
                break;
            case R.id.iv_voice_clock:
                if (voiceClock == null) {
                    voiceClock = new VoiceClock(this);
                    voiceClock.setCheckListener(new VoiceClock.CheckListener() {
                        @Override
                        public void check(int duration) {
                            // Any new choice cancels the pending timer first. Values above 1 are
                            // minutes, for example 30 gives 30 * 60 * 1000 = 1,800,000 ms; 1 waits
                            // for the current item to end, and 0 leaves no timer.
                            playClock = duration;
                            mHandler.removeMessages(200);
                            if (playClock > 1) {
                                mHandler.sendEmptyMessageDelayed(200, playClock * 60 * 1000);
                            }
                        }

                        @Override
                        public void close() {
                            hideBottomContent();
                        }
                    });
                }
                addBottomContent(voiceClock);
                break;
            case R.id.iv_voice_comment:
                checkCommentFragment();
                if (commentFragment == null) {
                    break;
                }
                //评论的时候，增加回调的判断
                commentFragment.setCallBack(result -> {
                    if (result == 0) {
                        isCommentShow = false;
                        hideFragment(commentFragment);
                    }
                });
                isCommentShow = true;
                addFragment(commentFragment);
                break;
            case R.id.rl_voice_order:
                if (voiceOrder == null) {
                    voiceOrder = new VoiceOrder(this);
                }
                // The listener is attached on every open, not only when the panel is created, so
                // it always applies the choice through setPlayOrderUIShow.
                voiceOrder.setCheckListener(new VoiceOrder.CheckListener() {
                    @Override
                    public void check(int type) {
                        checkVoiceListFragment();
                        setPlayOrderUIShow(type);
                    }

                    @Override
                    public void close() {
                        hideBottomContent();
                    }
                });
                addBottomContent(voiceOrder);
                break;
            case R.id.rl_voice_rate:
                if (voiceRate == null) {
                    voiceRate = new VoiceRate(this);
                    voiceRate.setCheckListener(new VoiceRate.CheckListener() {
                        @Override
                        public void check(double speed) {
                            // The label shows the chosen factor as it is, for example 1.5 becomes
                            // "1.5X", and the same value is passed to the player as a float.
                            tv_rate.setText(speed + "X");
                            mAudioPlayer.setSpeed((float) speed);
                        }

                        @Override
                        public void close() {
                            hideBottomContent();
                        }
                    });
                }
                addBottomContent(voiceRate);
                break;
            case R.id.iv_back:
                handleFloatAudio();
                break;
            case R.id.iv_voice_list:
                // The list button needs a loaded playlist; choosing an item aligns both indexes,
                // redraws the UI, jumps the player there, starts it if stopped, and closes the
                // list.
                if (programList != null) {
                    checkVoiceListFragment();
                    mVoiceListFragment.show(getSupportFragmentManager(), "voice");
                    mVoiceListFragment.setVoiceCallBack((i, audioInfo) -> {
                        mSelPosition = i;
                        mIndex = i;
                        updateUiState();
                        mAudioPlayer.seekToDefaultPosition(mSelPosition);
                        if (!mAudioPlayer.isPlaying()) {
                            mAudioPlayer.start();
                        }
                        mVoiceListFragment.dismiss();
                    });

                }
            default:
                break;
        }
    }

    /**
     * 切换上一集/下一集
     * next true 下一集，false 上一集
     * updatePlayInfo 是否让播放器跳到切换后的节目
     */
    private void switchVoice(boolean next, boolean updatePlayInfo) {
        // Lists with fewer than two items are left unchanged, so previous/next do nothing for a
        // single program.
        if (programList == null) {
            return;
        }
        if (programList.size() >= 2) {
            int index = mIndex;
            if (next) {
                mIndex += 1;
                // Past the end, reverse order and list loop wrap to 0 and other modes clamp to the
                // last item. For example, with size 5 and mIndex 4, next gives 0 in reverse order
                // and list loop, and 4 otherwise.
                if (mIndex > programList.size() - 1) {
                    if (reverseOrder() || playOrder == 2) {
                        mIndex = 0;
                    } else {
                        mIndex = programList.size() - 1;
                    }
                }
            } else {
                // Below the start, reverse order wraps to the last item and other modes stay at 0.
                // For example, with size 5 and mIndex 0, previous gives 4 in reverse order and 0
                // otherwise.
                mIndex -= 1;
                if (mIndex < 0) {
                    if (reverseOrder()) {
                        mIndex = programList.size() - 1;
                    } else {
                        mIndex = 0;
                    }
                }
            }
            // mSelPosition follows only when the index really moved, so clamping at an end leaves
            // it unchanged.
            if (index != mIndex) {
                audioTitle = programList.get(mIndex).title;
                mSelPosition = mIndex;
            }
            // When false, the player already changed item on its own and only the UI and index are
            // synced.
            if (updatePlayInfo) {
                mAudioPlayer.seekToDefaultPosition(mIndex);
            }
            updateUiState();
        }
    }

    /**
     * 是否是倒序播放
     */
    private boolean reverseOrder() {
        return playOrder == 4;
    }

    /**
     * 更新音频
     */
    private void updateUiState() {
        // Requires programList non-null and mIndex within range. For size 5 in order: index 0
        // disables previous, index 4 disables next, and 1 to 3 enable both. Reverse order enables
        // both at either end because it wraps; a one-item list takes the index 0 branch.
        if (mIndex > 0 && mIndex < programList.size() - 1) {
            iv_voice_previous.setImageResource(R.mipmap.icon_host_voice_pre);
            iv_voice_next.setImageResource(R.mipmap.icon_host_voice_next);
            iv_voice_previous.setEnabled(true);
            iv_voice_next.setEnabled(true);
        } else if (mIndex == 0) {
            iv_voice_previous.setImageResource(R.mipmap.icon_host_voice_pre);
            iv_voice_next.setImageResource(R.mipmap.icon_host_voice_next);
            if (reverseOrder()) {
                iv_voice_previous.setEnabled(true);
                iv_voice_next.setEnabled(true);
            } else {
                iv_voice_previous.setEnabled(false);
                iv_voice_next.setEnabled(true);
            }
        } else {
            iv_voice_previous.setImageResource(R.mipmap.icon_host_voice_pre);
            iv_voice_next.setImageResource(R.mipmap.icon_host_voice_next);
            if (reverseOrder()) {
                iv_voice_previous.setEnabled(true);
                iv_voice_next.setEnabled(true);
            } else {
                iv_voice_previous.setEnabled(true);
                iv_voice_next.setEnabled(false);
            }
        }
        AudioMediaBean voiceInfo = programList.get(mIndex);
        if (voiceInfo == null) {
            return;
        }
        // A detail request is made only when the program id changes, which updates comments,
        // subscription and share data without rebuilding the queue.
        if (currentProgramInfo == null || !currentProgramInfo.id.equals(voiceInfo.id)) {
            programId = String.valueOf(voiceInfo.id);
            getProgramDetail(false);
        }
        currentProgramInfo = voiceInfo;
        audioTitle = voiceInfo.title;
        GlideUtils.loadPic(mActivity, voiceInfo.imageUrl, ivVoiceBg);
        tv_title.setText(voiceInfo.title);//标题
        // duration is multiplied by 1000 before formatting, so it is handled as seconds, for
        // example 125 becomes 125,000 ms.
        mSeekBar.setTimeCount(DateFormatUtil.formatTime(voiceInfo.duration * 1000L));
        // An open comment panel is switched to the newly current program.
        if (isCommentShow) {
            checkCommentFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RxAudioBean data) {
        // Any RxAudioBean posted on the bus pauses this player on the main thread; the event's
        // content is not read.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Runs on the main thread that created it and receives messages from the background seek loop
     * and the sleep timer; the weak reference check skips work once the activity has been
     * collected.
     */
    public class CallResultHandler extends Handler {
        private WeakReference<VoicePlayActivity> mWeakReference;

        public CallResultHandler(VoicePlayActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoicePlayActivity activity = mWeakReference.get();
            if (activity == null) {
                //Activity已经回收，无需再处理UI了
                return;
            }
            // Message 100 copies the player position into the seek bar, and message 200 (the sleep
            // timer) runs the normal exit.
            if (msg.what == 100) {
                mSeekBar.setProgress((int) mAudioPlayer.getCurrentPosition());
                mSeekBar.setCurrentPosition((int) mAudioPlayer.getCurrentPosition());
            } else if (msg.what == 200) {
                onBackFinish();
            }
        }
    }

    private void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment that is already added, or already has a manager, is only shown; otherwise it
        // is added to fl_fragment_container. This prevents adding it twice when the comment button
        // is tapped again.
        if (fragment.isAdded()) {  //防止重复添加
            ft.show(fragment);
        } else {
            if (fragment.getFragmentManager() != null) {
                ft.show(fragment);
            } else {
                ft.add(R.id.fl_fragment_container, fragment);
            }
        }
        ft.commit();
    }

    private void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is hidden, not removed, so addFragment can show it again with its state
        // kept.
        ft.hide(fragment);
        ft.commit();
    }

    private void addBottomContent(RelativeLayout root) {
        if (fl_view_container == null) {
            return;
        }
        // Only one bottom panel is shown at a time; opening one replaces whatever was there.
        fl_view_container.removeAllViews();
        fl_view_container.addView(root);
    }

    private void hideBottomContent() {
        if (fl_view_container == null) {
            return;
        }
        fl_view_container.removeAllViews();
    }

    /**
     * 异步登录验证回调
     */
    public interface LoginCallback {
        void loginSuccess();
    }

    public void setLoginAsynCallback(LoginCallback callback) {
        // Login state is captured when the call is made; afterwards, a user who was logged out
        // gets user info reloaded once the login succeeds.
        final boolean loginFlag = !(userInfo == null || TextUtils.isEmpty(userInfo.getToken()));
        // A one-time global listener is installed before the login check starts; it clears itself
        // first, so it fires only once and does nothing when the login fails.
        TrafficRadioApplication.onLoginInterface = (state, userChild) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!state) {
                return;
            }
            if (!loginFlag) {
                userInfo = UserInfo.instance(this).load();
                isLogin = true;
            }
            if (callback != null) {
                callback.loginSuccess();
            }
        };
        UserInfo.isSyncLogin(this);

    }

    //订阅专辑
    private void subscribeAlbum() {
        Map<String, String> params = new HashMap<>();
        params.put("jumpType", "album");
        // albumId comes from the intent or, after a detail reply, from the program's parentId, so
        // subscribing targets the parent album.
        params.put("jumpId", albumId);
        UserHelper.addFocus(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                // The flag is toggled rather than set, so it stays correct only if it was false
                // when the request was sent, which the click handler ensures.
                isSubscribe = !isSubscribe;
                iv_voice_subscribe.setImageResource(R.mipmap.icon_host_voice_subscribed);
                ToastUtil.showShortToast(mActivity, "订阅成功");
            }
        });
    }

    //取消订阅
    private void cancelSubscribe() {
        Map<String, String> params = new HashMap<>();
        params.put("jumpType", "album");
        params.put("jumpId", albumId);
        UserHelper.closeFocus(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                // Mirrors subscribeAlbum: on success the flag is flipped back and the unsubscribed
                // icon is shown; errors only show the server message.
                isSubscribe = !isSubscribe;
                iv_voice_subscribe.setImageResource(R.mipmap.icon_host_voice_subscribe);
                ToastUtil.showShortToast(mActivity, "取消订阅成功");
            }
        });
    }
}
