/*
 * Shows an AMap map inside an inflated layout with a title and a hint line, and sizes it from a
 * JSON setup string. Construction inflates the layout, looks up the views, then configures the map
 * once: gestures off, scale bar on, location layer and traffic on, and a minimum zoom of 14.
 * setupContainer can be called after construction to apply colors, the title and the height. The
 * host must forward its lifecycle calls to onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy, which pass them to the map view. Location updates are only logged.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.AMarkerBean;
import com.lanriren.xlib.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MapContainer extends BaseXView implements AMap.OnMyLocationChangeListener, AMap.OnMapClickListener {

    /**
     * Renders the map; every lifecycle method below delegates to it, so initView must set it
     * before any of them is called.
     */
    private TextureMapView mMapView;
    private View hintLine;
    private TextView titleTv;
    private LinearLayout rootLayout;

    /**
     * Taken from mMapView once; the null check in initView keeps setupMap from running a second
     * time.
     */
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private Context mContext;

    private Map<String, AMarkerBean> mMarkersMap = new HashMap<>();
    private MyLocationStyle myLocationStyle;

    public MapContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public MapContainer(Context context, AttributeSet attrs, IEventSwitch iEventSwitch) {
        super(context, attrs);
        init(context);
    }
    public MapContainer(Context context, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        init(context);
    }
    private void init(Context context) {
        mContext = context;
        // With a null parent, the XML root's layout_ attributes are not turned into layout params.
        View view =  LayoutInflater.from(mContext).inflate(R.layout.container_map, null);
        initView(view);
        addView(view);
    }
    private void initView(View view){

        //获取地图控件引用
        mMapView = view.findViewById(R.id.container_amap_tetureview);
        hintLine = view.findViewById(R.id.v_hint_line);
        titleTv = view.findViewById(R.id.tv_title);
        rootLayout = view.findViewById(R.id.ll_container_root_map);

        if (aMap == null) {
            aMap = mMapView.getMap();
            setupMap();
        }
    }

    /**
     * Applies display settings from a JSON string whose "class" is "MapContainer", reading them
     * from its "classSetup" object; any other class leaves the view unchanged. Each key is
     * optional: optString yields "" when a key is missing, and "" means skip. Parse and color
     * errors are caught and printed, so settings applied before the failing one stay in place. A
     * null or empty string only sets the default height.
     */
    public void setupContainer(String jsonStr)
    {
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        if (null != jsonStr && !"".equals(jsonStr)){
            try{
                JSONObject jsonO = NBSJSONObjectInstrumentation.init(jsonStr);
                if (!"MapContainer".equals(jsonO.getString("class"))){
                    return;
                }
                jsonO = jsonO.getJSONObject("classSetup");
                // 下划线颜色
                if (!"".equals(jsonO.optString("hintLineColor"))) {
                    hintLine.setBackgroundColor(Color.parseColor(jsonO.optString("hintLineColor")));
                }
                // 标题
                if (!"".equals(jsonO.optString("titleText"))){
                    // The title color below is applied only together with a non-empty title.
                    titleTv.setText(jsonO.optString("titleText"));
                    // 标题字体颜色
                    if (!"".equals(jsonO.optString("titleTextColor"))){
                        titleTv.setTextColor(Color.parseColor(jsonO.optString("titleTextColor")));
                    }
                }
                // 宽高比
                if (!"".equals(jsonO.optString("width_heigth_rate"))){
                    // The height is the screen height times 800 or 600, then divided by 1334.
                    // Multiplying first keeps integer division from losing much: for a 2000-pixel
                    // screen, "1" gives 1600000 / 1334 = 1199 and any other value gives 1200000 /
                    // 1334 = 899.
                    if ("1".equals(jsonO.optString("width_heigth_rate"))){
                        layoutParams.height = ScreenUtils.getScreenHeight(mContext) * 800 / 1334;
                    }else {
                        layoutParams.height = ScreenUtils.getScreenHeight(mContext) * 600 / 1334;
                    }
                    rootLayout.setLayoutParams(layoutParams);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else
        {
            // Without JSON, the same 600 / 1334 height as a non-"1" rate is used.
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) * 600 / 1334;
            rootLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 配置地图
     */
    private void setupMap() {

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        // With scroll, zoom, tilt and rotate gestures all off, touch cannot move the map; only
        // code, such as the camera move below, changes the view.
        mUiSettings.setScrollGesturesEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        // Registers this object for location changes and map taps.
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMapClickListener(this);

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(1));

        // Enabling the location layer starts locating, which drives onMyLocationChange.
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层，并可触发定位，false表示隐藏定位层并不可触发定位；

        aMap.setTrafficEnabled(true);//显示实时路况图层，其实就是马路畅通还是拥堵的时候不同颜色显示
        aMap.showMapText(false);
        // Setting the floor before zooming to it leaves the camera at 14 and blocks zooming out
        // further.
        aMap.setMinZoomLevel(14);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {

            }
        });
    }

    /**
     * Only logs the fix and the extras' errorCode, errorInfo and locationType. Bundle.getInt
     * returns 0 for a missing key, so absent codes print as 0. A null location is logged as a
     * failure.
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if(location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if(bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等
                int locationType = bundle.getInt("locationType");
                Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
            } else {
                Log.e("amap", "定位信息， bundle is null ");
            }

        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Returns null: this container exposes no click view.
     */
    @Override
    public View getClickView() {
        return null;
    }



    /**
     * 以下方法处理地图生命周期
     */

    public void onCreate(Bundle savedInstanceState){
        // Call this from the host's onCreate, before the other forwarding methods.
        mMapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        mMapView.onSaveInstanceState(savedInstanceState);
    }

    public void onDestroy(){
        mMapView.onDestroy();
    }
}
