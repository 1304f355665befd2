/*
 * Shows an advertisement dialog that fills one of two layouts from an IndexAdvertise: a tappable
 * picture banner that opens a web page or module screen, or a live-program card with a host, a
 * cover and a play button. The view is bound in onCreateView before initData fills it, and it is
 * unbound in onDestroyView. The dialog registers with the shared MediaPlayerManager in onCreate,
 * starts or pauses playback from onClick, and mirrors the player's state on the play button in
 * onPlayStateChanged, but only for the program whose id matches its own advertisement. A static
 * field keeps the last dialog built by instance.
 */
package com.galmedex.tr897.activity.main;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.common.bean.IndexAdvertise;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.lanriren.xlib.module.view.CustomRoundAngleImageView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import rx.subscriptions.CompositeSubscription;

public class IndexAdvertisementDialog extends DialogFragment implements MediaPlayerManager.PlayCallback {
    /**
     * This field and the other view fields below have package access so
     * IndexAdvertisementDialog_ViewBinding can assign them when binding and set them back to null
     * in unbind.
     */
    CustomRoundAngleImageView iv_top_banner;

    ImageView iv_head;

    ImageView ivPlay;
    /**
     * Audio address for the live-program card; it stays empty for picture banners, and onClick
     * then ignores the play button.
     */
    private String currentUrl = "";
    private String proName = "";
    private String proHostName = "";
    /**
     * Compared with the player's history id in onClick, to decide whether a tap should pause this
     * program or start it.
     */
    private String liveProgramHistoryId = "";
    private String liveProgramId = "";
    private String classId = "";
    TextView tvProTitle;
    TextView tvHost;

    AutoRelativeLayout rl_live_program;

    AutoRelativeLayout rl_banner;
    RoundImageView iv_banner;


    private CompositeSubscription mSubscriptions;
    private Unbinder unbinder;
    private IndexAdvertise indexAdvertise;

    /**
     * Shared by every caller of instance, so a second call with the same advertisement object
     * returns the same dialog rather than building a new one.
     */
    private static IndexAdvertisementDialog programDialog;

    /**
     * Returns the cached dialog if it was created for the same advertisement, otherwise a new one.
     */
    public static IndexAdvertisementDialog instance(IndexAdvertise indexAdvertise) {
        // The comparison is by object identity, so an advertisement with equal content but held in
        // a different object still creates a new dialog.
        if (programDialog == null || programDialog.indexAdvertise != indexAdvertise) {
            programDialog = new IndexAdvertisementDialog(indexAdvertise);
        }
        return programDialog;
    }

    /**
     * Application context, read when the field is initialised, so image loading here does not
     * depend on the dialog still being attached to an activity.
     */
    private Context mContext = TrafficRadioApplication.getInstance().getApplicationContext();


    /**
     * Leaves indexAdvertise null, in which case initData returns without filling any view and
     * onClick or initPlay would have no advertisement to read.
     */
    public IndexAdvertisementDialog() {
    }

    public IndexAdvertisementDialog(IndexAdvertise indexAdvertise) {
        this.indexAdvertise = indexAdvertise;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, because initData writes to the view fields
        // that the binding assigns.
        View view = inflater.inflate(R.layout.dialog_index_program, null);
        unbinder = ButterKnife.bind(this, view);
        // Created here and released in onDestroy.
        mSubscriptions = new CompositeSubscription();
        initView(view);
        initData(indexAdvertise);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate, before any view exists, so that play-state callbacks reach this
        // dialog; onDestroy removes the registration again.
        MediaPlayerManager.getInstance().setPlayCallback(this);
    }

