/*
 * Builds the car-service home screen: a background image grid, an advertisement banner, the user's
 * car card, a ten-item car news list, and a toolbar that fades in as the page scrolls.
 * onCreateView binds the views, applies the gray filter in mourning mode, and creates the data
 * sources and refresh helper. onActivityCreated then sets up the lists and fires the four network
 * requests. Each request is observed on the main thread and kept in mSubscriptions, so
 * initDataSource must have run first. Pull-to-refresh and clickRefresh re-run only the car, news
 * and banner requests, and an RxBus event or onResume re-fetches the car card.
 */
package com.galmedex.tr897.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.carservice.activity.CarChooseActivity;
import com.galmedex.tr897.activity.carservice.activity.CarManagerActivity;
import com.galmedex.tr897.activity.carservice.adapter.BackGroundListAdapter;
import com.galmedex.tr897.activity.klive.adapter.NetworkImageHolderView;
import com.galmedex.tr897.activity.main.fragment.ServiceModuleListFragment;
import com.galmedex.tr897.activity.mainindex.activity.CarNewsActivity;
import com.galmedex.tr897.activity.search.SearchActivity;
import com.galmedex.tr897.constant.FinalConstant;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.common.CommonDataRepository;
import com.galmedex.tr897.data.common.CommonDataSource;
import com.galmedex.tr897.data.common.CommonRemoteDataSource;
import com.galmedex.tr897.data.AdvertisementBean;
import com.galmedex.tr897.data.common.bean.BackgroundListBean;
import com.galmedex.tr897.data.common.bean.HomeCarModel;
import com.galmedex.tr897.data.news.NewsDataRepository;
import com.galmedex.tr897.data.news.NewsDataSource;
import com.galmedex.tr897.data.news.NewsRemoteDataSource;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AdBannerUtils;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.module.adapter.CarNewsAdapter;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.bean.NewsListResult;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.view.SwipeRefreshView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServiceFragment extends ServiceModuleListFragment implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, RefreshAndLoadMoreUtils.OnRefreshListener{
    @BindView(R.id.layout_carinfo)
    AutoRelativeLayout layoutCarinfo;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.tv_news_more)
    TextView tvNewsMore;
    @BindView(R.id.txt_carmanager)
    TextView txtCarmanager;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_addcar)
    ImageView imgAddcar;
    @BindView(R.id.txt_addcar)
    TextView txtAddcar;
    @BindView(R.id.gv_pic)
    RecyclerView gvPic;
    @BindView(R.id.container)
    ConvenientBanner containerBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.nestScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.toolbar_ser)
    AutoRelativeLayout toolbarSer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.main_openslide)
    ImageView mainOpenslide;
    @BindView(R.id.main_search)
    ImageView mainSearch;
    @BindView(R.id.imv_peccancy_query)
    ImageView mIvPeccancyQuery;
    @BindView(R.id.imv_peccancy_pay)
    ImageView mIvPeccancyPay;
    @BindView(R.id.imv_order_car_trial)
    ImageView mIvOrderCarTrial;
    @BindView(R.id.imv_rights_protection_way)
    ImageView mIvRightsProtectionWay;
    @BindView(R.id.imv_car_insurance)
    ImageView mIvCarInsurance;
    @BindView(R.id.imv_car_qcbk)
    ImageView mIvCarQcbk;
    @BindView(R.id.top_bg)
    AutoLinearLayout mTopBg;
    Unbinder unbinder;
    /**
     * Scroll offset, in pixels, at which the toolbar becomes fully opaque. It is set to 90 in
     * onCreateView and used as the divisor in the fade calculation.
     */
    private int toolHeight ;
    /**
     * Latest vertical scroll offset reported by the NestedScrollView. Only the scroll listener
     * writes and reads it.
     */
    private int mDistanceY ;
    private NewsDataSource mNewsDataSource ;

    /**
     * Holds every request subscription so they can be cancelled together. It is cleared in
     * onDestroyView and unsubscribed and nulled in onDestroy.
     */
    private CompositeSubscription mSubscriptions ;
    private CommonDataSource mCommonDataSource ;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils ;
    private BackGroundListAdapter adapter ;
    private AntiShake util;
    /**
     * The same list instance is handed to carNewsAdapter below, so getNewsData clearing and
     * refilling it changes what the adapter holds.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> carNewsList = new ArrayList<>() ;
    /**
     * Created at field initialisation with the application context, so it exists before any view
     * is bound and is reused across view recreations.
     */
    private CarNewsAdapter carNewsAdapter = new CarNewsAdapter(TrafficRadioApplication.getInstance(), carNewsList);

    public static ServiceFragment newInstance() {
        ServiceFragment serviceFragment = new ServiceFragment();
        return serviceFragment;
    }
    /**
     * Runs on the main thread for every RxBus event while registered. Only events whose what is
     * 929 trigger a reload of the car card; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity event) {
        if (event.what == 929) {
            getCarInfo();
        }
    }
    /**
     * Returns null, so the parent class receives no URL from this screen.
     */
    @Override
    public String setUrl() {
        return null;
    }
    /**
     * Re-fetches the car card on every resume, in addition to the fetch made in onActivityCreated,
     * so the card reflects changes made while the fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        getCarInfo();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribe the CompositeSubscription can no longer accept subscriptions, so it is
        // set to null and is rebuilt only by initDataSource in a new onCreateView.
        if (mSubscriptions!=null) {
            mSubscriptions.unsubscribe();
            mSubscriptions.clear();
            mSubscriptions = null;
        }
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_ser, container, false);
        unbinder = ButterKnife.bind(this, root);
        // In mourning mode every service icon and the top background are drawn through a grayscale
        // color filter.
        if (BaseApplication.isMournModel){
            imgAddcar.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvPeccancyQuery.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvPeccancyPay.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvOrderCarTrial.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvRightsProtectionWay.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCarInsurance.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCarQcbk.setColorFilter(Utils.getGrayMatrixColorFilter());

            // The background drawable is filtered before being set, so the gray shows on mTopBg as
            // well as on the icons.
            Drawable drawable=getResources().getDrawable(R.drawable.carserverback);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mTopBg.setBackground(drawable);
        }
        // Must run before onActivityCreated, whose request methods use mSubscriptions and both
        // data sources.
        initDataSource();
        util = new AntiShake();
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout) ;
        // 添加刷新的监听
        refreshAndLoadMoreUtils.setOnRefreshListener(this);

        // mutate() gives this toolbar its own drawable state, so setting alpha 0 here and in the
        // scroll listener does not alter other users of the same background resource.
        toolbarSer.getBackground().mutate().setAlpha(0);
        toolHeight=90;
        return root;
    }

    /**
     * Creates a fresh subscription container on each view creation. Both repositories are obtained
     * through getInstance with their remote sources.
     */
    private void initDataSource() {
        mSubscriptions = new CompositeSubscription();
        mCommonDataSource = CommonDataRepository.getInstance(CommonRemoteDataSource.getInstance());
        mNewsDataSource = NewsDataRepository.getInstance(NewsRemoteDataSource.getInstance()) ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() cancels the pending requests but keeps the container usable, since the fragment
        // instance may create its view again.
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        // Releases the ButterKnife bindings. View fields must not be touched after this, which is
        // why clickRefresh checks mRecyclerView for null.
        unbinder.unbind();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated can run again when the view is recreated, so registration is guarded
        // to subscribe only once. Unregistering happens in onDestroyView and onDestroy.
        if (!RxBus.getDefault().isRegistered(this)) {
            // Registering here means eventBus can fire once the views and lists below are set up.
            RxBus.getDefault().register(this);
        }
        // Two-column grid for the background images. The adapter starts empty and is filled by
        // getBackGroundList.
        adapter = new BackGroundListAdapter(getContext());
        gvPic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gvPic.setAdapter(adapter);
        gvPic.setFocusableInTouchMode(false);
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view does all the scrolling.
        gvPic.setNestedScrollingEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(TrafficRadioApplication.getInstance().getApplicationContext()));
        mRecyclerView.setAdapter(carNewsAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Loads the stored user before getCarInfo reads the user id for its request.
        UserInfo.instance(getContext()).load();

        getBackGroundList();
        getAdvertisementList();
        getCarInfo();
        getNewsData() ;

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mDistanceY = scrollY;
                // Below toolHeight the toolbar alpha grows in step with the scroll: at scrollY 45,
                // scale is 45 / 90 = 0.5 and alpha is (int)(255 × 0.5) = 127. The title and icons
                // stay in their white variants.
                if (mDistanceY< toolHeight){
                    //当滑动到指定位置之前，透明度随着滑动距离的改变而改变
                    float scale = (float) mDistanceY / toolHeight;
                    int alpha = (int) (255 * scale);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    mainOpenslide.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.white_openslide));
                    mainSearch.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.white_search));
                    toolbarSer.getBackground().mutate().setAlpha(alpha);

                }else if (mDistanceY> toolHeight&&mDistanceY<200){

                    // For offsets strictly between toolHeight and 200 the toolbar is fully opaque
                    // and the title and icons switch to dark variants. An offset of exactly 90, or
                    // of 200 and above, matches neither branch, so the toolbar keeps its last
                    // state.
                    toolbarSer.getBackground().mutate().setAlpha(255);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    mainOpenslide.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_openslide));
                    mainSearch.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.main_search));

                }
            }
        });

    }

    /**
     * Requests background images for the category ids "124,127", passed as one comma-separated
     * string. Nothing is done on error, and the grid keeps its previous items.
     */
    private void getBackGroundList() {
        // 需要获取背景图的分类id，以逗号分隔
        Subscription subscription = mCommonDataSource.getCarServiceBackgroundImage("124,127")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BackgroundListBean>() {
                    @Override
                    public void onNext(BackgroundListBean beans) {
                        // The grid is only replaced when both the response and its map list are
                        // present.
                        if (beans != null&&beans.getMapList()!=null) {
                            adapter.setDatas(beans.getMapList());
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * 获取轮播图
     */
    private void getAdvertisementList() {
        // Requests banner ads for category "125". This response, not the news request, is what
        // stops the refresh and load-more indicators on both success and error.
        Subscription subscription = mCommonDataSource.getAdvertisementList("125")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AdvertisementBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshAndLoadMoreUtils.setRefreshing(false) ;
                        refreshAndLoadMoreUtils.setLoadMore(false);
                    }

                    @Override
                    public void onNext(AdvertisementBean bean) {
                        refreshAndLoadMoreUtils.setRefreshing(false) ;
                        refreshAndLoadMoreUtils.setLoadMore(false);

                        if (bean == null) {
                            return;
                        }
                        List<AdvertisementBean.ListBean> banner = bean.getList();
                        // A null or empty ad list hides the banner entirely. Only a non-empty list
                        // builds pages and shows it.
                        int count = banner == null ? 0 : banner.size();
                        if (count == 0) {
                            containerBanner.setVisibility(View.GONE);
                        } else {
                            // 设置走马灯相关的内容
                            setAdvertisementPic(bean);
                            containerBanner.setVisibility(View.VISIBLE);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * 设置轮播适配器
     *
     * @param bean
     */
    private void setAdvertisementPic(AdvertisementBean bean) {
        if (bean != null) {
            final List<AdvertisementBean.ListBean> banner = bean.getList();

            // Each page is an image stretched with FIT_XY to fill the banner.
            containerBanner.setPages(() -> new NetworkImageHolderView(ImageView.ScaleType.FIT_XY), banner);
            // Passes the item count to AdBannerUtils, with a null list counted as 0.
            AdBannerUtils.setConvenientBannerShow(containerBanner, banner == null ? 0 : banner.size());
            containerBanner.setOnItemClickListener(position -> {
                // 具体添加业务，这里设置点击事件
                if (banner == null) {
                    return;
                }
                // Guards against positions beyond the captured list, for example position 3 when
                // only three ads (indices 0–2) exist.
                if (position > banner.size() - 1) {
                    return;
                }
                final AdvertisementBean.ListBean listBean = banner.get(position);
                // The chosen ad and the hosting activity are handed to IntentUtils.adJump, which
                // decides where the click leads.
                IntentUtils.adJump(getActivity(), listBean);
            });
        }
    }

    /**
     * 获取车辆信息
     */
    private void getCarInfo() {
        // Requests the car bound to the current user's id, converted to a string. It is called
        // from onActivityCreated, onResume, onRefresh and the 929 event, so several calls may be
        // in flight at once.
        Subscription subscription = mCommonDataSource.getCarInfo(String.valueOf(UserInfo.instance(getContext()).getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HomeCarModel>() {

                    @Override
                    public void onNext(HomeCarModel result) {
                        if (result == null) {
                            return;
                        }
                        HomeCarModel.UserPlateInfoBean data = result.getUserPlateInfo() ;
                        // A present plate record hides the add-car prompt and shows the car card
                        // with its image, masked plate and name.
                        if (data!=null){
                            imgAddcar.setVisibility(View.GONE);
                            txtAddcar.setVisibility(View.GONE);
                            layoutCarinfo.setVisibility(View.VISIBLE);
                            GlideUtils.loadPic(getContext(), data.getImg() ,
                                    imgCar);
                            String s = "";
                            // Plates longer than 4 characters have their third character replaced
                            // by two asterisks: "AB1C234" becomes "AB" + "**" + "C234" =
                            // "AB**C234". A shorter or empty plate leaves txtNumber with whatever
                            // text it already had.
                            if (!TextUtils.isEmpty(data.getLicencePlate())&&data.getLicencePlate().length()>4) {// 车牌第三位用**遮挡
                                s = data.getLicencePlate().substring(0, 2)
                                        + "**"
                                        + data.getLicencePlate().substring(
                                        3);
                                txtNumber.setText(s);
                            }
                            txtName.setText(data.getCarName());
                        }else {
                            // With no plate record, the add-car prompt is shown and the car card
                            // is hidden.
                            imgAddcar.setVisibility(View.VISIBLE);
                            txtAddcar.setVisibility(View.VISIBLE);
                            layoutCarinfo.setVisibility(View.GONE);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }
    /**
     * 获取新闻的列表的数据
     */
    private void getNewsData() {
        // Emptying the shared list before the request means a refresh replaces the news rather
        // than appending to it.
        carNewsList.clear() ;

        Map<String, String> map = new HashMap<>();
        // Always asks for page 1 of 10 rows in classification "20". Load-more is not wired, so
        // later pages are never requested.
        map.put("rows", String.valueOf(10)); // 这里是固定的10条
        map.put("classification", "20"); //汽车分类id 不是所有分类
        map.put("page", "1");
        Subscription subscription = mNewsDataSource.getNewsList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<NewsListResult>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getNewsDataFail() ;
                    }

                    @Override
                    public void onNext(NewsListResult results) {
                        // Dismisses any ProgressDialog once news arrives. A null result leaves the
                        // list empty after the earlier clear.
                        ProgressDialog.dismiss();
                        if (results == null) {
                            return;
                        }
                        // Appends into the list the adapter already holds, then hands it to
                        // setData so the adapter refreshes.
                        carNewsList.addAll(results.getList()) ;
                        carNewsAdapter.setData(carNewsList) ;
                    }

                    @Override
                    public void onCompleted() {
                        // Indicators are reset only on completion. On an error, getNewsDataFail
                        // runs instead, and the banner request is left to stop them.
                        refreshAndLoadMoreUtils.setLoadMore(false);
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        // Scrolls to offset 20 after news loads, which is below toolHeight, so the
                        // toolbar is drawn at a low alpha (20 / 90 × 255 ≈ 56).
                        mScrollView.smoothScrollTo(0,20);
                    }
                });
        mSubscriptions.add(subscription);
    }
    private void getNewsDataFail() {
    }

    @OnClick({R.id.imv_peccancy_query, R.id.imv_peccancy_pay, R.id.imv_order_car_trial, R.id.imv_rights_protection_way, R.id.imv_car_insurance,
            R.id.lin_car_ask_prise, R.id.lin_insurance_company, R.id.lin_next_car_inspect,
            R.id.tv_news_more, R.id.txt_carmanager, R.id.img_addcar,
             R.id.main_openslide,R.id.main_search})
    public void onViewClicked(View view) {
        // When util.check reports this view id, the click is dropped before any navigation
        // happens.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imv_peccancy_query:
                toastDevoloping();
                break;
            case R.id.imv_peccancy_pay:
                toastDevoloping();
                break;
            case R.id.imv_order_car_trial:
                startActivity(new Intent(getContext(), AppointmentTrialCarActivity.class));
                break;
            case R.id.imv_rights_protection_way:
                toastDevoloping();
                break;
            case R.id.imv_car_insurance:
                toastDevoloping();
                break;
            case R.id.lin_car_ask_prise:
                toastDevoloping();
                break;
            case R.id.lin_insurance_company:
                toastDevoloping();
                break;
            case R.id.lin_next_car_inspect:
                toastDevoloping();
                break;

            case R.id.img_addcar:
                // Installs a one-shot callback on the application, which clears itself on first
                // call. UserInfo.isSyncLogin then drives login, and the car chooser opens only if
                // login succeeded. Any earlier pending callback is overwritten.
                TrafficRadioApplication.onLoginInterface =(isLogin, user) -> {
                    TrafficRadioApplication.onLoginInterface = null ;
                    if (isLogin){
                        startActivity(new Intent(getContext(), CarChooseActivity.class));
                    }
                } ;
                // Casts getContext() to Activity, so this fragment must be hosted by an Activity.
                UserInfo.isSyncLogin((Activity) getContext());
                break;
            case R.id.txt_carmanager:
                TrafficRadioApplication.onLoginInterface =(isLogin, user) -> {
                    TrafficRadioApplication.onLoginInterface = null ;
                    if (isLogin){
                        startActivity(CarManagerActivity.getCallingIntent(getContext()));
                    }
                } ;
                UserInfo.isSyncLogin((Activity) getContext());
                break;
            case R.id.tv_news_more :
                startActivity(new Intent(getContext(), CarNewsActivity.class));
                break;
            case R.id.main_openslide:
                // The side drawer is only opened when the host is MainActivity. Under any other
                // host the click does nothing.
                if (getActivity()instanceof MainActivity) {
                    ((MainActivity)getActivity()).getDragLayout().open();
                    ((MainActivity)getActivity()).initSlide();
                }
                break;
            case R.id.main_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    private void toastDevoloping() {
        // Opens a web page via Utils.SkipWebActivity with the title "我要合作" and the cooperation URL
        // from FinalConstant. Every not-yet-built service entry routes here.
        Utils.SkipWebActivity("我要合作", FinalConstant.URL_MAIN_SLIDE_COOPERATION);
    }

    // 刷新加载更多相关
    @Override
    public void getNewsInfoData(boolean isOrder, boolean isPullUp, String listClassificationId, int page) {

    }

    @Override
    public void onLoadMore() {
        // Load-more is not supported, so the indicator is simply turned off again.
        refreshAndLoadMoreUtils.setLoadMore(false) ;
        // 下拉刷新 暂时不加上下拉加载
    }

    /**
     * The background grid is not reloaded here, only the car card, the news and the banner.
     */
    @Override
    public void onRefresh() {
        // 获取数据
        getCarInfo();
        getNewsData();
        getAdvertisementList();
    }

    /**
     * Lets the host trigger a refresh, for example from a tab re-click. It is skipped when the
     * view is not bound or the refresh helper does not exist yet.
     */
    public void clickRefresh() {
        // 视图不存在就不点击刷新
        if (mRecyclerView == null) {
            return;
        }
        if (refreshAndLoadMoreUtils == null) {
            return;
        }
        // Shows the spinner immediately, then runs onRefresh after 500 ms on the RecyclerView's
        // message queue.
        refreshAndLoadMoreUtils.setRefreshing(true) ;
        mRecyclerView.postDelayed(() -> {
            onRefresh() ;
        }, 500);
    }

    @Override
    public String getFragmentName() {
        // Fixed name reported to the parent class for this fragment.
        return "ServiceFragment";
    }
}
