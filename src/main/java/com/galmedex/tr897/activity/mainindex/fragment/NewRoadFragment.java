/*
 * Shows a searchable, pageable list of road reports under a collapsing header that holds a
 * horizontal strip of hot roads and an ad-driven background image. A full reload runs three
 * independent requests: getAd sets the header image, getHeatRoute fills or hides the hot-road
 * strip, and getRoadCondition fetches one page of ten reports filtered by keyword. The shared
 * fields page and keyword drive getRoadCondition, and every path that starts a new query resets
 * page to 1 first, so setHeadData replaces the list instead of appending. Views are bound by
 * ButterKnife in onCreateView and cleared in onDestroyView, so request callbacks check a bound
 * view for null before touching the UI.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.jimmy.common.util.DeviceUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.mainindex.adpter.HotRoadAdapter;
import com.galmedex.tr897.activity.mainindex.adpter.RecentRoadList1Adapter;
import com.galmedex.tr897.activity.mainindex.adpter.RecentRoadListAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.RoadHelper;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RoadHomeModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.lanriren.xlib.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;
import java.util.Map;

public class NewRoadFragment extends Fragment {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_road)
    RecyclerView rvRoad;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.tv_service_num)
    TextView tvService;
    @BindView(R.id.tv_road_num)
    TextView tvRoadNum;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Handle returned by ButterKnife.bind; unbinding it sets the bound view fields back to null,
     * which the null checks in the request callbacks rely on.
     */
    Unbinder unbinder;
    /**
     * One-based page sent to getRoadCondition; at 1 setHeadData replaces the list, above 1 it
     * appends. onLoadMore raises it, so a second pull-up asks for page 2 with the same keyword.
     */
    private int page = 1;
    private RecentRoadList1Adapter mAdapter;
    /**
     * Visible range of rvList, recomputed on every scroll to tell whether the playing video or
     * audio row has left the screen.
     */
    private int mFirstVisibleItem, mLastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filter sent as the address parameter, where an empty string means no filter; it comes from
     * the arguments, the search box or a tapped hot road.
     */
    private String keyword;
    /**
     * Mode flag from the arguments; 1 turns the menu icon into a back arrow that leaves the
     * activity and allows a preset keyword search at start.
     */
    private int key;

    private HotRoadAdapter roadAdapter;
    /**
     * Share settings from the latest road-list response; it is null until the first successful
     * load, and iv_more does nothing while it is null.
     */
    private ShareConfig shareConfig;

    public NewRoadFragment() {
    }

    /**
     * Puts key and keyword in the argument bundle so onCreate can restore them, including after
     * the fragment is recreated.
     */
    public static NewRoadFragment newInstance(int key, String keyword) {
        NewRoadFragment fragment = new NewRoadFragment();
        Bundle args = new Bundle();
        args.putInt("key", key);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments key stays 0 and keyword stays null, so initView takes the clickRefresh
        // path, which sets keyword to an empty string.
        if (getArguments() != null) {
            key = getArguments().getInt("key");
            keyword = getArguments().getString("keyword");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_road, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Wires the header, lists, search box and refresh layout, then starts the first load; it needs
     * the ButterKnife fields, so it runs from onViewCreated.
     */
    private void initView() {
        if (key == 1) {
            ivMenu.setImageResource(R.mipmap.icon_back_white);
        }
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is allowed only while the header is fully expanded at offset 0;
            // collapsing it makes the offset negative.
            sfLayout.setEnableRefresh(verticalOffset >= 0);
            if (getContext() == null) {
                return;
            }
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Fraction of the header still shown: with a range of 300 and an offset of -150 it is
            // 0.5 and the icons stay white, while at -300 it is 0 and they switch to the dark
            // tint.
            float alpha = (float) (totalScrollRange + verticalOffset) / (float) totalScrollRange;
            if (alpha > 0) {
                ivMenu.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorWrite));
                ivMore.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorWrite));
            } else {
                ivMenu.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_0C0C0C));
                ivMore.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_0C0C0C));
            }
        });
        rvRoad.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        roadAdapter = new HotRoadAdapter(getActivity());
        // Tapping a hot road searches by its name from page 1; the layout only plays its refresh
        // animation, and the request is started here directly.
        roadAdapter.setItemClickListener((position, bean) -> {
            page = 1;
            keyword = bean.getName();
            sfLayout.autoRefreshAnimationOnly();
            getRoadCondition();
        });
        rvRoad.setAdapter(roadAdapter);
        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current keyword, so load-more continues the same filtered query.
                ++page;
                getRoadCondition();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down drops the filter and reloads all three sections from page 1.
                keyword = "";
                page = 1;
                getAd();
                getHeatRoute();
                getRoadCondition();
            }
        });
        mAdapter = new RecentRoadList1Adapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(mAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the row playing in the shared GSY video player or in NewAudioPlayerManager
                // leaves the visible range, playback stops and that row is redrawn; only playback
                // tagged RecentRoadListAdapter.TAG is affected, and full-screen video is left
                // alone.
                mFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                mLastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals(RecentRoadListAdapter.TAG)
                            && (position < mFirstVisibleItem
                            || position > mLastVisibleItem)) {
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    //playPosition 记录当前播放的位置
                    int playPosition = NewAudioPlayerManager.getInstance().getPlayPostion();
                    if (NewAudioPlayerManager.getInstance().getTAG().equals(RecentRoadListAdapter.TAG)
                            && (playPosition < mFirstVisibleItem
                            || playPosition > mLastVisibleItem)) {
                        //如果滑出去了上面和下面就是否，显示暂停
                        NewAudioPlayerManager.getInstance().stop();
                        mAdapter.notifyItemChanged(playPosition);
                    }
                }
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action runs the same search as the iv_search button; returning
        // false for other actions leaves them to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // In key-1 mode with a preset keyword, the first load is filtered by it and the box shows
        // it; otherwise clickRefresh loads everything unfiltered.
        if (key == 1 && !TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword);
            page = 1;
            sfLayout.autoRefreshAnimationOnly();
            getAd();
            getHeatRoute();
            getRoadCondition();
        } else
            clickRefresh();
    }

    /**
     * Requests hot roads with no parameters; the strip is shown only for a non-empty list and is
     * hidden on an error message.
     */
    private void getHeatRoute() {
        Map<String, String> map = new HashMap<>();
        RoadHelper.getHotRoad(map, new DataSource.CallTypeBack<HotRoadConditionResult>() {
            @Override
            public void onSuccess(HotRoadConditionResult model) {
                // rvRoad is null once the view is unbound, so a response that arrives later is
                // dropped.
                if (rvRoad == null) {
                    return;
                }
                if (model.getList() != null && model.getList().size() > 0) {
                    rvRoad.setVisibility(View.VISIBLE);
                    roadAdapter.setList(model.getList());
                } else {
                    rvRoad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                if (rvRoad == null) {
                    return;
                }
                rvRoad.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 道路
     */
    private void getRoadCondition() {
        // Asks for ten rows of the current page, filtered by keyword.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(10));
        params.put("address", keyword);
        RoadHelper.getRadioList(params, new DataSource.CallTypeBack<RoadHomeModel>() {
            @Override
            public void onSuccess(RoadHomeModel model) {
                if (sfLayout == null) {
                    return;
                }
                // Both finishers run because this one callback serves both refresh and load-more;
                // the spinner stops even when the model is null.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                if (model == null) {
                    return;
                }
                shareConfig = model.shareConfig;
                setHeadData(model);
            }

            @Override
            public void onMsg(int code, String msg) {
                if (sfLayout == null) {
                    return;
                }
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
            }
        });
    }

    private void getAd() {
        Map<String, String> map = new HashMap<>();
        // advertCode selects the ad list; only the first item's media URL is loaded into the
        // background, and on error the current image is kept.
        map.put("advertCode", "roadList");
        AdHelper.getAdList(map, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onSuccess(NewAdModel model) {
                if (ivBg == null) {
                    return;
                }
                if (model.one != null && model.one.size() > 0) {
                    GlideUtils.loadPic(getContext(), model.one.get(0).mediaUrl, ivBg, R.mipmap.ic_new_road_bg);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
            }
        });
    }

    /**
     * Chooses replace or append by the page value at response time, then updates the service count
     * and total count labels from the same model.
     */
    public void setHeadData(RoadHomeModel model) {
        if (model != null) {
            if (page == 1) {
                mAdapter.setData(model.mapList);
            } else {
                mAdapter.addData(model.mapList);
            }
            tvService.setText("累计服务人次：" + model.serviceNum);
            tvRoadNum.setText("（" + model.listSize + "条）");
            ivLocation.setOnClickListener(v -> {

            });
        }
    }

    /**
     * Receives clicks on the four views bound in NewRoadFragment_ViewBinding: dl_layout opens the
     * report screen, iv_menu goes back in key-1 mode or else opens MainActivity's drawer, iv_more
     * opens the share sheet, and iv_search runs search.
     */
    @OnClick({R.id.dl_layout, R.id.iv_menu, R.id.iv_search, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dl_layout:
                startActivity(new Intent(getContext(), ReportRoadConditionActivity.class));
                break;
            case R.id.iv_menu:
                if (key == 1 && getActivity() != null) {
                    getActivity().onBackPressed();
                } else {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).getDragLayout().open();
                    }
                }
                break;
            case R.id.iv_more:
                // Sharing needs a loaded shareConfig and a BaseActivity host; otherwise the tap is
                // ignored.
                if (shareConfig != null) {
                    if (getActivity() instanceof BaseActivity) {
                        ShareBean bean = new ShareBean();
                        bean.setId("10");
                        bean.setShareTitle(shareConfig.getTitle());
                        bean.setShareDes(shareConfig.getDescription());
                        bean.setShareUrl(shareConfig.getShareUrl());
                        bean.setShareThump(shareConfig.getImgUrl());
                        bean.setDomainId(shareConfig.getDomainId());
                        bean.setClassId(shareConfig.getClassId());
                        ((BaseActivity) getActivity()).showBottomShareDialog(bean);
                    }
                }
                break;
            case R.id.iv_search:
                search();
                break;
        }
    }

    /**
     * Hides the keyboard, takes the trimmed box text as the new filter, with a blank box giving an
     * empty string, and reloads the list from page 1 without reloading the ad or the hot-road
     * strip.
     */
    private void search() {
        if (getActivity() == null) {
            return;
        }
        DeviceUtils.closeSoftInput(getActivity(), etSearch);
        String keyword = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
        } else {
            this.keyword = "";
        }
        page = 1;
        sfLayout.autoRefreshAnimationOnly();
        getRoadCondition();
    }

    /**
     * Public full reset: clears the box and the filter, then reloads the ad, the hot roads and the
     * first page of reports.
     */
    public void clickRefresh() {
        etSearch.setText("");
        keyword = "";
        page = 1;
        sfLayout.autoRefresh();
        getAd();
        getHeatRoute();
        getRoadCondition();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, which turns any later request callback into an early
        // return.
        unbinder.unbind();
    }


}
