/*
 * Builds the reply composer for a live feed, combining a text box, an emoji panel, a
 * hold-to-record voice clip, up to nine images from the gallery or camera, and one video that is
 * either picked or recorded. Clicks on the bottom bar go through OnItemClickListener, and only a
 * true answer opens the voice or emoji panel inside live_showview. The draft lives in audioPath,
 * audioLen, videoPath, thumbPath and image_selected_list. The send button hands all of these to
 * OnSendClickListener and then clears them. Picker and camera results come back through
 * onActivityResult, keyed by the request codes. onCreateView must run before any public method
 * that touches a view.
 */
package com.galmedex.tr897.support;

import android.Manifest;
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
import android.os.Process;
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
import com.tbruyelle.rxpermissions.PermissionRequestListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.utils.FileUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播回复的键盘
 */
public class KeyboardFragment2 extends Fragment implements ImageSelectedAdapter.OnImageListRefresh {
    /**
     * Cap on selected images. It is passed to the gallery's maxSelectNum and checked again when
     * the gallery result arrives.
     */
    private static final int IMAGE_SIZE = 9;//图片选择最大数量
    /**
     * 语音播放状态-播放
     */
    public static final int VOICE_PLAY = 0;
    /**
     * 语音播放状态-停止
     */
    public static final int VOICE_STOP = 1;

    /**
     * 底部菜单选项
     */
    public enum Item {
        /**
         * The shown code only ever reports TEXT, VOICE and EMOJI to the listeners; CAMERA and
         * VIDEO are never passed.
         */
        TEXT, VOICE, CAMERA, VIDEO, EMOJI
    }

    /**
     * 底部菜单选项点击事件
     */
    public interface OnItemClickListener {
        /**
         * @param item 编辑类型
         * @return true允许更换底部编辑样式 false:禁止
         */
        boolean onItemClick(Item item);
    }

    /**
     * 键盘底部变化监听接口
     */
    public interface OnItemChangeListener {
        /**
         * 监听的是不同键盘底部项变化
         */
        void onItemChange(Item item);
    }

    /**
     * 底部选项变化监听器
     */
    private OnItemChangeListener onItemChangeListener;
    /**
     * 底部菜单选项点击事件
     */
    private OnItemClickListener onItemClickListener;
    /**
     * 发送按钮事件
     */
    private OnSendClickListener onSendClickListener;
    /**
     * 发送事件监听接口
     */
    public interface OnSendClickListener {
        /**
         * content is the trimmed text and voiceTime is audioLen, the number of one-second ticks
         * counted while recording. Every path argument arrives non-null, since the send handler
         * turns null into "", and paths is a copy taken before the fragment clears its own list.
         */
        void onSendClick(String content, String audioUrl, int voiceTime, String videoUrl, String thumbUrl, ArrayList<String> paths);
    }

    /**
     * 设置编辑项切换监听事件
     * @param onItemChangeListener 监听器
     */
    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    /**
     * 设置用户选择事件监听器
     * @param onItemClickListener 监听器，返回值说明见{@link OnItemClickListener#onItemClick(Item)}
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置发送事件监听器
     * @param onSendClickListener 事件监听器
     */
    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    /**
     * Creates the fragment with no arguments bundle, so all configuration comes from the setters
     * after construction.
     */
    public static KeyboardFragment2 newInstance() {
        KeyboardFragment2 k = new KeyboardFragment2();
        return k;
    }

    /**
     * 发送评论
     */
    private View live_sendmessage;
    /**
     * 输入框
     */
    private EditText keyboard_edittext_input;
    /**
     * 输入框背景
     */
    private View keyboard_edittext_hind;
    /**
     * emoji部分
     */
    private View live_showview;
    /**
     * 语音键盘
     */
    private View live_voice;
    /**
     * 表情键盘按钮
     */
    private View live_emoji;

    /**
     * 语音部分
     */
    private View voice_body;
    /**
     * emoji部分
     */
    private View emoji_body;
    /**
     * 视频部分
     */
    private View video_body;
    /**
     * 相机部分
     */
    private View camera_body;

    /**
     * 已选语音个数
     */
    private TextView voice_selectnum;
    /**
     * 已选相片个数
     */
    private TextView camera_selectnum;
    /**
     * 已选视频个数
     */
    private TextView video_selectnum;

