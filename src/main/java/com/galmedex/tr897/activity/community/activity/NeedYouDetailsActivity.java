/*
 * Shows one "need you" post, picked by the domainId and classId intent extras, with its paged
 * comment list. It lets the user comment, reply to comments, like the post or a comment, collect
 * the post and share it. Each server reply arrives in a DataSource.CallTypeBack that writes into
 * the views and into the shared fields modelBean, likeNum, anwserNum, allCommentCount and page.
 * Actions that need an account put a handler in the static
 * TrafficRadioApplication.onLoginInterface, then call UserInfo.isSyncLogin. The keyboard fragment
 * holds one send listener at a time, which addComment and the two reply callbacks replace in turn.
 */
package com.galmedex.tr897.activity.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.common.CommonCommentAdapter;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.NeedYouBean;
import com.galmedex.tr897.net.model.NeedYouDetail;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own listener for pull-to-refresh and load-more (onRefresh, onLoadMore), for the
 * adapter's two reply taps (addReply, setOnAddParentCommentReply) and for comment deletion
 * (onUpdateUiDatas).
 */
public class NeedYouDetailsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, CommonCommentAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, CommonCommentAdapter.OnDeleteMsgSuccessListener {

    @BindView(R.id.tv_title_item)
    TextView tvTitleItem;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_content)
    TextView tvContent;
    //Fragment
    private KeyboardSimpleFragment keyboardFragment;
    @BindView(R.id.for_back)
    View forBack;
    /**
     * Starts as "30", but initTopTitle overwrites it with the classId extra, which is null when
     * that extra is absent. It is sent as classId in the list, collect, like and reply requests,
     * and as both classId and fatherClassId when posting a comment.
     */
    private String classId = String.valueOf(30);
    private CommonCommentAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    /**
     * Mirrors the keyboard fragment's add-panel state as reported to setOnKeyboardAddShowListener;
     * while it is true, keyBoardHide keeps the current send listener instead of switching back to
     * posting mode.
     */
    private boolean emojiShow = false;
    @BindView(R.id.tv_all_anwser)
    TextView tvAllAnwser;
    /**
     * Set together with modelBean.isCollect in setData, collect and cancelCollect, but toCollect
     * decides from modelBean.isCollect, not from this flag.
     */
    private boolean isToCollect = true;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    //回答的数量 默认0
    private int anwserNum = 0;
    //喜欢的人的数量 默认0
    private int likeNum = 0;
    /**
     * True means the next tap on the useful button adds a like for the post; setData seeds it from
     * likeIt, and only the post branches of addLike and cancelLike flip it.
     */
    private boolean isToLike = true;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * Id of the last comment in the most recently received non-empty page; stays 0 until such a
     * page arrives.
     */
    private long maxId;
    // ########需要你团队数据
    private String domainId;
    /**
     * Post data from the last successful detail request; null until the first one arrives, which
     * is why toCollect returns early while it is null.
     */
    private NeedYouBean modelBean;
    @BindView(R.id.rv_pic)
    RecyclerView rvImage;
    @BindView(R.id.ll_dianzan)
    AutoLinearLayout llDianzan;

    /**
     * One-based comment page requested by getCommentList. Refresh and a new comment reset it to 1;
     * onLoadMore increments it. Page 1 replaces the adapter's list, any higher page appends to it.
     */
    private int page = 1;
    /**
     * Total shown in the 全部评论 header. A page-1 load takes it from the server count; after that it
     * goes up by one per posted comment and down by one per deletion. Example: the server says 5
     * and the user posts once, so the header shows 6 until the reload replaces it with the
     * server's count.
     */
    private int allCommentCount = 0;
    //分享bean
    private ShareConfig shareConfig;
    public static final String TAG = NeedYouDetailsActivity.class.getSimpleName();
    @BindView(R.id.iv_heart)
    ImageView mIvHeart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTopTitle must run before the two requests because it reads the domainId and classId
        // they send. initFragment must run before addComment, which dereferences keyboardFragment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_you_details);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,false);
        initTopTitle();
        getNeedYouDetails();
        getCommentList();
        initFragment();
        addComment();
    }
    /**
     * <p>
     * 初始化Fragment
     */
    private void initFragment() {
        keyboardFragment = KeyboardSimpleFragment.instance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.keyboard_bottom, keyboardFragment);
        fragmentTransaction.show(keyboardFragment);
        fragmentTransaction.commit();
        // While the soft keyboard is up, the forBack overlay is visible, so a tap on it can
        // collapse the input.
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);

            }

            @Override
            public void keyBoardHide(int height) {
                // The overlay is decided 110 ms later from isEmojiShow at that moment. It stays if
                // the emoji panel is showing when the keyboard closes, and is hidden otherwise.
                new Handler().postDelayed(() -> {
                    if (keyboardFragment.isEmojiShow()) {
                        forBack.setVisibility(View.VISIBLE);
                    } else {
                        forBack.setVisibility(View.GONE);
                    }
                }, 110);
                // Unless the add panel is open, closing the keyboard drops any reply target.
                // setCommonMsg runs and addComment reinstalls the post-comment send listener,
                // replacing one that addReply or setOnAddParentCommentReply put in.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    addComment();
                }
            }
        });
        // The add panel showing or hiding drives the overlay directly and records the state in
        // emojiShow.
        keyboardFragment.setOnKeyboardAddShowListener(isShow -> {
            emojiShow = isShow;
            if (isShow) {
                forBack.setVisibility(View.VISIBLE);
            } else {
                forBack.setVisibility(View.GONE);
            }
        });
        // A tap on the overlay resets and closes both the keyboard and the emoji panel and returns
        // the input to posting mode.
        forBack.setOnClickListener(v -> {
            if (keyboardFragment != null) {
                keyboardFragment.resetKeyboard();
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
                addComment();
            }
        });
    }

    /**
     * <p>
     * 发表评论
     */
    private void addComment() {
        // Only registers the listener; nothing is sent until the fragment reports a send. Empty
        // text gets a toast. Text longer than 500 characters is rejected before any login check;
        // for example, 501 characters shows comment_context_long and sends nothing.
        keyboardFragment.setOnSendClickListener(msg -> {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShortToast(NeedYouDetailsActivity.this, "请输入内容");
            } else {
                if (msg.length() > 500) {
                    ToastUtils.showShortToast(NeedYouDetailsActivity.this, getResources().getString(R.string.comment_context_long));
                    return;
                }
                // The handler clears the static slot on entry and stops if login failed; otherwise
                // it posts the captured text with the UserInfo from the login result.
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) {
                        return;
                    }
                    addComment(msg, userInfo);
                };
                UserInfo.isSyncLogin(NeedYouDetailsActivity.this);
            }
        });
    }

    /**
     * Posts a top-level comment without media: the picture, video and voice fields are sent as
     * empty strings. The TAG-keyed progress dialog is shown here and dismissed in both outcomes.
     */
    private void addComment(String content, UserInfo userInfo) {
        ProgressDialog.instance(NeedYouDetailsActivity.this, TAG).show();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);//需要你的ID
        // modelBean is set only in setData; until the details reply arrives the title is sent empty.
        params.put("domainTitle", modelBean == null ? "" : modelBean.title);//需要你的title
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        params.put("phone", userInfo.getPhone());
        params.put("userPic", userInfo.getHeadPic());
        params.put("content", content);//评论的内容
        params.put("classId", classId);//模块id
        params.put("fatherClassId", classId);//传模块id
        params.put("picUrl", "");
        params.put("videoUrl", "");//视频地址
        params.put("videoImageUrl", "");//视频封面
        params.put("voiceUrl", "");//语音地址
        params.put("voiceLength", "");//语音时长
        params.put("videoHeight", "");//如果是视频，记得拿到视频高度繁殖过来
        params.put("videoWidth", "");//如果是视频，拿到视频宽度传过来

        CommentHelper.addComment(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // The server's message is toasted and the emoji panel and overlay are closed;
                // unlike onSuccess, hideSoftInput is not called.
                ToastUtil.showShortToast(NeedYouDetailsActivity.this, msg);
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(CommentListResult model) {
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                keyboardFragment.hideSoftInput();
                // 到时刷新一下，页面重新加载第一页
                anwserNum++;
                // Counters are bumped locally first, so the header updates before the reload
                // arrives.
                tvResult.setText("回答" + anwserNum);
                allCommentCount++;
                tvAllAnwser.setText("全部评论(" + allCommentCount + ")");
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                showSuccMessage("评论成功");
                // Page goes back to 1 before reloading, so setCommentData replaces the list and
                // resets allCommentCount to the server's count.
                page = 1;
                getCommentList(); // 刷新全部评论
            }
        });


    }

    /**
     * <p>
     * 初始化标题
     */
    private void initTopTitle() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and that value then goes into every
        // request's classId or domainId.
        classId = intent.getStringExtra("classId");
        domainId = intent.getStringExtra("domainId");
        AutoRelativeLayout mLeftBackIcon = findViewById(R.id.rl_back);
        TextView mTitleNameTextView = findViewById(R.id.tv_title);
        mTitleNameTextView.setText("需要你详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        // Each of the four views gets its own OnClickOnceListener built with a period of 400;
        // singleClick routes the click by view id.
        mLeftBackIcon.setOnClickListener(new OnClickOnceListener(400));
        ivRight.setOnClickListener(new OnClickOnceListener(400));
        llCollect.setOnClickListener(new OnClickOnceListener(400));
        llDianzan.setOnClickListener(new OnClickOnceListener(400));
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves as part of the surrounding NestedScrollView
        // instead of scrolling by itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // 回复评论的回调
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        // 删除评论回调
        mAdapter.setOnDeleteMsgSuccessListener(this);
        // A like tap on a comment row goes through login. A comment whose getUserLike() is "0"
        // gets addLike; any other value gets cancelLike. Both pass isComment true and the tapped
        // position, so the adapter row is updated through changeLikeState.
        mAdapter.setOnClickLisener((position, t) -> {
            Log.d(TAG, t.getUserLike()+"---");
            // 直接调取登录
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) return;
                if ("0".equals(t.getUserLike())) {
                    addLike(true, String.valueOf(t.getId()), userInfo, position);
                } else {
                    cancelLike(true, String.valueOf(t.getId()), userInfo, position);
                }
            };
            UserInfo.isSyncLogin(NeedYouDetailsActivity.this);
        });


    }

    /**
     * <p>
     * 喜欢
     *
     * @param isComment 当前是否是对评论的喜欢
     * @param id        当前喜欢的ID(评论ID 或者 当前大类ID)
     * @param userInfo  登录信息
     */
    private void addLike(boolean isComment, String id, UserInfo userInfo, int position) {
        // One request shape serves comments and the post. For a comment, domainId is the comment
        // id and classId is the fixed "11". For the post, domainId is this page's domainId and
        // classId the page's classId. Failures are ignored without a message.
        Map<String, String> params = new HashMap<>();
        params.put("domainId", id);// 当前 评论的ID doominID
        params.put("classId", isComment ? String.valueOf(11) : classId);// 当评论ID时传11
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());

        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object obj) {
                // A comment row is switched through changeLikeState(position, true). For the post,
                // position is -1 and unused, and likeNum rises by one: 3 becomes "有用4" in the
                // highlight colour, and the next tap will cancel.
                if (isComment) {
                    mAdapter.changeLikeState(position, true);
                } else {
                    likeNum++;
                    tvUse.setText("有用" + likeNum);
                    tvUse.setTextColor(getResources().getColor(R.color.color_FFA519));
                    isToLike = false;
                }
            }
        });
    }

    /**
     * <p>
     * 取消喜欢
     *
     * @param isComment 当前是否是对评论的取消喜欢
     * @param id        当前喜欢的ID(评论ID 或者 当前大类ID)
     * @param userInfo  登录信息
     */
    private void cancelLike(boolean isComment, String id, UserInfo userInfo, int position) {
        // Mirror of addLike through CommentHelper.cancelLike. A comment row is set to unliked. For
        // the post, likeNum drops by one (4 becomes "有用3"), the text turns grey and the next tap
        // will like again.
        Map<String, String> params = new HashMap<>();
        params.put("domainId", id);// 当前 评论的ID doominID
        params.put("classId", isComment ? String.valueOf(11) : classId);// 当评论ID时传11
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());

        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object obj) {
                if (isComment) {
                    mAdapter.changeLikeState(position, false);
                } else {
                    likeNum--;
                    tvUse.setText("有用" + likeNum);
                    tvUse.setTextColor(getResources().getColor(R.color.color_BBB));
                    isToLike = true;
                }
            }
        });
    }

    /**
     * <p>
     * 收藏
     */
    private void toCollect() {
        // After login, getNeedYouDetails only starts a new detail request. The check that follows
        // reads the modelBean already held and returns if no detail has loaded yet. isCollect == 1
        // leads to cancelCollect; any other value leads to collect.
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!isLogin) return;
            getNeedYouDetails();
            if (modelBean == null) return;
            if (modelBean.isCollect == 1) {//已收藏请求取消收藏
                cancelCollect();
            } else {//去收藏
                collect();
            }
        };
        UserInfo.isSyncLogin(NeedYouDetailsActivity.this);
    }

    /**
     * userId comes from the stored UserInfo instance, not from a login callback. This pair uses
     * the untagged ProgressDialog.instance and dismiss, while the comment and reply requests use
     * the TAG-keyed ones. modelBean is non-null here because toCollect returns first when it is
     * null.
     */
    private void collect() {
        ProgressDialog.instance(NeedYouDetailsActivity.this).show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(NeedYouDetailsActivity.this).getId()));
        params.put("domainId", domainId);
        params.put("classId", classId);

        CommentHelper.collect(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NeedYouDetailsActivity.this, "收藏失败");
                // On failure isCollect is put back to 0, so the next tap tries to collect again.
                modelBean.isCollect = 0;
            }

            @Override
            public void onSuccess(Object obj) {
                ProgressDialog.dismiss();
                // On success the button shows the collected icon and the "已收藏" label, coloured
                // grey in mourn mode and highlighted otherwise.
                modelBean.isCollect = 1;
                ivCollect.setImageResource(R.mipmap.icon_collect_pressed);
                tvCollect.setTextColor(BaseApplication.isMournModel ? getResources().getColor(R.color.gray) : getResources().getColor(R.color.color_FFA519));
                tvCollect.setText("已收藏");
                isToCollect = false;
            }
        });
    }

    private void cancelCollect() {
        ProgressDialog.instance(NeedYouDetailsActivity.this).show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(NeedYouDetailsActivity.this).getId()));
        params.put("domainId", domainId);
        params.put("classId", classId);

        // Mirror of collect through CommentHelper.cancelOne. Failure puts isCollect back to 1;
        // success sets it to 0 and restores the normal icon, the grey text and the "收藏" label.
        CommentHelper.cancelOne(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NeedYouDetailsActivity.this, "取消收藏失败");
                modelBean.isCollect = 1;
            }

            @Override
            public void onSuccess(Object obj) {
                ProgressDialog.dismiss();
                modelBean.isCollect = 0;
                ivCollect.setImageResource(R.mipmap.icon_collect_normal);
                tvCollect.setTextColor(getResources().getColor(R.color.color_BBB));
                tvCollect.setText("收藏");
                isToCollect = true;
            }
        });
    }

    /**
     * <p>
     * 获取全部评论
     */
    private void getCommentList() {
        // Requests the current page with 10 rows for this post. page is not changed here, so
        // callers set it first. Both outcomes stop the refresh and load-more indicators, and only
        // a non-null result reaches setCommentData.
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);//改成需要你的ID
        params.put("classId", classId);//改成传需要你的id
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(10));

        CommentHelper.getCommentList(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult model) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (model == null) return;
                setCommentData(model);
            }
        });

    }

    /**
     * <p>
     * 解析评论列表数据
     *
     * @param model
     */
    private void setCommentData(CommentListResult model) {
        if (model == null) return;
        List<CommentInfo> list = model.getCommentList();
        Log.e("wh", "model.size():---" + list.size());
        if (list.size() > 0) {
            // Records the id of the last item of this page; an empty page leaves the previous
            // value.
            maxId = list.get(list.size() - 1).getId();
            Log.e("wh", "maxId:---" + maxId);
        }
        // Page 1 resets the header count from the server and replaces the adapter content; any
        // other page appends. Example: a refresh loads page 1 and replaces the list, then two
        // load-mores fetch pages 2 and 3 and append each.
        if (page == 1) {
            allCommentCount = model.getCount();
            // 设置全部评论的数量
            tvAllAnwser.setText("全部评论(" + model.getCount() + ")");
            refreshAndLoadMoreUtils.setRefreshing(false);
            mAdapter.setData(list);
            return;
        }
        mAdapter.addData(list);
        refreshAndLoadMoreUtils.setLoadMore(false);
    }

    /**
     * <p>
     * 获取需要你详情
     */
    private void getNeedYouDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("id", domainId);
        // Called from onCreate, onRefresh and toCollect. Errors go to showErrMessage; a reply goes
        // to setData.
        CircleHelper.getNeedYouDetail(params, new DataSource.CallTypeBack<NeedYouDetail>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(NeedYouDetail model) {
                setData(model);
            }
        });
    }

    private void setData(NeedYouDetail model) {
        // A null reply leaves the screen unchanged. Otherwise likeNum and anwserNum are reseeded
        // from the server, so local +1/-1 changes are replaced on every detail load.
        if (model != null) {
            modelBean = model.result;
            // 设置分享的bean
            shareConfig = model.result.shareConfig;
            GlideUtils.loadCircleHead(NeedYouDetailsActivity.this, modelBean.userImg, ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            //判断 是否是VIP
            Util.setHeadImageForVip(modelBean.isVip, ivVip);
            tvTitleItem.setText(modelBean.title);
            tvName.setText(modelBean.contacts);
            // creationDate is passed to new Date(long), meaning milliseconds since the epoch; the
            // same relative text fills both the date and the time view.
            tvDate.setText(RelativeDateFormat.format(new Date(modelBean.creationDate)));
            tvTime.setText(RelativeDateFormat.format(new Date(modelBean.creationDate)));
            tvContent.setText(modelBean.content);
            //有用人数
            likeNum = modelBean.likes;
            tvUse.setText("有用" + modelBean.likes);
            tvResult.setText("回答" + modelBean.commentcount);
            anwserNum = modelBean.commentcount;
            // likeIt 0 makes the next tap a like and shows the text grey; any other value makes it
            // a cancel and highlights the text (grey in mourn mode).
            if (modelBean.likeIt == 0) {
                isToLike = true;
                tvUse.setTextColor(getResources().getColor(R.color.color_BBB));
            } else {
                isToLike = false;
                tvUse.setTextColor(BaseApplication.isMournModel ? getResources().getColor(R.color.gray) : getResources().getColor(R.color.color_FFA519));
            }
            // 设置是否收藏
            if (modelBean.isCollect == 1) {
                this.isToCollect = false;
                ivCollect.setImageResource(R.mipmap.icon_collect_pressed);
                tvCollect.setTextColor(BaseApplication.isMournModel ? getResources().getColor(R.color.gray) : getResources().getColor(R.color.color_FFA519));
                tvCollect.setText("已收藏");
            } else {
                this.isToCollect = true;
                ivCollect.setImageResource(R.mipmap.icon_collect_normal);
                tvCollect.setTextColor(getResources().getColor(R.color.color_BBB));
                tvCollect.setText("收藏");
            }

            // imgUrls is split on commas, so "a.jpg,b.jpg" gives two cells, laid out three per
            // row. A new adapter and layout manager are set on every detail load, including
            // refreshes.
            List<String> list = Arrays.asList(model.result.imgUrls.split(","));
            NewImgAdapter imgAdapter = new NewImgAdapter(this, list);
            rvImage.setLayoutManager(new GridLayoutManager(this, 3));
            rvImage.setAdapter(imgAdapter);
            rvImage.setFocusableInTouchMode(false);
            rvImage.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * 子类标题边的事件
     */
    private class OnClickOnceListener extends OnDelayClickListener {
        public OnClickOnceListener(long timePeriod) {
            super(timePeriod);
        }

        /**
         * Back, share, collect and useful are told apart by view id. Share does nothing until a
         * detail reply has supplied shareConfig.
         */
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.rl_back://返回键
                    onBackPressed();
                    break;

                case R.id.iv_right: // 分享

                    if (shareConfig != null) {
                        // ShareBean is filled from shareConfig, with its domain id written to both
                        // id and domainId.
                        ShareBean bean = new ShareBean();
                        bean.setId(shareConfig.getDomainId());
                        bean.setShareTitle(shareConfig.getTitle());
                        bean.setShareDes(shareConfig.getDescription());
                        bean.setShareUrl(shareConfig.getShareUrl());
                        bean.setShareThump(shareConfig.getImgUrl());
                        bean.setDomainId(shareConfig.getDomainId());
                        bean.setClassId(shareConfig.getClassId());

                        showBottomShareDialog(bean);
                    }

                    break;
                case R.id.ll_collect://收藏
                    toCollect();
                    break;
                case R.id.ll_dianzan://有用
                    toLikeOrCancelLike();
                    break;

            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reloads both the post and the first comment page; page must be reset before
        // getCommentList because that method reads the field.
        getNeedYouDetails();
        page = 1;
        getCommentList();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // Advances page before the request, so the reply takes the append branch of
        // setCommentData.
        page++;
        getCommentList();
    }

    /**
     * <P>删除评论后刷新 全部评论的数量
     */
    @Override
    public void onUpdateUiDatas() {
        // 删除评论时改变数据
        allCommentCount = allCommentCount - 1;
        // Both counters drop by one: for example, 回答6 becomes 回答5 and 全部评论(6) becomes 全部评论(5).
        anwserNum = anwserNum - 1;
        tvResult.setText("回答" + anwserNum);
        tvAllAnwser.setText("全部评论(" + allCommentCount + ")");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * <p>
     * 登录后点赞或取消点赞
     */
    private void toLikeOrCancelLike() {
        // 直接调取登录
        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
            @Override
            public void onLoginResult(boolean isLogin, UserInfo info) {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) return;
                // isToLike picks the action for the post itself. domainId is passed as the id, and
                // position is -1 because no adapter row is involved.
                if (isToLike) {
                    addLike(false, domainId, info, -1);
                } else {
                    cancelLike(false, domainId, info, -1);
                }
            }
        };
        UserInfo.isSyncLogin(NeedYouDetailsActivity.this);
    }

    @Override
    public void addReply(CommentInfo commentInfo, int position) {
        // 回复评论
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(commentInfo.getUserName());
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToast(NeedYouDetailsActivity.this, "请输入内容");
                } else {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean isLogin, UserInfo info) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin) return;
                            ProgressDialog.instance(NeedYouDetailsActivity.this, TAG).show();
                            // Here the 500-character limit is checked only after login and after
                            // the dialog is shown, so the dialog is dismissed before returning.
                            if (msg.length() > 500) {
                                ProgressDialog.dismiss(TAG);
                                ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                                return;
                            }
                            Map<String, String> params = new HashMap<>();
                            // commentId and the parentUser fields come from the tapped comment;
                            // the user fields come from the login result. orgChannelId is always
                            // "6".
                            params.put("commentId", commentInfo.getId() + "");//评论的ID
                            params.put("userId", info.getId() + "");//用户ID
                            params.put("userNickname", info.getNickname());//用户名
                            params.put("userPic", info.getHeadPic());//用户头像
                            params.put("content", msg);//内容
                            params.put("parentUserId", commentInfo.getUserId() + "");//回复人
                            params.put("parentUserNickname", commentInfo.getUserName());//回复人
                            params.put("orgChannelId", "6");//传6
                            params.put("classId", classId);
                            params.put("parentLevel", "0");//一级评论传0 二级评论回复传1
                            CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                                @Override
                                public void onMsg(int code, String msg) {
                                    ProgressDialog.dismiss(TAG);
                                }

                                @Override
                                public void onSuccess(ReplyModel model) {
                                    ProgressDialog.dismiss(TAG);
                                    // The returned reply goes to setCommentReplyMessage with the
                                    // row position captured when the reply was started.
                                    setCommentReplyMessage(model.domain, position);
                                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                                }
                            });
                        }
                    };
                    UserInfo.isSyncLogin(NeedYouDetailsActivity.this);
                }
            }
        });
    }

    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment replayListBean) {
        // 评论中的item点击回复
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(replayListBean.getUserNickName());
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToast(NeedYouDetailsActivity.this, "请输入内容");
                } else {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean isLogin, UserInfo info) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin) return;
                            ProgressDialog.instance(NeedYouDetailsActivity.this, TAG).show();
                            Map<String, String> params = new HashMap<>();
                            params.put("commentId", replayListBean.getCommentId() + "");//评论的id
                            params.put("userId", info.getId() + "");//评论的人的ID
                            params.put("userNickname", info.getNickname());//评论的人的Nickname
                            params.put("userPic", info.getHeadPic());//评论的人的头像
                            params.put("content", msg);//评论的内容
                            params.put("parentUserId", replayListBean.getUserId() + "");//回复人
                            params.put("parentUserNickname", replayListBean.getUserNickName());//回复人
                            params.put("orgChannelId", "6");//传6
                            params.put("classId", classId);
                            params.put("parentLevel", "1");//一级评论传0 二级评论回复传1

                            CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                                @Override
                                public void onMsg(int code, String msg) {
                                    ProgressDialog.dismiss(TAG);
                                }

                                @Override
                                public void onSuccess(ReplyModel model) {
                                    ProgressDialog.dismiss(TAG);
                                    // The row position is the one the adapter passed when the
                                    // inner reply was tapped, so the new entry lands under the
                                    // same comment.
                                    setCommentReplyMessage(model.domain, position);
                                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                                }
                            });

                        }
                    };
                    UserInfo.isSyncLogin(NeedYouDetailsActivity.this);
                }
            }
        });
    }

    /**
     * <p>
     * 回复评论成功后处理的事件
     */
    private void setCommentReplyMessage(CommentReply.Comment domain, int position) {
        // With status 1, a fresh CommentReply.Comment is built from the returned fields and handed
        // to changeReplyNum for the row at position. Any other status only shows the success
        // message. Either way the emoji panel and overlay close and the input returns to posting
        // mode through setCommonMsg and addComment.
        ProgressDialog.dismiss(TAG);
        if (domain.getStatus() == 1) {
            CommentReply.Comment comment = new CommentReply.Comment();
            comment.setCommentId(domain.getCommentId());
            comment.setContent(domain.getContent());
            comment.setId(domain.getId());
            comment.setParentLevel(domain.getParentLevel());
            comment.setParentUserId(domain.getParentUserId());
            comment.setParentUserNickName(domain.getParentUserNickName());
            comment.setUserId(domain.getUserId());
            comment.setUserNickName(domain.getUserNickName());
            comment.setUserPic(domain.getUserPic());
            mAdapter.changeReplyNum(position, comment);
        } else {
            showSuccMessage(getResources().getString(R.string.send_comment_ok));
        }
        keyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        keyboardFragment.setCommonMsg();
        addComment();
    }
}
