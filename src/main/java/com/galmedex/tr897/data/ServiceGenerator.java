/*
 * Builds every Retrofit service proxy once, inside a lazily created singleton, and hands them out
 * through getters. A single OkHttp builder adds the user token and device headers to each request.
 * It backs two Retrofit instances. The first decodes BaseResult through a custom deserializer that
 * switches on the body's code: it may show a points toast, return null, log the user out or show
 * the server message. The second uses plain Gson, so the store and others services get responses
 * with none of that handling.
 */
package com.galmedex.tr897.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.jimmy.common.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.data.api.CarService;
import com.galmedex.tr897.data.api.CateService;
import com.galmedex.tr897.data.api.CommentService;
import com.galmedex.tr897.data.api.CommonService;
import com.galmedex.tr897.data.api.CommunityService;
import com.galmedex.tr897.data.api.DiscloseService;
import com.galmedex.tr897.data.api.HmCircleService;
import com.galmedex.tr897.data.api.LiveDataService;
import com.galmedex.tr897.data.api.MapDataService;
import com.galmedex.tr897.data.api.MomentsService;
import com.galmedex.tr897.data.api.MultipartService;
import com.galmedex.tr897.data.api.NewsService;
import com.galmedex.tr897.data.api.OthersService;
import com.galmedex.tr897.data.api.RadioService;
import com.galmedex.tr897.data.api.RoadConditionService;
import com.galmedex.tr897.data.api.StoreService;
import com.galmedex.tr897.haimimall.utils.SystemUtil;
import com.galmedex.tr897.net.UrlConfig;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Retrofit 服务生成器
 */
public class ServiceGenerator {
    public static final String BASE_URL = "mobile/";
    /**
     * These header names are added by the interceptor below to every request from both Retrofit
     * instances.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SYSTEM_VERSION = "systemVersion";
    private static final String KEY_PHONE_UNIQUE_CODE = "phoneUniqueCode";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_PHONE_NAME = "phoneName";
    /**
     * The deserializer's switch has cases for 200, 404, 500 and 500404. Any code not matched falls
     * to its default branch.
     */
    private static final String RESPONSE_CODE_200 = "200";
    private static final String RESPONSE_CODE_404 = "404";
    private static final String RESPONSE_CODE_500 = "500";
    private static final String RESPONSE_CODE_500404 = "500404";
    private static final String RESPONSE_CODE_710000 = "710000";
    private static final String RESPONSE_CODE_720000 = "720000";

    private static final String TAG = ServiceGenerator.class.getSimpleName();

    /**
     * Holder is initialised on the first call only, so the constructor runs once and class
     * initialisation makes this thread-safe.
     */
    public static ServiceGenerator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The constructor is private, so only Holder creates the instance and all callers share the
     * same proxies.
     */
    private ServiceGenerator() {
        // 网络请求
        OkHttpClient.Builder httpClient = NBSOkHttp3Instrumentation.builderInit()
                .addInterceptor(chain -> {
                    // The interceptor runs for each request, so the token and device values are
                    // read at send time. A token saved after a new login is picked up without
                    // rebuilding the client.
                    Request originalRequest = chain.request();
                    Request newRequest = originalRequest.newBuilder()
                            .addHeader(KEY_TOKEN, UserInfo.instance(TrafficRadioApplication.getInstance()).load().getToken())
                            .addHeader(KEY_SYSTEM_VERSION, "Android " + SystemUtil.getSystemVersion())
                            .addHeader(KEY_PHONE_UNIQUE_CODE, Settings.System.getString(TrafficRadioApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID))
                            .addHeader(KEY_APP_VERSION, SystemUtil.getAppVersion(TrafficRadioApplication.getInstance()))
                            .addHeader(KEY_PHONE_NAME, SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel())
                            .build();
                    return chain.proceed(newRequest);
                }).connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS);

