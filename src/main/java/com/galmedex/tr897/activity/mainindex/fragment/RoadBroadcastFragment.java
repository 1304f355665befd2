/*
 * Shows a paged, filterable list of road-condition reports under a header of totals, a rolling
 * headline marquee and a flow of hot-road keyword chips. onCreateView binds the views, builds the
 * list in initView, then requests hot roads (getHeatRoute) and the first page of reports
 * (getRoadCondition); successful replies fill the chips through setHotData and the header through
 * setHeadData. The shared fields mCurrentPage, mTotalPage and mSelectTab drive every report
 * request: refresh resets them, load-more advances the page, and chip taps or the search button
 * set the address filter and restart at page one. Scrolling or pausing stops video or audio in
 * rows that leave the screen.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.wigdet.FlowLayout;
import com.galmedex.tr897.activity.main.model.RxRoadRefresh;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadConditions5kmActivity;
import com.galmedex.tr897.activity.mainindex.adpter.RecentRoadList1Adapter;
import com.galmedex.tr897.activity.mainindex.adpter.RecentRoadListAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.RoadHelper;
import com.galmedex.tr897.net.model.RoadBean;
import com.galmedex.tr897.net.model.RoadHomeModel;
import com.galmedex.tr897.net.model.RoadValueBean;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.IflytekUtils.TTSUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.widget.SpaceItemDecoration;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路况播报
 */

