/*
 * Lists the circle's topics twenty at a time through CircleHelper, inside a SmartScrollView that
 * reports when the content reaches its bottom. Swipe-refresh resets page to 1, and reaching the
 * bottom moves to the next page while page is below totalPage; both then call getTopics. The
 * callback replaces the adapter's rows for page 1 and appends them otherwise, and every success
 * refreshes totalPage from the response. A tapped topic becomes the activity's RESULT_OK result
 * under the "topic" extra, and the activity finishes.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.galmedex.tr897.activity.mainindex.adpter.HmCircleTopicListAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.TopicInfoList;

import java.util.HashMap;
import java.util.Map;

/**
 * The circle's topics, paged as the list scrolls to its end; a tap hands the topic back to the
 * screen that asked for one.
 */
public class HmCircleTopicListFragment extends Fragment {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshView;
    @BindView(R.id.smartScrollView)
    SmartScrollView smartScrollView;
    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;

    private Unbinder unbinder;
    private HmCircleTopicListAdapter adapter;
    private int page = 1;
    /**
     * Starts at 1, so no load-more is tried until a response has reported the real page count.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hm_circle_topic_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new HmCircleTopicListAdapter(getContext());
        adapter.setOnItemClickListener(topic -> {
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("topic", topic));
            requireActivity().finish();
        });
        rv_topic.setLayoutManager(new LinearLayoutManager(getContext()));
        // The outer SmartScrollView does the scrolling and the bottom detection, so the
        // RecyclerView's own nested scrolling is turned off.
        rv_topic.setNestedScrollingEnabled(false);
        rv_topic.setAdapter(adapter);
        swipeRefreshView.setOnRefreshListener(() -> {
            page = 1;
            getTopics();
        });
        smartScrollView.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // For example, with totalPage 3 and page 3, reaching the bottom sends no request.
                if (page < totalPage) {
                    page++;
                    getTopics();
                }
            }

            @Override
            public void onScrolledToTop() {
            }
        });
        getTopics();
        return view;
    }

    private void getTopics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        CircleHelper.getTopicInfoList(map, new DataSource.CallTypeBack<TopicInfoList>() {
            @Override
            public void onMsg(int code, String msg) {
                // Undoes the page step of a failed load-more, so the same page is asked for again
                // the next time the list reaches its bottom.
                if (page > 1) {
                    page--;
                }
                // ButterKnife's unbind nulls the bound fields, so a callback that arrives after
                // onDestroyView stops here.
                if (swipeRefreshView == null) return;
                swipeRefreshView.setRefreshing(false);
                ToastUtil.showShortToast(getContext(), msg);
            }

            @Override
            public void onSuccess(TopicInfoList data) {
                // A null body also returns here, leaving the rows as they were.
                if (swipeRefreshView == null || data == null) return;
                swipeRefreshView.setRefreshing(false);
                // Stored before the rows are applied, so the next bottom check compares against
                // the latest page count.
                totalPage = data.totalPage;
                if (page == 1) {
                    adapter.setData(data.mapList);
                } else {
                    adapter.addData(data.mapList);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
