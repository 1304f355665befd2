/*
 * Shows one prize's name, description and cover image. After binding its views, onCreate takes the
 * prize either as a serialized PrizeBean extra or fetches it by a "prizeId" extra through
 * MyAwardNetUtil. Both paths end in showPrize. Tapping either back view finishes the activity.
 */
package com.galmedex.tr897.activity.myaward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.net.model.MyPrizeList;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.AdBannerUtils;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.OkgoUtils.MyAwardNetUtil;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 获奖详情界面
 */
public class MyAwardDetailActivity extends BaseActivity {
    /**
     * Filled from the intent or from the network reply. showPrize reads it and must not run while
     * it is null.
     */
    MyPrizeList.PrizeBean bean;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.container_banner)
    ConvenientBanner<String> containerBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_award_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("奖品详情");
        // Takes a Serializable PrizeBean under "bean", or a "prizeId" to fetch. Without either the
        // screen closes right away.
        bean = (MyPrizeList.PrizeBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            // The awards list passes only the prize id; its detail is fetched.
            if (getIntent().getStringExtra("prizeId") != null) {
                getAwardDetail();
                return;
            }
            finish();
            return;
        }
        showPrize();
    }

    private void showPrize() {
        tvName.setText(bean.prizeName);
        tvContent.setText(bean.des);
        containerBanner.setVisibility(View.VISIBLE);
        // A raw list holding only the cover image URL, so the banner gets a single page.
        List imgUrls = new ArrayList();
        imgUrls.add(bean.coverImage);
        // Each banner page is built through BannerImageHolderView's constructor.
        containerBanner.setPages(BannerImageHolderView::new, imgUrls);
        AdBannerUtils.setConvenientBannerShow(containerBanner, 1);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.iv_back, R.id.rl_back})
    public void onClick(View v) {
        // Both back views take the same branch and simply finish the activity.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void getAwardDetail() {
        Map<String, String> map = new HashMap<>();
        // The request carries only the prize id taken from the intent.
        map.put("prizeId", getIntent().getStringExtra("prizeId"));
        MyAwardNetUtil.getMyAwardDetail(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // The reply text is parsed directly into a PrizeBean. A null result leaves the
                // screen open but without prize content.
                bean = GsonUtil.getGson().fromJson(result, MyPrizeList.PrizeBean.class);
                if (bean != null) {
                    showPrize();
                }
            }
        });
    }
}
