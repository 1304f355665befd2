/*
 * Builds a tab page from a JSON description: a subclass fetches the JSON and passes it to
 * parseAllModules, which turns each ComponentOrder entry into a header view stacked in a vertical
 * LinearLayout above a ListView. A "MoreContainer" entry fills the news list shown by the ListView
 * itself. Pull-to-refresh goes through swipeOnRefresh, and load-more asks the subclass for the
 * next page through getNewsInfoData, whose answers come back through updateNesDataSuccess or
 * updateNesDataFail. Those callbacks and the parser share the paging and indicator fields, and
 * they touch views, so they belong on the UI thread.
 */
package com.galmedex.tr897.activity.main.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.main.model.RxIndexSearch;
import com.lanriren.xlib.module.AdsContainer;
import com.lanriren.xlib.module.BaseXView;
import com.lanriren.xlib.module.Grid5Container;
import com.lanriren.xlib.module.IndexBannerContainer;
import com.lanriren.xlib.module.IndexGalleryContainer;
import com.lanriren.xlib.module.IndexHeadLineContainer;
import com.lanriren.xlib.module.IndexHorizontalScrollContainer;
import com.lanriren.xlib.module.IndexNewsLabelContainer;
import com.lanriren.xlib.module.LocationPushContainer;
import com.lanriren.xlib.module.TopNews2Container;
import com.lanriren.xlib.module.TopNews3Container;
import com.lanriren.xlib.module.TopNews4Container;
import com.lanriren.xlib.module.TopNewsContainer;
import com.lanriren.xlib.module.adapter.ModuleMultiAdapter;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.bean.NewsListResult;
import com.lanriren.xlib.module.fragment.BaseFragment;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayGridViewItemCliclListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.SwipeRefreshView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class IndexFirstModuleFragment extends BaseFragment {

    /**
     * Protected so that subclasses can stop the refresh and loading indicators themselves.
     */
    protected SwipeRefreshView customerSwipeView;
    private ListView mListView;
    private ModuleMultiAdapter mAdapter;
    /**
     * The adapter is given this same list, and list click positions index into it once the header
     * rows are subtracted.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> mMoreList = new ArrayList<>();
    /**
     * Holds every header module view. A new instance replaces it on each parse.
     */
    private LinearLayout rootTopView;
    private View viewNoData;
    /**
     * Set by swipeOnRefresh and cleared by parseAllModules after it stops the refresh spinner.
     */
    private boolean isRefresh = false;
    /**
     * Set by onLoadMore and cleared by parseAllModules.
     */
    private boolean isLoadMore = false;
    /**
     * Category id used for load-more requests. It comes from the first category in classSetup, or
     * from the label the user last tapped.
     */
    private String currentTag = "";
    /**
     * Reset to 1 on each parse that has a classSetup, raised before a load-more request, replaced
     * by the page number in a successful result, and lowered again when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * Comes from the bottom refresh flag in classSetup and is reset to false on each parse that
     * has a classSetup.
     */
    boolean isCanLoadMore = false;
    private Gson gson = new Gson();
    private ImageButton imbReadPacket;
    private ImageView iv_banner_bg;

    public ImageButton getReadPacketContain() {
        return imbReadPacket;
    }

    /**
     * isTagClick is true after a label tap (page 1, list replaced), and isRefresh is true for
     * load-more (page currentPage). The subclass should pass the same flags back to
     * updateNesDataSuccess or updateNesDataFail.
     */
    public abstract void getNewsInfoData(boolean isTagClick, boolean isRefresh, String contentid, int pageNo);

    public abstract String setUrl();

    public abstract String getFragmentName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root layout_ attributes are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_index_first, null);
        init(view);
        return view;
    }
    /**
     * Must be set before parseAllModules runs for topBackgroudImage to be applied. While it is
     * null, that key is ignored.
     */
    public void setBannerView(ImageView iv_banner_bg){
        this.iv_banner_bg=iv_banner_bg;
    }
    private void init(View view) {
        // The retry button on the no-data view calls firstApiText again, which is empty here so
        // subclasses can override it.
        view.findViewById(R.id.btn_try).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                firstApiText();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mListView = (ListView) view.findViewById(R.id.home_listview_t);
        viewNoData = view.findViewById(R.id.include_no_data);
        customerSwipeView = (SwipeRefreshView) view.findViewById(R.id.srv_swipe_view_t);
        imbReadPacket = (ImageButton) view.findViewById(R.id.imb_read_packets);

        //创建一个LinearLayout
        rootTopView = new LinearLayout(getActivity());
        rootTopView.setOrientation(LinearLayout.VERTICAL);

        initCustomerSwipeView();
    }

    protected void firstApiText() {

    }

    private void initCustomerSwipeView() {
        customerSwipeView.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        customerSwipeView.measure(0, 0);

        //下拉刷新
        customerSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                swipeOnRefresh();
            }
        });

        customerSwipeView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When paging is off, the loading indicator that the view just showed is switched
                // off at once and nothing is requested.
                if (isCanLoadMore == false) {
                    customerSwipeView.setLoading(isCanLoadMore);
                    return;
                }
                isLoadMore = true;
                // The page is raised before the request. For example, page 1 requests page 2, and
                // a failure brings the counter back to 1 in updateNesDataFail.
                currentPage++;
                // Passing true for isRefresh marks this as load-more, so the result callbacks stop
                // the loading indicator.
                getNewsInfoData(false, true, currentTag, currentPage);
            }
        });
    }

    /**
     * Setting the flag first lets the next parseAllModules call stop the spinner.
     */
    protected void swipeOnRefresh() {
        isRefresh = true;
        firstApiText();
        refresh();
    }

    /**
     * Hook for subclasses to reload the page JSON. It does nothing here.
     */
    public void refresh() {
    }
    /**
     * Rebuilds the whole page from the JSON text. It resets flags and indicators, drops the old
     * header and adapter, creates new ones, then walks ComponentOrder in order. Each entry's id is
     * a key into ComponentDetails. Any exception is caught and printed, and the header is attached
     * only after the loop finishes.
     */
    protected void parseAllModules(final String html) {
        mMoreList.clear();

        // A successful parse hides the no-data view that initDataFail shows.
        viewNoData.setVisibility(View.GONE);
        customerSwipeView.setVisibility(View.VISIBLE);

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

        if (rootTopView!=null){
            rootTopView.removeAllViews();
            // The old header is detached only if the list has headers, so a first parse does not
            // try to remove anything.
            if (mListView.getHeaderViewsCount()>0){
                try{
                    mListView.removeHeaderView(rootTopView);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

        }

        // A fresh container is made each time, so the instance attached at the end is the one
        // removed on the next parse.
        rootTopView = new LinearLayout(getActivity());
        rootTopView.setOrientation(LinearLayout.VERTICAL);

        mAdapter = new ModuleMultiAdapter(getActivity());

        mListView.setOnItemClickListener(new OnDelayGridViewItemCliclListener() {
            @Override
            public void singleClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // ListView positions count header rows. With one header, tapping the first
                    // news row gives 1, which becomes 0. Tapping the header gives -1, which the
                    // range check rejects.
                    if (mListView.getHeaderViewsCount()>0){
                        position=(position-mListView.getHeaderViewsCount());

                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (position >= 0 && position < mMoreList.size()) {
                    Utils.newsListJump(mMoreList.get(position));
                }
            }
        });

        mListView.setAdapter(mAdapter);

        //创建LinearLayout的LayoutParams
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            // Wrapper that builds a JSONObject from the text. Invalid JSON throws, and the outer
            // catch handles it.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(html);

            if (iv_banner_bg!=null){
                String topBgImageStr = jsonObject.optString("topBackgroudImage");


                if (!TextUtils.isEmpty(topBgImageStr)) {
                    // The extension check ignores case, so "a.gif" matches and is loaded as an
                    // animated drawable.
                    if (topBgImageStr.toUpperCase().endsWith(".GIF")){

                        GlideUtils.loadGifTarget(getContext(), topBgImageStr, new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable gifDrawable, Transition<? super GifDrawable> transition) {
                               // The size of the first frame sets the banner height before the
                               // animation is shown.
                               final Bitmap bitmap=gifDrawable.getFirstFrame();

                                setBannerLayoutParams(bitmap);

                                if (gifDrawable==null){
                                    return;
                                }
                                GlideUtils.loadDrawable(getContext(),gifDrawable,  iv_banner_bg);

                            }

                        });
                    }
                    else {
                        // Integer.MIN_VALUE is Glide's original-size value, so the bitmap arrives
                        // at its full size for the aspect calculation.
                        GlideUtils.loadPicTarget(getActivity(), topBgImageStr, new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource==null){
                                    return;
                                }

                                setBannerLayoutParams(resource);

                                iv_banner_bg.setImageBitmap(resource);

                            }
                        });
                    }

                }


            }

            // Posts the search hint text on the default bus. It is an empty string when the key is
            // absent.
            EventBus rxBus = EventBus.getDefault();
            String searchText = jsonObject.optString("searchText");
            rxBus.post(new RxIndexSearch(searchText));

            JSONArray componentOrderArray = jsonObject.optJSONArray("ComponentOrder");
            JSONObject componentDetailsObject = jsonObject.optJSONObject("ComponentDetails");

            for (int i = 0; i < componentOrderArray.length(); i++) {
                JSONObject temObject = componentOrderArray.getJSONObject(i);
                String temClass = temObject.optString("class");
                BaseXView target = null;
                // A MoreContainer gives the news list and its label bar rather than a header view
                // of its own.
                if ("MoreContainer".equals(temClass)) {
                    getMoreListData(temObject.optString("id"), componentDetailsObject);
                } else {
                    target = this.getModuleView(temObject, componentDetailsObject);
                    // While a finger is down or moving on the gallery, the swipe view may not
                    // intercept, so horizontal swipes do not start pull-to-refresh. ACTION_UP
                    // lifts the block, and returning false leaves normal handling in place.
                    if ("Banner2Container".equals(temObject.optString("class")) && target != null) {
                        target.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                customerSwipeView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                                return false;
                            }
                        });
                    }
                    if (target != null) {
                        // The same touch rule applies to a module's clickable child view.
                        if (target.getClickView() != null) {
                            target.getClickView().setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    customerSwipeView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                                    return false;
                                }
                            });
                        }
                        // Each module is full width and as tall as its own content.
                        rootTopView.addView(target, params);
                    }
                }
            }
            // The header is attached only after every module is added. The adapter then receives
            // the list that getMoreListData filled.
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
     * Scales the banner to the screen width and keeps the image's aspect ratio. For example, a
     * 750x300 image on a 1080 px screen gives 300*1080/750 = 432. A width of 0 falls back to 16:9,
     * so 1080*9/16 = 607. Multiplying before dividing avoids losing precision in integer math.
     */
    private void setBannerLayoutParams(Bitmap resource) {
        if (resource==null){
            return;
        }
        int bWidth=resource.getWidth();
        int bHeight=resource.getHeight();
        int layoutWidth= ScreenUtils.getScreenWidth(getContext());
        int layoutHeight;
        if (bWidth==0){
            layoutHeight=layoutWidth*9/16;
        }
        else {
            layoutHeight=bHeight*layoutWidth/bWidth;
        }

        ViewUtils.setLayoutParams(getContext(),iv_banner_bg,layoutWidth,layoutHeight);
    }



    /**
     * Called by subclasses when loading the page fails. It swaps the swipe view for the no-data
     * view and its retry button.
     */
    public void initDataFail() {
        viewNoData.setVisibility(View.VISIBLE);
        customerSwipeView.setVisibility(View.GONE);
    }

    /**
     * Reads the details stored under the container's id. getString throws JSONException when
     * class, data or classSetup is missing, and parseAllModules catches it. data is a JSON array
     * string that Gson turns into items appended to mMoreList.
     */
    private void getMoreListData(String temId, JSONObject componentDetailsObject) throws JSONException {
        JSONObject moreObject = componentDetailsObject.optJSONObject(temId);
        String itemClass = moreObject.getString("class");
        if ("MoreContainer".equals(itemClass)) {
            String itemData = moreObject.getString("data");
            if (!TextUtils.isEmpty(itemData)) {
                List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> itemDataList = (List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX>) NBSGsonInstrumentation.fromJson(gson, itemData, new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX>>() {
                }.getType());
                mMoreList.addAll(itemDataList);
            }

            String classSetup = moreObject.getString("classSetup");
            if (!TextUtils.isEmpty(classSetup)) {
                ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX classSetupBean = NBSGsonInstrumentation.fromJson(gson, classSetup, ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.class);

                if (classSetupBean != null) {
                    // Each parse starts paging again at page 1. Boolean.valueOf gives true only
                    // for "true" in any case, so any other text leaves load-more off.
                    currentPage = 1;
                    isCanLoadMore = false;
                    if (!TextUtils.isEmpty(classSetupBean.getBottomRefreshEnable())) {
                        isCanLoadMore = Boolean.valueOf(classSetupBean.getBottomRefreshEnable().trim());
                    }
                    if (classSetupBean.getCategoryArr() != null && classSetupBean.getCategoryArr().size() > 0) {
                        // By default, load-more uses the first category's id.
                        currentTag = String.valueOf(classSetupBean.getCategoryArr().get(0).getClassificationId());
                    }

                    IndexNewsLabelContainer indexNewsLabelContainer = new IndexNewsLabelContainer(getActivity(), classSetup, new BaseXView.IEventSwitch() {
                        @Override
                        public void switchTitle(String position) {
                            if (TextUtils.isEmpty(position)) {
                                return;
                            }
                            // A label tap moves load-more to that category and requests page 1
                            // with isTagClick set, so the result replaces the list.
                            currentTag = position;
                            getNewsInfoData(true, false, position, 1);
                        }
                    });
                    // The label bar is added only when the first list is not empty. It comes after
                    // the headers that appeared earlier in the component order.
                    if (!mMoreList.isEmpty()) {
                        rootTopView.addView(indexNewsLabelContainer);
                    }


                }

            }
            mAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Returns null when the module's data text is empty once "[]" is removed, for example "[]" or
     * "". Otherwise it passes the whole detail object, as JSON text, to the container that matches
     * the class name. GridContainer and unknown names return the placeholder created here, which
     * is then added as a header.
     */
    private BaseXView getModuleView(JSONObject temObject, JSONObject componentDetailsObject) throws JSONException {
        BaseXView target = new BaseXView(getActivity(), new BaseXView.IEventSwitch() {
            @Override
            public void switchTitle(String position) {
            }
        });
        JSONObject indexModuleObject = componentDetailsObject.optJSONObject(temObject.optString("id"));
        if (TextUtils.isEmpty(indexModuleObject.getString("data").replace("[]", ""))) {
            return null;
        } else {
            String className = temObject.getString("class");
            String data = NBSJSONObjectInstrumentation.toString(componentDetailsObject.optJSONObject(temObject.optString("id")));


            switch (className) {
                case "BannerContainer":
                case "Banner3Container":
                    String fragmentName=getFragmentName();
                    if (!TextUtils.isEmpty(fragmentName)&&"IndexFirstFragment".equals(fragmentName)){//首页
                        target = new IndexBannerContainer(getActivity(), data, null, 1);//给1是tab=第一个的时候

                    }
                    else {
                        target = new IndexBannerContainer(getActivity(), data, null, 2);//给2是tab!=第一个的时候

                    }
                    break;
                case "Banner2Container"://焦点图  画廊图
                    target = new IndexGalleryContainer(getActivity(), data, null);
                    break;
                case "HorizontalScrollContainer":
                    target = new IndexHorizontalScrollContainer(getActivity(), data, null);
                    break;
                case "TopNewsContainer":
                    target = new TopNewsContainer(getActivity(), data, null);
                    break;
                case "TopNews2Container":
                    target = new TopNews2Container(getActivity(), data, null);
                    break;
                case "TopNews3Container":
                    target = new TopNews3Container(getActivity(), data, null);
                    break;
                case "TopNews4Container":
                    target = new TopNews4Container(getActivity(), data, null);
                    break;
                case "LocationPushContainer":
                    // This container is the only one built without the module data.
                    target = new LocationPushContainer(getActivity(), null);
                    break;
                case "AdsContainer":
                    target = new AdsContainer(getActivity(), data, null);
                    break;
                case "NewsLabelContainer":
                    target = new IndexNewsLabelContainer(getActivity(), data, new BaseXView.IEventSwitch() {
                        @Override
                        public void switchTitle(String position) {
                            Toast.makeText(getActivity(), position + "", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case "GridContainer":
                    break;
                case "Grid5Container":
                    target = new Grid5Container(getActivity(), data, null);
                    break;
                case "HeadLineView":
                    target = new IndexHeadLineContainer(getActivity(), data, null);
                    break;
            }
        }
        return target;
    }

    /**
     * A label tap replaces the list, and any other result appends to it. currentPage follows the
     * page number the result reports.
     */
    public void updateNesDataSuccess(boolean isTagClick, boolean isRefresh, NewsListResult newsListResult) {
        if (isTagClick) {
            mMoreList.clear();
        }
        if (isRefresh) {
            customerSwipeView.setLoading(false);
        }
        currentPage = newsListResult.getPage();
        List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list = newsListResult.getList();
        mMoreList.addAll(list);
        mAdapter.setData(mMoreList);
    }

    public void updateNesDataFail(boolean isTagClick, boolean isRefresh) {
        if (isTagClick) {
            mMoreList.clear();
            Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
        }
        if (isRefresh) {
            // Undoes the increment from onLoadMore, so the next pull asks for the same page again.
            currentPage--;
            customerSwipeView.setLoading(false);
            Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
    }
}
