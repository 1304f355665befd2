/*
 * Shows a page described by server JSON: a header of stacked module views above a paged news list
 * with pull-to-refresh and bottom load-more. A subclass fetches the page and passes the JSON
 * string to parseAllModules. That method rebuilds the header through getModuleView and collects
 * "MoreContainer" items into mMoreList, the list the adapter shows, through getMoreListData.
 * Load-more and category-tab switches call the abstract getNewsInfoData, and the subclass answers
 * through updateNesDataSuccess or updateNesDataFail. Those callbacks share mMoreList, currentPage,
 * currentTag, isCanLoadMore and the refresh flags with the rest of the class.
 */
package com.galmedex.tr897.activity.main.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galmedex.tr897.R;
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
import com.lanriren.xlib.utils.OnDelayGridViewItemCliclListener;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.view.SwipeRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply getNewsInfoData, getFragmentName and setUrl, and can override refresh and
 * firstApiText, which do nothing here.
 */
public abstract class ServiceModuleListFragment extends BaseFragment {

    private ListView mListView;
    private View viewNoData;
    private SwipeRefreshView customerSwipeView;
    private ModuleMultiAdapter mAdapter;
    /**
     * Handed to the adapter through setData and also indexed directly by the item-click handler,
     * so it has to stay in step with what the adapter is showing.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> mMoreList=new ArrayList<>();
    /**
     * Holds every header module view; parseAllModules replaces it on each parse and adds it to the
     * list as its single header.
     */
    private LinearLayout rootTopView;
    private ImageButton imbReadPacket;
    private FrameLayout titleBarContainer;

    /**
     * Set by the pull-down listener so that parseAllModules stops the refresh spinner.
     */
    private boolean isRefresh=false;
    /**
     * Set before a load-more request so that parseAllModules clears the footer loading state.
     */
    private boolean isLoadMore=false;

    /**
     * Exposes the button so subclasses can set its image and click behaviour.
     */
    public ImageButton getReadPacketContain(){
        return imbReadPacket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View contentView = inflater.inflate(R.layout.activity_using_basic, null);
            // Must run before parseAllModules or initDataFail, since both use the views that init
            // looks up.
            init(contentView);
        return contentView;
    }