    private void initView(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Sets every bound view field back to null and detaches the four click listeners set
            // up by the binding.
            unbinder.unbind();
        }
    }

    private void initData(IndexAdvertise indexAdvertise) {
        if (indexAdvertise == null) return;
        //adType 为 "1" 时是图片广告，否则是直播节目
        if (indexAdvertise.getAdType().equals("1")) {
            rl_banner.setVisibility(View.VISIBLE);
            rl_live_program.setVisibility(View.GONE);
            GlideUtils.loadPic(mContext, indexAdvertise.getUrl(), iv_banner, R.mipmap.icon_default, R.mipmap.icon_default);
            rl_banner.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // Reads the field and not the initData parameter, so a click acts on whatever
                    // advertisement the dialog holds at that moment.
                    if (IndexAdvertisementDialog.this.indexAdvertise == null) return;
                    String webAddress = IndexAdvertisementDialog.this.indexAdvertise.getWebAddress();
                    // With no web address the banner opens a module detail screen from four ids
                    // that are turned into strings; otherwise it opens the address in a web page
                    // titled with the advertisement title.
                    if (TextUtils.isEmpty(webAddress)) {
                        Utils.skipModuleDetail(String.valueOf(IndexAdvertisementDialog.this.indexAdvertise.getBigClassId()),
                                String.valueOf(IndexAdvertisementDialog.this.indexAdvertise.getClassId()),
                                String.valueOf(IndexAdvertisementDialog.this.indexAdvertise.getId()),
                                String.valueOf(IndexAdvertisementDialog.this.indexAdvertise.getValueInfoType()));
                    } else {
                        Utils.SkipWebActivity(IndexAdvertisementDialog.this.indexAdvertise.getTitle(), webAddress);
                    }
                    // Dismisses after either kind of jump.
                    IndexAdvertisementDialog.this.dismiss();
                }
            });
        } else {
            rl_banner.setVisibility(View.GONE);
            rl_live_program.setVisibility(View.VISIBLE);
            // The title is kept in proName and later sent to the player, while the card's title
            // text shows the description instead.
            classId = String.valueOf(indexAdvertise.getClassId());
            proName = indexAdvertise.getTitle();
            tvProTitle.setText(indexAdvertise.getDescription());
            proHostName = indexAdvertise.getAppUserName();
            tvHost.setText(proHostName);
            currentUrl = indexAdvertise.getAuditionUrl();
            // Both ids take the advertisement id, so onClick's comparison with the player's
            // history id is in effect a comparison with this advertisement's id.
            liveProgramId = String.valueOf(indexAdvertise.getId());
            liveProgramHistoryId = String.valueOf(indexAdvertise.getId());
            GlideUtils.loadCircleHead(mContext, indexAdvertise.getHeadPicUrl(), iv_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            GlideUtils.loadPic(mContext, indexAdvertise.getUrl(), iv_top_banner, R.mipmap.icon_default, R.mipmap.icon_default);
        }
    }

    /**
     * 按图片比例调整控件尺寸后显示图片（支持 GIF）
     *
     * @param imageView
     * @param strUrl
     * @param defaultWidth
     */
    private void handleImageShow(final ImageView imageView, final String strUrl, final int defaultWidth) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }
        if (strUrl.toUpperCase().endsWith(".GIF")) {
            GlideUtils.loadGifTarget(mContext, strUrl, new SimpleTarget<GifDrawable>() {
                @Override
                public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                    if (resource == null) {
                        return;
                    }
                    // 先调整图片比例
                    resizeImageHeight(imageView, resource.getFirstFrame(), defaultWidth);
                    // 再执行
                    GlideUtils.loadDrawable(mContext, resource, imageView);
                }
            });
        } else {
            GlideUtils.loadPicTarget(mContext, strUrl, new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    // 先调整图片比例
                    resizeImageHeight(imageView, resource, defaultWidth);
                    // 再显示
                    imageView.setImageBitmap(resource);
                }
            });
        }
    }


    private void resizeImageHeight(ImageView imageView, Bitmap bitmap, int defaultWidth) {
        if (imageView == null) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        if (bitmap.getWidth() == 0) {
            return;
        }

        int width = defaultWidth;
        int height = 0;

        width = Math.max(defaultWidth, bitmap.getWidth());
        int maxHeight = DisplayUtil.getsdisplay(mContext).heightPixels * 2 / 3;
        height = bitmap.getHeight() * width / bitmap.getWidth();
        if (height == 0) {
            // 不是想要的图片
            return;
        }
        height = height > maxHeight ? maxHeight : height;

        ViewUtils.setLayoutParams(mContext, imageView, width, height);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void onClick(View v) {
        // Each path through onClick must reach onClickEventExit once, which is why the early
        // return in the play branch calls it itself.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_enter_living:
            case R.id.tv_enter_info:
                // Opens the play screen for this program by route, with backToAlbum set to true,
                // and then closes the dialog.
                ARouter.getInstance().build("/com897/VoicePlayActivity").withString("programId", String.valueOf(indexAdvertise.getId())).withBoolean("backToAlbum", true).navigation();
                dismiss();
                break;
            case R.id.iv_hide:
                // Dismisses only while the host activity is still alive; the broadcast below is
                // sent in either case.
                if (!getActivity().isDestroyed()) {
                    dismiss();
                }
                Intent intent = new Intent("com.android.897app.activity.start");
                // setPackage limits delivery of the broadcast to receivers inside this app.
                intent.setPackage(v.getContext().getPackageName());
                v.getContext().sendBroadcast(intent);
                break;
            case R.id.iv_play:
                if (TextUtils.isEmpty(currentUrl)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // For example, while the player is playing history id "42" and this
                // advertisement's id is 42, the tap pauses playback; while it plays "7", the tap
                // hands this program to the player through initPlay.
                if (MediaPlayerManager.getInstance().isPlaying()) {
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
        NBSActionInstrumentation.onClickEventExit();
    }


    private void initPlay() {
        // The creation time is passed twice, as two long values, together with the title, host,
        // audio address, ids and cover address gathered in initData.
        MediaPlayerManager.getInstance().initData(null, proName, proHostName,
                currentUrl, Long.valueOf(indexAdvertise.getCreateTime()), Long.valueOf(indexAdvertise.getCreateTime()), String.valueOf(indexAdvertise.getId()), String.valueOf(indexAdvertise.getClassId()), true, indexAdvertise.getUrl(), 2);
        // The progress dialog shown here stays up until onError or one of the states handled in
        // onPlayStateChanged dismisses it.
        ProgressDialog.instance(getActivity()).show(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscriptions != null) {
            // unsubscribe cancels any pending work; setting the field to null makes a second
            // onDestroy skip this block.
            mSubscriptions.unsubscribe();
            mSubscriptions.clear();
            mSubscriptions = null;
        }
        // Pairs with setPlayCallback in onCreate.
        MediaPlayerManager.getInstance().removePlayInterface(this);
    }

    @Override
    public void onPrepare() {

    }



    @Override
    public void onError() {
        // Closes the progress dialog that initPlay opened when playback fails.
        ProgressDialog.dismiss();
    }

    @Override
    public void onPlayStateChanged(int state) {
        // Callbacks about any other program are ignored, so the button keeps showing this
        // program's own state.
        if (MediaPlayerManager.getInstance().getHistoryId().equals(String.valueOf(indexAdvertise.getId()))) {
            // States 0, 3 and 4 show the play icon and state 2 the pause icon; all four close the
            // progress dialog, while state 1 changes nothing.
            if (state == 0) {
                ProgressDialog.dismiss();
                ivPlay.setImageResource(R.mipmap.ic_index_dialog_play);
            } else if (1 == state) {
                // 状态 1 不做处理
            } else if (2 == state) {
                ivPlay.setImageResource(R.mipmap.ic_index_dialog_pause);
                ProgressDialog.dismiss();
            } else if (3 == state) {
                ivPlay.setImageResource(R.mipmap.ic_index_dialog_play);
                ProgressDialog.dismiss();
            } else if (4 == state) {
                ivPlay.setImageResource(R.mipmap.ic_index_dialog_play);
                ProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPlayProgramChanged(int index) {

    }
}
