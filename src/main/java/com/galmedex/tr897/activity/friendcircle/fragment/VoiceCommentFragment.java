/*
 * Shows a paged list of comments for one item identified by domainId and classId, and lets the
 * user like, post and reply through an embedded KeyboardSimpleFragment. getCommentList fetches 20
 * rows for the current page: onRefresh resets page to 1 so setCommentData replaces the adapter
 * data, while onLoadMore increments page so results are appended. Every write action first stores
 * a callback in the shared static TrafficRadioApplication.onLoginInterface and then calls
 * UserInfo.isSyncLogin; each callback nulls that field before acting and receives the user info it
 * works with. The keyboard's send listener is swapped to a reply handler when a reply starts. It
 * is restored to commentSendListener after a reply succeeds, or when the keyboard hides while the
 * emoji panel is closed.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.friendcircle.support.VoiceCommentAdapter;
import com.galmedex.tr897.activity.friendcircle.support.VoiceReplayAdapter;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the refresh and load-more listener for the swipe layout, and as the adapter's listener
 * for replies, nested replies and message deletions.
 */
public class VoiceCommentFragment extends Fragment implements
        RefreshAndLoadMoreUtils.OnRefreshListener,
        VoiceReplayAdapter.OnAddParentCommentReplyListener,
        VoiceCommentAdapter.OnAddReplyListener, VoiceCommentAdapter.OnDeleteMsgSuccessListener {
    private static final String TAG = VoiceCommentFragment.class.getName();
    private VoiceCommentAdapter commentAdapter;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboard_bottom;
    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.v_keyboard)
    View v_keyboard;

    private KeyboardSimpleFragment keyboardFragment;
    /**
     * True while the keyboard fragment's extra panel is open. keyBoardHide resets the input to
     * plain comment mode only when this is false, so hiding the soft keyboard to open the panel
     * keeps a pending reply target.
     */
    private boolean emojiShow = false;
    /**
     * One-based page index sent to the server: page 1 replaces the adapter's list, and any higher
     * page is appended to it.
     */
    private int page = 1;
    private String domainId;
    private String classId;
    private String title;

    private AddCommentCallback addCommentCallback;
    private CommentCallBack callBack;
    /**
     * Default send handler for top-level comments. It is built in init and reinstalled whenever
     * reply mode ends, so it must exist before any reply can complete.
     */
    private KeyboardSimpleFragment.OnSendClickListener commentSendListener;

    /**
     * init reads the arguments back under these same three keys, and any missing key becomes an
     * empty string.
     */
    public static VoiceCommentFragment newInstance(String classificationId, String domainId, String title) {
        VoiceCommentFragment fragment = new VoiceCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classificationId", classificationId);
        bundle.putString("domainId", domainId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns early when both ids equal the current ones, so no reload happens. Otherwise the
     * adapter is cleared and loading restarts at page 1. Both arguments must be non-null because
     * equals is called on them.
     */
    public void refresh(String classificationId, String domainId) {
        if (classificationId.equals(this.classId) && domainId.equals(this.domainId)) {
            return;
        }
        this.classId = classificationId;
        this.domainId = domainId;
        if (commentAdapter != null) {
            commentAdapter.clearData();
        }
        onRefresh();
    }

    public void setCallBack(CommentCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from this view, so they stay null until this
        // method has run.
        View view = inflater.inflate(R.layout.layout_voice_info_comment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        // Loads page 1 only after init has wired the adapter and the refresh helper that the
        // response callback uses.
        onRefresh();
    }

    private void init(View view){
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getString("classificationId", "");
            domainId = bundle.getString("domainId", "");
            title = bundle.getString("title", "");
        }
        // When the global mourn flag is set, the hot icon is drawn in gray.
        if (BaseApplication.isMournModel){
            iv_hot.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        commentAdapter = new VoiceCommentAdapter(getActivity());
        rv_comment.setAdapter(commentAdapter);
        rv_comment.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter.setOnAddReplyListener(this);
        commentAdapter.setOnAddParentCommentReplyListener(this);
        commentAdapter.setOnDeleteMsgSuccessListener(this);
        // The like toggle depends on the comment's userLike flag. "0" sends a like, and any other
        // value sends a cancel. The row changes only after the server call succeeds.
        commentAdapter.setOnClickLisener((position, commentInfo) -> {
            TrafficRadioApplication.onLoginInterface = (isSuccess, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) {
                    return;
                }
                if ("0".equals(commentInfo.getUserLike())) {
                    addLike(commentInfo, info, position);
                } else {
                    cancelLike(commentInfo, info, position);
                }
            };
            // The callback is stored in the shared static field before this call. Because it nulls
            // that field first, one stored assignment runs its action at most once.
            UserInfo.isSyncLogin(getActivity());
        });

        keyboardFragment = KeyboardSimpleFragment.instance();
        // The keyboard is added as a child fragment into the keyboard_bottom container, so its
        // lifecycle follows this fragment.
        FragmentTransaction ftt = getChildFragmentManager().beginTransaction();
        ftt.add(R.id.keyboard_bottom, keyboardFragment);
        ftt.show(keyboardFragment);
        ftt.commit();

        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The v_keyboard spacer takes the reported keyboard height so the content above it
                // stays visible. LinearLayout params require its parent to be a LinearLayout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                v_keyboard.setLayoutParams(params);
                v_keyboard.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                v_keyboard.setVisibility(View.GONE);
                // When the emoji panel caused the hide, reply mode is kept. Otherwise the hint and
                // send handler revert to top-level commenting.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    keyboardFragment.setOnSendClickListener(commentSendListener);
                }
            }
        });

        // The lambda parameter shadows the field, so the field must be written through this.
        keyboardFragment.setOnKeyboardAddShowListener(emojiShow -> this.emojiShow = emojiShow);

        // Input is validated before login is checked. Empty text shows a toast. Text over 500
        // characters shows the too-long message, so 500 is accepted and 501 is rejected.
        commentSendListener = content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(getActivity(), "请输入内容");
                return;
            }
            if (content.length() > 500) {
                ToastUtils.showShortToast(getActivity(), getResources().getString(R.string.comment_context_long));
                return;
            }
            TrafficRadioApplication.onLoginInterface = (isSuccess, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) {
                    return;
                }
                addComment(content, info);
            };
            UserInfo.isSyncLogin(getActivity());
        };
        keyboardFragment.setOnSendClickListener(commentSendListener);
        // A tap on the list closes the keyboard, the emoji panel and the soft input, and resets
        // the keyboard state.
        rv_comment.setOnClickListener(v -> {
            if (keyboardFragment == null) {
                return;
            }
            keyboardFragment.resetKeyboard();
            keyboardFragment.hideEmoji();
            keyboardFragment.hideSoftInput();
        });
    }

    @OnClick({R.id.iv_close})
    public void viewClick(View view){
        // Closes the input first, then tells the host through callBack with type 0. Nothing is
        // reported when no callback is set.
        if (view.getId() == R.id.iv_close){
            if (keyboardFragment != null) {
                keyboardFragment.hideSoftInput();
                keyboardFragment.hideEmoji();
            }
            if (callBack != null) {
                callBack.callBack(0);
            }
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes setCommentData replace the list instead of appending to it.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so page already holds the new value when the response
        // arrives.
        page++;
        getCommentList();
    }

    /**
     * Sends the comment's own id as domainId with a fixed classId of 11, rather than the
     * fragment's domainId. position is the adapter row captured at click time.
     */
    private void addLike(CommentInfo commentInfo, UserInfo info, int position) {
        Map<String, String> data = new HashMap<>();
        data.put("domainId", String.valueOf(commentInfo.getId()));
        data.put("classId", String.valueOf(11));
        data.put("userId", String.valueOf(info.getId()));
        data.put("userName", info.getNickname());

        CommentHelper.like(data, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {

            }

            @Override
            public void onSuccess(Object bean) {
                commentAdapter.changeLikeState(position, true);
            }
        });
    }

    /**
     * Same request as addLike but sent to cancelLike, and the row's like state is set to false on
     * success.
     */
    private void cancelLike(CommentInfo commentInfo, UserInfo info, int position) {
        Map<String, String> data = new HashMap<>();
        data.put("domainId", String.valueOf(commentInfo.getId()));
        data.put("classId", String.valueOf(11));
        data.put("userId", String.valueOf(info.getId()));
        data.put("userName", info.getNickname());

        CommentHelper.cancelLike(data, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {

            }

            @Override
            public void onSuccess(Object bean) {
                commentAdapter.changeLikeState(position, false);
            }
        });
    }

    /**
     * Requests the current page with 20 rows for domainId and classId, and stops both spinners on
     * either outcome. Example: after two onLoadMore calls page is 3, so the server is asked for
     * the third block of 20, rows 41 to 60, which are appended.
     */
    private void getCommentList() {
        Map<String, String> data = new HashMap<>();
        data.put("domainId", domainId);
        data.put("classId", classId);
        data.put("page", String.valueOf(page));
        data.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(data, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int i, String s) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult bean) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // A null result leaves the list unchanged; the spinners have already been stopped.
                if (bean == null) {
                    return;
                }
                setCommentData(bean);
            }
        });

    }

    private void setCommentData(CommentListResult bean) {
        // Reads the field at response time. A page change between request and response would
        // therefore pick the wrong mode.
        if (page == 1) {
            commentAdapter.setData(bean.getCommentList());
        } else {
            commentAdapter.addData(bean.getCommentList());
        }
    }


    /**
     * Enters reply mode for a top-level comment: it opens the keyboard, shows the target user's
     * name and replaces the send listener. The reply goes out with parentLevel 0 and the comment's
     * id. On success, setCommentReplyMessage inserts the reply at position and restores comment
     * mode. On failure only the dialog closes, and reply mode stays.
     */
    @Override
    public void addReply(CommentInfo commentInfo, int position) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(commentInfo.getUserName());
        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(getActivity(), "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = (isSuccess, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) {
                    return;
                }
                ProgressDialog.instance(getActivity(), TAG).show();
                // This length check runs after login and after the dialog is shown, so the dialog
                // is dismissed before the toast.
                if (content.length() > 500) {
                    ProgressDialog.dismiss(TAG);
                    ToastUtils.showShortToast(getActivity(), getResources().getString(R.string.comment_context_long));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("commentId", String.valueOf(commentInfo.getId()));
                data.put("userId", String.valueOf(info.getId()));
                data.put("userNickname", info.getNickname());
                data.put("userPic", info.getHeadPic());
                data.put("content", content);
                data.put("parentUserId", String.valueOf(commentInfo.getUserId()));
                data.put("parentUserNickname", commentInfo.getUserName());
                // orgChannelId is sent as the fixed value "6" for every reply from this fragment.
                data.put("orgChannelId", "6");
                data.put("classId", classId);
                data.put("parentLevel", "0");
                CommentHelper.addCommentReplay(data, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onMsg(int i, String s) {
                        ProgressDialog.dismiss(TAG);
                    }

                    @Override
                    public void onSuccess(ReplyModel dataModel) {
                        ProgressDialog.dismiss(TAG);
                        setCommentReplyMessage(dataModel.domain, position);
                        ToastUtils.showShortToast(getContext(), "发送成功");
                    }
                });
            };
            UserInfo.isSyncLogin(getActivity());
        });
    }

    /**
     * Forwards an adapter deletion to the host as type -1. Nothing happens when no callback is
     * set.
     */
    @Override
    public void onUpdateUiDatas() {
        if (null != addCommentCallback) {
            addCommentCallback.callBack(-1);
        }
    }


    /**
     * Replies to an existing reply. The commentId comes from the reply, so the new entry joins the
     * same parent comment's thread. parentLevel is 1, and the parent user is the reply's author.
     */
    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment replayListBean) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(replayListBean.getUserNickName());
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(final String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(getActivity(), "请输入内容");
                    return;
                }
                TrafficRadioApplication.onLoginInterface = (isSuccess, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isSuccess) {
                        return;
                    }
                    ProgressDialog.instance(getActivity(), TAG).show();
                    Map<String, String> data = new HashMap<>();
                    data.put("commentId", String.valueOf(replayListBean.getCommentId()));
                    data.put("userId", String.valueOf(info.getId()));
                    data.put("userNickname", info.getNickname());
                    data.put("userPic", info.getHeadPic());
                    data.put("content", content);
                    data.put("parentUserId", String.valueOf(replayListBean.getUserId()));
                    data.put("parentUserNickname", replayListBean.getUserNickName());
                    data.put("orgChannelId", "6");
                    data.put("classId", classId);
                    data.put("parentLevel", "1");
                    CommentHelper.addCommentReplay(data, new DataSource.CallTypeBack<ReplyModel>() {
                        @Override
                        public void onMsg(int i, String s) {
                            ProgressDialog.dismiss(TAG);
                        }

                        @Override
                        public void onSuccess(ReplyModel dataModel) {
                            ProgressDialog.dismiss(TAG);
                            setCommentReplyMessage(dataModel.domain, position);
                            // This path uses showToast, while the top-level reply path uses
                            // showShortToast.
                            ToastUtils.showToast(getContext(), "发送成功");
                        }
                    });
                };
                UserInfo.isSyncLogin(getActivity());
            }
        });
    }

    /**
     * Posts a top-level text comment. All media fields are sent as empty strings, and
     * fatherClassId repeats classId.
     */
    private void addComment(String content, UserInfo info){
        ProgressDialog.instance(getContext(), TAG).show();
        Map<String, String> data = new HashMap<>();
        data.put("domainId", domainId);
        data.put("domainTitle", title);
        data.put("userId", String.valueOf(info.getId()));
        data.put("userName", info.getNickname());
        data.put("phone", info.getPhone());
        data.put("userPic", info.getHeadPic());
        data.put("content", content);
        data.put("classId", classId);
        data.put("fatherClassId", classId);
        data.put("picUrl", "");
        data.put("videoUrl", "");
        data.put("videoImageUrl", "");
        data.put("voiceUrl", "");
        data.put("voiceLength", "");
        data.put("videoHeight", "");
        data.put("videoWidth", "");

        CommentHelper.addComment(data, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int i, String s) {
                // Shows the server's message and closes the input, but leaves the typed text in
                // place.
                ToastUtil.showShortToast(getContext(), s);
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
            }

            @Override
            public void onSuccess(final CommentListResult dataModel) {
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
                ToastUtils.showShortToast(getContext(), "评论成功");
                // A successful post reloads from page 1 rather than inserting locally, so the new
                // comment appears in server order.
                page = 1;
                getCommentList();
            }
        });
    }

    /**
     * Copies the server's reply fields into a new Comment and passes it to the adapter row at pos.
     * It then leaves reply mode by resetting the hint and reinstalling commentSendListener.
     */
    private void setCommentReplyMessage(CommentReply.Comment comment, int pos) {
        CommentReply.Comment reply = new CommentReply.Comment();
        reply.setCommentId(comment.getCommentId());
        reply.setContent(comment.getContent());
        reply.setId(comment.getId());
        reply.setParentLevel(comment.getParentLevel());
        reply.setParentUserId(comment.getParentUserId());
        reply.setParentUserNickName(comment.getParentUserNickName());
        reply.setUserId(comment.getUserId());
        reply.setUserNickName(comment.getUserNickName());
        reply.setUserPic(comment.getUserPic());
        commentAdapter.changeReplyNum(pos, reply);
        keyboardFragment.hideEmoji();
        keyboardFragment.setCommonMsg();
        keyboardFragment.setOnSendClickListener(commentSendListener);
    }

    /**
     * Only type 0 is sent from this class, when the close button is pressed.
     */
    public interface CommentCallBack{
        void callBack(int type);
    }

    /**
     * Only type -1 is sent from this class, after the adapter reports a deleted message.
     */
    public interface AddCommentCallback {
        void callBack(int type);
    }

    /**
     * Returns this, so the call can be chained onto newInstance.
     */
    public VoiceCommentFragment setAddCommentCallback(AddCommentCallback addCommentCallback) {
        this.addCommentCallback = addCommentCallback;
        return this;
    }
}
