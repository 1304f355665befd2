/*
 * Shows the signed-in user's wallet: balance figures at the top and a paged list of prizes below,
 * with pull-to-refresh and load-more driven by RefreshAndLoadMoreUtils. onRefresh starts two
 * independent requests, getWebData for the wallet summary and getMyPrize for the list, and both
 * write into activity fields and views from their callbacks. The wallet fields stored on load
 * (walletBean, mIsBoundPay, forwardQuota, readPacketId) decide what the withdraw button opens.
 * Redeeming a prize passes through two confirmation dialogs before chargeOff is called, and a
 * successful redemption or a 100/100 activity result reloads everything.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myintegral.MyIntegralActivity;
import com.galmedex.tr897.activity.myreadpackets.adapter.MyRedAwardAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.MyPrizeList;
import com.galmedex.tr897.net.model.MyWalletModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.RxDialog;
import com.galmedex.tr897.widget.SpaceItemDecoration;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

public class MyReadPacketsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, MyRedAwardAdapter.MyInterfaceListener {

    @BindView(R.id.rl_top_bg)
    AutoRelativeLayout mRlTopBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_count_reflected)
    TextView tvCountReflected;
    @BindView(R.id.btn_refrect)
    Button btnRefrect;
    @BindView(R.id.recycle_detail)
    RecyclerView recycleDetail;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    /**
     * Wraps mRefreshLayout and reports refresh and load-more gestures back to this activity
     * through onRefresh and onLoadMore.
     */
    private RefreshAndLoadMoreUtils mRefreshAndLoadMoreUtils;

    private MyRedAwardAdapter myReadPacketsCountAdapter;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.tv_packets_detail)
    ImageView tvPacketsDetail;
    /**
     * Used by onClick; a click is dropped when check returns true for the clicked view id.
     */
    AntiShake util = new AntiShake();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyReadPacketsActivity.class);
    }

    /**
     * 1-based page of the prize list; raised before a load-more request and lowered again if that
     * request fails, so it names the last page asked for.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_read_packets);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("我的钱包");
        // In mourning mode the header background, icon and detail icon get a grayscale color
        // filter, and the withdraw button switches to a gray background and gray text.
        if (BaseApplication.isMournModel) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_my_raed_packets_top);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mRlTopBg.setBackground(drawable);
            mIcon.setColorFilter(Utils.getGrayMatrixColorFilter());
            btnRefrect.setBackgroundResource(R.drawable.bg_btn_refrect_gray);
            btnRefrect.setTextColor(getResources().getColor(R.color.gray));
            tvPacketsDetail.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        mRefreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        mRefreshAndLoadMoreUtils.setOnRefreshListener(this);

        page = 1;
        myReadPacketsCountAdapter = new MyRedAwardAdapter(this);
        recycleDetail.setLayoutManager(new LinearLayoutManager(this));

        // The gap between rows is 20 scaled by DisplayUtil's width rate and truncated to int; for
        // example a rate of 1.5 gives 30.
        recycleDetail.addItemDecoration(new SpaceItemDecoration((int) (DisplayUtil.getRateWid(this) * 20)));

        recycleDetail.setAdapter(myReadPacketsCountAdapter);
        myReadPacketsCountAdapter.setMyInterfaceListener(this);
        // Runs last so the adapter and its listener are in place before the first results arrive.
        onRefresh();
    }

    /**
     * Fetches the wallet summary only: detailListFlag 0 with a fixed first page of 10 rows, so the
     * page field is not used here. onMsg does nothing, so on a failed call the previous figures
     * and fields stay as they were.
     */
    private void getWebData() {
        Map<String, String> map = new HashMap<>();
        map.put("detailListFlag", "0");
        map.put("page", "1");
        map.put("rows", "10");
        UserHelper.getWalletInfo(map, new DataSource.CallTypeBack<MyWalletModel>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(MyWalletModel result) {
                walletBean = result.domain;
                if (walletBean != null) {

                    // The withdraw button is made clickable here, once a wallet has loaded.
                    btnRefrect.setClickable(true);
                    // boundAliPay equal to 1 marks a bound account; any other value sends the
                    // withdraw click to BoundAliPayActivity.
                    mIsBoundPay = walletBean.boundAliPay == 1;
                    tvBalance.setText(String.valueOf(walletBean.nowAmount));
                    tvTotal.setText(String.valueOf(walletBean.allAmount));
                    tvCountReflected.setText(String.valueOf(walletBean.extractAmount));
                    // nowAmount arrives as a string; its parsed value is what ForwardActivity
                    // receives as forwardQuota, e.g. "12.50" becomes 12.5.
                    forwardQuota = Double.parseDouble(walletBean.nowAmount);
                    readPacketId = walletBean.id;
                }
            }
        });
    }

    /**
     * Loads one page of 20 prizes for the current page. Both callbacks stop the refresh and
     * load-more indicators, which is how a pull-to-refresh ends, since getWebData's callbacks
     * never touch them.
     */
    private void getMyPrize() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        UserHelper.getMyPrizeList(map, new DataSource.CallTypeBack<MyPrizeList>() {
            @Override
            public void onMsg(int code, String msg) {
                mRefreshAndLoadMoreUtils.setLoadMore(false);
                mRefreshAndLoadMoreUtils.setRefreshing(false);
                // Undoes the increment from onLoadMore: if loading page 3 fails, page drops back
                // to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(MyPrizeList result) {
                mRefreshAndLoadMoreUtils.setLoadMore(false);
                mRefreshAndLoadMoreUtils.setRefreshing(false);
                // Page 1 replaces the adapter's list; later pages are appended to it.
                if (page == 1) {
                    myReadPacketsCountAdapter.setData(result.mapList);
                } else {
                    myReadPacketsCountAdapter.addData(result.mapList);
                }
            }
        });
    }

    /**
     * Resets paging to the first page and reloads both the summary and the prize list.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getWebData();
        getMyPrize();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ForwardActivity and BoundAliPayActivity are both started with request code 100; the
        // screen reloads only when the result code is also 100.
        boolean suc = 100 == requestCode & 100 == resultCode;
        if (suc) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting it; getMyPrize rolls this back on failure.
        page++;
        getMyPrize();
    }

    /**
     * Copied from the last loaded wallet and passed to ForwardActivity as the forwardQuota and
     * readPacketId extras.
     */
    double forwardQuota;
    long readPacketId;

    /**
     * Set from boundAliPay on each summary load; false until then.
     */
    boolean mIsBoundPay = false;
    /**
     * Stays null until the first successful summary load, and the withdraw click does nothing
     * while it is null.
     */
    MyWalletModel.WalletBean walletBean = null;

    @OnClick({R.id.rl_back, R.id.btn_refrect, R.id.tv_score_detail})
    public void onClick(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_refrect:
                if (walletBean == null)
                    return;
                // With a bound account the user goes to ForwardActivity with the current amount
                // and wallet id; otherwise to BoundAliPayActivity.
                if (mIsBoundPay) {
                    Intent intent = new Intent(this, ForwardActivity.class);
                    intent.putExtra("forwardQuota", forwardQuota);
                    intent.putExtra("readPacketId", readPacketId);
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(this, BoundAliPayActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_score_detail:
                // Registers a one-shot login callback before the check so it is in place whenever
                // isSyncLogin reports back; the callback clears itself first, then opens
                // MyIntegralActivity only when the user is logged in.
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    startActivity(MyIntegralActivity.getCallingIntent(this));
                };
                UserInfo.isSyncLogin(this);
                break;

        }
    }


    @Override
    public View getRootView() {
        return null;
    }

    @OnClick(R.id.tv_packets_detail)
    public void onViewClicked() {
        startActivity(new Intent(this, MyReadPacketsDetailActivity.class));
    }

    /**
     * Called by MyRedAwardAdapter, which this activity registered with setMyInterfaceListener, to
     * begin redeeming the item with the given id.
     */
    @Override
    public void checkMyAwardCallBack(String userId, long itemId) {
        showShopsDialog(userId, itemId);
    }

    /**
     * First of two confirmations; confirming opens the second dialog and closes this one, while
     * cancelling or touching outside just closes it.
     */
    private void showShopsDialog(String userId, long itemId) {
        final RxDialog rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_check_my_award);
        rxDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                showUserDialog(userId, itemId);
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });

        rxDialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.setCanceledOnTouchOutside(true);
        rxDialog.show();
    }

    /**
     * Second confirmation, using the same layout with its content text replaced; confirming here
     * is what finally calls checkMyAward.
     */
    private void showUserDialog(String userId, long itemId) {
        final RxDialog rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_check_my_award);
        TextView tvContent = rxDialog.findViewById(R.id.tv_content);
        tvContent.setText("请确保奖品领取后操作");
        rxDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                checkMyAward(userId, itemId);
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });

        rxDialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.setCanceledOnTouchOutside(true);
        rxDialog.show();

    }

    /**
     * Sends userId, and the item id as prizeUserId, to chargeOff. A failure shows the server's
     * message as a toast; success shows a confirmation and calls onRefresh so the balance and
     * prize list reflect the redemption.
     */
    private void checkMyAward(String userId, long itemId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("prizeUserId", String.valueOf(itemId));
        UserHelper.chargeOff(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(MyReadPacketsActivity.this, msg);
            }

            @Override
            public void onSuccess(Object result) {
                showSuccMessage("核销成功");
                onRefresh();
            }
        });
    }
}
