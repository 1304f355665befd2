/*
 * Lets a signed-in user publish a food or travel post: a title, body text and either up to nine
 * cropped images or one video with a first-frame cover. Images come from a picker or the camera,
 * and each one passes through the crop screen before it joins image_selected_list and filePaths. A
 * video comes from the system picker or the recorder screen; its path goes into filePaths and its
 * first frame is saved locally as thumbPath. On publish, a login check runs commitFile, which
 * uploads filePaths. For a video, commitVideoPicFile then uploads the cover. handlerCommit
 * sequences these steps on the thread that created it, and uploadData finally posts foodTravelMap
 * to the server.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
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
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.ImageSelectedForFoodAndTravelAdapter;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.GetPathFromUri;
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
import rx.schedulers.Schedulers;

/**
 * 美食旅游详情发布界面
 */
public class FoodTravelFabuActivity extends BaseActivity implements ImageSelectedForFoodAndTravelAdapter.OnImageListRefresh {


    /**
     * Intent extra that picks the post kind: "food" selects the food title, contentType "1" and
     * classId "161", and any other value selects the travel title, "2" and "162".
     */
    private String typeStyle;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.ll_pic)
    AutoLinearLayout llPic;
    /**
     * Debounces taps: onClick drops a click whenever check returns true for that view id.
     */
    AntiShake util = new AntiShake();
    /**
     * Inline player that previews the chosen video; it is shown only after a video's first frame
     * has been read.
     */
    @BindView(R.id.video_selected)
    StandardGSYVideoPlayer videoSelected;
    @BindView(R.id.video_delete)
    ImageView videoDelete;


    /**
     * Enables the base activity's swipe-to-go-back gesture for this screen.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * The views must be bound by ButterKnife before initView, because initView uses the bound
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_travel_fabu);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    /**
     * Stops the shared audio player if it is playing, so sound does not continue while this screen
     * is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
        }
    }


    /**
     * Also dismisses the shared progress dialog, which may still be showing if an upload is in
     * flight, and unregisters from RxBus to balance the registration in initView.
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
     * Fills in the post fields that are fixed for this screen and sets up the image strip; it runs
     * once, from onCreate.
     */
    private void initView() {
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        // In mourning mode the first ratio button is shown in black and the camera icon is greyed
        // out.
        if (BaseApplication.isMournModel) {
            btSelectOne.setTextColor(getResources().getColor(R.color.black));
            mIvTakePic.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        // Every later branch on typeStyle compares with "food" first, so a missing extra (null) is
        // treated as travel.
        typeStyle = getIntent().getStringExtra("typeStyle");
        UserInfo.instance(this).load();
        userId = UserInfo.instance(this).getId() + "";
        // Base request fields; publishing later adds the title, content, ratio and file URLs to
        // this same map.
        foodTravelMap = new HashMap<>();
        tvTitle.setText("food".equals(typeStyle) ? "美食双侠" : "行走天下");
        etContent.setHint("报料你的所见所闻吧...");
        userPic = UserInfo.instance(this).getHeadPic();
        userName = UserInfo.instance(this).getNickname();
        phone = UserInfo.instance(this).getPhone();
        foodTravelMap.put("contentType", "food".equals(typeStyle) ? "1" : "2");
        foodTravelMap.put("userId", userId);
        foodTravelMap.put("userName", userName);
        foodTravelMap.put("userPic", userPic);
        foodTravelMap.put("phone", phone);
        // Placeholder class id; the publish callback overwrites it with classId.
        foodTravelMap.put("classId", "77");
        // Chosen now but put into the map only at publish time, replacing the "77" placeholder.
        classId = "food".equals(typeStyle) ? "161" : "162";
        image_selected_list = new ArrayList<>();
        // The adapter shares image_selected_list by reference and reports removals through
        // onImageListRefreshed; imageSelectNodate is the empty-state view it receives.
        imageSelectedAdapter = new ImageSelectedForFoodAndTravelAdapter(this, image_selected_list, imageSelectNodate, this);
        // Horizontal strip of selected images, hidden until the first image arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(imageSelectedAdapter);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * 拍照
     */
    public static final int REQUEST_CAMERA = 1000;
    /**
     * Request code for the multi-image picker result.
     */
    public static final int IMAGE_RECORDER = 2000;
    public static final int MEDIA_RECORDER = 3000;
    /**
     * Request code for the system video picker started by jumpToVideoAlbum.
     */
    private static final int REQUEST_VIDEO_CODE = 1001;
    /**
     * Temp file the camera app writes the photo into; it is cleared after the cropped result is
     * handled.
     */
    private File cameraFile;
    /**
     * Always false, so the picker opens in single-select mode.
     */
    private boolean multi = false;
    /**
     * Cap on images per post; the checks elsewhere also use a literal 9 for the same cap.
     */
    private static final int IMAGE_SIZE = 9;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_take_pic)
    ImageView mIvTakePic;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.image_select_nodate)
    View imageSelectNodate;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String classId;
    @BindView(R.id.bt_select_one)
    BorderTextView btSelectOne;
    @BindView(R.id.bt_select_three)
    BorderTextView btSelectThree;
    @BindView(R.id.bt_select_two)
    BorderTextView btSelectTwo;
    /**
     * Adapter for the thumbnail strip; refreshImage calls notifyDataSetChanged on it after every
     * change to the list.
     */
    private ImageSelectedForFoodAndTravelAdapter imageSelectedAdapter;
    /**
     * Cropped image paths shown in the strip; the same paths are also appended to filePaths.
     */
    private ArrayList<String> image_selected_list;
    /**
     * Latest list returned by the image picker. Its non-emptiness blocks the video entry points,
     * and refreshImage clears it when the strip becomes empty.
     */
    ArrayList<String> path;
    private Map<String, String> foodTravelMap;
    /**
     * Media kind of the pending post: 0 for images, 1 for a video. It decides whether a cover
     * upload follows and which keys uploadData fills.
     */
    private int typeFlag = 0;
    /**
     * Chosen crop ratio. It is static, so it keeps its value for the life of the process, even
     * across new instances of this screen. It is sent to the crop screen and as sizeStyle.
     */
    public static String photoSize = "1:1";

    /**
     * Last picker file checked in the size loop; after a crop from the album it is the file passed
     * to the media-scan broadcast.
     */
    private File file;
    /**
     * Local files to upload on publish: either the cropped images or the single video path.
     */
    private List<String> filePaths = new ArrayList<>();
    /**
     * Local path of the chosen video. While it is non-empty, adding images or another video is
     * refused.
     */
    private String videoPath;
    /**
     * Local first-frame file of the chosen video. Its server path is kept in thumbUrl.
     */
    private String thumbPath = "";
    /**
     * Server URL of the uploaded cover, joined with commas if several come back.
     */
    private String thumbUrl = "";
    /**
     * Single-entry list wrapping thumbPath, because the uploader takes a list.
     */
    private List<String> thumbPaths = new ArrayList<>();
    private String userId;
    /**
     * Comma-joined server URLs from the main upload; they become imgUrls or videoUrl depending on
     * typeFlag.
     */
    private String fileUrls;
    /**
     * One handler for the back button, publish, location and media-area clicks; the whole handler
     * returns early on debounced repeats.
     */
    @OnClick({R.id.rl_back, R.id.tv_fabu, R.id.tv_location, R.id.iv_delete_location, R.id.ll_pic})

    public void onClick(View view) {
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_delete_location:
                tvLocation.setText("不显示位置");
                address = "";
                break;
            case R.id.ll_pic:
                // Once photos are in filePaths the media area jumps straight to the album, so a
                // photo post cannot switch to video through the dialog.
                if (ObjectUtils.notEmpty(filePaths) && "photo".equals(ifAllowTakePhotoOrVideo))
                    jumpToPhotAlbum();
                else {
                    // A selected video blocks the dialog until the video is deleted with its own
                    // delete button.
                    if (!TextUtils.isEmpty(videoPath)) {
                        Toast.makeText(this, "请先删除已选视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showBottomDialog();
                }
                break;
            case R.id.tv_location:
                break;
            // Publishing needs a non-blank title. The content may be empty, but commitFile later
            // refuses a post with no files.
            case R.id.tv_fabu:
                if (!ObjectUtils.notEmpty(etTitle.getText().toString().trim())) {
                    Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                foodTourismTitle = etTitle.getText().toString().trim();
                content = etContent.getText().toString().trim();
                // The callback is stored in a static slot before UserInfo.isSyncLogin is called,
                // so it is in place when the login check reports back.
                TrafficRadioApplication.onLoginInterface = (success, msg) -> {
                    // The slot is cleared first, so one publish tap triggers at most one upload
                    // run and the static field stops holding this activity.
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) {
                        return;
                    }
                    // User data is reloaded because the login step may have changed the signed-in
                    // account since initView ran.
                    UserInfo.instance(FoodTravelFabuActivity.this).load();
                    userId = UserInfo.instance(this).getId() + "";
                    foodTravelMap.put("appCustomerId",userId);
                    // The values are written right before upload, so they use the ratio and text
                    // current at the moment of publishing.
                    foodTravelMap.put("classId", classId);
                    foodTravelMap.put("sizeStyle", photoSize);
                    foodTravelMap.put("title", foodTourismTitle);
                    foodTravelMap.put("content", content);
                    commitFile();
                };
                UserInfo.isSyncLogin(this);
                break;
        }
    }

    private final String TAG_UPLOAD_PHOTH_OR_VIDEO = "photoOrVideo";
    /**
     * "photo" or "video", set by whichever entry point was used last; the media-area tap reads it.
     */
    private String ifAllowTakePhotoOrVideo = "photo";
    private String address;
    private String addressTitle;
    /**
     * The handler is built with no explicit Looper, so it uses the thread that constructs the
     * activity. Upload callbacks post a Message here, and handleMessage runs on that thread.
     * msg.obj is either the success tag or "ERROR".
     */
    Handler handlerCommit = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The publish button is re-enabled on every result, success or not.
            FoodTravelFabuActivity.this.tvFabu.setEnabled(true);
            // Checked before the tag, so after a successful video upload the cover upload starts
            // and the progress dialog stays up.
            if (ifThemPic) {
                commitVideoPicFile();
            } else if (TAG_UPLOAD_PHOTH_OR_VIDEO.equals(msg.obj)) {
                ProgressDialog.dismiss();
                uploadData();
            } else {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(FoodTravelFabuActivity.this, "文件上传失败");
            }
            return false;
        }
    });
    /**
     * True between a successful video upload and the cover upload, so that the next handler
     * message starts commitVideoPicFile.
     */
    private boolean ifThemPic = false;

    /**
     * Second upload step for video posts: uploads the local first-frame file and stores the server
     * path in thumbUrl.
     */
    private void commitVideoPicFile() {
        if (!ObjectUtils.notEmpty(filePaths)) {
            ToastUtil.showShortToast(this, "没有上传图片或视频！");
            return;
        }

        Map<String, String> fileList = new HashMap<>();
        fileList.put("default", "default");
        ProgressDialog.instance(FoodTravelFabuActivity.this).show();
        // The list is reset so that exactly one entry, the current thumbPath, is uploaded even
        // after an earlier attempt.
        if (ObjectUtils.notEmpty(thumbPaths))
            thumbPaths.clear();
        //图片处理
        thumbPaths.add(thumbPath);
        if (ObjectUtils.notEmpty(thumbPaths)) {
            // The "other" category is the same one the main upload uses.
            MultiFileUpLoadUtils.sendMultipart("other", thumbPaths, new UploadCallback() {
                @Override
                public void onSuccess(List<String> allImagePath) {
                    // Example: ["a.jpg", "b.jpg"] builds "a.jpg,b.jpg," and the substring drops
                    // the last comma to give "a.jpg,b.jpg".
                    StringBuilder paths = new StringBuilder();
                    for (String path : allImagePath) {
                        paths.append(path).append(",");
                    }
                    // The uploaded server path goes to thumbUrl, and thumbPath keeps the local
                    // first-frame file. uploadData then sends thumbUrl as imgUrls for a video.
                    thumbUrl = paths.substring(0, paths.length() - 1);
                    Message msg = new Message();
                    msg.obj = TAG_UPLOAD_PHOTH_OR_VIDEO;
                    handlerCommit.sendMessage(msg);
                    // The success message is posted before the flag is lowered.
                    ifThemPic = false;
                }

                @Override
                public void onFail(String error) {
                    Message msg = new Message();
                    msg.obj = "ERROR";
                    // Lowered before posting, so the handler takes the failure branch and does not
                    // retry the cover upload.
                    ifThemPic = false;
                    handlerCommit.sendMessage(msg);
                }
            });
        }
    }
    /**
     * First upload step: sends every path in filePaths in one multipart request and reports
     * through handlerCommit. A post with no files stops here with a toast.
     */
    private void commitFile() {
        if (!ObjectUtils.notEmpty(filePaths)) {
            ToastUtil.showShortToast(this, "没有上传图片或视频！");
            return;
        }

        Map<String, String> fileList = new HashMap<>();
        fileList.put("default", "default");
        ProgressDialog.instance(FoodTravelFabuActivity.this).show();

        MultiFileUpLoadUtils.sendMultipart("other", filePaths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> allImagePath) {
                StringBuilder paths = new StringBuilder();
                for (String path : allImagePath) {
                    paths.append(path).append(",");
                }
                // Same comma join as the cover upload: three returned paths give "p1,p2,p3".
                fileUrls = paths.substring(0, paths.length() - 1);
                Message msg = new Message();
                msg.obj = TAG_UPLOAD_PHOTH_OR_VIDEO;
                // A video post (typeFlag 1) raises ifThemPic before the message is posted, so the
                // handler starts the cover upload next instead of sending the post.
                ifThemPic = typeFlag==1?true:false;
                handlerCommit.sendMessage(msg);
            }

            @Override
            public void onFail(String error) {
                Message msg = new Message();
                msg.obj = "ERROR";
                handlerCommit.sendMessage(msg);
            }
        });
    }
    /**
     * Bottom sheet with five choices: album, take photo, pick video, record video and cancel. Each
     * choice closes the sheet right after starting its permission request.
     */
    private void showBottomDialog() {
        Dialog mCameraDialog = new Dialog(FoodTravelFabuActivity.this, R.style.DialogTheme);
        View root = View.inflate(FoodTravelFabuActivity.this, R.layout.dialog_photo_layout, null);
        mCameraDialog.setContentView(root);

        Window window = mCameraDialog.getWindow();
        // Anchored to the bottom at full width, with a height that wraps its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mCameraDialog.show();
        // Album: the picker opens only if the permissions are granted; jumpToPhotAlbum repeats the
        // video and count checks.
        mCameraDialog.findViewById(R.id.tv_album).setOnClickListener(v -> {
            RxPermissions.AskPermission(FoodTravelFabuActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionRequestListener() {
                @Override
                public void onPermissionRequeste(boolean granted) {
                    if (granted) {
                        jumpToPhotAlbum();
                    }
                }
            });
            mCameraDialog.dismiss();
        });
        // Take photo: needs the permissions, fewer than 9 images and no selected video, and the
        // camera intent must resolve to an app.
        mCameraDialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            RxPermissions.AskPermission(FoodTravelFabuActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionRequestListener() {
                @Override
                public void onPermissionRequeste(boolean granted) {
                    if (granted) {
                        if (image_selected_list.size() >= 9) {
                            Toast.makeText(FoodTravelFabuActivity.this, "图片数量不能超过9个！", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!TextUtils.isEmpty(videoPath)) {
                            Toast.makeText(FoodTravelFabuActivity.this, "请先删除已选视频", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The camera writes the full-size photo to cameraFile through
                        // EXTRA_OUTPUT, so the result intent's data is not read.
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if ((cameraIntent.resolveActivity(getPackageManager())) != null) {
                            ifAllowTakePhotoOrVideo = "photo";
                            //新建文件
                            cameraFile = FileUtils.createTmpFile(FoodTravelFabuActivity.this);
                            //传递路径
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, parUri(cameraFile));
                            startActivityForResult(cameraIntent, REQUEST_CAMERA);
                        } else {
                            Toast.makeText(FoodTravelFabuActivity.this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FoodTravelFabuActivity.this, "需要权限才能启动拍照", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            mCameraDialog.dismiss();
        });
        // Pick video: jumpToVideoAlbum is called from the permission callback for either result of
        // the request.
        mCameraDialog.findViewById(R.id.tv_video).setOnClickListener(v -> {
            RxPermissions.AskPermission(FoodTravelFabuActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionRequestListener() {
                @Override
                public void onPermissionRequeste(boolean granted) {
                    jumpToVideoAlbum();
                }
            });
            mCameraDialog.dismiss();
        });
        // Record video: a second permission request adds RECORD_AUDIO, and only its grant result
        // decides whether the recorder opens.
        mCameraDialog.findViewById(R.id.tv_take_video).setOnClickListener(v -> {
                    RxPermissions.AskPermission(FoodTravelFabuActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionRequestListener() {
                        @Override
                        public void onPermissionRequeste(boolean granted) {
                            RxPermissions.AskPermission(FoodTravelFabuActivity.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionRequestListener() {
                                @Override
                                public void onPermissionRequeste(boolean granted) {
                                    if (granted) {
                                        // A video post is exclusive: any chosen video or any
                                        // picker images block recording.
                                        if (!TextUtils.isEmpty(videoPath)) {
                                            Toast.makeText(FoodTravelFabuActivity.this, "请先删除已选视频", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else if (ObjectUtils.notEmpty(path)) {
                                            Toast.makeText(FoodTravelFabuActivity.this, "请先删除图片", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // Set before the recorder starts; the result arrives under
                                        // MEDIA_RECORDER with a videoPath extra.
                                        ifAllowTakePhotoOrVideo = "video";
                                        startActivityForResult(new Intent(FoodTravelFabuActivity.this, MediaRecorderActivityFoodTravel.class), MEDIA_RECORDER);
                                    }
                                }
                            });
                        }
                    });
                    mCameraDialog.dismiss();
                }
        );
        mCameraDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mCameraDialog.dismiss();
        });
    }

    /**
     * Opens the image picker for the slots left under the nine-image cap, unless a video is
     * selected.
     */
    public void jumpToPhotAlbum() {
        if (!TextUtils.isEmpty(videoPath)) {
            Toast.makeText(FoodTravelFabuActivity.this, "请先删除已选视频", Toast.LENGTH_SHORT).show();
            return;
        } else if (image_selected_list.size() < 9) {
            Intent intent = new Intent(FoodTravelFabuActivity.this, MultiImageSelectorActivity.class);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            //剩余可选择的图片数量
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, IMAGE_SIZE - image_selected_list.size());
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
            // Later putExtra calls replace earlier values for the same key, so the picker opens
            // without a camera tile and in single mode (multi is false).
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, multi ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
            startActivityForResult(intent, IMAGE_RECORDER);
            // The mode flag is set after the picker starts; the media area reads it on the next
            // tap.
            ifAllowTakePhotoOrVideo = "photo";
        } else {
            Toast.makeText(FoodTravelFabuActivity.this, "图片数量不能超过9个！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system content picker for one video file, unless a video or any picker images are
     * already chosen.
     */
    public void jumpToVideoAlbum() {
        if (!TextUtils.isEmpty(videoPath)) {
            Toast.makeText(FoodTravelFabuActivity.this, "请先删除已选视频", Toast.LENGTH_SHORT).show();
            return;
        } else if (ObjectUtils.notEmpty(path)) {
            Toast.makeText(FoodTravelFabuActivity.this, "请先删除图片", Toast.LENGTH_SHORT).show();
            return;
        }
        ifAllowTakePhotoOrVideo = "video";
        // The ACTION_PICK action and URI given here are replaced below: setType clears the data
        // URI and setAction swaps the action.
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        i.setType("video/*");//选择视频
        i.setAction(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(i, REQUEST_VIDEO_CODE);


    }

    /**
     * Builds the camera output URI: above API 23 a FileProvider content URI under the
     * "<package>.provider" authority, otherwise a plain file URI.
     */
    private Uri parUri(File cameraFile) {
        String authority = getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT > 23) {
            return FileProvider.getUriForFile(this, authority, cameraFile);
        } else {
            return Uri.fromFile(cameraFile);
        }
    }

    /**
     * Sends each returned result to its step by request code: location, video pick, video record,
     * image pick, camera and crop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with result 100 carries a chosen place; the request is not started in
        // this class.
        if (requestCode == 10 && resultCode == 100) {
            address = data.getStringExtra("address");
            addressTitle = data.getStringExtra("addressTitle");
            tvLocation.setText(addressTitle);
        } else if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                hiddenPic();
                Observable.just(data).map(datas -> {
                    Uri uri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0) {
                            videoPath = cursor.getString(columnIndex);
                        }
                    }
                    // The path from GetPathFromUri replaces any value read from the DATA column,
                    // so that is the path used.
                    videoPath = GetPathFromUri.getPath(this, uri);
                    if (cursor != null) {
                        cursor.close();
                    }
                    // An empty path becomes an error, so onError shows the toast and the preview
                    // is not set up.
                    if (TextUtils.isEmpty(videoPath)) {
                        throw new IllegalStateException("文件不存在");
                    }
                    // Added before the existence check, so onError removes it again if a later
                    // step fails.
                    filePaths.add(videoPath);
                    return videoPath;
                }).map(filePath -> {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        throw new IllegalStateException("文件不存在");
                    }
                    return file;
                }).map(filePath -> {
                    // The first frame is saved to a local file as thumbPath for the cover upload
                    // and returned for the preview.
                    Bitmap bitmap;
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(filePath.getAbsolutePath());
                    //获取第一帧图像
                    bitmap = media.getFrameAtTime();
                    thumbPath = FileUtil.saveBitmap(this,bitmap);
                    return bitmap;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Undoes the add above and clears videoPath, so another video can
                                // be chosen.
                                filePaths.remove(videoPath);
                                videoPath = null;
                                Toast.makeText(FoodTravelFabuActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // Main thread: the preview player gets the file URI and the first
                                // frame, and its back, title and fullscreen buttons are hidden.
                                videoSelected.setUp(Uri.fromFile(new File(videoPath)).toString(), false, "title");
                                ImageView imageview = new ImageView(FoodTravelFabuActivity.this);
                                imageview.setImageBitmap(bitmap);
                                videoSelected.setThumbImageView(imageview);
                                //隐藏返回、标题和全屏按钮
                                videoSelected.getBackButton().setVisibility(View.GONE);
                                videoSelected.getTitleTextView().setVisibility(View.GONE);
                                videoSelected.getFullscreenButton().setVisibility(View.GONE);
                                // Deleting the video resets videoPath and empties filePaths.
                                // typeFlag keeps its value until the next media result sets it.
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
                                // Marks the post as video for commitFile and uploadData.
                                typeFlag = 1;
                            }
                        });
            }
        } else if (requestCode == MEDIA_RECORDER) {
            // Recorder result: the image strip is hidden even when the recording was cancelled.
            hiddenPic();
            if (resultCode == RESULT_OK) {
                // The recorder returns its file path as the "videoPath" extra; the frame capture
                // runs off the main thread.
                Observable.just(data).map(datas -> {
                    videoPath = data.getStringExtra("videoPath");
                    filePaths.add(videoPath);
                    File file = new File(videoPath);
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    // A missing file yields a null frame instead of an error, so the preview is
                    // still set up for the path.
                    if (!file.exists()) {
                        return null;
                    } else {
                        media.setDataSource(file.getAbsolutePath());
                        Bitmap frameAtTime = media.getFrameAtTime();
                        thumbPath =FileUtil.saveBitmap(this,frameAtTime);
                        return frameAtTime;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(frameAtTime -> {
                            //设置视频url
                            videoSelected.setUp(Uri.fromFile(new File(videoPath)).toString(), false, "title");
                            ImageView imageview = new ImageView(this);
                            imageview.setImageBitmap(frameAtTime);
                            videoSelected.setThumbImageView(imageview);
                            //隐藏返回、标题和全屏按钮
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
                        }, throwable -> {
                            // The error path undoes the filePaths add and clears videoPath, as in
                            // the picker branch.
                            filePaths.remove(videoPath);
                            videoPath = null;
                            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                        });
            }
        } else if (requestCode == IMAGE_RECORDER) {
            //相冊
            if (resultCode == RESULT_OK) {
                // Image pick: the video preview is hidden and the strip shown before the returned
                // list is validated.
                hiddenVideo();
                visablePic();
                // Kept in the field, where it also serves as the images-present signal for the
                // video entry points.
                path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // Example: with 7 images already chosen, up to 2 may be added, so a result of 3 is
                // rejected with the toast.
                if (path.size() <= 9 - image_selected_list.size()) {
                    for (String p : path) {
                        file = new File(p);
                        if (!file.exists()) {
                            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each file must be at most 20 MB (20 × 1024 × 1024 = 20,971,520 bytes).
                        // The first failing file stops the whole batch.
                        if (file.length() > 20 * 1024 * 1024) {
                            Toast.makeText(this, "文件大小超过20M" + p, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    typeFlag = 0;
                    // Only the first returned path goes to the crop screen, which matches the
                    // single-select picker.
                    startClipActivity(path.get(0), "album");
                } else {
                    Toast.makeText(FoodTravelFabuActivity.this, "视频和图片数量超过9个！", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (requestCode == REQUEST_CAMERA) {
            // Camera result: the photo is already in cameraFile, so only its existence is checked
            // before cropping.
            if (resultCode == Activity.RESULT_OK) {
                hiddenVideo();
                visablePic();
                if (cameraFile != null && cameraFile.exists()) {
                    typeFlag = 0;
                    startClipActivity(cameraFile.getAbsolutePath(), "camera");
                }
            }
        } else if (requestCode == 2) {
            LogUtils.e("裁剪返回  = ");
            // Crop result: its "path" extra is the cropped file, and "type" tells which source
            // file to announce to the media scanner.
            if (data != null && ObjectUtils.notEmpty(data.getStringExtra("path"))) {
                String path = data.getStringExtra("path");
                String type = data.getStringExtra("type");
                // The cropped path goes into both the display list and the upload list, keeping
                // them in step for image posts.
                image_selected_list.add(path);
                filePaths.add(path);
                //刷新系统相册
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The camera source is cameraFile; otherwise it is the last file from the picker
                // size loop.
                if ("camera".equals(type)) {
                    Uri uri = Uri.fromFile(cameraFile);
                    intent.setData(uri);
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                }
                this.sendBroadcast(intent);
                refreshImage();
                // Both source fields are cleared, so a later crop result cannot announce a stale
                // file.
                cameraFile = null;
                file = null;

            } else {
                // With no cropped path returned, an empty picker list is dropped to null.
                if (!ObjectUtils.notEmpty(path))
                    path = null;
            }
        }

    }

    /**
     * Hides the video preview and its delete button, used when an image result arrives.
     */
    public void hiddenVideo() {
        videoSelected.setVisibility(View.GONE);
        videoDelete.setVisibility(View.GONE);
    }

    /**
     * Hides only the image strip; the empty-state view is left as it is.
     */
    public void hiddenPic() {
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Shows the media container and the image strip.
     */
    public void visablePic() {
        llPic.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the crop screen for one image with the current ratio; its result comes back under
     * request code 2.
     */
    public void startClipActivity(String path, String type) {
        Intent intent = new Intent(FoodTravelFabuActivity.this, PhotoClipActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("photoSize", photoSize);
        startActivityForResult(intent, 2);
    }

    /**
     * Called by the adapter after it changes the shared image list.
     */
    @Override
    public void onImageListRefreshed() {
        refreshImage();
    }

    private String foodTourismTitle;
    private String content;
    private String userName;
    private String userPic;
    private String phone;

    /**
     * 刷新数据
     */
    private void refreshImage() {
        // When the last image is removed, the picker list and upload list are cleared too, which
        // re-enables the video entry points and the dialog.
        if (image_selected_list.size() == 0) {
            if (ObjectUtils.notEmpty(path))
                path.clear();
            if (ObjectUtils.notEmpty(filePaths))
                filePaths.clear();
            mRecyclerView.setVisibility(View.GONE);
            imageSelectNodate.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            imageSelectNodate.setVisibility(View.GONE);
        }
        // Run in both branches, so the strip matches the shared list.
        imageSelectedAdapter.notifyDataSetChanged();
    }

    /**
     * 点击上传
     */
    private void uploadData() {
        // Address is sent only when non-empty; latitude and longitude are always sent empty.
        if (ObjectUtils.notEmpty(address))
            foodTravelMap.put("address", address);
        foodTravelMap.put("lat", "");
        foodTravelMap.put("lng", "");
        // typeFlag 0 means images: fileUrls lists the image URLs. typeFlag 1 means video: fileUrls
        // holds the video URL and thumbUrl the uploaded cover.
        switch (typeFlag) {
            case 0://0普通文件
                foodTravelMap.put("fileType", "0");
                foodTravelMap.put("imgUrls", fileUrls);
                break;
            case 1://视频
                foodTravelMap.put("fileType", "1");
                foodTravelMap.put("videoUrl", fileUrls);
                foodTravelMap.put("imgUrls", thumbUrl);
                break;
        }
        // Final request. Server messages are shown as toasts, and on success the screen announces
        // the post on RxBus and closes.
        CircleHelper.addFoodTravelDetail(foodTravelMap, new DataSource.CallShareBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(FoodTravelFabuActivity.this, msg);

            }

            @Override
            public void onSuccess(Object data, ShareConfig shareConfig) {
                // Re-enables the publish button before the screen closes.
                tvFabu.setEnabled(true);
                Toast.makeText(FoodTravelFabuActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                // An empty RxBean is posted so that subscribers elsewhere can react to the new
                // post.
                RxBus.getDefault().post(new RxBean());
                finish();
            }
        });
    }

    /**
     * Ratio buttons: each stores its ratio string in the static photoSize and highlights itself.
     */
    @OnClick({R.id.bt_select_one, R.id.bt_select_three, R.id.bt_select_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_select_one:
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
        }
    }

    /**
     * Highlights the first ratio button in the selected color, or black in mourning mode, and
     * greys the other two.
     */
    public void showOne() {
        if (BaseApplication.isMournModel) {
            btSelectOne.setTextColor(getResources().getColor(R.color.black));
        } else {
            btSelectOne.setTextColor(getResources().getColor(R.color.goods_selected));
        }
        btSelectTwo.setTextColor(getResources().getColor(R.color.color_666));
        btSelectThree.setTextColor(getResources().getColor(R.color.color_666));

    }
    /**
     * Same highlighting rule for the second ratio button.
     */
    public void shoTwo() {
        btSelectOne.setTextColor(getResources().getColor(R.color.color_666));
        if (BaseApplication.isMournModel) {
            btSelectTwo.setTextColor(getResources().getColor(R.color.black));
        } else {
            btSelectTwo.setTextColor(getResources().getColor(R.color.goods_selected));
        }
        btSelectThree.setTextColor(getResources().getColor(R.color.color_666));

    }

    /**
     * Same highlighting rule for the third ratio button.
     */
    public void showThree() {
        btSelectOne.setTextColor(getResources().getColor(R.color.color_666));
        btSelectTwo.setTextColor(getResources().getColor(R.color.color_666));
        if (BaseApplication.isMournModel) {
            btSelectThree.setTextColor(getResources().getColor(R.color.black));
        } else {
            btSelectThree.setTextColor(getResources().getColor(R.color.goods_selected));
        }
    }
}
