/*
 * Shows a paged list of posts for one live room below the room's details, and sends new posts with
 * optional uploaded media. getNoticeList fetches the page held in the shared page field, and
 * setCommentData either replaces the adapter's contents (page 1, with the live bean as the first
 * item) or appends to them. A post with files goes through upLoadMultifile, MultiFileUpLoadUtils,
 * a Handler message and setParamsByUrl, which sorts the returned links into the picUrl, videoUrl,
 * voiceUrl and videoImageUrl fields. addPicTextMsg then sends the post, reloads page 1 on success,
 * and clears those fields through resetUrl when the request returns either way.
 */
package com.galmedex.tr897.activity.klive.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.adapter.LiveNoticeAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.LiveDetailModel;
import com.galmedex.tr897.net.model.LiveNoticeModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.UmengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:    图文直播-评论
 */

public class PicAndTextLiveFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * Also keys the progress dialog, so every show and dismiss in this class refers to the same
     * dialog.
     */
    public final String TAG = "PicAndTextLiveFragment";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;

    Unbinder unbinder;

    private String domainId;
    private LiveDetailModel.LiveDetailBean mLiveBean;
    /**
     * One-based page number shared by refresh, load-more and both list callbacks, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Static field that newInstance overwrites with each newly created instance.
     */
    public static PicAndTextLiveFragment chatFragment;

    public RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    public LiveNoticeAdapter adapter;
    /**
     * Replaced by the list passed to upLoadMultifile and cleared by the Handler once the upload
     * result arrives.
     */
    private List<String> filePaths = new ArrayList<>();
    /**
     * The what codes that the upload callbacks put on messages for the Handler below.
     */
    private final int MSG_UPLOAD_OK = 1;
    private final int MSG_UPLOAD_FAIL = 2;

    public static String msg;
    public PicAndTextLiveFragment() {
    }


    /**
     * The bundle also carries class_id under "classId", but initView reads back only domainId and
     * the bean.
     */
    public static PicAndTextLiveFragment newInstance(String class_id, String domainId, LiveDetailModel.LiveDetailBean liveDetailBean) {
        chatFragment = new PicAndTextLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", class_id);
        bundle.putString("domainId", domainId);

        bundle.putSerializable("bean", liveDetailBean);//live详情
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chat, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The isRegistered check prevents a second registration when the view is recreated while
        // the fragment lives on, and unregistering waits until onDestroy.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        initView();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        // Must exist before onViewCreated starts the first request, because both request callbacks
        // call this helper.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // domainId is the room id sent both when listing posts and when adding one.
            domainId = bundle.getString("domainId");
            mLiveBean = (LiveDetailModel.LiveDetailBean) bundle.getSerializable("bean");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveNoticeAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A freshly created view always starts again from the first page.
        page = 1;
        getNoticeList();
    }

    public void getNoticeList() {
        Map<String, String> map = new HashMap<>();
        map.put("id", domainId);
        map.put("page", String.valueOf(page));
        map.put("sort", "0");
        LiveHelper.getLiveNotice(map, new DataSource.CallShareBack<LiveNoticeModel>() {
            @Override
            public void onMsg(int flag, String msg) {
                // Undoes the increment from onLoadMore so a retry asks for the same page, e.g. a
                // failed page 3 sets page back to 2, while page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShortToast(getContext(), msg);
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }

            @Override
            public void onSuccess(LiveNoticeModel data, ShareConfig shareConfig) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // page > 1 means the result came from load-more and is appended, while after
                // onRefresh page is 1 and the list is replaced.
                setCommentData(data, page > 1);
            }
        });
    }

    public void setCommentData(LiveNoticeModel entity, boolean isLoadMore) {
        List<Object> list = new ArrayList<>();
        if (!isLoadMore) {
            // The live bean goes first so that position 0 of a fresh list is the room header,
            // followed by the returned posts.
            list.add(mLiveBean);
            list.addAll(entity.mapList);
            adapter.setData(list);
        } else {
            list.addAll(entity.mapList);
            adapter.addData(list);
        }
    }

    /**
     * 添加评论
     */

    public void addPicTextMsg(final String msg, UserInfo userInfo, String voiceLength, String commentType, String picUrl, String videoUrl, String commentVoiceUrl, String videoImageUrl) {
        // The dialog opened here is dismissed by TAG in both callbacks below.
        ProgressDialog.instance(getActivity(), TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        // Concatenating with "" turns the id into a string whatever type getId returns.
        map.put("userId", userInfo.getId()+"");
        map.put("userPic", userInfo.getHeadPic());
        map.put("commentText", msg);
        map.put("commentType", commentType);
        map.put("picUrl", picUrl);
        map.put("userName", userInfo.getNickname());

        map.put("videoUrl", videoUrl);
        map.put("videoPic", videoImageUrl);
        map.put("voiceUrl", commentVoiceUrl);
        map.put("voiceLength", voiceLength);
        LiveHelper.addLiveNotice(map, new DataSource.CallShareBack<Object>() {
            @Override
            public void onMsg(int flag, String msg) {
                // Media fields are cleared on failure too, so the next post does not reuse links
                // from this one.
                resetUrl();
                ProgressDialog.dismiss(TAG);
            }

            @Override
            public void onSuccess(Object data, ShareConfig shareConfig) {
                ProgressDialog.dismiss(TAG);
                resetUrl();
                ToastUtil.showShortToast(getContext(), "发送成功");
                // Reloading page 1 puts the new post into a fresh list with the header item first.
                page = 1;
                getNoticeList();
            }
        });
    }

    private void showSuccMessage(String msg) {
        final CommonDialog md = CommonDialog.instance(getActivity());
        md.setText(msg);
        md.setImage(CommonDialog.DialogImageType.YES);
        md.setCancelable(false);
        md.setCancelTime(2000);
        md.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
        // Any playing audio is stopped when the fragment leaves the foreground, and again in
        // onDestroyView.
        NewAudioPlayerManager.getInstance().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NewAudioPlayerManager.getInstance().stop();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getNoticeList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getNoticeList();
    }

    /**
     * Built with the Looper of the thread that creates the fragment, so the upload callbacks hand
     * their results over to that thread before dialogs and toasts are touched.
     */
    Handler handler = new Handler(message -> {
        if (MSG_UPLOAD_OK == message.what) {
            filePaths.clear();
            // The upload dialog is closed first, because setParamsByUrl leads to addPicTextMsg,
            // which opens the dialog again.
            ProgressDialog.dismiss(TAG);
            Bundle bundle = message.getData();
            String url = bundle.getString("url");
            String content = bundle.getString("content");
            String voiceLength = bundle.getString("voiceLength");
            UserInfo userInfo = (UserInfo) bundle.getSerializable("userInfo");
            //上传成功,配置参数
            setParamsByUrl(url, content, userInfo, voiceLength);
        } else if (MSG_UPLOAD_FAIL == message.what) {
            filePaths.clear();
            ToastUtils.showShortToast(getActivity(), "上传失败");
            ProgressDialog.dismiss(TAG);
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    });

    /**
     * 发送多张图片上传
     */
    public void upLoadMultifile(List<String> filePaths, String msg, UserInfo userInfo, String voiceLength) {
        this.filePaths = filePaths;
        ProgressDialog.instance(getActivity(), TAG).show();

        MultiFileUpLoadUtils.sendMultipart("hmLive", filePaths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                // Joins the returned links and cuts the trailing comma, e.g. [a.jpg, b.amr]
                // becomes "a.jpg,b.amr," and then "a.jpg,b.amr".
                StringBuilder url = new StringBuilder();
                for (String s : urls) {
                    url.append(s).append(",");
                }
                String substring = url.substring(0, url.length() - 1);
                Message message = handler.obtainMessage();
                message.what = MSG_UPLOAD_OK;
                Bundle bundle = new Bundle();
                bundle.putString("url", substring);
                // The message carries the text, voice length and user, so the Handler has
                // everything it needs to build the post.
                bundle.putString("content", msg);
                bundle.putString("voiceLength", voiceLength);
                bundle.putSerializable("userInfo", userInfo);
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void onFail(String err) {
                Message message = handler.obtainMessage();
                message.what = MSG_UPLOAD_FAIL;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Media links filled by setParamsByUrl, sent by addPicTextMsg and emptied by resetUrl after
     * each post request returns.
     */
    String picUrl = "";
    String videoUrl = "";
    String voiceUrl = "";
    String videoImageUrl = "";

    /**
     * @param url 可能是一个链接,也可能是以逗号分隔的多个链接
     */
    private void setParamsByUrl(String url, String msg, UserInfo userInfo, String voiceLength) {
        // A single link is tested for voice and for picture separately. ".amr" is matched
        // case-sensitively, while picture extensions are matched on the lowercased link. A link
        // that matches neither leaves every field empty, so the post goes out as type "0".
        if (!url.contains(",")) {
            if (url.contains(".amr")) {//语音
                voiceUrl = url;
            }
            if (url.toLowerCase().contains(".jpg")//图片
                    || url.toLowerCase().contains(".gif")//图片
                    || url.toLowerCase().contains(".jpeg")//图片
                    || url.toLowerCase().contains(".bmp")//图片
                    || url.toLowerCase().contains(".tif")//图片
                    || url.toLowerCase().contains(".png")) {
                picUrl = url;
            }
        } else {
            String[] split = url.split(",");
            // When any link contains .mp4, pictures count as the video's cover: each picture link
            // overwrites videoImageUrl, so the last one wins, e.g. "v.mp4,c.jpg" gives videoUrl
            // "v.mp4" and videoImageUrl "c.jpg".
            if (url.contains(".mp4")) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains(".mp4")) {
                        videoUrl = split[i];
                    } else if (split[i].toLowerCase().contains(".jpg")//图片
                            || split[i].toLowerCase().contains(".gif")//图片
                            || split[i].toLowerCase().contains(".jpeg")//图片
                            || split[i].toLowerCase().contains(".bmp")//图片
                            || split[i].toLowerCase().contains(".tif")//图片
                            || split[i].toLowerCase().contains(".png")) {
                        videoImageUrl = split[i];
                    } else if (split[i].contains(".amr")) {
                        voiceUrl = split[i];
                    }
                }
            } else {
                // Without a video, every picture link is appended with a trailing comma and .amr
                // links set voiceUrl, e.g. "a.png,b.jpg,x.amr" gives picUrl "a.png,b.jpg," and
                // voiceUrl "x.amr".
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains(".amr")) {
                        voiceUrl = split[i];
                    } else if (split[i].toLowerCase().contains(".jpg")//图片
                            || split[i].toLowerCase().contains(".gif")//图片
                            || split[i].toLowerCase().contains(".jpeg")//图片
                            || split[i].toLowerCase().contains(".bmp")//图片
                            || split[i].toLowerCase().contains(".tif")//图片
                            || split[i].toLowerCase().contains(".png")) {
                        picUrl += split[i] + ",";
                    }
                }
                // Drops the trailing comma left by the loop, so "a.png,b.jpg," becomes
                // "a.png,b.jpg".
                if (picUrl.endsWith(",")) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                }
            }
        }
        Log.e("wh", "voiceUrl---" + voiceUrl);
        Log.e("wh", "videoUrl---" + videoUrl);
        Log.e("wh", "picUrl---" + picUrl);
        Log.e("wh", "videoImageUrl---" + videoImageUrl);

        // type: 0文本 1图片  2视频
        if (!TextUtils.isEmpty(picUrl)) {
            // Any picture url makes this type "1" even when videoUrl is also set.
            addPicTextMsg(msg, userInfo, voiceLength, "1", picUrl, videoUrl, voiceUrl, videoImageUrl);
        } else if (!TextUtils.isEmpty(videoUrl)) {
            // In the .mp4 branch pictures go to videoImageUrl rather than picUrl, so "v.mp4,c.jpg"
            // is sent as type "2".
            addPicTextMsg(msg, userInfo, voiceLength, "2", picUrl, videoUrl, voiceUrl, videoImageUrl);
        } else {
            // Voice-only posts land here as well, e.g. a lone "x.amr" is sent as type "0" with
            // only voiceUrl filled.
            addPicTextMsg(msg, userInfo, voiceLength, "0", picUrl, videoUrl, voiceUrl, videoImageUrl);
        }

    }

    private void resetUrl() {
        picUrl = "";
        videoUrl = "";
        voiceUrl = "";
        videoImageUrl = "";
    }

}
