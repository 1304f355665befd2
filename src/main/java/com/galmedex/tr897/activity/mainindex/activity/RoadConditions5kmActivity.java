/*
 * Shows one road-condition detail screen for an id passed in the launching intent. It requests
 * that record's entries 10 rows per page; the first entry of page 1 fills a header block (avatar,
 * VIP badge, name, relative time, text, and audio, video or images), and the remaining entries go
 * to a RecyclerView list. Pull-to-refresh resets the page to 1 and reloads both the ad and the
 * data, while load-more advances the page and appends. An ad fragment is placed in the fl_ad
 * container at start and filled by a separate ad request that hides the container on failure or
 * when it returns no ads. The page field is shared between the refresh listener and the data
 * callback, so the callback picks replace-or-append from the page value when the response arrives.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.activity.mainindex.adpter.GridViewPicAdapter;
import com.galmedex.tr897.activity.mainindex.adpter.RecentRoadList1Adapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.RoadHelper;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RoadBean;
import com.galmedex.tr897.net.model.RoadDetailModel;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.galmedex.tr897.widget.SpaceItemDecoration;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路况播报
 */
public class RoadConditions5kmActivity extends BaseActivity {

    /**
     * Each field below is assigned by ButterKnife.bind in onCreate, so none of them may be used
     * before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView rv;

    @BindView(R.id.tv_total_road_condition_counts)
    TextView txtCount;

    @BindView(R.id.tv_total_road_condition_dates)
    TextView txtDate;

    @BindView(R.id.smart_re)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_head_item)
    ImageView imHead;

    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    @BindView(R.id.tv_name_item)
    TextView tv_name_item;

    @BindView(R.id.tv_time_item)
    TextView tv_time_item;

    @BindView(R.id.tv_content_item)
    TextView tv_content_item;

    @BindView(R.id.audio_state)
    YellowAudioPlayer audioState;

    @BindView(R.id.video_player)
    SampleCoverVideo video_player;

    @BindView(R.id.imv_road_image)
    ImageView imv_road_image;

    @BindView(R.id.gv_road_image_item)
    GridView gv_road_image_item;

    @BindView(R.id.iv_road_maps)
    ImageView iv_road_map;

    @BindView(R.id.icon_back)
    ImageView icon_back;

    /**
     * Hosts the ad fragment; getAd switches it between VISIBLE and GONE.
     */
    @BindView(R.id.fl_ad)
    AdFrameLayout flAd;
    /**
     * 1-based page sent as "page". Refresh resets it to 1 and load-more increments it; only page 1
     * fills the header and replaces the list.
     */
    private int page = 1;

    private RecentRoadList1Adapter adapter;

    /**
     * Starts this screen with the record id under the "id" extra, the key onCreate reads back.
     */
    public static void show(Context ctx, String id) {
        Intent intent = new Intent(ctx, RoadConditions5kmActivity.class);
        intent.putExtra("id", id);
        ctx.startActivity(intent);
    }

    @Override
    public View getRootView() {
        return null;
    }

