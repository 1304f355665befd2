/*
 * Shows one paged news list for a category. The intent supplies categoryId, the header image and
 * the title, and initData builds the request map and loads page 1 through
 * HomeHelper.getSpecialListPaging. Each load-more raises the shared page counter, writes it into
 * the map and fetches again. Responses replace the list when page is 1 and append otherwise, and a
 * failure rolls the page back so the next attempt asks for the same page.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.main.adapter.IndexNewsAdapter;
import com.lanriren.xlib.utils.GlideUtils;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.NewsBean;
import com.galmedex.tr897.net.model.SpecialSubjectInfoModule;
import com.galmedex.tr897.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;
import java.util.Map;

public class SpecialSubjectOneModuleActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.root_top_bar)
    View topBar;
    @BindView(R.id.top_bar_title)
    TextView txtTitle;

    @BindView(R.id.sf_layout)
    SmartRefreshLayout refreshLayout;

    private IndexNewsAdapter adapter;
    private String imageUrl = "";
    private String categoryId = "";
    /**
     * Current page, starting at 1. The load-more listener, the failure rollback and show all share
     * it, and show uses it to choose between replacing and appending.
     */
    private int page = 1;
    private int rows = 20;
    /**
     * Created in initData, after initWidget has installed the listener that writes into it.
     */
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_subject_one_module);
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    protected void initWidget() {
        StatusBarUtil.StatusBarLightMode(this, true);
        // Placeholder title; initData overwrites it whenever an intent is present, with an empty
        // string if that intent carries no title.
        txtTitle.setText("最新消息");
        // Pull-to-refresh is switched off, so load-more is the way to page; onRefresh still resets
        // to page 1 if it is invoked.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 loads, a load-more asks for page 2. If that request fails,
                // onMsg drops page back to 1, so the next load-more asks for page 2 again.
                page++;
                map.put("page", String.valueOf(page));
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                map.put("page", String.valueOf(page));
                getData();
            }
        });
    }


    protected void initData() {
        adapter = new IndexNewsAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("categoryId");
            imageUrl = intent.getStringExtra("imageUrl");
            String title = intent.getStringExtra("title");
            txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            GlideUtils.loadPic(this, imageUrl, imageView);
        }
        map = new ArrayMap<>();
        map.put("classifiedId", categoryId);
        map.put("moduleType", "2");
        map.put("haveChild", "0");
        map.put("page", String.valueOf(page));
        getData();
    }

    private void getData() {
        HomeHelper.getSpecialListPaging(map, new DataSource.CallTypeBack<SpecialSubjectInfoModule>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both finish calls are made on either outcome, so the layout does not stay in its
                // loading state.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                    map.put("page", String.valueOf(page));
                }
            }

            @Override
            public void onSuccess(SpecialSubjectInfoModule data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                SpecialSubjectOneModuleActivity.this.show(data);
            }
        });
    }


    public void show(SpecialSubjectInfoModule module) {
        List<NewsBean> datas = module.mapList;
        // Reads page when the response arrives: page 1 replaces the list and any later page is
        // appended.
        if (page == 1) {
            adapter.setList(datas);
        }else{
            adapter.addList(datas);
        }
    }

    @OnClick({R.id.top_back})
    void onClicks(View view) {
        int id = view.getId();
        if (id == R.id.top_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        GSYVideoManager.onPause();
        super.onDestroy();
    }
}