        // The same BaseResult deserializer runs for every response parsed through gsonParse. It
        // returns a parsed object only for codes 200 and 500, and null otherwise.
        JsonDeserializer<BaseResult> responseJD = (json, typeOfT, context) -> {
            // The code, message and integralMessage fields must all be present and non-null, even
            // in error bodies. Otherwise getAsString throws before the switch is reached.
            JsonObject object = json.getAsJsonObject();
            String code = object.get("code").getAsString();
            String message = object.get("message").getAsString();
            String integralMessage = object.get("integralMessage").getAsString();
            switch (code) {
                case RESPONSE_CODE_200:
                    // A fresh Gson without this adapter parses the body. Re-entering through the
                    // context would call this same deserializer again. typeOfT carries the generic
                    // argument, so the result field gets its real type.
                    BaseResult result = (BaseResult) NBSGsonInstrumentation.fromJson(new Gson(), json, typeOfT);
                    // 有积分信息时显示积分提示
                    if (!TextUtils.isEmpty(integralMessage)) {
                        // The toast view must be created on the main thread, while conversion can
                        // happen off it. observeOn moves only the prompt there, and the result is
                        // returned at once.
                        Observable.just(integralMessage).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> showSignDialog(s));
                    }
                    return result;
                // Callers must handle a null BaseResult, which comes from the 404 case, the 500404
                // case and every unmatched code.
                case RESPONSE_CODE_404:
                    return null;
                case RESPONSE_CODE_500:
                    // A 500 body is parsed like a 200 but without the points prompt, so the caller
                    // reads its code and message itself.
                    return (BaseResult) NBSGsonInstrumentation.fromJson(new Gson(), json, typeOfT);
                case RESPONSE_CODE_500404:
                    // token过期，登录
                    UserInfo.instance(TrafficRadioApplication.getInstance()).clear();
                    TrafficRadioApplication.getInstance().exitLogin();
                    Activity activity1 = TrafficRadioApplication.currentActivity();
                    if (activity1 != null) {
                        activity1.runOnUiThread(() -> ToastUtils.showShortToast(activity1, "token过期，请重新登录"));
                        activity1.startActivity(new Intent(activity1, LoginActivity.class));
                    }
                    return null;
                default:
                    // Every code not matched above ends here, for example "710000": the server
                    // message is shown in a dialog and null is returned.
                    Activity mainActivity = TrafficRadioApplication.currentActivity();
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread(() -> ToastUtil.showDialogMsg(mainActivity, message));
                    }
                    return null;
            }
        };
        // The adapter is registered for BaseResult, so only bodies parsed as BaseResult go through
        // the code switch.
        Gson gsonParse = new GsonBuilder().registerTypeAdapter(BaseResult.class, responseJD).create();

        // build() is called once for each Retrofit instance. Each one therefore gets its own
        // OkHttpClient, with the same header interceptor, a 20 s connect timeout and a 600 s read
        // timeout.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonParse))
                .baseUrl(UrlConfig.apiHost("https://fm.radio.example/")).build();
        // All the services created from this instance share gsonParse, so their BaseResult
        // responses get the code handling above.
        mRoadConditionService = retrofit.create(RoadConditionService.class);
        mLiveDataService = retrofit.create(LiveDataService.class);
        mCommentService = retrofit.create(CommentService.class);
        mCommonService = retrofit.create(CommonService.class);
        mNewsService = retrofit.create(NewsService.class);
        mCommunityService = retrofit.create(CommunityService.class);
        mRadioService = retrofit.create(RadioService.class);
        mMomentsService = retrofit.create(MomentsService.class);
        mDiscloseService = retrofit.create(DiscloseService.class);
        mCarService = retrofit.create(CarService.class);
        mCateService = retrofit.create(CateService.class);
        mMapDataService = retrofit.create(MapDataService.class);
        mMultipartService = retrofit.create(MultipartService.class);
        mHmCircleService = retrofit.create(HmCircleService.class);


        // 不经过自定义解析的服务
        Retrofit retrofitShop = new Retrofit.Builder()
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(UrlConfig.apiHost("https://fm.radio.example/")).build();
        // These two services use default Gson. A non-200 code reaches the caller unchanged, with
        // no points toast, logout or message dialog.
        mStoreService = retrofitShop.create(StoreService.class);
        mOthersService = retrofitShop.create(OthersService.class);
    }

    /**
     * 路况服务
     */
    private RoadConditionService mRoadConditionService;

    /**
     * 直播服务
     */
    private LiveDataService mLiveDataService;

    /**
     * 评论服务
     */
    private CommentService mCommentService;

    /**
     * 通用服务
     */
    private CommonService mCommonService;

    /**
     * 新闻服务
     */
    private NewsService mNewsService;

    /**
     * 广场服务
     */
    private CommunityService mCommunityService;

    /**
     * 电台服务
     */
    private RadioService mRadioService;

    /**
     * 朋友圈服务
     */
    private MomentsService mMomentsService;

    /**
     * 曝光服务
     */
    private DiscloseService mDiscloseService;

    /**
     * 车间、车型
     */
    private CarService mCarService;

    /**
     * 分类
     */
    private CateService mCateService;

    /**
     * 地图数据服务
     */
    private MapDataService mMapDataService;

    /**
     * 商城服务
     */
    private StoreService mStoreService;

    /**
     * others 服务
     */
    private OthersService mOthersService;

    /**
     * Multipart请求服务
     */
    private MultipartService mMultipartService;

    /**
     * 圈子服务
     */
    private HmCircleService mHmCircleService;


    /**
     * The getters return the proxies built in the constructor, so each is set by the time
     * getInstance returns.
     */
    public RoadConditionService getRoadConditionService() {
        return mRoadConditionService;
    }

    public LiveDataService getLiveDataService() {
        return mLiveDataService;
    }

    public CommentService getCommentService() {
        return mCommentService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }

    public OthersService getOthersService() {
        return mOthersService;
    }

    public NewsService getNewsService() {
        return mNewsService;
    }

    public CommunityService getCommunityService() {
        return mCommunityService;
    }

    public RadioService getRadioService() {
        return mRadioService;
    }

    public MomentsService getMomentsService() {
        return mMomentsService;
    }

    public DiscloseService getDiscloseService() {
        return mDiscloseService;
    }

    public CarService getCarService() {
        return mCarService;
    }

    public CateService getCateService() {
        return mCateService;
    }

    public MapDataService getMapDataService() {
        return mMapDataService;
    }

    public StoreService getStoreService() {
        return mStoreService;
    }

    public MultipartService getMultipartService() {
        return mMultipartService;
    }

    /**
     * Holder is loaded only when getInstance first reads INSTANCE, which delays building both
     * Retrofit instances until then.
     */
    private static final class Holder {
        private static final ServiceGenerator INSTANCE = new ServiceGenerator();
    }

    public HmCircleService getmHmCircleService() {
        return mHmCircleService;
    }


    /**
     * 显示获得的积分toast
     *
     * @param integralMessage 返回的积分信息
     */
    private void showSignDialog(String integralMessage) {
        Context context = TrafficRadioApplication.getInstance();
        // If the application instance is not yet available, nothing is shown and the points
        // message is dropped.
        if (context == null) {
            return;
        }
        // The view is inflated without a parent because a Toast holds it directly.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_bg, null);

        ImageView ivBubble = view.findViewById(R.id.iv_bubble);
        //处理置灰模式
        if (BaseApplication.isMournModel) {
            ivBubble.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        TextView tvIntegration = view.findViewById(R.id.tv_integration);
        tvIntegration.setText(integralMessage);
        // The Toast uses the application context, so it can show no matter which activity is in
        // front, and LENGTH_LONG keeps the points message up longer.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
