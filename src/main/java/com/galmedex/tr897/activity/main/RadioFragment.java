/*
 * Shows radio channels in a two-column grid with an ad banner above it. The list supports
 * pull-to-refresh but not load-more. Views are bound with ButterKnife in onCreateView, and the
 * unbind in onDestroyView sets them back to null, which is why the async callbacks check for null.
 * As a MediaPlayerManager.PlayCallback it reacts to play-state events, and it removes itself from
 * the manager in onStop. Playback may first go through an overlay-permission check: a dialog can
 * send the user to the system settings, and onActivityResult records the outcome in
 * FloatWindowSpUtils before calling playAudioProgram.
 */
package com.galmedex.tr897.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.klive.floatvideo.FloatUtils;
import com.galmedex.tr897.activity.klive.floatvideo.FloatWindowSpUtils;
import com.galmedex.tr897.activity.main.adapter.RadioNewAdapter;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.RadioHelper;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RadioListBean;
import com.galmedex.tr897.net.model.RadioListModel;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电台列表
 */
public class RadioFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener, MediaPlayerManager.PlayCallback {
    /**
     * Saved-state key under which onSaveInstanceState stores whether the fragment is hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private Activity mActivity;
    /**
     * Matched in onActivityResult to recognise the return from the overlay-permission settings
     * screen.
     */
    private final int REQUEST_CODE_FLOAT = 10;  // 权限请求

    /**
     * Only onRefresh resets this. With page 1, the adapter list is replaced rather than appended
     * to.
     */
    private int page = 1;
    private boolean isShowBack = false;

    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    @BindView(R.id.list_item)
    RecyclerView rv_radio;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private RadioNewAdapter radioListAdapter;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    Unbinder unbinder;
    private AdvertisementFragment adBanner;
    private MediaPlayerManager mMediaPlayUtils;
    /**
     * playAudioProgram returns early while this is null. currentPlayPos is the row handed to
     * setAdapterPlayPosition on play events.
     */
    private RadioListBean currentPlayRadio;
    private int currentPlayPos;
    @BindView(R.id.fl_ad)
    AdFrameLayout flAd;

    public static RadioFragment newInstance() {
        RadioFragment fragment = new RadioFragment();
        return fragment;
    }

    /**
     * 根据首页调整显示返回按钮
     */
    public static RadioFragment newInstance(boolean showBack) {
        RadioFragment fragment = new RadioFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowBack",showBack);
        fragment.setArguments(args);//给fragment传参值
        return fragment;
    }

