/*
 * Shows one circle topic, looked up by the subject text in the "title" intent extra. The screen
 * has a banner (image, title, participant and view counts, total post count) and a two-column
 * staggered grid of posts loaded page by page. Refresh, load-more and every RxBean posted on RxBus
 * all go through getDynamicList. Each of them first resets or advances the shared page field. A
 * page-1 response replaces the grid and the banner, and a later page is appended. Tapping a post
 * asks for confirmation, deletes it on the server, then removes it locally without a reload. The
 * add button opens HmCircleAddActivity with the loaded topic after a login check.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.HmCircleDynamicAdapter;
import com.galmedex.tr897.activity.mainindex.model.RxBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.TopicInfo;
import com.galmedex.tr897.net.model.TopicInfoDetail;
import com.galmedex.tr897.net.model.TopicList;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class HmCircleTopicDetailActivity extends BaseActivity {


    public static HmCircleTopicDetailActivity newInstance() {
        HmCircleTopicDetailActivity activity = new HmCircleTopicDetailActivity();
        return activity;
    }

    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.recylerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefreshView;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    @BindView(R.id.tv_topic_join)
    TextView tv_topic_join;
    @BindView(R.id.tv_topic_view)
    TextView tv_topic_view;
    @BindView(R.id.tv_topic_num)
    TextView tv_topic_num;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;

    private HmCircleDynamicAdapter hmCircleDynamicAdapter;

    /**
     * Page size sent as "rows" with every topic request, for both the first page and load-more.
     */
    private static final int ROWS = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hm_circle_topic_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);
        // initView must run before getDynamicList because it reads the title that the request
        // needs and creates the adapter that the callback fills.
        initView();
        getDynamicList();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops callBack from receiving RxBean events once the activity is destroyed; the
        // isRegistered check skips the call when registration never happened.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        // Guarded so that running initView again does not register the same subscriber twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }

        // When this extra is missing or empty, getDynamicList returns before any request, so the
        // grid, banner and counts never load.
        title = getIntent().getStringExtra("title");
        swipeRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the grid and banner instead of
                // appending to them.
                page = 1;
                getDynamicList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, e.g. after page 1 the call sends page=2 and
                // rows=10, and the response is appended because page is no longer 1.
                ++page;
                getDynamicList();
            }
        });

        llNoData.setVisibility(View.GONE);
        //热门动态
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Two vertical staggered columns, so post cards of different heights pack into the shorter
        // column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(hmCircleDynamicAdapter = new HmCircleDynamicAdapter(this));
        // Any tap on a post opens a dialog that cannot be dismissed by tapping outside it; only
        // the positive button deletes, using the position and item the adapter reported for that
        // tap.
        hmCircleDynamicAdapter.setOnItemClickListener((position, item) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(HmCircleTopicDetailActivity.this);
            builder.setTitle("");
            builder.setMessage("确定要删除？");
            builder.setCancelable(false);
            builder.setNegativeButton("取消", (dialog, which) -> {

            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                deleteDynamic(position, item);
            });
            builder.show();

        });
    }

    /**
     * Sends the current user's id and the post id to CircleHelper.delTopic; a null bean sends
     * nothing. Every onMsg shows the same failure toast whatever code or msg it gets.
     */
    private void deleteDynamic(int pos, TopicList.TopicBean bean) {
        if (bean == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserInfo.instance(HmCircleTopicDetailActivity.this).getId()));
        map.put("id", String.valueOf(bean.id));
        CircleHelper.delTopic(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HmCircleTopicDetailActivity.this, "删除失败");
            }

            @Override
            public void onSuccess(Object o) {
                // When the deleted post is the only item, the adapter is cleared and the empty
                // view shown; otherwise only that position is removed and page is left as it was.
                if (hmCircleDynamicAdapter.getItemCount() == 1) {
                    hmCircleDynamicAdapter.clearData();
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    hmCircleDynamicAdapter.remove(pos);
                }
            }
        });
    }

    private void setBannerShow(TopicInfo topicInfo) {

        // The field is assigned before the null check, so a null domain also clears topicInfo, and
        // that is what the add button later passes on.
        this.topicInfo = topicInfo;
        if (topicInfo == null) return;
        //设置图片
        String surfaceImageUrl = topicInfo.surfaceImageUrl;
        // A null or empty image URL falls back to the bundled topic background.
        if (TextUtils.isEmpty(surfaceImageUrl)) {
            GlideUtils.loadPic(HmCircleTopicDetailActivity.this
                    , R.mipmap.bg_hm_circle_topic
                    , iv_banner);
        } else {
            GlideUtils.loadPic(HmCircleTopicDetailActivity.this
                    , surfaceImageUrl
                    , iv_banner);
        }

        tv_topic_title.setText(topicInfo.title);
        // The counts are shown as received, e.g. count 12 shows "12人参与" and subCunt 300 shows
        // "300次围观".
        tv_topic_join.setText(topicInfo.count + "人参与");
        tv_topic_view.setText(topicInfo.subCunt + "次围观");

    }

    /**
     * Shared by refresh, load-more, the RxBus callback and the response handler; the handler reads
     * it when the reply arrives, not when the request was sent.
     */
    private int page = 1;
    private String title;
    /**
     * Domain from the last page-1 response; handed to HmCircleAddActivity as the "topic" extra.
     */
    private TopicInfo topicInfo;

    private void getDynamicList() {
        if (TextUtils.isEmpty(title)) return;
        Map<String, String> map = new HashMap<>();
        map.put("subject", title);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(ROWS));
        CircleHelper.getTopicInfo(map, new DataSource.CallTypeBack<TopicInfoDetail>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators are finished because the callback cannot tell whether a refresh
                // or a load-more started the request; the grid is left untouched on error.
                swipeRefreshView.finishRefresh();
                swipeRefreshView.finishLoadMore();
            }

            @Override
            public void onSuccess(TopicInfoDetail topicInfoList) {
                swipeRefreshView.finishRefresh();
                swipeRefreshView.finishLoadMore();
                // The first page updates the screen: the list, the banner and the total count.
                // Later pages are appended to the list.
                if (page == 1) {
                    if (topicInfoList.mapList == null || topicInfoList.mapList.size() == 0) {
                        hmCircleDynamicAdapter.clearData();
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        hmCircleDynamicAdapter.replaceAll(topicInfoList.mapList);
                    }
                    setBannerShow(topicInfoList.domain);
                    // listSize comes straight from the response, e.g. 37 shows "全部37篇".
                    tv_topic_num.setText("全部" + topicInfoList.listSize + "篇");
                } else {
                    // Appended as received, with no empty-view or banner update on later pages.
                    hmCircleDynamicAdapter.loadMoreAll(topicInfoList.mapList);
                }
            }
        });

    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_add})
    public void onClick(View view) {
        // The click is ignored whenever util.check reports true for the clicked view's id.
        if (util.check(view.getId()))

            return;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:


                break;
            case R.id.ll_add:

                // A one-shot callback on an application-wide static field; it clears itself on
                // first call and opens the add screen only on success. It is assigned before
                // isSyncLogin is called so that it is already in place.
                TrafficRadioApplication.onLoginInterface = (isSuccess, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (isSuccess) {
                        Intent intent = new Intent(HmCircleTopicDetailActivity.this,HmCircleAddActivity.class);
                        intent.putExtra("topic",topicInfo);
                        startActivity(intent);
                    }
                };
                UserInfo.isSyncLogin(HmCircleTopicDetailActivity.this);

                break;

        }
    }

    /**
     * Any RxBean on the bus, whatever it carries, reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(RxBean rxBean) {
        page = 1;
        getDynamicList();
    }
}
