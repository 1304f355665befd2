/*
 * Builds a chat input bar for a live room: a text field, a send button and four toggle buttons
 * (voice, camera, video, emoji), each opening its own panel inside one shared container. Attached
 * content lives in fields shared across the panels: a recorded voice (audioPath, audioLen),
 * selected images (image_selected_list, also held by the adapter), and a chosen video with its
 * first-frame thumbnail (videoPath, thumbPath). The send button copies all of this into one
 * OnSendClickListener call and then clears every field and panel. Pickers, the camera and the
 * video recorder return through onActivityResult, keyed by request code. The host decides through
 * OnItemClickListener whether a panel may open, and drives voice playback by calling
 * setVoicePlayButtonState. Listener setters and setAllowSpeak take effect only when called before
 * or during the moment the fragment reads them.
 */
package com.galmedex.tr897.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.klive.activity.MediaRecorderActivity;
import com.galmedex.tr897.util.AudioRecordManager;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.GetPathFromUri;
import com.galmedex.tr897.util.LineWaveVoiceView;
import com.galmedex.tr897.util.PhotoBitmapUtils;
import com.galmedex.tr897.util.SoftkeyboardListener;
import com.galmedex.tr897.util.UmengUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiUtil;
import com.tb.emoji.FaceFragment;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.utils.FileUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeyboardFragment extends Fragment implements ImageSelectedAdapter.OnImageListRefresh {
	/**
	 * Request codes for the four activity results handled in onActivityResult; each branch there
	 * matches exactly one of these, so they must stay distinct.
	 */
	public static final int MEDIA_RECORDER = 3000;
	private static final int REQUEST_VIDEO_CODE = 1001;
	public static final int REQUEST_CAMERA = 1000;
	public static final int IMAGE_RECORDER = 2000;
	/**
	 * States accepted by setVoicePlayButtonState; any other value leaves the play icon and wave
	 * view unchanged.
	 */
	public static final int VOICE_PLAY = 0;  //播放音频
	public static final int VOICE_STOP = 1; //停止播放
	/**
	 * Cap on attached images, checked before opening the gallery or camera and again when the
	 * gallery result arrives.
	 */
	private final static int IMAGE_SIZE = 9;
	/**
	 * Output file handed to the camera app; it must survive from the capture intent to the
	 * REQUEST_CAMERA result, where it is consumed and set back to null.
	 */
	private File cameraFile;
	/**
	 * Visibility of this container is what isEmojiShow and isKeyboardShow report, for every panel,
	 * not just emoji.
	 */
	private View live_showview; //表情、语音等的容器
	private EditText keyboard_edittext_input; //edittext
	/**
	 * Shown by setEditTextEnable(false) while a recorded voice is attached, covering the text
	 * field.
	 */
	private View keyboard_edittext_hind; //设置不可编辑的时候需要的遮罩
	private View live_sendmessage;	//发送button
	private AutoLinearLayout llInput; //input
	private AutoLinearLayout llMedia;
	//语音
	private AutoRelativeLayout live_voice;	//语音button
	private TextView voice_selectnum; //选中语音
	private TextView recorder_state; //录音状态
	private TextView delete_recorded_voice; //删除录音
	private TextView retry_recorded_voice;  //重录
	private ImageView voice_play_icon;  //播放控制
	private LineWaveVoiceView lineWaveVoiceView;//录音控制显示
	private View voice_body;
	/**
	 * Seconds of the last accepted recording, copied from timeRecorded in onRecordStop and passed
	 * to onSendClick; deleteVoice does not reset it.
	 */
	private int audioLen = 0; //语音长度
	/**
	 * Polled by the background timer loop started in onRecordStart; switching it to STOP ends that
	 * loop within one sleep of a second.
	 */
	private AudioRecordManager.RecordStatus audioState = AudioRecordManager.RecordStatus.STOP; //声音录制状态
	/**
	 * Counts timer ticks on the main thread; reset to 0 in the subscriber's onStart for each new
	 * recording.
	 */
	private int timeRecorded = 0; //实际录音时间
	/**
	 * When the tick count reaches this value the recorder is stopped through
	 * recorder_button.invokeStop.
	 */
	private int timeRecordMax = 60; //可以录制的最长时间
	private RecordAudioView recorder_button;//录音按钮

	private boolean isAllowSpeak = true;
	private boolean isVoiceEnable = true;

	/**
	 * Read only in onViewCreated, so it has to be set before the view is created to change the
	 * hint and enabled state.
	 */
	public void setAllowSpeak(boolean allowSpeak) {
		isAllowSpeak = allowSpeak;
	}

	public static KeyboardFragment newInstance() {
		return new KeyboardFragment();
	}

	/**
	 * Stores the flag for initView and, when the view already exists, applies it at once; before
	 * onCreateView live_voice is null and only the flag changes.
	 */
	public void setVoiceEnable(boolean enable) {
		isVoiceEnable = enable;
		if (live_voice != null) {
			live_voice.setVisibility(enable ? View.VISIBLE : View.GONE);

		}
	}

	//照相
	private TextView camera_selectnum; //选中照相
	private View camera_body;
	//视频
	private TextView video_selectnum; //选中视频
	private View video_body;
	//表情
	private View emoji_body;

	/**
	 * Needs the view to exist: llMedia is null until onCreateView has run initView.
	 */
	public void setMediaVisibility(boolean isMediaVisibility) {
		llMedia.setVisibility(isMediaVisibility ? View.VISIBLE : View.GONE);
	}

	//暴露的大按钮
	private AutoRelativeLayout live_camera;
	private AutoRelativeLayout live_video;
	private AutoRelativeLayout live_emoji;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initView must run before the other init methods, because they use the views and fields
		// it looks up; inflating with a null parent means layout params on the XML root are not
		// applied.
		View view = inflater.inflate(R.layout.keyboard, null);
		initView(view);
		initRecorderVoice();
		initImage();
		initVideo();
		initEmoji();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Applies isAllowSpeak once the view exists: when speaking is off, the media buttons are
		// hidden and both the text field and the send button stop taking input.
		keyboard_edittext_input.setHint(isAllowSpeak ? "说点什么吧..." : "当前直播间不能发言");
		llInput.setEnabled(isAllowSpeak);
		if (isAllowSpeak) {
			llMedia.setVisibility(View.VISIBLE);//音视频按钮是否显示
			keyboard_edittext_input.setEnabled(true);
			keyboard_edittext_input.setClickable(true);
			live_sendmessage.setEnabled(true);
			live_sendmessage.setClickable(true);
		} else {
			llMedia.setVisibility(View.GONE);
			keyboard_edittext_input.setEnabled(false);
			keyboard_edittext_input.setClickable(false);
			live_sendmessage.setEnabled(false);
			live_sendmessage.setClickable(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPause so the helper sees each resume and pause of this fragment with its
		// host activity.
		UmengUtils.onResumeToFragment(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		UmengUtils.onPauseToFragment(getActivity());
	}

	/**
	 * Blocks editing by removing focusability and covering the field with the mask; the text
	 * already typed stays. Voice recording locks it, deleting or cancelling a voice unlocks it.
	 */
	public void setEditTextEnable(boolean editable) {
		keyboard_edittext_input.setFocusable(editable);
		keyboard_edittext_input.setFocusableInTouchMode(editable);
		keyboard_edittext_hind.setVisibility(editable ? View.GONE : View.VISIBLE);
	}

	/**
	 * Looks up every view this fragment uses and wires the send button, the text field,
	 * soft-keyboard events and the four panel buttons.
	 */
	private void initView(View view) {
		live_showview = view.findViewById(R.id.live_showview);
		keyboard_edittext_input = (EditText) view.findViewById(R.id.keyboard_edittext_input);
		keyboard_edittext_hind = view.findViewById(R.id.keyboard_edittext_hind);
		live_sendmessage = view.findViewById(R.id.live_sendmessage);

		voice_selectnum = (TextView) view.findViewById(R.id.voice_selectnum);
		camera_selectnum = (TextView) view.findViewById(R.id.camera_selectnum);
		video_selectnum = (TextView) view.findViewById(R.id.video_selectnum);

		voice_body = view.findViewById(R.id.voice_body);
		emoji_body = view.findViewById(R.id.emoji_body);
		video_body = view.findViewById(R.id.video_body);
		camera_body = view.findViewById(R.id.camera_body);

		live_voice = (AutoRelativeLayout) view.findViewById(R.id.live_voice);
		live_camera = (AutoRelativeLayout) view.findViewById(R.id.live_camera);
		live_video = (AutoRelativeLayout) view.findViewById(R.id.live_video);
		live_emoji = (AutoRelativeLayout) view.findViewById(R.id.live_emoji);

		delete_recorded_voice = (TextView) view.findViewById(R.id.delete_recorded_voice);
		retry_recorded_voice = (TextView) view.findViewById(R.id.retry_recorded_voice);
		voice_play_icon = (ImageView) view.findViewById(R.id.voice_play_icon);
		lineWaveVoiceView = (LineWaveVoiceView) view.findViewById(R.id.horvoiceview);

		this.recorder_button = (RecordAudioView) view.findViewById(R.id.iv_recording);
		recorder_state = (TextView) view.findViewById(R.id.recorder_state);


		image_select_nodate = view.findViewById(R.id.image_select_nodate);
		image_selected = (RecyclerView) view.findViewById(R.id.image_selected);
		live_go_camera = view.findViewById(R.id.live_go_camera);
		live_go_album = view.findViewById(R.id.live_go_album);

		video_select_nodate = view.findViewById(R.id.video_select_nodate);
		live_go_album_video = view.findViewById(R.id.live_go_album_video);
		live_go_camera_video = view.findViewById(R.id.live_go_camera_video);
		video_selected = (StandardGSYVideoPlayer) view.findViewById(R.id.video_selected);
		video_delete = view.findViewById(R.id.video_delete);
		llInput = (AutoLinearLayout) view.findViewById(R.id.ll_input);
		llMedia = (AutoLinearLayout) view.findViewById(R.id.ll_media);
		//发送按钮监听
		live_sendmessage.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View v) {
				// Hides the soft keyboard and closes any open panel before the content is handed
				// over.
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
				resetKeyboardLittle();

				// Null paths are turned into empty strings so the listener never receives null,
				// and images are copied into a new list so the clear below does not empty the list
				// the listener holds.
				if (onSendClickListener != null) {
					ArrayList<String> imageSendList = new ArrayList<>();
					if (image_selected_list == null) {
						image_selected_list = new ArrayList<>();
					}
					if (audioPath == null) {
						audioPath = "";
					}
					if (videoPath == null) {
						videoPath = "";
					}
					if (thumbPath == null) {
						thumbPath = "";
					}
					imageSendList.addAll(image_selected_list);
					String audioPathLocal = new String(audioPath);
					String videoPathLocal = new String(videoPath);
					String thumbPathLocal = new String(thumbPath);
					// Example: text "  hi " with two images a and b and nothing else gives
					// onSendClick("hi", "", audioLen, "", "", [a, b]); audioLen is whatever the
					// last accepted recording set.
					onSendClickListener.onSendClick(keyboard_edittext_input.getText().toString().trim(), audioPathLocal, audioLen, videoPathLocal, thumbPathLocal, imageSendList);
				}
				// Runs whether or not a send listener exists: text, voice, images and video are
				// all cleared and their panels return to the empty state.
				keyboard_edittext_input.setText("");

				// deleteVoice reports the current audioPath to the delete listener, here an empty
				// string when nothing was recorded and a send listener is set, then nulls it.
				deleteVoice();
				image_selected_list.clear();
				refreshImage();
				// Both video fields are cleared so the video pick buttons accept a new choice.
				videoPath = null;
				thumbPath = null;
				video_select_nodate.setVisibility(View.VISIBLE);
				video_selected.setVisibility(View.GONE);
				video_delete.setVisibility(View.GONE);
				video_selectnum.setVisibility(View.GONE);
			}
		});
		keyboard_edittext_input.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View v) {
				// Panels close only when the host returns true for TEXT; with no item listener set
				// the click does nothing.
				if (onItemClickListener != null) {
					if (onItemClickListener.onItemClick(Item.TEXT)) {
						resetKeyboard();
					}
				}
			}
		});
		//键盘显示监听
		SoftkeyboardListener.setListener(getActivity(), new SoftkeyboardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {
				// Any open panel is closed before the host learns the keyboard height, so a panel
				// and the soft keyboard are not shown together.
				resetKeyboard();
				if (onSoftKeyBoardChangeListener != null) {
					onSoftKeyBoardChangeListener.keyBoardShow(height);
				}
			}

			@Override
			public void keyBoardHide(int height) {
				// Hiding the keyboard leaves the panels as they are and only forwards the height.
				if (onSoftKeyBoardChangeListener != null) {
					onSoftKeyBoardChangeListener.keyBoardHide(height);
				}
			}
		});


		//所有的按钮监听
		OnDelayClickListener onClickListener = new OnDelayClickListener() {
			                                       @Override
			                                       public void singleClick(View view) {
				                                       // One listener serves the four panel buttons and
				                                       // dispatches on view id; every branch runs only when
				                                       // an item listener exists and returns true for its
				                                       // Item, and all four follow the same steps.
				                                       int id = view.getId();
				                                       if (id == R.id.live_voice) {
					                                       if (onItemClickListener != null) {
						                                       if (onItemClickListener.onItemClick(Item.VOICE)) {
							                                       // Resets every panel body and icon first, so only
							                                       // the chosen panel is left visible afterwards.
							                                       resetKeyboardLittle();
							                                       ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
							                                       // The container appears 100 ms later, after the
							                                       // request to hide the soft keyboard has been made,
							                                       // rather than at the same moment.
							                                       new Handler().postDelayed(new Runnable() {
								                                       @Override
								                                       public void run() {
									                                       live_showview.setVisibility(View.VISIBLE);
								                                       }
							                                       }, 100);

							                                       if (onItemChangeListener != null) {
								                                       onItemChangeListener.onItemChange(Item.VOICE);
							                                       }
							                                       // Shows this panel's body and swaps the button's
							                                       // icon at child index 1 to its active image;
							                                       // resetKeyboardLittle swaps it back.
							                                       voice_body.setVisibility(View.VISIBLE);
							                                       ((ImageView) live_voice.getChildAt(1)).setImageResource(R.mipmap.voice1);
							                                       // Tells the host that a panel is now showing;
							                                       // resetKeyboardLittle sends the matching false.
							                                       if (onKeyboardAddShowListener != null) {
								                                       onKeyboardAddShowListener.onKeyboardAddViewShowListener(true);
							                                       }
						                                       }
					                                       }
				                                       } else if (id == R.id.live_camera) {
					                                       if (onItemClickListener != null) {
						                                       if (onItemClickListener.onItemClick(Item.CAMERA)) {
							                                       resetKeyboardLittle();
							                                       ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
							                                       new Handler().postDelayed(new Runnable() {
								                                       @Override
								                                       public void run() {
									                                       live_showview.setVisibility(View.VISIBLE);
								                                       }
							                                       }, 100);

							                                       if (onItemChangeListener != null) {
								                                       onItemChangeListener.onItemChange(Item.CAMERA);
							                                       }
							                                       camera_body.setVisibility(View.VISIBLE);
							                                       ((ImageView) live_camera.getChildAt(1)).setImageResource(R.mipmap.camera1);
							                                       if (onKeyboardAddShowListener != null) {
								                                       onKeyboardAddShowListener.onKeyboardAddViewShowListener(true);
							                                       }
						                                       }
					                                       }
				                                       } else if (id == R.id.live_video) {
					                                       if (onItemClickListener != null) {
						                                       if (onItemClickListener.onItemClick(Item.VIDEO)) {
							                                       resetKeyboardLittle();
							                                       ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
							                                       new Handler().postDelayed(new Runnable() {
								                                       @Override
								                                       public void run() {
									                                       live_showview.setVisibility(View.VISIBLE);
								                                       }
							                                       }, 100);
							                                       if (onItemChangeListener != null) {
								                                       onItemChangeListener.onItemChange(Item.VIDEO);
							                                       }
							                                       video_body.setVisibility(View.VISIBLE);
							                                       ((ImageView) live_video.getChildAt(1)).setImageResource(R.mipmap.video1);
							                                       if (onKeyboardAddShowListener != null) {
								                                       onKeyboardAddShowListener.onKeyboardAddViewShowListener(true);
							                                       }
						                                       }
					                                       }
				                                       } else if (id == R.id.live_emoji) {
					                                       if (onItemClickListener != null) {
						                                       if (onItemClickListener.onItemClick(Item.EMOJI)) {
							                                       resetKeyboardLittle();
							                                       ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
							                                       new Handler().postDelayed(new Runnable() {
								                                       @Override
								                                       public void run() {
									                                       live_showview.setVisibility(View.VISIBLE);
								                                       }
							                                       }, 100);

							                                       if (onItemChangeListener != null) {
								                                       onItemChangeListener.onItemChange(Item.EMOJI);
							                                       }
							                                       // The emoji button's icon sits at child index 0,
							                                       // unlike the other three buttons, and
							                                       // resetKeyboardLittle uses the same index.
							                                       emoji_body.setVisibility(View.VISIBLE);
							                                       ((ImageView) live_emoji.getChildAt(0)).setImageResource(R.mipmap.emojiji1);
							                                       if (onKeyboardAddShowListener != null) {
								                                       onKeyboardAddShowListener.onKeyboardAddViewShowListener(true);
							                                       }
						                                       }
					                                       }
				                                       }
			                                       }
		                                       }
		;
		// All four buttons share the delayed-click listener above.
		live_voice.setOnClickListener(onClickListener);
		live_camera.setOnClickListener(onClickListener);
		live_video.setOnClickListener(onClickListener);
		live_emoji.setOnClickListener(onClickListener);
		//是否允许语音
		live_voice.setVisibility(isVoiceEnable ? View.VISIBLE : View.GONE);
	}

	/**
	 * True whenever the shared container is visible, whichever panel is open in it.
	 */
	public boolean isEmojiShow() {
		return live_showview.getVisibility() == View.VISIBLE;
	}

	/**
	 * Focus is requested first so the field's window token is the one the input method hides.
	 */
	public void hideSoftInput() {
		keyboard_edittext_input.requestFocus();
		InputMethodManager imm = (InputMethodManager) keyboard_edittext_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
	}

	/**
	 * Hides only the container; panel bodies and button icons keep their state until
	 * resetKeyboardLittle runs.
	 */
	public void hideEmoji() {
		if (live_showview.getVisibility() == View.VISIBLE) {
			live_showview.setVisibility(View.GONE);
		}
	}


	/**
	 * Path of the current recording, null when none; kept across takes while non-empty and cleared
	 * by deleteVoice and by the cancel path.
	 */
	private String audioPath;  //音频路径


	/**
	 * Wires the retry, delete and play controls and the recorder's callbacks, which drive the
	 * record timer and switch between recording and playback controls.
	 */
	private void initRecorderVoice() {
		//重新录音按钮
		retry_recorded_voice.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View v) {
				// Retry and delete discard the take the same way; the recorder button comes back
				// for a new recording.
				deleteVoice();
			}
		});

		//删除录音按钮
		delete_recorded_voice.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View v) {
				deleteVoice();
			}
		});
		voice_play_icon.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View v) {
				// The fragment plays nothing itself: it hands the path to the host and changes its
				// icon only when setVoicePlayButtonState is called.
				if (audioPath != null) {
					if (onPlayButtonCLickListener != null) {
						onPlayButtonCLickListener.onPlayButtonClick(audioPath);
					}
				} else {
					Toast.makeText(getActivity(), "录音文件为空！", Toast.LENGTH_SHORT).show();
				}
			}
		});

		//初始化按钮状态
		this.recorder_button.setRecordAudioListener(new RecordAudioView.IRecordAudioListener() {
			@Override
			public boolean onRecordPrepare() {
				// Recording may start only if RECORD_AUDIO is already granted; otherwise a request
				// is made and false returned, so this press does not start recording even if the
				// user grants it.
				Activity activity = getActivity();
				if (null == activity) {
					return false;
				}
				int write_permission = getActivity().checkPermission(
						"android.permission.RECORD_AUDIO", android.os.Process.myPid(), android.os.Process.myUid());
				if (write_permission == PackageManager.PERMISSION_GRANTED) {
					return true;
				} else {
					RxPermissions.AskPermission(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, isSucceed -> {
						if (!isSucceed) {
							// On refusal the wave view is stopped and the user is told why nothing
							// is recorded.
							lineWaveVoiceView.stopRecord();
							Toast.makeText(getActivity(), "需要授予相应权限才能录音", Toast.LENGTH_SHORT).show();
						}
					});
					return false;
				}
			}

			//开始录制语音
			@Override
			public String onRecordStart() {
				// A non-empty path is reused; otherwise a new name is made from the current time
				// in milliseconds plus ".amr" inside FileUtil's cache directory.
				if (TextUtils.isEmpty(audioPath)) {
					audioPath = FileUtil.getCacheDir() + File.separator + System.currentTimeMillis() + ".amr";
				}
				recorder_state.setText("上滑取消");
				//录音计时
				audioState = AudioRecordManager.RecordStatus.START;
				// Emits a tick, then sleeps one second, on an io thread for as long as audioState
				// stays START; ticks are observed on the main thread.
				Observable.create(new Observable.OnSubscribe<Integer>() {
					@Override
					public void call(Subscriber<? super Integer> subscriber) {
						subscriber.onStart();
						while (audioState == AudioRecordManager.RecordStatus.START) {
							subscriber.onNext(1);
							SystemClock.sleep(1000);
						}
						subscriber.onCompleted();
					}
				}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<Integer>() {
							@Override
							public void onStart() {
								super.onStart();
								// Each recording counts from zero, as a new subscriber is created
								// per start.
								timeRecorded = 0;
							}

							@Override
							public void onCompleted() {
								// Runs after the loop sees STOP, resetting the displayed time.
								lineWaveVoiceView.setText("00:00");
							}

							@Override
							public void onError(Throwable e) {

							}

							@Override
							public void onNext(Integer integer) {
								// The first tick arrives immediately, then one per second, so
								// after about 59 s the count reaches 60, equal to timeRecordMax,
								// and the recorder is told to stop instead of showing the time.
								timeRecorded++;
								if (timeRecorded >= timeRecordMax) {
									recorder_button.invokeStop();
								} else {
									setVoicePlayTime(timeRecorded);
								}
							}
						});
				//显示录音波形
				lineWaveVoiceView.setVisibility(View.VISIBLE);
				// The wave animation runs alongside the timer; stopRecord in onRecordStop or
				// onRecordCancel ends it.
				lineWaveVoiceView.startRecord();
				// The returned path is handed back to recorder_button.
				return audioPath;
			}

			//完成录制语音
			@Override
			public boolean onRecordStop() {
				// Stops the timer loop before the duration is judged.
				audioState = AudioRecordManager.RecordStatus.STOP;
				// Takes counted below 3 are discarded through onRecordCancel, which also deletes
				// the file; with the immediate first tick, 3 is reached about 2 s after the start.
				if (timeRecorded < 3) {
					Toast.makeText(getActivity(), "录音时间太短", Toast.LENGTH_SHORT).show();
					lineWaveVoiceView.setText("00:00");
					onRecordCancel();
				} else {
					// An accepted take swaps the recorder button for the play, delete and retry
					// controls and locks the text field.
					recorder_state.setText("按住说话");
					recorder_state.setVisibility(View.GONE);
					audioState = AudioRecordManager.RecordStatus.STOP;
					lineWaveVoiceView.stopRecord();
					delete_recorded_voice.setVisibility(View.VISIBLE);
					retry_recorded_voice.setVisibility(View.VISIBLE);
					recorder_button.setVisibility(View.GONE);
					voice_play_icon.setVisibility(View.VISIBLE);
					voice_play_icon.setImageResource(R.mipmap.voice_play);

					// The voice badge shows 1, as at most one recording is attached.
					voice_selectnum.setText("1");
					voice_selectnum.setVisibility(View.VISIBLE);
					setEditTextEnable(false);
					// Frozen here so later timer ticks cannot change the length passed to
					// onSendClick.
					audioLen = timeRecorded;
				}


				return false;
			}

			@Override
			public boolean onRecordCancel() {
				lineWaveVoiceView.stopRecord();
				audioState = AudioRecordManager.RecordStatus.STOP;
				lineWaveVoiceView.setText("00:00");
				deleteTempFile();
				delete_recorded_voice.setVisibility(View.GONE);
				retry_recorded_voice.setVisibility(View.GONE);
				recorder_button.setVisibility(View.VISIBLE);
				voice_play_icon.setVisibility(View.GONE);
				voice_selectnum.setText("1");
				voice_selectnum.setVisibility(View.GONE);
				setEditTextEnable(true);
				return false;
			}

			// Deletes the file if present and nulls the path, so the next onRecordStart makes a
			// new file name.
			private void deleteTempFile() {
				if (audioPath != null) {
					File file = new File(audioPath);
					if (file.exists()) {
						file.delete();
					}
					audioPath = null;
				}
			}

			@Override
			public void onSlideTop() {
				// Hint shown while the finger is above the button; the next two callbacks toggle
				// between the two hints.
				recorder_state.setText("松开取消");
			}

			@Override
			public void onFingerPress() {
				recorder_state.setText("上滑取消");
			}
		});
	}

	/**
	 * Returns the voice panel to recording controls and unlocks the text field; this method
	 * removes no file, it only passes the path to the delete listener before nulling it.
	 */
	private void deleteVoice() {
		retry_recorded_voice.setVisibility(View.GONE);
		delete_recorded_voice.setVisibility(View.GONE);
		voice_play_icon.setVisibility(View.GONE);
		recorder_state.setVisibility(View.VISIBLE);
		recorder_button.setVisibility(View.VISIBLE);
		voice_selectnum.setVisibility(View.GONE);
		setEditTextEnable(true);
		if (onVoiceDeleteCLickListener != null) {
			onVoiceDeleteCLickListener.onVoiceDelete(audioPath);
		}
		audioPath = null;

	}


	/**
	 * Horizontal list of the attached images, shown only when the list is non-empty.
	 */
	private RecyclerView image_selected;
	/**
	 * Reports removals back through onImageListRefreshed, which calls refreshImage.
	 */
	private ImageSelectedAdapter imageSelectedAdapter;
	private View image_select_nodate; //选中图片为0，显示
	private View live_go_camera;
	private View live_go_album;
	/**
	 * The same instance is held by the adapter and returned by getImageList, so it is changed only
	 * in place (clear, add, addAll) and never replaced.
	 */
	private ArrayList<String> image_selected_list; //选中图片的list

	/**
	 * Sets up the image list and adapter, and the gallery and camera buttons, both gated by a
	 * permission callback.
	 */
	private void initImage() {
		//图片相关的数据初始化
		image_selected_list = new ArrayList<>();
		// The adapter receives this very list object, so refreshImage's notifyDataSetChanged is
		// enough to show changes.
		imageSelectedAdapter = new ImageSelectedAdapter(getActivity(), image_selected_list, image_select_nodate, this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		image_selected.setLayoutManager(linearLayoutManager);
		image_selected.setAdapter(imageSelectedAdapter);
		image_selected.setVisibility(View.GONE);
		image_select_nodate.setVisibility(View.VISIBLE);

		//打开相册
		live_go_album.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View view) {
				// Only a successful permission callback opens the gallery; a refusal does nothing
				// here.
				RxPermissions.AskPermission(KeyboardFragment.this.getActivity(), new String[]{Manifest.permission.CAMERA}, (isSucceed) -> {
					if (isSucceed) {
						// The picker is seeded with the current selection and limited to
						// IMAGE_SIZE in all, the seeded images included.
						if (image_selected_list.size() < IMAGE_SIZE) {
							// Each current path is wrapped as an image LocalMedia so the gallery
							// shows it as already checked; its result then replaces the whole
							// list.
							int size = image_selected_list.size();
							List<LocalMedia> list = new ArrayList<>(size);
							for (int i = 0; i < size; i++) {
								LocalMedia localMedia = new LocalMedia();
								localMedia.setPath(image_selected_list.get(i));
								localMedia.setPictureType("image");
								localMedia.setMimeType(PictureMimeType.ofImage());
								list.add(localMedia);
							}
							// Multiple selection without camera, crop or compression; the result
							// is read back in onActivityResult under IMAGE_RECORDER.
							PictureSelector.create(KeyboardFragment.this)
									.openGallery(PictureMimeType.ofImage())
									.theme(R.style.picture_default_style)
									.maxSelectNum(IMAGE_SIZE)
									.minSelectNum(1)
									.imageSpanCount(4)
									.selectionMode(PictureConfig.MULTIPLE)
									.previewImage(true)
									.isCamera(false)
									.isZoomAnim(true)
									.enableCrop(false)
									.compress(false)
									.synOrAsy(true)
									.glideOverride(160, 160)
									.isGif(true)
									.openClickSound(false)
									.selectionMedia(list)
									.isDragFrame(true)
									.minimumCompressSize(100)
									.forResult(IMAGE_RECORDER);
						} else {
							Toast.makeText(KeyboardFragment.this.getActivity(), "图片数量不能超过" + 9 + "个！", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		});
		//打开相机
		live_go_camera.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View view) {
				RxPermissions.AskPermission(KeyboardFragment.this.getActivity(), new String[]{Manifest.permission.CAMERA}, (isSucceed) -> {
					if (isSucceed) {
						// The camera adds one photo per capture, so it opens only below
						// IMAGE_SIZE: with 9 images attached the toast appears instead.
						if (image_selected_list.size() < IMAGE_SIZE) {
							Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							// Ensure that there's a camera activity to handle the intent
							if (intent.resolveActivity(KeyboardFragment.this.getActivity().getPackageManager()) != null) {
								// Create the File where the photo should go
								cameraFile = FileUtils.createTmpFile(KeyboardFragment.this.getContext());
								// The output goes through parUri, so the camera app gets a content
								// uri on newer systems and a file uri on older ones.
								intent.putExtra(MediaStore.EXTRA_OUTPUT, parUri(cameraFile));
								startActivityForResult(intent, REQUEST_CAMERA);
							} else {
								Toast.makeText(KeyboardFragment.this.getActivity(), R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(KeyboardFragment.this.getActivity(), "图片数量不能超过" + 9 + "个！", Toast.LENGTH_SHORT).show();
						}
					} else {
						// Unlike the gallery button, a refusal here is reported to the user.
						Toast.makeText(KeyboardFragment.this.getActivity(), "需要权限才能启动拍照", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}


	/**
	 * Syncs list visibility, the empty placeholder and the count badge with image_selected_list;
	 * call after every change to it. Example: 2 images shows the list and badge "2"; 0 shows the
	 * placeholder and hides the badge.
	 */
	private void refreshImage() {
		if (image_selected_list.size() == 0) {
			image_selected.setVisibility(View.GONE);
			image_select_nodate.setVisibility(View.VISIBLE);
			camera_selectnum.setVisibility(View.GONE);
		} else {
			image_selected.setVisibility(View.VISIBLE);
			image_select_nodate.setVisibility(View.GONE);
			camera_selectnum.setText(String.valueOf(image_selected_list.size()));
			camera_selectnum.setVisibility(View.VISIBLE);
		}
		imageSelectedAdapter.notifyDataSetChanged();
	}

	/**
	 * A non-empty value means a video is attached; both video buttons refuse while it is set.
	 */
	private String videoPath; //视频本地路径
	/**
	 * Path of the first frame saved as an image, sent with the video in onSendClick.
	 */
	private String thumbPath; //视频略缩图路径
	private View video_select_nodate; //视频按钮，&略缩图
	private StandardGSYVideoPlayer video_selected; //视频播放
	private View live_go_album_video; //从影集里面取视频
	private View live_go_camera_video; //录制视频
	private View video_delete; //删除视频button

	/**
	 * Wires the two video buttons; both refuse while a video is already attached.
	 */
	private void initVideo() {
		live_go_album_video.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View view) {
				if (TextUtils.isEmpty(videoPath)) {
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
					intent.setType("video/*"); // 选择视频
					intent.setAction(Intent.ACTION_GET_CONTENT);
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					startActivityForResult(intent, REQUEST_VIDEO_CODE);
				} else {
					Toast.makeText(getActivity(), "请先删除已选视频", Toast.LENGTH_SHORT).show();
				}
			}
		});

		live_go_camera_video.setOnClickListener(new OnDelayClickListener() {
			@Override
			public void singleClick(View view) {
				// Recording opens MediaRecorderActivity, whose "videoPath" extra is read in the
				// MEDIA_RECORDER branch of onActivityResult.
				RxPermissions.AskPermission(KeyboardFragment.this.getActivity(), new String[]{Manifest.permission.CAMERA}, (isSucceed) -> {
					if (isSucceed) {
						if (!TextUtils.isEmpty(videoPath)) {
							Toast.makeText(getActivity(), "请先删除已选视频", Toast.LENGTH_SHORT).show();
							return;
						}
						// Checked after permission is granted, so a video attached meanwhile still
						// blocks a second one.
						Intent intent = new Intent(getActivity(), MediaRecorderActivity.class);
						startActivityForResult(intent, MEDIA_RECORDER);
					}
				});
			}
		});

	}

	private void initEmoji() {
		// The face picker is added as a child fragment into R.id.emoji_editer, and its clicks edit
		// the text field directly.
		FaceFragment faceFragment = FaceFragment.Instance();
		getChildFragmentManager().beginTransaction().add(R.id.emoji_editer, faceFragment).commit();
		faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
			@Override
			public void onEmojiDelete() {
				String text = keyboard_edittext_input.getText().toString();
				// Nothing to delete when the field is empty.
				if (text.isEmpty()) {
					return;
				}
				// The bracket form is removed only when the character before the cursor is "]".
				// Then everything from the last "[" before the cursor up to the cursor is deleted.
				// In every other case, and when no "[" exists, a single DEL key press is simulated.
				int start = keyboard_edittext_input.getSelectionStart();
				if (start > 0 && "]".equals(text.substring(start - 1, start))) {
					// Example: "ok[ab]" with the cursor at 6: character 5 is "]", the last "[" at
					// or before index 5 is at 2, so delete(2, 6) leaves "ok".
					int index = text.lastIndexOf("[", start - 1);
					if (index == -1) {
						int action = KeyEvent.ACTION_DOWN;
						int code = KeyEvent.KEYCODE_DEL;
						KeyEvent event = new KeyEvent(action, code);
						keyboard_edittext_input.onKeyDown(KeyEvent.KEYCODE_DEL, event);
						return;
					}
					keyboard_edittext_input.getText().delete(index, start);
					return;
				}
				int action = KeyEvent.ACTION_DOWN;
				int code = KeyEvent.KEYCODE_DEL;
				KeyEvent event = new KeyEvent(action, code);
				keyboard_edittext_input.onKeyDown(KeyEvent.KEYCODE_DEL, event);
			}

			@Override
			public void onEmojiClick(Emoji emoji) {
				if (emoji == null) {
					return;
				}
				try {
					// getSelectionStart is negative when the field has no selection, in which case
					// the content is appended at the end.
					int index = keyboard_edittext_input.getSelectionStart();
					Editable editable = keyboard_edittext_input.getEditableText();
					if (index < 0) {
						editable.append(emoji.getContent());
					} else {
						editable.insert(index, emoji.getContent());
					}
					// Re-renders the whole text through EmojiUtil so bracket codes appear as
					// images.
					EmojiUtil.handlerEmojiText(keyboard_edittext_input, editable.toString(), getActivity());
					// The cursor is placed right after the inserted code: inserting a 4-character
					// code at 2 puts it at 6.
					keyboard_edittext_input.setSelection(index + emoji.getContent().length());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_VIDEO_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = data.getData();
				String[] proj = {MediaStore.Images.Media.DATA};
				Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
				if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(proj[0]) >= 0) {
					videoPath = cursor.getString(cursor.getColumnIndex(proj[0]));
				}
				videoPath = GetPathFromUri.getPath(getActivity(), uri);
				// The cursor is closed before any early return below.
				if (cursor != null) {
					cursor.close();
				}

				// An empty path means the uri could not be turned into a file path, and the video
				// is not attached.
				if (TextUtils.isEmpty(videoPath)) {
					Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
					return;
				}

				File videoFile = new File(videoPath);
				// A path to a missing file is cleared so the video buttons stay usable.
				if (!videoFile.exists()) {
					videoPath = null;
					Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
					return;
				}

				//生成视频第一帧的图片
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				// Uses the first frame getFrameAtTime returns as both the saved thumbnail and the
				// player's cover image.
				if (videoFile.exists()) {
					retriever.setDataSource(videoFile.getAbsolutePath());
					Bitmap bitmap = retriever.getFrameAtTime();
					thumbPath = FileUtil.saveBitmap(getActivity(), bitmap);
					ImageView imageView = new ImageView(getActivity());
					imageView.setImageBitmap(bitmap);
					video_selected.setThumbImageView(imageView);
					// The player is given a file uri for the local video; the title text passed
					// here is hidden just below.
					video_selected.setUp(Uri.fromFile(videoFile).toString(), false, "title");

					// Back, title and fullscreen controls are hidden, leaving an inline preview.
					video_selected.getBackButton().setVisibility(View.GONE);
					video_selected.getTitleTextView().setVisibility(View.GONE);
					video_selected.getFullscreenButton().setVisibility(View.GONE);
					// Delete clears only videoPath and the video UI; thumbPath keeps its value
					// until the next send or video.
					video_delete.setOnClickListener(new OnDelayClickListener() {
						@Override
						public void singleClick(View v) {
							videoPath = null;
							video_select_nodate.setVisibility(View.VISIBLE);
							video_selected.setVisibility(View.GONE);
							video_delete.setVisibility(View.GONE);
							video_selectnum.setVisibility(View.GONE);
						}
					});
					// Shows the player and delete button and sets the video badge to 1, since only
					// one video can be attached.
					video_select_nodate.setVisibility(View.GONE);
					video_selected.setVisibility(View.VISIBLE);
					video_delete.setVisibility(View.VISIBLE);
					video_selectnum.setText("1");
					video_selectnum.setVisibility(View.VISIBLE);
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								thumbPath = FileUtil.saveBitmap(getActivity(), bitmap);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}).start();
				}


			}
		} else if (requestCode == MEDIA_RECORDER) {
			if (resultCode == Activity.RESULT_OK) {
				// The recorder returns a file path in the "videoPath" extra; the same preview
				// setup as the gallery branch runs only when that file exists.
				videoPath = data.getStringExtra("videoPath");
				File videoFile = new File(videoPath);
				MediaMetadataRetriever retr = new MediaMetadataRetriever();
				if (videoFile.exists()) {
					retr.setDataSource(videoFile.getAbsolutePath());
					Bitmap bitmap = retr.getFrameAtTime();
					thumbPath = FileUtil.saveBitmap(getActivity(), bitmap);
					ImageView imageView = new ImageView(getActivity());
					imageView.setImageBitmap(bitmap);
					video_selected.setThumbImageView(imageView);
					video_selected.setUp(Uri.fromFile(videoFile).toString(), false, "title");

					video_selected.getBackButton().setVisibility(View.GONE);
					video_selected.getTitleTextView().setVisibility(View.GONE);
					video_selected.getFullscreenButton().setVisibility(View.GONE);
					video_delete.setOnClickListener(new OnDelayClickListener() {
						@Override
						public void singleClick(View v) {
							videoPath = null;
							video_select_nodate.setVisibility(View.VISIBLE);
							video_selected.setVisibility(View.GONE);
							video_delete.setVisibility(View.GONE);
							video_selectnum.setVisibility(View.GONE);
						}
					});
					video_select_nodate.setVisibility(View.GONE);
					video_selected.setVisibility(View.VISIBLE);
					video_delete.setVisibility(View.VISIBLE);
					video_selectnum.setText("1");
					video_selectnum.setVisibility(View.VISIBLE);
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								thumbPath = FileUtil.saveBitmap(getActivity(), bitmap);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}).start();
				}
			}
		} else if (requestCode == IMAGE_RECORDER) {// 图片选择结果回调
			if (resultCode == Activity.RESULT_OK) {
				// A null result counts as zero items.
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				int selectListSize = selectList == null ? 0 : selectList.size();
				// The result holds the whole selection, seeded images included, so up to
				// IMAGE_SIZE is accepted and more is rejected with a toast.
				if (selectListSize <= IMAGE_SIZE) {
					List<String> list = new ArrayList<>(selectListSize);
					for (LocalMedia localMedia : selectList) {
						String path;
						if (localMedia.isCompressed()) {
							path = localMedia.getCompressPath();
						} else if (localMedia.isCut()) {
							path = localMedia.getCutPath();
						} else {
							path = localMedia.getPath();
						}
						// 1.media.getPath(); 为原图path
						// 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
						// 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
						// 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
						if (TextUtils.isEmpty(path)) {
							Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
							return;
						}

						// Any failing item aborts the whole result and keeps the earlier
						// selection, because the new list is copied in only after the loop
						// finishes.
						File file = new File(path);
						if (!file.exists()) {
							Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
							return;
						}
						// 20 * 1024 * 1024 is 20,971,520 bytes; a file of 21,000,000 bytes is
						// rejected with its path in the message.
						if (file.length() > 20 * 1024 * 1024) {
							Toast.makeText(getActivity(), "文件大小超过20M" + path, Toast.LENGTH_SHORT).show();
							return;
						}
						list.add(path);
					}
					// Clear and addAll keep the list instance the adapter holds.
					image_selected_list.clear();
					image_selected_list.addAll(list);
					refreshImage();
				} else {
					Toast.makeText(getActivity(), "视频和图片数量超过" + IMAGE_SIZE + "个！", Toast.LENGTH_SHORT).show();
				}
			}

		} else if (requestCode == REQUEST_CAMERA) {
			if (resultCode == Activity.RESULT_OK) {
				// The stored path is whatever PhotoBitmapUtils.amendRotatePhoto returns for the
				// captured file.
				if (cameraFile != null && cameraFile.exists()) {
					image_selected_list.add(PhotoBitmapUtils.amendRotatePhoto(cameraFile.getAbsolutePath(), getActivity()));
					// A media-scan broadcast lets the gallery see the new photo; cameraFile is
					// then nulled so a stale result cannot add it twice.
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(Uri.fromFile(cameraFile));
					getActivity().sendBroadcast(intent); // 通知图库更新
					refreshImage();
					cameraFile = null;
				}
			}
		}
	}

	/**
	 * Created lazily from the application context on the first playback request.
	 */
	private AudioManager audioManager = null;

	private void requestAudio() {
		if (audioManager == null) {
			audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
		}
		// Focus is requested with a null listener, so focus changes are not reported back;
		// abandoning with null below matches that request.
		audioManager.requestAudioFocus(null, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
	}

	private void releaseAudio() {
		if (audioManager == null) {
			return;
		}
		audioManager.abandonAudioFocus(null);
	}

	/**
	 * Called by the host around playback: PLAY takes audio focus and animates the wave, STOP
	 * reverses both and gives focus back.
	 */
	public void setVoicePlayButtonState(int state) {
		if (state == VOICE_PLAY) {
			requestAudio();
			voice_play_icon.setImageResource(R.mipmap.voice_stop);
			lineWaveVoiceView.startPlay();
		} else if (state == VOICE_STOP) {
			voice_play_icon.setImageResource(R.mipmap.voice_play);
			lineWaveVoiceView.stopPlay();
			releaseAudio();
		}
	}

	/**
	 * Formats seconds as mm:ss, padding each part to two digits: 75 gives "01:15", 600 gives
	 * "10:00"; 0 takes the early "00:00" path.
	 */
	public void setVoicePlayTime(int time) {
		if (time == 0) {
			lineWaveVoiceView.setText("00:00");
			return;
		}
		String second = String.valueOf(time % 60);
		String min = String.valueOf(time / 60);
		if (second.length() == 1) {
			second = "0" + second;
		}
		if (min.length() == 1) {
			min = "0" + min;
		}
		lineWaveVoiceView.setText(min + ":" + second);
	}

	/**
	 * Closes any open panel; the host hears false only when the container was actually visible, so
	 * calls while it is hidden stay silent.
	 */
	public void resetKeyboard() {
		if (live_showview.getVisibility() == View.GONE) {
			resetKeyboardLittle(false);
		} else {
			live_showview.setVisibility(View.GONE);
			resetKeyboardLittle(true);
		}
	}

	/**
	 * Always notifies the host, even when no panel was open.
	 */
	private void resetKeyboardLittle() {
		resetKeyboardLittle(true);
	}

	/**
	 * Hides every panel body and resets every button icon to its inactive image; the shared
	 * container's visibility is left to the caller.
	 */
	private void resetKeyboardLittle(boolean isCallBack) {
		voice_body.setVisibility(View.GONE);
		camera_body.setVisibility(View.GONE);
		video_body.setVisibility(View.GONE);
		emoji_body.setVisibility(View.GONE);
		((ImageView) live_voice.getChildAt(1)).setImageResource(R.mipmap.voice0);
		((ImageView) live_camera.getChildAt(1)).setImageResource(R.mipmap.camera0);
		((ImageView) live_video.getChildAt(1)).setImageResource(R.mipmap.video0);
		((ImageView) live_emoji.getChildAt(0)).setImageResource(R.mipmap.emojiji0);
		if (isCallBack) {
			if (onKeyboardAddShowListener != null) {
				onKeyboardAddShowListener.onKeyboardAddViewShowListener(false);
			}
		}
	}

	//通过FileProvider获取uri
	private Uri parUri(File file) {
		// The authority is the package name plus ".provider" and must match a FileProvider
		// declared for the app; above API 23 (M) a content uri is built, on 23 and below a plain
		// file uri.
		String authority = getActivity().getPackageName() + ".provider";
		Uri uri;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//6.0以上系统
			uri = FileProvider.getUriForFile(getActivity(), authority, file);
		} else {
			uri = Uri.fromFile(file);
		}
		return uri;
	}

	//判断面板是否显示
	public boolean isKeyboardShow() {
		// Null-safe, so it can be called before onCreateView, unlike isEmojiShow.
		return live_showview != null && live_showview.getVisibility() == View.VISIBLE;
	}

	public String getText() {
		// Trimmed the same way the send button trims the text.
		return keyboard_edittext_input.getText().toString().trim();
	}

	public String getAudioPath() {
		return audioPath;
	}

	public int getAudioLen() {
		return audioLen;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public String getThumbPath() {
		return thumbPath;
	}

	/**
	 * Returns the list the adapter displays, not a copy.
	 */
	public ArrayList<String> getImageList() {
		return image_selected_list;
	}

	/**
	 * Public as well as settable through setSoftKeyboardChangeListener; either way it is read on
	 * every keyboard event.
	 */
	public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

	public void setKeyboardAddviewShowChangeListener(OnKeyboardAddShowListener onKeyboardAddShowListener) {
		this.onKeyboardAddShowListener = onKeyboardAddShowListener;
	}

	public OnKeyboardAddShowListener onKeyboardAddShowListener;

	public void setSoftKeyboardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
		this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
	}

	private OnPlayButtonCLickListener onPlayButtonCLickListener;

	public void setOnPlayButtonCLickListener(OnPlayButtonCLickListener onPlayButtonCLickListener) {
		this.onPlayButtonCLickListener = onPlayButtonCLickListener;
	}

	private OnItemChangeListener onItemChangeListener;

	public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
		this.onItemChangeListener = onItemChangeListener;
	}

	private OnVoiceDeleteCLickListener onVoiceDeleteCLickListener;

	public void setOnVoiceDeleteCLickListener(OnVoiceDeleteCLickListener onVoiceDeleteCLickListener) {
		this.onVoiceDeleteCLickListener = onVoiceDeleteCLickListener;
	}

	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	private OnSendClickListener onSendClickListener;

	public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
		this.onSendClickListener = onSendClickListener;
	}

	/**
	 * Passed to OnItemClickListener and OnItemChangeListener; TEXT goes only to the click
	 * listener, from the text field.
	 */
	public enum Item {
		TEXT,
		VOICE,
		CAMERA,
		VIDEO,
		EMOJI,
	}

	@Override
	public void onImageListRefreshed() {
		refreshImage();
	}

	/**
	 * Receives true when a panel opens and false when resetKeyboardLittle closes one.
	 */
	public interface OnKeyboardAddShowListener {
		void onKeyboardAddViewShowListener(boolean isShowing);
	}

	/**
	 * Receives the recording path; the fragment expects setVoicePlayButtonState calls to update
	 * its icon.
	 */
	public interface OnPlayButtonCLickListener {
		void onPlayButtonClick(String audioPath);
	}

	public interface OnItemChangeListener {
		void onItemChange(Item item);
	}

	/**
	 * Returning true lets the fragment open the item's panel, or close panels for TEXT; false
	 * leaves the UI unchanged.
	 */
	public interface OnItemClickListener {
		boolean onItemClick(Item item);
	}

	/**
	 * Gets the current audioPath, possibly null or empty, before the fragment clears it.
	 */
	public interface OnVoiceDeleteCLickListener {
		void onVoiceDelete(String path);
	}

	public interface OnSoftKeyBoardChangeListener {
		void keyBoardHide(int height);

		void keyBoardShow(int height);
	}

	/**
	 * Paths arrive as empty strings when absent, never null, and images is a fresh copy the
	 * fragment does not clear.
	 */
	public interface OnSendClickListener {
		void onSendClick(String msgtext, String audioPath, int len, String videoPath, String thumbPath, ArrayList<String> images);
	}

	//显示软件盘
	public void showSoftInput() {
		// Focus is requested first so the input method shows for this field.
		keyboard_edittext_input.requestFocus();
		InputMethodManager imm = (InputMethodManager) keyboard_edittext_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(keyboard_edittext_input, 0);
	}

	public void addReplyMsg(String name) {
		// Changes only the hint; setCommonMsg puts back the comment hint.
		keyboard_edittext_input.setHint("回复" + name + ":");
	}

	public void setCommonMsg() {
		keyboard_edittext_input.setHint("评论......");
	}
}
