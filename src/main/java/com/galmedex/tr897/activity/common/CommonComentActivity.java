/*
 * Lists the comments of one item, one page at a time. getCommentList sends domainId, classId, page
 * and 20 rows through CommentHelper. Its callback stops both spinners, puts the total count in the
 * title, and either replaces or appends the rows. onRefresh resets page to 1 and onLoadMore raises
 * it; a failed call steps a later page back.
 */
package com.galmedex.tr897.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * All comments of one item (extras "domainId" and "classId"), 20 a page, pulled to refresh and
 * pushed for more.
 */
public class CommonComentActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    private CommonCommentAdapter mAdapter;
    private RefreshAndLoadMoreUtils refreshUtils;
    /**
     * The page being loaded, from 1. It changes before each request and is stepped back on
     * failure.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("全部评论");
        // Wraps the refresh layout. It is set before the first load so the callback can stop its
        // spinners.
        refreshUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        getCommentList();
    }

    private void getCommentList() {
        Map<String, String> params = new HashMap<>();
        // Both ids are read from the intent on each load, so every page belongs to the same item.
        params.put("domainId", getIntent().getStringExtra("domainId"));
        params.put("classId", getIntent().getStringExtra("classId"));
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // A failed later page is stepped back. For example, a failed page 3 leaves page at
                // 2, so the next push asks for 3 again; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                refreshUtils.setLoadMore(false);
                refreshUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult model) {
                refreshUtils.setLoadMore(false);
                refreshUtils.setRefreshing(false);
                // The title shows the server's total, such as 全部评论(35), not the number of rows
                // loaded so far.
                tvTitle.setText("全部评论(" + model.getCount() + ")");
                // page is read when the answer arrives. Page 1 replaces the rows and later pages
                // append.
                if (page == 1) {
                    mAdapter.setData(model.getCommentList());
                } else {
                    mAdapter.addData(model.getCommentList());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Starts over so the answer replaces the whole list.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; onMsg undoes this if the request fails.
        page++;
        getCommentList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public View getRootView() {
        return null;
    }
}
