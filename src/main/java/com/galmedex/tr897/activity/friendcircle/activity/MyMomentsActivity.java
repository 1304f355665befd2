/*
 * Shows the signed-in user's own moments feed: a header of user data followed by a paged list of
 * posts, with pull-to-refresh, load-more, likes, deletion and control of audio and video playback.
 * On creation it binds views, registers with RxBus, wires the adapter callbacks and then fetches
 * the header info. However that call ends, it resets page to 1 and loads the first page of
 * moments. The page field is shared by refresh, load-more and the list callback, which uses it to
 * decide whether to replace or append items. Actions that need a login store a one-shot callback
 * on the application and then call UserInfo.isSyncLogin.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MyFriendsCircleAdapter;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.MomentsList;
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

/**
 * 朋友圈 主页
 */
public class MyMomentsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rcv_friend_home)
    RecyclerView rcv_friend_home;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;
    @BindView(R.id.iv_back_bottom)
    ImageView ivBackBottom;
    @BindView(R.id.base_view)
    AutoRelativeLayout baseView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter positions of the first and last rows on screen, updated on every scroll and compared
     * with the position of the playing audio or video.
     */
    private int firstVisibleItem, lastVisibleItem;
    /**
     * One-based page number sent as "page". Refresh and the header load set it to 1, load-more
     * raises it, and a failed later page steps it back.
     */
    private int page = 1;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * userType is read from the launching intent. userId is the stored user's id as a string, sent
     * as blogger, fan and liveUserId.
     */
    private String userType, userId;
    /**
     * Holds the header data and the moment rows. It is created in initView before any request, so
     * the network callbacks can always reach it.
     */
    private MyFriendsCircleAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_circle_home);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        // Must run after ButterKnife.bind, because initView reads the bound RecyclerView and
        // refresh layout.
        initView();
        //隐藏标题栏，显示底部返回按钮
        baseView.setVisibility(View.GONE);
        ivBackBottom.setVisibility(View.VISIBLE);
        // The bottom back button closes the activity directly, without going through
        // onBackPressed, which can leave full-screen video first.
        ivBackBottom.setOnClickListener(v -> finish());
    }

    private void initView() {
        // Registers only once, so the single unregister in onDestroy balances it.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }

        setTitle((TextView) findViewById(R.id.base_view).findViewById(R.id.tv_title), getString(R.string.friend_circle));
        findViewById(R.id.base_view).findViewById(R.id.rl_back).setOnClickListener(view -> {
            onBackPressed();
        });
        // Loads the stored user before its token and id are read below.
        UserInfo.instance(MyMomentsActivity.this).load();
        Log.d("luchengs", "" + UserInfo.instance(MyMomentsActivity.this).getToken());
        userType = getIntent().getStringExtra("userType");
        // Appending "" turns the numeric id into the string that every request map uses.
        userId = UserInfo.instance(MyMomentsActivity.this).getId() + "";
        mAdapter = new MyFriendsCircleAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rcv_friend_home.setLayoutManager(linearLayoutManager);
        rcv_friend_home.setAdapter(mAdapter);
        // The adapter calls back into this activity for share, like, unlike and delete actions on
        // a row.
        mAdapter.setFriendsInterface(new MyFriendsCircleAdapter.FriendsInterface() {

            @Override
            public void shareComent(int position, int type, String content) {
                share(position, type, content);
            }


            @Override
            public void zanFriends(final String domainId, final String classId) {
                // One-shot login callback: it first clears itself so a later login does not repeat
                // this like. It returns on a failed login, and otherwise likes the post with class
                // id 28 and the user info that login returned.
                TrafficRadioApplication.onLoginInterface = (result, info) -> {

                    TrafficRadioApplication.onLoginInterface = null;

                    if (!result){
                        return;
                    }

                    like(domainId, String.valueOf(28), info);
                };
                // Starts the login check; the handling lives in the callback stored just above.
                UserInfo.isSyncLogin(MyMomentsActivity.this);

            }


            @Override
            public void deleteFriends(String domainId, String classId) {
                // Unliking does not go through the login gate; cancelLike reads the stored user
                // itself.
                cancelLike(domainId, classId);
            }


            @Override
            public void deleteFriendsItem(final String id, final int position) {
                Log.e("wh", "id：" + id + "---position：" + position);

                // The same one-shot login pattern as for likes, but a successful login opens the
                // delete confirmation dialog.
                TrafficRadioApplication.onLoginInterface = (result, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!result){
                        return;
                    }

                    showDeleteFriendsItemDialog(id, position);

                };
                UserInfo.isSyncLogin(MyMomentsActivity.this);

            }
        });

        // The helper reports pull-down and load-more gestures on the swipe layout back to
        // onRefresh and onLoadMore.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(swipeRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(MyMomentsActivity.this);
        // Starts the header request, whose callback loads page 1 of the list.
        getUserInfo();
        rcv_friend_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // 最后一个可见的ItemPosition
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // A negative play position means no video is playing, so the video check is
                // skipped.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {

                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(
                            "FriendsHomeActivity") && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        // A video in full-screen state is left playing even when its row has
                        // scrolled away.
                        if (!GSYVideoManager.isFullState(MyMomentsActivity.this)) {
                            //小窗口
                            GSYVideoManager.releaseAllVideos();
                            // Redraws the row so it shows its idle, not playing, state.
                            mAdapter.notifyItemChanged(playPosition);
                        }
                    }

                }
                // Same check for audio under the tag "FriendsCircleHome": the player is stopped
                // once the playing row leaves the visible range.
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    int playPostion = NewAudioPlayerManager.getInstance().getPlayPostion();
                    if (NewAudioPlayerManager.getInstance().getTAG().equals(
                            "FriendsCircleHome") && (playPostion < firstVisibleItem || playPostion > lastVisibleItem)) {
                        NewAudioPlayerManager.getInstance().stop();
                        mAdapter.notifyItemChanged(playPostion);
                    }
                }
            }
        });
    }

    /**
     * 删除朋友圈条目
     */
    private void deleteFriendsItem(final String id, final int position) {
        // Deletes on the server by moment id. The row is removed only after the server reports
        // success, and position is the one captured when the delete was tapped.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        CircleHelper.deleteMoment(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {
                // On failure the message is shown and the list is left unchanged.
                showErrMessage(s);
            }

            @Override
            public void onSuccess(Object data) {
                showSuccMessage("删除成功");
                mAdapter.removePosition(position);
            }
        });

    }

    /**
     * Asks for confirmation before deleting. The dialog cannot be dismissed by back or an outside
     * tap, so the user must pick one of the two buttons.
     */
    private void showDeleteFriendsItemDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        // "Cancel" only closes the dialog.
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteFriendsItem(id, position);
        });
        builder.show();
    }


    /**
     * 点赞
     */
    private void like(String domainId, String classId, UserInfo info) {
        // Builds the like request from the post id, the class id and the logged-in user's id and
        // nickname.
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            // Failures are ignored silently; only success gives feedback, as a toast.
            @Override
            public void onMsg(int i, String s) {
            }

            @Override
            public void onSuccess(Object data) {
                Toast.makeText(MyMomentsActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 删除朋友圈成功返回信息
     *
     * @param eventEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity eventEntity) {
        // Only events with what == DELETE_FRINED_ITEM are handled; other bus events are ignored.
        // The item at the event's position is removed.
        if (eventEntity.what == NewThingsDetailsActivity.DELETE_FRINED_ITEM) {
            showSuccMessage("删除成功");
            mAdapter.removePosition(eventEntity.position);
        }
    }

    @Override
    public View getRootView() {
        // The view BaseActivity receives as this screen's root.
        return findViewById(R.id.root_view);
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when the press was used to leave full-screen video; the
        // activity then stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio when the screen leaves the foreground, then redraws the row that was
        // playing.
        NewAudioPlayerManager.getInstance().stop();
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        // Pauses video in step with onResume below, which resumes it.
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
        // Same audio cleanup as in onPause, for when the activity is destroyed without a pause
        // first.
        NewAudioPlayerManager.getInstance().stop();
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        // Unregisters so RxBus no longer delivers delete events to this finished activity.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        // Frees every video player held through GSYVideoManager.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onRefresh() {
        // Resets page to 1 before fetching, so the success callback replaces the list instead of
        // appending to it.
        reduction();
        getMomentsListData();
    }

    @Override
    public void onLoadMore() {
        // page advances before the request; a failed request steps it back.
        page++;
        getMomentsListData();
    }

    /**
     * 获取信息
     */
    private void getUserInfo() {
        // Requests header info with the same user as both blogger and fan.
        Map<String, String> map = new HashMap<>();
        map.put("userBlogger", userId);
        map.put("userFans", userId);
        CircleHelper.getMomentUser(map, new DataSource.CallTypeBack<MomentsUserInfo>() {
            @Override
            public void onMsg(int i, String s) {
                // On failure the list still loads, only without header data.
                page = 1;
                getMomentsListData();
            }

            @Override
            public void onSuccess(MomentsUserInfo momentsUserInfo) {
                // The header is set before the list request so it is already in place when the
                // rows arrive.
                mAdapter.setHeadData(momentsUserInfo.getResult());
                page = 1;
                getMomentsListData();
            }
        });
    }


    /**
     * 获取朋友圈数据
     */
    private void getMomentsListData() {
        Map<String, String> map = new HashMap<>();
        // Requests ten moments per page, with usertype "1", for the stored user.
        map.put("usertype", "1");
        map.put("liveUserId", userId);
        map.put("page", String.valueOf(page));
        map.put("rows", "10");
        CircleHelper.getMoments(map, new DataSource.CallTypeBack<MomentsList>() {
            @Override
            public void onMsg(int i, String s) {
                // Both refresh and load-more indicators are stopped in either outcome, since
                // either gesture may have started this request.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Undoes the raise made in onLoadMore. For example, if page 3 fails, page goes
                // back to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) page--;
                showErrMessage(s);
            }

            @Override
            public void onSuccess(MomentsList jsonResult) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the data, or shows the empty view when the count is 0. Any later
                // page is appended.
                if (page == 1) {
                    if (jsonResult.getCount() > 0) {
                        rcv_friend_home.setVisibility(View.VISIBLE);
                        viewEmpty.setVisibility(View.GONE);
                        mAdapter.setData(jsonResult.mapList);
                    } else {
                        rcv_friend_home.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addData(jsonResult.mapList);
                }
            }
        });
    }

    /**
     * 取消点赞
     *
     * @param domainId
     * @param classId
     */
    private void cancelLike( String domainId, String classId) {
        // Takes back the like that like() gave, under the same class 28.
        UserInfo info = UserInfo.instance(this).load();
        // The stored user supplies the id and nickname sent with the request.
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", String.valueOf(28));
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        // Both outcomes are ignored; nothing in the list changes here.
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * 分享
     *
     * @param position
     * @param type
     * @param desc
     */
    private void share(int position, int type, String desc) {

    }


    /**
     * Sets page back to 1 so the next fetch starts the list over.
     */
    private void reduction() {
        page = 1;
    }
}
