/*
 * Home-tab fragment that loads the module layout for the home page and the news pages within it,
 * and keeps a red-packet button and a floating activity view up to date. Once its activity is
 * created it requests the module data, passing the app version, and feeds both cached and network
 * responses to initData, which sends the result of a code-200 reply to parseAllModules and any
 * other reply to initDataFail. News pages come from a repository set up in onCreate. The
 * red-packet state is queried again on resume, on refresh and whenever a local broadcast arrives;
 * the receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.galmedex.tr897.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lzy.okgo.callback.StringCallback;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.main.fragment.IndexFirstModuleFragment;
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

public class IndexFirstFragment extends IndexFirstModuleFragment {

    private final static String TAG = IndexFirstFragment.class.getSimpleName();


    public static IndexFirstFragment newInstance() {
        IndexFirstFragment fragment = new IndexFirstFragment();
        return fragment;
    }


    @Override
    public String setUrl() {
        // The parent module fragment takes its base address from this override.
        return BaseApi.HOME_URL;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the parent's setup, so the module data is requested only once the activity
        // exists.
        firstApiText();
    }


    @Override
    protected void firstApiText() {
        super.firstApiText();

        Map<String, String> params = new HashMap<>();
        params.put("androidVersion", VersonUtils.getAppVersionName(getActivity()));
        MainIndexNetUtil.getMianModelData(params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                initData(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                /**请求失败*/
                initDataFail();
            }

            // A cached reply is parsed too, so initData can run twice for one request: once from
            // the cache and once from the network.
            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
                initData(s);
            }
        });
    }

    /**
     * Becomes true once the floating view has been added and is never reset, so each fragment
     * instance adds it at most once.
     */
    private boolean ifFirst;

    @Override
    public String getFragmentName() {
        return "IndexFirstFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.897app.readpacket.update");
        // Registered with this fragment's context and removed again in onDestroy with the same
        // receiver object.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
        // getNewsInfoData relies on this data source, so it must not be called before onCreate.
        this.mNewsDataSource = NewsDataRepository.getInstance(NewsRemoteDataSource.getInstance());
    }

    private NewsDataSource mNewsDataSource;

    @Override
    public void getNewsInfoData(boolean isRefresh, boolean isLoadMore, String contentId, int curPage) {
        Map<String, String> params = new HashMap<>();
        //分页模式
        params.put("rows", String.valueOf(10));
        params.put("classification", contentId);
        params.put("page", String.valueOf(curPage));

        mNewsDataSource.getNewsList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<NewsListResult>() {
                    @Override
                    public void onError(Throwable e) {
                        updateNesDataFail(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onNext(NewsListResult result) {

                        // A null result is treated like a failed request.
                        if (result == null) {

                            updateNesDataFail(isRefresh, isLoadMore);

                        } else {

                            updateNesDataSuccess(isRefresh, isLoadMore, result);

                        }
                    }

                });

    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Only the red-packet update action triggers a new query.
            if ("com.android.897app.readpacket.update".equals(intent.getAction())) {
                getReadPacket();
            }
        }
    };


    private void initData(String data) {

        if (TextUtils.isEmpty(data)) {

            initDataFail();
        } else {
            JSONObject raw = null;
            try {
                // A missing code or result key throws and ends in initDataFail. For example, a
                // reply with code "200" passes its result string to parseAllModules, while code
                // "500" goes straight to initDataFail.
                raw = NBSJSONObjectInstrumentation.init(data);
                String code = raw.getString("code");
                if ("200".equals(code)) {
                    parseAllModules(raw.getString("result"));
                } else {
                    /**请求失败*/
                    initDataFail();
                }
            } catch (Exception e) {
                /**请求失败*/
                initDataFail();
                Logger.e(TAG, e.toString());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Queried on every resume, so the red-packet button reflects the server's state whenever
        // the tab is shown again.
        getReadPacket();
    }

    @Override
    public void refresh() {
        super.refresh();
        // A pull-to-refresh also checks the red packets again.
        getReadPacket();
    }

    public void clickRefresh(){
        // Returns while the swipe view has not been set.
        if(customerSwipeView == null){
            return ;
        }
        // While a refresh is already running, further taps do nothing, so calls to swipeOnRefresh
        // do not pile up.
        if (!customerSwipeView.isRefreshing()){
            customerSwipeView.setRefreshing(true);
            // The spinner appears at once, and the reload starts 1000 ms later.
            customerSwipeView.postDelayed(()->{
                swipeOnRefresh();
            },1000);
        }
    }

    /**
     * 获取领取红包
     */
    private void getReadPacket() {
        RedPacketsDialogUtils.getInstance().getHaveReaPackets(getActivity(),
                (haveRedPackage, ifPassWord, have) -> {
                    /**
                     * ifPassWord 为 "1" 时是口令红包
                     */
                    ImageButton imageButton = getReadPacketContain();
                    // When a packet is available, ifPassWord "1" selects the password icon and any
                    // other value the normal icon; otherwise the button is hidden.
                    if (have) {
                        Drawable read_packets_mormol = !"1".equals(ifPassWord) ? getResources().getDrawable(R.drawable.icon_read_packets_normal)
                                : getResources().getDrawable(R.drawable.icon_read_packets_password);

                        imageButton.setBackground(read_packets_mormol);

                        imageButton.setVisibility(View.VISIBLE);

                        imageButton.setOnClickListener(view -> {
                            RedPacketsDialogUtils.getInstance().getReadPacketsInfo(getContext());
                        });
                    } else {

                        imageButton.setVisibility(View.GONE);

                    }
                });
        // The second query builds the floating activity view inside the parent fragment's ll_root,
        // which must already exist when the callback runs.
        RedPacketsDialogUtils.getInstance().getHaveActivity(getActivity(), 0, (haveRedPackage, image, content, shareImage, shareUrl, title, objectId, classification, bigClassId, configCode, h5Url, iosUrl, androidUrl, config) -> {
            RelativeLayout ll_root = getParentFragment().getView().findViewById(R.id.ll_root);
            if (!ifFirst) {
                FloatDragView.addFloatDragView(getActivity(), ll_root, v -> {
                    HashMap<String, String> map = (HashMap<String, String>) v.getTag();
                    // When the view's tag has onlineFlag "1", the jump waits for a login: the
                    // shared login callback clears itself on its first call and goes on only if
                    // the login succeeded.
                    if ("1".equals(map.get("onlineFlag"))) {
                        TrafficRadioApplication.onLoginInterface = (loginSucess, msg) -> {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!loginSucess) {
                                return;
                            }
                            jumpToModules(config);
                        };
                        // Starts the login check whose outcome arrives through the callback set
                        // above.
                        UserInfo.isSyncLogin(getActivity());
                    } else {
                        jumpToModules(config);
                    }

                }, haveRedPackage, image, content, shareImage, shareUrl, title, objectId, classification, bigClassId,
                        configCode, h5Url, iosUrl, androidUrl);
                ifFirst = true;
            }
        });
    }

    private void jumpToModules( DataBeanXXXX config) {
        // A null config does nothing.
        if(config == null){
            return;
        }
        // Without a jump link the module detail screen opens from four ids; with one, a web page
        // opens titled by the share configuration, or with an empty title when there is none.
        if (TextUtils.isEmpty(config.getJump2Link())){
            Utils.skipModuleDetail(String.valueOf(config.getBigClassificationId()),
                    String.valueOf(config.getClassificationId()),
                    String.valueOf(config.getId()),
                    String.valueOf(config.getValueInfoType()));
        }else {
            Utils.SkipWebActivity(config.getShareConfig()!= null?config.getShareConfig().getTitle():"",
                    String.valueOf(config.getJump2Link()));
        }
    }

    private void skipToActivePage(String imgUrl, String description, String imgUrlShare, String shareUrl, String title, HashMap<String, String> map) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        String userId = String.valueOf(UserInfo.instance(getActivity()).load().getId());
        String token = String.valueOf(UserInfo.instance(getActivity()).load().getToken());
        String phone = String.valueOf(UserInfo.instance(getActivity()).load().getPhone());
        intent.putExtra("url", map.get("h5Url") + "?userId=" + userId + "&phone=" + phone + "&token=" + token);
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

        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);

    }
}