    /**
     * 语音文件路径
     */
    private String audioPath = null;
    /**
     * 语音长度
     */
    private int audioLen = 0;
    /**
     * 录音状态
     */
    private AudioRecordManager.RecordStatus audioState = AudioRecordManager.RecordStatus.STOP;
    /**
     * 删除录音按钮
     */
    private TextView delete_recorded_voice;
    /**
     * 重录语音按钮
     */
    private TextView retry_recorded_voice;
    /**
     * 语音播放按钮
     */
    private ImageView voice_play_icon;
    /**
     * 录音状态提示
     */
    private TextView recorder_state;
    /**
     * 语音录制时长
     */
    private int timeRecorded = 0;
    /**
     * 语音录制最大时长
     */
    private int timeRecordMax = 60;
    /**
     * 左右波动音频布局
     */
    private LineWaveVoiceView lineWaveVoiceView;
    /**
     * 重新设计的录音控件
     */
    private RecordAudioView recorder_button;
    /**
     * 语音按钮点击逻辑
     */
    private OnPlayButtonCLickListener onPlayButtonCLickListener;
    /**
     * 添加图片选项-没有图片
     */
    private View image_select_nodate;
    /**
     * 添加图片选项-已经选中的图片
     */
    private RecyclerView image_selected;

    /**
     * 添加图片选-摄影选项
     */
    private View live_go_camera;

    /**
     * 添加图片选-相册选项
     */
    private View live_go_album;

    /**
     * 添加视频选项-没有视频
     */
    private View video_select_nodate;
    /**
     * 添加视频选项-相册选项
     */
    private View live_go_album_video;

    /**
     * 添加视频选项-摄像选项
     */
    private View live_go_camera_video;

    /**
     * 选中视频时候的播放控件
     */
    private StandardGSYVideoPlayer video_selected;

    /**
     * 视频删除按钮
     */
    private View video_delete;

    /**
     * 视频路径
     */
    private String videoPath;
    /**
     * 视频缩略图
     */
    private String thumbPath;

    /**
     * 已经选择的图片数据
     */
    private ArrayList<String> image_selected_list;

    /**
     * 已经选择的图片适配器
     */
    private ImageSelectedAdapter imageSelectedAdapter;

    /**
     * Temporary file that the camera app writes the photo into. It is created just before the
     * capture intent, read back in onActivityResult under REQUEST_CAMERA, and set to null once it
     * has been used.
     */
    private File cameraFile;

    /**
     * Request codes that onActivityResult branches on. REQUEST_VIDEO_CODE is the system video
     * picker, REQUEST_CAMERA the photo capture, IMAGE_RECORDER the multi-image gallery, and
     * MEDIA_RECORDER the in-app video recorder.
     */
    private static final int REQUEST_VIDEO_CODE = 1001;
    public static final int REQUEST_CAMERA = 1000;
    public static final int IMAGE_RECORDER = 2000;
    public static final int MEDIA_RECORDER = 3000;

    /**
     * 音频管理器，用于请求音频焦点
     */
    private AudioManager audioManager = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the container the
        // fragment is attached to, not from this call.
        View view = inflater.inflate(R.layout.keyboard2, null);
        // initView has to run first, because each init method below wires listeners onto the view
        // fields that it fills in.
        initView(view);
        initRecorderVoice();
        initImage();
        initVideo();
        initEmoji();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to UmengUtils using the host activity; onPause below
        // mirrors it.
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    /**
     * When canEdit is false the input can no longer take focus and the keyboard_edittext_hind
     * overlay covers it. A finished voice clip locks text entry this way, and deleting or
     * cancelling the clip unlocks it again.
     */
    public void setEditTextEnable(boolean canEdit) {
        keyboard_edittext_input.setFocusable(canEdit);
        keyboard_edittext_input.setFocusableInTouchMode(canEdit);
        keyboard_edittext_hind.setVisibility(canEdit ? View.GONE : View.VISIBLE);
    }

