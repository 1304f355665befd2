/*
 * Builds a form for reporting a road condition: the user picks a category loaded from the server,
 * enters an address and details, and can add a voice recording and pictures or a video. Publishing
 * first validates the form. It then waits for a login callback and starts commitFile. commitFile
 * uploads each media group through MultiFileUpLoadUtils, and each result is posted to
 * CallResultHandler. The handler counts finished uploads against mShouldUploadCounter and calls
 * commitRoadInfo when all have arrived. commitRoadInfo posts the form fields plus the returned
 * file ids through RoadHelper. Picker results come back in onActivityResult, which rebuilds the
 * path lists that commitFile reads.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.RoadCommitInfoAdapter;
import com.galmedex.tr897.activity.mainindex.adpter.RoadDirectionAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.api.RoadHelper;
import com.galmedex.tr897.net.model.ChildClassList;
import com.galmedex.tr897.net.model.ClassModel;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.Logger;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.FullyGridLayoutManager;
import com.galmedex.tr897.widget.GridImageAdapter;
import com.galmedex.tr897.widget.RoadView;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayGridViewItemCliclListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tvplaza.voice.AudioRecorderButton;
import com.tvplaza.voice.NewDialogManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：提交路况信息
 */

public class ReportRoadConditionActivity extends BaseActivity {
	/**
	 * Used as the log tag and as the tag given to the audio player view when a recording is
	 * loaded.
	 */
	private static final String TAG = ReportRoadConditionActivity.class.getSimpleName();
	private static final String UPLOAD_FILE_PARAMS = "fileList";
	/**
	 * Kept only in source; marks int parameters meant to hold one of the MEDIA_TYPE_ constants
	 * below, as on uploadMediaFile.
	 */
	@Documented
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
	@interface MediaType{}
	/**
	 * In uploadMediaFile these values choose which of mVideoIds, mVoiceId or mPhotoIds receives
	 * the ids an upload returns.
	 */
	private static final int MEDIA_TYPE_VIDEO = 1001;
	private static final int MEDIA_TYPE_AUDIO = 1002;
	private static final int MEDIA_TYPE_IMAGE = 1003;

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.tv_right)
	TextView tvRight;
	/**
	 * Sentinel for the coordinates: commitRoadInfo leaves latitude or longitude out of the request
	 * while the field still equals this value.
	 */
	private static final double ILLEGAL_LOCATION = -1d;
	@BindView(R.id.audio_state)
	YellowAudioPlayer audioState;
	@BindView(R.id.autolin_recoder)
	AutoLinearLayout autolinRecoder;
	@BindView(R.id.autolin_include_media_play)
	FrameLayout linMediaPlay;
	@BindView(R.id.tv_yongdu)
	TextView tvYongdu;
	@BindView(R.id.view_yongdu)
	View viewYongdu;
	@BindView(R.id.rl_yongdu)
	AutoRelativeLayout rlYongdu;
	@BindView(R.id.tv_accident)
	TextView tvAccident;
	@BindView(R.id.view_accident)
	View viewAccident;
	@BindView(R.id.rl_accident)
	AutoRelativeLayout rlAccident;
	@BindView(R.id.tv_road_work)
	TextView tvRoadWork;
	@BindView(R.id.view_road_work)
	View viewRoadWork;
	@BindView(R.id.rl_road_work)
	AutoRelativeLayout rlRoadWork;
	@BindView(R.id.et_beizhu)
	EditText etBeizhu;
	@BindView(R.id.tv_tag1)
	TextView tvTag1;
	@BindView(R.id.tv_tag2)
	TextView tvTag2;
	@BindView(R.id.tv_tag3)
	TextView tvTag3;
	@BindView(R.id.tv_select_lane)
	TextView tvSelectLanes;
	@BindView(R.id.tv_sign_select_lane)
	TextView tvSignSelectLane;
	@BindView(R.id.lin_select_lanes)
	AutoLinearLayout linSelectLanes;
	@BindView(R.id.et_address)
	EditText etAddress;
	@BindView(R.id.iv_location_flag)
	ImageView mLocationFlag;
	@BindView(R.id.btn_fabu)
	Button btnFabu;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.iv_upload_pic)
	ImageView ivUploadPic;

	@BindView(R.id.iv_upload_video)
	ImageView ivUploadVideo;
	@BindView(R.id.tv_select_location)
	TextView tvSelectLocation;
	@BindView(R.id.imb_road_commit_recoder)
	ImageButton imbRecoder;
	@BindView(R.id.lin_contain)
	AutoLinearLayout linContain;
	@BindView(R.id.grid_view)
	GridView gridView;
	@BindView(R.id.nestedScrollView)
	ScrollView nestedScrollView;
	/**
	 * Current picker selection. It is shown by mAdapter and passed back to the picker as the
	 * preselected set, and onActivityResult replaces it whole.
	 */
	private List<LocalMedia> mPictureList = new ArrayList<>();
	private static final int MAX_SELECTED_VIDEO_NUM = 1;
	private static final int MAX_SELECTED_PICTURE_NUM = 9;
	/**
	 * Created lazily the first time the recorder button case in onClick runs, then reused.
	 */
	private NewDialogManager mRecorderDialog;
	private AudioRecorderButton mAudioRecorderButton;
    /**
     * Classes from the last server response; a grid click reads the class id at the clicked
     * position from here.
     */
    private List<ClassModel.ChildClassBean> mRoadAccidents;
	private RoadCommitInfoAdapter mRoadCommitInfoAdapter;
	@BindView(R.id.gv_direction)
	GridView gvDirection;
	private RoadDirectionAdapter mRoadDirectionAdapter;
	/**
	 * onClick returns early when check reports the same view id as a repeated click.
	 */
	AntiShake util = new AntiShake();
	/**
	 * mFilePaths holds every selected path in picker order, and mPhotoPaths and mVideoPaths split
	 * it by mime type. onDeleteItem removes by position from mFilePaths, then drops that same path
	 * from whichever split list holds it.
	 */
	private List<String> mVideoPaths=new ArrayList<>();
	private List<String> mPhotoPaths = new ArrayList<>();
	private List<String> mFilePaths = new ArrayList<>();
	/**
	 * Both coordinates keep the sentinel until a location result arrives in onActivityResult.
	 */
	private double mLongitude = ILLEGAL_LOCATION;
	private double mLatitude = ILLEGAL_LOCATION;
	private boolean isShow = false;
    /**
     * Must be non-empty before publishing; set only by a click on the category grid.
     */
    private String mRoadClassId;
    /**
     * -1 means no lane or direction chosen, and commitRoadInfo then sends an empty roadWay. The
     * direction grid and the lane popup both write this field.
     */
    private int mSelectLanesId=-1;
	private String mVoicePath;
	/**
	 * Comma-joined ids from the last upload of each kind; commitFile resets them to null before
	 * each attempt.
	 */
	private String mVideoIds;
	private String mVoiceId;
	private String mPhotoIds;
	/**
	 * Recording length in whole seconds as text, sent only together with a voice id.
	 */
	private String mAudioTime;
	/**
	 * mUploadedCounter counts upload results received; mShouldUploadCounter is how many uploads
	 * commitFile started. CallResultHandler compares them to decide when to submit.
	 */
	private int mUploadedCounter;
	private int mShouldUploadCounter;
	/**
	 * Guards commitRoadInfo so only one submit request is in flight; both request callbacks reset
	 * it.
	 */
	boolean isCommit = false;
	private CallResultHandler mHandler;

	/**
	 * Receives upload results as messages. Holding the activity through a WeakReference means a
	 * message that arrives after the activity has been collected is dropped.
	 */
	static class CallResultHandler extends Handler {
		private WeakReference<ReportRoadConditionActivity> mReportRoadConditionActivityWeak;
		private static final int MSG_UPLOAD_VOICE = 100;
		private static final int MSG_UPLOAD_IMAGE = 101;

		public CallResultHandler(ReportRoadConditionActivity activity) {
			this.mReportRoadConditionActivityWeak = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final ReportRoadConditionActivity activity = mReportRoadConditionActivityWeak.get();
			if(activity == null) {
				return;
			}

			// The publish button is re-enabled on every result, success or failure.
			activity.btnFabu.setEnabled(true);
			switch (msg.what){
				// uploadMediaFile sends MSG_UPLOAD_IMAGE for every successful upload, including
				// voice and video, so both success codes share this branch. Example: voice plus
				// photos gives an expected count of 2. The first result raises the counter to 1;
				// the second raises it to 2, both counters reset, and the report is submitted.
				case MSG_UPLOAD_IMAGE:
				case MSG_UPLOAD_VOICE:
					activity.mUploadedCounter++;
					if(activity.mUploadedCounter >= activity.mShouldUploadCounter){
						activity.mUploadedCounter = 0;
						activity.mShouldUploadCounter = 0;
						activity.commitRoadInfo();
					}
					break;
				// Any other what, including the 0 sent by a failed upload, ends the attempt: the
				// expected count is set out of reach so later results do not submit, and the
				// progress dialog is closed.
				default:
					activity.mShouldUploadCounter = Integer.MAX_VALUE;
					ProgressDialog.dismiss();
					ToastUtils.showLongToast(activity, R.string.upload_failed);
					break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pan mode shifts the window to keep the focused field visible instead of resizing the
		// layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
		setContentView(R.layout.activity_report_road_condition);
		ButterKnife.bind(this);
		StatusBarUtil.StatusBarLightMode(this, true);
		tvTitle.setText(R.string.commit_road_condition);
		// The flag is only passed on to RoadBroadcastActivity when the right-hand title text is
		// tapped.
		isShow = getIntent().getBooleanExtra("isShow", false);
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setText(R.string.road_condition);
		if (BaseApplication.isMournModel){
			tvRight.setTextColor(getResources().getColor(R.color.gray));
		}
		// The handler must exist before any upload can finish, since every upload callback posts
		// to it.
		mHandler = new CallResultHandler(this);
		// initRecorder must run before the calls below, because it assigns mAudioRecorderButton;
		// selectPic sets the picker theme used by both pickers.
		getConditionInfo();
		selectPic();
		initView();
		initRecorder();
		RxPermissions.AskPermission(this, new String[]{Manifest.permission.RECORD_AUDIO}, (isSuccess)-> {
			if (!isSuccess) {
				Toast.makeText(ReportRoadConditionActivity.this, R.string.audio_permission_hint, Toast.LENGTH_SHORT).show();
			}
		});
		mAudioRecorderButton.setIdNormal(R.mipmap.icon_huatong_road_commit);
		mAudioRecorderButton.setIdPress(R.mipmap.icon_huatong_road_commit);
		// While the recorder button is held, the scroll view is told not to intercept touches, so
		// a hold or drag stays with the button. ACTION_UP releases it. Returning false lets the
		// button's own touch handling still run.
		mAudioRecorderButton.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				nestedScrollView.requestDisallowInterceptTouchEvent(false);
			} else {
				nestedScrollView.requestDisallowInterceptTouchEvent(true);
			}
			return false;
		});

	}

	private void initView() {
		mRoadDirectionAdapter = new RoadDirectionAdapter(this);
		String[] enums = getResources().getStringArray(R.array.orientation);
		List<String> enumList = new ArrayList<>(Arrays.asList(enums));
		gvDirection.setAdapter(mRoadDirectionAdapter);
		mRoadDirectionAdapter.setDatas(enumList);
		// A tap on a direction highlights that cell and stores its position in mSelectLanesId, the
		// same field the lane popup writes.
		gvDirection.setOnItemClickListener((parent, view, position, id) -> {
			if (mRoadDirectionAdapter != null){
				mRoadDirectionAdapter.setSelectPosition(position);
			}
			mSelectLanesId = position;
		});
		// Taps before the class list has loaded are ignored. Otherwise the clicked class id, as
		// text, becomes mRoadClassId, which publishing requires.
		gridView.setOnItemClickListener((parent, view, position, id) -> {
			if (mRoadAccidents != null){
				if (mRoadCommitInfoAdapter != null){
					mRoadCommitInfoAdapter.setSelectPosition(position);
				}
				mRoadClassId = String.valueOf(mRoadAccidents.get(position).id);
			}
		});
	}

	private void getConditionInfo() {
		Map<String, String> params = new HashMap<>();
		// Requests the child classes under a fixed parentId. A null or empty result builds
		// nothing, and onMsg ignores errors, so the grid stays empty and publishing stops at the
		// class check.
		params.put("parentId", "14");
		HomeHelper.getRHNewsChildClass(params, new DataSource.CallTypeBack<ChildClassList>() {
			@Override
			public void onSuccess(ChildClassList data) {
				if (data != null&& data.mapList != null && !data.mapList.isEmpty()) {
					initializeRoadAccidentEnumUI(data);
				}
			}

			@Override
			public void onMsg(int code, String message) {

			}
		});
	}

	private void initializeRoadAccidentEnumUI(ChildClassList childClassList) {
		// Clears the RoadView row built by an earlier call so the loop below does not add
		// duplicates.
		if (linContain.getChildCount()>0){
			linContain.removeAllViews();
		}
		this.mRoadAccidents = childClassList.mapList;
		if (mRoadCommitInfoAdapter == null){
			mRoadCommitInfoAdapter = new RoadCommitInfoAdapter(this, mRoadAccidents);
			gridView.setAdapter(mRoadCommitInfoAdapter);
		}else {
			mRoadCommitInfoAdapter.setList(mRoadAccidents);
		}
		// Rows are size / 4 + 1, with each row 90 units scaled by the screen height rate. Example:
		// 6 classes give 2 rows; 8 classes give 3 rows, one more than the items fill.
		int lines = mRoadAccidents.size() / 4 + 1;
		int gridViewHeight = (int) (90 * lines  * DisplayUtil.getRateHei(this));
		ViewGroup.LayoutParams gridViewParams = gridView.getLayoutParams();
		if (gridViewParams == null){
			gridViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		gridViewParams.height = gridViewHeight;
		gridView.setLayoutParams(gridViewParams);

		int size = childClassList.mapList.size();
		// Adds one equally weighted RoadView per class to linContain, with the first one marked
		// selected.
		for (int i = 0; i < size; i++) {
			ClassModel.ChildClassBean childClassBean = childClassList.mapList.get(i);
			RoadView roadView = new RoadView(this);
			roadView.setSelect(i==0);
			// A tap clears the selection on every child, then selects this one and reapplies the
			// same class list to the grid adapter. The cast to RoadView holds because linContain
			// is cleared before this loop fills it.
			roadView.setOnClickListener((v)->{
				for (int j=0; j<linContain.getChildCount(); j++){
					RoadView child = (RoadView) linContain.getChildAt(j);
					child.setSelect(false);
				}
				roadView.setBackground(getResources().getDrawable(R.drawable.bg_road_commit_des_select));
				roadView.setSelect(true);
				this.mRoadAccidents = childClassList.mapList;
				if (mRoadCommitInfoAdapter == null){
					mRoadCommitInfoAdapter = new RoadCommitInfoAdapter(this, mRoadAccidents);
					gridView.setAdapter(mRoadCommitInfoAdapter);
				}else {
					mRoadCommitInfoAdapter.setList(mRoadAccidents);
				}
			});
            roadView.setTvName(String.valueOf(childClassBean.className));
			roadView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			params.weight = 1f;
			params.height = (int) (82 * DisplayUtil.getRateHei(this));
			params.gravity = Gravity.CENTER;
			if (mRoadAccidents != null && !mRoadAccidents.isEmpty()){
                linContain.addView(roadView,params);
            }
		}
		// Setting weightSum to the child count gives each weight-1 child an equal share of the
		// row.
		linContain.setWeightSum(linContain.getChildCount());

	}


	@Override
	protected void onPause() {
		super.onPause();
		// Stops playback only if it is running, and resets the player view's switch to match.
		if (NewAudioPlayerManager.getInstance().getPlatState()) {
			NewAudioPlayerManager.getInstance().stop();
			audioState.setSwitch(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (NewAudioPlayerManager.getInstance().getPlatState()) {
			NewAudioPlayerManager.getInstance().stop();
			audioState.setSwitch(false);
		}
		// The recorded file is deleted when the screen is destroyed, whether or not it was
		// uploaded.
		if(!TextUtils.isEmpty(mVoicePath)){
			File recorderFile = new File(mVoicePath);
			if(recorderFile.exists()){
				recorderFile.delete();
			}
		}
	}

	private void initRecorder() {
		autolinRecoder.setVisibility(View.VISIBLE);
		linMediaPlay.setVisibility(View.GONE);
		// The layout is inflated only to obtain the AudioRecorderButton, which is its first child.
		ViewGroup inflate = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_pinglunediter, null);
		mAudioRecorderButton =
				(AudioRecorderButton) inflate
						.getChildAt(0);
		// When a recording finishes and its file exists, the recorder area is swapped for the
		// player, set up for local playback from the start, and the clip length is read.
		mAudioRecorderButton.setFinishRecorderCallBack((second, path) -> {
			File file = new File(path);
			if (file.exists()) {
				mVoicePath = path;
				linMediaPlay.setVisibility(View.VISIBLE);
				autolinRecoder.setVisibility(View.GONE);
				audioState.setVisibility(View.VISIBLE);
				audioState.setUrl(mVoicePath);
				audioState.setTAG(TAG);
				audioState.setSeekBar(0);
				audioState.setSwitch(false);
				audioState.setLocal(true);
				mAudioTime = getAudioTime(mVoicePath);
			}
		});

		if (autolinRecoder.getChildCount() > 0){
			autolinRecoder.removeAllViews();
		}
		((ViewGroup) mAudioRecorderButton.getParent()).removeAllViews();
		// The button was first detached from the inflated parent, since a view with a parent
		// cannot be added to another group.
		autolinRecoder.addView(mAudioRecorderButton);

	}
	/**
	 * Returns the duration in whole seconds as text, using integer division: 2500 ms gives "2". On
	 * IOException it returns "00:00".
	 */
	public String getAudioTime(String paths) {
		MediaPlayer mediaPlayer = new MediaPlayer();
		String duration = "00:00";
		int timeLong = 0;
		try {
			mediaPlayer.setDataSource(paths);
			mediaPlayer.prepare();
			timeLong = mediaPlayer.getDuration() / 1000;
			duration = String.valueOf(timeLong);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return duration;
	}

	private int mImageSelectorThemeId;
	/**
	 * 添加图片按钮
	 */
	private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
		// Unlike selectSource, this picker shows all media kinds and requires videos to be at
		// least 3 seconds long.
		@Override
		public void onAddPicClick() {
			// Request code CHOOSE_REQUEST must match the case in onActivityResult. Passing
			// mPictureList makes the result the whole selection, which then replaces the list.
			PictureSelector.create(ReportRoadConditionActivity.this)
					.openGallery(PictureMimeType.ofAll())
					.theme(mImageSelectorThemeId)
					.maxSelectNum(MAX_SELECTED_PICTURE_NUM)// 最大图片选择数量
					.maxSelectVideoNum(MAX_SELECTED_VIDEO_NUM)
					.minSelectNum(1)// 最小选择数量
					.imageSpanCount(3)// 每行显示个数
					.selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
					.previewImage(true)// 是否可预览图片
					.previewVideo(true)// 是否可预览视频
					.enablePreviewAudio(true) // 是否可播放音频
					.isCamera(false)// 是否显示拍照按钮
					.isZoomAnim(true)// 图片列表点击 缩放效果
					.imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
					.synOrAsy(true)//同步true或异步false 压缩
					.glideOverride(160, 160)// glide 加载宽高
					.isGif(true)// 是否显示gif图片
					.freeStyleCropEnabled(true)//使用自由裁剪模式
					.selectionMedia(mPictureList)// 是否传入已选图片
					.videoMaxSecond(60)
					.videoMinSecond(3)
					.minimumCompressSize(100)// 小于100kb的图片不压缩
					.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

		}
	};

	/**
	 * Sets up a 4-column grid of selected media with an add tile, then asks for storage permission
	 * to clear the picker cache.
	 */
	private void selectPic() {
		mImageSelectorThemeId = R.style.picture_Sina_style;
		FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
				4, 1, false);
		mRecyclerView.setLayoutManager(manager);
		mAdapter = new GridImageAdapter(this, onAddPicClickListener);
		mAdapter.setAddPic(R.drawable.icon_road_select_pic);
		mAdapter.setList(mPictureList);
		mAdapter.setSelectMax(MAX_SELECTED_PICTURE_NUM);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				// Preview kind follows pictureToVideo: 1 opens the image gallery at this position,
				// 2 plays the video, 3 plays audio; any other value does nothing.
				if (mPictureList.size() > 0) {
					LocalMedia media = mPictureList.get(position);
					int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
					switch (mediaType) {
						case 1:
							// 预览图片
							PictureSelector.create(ReportRoadConditionActivity.this)
									.themeStyle(mImageSelectorThemeId)
									.openExternalPreview(position, mPictureList);
							break;
						case 2:
							PictureSelector.create(ReportRoadConditionActivity.this)
									.externalPictureVideo(media.getPath());
							break;
						case 3:
							// 预览音频
							PictureSelector.create(ReportRoadConditionActivity.this)
									.externalPictureAudio(media.getPath());
							break;
					}
				}
			}

			@Override
			public void onDeleteItem(int position) {
				// Because mFilePaths is built in mPictureList order, the adapter position matches
				// an index here. An out-of-range index is caught and only logged.
				try {
					String removedPath = mFilePaths.remove(position);
					mPhotoPaths.remove(removedPath);
					mVideoPaths.remove(removedPath);
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}

				// When no photo or video path remains, the grid hides and the two upload icons
				// return.
				if (mPhotoPaths.size() == 0 && mVideoPaths.size() == 0){
					mRecyclerView.setVisibility(View.GONE);
					ivUploadPic.setVisibility(View.VISIBLE);
					ivUploadVideo.setVisibility(View.VISIBLE);
				}
			}
		});

		cleanCache();

	}

	private GridImageAdapter mAdapter;

	/**
	 * The picker cache is deleted only if storage permission is granted; otherwise a toast
	 * explains the missing permission.
	 */
	private void cleanCache() {
		RxPermissions.AskPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, (isSuccess)-> {
			if (isSuccess) {
				PictureFileUtils.deleteCacheDirFile(ReportRoadConditionActivity.this);
			} else {
				Toast.makeText(ReportRoadConditionActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any successful result clears all three path lists before the switch. Case
		// CHOOSE_REQUEST rebuilds them from the full selection, since the picker is given
		// mPictureList as the preselected set.
		if (resultCode == RESULT_OK) {
			mFilePaths.clear();
			mPhotoPaths.clear();
			mVideoPaths.clear();
			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST:
					mPictureList = PictureSelector.obtainMultipleResult(data);
					if (!mPictureList.isEmpty()){
						mRecyclerView.setVisibility(View.VISIBLE);
						ivUploadPic.setVisibility(View.GONE);
						ivUploadVideo.setVisibility(View.GONE);
					}else {
						mRecyclerView.setVisibility(View.GONE);
						ivUploadPic.setVisibility(View.VISIBLE);
						ivUploadVideo.setVisibility(View.VISIBLE);
					}
					for (LocalMedia localMedia : mPictureList) {
						File file = new File(localMedia.getPath());
						mFilePaths.add(file.getAbsolutePath());
						// A mime type containing "image" goes to photos, and anything else is
						// treated as video. The select limit ends at the value set for the last
						// item: images followed by one video leave the limit at 1.
						if (localMedia.getPictureType().contains("image")) {
							mPhotoPaths.add(file.getAbsolutePath());
							mAdapter.setSelectMax(MAX_SELECTED_PICTURE_NUM);
						} else {
							mVideoPaths.add(file.getAbsolutePath());
							mAdapter.setSelectMax(MAX_SELECTED_VIDEO_NUM);
						}
					}
					mAdapter.setList(mPictureList);
					mAdapter.notifyDataSetChanged();
					break;
			}

		} else if (100 == resultCode && requestCode == 100) {
			//获取坐标
			mLongitude = data.getDoubleExtra("lng", 0.0);
			// Missing extras default to 0.0, not to ILLEGAL_LOCATION, so coordinates from this
			// result are always sent.
			mLatitude = data.getDoubleExtra("lat", 0.0);
			String address = data.getStringExtra("address");
			etAddress.setText(address);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public View getRootView() {
		return findViewById(R.id.root_view);
	}

    @OnClick({R.id.rl_back, R.id.iv_delete, R.id.tv_right,R.id.ll_del, R.id.rl_yongdu, R.id.rl_accident, R.id.rl_road_work, R.id.btn_fabu, R.id.tv_tag1,
            R.id.tv_tag2, R.id.tv_tag3, R.id.tv_select_lane, R.id.tv_sign_select_lane, R.id.tv_select_location,R.id.iv_upload_video,R.id.iv_upload_pic})
    public void onClick(View view) {
        if(util.check(view.getId())){return;}
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.iv_delete:
                etAddress.setText("");
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, RoadBroadcastActivity.class);
                intent.putExtra("isShow", isShow);
                startActivity(intent);
                break;
			// Deletes the recording, brings back the recorder, and clears mVoicePath so commitFile
			// uploads no voice.
			case R.id.ll_del:
				if(!TextUtils.isEmpty(mVoicePath)){
					File recorderFile = new File(mVoicePath);
					if(recorderFile.exists()){
						recorderFile.delete();
					}
				}
				autolinRecoder.setVisibility(View.VISIBLE);
				linMediaPlay.setVisibility(View.GONE);
				mVoicePath = "";
				break;
			case R.id.imb_road_commit_recoder:
				if (mRecorderDialog == null) {
					mRecorderDialog = new NewDialogManager(this);
				}
				mRecorderDialog.setFinishRecorderCallBack((second, path) -> Logger.e(TAG, "录音"+path));
				mRecorderDialog.showRecordingDialog();
				break;
            // The three tabs only change styling and the tag texts; none of them changes the
            // submitted parameters.
            case R.id.rl_yongdu:
             setTabTextColorAndLine(tvYongdu, viewYongdu, R.id.tv_yongdu);
                break;
            case R.id.rl_accident:
            setTabTextColorAndLine(tvAccident, viewAccident, R.id.tv_accident);
                break;
            case R.id.rl_road_work:
            setTabTextColorAndLine(tvRoadWork, viewRoadWork, R.id.tv_road_work);
                break;
            // Checks run in this order: class chosen, address non-empty, trimmed address at most
            // 50 characters, details non-empty, trimmed details at most 100 characters. The first
            // failure shows a toast and stops.
            case R.id.btn_fabu://发布按钮
                if (TextUtils.isEmpty(mRoadClassId)){
                    ToastUtils.showShortToast(this, R.string.please_select_road_class);
                    return;
                }

                String address = etAddress.getText().toString();

				if (TextUtils.isEmpty(address)){
					ToastUtils.showShortToast(this, R.string.please_input_address);
					return;
				}
				if (address.trim().length() > 50){
					ToastUtils.showShortToast(this, R.string.illegal_address_info);
					return;
				}
				if (TextUtils.isEmpty(etBeizhu.getText().toString())){
					ToastUtils.showShortToast(this, R.string.please_input_road_condition_detail);
					return;
				}
				if (etBeizhu.getText().toString().trim().length() > 100){
					ToastUtils.showShortToast(this, R.string.road_condition_number_of_words_output);
					return;
				}
				// A one-shot callback is installed before UserInfo.isSyncLogin is called, and it
				// clears itself on first use. Only a logged-in result shows the progress dialog
				// and starts the upload.
				TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
					TrafficRadioApplication.onLoginInterface = null;
					if (isLogin){
						ProgressDialog.instance(this).show();
						commitFile();
					}
				};
				UserInfo.isSyncLogin(this);
        break;
            case R.id.tv_tag1:
                setSelectorTextColor(tvTag1);
                break;
            case R.id.tv_tag2:
                setSelectorTextColor(tvTag2);
                break;
            case R.id.tv_tag3:
                setSelectorTextColor(tvTag3);
                break;
            // Both lane labels open the same popup, anchored below linSelectLanes.
            case R.id.tv_select_lane:
            popSelectLanes(linSelectLanes);
                break;
            case R.id.tv_sign_select_lane:
                popSelectLanes(linSelectLanes);
                break;
            case R.id.tv_select_location:
                break;
            // These icons open the picker limited to images or to videos, with the same request
            // code as the add tile.
            case R.id.iv_upload_pic:
				selectSource(PictureMimeType.ofImage());
				break;
			case R.id.iv_upload_video:
				selectSource(PictureMimeType.ofVideo());
				break;
        }
    }

	/**
	 * Same settings as the add-tile picker, but limited to the given media kind, with no minimum
	 * video length and video quality 0.
	 */
	private void selectSource(int type) {
		PictureSelector.create(this)
				.openGallery(type)
				.theme(mImageSelectorThemeId)
				.maxSelectNum(MAX_SELECTED_PICTURE_NUM)// 最大图片选择数量
				.maxSelectVideoNum(MAX_SELECTED_VIDEO_NUM)
				.minSelectNum(1)// 最小选择数量
				.imageSpanCount(3)// 每行显示个数
				.selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
				.previewImage(true)// 是否可预览图片
				.previewVideo(true)// 是否可预览视频
				.enablePreviewAudio(true) // 是否可播放音频
				.isCamera(false)// 是否显示拍照按钮
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
				.synOrAsy(true)//同步true或异步false 压缩
				.glideOverride(160, 160)// glide 加载宽高
				.isGif(true)// 是否显示gif图片
				.freeStyleCropEnabled(true)//使用自由裁剪模式
				.selectionMedia(mPictureList)// 是否传入已选图片
				.videoMaxSecond(60)
				.minimumCompressSize(100)// 小于100kb的图片不压缩
				.videoQuality(0)
				.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
	}

	/**
	 * Resets ids and counters, then submits at once if nothing is attached. Otherwise it counts
	 * one upload per group before starting it. Example: a voice clip plus three photos gives a
	 * count of 2, because all photos go in one multipart request.
	 */
	private void commitFile() {
		mVoiceId = null;
		mPhotoIds = null;
		mVideoIds = null;
		mUploadedCounter = 0;
		mShouldUploadCounter = 0;
		if (mVideoPaths.isEmpty() && mPhotoPaths.isEmpty() && TextUtils.isEmpty(mVoicePath)){
			mShouldUploadCounter = 0;
			commitRoadInfo();
		}else {
			if (!TextUtils.isEmpty(mVoicePath)) {
				mShouldUploadCounter++;
				List<String> voicePaths = new ArrayList<>();
				voicePaths.add(mVoicePath);
				uploadMediaFile(voicePaths, MEDIA_TYPE_AUDIO);
			}
			if (!mVideoPaths.isEmpty()) {
				// If either storage permission is missing, it is requested and the video is
				// neither counted nor uploaded in this attempt.
				if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
				} else {
					mShouldUploadCounter++;
					uploadVideo(mVideoPaths.get(0));
				}
			}
			if (mPhotoPaths.size() > 0) {
				mShouldUploadCounter++;
				uploadMediaFile(mPhotoPaths, MEDIA_TYPE_IMAGE);
			}
			// This happens when the only attachment was a video that waited on permission: nothing
			// is pending, so the dialog closes and nothing is submitted.
			if (mShouldUploadCounter == 0) {
				ProgressDialog.dismiss();
			}
		}
	}

	/**
	 * On success the returned ids are joined with commas and the trailing comma is dropped, so
	 * ["a","b"] becomes "a,b". They are stored in the field chosen by mediaType. A failure posts
	 * what = 0, which the handler treats as a failed attempt.
	 */
	private void uploadMediaFile(List<String> photoPaths,@MediaType int mediaType) {
		MultiFileUpLoadUtils.sendMultipart("other", photoPaths, new UploadCallback() {
			@Override
			public void onSuccess(List<String> strings) {
				StringBuilder ids = new StringBuilder();
				for (String id : strings) {
					ids.append(id);
					ids.append(",");
				}
				String idsStr;
				idsStr = ids.substring(0, ids.length() - 1);
				switch (mediaType){
					case MEDIA_TYPE_AUDIO:
						mVoiceId = idsStr;
						break;
					case MEDIA_TYPE_IMAGE:
						mPhotoIds = idsStr;
						break;
					case MEDIA_TYPE_VIDEO:
						mVideoIds = idsStr;
						break;
					default:
						break;
				}
				mHandler.sendEmptyMessage(CallResultHandler.MSG_UPLOAD_IMAGE);
			}

			@Override
			public void onFail(String message) {
				mHandler.sendEmptyMessage(0);
			}
		});
	}

	/**
	 * Sends the video and a frame taken from it in one request. commitRoadInfo reads the first
	 * returned id as the video and the second as its cover image, matching the order added here.
	 */
	private void uploadVideo(String path) {
		List<String> uploadPaths = new ArrayList<>();
		uploadPaths.add(path);
		uploadPaths.add(videoImgPath(mVideoPaths.get(0)));
		uploadMediaFile(uploadPaths, MEDIA_TYPE_VIDEO);
	}

	/**
	 * Builds the request from the form fields and the uploaded ids; optional keys are added only
	 * when their value is present.
	 */
	private void commitRoadInfo() {
		if(isCommit) return;
		isCommit = true;

		Map<String, String> params = new HashMap<>();
		params.put("roadIntroduce", etBeizhu.getText().toString());
		if (ILLEGAL_LOCATION != mLatitude) {
			params.put("latitude", String.valueOf(mLatitude));
		}
		if (ILLEGAL_LOCATION != mLongitude) {
			params.put("longitude", String.valueOf(mLongitude));
		}
		params.put("address", etAddress.getText().toString());
		// The audio length is sent only alongside a voice id.
		if (!TextUtils.isEmpty(mVoiceId)){
			params.put("voiceUrl", mVoiceId);
			params.put("audioLength", mAudioTime);
		}
		params.put("createMan", UserInfo.instance(this).getNickname());
		params.put("createManId", String.valueOf(UserInfo.instance(this).getId()));
		params.put("classId", mRoadClassId);
		if (!TextUtils.isEmpty(mPhotoIds)){
			params.put("imageUrl", mPhotoIds);
		}
		if (!TextUtils.isEmpty(mVideoIds)){
			String[] videos = mVideoIds.split(",");
			params.put("videoUrl", videos[0]);
			params.put("videoImage", videos[1]);
		}
		// An unset lane (-1) is sent as an empty string.
		params.put("roadWay", mSelectLanesId <0 ? "" : String.valueOf(mSelectLanesId));

		RoadHelper.addRoad(params, new DataSource.CallTypeBack<Object>() {
			@Override
			public void onMsg(int code, String msg) {
				// On failure the guard is reset and the button re-enabled, so the user can publish
				// again.
				btnFabu.setEnabled(true);
				ProgressDialog.dismiss();
				ToastUtils.showLongToast(ReportRoadConditionActivity.this, R.string.commit_road_condition_failed);
				isCommit = false;
			}

			@Override
			public void onSuccess(Object data) {
				ProgressDialog.dismiss();
				isCommit = false;
				btnFabu.setEnabled(true);
				ToastUtils.showLongToast(ReportRoadConditionActivity.this, R.string.commit_road_condition_success);
				// After a successful submit the screen finishes 500 ms later on the main looper.
				new Handler(Looper.getMainLooper()).postDelayed(()->finish(), 500);
			}
		});
	}

	private String videoImgPath(String videoPath) {
		// Takes a frame from the video and saves it through FileUtil, returning the saved file's
		// path as the cover to upload.
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		mmr.setDataSource(videoPath);
		Bitmap bitmap = mmr.getFrameAtTime();
		return FileUtil.saveBitmap(this, bitmap);
	}

	/**
	 * 车道选择列表适配器
	 */
	class LanesAdapter extends BaseAdapter {
		/**
		 * Holds the lane names shown in the popup list; the position of each item is also its id.
		 */
		String[] adapterData;

		public LanesAdapter(String[] adapterData) {
			this.adapterData = adapterData;
		}

		@Override
		public int getCount() {
			return adapterData.length;
		}

		@Override
		public Object getItem(int position) {
			return adapterData[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses convertView when the list offers one and inflates a row only when none is
			// given.
			if (convertView == null) {
				convertView = LayoutInflater.from(ReportRoadConditionActivity.this).inflate(R.layout.item_select_lanes, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.tv_item_lanes_name);
			if (position < adapterData.length) {
				textView.setText(adapterData[position]);
			}
			return convertView;
		}
	}
	/**
	 * 弹出车道选择框
	 * @param tvSelectLanes 弹框的锚点视图
	 */
	private void popSelectLanes(View tvSelectLanes) {
		View contentView = LayoutInflater.from(tvSelectLanes.getContext()).inflate(R.layout.popwindow_select_lanes, null);
		// The popup is 680 units wide, scaled by the screen width rate, and the final true makes
		// it focusable.
		final PopupWindow popupWindow = new PopupWindow(contentView,(int) (680* DisplayUtil.getRateWid(this)), LinearLayout.LayoutParams.WRAP_CONTENT, true);
		ListView listView = (ListView) contentView.findViewById(R.id.list_view_select_lanes);
		final String[] adapterData = getResources().getStringArray(R.array.road_orientation);
		listView.setAdapter(new LanesAdapter(adapterData));
		listView.setOnItemClickListener(new OnDelayGridViewItemCliclListener(){

			@Override
			public void singleClick(AdapterView<?> parent, View view, int position, long id) {
				// Stores the lane position in the shared mSelectLanesId, shows its name on both
				// labels, and closes the popup.
				mSelectLanesId = position;
				ReportRoadConditionActivity.this.tvSelectLanes.setText(adapterData[position]);
				tvSignSelectLane.setText(adapterData[position]);
				popupWindow.dismiss();
			}
		});
		popupWindow.showAsDropDown(tvSelectLanes);
	}
	/**
	 * 路况信息道路拥堵  事故 维修 UI切换
	 * @param textView
	 * @param v
	 */
	private void setTabTextColorAndLine(TextView textView, View v, int resId) {
		// Resets all three tabs to the plain color and hides their underlines, then highlights the
		// chosen tab and loads its tag texts.
		tvYongdu.setTextColor(getResources().getColor(R.color.color_666));
		tvAccident.setTextColor(getResources().getColor(R.color.color_666));
		tvRoadWork.setTextColor(getResources().getColor(R.color.color_666));
		viewYongdu.setVisibility(View.GONE);
		viewAccident.setVisibility(View.GONE);
		viewRoadWork.setVisibility(View.GONE);
		textView.setTextColor(getResources().getColor(R.color.blue_common));
		v.setVisibility(View.VISIBLE);
		changeText(resId);
	}

	private void changeText(int resId) {
		// The array is read as three groups of three, one group per tab: traffic uses items 0 to
		// 2, accident 3 to 5, road work 6 to 8. It therefore needs at least 9 entries.
		String[] array = getResources().getStringArray(R.array.road_accident_enum);
		switch (resId) {
			case R.id.tv_yongdu:
				tvTag1.setText(array[0]);
				tvTag2.setText(array[1]);
				tvTag3.setText(array[2]);
				break;
			case R.id.tv_accident:
				tvTag1.setText(array[3]);
				tvTag2.setText(array[4]);
				tvTag3.setText(array[5]);
				break;
			case R.id.tv_road_work:
				tvTag1.setText(array[6]);
				tvTag2.setText(array[7]);
				tvTag3.setText(array[8]);
				break;
			default:
				break;
		}
	}

	/**
	 * 标签选中颜色切换
	 * @param view
	 */
	private void setSelectorTextColor(TextView view) {
		// Resets all three tags to the plain color, then highlights the tapped one; the selection
		// is not stored or submitted.
		tvTag1.setTextColor(getResources().getColor(R.color.color_333));
		tvTag2.setTextColor(getResources().getColor(R.color.color_333));
		tvTag3.setTextColor(getResources().getColor(R.color.color_333));
		view.setTextColor(getResources().getColor(R.color.blue_common));
	}
	/**
	 * Returns true when BaseActivity asks whether swipe-back is supported.
	 */
	@Override
	protected boolean getSupportSwipeBack() {
		return true;
	}
}
