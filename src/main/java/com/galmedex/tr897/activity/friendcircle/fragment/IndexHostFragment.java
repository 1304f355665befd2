/*
 * Home page for audio content: it fetches one home model and shows it in three lists. These are a
 * horizontal hot list, a horizontal recommended list and a vertical list of albums. initView binds
 * the views with ButterKnife and wires the adapters and listeners, and initData sends the first
 * request. Pull-to-refresh and clickRefresh both call requestData again, and its callback fills
 * the adapters and hides an empty hot or recommended section.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceAlbumAdapter;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.galmedex.tr897.activity.mainindex.activity.ListenListActivity;
import com.galmedex.tr897.activity.mainindex.adpter.NewListenAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.model.AudioHomeModel;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

public class IndexHostFragment extends BaseFragment {

    /**
     * Bundle key under which onSaveInstanceState records whether the fragment is hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Filled from getContext() in initView(View) and used for the adapters and layout managers.
     */
    private Context mContext;
    private Unbinder unbinder;
    /**
     * The generated binding class assigns these fields directly, so they stay package-private.
     */
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;

    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefreshView;
    @BindView(R.id.smartScrollView)
    SmartScrollView smartScrollView;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_hot)
    AutoLinearLayout llHot;
    @BindView(R.id.ll_recommend)
    AutoLinearLayout llRecommend;
    @BindView(R.id.ll_like)
    AutoLinearLayout llLike;
    @BindView(R.id.tv_recommend)
    AppCompatTextView tvRecommend;
    @BindView(R.id.tv_hot)
    AppCompatTextView tvHot;

    private NewListenAdapter hotAdapter, recommendAdapter;
    private VoiceAlbumAdapter voiceAlbumAdapter;


    public IndexHostFragment() {

    }

    public static IndexHostFragment newInstance() {
        return new IndexHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_list;
    }

    @Override
    protected void initView(View view) {
        mContext = getContext();
        // Binding has to come first, because the private initView below uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        initDataSource();
        requestData();
    }

    private void initView() {

        // Only pull-to-refresh is used; loading more is turned off.
        swipeRefreshView.setEnableLoadMore(false);
        swipeRefreshView.setOnRefreshListener(refreshLayout -> {
            onRefreshLoadData();

        });
        hotAdapter = new NewListenAdapter(mContext);
        rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvHot.setAdapter(hotAdapter);

        recommendAdapter = new NewListenAdapter(mContext);
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvRecommend.setAdapter(recommendAdapter);

        voiceAlbumAdapter = new VoiceAlbumAdapter(mContext);
        rvLike.setLayoutManager(new LinearLayoutManager(mContext));
        rvLike.setAdapter(voiceAlbumAdapter);
        // Turned off so the album list moves with the surrounding scroll view rather than handling
        // nested scrolls itself.
        rvLike.setNestedScrollingEnabled(false);

        tvHot.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The type extra tells the list page which list to open: 0 for the hot list here,
                // 1 for the recommended list below.
                startActivity(new Intent(getContext(), ListenListActivity.class).putExtra("type", 0));
            }
        });
        tvRecommend.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(getContext(), ListenListActivity.class).putExtra("type", 1));
            }
        });

    }

    private void requestData() {
        // Sends an empty parameter map. Each callback first checks swipeRefreshView, which unbind
        // sets to null in onDestroyView, so a reply that arrives after the view is gone is
        // dropped. Otherwise the refresh animation stops whether the call failed or succeeded.
        AudioHelper.getAudioHome(new HashMap<>(), new DataSource.CallTypeBack<AudioHomeModel>() {
            @Override
            public void onMsg(int code, String msg) {
                if (swipeRefreshView == null) return;
                swipeRefreshView.finishRefresh();
            }

            @Override
            public void onSuccess(AudioHomeModel model) {
                if (swipeRefreshView == null) return;
                swipeRefreshView.finishRefresh();
                // A null or empty list hides its whole section, and a non-empty one shows it
                // again. A section hidden by one refresh therefore comes back on the next.
                if (model.hotList == null || model.hotList.size() == 0) {
                    llHot.setVisibility(View.GONE);
                } else {
                    llHot.setVisibility(View.VISIBLE);
                    hotAdapter.setList(model.hotList);
                }
                if (model.recommendList == null || model.recommendList.size() == 0) {
                    llRecommend.setVisibility(View.GONE);
                } else {
                    llRecommend.setVisibility(View.VISIBLE);
                    recommendAdapter.setList(model.recommendList);
                }
                // The album list is updated on every success, even when the other sections are
                // hidden.
                voiceAlbumAdapter.setData(model.audioList);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields so the fragment keeps no views after its view hierarchy
        // is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onLoadMoreData() {
    }


    public void onRefreshLoadData() {
        requestData();
    }

    public void clickRefresh() {
        // Returns if the views are already unbound. Otherwise it scrolls to the top, starts the
        // refresh animation and sends the request 500 ms later.
        if (swipeRefreshView == null) return;
        smartScrollView.scrollTo(0, 0);
        swipeRefreshView.autoRefresh();
        swipeRefreshView.postDelayed(this::onRefreshLoadData, 500);
    }

    @Override
    public void fetchData() {

    }

    private void initDataSource() {

    }

}
