/*
 * Screen for sending feedback. The user marks the phone system with one of two toggles, types a
 * phone model and a problem description, and can attach one image or one video chosen through
 * PictureSelector. Submitting checks the three inputs in order. If media was picked, its files are
 * uploaded first, the returned URLs are joined into picUrl, and then feedback() posts everything
 * through UserHelper.feedback. The screen closes on success. The click handlers, the picker result
 * and the upload callback all work on the same fields: system, type, question, picType,
 * selectList, filePaths and picUrl.
 */
package com.galmedex.tr897.activity.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.FullyGridLayoutManager;
import com.galmedex.tr897.widget.GridImageAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述 ： [反馈]
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.iv_upload_pic)
    ImageView ivUploadPic;
    @BindView(R.id.iv_upload_video)
    ImageView ivUploadVideo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_ios)
    ImageView ivIos;
    @BindView(R.id.tv_ios)
    TextView tvIos;
    @BindView(R.id.iv_android)
    ImageView ivAndroid;
    @BindView(R.id.tv_android)
    TextView tvAndroid;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;

    /**
     * 手机系统
     */
    private String system;
    /**
     * 手机型号
     */
    private String type;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_ios)
    AutoRelativeLayout rlIos;
    @BindView(R.id.rl_android)
    AutoRelativeLayout rlAndroid;

    /**
     * 功能描述 --- 获取Intent
     *
     * @param context 上下文对象
     * @return Intent
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding has to happen before initView, which touches tvTitle, rvPic and the other bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private GridImageAdapter adapter;
    /**
     * Items chosen in the picker. It is handed back to the picker as the preselection and replaced
     * by a new list on each picker result, which is why the adapter is given the list again there.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picker style; selectPic sets it before any picker can open.
     */
    private int themeId;
    /**
     * Image or video mode from the last upload button tapped. It sets the gallery filter and
     * decides whether uploaded URLs are sent as imgUrls or videoUrls.
     */
    private int picType;

    private void initView() {
        tvTitle.setText("反馈");
        StatusBarUtil.StatusBarLightMode(this, true);
        // Builds the attachment grid; the grid stays hidden until the picker returns something.
        selectPic();
    }

    /**
     * Local files to upload, rebuilt from selectList on each picker result; when it is non-empty,
     * submitting uploads before posting.
     */
    private List<String> filePaths = new ArrayList<>();
    private String question;// 问题描述

    @OnClick({R.id.rl_back, R.id.rl_ios, R.id.rl_android, R.id.btn_commit, R.id.iv_upload_pic, R.id.iv_upload_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_ios://选择ios
                setSelectedViewBg(rlIos, ivIos, tvIos);
                break;
            case R.id.rl_android://选择android
                setSelectedViewBg(rlAndroid, ivAndroid, tvAndroid);
                break;
            case R.id.btn_commit://提交反馈
                feedbackQuestion();
                break;
            case R.id.iv_upload_pic://上传图片
                // picType must be set before pick() so the gallery opens filtered to images.
                picType = PictureMimeType.ofImage();
                pick();
                break;
            case R.id.iv_upload_video://上传视频
                picType = PictureMimeType.ofVideo();
                pick();
                break;
        }
    }

    /**
     * 上传视频、图片点击事件
     */
    private void pick() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean permissionReadStorage = permissionCheck == PackageManager.PERMISSION_GRANTED;
        permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionWriteStorage = permissionCheck == PackageManager.PERMISSION_GRANTED; //如果api >= 23的话需要去检查权限
        // Both read and write storage must already be granted to skip the prompt.
        if (permissionReadStorage && permissionWriteStorage) {
            initPictureSelect();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
            builder.setTitle("");
            builder.setMessage("为正常使用视频、图片选取，海米FM将获取您手机的存储权限");
            // With cancel-on-outside disabled, the user has to press one of the two buttons.
            builder.setCancelable(false);
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                // Confirming opens the picker directly, and so does the granted path above.
                initPictureSelect();
            });
            builder.show();
        }
    }

    /**
     * info:设置选中手机系统
     *
     * @param rl 哪个条目
     * @param iv 操作对象
     * @param tv 操作对象
     */
    private void setSelectedViewBg(AutoRelativeLayout rl, ImageView iv, TextView tv) {
        // Both entries are reset to their unselected look first, so only the tapped one ends up
        // highlighted.
        rlIos.setBackgroundResource(R.drawable.shape_image_bg);
        rlAndroid.setBackgroundResource(R.drawable.shape_image_bg);
        ivIos.setImageResource(R.mipmap.ic_ios_normal);
        ivAndroid.setImageResource(R.mipmap.ic_android_normal);
        tvIos.setTextColor(getResources().getColor(R.color.color_999));
        tvAndroid.setTextColor(getResources().getColor(R.color.color_999));
        rl.setBackgroundResource(R.drawable.shape_theme_color_divide_5dp);
        // Compares view references: the iOS icon sets "ios", and any other icon counts as
        // "android".
        if (iv == ivIos) {
            system = "ios";
            iv.setImageResource(R.mipmap.ic_ios_selected);
        } else {
            system = "android";
            iv.setImageResource(R.mipmap.ic_android_selected);
        }
        tv.setTextColor(getResources().getColor(R.color.blue_common));
    }

    /**
     * info: 反馈问题
     */
    public void feedbackQuestion() {
        // type is read from etPhone and sent as the phone model.
        type = etPhone.getText().toString().trim();
        question = etQuestion.getText().toString().trim();
        // Checks run in order (system, model, problem); the first one that fails shows a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(system) || system == "") {
            ToastUtils.showShortToast(this, "请选择您的手机系统");
        } else if (TextUtils.isEmpty(type)) {
            ToastUtils.showShortToast(this, "请填写您的手机型号");
        } else if (TextUtils.isEmpty(question)) {
            ToastUtils.showShortToast(this, "请填写您所遇到的问题");
        } else {
            // With attachments, feedback() runs only from the upload success callback, so picUrl
            // is filled before the request is built.
            if (filePaths.size() > 0) {
                upLoadMultiFile();
            } else {
                feedback();
            }
        }
    }

    /**
     * Comma-joined URLs from the last successful upload.
     */
    private String picUrl;

    /**
     * 功能描述：[反馈]
     */
    private void feedback() {
        Map<String, String> paramsMap = new HashMap<String, String>();

        paramsMap.put("netType", DeviceUtil.getNetType(this));
        // moduleType and categoryId are fixed at "0", and the jump and audio fields are sent
        // empty.
        paramsMap.put("moduleType", "0");
        paramsMap.put("categoryId", "0");
        paramsMap.put("message", question);
        paramsMap.put("system", system);
        paramsMap.put("type", type);
        paramsMap.put("jumpId", "");
        paramsMap.put("jumpType", "");
        // The contact number comes from the stored user profile, not from etPhone.
        paramsMap.put("contactInfo", UserInfo.instance(this).getPhone());//联系电话
        paramsMap.put("audioUrls", "");
        // Media URLs are added only when files were picked, under one key chosen by picType. For
        // example, an image pick that uploaded two files sends imgUrls "u1,u2".
        if (!filePaths.isEmpty()) {
            if (picType == PictureMimeType.ofImage()) {
                paramsMap.put("imgUrls", picUrl);
            } else {
                paramsMap.put("videoUrls", picUrl);
            }
        }
        UserHelper.feedback(paramsMap,
                new DataSource.CallTypeBack<Object>() {
                    @Override
                    public void onMsg(int status, String msg) {
                        // The server message is shown and the screen stays open, so the user can
                        // submit again.
                        ToastUtil.showShortToast(FeedbackActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(Object resultBean) {
                        ToastUtil.showShortToast(FeedbackActivity.this, "提交成功");
                        finish();
                    }
                });
    }

    /**
     * info:上传多媒体文件
     */
    private void upLoadMultiFile() {
        // The progress dialog is dismissed in both upload callbacks.
        ProgressDialog.instance(this).show();
        MultiFileUpLoadUtils.sendMultipart("other", filePaths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                ProgressDialog.dismiss();
                StringBuilder imageBuilder = new StringBuilder();
                for (String s : urlList) {
                    imageBuilder.append(s).append(",");
                }
                // Removes the trailing comma: for [u1, u2] the builder holds "u1,u2," and picUrl
                // becomes "u1,u2".
                picUrl = imageBuilder.substring(0, imageBuilder.length() - 1);
                feedback();
            }

            @Override
            public void onFail(String errorStr) {
                // No feedback is posted on failure; tapping submit again retries the upload.
                ToastUtils.showShortToast(FeedbackActivity.this, "上传失败");
                ProgressDialog.dismiss();
            }
        });
    }

    /**
     * 上传图片初始化
     */
    private void initPictureSelect() {
        // Opens the gallery in the picType mode with at most one item, no camera and the current
        // selection preselected. It shows only videos between 3 and 60 seconds, and the choice
        // comes back through onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(picType)
                .theme(themeId)
                .maxSelectNum(1)
                .maxSelectVideoNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.PNG)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .selectionMedia(selectList)
                .videoMaxSecond(60)//显示多少秒以内的视频
                .videoMinSecond(3)//显示多少秒以上的视频
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 初始化图片列表
     */
    private void selectPic() {
        themeId = R.style.picture_Sina_style;
        // Four-column vertical grid for the attachment previews.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvPic.setLayoutManager(manager);
        adapter = new GridImageAdapter(FeedbackActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // A maximum of one matches the picker's maxSelectNum(1).
        adapter.setSelectMax(1);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position is used to index selectList, so an empty list is skipped.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // A result of 1 opens the image previewer over the whole selection; 2 plays
                    // that item's video; any other value does nothing.
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FeedbackActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDeleteItem(int pos) {
                try {//避免下标越界
                    // An index past the end of filePaths is ignored instead of crashing the
                    // screen.
                    filePaths.remove(pos);
                } catch (IndexOutOfBoundsException e) {
                }
                // Once no paths remain, the grid hides and both upload buttons come back.
                if (filePaths.size() == 0) {
                    rvPic.setVisibility(View.GONE);
                    ivUploadPic.setVisibility(View.VISIBLE);
                    ivUploadVideo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 上传图片接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> initPictureSelect();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Cleared before rebuilding, so files from an earlier pick are never uploaded along
            // with the new one.
            filePaths.clear();
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // A non-empty result swaps the upload buttons for the preview grid, and an
                    // empty one swaps them back.
                    if (selectList.size() > 0) {
                        rvPic.setVisibility(View.VISIBLE);
                        ivUploadPic.setVisibility(View.GONE);
                        ivUploadVideo.setVisibility(View.GONE);
                    } else {
                        rvPic.setVisibility(View.GONE);
                        ivUploadPic.setVisibility(View.VISIBLE);
                        ivUploadVideo.setVisibility(View.VISIBLE);
                    }
                    for (LocalMedia media : selectList) {
                        // For images, the compressed file is used when the picker produced one;
                        // videos always use the original path; any other media type adds nothing
                        // to filePaths.
                        if (media.getMimeType() == 1) {//图片
                            if (media.isCompressed()) {
                                filePaths.add(media.getCompressPath());
                            } else {
                                filePaths.add(media.getPath());
                            }
                        } else if (media.getMimeType() == 2) {//视频
                            filePaths.add(media.getPath());
                        }
                    }
                    // The adapter still holds the old list object, so the new one is passed in
                    // before the grid is refreshed.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
