/*
 * Builds a configurable home screen from a JSON layout: a pull-to-refresh ListView whose header
 * stacks module views and whose rows are a paged news list. A subclass fetches the layout and
 * passes the JSON to parseAllModules, which rebuilds the header, the adapter and the news rows
 * from ComponentOrder and ComponentDetails. Paging is driven by the swipe view's load-more
 * callback and by label tabs, both of which call the abstract getNewsInfoData.
 * updateNesDataSuccess and updateNesDataFail are the public entry points for applying those
 * results. currentTag, currentPage and isCanLoadMore carry paging state between these calls, and
 * mMoreList is the single list shared by the adapter and the item click handler.
 */
package com.galmedex.tr897.activity.main.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.search.SearchActivity;
import com.lanriren.xlib.module.AdsContainer;
import com.lanriren.xlib.module.BannerContainer;
import com.lanriren.xlib.module.BaseXView;
import com.lanriren.xlib.module.GalleryContainer;
import com.lanriren.xlib.module.Grid5Container;
import com.lanriren.xlib.module.GridContainer;
import com.lanriren.xlib.module.HeadLineContainer;
import com.lanriren.xlib.module.HorizontalScrollContainer;
import com.lanriren.xlib.module.LocationPushContainer;
import com.lanriren.xlib.module.NewsLabelContainer;
import com.lanriren.xlib.module.TopNews2Container;
import com.lanriren.xlib.module.TopNews3Container;
import com.lanriren.xlib.module.TopNews4Container;
import com.lanriren.xlib.module.TopNewsContainer;
import com.lanriren.xlib.module.adapter.ModuleMultiAdapter;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.bean.NewsListResult;
import com.lanriren.xlib.module.fragment.BaseFragment;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.OnDelayGridViewItemCliclListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.SwipeRefreshView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页模块配置
 */
public abstract class FirstModuleListFragment extends BaseFragment {
    /**
     * Protected, so subclasses can reach the refresh and loading indicators too.
     */
    protected SwipeRefreshView customerSwipeView;
    private AutoLinearLayout ll_container;
    private ImageView iv_banner_bg;
    private ImageView iv_openslide;
    private ImageView iv_search;
    private ListView mListView;
    private View viewNoData;
    private LinearLayout rootTopView;
    private ModuleMultiAdapter mAdapter;
    /**
     * Rows shown below the header; the adapter is given this same list and the item click handler
     * indexes into it, so both see the same contents.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> mMoreList = new ArrayList<>();
    /**
     * Set by swipeOnRefresh and cleared at the start of parseAllModules, which uses it to stop the
     * refresh spinner.
     */
    private boolean isRefresh = false;// 是否是全刷新
    /**
     * Set by the load-more callback before it requests a page; parseAllModules uses it to stop the
     * loading indicator.
     */
    private boolean isLoadMore = false;// 是否是加载更多
    /**
     * Label id passed to load-more requests; taken from the first category in classSetup, then
     * replaced whenever a label tab is switched.
     */
    private String currentTag = "";// 当前点击的列表标签类型
    /**
     * Incremented before each load-more request, stepped back on failure, reset to 1 for each new
     * layout and overwritten by the page a result reports.
     */
    private int currentPage = 1;// 当前刷新时的页码
    /**
     * Off by default and recomputed from bottomRefreshEnable on each layout parse.
     */
    boolean isCanLoadMore = false;// 是否可以加载更多
    private ImageButton imbReadPacket;

    /**
     * Exposes the imb_read_packets button found in init; it is null until onCreateView has run.
     */
    public ImageButton getReadPacketContain() {
        return imbReadPacket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with no parent drops the root element's layout_ attributes; the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_first_basic, null);
        init(view);
        return view;
    }