    public RadioFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The hidden flag is written before super so it is part of the same saved bundle.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initDataSource must run before initView, because initView uses mActivity for the adapter
        // and the grid layout manager.
        View mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_radio, null);
        unbinder = ButterKnife.bind(this, mRootView);
        initDataSource();
        initView();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops play events from reaching this fragment once it is no longer visible.
        if (mMediaPlayUtils != null) {
            mMediaPlayUtils.removePlayInterface(this);
        }
    }

    private void initDataSource() {
        mActivity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowBack = bundle.getBoolean("isShowBack",false);
        }
        mMediaPlayUtils = MediaPlayerManager.getInstance();
    }


    /**
     * Once the user answers "否" in the permission dialog, later handleFloatAudio calls in this
     * fragment instance skip the check and play directly.
     */
    private boolean cancelShowFloatRight = false;
    private void initView() {
        ivBack.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The back icon only does something when the host is MainActivity. Under
                // RadioActivity the click is ignored.
                if(getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getDragLayout().open();
                }
            }
        });

        //广告
        FragmentManager fm = getChildFragmentManager();
        // The banner is added and shown in two separate child transactions, and getAd later passes
        // it the fetched data.
        adBanner = AdvertisementFragment.newInstance(null);
        fm.beginTransaction().add(R.id.fl_ad, adBanner).commit();
        fm.beginTransaction().show(adBanner).commit();

        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Load-more is switched off, which is why onLoadMore is empty.
        mRefreshLayout.setSupportRefresh(true);
        mRefreshLayout.setSupportLoadmore(false);
        radioListAdapter = new RadioNewAdapter(mActivity);
        rv_radio.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rv_radio.setAdapter(radioListAdapter);

        // 获取广告数据并显示
        getAd();

        getRadioChannelList();
    }

    private void getRadioChannelList() {

        // The channel list is requested with no parameters.
        Map<String, String> map = new HashMap<>();
        RadioHelper.getRadioList(map, new DataSource.CallTypeBack<RadioListModel>() {
            @Override
            public void onMsg(int retCode, String retMsg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }

            @Override
            public void onSuccess(RadioListModel radioList) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // A null model still stops the indicators above but leaves the current list
                // unchanged.
                if(radioList == null) {
                    return;
                }

                List<RadioListBean> list = radioList.mapList;
                if(page == 1) {
                    radioListAdapter.setList(list);
                } else {
                    radioListAdapter.addList(list);
                }

            }
        });
    }

    private void getAd() {
        Map<String, String> map = new HashMap<>();
        // Asks the ad service for the radio module's slot.
        map.put("advertCode", "radioModule");
        AdHelper.getAdList(map, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onMsg(int retCode, String retMsg) {
                // The response can arrive after onDestroyView has unbound flAd to null, so the
                // callback returns without touching any view.
                if (flAd == null) {
                    return;
                }
                flAd.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NewAdModel data) {
                if (flAd == null) {
                    return;
                }
                // The banner is shown only when the "one" list has entries; otherwise the slot is
                // hidden.
                if (data.one == null || data.one.size() == 0) {
                    flAd.setVisibility(View.GONE);
                } else {
                    flAd.setVisibility(View.VISIBLE);
                    adBanner.refresh(data);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRadioChannelList();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Returns early if called before the view is bound. Otherwise it shows the refresh indicator
     * at once and reloads 500 ms later on the list view's handler.
     */
    public void clickRefresh() {
        if(rv_radio == null) {
            return;
        }
        if(refreshAndLoadMoreUtils == null) {
            return;
        }
        refreshAndLoadMoreUtils.setRefreshing(true);
        rv_radio.postDelayed(() -> onRefresh(), 500);
    }

    private void handleFloatAudio() {
        if(cancelShowFloatRight) {
            playAudioProgram();
            return;
        }
        // On API 23 and up, playback goes ahead only if the system grants overlays and the stored
        // flag is also true. Otherwise the permission dialog is shown. Older versions play
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(mActivity) && FloatWindowSpUtils.getInstance(mActivity).getIsRight()) {
                playAudioProgram();
            } else {
                showRightDialog();
            }
        } else {
            playAudioProgram();
        }
    }

    private void playAudioProgram() {
        if(currentPlayRadio == null) {
            return;
        }
        // The progress dialog is dismissed again in onPrepare, onError, or on play state 2.
        ProgressDialog.instance(mActivity).show();
    }

    private void showRightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("");
        builder.setMessage("是否要开启浮窗权限？");
        // Not cancelable, so the user must pick an answer, and both answers lead on to playback.
        builder.setCancelable(false);
        builder.setNegativeButton("否", (dialog, which) -> {
            cancelShowFloatRight = true;
            playAudioProgram();
        });
        builder.setPositiveButton("是", (dialog1, which12) -> {
            // Opens the system overlay-permission screen for this package. The result returns to
            // onActivityResult with REQUEST_CODE_FLOAT.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mActivity.getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_FLOAT);
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FLOAT) {
            // The stored flag follows whatever the user chose in settings, and playback is
            // attempted either way.
            if (FloatUtils.canDrawOverlays(mActivity)) {
                FloatWindowSpUtils.getInstance(mActivity).setIsRight(true);
            } else {
                FloatWindowSpUtils.getInstance(mActivity).setIsRight(false);
            }
            playAudioProgram();
        }
    }

    @Override
    public void onPlayStateChanged(int stateCode) {
        // State 1 marks the current row. State 2 also dismisses the progress dialog and opens the
        // float window. Any other code clears the mark by passing -1.
        if (1 == stateCode) {
            setAdapterPlayPosition(currentPlayPos);
        } else if (2 == stateCode) {
            ProgressDialog.dismiss();
            setAdapterPlayPosition(currentPlayPos);
            showFloatWindow(currentPlayRadio, true);
        } else {
            setAdapterPlayPosition(-1);
        }
    }


    @Override
    public void onPlayProgramChanged(final int postion) {

    }

    @Override
    public void onPrepare() {
        ProgressDialog.dismiss();
        setAdapterPlayPosition(currentPlayPos);
    }

    @Override
    public void onError() {
        // Clears the loading dialog and the row mark, and tells the user the program failed to
        // load.
        ProgressDialog.dismiss();
        ToastUtils.showShortToast(mActivity, "加载节目失败");
        setAdapterPlayPosition(-1);
    }

    private void setAdapterPlayPosition(int postion) {
    }

    private void showFloatWindow(RadioListBean bean, boolean start) {
    }



}
