/*
 * Shows a paged comment list for one live room and posts new comments, replies and likes for it.
 * The room ids arrive as arguments from newInstance and are read in initView, after which
 * onActivityCreated loads page one; refresh resets the page counter and load-more advances it
 * before calling getCommentList again. A media comment takes several steps: upLoadMultifile starts
 * the upload, its callback sends the comma-joined URLs to the handler, setParamsByUrl sorts them
 * into the picture, video, voice and cover fields, and addComment sends those fields and then
 * clears them with resetUrl. Like and reply actions first store a one-shot callback in
 * TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin.
 */
package com.galmedex.tr897.activity.klive.fragment;

import android.app.Activity;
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
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.activity.klive.adapter.LiveChatAdapter;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.UmengUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天评论Fragment
 */

public class ChatFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {
    /**
     * Also the key passed to ProgressDialog.instance and ProgressDialog.dismiss, so each show and
     * dismiss in this class refers to the same dialog.
     */
    public final String TAG = "ChatFragment";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    /**
     * Created in initView and used by getCommentList's callbacks to stop both indicators; being
     * static, it is shared by every ChatFragment instance.
     */
    public static RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * The 1-based page sent to the server. onLoadMore increments it, and a failed load that is
     * past page 1 decrements it again.
     */
    private int page = 1;
    private String classId;
    private String domainId;
    private String roomName;
    /**
     * Refreshed on every scroll and compared with the rows of the playing video and audio to
     * detect that they have left the screen.
     */
    private int firstVisibleItem , lastVisibleItem ;
    private LinearLayoutManager linearLayoutManager ;

    private String maxId = "";

    private LiveChatAdapter adapter;
    Unbinder unbinder;

    /**
     * Holds the caller's own list rather than a copy, so the handler's clear() empties the list
     * that was passed to upLoadMultifile.
     */
    private List<String> filePaths = new ArrayList<>();
    //返回码
    private final int MSG_UPLOAD_OK = 1;
    /**
     * The what codes that the upload callback sends and the handler switches on.
     */
    private final int MSG_UPLOAD_FAIL = 2;
    public static String msg;
    /**
     * These four are filled by setParamsByUrl and read by addComment. Both of addComment's
     * callbacks clear them through resetUrl; for several images picUrl holds the URLs joined by
     * commas.
     */
    private String picUrl = "";
    private String videoUrl = "";
    private String voiceUrl = "";
    private String videoImageUrl = "";


    /**
     * The keys must match the ones initView reads. Because the values are stored as fragment
     * arguments, they survive when the system recreates the fragment.
     */
    public static ChatFragment newInstance(String classId, String domainId, String roomName) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("domainId", domainId);
        bundle.putString("roomName", roomName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Binding must come first, because initView dereferences mRecyclerView and mRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // The check prevents a second registration when the view is recreated. Unregistering
        // happens only in onDestroy, so the fragment stays registered between onDestroyView and
        // the next onCreateView.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        initView();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * Connects the refresh helper, reads the room arguments, and builds a new layout manager and
     * adapter. It then attaches the like handler and the scroll listener that stops media once it
     * scrolls off screen.
     */
    private void initView() {
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);

        Bundle bundle = getArguments();
        if (null != bundle) {
            domainId = bundle.getString("domainId");
            classId = bundle.getString("classId");
            roomName = bundle.getString("roomName");
        }
        // If an earlier view already had a manager, its views are removed before a new one
        // replaces it.
        if (ObjectUtils.notEmpty(linearLayoutManager)) {
            linearLayoutManager.removeAllViews();
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LiveChatAdapter(getActivity());
        // The reply, parent-reply and delete listeners are attached only when the host is
        // LiveVideoActivity; under any other host the adapter gets none.
        if (getActivity() instanceof LiveVideoActivity) {
            adapter.setOnAddReplyListener((LiveVideoActivity) getActivity());
            adapter.setOnAddParentCommentReplyListener((LiveVideoActivity) getActivity());
            adapter.setOnDeleteMsgSuccessListener((LiveVideoActivity) getActivity());
        }
        // The login callback clears itself before doing anything else, so later login events
        // cannot repeat the action. A userLike of "0" leads to addLike and any other value to
        // cancelLike; for example, "1" cancels.
        adapter.setLickListener((position, info) -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if(!isLogin){
                    return;
                }
                if ("0".equals(info.getUserLike())) {
                    addLike(info, user, position);
                } else {
                    cancelLike(info, user, position);
                }
            };
            UserInfo.isSyncLogin(getActivity());
        });

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("wh", "onScrollStateChanged------" + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //得到当前显示的第一个和最后一个item的位置
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // This stops a video only if the manager is playing a row tagged "ChatFragment".
                // Example: visible rows are 3 to 8 and row 10 is playing, so 10 > 8 and the video
                // is released and row 10 is rebound.
                int position = GSYVideoManager.instance().getPlayPosition();
                if (position >= 0) {
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals("ChatFragment") && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        // A video in full-screen mode keeps playing even when its row has scrolled
                        // away.
                        if (!GSYVideoManager.isFullState((Activity) getContext())) {
                            //如果滑出去了，停止播放并释放资源
                            GSYVideoManager.releaseAllVideos();
                            adapter.notifyItemChanged(playPosition);
                        }
                    }
                }

