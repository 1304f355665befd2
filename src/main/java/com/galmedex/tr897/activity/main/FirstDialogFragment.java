/*
 * Shows a popup for one live radio program and lets the user play it, switch to another program,
 * open its live page or close the popup. One shared instance gets program data through setData,
 * either before or after its views exist. initData copies the program into the header views and
 * into fields (currentUrl, name, compere, ids) that the click handlers read later. Playback goes
 * through the shared MediaPlayerManager, which this fragment joins as PlayCallback in onCreate and
 * leaves in onDestroy; its state callbacks change the play icon and close the progress dialog that
 * initPlay opens. Each switch request's Subscription is kept in mSubscriptions until onDestroy
 * cancels them all.
 */
package com.galmedex.tr897.activity.main;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.common.bean.OverallLiveProgramResult;
import com.galmedex.tr897.data.live.LiveDataRemoteSource;
import com.galmedex.tr897.data.live.LiveDataRepository;
import com.galmedex.tr897.data.live.LiveDataSource;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.util.Logger;
import com.galmedex.tr897.util.ProgressDialog;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class FirstDialogFragment extends DialogFragment implements MediaPlayerManager.PlayCallback {
    private final String TAG = FirstDialogFragment.class.getSimpleName();
    StandardGSYVideoPlayer mRoadConditionPlayer;
    ImageView imvBg;
    TextView tvProTitle;
    TextView tvReadCount;
    TextView tvHost;
    ImageView imvProState;
    ImageView ivPlay;
    Unbinder unbinder;
    /**
     * Stream address chosen by initData from the program state; it is null until data arrives, and
     * while it is empty the play button does nothing.
     */
    private String currentUrl = null;
    private String name = "";
    private String compere = null;
    boolean mIsSwitch = false; // 判断是否能切换下一期
    /**
     * Only ever "up" in this class, so the preview button always sends switchFlag "up" to the
     * server.
     */
    private String switchTag = "up";
    /**
     * Holds the program's history id, not a separate program id; it is sent as "id" when opening
     * the live page.
     */
    private String liveProgramId = "";
    private String classId;
    private String dayOrder;
    private String liveProgramHistoryId;
    private LiveDataSource mLiveDataSource;
    /**
     * Shared instance returned by instance(), so field values such as nowLiveProgram carry over
     * from one showing of the popup to the next.
     */
    private static FirstDialogFragment firstDialogFragment;
    private CompositeSubscription mSubscriptions;
    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static FirstDialogFragment instance() {
        if(firstDialogFragment == null){
            firstDialogFragment = new FirstDialogFragment();
        }
        return firstDialogFragment;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view does not get layout params from the dialog's
        // container.
        View view = inflater.inflate(R.layout.dialog_first, null);
        ImageView first_dialog_wave= (ImageView) view.findViewById(R.id.first_dialog_wave);
        GlideUtils.loadPic(getActivity(),R.drawable.first_dialog_wave, first_dialog_wave);
        // Binding installs the click listeners that route to onClick; the view fields themselves
        // are assigned in initView, not by the binder.
        unbinder = ButterKnife.bind(this, view);
        // A new container is made for each view creation; onDestroy cancels it and sets it to
        // null.
        mSubscriptions = new CompositeSubscription();
        mLiveDataSource = LiveDataRepository.getInstance(LiveDataRemoteSource.getInstance());
        initView(view);
        return view;
    }

    private void initView(View view) {
        ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        imvBg = (ImageView) view.findViewById(R.id.first_dialog_zcr);
        tvProTitle = (TextView) view.findViewById(R.id.first_dialog_title);
        tvReadCount = (TextView) view.findViewById(R.id.tv_first_dialog_read_count);
        tvHost = (TextView) view.findViewById(R.id.tv_first_dialog_host);
        imvProState = (ImageView) view.findViewById(R.id.imv_pro_state);
        // When BaseApplication.isMournModel is set, the state icon is drawn through a gray color
        // filter.
        if(BaseApplication.isMournModel){
            imvProState.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        mRoadConditionPlayer = (StandardGSYVideoPlayer) view.findViewById(R.id.lukuang);
        Logger.e("main","弹出框: initView");

        // Applies data that setData stored before the views existed.
        if(nowLiveProgram != null){
            initData(nowLiveProgram);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, means play callbacks can arrive whenever
        // nowLiveProgram is set; the registration is removed in onDestroy.
        MediaPlayerManager.getInstance().setPlayCallback(this);
    }

    /**
     * Last program given by setData or by a successful switch; initPlay reads its timestamps and
     * ids, and onPlayStateChanged compares the player's history id against it.
     */
    OverallLiveProgramResult.OverallLiveProgram nowLiveProgram = null;
    /**
     * A non-null ivPlay means initView has already run, so the views are updated at once;
     * otherwise the program is only stored and initView applies it later.
     */
    public void setData(OverallLiveProgramResult.OverallLiveProgram nowLiveProgram){
        if(ivPlay != null) {
            initData(nowLiveProgram);
        }
        this.nowLiveProgram = nowLiveProgram;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPause = false;
        // With no program yet, it returns before using ivPlay; if the play button's tag is "1",
        // the road condition player is paused.
        if (nowLiveProgram==null){
            return;
        }
        if ("1".equals(ivPlay.getTag())) {
            mRoadConditionPlayer.onVideoPause();
        }
    }

    boolean mIsPause = false;

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
        // The road condition player is paused whenever the dialog pauses, and mIsPause records
        // that state.
        mRoadConditionPlayer.onVideoPause();
    }

    /**
     * 更新ui
     *
     * @param nowLiveProgram 要更新的数据
     */
    private void initData(OverallLiveProgramResult.OverallLiveProgram nowLiveProgram) {
        // The program state picks both the icon and the URL: "2" uses the replay URL, "0" uses the
        // pull URL with the waiting icon, and any other value, null included, uses the pull URL
        // with the live icon.
        classId = nowLiveProgram.getClassificationId();
        // String.valueOf turns a null name or compere into the text "null", which then appears in
        // the views and is passed to the player.
        name = String.valueOf(nowLiveProgram.getLiveProgramName());
        tvProTitle.setText(String.valueOf(nowLiveProgram.getLiveProgramName()));
        if (!TextUtils.isEmpty(nowLiveProgram.getPeopleCount())) {
            tvReadCount.setText(String.valueOf(nowLiveProgram.getPeopleCount()));
        } else {
            tvReadCount.setText("");
        }
        compere = String.valueOf(nowLiveProgram.getCompere());
        tvHost.setText(String.valueOf(nowLiveProgram.getCompere()));
        String state = nowLiveProgram.getProgramState();
        if ("2".equals(state)) {
            GlideUtils.loadPic(getActivity(),R.mipmap.first_dialog_onlived, imvProState);
            currentUrl = nowLiveProgram.getReplayUrl();
        } else if ("0".equals(state)) {
            GlideUtils.loadPic(getActivity(),R.mipmap.first_dialog_waitlive, imvProState);
            currentUrl = nowLiveProgram.getPullUrl();
        } else {
            GlideUtils.loadPic(getActivity(),R.mipmap.first_dialog_onliving, imvProState);
            currentUrl = nowLiveProgram.getPullUrl();
        }
        // liveProgramId and liveProgramHistoryId both take the history id; the first is used for
        // navigation, the second for switching and for the play toggle.
        liveProgramId = String.valueOf(nowLiveProgram.getLiveProgramHistoryId());

        dayOrder = String.valueOf(nowLiveProgram.getDayOrder());
        liveProgramHistoryId = String.valueOf(nowLiveProgram.getLiveProgramHistoryId());
        // The preview button is only active once a program has been loaded here.
        mIsSwitch = true;

        imvBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Uses the application context, so the image load does not depend on this fragment's
        // activity; icon_default is shown while loading and on failure.
        GlideUtils.loadPic(TrafficRadioApplication.getInstance().getApplicationContext(),nowLiveProgram.getBackgroundImage(), imvBg,R.drawable.icon_default,R.drawable.icon_default);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 切换节目
     *
     * @param switchFlag 切换标志
     */
    private void switchNextPro(String switchFlag, String dayOrder, String liveProgramHistoryId) {
        // Sends dayOrder, switchFlag and the current history id to switchFmProgram. The result is
        // reduced to its nowLiveProgram (null when the whole result is null) and delivered on the
        // main thread. A null program shows a toast; any other program replaces the current one,
        // refreshes the views and starts playing it.
        Map<String, String> params = new HashMap<>();
        params.put("dayOrder", dayOrder);
        params.put("switchFlag", switchFlag);
        params.put("liveProgramHistoryId", liveProgramHistoryId);
        final Subscription subscription = mLiveDataSource
                .switchFmProgram(params)
                .map(new Func1<OverallLiveProgramResult, OverallLiveProgramResult.OverallLiveProgram>() {
                    @Override
                    public OverallLiveProgramResult.OverallLiveProgram call(OverallLiveProgramResult overallLiveProgramResult) {
                        if (overallLiveProgramResult == null) {
                            return null;
                        } else {
                            return overallLiveProgramResult.getNowLiveProgram();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OverallLiveProgramResult.OverallLiveProgram>() {
                    @Override
                    public void onNext(OverallLiveProgramResult.OverallLiveProgram nowLiveProgram) {
                        if (nowLiveProgram == null) {
                            ToastUtils.showShortToast(getActivity(), "播放上一个节目失败");
                            return;
                        }
                        FirstDialogFragment.this.nowLiveProgram = nowLiveProgram;
                        initData(nowLiveProgram);
                        initPlay();
                    }
                });
        // Kept so onDestroy can cancel a pending switch before its callback touches the views.
        mSubscriptions.add(subscription);
    }

    /**
     * Called by the binder for all five bound views; first_dialog_wave has no case here, so a
     * click on it does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_enter_living:
                // classId goes through String.valueOf, so a missing classification is sent as
                // "null".
                ARouter.getInstance().build("/com897/LiveActivity").withString("id", liveProgramId).withString("classificationId", String.valueOf(classId)).navigation();
                dismiss();
                break;
            case R.id.iv_hide:
                // Dismisses only while the activity is alive, then sends a start broadcast limited
                // to this app's package by setPackage.
                if(!getActivity().isDestroyed()) {
                    dismiss();
                }
                Intent intent = new Intent("com.android.897app.activity.start");
                intent.setPackage(view.getContext().getPackageName());
                view.getContext().sendBroadcast(intent);
                break;
            case R.id.iv_preview:
                // Before the first initData, mIsSwitch is false and the button is ignored.
                if (mIsSwitch) {
                    switchNextPro(switchTag, dayOrder, liveProgramHistoryId);
                }
                break;
            case R.id.iv_play:
                if(TextUtils.isEmpty(currentUrl)){
                    return;
                }
                // Acts as a toggle: if the player is already playing this program's history id, it
                // pauses; if it is playing another program or is idle, initPlay starts this one.
                if(MediaPlayerManager.getInstance().isPlaying()) {
                    if (MediaPlayerManager.getInstance().getHistoryId().equals(liveProgramHistoryId)) {
                        MediaPlayerManager.getInstance().pause();
                    } else {
                        initPlay();
                    }
                } else {
                    initPlay();
                }
                break;
        }
    }

    private void initPlay() {
        // Long.valueOf throws NumberFormatException if a timestamp is not numeric. The live flag
        // is false only for state "2", which means replay. nowLiveProgram must be set here; the
        // click path reaches this only after initData has set both it and currentUrl.
        MediaPlayerManager.getInstance().
                initData(null, name, compere, currentUrl, Long.valueOf(nowLiveProgram.getStartTimestamp()),
                        Long.valueOf(nowLiveProgram.getEndTimestamp()), nowLiveProgram.getLiveProgramHistoryId() + "",
                        nowLiveProgram.getClassificationId(),!"2".equals(nowLiveProgram.getProgramState()),nowLiveProgram.getBackgroundImage());
        // The progress dialog stays up until onPlayStateChanged reports state 0, 2, 3 or 4 for
        // this program, or onError runs.
        ProgressDialog.instance(getActivity()).show(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late switch response from calling initData on destroyed views.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions.clear();
            mSubscriptions = null;
        }
        // Without this, the player singleton would keep calling back into the destroyed fragment.
        MediaPlayerManager.getInstance().removePlayInterface(FirstDialogFragment.this);
    }

    @Override
    public void onPlayStateChanged(int state) {
        // Only events for the program shown here are handled. Events are ignored while
        // nowLiveProgram is null. States 0, 3 and 4 show the start icon, 2 shows the pause icon, and 1 leaves
        // the progress dialog up.
        if(nowLiveProgram != null && MediaPlayerManager.getInstance().getHistoryId().equals(String.valueOf(nowLiveProgram.getLiveProgramHistoryId()))) {
            if (0 == state) {
                ProgressDialog.dismiss();
                ivPlay.setBackground(getActivity().getResources().getDrawable(R.mipmap.first_dialog_start));
            } else if (1 == state) {
                // 不处理
            } else if (2 == state) {
                ivPlay.setBackground(getActivity().getResources().getDrawable(R.mipmap.first_dialog_pause));
                ProgressDialog.dismiss();
            } else if (3 == state) {
                ivPlay.setBackground(getActivity().getResources().getDrawable(R.mipmap.first_dialog_start));
                ProgressDialog.dismiss();
            } else if (4 == state) {
                ivPlay.setBackground(getActivity().getResources().getDrawable(R.mipmap.first_dialog_start));
                ProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPlayProgramChanged(int programId) {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onError() {
        // Dismisses the dialog for any playback error, without checking which program failed.
        ProgressDialog.dismiss();
    }
}
