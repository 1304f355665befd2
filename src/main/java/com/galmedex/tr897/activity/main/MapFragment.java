/*
 * Shows an AMap map centred on the device's location and overlays markers for one of four
 * categories: road-condition reports or one of three shop labels. A location fix from the AMap
 * location client updates latLng, myLat and myLng, then calls getMapInfo. getMapInfo requests the
 * list for the current type. Each list response clears the map, re-adds the position marker and
 * starts one Glide image load per item; each finished load adds a marker. mMarkersMap links marker
 * ids to item ids so that a marker tap can open a detail dialog. markerGeneration drops image
 * callbacks that belong to an earlier load.
 */
package com.galmedex.tr897.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadBroadcastActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.map.MapDataRepository;
import com.galmedex.tr897.data.map.MapDataSource;
import com.galmedex.tr897.data.map.MapRemoteDataSource;
import com.galmedex.tr897.data.map.bean.MapShopListModel;
import com.galmedex.tr897.data.map.bean.RoadConditionBean;
import com.galmedex.tr897.map.DrivingRouteOverlay;
import com.galmedex.tr897.map.MapShopFragmentDialog;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.module.fragment.BaseFragment;
import com.lanriren.xlib.utils.GrayCirclescaleTransformation;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the map's location source, location listener, marker-tap and touch listener, and
 * route-search listener, so every AMap callback arrives on this one instance.
 */