public class RoadBroadcastFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {
    /**
     * Bundle key for the hidden flag, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private Unbinder unbinder;
    private BaseActivity mActivity;
    private Context mContext;
    private RefreshAndLoadMoreUtils mRefreshAndLoadMoreUtils;
    private RecentRoadList1Adapter mAdapter;
    /**
     * Latest page response; setHeadData and the marquee click handler read their values from it.
     */
    private RoadHomeModel mRoadInfoResult;
    /**
     * Collects the rows of every loaded page; only a full refresh clears it.
     */
    private List<RoadBean> mRoadInfoList = new ArrayList<>();
    private ShareConfig shareConfig;
    /**
     * Address filter sent as the "address" parameter; an empty string means no filter.
     */
    private String mSelectTab = "";
    /**
     * 1-based page to request next; onLoadMore keeps it below or equal to mTotalPage, which comes
     * from the server's totalPage.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 1;
    private int mFirstVisibleItem;//可视区域第一条位置
    /**
     * Last visible adapter position, recomputed with mFirstVisibleItem on every scroll; playback
     * in rows outside this range is stopped.
     */
    private int mLastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Debounces clicks per view id for onClick.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_road_maps)
    ImageView iv_road_map;
    @BindView(R.id.tv_service_num)
    TextView tvServiceNum;
    @BindView(R.id.tv_total_road_condition_counts)
    TextView tvTotalRoadConditionCount;
    @BindView(R.id.tv_total_road_condition_dates)
    TextView tvTotalRoadConditionDate;
    @BindView(R.id.rl_road_bg)
    AutoRelativeLayout mTopBgArea;
    @BindView(R.id.imb_report_road_conditions_bobao)
    ImageButton imbReportRoadConditionsBroadcast;
    @BindView(R.id.umv_news_info)
    UPMarqueeView umvNewsInfo;
    @BindView(R.id.lin_roll_news_info)
    AutoLinearLayout linRollNewsInfo;
    @BindView(R.id.iv_lights)
    ImageView mInfoLight;
    @BindView(R.id.v_lines)
    View mLine;
    @BindView(R.id.fl_keyword)
    FlowLayout flKeyword;
    @BindView(R.id.iv_road_down)
    ImageView ivRoadDown;
    @BindView(R.id.edit_select)
    EditText editSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_hot_road)
    AutoRelativeLayout llHotRoad;
    @BindView(R.id.lin_comment)
    AutoLinearLayout linComment;
    @BindView(R.id.lin_select)
    AutoLinearLayout linSelect;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Optional search text from the arguments, copied into the search box by initView.
     */
    private String keyword;
    /**
     * Whether the hot-keyword flow is expanded; the arrow click handler flips it.
     */
    private boolean ifShow;

    public static RoadBroadcastFragment newInstance() {
        return new RoadBroadcastFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when recreated from saved state: reapplies the saved hidden flag by committing a
        // hide or show of this fragment.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the flag is in the bundle that gets saved.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_road_bobao, null);
        // Binding must come before initView, which uses the bound views; the two requests run last
        // because their callbacks write into those views.
        unbinder = ButterKnife.bind(this, view);
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        initDataSource();
        initView();
        getHeatRoute();
        getRoadCondition();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The row at the playing position is redrawn so its player controls reset before the
        // shared audio player stops; position 0 is not redrawn by this check.
        int playPostion = NewAudioPlayerManager.getInstance().getPlayPostion();
        if (playPostion > 0) {
            mAdapter.notifyItemChanged(playPostion);
        }
        NewAudioPlayerManager.getInstance().stop();
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields become null, which the network callbacks test to
        // skip updates on a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Video and text-to-speech are released only when the fragment itself is destroyed, not
        // when its view is.
        GSYVideoManager.releaseAllVideos();
        TTSUtil.stopTTS();
    }

    private void initDataSource() {
    }

    /**
     * Delivered on the main thread; a null message is ignored and only isRefresh true triggers the
     * same reset as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxRoadRefresh msg) {
        if (msg == null) {
            return;
        }
        if (msg.isRefresh()) {
            onRefreshRoadCondition();
        }
    }

    private void initView() {
        // key 1 from the arguments shows a back arrow that forwards to the activity's back
        // handling; otherwise the arrow is invisible but keeps its layout space.
        int key = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            key = arguments.getInt("key");
            keyword = arguments.getString("keyword");
        }
        if (key == 1 && getActivity() != null) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setOnClickListener(v -> getActivity().onBackPressed());
        } else {
            iv_back.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(keyword)) {
            editSelect.setText(keyword);
        }
        tvTitle.setText(R.string.road_condition_broadcast);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        ivRight.setVisibility(View.VISIBLE);
        // initView also runs again after a chip is deselected or an empty search, so each call
        // builds a new refresh helper and adapter and adds another scroll listener.
        mRefreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        mRefreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new RecentRoadList1Adapter(mActivity);
        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The count check keeps a second spacing decoration from stacking when initView runs
        // again.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));
        }
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        // Callers that rerun initView clear mSelectTab first, so in that case the box keeps the
        // argument keyword set above.
        if (!TextUtils.isEmpty(mSelectTab)) {
            editSelect.setText(mSelectTab);
        }

        //附近5公里
        mAdapter.setLikeInterface((id, str, str1) -> {
            RoadConditions5kmActivity.show(getContext(), id);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: rows 4 to 9 visible and video playing at 2 under the list tag, so the
                // video is released and row 2 redrawn.
                mFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                mLastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(RecentRoadListAdapter.TAG)
                            && (position < mFirstVisibleItem || position > mLastVisibleItem)) {
                        // In full-screen mode the video keeps playing even when its row has
                        // scrolled away.
                        if (!GSYVideoManager.isFullState(mActivity)) {
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
                // Same visibility check for the audio player, without a full-screen exception.
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    //当前播放的位置
                    int position = NewAudioPlayerManager.getInstance().getPlayPostion();
                    //对应的播放列表TAG
                    if (NewAudioPlayerManager.getInstance().getTAG().equals(RecentRoadListAdapter.TAG)
                            && (position < mFirstVisibleItem || position > mLastVisibleItem)) {
                        NewAudioPlayerManager.getInstance().stop();
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
    }


    private void getHeatRoute() {
        Map<String, String> map = new HashMap<>();
        // Sent with an empty parameter map; error messages are ignored, so the chips keep their
        // previous content.
        RoadHelper.getHotRoad(map, new DataSource.CallTypeBack<HotRoadConditionResult>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(HotRoadConditionResult hotRoadConditionResult) {
                // flKeyword is null once the view is unbound, so a late reply is dropped.
                if (flKeyword == null) return;
                setHotData(hotRoadConditionResult.getList());
            }
        });
    }

    /**
     * getRadioList
     */
    private void getRoadCondition() {
        // Each request sends the current page, a fixed 10 rows and the address filter; after two
        // load-mores page is "3".
        ProgressDialog.instance(mActivity).show();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mCurrentPage));
        map.put("rows", String.valueOf(10));
        map.put("address", mSelectTab);

        RoadHelper.getRadioList(map, new DataSource.CallTypeBack<RoadHomeModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // On an error message the refresh and load-more indicators are stopped and a
                // failed later page is stepped back; the list keeps what it had.
                ProgressDialog.dismiss();
                mRefreshAndLoadMoreUtils.setRefreshing(false);
                mRefreshAndLoadMoreUtils.setLoadMore(false);
                // Example: loading page 3 fails, mCurrentPage drops to 2, and the next onLoadMore
                // asks for page 3 again.
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
            }

            @Override
            public void onSuccess(RoadHomeModel roadHomeModel) {
                ProgressDialog.dismiss();
                // The dialog is dismissed first, so it closes even when the view is already gone.
                if (tvServiceNum == null) return;
                mRefreshAndLoadMoreUtils.setRefreshing(false);
                mRefreshAndLoadMoreUtils.setLoadMore(false);
                if (roadHomeModel == null) {
                    return;
                }
                shareConfig = roadHomeModel.shareConfig;
                mRoadInfoResult = roadHomeModel;
                mTotalPage = mRoadInfoResult.totalPage;
                // Rows go into mRoadInfoList on every page, while the adapter is replaced on page
                // 1 and appended to on later pages.
                mRoadInfoList.addAll(roadHomeModel.mapList);
                setHeadData();
                if (mCurrentPage == 1) {
                    //第一次加载
                    mAdapter.setData(roadHomeModel.mapList);
                } else {
                    mAdapter.addData(roadHomeModel.mapList);
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        onRefreshRoadCondition();
    }

    /**
     * Full reset: page 1, no filter, collected rows cleared, then chips and the first page are
     * both reloaded.
     */
    private void onRefreshRoadCondition() {
        mCurrentPage = 1;
        mSelectTab = "";
        if (mRoadInfoList != null && !mRoadInfoList.isEmpty()) {
            mRoadInfoList.clear();
        }
        getHeatRoute();
        getRoadCondition();
    }

    @Override
    public void onLoadMore() {
        // Example: with mTotalPage 3 and mCurrentPage 3 no request is made and only the load-more
        // indicator is stopped.
        if (mCurrentPage < mTotalPage) {
            mCurrentPage += 1;
            getRoadCondition();
        } else {
            mRefreshAndLoadMoreUtils.setLoadMore(false);
            return;
        }
    }

    /**
     * 下拉刷新
     */
    public void clickRefresh() {
        // The refresh helper exists only after initView, so before the view is built this skips
        // the spinner but still reloads.
        if (mRefreshAndLoadMoreUtils != null) {
            mRefreshAndLoadMoreUtils.setRefreshing(true);
        }
        onRefresh();
    }

    @OnClick({R.id.imb_report_road_conditions_bobao, R.id.iv_right})
    public void onClick(View view) {
        // A repeated click that the debouncer reports is ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imb_report_road_conditions_bobao:
                //转到上报路况的页面
                Intent intent = new Intent(mActivity, ReportRoadConditionActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_right:
                // shareConfig is set only by a successful report response, so before that the
                // share button does nothing.
                if (shareConfig != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setId("10");
                    shareBean.setShareTitle(shareConfig.getTitle());
                    shareBean.setShareDes(shareConfig.getDescription());
                    shareBean.setShareUrl(shareConfig.getShareUrl());
                    shareBean.setShareThump(shareConfig.getImgUrl());
                    shareBean.setDomainId(shareConfig.getDomainId());
                    shareBean.setClassId(shareConfig.getClassId());
                    mActivity.showBottomShareDialog(shareBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs after each successful page, so the header always shows the latest response's service
     * count, list size and date.
     */
    public void setHeadData() {
        if (mRoadInfoResult != null) {
            tvServiceNum.setText("累计服务人次：" + mRoadInfoResult.serviceNum);
            String count = "（" + mRoadInfoResult.listSize + "条）";
            tvTotalRoadConditionCount.setText(count);
            tvTotalRoadConditionDate.setText(mRoadInfoResult.today);
            //路况信息点击
            iv_road_map.setOnClickListener(v -> {
            });
            // The marquee is rebuilt from scratch with one row per headline; when valueList is
            // null or empty the marquee and its visibility are left as they were.
            if (mRoadInfoResult.valueList != null && mRoadInfoResult.valueList.size() > 0) {
                linRollNewsInfo.setVisibility(View.VISIBLE);
                List<View> views = new ArrayList<>();
                if (umvNewsInfo.getChildCount() > 0) {
                    umvNewsInfo.removeAllViews();
                }
                for (final RoadValueBean info : mRoadInfoResult.valueList) {
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(R.layout.view_road_roll_newinfo, null);
                    ImageView layoutFlag = (ImageView) inflate.findViewById(R.id.iv_road_roll_flag);
                    TextView title = (TextView) inflate.findViewById(R.id.tv_road_roll_title);
                    title.setText(info.newsTitle);
                    views.add(inflate);
                }
                umvNewsInfo.setViews(views);
                // Headlines rotate every 4000 ms.
                umvNewsInfo.setInterval(4000);
                umvNewsInfo.setOnItemClickListener((position, view) -> {
                    // The click position indexes into the current valueList and opens its link in
                    // a web page titled with the headline.
                    if (mRoadInfoResult.valueList.size() > 0) {
                        RoadValueBean info = mRoadInfoResult.valueList.get(position);
                        Utils.SkipWebActivity(info.newsTitle, String.valueOf(info.linkUrl));
                    }
                });
            }
        }
    }

    /**
     * Styling runs first; chips and the arrow handler are set up only for a non-empty list, while
     * the report and search buttons are wired in every case.
     */
    private void setHotData(List<HotRoadConditionResult.HotRoadCondition> hotList) {
        setTextStyle(hotList);
        if (hotList != null && hotList.size() > 0) {
            if (flKeyword.getChildCount() > 0) {
                flKeyword.removeAllViews();
            }
            ivRoadDown.setOnClickListener(v -> {
                ViewGroup.LayoutParams layoutParams = flKeyword.getLayoutParams();
                // Collapsing sets the flow to 120 when the screen height reported by ScreenUtils
                // is above 2030, otherwise 110; expanding sets WRAP_CONTENT, and the arrow icon
                // and ifShow follow.
                if (ifShow && getContext() != null) {
                    if (ScreenUtils.getScreenHeight(getContext()) > 2030) {
                        layoutParams.height = 120;
                    } else {
                        layoutParams.height = 110;
                    }
                    ivRoadDown.setImageResource(R.drawable.icon_road_down);
                    ifShow = false;
                } else {
                    if (ObjectUtils.notEmpty(hotList)) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        flKeyword.setLayoutParams(layoutParams);
                    }
                    ivRoadDown.setImageResource(R.drawable.icon_road_up);
                    ifShow = true;
                }
                flKeyword.setLayoutParams(layoutParams);
            });
            // A selected chip filters by its name from page 1; a deselected chip clears the
            // filter, reruns initView and reloads chips and page one.
            flKeyword.setFlowLayout(hotList, (text, isClicked, itemTextView) -> {
                mCurrentPage = 1;
                mSelectTab = text.getName();
                if (isClicked) {
                    mSelectTab = text.getName();
                    getRoadCondition();
                } else {
                    mSelectTab = "";
                    initView();
                    getHeatRoute();
                    getRoadCondition();
                }
            });
        }
        // OnDelayClickListener wraps the click so only its singleClick callback opens the report
        // screen.
        linComment.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (getContext() != null) {
                    getContext().startActivity(new Intent(getContext(), ReportRoadConditionActivity.class));
                }
            }
        });
        // The search text becomes the filter from page 1; empty text clears it and reruns
        // initView; either way chip highlighting is reset and mRoadInfoList is not cleared.
        linSelect.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                String name = editSelect.getText().toString();
                mCurrentPage = 1;
                mSelectTab = name;
                if (!TextUtils.isEmpty(mSelectTab)) {
                    getRoadCondition();
                    flKeyword.setItemBg(null, false);
                } else {
                    mSelectTab = "";
                    initView();
                    getRoadCondition();
                    flKeyword.setItemBg(null, false);
                }
            }
        });
    }

    /**
     * Applies chip text, colour, spacing and padding, then sizes the flow from the arrow's current
     * icon: the down icon means the collapsed height, otherwise WRAP_CONTENT for a non-empty list.
     */
    public void setTextStyle(List<HotRoadConditionResult.HotRoadCondition> list) {
        flKeyword.setTextSize(14);
        flKeyword.setTextColor(Color.parseColor("#333333"));
        flKeyword.setBackgroundResource(R.drawable.shape_gray_bg_yuanjiao_5dp);
        flKeyword.setHorizontalSpacing(10);
        flKeyword.setVerticalSpacing(8);
        flKeyword.setTextPaddingH(10);
        flKeyword.setTextPaddingH(6);
        ViewGroup.LayoutParams layoutParams = flKeyword.getLayoutParams();
        // The arrow state is read by comparing drawable constant states with the down icon, not
        // from ifShow.
        if (ivRoadDown.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.icon_road_down).getConstantState())) {
            if (ScreenUtils.getScreenHeight(getContext()) > 2030) {
                layoutParams.height = 120;
            } else {
                layoutParams.height = 110;
            }
            flKeyword.setLayoutParams(layoutParams);
        } else {
            if (ObjectUtils.notEmpty(list)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                flKeyword.setLayoutParams(layoutParams);
            }
        }
        // The arrow is shown only when the flow reports wrapping to a new line and is never hidden
        // here.
        flKeyword.setNewLineInterface(isNewLine -> {
            if (isNewLine) {
                ivRoadDown.setVisibility(View.VISIBLE);
            }
        });
    }

}