    private void initView(View view) {
        live_showview = view.findViewById(R.id.live_showview);
        //软键盘输入部分
        keyboard_edittext_input = view.findViewById(R.id.keyboard_edittext_input);
        keyboard_edittext_hind = view.findViewById(R.id.keyboard_edittext_hind);
        live_sendmessage = view.findViewById(R.id.live_sendmessage);
        //已经选中的提示信息
        voice_selectnum = view.findViewById(R.id.voice_selectnum);
        camera_selectnum = view.findViewById(R.id.camera_selectnum);
        video_selectnum = view.findViewById(R.id.video_selectnum);
        //各部分视图
        voice_body = view.findViewById(R.id.voice_body);
        emoji_body = view.findViewById(R.id.emoji_body);
        video_body = view.findViewById(R.id.video_body);
        camera_body = view.findViewById(R.id.camera_body);
        //底部栏
        live_voice = view.findViewById(R.id.live_voice);
        live_emoji = view.findViewById(R.id.live_emoji);
        //语音部分
        //=======================================开始=============================================
        //删除录音和重新录音按钮
        delete_recorded_voice = (TextView) view.findViewById(R.id.delete_recorded_voice);
        retry_recorded_voice = (TextView) view.findViewById(R.id.retry_recorded_voice);
        //语音播放按钮
        voice_play_icon = (ImageView) view.findViewById(R.id.voice_play_icon);
        //左右波动的音频视图
        lineWaveVoiceView = view.findViewById(R.id.horvoiceview);
        //重新设计的录音控件
        recorder_button = view.findViewById(R.id.iv_recording);
        //录音状态
        recorder_state = view.findViewById(R.id.recorder_state);
        //====================================结束===========================================

        //添加图片部分
        image_select_nodate = view.findViewById(R.id.image_select_nodate);
        image_selected = (RecyclerView) view.findViewById(R.id.image_selected);
        //摄像
        live_go_camera = view.findViewById(R.id.live_go_camera);
        //相册
        live_go_album = view.findViewById(R.id.live_go_album);

        //添加视频部分
        //没有任何数据
        video_select_nodate = view.findViewById(R.id.video_select_nodate);
        //相册
        live_go_album_video = view.findViewById(R.id.live_go_album_video);
        //摄像
        live_go_camera_video = view.findViewById(R.id.live_go_camera_video);
        //选中视频部分
        video_selected = (StandardGSYVideoPlayer) view.findViewById(R.id.video_selected);
        //选中视频删除部分
        video_delete = view.findViewById(R.id.video_delete);

        // OnDelayClickListener delivers the tap through singleClick, so all the send logic lives
        // there.
        live_sendmessage.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The soft keyboard and every attachment panel are hidden before sending.
                // resetKeyboardLittle() also tells onKeyboardAddShowListener that the panel area
                // closed.
                imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0); //强制隐藏键盘
                resetKeyboardLittle();
                //发送逻辑
                if (onSendClickListener != null) {
                    // Null fields are replaced with "" so the listener never receives null.
                    // tempPaths is a separate list, so clearing image_selected_list further down
                    // does not empty what the listener got.
                    ArrayList<String> tempPaths = new ArrayList();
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
                    tempPaths.addAll(image_selected_list);
                    onSendClickListener.onSendClick(keyboard_edittext_input.getText().toString().trim(), new String(audioPath), audioLen, new String(videoPath), new String(thumbPath), tempPaths);
                }
                //初始化数据
                keyboard_edittext_input.setText("");

                //删除已有的语音文件
                deleteVoice();

                //删除图片
                image_selected_list.clear();
                refreshImage();

