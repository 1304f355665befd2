/*
 * Shows the mall cards in three tabs: unused, used and expired. Each tab has its own
 * pull-to-refresh layout, backed by a string list and a ShangchengCardAdapter. Tapping a tab first
 * hides every list and slider through resetView, then shows the chosen one. The visible slider
 * then serves as the record of which tab is current. Pull-down and push-up handlers reset or
 * advance that tab's page counter and call refreshCard, which fills the list with ten generated
 * numbers per page and stops the layout's indicators. A ten-second background timer also clears
 * the indicators after each pull.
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

public class ShangchengCardActivity extends BaseActivity {


    /**
     * One layout and one list per tab, always in the same order: unused, used, expired.
     */
    private SuperSwipeRefreshLayout super_refresh_weishiyong, super_refresh_yishiyong, super_refresh_yishixiao;
    private RecyclerView weishiyong_list, yishiyong_list, yishixiao_list;
    /**
     * The *_huakuai sliders double as the selected-tab state: the refresh and load-more handlers
     * read their visibility to decide which list to reload.
     */
    private View weishiyong, yishiyong, yishixiao, yishiyong_huakuai, yishixiao_huakuai, goback, weishiyong_huakuai, emptyview;
    private TextView weishiyong_text, yishiyong_text, yishixiao_text;
    /**
     * Each list is handed by reference to the adapter built on it in initView, so refreshCard
     * edits it in place and then notifies that adapter.
     */
    private List<String> shangchengList1, shangchengList2, shangchengList3;
    private ShangchengCardAdapter shangchengadapter1, shangchengadapter2, shangchengadapter3;


    /**
     * These fields are shared by all three layouts. Every setrefresh call replaces them with the
     * views it just inflated, so after initView they refer to the header and footer of the last
     * layout set up, the expired one.
     */
    private TextView textView, footerTextView;  //刷新 (头部 脚部) 的文本
    private ProgressBar progressBar; // 刷新的图标
    private ImageView imageView, footerImageView; // (头部 脚部) 图标
    private ProgressBar footerProgressBar; //加载更多进度条

    /**
     * One page counter per tab, starting at 1; while a counter is 1, refreshCard clears that list
     * before appending.
     */
    private int page_weishiyong = 1, page_yishiyong = 1, page_yishixiao = 1;

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangcheng_card);
        StatusBarUtil.StatusBarLightMode(this, true);
        // initView must run after setContentView, because it looks up every view by id in that
        // layout.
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
        shangchengadapter1 = new ShangchengCardAdapter(shangchengList1, this);
        shangchengadapter2 = new ShangchengCardAdapter(shangchengList2, this);
        shangchengadapter3 = new ShangchengCardAdapter(shangchengList3, this);
        weishiyong_list.setLayoutManager(new LinearLayoutManager(this));
        yishixiao_list.setLayoutManager(new LinearLayoutManager(this));
        yishiyong_list.setLayoutManager(new LinearLayoutManager(this));
        weishiyong_list.setAdapter(shangchengadapter1);
        yishiyong_list.setAdapter(shangchengadapter2);
        yishixiao_list.setAdapter(shangchengadapter3);


        // Each layout gets its own header and footer, and its listeners capture the layout passed
        // in, so they stop that layout's indicators.
        setrefresh(super_refresh_weishiyong);
        setrefresh(super_refresh_yishiyong);
        setrefresh(super_refresh_yishixiao);

        // resetView runs before the switch, so whichever tab was selected before, exactly one
        // list, one slider and one highlighted label remain afterwards.
        final OnDelayClickListener delayClickListener = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                resetView();
                switch (v.getId()) {
                    case R.id.yishixiao:
                        // 已失效
                        yishixiao_huakuai.setVisibility(View.VISIBLE);
                        super_refresh_yishixiao.setVisibility(View.VISIBLE);
                        yishixiao_text.setTextColor(getResources().getColor(R.color.login_blue));
                        break;
                    case R.id.yishiyong:
                        // 已使用
                        yishiyong_huakuai.setVisibility(View.VISIBLE);
                        super_refresh_yishiyong.setVisibility(View.VISIBLE);
                        yishiyong_text.setTextColor(getResources().getColor(R.color.login_blue));
                        break;
                    case R.id.weishiyong:
                        // 未使用
                        weishiyong_huakuai.setVisibility(View.VISIBLE);
                        super_refresh_weishiyong.setVisibility(View.VISIBLE);
                        weishiyong_text.setTextColor(getResources().getColor(R.color.login_blue));
                        break;
                }
            }
        };
        weishiyong.setOnClickListener(delayClickListener);
        yishixiao.setOnClickListener(delayClickListener);
        yishiyong.setOnClickListener(delayClickListener);

        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Loads the first page of all three tabs at once: every page counter is still 1, so each
        // list is cleared and filled with "1" to "10".
        refreshCard(1);
        refreshCard(2);
        refreshCard(3);
    }

    /**
     * Hides all three lists, all sliders and the empty view, and greys every tab label; the click
     * handler then shows only the selected tab again.
     */
    private void resetView() {
        super_refresh_weishiyong.setVisibility(View.GONE);
        super_refresh_yishiyong.setVisibility(View.GONE);
        super_refresh_yishixiao.setVisibility(View.GONE);

        weishiyong_huakuai.setVisibility(View.GONE);
        yishiyong_huakuai.setVisibility(View.GONE);
        yishixiao_huakuai.setVisibility(View.GONE);
        emptyview.setVisibility(View.GONE);
        weishiyong_text.setTextColor(getResources().getColor(R.color.color_666));
        yishiyong_text.setTextColor(getResources().getColor(R.color.color_666));
        yishixiao_text.setTextColor(getResources().getColor(R.color.color_666));
    }


    /**
     * Attaches a header, a footer and the pull and push listeners to one layout, and turns on
     * scrolling the target along with the header.
     */
    private void setrefresh(final SuperSwipeRefreshLayout super_refresh) {
        super_refresh.setHeaderView(createHeaderView());//add headerView
        super_refresh.setFooterView(createFooterView());
        super_refresh.setTargetScrollWithLayout(true);
        super_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            // Starts a fallback timer, switches the header to its refreshing state, then resets
            // the selected tab's page to 1 and reloads it. Since refreshCard runs synchronously,
            // the list is already rebuilt when this returns.
            @Override
            public void onRefresh() {
                //一定要在加载结束后调用上拉加载停止 和 下拉刷新停止

                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // subscribeOn moves this sleep to an io thread, so the UI is not blocked;
                        // after ten seconds the value is delivered on the main thread, which hides
                        // the indicators.
                        SystemClock.sleep(10000);
                        subscriber.onNext("timeout");
                    }
                }).subscribeOn(Schedulers.io())//指定subscribe执行线程
                        .observeOn(AndroidSchedulers.mainThread())//指定subscriber执行线程
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // These lines use the shared header and footer fields described
                                // above, while setLoadMore and setRefreshing act on this handler's
                                // own layout.
                                footerImageView.setVisibility(View.VISIBLE);
                                footerProgressBar.setVisibility(View.GONE);
                                super_refresh.setLoadMore(false);
                                super_refresh.setRefreshing(false);
                                progressBar.setVisibility(View.GONE);


                            }
                        });
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Slider visibility picks the tab, and after any tab click only one slider is
                // visible, so one list is reloaded. Example: with the expired tab on page 3, the
                // page goes back to 1 and the list is cleared and refilled with "1" to "10".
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
                //拉动距离
            }

            @Override
            public void onPullEnable(boolean enable) {
                // enable is true when releasing now would refresh: the label changes and the arrow
                // turns 180 degrees.
                textView.setText(enable ? "松开刷新" : "下拉刷新");
                imageView.setVisibility(View.VISIBLE);
                imageView.setRotation(enable ? 180 : 0);
            }
        });

        super_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            // Uses the same fallback timer as onRefresh, then advances the selected tab's page
            // past 1 so refreshCard appends instead of clearing.
            @Override
            public void onLoadMore() {
                //一定要在加载结束后调用上拉加载停止 和 下拉刷新停止
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        SystemClock.sleep(10000);
                        subscriber.onNext("timeout");
                    }
                }).subscribeOn(Schedulers.io())//指定subscribe执行线程
                        .observeOn(AndroidSchedulers.mainThread())//指定subscriber执行线程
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
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);
                if (weishiyong_huakuai.getVisibility() == View.VISIBLE) {
                    // Example: after the initial load the unused tab holds "1" to "10" at page 1;
                    // this makes it page 2, and refreshCard appends "11" to "20".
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
                //拉动距离
            }

            @Override
            public void onPushEnable(boolean enable) {//上拉加载状态回调
                footerTextView.setText(enable ? "松开加载" : "上拉加载");
                footerImageView.setVisibility(View.VISIBLE);
                // The footer arrow turns the opposite way to the header's: rotation 0 when
                // releasing would load, 180 otherwise.
                footerImageView.setRotation(enable ? 0 : 180);
            }
        });

    }

    //加载更多View
    private View createFooterView() {
        // Inflated without a parent; the shared footer fields are reassigned to this new view,
        // which starts with the arrow shown and the progress bar hidden.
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

    //刷新View
    private View createHeaderView() {
        // Inflated without a parent; the shared header fields are reassigned to this view, which
        // starts in the idle "pull down" state.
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
     * type 1, 2 and 3 select the unused, used and expired list; any other value does nothing. Each
     * case clears the list only when its page counter is 1, appends ten strings counting on from
     * the current size (size 20 gives "21" to "30"), notifies the adapter and stops both
     * indicators of that tab's layout.
     */
    private void refreshCard(int type) {
        switch (type) {
            case 1:
                //加载未使用数据
                if (page_weishiyong == 1) {
                    shangchengList1.clear();
                }
                for (int i = 0; i < 10; i++) {
                    // size() grows with each add, so the value increases by one on every pass.
                    shangchengList1.add(String.valueOf(shangchengList1.size() + 1));
                }
                shangchengadapter1.notifyDataSetChanged();
                super_refresh_weishiyong.setLoadMore(false);
                super_refresh_weishiyong.setRefreshing(false);
                break;
            case 2:
                //加载已使用数据
                if (page_yishiyong == 1) {
                    shangchengList2.clear();
                }
                for (int i = 0; i < 10; i++) {
                    shangchengList2.add(String.valueOf(shangchengList2.size() + 1));
                }
                shangchengadapter2.notifyDataSetChanged();
                super_refresh_yishiyong.setLoadMore(false);
                super_refresh_yishiyong.setRefreshing(false);
                break;
            case 3:
                //加载已失效数据
                if (page_yishixiao == 1) {
                    shangchengList3.clear();
                }
                for (int i = 0; i < 10; i++) {
                    shangchengList3.add(String.valueOf(shangchengList3.size() + 1));
                }
                shangchengadapter3.notifyDataSetChanged();
                super_refresh_yishixiao.setLoadMore(false);
                super_refresh_yishixiao.setRefreshing(false);
                break;
        }
    }

}
