/*
 * Loads one voice news item from the server, turns its voices into a play list and drives the
 * app-wide MyAudioManager with it. The player's callbacks are mirrored on a seek bar, a title and
 * a play/pause icon. onCreate registers the activity as a play listener and requests the detail,
 * and the success callback fills the list and starts its first voice. onViewClicked ignores every
 * click but back until that list exists. The loop index and the list are shared by play, the loop
 * button and the voice-list dialog, and the listener is removed in onDestroy because the player
 * outlives the activity.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.fragment.VoiceInfoListFragmentDialog;
import com.galmedex.tr897.activity.mainindex.model.VoiceNewsInfoBean;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.audioservice.Loop;
import com.galmedex.tr897.audioservice.MediaModel;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.audioservice.MyAudioService;
import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.galmedex.tr897.support.VoiceNewsSeekBar;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A voice news item read aloud: its voices play one after another on the app's player, with
 * previous/next, play/pause, seeking, play order (in order, single loop, list loop) and the list
 * of voices to pick from.
 */
@Route(path = "/com897/VoiceNewsInfoActivity")
public class VoiceNewsInfoActivity extends BaseActivity implements MyAudioService.OnPlayStateChangedListener {
    /**
     * ORDERS and ORDER_NAMES are read with the same index, so their entries must stay in step; the
     * loop button cycles through them in this order.
     */
    private static final Loop[] ORDERS = {Loop.RANK, Loop.SINGLE, Loop.PLAYLIST};
    private static final String[] ORDER_NAMES = {"顺序播放", "单曲循环", "列表循环"};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.root_view)
    AutoRelativeLayout rootView;
    @BindView(R.id.tv_voice_title)
    TextView tvVoiceTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mSeekBar)
    VoiceNewsSeekBar mSeekBar;
    @BindView(R.id.iv_voice_previous)
    ImageView ivVoicePrevious;
    @BindView(R.id.iv_voice_play)
    ImageView ivVoicePlay;
    @BindView(R.id.iv_voice_next)
    ImageView ivVoiceNext;
    @BindView(R.id.iv_voice_loop)
    ImageView ivVoiceLoop;
    @BindView(R.id.iv_voice_bg)
    ImageView ivVoiceBg;
    /**
     * Null until the detail request succeeds; the click handler uses it as its "loaded" check.
     */
    private VoiceNewsInfoBean info;
    /**
     * Handed to the player itself by play, so the player's previous and next steps run over this
     * same list.
     */
    private final List<MediaModel> playList = new ArrayList<>();
    /**
     * Index into ORDERS; starting at 0 means playback begins in RANK order.
     */
    private int order;
    /**
     * The application-wide player; it lives beyond this screen, which is why the listener is
     * removed in onDestroy.
     */
    private MyAudioManager player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_news_info);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        player = MyAudioManager.get(this);
        player.addPlayListener(this);
        // The seek bar reports milliseconds, since onStart sets its maximum to the track's
        // duration, while the player seeks by percent. For example, progress 50000 of max 200000
        // gives 50000*100/200000 = 25, so the player seeks to 25% of its length. The long factor
        // keeps progress*100 from overflowing int, and the check avoids dividing by zero before a
        // track has started.
        mSeekBar.setAudioSeekToListener(progress -> {
            if (mSeekBar.getMaxProgress() > 0) {
                player.setProgress((int) (progress * 100L / mSeekBar.getMaxProgress()));
            }
        });
        // The request parameters come from the launching intent plus the signed-in user's id.
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        map.put("classificationId", getIntent().getStringExtra("classificationId"));
        map.put("customerId", String.valueOf(UserInfo.instance(this).getId()));
        HomeHelper.getNewInfoDetail(map, new DataSource.CallTypeBack<NewInfoDetailBean>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(NewInfoDetailBean data) {
                info = data.getVoiceInfoBean();
                // With no voices there is nothing to play: the screen stays unfilled and every
                // click but back is ignored.
                if (info == null || info.voiceList == null || info.voiceList.isEmpty()) {
                    return;
                }
                tvTitle.setText(info.title);
                tvTime.setText(DateFormatUtil.formatDate("yyyy-MM-dd", info.createTime));
                GlideUtils.loadPic(VoiceNewsInfoActivity.this, info.coverImg, ivVoiceBg, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                // Each voice becomes a MediaModel in server order, so list index i is voiceList
                // index i; the voice-list dialog relies on this when it reports a position.
                for (AudioMediaBean voice : info.voiceList) {
                    playList.add(new MediaModel(voice.id, null, voice.imageUrl, voice.mediaUrl, voice.title, null, null, voice.duration * 1000L));
                }
                // Playback starts at the first voice as soon as the data arrives.
                play(0);
            }
        });
    }

    /**
     * Sets the loop mode before the content so a newly picked voice follows the current order,
     * gives the player this activity's list and starts from 0 ms. MyAudioManager.setPlayer
     * releases any track already playing.
     */
    private void play(int position) {
        player.setLoop(ORDERS[order]);
        player.setPlayContent(playList.get(position), playList, null);
        player.setPlayer(0);
    }

    /**
     * Looks up the playing model in this list; when the player holds something else, indexOf gives
     * -1 and the result falls back to 0, so the dialog then marks the first voice.
     */
    private int currentPosition() {
        return Math.max(0, playList.indexOf(player.getContentBean()));
    }

    @OnClick({R.id.iv_right, R.id.iv_voice_previous, R.id.iv_voice_play, R.id.iv_voice_next, R.id.iv_voice_loop,
            R.id.iv_back, R.id.rl_back, R.id.iv_voice_list})
    public void onViewClicked(View view) {
        // Back is handled first so the screen can be left before the detail has loaded.
        if (view.getId() == R.id.iv_back || view.getId() == R.id.rl_back) {
            finish();
            return;
        }
        if (info == null || playList.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_right:
                if (info.shareConfig != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setId(getIntent().getStringExtra("id"));
                    shareBean.setShareTitle(info.shareConfig.getTitle());
                    shareBean.setShareDes(info.shareConfig.getDescription());
                    shareBean.setShareUrl(info.shareConfig.getShareUrl());
                    shareBean.setShareThump(info.shareConfig.getImgUrl());
                    shareBean.setDomainId(getIntent().getStringExtra("id"));
                    shareBean.setClassId(getIntent().getStringExtra("classificationId"));
                    showBottomShareDialog(shareBean);
                }
                break;
            case R.id.iv_voice_previous:
                // Index 0 tells whether a previous track exists under the loop mode. In RANK and
                // SINGLE the first voice has none and the toast shows, while PLAYLIST wraps round
                // and so is always enabled on a non-empty list.
                if (player.getNextAndLastEnable()[0]) {
                    player.last();
                } else {
                    ToastUtil.showShortToast(this, "已经是第一条了");
                }
                break;
            case R.id.iv_voice_next:
                if (player.getNextAndLastEnable()[1]) {
                    player.next();
                } else {
                    ToastUtil.showShortToast(this, "已经是最后一条了");
                }
                break;
            case R.id.iv_voice_play:
                // One button serves both ways; the icon changes only when onPauseOrPlay is called
                // back, not here.
                player.pause();
                break;
            case R.id.iv_voice_loop:
                // Advances 0→1→2→0; the new mode also applies to the track already playing, at its
                // completion or the next previous/next step.
                order = (order + 1) % ORDERS.length;
                player.setLoop(ORDERS[order]);
                ToastUtil.showShortToast(this, ORDER_NAMES[order]);
                break;
            case R.id.iv_voice_list:
                VoiceInfoListFragmentDialog dialog = VoiceInfoListFragmentDialog.newInstance(info.voiceList, currentPosition());
                // The dialog's position indexes info.voiceList, which matches playList by
                // construction, so play can use it directly.
                dialog.setVoiceCallBack((position, bean) -> {
                    play(position);
                    dialog.dismiss();
                });
                dialog.show(getSupportFragmentManager(), "VoiceInfoListFragmentDialog");
                break;
        }
    }

    /**
     * Resets the bar before the next track loads; these callbacks arrive for whatever the shared
     * player plays, not only this screen's voices.
     */
    @Override
    public void onPrepare(String audioTag) {
        tvVoiceTitle.setText(audioTag);
        mSeekBar.setProgress(0);
        mSeekBar.setCurrentPosition(0);
    }

    @Override
    public void onStart(String audioTag, long duration) {
        // The maximum is the duration in milliseconds, the same unit onProgress and the seek
        // listener use.
        mSeekBar.setMaxProgress((int) duration);
        mSeekBar.setTotalProgress((int) duration);
        ivVoicePlay.setImageResource(R.mipmap.icon_host_voice_info_pause);
    }

    @Override
    public void onProgress(long progress, long duration) {
        mSeekBar.setProgress((int) progress);
        mSeekBar.setCurrentPosition((int) progress);
    }

    @Override
    public void onPauseOrPlay(boolean isPlaying) {
        ivVoicePlay.setImageResource(isPlaying ? R.mipmap.icon_host_voice_info_pause : R.mipmap.icon_host_voice_info_play);
    }

    @Override
    public void onComplete() {
        ivVoicePlay.setImageResource(R.mipmap.icon_host_voice_info_play);
    }

    @Override
    public void onError(String audioTag) {
        ivVoicePlay.setImageResource(R.mipmap.icon_host_voice_info_play);
        ToastUtil.showShortToast(this, "播放失败");
    }

    @Override
    protected void onDestroy() {
        // Without removal the singleton player would keep holding and calling into the destroyed
        // activity.
        player.removePlayListener(this);
        super.onDestroy();
    }

    @Override
    public View getRootView() {
        return rootView;
    }
}
