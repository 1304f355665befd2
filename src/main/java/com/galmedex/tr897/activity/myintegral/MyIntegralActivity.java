/*
 * Points screen: it shows the user's balance and total and a list of point tasks. initView sets up
 * the refresh helper and the task adapter. onResume and pull-to-refresh both reload the task list,
 * which also carries the two point figures. Tapping a task of type 0 runs sign-in, which on
 * success reloads the list through onRefresh. Any other task is passed on to IntentUtil.taskJump.
 * The detail icon opens IntegralListActivity.
 */
package com.galmedex.tr897.activity.myintegral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myintegral.adapter.MyIntegrationTaskAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.JiFenTaskModel;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class MyIntegralActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_integration)
    RecyclerView rvIntegration;
    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    private UserInfo userInfo;
    @BindView(R.id.rl_top_bg)
    AutoRelativeLayout mRlTopBg;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private MyIntegrationTaskAdapter myIntegrationTaskAdapter;
    @BindView(R.id.iv_detail)
    ImageView mIvDetail;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyIntegralActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("积分");
        userInfo = UserInfo.instance(this).load();
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled. The list is loaded in a single request, so there is no
        // paging.
        mRefreshLayout.setSupportLoadmore(false);
        mRefreshLayout.setSupportRefresh(true);

        myIntegrationTaskAdapter = new MyIntegrationTaskAdapter();
        myIntegrationTaskAdapter.setOnItemClickListener(bean -> {
            // Type 0 is handled here as the sign-in task. All other types go to
            // IntentUtil.taskJump with the whole bean.
            if (bean.taskType == 0) {
                toSign();
            }else{
                IntentUtil.taskJump(this,bean);
            }
        });
        rvIntegration.setLayoutManager(new LinearLayoutManager(this));
        rvIntegration.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvIntegration.setAdapter(myIntegrationTaskAdapter);
    }

    /**
     * Fetches page 1 with up to 30 tasks and querySign "0". The same response fills the balance,
     * the total and the list, and setData replaces the previous rows.
     */
    private void getIntegrationList() {
        Map<String, String> paramValue = new HashMap<>();
        paramValue.put("querySign", "0");
        paramValue.put("page", "" + 1);
        paramValue.put("rows", "30");
        UserHelper.getTaskList(paramValue, new DataSource.CallTypeBack<JiFenTaskModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // The refresh spinner is stopped on error too, then the server message is shown.
                refreshAndLoadMoreUtils.setRefreshing(false);
                ToastUtil.showShortToast(MyIntegralActivity.this, msg);
            }

            @Override
            public void onSuccess(JiFenTaskModel model) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                tvBalance.setText(String.valueOf(model.balancePoint));
                tvTotal.setText(String.valueOf(model.totalPoint));
                myIntegrationTaskAdapter.setData(model.classList);
            }
        });
    }

    /**
     * Shows a blocking progress dialog while the sign-in request, with user id and nickname, is
     * running. Both outcomes dismiss it. Success triggers onRefresh so the new balance and task
     * state are shown.
     */
    private void toSign() {
        ProgressDialog.instance(this).show();
        Map numMap = new HashMap<>();
        numMap.put("userId", "" + UserInfo.instance(this).getId());
        numMap.put("nickname", UserInfo.instance(this).getNickname());
        UserHelper.signIn(numMap, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(MyIntegralActivity.this, msg);
            }

            @Override
            public void onSuccess(Object o) {
                ProgressDialog.dismiss();
                MyIntegralActivity.this.onRefresh();
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * One handler for both clickable views, told apart by id: back closes the screen and the
     * detail icon opens the points history.
     */
    @OnClick({R.id.rl_back,R.id.iv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                startActivity(IntegralListActivity.getCallingIntent(this));
                break;
        }
    }

    /**
     * Left empty because load-more is switched off in initView.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        getIntegrationList();
    }

    /**
     * The list is first loaded here, since onCreate does not fetch. It is loaded again on every
     * return to the screen, so points earned elsewhere appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIntegrationList();
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
