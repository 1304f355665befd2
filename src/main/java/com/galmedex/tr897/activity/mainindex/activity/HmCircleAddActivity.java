/*
 * Lets the user compose a circle post and publish it. A post has a required title, content of at
 * most 500 characters, an optional topic, and either cropped photos (up to nine) or one video.
 * Media arrive through onActivityResult. Picked or camera photos go through PhotoClipActivity
 * (request code 2) before they are added to image_selected_list and filePaths. A picked or
 * recorded video has a frame saved to thumbPath on an io thread. Publishing runs in a fixed order:
 * a one-shot login callback fills publicParamsMap, uploadFile sends filePaths, handlerCommitFile
 * receives the outcome, a video post then uploads its frame through commitVideoPicFile, and
 * uploadData finally calls CircleHelper.addTopic, with typeFlag, fileUrls, thumbUrl and the
 * picture size fields carrying state along that path.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.klive.activity.MediaRecorderActivityFoodTravel;
import com.galmedex.tr897.activity.mainindex.activity.photo.PhotoClipActivity;
import com.galmedex.tr897.activity.mainindex.model.RxBean;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.TopicInfo;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.ImageSelectedForFoodAndTravelAdapter;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.GetPathFromUri;
import com.galmedex.tr897.util.ImageUtil;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.photo.util.LogUtils;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tbruyelle.rxpermissions.PermissionRequestListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.utils.FileUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the ImageSelectedForFoodAndTravelAdapter callback target, so the adapter can ask it to
 * re-sync the lists and visibility through onImageListRefreshed.
 */
public class HmCircleAddActivity extends BaseActivity implements ImageSelectedForFoodAndTravelAdapter.OnImageListRefresh {


    /**
     * Debounces onClick: util.check is given the view id, and a true result drops the click before
     * any case runs.
     */
    private AntiShake util = new AntiShake();
    private HmCircleAddActivity mActivity;
    private String userId = "";

    /**
     * Request codes 1001, 1002, 1000, 2000, 3000 and the literal 2 used for the crop screen are
     * all distinct, which lets onActivityResult route each result by requestCode alone.
     */
    private static final int REQUEST_VIDEO_CODE = 1001;  //request code for video
    /**
     * Cap on selected photos. jumpToPhotoAlbum asks the picker for IMAGE_SIZE minus the current
     * count, and a pick that exceeds that remainder is rejected.
     */
    private static final int IMAGE_SIZE = 9;
    public static final int REQUEST_TOPIC = 1002;

    @BindView(R.id.iv_topic_del)
    ImageView iv_topic_del;
    @BindView(R.id.tv_topic)
    TextView tv_topic;

    /**
     * Set to 1 only when a video preview is shown, and to 0 when a picked or camera photo goes to
     * cropping. uploadFile reads it to decide whether a cover upload follows, and uploadData
     * switches on it for the post fields.
     */
    private int typeFlag = 0;//0  代表发照片，1 发视频

