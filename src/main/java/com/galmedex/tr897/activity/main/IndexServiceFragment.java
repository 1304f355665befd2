/*
 * Builds a car-services home screen that shows the user's car card, an ad banner, a two-column
 * background image grid and the first page of car news, and sends taps on service tiles to other
 * screens. onCreateView binds the views and creates the data sources and the refresh helper.
 * onActivityCreated registers with RxBus, sets up both lists and sends the four requests.
 * Pull-to-refresh or clickRefresh reloads the car, the news and the ads. Every request is an Rx
 * subscription observed on the main thread and collected in mSubscriptions, which is cleared when
 * the view goes and unsubscribed when the fragment is destroyed.
 */
package com.galmedex.tr897.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.galmedex.tr897.activity.carservice.activity.CarChooseActivity;
import com.galmedex.tr897.activity.carservice.activity.CarManagerActivity;
import com.galmedex.tr897.activity.carservice.adapter.BackGroundListAdapter;
import com.galmedex.tr897.activity.klive.adapter.NetworkImageHolderView;
import com.galmedex.tr897.activity.main.fragment.ServiceModuleListFragment;
import com.galmedex.tr897.activity.mainindex.activity.CarNewsActivity;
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

//车生活
public class IndexServiceFragment extends ServiceModuleListFragment implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,RefreshAndLoadMoreUtils.OnRefreshListener{
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.swipe_refresh_layout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_carinfo)
    AutoRelativeLayout layoutCarinfo;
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

    @BindView(R.id.mNestedScrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//资讯列表

    @BindView(R.id.container_banner)
    ConvenientBanner containerBanner;//广告

    @BindView(R.id.top_bg)
    AutoLinearLayout mTopBg;//上边背景

    @BindView(R.id.gv_picture)
    RecyclerView gvPic;//背景图列表

    @BindView(R.id.imv_order_car_trial)
    ImageView mIvOrderCarTrial;//预约试驾
    @BindView(R.id.imv_peccancy_query)
    ImageView mIvPeccancyQuery;//违章查询
    @BindView(R.id.imv_peccancy_pay)
    ImageView mIvPeccancyPay;//违章代缴
    @BindView(R.id.imv_rights_protection_way)
    ImageView mIvRightsProtectionWay;//维权侠
    @BindView(R.id.imv_car_insurance)
    ImageView mIvCarInsurance;//汽车保险
    @BindView(R.id.imv_car_qcbk)
    ImageView mIvCarQcbk;//汽车百科
    @BindView(R.id.tv_news)
    TextView tvText1;//汽车资讯
    @BindView(R.id.tv_car_rights_protection)
    TextView tvText2;//车主维权
    @BindView(R.id.tv_maintenance_gd)
    TextView tvText3;//维修养护

    /**
     * Created in onActivityCreated before getBackGroundList runs there, so its response always
     * finds an adapter to fill.
     */
    private BackGroundListAdapter adapter;
    private CommonDataSource mCommonDataSource;
    /**
     * Wraps mRefreshLayout and calls back onRefresh; the ad and news callbacks switch its
     * refreshing and load-more states off.
     */
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    /**
     * Backing list shared with carNewsAdapter; getNewsData clears it and refills it from the
     * response.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> carNewsList = new ArrayList<>();
    /**
     * Built at field initialisation with the application context, so it exists before any view is
     * created and is attached to mRecyclerView in onActivityCreated.
     */
    private CarNewsAdapter carNewsAdapter = new CarNewsAdapter(TrafficRadioApplication.getInstance(), carNewsList);
    private NewsDataSource mNewsDataSource;
    /**
     * Holds every request subscription; it is created in initDataSource, cleared in onDestroyView,
     * then unsubscribed and dropped in onDestroy.
     */
    private CompositeSubscription mSubscriptions;//请求订阅
    /**
     * Filters repeated clicks by view id in onViewClicked.
     */
    private AntiShake util;

    public IndexServiceFragment() {
    }

    public static IndexServiceFragment newInstance() {
        return new IndexServiceFragment();
    }

    /**
     * Delivered on the main thread once onActivityCreated has registered the fragment with RxBus;
     * only events whose what equals 929 are acted on, and they just reload the car card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity entity) {
        if (entity.what == 929) {
            getCarInfo();
        }
    }

    /**
     * Reloads the car card every time the fragment returns to the foreground, so changes made in
     * CarChooseActivity or CarManagerActivity show on return; on first display this runs alongside
     * the getCarInfo call in onActivityCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCarInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters because mSubscriptions is only created in onCreateView; after
        // unsubscribe the composite cannot take new subscriptions, so the field is nulled.
        if (mSubscriptions != null) {
            this.mSubscriptions.unsubscribe();
            this.mSubscriptions.clear();
            mSubscriptions = null;
        }
        // Guarded because onDestroyView may already have unregistered the fragment.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);//解除
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_index_service, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // When BaseApplication.isMournModel is set, the add-car and service icons get a grayscale
        // color filter, and the top background drawable is loaded, filtered the same way and then
        // assigned to mTopBg.
        if (BaseApplication.isMournModel) {
            imgAddcar.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvPeccancyQuery.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvPeccancyPay.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvOrderCarTrial.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvRightsProtectionWay.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCarInsurance.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCarQcbk.setColorFilter(Utils.getGrayMatrixColorFilter());

            Drawable background = getResources().getDrawable(R.drawable.carserverback);
            background.setColorFilter(Utils.getGrayMatrixColorFilter());
            mTopBg.setBackground(background);

        }
        // The data sources and mSubscriptions must exist before onActivityCreated starts the
        // requests.
        initDataSource();//实例化
        util = new AntiShake();

        //初始化刷新
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        // Routes pull-to-refresh to this fragment's onRefresh.
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        return rootView;
    }

    private void initDataSource() {
        mSubscriptions = new CompositeSubscription();
        mCommonDataSource = CommonDataRepository.getInstance(CommonRemoteDataSource.getInstance());
        mNewsDataSource = NewsDataRepository.getInstance(NewsRemoteDataSource.getInstance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscriptions != null) {
            // clear() unsubscribes requests still in flight so their callbacks do not write to the
            // views unbound below, while the container itself stays usable.
            mSubscriptions.clear();
        }
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Checked first so a repeat onActivityCreated does not register the fragment twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);//注册
        }
        // Background images go into a two-column grid; nested scrolling is turned off for both
        // lists so they move with the enclosing NestedScrollView instead of scrolling on their
        // own.
        adapter = new BackGroundListAdapter(getContext());
        gvPic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gvPic.setAdapter(adapter);
        gvPic.setFocusableInTouchMode(false);
        gvPic.setNestedScrollingEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(TrafficRadioApplication.getInstance().getApplicationContext()));
        mRecyclerView.setAdapter(carNewsAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Loads the stored user so that getCarInfo below can read the user id.
        UserInfo.instance(getContext()).load();

        // The four requests run in parallel, so their callbacks may arrive in any order.
        getBackGroundList();//背景
        getAdvertisementList();//广告位
        getCarInfo();//爱车
        getNewsData();//车辆资讯
    }

    /**
     * 获取背景图数据
     */
    private void getBackGroundList() {
        // Requests the background list with the fixed id string "124,127"; a null bean or a null
        // map list leaves the grid unchanged.
        Subscription rxSubscription = mCommonDataSource.getCarServiceBackgroundImage("124,127")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BackgroundListBean>() {

                    @Override
                    public void onNext(BackgroundListBean bean) {
                        if (bean == null || bean.getMapList() == null)
                            return;
                        adapter.setDatas(bean.getMapList());
                    }
                });
        mSubscriptions.add(rxSubscription);
    }

    /**
     * 获取轮播图广告位数据
     */
    private void getAdvertisementList() {
        Subscription rxSubscription = mCommonDataSource.getAdvertisementList(
                "125")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AdvertisementBean>() {
                    @Override
                    public void onNext(AdvertisementBean bean) {
                        // The refresh indicators are stopped before the null check, so a
                        // pull-to-refresh ends even when the response is empty; onError stops them
                        // too.
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        refreshAndLoadMoreUtils.setLoadMore(false);
                        if (bean == null)
                            return;
                        List<AdvertisementBean.ListBean> list = bean.getList();
                        int size = list == null ? 0 : list.size();
                        // No ads hides the banner: a null list gives size 0 and GONE, while three
                        // entries fill the banner and make it visible.
                        if (size == 0) {
                            containerBanner.setVisibility(View.GONE);
                        } else {
                            setAdvertisementPic(bean);
                            containerBanner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        refreshAndLoadMoreUtils.setLoadMore(false);
                    }
                });
        mSubscriptions.add(rxSubscription);
    }

    private void setAdvertisementPic(AdvertisementBean bean) {
        if (bean == null) {
            return;
        }
        final List<AdvertisementBean.ListBean> list = bean.getList();

        // Each page is rendered by a new NetworkImageHolderView with FIT_XY scaling, and
        // AdBannerUtils.setConvenientBannerShow receives the entry count, which is 0 for a null
        // list.
        containerBanner.setPages(
                () -> new NetworkImageHolderView(ImageView.ScaleType.FIT_XY), list);

        int size = list == null ? 0 : list.size();
        AdBannerUtils.setConvenientBannerShow(containerBanner, size);
        // The click handler captures the same list; a position past its end, such as 3 for a
        // three-item list, is ignored rather than used as an index.
        containerBanner.setOnItemClickListener(position -> {
            if (list == null) {
                return;
            }
            if (position > list.size() - 1) {
                return;
            }
            IntentUtils.adJump(getActivity(), list.get(position));
        });
    }

    /**
     * 获取爱车数据
     */
    private void getCarInfo() {
        // The car request is keyed by the user id as a string; a model with no plate info switches
        // the card back to the add-car prompt.
        Subscription rxSubscription = mCommonDataSource.getCarInfo(String.valueOf(UserInfo.instance(getContext()).getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HomeCarModel>() {

                    @Override
                    public void onNext(HomeCarModel model) {
                        if (model == null) {
                            return;
                        }
                        HomeCarModel.UserPlateInfoBean userPlateInfo = model.getUserPlateInfo();
                        if (userPlateInfo != null) {
                            imgAddcar.setVisibility(View.GONE);
                            txtAddcar.setVisibility(View.GONE);
                            layoutCarinfo.setVisibility(View.VISIBLE);
                            GlideUtils.loadPic(getContext(), userPlateInfo.getImg(), imgCar);
                            // Plates longer than 4 characters are masked by keeping the first two
                            // characters, adding two asterisks and going on from index 3, so
                            // "AB12345" becomes "AB**2345"; an empty or shorter plate leaves
                            // txtNumber as it was.
                            if (!TextUtils.isEmpty(userPlateInfo.getLicencePlate()) &&
                                    userPlateInfo.getLicencePlate().length() > 4) {
                                String freePlate = userPlateInfo.getLicencePlate().
                                        substring(0, 2) + "**" +
                                        userPlateInfo.getLicencePlate().substring(3);
                                txtNumber.setText(freePlate);
                            }
                            txtName.setText(userPlateInfo.getCarName());
                        } else {
                            imgAddcar.setVisibility(View.VISIBLE);
                            txtAddcar.setVisibility(View.VISIBLE);
                            layoutCarinfo.setVisibility(View.GONE);
                        }
                    }
                });
        mSubscriptions.add(rxSubscription);
    }


    /**
     * 获取车辆资讯数据
     */
    private void getNewsData() {
        // The backing list is emptied before the request is sent, so a refresh replaces the news
        // instead of appending to it.
        carNewsList.clear();
        Map<String, String> param = new HashMap<>();
        //新闻列表
        param.put("rows", String.valueOf(10));
        param.put("classification", String.valueOf(20));
        param.put("page", String.valueOf(1));
        Subscription rxSubscription = mNewsDataSource.getNewsList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<NewsListResult>() {

                    @Override
                    public void onNext(NewsListResult result) {
                        // ProgressDialog.dismiss is called on every response, a null one included.
                        ProgressDialog.dismiss();
                        if (result == null) {
                            return;
                        }
                        carNewsList.addAll(result.getList());
                        carNewsAdapter.setData(carNewsList);
                    }

                    @Override
                    public void onCompleted() {
                        // On completion the refresh indicators are reset and the scroll view
                        // smoothly scrolls to y = 20.
                        refreshAndLoadMoreUtils.setLoadMore(false);
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        mScrollView.smoothScrollTo(0, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        mSubscriptions.add(rxSubscription);
    }

    @OnClick({R.id.img_addcar,
            R.id.txt_carmanager,
                R.id.tv_news_more,//更多资讯
                R.id.lin_car_ask_prise,
                R.id.imv_car_insurance,
                R.id.imv_rights_protection_way,
                R.id.imv_order_car_trial,
                R.id.lin_insurance_company,
                R.id.lin_next_car_inspect,
                R.id.imv_peccancy_query,
            R.id.imv_peccancy_pay})
    public void onViewClicked(View view) {
        // Returns early whenever util.check returns true for the tapped view id, so nothing below
        // opens.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_addcar:
                // The login callback is a static field set before UserInfo.isSyncLogin is called;
                // it clears itself on its first call, so it runs once, and it opens
                // CarChooseActivity only when success is true.
                TrafficRadioApplication.onLoginInterface = (success, loginBean) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) {
                        return;
                    }
                    startActivity(new Intent(getContext(), CarChooseActivity.class));
                };
                UserInfo.isSyncLogin((Activity) getContext());
                break;
            case R.id.txt_carmanager:
                // Same one-shot login callback, opening the car manager screen instead.
                TrafficRadioApplication.onLoginInterface = (success, loginBean) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) {
                        return;
                    }
                    startActivity(CarManagerActivity.getCallingIntent(getContext()));
                };
                UserInfo.isSyncLogin((Activity) getContext());
                break;
            case R.id.tv_news_more:
                startActivity(new Intent(getContext(), CarNewsActivity.class));
                break;
            // This row, the four service tiles below and the insurance-company and next-inspection
            // rows all open the cooperation web page through toastDevoloping.
            case R.id.lin_car_ask_prise:
                toastDevoloping();
                break;
            case R.id.imv_peccancy_query://违章查询
            case R.id.imv_peccancy_pay://违章代缴
            case R.id.imv_car_insurance://汽车保险
            case R.id.imv_rights_protection_way://维权侠
               toastDevoloping();
                break;
            // The test-drive tile and the more-news link open their screens without any login
            // step.
            case R.id.imv_order_car_trial://预约试驾
                startActivity(new Intent(getContext(), AppointmentTrialCarActivity.class));
                break;
            case R.id.lin_insurance_company:
                toastDevoloping();
                break;
            case R.id.lin_next_car_inspect:
                toastDevoloping();
                break;

        }
    }

   /**
    * Opens a web activity titled 我要合作 on FinalConstant.URL_MAIN_SLIDE_COOPERATION.
    */
   private void toastDevoloping(){
       Utils.SkipWebActivity("我要合作", FinalConstant.URL_MAIN_SLIDE_COOPERATION);
   }

    /**
     * News is not paged here, so load-more only switches its indicator off.
     */
    @Override
    public void onLoadMore() {
        refreshAndLoadMoreUtils.setLoadMore(false);
    }

    /**
     * Pull-to-refresh reloads the car, the news and the ads; the background grid is loaded only
     * once, in onActivityCreated.
     */
    @Override
    public void onRefresh() {
        getCarInfo();//爱车
        getNewsData();//车辆资讯
        getAdvertisementList();//广告位
    }
    /**
     * 点击刷新
     */
    public void clickRefresh() {
        // Both guards cover calls made before onCreateView has bound the views and built the
        // refresh helper.
        if (mRecyclerView == null) {
            return;
        }
        if (refreshAndLoadMoreUtils == null) {
            return;
        }
        // Shows the spinner first, then runs onRefresh 500 ms later through the recycler view's
        // message queue.
        refreshAndLoadMoreUtils.setRefreshing(true);
        mRecyclerView.postDelayed(() -> onRefresh(), 500);
    }

    /**
     * Fixed name handed to the ServiceModuleListFragment base class.
     */
    @Override
    public String getFragmentName() {
        return "IndexServiceFragment";
    }


    /**
     * Returns null, so this fragment supplies no URL to the base class.
     */
    @Override
    public String setUrl() {
        return null;
    }

    /**
     * News here is loaded by getNewsData, so this base-class hook has an empty body.
     */
    @Override
    public void getNewsInfoData(boolean isRefresh, boolean isLoadMore, String newsclassId, int page) {

    }


}