                // Audio follows the same rule with the audio manager's row and tag, but with no
                // full-screen exception.
                int audioPosition =  NewAudioPlayerManager.getInstance().getPlayPostion();
                if(audioPosition >= 0){
                    if(NewAudioPlayerManager.getInstance().getTAG().equals("ChatFragment") && (audioPosition < firstVisibleItem || audioPosition >lastVisibleItem )){
                        NewAudioPlayerManager.getInstance().stop();
                        adapter.notifyItemChanged(audioPosition);
                    }
                }


            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting from page 1 makes the first result replace the adapter's data instead of being
        // appended to it.
        page = 1;
        getCommentList();


    }

    /**
     * Requests 20 rows of the current page. Both callbacks stop the indicators. A success on page
     * 1 replaces the list, and any later page is appended. A failure steps page back, so after
     * page 3 fails the page is 2 and the next load-more asks for 3 again. A null result changes
     * nothing.
     */
    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId",classId);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                if (null == commentListResult) {
                    return;
                }
                if (page == 1) {
                    adapter.setData(commentListResult.getCommentList());
                } else {
                    adapter.addData(commentListResult.getCommentList());
                }

            }


        });
    }


    /**
     * Shows the progress dialog and posts the comment. classId is sent as both classId and
     * fatherClassId, and the video size fields are sent empty.
     */
    public void addComment(String content, UserInfo userInfo, String voiceLength, final String type, String picUrl, String videoUrl, String voiceUrl, String videoImageUrl) {
        ProgressDialog.instance(getActivity(), TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("domainTitle", roomName);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        map.put("phone", userInfo.getPhone());
        map.put("userPic", userInfo.getHeadPic());
        map.put("content", content);
        map.put("classId", classId);
        map.put("fatherClassId",classId);
        map.put("picUrl", picUrl);
        map.put("videoUrl", videoUrl);
        map.put("videoImageUrl", videoImageUrl);
        map.put("voiceUrl", voiceUrl);
        map.put("voiceLength",voiceLength);
        map.put("videoHeight","");
        map.put("videoWidth","");
        CommentHelper.addComment(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // The fields are cleared on failure as well, so stale URLs never carry over into
                // the next comment.
                resetUrl();
                ProgressDialog.dismiss(TAG);
            }

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                resetUrl();
                ProgressDialog.dismiss(TAG);
                showSuccMessage("评论成功");
                // Reloading page 1 replaces the list, which brings the new comment in from the
                // server.
                page = 1;
                getCommentList();
            }
        });
    }

    /**
     * The comment's id is sent as domainId, and classId is the fixed value 11 rather than this
     * room's classId. Only a success changes the row, at the position captured when the like was
     * clicked; a failure is ignored.
     */
    public void addLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(info.getId()));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object object) {
                adapter.changeLikeState(position, true);
            }
        });
    }

    /**
     * Mirrors addLike with the same parameters and, on success only, sets the row's like state to
     * false.
     */
    public void cancelLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(info.getId()));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object object) {
                adapter.changeLikeState(position, false);
            }
        });

    }

    /**
     * Replies to a top-level comment, which is marked by parentLevel "0"; orgChannelId is always
     * "6". The request is built only inside the login callback, after isSyncLogin has been called.
     */
    public void reply(CommentInfo info, String content, int position) {
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if(!isLogin){
                return;
            }
            ProgressDialog.instance(getContext(), TAG).show();
            // This check runs after the dialog is shown, so it has to dismiss the dialog itself. A
            // 501-character reply shows a toast and sends nothing, while 500 characters is
            // allowed.
            if (content.length() > 500) {
                ProgressDialog.dismiss(TAG);
                ToastUtils.showShortToast(TrafficRadioApplication.getInstance(),TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("commentId", String.valueOf(info.getId()));
            map.put("userId", String.valueOf(userInfo.getId()));
            map.put("userNickname", userInfo.getNickname());
            map.put("userPic", userInfo.getHeadPic());
            map.put("content", content);
            map.put("parentUserId", String.valueOf(info.getUserId()));
            map.put("parentUserNickname", info.getUserName());
            map.put("orgChannelId", "6");
            map.put("classId",classId);
            map.put("parentLevel", "0");
            CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                @Override
                public void onMsg(int code, String msg) {
                    ProgressDialog.dismiss(TAG);
                }

                @Override
                public void onSuccess(ReplyModel replyModel) {
                    ProgressDialog.dismiss(TAG);
                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                    // The reply returned by the server updates the row, which keeps the count in
                    // step without reloading the list.
                    setCommentReplyMessage(replyModel.domain, position);
                }


            });
        };
        UserInfo.isSyncLogin(getActivity());
    }

    /**
     * Updates the adapter row first and then tells a LiveVideoActivity host, if that is the host.
     */
    public void setCommentReplyMessage(CommentReply.Comment comment, int position) {
        adapter.changeReplyNum(position, comment);
        if (getActivity() instanceof LiveVideoActivity) {
            ((LiveVideoActivity) getActivity()).setCommentReplyMessage();
        }
    }

    /**
     * Works like reply, but answers an existing reply: commentId and the parent user come from
     * that reply, and parentLevel is "1".
     */
    public void addParentCommentReply(CommentReply.Comment comment,  String content, int position) {
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if(!isLogin){
                return;
            }
            ProgressDialog.instance(getActivity(), TAG).show();
            if (content.length() > 500) {
                ProgressDialog.dismiss(TAG);
                ToastUtils.showShortToast(TrafficRadioApplication.getInstance(),TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("commentId", String.valueOf(comment.getCommentId()));
            map.put("userId", String.valueOf(userInfo.getId()));
            map.put("userNickname", userInfo.getNickname());
            map.put("userPic", userInfo.getHeadPic());
            map.put("content", content);
            map.put("parentUserId", String.valueOf(comment.getUserId()));
            map.put("parentUserNickname", comment.getUserNickName());
            map.put("orgChannelId", "6");
            map.put("classId",classId);
            map.put("parentLevel", "1");
            CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                @Override
                public void onMsg(int code, String msg) {
                    ProgressDialog.dismiss(TAG);
                }

                @Override
                public void onSuccess(ReplyModel replyModel) {
                    ProgressDialog.dismiss(TAG);
                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                    setCommentReplyMessage(replyModel.domain, position);
                }


            });
        };
        UserInfo.isSyncLogin(getActivity());
    }


    /**
     * Shows a dialog that cannot be cancelled, with a confirmation image and a cancel time of 2000
     * ms.
     */
    private void showSuccMessage(String text) {
        CommonDialog commonDialog = CommonDialog.instance(getActivity());
        commonDialog.setText(text);
        commonDialog.setImage(CommonDialog.DialogImageType.YES);
        commonDialog.setCancelable(false);
        commonDialog.setCancelTime(2000L);
        commonDialog.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
        // Stops the shared audio player whatever tag it is playing under.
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
        // Stops audio before unbinding; after unbind, the two view fields stay null until
        // onCreateView binds them again.
        NewAudioPlayerManager.getInstance().stop();
        unbinder.unbind();
    }

    /**
     * Uploads the files under "other" and shows the progress dialog, which the handler later
     * dismisses after either outcome.
     */
    public void upLoadMultifile(List<String> files,  String content, UserInfo userInfo, String voiceLength) {
        filePaths = files;
        ProgressDialog.instance(getActivity(), TAG).show();
        MultiFileUpLoadUtils.sendMultipart("other", files, new UploadCallback() {
            @Override
            public void onSuccess(List<String> list) {
                //拼接字符串
                StringBuilder urls = new StringBuilder();
                for(String filePath : list){
                    urls.append(filePath + ",");
                }
                // Cuts off the trailing comma, so ["a.mp4","b.jpg"] becomes "a.mp4,b.jpg".
                String picUrl = urls.substring(0, urls.length() - 1);
                //发送消息到主线程
                Message msg = handler.obtainMessage();
                msg.what = MSG_UPLOAD_OK;
                Bundle bundle = new Bundle();
                bundle.putString("url", picUrl);
                bundle.putString("content", content);
                bundle.putString("voiceLength",voiceLength);
                // Putting userInfo in the bundle through putSerializable requires UserInfo to be
                // Serializable.
                bundle.putSerializable("userInfo",userInfo);
                msg.setData(bundle);
                handler.sendMessage(msg);

            }

            @Override
            public void onFail(String errorMsg) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_UPLOAD_FAIL;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Created in a field initializer, so it runs on the looper of the thread that constructs the
     * fragment. Returning false lets Handler.handleMessage run after it as well.
     */
    Handler handler = new Handler(msg -> {
        if (MSG_UPLOAD_OK == msg.what) {
            filePaths.clear();
            ProgressDialog.dismiss(TAG);
            Bundle bundle = msg.getData();
                String url = bundle.getString("url");
                String content = bundle.getString("content");
                String voiceLength = bundle.getString("voiceLength");
                UserInfo userInfo = (UserInfo) bundle.getSerializable("userInfo");
                setParamsByUrl(url, content,userInfo,voiceLength);

                } else if (MSG_UPLOAD_FAIL == msg.what) {
                    filePaths.clear();
                    //上传失败，提示警告
                    ToastUtils.showShortToast(getActivity(), "上传失败");
                    ProgressDialog.dismiss(TAG);

                }
                return false;
                });


    /**
     * The extension checks use contains: images are matched case-insensitively, while .amr and
     * .mp4 are matched case-sensitively. A single URL can fill only voiceUrl or picUrl. For a
     * list, any .mp4 makes the images the video cover, where the last image wins; otherwise every
     * image is appended to picUrl.
     */
    private void setParamsByUrl(String url, String content, UserInfo userInfo,String voiceLength) {
        if (!url.contains(",")) {
            if (url.contains(".amr")) {
                voiceUrl = url;
            }
            if (url.toLowerCase().contains(".jpg") ||
                    url.toLowerCase().contains(".gif") ||
                    url.toLowerCase().contains(".jpeg")
                    || url.toLowerCase().contains(".bmp") || url.toLowerCase().contains(".tif") || url.toLowerCase().contains(".png")) {
                picUrl = url;
            }
        } else {
            String[] picArr = url.split(",");
            // Example: "x.mp4,y.jpg" sets videoUrl to x.mp4 and videoImageUrl to y.jpg, and then
            // addComment is called with type "2".
            if (url.contains(".mp4")) {
                for (int i = 0; i < picArr.length; i++) {
                    if (picArr[i].contains(".mp4")) {
                        videoUrl = picArr[i];
                    } else if (picArr[i].toLowerCase().contains(".jpg") ||
                            picArr[i].toLowerCase().contains(".gif") ||
                            picArr[i].toLowerCase().contains(".jpeg")
                            || picArr[i].toLowerCase().contains(".bmp") || picArr[i].toLowerCase().contains(".tif") || picArr[i].toLowerCase().contains(".png")) {
                        videoImageUrl = picArr[i];
                    } else if (picArr[i].contains(".amr")) {
                        voiceUrl = picArr[i];
                    }
                }
            } else {
                for (int i = 0; i < picArr.length; i++) {
                    if (picArr[i].contains(".amr")) {
                        voiceUrl = picArr[i];
                    } else if (picArr[i].toLowerCase().contains(".jpg") ||
                            picArr[i].toLowerCase().contains(".gif") ||
                            picArr[i].toLowerCase().contains(".jpeg")
                            || picArr[i].toLowerCase().contains(".bmp") || picArr[i].toLowerCase().contains(".tif") || picArr[i].toLowerCase().contains(".png")) {
                        // Appending relies on resetUrl having emptied picUrl after the previous
                        // comment. For example, "a.png,b.jpg,c.amr" gives picUrl "a.png,b.jpg" and
                        // voiceUrl c.amr.
                        picUrl = picUrl + picArr[i] + ",";
                    }
                }
                // Strips the trailing comma; a list with no image leaves picUrl as it is.
                if (picUrl.endsWith(",")) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                }
            }
        }
        // The type is "1" whenever there is voice, with or without video, "2" for video alone, and
        // "0" otherwise. voiceLength is passed only with type "1".
        if (!TextUtils.isEmpty(videoUrl)) {
            if(!TextUtils.isEmpty(voiceUrl)){
                addComment(content, userInfo, voiceLength,"1", picUrl, videoUrl, voiceUrl, videoImageUrl);
            }else{
                addComment(content, userInfo, "","2", picUrl, videoUrl, voiceUrl, videoImageUrl);
            }

        } else if(!TextUtils.isEmpty(voiceUrl)){
            addComment(content, userInfo, voiceLength,"1", picUrl, videoUrl, voiceUrl, videoImageUrl);
        }else{
            addComment(content, userInfo, "", "0", picUrl, videoUrl, voiceUrl, videoImageUrl);
        }


    }

    /**
     * Empties all four media fields so the next setParamsByUrl starts clean, which matters because
     * picUrl is appended to.
     */
    private void resetUrl(){
        picUrl = "";
        videoUrl = "";
        voiceUrl = "";
        videoImageUrl = "";
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reload replace the whole list.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Advances the page; if the load fails, getCommentList steps it back.
        page++;
        getCommentList();
    }
}
