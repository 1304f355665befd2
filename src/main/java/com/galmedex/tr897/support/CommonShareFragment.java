/*
 * A bottom-bar fragment that shows like, collect and share controls for one content item and sends
 * the user's actions to the server. Either factory packs the item's values into the argument
 * Bundle, and init, run from onViewCreated, reads them back. It prefers a serialized ShareConfig
 * when one is present, builds the web share payload and sets how the like and collect controls
 * first look. Taps on like or collect install a one-shot login listener on the application; when
 * that listener gets a successful result, it sends the add or cancel request chosen by isLiked or
 * isCollected. Share taps launch a share action and report the share count. Successful responses
 * update the flags, counter and views, then notify an optional ActionCallback.
 */
package com.galmedex.tr897.support;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.UmengUtils;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CommonShareFragment extends Fragment {
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    AutoLinearLayout llLike;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;

    private Unbinder unbinder;


    /**
     * Starts from collectFlag in init and is flipped only by a successful collect or cancel
     * response; goCollect reads it to choose which request to send.
     */
    private boolean isCollected = false;
    /**
     * Local like counter shown as "点赞(n)"; it is never re-read from the server, only incremented
     * on like success and decremented on cancel success.
     */
    private int countLike = 0;
    /**
     * Only affects the share label text; nothing else reads it.
     */
    private int shareNum=0;
    /**
     * Only the value 1 shows the like row; any other value, including the default 0 when the key
     * is absent, hides it.
     */
    private int canLike=0;

    /**
     * shareId and classId are sent as domainId and classId in every like, collect and share-count
     * request.
     */
    private String likeFlag, collectFlag, shareId, classId;
    /**
     * Built once in init and reused by all four share targets, so it reflects the arguments at
     * view creation time.
     */
    private UMWeb webShare;
    private String shareTitle, shareDes, shareImg, shareUrl;

    private ActionCallback actionCallback;
    private boolean isLiked = false;

    /**
     * Static, so one listener is shared by every instance; only the first factory assigns it, and
     * instances from the second factory use whatever listener was stored last.
     */
    private static UMShareListener shareListener;

    /**
     * Puts no canLike or shareNum, so init falls back to 0 for both: the like row is hidden and
     * the share label reads "分享".
     */
    public static CommonShareFragment newInstance(String likeFlag, int countLike, String collectFlag,
                                                  String shareId, String classId,
                                                  String shareTitle, String shareDesc, String shareUrl, String shareThumbImg,
                                                  int shareType, UMShareListener listener) {
        shareListener = listener;
        CommonShareFragment fragment = new CommonShareFragment();
        Bundle args = new Bundle();
        args.putString("likeFlag", likeFlag);
        args.putInt("countLike", countLike);
        args.putString("collectFlag", collectFlag);
        args.putString("shareTitle", shareTitle);
        args.putString("shareUrl", shareUrl);
        args.putString("shareThumbImg", shareThumbImg);
        args.putString("shareId", shareId);
        args.putString("classId", classId);
        args.putInt("shareType", shareType);
        args.putString("shareDesc", shareDesc);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The ShareConfig goes in as a Serializable under "share", and init takes its title,
     * description, image, URL and ids in place of the separate share keys.
     */
    public static CommonShareFragment newInstance(int canLike, String likeFlag, int countLike,int shareNum, String collectFlag,
                                                ShareConfig share) {

        Bundle args = new Bundle();
        args.putInt("canLike", canLike);
        args.putString("likeFlag", likeFlag);
        args.putInt("countLike", countLike);
        args.putInt("shareNum", shareNum);
        args.putString("collectFlag", collectFlag);
        args.putSerializable("share", share);
        CommonShareFragment fragment = new CommonShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onResume and onPause report this fragment's resume and pause to UmengUtils with the host
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.item_bottom_common_share_like_collect, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, mainView);
        // In mourn mode the collect icon is grayed here; init grays the four share icons the same
        // way.
        if (BaseApplication.isMournModel) {
            ivCollect.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after onCreateView has bound the views, because it writes to them
        // directly.
        init();
    }

    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.iv_moments)
    ImageView mIvMoments;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.iv_qq_zone)
    ImageView mIvQqZone;

    private void init() {
        Bundle bundle = getArguments();
        // Without arguments nothing is read, the views keep their layout defaults and no share
        // payload is built.
        if(bundle==null)return;
        ShareConfig shareConfig=(ShareConfig)bundle.getSerializable("share");
        likeFlag = bundle.getString("likeFlag");
        countLike = bundle.getInt("countLike", 0);
        shareNum = bundle.getInt("shareNum", 0);
        canLike = bundle.getInt("canLike", 0);
        collectFlag = bundle.getString("collectFlag");

        // For example, shareNum 12 gives "已分享用户 12", while 0 gives just "分享".
        tvShare.setText(shareNum>0?"已分享用户 "+shareNum:"分享");
        if(canLike==1){
            llLike.setVisibility(View.VISIBLE);
        }else {
            llLike.setVisibility(View.GONE);
        }
        // Values from ShareConfig win. Otherwise the text values default to an empty string, while
        // shareId and classId may stay null.
        if (shareConfig!=null){
            shareImg = shareConfig.getImgUrl();
            shareTitle = shareConfig.getTitle();
            shareDes = shareConfig.getDescription();
            shareUrl = shareConfig.getShareUrl();
            shareId = shareConfig.getDomainId();
            classId = shareConfig.getClassId();
        }else {
            shareImg = bundle.getString("shareThumbImg", "");
            shareTitle = bundle.getString("shareTitle", "");
            shareDes = bundle.getString("shareDesc", "");
            shareUrl = bundle.getString("shareUrl", "");
            shareId = bundle.getString("shareId");
            classId = bundle.getString("classId");
        }
        if(BaseApplication.isMournModel){
            mIvWechat.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvMoments.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvQq.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvQqZone.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        // The title is set only when non-empty, so an empty title leaves the share payload without
        // one.
        webShare = new UMWeb(shareUrl);
        if (!TextUtils.isEmpty(shareTitle)) {
            webShare.setTitle(shareTitle);
        }
        // A network thumbnail is used when an image URL exists; otherwise the app icon is used, in
        // its gray variant when isGrayStyle is set.
        if (!TextUtils.isEmpty(shareImg)) {
            UMImage imgShare = new UMImage(getActivity(), shareImg);
            webShare.setThumb(imgShare);
        } else {
            UMImage imgShare = new UMImage(getActivity(), BaseApplication.isGrayStyle ?R.mipmap.ic_haimi_gray_logo:R.mipmap.ic_launcher);
            webShare.setThumb(imgShare);
        }
        // A fixed fallback description is used whenever none was supplied.
        if (!TextUtils.isEmpty(shareDes)) {
            webShare.setDescription(shareDes);
        } else {
            webShare.setDescription("示例电台官方客户端【星河】");
        }
        Drawable drawable;
        // Only the exact string "1" counts as liked; null, "0" or any other value shows the
        // unliked style.
        if ("1".equals(likeFlag)) {
            llLike.setBackgroundResource(R.drawable.shape_like_bg);
            drawable = getResources().getDrawable(R.mipmap.ic_like);
            tvLike.setTextColor(getResources().getColor(R.color.white));
            isLiked = true;
        } else {
            isLiked = false;
            llLike.setBackgroundResource(R.drawable.shape_no_like_bg);
            drawable = getResources().getDrawable(R.mipmap.ic_no_like);
            tvLike.setTextColor(getResources().getColor(R.color.blue_common));
        }
        ivLike.setBackground(drawable);
        // For example, countLike 5 shows "点赞(5)".
        tvLike.setText(String.valueOf("点赞(" + countLike + ")"));

        // As with likes, only "1" marks the item as collected.
        if ("1".equals(collectFlag)) {
            ivCollect.setImageResource(R.mipmap.ic_collected);
            isCollected = true;
        } else {
            ivCollect.setImageResource(R.mipmap.ic_no_collect);
            isCollected = false;
        }
    }

    /**
     * Each share case launches the share and then calls addShare right away, without waiting for
     * the share result, so the count is reported on the tap itself.
     */
    @OnClick({R.id.ll_like, R.id.ll_collect, R.id.ll_share_wx, R.id.ll_share_friend_circle, R.id.ll_share_qq,R.id.ll_share_qq_zone})
    public void onClick(View v) {
        switch (v.getId()) {
            //点赞
            case R.id.ll_like:
                goLike();
                break;
            //收藏
            case R.id.ll_collect:
                goCollect();
                break;
            //微信分享
            case R.id.ll_share_wx:
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(webShare)
                        .setCallback(shareListener)
                        .share();
                addShare();
                break;
            //微信朋友圈分享
            case R.id.ll_share_friend_circle:
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(webShare)
                        .setCallback(shareListener)
                        .share();
                addShare();
                break;
            //QQ分享
            case R.id.ll_share_qq:
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(webShare)
                        .setCallback(shareListener)
                        .share();
                addShare();
                break;
            //QQ空间分享
            case R.id.ll_share_qq_zone:
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(webShare)
                        .setCallback(shareListener)
                        .share();
                addShare();
                break;
        }
    }

    /**
     * The listener lives in a single static slot on the application, so a later goCollect replaces
     * a pending like listener. The listener clears itself before doing anything, which makes it
     * fire at most once, and a failed login drops the tap.
     */
    public void goLike() {
        TrafficRadioApplication.onLoginInterface = (success, userInfo) -> {
            //清空登录操作监听器
            TrafficRadioApplication.onLoginInterface = null;
            if (!success) {
                return;
            }
            if (isLiked) {
                cancelLike();
            } else {
                like();
            }
        };
        //必须是登录状态，否则要登录
        UserInfo.isSyncLogin(getActivity());
    }

    /**
     * Same one-shot login pattern as goLike, but the choice between collect and cancelCollect
     * comes from isCollected.
     */
    public void goCollect() {
        TrafficRadioApplication.onLoginInterface = (success, userInfo) -> {
            //清空登录操作监听器
            TrafficRadioApplication.onLoginInterface = null;
            if (!success) {
                return;
            }
            if (isCollected) {
                cancelCollect();
            } else {
                collect();
            }
        };
        //必须是登录状态，否则要登录
        UserInfo.isSyncLogin(getActivity());
    }


    /*
     * 点赞
     * */
    private void like() {
        // The user info is reloaded before its id and nickname are read into the request.
        ProgressDialog.instance(getActivity()).show();
        UserInfo.instance(getActivity()).load();
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null shareId into the text "null", while classId is put in as it
        // is.
        params.put("domainId", String.valueOf(shareId));
        params.put("classId", classId);
        params.put("userId", String.valueOf(UserInfo.instance(getActivity()).getId()));
        params.put("userName", UserInfo.instance(getActivity()).getNickname());
        // On failure the dialog is dismissed, and the toast is shown only while the fragment is
        // still attached.
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int type, String msg) {
                ProgressDialog.dismiss();
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "点赞失败");
            }

            @Override
            public void onSuccess(Object result) {
                ProgressDialog.dismiss();
                // The screen may have been left while the request was out; its views are unbound.
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "点赞成功");
                isLiked = true;

                // The liked background has a gray variant in mourn mode; the unliked background
                // set in cancelLike has none.
                llLike.setBackgroundResource(BaseApplication.isMournModel? R.drawable.shape_like_bg_gray:R.drawable.shape_like_bg);
                ivLike.setBackgroundResource(R.mipmap.ic_like);
                // The count changes only after the server confirms, so a failed request leaves the
                // shown number unchanged.
                countLike++;
                tvLike.setTextColor(getResources().getColor(R.color.white));
                tvLike.setText("点赞(" + countLike + ")");
                if (actionCallback != null)
                    actionCallback.onLike();
            }
        });
    }

    /*
     * 取消 点赞
     * */
    private void cancelLike() {
        // Sends the same four fields as like, but to the cancel endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(shareId));
        params.put("classId", classId);
        params.put("userId", String.valueOf(UserInfo.instance(getActivity()).getId()));
        params.put("userName", UserInfo.instance(getActivity()).getNickname());
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {
                ProgressDialog.dismiss();
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "取消点赞失败");
            }

            @Override
            public void onSuccess(Object object) {
                ProgressDialog.dismiss();
                if (getActivity() == null) return;
                ivLike.setBackgroundResource(R.mipmap.ic_no_like);
                // For example, a shown count of 6 becomes "点赞(5)" after a confirmed cancel.
                countLike--;
                isLiked = false;
                llLike.setBackgroundResource(R.drawable.shape_no_like_bg);
                tvLike.setTextColor(getResources().getColor(R.color.blue_common));
                tvLike.setText("点赞(" + countLike + ")");
                if (actionCallback != null)
                    actionCallback.onCancelLike();
            }
        });
    }

    /*
     * 取消 收藏
     * */
    private void cancelCollect() {
        // Collect requests carry userId, domainId and classId but no userName, unlike the like
        // requests.
        ProgressDialog.instance(getActivity()).show();
        UserInfo.instance(getActivity()).load();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(getActivity()).getId()));
        params.put("domainId", shareId);
        params.put("classId", classId);
        CommentHelper.cancelOne(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {
                ProgressDialog.dismiss();
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "取消收藏失败");
            }

            @Override
            public void onSuccess(Object object) {
                // isCollected flips only here, after the server confirms, so a repeat tap during
                // the request still sees the old state.
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "取消收藏成功");
                isCollected = false;
                ivCollect.setImageResource(R.mipmap.ic_no_collect);
                ProgressDialog.dismiss();
                if (actionCallback != null)
                    actionCallback.onCancelCollect();

            }
        });
    }

    /*
     * 收藏
     * */
    private void collect() {
        // Mirrors cancelCollect and sends the same three fields to the collect endpoint.
        ProgressDialog.instance(getActivity()).show();
        UserInfo.instance(getActivity()).load();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(getActivity()).getId()));
        params.put("domainId", shareId);
        params.put("classId", classId);
        CommentHelper.collect(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int i, String s) {
                ProgressDialog.dismiss();
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "收藏失败");
            }

            @Override
            public void onSuccess(Object object) {
                if (getActivity() == null) return;
                ToastUtils.showLongToast(getActivity(), "收藏成功");
                // After this, a later goCollect tap sends cancelCollect instead.
                isCollected = true;
                ivCollect.setImageResource(R.mipmap.ic_collected);
                ProgressDialog.dismiss();
                if (actionCallback != null)
                    actionCallback.onCollect();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this, so view updates must not run once the view is
        // destroyed.
        unbinder.unbind();
    }

    /*
     * 调用者可通过此接口监听点赞、收藏等操作结果
     * */
    public interface ActionCallback {
        /**
         * Each method runs only after its request succeeds and the local state and views are
         * updated; failures call none of them.
         */
        void onLike();

        void onCollect();

        void onCancelCollect();

        void onCancelLike();

    }

    /**
     * Optional; every call site checks for null, so passing null simply stops notifications.
     */
    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    /*
     * 分享次数
     * */
    public void addShare() {
        // Skips silently when there is no shareId, the fragment is detached, or the user is not
        // logged in; unlike like and collect, it never prompts a login.
        if(TextUtils.isEmpty(shareId))return;
        if (getContext()==null) return;
        // 必须是登录状态
        UserInfo userInfo=UserInfo.instance(getContext());
        if (!userInfo.isLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("domainId", shareId);
        map.put("classId", classId);
        // Passing a null callback means the result of the count request is ignored.
        HomeHelper.addShare(map, null);
    }
}
