/*
 * Home tab built on FirstModuleListFragment: it loads the home module layout, pages news lists by
 * classification and shows red packet and activity entry points. firstApiText requests the module
 * data from cache and network. initData parses the JSON and passes "result" to parseAllModules
 * when code is "200"; in every other case it calls initDataFail. getReadPacket runs on resume, on
 * refresh and on each local red packet broadcast; the receiver is registered in onCreate and
 * removed in onDestroy. It shows or hides the red packet button and adds the floating activity
 * view once. A tap on that view may require login before jumpToModules opens a module detail or a
 * web page.
 */
package com.galmedex.tr897.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.main.fragment.FirstModuleListFragment;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.api.BaseApi;
import com.galmedex.tr897.data.ApiSubscriber;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX;
import com.galmedex.tr897.data.news.NewsDataRepository;
import com.galmedex.tr897.data.news.NewsDataSource;
import com.galmedex.tr897.data.news.NewsRemoteDataSource;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.Logger;
import com.galmedex.tr897.util.OkgoUtils.MainIndexNetUtil;
import com.galmedex.tr897.util.RedPacketsDialogUtils;
import com.galmedex.tr897.util.VersonUtils;
import com.galmedex.tr897.util.dragview.FloatDragView;
import com.lanriren.xlib.module.bean.NewsListResult;
import com.lanriren.xlib.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class FirstFragment extends FirstModuleListFragment {
    private static final String TAG = FirstFragment.class.getSimpleName();
    private NewsDataSource mNewsDataSource;
    public static FirstFragment newInstance() {
        return new FirstFragment();
    }

    @Override
    public String setUrl() {
        // Gives the base class the home address it loads from.
        return BaseApi.HOME_URL;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The module request starts once the host activity exists.
        firstApiText();
    }

    @Override
    protected void firstApiText() {
        // The base step runs first, then the request is sent with the app version. Both onSuccess
        // and onCacheSuccess call initData, so the page may be built twice: once from the cache
        // and once from the network.
        super.firstApiText();
        Map<String, String> params = new HashMap<>();
        params.put("androidVersion", VersonUtils.getAppVersionName(getActivity()));
        MainIndexNetUtil.getMianModelData(params,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                initData(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                initDataFail();
            }

            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
                initData(s);
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter updateLoginIntentFilter = new IntentFilter();
        updateLoginIntentFilter.addAction("com.android.897app.readpacket.update");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,
                updateLoginIntentFilter);
        // The data source is set here, before any getNewsInfoData call can use it.
        mNewsDataSource = NewsDataRepository.getInstance(NewsRemoteDataSource.getInstance());

    }

    @Override
    public void getNewsInfoData(boolean isShowLaoding, boolean isRefresh, String classId, int page) {
        // Asks for page number page of classification classId, 10 rows per page. A null result and
        // an error both end in updateNesDataFail with the same loading and refresh flags the
        // caller passed.
        Map<String, String> params = new HashMap<>();
        params.put("rows", String.valueOf(10));
        params.put("classification", classId);
        params.put("page", String.valueOf(page));
        mNewsDataSource.getNewsList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<NewsListResult>() {
                    @Override
                    public void onNext(NewsListResult newsListResult) {
                        if (newsListResult == null) {
                            updateNesDataFail(isShowLaoding, isRefresh);
                        } else {
                            updateNesDataSuccess(isShowLaoding, isRefresh, newsListResult);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateNesDataFail(isShowLaoding, isRefresh);
                    }

                });
    }

    private void initData(String result) {
        // An empty body, a code other than "200" (for example {"code":"500"}), a missing key or
        // any exception thrown by parseAllModules all end in initDataFail; exceptions are also
        // logged.
        if (TextUtils.isEmpty(result)) {
            initDataFail();
        } else {
            try {
                JSONObject object = new JSONObject(result);
                switch (object.getString("code")) {
                    case "200":
                        String resultOK = object.getString("result");
                        parseAllModules(resultOK);
                        break;
                    default:
                        initDataFail();
                        break;
                }
            } catch (Exception e) {
                initDataFail();
                Logger.e(TAG, e.toString());
            }
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any action other than the red packet update it was
            // registered for.
            if(intent==null) return;
            if (!"com.android.897app.readpacket.update".equals(intent.getAction())) return;
            getReadPacket();

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The red packet and activity state is checked again each time the tab resumes.
        getReadPacket();
    }

    @Override
    public void refresh() {
        super.refresh();
        getReadPacket();
    }

    public void clickRefresh() {
        // Does nothing before the swipe view exists or while it is already refreshing; otherwise
        // it shows the spinner and calls swipeOnRefresh after 1000 ms.
        if(customerSwipeView==null) return;
        if(!customerSwipeView.isRefreshing()){
            customerSwipeView.setRefreshing(true);
            customerSwipeView.postDelayed(() -> swipeOnRefresh(), 1000);
        }
    }

    // 查找是否有红包
    private void getReadPacket() {
        // The button comes from getReadPacketContain in the base class. State "1" selects the
        // password icon, any other value the normal icon, and a tap loads the packet details.
        RedPacketsDialogUtils.getInstance().getHaveReaPackets(getActivity(),(code, state, hasReadPackets)->{
            ImageButton readPacketContain = getReadPacketContain();
            if (hasReadPackets) {
                // 1：需要密码，0：无密码
                // 红包
                readPacketContain.setBackground("1".equals(state) ?
                        getResources().getDrawable(R.drawable.icon_read_packets_password) : getResources().getDrawable(R.drawable.icon_read_packets_normal));
                readPacketContain.setVisibility(View.VISIBLE);
                readPacketContain.setOnClickListener((v)->{
                    RedPacketsDialogUtils.getInstance().getReadPacketsInfo(getContext());
                });
            } else {
                // 没有红包
                readPacketContain.setVisibility(View.GONE);
            }
        });
        // The root layout is looked up in the parent fragment's view, so this needs a parent
        // fragment whose view holds ll_root.
        RedPacketsDialogUtils.getInstance().getHaveActivity(getActivity(),0,(hasActivity, imgUrl, description, imgUrlShare, shareUrl, title,
                extra5, extra6, extra7, extra8, extra9, extra10, extra11, config)->{
            RelativeLayout rlRoot = ((RelativeLayout) getParentFragment().getView().findViewById(R.id.ll_root));
            // ifFirst makes sure the floating view is added only once per fragment, even though
            // getReadPacket runs on every resume and refresh.
            if(!ifFirst) {
                FloatDragView.addFloatDragView(getActivity(), rlRoot, (v-> {
                    // The tag is a map. When onlineFlag is "1", a one-time login callback is
                    // installed that clears itself and continues only on a successful login; then
                    // isSyncLogin starts the login check.
                    HashMap<String,String> map = (HashMap<String, String>) v.getTag();
                    if("1".equals(map.get("onlineFlag"))){
                        TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if(!isLogin)return;
                            jumpToModules(config);
                        };
                        UserInfo.isSyncLogin(getActivity());
                    }else{
                        jumpToModules(config);
                    }
                }), hasActivity, imgUrl, description, imgUrlShare, shareUrl, title, extra5,
                        extra6, extra7, extra8, extra9, extra10, extra11);
                ifFirst = true;
            }

        });

    }

    /**
     * A null config does nothing. An empty jump2Link opens a module detail from the config's ids,
     * turned into strings. Otherwise the link opens in a web page, titled from the share config or
     * with "" when there is none.
     */
    private void jumpToModules(DataBeanXXXX config) {
        if(config==null)return;
        if(TextUtils.isEmpty(config.getJump2Link())){

            Utils.skipModuleDetail(String.valueOf(config.getBigClassificationId()),String.valueOf(config.getClassificationId()),String.valueOf(config.getId()),String.valueOf(config.getValueInfoType()));
        }else{
            String title = "";
            if(config.getShareConfig() != null) {
                title =config.getShareConfig().getTitle();
            }
            Utils.SkipWebActivity(title,String.valueOf(config.getJump2Link()));
        }
    }

    /**
     * Becomes true once the floating activity view has been added.
     */
    private boolean ifFirst;
    /**
     * The page URL is h5Url from the map plus userId, phone and token query parameters taken from
     * the stored user info; String.valueOf turns a missing value into "null".
     */
    private void skipToActivePage(String imgUrl, String description, String imgUrlShare, String shareUrl, String title, HashMap<String, String> onclicks) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        String userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        String token = String.valueOf(UserInfo.instance(getActivity()).load().getToken());
        String phone = String.valueOf(UserInfo.instance(getActivity()).load().getPhone());
        intent.putExtra("url",onclicks.get("h5Url") +"?userId="+userId+"&phone="+phone+"&token="+token);
        intent.putExtra("title", "活动详情");
        intent.putExtra("description", description);
        intent.putExtra("imgUrlShare", imgUrlShare);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("title", title);
        intent.putExtra("imgUrl", imgUrl);
        getActivity().startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate, so broadcasts stop reaching the destroyed
        // fragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public String getFragmentName() {
        return "FirstFragment";
    }
}
