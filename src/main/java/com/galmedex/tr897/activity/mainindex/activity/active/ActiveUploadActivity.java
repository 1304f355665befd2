/*
 * Reads the activity id, the media type and the user's name, avatar and title from the starting
 * intent, then lets the user pick media into a grid whose picker is set up for that type. submit
 * checks the input and shows a progress dialog. When media are chosen, it uploads their local
 * paths first and hands the returned URLs to join, which posts the work. selectList is the single
 * list shared by the grid, the picker's preselection and the upload, and every result path ends by
 * dismissing the dialog.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.widget.GridImageAdapter;
import com.lanriren.xlib.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enters a work in a vote activity: a text, with up to nine pictures, one audio clip or one video
 * as the media type (0 text, 1 pictures, 2 audio, 3 video) asks. The media are uploaded first, then
 * the work is sent; the screen closes with RESULT_OK.
 */
public class ActiveUploadActivity extends BaseActivity {

    /**
     * Read once in onCreate, then used unchanged by the picker, the checks and the request keys.
     */
    private int mediaType;
    private String activeId;
    private EditText etContent;
    /**
     * Handed by reference to the adapter and the picker, so it is refilled in place rather than
     * replaced.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public static Intent getCallingIntent(Activity activity, String headPic, String nickname, int mediaType, String activeId, String title) {
        return new Intent(activity, ActiveUploadActivity.class).putExtra("headPic", headPic).putExtra("nickname", nickname)
                .putExtra("mediaType", mediaType).putExtra("activeId", activeId).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_upload);
        Intent intent = getIntent();
        // Defaults to 0, a text-only entry, when the extra is missing.
        mediaType = intent.getIntExtra("mediaType", 0);
        activeId = intent.getStringExtra("activeId");
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_user_name)).setText(intent.getStringExtra("nickname"));
        GlideUtils.loadCircleHead(this, intent.getStringExtra("headPic"), (ImageView) findViewById(R.id.iv_user_icon),
                R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        etContent = findViewById(R.id.et_content);
        RecyclerView rvMedia = findViewById(R.id.rv_media);
        // A text-only entry has no media grid and selectList stays empty, which submit relies on
        // to skip the upload.
        if (mediaType == 0) {
            rvMedia.setVisibility(View.GONE);
        } else {
            // The adapter's add callback reopens the gallery with the current selection already
            // checked, so picking again replaces the selection rather than adding to it.
            GridImageAdapter adapter = new GridImageAdapter(this, () -> PictureSelector.create(this)
                    .openGallery(mediaType == 1 ? PictureMimeType.ofImage() : mediaType == 2 ? PictureMimeType.ofAudio() : PictureMimeType.ofVideo())
                    .maxSelectNum(mediaType == 1 ? 9 : 1)
                    .selectionMode(mediaType == 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                    .selectionMedia(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST));
            adapter.setSelectMax(mediaType == 1 ? 9 : 1);
            adapter.setList(selectList);
            rvMedia.setLayoutManager(new GridLayoutManager(this, 4));
            rvMedia.setAdapter(adapter);
        }
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Text is required only for a text-only entry; with media, the text may be empty.
        if (mediaType == 0 && TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(this, "请输入内容");
            return;
        }
        if (mediaType != 0 && selectList.isEmpty()) {
            ToastUtil.showShortToast(this, mediaType == 1 ? "请选择图片" : mediaType == 2 ? "请选择音频" : "请选择视频");
            return;
        }
        // The dialog stays up across both the upload and the join request, and every success and
        // failure path dismisses it.
        ProgressDialog.instance(this).show();
        // Only a text-only entry reaches here with no media, since the check above returns
        // otherwise. join then gets null for the URLs.
        if (selectList.isEmpty()) {
            join(content, null);
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            paths.add(media.getPath());
        }
        // The URLs come back as a list and are joined with commas, so three pictures become
        // "u1,u2,u3" in one field.
        MultiFileUpLoadUtils.sendMultipart("other", paths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                join(content, TextUtils.join(",", urls));
            }

            @Override
            public void onFail(String error) {
                // On an upload failure nothing is submitted and the selection is kept, so the user
                // can tap submit again.
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(ActiveUploadActivity.this, "上传失败");
            }
        });
    }

    private void join(String content, String urls) {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", activeId);
        params.put("content", content);
        params.put("mediaType", String.valueOf(mediaType));
        // Only the key for the entry's type is sent; a text-only entry sends no URL key at all.
        if (mediaType == 1) {
            params.put("picUrl", urls);
        } else if (mediaType == 2) {
            params.put("audioUrl", urls);
            // The picker reports duration in milliseconds and the request takes whole seconds, so
            // 65400 becomes 65, truncated. The first item is the only one, because audio allows a
            // single pick.
            params.put("audioLength", String.valueOf(selectList.get(0).getDuration() / 1000));
        } else if (mediaType == 3) {
            params.put("videoUrl", urls);
        }
        UserHelper.joinVote(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(ActiveUploadActivity.this, "提交成功");
                // Signals success to whatever started this screen for a result.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                // The server's message is shown and the screen stays open with its input, so a
                // retry submits the same content.
                ToastUtil.showShortToast(ActiveUploadActivity.this, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the selection untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList.clear();
            // The picker returns the full selection, preselected items included, so clearing first
            // avoids duplicates.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            ((RecyclerView) findViewById(R.id.rv_media)).getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
