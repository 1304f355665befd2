/*
 * Shows three tabbed card lists, each a RecyclerView inside its own pull-to-refresh layout, and
 * lets the user switch tabs, pull down to reload and push up to load more. initView finds the
 * views, builds the adapters and listeners, then fills all three lists once through refreshCard.
 * The refresh and load-more listeners act only on the tab whose indicator view is visible, since
 * they decide by testing the three indicator visibilities. Each tab keeps a page counter and a
 * backing list. refreshCard clears the list only when the counter is 1 and otherwise appends, and
 * the adapter reads that same list object.
 */
package com.galmedex.tr897.activity.card;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class XianxiadianCardActivity extends BaseActivity {

    private View goback;

    /**
     * One refresh layout per tab; after a tab click only the clicked tab's layout is left visible.
     */
    private SuperSwipeRefreshLayout super_refresh_weishiyong;
    private SuperSwipeRefreshLayout super_refresh_yishiyong;
    private SuperSwipeRefreshLayout super_refresh_yishixiao;

    private RecyclerView weishiyong_list;
    private RecyclerView yishiyong_list;
    private RecyclerView yishixiao_list;

    private View weishiyong;
    private View yishiyong;
    private View yishixiao;

    private TextView weishiyong_text;
    private TextView yishiyong_text;
    private TextView yishixiao_text;

    /**
     * Tab indicators; their visibility also tells the refresh and load-more listeners which tab is
     * active.
     */
    private View weishiyong_huakuai;
    private View yishiyong_huakuai;
    private View yishixiao_huakuai;

    private View emptyview;

    /**
     * Footer views of the refresh layouts; every setrefresh call reassigns these through
     * createFooterView, so after initView they refer to the footer made for the third layout set
     * up.
     */
    private TextView footerTextView;
    private ProgressBar footerProgressBar;
    private ImageView footerImageView;

    /**
     * Header views, reassigned by each createHeaderView call in the same way, so after initView
     * they refer to the header of the last layout passed to setrefresh.
     */
    private TextView textView;
    private ProgressBar progressBar;
    private ImageView imageView;

    /**
     * Backing lists for the three tabs; each adapter keeps a reference to the same list, so
     * entries added here appear once notifyDataSetChanged is called.
     */
    private List<String> shangchengList1;
    private List<String> shangchengList2;
    private List<String> shangchengList3;

    private XianxiadianCardAdapter xianxiaadapter1;
    private XianxiadianCardAdapter xianxiaadapter2;
    private XianxiadianCardAdapter xianxiaadapter3;

    /**
     * Per-tab page counters: 1 makes the next refreshCard call replace the list, any larger value
     * makes it append. Refresh sets a counter back to 1 and load-more increments it.
     */
    private int page_weishiyong = 1;
    private int page_yishiyong = 1;
    private int page_yishixiao = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianxia_card);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        goback = findViewById(R.id.goback);
        super_refresh_weishiyong = findViewById(R.id.super_refresh_weishiyong);
        super_refresh_yishiyong = findViewById(R.id.super_refresh_yishiyong);
        super_refresh_yishixiao = findViewById(R.id.super_refresh_yishixiao);
        weishiyong_list = findViewById(R.id.weishiyong_list);
        yishiyong_list = findViewById(R.id.yishiyong_list);
        yishixiao_list = findViewById(R.id.yishixiao_list);
        weishiyong = findViewById(R.id.weishiyong);
        yishiyong = findViewById(R.id.yishiyong);
        yishixiao = findViewById(R.id.yishixiao);
        weishiyong_text = findViewById(R.id.weishiyong_text);
        yishiyong_text = findViewById(R.id.yishiyong_text);
        yishixiao_text = findViewById(R.id.yishixiao_text);
        weishiyong_huakuai = findViewById(R.id.weishiyong_huakuai);
        yishiyong_huakuai = findViewById(R.id.yishiyong_huakuai);
        yishixiao_huakuai = findViewById(R.id.yishixiao_huakuai);
        emptyview = findViewById(R.id.emptyview);
        shangchengList1 = new ArrayList<>();
        shangchengList2 = new ArrayList<>();
        shangchengList3 = new ArrayList<>();
        xianxiaadapter1 = new XianxiadianCardAdapter(shangchengList1, XianxiadianCardActivity.this);
        xianxiaadapter2 = new XianxiadianCardAdapter(shangchengList2, XianxiadianCardActivity.this);
        xianxiaadapter3 = new XianxiadianCardAdapter(shangchengList3, XianxiadianCardActivity.this);
        weishiyong_list.setLayoutManager(new LinearLayoutManager(this));
        yishixiao_list.setLayoutManager(new LinearLayoutManager(this));
        yishiyong_list.setLayoutManager(new LinearLayoutManager(this));
        weishiyong_list.setAdapter(xianxiaadapter1);
        yishiyong_list.setAdapter(xianxiaadapter2);
        yishixiao_list.setAdapter(xianxiaadapter3);
        setrefresh(super_refresh_weishiyong);
        setrefresh(super_refresh_yishiyong);
        setrefresh(super_refresh_yishixiao);

        // One listener serves all three tabs: resetView hides every list and indicator and greys
        // every label, then the switch shows only the clicked tab's layout and indicator and
        // colours its label.
        View.OnClickListener listener = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                resetView();
                switch (v.getId()) {
                    case R.id.weishiyong:
                        weishiyong_huakuai.setVisibility(View.VISIBLE);
                        super_refresh_weishiyong.setVisibility(View.VISIBLE);
                        weishiyong_text.setTextColor(getResources().getColor(R.color.login_blue));
                        break;
                    case R.id.yishiyong:
                        yishiyong_huakuai.setVisibility(View.VISIBLE);
                        super_refresh_yishiyong.setVisibility(View.VISIBLE);
                        yishiyong_text.setTextColor(getResources().getColor(R.color.login_blue));
                        break;
                    case R.id.yishixiao:
                        yishixiao_huakuai.setVisibility(View.VISIBLE);
                        super_refresh_yishixiao.setVisibility(View.VISIBLE);
                        yishixiao_text.setTextColor(getResources().getColor(R.color.login_blue));
                        break;

                }
            }
        };

        weishiyong.setOnClickListener(listener);
        yishixiao.setOnClickListener(listener);
        yishiyong.setOnClickListener(listener);
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Loads the first page of all three tabs up front; the counters start at 1, so each call
        // fills an empty list with ten entries.
        refreshCard(1);
        refreshCard(2);
        refreshCard(3);
    }

    /**
     * Leaves no tab shown, so a caller must then show exactly one tab; with no indicator visible,
     * refresh and load-more reload no list.
     */
    private void resetView() {
        super_refresh_weishiyong.setVisibility(View.GONE);
        super_refresh_yishiyong.setVisibility(View.GONE);
        super_refresh_yishixiao.setVisibility(View.GONE);
        weishiyong_huakuai.setVisibility(View.GONE);
        yishiyong_huakuai.setVisibility(View.GONE);
        yishixiao_huakuai.setVisibility(View.GONE);

        weishiyong_text.setTextColor(getResources().getColor(R.color.color_666));
        yishiyong_text.setTextColor(getResources().getColor(R.color.color_666));
        yishixiao_text.setTextColor(getResources().getColor(R.color.color_666));
        emptyview.setVisibility(View.GONE);
    }

    /**
     * Gives one refresh layout its header, its footer and its pull and push listeners. The data
     * work in the listeners goes to whichever tab indicator is visible, while the delayed reset
     * acts on this layout.
     */
    private void setrefresh(final SuperSwipeRefreshLayout super_refresh) {
        super_refresh.setHeaderView(createHeaderView());
        super_refresh.setFooterView(createFooterView());
        super_refresh.setTargetScrollWithLayout(true);
        super_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Sleeps ten seconds on an IO thread, then on the main thread restores the footer
                // arrow, clears load-more and refreshing on this layout and hides the header
                // spinner; it fires even though refreshCard below already stops the indicators at
                // once.
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        SystemClock.sleep(10000);
                        subscriber.onNext("timeout");
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                footerImageView.setVisibility(View.VISIBLE);
                                footerProgressBar.setVisibility(View.GONE);
                                super_refresh.setLoadMore(false);
                                super_refresh.setRefreshing(false);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                // Header swaps its arrow for a spinner while the refresh runs.
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                // Only the visible tab is reloaded: its counter goes back to 1 so refreshCard
                // clears the list first, e.g. a tab holding 30 entries drops back to 10.
                if (weishiyong_huakuai.getVisibility() == View.VISIBLE) {
                    page_weishiyong = 1;
                    refreshCard(1);
                }
                if (yishiyong_huakuai.getVisibility() == View.VISIBLE) {
                    page_yishiyong = 1;
                    refreshCard(2);
                }
                if (yishixiao_huakuai.getVisibility() == View.VISIBLE) {
                    page_yishixiao = 1;
                    refreshCard(3);
                }

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // Arrow turns to 180 degrees once the pull is far enough for a release to refresh,
                // and back to 0 otherwise; the text changes to match.
                textView.setText(
                        enable ? "松开刷新" : "下拉刷新"
                );
                imageView.setVisibility(View.VISIBLE);
                imageView.setRotation(enable ? 180 : 0);
            }
        });
        super_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same ten-second delayed reset as the pull-refresh path, started for each
                // load-more.
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        SystemClock.sleep(10000);
                        subscriber.onNext("timeout");
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                footerImageView.setVisibility(View.VISIBLE);
                                footerProgressBar.setVisibility(View.GONE);
                                super_refresh.setLoadMore(false);
                                super_refresh.setRefreshing(false);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                // Footer swaps its arrow for a spinner while loading.
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);
                // Incrementing the visible tab's counter makes refreshCard append instead of
                // clearing: page 1 with 10 entries becomes page 2 with 20.
                if (weishiyong_huakuai.getVisibility() == View.VISIBLE) {
                    page_weishiyong++;
                    refreshCard(1);
                }
                if (yishiyong_huakuai.getVisibility() == View.VISIBLE) {
                    page_yishiyong++;
                    refreshCard(2);
                }
                if (yishixiao_huakuai.getVisibility() == View.VISIBLE) {
                    page_yishixiao++;
                    refreshCard(3);
                }
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {
                footerTextView.setText(
                        enable ? "松开加载" : "上拉加载"
                );
                footerImageView.setVisibility(View.VISIBLE);
                // Footer arrow uses rotations opposite to the header's: 0 when a release will
                // load, 180 otherwise.
                footerImageView.setRotation(enable ? 0 : 180);
            }
        });
    }

    /**
     * Inflates a footer with no parent and stores its spinner, arrow and text in the shared footer
     * fields, starting with the arrow shown and the spinner hidden.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) view.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) view.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) view.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.mipmap.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return view;
    }

    /**
     * Inflates a header with no parent and stores its text, arrow and spinner in the shared header
     * fields, starting with the arrow shown and the spinner hidden.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_view);
        textView = (TextView) view.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) view.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.down_arrow);
        progressBar.setVisibility(View.GONE);
        return view;
    }

    /**
     * Fills one tab's list chosen by type 1, 2 or 3 (other values do nothing), then stops that
     * tab's refresh and load-more indicators. Each call adds ten strings made of the type marker
     * and the list's running size: on an empty list type 1 adds type11 to type110, and the next
     * page adds type111 to type120. The adapter reads that marker to pick the item layout.
     */
    private void refreshCard(int type) {
        switch (type) {
            case 1://未使用
                if (page_weishiyong == 1) {
                    shangchengList1.clear();
                }
                for (int i = 0; i < 10; i++) {
                    shangchengList1.add("type1" + String.valueOf(shangchengList1.size() + 1));
                }
                xianxiaadapter1.notifyDataSetChanged();
                super_refresh_weishiyong.setLoadMore(false);
                super_refresh_weishiyong.setRefreshing(false);
                break;
            case 2://已使用
                if (page_yishiyong == 1) {
                    shangchengList2.clear();
                }
                for (int i = 0; i < 10; i++) {
                    shangchengList2.add("type2" + String.valueOf(shangchengList2.size() + 1));
                }
                xianxiaadapter2.notifyDataSetChanged();
                super_refresh_yishiyong.setLoadMore(false);
                super_refresh_yishiyong.setRefreshing(false);
                break;
            case 3://已失效
                if (page_yishixiao == 1) {
                    shangchengList3.clear();
                }
                for (int i = 0; i < 10; i++) {
                    shangchengList3.add("type3" + String.valueOf(shangchengList3.size() + 1));
                }
                xianxiaadapter3.notifyDataSetChanged();
                super_refresh_yishixiao.setLoadMore(false);
                super_refresh_yishixiao.setRefreshing(false);
                break;
        }
    }


    /**
     * Hands BaseActivity the view with id root_view.
     */
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Returns true for the swipe-back flag that BaseActivity asks for.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
