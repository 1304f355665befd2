/*
 * Composes and submits either a tip-off (type "baoliao") or a friends-circle post made of text
 * plus optional images, one video or one recorded audio clip, and an optional location. The click
 * handlers open the media picker or the voice recorder, and their results fill the shared
 * filePaths list and typeFlag. On publish, commitFile uploads filePaths through
 * MultiFileUpLoadUtils and joins the returned URLs into fileUrls. It then switches to the main
 * thread and calls uploadData, which reads typeFlag to decide how fileUrls is split into request
 * parameters and sends the post through CircleHelper. A successful post broadcasts an RxBus event
 * and closes the screen.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.FullyGridLayoutManager;
import com.galmedex.tr897.widget.GridImageAdapter;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tvplaza.voice.NewDialogManager;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * description ：上传报料或者发布朋友圈
 */
public class UploadDiscloseActivity extends BaseActivity {
    /**
     * Debounces taps: onClick returns at once whenever util.check reports true for the tapped view
     * id.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_pic)
    AutoLinearLayout llPic;
    @BindView(R.id.ll_video)
    AutoLinearLayout llVideo;
    @BindView(R.id.ll_voice)
    AutoLinearLayout llVoice;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * 发布朋友圈
     */
    public static final int FRIENDSFUBU = 121;
    public static final int BAOLIAOFABU = 909;
    /**
     * 新语音相关
     */
    private NewDialogManager newDialogManager;
    private static final String TAG = "UploadDiscloseActivity";
    /**
     * 用户选择的地址
     */
    private String address = "";
    /**
     * Trimmed editor text, read again in uploadData just before sending.
     */
    private String content;
    /**
     * Longitude and latitude as strings, filled from the location result in onActivityResult and
     * reset to null by the delete-location button; uploadData sends coordinates only when both are
     * non-null.
     */
    private String lng;
    private String lat;
    /**
     * 当前发布的类型，主要用来区分传什么参数
     */
    private String type;
    /**
     * Media kind of the pending post: 0 for images or no media, 1 for video, 2 for audio.
     * uploadData sends it as the typeFlag parameter and uses it to pick which URL keys to fill and
     * how to split fileUrls.
     */
    private int typeFlag = 0;
    /**
     * Fallback for getDoubleExtra, so a missing lat or lng extra becomes the string "0.0".
     */
    private Double defaultDouble = Double.valueOf(0);
    private GridImageAdapter adapter;
    /**
     * Theme passed to the picture selector when previewing images from the grid.
     */
    private int themeId;
    /**
     * 筛选图片最多张数
     */
    private int maxSelectNum = 9;
    /**
     * Media chosen in the picker. It is passed back to the picker through selectionMedia so
     * earlier picks show as selected, and it is replaced by a new list on each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local files to upload, in upload order. For images it holds one path per selected item. For
     * video commitFile appends the extracted frame after the video. For audio it holds the single
     * recording.
     */
    private List<String> filePaths = new ArrayList<>();
    /**
     * PictureMimeType value passed to openGallery; the picture button sets the image type and the
     * video button sets the video type.
     */
    private int picType;
    /**
     * Comma-joined URLs returned by the upload, in the same order as filePaths, or empty when the
     * post has no files.
     */
    private String fileUrls = "";
    //报料
    private Map<String, String> baoliaoMap;
    //朋友圈
    private Map<String, String> friendsMap;
    //音频时长
    private String audioTime;
    /**
     * Picker preview options; the picture and video buttons always set these two flags to opposite
     * values.
     */
    private boolean previewImg;
    private boolean previewVideo;

    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.audio_state)
    YellowAudioPlayer audioState;

    /**
     * @param type 报料或者发布朋友圈
     */
    public static Intent getCallingIntent(Context context, String type) {
        // The "type" extra picks the mode: "baoliao" gives a tip-off, and any other value,
        // including a missing extra, gives a friends-circle post.
        Intent intent = new Intent(context, UploadDiscloseActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_liao_fabu);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        // The login screen is opened on top without finishing this screen, so the form is still
        // here when the user returns; publish checks login again before uploading.
        initView();
        if (!UserInfo.instance(this).load().isLogin()) {
            startActivity(new Intent(UploadDiscloseActivity.this, LoginActivity.class));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The audio player is shared, so it is stopped only while it is playing, and the widget's
        // switch is reset so its play state matches.
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog in case an upload is still running when the screen goes
        // away.
        ProgressDialog.dismiss();
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }
        // Matches the registration made in initView.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        //注册RxBus
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        type = getIntent().getStringExtra("type");
        if ("baoliao".equals(type)) {
            tvTitle.setText("报料");
            etContent.setHint("报料你的所见所闻吧...");
        } else {
            tvTitle.setText("朋友圈");
            etContent.setHint("分享新鲜事");
        }
        // Four-column grid for the selected media thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts on the same list object as selectList; onActivityResult replaces the
        // field, so it calls setList again to keep the two aligned.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        themeId = R.style.picture_default_style;
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guard for an empty selection before indexing into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            //预览图片
                            PictureSelector.create(UploadDiscloseActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(UploadDiscloseActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(UploadDiscloseActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDeleteItem(int position) {
                // Keeps filePaths index-aligned with the adapter's list; this relies on
                // onActivityResult adding one path per selected item, in the same order.
                filePaths.remove(position);
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.rl_back, R.id.tv_fabu, R.id.tv_location, R.id.iv_delete_location, R.id.ll_pic, R.id.ll_video, R.id.ll_voice})
    public void onClick(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_fabu:
                // Text is required for both modes, with or without media; uploadData checks it
                // again after the upload.
                if (etContent.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "请填写发布内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Publishing requires a logged-in user; otherwise the login screen opens and
                    // the button stays enabled.
                    if (UserInfo.instance(this).load().isLogin()) {
                        // The publish button is disabled before any upload starts, so a second tap
                        // cannot submit twice. It is enabled again after a failed file upload, a
                        // rejected post or a successful post.
                        tvFabu.setEnabled(false);
                        commitFile();
                    } else {
                        startActivity(new Intent(UploadDiscloseActivity.this, LoginActivity.class));
                    }
                }
                break;
            case R.id.tv_location:
                break;
            case R.id.iv_delete_location:
                // Resetting address to empty and the coordinates to null makes uploadData leave
                // out every location parameter.
                tvLocation.setText("点击添加地址");
                address = "";
                lng = null;
                lat = null;
                break;
            case R.id.ll_voice:
                //动态申请权限
                boolean hasRecordPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                boolean hasWriterPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                boolean hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (hasRecordPermission && hasWriterPermission && hasReadPermission) {
                    // The recording dialog manager is created once and reused, and its finish
                    // callback is set again on each tap.
                    if (newDialogManager == null) newDialogManager = new NewDialogManager(this);
                    newDialogManager.showRecordingDialog();
                    // The recorder's voiceTime argument is ignored; the duration shown and sent
                    // comes from getAudioTime reading the saved file. An empty path leaves the
                    // current selection untouched.
                    newDialogManager.setFinishRecorderCallBack((voiceTime, audioPath) -> {
                        if (!TextUtils.isEmpty(audioPath)) {
                            //展示录音
                            showAudio(audioPath);
                        }
                    });
                } else {
                    // The dialog cannot be dismissed by tapping outside; only the confirm button
                    // requests permissions, and a refusal there shows a toast.
                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("为正常使用语音服务，海米FM需要申请录音和读写权限，是否允许？")
                            .setCancelable(false)
                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                RxPermissions.AskPermission(UploadDiscloseActivity.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, aBoolean -> {
                                    if (!aBoolean) {
                                        Toast.makeText(this, "请打开相应权限才可以正常使用功能！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (newDialogManager == null)
                                            newDialogManager = new NewDialogManager(this);
                                        newDialogManager.showRecordingDialog();
                                        newDialogManager.setFinishRecorderCallBack((voiceTime, audioPath) -> {
                                            if (!TextUtils.isEmpty(audioPath)) {
                                                //展示录音
                                                showAudio(audioPath);
                                            }
                                        });
                                    }
                                });
                            })
                            .show();
                }
                break;
            case R.id.ll_pic:
                boolean hasPicWriterPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                boolean hasPicReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (hasPicWriterPermission && hasPicReadPermission) {
                    // Image mode allows up to 9 items and hides the audio widget. A previously
                    // recorded audio path stays in filePaths until the picker returns RESULT_OK,
                    // which clears the list.
                    picType = PictureMimeType.ofImage();
                    maxSelectNum = 9;
                    previewImg = true;
                    previewVideo = false;
                    audioState.setVisibility(View.GONE);
                    adapter.setSelectMax(maxSelectNum);
                    initSelectPic();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("为正常使用图片选择服务，海米FM需要申请读写权限，是否允许？")
                            .setCancelable(false)
                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                // Unlike the voice branch, a refusal here simply does nothing.
                                RxPermissions.AskPermission(UploadDiscloseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE},
                                        aBoolean -> {
                                            if (aBoolean) {
                                                picType = PictureMimeType.ofImage();
                                                maxSelectNum = 9;
                                                previewImg = true;
                                                previewVideo = false;
                                                audioState.setVisibility(View.GONE);
                                                adapter.setSelectMax(maxSelectNum);
                                                initSelectPic();
                                            }
                                        });
                            })
                            .show();
                }
                break;
            case R.id.ll_video:
                boolean hasVideoWriterPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                boolean hasVideoReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (hasVideoWriterPermission && hasVideoReadPermission) {
                    //可以读文件
                    picType = PictureMimeType.ofVideo();
                    // Video mode allows a single item, which commitFile later pairs with a cover
                    // frame.
                    maxSelectNum = 1;
                    previewVideo = true;
                    previewImg = false;
                    audioState.setVisibility(View.GONE);
                    adapter.setSelectMax(maxSelectNum);
                    initSelectPic();

                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("为正常使用视频选择服务，海米FM需要申请读写权限，是否允许？")
                            .setCancelable(false)
                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                RxPermissions.AskPermission(UploadDiscloseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE},
                                        aBoolean -> {
                                            if (aBoolean) {
                                                picType = PictureMimeType.ofVideo();
                                                maxSelectNum = 1;
                                                previewVideo = true;
                                                previewImg = false;
                                                audioState.setVisibility(View.GONE);
                                                adapter.setSelectMax(maxSelectNum);
                                                initSelectPic();
                                            }
                                        });
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * 展示录音
     */
    private void showAudio(String audioPath) {
        // A recording replaces any previous selection: filePaths holds only the audio path,
        // typeFlag becomes 2 and the media grid is hidden.
        filePaths.clear();
        filePaths.add(audioPath);
        typeFlag = 2;
        audioState.setVisibility(View.VISIBLE);
        llDel.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        if (audioPath != null) {
            audioState.setVisibility(View.VISIBLE);
            audioState.setUrl(audioPath);
            audioState.setTAG(TAG);
            audioState.setSeekBar(0);
            audioState.setSwitch(false);
            audioState.setLocal(true);
            // Duration in whole seconds as a string, shown on the widget and later sent as
            // audioLength.
            audioTime = getAudioTime(audioPath);
            audioState.setTime(audioTime);
        }
        // Deleting the recording sets typeFlag back to 0 and empties filePaths, so publishing
        // sends text only. The grid stays hidden until the next picker result makes it visible
        // again.
        llDel.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                audioState.setVisibility(View.GONE);
                llDel.setVisibility(View.GONE);
                typeFlag = 0;
                filePaths.clear();
            }
        });
    }

    /**
     * Prepares a MediaPlayer on the file synchronously and integer-divides its millisecond
     * duration by 1000, so 65400 ms gives "65". On IOException it returns "00:00", which has a
     * different format from the success case.
     */
    public String getAudioTime(String filePath) {
        String time = null;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);

            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration() / 1000;//记住一定要除以1000，因为MediaPlayer获取到的是毫秒
            time = String.valueOf(duration);
        } catch (IOException e) {
            e.printStackTrace();
            time = "00:00";
        }
        return time;
    }

    /**
     * Takes a frame with getFrameAtTime() and no time argument, saves it through
     * FileUtil.saveBitmap, and returns the saved path, which commitFile uploads as the video
     * cover.
     */
    private String videoImgPath(String filePaths) {
        //video preview view  视频预览第一帧
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filePaths);
        Bitmap bitmap = retriever.getFrameAtTime();
        String bitmapPath = FileUtil.saveBitmap(this, bitmap);
        return bitmapPath;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 with result 100 carries a location result: address plus lat and lng doubles.
        // These are stored as strings, for example 31.2 becomes "31.2".
        if (requestCode == 10 && resultCode == 100) {
            address=data.getStringExtra("address");
            lat = String.valueOf(data.getDoubleExtra("lat", defaultDouble));
            lng = String.valueOf(data.getDoubleExtra("lng", defaultDouble));
            tvLocation.setText(address);
        } else {
            if (resultCode == RESULT_OK) {
                // Any accepted picker result first clears filePaths, dropping a recorded clip or
                // an earlier pick before the new paths are added.
                filePaths.clear();
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        //视频图片选择结果回调
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // The field now points to a new list, which is why the adapter receives it
                        // again below.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // Mime type 1 is an image, which uses the compressed file when
                            // compression produced one; 2 is a video. typeFlag ends up as the
                            // value set by the last matching item.
                            if (media.getMimeType() == 1) {
                                String picPath = media.isCompressed() ? media.getCompressPath() : media.getPath();
                                filePaths.add(picPath);
                                typeFlag = 0;
                            } else if (media.getMimeType() == 2) {
                                String videoPath = media.getPath();
                                filePaths.add(videoPath);
                                typeFlag = 1;
                            }
                        }
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();

                        break;
                }
            }
        }

    }

    /**
     * With no files, the post goes out as text only, and typeFlag and fileUrls are reset so URLs
     * from an earlier upload are not resent.
     */
    private void commitFile() {
        if (filePaths.size() == 0) {
            typeFlag = 0;
            fileUrls = "";
            uploadData();
        } else {
            // For a video, filePaths becomes [video, frame], so the returned URLs come back as
            // "videoUrl,frameUrl". The size check stops a second frame from being added when
            // publish is retried, because filePaths already holds two entries then.
            if (typeFlag == 1 && filePaths.size() == 1) {
                String imgFrame = videoImgPath(filePaths.get(0));
                filePaths.add(imgFrame);
            }
            // Upload module name chosen by mode: "tipOff" for tip-offs and "other" for
            // friends-circle posts.
            String module = "baoliao".equals(type) ? "tipOff" : "other";
            ProgressDialog.instance(this).show();
            // The upload callbacks may run off the main thread, so both hand off to methods that
            // switch to it before touching views.
            MultiFileUpLoadUtils.sendMultipart(module, filePaths, new UploadCallback() {
                @Override
                public void onSuccess(List<String> envelope) {
                    // Joins the URLs with a trailing comma, then drops the last character:
                    // ["a","b"] becomes "a,b," and then "a,b".
                    StringBuilder tempString = new StringBuilder();
                    for (String s : envelope) {
                        tempString.append(s);
                        tempString.append(",");
                    }
                    String stringBuffer = tempString.toString();
                    fileUrls = stringBuffer.substring(0, stringBuffer.length() - 1);
                    //页面和服务器的交互放在UI线程里
                    onUploadSuccess();

                }

                @Override
                public void onFail(String msg) {
                    onUploadFailed();
                }
            });
        }
    }


    /**
     * Switches to the main thread with Observable.just(null) and observeOn, then dismisses the
     * dialog, re-enables publish and reports the failure. filePaths is kept, so tapping publish
     * again retries the upload.
     */
    private void onUploadFailed() {
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    ProgressDialog.dismiss();
                    tvFabu.setEnabled(true);
                    ToastUtils.showLongToast(this, "文件上传失败");
                });
    }

    /**
     * The same main-thread switch, after which uploadData reads views and sends the post.
     */
    private void onUploadSuccess() {
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    ProgressDialog.dismiss();
                    uploadData();
                });
    }

    /**
     * The grid's add tile reopens the picker with the current mode's type and limit.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {//添加图片
        @Override
        public void onAddPicClick() {
            initSelectPic();
        }
    };

    /**
     * Opens the gallery in the mode set by the media buttons, preselecting the current selectList.
     * Crop and compression are on and videos are capped at 120 seconds. The result returns under
     * CHOOSE_REQUEST to onActivityResult.
     */
    private void initSelectPic() {
        // 进入相册
        PictureSelector.create(UploadDiscloseActivity.this)
                .openGallery(picType)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(previewImg)
                .previewVideo(previewVideo)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .videoQuality(0)
                .videoMaxSecond(120)
                .recordVideoSecond(120)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 上传数据到后台
     */

    private void uploadData() {
        // Both maps are rebuilt on every call, and user identity goes only into the map for the
        // current mode. Shared fields go into both maps, but only the current mode's map is sent.
        UserInfo userInfo = UserInfo.instance(this).load();
        friendsMap = new HashMap<>();
        baoliaoMap = new HashMap<>();
        if ("baoliao".equals(type)) {
            //报料
            baoliaoMap.put("userId", String.valueOf(userInfo.getId()));
            baoliaoMap.put("userName", userInfo.getNickname());
            baoliaoMap.put("userPic", userInfo.getHeadPic());
            // The phone number is AES-encoded through CodeUtils before it is sent.
            baoliaoMap.put("phone", CodeUtils.getAESEncode(userInfo.getPhone()));
            baoliaoMap.put("secretFlag", "0");//是否保密
            baoliaoMap.put("classId","777");//频道
            baoliaoMap.put("deptId","778");//部门
        } else {
            //朋友圈
            friendsMap.put("userId", String.valueOf(userInfo.getId()));
        }
        content = etContent.getText().toString().trim();
        // commitFile disabled the publish button, so this early return must enable it again.
        if (content.isEmpty()) {
            Toast.makeText(this, "请填写发布内容", Toast.LENGTH_SHORT).show();
            tvFabu.setEnabled(true);
            return;
        } else {
            friendsMap.put("content", content);
            baoliaoMap.put("content", content);
        }
        // The two endpoints use different keys: lng, lat and address for friends-circle posts, and
        // lontitude, latitude and location for tip-offs.
        if (lat != null && lng != null) {
            friendsMap.put("lng", lng);
            friendsMap.put("lat", lat);
            baoliaoMap.put("lontitude", lng);
            baoliaoMap.put("latitude", lat);
        }
        if (!TextUtils.isEmpty(address)) {
            friendsMap.put("address", address);
            baoliaoMap.put("location", address);
        }
        switch (typeFlag) {
            case 0:
                //照片
                if (!fileUrls.isEmpty()) {
                    friendsMap.put("picUrl", fileUrls);
                    baoliaoMap.put("picUrl", fileUrls);
                }
                friendsMap.put("typeFlag", 0 + "");
                baoliaoMap.put("typeFlag", "0");
                break;
            case 1:
                //视频
                friendsMap.put("typeFlag", 1 + "");
                baoliaoMap.put("typeFlag", "1");
                // Relies on the order commitFile built: "v,f" splits into the video URL at index 0
                // and the cover-frame URL at index 1.
                String[] fileUrl = fileUrls.split(",");
                friendsMap.put("videoUrl", fileUrl[0]);
                baoliaoMap.put("videoUrl", fileUrl[0]);
                friendsMap.put("videoImageUrl", fileUrl[1]);
                baoliaoMap.put("videoImageUrl", fileUrl[1]);
                break;
            case 2:
                //音频
                friendsMap.put("typeFlag", 2 + "");
                baoliaoMap.put("typeFlag", "2");
                // Audio sends the single uploaded URL unsplit as voiceUrl, together with the
                // duration string from getAudioTime.
                baoliaoMap.put("audioLength", audioTime);
                friendsMap.put("audioLength", audioTime);
                friendsMap.put("voiceUrl", fileUrls);
                baoliaoMap.put("voiceUrl", fileUrls);
                break;
        }
        // Tip-offs go to addReport and everything else goes to addMoment; the callbacks are the
        // same apart from the map sent.
        if ("baoliao".equals(type)) {
            CircleHelper.addReport(baoliaoMap, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    tvFabu.setEnabled(true);
                    ToastUtil.showShortToast(UploadDiscloseActivity.this,msg);
                }

                @Override
                public void onSuccess(Object object) {
                    //报料
                    tvFabu.setEnabled(true);
                    Toast.makeText(UploadDiscloseActivity.this, "发布成功,等待审核", Toast.LENGTH_SHORT).show();
                    // Both modes post a FRIENDSFUBU event with 0 on RxBus, then close the screen.
                    RxBus.getDefault().post(new EventEntity(FRIENDSFUBU, 0));
                    finish();
                }
            });
        } else {
            CircleHelper.addMoment(friendsMap, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    tvFabu.setEnabled(true);
                    ToastUtil.showShortToast(UploadDiscloseActivity.this,msg);
                }

                @Override
                public void onSuccess(Object object) {
                    //朋友圈
                    tvFabu.setEnabled(true);
                    Toast.makeText(UploadDiscloseActivity.this, "发布成功,等待审核", Toast.LENGTH_SHORT).show();
                    // Same broadcast and close as the tip-off branch, so listeners receive one
                    // event type for either mode.
                    RxBus.getDefault().post(new EventEntity(FRIENDSFUBU, 0));
                    finish();
                }
            });
        }
    }

}