    private void init(View contentView) {
        // The retry button sits in the no-data view shown by initDataFail and reloads through the
        // firstApiText hook.
        View btnTry = contentView.findViewById(R.id.btn_try);
        btnTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstApiText();
            }
        });
        mListView=((ListView) contentView.findViewById(R.id.home_listview_t));
        viewNoData = contentView.findViewById(R.id.include_no_data);
        customerSwipeView=((SwipeRefreshView) contentView.findViewById(R.id.srv_swipe_view_t));
        imbReadPacket=((ImageButton) contentView.findViewById(R.id.imb_read_packets));
        titleBarContainer=((FrameLayout) contentView.findViewById(R.id.rl_base_fragment_titlebar));
        // A first, empty container, so that parseAllModules always finds a non-null view to clear
        // on its first run.
        rootTopView=new LinearLayout(getActivity());
        rootTopView.setOrientation(LinearLayout.VERTICAL);
        initCustomerSwipeView();
    }

    public FrameLayout getTitleBarContainer() {
        return titleBarContainer;
    }

    private void initCustomerSwipeView(){
        //设置下拉刷新时的颜色值,颜色值需要定义在xml中
        customerSwipeView.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        customerSwipeView.measure(0,0);
        customerSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is raised before the reload starts so that the next parseAllModules
                // call ends the spinner.
                isRefresh=true;
                firstApiText();
                refresh();
            }
        });
        //底部加载更多
        customerSwipeView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When paging is off, isCanLoadMore is false, so passing it to setLoading hides
                // the footer right away.
                if (!isCanLoadMore) {
                    customerSwipeView.setLoading(isCanLoadMore);
                } else {
                    isLoadMore = true;
                    // The page number is raised before the request is made. updateNesDataFail
                    // lowers it again on failure, and updateNesDataSuccess replaces it with the
                    // page the server reports.
                    currentPage += 1;
                    getNewsInfoData(false, true, currentTag, currentPage);
                }
            }
        });
    }

    /**
     * clearList asks for mMoreList to be reset, isLoadMore marks a footer request, and number is
     * the page. The result is expected back through updateNesDataSuccess or updateNesDataFail with
     * the same two flags.
     */
    public abstract void getNewsInfoData(boolean clearList, boolean isLoadMore, String currentTag, int number);

    //解析并加载全部module
    protected void parseAllModules(String result){
        // The old list items are always dropped here, including on the load-more path, because the
        // whole page is rebuilt from result.
        mMoreList.clear();
        viewNoData.setVisibility(View.GONE);
        customerSwipeView.setVisibility(View.VISIBLE);
        if(isRefresh){
            customerSwipeView.setRefreshing(false);
        }
        if (isLoadMore) {
            customerSwipeView.setLoading(false);
        }else{
            mMoreList.clear();
        }
        isRefresh=false;
        isLoadMore=false;
        if(rootTopView!=null){
            rootTopView.removeAllViews();
            // The previous container is detached before a new one is built, so repeated parses do
            // not stack several headers.
            if(mListView.getHeaderViewsCount()>0){
                try {
                    mListView.removeHeaderView(rootTopView);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        rootTopView=new LinearLayout(getActivity());
        rootTopView.setOrientation(LinearLayout.VERTICAL);
        // A 20-pixel spacer is always the first child of the header.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 20);
        View spaceView=new View(getActivity());
        spaceView.setLayoutParams(lp);
        spaceView.setBackgroundColor(getResources().getColor(R.color.spaceBackground));
        rootTopView.addView(spaceView);
        mAdapter=new ModuleMultiAdapter(getActivity());
        mListView.setOnItemClickListener(new OnDelayGridViewItemCliclListener() {
            @Override
            public void singleClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Header rows take the first list positions. For example, with one header, a
                    // tap at position 3 maps to mMoreList index 2.
                    if (mListView.getHeaderViewsCount() > 0) {
                        position = position - mListView.getHeaderViewsCount();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Ignores positions outside the data, such as a header or footer row.
                if(position>=0&&position<mMoreList.size()){
                    Utils.newsListJump(mMoreList.get(position));
                }
            }
        });
            mListView.setAdapter(mAdapter);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            JSONObject jsonObject= NBSJSONObjectInstrumentation.init(result);
            // optJSONArray returns null when the key is absent. The loop then throws, the catch
            // below stops the parse, and neither the header nor the list data gets set.
            JSONArray componentOrder = jsonObject.optJSONArray("ComponentOrder");
            JSONObject cpDetails = jsonObject.optJSONObject("ComponentDetails");
            for(int i=0;i<componentOrder.length();i++){
                JSONObject orderItem=componentOrder.getJSONObject(i);
                // A MoreContainer entry feeds the news list and its category bar instead of adding
                // a header module of its own.
                if("MoreContainer".equals(orderItem.optString("class"))){
                    getMoreListData(orderItem.optString("id"),cpDetails);
                }else{
                    final BaseXView moduleView=getModuleView(orderItem,cpDetails);
                    // While a finger is down on the gallery, the swipe layout is told not to
                    // intercept, so horizontal swipes are not taken as a pull-down. ACTION_UP
                    // releases it, and returning false leaves the event for the gallery itself.
                    if("Banner2Container".equals(orderItem.optString("class"))&&moduleView!=null){
                        moduleView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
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
                    if(moduleView!=null){
                        //解决下拉刷新的触碰冲突问题
                        if(moduleView.getClickView()!=null){
                            moduleView.getClickView().setOnTouchListener(new View.OnTouchListener() {
                                @Override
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
                        rootTopView.addView(moduleView, params);
                    }
                }
            }
            // The header is added only after the loop, so its children follow ComponentOrder. A
            // category bar from getMoreListData sits where the MoreContainer entry appeared in
            // that order.
            mListView.addHeaderView(rootTopView);
            mAdapter.setData(mMoreList);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(isRefresh){
            isRefresh=false;
            customerSwipeView.setRefreshing(false);
            Toast.makeText(getActivity(), "刷新完成", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the list and shows the no-data view; a later successful parseAllModules switches them
     * back.
     */
    public void initDataFail() {
        viewNoData.setVisibility(View.VISIBLE);
        customerSwipeView.setVisibility(View.GONE);
    }

    private Gson gson=new Gson();
    /**
     * Looks up the entry's details by id and appends its "data" items to mMoreList. It then reads
     * "classSetup" to reset paging and add a category bar. getString throws JSONException when a
     * key is missing, and that exception ends the whole parse in parseAllModules.
     */
    private void getMoreListData(String moreId,JSONObject cpDetails) throws JSONException {
        JSONObject moreData = cpDetails.optJSONObject(moreId);
        if("MoreContainer".equals(moreData.getString("class"))){
            String dataStr = moreData.getString("data");
            if(!TextUtils.isEmpty(dataStr)) {
                Type listType = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX>>() {
                }.getType();
                List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> moreList = gson.fromJson(dataStr, listType);
                mMoreList.addAll(moreList);
            }
            String classSetup=moreData.getString("classSetup");
            if(!TextUtils.isEmpty(classSetup)){
                ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX classSetupBean=gson.fromJson(classSetup, ModuleListBean.ComponentDetailsBean.Component7Bean.ClassSetupBeanXXXXXXX.class);
                if(classSetupBean!=null){
                    // Each parse restarts paging at page 1 with load-more off, unless classSetup
                    // turns it on.
                    currentPage=1;
                    isCanLoadMore=false;
                    if(!TextUtils.isEmpty(classSetupBean.getBottomRefreshEnable())){
                        String canLoadMore=classSetupBean.getBottomRefreshEnable().trim();
                        // Boolean.valueOf is true only for "true" in any letter case, so "TRUE"
                        // enables paging and "1" or "yes" disables it.
                        isCanLoadMore=Boolean.valueOf(canLoadMore);
                    }
                    if(classSetupBean.getCategoryArr()!=null&&classSetupBean.getCategoryArr().size()>0){
                        // The first category becomes the default tag that load-more requests send.
                        currentTag=classSetupBean.getCategoryArr().get(0).getClassificationId()+"";
                    }
                    // Picking a tab stores it as currentTag and reloads page 1 with the list
                    // cleared.
                    NewsLabelContainer newsLabelView=new NewsLabelContainer(getActivity(), classSetup, new BaseXView.IEventSwitch() {
                        @Override
                        public void switchTitle(String title) {
                            if(!TextUtils.isEmpty(title)){
                                currentTag=title;
                                getNewsInfoData(true,false,title,1);
                            }
                        }
                    });
                    // The category bar is added only when the section has items to show.
                    if(!mMoreList.isEmpty()){
                        rootTopView.addView(newsLabelView);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null when the module's "data" string is empty once every "[]" is removed. For
     * example, "[]" becomes "" and the module is skipped. An unknown class returns the plain
     * BaseXView created first, and that view is still added to the header. A missing details entry
     * throws, which ends the parse in the caller.
     */
    private BaseXView getModuleView(JSONObject orderItem,JSONObject cpDetails) throws JSONException {
        BaseXView moduleView=new BaseXView(getActivity(), new BaseXView.IEventSwitch() {
            @Override
            public void switchTitle(String title) {

            }
        });
        String contentId=orderItem.optString("id");
        JSONObject contentItem = cpDetails.optJSONObject(contentId);
        String newsList = contentItem.getString("data");
        newsList=newsList.replace("[]", "");
        if(TextUtils.isEmpty(newsList)){
            return null;
        }
        String moduleType=orderItem.getString("class");
        // This is the same details object as contentItem; its full JSON text is the configuration
        // string each container receives.
        JSONObject contentData=cpDetails.optJSONObject(orderItem.optString("id"));
        String classSetupXml=contentData.toString();
        switch (moduleType){
            case "TopNewsContainer":
                moduleView=new TopNewsContainer(getActivity(),classSetupXml,null);
                break;
            case "TopNews2Container":
                moduleView=new TopNews2Container(getActivity(),classSetupXml,null);
                break;
            case "TopNews3Container":
                moduleView=new TopNews3Container(getActivity(),classSetupXml,null);
                break;
            case "TopNews4Container":
                moduleView=new TopNews4Container(getActivity(),classSetupXml,null);
                break;
            case "BannerContainer":
            case "Banner3Container":
                // The fourth BannerContainer argument is 1 only when getFragmentName returns
                // "FirstFragment", and 2 otherwise.
                String fragName=getFragmentName();
                if(!TextUtils.isEmpty(fragName)&&"FirstFragment".equals(fragName)){
                    moduleView=new BannerContainer(getActivity(),classSetupXml,null,1);
                }else{
                    moduleView=new BannerContainer(getActivity(),classSetupXml,null,2);
                }
                break;
            case "Banner2Container":
                moduleView=new GalleryContainer(getActivity(),classSetupXml,null);
                break;
            case "LocationPushContainer":
                // Unlike the other module types, this container receives no configuration string.
                moduleView=new LocationPushContainer(getActivity(), null);
                break;
            case "GridContainer":
                moduleView=new GridContainer(getActivity(),classSetupXml,null);
                break;
            case "HorizontalScrollContainer":
                moduleView=new HorizontalScrollContainer(getActivity(),classSetupXml,null);
                break;
            case "AdsContainer":
                moduleView=new AdsContainer(getActivity(), classSetupXml,null);
                break;
            case "HeadLineView":
                moduleView=new HeadLineContainer(getActivity(),classSetupXml,null);
                break;
            case "NewsLabelContainer":
                // A category bar placed in the header only shows a toast of the chosen title. It
                // does not reload the list like the bar built in getMoreListData.
                moduleView=new NewsLabelContainer(getActivity(),classSetupXml,new BaseXView.IEventSwitch() {
                    @Override
                    public void switchTitle(String title) {
                        Toast.makeText(getActivity(),""+title,Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "Grid5Container":
                moduleView=new Grid5Container(getActivity(),classSetupXml,null);
                break;
        }
        return moduleView;
    }

    //加载更多使用的全局变量
    boolean isCanLoadMore=false;
    /**
     * currentTag and currentPage are the category and page passed to getNewsInfoData by load-more.
     * getMoreListData resets both on each parse, and a tab switch replaces the tag.
     */
    private String currentTag="";
    private int currentPage=1;

    public abstract String getFragmentName();

    /**
     * Called after firstApiText on every pull-down.
     */
    public void refresh() {

    }

    public abstract String setUrl();

    protected void firstApiText(){

    }

    /**
     * isn marks a load-more response and only ends the footer loading state. isResetList empties
     * the list before the new items are appended. The adapter is handed the same list again so it
     * redraws.
     */
    public void updateNesDataSuccess(boolean isResetList, boolean isn, NewsListResult newsListResult) {
        //是否要重新刷新列表
        if(isResetList){
            mMoreList.clear();
        }
        //是否加载更多
        if(isn){
            customerSwipeView.setLoading(false);
        }
        //跟新页面和更多新闻数据
        currentPage=newsListResult.getPage();
        List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list=newsListResult.getList();
        mMoreList.addAll(list);
        mAdapter.setData(mMoreList);
    }

    /**
     * Undoes the page step of a failed load-more. For example, if the request for page 3 fails,
     * currentPage goes back to 2, so the next load-more asks for 3 again. With both flags true,
     * two toasts are shown.
     */
    public void updateNesDataFail(boolean isResetList, boolean isn) {
        //是否要重新刷新列表
        if(isResetList){
            mMoreList.clear();
            Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
        }
        //是否加载更多
        if(isn){
            currentPage-=1;
            customerSwipeView.setLoading(false);
            Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
    }
}
