/*
 * Builds a posting form that publishes either a "find" post or a "need you" post, chosen by the
 * "name" extra that getCallingIntent sets to "find". onCreate loads the stored user's id, nickname
 * and phone, then sets up the header, the tag group and the image grid. Images picked in the
 * gallery come back through onActivityResult, which records their absolute paths in filePaths.
 * submit validates title and content, then either posts at once or first uploads filePaths and
 * posts with the returned ids in imgIds. Both posting methods read title, content, lat, lng and
 * tab from fields set earlier, so they only run after submit has filled title and content.
 */
package com.galmedex.tr897.activity.community.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.wigdet.MyEditText;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.TagGroup;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.FullyGridLayoutManager;
import com.galmedex.tr897.widget.GridImageAdapter;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布帮你找或者需要你
 *
 */
public class AskOfNeedYouActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, which runs before initView reads it.
     */
    @BindView(R.id.tag_group)
    TagGroup tagGroup;
    /**
     * Picture selector style, set in onCreate before any preview or gallery can open.
     */
    private int themeId;
    /**
     * Media shown in the grid; each gallery result replaces the whole list, and the list is passed
     * back to the gallery so earlier picks open already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;// 图片最大选择数量
    private RecyclerView mRecyclerView;
    private GridImageAdapter adapter;
    private EditText et_title;
    private MyEditText et_content;
    private TextView tv_type, tv_location;
    private Button btn_sure;
    /**
     * lat and lng stay empty until a location result arrives (the post's form takes no null).
     * imgIds holds the comma-joined ids returned by the upload.
     */
    private String title, content, imgIds, userId, contacts, phone, lat = "", lng = "";
    private List<String> listTab;
    /**
     * Sent as forumStatus only by addHelpYouFind; initView sets it to 0 in find mode, and in
     * need-you mode it keeps its default of 0 and is never sent.
     */
    private int tab;//标签
    /**
     * Intents built here always open the find variant; any other "name" value, or none, gives the
     * need-you variant.
     */
    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context, AskOfNeedYouActivity.class);
        intent.putExtra("name", "find");
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_of_need_you);
        // Binding must come before initView, which calls setTags on tagGroup.
        ButterKnife.bind(this);
        themeId = R.style.picture_Sina_style;
        StatusBarUtil.StatusBarLightMode(this, true);
        initTopTitle();
        getLocUserInfo();
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog still open from submit or an upload when the screen goes away
        // before a request callback has dismissed it.
        ProgressDialog.dismiss();
    }

    /**
     * Returns null when the extra is absent; every check is written as "find".equals(...), so null
     * falls into the need-you branch instead of throwing.
     */
    private String getData() {
        return getIntent().getStringExtra("name");
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    private void initTopTitle() {
        AutoRelativeLayout rlBack = findViewById(R.id.rl_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvRight = findViewById(R.id.tv_right);
        tvTitle.setText("find".equals(getData()) ? "帮你找" : "需要你");
        // Back and right buttons share the delayed-click listener, and singleClick picks the
        // action by view id.
        rlBack.setOnClickListener(new OnClickOnceLisetener(200));

        tvRight.setOnClickListener(new OnClickOnceLisetener(200));
    }


    private void initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);
        tv_type  = findViewById(R.id.tv_type);
        tv_location = findViewById(R.id.tv_location);
        btn_sure =findViewById(R.id.btn_sure);
        tv_location.setOnClickListener(new OnClickOnceLisetener(200));

        // Find mode gets three tags, with the first one checked and tab set to 0 so the initial
        // selection matches what is sent.
        if ("find".equals(getData())) {
            tv_type.setText("物品");
            btn_sure.setText("发布");
            tagGroup.setTags("寻找", "招领", "鸣谢");
            tagGroup.getTagAt(0).setChecked(true);
            tab = 0;
            tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    Log.d("AskOfNeedYouActivity", "标签：" + tag);
                    // The first tag maps to 0, the second to 1 and any other tag to 3; for
                    // example, clicking the third tag makes the post send forumStatus "3".
                    if ("寻找".equals(tag)) {
                        tab = 0;
                    } else if ("招领".equals(tag)) {
                        tab = 1;

                    } else {
                        tab = 3;
                    }

                }
            });
        } else {
            // Need-you mode shows a single checked tag with no click listener, so tab stays 0.
            tagGroup.setTags("需要你");
            tagGroup.getTagAt(0).setChecked(true);

        }
        btn_sure.setOnClickListener(new OnClickOnceLisetener(200));
        // Runs last because selectPic needs mRecyclerView, found above.
        selectPic();
    }

    /**
     * Reads the stored user once; contacts and phone are only sent with find posts.
     */
    private void getLocUserInfo() {
        UserInfo info = UserInfo.instance(this).load();
        userId = String.valueOf(info.getId());
        contacts = info.getNickname();
        phone = info.getPhone();
    }

    private void selectPic() {
        // Four columns, matching the gallery's imageSpanCount of 4.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter's add cell calls onAddPicClickListener, which opens the gallery.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click when nothing has been picked yet.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The switch treats 1 as image, 2 as video and 3 as audio; any other value
                    // opens no preview.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AskOfNeedYouActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AskOfNeedYouActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AskOfNeedYouActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDeleteItem(int position) {
                // Removes the same index from filePaths, which is built in the same order as
                // selectList, so a picture deleted from the grid is not uploaded.
                filePaths.remove(position);
            }
        });
        //权限
        RxPermissions.AskPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, granted -> {
            // With storage permission granted, the selector's cache directory is cleared; a
            // refusal only shows a toast.
            if (granted) {
                PictureFileUtils.deleteCacheDirFile(AskOfNeedYouActivity.this);
            } else {
                Toast.makeText(AskOfNeedYouActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Opens the gallery for images only, up to maxSelectNum, with the current picks preselected;
     * the result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(AskOfNeedYouActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .theme(themeId)// 主题样式
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxSelectVideoNum(1)// 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 PictureConfig.MULTIPLE 或单选 PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(false)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//压缩开启同步或异步
                    .compressSavePath(FileUtils.getPath())//压缩图片保存地址
                    .sizeMultiplier(0.5f)
                    .glideOverride(160, 160)// 长宽尺寸,体积也会变化
                    .freeStyleCropEnabled(true)// 裁剪框可拖动
                    .selectionMedia(selectList)// 传入已选图片
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };


    private void submit() {
        // 验证
        title = et_title.getText().toString().trim();
        content = et_content.getText().toString().trim();
        // The title is checked first, so with both fields empty only the title prompt appears.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast(AskOfNeedYouActivity.this, "请输入标题");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(AskOfNeedYouActivity.this, "请输入您的描述");
            return;
        }

        // With no pictures the dialog is shown here and the post is sent directly; otherwise
        // upLoadMultifile shows the dialog itself and posts after the upload.
        if (filePaths.size() == 0) {
            ProgressDialog.instance(AskOfNeedYouActivity.this).show();
            if ("find".equals(getData())) {
                addHelpYouFind();
            } else {
                addNeedYou();
            }

        } else {
            //图片上传
            upLoadMultifile();
        }

    }

    /**
     * Sends title, content, images, user id, coordinates and the address text, but no contacts,
     * phone or forumStatus.
     */
    private void addNeedYou() {
        String address = tv_location.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        // imgIds is only set by a finished upload, so a post without pictures sends an empty
        // imgUrl.
        if (filePaths.size() == 0) {
            map.put("imgUrl", "");
        } else {
            map.put("imgUrl", imgIds);
        }
        map.put("userId", userId);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("address", address);
        // Both callbacks dismiss the dialog; only success finishes the screen, so after a failure
        // the form keeps its input for another try.
        CircleHelper.addNeedYou(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int Type, String msg) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(AskOfNeedYouActivity.this, msg);
            }

            @Override
            public void onSuccess(Object obj) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(AskOfNeedYouActivity.this, "发布成功");
                finish();
            }
        });
    }

    /**
     * Same form as addNeedYou, plus the user's nickname and phone and the selected tag, sent
     * through addSeek.
     */
    private void addHelpYouFind() {
        String address = tv_location.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        if (filePaths.size() == 0) {
            map.put("imgUrl", "");
        } else {
            map.put("imgUrl", imgIds);
        }
        map.put("userId", userId);
        map.put("contacts", contacts);
        map.put("phone", phone);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("address", address);
        // tab is sent as text, so the second tag gives "1".
        map.put("forumStatus", String.valueOf(tab));
        CircleHelper.addSeek(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int Type, String msg) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(AskOfNeedYouActivity.this, msg);
            }

            @Override
            public void onSuccess(Object obj) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(AskOfNeedYouActivity.this, "发布成功");
                finish();
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * Clicks on btn_sure submit and clicks on rl_back finish the screen; any other id passes
     * through the switch without an action.
     */
    private class OnClickOnceLisetener extends OnDelayClickListener {

        public OnClickOnceLisetener(long delayMils) {
            super(delayMils);
        }

        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sure:
                    submit();
                    break;

                case R.id.rl_back:
                    AskOfNeedYouActivity.this.finish();
                    break;
            }
        }
    }

    //获取所选图片或位置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result clears filePaths; for a gallery result it is rebuilt below from the
            // full returned selection, which includes the earlier picks.
            filePaths.clear();
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("AskOfNeedYouActivity", "图片-----》" + media.getPath());
                        // Wrapping the path in File gives an absolute form for the upload.
                        File file = new File(media.getPath());
                        filePaths.add(file.getAbsolutePath());
                    }
                    // setList is called again because selectList now refers to a new list object.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        } else if (100 == resultCode && requestCode == 100) {
            lng = String.valueOf(data.getDoubleExtra("lng", 0));
            lat = String.valueOf(data.getDoubleExtra("lat", 0));
            String address = data.getStringExtra("address");
            tv_location.setText(address);
        }
    }
    /**
     * Local paths of the picked images, kept in the same order as selectList; submit uploads only
     * when this list has entries.
     */
    List<String> filePaths = new ArrayList<>();
    private void upLoadMultifile() {
        ProgressDialog.instance(AskOfNeedYouActivity.this).show();
        // Uploads every path under the "other" category, and the callback continues the post.
        MultiFileUpLoadUtils.sendMultipart("other", filePaths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> success) {
                StringBuilder builder = new StringBuilder();
                for (String s : success) {
                    builder.append(s).append(",");
                }
                // Joins the ids with commas and drops the trailing comma; for example, ids "12"
                // and "15" give "12,15," and then "12,15".
                imgIds = builder.substring(0, builder.length() - 1); //图片id
                //根据入口判断提交哪种
                if ("find".equals(getData())) {
                    addHelpYouFind();

                } else {
                    addNeedYou();
                }
            }

            @Override
            public void onFail(String error) {
                // On a failed upload nothing is posted and the picks stay in place for another
                // try.
                ToastUtils.showShortToast(AskOfNeedYouActivity.this, "上传失败");
                ProgressDialog.dismiss();
            }
        });
    }
}
