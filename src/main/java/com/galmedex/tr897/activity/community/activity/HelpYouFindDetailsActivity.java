/*
 * Shows one help-you-find post with its like and collect toggles, a paged comment list and a
 * bottom keyboard fragment for posting comments and replies. onCreate binds the views, builds the
 * adapter and paging helper, reads domainId and classId from the intent, fires the detail and
 * first-page comment requests, then adds the keyboard and registers its send listener. The
 * isToLike and isToCollect flags, page and allCommentCount are shared between the click handlers
 * and the network callbacks. Each write action first sets the static
 * TrafficRadioApplication.onLoginInterface hook and then calls UserInfo.isSyncLogin, and the
 * request is only sent from that hook when login succeeds. The keyboard's send listener is
 * switched between top-level comment mode and reply mode as the user picks a target.
 */
package com.galmedex.tr897.activity.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.SeeKList;
import com.galmedex.tr897.net.model.SeekDetail;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the paging listener and the comment adapter's reply, nested-reply and delete-success
 * listeners, so those events arrive as calls on this activity.
 */
public class HelpYouFindDetailsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, CommonCommentAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, CommonCommentAdapter.OnDeleteMsgSuccessListener {

    private static final String TAG = HelpYouFindDetailsActivity.class.getSimpleName();
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it, so nothing
     * that touches them may run earlier.
     */
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_title_item)
    TextView tvTitleItem;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gv_pic)
    RecyclerView gvPic;
    @BindView(R.id.iv_content_bg)
    ImageView ivContentBg;
    @BindView(R.id.iv_found_item)
    ImageView ivFoundItem;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzan_num)
    TextView tvDianzanNum;
    @BindView(R.id.iv_browse)
    ImageView ivBrowse;
    @BindView(R.id.tv_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_all_comment_num)
    TextView tvAllCommentNum;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Wraps mRefreshLayout; getCommentList's callbacks clear both its refresh and load-more
     * indicators whatever the outcome.
     */
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private CommonCommentAdapter mAdapter;
    /**
     * Created in initKeyBoard; addComment, addReply, the nested-reply handler and the comment
     * callbacks all dereference it, so it must exist before any of them runs.
     */
    private KeyboardSimpleFragment keyboardFragment;
    /**
     * Taken from the detail response in setDetails and null until then, so the share button does
     * nothing before the first detail arrives.
     */
    private ShareConfig shareConfig;
    /**
     * Checked in onClick with the tapped view's id to drop repeated taps on collect and like.
     */
    private AntiShake util;//防止多次点击


    /**
     * Assigned from the detail response in setDetails and replaced again on every pull-to-refresh.
     */
    private SeeKList.SeekBean bean;//帮你找详情

    /**
     * Seeded from likeIt in setDetails and flipped by addLike and cancelLike only when a
     * post-level request succeeds; toLikeOrCollect reads it to pick the request.
     */
    private boolean isToLike = true;//true为未点赞，执行点赞；false为已点赞，执行取消点赞
    /**
     * Seeded from isCollect in setDetails; addOrCancelCollect flips it on success and sets it back
     * to its previous value on failure.
     */
    private boolean isToCollect = true;//true为未收藏，执行添加收藏；false为已收藏，执行取消收藏
    /**
     * Copied from bean.likes in setDetails.
     */
    private int likeNum;
    /**
     * Channel id sent with the comment, like, collect and reply requests for this post; getData
     * replaces the default whenever the activity has an intent.
     */
    private String classId = String.valueOf(35);
    /**
     * Post id from the intent, sent as "id" for the detail request and as "domainId" for comments,
     * likes and collects.
     */
    private String domainId;
    /**
     * Set from the server count when page 1 loads, raised by one after a posted comment and
     * lowered by one in onUpdateUiDatas; the header text always shows this value after those
     * changes.
     */
    private int allCommentCount = 0;//所有评论的个数
    /**
     * Mirrors whether the keyboard fragment's add panel is open; keyBoardHide only resets the send
     * mode when it is false.
     */
    private boolean emojiShow = false;//表情是否显示
    /**
     * One-based comment page: reset to 1 on refresh and after posting, raised by onLoadMore.
     * setCommentData replaces the list on page 1 and appends on any later page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: getData must precede both requests because they send domainId
        // and classId, and initKeyBoard must precede addComment because the send listener is set
        // on keyboardFragment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_find_details);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,false);
        initView();
        getData();//获取传递的参数
        getHelpYouFindDetails();
        getCommentList();
        initKeyBoard();
        addComment();//添加评论
    }

    //添加评论
    private void addComment() {
        // Puts the keyboard into top-level comment mode. Reply handlers install their own send
        // listener, and keyBoardHide, the forBack tap and setCommentReplyMessage call this again
        // to switch back.
        keyboardFragment.setOnSendClickListener(sendMessage -> {
            //发送消息
            if (TextUtils.isEmpty(sendMessage)) {
                ToastUtils.showShortToast(HelpYouFindDetailsActivity.this, "请输入内容");
            } else if (sendMessage.length() > 500) {
                ToastUtils.showShortToast(HelpYouFindDetailsActivity.this, this.getResources().getString(R.string.comment_context_long));
            } else {
                //请求登录
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean sucess, UserInfo userInfo) {
                        // The hook clears itself first so a later login result from elsewhere
                        // cannot post this comment again.
                        TrafficRadioApplication.onLoginInterface = null;
                        if (sucess) {
                            //发表一级评论
                            addComment(sendMessage, userInfo);
                        }
                    }
                };

                // The comment is sent only from the hook set just above, and only when it reports
                // success.
                UserInfo.isSyncLogin(this);
            }
        });
    }


    //键盘
    private void initKeyBoard() {
        // The fragment is added into the keyboard_bottom container and shown in a single
        // transaction.
        keyboardFragment = KeyboardSimpleFragment.instance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.keyboard_bottom, keyboardFragment);
        ft.show(keyboardFragment);
        ft.commit();
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The forBack overlay is shown while the soft keyboard is up, so a tap outside the
                // input can close it.
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The check runs 110 ms after the hide event, so it reads the fragment's emoji
                // state after the keyboard has gone: the overlay stays if the emoji panel is open
                // and hides otherwise.
                new Handler().postDelayed(() -> {
                    if (keyboardFragment.isEmojiShow()) {
                        forBack.setVisibility(View.VISIBLE);
                    } else {
                        forBack.setVisibility(View.GONE);
                    }
                }, 110);


                // When the add panel is not open, hiding the keyboard drops any pending reply
                // target: setCommonMsg and addComment put the input back into top-level comment
                // mode.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    addComment();
                }

            }
        });
        // Keeps emojiShow in step with the add panel and shows the overlay only while that panel
        // is open.
        keyboardFragment.setOnKeyboardAddShowListener(show -> {
            emojiShow = show;
            if (show) {
                forBack.setVisibility(View.VISIBLE);
            } else {
                forBack.setVisibility(View.GONE);
            }
        });
        // A tap on the overlay resets the keyboard, closes the emoji panel and soft input, and
        // switches sending back to top-level comments.
        forBack.setOnClickListener(view -> {
            //隐藏键盘
            if (keyboardFragment != null) {
                keyboardFragment.resetKeyboard();
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
                addComment();
            }
        });
    }


    private void initView() {
        // Builds the title bar, share button, paging helper and comment adapter. It runs before
        // any request, so the callbacks always find mAdapter and refreshAndLoadMoreUtils set.
        util = new AntiShake();
        setTitle((TextView) findViewById(R.id.base_view).findViewById(R.id.tv_title), "帮你找详情");
        findViewById(R.id.base_view).findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        ivRight.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                // Until the detail response has supplied shareConfig, the tap is ignored; after
                // that, every share field is copied from it into the dialog's bean.
                if (shareConfig != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setId(shareConfig.getDomainId());
                    shareBean.setShareTitle(shareConfig.getTitle());
                    shareBean.setShareDes(shareConfig.getDescription());
                    shareBean.setShareUrl(shareConfig.getShareUrl());
                    shareBean.setShareThump(shareConfig.getImgUrl());
                    shareBean.setDomainId(shareConfig.getDomainId());
                    shareBean.setClassId(shareConfig.getClassId());
                    showBottomShareDialog(shareBean);
                }
            }


        });

        //下拉刷新上拉加载更多
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        // Swipe and load-more gestures are delivered to this activity's onRefresh and onLoadMore.
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        //评论
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the comment list moves with the enclosing scrollView
        // instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);

        // Like taps on a comment row. They send the row's own id with the fixed class id 11
        // instead of the post's classId, and that value is what makes addLike and cancelLike
        // update the adapter row rather than the post button.
        mAdapter.setOnClickLisener((position, bean) -> {
            //点赞
            TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                @Override
                public void onLoginResult(boolean sucess, UserInfo userInfo) {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (sucess) {
                        //登录成功
                        if (bean == null) {
                            return;
                        }
                        String classId = String.valueOf(11);//这个classId区别传入的classId
                        String domainId = String.valueOf(bean.getId());

                        // A getUserLike of "0" sends a like; any other value, null included, sends
                        // a cancel.
                        if ("0".equals(bean.getUserLike())) {
                            //未点赞，执行点赞
                            addLike(classId, domainId, userInfo, position, 2);
                        } else {
                            cancelLike(classId, domainId, userInfo, position, 2);
                        }
                    }
                }
            };
            UserInfo.isSyncLogin(this);
        });
        // These hooks route the adapter's reply, nested-reply and delete-success events back to
        // this activity's listener methods.
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //点赞
    private void addLike(String classId, String domainId, UserInfo userInfo, int position, int type) {
        // Serves both post likes and comment-row likes. On success, classId "11" marks the adapter
        // row at position as liked; any other classId turns the post's like icon and counter color
        // to the liked look.
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            // A failed like leaves the flags and views unchanged.
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
                if (classId.equals(String.valueOf(11))) {
                    //回复点赞
                    mAdapter.changeLikeState(position, true);
                } else {
                    // Apart from setDetails, this is the only place isToLike becomes false, so the
                    // next post-level tap sends cancelLike.
                    isToLike = false;
                    tvDianzanNum.setTextColor(getResources().getColor(R.color.color_FFA519));
                    ivDianzan.setImageResource(R.mipmap.icon_dianzan_pressed);
                }
            }
        });

    }

    //取消点赞
    private void cancelLike(String classId, String domainId, UserInfo userInfo, int position, int type) {
        // Same request shape as addLike, sent to CommentHelper.cancelLike. On success, a comment
        // row is marked unliked, or the post button goes back to its idle look and isToLike
        // returns to true.
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
                if (classId.equals(String.valueOf(11))) {
                    //回复点赞
                    mAdapter.changeLikeState(position, false);
                } else {
                    isToLike = true;
                    tvDianzanNum.setTextColor(getResources().getColor(R.color.color_BBB));
                    ivDianzan.setImageResource(R.mipmap.icon_comment_dianzan_white);
                }
            }
        });

    }


    private void getData() {
        // Must run before getHelpYouFindDetails and getCommentList, which read the two values set
        // here.
        Intent intent = getIntent();
        if (intent != null) {
            classId = intent.getStringExtra("classId");
            domainId = intent.getStringExtra("domainId");
        }
    }

    //获取帮你找详情
    private void getHelpYouFindDetails() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", domainId);
        // A failure shows the server message and keeps whatever detail is already on screen;
        // success hands the response to setDetails.
        CircleHelper.getSeekDetail(params, new DataSource.CallTypeBack<SeekDetail>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(SeekDetail seekDetail) {
                setDetails(seekDetail);
            }
        });
    }

    private void setDetails(SeekDetail seekDetail) {
        // Replaces bean and shareConfig and redraws every post view; this runs on the first load
        // and on each pull-to-refresh.
        bean = seekDetail.result;
        tvName.setText(bean.nickname);
        tvTitleItem.setText(bean.title);
        tvContent.setText(bean.content);
        shareConfig = seekDetail.result.shareConfig;
        // ivFoundItem is shown only when forumType is 1; any other value hides it.
        ivFoundItem.setVisibility(bean.forumType == 1 ? View.VISIBLE : View.GONE);

        // A server flag of 1 puts the toggle into cancel mode. Any other value, 0 included, puts
        // it into add mode, and the same rule holds for isCollect below.
        if (bean.likeIt == 1) {
            isToLike = false;
            tvDianzanNum.setTextColor(getResources().getColor(R.color.color_FFA519));
            ivDianzan.setImageResource(R.mipmap.icon_dianzan_pressed);
        } else {
            isToLike = true;
            tvDianzanNum.setTextColor(getResources().getColor(R.color.color_BBB));
            ivDianzan.setImageResource(R.mipmap.icon_comment_dianzan_white);
        }

        if (bean.isCollect == 1) {
            isToCollect = false;
            ivCollect.setImageResource(R.mipmap.icon_collect_pressed);
            tvCollect.setTextColor(getResources().getColor(R.color.color_FFA519));
            tvCollect.setText("已收藏");
        } else {
            isToCollect = true;
            ivCollect.setImageResource(R.mipmap.icon_collect_normal);
            tvCollect.setTextColor(getResources().getColor(R.color.color_BBB));
            tvCollect.setText("收藏");
        }

        likeNum = bean.likes;
        tvDianzanNum.setText(String.valueOf(bean.likes));
        tvBrowseNum.setText(String.valueOf(bean.traffic));
        // Contact and phone rows are hidden when their value is null or empty, but their text is
        // still assigned.
        tvLianxiren.setVisibility(TextUtils.isEmpty(bean.contacts) ? View.GONE : View.VISIBLE);
        tvPhone.setVisibility(TextUtils.isEmpty(bean.phone) ? View.GONE : View.VISIBLE);
        tvLianxiren.setText("联系人：" + bean.contacts);
        tvPhone.setText("联系电话：" + bean.phone);
        Util.setHeadImageForVip(bean.isVip, ivVip);
        // creationDate is taken as epoch milliseconds and shown relative to the current time.
        tvTime.setText(RelativeDateFormat.format(new Date(bean.creationDate)));

        // Glide is not started once the activity is destroyed, since this callback can arrive
        // after the user has left the screen.
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(bean.userImg)
                    .apply(new RequestOptions().circleCrop()
                            .error(R.mipmap.icon_default_head)
                            .placeholder(R.mipmap.icon_default_head))
                    .into(ivHead);
        }


        if (TextUtils.isEmpty(bean.imgUrls)) {
            gvPic.setVisibility(View.GONE);
        } else {
            //设置图片
            gvPic.setVisibility(View.VISIBLE);
            // imgUrls is split on commas into a three-column grid; for example "a,b,c,d" fills one
            // full row and puts a single image on the second.
            String pics[] = bean.imgUrls.split(",");
            //设置图片
            List<String> picList = Arrays.asList(pics);
            NewImgAdapter imgAdapter = new NewImgAdapter(this, picList);
            gvPic.setLayoutManager(new GridLayoutManager(this, 3));
            gvPic.setAdapter(imgAdapter);
        }
    }

    //评论列表
    private void getCommentList() {

        // Asks for 20 comments on the current page. Both outcomes clear the refresh and load-more
        // indicators, so the layout does not keep spinning.
        Map<String, String> params = new HashMap<String, String>();
        params.put("domainId", domainId);//编号
        params.put("classId", classId);//频道id
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult commentResult) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // A null result leaves the list untouched.
                if (commentResult == null) {
                    return;
                }
                setCommentData(commentResult);
            }
        });
    }

    //设置评论列表
    private void setCommentData(CommentListResult commentResult) {
        List<CommentInfo> cList = commentResult.getCommentList();
        // Page 1 replaces the list and resets the total from the server. Later pages are appended;
        // for example, after one load-more, page 2's rows follow page 1's.
        if (page == 1) {
            allCommentCount = commentResult.getCount();
            tvAllCommentNum.setText("全部评论(" + commentResult.getCount() + ")");
            mAdapter.setData(cList);
            refreshAndLoadMoreUtils.setRefreshing(false);
        } else {
            refreshAndLoadMoreUtils.setLoadMore(false);
            mAdapter.addData(cList);
        }
    }

    //加入/取消收藏
    private void addOrCancelCollect(UserInfo userInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("domainId", domainId);
        map.put("classId", classId);
        // The request is chosen from isToCollect before sending, and the flag changes only in the
        // callbacks: success flips it and redraws, failure shows a toast and restores its prior
        // value.
        if (isToCollect) {
            //添加收藏
            CommentHelper.collect(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    ProgressDialog.dismiss();
                    ToastUtils.showLongToast(HelpYouFindDetailsActivity.this, "收藏失败");
                    isToCollect = true;
                }

                @Override
                public void onSuccess(Object o) {
                    ivCollect.setImageResource(R.mipmap.icon_collect_pressed);
                    tvCollect.setTextColor(getResources().getColor(R.color.color_FFA519));
                    tvCollect.setText("已收藏");
                    isToCollect = false;
                }
            });
        } else {
            //取消收藏
            CommentHelper.cancelOne(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    ProgressDialog.dismiss();
                    ToastUtils.showLongToast(HelpYouFindDetailsActivity.this, "取消收藏失败");
                    isToCollect = false;
                }

                @Override
                public void onSuccess(Object o) {
                    ivCollect.setImageResource(R.mipmap.icon_collect_normal);
                    tvCollect.setTextColor(getResources().getColor(R.color.color_BBB));
                    tvCollect.setText("收藏");
                    isToCollect = true;
                }
            });
        }
    }

    //添加评论
    private void addComment(String content, UserInfo userInfo) {
        // bean is only set once setDetails has run; until then the post title is sent empty.
        ProgressDialog.instance(this, TAG).show();
        // Media fields are sent as empty strings; only text content is posted from this screen,
        // and fatherClassId repeats classId.
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);
        params.put("domainTitle", bean == null ? "" : bean.title);
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        params.put("phone", userInfo.getPhone());
        params.put("userPic", userInfo.getHeadPic());//头像
        params.put("content", content);//评论内容
        params.put("classId", classId);
        params.put("fatherClassId", classId);//传classId
        params.put("picUrl", "");//图片路径
        params.put("videoUrl", "");//视频URL
        params.put("videoImageUrl", "");//视频缩略图URL
        params.put("voiceUrl", "");//语音URL
        params.put("voiceLength", "");//语音播放时长
        params.put("videoHeight", "");//视频高度
        params.put("videoWidth", "");//视频宽度
        CommentHelper.addComment(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HelpYouFindDetailsActivity.this, msg);
                ProgressDialog.dismiss(TAG);
                forBack.setVisibility(View.GONE);
                keyboardFragment.hideEmoji();
            }

            @Override
            public void onSuccess(CommentListResult commentResult) {
                // On success the page scrolls to the top, the input closes, the header count rises
                // by one at once (for example 7 becomes 8), and page 1 is fetched again so the new
                // comment shows.
                ProgressDialog.dismiss(TAG);
                scrollView.fullScroll(View.FOCUS_UP);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                keyboardFragment.hideSoftInput();
                allCommentCount++;
                tvAllCommentNum.setText("全部评论(" + allCommentCount + ")");
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                showSuccMessage("评论成功");
                //重新获取评论数据
                page = 1;
                getCommentList();
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads both the post details and the first comment page.
        page = 1;
        getHelpYouFindDetails();
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page and fetches it; setCommentData appends the rows because page is
        // now above 1.
        page++;
        getCommentList();
    }

    @OnClick({R.id.ll_collect, R.id.ll_dian_zan})
    public void onClick(View view) {
        //防止多次点击
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_collect:
                toLikeOrCollect(false);
                break;
            case R.id.ll_dian_zan:
                toLikeOrCollect(true);
                break;
        }
    }

    //点赞/收藏
    private void toLikeOrCollect(boolean isLike) {
        //请求登录
        TrafficRadioApplication.onLoginInterface = (sucess, userInfo) -> {
            // For likes, isToLike picks addLike or cancelLike with the post's classId, so the
            // success branch updates the post button and position 0 is not used there; collect
            // goes to addOrCancelCollect.
            TrafficRadioApplication.onLoginInterface = null;
            if (sucess) {
                if (isLike) {
                    //点赞
                    if (isToLike) {
                        addLike(classId, domainId, userInfo, 0, 1);
                    } else {
                        cancelLike(classId, domainId, userInfo, 0, 1);
                    }
                } else {
                    //添加或取消收藏
                    addOrCancelCollect(userInfo);
                }
            }
        };

        UserInfo.isSyncLogin(this);
    }

    //回复
    @Override
    public void addReply(final CommentInfo commentInfo, final int position) {
        // Opens the keyboard with the target user's name and switches the send listener to a reply
        // to this comment. It stays in reply mode until setCommentReplyMessage or a keyboard hide
        // puts top-level mode back.
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(commentInfo.getUserName());
        keyboardFragment.setOnSendClickListener(sendMessage -> {
            //发送消息
            if (TextUtils.isEmpty(sendMessage)) {
                ToastUtils.showShortToast(HelpYouFindDetailsActivity.this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean sucess, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!sucess) {
                            return;
                        }
                        ProgressDialog.instance(HelpYouFindDetailsActivity.this, TAG).show();
                        // This length check runs after login and after the progress dialog is
                        // shown, so the dialog is dismissed before the toast appears.
                        if (sendMessage.length() > 500) {
                            ProgressDialog.dismiss(TAG);
                            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(),
                                    TrafficRadioApplication.getInstance().getResources()
                                            .getString(R.string.comment_context_long));
                            return;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("commentId", String.valueOf(commentInfo.getId()));
                        params.put("userId", String.valueOf(userInfo.getId()));
                        params.put("userNickname", userInfo.getNickname());
                        params.put("userPic", userInfo.getHeadPic());
                        params.put("content", sendMessage);
                        params.put("parentUserId", String.valueOf(commentInfo.getUserId()));
                        params.put("parentUserNickname", commentInfo.getUserName());
                        params.put("orgChannelId", "6");
                        params.put("classId", classId);
                        // Sends parentLevel "0" here, while setOnAddParentCommentReply sends "1"
                        // to the same endpoint.
                        params.put("parentLevel", "0");
                        CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                            @Override
                            public void onMsg(int code, String msg) {
                                ProgressDialog.dismiss(TAG);
                            }

                            @Override
                            public void onSuccess(ReplyModel replyModel) {
                                ProgressDialog.dismiss(TAG);
                                // Success inserts the reply into the row at position instead of
                                // reloading the comment list.
                                setCommentReplyMessage(replyModel.domain, position);
                                showSuccMessage(getResources().getString(R.string.send_comment_ok));
                            }
                        });
                    }
                };
                UserInfo.isSyncLogin(this);
            }
        });
    }

    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment comment) {
        //回复
        keyboardFragment.showSoftInput();
        // Same flow as addReply, but it targets a reply: commentId is the reply's comment id and
        // the parent user is the reply's author.
        keyboardFragment.addReplyMsg(comment.getUserNickName());
        keyboardFragment.setOnSendClickListener(content -> {
            //发送消息
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(HelpYouFindDetailsActivity.this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean sucess, final UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (sucess) {
                            ProgressDialog.instance(HelpYouFindDetailsActivity.this, TAG).show();
                            Map<String, String> params = new HashMap<>();
                            params.put("commentId", String.valueOf(comment.getCommentId()));
                            params.put("userId", String.valueOf(userInfo.getId()));
                            params.put("userNickname", userInfo.getNickname());
                            params.put("userPic", userInfo.getHeadPic());
                            params.put("content", content);
                            params.put("parentUserId", String.valueOf(comment.getUserId()));
                            params.put("parentUserNickname", comment.getUserNickName());
                            params.put("orgChannelId", "6");
                            params.put("classId", classId);
                            params.put("parentLevel", "1");
                            CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {

                                @Override
                                public void onMsg(int code, String msg) {
                                    ProgressDialog.dismiss(TAG);
                                }

                                @Override
                                public void onSuccess(ReplyModel replyModel) {
                                    ProgressDialog.dismiss(TAG);
                                    setCommentReplyMessage(replyModel.domain, position);
                                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                                }

                            });


                        }
                    }
                };
                UserInfo.isSyncLogin(this);
            }
        });
    }

    //设置回复的信息
    private void setCommentReplyMessage(CommentReply.Comment domain, int position) {
        // Copies the server's reply field by field into a new Comment for the adapter, then closes
        // the emoji panel and overlay and switches sending back to top-level comments.
        final CommentReply.Comment comment = new CommentReply.Comment();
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
        keyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        keyboardFragment.setCommonMsg();
        addComment();
    }

    @Override
    public void onUpdateUiDatas() {
        // Lowers the header count by one without refetching the list, for example from "全部评论(8)"
        // to "全部评论(7)".
        allCommentCount--;
        tvAllCommentNum.setText("全部评论(" + allCommentCount+")");
    }

    @Override
    protected boolean getSupportSwipeBack() {
        // Returns true to enable BaseActivity's swipe-back support on this screen.
        return true;
    }
}
