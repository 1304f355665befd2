/*
 * Bottom sheet that shares one item to social platforms, copies its link, or hands it off for
 * poster sharing. newInstance puts the ShareBean in the arguments but keeps the share listener and
 * poster callback in static fields, so the most recent newInstance call decides them for every
 * instance. init reads the bean, builds the share media for its share type, greys the icons in
 * mourn mode and decides which buttons show. onClickR dispatches by button id and sends through
 * ShareAction. dismissDialog then closes the sheet and reports the share through addShare.
 */
package com.galmedex.tr897.activity.myinfo;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.ll_btn_3)
    AutoLinearLayout llBtn3;
    @BindView(R.id.ll_btn_4)
    AutoLinearLayout llBtn4;
    @BindView(R.id.ll_btn_5)
    AutoLinearLayout llBtn5;
    @BindView(R.id.ll_btn_6)
    AutoLinearLayout llBtn6;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.iv_shoucang_bg)
    ImageView shouChangIv;
    @BindView(R.id.tv_shoucang_hint)
    TextView shouChangHintTv;

    @BindView(R.id.ll_btn_7)
    AutoLinearLayout llBtnShouCang;

    @BindView(R.id.ll_btn_8)
    AutoLinearLayout ll_poster;

    @BindView(R.id.iv_moments)
    ImageView mIvMoments;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.iv_qq_zone)
    ImageView mIvQqZone;
    @BindView(R.id.iv_weibo)
    ImageView mIvWeibo;
    @BindView(R.id.iv_link)
    ImageView mIvLink;

    /**
     * Static and set only by newInstance; it is attached to every ShareAction sent from any
     * instance.
     */
    private static UMShareListener shareListener;
    /**
     * Null when the two-argument newInstance was used; sharePoster then does nothing.
     */
    private static ShareInterface mShareInterface;
    /**
     * Built in init according to shareType. Only the media that init builds for that type are
     * non-null (type 3 builds both minShare and webShare).
     */
    private UMWeb webShare;
    private UMMin minShare;
    private UMusic musicShare;
    private String shareId = "";
    private String shareUrl = "";
    /**
     * 是否展示所有分享类型
     */
    private boolean isShowAllShareType = true;
    private ShareBean shareData;
    private int shareType;
    /**
     * init sets this to false, and nothing in this class sets it to true, so the collect slot
     * always acts as a poster button when it is shown.
     */
    private boolean isShowCollect = false;
    /**
     * Fallback thumbnail used when the bean has no thumb; the gray logo is used when
     * BaseApplication.isGrayStyle is set.
     */
    private int shareIcon = BaseApplication.isGrayStyle?R.mipmap.ic_haimi_gray_logo:R.mipmap.ic_launcher;

    public static BottomSheetFragment newInstance(ShareBean shareData, UMShareListener listener, ShareInterface shareInterface) {
        shareListener = listener;
        mShareInterface = shareInterface;
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ShareBean", shareData);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Passes a null ShareInterface, so poster sharing is disabled for sheets created this way.
     */
    public static BottomSheetFragment newInstance(ShareBean shareData, UMShareListener listener) {
        return newInstance(shareData,listener,null);
    }

    public interface ShareInterface {
        void shareCallback(ShareBean shareData);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Music media points at the detail URL and sets shareUrl as its target link. The title is only
     * set when it is non-empty, and the description falls back to the title.
     */
    private void initMusicShare() {
        musicShare = new UMusic(shareData.getDetailUrl());//此处使用的是详情地址
        musicShare.setmTargetUrl(shareUrl);
        if (!TextUtils.isEmpty(shareData.getShareTitle())) {
            musicShare.setTitle(shareData.getShareTitle());
        }
        if (TextUtils.isEmpty(shareData.getShareThump())) {
            musicShare.setThumb(new UMImage(getActivity(),shareIcon));
        } else {
            musicShare.setThumb(new UMImage(getActivity(),shareData.getShareThump()));
        }
        if (TextUtils.isEmpty(shareData.getShareDes())) {
            musicShare.setDescription(shareData.getShareTitle());
        } else {
            musicShare.setDescription(shareData.getShareDes());
        }
    }

    /**
     * Mini-program message; shareUrl serves as the web page fallback, the detail URL as the page
     * path, and the mini id as the program id.
     */
    private void initMinShare() {
        // 兼容低版本的网页链接
        minShare  = new UMMin(shareUrl);
        minShare.setPath(shareData.getDetailUrl());//小程序页面路径
        minShare.setUserName(shareData.getShareMinId());//小程序原始id
        // 小程序消息title
        minShare.setTitle(shareData.getShareTitle());
        // 小程序消息封面图片
        String thumb = shareData.getShareThump();
        if (TextUtils.isEmpty(thumb)) {
            minShare.setThumb(new UMImage(getActivity(),shareIcon));
        }else{
            minShare.setThumb(new UMImage(getActivity(),thumb));
        }
        // 小程序消息描述
        minShare.setDescription(shareData.getShareDes());
    }

    /**
     * Web media uses the bean's share URL. The title is only set when it is non-empty, the
     * thumbnail falls back to shareIcon, and the description falls back to the title.
     */
    private void initWebShare() {
        webShare = new UMWeb(shareData.getShareUrl());
        if (!TextUtils.isEmpty(shareData.getShareTitle())) {
            webShare.setTitle(shareData.getShareTitle());
        }
        if (TextUtils.isEmpty(shareData.getShareThump())) {
            webShare.setThumb(new UMImage(getActivity(),shareIcon));
        } else {
            webShare.setThumb(new UMImage(getActivity(),shareData.getShareThump()));
        }
        if (TextUtils.isEmpty(shareData.getShareDes())) {
            webShare.setDescription(shareData.getShareTitle());
        } else {
            webShare.setDescription(shareData.getShareDes());
        }
    }


    private void init(View view) {
        Bundle bundle = getArguments();
        // Expects arguments built by newInstance; without them bundle is null and this line
        // throws.
        shareData = (ShareBean) bundle.getSerializable("ShareBean");
        isShowAllShareType = shareData.isShowAllShareType();
        shareUrl = shareData.getShareUrl();
        shareType = shareData.getShareType();
        if(BaseApplication.isMournModel){
            mIvMoments.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvWechat.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvQq.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvQqZone.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvWeibo.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvLink.setColorFilter(Utils.getGrayMatrixColorFilter());
            shouChangIv.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        // Type 1, 4 and any unknown value build web media; type 2 builds music media; type 3
        // builds both. Only the WeChat button uses the mini-program media, and the other platforms
        // fall back to the web media.
        switch (shareType){
            case 1:
            default:
                initWebShare();
                break;
            case 2:
                initMusicShare();
                break;
            case 3:
                initMinShare();
                initWebShare();
                break;
        }
        shareId = shareData.getId();
        isShowCollect = false;
        // INVISIBLE keeps the slot's space in the row, while GONE in the reduced branch removes
        // it.
        llBtnShouCang.setVisibility(View.INVISIBLE);
        // Reduced mode keeps only the first two buttons in use: 3 and 4 stay invisible to hold
        // space, while 5, 6, collect and poster are removed. For poster type 4, button 3 is turned
        // back on with the poster icon and label.
        if (!isShowAllShareType) {
            llBtn3.setVisibility(View.INVISIBLE);
            llBtn4.setVisibility(View.INVISIBLE);
            llBtn5.setVisibility(View.GONE);
            llBtn6.setVisibility(View.GONE);
            llBtnShouCang.setVisibility(View.GONE);
            llBtnShouCang.setVisibility(View.GONE);
            ll_poster.setVisibility(View.GONE);
            if(isHasPoster()){
                mIvQq.setImageResource(R.mipmap.ic_share_poster);
                tv_qq.setText("分享海报");
                llBtn3.setVisibility(View.VISIBLE);
            }
        } else {
            // Full mode with a poster: because isShowCollect is false, the collect slot is
            // relabelled as the poster button and the separate poster button stays invisible.
            if(isHasPoster()){
                if(isShowCollect){
                    ll_poster.setVisibility(View.VISIBLE);
                }else{
                    ll_poster.setVisibility(View.INVISIBLE);
                    shouChangIv.setImageResource(R.mipmap.ic_share_poster);
                    shouChangHintTv.setText("分享海报");
                    llBtnShouCang.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Share type 4 means a poster is available.
     */
    private boolean isHasPoster(){
        return shareType==4;
    }


    /**
     * Each platform branch picks music media for type 2 and web media otherwise; WeChat alone also
     * sends the mini-program media for type 3.
     */
    @OnClick({R.id.ll_btn_1, R.id.ll_btn_2, R.id.ll_btn_3, R.id.ll_btn_4, R.id.ll_btn_5, R.id.ll_btn_6, R.id.ll_btn_7, R.id.ll_btn_8, R.id.ll_cancel_btn})
    public void onClickR(View v) {
        switch (v.getId()) {
            case R.id.ll_btn_1://分享朋友圈
                switch (shareType){
                    case 2:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(musicShare).setCallback(shareListener).share();
                        break;
                    case 1:
                    default:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(webShare).setCallback(shareListener).share();
                        break;
                }
                dismissDialog();
                break;
            case R.id.ll_btn_2://分享微信
                switch (shareType){
                    case 1:
                    default:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(webShare).setCallback(shareListener).share();
                        break;
                    case 2:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(musicShare).setCallback(shareListener).share();
                        break;
                    case 3:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(minShare).setCallback(shareListener).share();
                        break;
                }
                dismissDialog();
                break;
            case R.id.ll_btn_3://QQ或者分享海报
                // In reduced mode this button is the poster button. dismissDialog is not called
                // here because sharePoster dismisses the sheet only after permission is granted.
                if(!isShowAllShareType){//是否展示全部
                    sharePoster();
                }else{
                    switch (shareType){
                        case 2:
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(musicShare).setCallback(shareListener).share();
                            break;
                        case 1:
                        default:
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(webShare).setCallback(shareListener).share();
                            break;
                    }
                    dismissDialog();
                }
                break;
            case R.id.ll_btn_4://QQ空间
                switch (shareType){
                    case 2:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(musicShare).setCallback(shareListener).share();
                        break;
                    case 1:
                    default:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(webShare).setCallback(shareListener).share();
                        break;
                }
                dismissDialog();
                break;
            case R.id.ll_btn_5://微博
                switch (shareType){
                    case 2:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(musicShare).setCallback(shareListener).share();
                        break;
                    case 1:
                    default:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(webShare).setCallback(shareListener).share();
                        break;
                }
                dismissDialog();
                break;
            case R.id.ll_btn_6://复制连接
                // Copies shareUrl, not the detail URL.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareUrl));
                Toast.makeText(getActivity(), "已复制到粘贴板", Toast.LENGTH_SHORT).show();
                dismissDialog();
                break;
            case R.id.ll_btn_7://收藏
                // Since isShowCollect is false, this button shares the poster.
                if(isShowCollect){
                    dismissDialog();
                }else{//分享海报
                    sharePoster();
                }
                break;
            case R.id.ll_btn_8://分享海报
                sharePoster();
                break;
            case R.id.ll_cancel_btn:
                dismissDialog();
                break;
        }
    }

    /**
     * Every completed action goes through here, including the cancel button, so cancelling also
     * reports a share through addShare.
     */
    private void dismissDialog() {
        dismiss();
        addShare(shareData.getDomainId(),shareData.getClassId());
    }

    private void sharePoster(){
        // Without an activity or a ShareInterface, the click does nothing and the sheet stays
        // open.
        if(getActivity()!=null&&mShareInterface!=null){
            RxPermissions.AskPermission(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, aBoolean -> {
                // If permission is denied, a toast is shown and the sheet stays open. If it is
                // granted, the bean goes to the callback and then the sheet is dismissed.
                if (!aBoolean) {
                    Toast.makeText(getActivity(), R.string.need_permission, Toast.LENGTH_SHORT).show();
                } else {
                    mShareInterface.shareCallback(shareData);
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 添加分享
     */
    public void addShare(String domainId,String classId){
        // Reports a share only when domainId is non-empty, the fragment still has a context, and
        // the user is logged in. The request passes a null callback, so its result is ignored.
        if(!TextUtils.isEmpty(domainId)){
            if(getContext()==null){
                return;
            }
            UserInfo userInfo = UserInfo.instance(getContext());
            if(!userInfo.isLogin()){
                return;
            }
            Map<String,String> params = new HashMap<>();
            // The logged-in user's numeric id is sent as a decimal string.
            params.put("userId",String.valueOf(userInfo.getId()));
            params.put("domainId",domainId);
            params.put("classId",classId);
            HomeHelper.addShare(params, null);
        }
    }
}