    /**
     * Record id from the intent. When it is empty the first load is skipped, but a later
     * pull-to-refresh still requests with it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_conditions5km);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);//初始化沉浸式状态栏
        Intent intent = getIntent();
        // Without an intent, onCreate returns before the ad fragment, list, listeners and requests
        // are set up.
        if (intent == null) return;
        id = intent.getStringExtra("id");
        initDataSource();

        FragmentManager fm = getSupportFragmentManager();
        // The fragment must exist before getAd runs, because getAd's success callback calls
        // adBanner.refresh.
        adBanner = AdvertisementFragment.newInstance(null);
        fm.beginTransaction().add(R.id.fl_ad, adBanner).commit();
        fm.beginTransaction().show(adBanner).commit();

        adapter = new RecentRoadList1Adapter(RoadConditions5kmActivity.this);
        // A click reported by the adapter opens another instance of this screen for the tapped
        // entry's id1; the other two callback arguments are ignored.
        adapter.setLikeInterface((id1, replayId, secondComId) -> show(RoadConditions5kmActivity.this, id1));
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The list does not scroll by itself here and passes scrolling to the surrounding layout.
        rv.setNestedScrollingEnabled(false);
        // Checks the decoration count so the 30-unit spacing is added only once.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpaceItemDecoration(30));
        }
        rv.setAdapter(adapter);
        if (!TextUtils.isEmpty(id)) {
            getRoadData();
        }
        // The date label always shows today's date from the device clock, formatted as year, month
        // and day.
        txtDate.setText(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日"));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {/*上拉加载*/
                // Load more: the page is advanced before the request is sent, so the callback sees
                // a page above 1 and appends.
                page++;
                getRoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {/*下拉刷新*/
                // Refresh: resetting the page to 1 makes the callback refill the header and
                // replace the list.
                page = 1;
                getAd();
                getRoadData();
            }
        });

        iv_road_map.setOnClickListener(v -> {
        });
        icon_back.setOnClickListener(v -> {
            finish();
        });
        // Runs after adBanner and the listeners exist, so a fast ad response can fill the banner.
        getAd();
    }

    private AdvertisementFragment adBanner;

    /**
     * Requests one page of entries for id with rows fixed at "10". Both callbacks stop the refresh
     * and load-more spinners first, so the indicators end whether the request succeeds or reports
     * a message.
     */
    private void getRoadData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", String.valueOf(page));
        map.put("rows", "10");
        RoadHelper.getRoadDetail(map, new DataSource.CallTypeBack<RoadDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(RoadDetailModel model) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (model == null) return;
                // On page 1, the first entry moves into the header and is removed from the list.
                // For example, 10 returned entries give 1 header and 9 list rows. Later pages are
                // appended whole.
                if (page == 1) {
                    if (model.mapList != null && model.mapList.size() > 0) {
                        setTopInfo(model.mapList.get(0));
                        model.mapList.remove(0);
                    }
                    adapter.setData(model.mapList);
                } else {
                    adapter.addData(model.mapList);
                }
                // Shows the server's listSize in brackets; for example, 25 becomes "(25条)".
                txtCount.setText(String.valueOf("(" + model.listSize + "条)"));
            }
        });
    }

    /**
     * Requests ads under the code "roadDetail" and passes them to the banner fragment.
     */
    private void getAd() {
        Map<String, String> map = new HashMap<>();
        map.put("advertCode", "roadDetail");
        AdHelper.getAdList(map, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onMsg(int code, String msg) {
                flAd.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NewAdModel data) {
                // An empty or missing "one" list hides the container instead of showing an empty
                // banner.
                if (data.one == null || data.one.size() == 0) {
                    flAd.setVisibility(View.GONE);
                    return;
                }
                flAd.setVisibility(View.VISIBLE);
                adBanner.refresh(data);
            }
        });

    }

    /**
     * Fills the header from one entry. It hides the audio, video and image views first and then
     * shows them according to which URLs are set. Because the image branch runs after the video
     * branch and hides the player, an entry with both a video and images ends up showing the
     * images.
     */
    private void setTopInfo(RoadBean bean) {
        if (null == bean) {
            return;
        }
        GlideUtils.loadCircleHead(RoadConditions5kmActivity.this, bean.getHeadPic(), imHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        Util.setHeadImageForVip(bean.getIsVip(), iv_vip);
        tv_name_item.setText(bean.getUserName());
        // createTime is read as epoch milliseconds and shown as relative text.
        tv_time_item.setText(RelativeDateFormat.format(new Date(bean.createTime)));
        tv_content_item.setText(bean.getRoadIntroduce());
        audioState.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.voiceUrl)) {//音频
            // The audio length is multiplied by 1000L, in long arithmetic, to give milliseconds
            // for formatting.
            String time = DateFormatUtil.formatTime(bean.getAudioLength() * 1000L);
            audioState.setVisibility(View.VISIBLE);
            audioState.setUrl(bean.voiceUrl);
            audioState.setTAG("TAG_5km");
            audioState.setAdapterPostion(0);
            audioState.setSeekBar(0);
            audioState.setSwitch(false);
            if (!TextUtils.isEmpty(time)) {
                audioState.setTime(time);
            }

        }
        video_player.setVisibility(View.GONE);
        imv_road_image.setVisibility(View.GONE);
        gv_road_image_item.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.videoUrl)) {//视频

            // The builder is created once and reused on later refreshes; each call sets all of its
            // options again before build.
            if (null == gsyVideoOptionBuilder) {
                gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            }
            imv_road_image.setVisibility(View.GONE);
            video_player.setVisibility(View.VISIBLE);
            gv_road_image_item.setVisibility(View.GONE);
            imv_road_image.setVisibility(View.GONE);
            video_player.setVisibility(View.VISIBLE);
            gv_road_image_item.setVisibility(View.GONE);
            //视频封面
            String videoImage = bean.videoImage;
            // A new cover view is made on each call. frame(1000000) asks Glide for the video frame
            // at 1,000,000 microseconds, which is one second in, when videoImage is a video
            // source.
            ImageView imageView = new ImageView(RoadConditions5kmActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadPic(this, videoImage, imageView, new RequestOptions().frame(1000000));
            gsyVideoOptionBuilder.setThumbImageView(imageView);
            //内置封面可参考SampleCoverVideo
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl(bean.videoUrl)
                    .setSetUpLazy(true)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag("TAG")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(0)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Sound is unmuted on prepare only outside fullscreen, and the
                            // fullscreen callbacks unmute it themselves.
                            if (!video_player.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);

                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                            // The fullscreen title is taken from the first extra argument the
                            // player passes to this callback.
                            video_player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        }
                    }).build(video_player);

            //隐藏标题
            video_player.getTitleTextView().setVisibility(View.GONE);

            //隐藏返回按钮
            video_player.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            video_player.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(video_player));
        }
        // imageUrl is a comma-separated list; for example, "a.jpg,b.jpg" splits into two entries.
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            List<String> list;
            List<String> list2 = Arrays.asList(bean.imageUrl.split(","));
            list = new ArrayList<>();
            if (list2.size() == 1) {
                imv_road_image.setVisibility(View.VISIBLE);
                video_player.setVisibility(View.GONE);
                gv_road_image_item.setVisibility(View.GONE);
                imv_road_image.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imv_road_image.setOnClickListener(v -> {
                    Intent intent = new Intent(this, BrowseBigPicActivity.class);
                    intent.putExtra("tpll", new ArrayList<>(list2));
                    intent.putExtra("tpindex", 0);
                    startActivity(intent);
                });
                GlideUtils.loadPic(RoadConditions5kmActivity.this, list2.get(0), imv_road_image, R.drawable.icon_default, R.drawable.icon_default);

            } else if (list2.size() == 0) {
                // Reached for input such as ",", which split turns into no elements because
                // trailing empty strings are dropped; the method returns without showing any image
                // view.
                return;
            } else {
                gv_road_image_item.setVisibility(View.VISIBLE);
                video_player.setVisibility(View.GONE);
                imv_road_image.setVisibility(View.GONE);

                //最多显示9张
                if (list2.size() > 9) {
                    // At most the first 9 images are kept for the grid.
                    for (int i = 0; i < 9; i++) {
                        list.add(list2.get(i));
                    }
                } else {
                    list.addAll(list2);
                }

                // Rows are one per three images: 2–3 images give 1 row, 4–6 give 2 and 7–9 give 3.
                int rowNum = 1;
                if (list.size() > 6) {
                    rowNum = 3;
                } else if (list.size() > 3) {
                    rowNum = 2;
                }

                ViewGroup.LayoutParams params = gv_road_image_item.getLayoutParams();
                // The grid height is rows × 226 scaled by the screen rate; for example, 5 images
                // give 2 × 226 × rate.
                params.height = (int) ((float) rowNum * 226 * DisplayUtil.getRateHei(this));
                gv_road_image_item.setLayoutParams(params);

                GridViewPicAdapter sampleAdapter = new GridViewPicAdapter(this, list);
                // The column count is the image count capped at 3, so 2 images give a 2-column
                // grid.
                gv_road_image_item.setNumColumns(Math.min(list.size(), 3));
                gv_road_image_item.setAdapter(sampleAdapter);
            }
        }
    }

    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Opens the player in a window fullscreen on this activity; both flags are passed as true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    private void initDataSource() {
    }
}
