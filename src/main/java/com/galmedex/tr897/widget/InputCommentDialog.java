/*
 * Implements a bottom-anchored dialog for composing a comment from typed text, one recorded voice
 * clip, a set of images or a video, and emoji picked from a paged grid. The constructor inflates
 * the layout, wires the buttons and applies setKey to choose which toolbar buttons appear.
 * onCreate then builds the emoji pages and the attachment strip from views that init already
 * looked up. The album, camera, voice and emoji buttons only report a type code through
 * OnShowAlbumListener; the host opens pickers and pushes results back through setImage. The
 * confirm button hands text to OnTextSendListener, while the host reads attachments through
 * getAudioPath, getAudioLen and getImages.
 */
package com.galmedex.tr897.widget;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.support.RecordAudioView;
import com.galmedex.tr897.util.AudioRecordManager;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.LineWaveVoiceView;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiIndicatorView;
import com.tb.emoji.EmojiUtil;
import com.tb.emoji.RecentEmojiManager;
import com.tbruyelle.rxpermissions.PermissionRequestListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the click listener for the two emoji tab labels, which onClick tells apart by
 * view id.
 */
public class InputCommentDialog extends AppCompatDialog implements View.OnClickListener {


    /**
     * Keys accepted by the constructor and setShowKey; setKey matches them by string equality and
     * ignores any other value.
     */
    public static final String KEY_ONLY_IMAGE = "KEY_ONLY_IMAGE";

    public static final String KEY_ONLY_VOICE = "KEY_ONLY_VOICE";

    public static final String KEY_ONLY_EMOJI = "KEY_ONLY_EMOJI";

    public static final String KEY_ALL = "KEY_ALL";

    /**
     * Type codes passed to OnShowAlbumListener.onShowAlbum. btnAlbum sends ALBUM_IMAGE, while the
     * photo info label sends ALBUM_IMAGE_ALBUM. The emoji toggle sends ALBUM_KEY or ALBUM_EMOJI
     * depending on whether the emoji panel is currently visible.
     */
    public static final int ALBUM_IMAGE = 0x1;
    public static final int ALBUM_VOICE = 0x2;
    public static final int ALBUM_EMOJI = 0x3;
    public static final int ALBUM_KEY = 0x4;
    public static final int ALBUM_IMAGE_ALBUM = 0x5;
    public static final int ALBUM_VIDEO_ALBUM = 0x6;
    public static final int ALBUM_VIDEO_CAMERA = 0x7;
    public ImageView iv_confirm;
    private TextView txt_tp_info;
    public EditText messageTextView;
    public View btnAlbum;
    public View btnVoice;
    public ImageView btnKeyword;
    public View imageRoot;
    private RecyclerView rvImage;
    private View imageEmogjiRoot;
    private CommentDialogImageAdapter adapter;

    private TextView txtPhoto;
    private TextView txtVideo;
    private TextView txtVCamera;
    private TextView txtVAlbum;
    private TextView camera_selectnum;

    private RecordAudioView recorder_button;
    private TextView recorder_state;
    /**
     * Path of the recorded clip, or null when no clip is held. onRecordStart keeps a non-empty
     * existing path, and deleteVoice and deleteTempFile reset it to null so the next recording
     * gets a fresh file name.
     */
    private String audioPath;
    /**
     * Length in seconds of the accepted clip, copied from timeRecorded when a recording is stopped
     * and not rejected as too short.
     */
    private int audioLen;
    /**
     * Volatile because the io-thread ticker loop reads it while main-thread recorder callbacks
     * write it; setting STOP ends the loop within one sleep interval.
     */
    private volatile AudioRecordManager.RecordStatus audioState = AudioRecordManager.RecordStatus.STOP;
    /**
     * Incremented by each onRecordStart. The ticker loop and its onNext compare against the value
     * they captured, so a ticker left over from an earlier recording exits and its late ticks are
     * ignored.
     */
    private volatile int recordSession = 0;
    private View voice_body;
    private TextView voice_selectnum;
    private TextView delete_recorded_voice;
    private TextView retry_recorded_voice;
    public ImageView voice_play_icon;

    /**
     * Character limit checked against the trimmed text by the confirm button and against the raw
     * text by the editor's done action.
     */
    private int maxNumber = 100;
    private InputMethodManager imm;
    private Uri imageUri = null;
    /**
     * Whether the attachments last passed to setImage are video; set only by setImage.
     */
    private boolean isVideo = false;

    private RelativeLayout rlDlg;
    private FrameLayout rldlgview;
    public View vodeoSelectRoot;
    public View layoutVoiceIcon;