public class MapFragment extends BaseFragment implements AMapLocationListener, LocationSource,
        AMap.OnMarkerClickListener, AMap.OnMapTouchListener, RouteSearch.OnRouteSearchListener {

    /**
     * Alpha 100 of 255, so the accuracy circle and its border are about 39% opaque.
     */
    private static final int FILL_COLOR = Color.argb(100, 178, 206, 248);
    AutoLinearLayout llMapRoadCondition;
    AutoLinearLayout llMapMeishi;
    AutoLinearLayout llMapQixiu;
    AutoLinearLayout llMap4sStore;
    AutoLinearLayout llMarquee;
    MapView mapView;
    EditText etMapSearch;
    ImageView mIvBroadcast;

    ImageView mIvCate;
    ImageView mIv4Son;
    ImageView mIvGarage;
    ImageView mIvBottomBroadcast;
    ImageView mIvRoadCondition;
    /**
     * Shared repository used by both list requests; it is set in onCreateView before init can
     * trigger any request.
     */
    private MapDataSource mMapDataSource;

    private AMap aMap;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    //定位需要的声明
    private AMapLocationClient mlocationClient = null;//定位发起端
    private AMapLocationClientOption mLocationOption = null;
    Marker locationMarker;
    private OnLocationChangedListener mListener = null;//定位监听器
    private AntiShake antiShake;
    private MarkerOptions markerOption;
    private Marker marker;
    /**
     * Last known device position. It starts at a fixed coordinate set in init, and each successful
     * fix replaces it. Markers, the recentre button and the detail dialog all read it.
     */
    private LatLng latLng;
    /**
     * Both stay 0.0 until the first successful fix, so a shop request made before then sends zero
     * coordinates.
     */
    private Double myLat;
    private Double myLng;
    private MyLocationStyle myLocationStyle;
    /**
     * Query parameters reused across shop requests. It is created in onActivityCreated, so
     * getShopList must not run before that point.
     */
    private Map<String, String> listMap;
    /**
     * Maps each marker id to its item id. The extra "type" key holds "1" for road-condition
     * markers or "2" for shop markers. Every load clears the map first, so all markers present at
     * one time share one type.
     */
    private Map<String, String> mMarkersMap = new HashMap<>();
    Projection projection;
    /**
     * Set to true on resume and to false on pause or on any map touch. It chooses between the
     * animated recentre and the plain marker move when a reload finds an existing position marker.
     */
    boolean useMoveToLocationWithMapMode = true;
    Unbinder unbinder;
    RequestOptions options;
    /**
     * One callback instance reused for every animation. Each startMoveLocationAndMap call
     * overwrites its target.
     */
    MyCancelCallback myCancelCallback = new MyCancelCallback();
    /**
     * Lets only the first list load move the camera to the user, so later reloads keep whatever
     * view the user has panned to.
     */
    private boolean isFirstEntry = true;
    /**
     * Zoom used for camera moves. A marker tap raises it from 12 to 13, and later recentres keep
     * 13.
     */
    private int magnificationLevel = 12;
    /**
     * Selects the category: 1 is road conditions and 2, 3 and 4 are the shop labels. getMapInfo
     * sends any other value to road conditions.
     */
    private int type = 1;
    /**
     * Incremented each time the map is cleared for a reload, so image callbacks from an earlier
     * load add no markers.
     */
    private int markerGeneration;

    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_index_map, container, false);
        Util.setStatusBarTextStyle(getActivity(), 2);
        mapView = (MapView) rootView.findViewById(R.id.amap_main);
        // MapView must receive onCreate before init calls getMap. The saved bundle restores the
        // map state written in onSaveInstanceState.
        mapView.onCreate(savedInstanceState);

        // Binding has to come before the gray filters and before init, because both use bound
        // views such as llMarquee.
        unbinder = ButterKnife.bind(this, rootView);
        if (BaseApplication.isMournModel){
            mIvBroadcast.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvBottomBroadcast.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvRoadCondition.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCate.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIv4Son.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvGarage.setColorFilter(Utils.getGrayMatrixColorFilter());
        }

        mMapDataSource = MapDataRepository.getInstance(MapRemoteDataSource.getInstance());

        // init comes after the repository is set, because a location fix can start a request that
        // uses mMapDataSource.
        init();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listMap = new HashMap<>();
        // Accepts either the keyboard's search action or a hardware Enter key. A null event only
        // means no key event came with the action. Returning true consumes the action.
        etMapSearch.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                    || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                ((InputMethodManager) etMapSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchShopName();
                return true;
            }
            return false;
        });

    }

    private void init() {
        antiShake = new AntiShake();
        // Zero means no fix has arrived yet, and these values are sent as-is in shop queries until
        // the first fix.
        myLng = myLat = 0.0;

        // setUpMap runs only once per map instance, so the listeners are not registered again if
        // init is called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        latLng = new LatLng(36.168945, 120.374390);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, magnificationLevel));
        // mutate() gives this view its own drawable state, so the alpha of 60 out of 255 does not
        // change other views that share the same background resource.
        llMarquee.getBackground().mutate().setAlpha(60);

        setupLocationStyle();//设置我的位置样式
        startLocation();//开始定位

        options = new RequestOptions().circleCrop();//设置加载图片为圆形
    }

    @OnClick({R.id.ll_marquee, R.id.main_openslide, R.id.iv_voice, R.id.iv_message, R.id.ll_map_road_condition, R.id.ll_map_meishi, R.id.ll_map_4s_store, R.id.ll_map_qixiu, R.id.ll_road_condition, R.id.iv_map_location})
    public void onClick(View view) {
        // Repeated taps on the same view id are ignored whenever antiShake.check returns true.
        if (antiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_map_location://定位回到中心
                // changeLatLng keeps the current zoom and only recentres on the last known
                // position.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                break;
            case R.id.iv_voice://语音一下
                break;
            case R.id.iv_message://消息
                break;
            case R.id.ll_map_road_condition://路况
                // Each category button only sets type and reloads. getMapInfo does the
                // highlighting and the request.
                type = 1;
                getMapInfo();
                break;
            case R.id.ll_map_meishi://美食
                type = 2;
                getMapInfo();
                break;
            case R.id.ll_map_4s_store://4s店
                type = 3;
                getMapInfo();
                break;
            case R.id.ll_map_qixiu://汽修
                type = 4;
                getMapInfo();
                break;
            case R.id.ll_marquee:
                Intent intentBroadcast = new Intent(getContext(), RoadBroadcastActivity.class);
                getContext().startActivity(intentBroadcast);
                break;
            case R.id.main_openslide:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getDragLayout().open();
                    ((MainActivity) getActivity()).initSlide();
                }
                break;
            case R.id.ll_road_condition:
                startActivity(new Intent(getActivity(), ReportRoadConditionActivity.class));
                break;
        }
    }

    private void getMapInfo() {
        // All four tabs are reset first, so exactly one tab ends up activated after the switch.
        llMapRoadCondition.setActivated(false);
        llMapMeishi.setActivated(false);
        llMap4sStore.setActivated(false);
        llMapQixiu.setActivated(false);
        switch (type) {
            case 1://路况
                llMapRoadCondition.setActivated(true);
                getRoadConditionList();
                break;
            case 2://美食
                llMapMeishi.setActivated(true);
                // The label string is the shop category sent to the server. Types 3 and 4 use "48"
                // and "49" the same way.
                getShopList("47");
                break;
            case 3://4s
                llMap4sStore.setActivated(true);
                getShopList("48");
                break;
            case 4://汽修
                llMapQixiu.setActivated(true);
                getShopList("49");
                break;
            default:
                llMapRoadCondition.setActivated(true);
                getRoadConditionList();
                break;
        }
    }

    private void searchShopName() {
        // The text is trimmed, so input made only of spaces counts as empty and only shows the
        // toast.
        String s = etMapSearch.getText().toString().trim();
        if (s.isEmpty()) {
            Toast.makeText(getContext(), "请输入关键词", Toast.LENGTH_SHORT).show();
        } else {
            Intent intentBroadcast = new Intent(getContext(), RoadBroadcastActivity.class);
            intentBroadcast.putExtra("keyword", s);
            getContext().startActivity(intentBroadcast);
            // The field is emptied and unfocused only after the search screen has been launched.
            etMapSearch.setText("");
            etMapSearch.clearFocus();
        }
    }

    private void addMarkersToMap(MapShopListModel.ResultBean shopModel) {
        // Shop coordinates arrive as strings, so a null or non-numeric value throws here before
        // any image load starts.
        LatLng latlng = new LatLng(Double.valueOf(shopModel.getLat()), Double.valueOf(shopModel.getLng()));
        // A fresh layout is inflated for each marker, because fromView turns the view's current
        // look into the icon and the views must not be shared between markers.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.map_icon, null, false);
        ImageView imageView = view.findViewById(R.id.img_icon);
        // Captures the load this marker belongs to. For example, a load captures 0, then a new
        // list response clears the map and raises the counter to 1. When the old image arrives, 0
        // != 1, so no marker is added to the new map.
        final int generation = markerGeneration;
        Glide.with(getContext()).asBitmap().load(shopModel.getImgId())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (generation != markerGeneration) return;
                        // When the image fails, the marker is still added with the layout's
                        // default picture, so the shop keeps its point on the map.
                        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latlng);
                        marker = aMap.addMarker(markerOption);
                        mMarkersMap.put(marker.getId(), String.valueOf(shopModel.getId()));
                        // Written for every marker, but with the same value each time within one
                        // load.
                        mMarkersMap.put("type", "2");
                        marker.showInfoWindow();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (generation != markerGeneration) return;
                        // The bitmap must be set before fromView, because the icon is taken from
                        // the view's current state.
                        imageView.setImageBitmap(resource);
                        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latlng);
                        marker = aMap.addMarker(markerOption);
                        mMarkersMap.put(marker.getId(), String.valueOf(shopModel.getId()));
                        mMarkersMap.put("type", "2");
                        marker.showInfoWindow();
                    }
                });

    }

    private void addRoadMarkersToMap(RoadConditionBean.RoadConditionsBean roadConditionsBean) {
        LatLng latlng = new LatLng(roadConditionsBean.getLatitude(), roadConditionsBean.getLongitude());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.map_icon, null, false);
        ImageView imageView = view.findViewById(R.id.img_icon);
        RelativeLayout rl_point_bg = view.findViewById(R.id.rl_point_bg);
        // Gray circular transform, used in place of the plain circle crop only in mourn mode.
        RequestOptions optionsGray = new RequestOptions().transform(new GrayCirclescaleTransformation());//设置加载图片为灰色圆形
        final int generation = markerGeneration;
        Glide.with(getContext()).asBitmap().load(roadConditionsBean.getHeadPic())
                .apply(BaseApplication.isMournModel ? optionsGray : options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (generation != markerGeneration) return;
                        // When the image fails, the category background is not applied and the
                        // marker uses the layout's defaults.
                        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latlng);
                        marker = aMap.addMarker(markerOption);
                        mMarkersMap.put(marker.getId(), String.valueOf(roadConditionsBean.getId()));
                        mMarkersMap.put("type", "1");
                        marker.showInfoWindow();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (generation != markerGeneration) return;
                        Drawable drawable;
                        // The background is chosen by the first keyword, in this order, that the
                        // category name contains. A name with none of them gets the recent-point
                        // icon, and a null name throws.
                        String className = roadConditionsBean.getClassificationName();
                        if (className.contains("拥堵")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_yongdu);
                        } else if (className.contains("施工")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_shigong);
                        }  else if (className.contains("事故")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_shigong);
                        } else if (className.contains("调流")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_tiaoliu);
                        } else if (className.contains("高速")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_gaosu);
                        } else if (className.contains("故障")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_trouble);
                        } else if (className.contains("求助")) {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_seek_help);
                        } else {
                            drawable = getActivity().getResources().getDrawable(R.mipmap.ic_point_recent);
                        }
                        // Tints the category background gray in mourn mode, to match the gray
                        // avatar transform.
                        if (BaseApplication.isMournModel) drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                        rl_point_bg.setBackground(drawable);
                        imageView.setImageBitmap(resource);
                        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latlng);
                        marker = aMap.addMarker(markerOption);
                        mMarkersMap.put(marker.getId(), String.valueOf(roadConditionsBean.getId()));
                        mMarkersMap.put("type", "1");
                        marker.showInfoWindow();
                    }
                });
    }

    private void setUpMap() {
        aMap.setCustomMapStylePath("/sdcard/custom_config");//设置自定义样式
        aMap.setMapCustomEnable(true);
        // Registers this fragment as the location source, so the map reports through activate and
        // deactivate when its location layer needs updates.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(true);// 设置是否显示缩放控制器
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        aMap.setOnMapTouchListener(this);
        // Route results come back to onDriveRouteSearched and the other route callbacks on this
        // fragment.
        aMap.setOnMarkerClickListener(this);

        mRouteSearch = new RouteSearch(getContext());
        mRouteSearch.setRouteSearchListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the fragment's lifecycle calls forwarded to it, here and in onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();
        useMoveToLocationWithMapMode = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        useMoveToLocationWithMapMode = false;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clears every overlay, including the position marker and category markers, before drawing
        // the route.
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the AMap services success code. On any other code the map is simply left
        // cleared.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first suggested path is drawn. The others in the result are
                    // ignored.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getContext(), this.aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // The overlay is removed before it is added, so calling addToMap twice does
                    // not stack duplicate lines.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The location client may already be null if deactivate ran, hence the check.
        if (mlocationClient != null) mlocationClient.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The zoom change and camera move run before the anti-shake check, so even an ignored
        // repeat tap zooms to 13.
        magnificationLevel = 13;
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        // Returning false lets the map apply its own default handling for the repeated tap.
        if (antiShake.check(marker.getId())) return false;
        // Markers with no entry in mMarkersMap, such as the position marker, open nothing. The tap
        // is still consumed by returning true.
        if (null != aMap && !TextUtils.isEmpty(mMarkersMap.get(marker.getId()))) {
            FragmentManager manager = getFragmentManager();
            // The dialog receives the item id, the user's last known position (not the marker's)
            // and the "type" of the current marker set.
            MapShopFragmentDialog.getInstance(mMarkersMap.get(marker.getId()), latLng.latitude, latLng.longitude, mMarkersMap.get("type")).show(manager, "shop");
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Closes the progress dialog opened in activate, on every callback, whether or not the fix
        // succeeded.
        ProgressDialog.dismiss();
        aMap.setTrafficEnabled(true);
        // mListener is non-null only between activate and deactivate, so fixes that arrive after
        // deactivation are ignored.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                latLng = location;
                this.myLat = aMapLocation.getLatitude();
                this.myLng = aMapLocation.getLongitude();
                // Every successful fix reloads the current category. With the 60-second interval
                // set in activate, this means one reload per minute.
                getMapInfo();
            }
        }
    }

    private void getRoadConditionList() {
        Map<String, String> params = new HashMap<>();
        // Only up to 3 road-condition reports are requested per load.
        params.put("limit", "3");
        mMapDataSource.getRoadConditionList(params)
                .map(roadConditionBean -> {
                    if (roadConditionBean == null) return null;
                    return roadConditionBean.getRoadConditions();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<RoadConditionBean.RoadConditionsBean>>() {
                    @Override
                    public void onNext(List<RoadConditionBean.RoadConditionsBean> roadConditionsBeans) {
                        if (roadConditionsBeans == null) return;
                        if (aMap != null) {
                            // The map is cleared and the generation advanced in one step, so image
                            // callbacks from the previous load can no longer add markers.
                            aMap.clear();
                            markerGeneration++;
                            locationMarker = null;
                        }
                        // locationMarker was just reset above whenever aMap exists, so this branch
                        // re-adds the position marker after each clear.
                        if (locationMarker == null) {
                            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)).anchor(0.8f, 0.8f));
                            if (isFirstEntry) {
                                isFirstEntry = false;
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, magnificationLevel));
                            }
                        } else {
                            if (useMoveToLocationWithMapMode) {
                                startMoveLocationAndMap(latLng);
                            } else {
                                startChangeLocation(latLng);
                            }
                        }
                        for (RoadConditionBean.RoadConditionsBean shopModel : roadConditionsBeans) {
                            addRoadMarkersToMap(shopModel);
                        }
                    }
                });
    }

    private void getShopList(String label) {
        // The map's earlier shopName entry is dropped, so a shop query sends only position and
        // label.
        listMap.put("lng", String.valueOf(myLng));
        listMap.put("lat", String.valueOf(myLat));
        listMap.put("label", label);
        listMap.remove("shopName");
        mMapDataSource.getMapShopList(listMap)
                .map(mapShopListModel -> {
                    if (mapShopListModel == null) return null;
                    return mapShopListModel.getResult();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<MapShopListModel.ResultBean>>() {
                    @Override
                    public void onNext(List<MapShopListModel.ResultBean> resultBeans) {
                        if (resultBeans == null) return;
                        if (aMap != null) {
                            aMap.clear();
                            markerGeneration++;
                            locationMarker = null;
                        }
                        if (locationMarker == null) {
                            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)).anchor(0.8f, 0.8f));
                            if (isFirstEntry) {
                                isFirstEntry = false;
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, magnificationLevel));
                            }
                        } else {
                            if (useMoveToLocationWithMapMode) {
                                startMoveLocationAndMap(latLng);
                            } else {
                                startChangeLocation(latLng);
                            }
                        }
                        for (MapShopListModel.ResultBean shopModel : resultBeans) {
                            addMarkersToMap(shopModel);
                        }
                    }
                });
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is built only once. After deactivate sets it to null, the next activate
        // builds a new one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mLocationOption.setInterval(60000);
            mlocationClient.setLocationOption(mLocationOption);
            // 每隔固定时间发起一次定位请求
            mlocationClient.startLocation();
            // Stays visible until the first onLocationChanged callback dismisses it.
            ProgressDialog.instance(getContext()).show();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // The client is destroyed and then set to null, so activate creates a fresh one
            // instead of reusing a destroyed one.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch marks the map as moved by the user until the next onResume.
        useMoveToLocationWithMapMode = false;
    }

    /**
     * Uses the client and option created in activate, so it depends on activate having run first.
     */
    private void startLocation() {
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /*
    * 设置我的位置样式和状态
    * */
    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(FILL_COLOR);
        // The accuracy circle's border is 1 pixel wide and uses the same translucent color as its
        // fill.
        myLocationStyle.strokeWidth(1);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void startChangeLocation(LatLng latlng) {
        if (locationMarker != null) {
            LatLng curlatlng = locationMarker.getPosition();
            // The marker is re-added only when the position has changed, so a repeated fix at the
            // same point causes no camera jump.
            if (curlatlng == null || !curlatlng.equals(latlng)) {
                locationMarker = aMap.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)).anchor(0.8f, 0.8f));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, magnificationLevel));
                locationMarker.setPosition(latlng);
            }
        }
    }

    private void startMoveLocationAndMap(LatLng latLng) {
        // 地图跟着移动
        if (projection == null) {
            // The projection is cached on first use. The pixel conversion below still asks the map
            // for a fresh one.
            projection = aMap.getProjection();
        }
        if (locationMarker != null && projection != null) {
            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)).anchor(0.8f, 0.8f));
            LatLng markerLocation = locationMarker.getPosition();
            // Converts the marker's coordinate to screen pixels and pins it there. This keeps the
            // marker at a fixed screen point while the camera moves.
            Point screenPosition = aMap.getProjection()
                    .toScreenLocation(markerLocation);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }
        // An instant jump to the target at the current zoom, followed by a 1000 ms animated pan to
        // the same point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, magnificationLevel));
        myCancelCallback.setTargetLatlng(latLng);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 1000, myCancelCallback);
    }

    /**
     * Puts the position marker back on its geographic target whether the animation finishes or is
     * cancelled. Without this, it would stay pinned at screen pixels.
     */
    class MyCancelCallback implements AMap.CancelableCallback {
        LatLng targetLatlng;

        public void setTargetLatlng(LatLng targetLatlng) {
            this.targetLatlng = targetLatlng;
        }

        @Override
        public void onFinish() {
            // Does nothing if no target has been set yet or the position marker is gone.
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }

        @Override
        public void onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }
    }

    public void clickRefresh() {
        // Returns early before the view exists. Otherwise the reload runs 500 ms later on the
        // view's thread.
        if (mapView == null) return;
        mapView.postDelayed(()->{getMapInfo();},500);
    }
}
