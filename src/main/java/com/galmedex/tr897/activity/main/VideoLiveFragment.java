/*
 * Shows three lists of live rooms, each fetched through LiveHelper.getRTLiveList with roomType 0
 * and a state of 1, 2 or 3: a scrolling marquee of upcoming rooms, a vertical list of rooms that
 * are live now, and a two-column staggered grid of replays that pages on pull-up. The first load
 * and each refresh set currentPage to 1, clear the gathered replay rows and request all three
 * lists. Load-more only raises currentPage and asks for the next replay page. Each response
 * arrives in its own callback, which builds or updates the matching adapter, and a failed replay
 * request rolls currentPage back. Tapping a live or replay item opens it through
 * IntentUtil.showPwdLive with the room's password and id.
 */
package com.galmedex.tr897.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.klive.activity.CreateLivingActivity;
import com.galmedex.tr897.activity.main.adapter.LiveWaterfallLivingAdapter;
import com.galmedex.tr897.activity.main.adapter.VideoLiveAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.LiveModel;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoLiveFragment extends Fragment implements LiveWaterfallLivingAdapter.OnItemClickListener {

    /**
     * Bundle key under which the hidden state is written when the instance state is saved.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_wait_count)
    TextView tvWaitCount;
    @BindView(R.id.up_tv_wait_marquee)
    UPMarqueeView upTvWaitMarquee;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_marquee)
    AutoLinearLayout llMarquee;
    @BindView(R.id.ry_living)
    RecyclerView ryLiving;
    @BindView(R.id.ry_living_review)
    RecyclerView ryLivingReview;
    @BindView(R.id.iv_living_flag)
    ImageView mIvLivingFlag;
    private Unbinder unbinder;
    private VideoLiveAdapter mVideoLiveAdapter;
    private LiveWaterfallLivingAdapter mLiveWaterfallLivingAdapter;


    /**
     * 1-based replay page last requested. It is raised before each load-more and lowered again if
     * that request fails, so the next pull retries the same page.
     */
    private int currentPage = 1;

    private int totalPage = 10;
    /**
     * Last upcoming-room response, kept so a tap on the marquee can pass it whole to
     * VideoNextLiveActivity.
     */
    private LiveModel previewList;

    /**
     * Every replay row gathered since the last reset. On page 1 this list is handed to the grid
     * adapter, and a refresh clears it before reloading.
     */
    private List<LiveModel.LiveBean> list = new ArrayList<>();
    /**
     * Marquee item views built from upcoming rooms. They are cleared at the start of each page-1
     * load so repeated refreshes do not stack duplicate entries.
     */
    private List<View> upViews = new ArrayList<>();
    private List<View> upTimeViews = new ArrayList<>();


    public static VideoLiveFragment newInstance() {
        return new VideoLiveFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_video, null);
        // Binding must run before init(), because init() and the callbacks it starts use the bound
        // view fields.
        unbinder = ButterKnife.bind(this, view);
        initDataSource();
        init();
        return view;
    }


    private void init() {

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The counter moves before the request is sent, and getPlayBackList's failure
                // callback undoes this step.
                currentPage++;
                getVideoLiveList(currentPage);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting the page and clearing the gathered rows makes the page-1 response
                // rebuild the grid instead of appending to old data.
                currentPage = 1;
                list.clear();
                getVideoLiveList(currentPage);


            }
        });
        getVideoLiveList(1);//index 入口
    }

    private void getVideoLiveList(int page) {
        // The refresh and load-more indicators close after a fixed second, not when the responses
        // arrive. The null check covers a view that was unbound during that second.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }, 1000);

        // Upcoming and live rooms are fetched only with the first page, while replays are fetched
        // for every page. For example, a pull-up from page 2 calls only getPlayBackList(3).
        if (page == 1) {
            upViews.clear();
            upTimeViews.clear();
            getPreviewList();//预告
            getRTLiveList();//直播
        }
        getPlayBackList(page); //回放


    }

    //回放结束
    public void initReview(List<LiveModel.LiveBean> mapList) {
        ryLivingReview.setNestedScrollingEnabled(false);
        ryLivingReview.setHasFixedSize(true);
        ryLivingReview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mLiveWaterfallLivingAdapter = new LiveWaterfallLivingAdapter();
        ryLivingReview.setAdapter(mLiveWaterfallLivingAdapter);
        // A new adapter is built on every call, so the grid is replaced rather than appended to.
        mLiveWaterfallLivingAdapter.replaceAll(mapList);
        mLiveWaterfallLivingAdapter.setItemClickListener(this);


    }

    //直播
    public void initLiving(LiveModel data, boolean isReview) {
        ryLiving.setNestedScrollingEnabled(false);
        ryLivingReview.setNestedScrollingEnabled(false);
        ryLivingReview.setHasFixedSize(true);
        ryLivingReview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // getRTLiveList always passes false, which creates a fresh adapter each time. The other
        // branch appends rows to the adapter that already exists.
        if (!isReview) {
            mVideoLiveAdapter = new VideoLiveAdapter(getActivity(), data.mapList);
            mVideoLiveAdapter.setOnItemClickListener(model -> {

                IntentUtil.showPwdLive(getContext(), model.password, model.id);

            });
            ryLiving.setLayoutManager(new LinearLayoutManager(getContext()));
            ryLiving.setAdapter(mVideoLiveAdapter);

        } else {
            mVideoLiveAdapter.addData(data.mapList);
            mVideoLiveAdapter.notifyDataSetChanged();

        }
        // The live badge is shown only when the response holds at least one live room.
        if (data.mapList != null && data.mapList.size() > 0) {
            mIvLivingFlag.setVisibility(View.VISIBLE);

        } else {
            mIvLivingFlag.setVisibility(View.GONE);

        }


    }

    //预告 轮滚
    public void initTopWait() {
        upTvWaitMarquee.setViews(upViews);
        upTvWaitMarquee.setAnimDuration(2000);


    }

    //回放加载更多
    public void page(LiveModel data) {
        // Empty pages add nothing. On page 1 the grid is rebuilt only if the gathered list is
        // non-empty, so an empty first page leaves the old grid in place. Later pages append only
        // their own rows to the adapter created on page 1, or build it from the gathered rows
        // when there is none yet.
        if (data.mapList != null && data.mapList.size() > 0) {
            list.addAll(data.mapList);
        }
        if (currentPage == 1) {
            if (!list.isEmpty()) {
                initReview(list);
            }
        } else if (mLiveWaterfallLivingAdapter == null) {
            initReview(list);
        } else {
            mLiveWaterfallLivingAdapter.loadMoreAll(data.mapList);
        }


    }


    private void initDataSource() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. This is why the delayed callbacks and
        // clickRefresh check a view for null before using it.
        if (ObjectUtils.notEmpty(unbinder)) {
            unbinder.unbind();
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_marquee, R.id.btn_try})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon opens the drawer only when the host is MainActivity. Under any
                // other host the tap does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getDragLayout().open();
                }
                break;
            case R.id.tv_right:
                startActivity(new Intent(getActivity(), CreateLivingActivity.class));
                break;
            case R.id.ll_marquee:
                // The list screen opens only after an upcoming-room response with a non-null list
                // has arrived.
                if (previewList != null && previewList.mapList != null && getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VideoNextLiveActivity.class);
                    Bundle bundle = new Bundle();
                    // Sent as a Serializable extra under the same key that VideoNextLiveActivity
                    // reads back.
                    bundle.putSerializable("nextVideo", previewList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
        }
    }

    public void clickRefresh() {
        if (ryLivingReview == null) {
            return;
        }
        // Plays only the pull-down animation, without calling onRefresh. The reload itself runs
        // 500 ms later below and repeats the same steps as onRefresh.
        mRefreshLayout.autoRefreshAnimationOnly();
        ryLivingReview.postDelayed(() -> {
            currentPage = 1;
            list.clear();
            getVideoLiveList(currentPage);
        }, 500);


    }


    @Override
    public void onItemClick(int position, LiveModel.LiveBean model) {
        // Replay taps in the grid open the room the same way taps in the live list do.
        IntentUtil.showPwdLive(getContext(), model.password, model.id);

    }


    //预告
    private void getPreviewList() {
        Map<String, String> params = new HashMap<>();
        //分页
        params.put("page", String.valueOf(1));
        // All three requests send roomType 0. They differ only in state (1 here, 2 for live, 3 for
        // replays) and, for replays, in the page number.
        params.put("roomType", "0");
        params.put("state", String.valueOf(1));
        LiveHelper.getRTLiveList(params, new DataSource.CallTypeBack<LiveModel>() {
            @Override
            public void onSuccess(LiveModel data) {
                previewList = data;
                // The marquee row is hidden when the list is null or empty. With an empty list the
                // loop below adds no views.
                boolean isGone = !(data.mapList != null && data.mapList.size() > 0);
                llMarquee.setVisibility(isGone ? View.GONE : View.VISIBLE);
                if (data.mapList == null) {
                    return;
                }
                // Shows how many rooms the response holds.
                tvWaitCount.setText(String.valueOf(data.mapList.size()));//未开始的个数
                for (LiveModel.LiveBean bean : data.mapList) {
                    LinearLayout view1 =
                            (LinearLayout) LayoutInflater.from(getActivity())
                                    .inflate(R.layout.item_live_top, null);

                    TextView title = view1.findViewById(R.id.item_top_new2_title);
                    TextView time = view1.findViewById(R.id.item_top_new2_time);

                    String titString = bean.roomName;
                    if (!TextUtils.isEmpty(titString)) {
                        // Names longer than 30 characters are cut to 28 characters plus an
                        // ellipsis, so a 40-character name shows as 31 characters.
                        if (titString.length() > 30) {
                            titString = titString.substring(0, 28) + "...";
                        }
                    }
                    title.setText(titString);

                    // startTime is treated as epoch milliseconds, the unit the Date constructor
                    // expects.
                    time.setText(DateFormatUtil.format(new Date(bean.startTime), "yyyy-MM-dd HH:mm:ss") + "开始");

                    // Views accumulate here across the loop; upViews was already cleared in
                    // getVideoLiveList before this request started.
                    upViews.add((View) view1);
                }

                upTvWaitMarquee.setViews(upViews);//预告 默认全部
                initTopWait();
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    //直播
    private void getRTLiveList() {
        Map<String, String> params = new HashMap<>();
        //分页
        params.put("page", String.valueOf(1));
        params.put("roomType", "0");
        params.put("state", String.valueOf(2));
        LiveHelper.getRTLiveList(params, new DataSource.CallTypeBack<LiveModel>() {
            @Override
            public void onSuccess(LiveModel data) {
                // Always takes the fresh-adapter branch, so each page-1 load replaces the live
                // list.
                initLiving(data, false);

            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    //回放
    private void getPlayBackList(int page) {
        Map<String, String> params = new HashMap<>();
        //分页
        params.put("page", String.valueOf(page));
        params.put("roomType", "0");
        params.put("state", String.valueOf(3));
        LiveHelper.getRTLiveList(params, new DataSource.CallTypeBack<LiveModel>() {
            @Override
            public void onSuccess(LiveModel data) {
                // page() decides whether to rebuild or append based on the value of currentPage
                // when the response arrives, not when the request was sent.
                page(data);

            }

            @Override
            public void onMsg(int code, String msg) {
                // On failure the load-more step is undone so the same page is requested next time.
                // Page 1 is never lowered below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }


}
