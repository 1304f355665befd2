/*
 * Shows a special-subject page: it reads an "id" extra, fetches the subject detail through
 * HomeHelper.getSpecialDetail, and fills a horizontal tab strip and a vertical list from the same
 * childSpecialList, so tab positions and list positions line up. Scrolling the list moves the tab
 * indicator, and tapping a tab scrolls the list, collapses the app bar and centres the tab. The
 * request map is built once in initData and reused by onNewIntent. isCollect mirrors the server's
 * collect flag, so the follow buttons know whether to send a collect call or a cancel call.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.main.adapter.SpecialSubjectListAdapter;
import com.galmedex.tr897.activity.main.adapter.SpecialSubjectTabAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.SpecialSubjectInfoModule;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CenterLayoutManager;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;
import java.util.Map;

public class SpecialSubjectActivity extends BaseActivity {

    @BindView(R.id.recycler_view_tab)
    RecyclerView rvTab;
    @BindView(R.id.recycler_view)
    RecyclerView rvSubject;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.top_icon_right)
    ImageView imageEmu;
    @BindView(R.id.top_back)
    ImageView imageBack;

    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.root_follow_top)
    ImageView imageFollowTop;
    @BindView(R.id.txt_follow_top)
    TextView txtFollowTop;

    @BindView(R.id.root_follow)
    ImageView imageFollow;
    @BindView(R.id.txt_follow)
    TextView txtFollow;


    /**
     * Drives the tab strip; both scroll handlers call its smoothScrollToPosition to bring the
     * chosen tab toward the centre.
     */
    private CenterLayoutManager centerLayoutManager;
    /**
     * Drives the subject list; its first visible position is what the tab indicator follows.
     */
    private LinearLayoutManager linearLayoutManager;
    private SpecialSubjectTabAdapter tabAdapter = new SpecialSubjectTabAdapter();
    private SpecialSubjectListAdapter listAdapter = new SpecialSubjectListAdapter();
    /**
     * Last list position copied onto the tabs, so the scroll listener moves the tab strip only
     * when the first visible item actually changes.
     */
    private int onPos = 0;
    private String id;

    /**
     * Request parameters for getSpecialDetail; kept as a field so onNewIntent can swap just the
     * "id" entry and fetch again.
     */
    private Map<String, String> map;

    /**
     * 0 means not collected and any other value means collected; toCollect uses it to choose
     * between a collect request and a cancel request.
     */
    private int isCollect = 0;
    /**
     * Share data from the last successful detail load; it stays null until then, and the share
     * button does nothing while it is null.
     */
    private ShareConfig shareConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_subject);
        ButterKnife.bind(this);
        // initWidget runs first so the layout managers exist before initData attaches them and
        // before the listeners use them.
        initWidget();
        initData();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    protected void initWidget() {
        StatusBarUtil.StatusBarLightMode(this, true);
        linearLayoutManager = new LinearLayoutManager(this);
        centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // v is the fraction of the app bar still expanded. With a total scroll range of 300, an
        // offset of -150 gives 0.5 and colorWrite icons. Full collapse at -300 gives 0,
        // color_0C0C0C icons and the top follow label shown.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float v = (float) (verticalOffset + totalScrollRange) / (float) totalScrollRange;
            if (v > 0) {
                imageEmu.setColorFilter(ContextCompat.getColor(this, R.color.colorWrite));
                imageBack.setColorFilter(ContextCompat.getColor(this, R.color.colorWrite));
                txtFollowTop.setVisibility(View.GONE);
            } else {
                imageEmu.setColorFilter(ContextCompat.getColor(this, R.color.color_0C0C0C));
                imageBack.setColorFilter(ContextCompat.getColor(this, R.color.color_0C0C0C));
                txtFollowTop.setVisibility(View.VISIBLE);
            }
        });
        rvSubject.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change. When the first visible item differs from
                // onPos, the tab strip scrolls and the indicator moves to the same index, which
                // relies on both adapters holding the same list.
                int itemPos = linearLayoutManager.findFirstVisibleItemPosition();
                if (onPos != itemPos) {
                    centerLayoutManager.smoothScrollToPosition(rvTab, new RecyclerView.State(), itemPos);
                    tabAdapter.setIndicator(itemPos);
                    onPos = itemPos;
                }
            }
        });
    }


    protected void initData() {
        tabAdapter.addTabListener(position -> {
            // Offset 0 puts the chosen item flush at the top of the list; collapsing the app bar
            // afterwards keeps the item from sitting under the expanded header.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
            centerLayoutManager.smoothScrollToPosition(rvTab, new RecyclerView.State(), position);
            appBarLayout.setExpanded(false, true);
        });
        rvTab.setLayoutManager(centerLayoutManager);
        rvTab.setAdapter(tabAdapter);
        tabAdapter.withRecyclerView(rvTab);
        rvSubject.setLayoutManager(linearLayoutManager);
        rvSubject.setAdapter(listAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            // id stays null without an intent and is then put into the request map as null.
            id = intent.getStringExtra("id");
        }
        map = new ArrayMap<>();
        map.put("id", id);
        map.put("showChildRows", "5");
        map.put("getChildNews", "1");
        boolean login = UserInfo.instance(this).isLogin();
        // The collect state is requested only for a logged-in user; otherwise "0" is sent.
        map.put("getIsCollect", (login ? "1" : "0"));
        getDetail();
    }

    private void getDetail() {
        HomeHelper.getSpecialDetail(map, new DataSource.CallTypeBack<SpecialSubjectInfoModule>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(SpecialSubjectActivity.this, msg);
            }

            @Override
            public void onSuccess(SpecialSubjectInfoModule data) {
                SpecialSubjectActivity.this.show(data);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            String idNew = intent.getStringExtra("id");
            // Refetches only when the old and new ids are both non-empty and differ; the same id
            // or a missing one keeps the current page as it is.
            if (!TextUtils.isEmpty(idNew) && !TextUtils.isEmpty(id) && !id.equals(idNew)) {
                id = idNew;
                map.put("id", idNew);
                getDetail();
            }
        }

    }

    public void show(SpecialSubjectInfoModule module) {
        // A null response, or one without a domain, leaves the screen and the stored collect state
        // unchanged.
        if (null == module || null == module.domain) {
            return;
        }
        this.shareConfig = module.domain.shareConfig;
        // Both adapters get the same list, so index i in the tabs matches index i in the list.
        tabAdapter.setList(module.domain.childSpecialList);
        listAdapter.setList(module.domain.childSpecialList);
        listAdapter.setSubjectPicture(module.domain.subjectPicture);
        txtContent.setText(module.domain.subjectSummary);
        GlideUtils.loadPic(this, module.domain.subjectPicture, image, R.drawable.icon_default, R.drawable.icon_default);

        // Stored before setFollow so that a later tap on a follow button chooses between collect
        // and cancel from the server's value.
        isCollect = module.domain.isCollect;
        setFollow(module.domain.isCollect);
    }

    @OnClick({R.id.top_back, R.id.txt_follow, R.id.top_icon_right, R.id.txt_follow_top})
    void onClick(View view) {
        int id1 = view.getId();
        if (id1 == R.id.top_back) {
            finish();
        } else if (id1 == R.id.top_icon_right) {
            // Without a loaded shareConfig the share tap is ignored.
            if (null != shareConfig) {
                ShareBean bean = new ShareBean();
                bean.setId("10");
                bean.setShareTitle(shareConfig.getTitle());
                bean.setShareDes(shareConfig.getDescription());
                bean.setShareUrl(shareConfig.getShareUrl());
                bean.setShareThump(shareConfig.getImgUrl());
                bean.setClassId(shareConfig.getClassId());
                bean.setDomainId(shareConfig.getDomainId());
                showBottomShareDialog(bean);
            }

        } else if (id1 == R.id.txt_follow_top || id1 == R.id.txt_follow) {
            // The one-shot handler is placed on the static application hook before
            // UserInfo.isSyncLogin is called, so a login result delivered through that hook finds
            // it. The handler clears the hook first, then runs toCollect only when the user is
            // logged in.
            TrafficRadioApplication.onLoginInterface = (isLogin, uid) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) {
                    return;
                }
                toCollect();
            };
            UserInfo.isSyncLogin(this);
        }
    }

    private void setFollow(int isCollect) {
        // Any non-zero isCollect counts as collected and sets the collected icon, selected state
        // and collected label on both the header copies and the top-bar copies.
        imageFollow.setImageResource(isCollect == 0 ? R.mipmap.ic_subject_collect : R.mipmap.ic_subject_collected);
        imageFollowTop.setImageResource(isCollect == 0 ? R.mipmap.ic_subject_collect : R.mipmap.ic_subject_collected);
        txtFollowTop.setSelected(isCollect != 0);
        txtFollow.setSelected(isCollect != 0);
        txtFollow.setText(isCollect == 0 ? "+ 收藏" : "已收藏");
        txtFollowTop.setText(isCollect == 0 ? "+ 收藏" : "已收藏");
    }


    private void toCollect() {
        // State changes only on success. A failed request shows a toast and leaves isCollect and
        // the buttons as they were, so the next tap retries the same action.
        if (isCollect == 0) {
            // This local map shadows the request-map field, so the detail query is left untouched.
            Map<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(UserInfo.instance(this).getId()));
            map.put("domainId", id);
            map.put("classId", String.valueOf(18));
            CommentHelper.collect(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    ToastUtils.showLongToast(SpecialSubjectActivity.this, "收藏失败");
                }

                @Override
                public void onSuccess(Object data) {
                    isCollect = 1;
                    setFollow(isCollect);
                    ToastUtils.showLongToast(SpecialSubjectActivity.this, "已收藏");
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(UserInfo.instance(this).getId()));
            map.put("domainId", id);
            //专题
            map.put("classId", String.valueOf(18));
            CommentHelper.cancelOne(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    ToastUtils.showLongToast(SpecialSubjectActivity.this, "取消收藏失败");
                }

                @Override
                public void onSuccess(Object data) {
                    isCollect = 0;
                    setFollow(isCollect);
                    ToastUtils.showLongToast(SpecialSubjectActivity.this, "已取消收藏");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses playback through GSYVideoManager before the activity is torn down.
        GSYVideoManager.onPause();
        super.onDestroy();
    }
}
