/*
 * Shows the sign-up form for a live activity. It loads the activity's condition list by id and
 * builds one text row or one single-picture row per condition, then submits the answers. Each row
 * carries a DataBean as its view tag, and listViews keeps the rows in order; text watchers, picker
 * results and upload callbacks all write into those beans. Submission runs inside a login callback
 * and starts one background upload per image row that has a picked file. Results return through a
 * handler keyed by condition id until upFileCount reaches fileCount, and commit then posts every
 * row as JSON together with the activity id.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.LiveApplyDetail;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.FullyGridLayoutManager;
import com.galmedex.tr897.widget.GridImageAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 直播活动-报名页面
 */
public class BaoMingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.include_join_no_data)
    View viewNoData;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;

    /**
     * Click guard: onClick drops a click whenever check returns true for that view id.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.lin_contain)
    AutoLinearLayout linContain;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Only onDeleteItem reads or removes from this list; nothing in this class adds to it.
     */
    List<String> filePaths = new ArrayList<>();
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Form rows in display order, text and picture rows only, with no separators; every entry's
     * tag is a DataBean, which the submit, handler and commit loops rely on.
     */
    private List<View> listViews = new ArrayList<>();
    /**
     * Set from the intent in onCreate, then sent as the id when loading conditions and as
     * activityId on commit.
     */
    private String activeId = "";
    private final String TAG = "BaoMingActivity";
    private Gson gson = new Gson();

    /**
     * Sets up the page and starts the condition request. The form itself is built later, in the
     * request callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window rather than resizing it, so a focused field stays in view above the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_bao_ming);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("报名");
        // May be null if the caller sent no "activeId" extra; it is passed on unchanged to the
        // request map.
        activeId = getIntent().getStringExtra("activeId");
        getJoinDemandInfo(activeId);
    }

    /**
     * Conditions from the last successful load; submit walks this list by index alongside
     * editView.
     */
    private List<LiveApplyDetail.Condition> listBeans;

    /**
     * Requests the apply conditions for the activity and turns each one into a form row. Any
     * error, or a null or empty list, shows the no-data view with its retry button instead.
     */
    private void getJoinDemandInfo(String activeId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        LiveHelper.getApplyInfo(map, new DataSource.CallTypeBack<LiveApplyDetail>() {
            @Override
            public void onMsg(int code, String msg) {
                // Shows the server message before switching to the no-data view.
                ToastUtil.showShortToast(BaoMingActivity.this, msg);
                getDataFail();
            }

            @Override
            public void onSuccess(LiveApplyDetail bodyBean) {
                // The two checks below treat a missing list and an empty one alike, both leaving
                // the form hidden.
                listBeans = bodyBean.domain.conditionList;
                if (listBeans == null) {
                    getDataFail();
                    return;
                }
                if (listBeans.size() == 0) {
                    getDataFail();
                    return;
                }
                viewNoData.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                linContain.setOrientation(LinearLayout.VERTICAL);
                // Sized to the full condition count, but only text rows fill their slot; for
                // conditions [text, image, text], slots 0 and 2 hold EditViews and slot 1 stays
                // null.
                editView = new EditView[listBeans.size()];
                for (int i = 0; i < listBeans.size(); i++) {
                    LiveApplyDetail.Condition demandInfo = listBeans.get(i);
                    // Condition type 2 becomes a picture row and counts toward fileCount; every
                    // other type becomes a text row.
                    if (2 == demandInfo.conditionType) {
                        fileCount++;
                        ImagevView imagevView = new ImagevView(BaoMingActivity.this);
                        imagevView.setKey(demandInfo.getConditionValue());
                        // The condition id becomes the picker's request code, and onActivityResult
                        // uses it to find this row again.
                        imagevView.setCode(demandInfo.getId());
                        imagevView.setKey(demandInfo.getConditionValue());
                        DataBean dataBean = new DataBean();
                        dataBean.setBean(demandInfo);
                        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        imagevView.setLayoutParams(params);
                        // The tag holds the row's state; upload, text and commit code all read it
                        // back by casting the tag.
                        imagevView.setTag(dataBean);
                        listViews.add(imagevView);
                        linContain.addView(imagevView, params);

                        // A separator follows every row except the last; the closing separator
                        // below is added once after the loop.
                        if (i < listBeans.size() - 1) {
                            // 分割线
                            View view1 = new View(BaoMingActivity.this);
                            // A one-unit line scaled by DisplayUtil's rate, so it keeps a like
                            // thickness across screens.
                            int mHei = (int) (1 * DisplayUtil.getRateHei(BaoMingActivity.this));
                            AutoLinearLayout.LayoutParams params1 = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHei);
                            view1.setBackgroundColor(Color.parseColor("#bbbbbb"));
                            view1.setLayoutParams(params1);
                            // Inset from the start so inner separators stay indented under the row
                            // labels.
                            params1.setMarginStart((int) (40 * DisplayUtil.getRateHei(BaoMingActivity.this)));
                            linContain.addView(view1, params1);
                        }
                    } else {
                        // Text rows are stored both in editView at their condition index and in
                        // listViews.
                        editView[i] = new EditView(BaoMingActivity.this);
                        editView[i].setKey(demandInfo.getConditionValue());
                        DataBean dataBean = new DataBean();
                        dataBean.setBean(demandInfo);
                        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        editView[i].setLayoutParams(params);
                        editView[i].setTag(dataBean);
                        listViews.add(editView[i]);
                        linContain.addView(editView[i], params);

                        if (i < listBeans.size() - 1) {
                            // 分割线
                            View view1 = new View(BaoMingActivity.this);
                            int mHei = (int) (1 * DisplayUtil.getRateHei(BaoMingActivity.this));
                            AutoLinearLayout.LayoutParams params1 = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHei);
                            view1.setBackgroundColor(Color.parseColor("#bbbbbb"));
                            view1.setLayoutParams(params1);
                            params1.setMarginStart((int) (40 * DisplayUtil.getRateHei(BaoMingActivity.this)));
                            linContain.addView(view1, params1);
                        }
                    }
                }
                // 最后一条分割线
                View view1 = new View(BaoMingActivity.this);
                // Unlike the inner separators, this one has no start margin and spans the full
                // width.
                int mHei = (int) (1 * DisplayUtil.getRateHei(BaoMingActivity.this));
                AutoLinearLayout.LayoutParams params1 = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHei);
                view1.setBackgroundColor(Color.parseColor("#bbbbbb"));
                view1.setLayoutParams(params1);
                linContain.addView(view1, params1);
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Hides the form and shows the no-data view, whose retry button calls getJoinDemandInfo again.
     */
    private void getDataFail() {
        viewNoData.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 判断String是否包含空格
     */
    public static boolean containSpace(CharSequence p_str) {
        // True if the text holds at least one whitespace character anywhere: "a b" gives true,
        // "ab" gives false.
        Matcher matcher = Pattern.compile("\\s+").matcher(p_str);
        return matcher.find();
    }

    /**
     * Handles back, submit and retry. Submit does no work itself; it registers a login callback
     * and then asks UserInfo to check the login.
     */
    @OnClick({R.id.rl_back, R.id.btn_submit, R.id.btn_try})
    public void onClick(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // 登录回调
                TrafficRadioApplication.onLoginInterface = (isProEdit, intent) -> {
                    // Cleared first so a later login event cannot run this submission a second
                    // time.
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isProEdit) { // 未登录
                        return;
                    }
                    /**
                     * 如果中间有一个是空文本，不能提交
                     */
                    for (int i = 0; i < listBeans.size(); i++) {
                        // Each required text value is checked by index; an empty or missing value
                        // shows a toast and stops the submission before any upload.
                        try {
                            DataBean dataBean = (DataBean) editView[i].getTag();
                            if (!ObjectUtils.notEmpty(dataBean.getValue())) {
                                Toast.makeText(BaoMingActivity.this,
                                        "请输入文本信息，此处为必填项不能为空！",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {
                            // An exception for a row is logged and that row is passed over, so the
                            // check goes on with the next index.
                            Log.e(TAG, e + "");
                        }
                    }

                    // The progress dialog stays up until the upload handler or commit's callback
                    // dismisses it.
                    ProgressDialog.instance(BaoMingActivity.this).show();
                    // With no picture rows there is nothing to upload, so the form goes straight
                    // to commit.
                    if (fileCount == 0) {
                        commit();
                        return;
                    }
                    // Reset on each submit, since the handler adds to it as uploads finish.
                    upFileCount = 0;
                    // Picture rows with no picked file count as already done; each row with files
                    // starts its own upload.
                    for (View view1 : listViews) {
                        DataBean dataBean = (DataBean) view1.getTag();
                        if (2 == dataBean.getBean().getConditionType()) {
                            if (dataBean.getUrls() == null) {
                                upFileCount++;
                            } else {
                                // The condition id goes with the upload so the handler can match
                                // the result back to its row.
                                upLoadFile(dataBean.getUrls(), dataBean.getBean().getId());
                            }
                        }
                    }
                    // Covers the case where no picture row had a file, e.g. fileCount 2 and both
                    // rows empty give upFileCount 2, so commit runs at once.
                    if (fileCount == upFileCount) {
                        commit();
                    }
                };
                // The callback above must be set before this call, because the login check reports
                // back through it.
                UserInfo.isSyncLogin(BaoMingActivity.this);
                break;
            case R.id.btn_try://重试
                // Reloads the conditions after a failed load.
                getJoinDemandInfo(activeId);
                break;
        }
    }

    /**
     * Per-row state kept in the row view's tag: value is the text or the comma-joined uploaded
     * URLs sent on commit, urls holds the local paths picked for a picture row, and bean is the
     * condition that defines the row.
     */
    class DataBean {
        String value;
        List<String> urls;
        LiveApplyDetail.Condition bean;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public LiveApplyDetail.Condition getBean() {
            return bean;
        }

        public void setBean(LiveApplyDetail.Condition bean) {
            this.bean = bean;
        }
    }

    /**
     * Picture rows created by getJoinDemandInfo; submission is done when upFileCount reaches this
     * count.
     */
    private int fileCount = 0;
    /**
     * Picture rows already settled during a submit: rows with nothing picked plus uploads that
     * have come back successful.
     */
    private int upFileCount = 0;

    /**
     * Uploads the picked files of one picture row on a new thread and reports the outcome to
     * handler. The condition id goes in arg1, and arg2 is set to 1001 so the handler knows the
     * message.
     */
    private void upLoadFile(List<String> filePaths, int id) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The callback may run off the main thread, so results are passed on as messages
                // instead of touching views here.
                MultiFileUpLoadUtils.sendMultipart("other", filePaths, new UploadCallback() {
                    @Override
                    public void onSuccess(List<String> list) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String path : list) {
                            stringBuilder.append(path).append(",");
                        }
                        // Drops the trailing comma: returned URLs [a, b] build "a,b," and become
                        // "a,b".
                        String finalPath = stringBuilder.substring(0, stringBuilder.length() - 1);
                        Message message = new Message();
                        message.obj = finalPath;
                        message.arg1 = id;
                        message.arg2 = 1001;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure sends the same id with no path; the handler reads the missing
                        // path as a failed upload.
                        Message message = new Message();
                        message.arg1 = id;
                        message.arg2 = 1001;
                        handler.sendMessage(message);
                    }
                });
            }
        }.start();

    }

    /**
     * Created during the activity's construction on the UI thread, so messages are handled there
     * and views and counters can be changed safely.
     */
    Handler handler = new Handler(message -> {
        if (1001 == message.arg2) {
            String filePath = (String) message.obj;
            // An empty or missing path ends the submission: a toast and the dialog is dismissed,
            // and commit is not called.
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils.showShortToast(BaoMingActivity.this, "文件上传失败");
                ProgressDialog.dismiss();
            } else {
                for (int i = 0; i < listViews.size(); i++) {
                    View view = listViews.get(i);
                    DataBean dataBean = (DataBean) view.getTag();
                    // Matches the row by condition id and stores the joined URLs as its value,
                    // which commit sends as conditionValue.
                    if (dataBean.getBean().getId() == message.arg1) {
                        dataBean.setValue(filePath);
                        view.setTag(dataBean);
                        listViews.set(i, view);
                    }
                }
                // Each successful upload settles one picture row; once all fileCount rows are
                // settled, the form is committed once.
                upFileCount++;
                if (fileCount == upFileCount) {
                    commit();
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    });

    /**
     * Turns every row in listViews into a name, type and value entry, serializes the list with
     * Gson into applyInfoJson, and posts it with the activity id. Success returns RESULT_OK to the
     * caller and closes the page; failure only dismisses the dialog and shows a toast.
     */
    private void commit() {
        Map<String, String> map = new HashMap<>();
        List<CommitBean> list = new ArrayList<>();
        for (View view : listViews) {
            DataBean dataBean = (DataBean) view.getTag();
            CommitBean commitBean = new CommitBean();
            // The condition's display text is sent as the entry's name, and the row's collected
            // value as its value.
            commitBean.setConditionName(dataBean.getBean().getConditionValue());
            commitBean.setConditionType(dataBean.getBean().getConditionType());
            commitBean.setConditionValue(dataBean.getValue());
            list.add(commitBean);
        }

        // Gson uses the CommitBean field names as JSON keys: conditionName, conditionType and
        // conditionValue.
        map.put("applyInfoJson", new Gson().toJson(list));
        map.put("activityId", activeId);
        LiveHelper.addApply(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showShortToast(BaoMingActivity.this, "报名失败");
            }

            @Override
            public void onSuccess(Object data) {
                ProgressDialog.dismiss();
                ToastUtils.showShortToast(BaoMingActivity.this, "报名成功");
                Intent intent = new Intent();
                // An empty result intent; RESULT_OK alone tells the caller the sign-up went
                // through.
                BaoMingActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * One entry of applyInfoJson; its field names set the JSON keys the server receives.
     */
    class CommitBean {
        private String conditionName;
        private int conditionType;
        private String conditionValue;

        public String getConditionName() {
            return conditionName;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }
    }


    /**
     * A text row: a label, plus an input whose every change is copied into the DataBean that
     * shares its condition id.
     */
    class EditView extends LinearLayout {
        EditText edit;
        TextView tv;

        public EditView(Context context) {
            super(context);
            // Inflated without a parent and then added below with explicit full-width, zero-margin
            // params.
            View view = LayoutInflater.from(context).inflate(R.layout.view_join_edit, null);
            edit = view.findViewById(R.id.edit_joinedit_value);
            tv = view.findViewById(R.id.tv_joinedit_key);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The tag is set only after construction, so edits made before then are
                    // ignored by this null check.
                    DataBean currentData = (DataBean) EditView.this.getTag();
                    if (currentData != null) {
                        // Finds the bean with the same condition id in listViews, which is this
                        // row's own tag, and stores the current text in it.
                        for (View view : listViews) {
                            DataBean dataBean = (DataBean) view.getTag();
                            if (dataBean.getBean().getId() == currentData.getBean().getId()) {
                                dataBean.setValue(edit.getText().toString());
                                view.setTag(dataBean);
                                // Also kept in the activity's inputValue, so that field holds the
                                // latest text typed in any row.
                                inputValue = edit.getText().toString();
                            }
                        }
                    }
                }
            });
            params.bottomMargin = 0;
            params.topMargin = 0;
            addView(view, params);
        }

        public EditText getView() {
            return edit;
        }

        /**
         * Shows the condition text as the label and as the input hint after the "请输入" prefix.
         */
        public void setKey(String msg) {
            if (tv != null) {
                tv.setText(msg);
            }
            if (edit != null) {
                edit.setHint("请输入" + msg);
            }
        }
    }

    /**
     * A picture row: a label and a grid allowing one picked image. Picks come back through the
     * activity's onActivityResult, keyed by code.
     */
    class ImagevView extends LinearLayout {
        TextView tv;
        RecyclerView mRecyclerView;
        GridImageAdapter adapter = null;
        private List<LocalMedia> selectList = new ArrayList<>();
        /**
         * The condition id, used as the request code when the gallery opens.
         */
        int code;
        Context context;


        public ImagevView(Context context) {
            super(context);
            this.context = context;
            View view = LayoutInflater.from(context).inflate(R.layout.view_join_image, null);
            tv = view.findViewById(R.id.tv_joinimv_key);
            mRecyclerView = view.findViewById(R.id.mRecyclerView);
            // The grid and adapter must exist before the view is added, since setData later relies
            // on adapter being set.
            selectPic();
            addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setKey(String key) {
            if (tv != null) {
                tv.setText(key);
            }
        }

        /**
         * Replaces the grid's items with the picked media and redraws it.
         */
        public void setData(List<LocalMedia> result) {
            adapter.setList(result);
            adapter.notifyDataSetChanged();
        }

        /**
         * Builds a four-column grid capped at one item and wires its add, preview and delete
         * callbacks. It also clears the picker cache once storage access is granted.
         */
        private void selectPic() {
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            adapter = new GridImageAdapter(context, onAddPicClickListener);
            adapter.setList(selectList);
            adapter.setSelectMax(1);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // Preview runs only when something is selected; the picked media's type
                    // decides which preview opens.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create(BaoMingActivity.this).themeStyle(R.style.picture_Sina_style).openExternalPreview(position, selectList);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create(BaoMingActivity.this).externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create(BaoMingActivity.this).externalPictureAudio(media.getPath());
                                break;
                        }
                    }
                }

                @Override
                public void onDeleteItem(int position) {
                    try {
                        filePaths.remove(position);
                    } catch (IndexOutOfBoundsException exception) {
                    }
                    // Clearing urls makes the next submit count this row as having no file, and
                    // clearing value drops any earlier upload result.
                    DataBean rowData = (DataBean) ImagevView.this.getTag();
                    rowData.setUrls(null);
                    rowData.setValue(null);
                    if (filePaths.size() == 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        imagevView.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Runs for every picture row built, so each one asks for storage permission once more.
            cleanCache();
        }

        /**
         * 申请存储权限后清理图片缓存
         */
        private void cleanCache() {
            // Asks for read and write storage; granted, the picker's cache directory is deleted,
            // and denied, only a toast is shown.
            RxPermissions.AskPermission(BaoMingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                    .permission.READ_EXTERNAL_STORAGE},
                    grant -> {
                        if (grant) {
                            PictureFileUtils.deleteCacheDirFile(BaoMingActivity.this);
                        } else {
                            Toast.makeText(BaoMingActivity.this, getString(R.string.picture_jurisdiction), Toast
                                    .LENGTH_SHORT).show();
                        }
                    });
        }

        /**
         * Opens the gallery for one PNG-format image, with the current selection pre-checked, and
         * uses code as the request code so the result finds this row.
         */
        private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //添加照片
                PictureSelector.create(BaoMingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(1)
                        .maxSelectVideoNum(0)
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
                        .minimumCompressSize(100)
                        .forResult(code);
            }
        };
    }

    /**
     * Last text typed into any text row, written by EditView's watcher.
     */
    String inputValue;

    /**
     * Takes picker results and files them in the row whose condition id equals the request code.
     * Anything other than RESULT_OK is ignored, so a cancelled pick leaves the row as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            List<String> savePaths = new ArrayList<>();
            // Each picked path is turned into an absolute path; these local paths are what
            // upLoadFile later sends.
            if (result.size() > 0) {
                for (LocalMedia localMedia : result) {
                    File file = new File(localMedia.getPath());
                    String filePath = file.getAbsolutePath();
                    savePaths.add(filePath);
                }
            }
            for (int i = 0; i < listViews.size(); i++) {
                View view = listViews.get(i);
                DataBean dataBean = (DataBean) view.getTag();
                // The request code was set from the row's condition id in ImagevView, so it picks
                // out exactly the row that opened the gallery.
                if (requestCode == dataBean.getBean().getId()) {
                    imagevView = (ImagevView) view;
                    dataBean.setUrls(savePaths);
                    view.setTag(dataBean);
                    // Stores the local paths for upload at submit time and shows the picked images
                    // in the row's grid.
                    imagevView.setData(result);
                }
            }
        }
    }

    /**
     * Indexed by condition position; only text-row slots hold a view, and submit reads tags
     * through this array.
     */
    EditView editView[];
    ImagevView imagevView = null;

    /**
     * Answers BaseActivity's swipe-back query with true for this page.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
