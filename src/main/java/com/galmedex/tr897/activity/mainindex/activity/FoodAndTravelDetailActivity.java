/*
 * Reads the note's id and classId from the intent, loads the detail for that id with the saved
 * user's id, and fills the page from the result. The loaded detail is the shared state: like taps
 * and the phone row do nothing until it arrives. A successful like or unlike updates it locally
 * and redraws the counts without reloading. A video, when present, takes the place of the picture
 * banner. Liking first goes through the app-wide login callback, so the like request is sent only
 * when that callback reports a login.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myaward.BannerImageHolderView;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.FoodTravelDetail;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A food or travel note ("id" of class "classId"): its pictures or video, author, text, place and
 * phone, and its likes; a tap on the heart likes or unlikes it.
 */
public class FoodAndTravelDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_food_travel)
    ImageView ivBackFoodTravel;
    @BindView(R.id.iv_share_food_travel)
    ImageView ivShareFoodTravel;
    @BindView(R.id.toolbar_food_travel)
    Toolbar toolbar;
    @BindView(R.id.spite_line)
    View spiteLine;
    @BindView(R.id.tv_page_show)
    TextView tvPageShow;
    @BindView(R.id.container_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.iv_food_travel_head)
    ImageView ivFoodTravelHead;
    @BindView(R.id.tv_food_travel_head_name)
    TextView tvFoodTravelHeadName;
    @BindView(R.id.tv_food_travel_date)
    TextView tvFoodTravelDate;
    @BindView(R.id.tv_food_travel_desc)
    TextView tvFoodTravelDesc;
    @BindView(R.id.tv_food_travel_shop_name)
    TextView tvFoodTravelShopName;
    @BindView(R.id.tv_food_travel_shop_type)
    TextView tvFoodTravelShopType;
    @BindView(R.id.tv_food_travel_collect_count)
    TextView tvFoodTravelCollectCount;
    @BindView(R.id.tv_food_travel_shop_business_time)
    TextView tvFoodTravelShopBusinessTime;
    @BindView(R.id.tv_food_travel_shop_map_date)
    TextView tvFoodTravelShopMapDate;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_food_travel_like_count)
    TextView tvFoodTravelLikeCount;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboardBottom;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_food_travel_shop_tel)
    TextView tvFoodTravelShopTel;
    @BindView(R.id.tv_food_travel_shop_map_gps)
    TextView tvFoodTravelShopMapGps;
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.zhibo_mediaplayer_food_travel)
    VideoView zhiboMediaplayer;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    AutoLinearLayout llLike;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.rl_food_travel_shop)
    RelativeLayout rlFoodTravalAd;
    @BindView(R.id.banner_ad)
    ConvenientBanner bannerAd;
    @BindView(R.id.rv_liker)
    RecyclerView rvLiker;
    @BindView(R.id.iv_more_head)
    ImageView ivMoreHead;

    /**
     * The note id from the intent; it is sent as id when loading and as domainId when liking.
     */
    private String id;
    /**
     * Used only as the classId of like requests.
     */
    private String classId;
    /**
     * The loaded note; null until getDetail succeeds. like changes its like flag and count in
     * place.
     */
    private FoodTravelDetail.Detail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_and_travel_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        id = getIntent().getStringExtra("id");
        classId = getIntent().getStringExtra("classId");
        ivBackFoodTravel.setOnClickListener(v -> finish());
        llLike.setOnClickListener(v -> {
            // The callback goes into a static slot that clears itself on its first run, so one tap
            // gives at most one like request.
            TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
                TrafficRadioApplication.onLoginInterface = null;
                // A tap before the detail has loaded is dropped. Otherwise isThumpsUp 1 means
                // liked, so the tap unlikes, and any other value likes.
                if (isLogin && detail != null) {
                    like(user, detail.isThumpsUp != 1);
                }
            };
            UserInfo.isSyncLogin(this);
        });
        getDetail();
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        CircleHelper.getFoodTravelDetail(map, new DataSource.CallTypeBack<FoodTravelDetail>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(FoodTravelDetail data) {
                // A result without domain is ignored and leaves the page as laid out.
                if (data != null && data.domain != null) {
                    setData(data.domain);
                }
            }
        });
    }

    private void setData(FoodTravelDetail.Detail domain) {
        // Stored first, because showLikes and the like handlers read the field rather than the
        // argument.
        detail = domain;
        GlideUtils.loadCircleHead(this, domain.headPic, ivFoodTravelHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        Util.setHeadImageForVip(domain.isVip, ivVip);
        tvFoodTravelHeadName.setText(domain.nickname);
        tvFoodTravelDate.setText(DateUtils.timeStamp2Date(domain.createTime, "yyyy-MM-dd HH:mm"));
        tvFoodTravelShopName.setText(domain.title);
        tvFoodTravelDesc.setText(domain.content);
        tvFoodTravelShopMapGps.setText(domain.address);
        tvFoodTravelShopTel.setText(domain.phone);
        showLikes();
        // A non-empty videoUrl takes priority: the banner is hidden, the video starts playing with
        // its own controls, and picUrl is not looked at.
        if (!TextUtils.isEmpty(domain.videoUrl)) {
            convenientBanner.setVisibility(View.GONE);
            zhiboMediaplayer.setVisibility(View.VISIBLE);
            zhiboMediaplayer.setMediaController(new MediaController(this));
            zhiboMediaplayer.setVideoURI(Uri.parse(domain.videoUrl));
            zhiboMediaplayer.start();
        } else if (!TextUtils.isEmpty(domain.picUrl)) {
            // picUrl is a comma-separated list: a.jpg,b.jpg,c.jpg gives three pages and the
            // counter 1/3. Arrays.asList is fixed-size, so the pictures are copied into a
            // modifiable ArrayList.
            List<String> pictures = new ArrayList<>(Arrays.asList(domain.picUrl.split(",")));
            tvPageShow.setText("1/" + pictures.size());
            convenientBanner.setPages(BannerImageHolderView::new, pictures);
            convenientBanner.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // position counts from 0: moving to the second picture of three shows 2/3.
                    tvPageShow.setText((position + 1) + "/" + pictures.size());
                }
            });
        }
    }

    private void showLikes() {
        tvFoodTravelLikeCount.setText(String.valueOf(detail.thumpsUpCount));
        tvLike.setText(String.valueOf(detail.thumpsUpCount));
        // The filled heart shows only when isThumpsUp is exactly 1.
        ivLike.setImageResource(detail.isThumpsUp == 1 ? R.mipmap.icon_dianzan_pressed : R.mipmap.icon_comment_dianzan_white);
    }

    /**
     * on true likes and false unlikes. Both requests send the same four parameters and share one
     * callback.
     */
    private void like(UserInfo user, boolean on) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", id);
        map.put("classId", classId);
        map.put("userId", String.valueOf(user.getId()));
        map.put("userName", user.getNickname());
        DataSource.CallTypeBack<Object> done = new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                // The local state changes only after the server answers with success: a count of 5
                // becomes 6 on a like and 4 on an unlike. On failure only the message shows.
                detail.isThumpsUp = on ? 1 : 0;
                detail.thumpsUpCount += on ? 1 : -1;
                showLikes();
            }
        };
        if (on) {
            CommentHelper.like(map, done);
        } else {
            CommentHelper.cancelLike(map, done);
        }
    }

    /** The phone row dials the shop, the place row opens the food map. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_food_travel_shop_tel && detail != null && !TextUtils.isEmpty(detail.phone)) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // An empty phone leaves the tap without effect.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.phone)));
        } else if (view.getId() == R.id.ll_food_travel_shop_map_gps) {
            // The map row opens the food map whether or not the detail has loaded.
            startActivity(FoodMapActivity.getCallingIntent(this));
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
