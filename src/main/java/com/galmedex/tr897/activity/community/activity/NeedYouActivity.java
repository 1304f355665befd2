/*
 * Shows the user's question-and-answer summary: a header with four counters, and a paged list
 * switched among three tabs by the integer sent as "type". onCreate sets up the title bar and
 * views, then asks for the counters and for page one of the current tab. Tab clicks,
 * pull-to-refresh and load-more all end in getMyAnsWerList, which reads the shared fields channel
 * and page, so those fields must be set before it is called. A response for page one replaces the
 * adapter's rows and shows or hides the empty label; later pages are appended.
 */
package com.galmedex.tr897.activity.community.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.adapter.NeedYouAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.NeedYouMyData;
import com.galmedex.tr897.net.model.NeedYouMyList;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class NeedYouActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    private TextView tv_empty;
    private TextView tv_dianzan_num;
    private TextView tv_myanswer;
    private TextView tv_myanswer_num;
    private TextView tv_mycollection;
    private TextView tv_mycollection_num;
    private TextView tv_mytiwen;
    private TextView tv_mytiwen_num;
    private RecyclerView mRecyclerView;
    private SuperSwipeRefreshLayout mRefreshLayout;
    private NeedYouAdapter mAdapter;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * One-based page number sent with each list request. It is reset to 1 on a tab switch or
     * refresh, raised by load-more, and lowered again if that request fails.
     */
    private int page = 1;
    private AutoRelativeLayout mRlTopBg;
    /**
     * Sent as the "type" request parameter. The three tab clicks set it to 0, 1 or 2, and it
     * starts at 0 to match the first tab.
     */
    private int channel = 0;//我的回答接口字段 0我的提问
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_you);
        StatusBarUtil.StatusBarLightMode(this, true);

        initTopTitle();

        initView();

        initData();
    }

    private void initView() {
        tv_empty = findViewById(R.id.tv_empty);
        tv_dianzan_num = findViewById(R.id.tv_dianzan_num);
        tv_mytiwen = findViewById(R.id.tv_mytiwen);
        tv_mytiwen_num = findViewById(R.id.tv_mytiwen_num);
        tv_myanswer = findViewById(R.id.tv_myanswer);
        tv_myanswer_num = findViewById(R.id.tv_myanswer_num);
        tv_mycollection = findViewById(R.id.tv_mycollection);
        tv_mycollection_num = findViewById(R.id.tv_mycollection_num);
        mRlTopBg = findViewById(R.id.rl_top_bg);
        // In mourning mode the header background gets a gray color filter and the first tab's
        // labels turn gray instead of the highlight color, matching the gray branch of
        // setTabTextColor.
        if (BaseApplication.isMournModel){
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_dianzan_bg);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mRlTopBg.setBackground(drawable);
            tv_mytiwen.setTextColor(getResources().getColor(R.color.gray));
            tv_mytiwen_num.setTextColor(getResources().getColor(R.color.gray));
        }


        // Each tab, like the back button, gets an OnClickOnceListener built with a 500 ms delay,
        // and singleClick routes the click by view id.
        findViewById(R.id.ll_mytiwen).setOnClickListener(new OnClickOnceListener(500));
        findViewById(R.id.ll_myanswer).setOnClickListener(new OnClickOnceListener(500));
        findViewById(R.id.ll_mycollection).setOnClickListener(new OnClickOnceListener(500));

        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NeedYouAdapter(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setAdapter(mAdapter);

        /*********** ↓↓↓ 下拉刷新 加载更多 ↓↓↓ **********/
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        // The helper calls back into this activity's onRefresh and onLoadMore.
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        /*********** ↑↑↑↑ 下拉刷新 加载更多 ↑↑↑↑ **********/

        mAdapter.setMyList(true);
    }


    //初始化头部标题动态设置
    private void initTopTitle() {
        AutoRelativeLayout mBack = findViewById(R.id.rl_back);
        TextView mTxtTitle = findViewById(R.id.tv_title);
        TextView mTxtRight = findViewById(R.id.tv_right);
        mTxtTitle.setText("需要你");
        mBack.setOnClickListener(new OnClickOnceListener(500));
        mTxtRight.setOnClickListener(new OnClickOnceListener(500));
    }

    private void initData() {
        // Fetches the header counters, then page one of the tab held in channel, which is 0 at
        // start.
        getMyDianZanNumber();
        getMyAnsWerList();
    }

    private void getMyDianZanNumber(){
        Map<String, String> map = new HashMap<>();

        // Sends an empty parameter map. On success it fills the four counters from likes,
        // question, commentCount and appCollectCounts. A null result leaves the old values in
        // place, and an error only shows its message.
        CircleHelper.getNeedYouMyData(map, new DataSource.CallTypeBack<NeedYouMyData>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(NeedYouMyData myData) {
                if (myData == null) return;
                tv_dianzan_num.setText(String.valueOf(myData.likes));
                tv_mytiwen_num.setText(String.valueOf(myData.question));
                tv_myanswer_num.setText(String.valueOf(myData.commentCount));
                tv_mycollection_num.setText(String.valueOf(myData.appCollectCounts));
            }
        });

    }

    /**
     * 我的提问 0
     我的回答 1
     我的收藏 2
     */
    private void getMyAnsWerList(){
        Map<String, String> map = new HashMap<>();
        // Builds the request as type=channel, page=page and a fixed rows=20. For example, after
        // two load-mores on tab 1 the map is type=1, page=3, rows=20.
        map.put("type", String.valueOf(channel));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));

        CircleHelper.getNeedYouMyList(map, new DataSource.CallTypeBack<NeedYouMyList>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
                // Undoing a failed load-more makes the next load-more ask for the same page again.
                // Page 1 is never lowered.
                if (page > 1) page--;
                // Both the refresh and the load-more indicators are cleared, whichever one started
                // the request.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }

            @Override
            public void onSuccess(NeedYouMyList needYouMyList) {

                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the list, so switching tabs or refreshing drops the earlier
                // rows. The empty label is updated only here, so an empty later page leaves it as
                // it was.
                if(page==1){
                    if (needYouMyList.mapList.size()==0){
                        tv_empty.setVisibility(View.VISIBLE);
                    }else {
                        tv_empty.setVisibility(View.GONE);
                    }
                    mAdapter.setData(needYouMyList.mapList);
                } else {
                    mAdapter.addDatas(needYouMyList.mapList);
                }
            }
        });
    }

    /**
     * Shared click handler for the back button and the three tabs. delayMillis is passed on to
     * OnDelayClickListener, which calls singleClick.
     */
    private class OnClickOnceListener extends OnDelayClickListener{

        public OnClickOnceListener(long delayMillis) {
            super(delayMillis);
        }

        @Override
        public void singleClick(View view) {
            switch (view.getId()){
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.ll_mytiwen:
                {
                    // The adapter flag is true only for tab 0, as it is set in initView; the other
                    // two tabs pass false.
                    mAdapter.setMyList(true);
                    setTabTextColor(tv_mytiwen, tv_mytiwen_num);
                    // Each tab sets channel and resets page to 1 before the request, so the new
                    // tab starts at its first page and replaces the rows currently shown.
                    channel = 0;
                    page = 1;
                    getMyAnsWerList();
                }
                    break;
                case R.id.ll_myanswer:
                {
                    mAdapter.setMyList(false);
                    setTabTextColor(tv_myanswer, tv_myanswer_num);
                    channel = 1;
                    page = 1;
                    getMyAnsWerList();
                }
                    break;
                case R.id.ll_mycollection:
                {
                    mAdapter.setMyList(false);
                    setTabTextColor(tv_mycollection, tv_mycollection_num);
                    channel = 2;
                    page = 1;
                    getMyAnsWerList();
                }
                    break;
            }
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * 获取是否开启滑动侧滑关闭模式
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Refresh reloads the header counters as well as page one; load-more only fetches the next
        // page.
        getMyDianZanNumber();
        page = 1;
        getMyAnsWerList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // page is advanced before the request, and onMsg moves it back if the request fails.
        page++;
        getMyAnsWerList();
    }

    /**
     * tab切换显示颜色
     *
     * @param textView
     */
    private void setTabTextColor(TextView textView, TextView tv_num){
        // Resets all six tab labels to color_333, then highlights the chosen pair in blue_common,
        // or in gray in mourning mode.
        tv_mytiwen.setTextColor(getResources().getColor(R.color.color_333));
        tv_mytiwen_num.setTextColor(getResources().getColor(R.color.color_333));
        tv_myanswer.setTextColor(getResources().getColor(R.color.color_333));
        tv_myanswer_num.setTextColor(getResources().getColor(R.color.color_333));
        tv_mycollection.setTextColor(getResources().getColor(R.color.color_333));
        tv_mycollection_num.setTextColor(getResources().getColor(R.color.color_333));
        textView.setTextColor(BaseApplication.isMournModel?getResources().getColor(R.color.gray): getResources().getColor(R.color.blue_common));
        tv_num.setTextColor(BaseApplication.isMournModel?getResources().getColor(R.color.gray): getResources().getColor(R.color.blue_common));
    }

}