    /**
     * Local files that uploadFile sends: cropped photo paths appended after each crop, or the
     * video path. The video delete button and refreshImage on an empty list clear it. A non-empty
     * list in photo mode makes the media area open the album directly.
     */
    private List<String> filePaths = new ArrayList<>();
    //是否开启了多图片选择模式
    private boolean multi = false;
    //图片选择列表的适配器
    private ImageSelectedForFoodAndTravelAdapter imageSelectedAdapter;
    //已经选取的照片列表
    private ArrayList<String> image_selected_list;
    //选取的照片列表的容器的那个View
    @BindView(R.id.image_select_nodate)
    View imageSelectNodate;
    //选取图片的列表
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.ll_pic)
    AutoLinearLayout llPic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    public String photoSize = "1:1";

    @BindView(R.id.bt_select_one)
    BorderTextView btSelectOne;
    @BindView(R.id.bt_select_two)
    BorderTextView btSelectTwo;
    @BindView(R.id.bt_select_three)
    BorderTextView btSelectThree;
    @BindView(R.id.video_selected)
    StandardGSYVideoPlayer videoSelected;
    @BindView(R.id.video_delete)
    ImageView videoDelete;
    @BindView(R.id.iv_take_pic)
    ImageView mIvTakePic;


    /**
     * Empty until a video is chosen, and set to null when the video is deleted or fails to load.
     * TextUtils.isEmpty treats both the same, so every "video already selected" check keys off
     * this field.
     */
    private String videoPath = "";
    /**
     * Local path of the saved video frame. Its uploaded URL is kept in thumbUrl.
     */
    private String thumbPath = "";
    /**
     * Comma-joined URL string returned for the cover upload, sent as videoImageUrl for video
     * posts.
     */
    private String thumbUrl = "";
    /**
     * Single-entry list holding thumbPath, rebuilt on each cover upload because sendMultipart
     * takes a list.
     */
    private List<String> thumbPaths = new ArrayList<>();
    private String commitTitle = "";
    private String commentContent = "";
    /**
     * Comma-joined URLs returned by uploadFile, sent as picUrl or videoUrl depending on typeFlag.
     */
    private String fileUrls = "";
    /**
     * Width and height of the most recently cropped photo or of the chosen video's frame, set to 0
     * when no bitmap could be read. Only the last item's size reaches the post.
     */
    private int pictureWidth;
    private int pictureHeight;

    /**
     * Request code for MediaRecorderActivityFoodTravel; its result carries the recorded file under
     * the videoPath extra.
     */
    public static final int MEDIA_RECORDER = 3000;
    /**
     * Request code for MultiImageSelectorActivity picks; the paths come back under EXTRA_RESULT.
     */
    public static final int IMAGE_RECORDER = 2000;
    /**
     * Request code for the system camera, which writes its image into cameraFile.
     */
    public static final int REQUEST_CAMERA = 1000;
    //发布时上传文件是否是视频或图片 photo表示是照片，video表示是视频
    private String ifAllowTakePhotoOrVideo = "photo";

    /**
     * Message tag meaning an upload succeeded. handlerCommitFile compares msg.obj against it and
     * treats any other tag as a failure.
     */
    private final String TAG_UPLOAD_PHOTO_OR_VIDEO = "photoOrVideo";
    /**
     * Paths returned by the last album pick. Besides feeding the crop screen, a non-empty list
     * blocks choosing or recording a video, and refreshImage clears it once no images remain.
     */
    private ArrayList<String> path;
    /**
     * Temp file created for a camera shot. It is kept until the crop result arrives so the media
     * scan can target it, then reset to null.
     */
    private File cameraFile;
    //发布时传递的参数
    private Map<String, String> publicParamsMap;
    /**
     * Chosen topic, taken from the launching intent's topic extra or from HmCircleTopicActivity.
     * When set, its id and title go into the post as subjectIds and subject.
     */
    private TopicInfo topicInfo;
    /**
     * Last album file checked in the pick validation loop. The crop result branch scans it for
     * non-camera images and then clears it.
     */
    private File file;

    /**
     * ButterKnife.bind must run before initView, since initView writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hm_circle_add);
        ButterKnife.bind(this);
        //设置为亮色的状态栏
        StatusBarUtil.StatusBarLightMode(this, true);

        initDataSource();
        initView();
    }

    /**
     * Stops shared audio playback, if any is running, whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
        }
    }

    /**
     * Releases what this screen may hold on teardown: the progress dialog shown during uploads,
     * any audio playback, and the RxBus registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProgressDialog.dismiss();
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
        }
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads the optional topic extra and loads the stored user; onCreate runs this before
     * initView, which reads both.
     */
    private void initDataSource() {
        mActivity = this;
        topicInfo = (TopicInfo) getIntent().getSerializableExtra("topic");
        UserInfo.instance(this).load();
    }

    /**
     * Registers with RxBus once and applies the mourn colours when BaseApplication.isMournModel is
     * set. It also shows a preset topic and wires the horizontal selected-image list, which starts
     * hidden until an image is cropped.
     */
    private void initView() {
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        if (BaseApplication.isMournModel) {
            btSelectOne.setTextColor(getResources().getColor(R.color.black));
            mIvTakePic.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        if (topicInfo != null) {
            tv_topic.setText(topicInfo.title);
            iv_topic_del.setVisibility(View.VISIBLE);
        }

        userId = String.valueOf(UserInfo.instance(this).getId());

        publicParamsMap = new HashMap<String, String>();
        tvTitle.setText("海米圈");
        image_selected_list = new ArrayList<>();
        imageSelectedAdapter = new ImageSelectedForFoodAndTravelAdapter(this, image_selected_list, imageSelectNodate, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(imageSelectedAdapter);
        mRecyclerView.setVisibility(View.GONE);
    }
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Central click handler for the ButterKnife-bound buttons. Each case either edits local state
     * or starts another screen whose result returns through onActivityResult.
     */
    @OnClick({R.id.rl_back, R.id.bt_select_one, R.id.bt_select_three, R.id.bt_select_two, R.id.ll_pic,
            R.id.tv_fabu, R.id.iv_topic_del, R.id.ll_topic})
    public void onClick(View view) {
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_topic_del:
                topicInfo = null;
                tv_topic.setText("话题");
                iv_topic_del.setVisibility(View.GONE);
                break;
            case R.id.ll_topic:
                startActivityForResult(new Intent(HmCircleAddActivity.this, HmCircleTopicActivity.class), REQUEST_TOPIC);
                break;
            case R.id.ll_pic:
                // With photos already chosen in photo mode, the album opens directly so more can
                // be added. Otherwise a selected video blocks the media area, and with nothing
                // chosen the source dialog opens.
                if (ObjectUtils.notEmpty(filePaths) && "photo".equals(ifAllowTakePhotoOrVideo)) {
                    jumpToPhotoAlbum();
                }else {
                    if (!TextUtils.isEmpty(videoPath)) {
                        Toast.makeText(mActivity, "请先删除已选视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showBottomDialog();

                }
                break;
            case R.id.bt_select_one:
                // photoSize only matters for later crops, because startClipActivity forwards it to
                // PhotoClipActivity; photos already cropped keep their shape.
                photoSize = "1:1";
                showOne();
                break;
            case R.id.bt_select_two:
                photoSize = "3:4";
                shoTwo();
                break;
            case R.id.bt_select_three:
                photoSize = "9:16";
                showThree();
                break;
            case R.id.tv_fabu:
                // Title and content are trimmed first. A title of only spaces counts as empty, and
                // the 500 limit counts characters after trimming.
                commitTitle = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(commitTitle)) {
                    Toast.makeText(mActivity, "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                commentContent = etContent.getText().toString().trim();
                if (commentContent.length() > 500) {
                    Toast.makeText(mActivity, "内容字数不得超过500", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The callback lives in a static field of TrafficRadioApplication and clears that
                // field on its first call, so a later login event cannot run it again. When login
                // succeeded, it fills publicParamsMap and starts uploadFile.
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) {
                        return;
                    }
                    // UserInfo is reloaded right before id and phone are read, so the values come
                    // from the latest stored login.
                    UserInfo.instance(mActivity).load();
                    userId = String.valueOf(UserInfo.instance(mActivity).getId());
                    publicParamsMap.put("userId", userId);
                    publicParamsMap.put("phone", UserInfo.instance(mActivity).getPhone());
                    publicParamsMap.put("title", commitTitle);
                    publicParamsMap.put("content", commentContent);
                    if (topicInfo != null) {
                        publicParamsMap.put("subjectIds", String.valueOf(topicInfo.id));
                        publicParamsMap.put("subject", String.valueOf(topicInfo.title));
                    }
                    uploadFile();
                };
                // Called only after onLoginInterface is assigned, so the callback is in place
                // before any login result is delivered through it.
                UserInfo.isSyncLogin(mActivity);

                break;
        }
    }
    /**
     * 用于处理上传功能
     * 标记文件的类型
     * 先将视频或者图片上传在进行发布
     */
    private final String TAG_UPLOAD_ERROR = "ERROR";
    /**
     * True only between a successful video upload and the thumbnail upload. The handler checks it
     * together with the message tag, so a video post uploads its cover frame before publishing.
     */
    private boolean ifThemPic;
    /**
     * Built without an explicit Looper while the activity is constructed, so it runs on the main
     * thread. Every upload callback reports here through msg.obj, and tvFabu is re-enabled on each
     * message.
     */
    private Handler handlerCommitFile = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            tvFabu.setEnabled(true);
            if (ifThemPic && TAG_UPLOAD_PHOTO_OR_VIDEO.equals(msg.obj)) {
                //视频上传后再上传视频封面图
                commitVideoPicFile();
            } else if (TAG_UPLOAD_PHOTO_OR_VIDEO.equals(msg.obj)) {
                // Photo posts, and video posts once the cover is uploaded, reach here: the dialog
                // closes and the post request is sent.
                ProgressDialog.dismiss();
                uploadData();
            } else {
                // Any tag other than the success tag, including TAG_UPLOAD_ERROR, ends the flow
                // with a failure toast. Nothing retries on its own.
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(mActivity, "文件上传失败");
            }
            return false;
        }
    });

    /**
     * Second upload stage of a video post: sends the saved frame image and stores the returned URL
     * in thumbUrl. It then queues another success message and clears ifThemPic, which the handler
     * needs false to take the uploadData branch.
     */
    private void commitVideoPicFile() {
        // An empty filePaths ends this stage with a toast and sends no message, so the handler is
        // not reached again.
        if (!ObjectUtils.notEmpty(filePaths)) {
            ToastUtil.showShortToast(this, "没有上传图片或视频！");
        } else {
            final Map<String, String> map = new HashMap<>();
            map.put("default", "default");
            // The dialog stays up through both stages; only the handler branches that call
            // uploadData or report failure dismiss it.
            ProgressDialog.instance(this).show();
            // Cleared and refilled so each call uploads exactly one file, the current thumbPath;
            // this also makes the following notEmpty check always pass.
            if (ObjectUtils.notEmpty(thumbPaths)) {
                thumbPaths.clear();
            }
            thumbPaths.add(thumbPath);
            if (ObjectUtils.notEmpty(thumbPaths)) {
                //发布前先上传文件
                MultiFileUpLoadUtils.sendMultipart("other", thumbPaths, new UploadCallback() {
                    @Override
                    public void onSuccess(List<String> url) {
                        StringBuilder fileUrls = new StringBuilder();
                        for (String u : url) {
                            fileUrls.append(u).append(",");
                        }
                        // Joins the URLs with commas and drops the trailing one: [a, b] builds
                        // "a,b," and keeps "a,b". The uploaded URL goes to thumbUrl, and thumbPath
                        // keeps the local path.
                        thumbUrl = fileUrls.substring(0, fileUrls.length() - 1);
                        // Reports the cover upload as a success to handlerCommitFile.
                        Message message = new Message();
                        message.obj = TAG_UPLOAD_PHOTO_OR_VIDEO;
                        handlerCommitFile.sendMessage(message);
                        ifThemPic = false;
                    }

                    @Override
                    public void onFail(String reason) {
                        // A failed cover upload reports TAG_UPLOAD_ERROR, which the handler turns
                        // into a failure toast. ifThemPic stays true here, but uploadFile sets it
                        // afresh on the next attempt.
                        Message message = new Message();
                        message.obj = TAG_UPLOAD_ERROR;
                        handlerCommitFile.sendMessage(message);
                    }
                });
            }
        }
    }

    /**
     * First upload stage: sends every path in filePaths in one multipart call and hands the
     * outcome to handlerCommitFile. With an empty list it only shows a toast, so no dialog opens
     * and no message is sent.
     */
    private void uploadFile() {
        if (!ObjectUtils.notEmpty(filePaths)) {
            ToastUtil.showShortToast(this, "没有上传图片或视频！");
        } else {
            ProgressDialog.instance(this).show();
            //发布前先上传文件
            MultiFileUpLoadUtils.sendMultipart("other", filePaths, new UploadCallback() {
                @Override
                public void onSuccess(List<String> url) {
                    StringBuilder fileUrls = new StringBuilder();
                    for (String u : url) {
                        fileUrls.append(u).append(",");
                    }
                    // The local StringBuilder shadows the field of the same name, so the qualified
                    // HmCircleAddActivity.this is needed to store the joined string. Three URLs a,
                    // b, c end up as "a,b,c".
                    HmCircleAddActivity.this.fileUrls = fileUrls.substring(0, fileUrls.length() - 1);
                    Message message = new Message();
                    message.obj = TAG_UPLOAD_PHOTO_OR_VIDEO;
                    // Arms the cover stage only for video posts; photo posts go straight to
                    // uploadData when the handler runs.
                    if (typeFlag == 1) {
                        ifThemPic = true;
                    } else {
                        ifThemPic = false;
                    }
                    handlerCommitFile.sendMessage(message);
                }

                @Override
                public void onFail(String reason) {
                    // The failure path also goes through the handler, so the dialog closes and
                    // tvFabu is re-enabled in one place.
                    Message message = new Message();
                    message.obj = TAG_UPLOAD_ERROR;
                    handlerCommitFile.sendMessage(message);
                }
            });
        }
    }

    /**
     * Bottom sheet offering album, camera, video pick, video recording and cancel. Each choice
     * requests permissions, dismisses the dialog right after making the request, and continues in
     * the permission callback.
     */
    private void showBottomDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_photo_layout, null);

        dialog.setContentView(inflate);

        //获取当前Activity所在的窗体
        Window dialog_window = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialog_window.setGravity(Gravity.BOTTOM);
        dialog_window.setWindowAnimations(R.style.main_menu_animStyle);
        // MATCH_PARENT width makes the sheet span the screen, while the height follows its
        // content.
        dialog_window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
        View view1 = dialog.findViewById(R.id.tv_album);
        // Album choice: the picker opens only when the permissions are granted; a denial does
        // nothing.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions.AskPermission(mActivity,
                        new String[]
                                {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionRequestListener() {
                            @Override
                            public void onPermissionRequeste(boolean isHavePermission) {
                                if (isHavePermission) {
                                    jumpToPhotoAlbum();
                                }
                            }
                        });

                dialog.dismiss();
            }
        });

        // Camera choice: the nine-photo and no-video checks run inside the grant callback, just
        // before the capture intent is built.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions.AskPermission(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        new PermissionRequestListener() {
                            @Override
                            public void onPermissionRequeste(boolean isHavePermission) {

                                if (isHavePermission) {
                                    if (image_selected_list.size() >= 9) {
                                        Toast.makeText(mActivity, "图片数量不能超过9个！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        Toast.makeText(mActivity, "请先删除已选视频", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent captureIntent =
                                            new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // resolveActivity returns null when no app handles image
                                    // capture. That case shows msg_no_camera instead of calling
                                    // startActivityForResult, which would throw
                                    // ActivityNotFoundException.
                                    if (captureIntent.resolveActivity(getPackageManager()) != null) {
                                        ifAllowTakePhotoOrVideo = "photo";

                                        //设置文件保存位置

                                        cameraFile = FileUtils.createTmpFile(mActivity);
                                        // The camera writes the full image into cameraFile through
                                        // the URI from parUri, so onActivityResult reads
                                        // cameraFile rather than the returned intent.
                                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, parUri(cameraFile));
                                        startActivityForResult(captureIntent, REQUEST_CAMERA);
                                    } else {
                                        Toast.makeText(mActivity, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mActivity, "需要权限才能启动拍照", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                dialog.dismiss();
            }
        });

        // Video pick: jumpToVideoAlbum is called whatever the grant result is, and it runs its own
        // checks for an existing video or photos.
        dialog.findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions.AskPermission(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        new PermissionRequestListener() {
                            @Override
                            public void onPermissionRequeste(boolean isHavePermission) {
                                jumpToVideoAlbum();
                            }
                        });
                dialog.dismiss();
            }
        });
        // Recording asks for permissions twice. The outer result is not checked; only the inner
        // request, which adds RECORD_AUDIO, gates the recorder.
        dialog.findViewById(R.id.tv_take_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions.AskPermission(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        new PermissionRequestListener() {
                            @Override
                            public void onPermissionRequeste(boolean isHavePermission) {
                                RxPermissions.AskPermission(mActivity,
                                        new String[]
                                                {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        new PermissionRequestListener() {
                                            @Override
                                            public void onPermissionRequeste(boolean isHavePermission) {
                                                if (isHavePermission) {
                                                    if (!TextUtils.isEmpty(videoPath)) {
                                                        Toast.makeText(mActivity, "请先删除已选视频", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    // A non-empty path means album photos are present,
                                                    // so recording is refused until they are removed.
                                                    if (ObjectUtils.notEmpty(path)) {
                                                        Toast.makeText(mActivity, "请先删除图片", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    // The mode becomes video before the recorder opens.
                                                    // After that, a tap on the media area goes down the
                                                    // video branch instead of straight to the album.
                                                    ifAllowTakePhotoOrVideo = "video";
                                                    Intent takeVideoRecoder = new Intent(mActivity, MediaRecorderActivityFoodTravel.class);
                                                    startActivityForResult(takeVideoRecoder, MEDIA_RECORDER);
                                                }
                                            }
                                        });
                            }
                        });
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens MultiImageSelectorActivity for the remaining slots unless a video is chosen or nine
     * images are already listed; the result arrives under IMAGE_RECORDER.
     */
    public void jumpToPhotoAlbum() {
        if (!TextUtils.isEmpty(videoPath)) {
            Toast.makeText(mActivity, "请先删除已选视频", Toast.LENGTH_SHORT).show();
            return;
        }
        if (image_selected_list.size() < 9) {
            //直接打开多图选择模式
            Intent intent = new Intent(mActivity, MultiImageSelectorActivity.class);
            // 是否显示调用相机拍照
            //如果打开的是单选模式将不显示相机
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);

            // Slots left: with 3 images already chosen, 9 - 3 = 6 may be picked.
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, IMAGE_SIZE - image_selected_list.size());
            // 选择模式
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
            // 是否显示调用相机拍照
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
            // 设置模式 (支持 单选/多选) MODE_SINGLE 单选 MODE_MULTI 多选
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, multi ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
            // Later putExtra calls replace earlier values for the same key. The picker therefore
            // gets EXTRA_SHOW_CAMERA false and a mode taken from multi, which is not assigned
            // anywhere in this class, so it stays false and MODE_SINGLE is used.
            startActivityForResult(intent, IMAGE_RECORDER);
            ifAllowTakePhotoOrVideo = "photo";
        } else {
            Toast.makeText(mActivity, "图片数量不能超过9个！", Toast.LENGTH_SHORT).show();
        }
    }

    public void jumpToVideoAlbum() {
        if (!TextUtils.isEmpty(videoPath)) {
            Toast.makeText(mActivity, "请先删除已选视频", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ObjectUtils.notEmpty(path)) {
            Toast.makeText(mActivity, "请先删除图片", Toast.LENGTH_SHORT).show();
            return;
        }
        ifAllowTakePhotoOrVideo = "video";
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        // setAction replaces ACTION_PICK, so the picker receives ACTION_GET_CONTENT with
        // CATEGORY_OPENABLE.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_VIDEO_CODE);
    }

    private Uri parUri(File file) {
        // For a package named a.b the authority is "a.b.provider". FileProvider.getUriForFile
        // needs a provider registered under that exact authority.
        String authority = getPackageName() + ".provider";
        //适配Android N以上版本，解决FileUriExposedException问题
        if (Build.VERSION.SDK_INT>23){
            // API 24 and above get a content URI, since handing a plain file URI to the camera app
            // there raises FileUriExposedException.
            return FileProvider.getUriForFile(this, authority, file);
        }else{
            return Uri.fromFile(file);
        }
    }

    /**
     * Routes each returned screen by requestCode: topic pick, video pick, video recording, album
     * pick, camera shot, and the crop screen (2), which is the only branch that adds photos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TOPIC) {
            if (resultCode == RESULT_OK && data != null) {
                topicInfo = (TopicInfo) data.getSerializableExtra("topic");
                if (topicInfo != null) {
                    tv_topic.setText(topicInfo.title);
                    iv_topic_del.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == RESULT_OK) {
                // hiddenPic only hides the image strip; image_selected_list and filePaths keep
                // their entries.
                hiddenPic();
                // The path lookup, file check and frame extraction run on an io thread, and the
                // preview is set up on the main thread. Any exception thrown in a map step lands
                // in onError.
                Observable.just(data)
                        .map(new Func1<Intent, String>() {
                            @Override
                            public String call(Intent intent) {
                                // The DATA column is read first, but the next step overwrites
                                // videoPath with GetPathFromUri's result either way, so that
                                // helper decides the path.
                                Uri mediaUri = intent.getData();
                                String[] MIDEA_DATA = {MediaStore.Video.VideoColumns.DATA};
                                Cursor c = getContentResolver().query(mediaUri, MIDEA_DATA, null, null, null);
                                if (c != null && c.moveToFirst() && c.getColumnIndex(MIDEA_DATA[0]) >= 0) {
                                    videoPath = c.getString(c.getColumnIndex(MIDEA_DATA[0]));
                                }
                                //考虑到分段式存储。加入了绝对路径判断方式
                                videoPath = GetPathFromUri.getPath(HmCircleAddActivity.this, mediaUri);
                                if (c != null) {
                                    c.close();
                                }
                                // Added before the emptiness check, so a failed lookup leaves an
                                // entry that onError removes again with
                                // filePaths.remove(videoPath).
                                filePaths.add(videoPath);
                                if (!TextUtils.isEmpty(videoPath)) {
                                    return videoPath;
                                } else {
                                    throw new IllegalStateException("文件不存在");
                                }
                            }
                        })
                        .map(new Func1<String, File>() {
                            @Override
                            public File call(String path) {

                                File file = new File(path);
                                // A path with no file on disk becomes an error and is reported
                                // with the same missing-file toast.
                                if (file.exists()) {
                                    return file;
                                } else {
                                    throw new IllegalStateException("文件不存在");
                                }
                            }
                        })
                        .map(new Func1<File, Bitmap>() {
                            @Override
                            public Bitmap call(File file) {

                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(file.getAbsolutePath());

                                // getFrameAtTime with no argument returns a representative frame,
                                // which becomes the cover image; the result can be null.
                                Bitmap bitmap = media.getFrameAtTime();
                                //保存视频关键帧的图片
                                thumbPath = FileUtil.saveBitmap(HmCircleAddActivity.this, bitmap);
                                // This frame's size is later sent as videoWidth and videoHeight; 0
                                // x 0 is sent when no frame could be read.
                                if (bitmap != null) {
                                    pictureWidth = bitmap.getWidth();
                                    pictureHeight = bitmap.getHeight();
                                } else {
                                    pictureWidth = 0;
                                    pictureHeight = 0;
                                }
                                return bitmap;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Undoes the add from the first step and resets videoPath, so the
                                // dialog allows choosing again.
                                filePaths.remove(videoPath);
                                videoPath = null;
                                Toast.makeText(mActivity, "文件不存在", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // The preview plays from a file URI of videoPath, with its back,
                                // title and fullscreen controls hidden.
                                videoSelected.setUp(Uri.fromFile(new File(videoPath)).toString(), false, "title");
                                ImageView imageView = new ImageView(mActivity);
                                imageView.setImageBitmap(bitmap);
                                videoSelected.setThumbImageView(imageView);
                                videoSelected.getBackButton().setVisibility(View.GONE);
                                videoSelected.getTitleTextView().setVisibility(View.GONE);
                                videoSelected.getFullscreenButton().setVisibility(View.GONE);
                                // Deleting the video empties filePaths entirely and nulls
                                // videoPath; typeFlag stays 1 until a photo is cropped.
                                videoDelete.setOnClickListener(new OnDelayClickListener() {
                                    @Override
                                    public void singleClick(View v) {
                                        videoPath = null;
                                        videoSelected.setVisibility(View.GONE);
                                        videoDelete.setVisibility(View.GONE);
                                        filePaths.clear();
                                    }
                                });
                                videoSelected.setVisibility(View.VISIBLE);
                                videoDelete.setVisibility(View.VISIBLE);
                                // typeFlag 1 is what later makes uploadFile arm the cover upload.
                                typeFlag = 1;
                            }
                        });
            }
        } else if (requestCode == MEDIA_RECORDER) {
            // The image strip is hidden even when recording was cancelled.
            hiddenPic();
            //视频录制
            if (resultCode == RESULT_OK) {
                Observable.just(data)
                        .map(new Func1<Intent, Bitmap>() {
                            @Override
                            public Bitmap call(Intent intent) {

                                // The recorder returns its file under the videoPath extra, and the
                                // path is added to filePaths before the file is checked.
                                videoPath = intent.getStringExtra("videoPath");
                                filePaths.add(videoPath);
                                File file = new File(videoPath);
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                // A missing file returns null rather than throwing, so this case
                                // goes to the success action with a null bitmap, not to the error
                                // action.
                                if (!file.exists()) {
                                    return null;
                                }
                                media.setDataSource(file.getAbsolutePath());

                                Bitmap bitmap = media.getFrameAtTime();
                                //保存视频关键帧的图片
                                thumbPath = FileUtil.saveBitmap(mActivity, bitmap);
                                if (bitmap != null) {
                                    pictureWidth = bitmap.getWidth();
                                    pictureHeight = bitmap.getHeight();
                                } else {
                                    pictureWidth = 0;
                                    pictureHeight = 0;
                                }
                                return bitmap;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Bitmap>() {
                            @Override
                            public void call(final Bitmap bitmap) {
                                // Same preview setup as the picked-video branch, including the
                                // delete button behaviour.
                                videoSelected.setUp(Uri.fromFile(new File(videoPath)).toString(), false, "title");
                                ImageView imageView = new ImageView(HmCircleAddActivity.this);
                                imageView.setImageBitmap(bitmap);
                                videoSelected.setThumbImageView(imageView);
                                videoSelected.getBackButton().setVisibility(View.GONE);
                                videoSelected.getTitleTextView().setVisibility(View.GONE);
                                videoSelected.getFullscreenButton().setVisibility(View.GONE);
                                videoDelete.setOnClickListener(new OnDelayClickListener() {
                                    @Override
                                    public void singleClick(View v) {
                                        videoPath = null;
                                        videoSelected.setVisibility(View.GONE);
                                        videoDelete.setVisibility(View.GONE);
                                        filePaths.clear();
                                    }
                                });
                                videoSelected.setVisibility(View.VISIBLE);
                                videoDelete.setVisibility(View.VISIBLE);
                                typeFlag = 1;
                            }

                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Exceptions from the map step undo the filePaths entry and reset
                                // videoPath.
                                filePaths.remove(videoPath);
                                videoPath = null;
                                Toast.makeText(mActivity, "文件不存在", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        } else if (requestCode == IMAGE_RECORDER) {
            if (resultCode == RESULT_OK) {
                //跳转到启动图片剪切
                hiddenVideo();
                visablePic();
                // The picker's paths are stored in the path field, which the video checks also
                // read, before any validation.
                path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // Rejects the whole pick when it exceeds the free slots: with 7 images chosen only
                // 2 fit, so 3 returned paths stop here.
                if (path.size() > IMAGE_SIZE - image_selected_list.size()) {
                    Toast.makeText(this, "视频和图片数量超过9个！", Toast.LENGTH_SHORT).show();
                    return;

                }
                // Every path must exist and be at most 20 * 1024 * 1024 = 20,971,520 bytes; the
                // first failing file ends the whole pick with a toast.
                for (String itemPath : path) {
                    file = new File(itemPath);
                    if (!file.exists()) {
                        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (file.length() > (20 * 1024 * 1024)) {
                        Toast.makeText(this, "文件大小超过20M" + itemPath, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Only path.get(0) is sent to cropping; any other entries in path are neither
                // cropped nor added here.
                typeFlag = 0;
                startClipActivity(path.get(0), "album");

            }
        } else if (requestCode == REQUEST_CAMERA) {
            // Camera results proceed only when the temp file exists, then go through the same crop
            // screen tagged "camera".
            if (resultCode == RESULT_OK) {
                hiddenVideo();
                visablePic();
                if (cameraFile != null && cameraFile.exists()) {
                    typeFlag = 0;
                    startClipActivity(cameraFile.getAbsolutePath(), "camera");
                }
            }
        } else if (requestCode == 2) {
            // Crop result: the cropped file arrives in the path extra and its source tag in type.
            LogUtils.e("裁剪返回  = ");
            if (data != null && ObjectUtils.notEmpty(data.getStringExtra("path"))) {
                String imagePathc = data.getStringExtra("path");
                String type = data.getStringExtra("type");
                // The cropped file, not the source, is what gets shown and uploaded.
                image_selected_list.add(imagePathc);
                filePaths.add(imagePathc);
                Bitmap bitmap = ImageUtil.getBitmapByFile(mActivity, imagePathc);
                int bitmapWidth = 0;
                int bitmapHeight = 0;
                if (bitmap != null) {
                    bitmapWidth = bitmap.getWidth();
                    bitmapHeight = bitmap.getHeight();
                }
                // picUrlWidth and picUrlHight come from the last cropped image only, and are 0
                // when its bitmap could not be decoded.
                this.pictureWidth = bitmapWidth;
                this.pictureHeight = bitmapHeight;
                //刷新媒体库
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast targets the source file: cameraFile for camera shots,
                // otherwise the file field set during the album check.
                if ("camera".equals(type)) {
                    Uri contentUri = Uri.fromFile(cameraFile);
                    mediaScanIntent.setData(contentUri);
                } else {
                    Uri contentUri = Uri.fromFile(file);
                    mediaScanIntent.setData(contentUri);
                }
                this.sendBroadcast(mediaScanIntent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦
                // Shows the strip, since the list now holds at least one entry.
                refreshImage();
                // Both source fields are cleared so a later crop cannot scan a stale file.
                cameraFile = null;
                file = null;
            } else {
                // A crop that returns no path leaves the lists unchanged; path is set to null only
                // when it is already empty.
                if (!ObjectUtils.notEmpty(path)) {
                    path = null;
                }
            }
        }
    }

    /**
     * Hides the video preview and its delete button without clearing videoPath.
     */
    public void hiddenVideo() {
        videoSelected.setVisibility(View.GONE);
        videoDelete.setVisibility(View.GONE);
    }

    public void hiddenPic() {
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Makes both the media container and the image strip visible before a photo is added.
     */
    public void visablePic() {
        llPic.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Every photo goes through PhotoClipActivity with request code 2, carrying the source path,
     * its origin tag (album or camera) and the chosen photoSize ratio.
     */
    public void startClipActivity(String imagePath, String type) {
        Intent intent = new Intent(this, PhotoClipActivity.class);
        intent.putExtra("path", imagePath);
        intent.putExtra("type", type);//相机和相册标识
        intent.putExtra("photoSize", photoSize);
        startActivityForResult(intent, 2);
    }

    /**
     * 刷新图片列表
     */
    private void refreshImage() {
        // With no images left, the picker paths and the upload list are emptied as well, so a
        // video can be chosen again, and the placeholder view replaces the strip.
        if (image_selected_list.size() == 0) {
            if (ObjectUtils.notEmpty(path)) {
                path.clear();
            }
            if (ObjectUtils.notEmpty(filePaths)) {
                filePaths.clear();
            }
            mRecyclerView.setVisibility(View.GONE);
            imageSelectNodate.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            imageSelectNodate.setVisibility(View.GONE);
        }

        // Runs in both cases so the adapter redraws from image_selected_list.
        imageSelectedAdapter.notifyDataSetChanged();
    }


    /**
     * Adds the media fields for the post type and sends the post. typeFlag 0 posts mediaTyp 1 with
     * picUrl and an empty videoImageUrl; typeFlag 1 posts mediaTyp 2 with videoUrl and the cover
     * URL. Any other value adds no media fields.
     */
    private void uploadData() {
        switch (typeFlag) {
            case 0:
                publicParamsMap.put("mediaTyp", "1");
                publicParamsMap.put("picUrl", fileUrls);
                publicParamsMap.put("videoImageUrl", "");
                publicParamsMap.put("picUrlWidth", String.valueOf(pictureWidth));
                publicParamsMap.put("picUrlHight", String.valueOf(pictureHeight));
                break;
            case 1:
                publicParamsMap.put("mediaTyp", "2");
                publicParamsMap.put("videoUrl", fileUrls);
                publicParamsMap.put("videoImageUrl", thumbUrl);
                publicParamsMap.put("videoWidth", String.valueOf(pictureWidth));
                publicParamsMap.put("videoHeight", String.valueOf(pictureHeight));
                break;
        }
        // On success a new RxBean is posted on RxBus before the screen finishes.
        CircleHelper.addTopic(publicParamsMap, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorCode, String errorMsg) {
                // A failed publish only shows a toast; the next tap on publish uploads the files
                // again from uploadFile.
                Toast.makeText(mActivity, "发布失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                tvFabu.setEnabled(true);
                Toast.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post(new RxBean());
                finish();
            }
        });
    }

    /**
     * 点击设置图片选择
     */
    public void showOne() {
        // All three ratio methods follow one pattern: the chosen button gets goods_selected, or
        // black in mourn mode, and the other two get color_666.
        if (BaseApplication.isMournModel) {
            btSelectOne.setTextColor(getResources().getColor(R.color.black));
        } else {
            btSelectOne.setTextColor(getResources().getColor(R.color.goods_selected));
        }
        btSelectTwo.setTextColor(getResources().getColor(R.color.color_666));
        btSelectThree.setTextColor(getResources().getColor(R.color.color_666));

    }

    public void shoTwo() {
        btSelectOne.setTextColor(getResources().getColor(R.color.color_666));
        if (BaseApplication.isMournModel) {
            btSelectTwo.setTextColor(getResources().getColor(R.color.black));
        } else {
            btSelectTwo.setTextColor(getResources().getColor(R.color.goods_selected));
        }
        btSelectThree.setTextColor(getResources().getColor(R.color.color_666));
    }

    public void showThree() {
        btSelectOne.setTextColor(getResources().getColor(R.color.color_666));
        btSelectTwo.setTextColor(getResources().getColor(R.color.color_666));
        if (BaseApplication.isMournModel) {
            btSelectThree.setTextColor(getResources().getColor(R.color.black));
        } else {
            btSelectThree.setTextColor(getResources().getColor(R.color.goods_selected));
        }
    }

    /**
     * Adapter callback; re-syncs the lists and visibility through refreshImage.
     */
    @Override
    public void onImageListRefreshed() {
        refreshImage();
    }


    /**
     * Returns true to the BaseActivity swipe-back hook.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