    /**
     * 初始化控件
     */
    private void init(View view) {
        // The retry button reruns the same first-load hook as pull-to-refresh, but without setting
        // isRefresh.
        view.findViewById(R.id.btn_try).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstApiText();
            }
        });

        // 根据状态栏高度设置margin值
        ll_container = (AutoLinearLayout) view.findViewById(R.id.ll_container);
        // The cast only holds while ll_container's parent is an AutoRelativeLayout.
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) ll_container.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        ll_container.setLayoutParams(layoutParams);

        iv_banner_bg = (ImageView) view.findViewById(R.id.iv_banner_bg);
        iv_openslide = (ImageView) view.findViewById(R.id.iv_openslide);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        mListView = (ListView) view.findViewById(R.id.home_listview_t);
        viewNoData = view.findViewById(R.id.include_no_data);
        customerSwipeView = (SwipeRefreshView) view.findViewById(R.id.srv_swipe_view_t);
        imbReadPacket = (ImageButton) view.findViewById(R.id.imb_read_packets);

        iv_openslide.setOnClickListener(mOnDelayClickListener);
        iv_search.setOnClickListener(mOnDelayClickListener);

        // Placeholder only: parseAllModules discards it and builds a new header container on every
        // parse.
        rootTopView = new LinearLayout(getActivity());
        rootTopView.setOrientation(LinearLayout.VERTICAL);

        initCustomerSwipeView();
    }

    /**
     * Shared by the two top-bar icons and dispatched on view id through singleClick.
     */
    private OnDelayClickListener mOnDelayClickListener = new OnDelayClickListener() {

        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_openslide:// 侧滑
                    // The drawer opens only when the host is MainActivity; in any other host the
                    // tap does nothing.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).getDragLayout().open();
                        ((MainActivity) getActivity()).initSlide();
                    }
                    break;
                case R.id.iv_search:// 搜索
                    startActivity(SearchActivity.getCallingIntent(getActivity()));
                    break;
            }
        }
    };

    /**
     * 初始化SwipeView
     */
    private void initCustomerSwipeView() {
        // 颜色
        customerSwipeView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        customerSwipeView.measure(0, 0);
        customerSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeOnRefresh();
            }
        });
        customerSwipeView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With paging off, the callback only turns the loading indicator off
                // (isCanLoadMore is false here) and requests nothing.
                if (!isCanLoadMore) {
                    customerSwipeView.setLoading(isCanLoadMore);
                    return;
                }

                // The page is bumped before the request; if it fails, updateNesDataFail steps it
                // back. For example, from page 1 a load requests page 2, a failure returns to 1,
                // and the next pull asks for page 2 again.
                isLoadMore = true;
                currentPage += 1;
                getNewsInfoData(false, true, currentTag, currentPage);
            }
        });
    }

    /**
     * 下拉刷新
     */
    protected void swipeOnRefresh() {
        // Must be set before the hooks run, because parseAllModules reads it to stop the spinner.
        isRefresh = true;
        firstApiText();// 全刷新
        refresh();
    }

    /**
     * Empty hook for the first layout load, called by the retry button and by pull-to-refresh and
     * left to subclasses to fill.
     */
    protected void firstApiText() {
    }

    /**
     * Second empty hook run on each pull-to-refresh, after firstApiText.
     */
    public void refresh() {
    }

    /**
     * Used by getMoreListData to turn the MoreContainer strings into beans.
     */
    private Gson gson = new Gson();

    /**
     * 解析首页模块json
     *
     * @param content
     */
    protected void parseAllModules(String content) {
        // Rows are emptied on every parse, even while a load-more is flagged, since the new layout
        // supplies its own rows.
        mMoreList.clear();
        viewNoData.setVisibility(View.GONE);
        customerSwipeView.setVisibility(View.VISIBLE);
        // Stop whichever indicator is showing, then reset both flags so the next gesture starts
        // from a clean state.
        if (isRefresh) {
            customerSwipeView.setRefreshing(false);
        }
        if (isLoadMore) {
            customerSwipeView.setLoading(false);
        } else {
            mMoreList.clear();
        }

        isRefresh = false;
        isLoadMore = false;

        // The old header is detached before a new one is built; otherwise each parse would leave
        // another header above the list.
        if (rootTopView != null) {
            rootTopView.removeAllViews();

            if (mListView.getHeaderViewsCount() > 0) {
                try {
                    mListView.removeHeaderView(rootTopView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        FragmentActivity parent = getActivity();
        // A new header and adapter per parse; setAdapter below binds the list to the new adapter.
        rootTopView = new LinearLayout(parent);
        rootTopView.setOrientation(LinearLayout.VERTICAL);
        mAdapter = new ModuleMultiAdapter(getActivity());
        mListView.setOnItemClickListener(new OnDelayGridViewItemCliclListener() {
            @Override
            public void singleClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header views first: with one header, tapping the first news row
                // gives position 1, which becomes index 0. Taps on the header itself go negative
                // and fail the bounds check.
                try {

                    if (mListView.getHeaderViewsCount() > 0) {
                        position -= mListView.getHeaderViewsCount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (position >= 0 && position < mMoreList.size())
                    Utils.newsListJump(mMoreList.get(position));
            }
        });
        mListView.setAdapter(mAdapter);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            JSONObject responseObj = new JSONObject(content);
            // The JSON key is spelled topBackgroudImage; an empty or missing value leaves the
            // background image as it was.
            String topBackgroundImage = responseObj.optString("topBackgroudImage");
            if (!TextUtils.isEmpty(topBackgroundImage)) {

                // The check is case-insensitive, so both .gif and .GIF take the animated path.
                if (topBackgroundImage.toUpperCase().endsWith(".GIF")) {
                    GlideUtils.loadGifTarget(getContext(), topBackgroundImage, new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                            // The banner is sized from the GIF's first frame before the drawable
                            // is shown.
                            setBannerLayoutParams(resource.getFirstFrame());
                            if (resource == null) return;
                            GlideUtils.loadDrawable(getContext(), resource, iv_banner_bg);
                        }
                    });
                } else {
                    // SIZE_ORIGINAL requests the full-size bitmap, so its real width and height
                    // drive setBannerLayoutParams.
                    GlideUtils.loadPicTarget(getActivity(), topBackgroundImage, new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource == null) return;

                            setBannerLayoutParams(resource);
                            iv_banner_bg.setImageBitmap(resource);
                        }
                    });
                }
            }

            // ComponentOrder lists {class, id} pairs in display order, and each id keys into
            // ComponentDetails. If ComponentOrder is missing, length() throws and the catch below
            // leaves the list without a header.
            JSONArray componentOrder = responseObj.optJSONArray("ComponentOrder");
            JSONObject componentDetails = responseObj.optJSONObject("ComponentDetails");

            for (int i = 0; i < componentOrder.length(); i++) {
                JSONObject itemModuleInfo = componentOrder.getJSONObject(i);
                // A MoreContainer is not a header view: its items become the list rows, and its
                // label bar, if any, is added to the header at this point in the order.
                if ("MoreContainer".equals(itemModuleInfo.optString("class"))) {
                    getMoreListData(itemModuleInfo.optString("id"), componentDetails);
                } else {
                    final BaseXView homeModuleView = getModuleView(itemModuleInfo, componentDetails);

                    if ("Banner2Container".equals(itemModuleInfo.optString("class"))) {
                        if (homeModuleView != null) {
                            // Until ACTION_UP, the gallery asks the swipe view not to intercept
                            // the gesture; returning false lets the gallery still handle the
                            // event.
                            homeModuleView.setOnTouchListener(new View.OnTouchListener() {
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                        customerSwipeView.requestDisallowInterceptTouchEvent(false);
                                    } else {
                                        customerSwipeView.requestDisallowInterceptTouchEvent(true);
                                    }

                                    return false;
                                }
                            });
                        }
                    }
                    if (homeModuleView != null) {
                        if (null != homeModuleView.getClickView()) {
                            // The same touch claim applies to any module that exposes a click
                            // view.
                            homeModuleView.getClickView().setOnTouchListener(new View.OnTouchListener() {
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                        customerSwipeView.requestDisallowInterceptTouchEvent(false);
                                    } else {
                                        customerSwipeView.requestDisallowInterceptTouchEvent(true);
                                    }

                                    return false;
                                }
                            });
                        }

                        // Views are appended in ComponentOrder order, each full width and as tall
                        // as its content.
                        rootTopView.addView(homeModuleView, params);
                    }
                }
            }

            // Reached only if every module parsed. A JSONException from any module, such as a
            // detail without a data key, skips both the header and the adapter data.
            mListView.addHeaderView(rootTopView);
            mAdapter.setData(mMoreList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isRefresh) {
            isRefresh = false;
            customerSwipeView.setRefreshing(false);
            Toast.makeText(getActivity(), "刷新完成", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fits the background to the screen width while keeping the image's aspect ratio: a 750x300
     * image on a 1080 px screen gets height 300*1080/750 = 432. A zero width falls back to 16:9,
     * giving 1080*9/16 = 607.
     */
    private void setBannerLayoutParams(Bitmap bitmap) {
        if (bitmap == null) return;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int height;
        if (w != 0)
            height = h * screenWidth / w;
        else
            height = screenWidth * 9 / 16;
        ViewUtils.setLayoutParams(getContext(), iv_banner_bg, screenWidth, height);
    }

    /**
     * Swaps the list for the no-data view; parseAllModules swaps them back on the next layout it
     * receives.
     */
    public void initDataFail() {
        viewNoData.setVisibility(View.VISIBLE);
        customerSwipeView.setVisibility(View.GONE);
    }

    /**
     * 获取更多列表中的数据源
     *
     * @param key
     */
    private void getMoreListData(String key, JSONObject componentDetails) throws JSONException {
        // A missing detail entry, or a missing class, data or classSetup key, throws here and
        // propagates to the catch in parseAllModules.
        JSONObject objDetail = componentDetails.optJSONObject(key);
        if ("MoreContainer".equals(objDetail.getString("class"))) {
            final String data = objDetail.getString("data");
            if (!TextUtils.isEmpty(data)) {
                // The TypeToken preserves the element type, so Gson builds beans instead of
                // generic maps.
                Type type = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX>>() {
                }.getType();
                List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> listdata = gson.fromJson(data, type);
                // Appended rather than replaced; parseAllModules has already cleared the list.
                mMoreList.addAll(listdata);
            }

            String classSetup = objDetail.getString("classSetup");
            if (!TextUtils.isEmpty(classSetup)) {
                ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX classSetupBean = gson.fromJson(classSetup, ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.class);
                if (classSetupBean != null) {
                    // Each layout restarts paging at page 1 with load-more off unless
                    // bottomRefreshEnable parses as true. Boolean.valueOf returns true only for
                    // "true" in any case, so "1" or "yes" leave it off.
                    currentPage = 1;
                    isCanLoadMore = false;
                    // 设置是否可以加载更多
                    if (!TextUtils.isEmpty(classSetupBean.getBottomRefreshEnable()))
                        isCanLoadMore = Boolean.valueOf(classSetupBean.getBottomRefreshEnable().trim());
                    // 新闻标签处理
                    if (classSetupBean.getCategoryArr() != null && classSetupBean.getCategoryArr().size() > 0)
                        currentTag = String.valueOf(classSetupBean.getCategoryArr().get(0).getClassificationId());
                    // Switching a tab stores the tag for later load-more calls and reloads page 1
                    // for it as a refresh.
                    NewsLabelContainer xmodule = new NewsLabelContainer(getActivity(), classSetup, new BaseXView.IEventSwitch() {
                        @Override
                        public void switchTitle(String tag) {
                            if (!TextUtils.isEmpty(tag)) {
                                currentTag = tag;
                                getNewsInfoData(true, false, tag, 1);
                            }
                        }
                    });

                    // The label bar is shown only when the initial list has items.
                    if (!mMoreList.isEmpty())
                        rootTopView.addView(xmodule);
                }
            }

            // Notifies the current adapter; parseAllModules hands it the rows with setData after
            // its loop.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取模版数据
     */
    private BaseXView getModuleView(JSONObject itemModuleInfo, JSONObject componentDetails) throws JSONException {
        // Fallback for any class name not matched below: an empty view with a no-op listener,
        // which parseAllModules still adds to the header.
        BaseXView childView = new BaseXView(getActivity(), new BaseXView.IEventSwitch() {

            @Override
            public void switchTitle(String tag) {
            }
        });

        JSONObject objDetail = componentDetails.optJSONObject(itemModuleInfo.optString("id"));
        // Stripping "[]" makes an empty array count as empty, so data of [] or "" returns null and
        // the module is skipped. A missing data key throws instead.
        if (TextUtils.isEmpty(objDetail.getString("data").replace("[]", ""))) {
            return null;
        }

        final String className = itemModuleInfo.getString("class");
        // Containers receive the whole detail object as text, not just its data field.
        final String data = objDetail.toString();
        switch (className) {
            // 轮播广告
            case "BannerContainer":
            case "Banner3Container":
                // Style 1 is used only when the subclass reports FirstFragment; every other
                // fragment gets style 2.
                String fragmentName = getFragmentName();
                if (!TextUtils.isEmpty(fragmentName) && "FirstFragment".equals(fragmentName))
                    childView = new BannerContainer(getActivity(), data, null, 1);
                else
                    childView = new BannerContainer(getActivity(), data, null, 2);
                break;
            // 轮播画廊
            case "Banner2Container":
                childView = new GalleryContainer(getActivity(), data, null);
                break;
            // 宫格列表
            case "GridContainer":
                childView = new GridContainer(getActivity(), data, null);
                break;
            // 滚动列表
            case "HorizontalScrollContainer":
                childView = new HorizontalScrollContainer(getActivity(), data, null);
                break;
            case "TopNewsContainer":
                childView = new TopNewsContainer(getActivity(), data, null);
                break;
            case "TopNews2Container":
                childView = new TopNews2Container(getActivity(), data, null);
                break;
            case "TopNews3Container":
                childView = new TopNews3Container(getActivity(), data, null);
                break;
            case "TopNews4Container":
                childView = new TopNews4Container(getActivity(), data, null);
                break;
            case "LocationPushContainer":
                // Built without the detail data.
                childView = new LocationPushContainer(getActivity(), null);
                break;
            // 广告图
            case "AdsContainer":
                childView = new AdsContainer(getActivity(), data, null);
                break;
            // 更多标签
            case "NewsLabelContainer":
                // A standalone label bar only toasts the picked tag; the paging version is the one
                // built in getMoreListData.
                childView = new NewsLabelContainer(getActivity(), data, new BaseXView.IEventSwitch() {

                    @Override
                    public void switchTitle(String tag) {
                        Toast.makeText(getActivity(), "" + tag, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "Grid5Container":
                childView = new Grid5Container(getActivity(), data, null);
                break;
            // 滚动新闻
            case "HeadLineView":
                // The JSON class name here is HeadLineView, not a Container name.
                childView = new HeadLineContainer(getActivity(), data, null);
                break;
        }

        return childView;
    }

    /**
     * Parameters shadow the fields of the same name. A refresh, as from a tab switch, clears the
     * rows first so the page replaces them; otherwise the page is appended. currentPage takes the
     * page number the result reports.
     */
    public void updateNesDataSuccess(boolean isRefresh, boolean isLoadMore, NewsListResult result) {
        if (isRefresh) {
            mMoreList.clear();
        }
        if (isLoadMore) {
            customerSwipeView.setLoading(false);
        }

        currentPage = result.getPage();
        List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> news = result.getList();
        mMoreList.addAll(news);
        mAdapter.setData(mMoreList);
    }

    /**
     * On refresh failure the rows are cleared, so the list shows nothing rather than stale items.
     * On load-more failure the page counter goes back to the last loaded page so the same page is
     * requested again.
     */
    public void updateNesDataFail(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh) {
            mMoreList.clear();
            Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
        }
        if (isLoadMore) {
            currentPage -= 1;
            customerSwipeView.setLoading(false);
            Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
        }

        mAdapter.notifyDataSetChanged();
    }

    public abstract String setUrl();

    /**
     * getModuleView compares this with FirstFragment to choose the banner style.
     */
    public abstract String getFragmentName();

    /**
     * Called with (true, false, tag, 1) on a tab switch and (false, true, currentTag, next page)
     * on load-more; the two flags match the pair that updateNesDataSuccess and updateNesDataFail
     * take.
     */
    public abstract void getNewsInfoData(boolean isLoading, boolean isLoadMore, String tag, int currentPage);

}
