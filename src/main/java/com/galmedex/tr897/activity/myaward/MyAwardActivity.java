/*
 * Shows a user's prizes in a pull-to-refresh list loaded 10 rows per page. The current page number
 * is shared by initView, onRefresh, onLoadMore and the request callbacks. Page 1 replaces the list
 * and toggles the empty view, while later pages go through addData. Claiming a prize takes two
 * confirmation dialogs. After that the claim is sent and, on success, the list reloads from page
 * 1.
 */
package com.galmedex.tr897.activity.myaward;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.OkgoUtils.MyAwardNetUtil;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.RxDialog;
import com.galmedex.tr897.widget.SpaceItemDecoration;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的奖品
 */
public class MyAwardActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, MyAwardAdapter.MyInterfaceListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.super_refresh)
    SuperRefreshScroll superRefresh;
    RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;// 刷新加载更多 帮助类
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    private MyAwardAdapter adapter;
    /**
     * Holds the page number of the latest request; it is raised before load-more and lowered again
     * if that request fails.
     */
    private int page = 1;
    private String userId;

    public static Intent getCallingIntent(Context context, String userId) {
        Intent intent = new Intent(context, MyAwardActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_award);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    private void initView() {
        StatusBarUtil.StatusBarLightMode(this,true);
        tvTitle.setText("我的奖品");
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        adapter = new MyAwardAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) (DisplayUtil.getRateWid(this) * 20)));
        mRecyclerView.setAdapter(adapter);
        adapter.setMyInterfaceListener(this);
        // userId has to be read from the intent before the first request, because that request
        // sends it.
        userId = getIntent().getStringExtra("userId");
        getMyAwardList();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.iv_back, R.id.rl_back})
    public void onClick(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                finish();
                break;
            default:
        }
    }

    /**
     * Sends userId, the current page and a fixed row count of 10.
     */
    private void getMyAwardList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", String.valueOf(page));
        map.put("rows", "10");
        MyAwardNetUtil.getMyAwardList(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // Both spinners are stopped on success and on error, whichever gesture started the
                // request.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                MyAwardBean bean = GsonUtil.getGson().fromJson(result, MyAwardBean.class);
                // Only a first-page result decides whether the empty view shows; a null or empty
                // list on page 1 shows it.
                if (page == 1) {
                    adapter.setData(bean.getList());
                    llNoData.setVisibility(bean.getList() == null || bean.getList().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.addData(bean.getList());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Undoes the increment from onLoadMore so that the same page is asked for again.
                // For example, if page 3 fails it drops back to 2, and the next load-more requests
                // 3 again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getMyAwardList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getMyAwardList();
    }

    @Override
    public void checkMyAwardCallBack(String userId, long itemId) {
        showShopsDialog(userId, itemId);

    }

    /**
     * The first dialog's confirm button opens a second dialog and closes this one. Cancel, or a
     * touch outside, only closes it.
     */
    private void showShopsDialog(String userId, long itemId) {
        RxDialog rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_check_my_award);
        rxDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                showUserDialog(userId, itemId);
                if (null != rxDialog && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if (null != rxDialog && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.setCanceledOnTouchOutside(true);
        rxDialog.show();

    }


    /**
     * It reuses the same layout with new text; only its confirm button sends the claim.
     */
    private void showUserDialog(String userId, long itemId) {
        RxDialog rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_check_my_award);
        TextView tvContent = rxDialog.findViewById(R.id.tv_content);
        tvContent.setText("请确保奖品领取后操作");


        rxDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                checkMyAward(userId, itemId);
                if (null != rxDialog && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if (null != rxDialog && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });

        rxDialog.setCanceledOnTouchOutside(true);
        rxDialog.show();

    }

    /**
     * In full-screen mode the dim behind the dialog is removed. Otherwise the dialog sits
     * top-centre, 180 pixels down, at 600 by 300 scaled units.
     */
    private void setDialogSize(Dialog mDialog, boolean fullScreen) {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        if (fullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            wlp.y = 180;
            int width = (int) (DisplayUtil.getRateWid(this) * 600);
            int hei = (int) (DisplayUtil.getRateHei(this) * 300);
            wlp.width = width;
            wlp.height = hei;

        }
        window.setAttributes(wlp);
    }

    private void checkMyAward(String userId, long itemId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("id", String.valueOf(itemId));
        // On error there is no handling beyond OkStringCallback's own, and the list is left
        // unchanged.
        MyAwardNetUtil.checkMyAward(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToast(MyAwardActivity.this, "领取成功");
                // The refresh resets to page 1, so the claimed prize's updated state replaces the
                // whole list.
                onRefresh();
            }
        });
    }
}
