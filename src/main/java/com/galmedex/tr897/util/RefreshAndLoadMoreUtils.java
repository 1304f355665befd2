/*
 * Connects a SuperSwipeRefreshLayout to inflated header and footer views and updates their arrow,
 * text and progress bar from the layout's pull and push callbacks. The constructor builds both
 * views, which fills the view fields every callback uses, and then registers itself as both
 * listeners. When a refresh or load starts, the matching OnRefreshListener method is called. The
 * caller later ends that state with setRefreshing(false) or setLoadMore(false).
 */
package com.galmedex.tr897.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

/**
 * 用于刷新和加载
 */
public class RefreshAndLoadMoreUtils implements SuperSwipeRefreshLayout.OnPushLoadMoreListener, SuperSwipeRefreshLayout.OnPullRefreshListener {
    private SuperSwipeRefreshLayout swipeRefreshLayout;

    //刷新布局部分
    private TextView textView;
    private ImageView imageView;
    private ProgressBar progressBar;

    //加载布局部分
    private TextView footerTextView;
    private ImageView footerImageView;
    private ProgressBar footerProgressBar;

    /**
     * This listener is optional. When it is null, the UI still switches to its busy state but
     * nothing is notified.
     */
    private OnRefreshListener listener;
    public RefreshAndLoadMoreUtils(SuperSwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        initSwipeRefreshLayout();
    }

    /**
     * The header and footer are created before the listeners are registered, because the callbacks
     * dereference the view fields that creation assigns.
     */
    private void initSwipeRefreshLayout(){
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPushLoadMoreListener(this);
        swipeRefreshLayout.setOnPullRefreshListener(this);
    }
    @Override
    public void onRefresh() {
        textView.setText("正在刷新");
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if(listener!=null){
            listener.onRefresh();
        }
    }

    /**
     * 设置是否可以刷新
     * @param lick
     */
    public void setEnabled(boolean lick){
        swipeRefreshLayout.setEnabled(lick);
    }
    @Override
    public void onPullDistance(int distance) {

    }

    /**
     * 设置上拉加载状态
     * @param b
     */
    public void setLoadMore(boolean b){
        // The footer returns to its arrow-and-no-spinner state whatever b is. Its text is not
        // reset, so it keeps "正在加载..." until the next onPushEnable.
        footerImageView.setVisibility(View.VISIBLE);
        footerProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setLoadMore(b);
    }

    /**
     * 设置刷新状态
     * @param b
     */
    public void setRefreshing(boolean b){
        swipeRefreshLayout.setRefreshing(b);
        // Spinner visibility follows b. The arrow is hidden only when refreshing starts, and the
        // next onPullEnable shows it again.
        progressBar.setVisibility(b?View.VISIBLE:View.GONE);
        if (b) {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullEnable(boolean enable) {
        // The flag switches the text, and it turns the down arrow by 180 degrees once releasing
        // would refresh.
        textView.setText(enable ? "松开刷新" : "下拉刷新");
        imageView.setVisibility(View.VISIBLE);
        imageView.setRotation(enable ? 180 : 0);
    }

    @Override
    public void onPushEnable(boolean enable) {
        // The footer uses the opposite rotation to the header: 180 while it is not yet releasable
        // and 0 once it is.
        footerTextView.setText(enable ? "松开加载" : "上拉加载");
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setRotation(enable ? 0 : 180);
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onLoadMore() {
        footerTextView.setText("正在加载...");
        footerImageView.setVisibility(View.GONE);
        footerProgressBar.setVisibility(View.VISIBLE);
        if(listener!=null){
            listener.onLoadMore();
        }
    }

    private View createFooterView() {
        // The view is inflated with a null parent, so the layout root's own layout params are not
        // applied here. The footer fields and their idle state are set before the view is
        // returned.
        View footer = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar=(ProgressBar) footer.findViewById(R.id.footer_pb_view);
        footerImageView=(ImageView) footer.findViewById(R.id.footer_image_view);
        footerTextView=(TextView) footer.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.mipmap.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return footer;
    }

    private View createHeaderView() {
        View header = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        progressBar=(ProgressBar) header.findViewById(R.id.pb_view);
        textView=(TextView) header.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView=(ImageView) header.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.down_arrow);
        progressBar.setVisibility(View.GONE);
        return header;
    }

    public void setOnRefreshListener(OnRefreshListener listener){
        this.listener=listener;
    }

    public interface OnRefreshListener{
        void onRefresh();
        void onLoadMore();
    }
}