    private OnTextSendListener mOnTextSendListener;
    private OnEmojiClickListener listener;
    private OnPlayButtonCLickListener onPlayButtonCLickListener;
    private LineWaveVoiceView lineWaveVoiceView;
    private AppCompatActivity mContext;

    /**
     * The order matters: init calls setContentView and looks up every view, and setLayout and
     * setKey use that window and those views. requireNonNull throws if the dialog has no window.
     */
    public InputCommentDialog(AppCompatActivity context, int theme, String... key) {
        super(context, theme);
        mContext = context;
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setWindowAnimations(R.style.input_dailog_animstyle);
        init();
        setLayout();
        setKey(key);
    }

    /**
     * Seconds elapsed in the current recording. The ticker's onStart resets it and each
     * main-thread tick increments it. Reaching timeRecordMax (60) stops the recorder
     * automatically.
     */
    int timeRecorded = 0;
    int timeRecordMax = 60;
    private AudioManager audioManager=null;

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * Clears the voice clip UI and re-enables text editing; attached images and typed text are
     * left as they are.
     */
    public void reSet() {
        deleteVoice();
        setEditTextEnable(true);
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * adapter is only created in onCreate, so before the dialog is first shown this returns a
     * fresh empty list.
     */
    public List<String> getImages() {
        if (adapter == null) return new ArrayList<>();
        return adapter.getList();
    }

    public int getAudioLen() {
        return audioLen;
    }

    public void setShowKey(String... key) {
        setKey(key);
    }

    /**
     * emojiList feeds the first tab; recentlyEmojiList feeds the recent tab and is reordered by
     * insertToRecentList.
     */
    ArrayList<Emoji> emojiList;
    ArrayList<Emoji> recentlyEmojiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the stored recent emoji collection. If it is absent, or reading it throws
        // IOException or ClassNotFoundException, the null check below still leaves a non-null
        // empty list.
        recentManager = RecentEmojiManager.make(getContext());
        emojiList = com.tb.emoji.EmojiUtil.getEmojiList();
        try {
            if (recentManager.getCollection("recentFace") != null)
                recentlyEmojiList = (ArrayList<Emoji>) recentManager.getCollection("recentFace");
            else recentlyEmojiList = new ArrayList<>();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (recentlyEmojiList == null) recentlyEmojiList = new ArrayList<>();
        // The face views must be found before initViews, which builds the pager from emojiList
        // into them.
        faceViewPager = (ViewPager) findViewById(R.id.face_viewPager);
        faceIndicator = (EmojiIndicatorView) findViewById(R.id.face_indicator);
        faceFirstSetTv = (TextView) findViewById(R.id.face_first_set);
        faceRecentTv = (TextView) findViewById(R.id.face_recent);
        initViews();
        initVoicePlayer();
        // Created here rather than in init, so setImage, getImages and the media tab buttons rely
        // on the dialog having been created first.
        adapter = new CommentDialogImageAdapter();
        adapter.setOnCleanCall(this::removeImage);
        adapter.setOnMediaCall(new CommentDialogImageAdapter.OnMediaCall() {
            @Override
            public void onCount(int count) {
                // Once the last attachment is removed, the video choice row reappears so the user
                // can pick media again.
                if (count == 0) {
                    vodeoSelectRoot.setVisibility(View.VISIBLE);
                }
            }
        });
        rvImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvImage.setAdapter(adapter);
    }

    /**
     * Wires the voice panel. Retry and delete behave the same: both drop the clip reference,
     * restore the recorder button and return focus to the text field.
     */
    private void initVoicePlayer() {
        retry_recorded_voice.setOnClickListener(new com.lanriren.xlib.utils.OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                deleteVoice();
                messageTextView.requestFocus();
            }
        });
        delete_recorded_voice.setOnClickListener(new com.lanriren.xlib.utils.OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                deleteVoice();
                messageTextView.requestFocus();
            }
        });
        voice_play_icon.setOnClickListener(new com.lanriren.xlib.utils.OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The dialog does not play audio itself; it forwards the path to the host
                // listener, and with no clip it only shows a toast.
                if (audioPath != null) {
                    if (onPlayButtonCLickListener != null) onPlayButtonCLickListener.onPlayButtonClick(audioPath);
                } else {
                    Toast.makeText(mContext, "录音文件为空！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        recorder_button.setRecordAudioListener(new RecordAudioView.IRecordAudioListener() {

            @Override
            public boolean onRecordPrepare() {
                // Returns true only if all three permissions are already granted. Otherwise it
                // asks for them and returns false. The request result is only acted on when
                // denied, which stops the wave view and shows a toast.
                int record = mContext.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid());
                int write = mContext.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
                int read = mContext.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
                if (record != PackageManager.PERMISSION_GRANTED || write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) {
                    RxPermissions.AskPermission(mContext, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionRequestListener() {
                        @Override
                        public void onPermissionRequeste(boolean granted) {
                            if (!granted) {
                                lineWaveVoiceView.stopRecord();
                                Toast.makeText(mContext, "需要授予相应权限才能录音", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    return false;
                }
                return true;
            }

            @Override
            public String onRecordStart() {
                // The file name is built from the cache directory plus the current time in
                // milliseconds with an .amr extension. A path still held from an earlier recording
                // is reused instead.
                if (TextUtils.isEmpty(audioPath))
                    audioPath = FileUtil.getCacheDir() + File.separator + String.valueOf(System.currentTimeMillis()) + ".amr";
                recorder_state.setText("上滑取消");
                audioState = AudioRecordManager.RecordStatus.START;
                // Taking a new session number here invalidates any ticker still running from a
                // previous recording.
                final int session = ++recordSession;
                // The ticker emits one value per second on an io thread for as long as this
                // session is current and recording. Ticks are observed on the main thread, so the
                // counter and view updates stay on the UI thread. Example: holding the button for
                // 5 seconds gives five ticks, timeRecorded 5, and the label shows 00:05.
                Observable
                        .create(new Observable.OnSubscribe<Integer>() {
                            @Override
                            public void call(Subscriber<? super Integer> subscriber) {
                                subscriber.onStart();
                                while (audioState == AudioRecordManager.RecordStatus.START && session == recordSession) {
                                    subscriber.onNext(1);
                                    SystemClock.sleep(1000);
                                }
                                subscriber.onCompleted();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                timeRecorded = 0;
                            }

                            @Override
                            public void onCompleted() {
                                lineWaveVoiceView.setText("00:00");
                            }

                            @Override
                            public void onNext(Integer integer) {
                                // Drops ticks that arrive after a newer recording has started.
                                if (session != recordSession) return;
                                timeRecorded++;
                                // On the 60th tick the label is not updated; invokeStop ends the
                                // recording instead, which leads into onRecordStop.
                                if (timeRecorded >= timeRecordMax) {
                                    recorder_button.invokeStop();
                                } else {
                                    setVoicePlayTime(timeRecorded);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                        });
                lineWaveVoiceView.setVisibility(View.VISIBLE);
                lineWaveVoiceView.startRecord();
                return audioPath;
            }

            @Override
            public boolean onRecordStop() {
                // Setting STOP lets the ticker loop exit, and its onCompleted then resets the
                // label. A clip under 3 counted seconds is handled as a cancel, which deletes the
                // file. Otherwise the recorder is swapped for the play, delete and retry controls,
                // text editing is locked while the clip is held, and audioLen is fixed. Both
                // branches return false.
                audioState = AudioRecordManager.RecordStatus.STOP;
                if (timeRecorded < 3) {
                    Toast.makeText(mContext, "录音时间太短", Toast.LENGTH_SHORT).show();
                    lineWaveVoiceView.setText("00:00");
                    onRecordCancel();
                    return false;
                } else {
                    recorder_state.setText("按住说话");
                    recorder_state.setVisibility(View.GONE);
                }
                audioState = AudioRecordManager.RecordStatus.STOP;
                lineWaveVoiceView.stopRecord();
                delete_recorded_voice.setVisibility(View.VISIBLE);
                retry_recorded_voice.setVisibility(View.VISIBLE);
                recorder_button.setVisibility(View.GONE);
                voice_play_icon.setVisibility(View.VISIBLE);
                voice_play_icon.setImageResource(R.mipmap.voice_play);
                voice_selectnum.setText("1");
                voice_selectnum.setVisibility(View.VISIBLE);
                setEditTextEnable(false);
                audioLen = timeRecorded;
                return false;
            }

            @Override
            public boolean onRecordCancel() {
                // Also reached from onRecordStop for a too-short clip. It deletes the file, clears
                // audioPath, restores the recorder button and re-enables text editing.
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

            private void deleteTempFile() {
                // Skipped when no path is held. Nulling the path afterwards makes the next
                // onRecordStart create a new file name.
                if (audioPath != null) {
                    File file = new File(audioPath);
                    if (file.exists()) file.delete();
                    audioPath = null;
                }
            }

            @Override
            public void onSlideTop() {
                // onSlideTop and onFingerPress swap the hint under the recorder as the finger
                // moves above the button or back onto it.
                recorder_state.setText("松开取消");
            }

            @Override
            public void onFingerPress() {
                recorder_state.setText("上滑取消");
            }
        });
    }


    /**
     * Formats seconds as zero-padded mm:ss. For example, 75 gives minute 1 and second 15, shown as
     * 01:15, and 7 is shown as 00:07. Zero short-circuits to 00:00, and minutes above 99 are shown
     * without truncation.
     */
    public void setVoicePlayTime(int time) {
        if (time == 0) {
            lineWaveVoiceView.setText("00:00");
            return;
        }
        String sencond = String.valueOf(time % 60);
        String minute = String.valueOf(time / 60);
        if (sencond.length() == 1) {
            sencond = "0" + sencond;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        lineWaveVoiceView.setText(minute + ":" + sencond);
    }

    /**
     * Toggles focusability only; the text is neither cleared nor hidden. It is turned off while a
     * recorded clip is held.
     */
    public void setEditTextEnable(boolean isEnable) {
        messageTextView.setFocusable(isEnable);
        messageTextView.setFocusableInTouchMode(isEnable);
    }

    /**
     * Resets the voice panel to its recording state and clears audioPath, so the confirm button no
     * longer takes the voice-only branch.
     */
    private void deleteVoice() {
        retry_recorded_voice.setVisibility(View.GONE);
        delete_recorded_voice.setVisibility(View.GONE);
        voice_play_icon.setVisibility(View.GONE);
        recorder_state.setVisibility(View.VISIBLE);
        recorder_button.setVisibility(View.VISIBLE);
        voice_selectnum.setVisibility(View.GONE);
        setEditTextEnable(true);
        audioPath = null;
    }

    /**
     * State 0 means playing: it takes audio focus, shows the stop icon and animates the wave.
     * State 1 means stopped and reverses each of these steps. Any other value is ignored.
     */
    public void setVoicePlayButtonState(int state) {
        if (state == 0) {
            requestAudio();
            voice_play_icon.setImageResource(R.mipmap.voice_stop);
            lineWaveVoiceView.startPlay();
        } else if (state == 1) {
            voice_play_icon.setImageResource(R.mipmap.voice_play);
            lineWaveVoiceView.stopPlay();
            releaseAudio();
        }
    }

    private void requestAudio() {
        if (audioManager == null) {
            // The AudioManager is fetched lazily from the application once and then reused. Focus
            // is requested with no change listener, and releaseAudio abandons that same
            // null-listener request, doing nothing if focus was never requested.
            audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        audioManager.requestAudioFocus(null, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void releaseAudio() {
        if (audioManager == null) return;
        audioManager.abandonAudioFocus(null);
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setHint(String hint) {
        messageTextView.setHint(hint);
    }

    /**
     * A non-empty list shows the attachment strip and hides the photo info label and the video
     * row. A null or empty list leaves those views unchanged but is still handed to the adapter
     * along with the video flag and the uri callback.
     */
    public void setImage(List<String> path,boolean isVideo, CommentDialogImageAdapter.OnUriCall call) {
        if (path != null && path.size() > 0) {
            imageRoot.setVisibility(View.VISIBLE);
            txt_tp_info.setVisibility(View.GONE);
            vodeoSelectRoot.setVisibility(View.GONE);
        }
        this.isVideo=isVideo;
        adapter.setOnUriCall(call);
        adapter.setVideo(isVideo);
        adapter.setData(path);
    }

    private void removeImage() {
        imageRoot.setVisibility(View.GONE);
    }

    /**
     * Runs from the constructor. Every other method depends on the views looked up here, and the
     * listeners wired here only report type codes or toggle panels.
     */
    private void init() {
        setContentView(R.layout.main_edit_input_dialog_layout);
        messageTextView = findViewById(R.id.et_input_message);
        imageRoot = findViewById(R.id.root_image);
        btnAlbum = findViewById(R.id.ic_album);
        btnVoice = findViewById(R.id.ic_voice);
        btnKeyword = findViewById(R.id.ic_keyword);
        rvImage = findViewById(R.id.rv_comment_image);
        imageEmogjiRoot = findViewById(R.id.root_emoji);
        recorder_button = findViewById(R.id.iv_recording);
        voice_body = findViewById(R.id.voice_body);
        voice_selectnum = (TextView) findViewById(R.id.voice_selectnum);

        camera_selectnum = (TextView) findViewById(R.id.camera_selectnum);
        video_selectnum = (TextView) findViewById(R.id.video_selectnum);
        recorder_state = (TextView) findViewById(R.id.recorder_state);
        delete_recorded_voice = (TextView) findViewById(R.id.delete_recorded_voice);
        retry_recorded_voice = (TextView) findViewById(R.id.retry_recorded_voice);
        voice_play_icon = (ImageView) findViewById(R.id.voice_play_icon);
        lineWaveVoiceView = (LineWaveVoiceView) findViewById(R.id.horvoiceview);

        vodeoSelectRoot = findViewById(R.id.layout_video_select);
        txtVCamera = findViewById(R.id.txt_v_camera);
        txtVAlbum = findViewById(R.id.txt_v_album);
        txtPhoto = findViewById(R.id.txt_photo);
        txtVideo = findViewById(R.id.txt_video);
        rldlgview = findViewById(R.id.rl_inputdlg_view);
        layoutVoiceIcon = findViewById(R.id.layout_voice_icon);

        txt_tp_info = findViewById(R.id.txt_tp_info);


        // Toolbar buttons do nothing when no OnShowAlbumListener is set.
        btnAlbum.setOnClickListener(v -> {
            if (onShowAlbum != null) onShowAlbum.onShowAlbum(ALBUM_IMAGE);
        });

        btnVoice.setOnClickListener(v -> {
            if (onShowAlbum != null) onShowAlbum.onShowAlbum(ALBUM_VOICE);
        });
        btnKeyword.setOnClickListener(v -> {
            if (onShowAlbum != null) {
                if (imageEmogjiRoot.getVisibility() == View.VISIBLE) {
                    onShowAlbum.onShowAlbum(ALBUM_KEY);
                } else onShowAlbum.onShowAlbum(ALBUM_EMOJI);
            }
        });
        // Photos and video exclude each other. For example, with two images attached and
        // adapter.isVideo false, this shows a toast and the video row stays hidden.
        txtVideo.setOnClickListener(v -> {//显示视频选择
            if (!adapter.isVideo && adapter.getList().size() > 0) {
                Toast.makeText(mContext, "需先删除已有图片", Toast.LENGTH_SHORT).show();
            } else {
                vodeoSelectRoot.setVisibility(View.VISIBLE);
                txt_tp_info.setVisibility(View.GONE);
            }
        });

        // Mirror of the video check: an attached video blocks switching to photo selection until
        // it is removed.
        txtPhoto.setOnClickListener(v -> {//显示图片选择
            if (adapter.isVideo && adapter.getList().size() > 0) {
                Toast.makeText(mContext, "需先删除已有视频", Toast.LENGTH_SHORT).show();
            } else {
                vodeoSelectRoot.setVisibility(View.GONE);
                txt_tp_info.setVisibility(View.VISIBLE);
            }
        });
        txt_tp_info.setOnClickListener(v -> {//从相册选择图片
            if (onShowAlbum != null) onShowAlbum.onShowAlbum(ALBUM_IMAGE_ALBUM);
        });
        txtVAlbum.setOnClickListener(v -> {//从相册选择视频
            if (onShowAlbum != null) onShowAlbum.onShowAlbum(ALBUM_VIDEO_ALBUM);
        });
        txtVCamera.setOnClickListener(v -> {//拍摄视频
            if (onShowAlbum != null) onShowAlbum.onShowAlbum(ALBUM_VIDEO_CAMERA);
        });

        messageTextView.requestFocus();
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                // The condition holds for any non-empty text, since whitespace-only text is also
                // non-empty, so the cursor is moved to the end after each edit. Setting the
                // selection does not change the text, so it does not retrigger this watcher.
                if (!TextUtils.isEmpty(editable) || editable.trim().length() > 0) {
                    messageTextView.setSelection(editable.length());
                }
            }
        });
        // Tapping the field collapses the emoji, voice and album panels so the keyboard is shown
        // alone.
        messageTextView.setOnClickListener(v -> {
            setEmoji(View.GONE);
            setVoide(View.GONE);
            setAlbum(View.GONE);
        });
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        iv_confirm = findViewById(R.id.txt_confirm);
        iv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: trimmed text over maxNumber shows a toast and returns with the
                // text kept. Non-empty text is sent, and the text and images are cleared.
                // Otherwise a held clip, then any attachment, is signalled with an empty message,
                // and the host reads it through the getters. Each sending branch dismisses the
                // dialog. mOnTextSendListener must be set before any of them runs. Example: with
                // maxNumber 100, 101 trimmed characters gives the toast.
                String content = messageTextView.getText().toString().trim();
                if (content.length() > maxNumber) {
                    Toast.makeText(mContext, "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(content)) {

                    mOnTextSendListener.onTextSend(content);
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    adapter.removeAll();
                    imageRoot.setVisibility(View.GONE);
                    dismiss();
                } else if (!TextUtils.isEmpty(audioPath)) {
                    mOnTextSendListener.onTextSend("");
                    imageRoot.setVisibility(View.GONE);

                    dismiss();
                } else if (adapter.getList().size() > 0) {

                    mOnTextSendListener.onTextSend("");
                    imageRoot.setVisibility(View.GONE);
                    dismiss();
                }
                // Runs in every branch except the over-limit return, so an empty submit also
                // resets the field.
                messageTextView.setText(null);//清空输入框

            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done branch checks the raw untrimmed length against maxNumber. When text is
                // present it hides the keyboard and dismisses without calling onTextSend; when
                // empty it shows a toast. Both outcomes return true to consume the action. The
                // send action dismisses and returns false so default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        if (messageTextView.getText().length() > maxNumber) {
                            Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                            return true;
                        }
                        if (messageTextView.getText().length() > 0) {//eidtText不为空时关闭
                            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            dismiss();
                        } else {
                            Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                        return false;
                }
                return false;
            }
        });
        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only logs; returning false leaves every key event to the default handling.
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });
        rlDlg = findViewById(R.id.rl_outside_view);
        // Clicks on the area outside the input panel close the dialog.
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.rl_inputdlg_view) dismiss();
            }
        });
        rldlgview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // diff is the root height minus the bottom of the visible frame, which is roughly
                // the keyboard height. When it falls from positive to zero or below, the keyboard
                // has closed and the dialog closes with it. Example: with a root height of 2000
                // and a visible bottom of 1200, diff is 800 and is stored; when the keyboard hides
                // and the bottom returns to 2000, diff is 0 with a last value of 800, so the
                // dialog is dismissed.
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int diff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if (diff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = diff;
            }
        });
        rldlgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setAlbum shows and hides this view; tapping it hides the keyboard and closes the
                // dialog.
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
            }
        });
        // An empty listener makes this view clickable, so taps on it are consumed and do not reach
        // the outside view's dismiss.
        findViewById(R.id.root_comment).setOnClickListener(v -> {
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Dismisses on the first back press only (repeat count 0), and returns false so
                // the default back handling also runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }

    private void setLayout() {
        // Stretches the window to full width at the bottom of the screen with its height wrapping
        // the content, and asks for the keyboard to be visible when the dialog shows.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 设置表情布局
     */
    public void setEmoji(int visibility) {
        // Besides toggling the emoji panel, it always hides the video row and the photo info
        // label, and it swaps the toggle's icon between two drawables according to whether the
        // panel is shown.
        imageEmogjiRoot.setVisibility(visibility);
        vodeoSelectRoot.setVisibility(View.GONE);
        txt_tp_info.setVisibility(View.GONE);
        if (visibility==View.GONE){
            btnKeyword.setImageResource(R.mipmap.icon_hm_live_room_biaoqing);
        }else {
            btnKeyword.setImageResource(R.mipmap.icon_hm_comment_keyword);
        }
    }

    public void setVoide(int visibility) {
        // setVoide and setAlbum each toggle one panel and always hide the video row and the photo
        // info label, like setEmoji.
        voice_body.setVisibility(visibility);
        vodeoSelectRoot.setVisibility(View.GONE);
        txt_tp_info.setVisibility(View.GONE);
    }

    public void setAlbum(int visibility) {
        rldlgview.setVisibility(visibility);
        vodeoSelectRoot.setVisibility(View.GONE);
        txt_tp_info.setVisibility(View.GONE);
    }

    /**
     * 设置dialog是否显示某个功能
     */
    private void setKey(String... key) {
        // Every toolbar button is hidden first, so each call replaces the previous selection
        // rather than adding to it. A null array leaves them all hidden, several keys show the
        // union of their buttons, and a null element would throw in the string switch. Example:
        // KEY_ONLY_IMAGE with KEY_ONLY_VOICE shows the album button, the voice button and its icon
        // layout, while the emoji toggle stays hidden.
        btnAlbum.setVisibility(View.GONE);
        btnVoice.setVisibility(View.GONE);
        btnKeyword.setVisibility(View.GONE);
        layoutVoiceIcon.setVisibility(View.GONE);
        if (key == null) return;
        for (int i = 0; i < key.length; i++) {
            switch (key[i]) {
                case InputCommentDialog.KEY_ONLY_EMOJI:
                    btnKeyword.setVisibility(View.VISIBLE);
                    break;
                case InputCommentDialog.KEY_ONLY_IMAGE:
                    btnAlbum.setVisibility(View.VISIBLE);
                    break;
                case InputCommentDialog.KEY_ONLY_VOICE:
                    btnVoice.setVisibility(View.VISIBLE);
                    layoutVoiceIcon.setVisibility(View.VISIBLE);
                    break;
                case InputCommentDialog.KEY_ALL:
                    btnAlbum.setVisibility(View.VISIBLE);
                    btnVoice.setVisibility(View.VISIBLE);
                    btnKeyword.setVisibility(View.VISIBLE);
                    layoutVoiceIcon.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 设置监听
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        // Required before the confirm button has something to send, since the send branches call
        // it without a null check; dismiss does check for null.
        mOnTextSendListener = onTextSendListener;
    }

    public void setOnPlayButtonCLickListener(OnPlayButtonCLickListener onPlayButtonCLickListener) {
        this.onPlayButtonCLickListener = onPlayButtonCLickListener;
    }

    /**
     * Receives every type code from the toolbar and media choice buttons; each caller checks it
     * for null.
     */
    private OnShowAlbumListener onShowAlbum;

    public void setOnShowAlbum(OnShowAlbumListener onShowAlbum) {
        this.onShowAlbum = onShowAlbum;
    }


    private TextView video_selectnum;

    public void setEmojiListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    /**
     * Last keyboard height seen by the layout listener. dismiss resets it to zero so the next show
     * starts without a stale positive value.
     */
    private int mLastDiff = 0;

    /**
     * 发布按钮监听
     */
    public interface OnTextSendListener {
        /**
         * dismiss() on this interface is called from every dialog dismissal, not only after a
         * send.
         */
        void onTextSend(String msg);

        void dismiss();
    }

    public interface OnShowAlbumListener {
        void onShowAlbum(int type);
    }

    public interface OnPlayButtonCLickListener {
        void onPlayButtonClick(String audioPath);
    }

    @Override
    public void dismiss() {
        // Every close path, including back, outside taps, keyboard hiding and sending, comes
        // through here, so the host's dismiss callback always fires.
        super.dismiss();
        mLastDiff = 0;
        if (mOnTextSendListener != null) mOnTextSendListener.dismiss();
    }


    /**
     * 表情
     */
    TextView faceFirstSetTv,// 常用表情
            faceRecentTv;// 最近表情
    /**
     * Pager and indicator for the emoji pages; both are rebuilt by initViewPager whenever the tab
     * changes.
     */
    ViewPager faceViewPager;
    EmojiIndicatorView faceIndicator;


    /**
     * A 7 by 3 grid has 21 cells; the last cell on each page is the delete button, so each page
     * holds 20 emoji.
     */
    private int columns = 7;// 每行的表情数量
    private int rows = 3;// 每列的表情数量
    private RecentEmojiManager recentManager;// 最近表情的管理类
    /**
     * Reused and cleared on each rebuild; the pager adapter holds a reference to this same list.
     */
    ArrayList<View> ViewPagerItems = new ArrayList<>();

    /**
     * 初始化控件
     */
    private void initViews() {
        // The first tab starts selected, so onClick will not rebuild it until the recent tab has
        // been chosen.
        initViewPager(emojiList);
        faceFirstSetTv.setSelected(true);
        faceFirstSetTv.setOnClickListener(this);
        faceRecentTv.setOnClickListener(this);
    }

    /**
     * 初始化ViewPager，及表情种类指示器
     */
    private void initViewPager(ArrayList<Emoji> emjio) {
        // Recomputes the indicator dots, builds one grid per page and installs a new pager
        // adapter. The page listener remembers the previous page so the indicator can animate from
        // it to the new one.
        intiIndicator(emjio);
        // 获取页卡数
        ViewPagerItems.clear();
        for (int i = 0; i < getPagerCount(emjio); i++) {
            ViewPagerItems.add(getViewPagerItem(i, emjio));
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(ViewPagerItems);
        faceViewPager.setAdapter(mVpAdapter);
        faceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int oldPosition = 0;

            @Override
            public void onPageSelected(int arg0) {
                faceIndicator.playBy(oldPosition, arg0);
                oldPosition = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void intiIndicator(ArrayList<Emoji> emjio) {
        faceIndicator.init(getPagerCount(emjio));
    }

    @Override
    public void onClick(View v) {
        // Selecting a tab rebuilds the pager only if that tab was not already selected. The
        // indicator is shown for the first tab and hidden for the recent tab.
        if (v.getId() == R.id.face_first_set) {
            if (faceIndicator.getVisibility() == View.GONE)
                faceIndicator.setVisibility(View.VISIBLE);
            if (!faceFirstSetTv.isSelected()) {
                faceFirstSetTv.setSelected(true);
                initViewPager(emojiList);
            }
            faceRecentTv.setSelected(false);

        } else if (v.getId() == R.id.face_recent) {
            if (faceIndicator.getVisibility() == View.VISIBLE)
                faceIndicator.setVisibility(View.GONE);
            if (!faceRecentTv.isSelected()) {
                faceRecentTv.setSelected(true);
                initViewPager(recentlyEmojiList);
            }
            faceFirstSetTv.setSelected(false);

        }
    }

    /**
     * 根据表情数量以及GridView设置的行数和列数计算Pager数量
     */
    private int getPagerCount(ArrayList<Emoji> emojis) {
        // This is ceiling division by 20. Example: 45 emoji gives 45 % 20 = 5, so 2 + 1 = 3 pages,
        // and 40 gives exactly 2. An empty list gives 0 pages, so the recent tab shows nothing.
        int count = emojis.size();
        // 因为每一页末尾都有一个删除图标，所以每一页的实际表情columns *　rows　－　1; 空出最后一个位置给删除图标
        return count % (columns * rows - 1) == 0 ? count / (columns * rows - 1)
                : count / (columns * rows - 1) + 1;
    }

    private View getViewPagerItem(int position, ArrayList<Emoji> emjio) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.layout_face_grid, null);// 表情布局
        GridView gv = layout.findViewById(R.id.chart_face_gv);

        /**
         * 注：因为每一页末尾都有一个删除图标，所以每一页的实际表情columns *　rows　－　1; 空出最后一个位置给删除图标
         * */
        List<Emoji> subList = new ArrayList<>();
        // Takes the slice for this page. Example: page 2 of 45 emoji covers indices 40 to 44, five
        // emoji, which are then padded with 15 nulls to 20 before the delete item is appended at
        // index 20.
        subList.addAll(emjio.subList((columns * rows - 1) * position, Math.min((columns * rows - 1) * (position + 1), emjio.size())));

        /**
         * 未满时补位
         */
        if (subList.size() < columns * rows - 1) {
            for (int i = subList.size(); i < columns * rows - 1; i++) {
                subList.add(null);
            }
        }
        // The delete item only carries a drawable; the click handler recognises it by position
        // rather than by content.
        Emoji delete = new Emoji();
        delete.setImageUri(R.drawable.face_delete);
        subList.add(delete);
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, getContext());
        gv.setAdapter(mGvAdapter);
        gv.setNumColumns(columns);

        // 单击表情执行的操作
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell 20 triggers onEmojiDelete. Any other cell passes its item to onEmojiClick,
                // which receives null for padding cells, and insertToRecentList ignores the null.
                if (position == columns * rows - 1) {// 如果点击了最后一个回退按钮,则调用删除键事件

                    if (listener != null)
                        listener.onEmojiDelete();


                } else {
                    if (listener != null)
                        listener.onEmojiClick(subList.get(position));
                    insertToRecentList(subList.get(position));
                }
            }
        });

        // Returns the GridView found inside the inflated layout; this view becomes the pager page.
        return gv;
    }

    /**
     * 插入最近表情列表
     */
    private void insertToRecentList(Emoji emoji) {
        // An emoji already in the list swaps places with the first entry rather than shifting the
        // others; for example, clicking C in [A, B, C] gives [C, B, A]. A new emoji is inserted at
        // the front, and when the list already holds 20 the entry at index 19 is dropped first, so
        // the list never exceeds one page. The recent page keeps the order it was built with until
        // the tab is reselected.
        if (emoji != null) {
            if (recentlyEmojiList.contains(emoji)) {
                int recentIndex = recentlyEmojiList.indexOf(emoji);
                Emoji swapEmoji = recentlyEmojiList.get(0);
                recentlyEmojiList.set(recentIndex, swapEmoji);
                recentlyEmojiList.set(0, emoji);
            } else {
                if (recentlyEmojiList.size() == rows * columns - 1) {
                    recentlyEmojiList.remove(rows * columns - 2);
                }
                recentlyEmojiList.add(0, emoji);
            }

        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 让定义的edittext获取焦点
     */
    public void getEditFocus() {

        messageTextView.requestFocus();

    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }

    /**
     * Pages are the prebuilt views themselves, so isViewFromObject is an identity check and
     * instantiateItem and destroyItem add and remove those same views.
     */
    class FaceVPAdapter extends PagerAdapter {

        // 界面列表
        private List<View> views;

        public FaceVPAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

    }

    /**
     * Backs one emoji page grid; null padding entries are counted as cells but get no image.
     */
    class FaceGVAdapter extends BaseAdapter {

        private List<Emoji> list;
        private Context mContext;

        public FaceGVAdapter(List<Emoji> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches the image view lookup on each recycled cell.
         */
        class ViewHolder {
            ImageView iv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_face, null);
                holder.iv = (ImageView) convertView
                        .findViewById(R.id.face_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (list.get(position) != null) {
                // Decodes the emoji drawable resource down-sampled to a 32dp square rather than
                // loading it at full size.
                holder.iv.setImageBitmap(EmojiUtil
                        .decodeSampledBitmapFromResource(getContext()
                                        .getResources(), list.get(position)
                                        .getImageUri(), EmojiUtil.dip2px(getContext(),
                                32.0F),
                                EmojiUtil.dip2px(getContext(), 32.0F)));
            }
            return convertView;
        }

    }
}
