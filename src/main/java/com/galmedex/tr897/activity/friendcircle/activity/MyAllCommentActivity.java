/*
 * Shows a paged list of comments for the user whose id arrives in the "manId" extra, with
 * pull-to-refresh and load-more, and sends like or unlike requests for single rows. onCreate binds
 * the views, then initView builds the adapter, the scroll handling and the refresh helper before
 * it fetches page 1. onRefresh resets the shared page counter to 1 and onLoadMore increments it,
 * and getCommentList sends whatever value the counter holds. The scroll listener and the pause and
 * destroy hooks stop any video or audio playing for this list once its row leaves the screen or
 * the activity goes away.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MyAllCommentAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.MomentsCommentModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

//我的评论
public class MyAllCommentActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    AutoLinearLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.base_view)
    AutoRelativeLayout baseView;
    @BindView(R.id.recy_comment)
    RecyclerView recyComment;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;
    /**
     * Created in initView, which onCreate always runs, so the pause and destroy hooks can use it.
     */
    private MyAllCommentAdapter mAdapter;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based page number sent with each request. A failed later page is rolled back, so the
     * next load-more asks for the same page again.
     */
    private int page = 1;
    private String userId;
    /**
     * Adapter positions last seen on screen. They are refreshed on every scroll callback and
     * compared against the playing position.
     */
    private int firstVisibleItem, lastVisibleItem;

    /**
     * Stores the user id under "manId", the key that initView reads back.
     */
    public static Intent getCallingIntent(Context context,String manId){
        Intent intent = new Intent(context,MyAllCommentActivity.class);
        intent.putExtra("manId",manId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myallcomment);
        ButterKnife.bind(this);
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this,true);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Notifies the adapter about the row of the playing audio before the player is stopped, so
        // that row rebinds.
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        //播放暂停
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        GSYVideoManager.releaseAllVideos();
    }
    private void initView() {

        // Null when the activity was not started through getCallingIntent; in that case it goes
        // into every request map as a null "userId".
        userId = getIntent().getStringExtra("manId");
        mAdapter = new MyAllCommentAdapter(this);
        mAdapter.setFriendsInterface(new MyAllCommentAdapter.FriendsInterface() {
            @Override
            public void zanFriends(String domainId, String classId) {
                // Likes and unlikes from this list always send class id 11, whatever classId the
                // adapter passes in.
                addLike(domainId, String.valueOf(11));
            }

            @Override
            public void shareComment(long id, int type, String title, String images, int position, View v, int zanpos) {

            }

            @Override
            public void deleteFriends(String domainId, String classId) {
                deleteZan(domainId, String.valueOf(11));
            }
        });
        linearLayoutManager = new LinearLayoutManager(MyAllCommentActivity.this);
        recyComment.setLayoutManager(linearLayoutManager);
        recyComment.setAdapter(mAdapter);
        recyComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both players are checked against these bounds. With rows 3 to 7 on screen, a
                // player at position 9 is past 7 and counts as scrolled off.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // Only a video started under the tag "MyAllCommnetActivity" belongs to this
                    // list, so players from other screens are left alone.
                    if (GSYVideoManager.instance().getPlayTag().equals("MyAllCommnetActivity")) {
                        //对应的播放列表TAG
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            //已滑出可见范围
                            //是否全屏
                            if (!GSYVideoManager.isFullState(MyAllCommentActivity.this)) {
                                // Releases every video, not just this row's, then rebinds the row
                                // that was playing.
                                GSYVideoManager.releaseAllVideos();
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    //当前播放的位置
                    int position = NewAudioPlayerManager.getInstance().getPlayPostion();
                    if (NewAudioPlayerManager.getInstance().getTAG().equals("MyAllCommnetActivity")) {
                        //对应的播放列表TAG
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            //已滑出可见范围
                            NewAudioPlayerManager.getInstance().stop();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
        // Created before the first fetch, because both result callbacks reach this helper to stop
        // the spinners.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(swipeRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        getCommentList();

    }

    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        // Ten rows per page.
        map.put("rows", "10");
        map.put("page", String.valueOf(page));
        map.put("userId", userId);

        CircleHelper.getMomentComment(map, new DataSource.CallTypeBack<MomentsCommentModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both spinners are cleared on failure as well, so an error never leaves them
                // spinning. A failed later page steps the page number back.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(MomentsCommentModel momentsCommentModel) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the list and chooses between the list and the empty view. Later
                // pages only append, so an empty later page leaves the current list as it is.
                if (page == 1) {
                    // A non-null model with an empty list also shows the empty view.
                    if (momentsCommentModel != null && momentsCommentModel.getList().size() > 0) {
                        recyComment.setVisibility(View.VISIBLE);
                        viewEmpty.setVisibility(View.GONE);
                        mAdapter.setData(momentsCommentModel.getList());
                    } else {
                        recyComment.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    if (momentsCommentModel != null) {
                        mAdapter.addData(momentsCommentModel.getList());
                    }
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return null;
    }

    private void initDataSource() {
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Resetting the counter first makes getCommentList send page 1, which takes the replace
        // branch in onSuccess.
        page =1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request is sent. onMsg undoes this on failure; for example, a
        // failed page 3 returns the counter to 2.
        page++;
        getCommentList();
    }


    /**
     * 添加赞
     */
    private void addLike(String id, String type) {
        // Reads the signed-in user on each call and sends their id and nickname with the like.
        UserInfo userInfo = UserInfo.instance(this).load();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", id);
        params.put("classId", type);
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        // Both result callbacks are empty, so the row gets no update or feedback whether the
        // request succeeds or fails.
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object blankJ) {

            }
        });
    }

    /**
     * 取消赞
     */
    private void deleteZan(String id, String type) {
        UserInfo userInfo = UserInfo.instance(this).load();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", id);
        params.put("classId", type);
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        // Sends the same parameters as addLike but cancels the like, and it ignores the result in
        // the same way.
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object blankJ) {

            }
        });
    }
}
