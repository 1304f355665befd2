/*
 * Shows a dialog with a live program's background banner and lets the user play or pause it, hide
 * the dialog, or open the live page. One shared instance comes from instance(). setData stores the
 * program and fills the views at once if they are already bound; otherwise onCreateView binds them
 * and initView fills them from the stored program. Because the dialog is the media player's play
 * callback, state changes swap the play/pause icon and close the progress dialog, but only when
 * the player's history id matches the stored program. onDestroy releases subscriptions and
 * unregisters from the player.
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
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.common.bean.OverallLiveProgramResult;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.lanriren.xlib.module.view.CustomRoundAngleImageView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import rx.subscriptions.CompositeSubscription;

public class IndexProgramDialog extends DialogFragment implements MediaPlayerManager.PlayCallback {

    /**
     * Application context taken in the constructor, so image loading and display metrics do not
     * depend on the hosting activity.
     */
    private Context mContext;
    private CompositeSubscription mSubscriptions;
    /**
     * Created lazily by instance() and then kept, so every call returns the same fragment object.
     */
    private static IndexProgramDialog programDialog = null;
    /**
     * currentUrl, proName and proHostName are handed to the player by initPlay; while currentUrl
     * is empty, a click on iv_play returns without doing anything.
     */
    private String currentUrl = "";
    private String proName = "";
    private String proHostName = "";

    /**
     * liveProgramHistoryId is compared with the player's history id in onClick to choose between
     * pausing and starting; liveProgramId and classId are sent as extras when opening the live
     * page.
     */
    private String liveProgramHistoryId = "";
    private String liveProgramId = "";
    private String classId = "";

    /**
     * Program set through setData; while it is null nothing is displayed and play state callbacks
     * are ignored.
     */
    private OverallLiveProgramResult.OverallLiveProgram nowLiveProgram = null;

    public IndexProgramDialog() {
        mContext = TrafficRadioApplication.getInstance().getApplicationContext();
    }

    public static IndexProgramDialog instance() {
        if (programDialog == null) {
            programDialog = new IndexProgramDialog();
        }
        return programDialog;
    }

    /**
     * A non-null ivPlay is taken as the sign that views are bound, so the program is shown now;
     * otherwise it is only stored and initView shows it when the view is created.
     */
    public void setData(OverallLiveProgramResult.OverallLiveProgram nowLiveProgram) {
        if (ivPlay != null) {
            initData(nowLiveProgram);
        }
        this.nowLiveProgram = nowLiveProgram;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so layout attributes on the layout's root element are not
        // applied against a parent.
        View view = inflater.inflate(R.layout.dialog_index_program, null);
        // Binding must come before initView, because initData writes to the bound fields; the
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mSubscriptions = new CompositeSubscription();
        initView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate pairs with removePlayInterface in onDestroy.
        MediaPlayerManager.getInstance().setPlayCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nowLiveProgram == null) {
        }
    }

    private void initView(View view) {
        if (nowLiveProgram != null) {
            initData(nowLiveProgram);
        }
    }

    /**
     * Assigned by IndexProgramDialog_ViewBinding and set back to null by its unbind; they are
     * package-private so the binder can write them.
     */
    CustomRoundAngleImageView iv_top_banner;
    ImageView iv_head;
    ImageView ivPlay;
    TextView tvProTitle;
    TextView tvHost;
    AutoRelativeLayout rl_live_program;
    AutoRelativeLayout rl_banner;
    RoundImageView iv_banner;
    private Unbinder unbinder;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Shows the banner section, hides the live program section and loads the background image,
     * using icon_default both as placeholder and on failure; a null program leaves the views
     * untouched.
     */
    private void initData(OverallLiveProgramResult.OverallLiveProgram nowLiveProgram) {
        if (nowLiveProgram == null) {
            return;
        }

        rl_banner.setVisibility(View.VISIBLE);
        rl_live_program.setVisibility(View.GONE);
        GlideUtils.loadPic(mContext, nowLiveProgram.getBackgroundImage(), iv_banner, R.mipmap.icon_default, R.mipmap.icon_default);
    }

    /**
     * Picks the GIF path by a case-insensitive ".GIF" suffix and sizes it from the first frame;
     * other images are requested at SIZE_ORIGINAL so the bitmap's own dimensions drive the height
     * calculation. An empty URL loads nothing.
     */
    private void handleImageShow(final ImageView imageView, String imgUrl, final int widthPx) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        if (imgUrl.toUpperCase().endsWith(".GIF")) {
            GlideUtils.loadGifTarget(mContext, imgUrl, new SimpleTarget<GifDrawable>() {
                @Override
                public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                    if (resource == null) {
                        return;
                    }

                    resizeImageHeight(imageView, resource.getFirstFrame(), widthPx);

                    GlideUtils.loadDrawable(mContext, resource, imageView);
                }
            });
        } else {
            GlideUtils.loadPicTarget(mContext, imgUrl, new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }

                    resizeImageHeight(imageView, resource, widthPx);
                    imageView.setImageBitmap(resource);
                }
            });
        }
    }

    private void resizeImageHeight(ImageView imageView, Bitmap bitmap, int widthPx) {
        if (imageView == null) {
            return;
        }

        if (bitmap == null) {
            return;
        }

        // Guards the division below; a zero-width bitmap leaves the view size unchanged.
        if (bitmap.getWidth() == 0) {
            return;
        }

        //        限制宽度：
        int widthPixels = Math.max(widthPx, bitmap.getWidth());

        //        限制高度：
        int maximumHeight = DisplayUtil.getsdisplay(mContext).heightPixels * 2 / 3;

        // Example: widthPx 720, bitmap 1080x1920, screen height 1920 gives width
        // max(720,1080)=1080, cap 1920*2/3=1280 and height 1080*1920/1080=1920, clamped to 1280;
        // the final size is 1080x1280, so aspect ratio is not kept when clamped.
        int heightPixels = widthPixels * bitmap.getHeight() / bitmap.getWidth();

        // Integer division can give 0 for a very wide, short image; in that case the size is left
        // unchanged.
        if (heightPixels == 0) {
            return;
        }

        if (heightPixels > maximumHeight) {//如果计算出来的高度大于可接受的高度，就设置最大高度：
            heightPixels = maximumHeight;
        }

        ViewUtils.setLayoutParams(mContext, imageView, widthPixels, heightPixels);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onPlayStateChanged(int state) {
        // The history id is made a String by appending "" so it compares with the player's id;
        // states 0, 3 and 4 show the play icon, 2 shows the pause icon and 1 leaves the icon as it
        // is.
        if (nowLiveProgram != null && MediaPlayerManager.getInstance().getHistoryId().equals(nowLiveProgram.getLiveProgramHistoryId() + "")) {
            if (state == 0) {
                ProgressDialog.dismiss();
                ivPlay.setImageResource(R.mipmap.ic_index_dialog_play);
            } else if (1 == state) {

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
    public void onError() {
        ProgressDialog.dismiss();
    }

    @Override
    public void onPlayProgramChanged(int state) {

    }

    /**
     * Receives every click forwarded by the binding's listeners and dispatches on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if(TextUtils.isEmpty(currentUrl)){
                    return;
                }
                // Pauses only when the player is playing this program's history id; if nothing is
                // playing or another program is playing, initPlay starts this one.
                if (MediaPlayerManager.getInstance().isPlaying()) {
                    if (MediaPlayerManager.getInstance().getHistoryId().equals(liveProgramHistoryId)) {
                        MediaPlayerManager.getInstance().pause();
                        return;
                    }
                }
                initPlay();
                break;

            case R.id.iv_hide:
                if (!getActivity().isDestroyed()) {//防止触发下一条命令的时候界面已被销毁
                    dismiss();
                }
                // The broadcast is sent whether or not the dialog was dismissed, and setPackage
                // limits delivery to this app's own package.
                Intent intent = new Intent("com.android.897app.activity.start");
                intent.setPackage(view.getContext().getPackageName());
                view.getContext().sendBroadcast(intent);
                break;
            case R.id.iv_enter_living:
            case R.id.tv_enter_info:
                ARouter.getInstance().build("/com897/LiveActivity").withString("id", liveProgramId).withString("classificationId", String.valueOf(this.classId)).navigation();
                dismiss();
                break;
            default:
                break;
        }
    }

    private void initPlay() {
        // Needs nowLiveProgram to be non-null; the boolean argument is false only when the program
        // state is "2" and true otherwise.
        MediaPlayerManager.getInstance().initData(null, proName, proHostName, currentUrl, nowLiveProgram.getStartTimestamp(), nowLiveProgram.getEndTimestamp(), nowLiveProgram.getLiveProgramHistoryId() + "", nowLiveProgram.getClassificationId(),
                ("2".equals(nowLiveProgram.getProgramState())) ? false : true, nowLiveProgram.getBackgroundImage());
        // The progress dialog shown here is closed again by onPlayStateChanged or onError.
        ProgressDialog.instance(getActivity()).show(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            // Setting the field to null afterwards makes a repeated onDestroy skip this block.
            mSubscriptions.clear();
            mSubscriptions = null;
        }
        MediaPlayerManager.getInstance().removePlayInterface(this);
    }
}
