/*
 * Builds the home screen. Once ButterKnife has bound the layout, initView wires the pager and the
 * floating views and issues three requests: the column list that fills the ViewPager and its tab
 * strip, a floating ad, and a red-package check that chains into a detail request. Every network
 * callback first checks getView(), so answers that arrive after the view is gone are dropped.
 * pageAdapter and redInterface stay null until their requests succeed, and the header's login and
 * VIP state is reread on each onResume. webBack, clickRefresh, jumpCircle and jumpNews are the
 * public entry points; head and VIP taps call back into a MainActivity host.
 */
package com.galmedex.tr897.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.main.adapter.IndexPageAdapter;
import com.galmedex.tr897.activity.main.adapter.TabMainIndexAdapter;
import com.galmedex.tr897.activity.main.model.RxIndexSearch;
import com.galmedex.tr897.activity.search.SearchActivity;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.ClassModel;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.net.model.RedPackageModel;
import com.galmedex.tr897.net.model.RedShowModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.MyDragLayout;
import com.galmedex.tr897.widget.RedPackageInterface;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RecyclerTabLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 */
public class MainIndexFragment extends Fragment {
    /**
     * Bundle key under which onSaveInstanceState stores the result of isHidden().
     */
    private final static String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    @BindView(R.id.rl_head)
    AutoRelativeLayout rl_head;
    @BindView(R.id.ll_root)
    AutoLinearLayout ll_root;
    @BindView(R.id.iv_banner_bg)
    ImageView iv_banner_bg;
    @BindView(R.id.rt_tab)
    RecyclerTabLayout rt_tab;
    @BindView(R.id.vp_main_index)
    ViewPager vp_main_index;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.dl_red)
    MyDragLayout redLayout;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.dl_layout)
    MyDragLayout myDragLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    Unbinder unbinder;
    /**
     * Captured in onCreateView. initLoginStatus returns early while it is still null.
     */
    private Context mContext;
    /**
     * Null until the first successful getPage. A later getPage with columns replaces it with a new
     * adapter over the fresh list.
     */
    private IndexPageAdapter pageAdapter;
    /**
     * Per-view-id click filter used by onClick. When check returns true, the click is dropped.
     */
    private final AntiShake util = new AntiShake();

    /**
     * Set only when getRedDetail receives a red-package bean. Until then the red layout's click
     * does nothing.
     */
    private RedPackageInterface redInterface;

    /**
     * The page listener added by the last initView, so a rerun can replace it.
     */
    private ViewPager.OnPageChangeListener pageListener;

    /**
     * Takes no arguments, because the fragment loads everything itself once its view is created.
     */
    public static MainIndexFragment newInstance() {
        MainIndexFragment fragment = new MainIndexFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //记录fragment显示隐藏状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_index, null);
        // Binding must come before initView, which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        initView();

        GlideUtils.setGrayView(rl_head);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login, logout or VIP change made elsewhere shows in the
        // header when the user returns.
        initLoginStatus();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Also rerun by clickRefresh, which replaces the page listener and reissues the page, ad and
     * red-package requests.
     */
    private void initView() {
        // OnDelayClickListener routes clicks through singleClick. The null check covers the time
        // before getRedDetail has set redInterface.
        redLayout.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if (redInterface != null) {
                    redInterface.showEnableRedPackage();
                }
            }
        });

        // Without this removal, each clickRefresh would stack another listener, and one page
        // change would then open the external target once per stacked listener.
        if (pageListener != null) {
            vp_main_index.removeOnPageChangeListener(pageListener);
        }
        vp_main_index.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                try {
                    // Maps the selected page to its column. Any exception in this block is caught
                    // below and only logged, so the pager simply stays on the chosen page.
                    ClassModel.ClassBean classBeant = pageAdapter.getClassBeant(i);
                    int dataType = classBeant.dataType;
                    // With a MainActivity host, a column of data type 7 opens the uni app, and
                    // type 13 hands the column's openThreeName and address to
                    // IntentUtil.toWeixinMini. In both cases the pager is animated back to the
                    // first column 500 ms later; other types just stay selected.
                    if (dataType == 7 && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).openUniApp(null, null);
                        vp_main_index.postDelayed(() -> {
                            vp_main_index.setCurrentItem(0, true);
                        }, 500);
                    } else if (dataType == 13 && getActivity() instanceof MainActivity) {
                        IntentUtil.toWeixinMini(getContext(), classBeant.openThreeName, classBeant.address);
                        vp_main_index.postDelayed(() -> {
                            vp_main_index.setCurrentItem(0, true);
                        }, 500);
                    }
                } catch (Exception e) {
                    Log.e("onPageSelected", e.toString());
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The three requests are independent of one another, and each callback updates only its
        // own views.
        getPage();
        getAd();
        getRedInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Network callbacks that arrive later see getView() == null and
        // return before touching them.
        unbinder.unbind();
    }

    /**
     * True only when the current page is a NewWebFragment that consumed the back press. Before
     * getPage has brought the columns there is no page to go back in.
     */
    public boolean webBack() {
        if (pageAdapter == null) return false;
        Fragment item = pageAdapter.getItem(vp_main_index.getCurrentItem());
        if (item instanceof NewWebFragment) {
            return ((NewWebFragment) item).onBackPressed();
        }
        return false;
    }

    /**
     * Reruns initView. The previous adapter, ad and red entry stay on screen until the new answers
     * replace or hide them.
     */
    public void clickRefresh() {
        initView();
    }

    @OnClick({R.id.iv_head, R.id.iv_search, R.id.iv_vip})
    public void onClick(View view) {
        //防抖
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The head and the VIP badge share one action: opening the host's drag layout, and
            // only when the host is MainActivity.
            case R.id.iv_head:
            case R.id.iv_vip:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getDragLayout().open();
                }
                break;
            case R.id.iv_search:
                startActivity(SearchActivity.getCallingIntent(getActivity()));
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxIndexSearch bean) {
    }

    /**
     * 初始化登陆状态
     */
    private void initLoginStatus() {
        // Reached from onResume. mContext is set only in onCreateView.
        if (mContext == null) {
            return;
        }
        UserInfo userInfo = UserInfo.instance(mContext);
        userInfo.load();
        if (userInfo.isLogin()) {
            // The VIP badge is updated only for a non-empty value other than -1; otherwise iv_vip
            // keeps whatever image it already had.
            if (ObjectUtils.notEmpty(userInfo.getIsVip()) && userInfo.getIsVip() != -1) {
                Util.setHeadImageForVip(userInfo.getIsVip(),iv_vip);
            }
            GlideUtils.loadCircleHead(mContext, userInfo.getHeadPic(), iv_head, R.mipmap.ic_index_new_logout, R.mipmap.ic_index_new_logout);
            iv_head.setVisibility(View.VISIBLE);
        } else {
            // Resource id 0 clears the VIP badge. The head shows the logged-out image, which is
            // also the placeholder and error image used when loading the avatar.
            iv_vip.setImageResource(0);
            iv_head.setImageResource(R.mipmap.ic_index_new_logout);
            iv_head.setVisibility(View.VISIBLE);
        }
    }

    private void getPage() {
        Map<String, String> map = new HashMap<>();
        map.put("classifiedId", "2900");
        map.put("haveConfig", "0");
        HomeHelper.getRHNewsClass(map, new DataSource.CallTypeBack<ClassModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // an answer that comes after the view is gone (the screen recreated) is dropped
                if (getView() == null) return;
                ToastUtils.showToast(getContext(), msg);
            }

            @Override
            public void onSuccess(ClassModel classModel) {
                if (getView() == null) return;
                // A null or empty column list leaves the current adapter and tabs unchanged.
                if (classModel.mapList != null && classModel.mapList.size() > 0) {
                    // The off-screen limit equals the column count. With 5 columns, up to 5 pages
                    // on each side are retained, so every column fragment stays alive once created
                    // and none reloads when swiped back to.
                    vp_main_index.setOffscreenPageLimit(classModel.mapList.size());
                    // pageAdapter is assigned before setAdapter, so webBack, the page listener and
                    // the jump methods all see the new columns.
                    pageAdapter = new IndexPageAdapter(getChildFragmentManager(), classModel.mapList);
                    vp_main_index.setAdapter(pageAdapter);
                    // The tab adapter reads its items from the pager. Tapping a tab moves the
                    // strip to that position without animation.
                    TabMainIndexAdapter adapter = new TabMainIndexAdapter(vp_main_index);
                    adapter.setOnItemClickListener(position -> {
                        rt_tab.setCurrentItem(position, false);
                    });
                    rt_tab.setUpWithAdapter(adapter);
                }
            }
        });
    }

    /**
     * 获取广告位
     */
    private void getAd() {
        Map<String, String> map = new HashMap<>();
        map.put("advertCode", "homePage");
        AdHelper.getAdList(map, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onMsg(int code, String msg) {
                if (getView() == null) return;
                myDragLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NewAdModel adModel) {
                if (getView() == null) return;
                // Only the first entry of the "one" list is shown. A failed request, or an empty
                // or missing list, hides the floating ad.
                if (adModel.one == null || adModel.one.size() == 0) {
                    myDragLayout.setVisibility(View.GONE);
                    return;
                }

                myDragLayout.setVisibility(View.VISIBLE);
                NewAdModel.AdBean adBean = adModel.one.get(0);

                // New params on each answer: wrap content, margins of 40 on the left and right and
                // 150 at the bottom, pinned to the parent's bottom edge.
                AutoRelativeLayout.LayoutParams layoutParams = new AutoRelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 40;
                layoutParams.rightMargin = 40;
                layoutParams.bottomMargin = 150;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                // "leftCenter" places the ad at the start edge. Any other value, null included,
                // places it at the end edge.
                if ("leftCenter".equals(adBean.initialPosition)) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                }

                myDragLayout.setLayoutParams(layoutParams);
                // Dragging is allowed only when canDrag is exactly 1, and the close button
                // likewise shows only when showClose is 1.
                myDragLayout.setCanDrag(adBean.canDrag == 1);


                ivClose.setVisibility(adBean.showClose == 1 ? View.VISIBLE : View.GONE);

                GlideUtils.loadPic(getContext(), adBean.mediaUrl, ivCover);

                // Closing hides the ad for the current view only. The next getAd that finds an ad
                // makes it visible again.
                ivClose.setOnClickListener(v -> {
                    myDragLayout.setVisibility(View.GONE);
                });

                myDragLayout.setOnClickListener(v -> {
                    // A tap converts the ad bean into a jump bean and hands it to
                    // IntentUtil.rhCardJump.
                    IntentUtil.rhCardJump(getContext(), RHJumpBean.getJumpBean(adBean));
                });
            }
        });
    }


    private void getRedInfo() {
        LiveHelper.getRedShow(new HashMap<>(), new DataSource.CallTypeBack<RedShowModel>() {
            @Override
            public void onMsg(int code, String msg) {
                if (getView() == null) return;
                redLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RedShowModel bean) {
                if (getView() == null) return;
                // The red-package entry shows only when domain exists with flag 1 and hasIndexShow
                // 1. It becomes visible here already, and getRedDetail may hide it again.
                if (bean.domain != null && bean.domain.flag == 1 && bean.domain.hasIndexShow == 1) {
                    redLayout.setVisibility(View.VISIBLE);
                    getRedDetail(bean.domain.id);
                } else {
                    redLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getRedDetail(String redId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", redId);
        LiveHelper.getRedDetail(map, new DataSource.CallTypeBack<RedPackageModel>() {
            @Override
            public void onMsg(int code, String msg) {
                if (getView() == null) return;
                redLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RedPackageModel bean) {
                if (getView() == null) return;
                RedPackageModel.RedBean redBean = bean.domain;
                if (redBean == null) {
                    redLayout.setVisibility(View.GONE);
                } else {
                    // redInterface is replaced as soon as a bean arrives, even when the time check
                    // below hides the entry.
                    redInterface = new RedPackageInterface(getContext(), redBean);
                    long currentTime = System.currentTimeMillis();

                    // The window includes startTime and excludes endTime, compared with
                    // System.currentTimeMillis(). With start 1000 and end 2000, the entry shows at
                    // 1000 and 1999 and hides at 2000. The check runs once per answer, so the
                    // entry does not hide itself when endTime passes while the screen stays open.
                    if (currentTime < redBean.startTime || currentTime >= redBean.endTime) {
                        redLayout.setVisibility(View.GONE);
                    } else {
                        redLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Selects the tab of the CommunityFragment column and requires pageAdapter to be set by
     * getPage first. The loop does not stop at the first match, so with several matches the last
     * one wins; with none, the tab stays where it is.
     */
    public void jumpCircle() {
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            if (pageAdapter.getItem(i) instanceof CommunityFragment) {
                rt_tab.setCurrentItem(i, true);
            }
        }
    }

    /**
     * The same search as jumpCircle, this time for the NewsGeneralFragment column.
     */
    public void jumpNews() {
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            if (pageAdapter.getItem(i) instanceof NewsGeneralFragment) {
                rt_tab.setCurrentItem(i, true);
            }
        }
    }
}
