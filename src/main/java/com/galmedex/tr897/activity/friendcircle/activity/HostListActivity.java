/*
 * Builds a voice list screen in which onCreate inflates the layout, binds views, reads the stored
 * user id, sets up four lists (three horizontal, one vertical) with their adapters and then sends
 * one home request. That request's result fills the host and album adapters. Both its success and
 * error callbacks clear the same three loading signals: the swipe spinner, the isLoadMoreData flag
 * and the bottom progress bar. Pull-to-refresh resets currentPage and repeats the request.
 * Reaching the bottom of the scroll view increments currentPage and repeats it, and isLoadMoreData
 * keeps these loads from overlapping.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceAdvertisementAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceAlbumAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceHostAdapter;
import com.galmedex.tr897.activity.friendcircle.support.HostRecyclerView;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.model.AudioHomeModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

/**
 * 语音列表页
 */

public class HostListActivity extends BaseActivity {


    @BindView(R.id.rv_host)
    HostRecyclerView rvHost;
    @BindView(R.id.rv_voice)
    RecyclerView rvVoice;
    @BindView(R.id.rv_program)
    RecyclerView rvProgram;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.smartScrollView)
    SmartScrollView smartScrollView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshView;

    @BindView(R.id.progress)
    ProgressBar progress;

    private VoiceHostAdapter voiceHostAdapter;

    private VoiceAdvertisementAdapter programAdapter;
    private VoiceAdvertisementAdapter likeAdapter;
    private VoiceAlbumAdapter voiceAlbumAdapter;


    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_program)
    AutoLinearLayout ll_program;
    @BindView(R.id.ll_like)
    AutoLinearLayout ll_like;

    /**
     * Page counter, set back to 1 by pull-to-refresh and raised by one on each load-more.
     */
    private int currentPage = 1;
    private int hostCount = 0;
    /**
     * Upper bound for load-more: the bottom-scroll listener loads only while the album adapter
     * holds fewer items than this. For example, 10 shown with a bound of 25 triggers a load, but
     * 25 with 25 does not.
     */
    private int albumCount = 0;
    private String userId = "";
    /**
     * Set at the start of a load-more and cleared by either requestData callback. While it is
     * true, bottom-scroll events return early, so repeated bottom hits cannot start a second
     * request before the first ends.
     */
    private boolean isLoadMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_list);
        // Binding must come before initView and requestData, because both use the @BindView fields
        // and those stay null until this call.
        ButterKnife.bind(this);

        initDataSource();
        StatusBarUtil.StatusBarLightMode(this, true);

        initView();
        requestData();

    }

    private void initDataSource() {
        UserInfo.instance(this).load();
        // Keeps the numeric id as text; an id of 42, for example, becomes "42".
        userId = String.valueOf(UserInfo.instance(this).getId());
    }

    private void initView() {
        // The back row in the layout has no bound field, so it is looked up directly and simply
        // forwards to onBackPressed.
        findViewById(R.id.rl_back).setOnClickListener(view -> {
            onBackPressed();
        });
        voiceHostAdapter = new VoiceHostAdapter(this);
        // The host, program and like lists scroll sideways, while the album list below uses the
        // default vertical layout manager.
        rvHost.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHost.setAdapter(voiceHostAdapter);

        programAdapter = new VoiceAdvertisementAdapter(this);
        rvProgram.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvProgram.setAdapter(programAdapter);

        likeAdapter = new VoiceAdvertisementAdapter(this);
        rvLike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLike.setAdapter(likeAdapter);

        voiceAlbumAdapter = new VoiceAlbumAdapter(this);
        rvVoice.setLayoutManager(new LinearLayoutManager(this));
        rvVoice.setAdapter(voiceAlbumAdapter);

        initSwipeView();
        smartScrollView.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // Drops bottom events that arrive while a load-more is still waiting for its
                // callback.
                if (isLoadMoreData) {
                    return;
                }
                // Loads more only when fewer album items are shown than the known total.
                if (voiceAlbumAdapter.getItemCount() < albumCount) {
                    onLoadMoreData();
                }

            }

            @Override
            public void onScrolledToTop() {
            }
        });
    }

    private void initSwipeView() {
        // The refresh spinner cycles through these six colors while it is showing.
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setOnRefreshListener(() -> onRefreshLoadData());
    }

    private void requestData() {

        // Sends an empty parameter map. Success and error both stop the spinner, clear the
        // load-more flag and hide the progress bar, so no loading state is left on after either
        // reply.
        AudioHelper.getAudioHome(new HashMap<>(), new DataSource.CallTypeBack<AudioHomeModel>() {
            @Override
            public void onSuccess(AudioHomeModel data) {
                // setData receives the host list and the audio list from the reply; the program
                // and like adapters are not touched here.
                voiceHostAdapter.setData(data.userList);
                voiceAlbumAdapter.setData(data.audioList);
                swipeRefreshView.setRefreshing(false);
                isLoadMoreData = false;
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onMsg(int code, String msg) {
                swipeRefreshView.setRefreshing(false);
                isLoadMoreData = false;
                progress.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 下拉刷新
     */
    public void onRefreshLoadData() {
        // The swipe layout shows its own spinner when the user pulls; the requestData callbacks
        // are what turn it off again.
        currentPage = 1;
        requestData();
    }

    /**
     * 上拉加载更多
     */
    public void onLoadMoreData() {
        // The flag is set before the request so that further bottom events bail out. The progress
        // bar shown here is hidden again by whichever callback arrives.
        isLoadMoreData = true;
        currentPage++;
        progress.setVisibility(View.VISIBLE);
        requestData();
    }

}
