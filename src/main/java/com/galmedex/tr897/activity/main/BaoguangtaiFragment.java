/*
 * Shows the "Baoguangtai" page, which has a recommended-questions list, a row of expert cards and
 * a hot-expert list. `onViewCreated` sets up pull-to-refresh and both adapters, then starts the
 * same three requests that each refresh repeats. The refresh spinner is closed by a fixed 800 ms
 * timer, not by the request results. Expert-list type "2" results are inflated by hand into
 * `llContainer` as cards, and type "1" results feed the hot-expert adapter. View fields are bound
 * by ButterKnife in `onCreateView` and cleared in `onDestroyView`, so callbacks that arrive later
 * can find them null.
 */
package com.galmedex.tr897.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouAskDetailsActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskListActivity;
import com.galmedex.tr897.activity.community.adapter.HelpYouAskAllWonderfulAdapter;
import com.galmedex.tr897.activity.community.adapter.HotZhuanJiaAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaoguangtaiFragment extends Fragment {

    @BindView(R.id.ll_container)
    AutoLinearLayout llContainer;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.rv_wonderful_tuijian)
    RecyclerView rvWonderfulTuijian;
    @BindView(R.id.rv_hot_zhuanjia)
    RecyclerView rvHotZhuanjia;
    @BindView(R.id.containerBanner)
    ConvenientBanner containerBanner;
    @BindView(R.id.ll_title)
    AutoLinearLayout ll_title;

    Unbinder unbinder;
    // 精彩推荐
    private HelpYouAskAllWonderfulAdapter wonderfulAdapter;
    // 热门专家
    private HotZhuanJiaAdapter hotZhuanJiaAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baoguangtai, container, false);
        // Binding here, before returning the view, means every annotated field is set by the time
        // `onViewCreated` uses it.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sfLayout.setEnableLoadMore(false);
        sfLayout.setOnRefreshListener((refreshLayout) -> {
            // The spinner stops after 800 ms whether or not the three requests below have
            // answered, so slow data can appear after the refresh has ended.
            sfLayout.postDelayed(() -> {
                sfLayout.finishRefresh();
            }, 800);
            //刷新数据
            addWonderfulTuiJian();
            getExpertList();
            getHotExpertList();
        });

        // 精彩推荐
        rvWonderfulTuijian.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWonderfulTuijian.setFocusableInTouchMode(false);
        rvWonderfulTuijian.setNestedScrollingEnabled(false);
        wonderfulAdapter = new HelpYouAskAllWonderfulAdapter(getContext());
        rvWonderfulTuijian.setAdapter(wonderfulAdapter);
        // The clicked position and the `type` of the adapter's item at that position are both
        // passed to the list screen, so the adapter must already hold data for that index.
        wonderfulAdapter.setListener((view1, position) -> {
            startActivity(HelpYouAskListActivity.getCallingIntent(getContext(), position, wonderfulAdapter.getList().get(position).type));
        });
        // 热门专家
        hotZhuanJiaAdapter = new HotZhuanJiaAdapter(getContext());
        rvHotZhuanjia.setAdapter(hotZhuanJiaAdapter);
        rvHotZhuanjia.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHotZhuanjia.setFocusableInTouchMode(false);
        rvHotZhuanjia.setNestedScrollingEnabled(false);

        // Initial load; these are the same three requests that the refresh listener repeats.
        addWonderfulTuiJian();
        getExpertList();
        getHotExpertList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null until the view is created again.
        unbinder.unbind();
    }

    /**
     * 添加精彩推荐
     */
    private void addWonderfulTuiJian() {
        Map<String, String> map = new HashMap<>();
        // No parameters are sent. `onMsg` does nothing, so an error leaves whatever list was shown
        // before.
        CircleHelper.getAskRecommend(map, new DataSource.CallTypeBack<AskRecommendList>() {
            @Override
            public void onMsg(int status, String msg) {
            }

            @Override
            public void onSuccess(AskRecommendList indexAskBean) {
                if (indexAskBean == null) {
                    return;
                }
                wonderfulAdapter.setData(indexAskBean.list);
            }
        });
    }

    /**
     * 获取热门专家
     */
    private void getHotExpertList() {
        Map<String, String> param = new HashMap<>();
        // Type "1", page 1, 10 rows: the hot-expert list shown in `rvHotZhuanjia`.
        param.put("type", "1");
        param.put("page", "1");
        param.put("rows", String.valueOf(10));
        CircleHelper.getExpertList(param, new DataSource.CallTypeBack<ExpertList>() {
            @Override
            public void onSuccess(ExpertList expertList) {
                // A null list, as when there are no experts, empties the hot list.
                Log.e("getHotExpertList", (expertList.list == null ? 0 : expertList.list.size()) + "");
                hotZhuanJiaAdapter.setData(expertList.list == null ? new ArrayList<>() : expertList.list);
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    private void getExpertList() {
        Map<String, String> param = new HashMap<>();
        // Type "2" with the same page and row values feeds the hand-built expert cards, not the
        // hot list.
        param.put("type", "2");
        param.put("page", "1");
        param.put("rows", String.valueOf(10));
        CircleHelper.getExpertList(param, new DataSource.CallTypeBack<ExpertList>() {
            @Override
            public void onSuccess(ExpertList expertList) {
                // `llContainer` is null once `onDestroyView` has unbound the views, so a late
                // response is dropped instead of touching a destroyed view.
                if (llContainer == null) {
                    return;
                }
                Log.e("getHotExpertList", (expertList.list == null ? 0 : expertList.list.size()) + "");
                //返回数据
                addTestZhuanjia(expertList.list);
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * @param expertList
     * @Description 专家组列表
     */
    private void addTestZhuanjia(List<ExpertList.ExpertBean> expertList) {
        // Clearing first makes a refresh replace the cards rather than append to them.
        llContainer.removeAllViews();
        // An absent or empty result leaves the container empty and hides the section title as
        // well.
        if (expertList == null || expertList.size() == 0) {
            ll_title.setVisibility(View.GONE);
            return;
        }
        ll_title.setVisibility(View.VISIBLE);
        for (int i = 0; i < expertList.size(); i++) {
            ExpertList.ExpertBean bean = expertList.get(i);
            // The card is inflated without a parent, so its layout params are built explicitly
            // below before it is added.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.help_you_zhuanjia_team_item, null);
            ImageView ivHead = view.findViewById(R.id.iv_zhuanjia_head);
            TextView tvName = view.findViewById(R.id.tv_zhuanjia_name);
            TextView tvBg = view.findViewById(R.id.tv_zhuanjia_bg);
            TextView tvWarm = view.findViewById(R.id.tv_warm_people);
            TextView tvZhiye = view.findViewById(R.id.tv_zhuanjia_zhiye);
            ImageView ivVip = view.findViewById(R.id.iv_vip);
            AutoLinearLayout llBg = view.findViewById(R.id.ll_bg);
            GlideUtils.loadCircleHead(getContext(), bean.headpic, ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            tvName.setText(bean.nickName);
            tvBg.setText(bean.position);
            Util.setHeadImageForVip(bean.isHot, ivVip);
            // For example, `views` of 12 shows "温暖过12人次".
            tvWarm.setText("温暖过" + bean.views + "人次");
            tvZhiye.setText(bean.categoryname);
            // The details screen gets the expert's `id` as "domainId" and a fixed class id of 39.
            // Both are passed as strings.
            llBg.setOnClickListener(new OnDelayClickListener(500) {
                @Override
                public void singleClick(View v) {
                    Intent intent = new Intent(BaoguangtaiFragment.this.getActivity(), HelpYouAskDetailsActivity.class);
                    intent.putExtra("domainId", String.valueOf(bean.id));
                    intent.putExtra("classId", String.valueOf(39));
                    BaoguangtaiFragment.this.startActivity(intent);
                }
            });
            // Each card wraps its content and gets 22 on its left and right and no vertical
            // margin. The margins are set on the same params object the view already holds, before
            // the view is added.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            layoutParams.setMargins(22, 0, 22, 0);
            llContainer.addView(view);
        }

    }

}
