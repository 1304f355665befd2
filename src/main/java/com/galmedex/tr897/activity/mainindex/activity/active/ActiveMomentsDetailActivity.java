/*
 * Shows one contest entry's details and lets the user play its media, vote for it and share it.
 * The caller builds the start intent with getCallingIntent. onCreate reads the title, entry id and
 * like flag back from that intent, binds the views and calls loadData. loadData asks the server
 * for the entry and passes the result to setData. setData fills the text, keeps the share
 * settings, and uses mediaType to show a sized video player, a photo pager, or an audio button
 * backed by a LiveAudioPlayer that the lifecycle methods then pause and release.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.activity.active.adapter.PhotoPagerAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.haimimall.widget.CirclePageIndicator;
import com.galmedex.tr897.media.LiveAudioPlayer;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.VoteWork;
import com.galmedex.tr897.net.model.VoteWorkModel;
import com.galmedex.tr897.support.SwitchVideo;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.SwitchUtil;
import com.galmedex.tr897.util.VoiceTimer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveMomentsDetailActivity extends BaseActivity {

  @BindView(R.id.iv_right) ImageView ivRight;
  @BindView(R.id.video_player) SwitchVideo mVideoPlayer;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.iv_user_icon) ImageView mIvUserIcon;
  @BindView(R.id.tv_user_name) TextView mTvUserName;
  @BindView(R.id.iv_advertising) ImageView mIvAdvertising;
  @BindView(R.id.tv_like_count) TextView mTvLikeCount;
  @BindView(R.id.tv_date) TextView mTvDate;
  @BindView(R.id.tv_content) TextView mTvContent;
  @BindView(R.id.vp_photos) ViewPager mViewPager;
  @BindView(R.id.tv_voice_duration) TextView mTvVoiceDuration;
  @BindView(R.id.photos_indicator) CirclePageIndicator photos_indicator;
  @BindView(R.id.fl_voice) FrameLayout fl_voice;
  @BindView(R.id.iv_voice) ImageView mIvVoice;

  /**
   * Entry id from the intent. It is sent as contestantId in both the detail request and the vote
   * request.
   */
  private String mContestanId;
  /**
   * Vote count shown on screen. setData sets it from voteTotal, and each accepted like tap raises
   * it by one.
   */
  private int mLikeCount;
  /**
   * Like flag from the intent, 0 when the extra is missing. A value of 1 lets the like tap vote
   * without the author check.
   */
  private int isLikeMe;

  /**
   * Entry last loaded by setData. It stays null until the detail request succeeds, so until then a
   * like tap only votes when isLikeMe is 1.
   */
  private VoteWork detail;

  /**
   * Created only for mediaType 2 and null otherwise, which is why onPause, onDestroy and the voice
   * tap check it first.
   */
  private LiveAudioPlayer mAudioPlayer;
  private VoiceTimer mVoiceTimer;

  /**
   * These four share values are filled only when the entry has a shareConfig. While shareUrl is
   * empty, the share tap does nothing.
   */
  private String shareUrl;
  private String shareDescription;
  private String sharePicUrl;
  private String shareTitle;


  public static Intent getCallingIntent(Context context, String title,String workId ,int isLikeMe) {
    Intent intent = new Intent(context, ActiveMomentsDetailActivity.class);
    intent.putExtra("title",title);
    intent.putExtra("contestanId", workId);
    intent.putExtra("isLikeMe", isLikeMe);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets the layout draw under the status bar and asks for dark status icons. From Lollipop on,
    // the bar itself is painted white so that those icons stay readable.
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(Color.WHITE);
    }
    setContentView(R.layout.activity_active_moments_detail);
    ButterKnife.bind(this);
    ivRight.setVisibility(View.VISIBLE);
    ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
    if (getIntent()!=null){
       String title = getIntent().getStringExtra("title");
      mTvTitle.setText(title);
      mContestanId=getIntent().getStringExtra("contestanId");
      isLikeMe = getIntent().getIntExtra("isLikeMe", 0);
    }
    // Runs even when there is no intent, because loadData itself returns early if no entry id was
    // passed.
    loadData();
  }

  @Override protected void onPause() {
    // Pauses the current video before the base onPause. The voice button is then switched to its
    // paused image to match the paused audio.
    mVideoPlayer.getCurrentPlayer().onVideoPause();
    super.onPause();
    //声音暂停
    if (fl_voice != null && fl_voice.getVisibility() == View.VISIBLE) {
      mIvVoice.setSelected(false);
      mIvVoice.setImageResource(R.drawable.active_voice_pause);
    }
    if (mAudioPlayer != null) {
      mAudioPlayer.pause();
    }
  }

  @Override protected void onResume() {
    mVideoPlayer.getCurrentPlayer().onVideoResume(false);
    super.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Puts back the video manager's earlier listener and clears the saved one before releasing all
    // videos, so the manager no longer points at this screen's player.
    mVideoPlayer.getGSYVideoManager().setListener(mVideoPlayer.getGSYVideoManager().lastListener());
    mVideoPlayer.getGSYVideoManager().setLastListener(null);
    GSYVideoManager.releaseAllVideos();
    SwitchUtil.release();
    //声音播放器释放
    if (mAudioPlayer != null) {
      mAudioPlayer.stop();
      mAudioPlayer.release();
      mAudioPlayer = null;
    }
  }

  @Override public View getRootView() {
    return null;
  }

  private void loadData() {
    // Without an id no request is made, and the screen keeps its bound layout with only the title
    // set.
    if (TextUtils.isEmpty(mContestanId)){
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("contestantId", mContestanId);
    UserHelper.getVoteContentDetail(params, new DataSource.CallTypeBack<VoteWorkModel>() {
      @Override public void onSuccess(VoteWorkModel model) {
        if (model.domain != null) {
          setData(model.domain);
        }
      }

      @Override public void onMsg(int code, String msg) {

      }
    });
  }

  /**
   * The on-screen count has already been raised before this request runs. The reply only shows a
   * toast: the server's message on failure, or a fixed text on success.
   */
  private void vote() {
    Map<String, String> params = new HashMap<>();
    params.put("contestantId", mContestanId);
    UserHelper.toVote(params, new DataSource.CallTypeBack<Object>() {
      @Override public void onMsg(int code, String msg) {
        Toast.makeText(ActiveMomentsDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
      }

      @Override public void onSuccess(Object o) {
        Toast.makeText(ActiveMomentsDetailActivity.this, "投票成功", Toast.LENGTH_SHORT).show();
      }
    });


  }

  @OnClick({ R.id.rl_back, R.id.rl_like_btn, R.id.iv_right,R.id.iv_voice})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.iv_voice:
        // Taps made before an audio entry has loaded, or on other media types, are ignored.
        if (mAudioPlayer == null) {
          break;
        }
        // The selected state records whether audio is playing. When selected, a tap pauses and
        // shows the pause image; otherwise it starts playback and shows the animated image.
        if (mIvVoice.isSelected()) {
          mIvVoice.setImageResource(R.drawable.active_voice_pause);
          mIvVoice.setSelected(false);
          mAudioPlayer.pause();
        } else {
          GlideUtils.loadGif(this, R.drawable.active_voice_start,mIvVoice );
          mIvVoice.setSelected(true);
          mAudioPlayer.start();
        }
        break;
      case R.id.rl_like_btn:
        // The callback is stored in the application's static field before isSyncLogin is called,
        // so it is in place when the login result is delivered. It clears that field first so that
        // it runs only once.
        TrafficRadioApplication.onLoginInterface =
            (isSuccess, userInfo) -> {
              TrafficRadioApplication.onLoginInterface = null;
              if (!isSuccess) return;
               // Votes when isLikeMe is 1, or when the entry has loaded and the logged-in user is
               // not its author. The count shown rises before the server replies.
               if (isLikeMe==1||(detail!=null&&userInfo.getId()!=detail.userId)){
                 mTvLikeCount.setText(String.valueOf(++mLikeCount));
                 vote();
               }
            };
        UserInfo.isSyncLogin(this);
        break;
      case R.id.iv_right:
        if (TextUtils.isEmpty(shareUrl))return;
        ShareBean shareBean = new ShareBean();
        shareBean.setId("");
        shareBean.setShareTitle(shareTitle);
        shareBean.setShareDes(shareDescription);
        shareBean.setShareUrl(shareUrl);
        shareBean.setShareThump(sharePicUrl);
        showBottomShareDialog(shareBean);
        break;
    }
  }

  private void setData(VoteWork voteWork) {
    detail=voteWork;
    if (voteWork.shareConfig != null) {
      ivRight.setVisibility(View.VISIBLE);

      shareUrl=voteWork.shareConfig.getShareUrl();
      shareTitle=voteWork.shareConfig.getTitle();
       shareDescription = voteWork.shareConfig.getDescription();
       sharePicUrl = voteWork.shareConfig.getImgUrl();

    } else {
      ivRight.setVisibility(View.INVISIBLE);
    }
    GlideUtils.loadCircleHead(this, voteWork.headPic, mIvUserIcon, R.mipmap.icon_default_head,
        R.mipmap.icon_default_head);
    mTvUserName.setText(voteWork.userName);
    mTvContent.setText(voteWork.content);
    mTvDate.setText(Utils.getSimpleDate(voteWork.createTime, "yyyy-MM-dd HH:mm"));
    mLikeCount = voteWork.voteTotal;
    mTvLikeCount.setText(String.valueOf(voteWork.voteTotal));
    //按媒体类型显示视频、图片或声音
    if (voteWork.mediaType == 3) {
      mIvVoice.setVisibility(View.GONE);
      mTvVoiceDuration.setVisibility(View.GONE);
      fl_voice.setVisibility(View.GONE);
      mViewPager.setVisibility(View.GONE);
      // Player height follows the cover's aspect ratio at full screen width. For example, a 1280
      // by 720 cover on a 1080-pixel-wide screen gives a ratio of 0.5625 and a height of 607,
      // because the int cast drops the .5.
      float ratio = (float) voteWork.coverImgHeight / voteWork.coverImgWidth;
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) mVideoPlayer.getLayoutParams();
      layoutParams.width = ScreenUtils.getScreenWidth(ActiveMomentsDetailActivity.this);
      layoutParams.height = (int) (ScreenUtils.getScreenWidth(ActiveMomentsDetailActivity.this)
          * ratio);
      mVideoPlayer.setLayoutParams(layoutParams);
      //根据视频尺寸自动选择全屏方向
      mVideoPlayer.setAutoFullWithSize(true);
      mVideoPlayer.setVisibility(View.VISIBLE);
      mVideoPlayer.setUp(voteWork.videoUrl, true, "");
      mVideoPlayer.getBackButton().setVisibility(View.GONE);
      //设置全屏按键功能

      mVideoPlayer.getFullscreenButton()
          .setOnClickListener(v -> mVideoPlayer.startWindowFullscreen(ActiveMomentsDetailActivity.this, true, true));
      // A new ImageView showing the cover, stretched with FIT_XY, becomes the player's thumbnail.
      ImageView imageView = new ImageView(this);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      GlideUtils.loadNoCirclePic(this, voteWork.coverImgUrl, imageView, R.mipmap.placeholder_zixun,
          R.mipmap.placeholder_zixun);
      mVideoPlayer.setThumbImageView(imageView);
      mVideoPlayer.setIsTouchWiget(true);
    } else if (voteWork.mediaType == 1) {
      mIvVoice.setVisibility(View.GONE);
      mTvVoiceDuration.setVisibility(View.GONE);
      fl_voice.setVisibility(View.GONE);
      mVideoPlayer.setVisibility(View.GONE);
      float ratio = (float) voteWork.coverImgHeight / voteWork.coverImgWidth;
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) mViewPager.getLayoutParams();
      layoutParams.width = ScreenUtils.getScreenWidth(this);
      layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * ratio);
      mViewPager.setLayoutParams(layoutParams);
      mViewPager.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty( voteWork.picUrl)) {
        // picUrl holds comma-separated image URLs, one pager page each; for example, "a,b,c" gives
        // three pages.
        List<String> picList = Arrays.asList( voteWork.picUrl.split(","));
        if (picList.size() == 1 && picList.get(0).contains(",")) {
          String[] url = picList.get(0).split(",");
          picList.clear();
          picList.addAll(Arrays.asList(url));
        }
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(picList);
        mViewPager.setAdapter(photoPagerAdapter);
        photos_indicator.setViewPager(mViewPager);
        photos_indicator.setVisibility(View.VISIBLE);
      }
    } else {
      // Any mediaType other than 1, 2 or 3 hides both the video player and the pager and shows
      // nothing in their place.
      mVideoPlayer.setVisibility(View.GONE);
      mViewPager.setVisibility(View.GONE);
      if (voteWork.mediaType == 2) {
        mViewPager.setVisibility(View.GONE);
        mTvVoiceDuration.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.VISIBLE);
        fl_voice.setVisibility(View.VISIBLE);
        // The player is set not to play when ready and is paused after setup. start() is called
        // only from the voice button tap.
        mAudioPlayer = new LiveAudioPlayer();
        mAudioPlayer.setPlayWhenReady(false);
        // audioLength is in seconds while stringForTime takes milliseconds, hence the factor of
        // 1000: a value of 30 becomes 30000.
        mTvVoiceDuration.setText(CommonUtil.stringForTime(voteWork.audioLength * 1000));
        mAudioPlayer.initializePlayer(this, null,  voteWork.audioUrl,
            new Player.EventListener() {
              @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // One countdown at a time, and only while the clip plays, from what is left of it.
                if (mVoiceTimer != null) {
                  mVoiceTimer.cancel();
                }
                switch (playbackState) {
                  case Player.STATE_READY:
                    if (!playWhenReady) {
                      break;
                    }
                    // The countdown starts from the time left in the clip. For example, a
                    // 30-second clip at position 12000 ms gives 30000 - 12000 = 18000 ms.
                    mVoiceTimer = new VoiceTimer(mTvVoiceDuration, voteWork.audioLength,
                        voteWork.audioLength * 1000L - mAudioPlayer.getCurrentPosition(), 1000L);
                    mVoiceTimer.start();
                    break;
                  // At the end the label and button return to their starting state. The player is
                  // then stopped and set up again with the same URL and this same listener, so a
                  // later tap plays the clip from the start.
                  case Player.STATE_ENDED:
                    mTvVoiceDuration.setText(CommonUtil.stringForTime(voteWork.audioLength * 1000));
                    mIvVoice.setSelected(false);
                    mIvVoice.setImageResource(R.drawable.active_voice_pause);
                    mAudioPlayer.stop();
                    mAudioPlayer.initializePlayer(ActiveMomentsDetailActivity.this, null,
                         voteWork.audioUrl, this);
                    break;
                }
              }
            });
        mAudioPlayer.pause();
      }
    }
  }
}