                //删除视频
                videoPath = null;
                thumbPath = null;
                video_select_nodate.setVisibility(View.VISIBLE);
                video_selected.setVisibility(View.GONE);
                video_delete.setVisibility(View.GONE);
                video_selectnum.setVisibility(View.GONE);
            }
        });

        //点击输入
        keyboard_edittext_input.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Tapping the input closes any open panel, but only when a listener is set and it
                // allows Item.TEXT.
                if (onItemClickListener != null && onItemClickListener.onItemClick(Item.TEXT)) {
                    resetKeyboard();
                }
            }
        });

        //监听软键盘的变化
        SoftkeyboardListener.setListener(getActivity(), new SoftkeyboardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                resetKeyboard();
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(height);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(height);
                }
            }
        });

        // One shared listener serves both bottom-bar buttons and tells them apart by view id.
        OnDelayClickListener onDelayClickListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                switch (v.getId()) {
                    case R.id.live_voice:
                    case R.id.live_emoji:
                        // The voice or emoji panel opens only with a listener that returns true;
                        // otherwise the click has no effect.
                        Item item = v.getId() == R.id.live_voice ? Item.VOICE : Item.EMOJI;
                        if (onItemClickListener != null && onItemClickListener.onItemClick(item)) {
                            // All bodies are hidden first, so only the chosen one (voice_body or
                            // emoji_body) is visible once the container appears.
                            resetKeyboardLittle();
                            //隐藏软键盘
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0); //强制隐藏键盘
                            //显示emoji视图
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    live_showview.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                            if (onItemChangeListener != null) {
                                onItemChangeListener.onItemChange(item);
                            }
                            (item == Item.VOICE ? voice_body : emoji_body).setVisibility(View.VISIBLE);
                            // Reports true to the add-view listener. The matching false comes from
                            // resetKeyboardLittle(true).
                            if (onKeyboardAddShowListener != null) {
                                onKeyboardAddShowListener.onKeyboardAddViewShowListener(true);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        live_voice.setOnClickListener(onDelayClickListener);
        live_emoji.setOnClickListener(onDelayClickListener);
    }

    /**
     * True whenever the panel container is visible, which covers the voice panel as well as the
     * emoji panel.
     */
    public boolean isEmojiShow() {
        return live_showview.getVisibility() == View.VISIBLE;
    }

    public void hideSoftInput() {
        //强制隐藏键盘
        keyboard_edittext_input.requestFocus();
        InputMethodManager imm = (InputMethodManager) keyboard_edittext_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
    }

    /**
     * 隐藏emoji面板.
     */
    public void hideEmoji() {
        // Hides only the container. The body views inside it keep their visibility until
        // resetKeyboardLittle runs.
        if (live_showview.getVisibility() == View.VISIBLE) {
            live_showview.setVisibility(View.GONE);
        }
    }

    //region 语音相关

    /**
     * 初始化录音部分
     */
    private void initRecorderVoice() {
        // "Retry" and "delete" do the same thing. Both discard the current clip through
        // deleteVoice, which brings the record button back.
        retry_recorded_voice.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                deleteVoice();
            }
        });

        delete_recorded_voice.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                deleteVoice();
            }
        });

        //语音播放按钮
        voice_play_icon.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Playback itself is up to onPlayButtonCLickListener. setVoicePlayButtonState is
                // the public hook for switching the icon and wave animation once playback starts
                // or stops.
                if (audioPath != null) {
                    if (onPlayButtonCLickListener != null) {
                        onPlayButtonCLickListener.onPlayButtonClick(audioPath);
                    }
                } else {
                    Toast.makeText(getActivity(), "录音文件为空！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        recorder_button.setRecordAudioListener(new RecordAudioView.IRecordAudioListener() {
            @Override
            public boolean onRecordPrepare() {
                // If any of the three permissions is missing, a request is started and false is
                // returned, so this press does not record. After granting, the user has to press
                // again. A denial also stops the wave view and shows a toast.
                if (getActivity().checkPermission(Manifest.permission.RECORD_AUDIO,
                        Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                        || getActivity().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                        || getActivity().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    RxPermissions.AskPermission(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionRequestListener() {
                        @Override
                        public void onPermissionRequeste(boolean isGranted) {
                            if (!isGranted) {
                                lineWaveVoiceView.stopRecord();
                                Toast.makeText(getActivity(), "需要授予相应权限才能录音", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    return false;
                }
                return true;
            }

            @Override
            public String onRecordStart() {
                // An existing non-empty audioPath is reused. Otherwise a new file named <current
                // millis>.amr is created in the cache directory. The returned path tells the
                // record view where to write.
                if (TextUtils.isEmpty(audioPath)) {
                    audioPath = FileUtil.getCacheDir() + File.separator + System.currentTimeMillis() + ".amr";
                }
                recorder_state.setText("上滑取消");
                audioState = AudioRecordManager.RecordStatus.START;
                /*
                开启一个子线程
                 */
                Observable.create(new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        subscriber.onStart();
                        //录音期间每秒计时一次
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
                            public void onCompleted() {
                                lineWaveVoiceView.setText("00:00");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // The counter restarts from 0 for every recording, so audioLen
                                // reflects only the clip that was last kept.
                                timeRecorded = 0;
                            }

                            @Override
                            public void onNext(Integer integer) {
                                timeRecorded++;
                                // Ticks arrive at about 0 s, 1 s, 2 s and so on, so the 60th tick
                                // comes at roughly 59 s and stops the recording through the record
                                // view, just as a release would.
                                if (timeRecorded >= timeRecordMax) {
                                    //录音达到最大时长，自动停止录音
                                    recorder_button.invokeStop();
                                    return;
                                }
                                //更新时间
                                setVoicePlayTime(timeRecorded);
                            }
                        });
                //开启左右震动语音
                lineWaveVoiceView.setVisibility(View.VISIBLE);
                lineWaveVoiceView.startRecord();
                return audioPath;
            }

            @Override
            public boolean onRecordStop() {
                //录音结束
                audioState = AudioRecordManager.RecordStatus.STOP;

                // Fewer than three ticks (a release before the tick at about 2 s) is treated as
                // too short. The clip is then discarded through onRecordCancel, which deletes the
                // file and restores the record UI.
                if (timeRecorded < 3) {
                    Toast.makeText(getActivity(), "录音时间太短", Toast.LENGTH_SHORT).show();
                    lineWaveVoiceView.setText("00:00");
                    onRecordCancel();
                    return false;
                }

                recorder_state.setText("按住说话");
                recorder_state.setVisibility(View.GONE);
                audioState = AudioRecordManager.RecordStatus.STOP;


                // A clip that is kept swaps the record button for play, delete and retry, sets the
                // voice badge to 1, and locks text input.
                lineWaveVoiceView.stopRecord();
                delete_recorded_voice.setVisibility(View.VISIBLE);
                retry_recorded_voice.setVisibility(View.VISIBLE);
                recorder_button.setVisibility(View.GONE);
                voice_play_icon.setVisibility(View.VISIBLE);
                voice_play_icon.setImageResource(R.mipmap.voice_play);

                voice_selectnum.setText("1");
                voice_selectnum.setVisibility(View.VISIBLE);

                setEditTextEnable(false);

                //录音时长
                audioLen = timeRecorded;
                return false;
            }

            @Override
            public boolean onRecordCancel() {
                //录音取消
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

            @Override
            public void onSlideTop() {
                recorder_state.setText("松开取消");
            }

            @Override
            public void onFingerPress() {
                recorder_state.setText("上滑取消");
            }

            // Deleting the file and nulling audioPath means the next onRecordStart creates a new
            // file name instead of reusing this one.
            private void deleteTempFile() {
                if (audioPath != null) {
                    File file = new File(audioPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    audioPath = null;
                }
            }
        });
    }

    /**
     * Unlike onRecordCancel, this does not delete the file. The path goes to
     * onVoiceDeleteCLickListener before it is nulled, so that listener decides what happens to the
     * recording.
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
    //endregion

    //region 图片部分
    private void initImage() {
        // The adapter holds this same list instance. It is therefore only ever changed in place
        // (clear, addAll, add), never replaced. The adapter also gets the empty-state view and
        // this fragment as its refresh callback.
        image_selected_list = new ArrayList<>();
        imageSelectedAdapter = new ImageSelectedAdapter(getActivity(),
                image_selected_list,
                image_select_nodate,
                this
        );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        image_selected.setLayoutManager(linearLayoutManager);
        image_selected.setAdapter(imageSelectedAdapter);
        image_selected.setVisibility(View.GONE);
        image_select_nodate.setVisibility(View.VISIBLE);

        //图片相册
        live_go_album.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                RxPermissions.AskPermission(getActivity(), new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, new PermissionRequestListener() {
                    @Override
                    public void onPermissionRequeste(boolean isGranted) {
                        if (isGranted) {
                            //判断数量
                            if (image_selected_list.size() < 9) {
                                int num = image_selected_list.size();
                                List<LocalMedia> localMedias = new ArrayList<>(num);
                                for (int i = 0; i < num; i++) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(image_selected_list.get(i));
                                    localMedia.setPictureType("image");
                                    localMedia.setMimeType(PictureMimeType.ofImage());
                                    localMedias.add(localMedia);
                                }
                                // Opens the multi-image gallery for images only, with no camera
                                // tile, no cropping and no compression, for at most IMAGE_SIZE
                                // picks. The result returns under IMAGE_RECORDER.
                                PictureSelector.create(KeyboardFragment2.this)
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
                                        .selectionMedia(localMedias)
                                        .isDragFrame(true)
                                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                                        .forResult(IMAGE_RECORDER);
                            } else {
                                Toast.makeText(getActivity(), "图片数量不能超过" + IMAGE_SIZE + "个！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                });
            }
        });

        //图片相机
        live_go_camera.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                RxPermissions.AskPermission(getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, new PermissionRequestListener() {
                    @Override
                    public void onPermissionRequeste(boolean isGranted) {
                        if (isGranted) {
                            //判断数量
                            if (image_selected_list.size() < 9) {
                                // The capture intent is sent only if some activity can handle it.
                                // The photo is written to a new temp file through EXTRA_OUTPUT
                                // rather than returned in the result data.
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    cameraFile = FileUtils.createTmpFile(getContext());
                                    Uri pictureUri = parUri(cameraFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                    startActivityForResult(intent, REQUEST_CAMERA);
                                } else {
                                    Toast.makeText(getActivity(), R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "图片数量不能超过" + IMAGE_SIZE + "个！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "需要权限才能启动拍照", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Switches between the thumbnail strip and the empty placeholder and updates the image-count
     * badge. It then tells the adapter the list changed.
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

    //endregion

    //region视频部分
    private void initVideo() {
        //视频相册
        live_go_album_video.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                //判断数量
                if (!TextUtils.isEmpty(videoPath)) {
                    Toast.makeText(getActivity(), "请先删除已选视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_VIDEO_CODE);
            }
        });

        //视频摄像机
        live_go_camera_video.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                RxPermissions.AskPermission(getActivity(), new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                }, new PermissionRequestListener() {
                    @Override
                    public void onPermissionRequeste(boolean isGranted) {
                        if (isGranted) {
                            // The one-video check comes after the permission grant, so the
                            // permission prompt can still appear while a video is attached.
                            if (!TextUtils.isEmpty(videoPath)) {
                                Toast.makeText(getActivity(), "请先删除已选视频", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            //启动录制视频
                            startActivityForResult(new Intent(getActivity(), MediaRecorderActivity.class), MEDIA_RECORDER);
                        }
                    }
                });
            }
        });
    }
    //endregion

    //region表情部分
    private void initEmoji() {
        //emoji列表
        FaceFragment faceFragment = FaceFragment.Instance();
        // The emoji grid is a child fragment placed in R.id.emoji_editer inside this fragment's
        // own layout.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.emoji_editer, faceFragment)
                .commit();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                String text = keyboard_edittext_input.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                // Matches only when the character before the cursor is "]". Everything from the
                // last "[" before it up to the cursor is then removed at once, e.g. "ab[x]" with
                // the cursor at 5 becomes "ab".
                int selection = keyboard_edittext_input.getSelectionStart();
                if (selection > 0 && "]".equals(text.substring(selection - 1, selection))) {
                    int index = text.lastIndexOf("[", selection - 1);
                    // A "]" with no "[" before it is not treated as an emoji token. A single DEL
                    // key event is sent instead.
                    if (index == -1) {
                        int action = KeyEvent.ACTION_DOWN;
                        int code = KeyEvent.KEYCODE_DEL;
                        KeyEvent event = new KeyEvent(action, code);
                        keyboard_edittext_input.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        return;
                    }
                    keyboard_edittext_input.getText().delete(index, selection);
                    return;
                }
                // For anything that is not a closing bracket, a simulated DEL key press deletes
                // one character just as the soft keyboard would.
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
                    // The emoji text goes in at the cursor, or is appended when there is no
                    // selection (index < 0). EmojiUtil.handlerEmojiText then renders the whole
                    // text again.
                    int index = keyboard_edittext_input.getSelectionStart();
                    Editable editable = keyboard_edittext_input.getEditableText();
                    if (index < 0) {
                        editable.append(emoji.getContent());
                    } else {
                        editable.insert(index, emoji.getContent());
                    }
                    EmojiUtil.handlerEmojiText(keyboard_edittext_input, editable.toString(), getActivity());
                    //光标移到插入的表情之后
                    int length = emoji.getContent().length();
                    // Puts the cursor right after the inserted text. For example, a cursor at 2
                    // and content of length 4 gives a selection of 6. Any exception thrown here is
                    // printed and the input is left as it is.
                    keyboard_edittext_input.setSelection(index + length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //endregion

    /**
     * 处理视频选择、录像、图片选择和拍照的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK. Cancelled results leave the draft unchanged in
        // every branch.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == -1) {
                Uri videoUri = data.getData();
                String[] proj = {MediaStore.Video.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(videoUri, proj, null, null, null);
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(proj[0]) >= 0) {
                    int videoIndex = cursor.getColumnIndex(proj[0]);
                    videoPath = cursor.getString(videoIndex);
                }

                //通过Uri获取文件路径
                videoPath = GetPathFromUri.getPath(getActivity(), videoUri);

                if (cursor != null) {
                    cursor.close();
                }
                if (TextUtils.isEmpty(videoPath)) {
                    Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(videoPath);
                if (!file.exists()) {
                    videoPath = null;
                    Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A frame read with MediaMetadataRetriever becomes both the player's thumbnail
                // view and the image saved to thumbPath for sending.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                //选中视频部分
                if (file.exists()) {
                    media.setDataSource(file.getAbsolutePath());
                    final Bitmap bitmap = media.getFrameAtTime();
                    thumbPath = FileUtil.saveBitmap(getActivity(), bitmap);
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageBitmap(bitmap);
                    video_selected.setThumbImageView(imageView);

                    //增加title
                    Uri surl = Uri.fromFile(file);
                    // The player is set up with a file Uri and caching off. The back, title and
                    // fullscreen controls are hidden, so only inline playback is left.
                    video_selected.setUp(surl.toString(), false, "title");
                    //隐藏返回键
                    video_selected.getBackButton().setVisibility(View.GONE);
                    //隐藏标题和全屏按键
                    video_selected.getTitleTextView().setVisibility(View.GONE);
                    video_selected.getFullscreenButton().setVisibility(View.GONE);
                    // The delete button's listener is attached each time a video is chosen. It
                    // clears videoPath and brings back the empty "add video" state.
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
        } else if (requestCode == MEDIA_RECORDER) {
            if (resultCode == -1) {
                //录制视频返回结果
                videoPath = data.getStringExtra("videoPath");
                File file = new File(videoPath);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                //选中视频
                if (file.exists()) {
                    media.setDataSource(file.getAbsolutePath());
                    final Bitmap bitmap = media.getFrameAtTime();
                    thumbPath = FileUtil.saveBitmap(getActivity(), bitmap);
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageBitmap(bitmap);
                    video_selected.setThumbImageView(imageView);

                    //增加title
                    Uri surl = Uri.fromFile(file);
                    video_selected.setUp(surl.toString(), false, "title");
                    //隐藏返回键
                    video_selected.getBackButton().setVisibility(View.GONE);
                    //隐藏标题和全屏按键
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
        } else if (requestCode == IMAGE_RECORDER) {
            //图片选择结果返回
            if (resultCode == -1) {
                if (resultCode == -1) {
                    // At most IMAGE_SIZE results are accepted. For each item the compressed path
                    // is preferred, then the cropped path, then the original.
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    //选中图片部分
                    int num = mSelectList == null ? 0 : mSelectList.size();
                    if (num <= IMAGE_SIZE) {
                        List<String> strings = new ArrayList<>(num);
                        for (LocalMedia localMedia : mSelectList) {
                            String path;
                            if (localMedia.isCompressed()) {
                                path = localMedia.getCompressPath();
                            } else if (localMedia.isCut()) {
                                path = localMedia.getCutPath();
                            } else {
                                path = localMedia.getPath();
                            }
                            // A single empty path, missing file or file over 20 MB (20 × 1024 ×
                            // 1024 = 20,971,520 bytes) rejects the whole result.
                            // image_selected_list then keeps its previous contents.
                            if (TextUtils.isEmpty(path)) {
                                Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            File file = new File(path);
                            if (!file.exists()) {
                                Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (file.length() > 20 * 1024 * 1024) {
                                Toast.makeText(getActivity(), "文件大小超过20M" + path, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            strings.add(path);
                        }
                        // The list is cleared and refilled in place, because the adapter holds
                        // this exact instance.
                        image_selected_list.clear();
                        image_selected_list.addAll(strings);
                        refreshImage();
                    } else {
                        Toast.makeText(getActivity(), "视频和图片数量超过" + IMAGE_SIZE + "个！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == -1 && cameraFile != null && cameraFile.exists()) {
                // The path added is whatever PhotoBitmapUtils.amendRotatePhoto returns for the
                // captured file. The media scanner is told about the original file so it appears
                // in the gallery.
                image_selected_list.add(PhotoBitmapUtils.amendRotatePhoto(cameraFile.getAbsolutePath(), getActivity()));

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(cameraFile);
                intent.setData(uri);
                getActivity().sendBroadcast(intent);

                refreshImage();
                // Clearing cameraFile stops a later stray REQUEST_CAMERA result from adding the
                // same photo again.
                cameraFile = null;
            }
        }
    }

    /**
     * 请求音频焦点
     */
    private void requestAudio() {
        if (null == audioManager) {
            // AudioManager is fetched once, lazily, from the application context, so it does not
            // depend on this fragment still being attached.
            audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        // Asks for full focus on STREAM_SYSTEM with no focus-change listener, so a later loss of
        // focus is not reported to this class.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 释放音频焦点
     */

    private void releaseAudio() {
        // If audio focus was never requested the manager is still null, and there is nothing to
        // abandon.
        if (null == audioManager) {
            return;
        }
        audioManager.abandonAudioFocus(null);
    }


    /**
     * 语音播放按钮点击逻辑
     */
    public interface OnPlayButtonCLickListener {
        void onPlayButtonClick(String path);
    }

    /**
     * VOICE_PLAY takes audio focus, shows the stop icon and animates the wave. VOICE_STOP reverses
     * all three. Any other value is ignored.
     */
    public void setVoicePlayButtonState(int state) {
        if (state == VOICE_PLAY) {
            //播放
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
     * Formats seconds as zero-padded mm:ss. For example, 75 becomes "01:15" and 5 becomes "00:05".
     */
    public void setVoicePlayTime(int timeRecorded) {
        if (timeRecorded == 0) {
            lineWaveVoiceView.setText("00:00");
        } else {
            String secondTextLevel = String.valueOf(timeRecorded % 60);
            String minCounts = String.valueOf(timeRecorded / 60);
            if (secondTextLevel.length() == 1) {
                secondTextLevel = "0" + secondTextLevel;
            }
            if (minCounts.length() == 1) {
                minCounts = "0" + minCounts;
            }
            lineWaveVoiceView.setText(minCounts + ":" + secondTextLevel);
        }
    }

    /**
     * 键盘高度跟随系统,初始化是语音视图的高度
     */
    public void resetKeyboard() {
        // When the container is already hidden, only the bodies are hidden and no listener is
        // called. When it is visible, it is hidden and onKeyboardAddShowListener receives false.
        if (live_showview.getVisibility() == View.GONE) {
            resetKeyboardLittle(false);
        } else {
            live_showview.setVisibility(View.GONE);
            resetKeyboardLittle();
        }
    }

    private void resetKeyboardLittle() {
        resetKeyboardLittle(true);
    }

    /**
     * Hides all four bodies. isStateChanged decides whether onKeyboardAddShowListener is told that
     * the panel area closed.
     */
    private void resetKeyboardLittle(boolean isStateChanged) {
        voice_body.setVisibility(View.GONE);
        camera_body.setVisibility(View.GONE);
        video_body.setVisibility(View.GONE);
        emoji_body.setVisibility(View.GONE);
        if (isStateChanged) {
            if (onKeyboardAddShowListener != null) {
                onKeyboardAddShowListener.onKeyboardAddViewShowListener(false);
            }
        }
    }

    private Uri parUri(File file) {
        String authority = getActivity().getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT > 23) {
            return FileProvider.getUriForFile(getActivity(), authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * 另一种判断方式，可供参考
     */
    public boolean isKeyboardShow() {
        // Same check as isEmojiShow, but it returns false instead of throwing when the view has
        // not been created yet.
        return live_showview != null && live_showview.getVisibility() == View.VISIBLE;
    }

    public String getText() {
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
     * Returns the fragment's own list rather than a copy. Sending clears this same instance.
     */
    public ArrayList<String> getImageList() {
        return image_selected_list;
    }

    /**
     * 添加删除语音点击事件
     */
    public interface OnVoiceDeleteCLickListener {
        void onVoiceDelete(String path);
    }

    /**
     * Receives the clip path whenever deleteVoice runs, which includes the reset after every send.
     */
    private OnVoiceDeleteCLickListener onVoiceDeleteCLickListener;

    public void setOnVoiceDeleteCLickListener(OnVoiceDeleteCLickListener onVoiceDeleteCLickListener) {
        this.onVoiceDeleteCLickListener = onVoiceDeleteCLickListener;
    }

    public interface OnKeyboardAddShowListener {
        void onKeyboardAddViewShowListener(boolean isShow);
    }

    /**
     * Receives true when a voice or emoji panel opens, and false when resetKeyboardLittle(true)
     * closes the panels.
     */
    public OnKeyboardAddShowListener onKeyboardAddShowListener;

    public void setKeyboardAddviewShowChangeListener(OnKeyboardAddShowListener onKeyboardAddShowListener) {
        this.onKeyboardAddShowListener = onKeyboardAddShowListener;
    }


    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Notified with the keyboard height after the fragment has already closed its own panels on
     * show.
     */
    public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;


    public void setSoftKeyboardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public void setOnPlayButtonCLickListener(OnPlayButtonCLickListener onPlayButtonCLickListener) {
        this.onPlayButtonCLickListener = onPlayButtonCLickListener;
    }

    /**
     * Called by ImageSelectedAdapter after it changes the shared list, so the badge and
     * placeholder follow the adapter.
     */
    @Override
    public void onImageListRefreshed() {
        refreshImage();
    }
}
