/*
 * Shows a paged goods grid fed by GoodsInfoPresenter. onRefresh and onLoadMore set the page
 * counter, and load asks the presenter for ten goods of that page, with the search text and the
 * category, type and order held in the arguments Bundle. The presenter answers through
 * showGoodsList or error. The page counter is shared state: showGoodsList reads it to choose
 * between replacing and appending, and both callbacks step it back when a later page brings
 * nothing or fails. Subclasses swap the layout through layout().
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.HaimiMallActivity;
import com.galmedex.tr897.haimimall.contract.GoodsInfoContract;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.presenter.GoodsInfoPresenter;
import com.galmedex.tr897.haimimall.ui.adapter.StoreHomeGoodsAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.widget.SearchView;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;

/**
 * A page of goods in two columns, ten at a time, with a search box: the points mall's pages (by
 * sort order), and through StoreHomeFragment one category's goods.
 */
public class IndexMallFragment extends Fragment implements GoodsInfoContract.View, RefreshAndLoadMoreUtils.OnRefreshListener {

    /** Goods of a type ("" all, "normal", "point") in an order ("" default, "1" price rising, "2" falling). */
    public static IndexMallFragment newInstance(String itemType, String orderByType) {
        IndexMallFragment fragment = new IndexMallFragment();
        fragment.setArguments(arguments("", itemType, orderByType));
        return fragment;
    }

    /**
     * Builds the Bundle that load reads back. All three keys are always written, with "" meaning
     * no filter, as newInstance passes for catId.
     */
    static Bundle arguments(String catId, String itemType, String orderByType) {
        Bundle args = new Bundle();
        args.putString("catId", catId);
        args.putString("itemType", itemType);
        args.putString("orderByType", orderByType);
        return args;
    }

    // Bound by IndexMallFragment_ViewBinding (and StoreHomeFragment_ViewBinding, but tv_mine).
    SearchView etSearch;
    AutoLinearLayout llNoData;
    TextView tvEmpty;
    RecyclerView rvGoods;
    SuperRefreshScroll mRefreshLayout;
    ImageView mIvTopBg;
    TextView tv_mine;

    private GoodsInfoPresenter presenter;
    private StoreHomeGoodsAdapter adapter;
    private RefreshAndLoadMoreUtils refreshUtils;
    private EditText etKeyword;
    /**
     * The page last asked for, counted from 1. It moves before each request, so the answer can be
     * matched to it.
     */
    private int page = 1;

    /**
     * Overridden by StoreHomeFragment. Whatever layout is returned must hold every view bound
     * here, except tv_mine, which may be absent.
     */
    protected int layout() {
        return R.layout.fragment_index_mall;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        adapter = new StoreHomeGoodsAdapter(getActivity());
        // The adapter and the grid are both told two columns, so change them together.
        adapter.setShowColumns(2);
        rvGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvGoods.setAdapter(adapter);
        refreshUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshUtils.setOnRefreshListener(this);
        // The text box lives inside the SearchView, and every load reads its text.
        etKeyword = etSearch.findViewById(R.id.et_keyword);
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Either the keyboard's search action or an Enter key restarts from page 1 with the
            // current text. Returning false leaves the key to its default handling as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                onRefresh();
            }
            return false;
        });
        etSearch.findViewById(R.id.tv_search).setOnClickListener(v -> onRefresh());
        // Only layouts that contain tv_mine bind it. The cast assumes the host is
        // HaimiMallActivity.
        if (tv_mine != null) {
            tv_mine.setOnClickListener(v -> ((HaimiMallActivity) getActivity()).showTab(3));
        }
        presenter = new GoodsInfoPresenter();
        presenter.init(this, getActivity());
        onRefresh();
        return view;
    }

    private void load() {
        Bundle args = getArguments();
        presenter.initGoodsList(getActivity(), String.valueOf(page), "10", etKeyword.getText().toString().trim(),
                args.getString("catId"), args.getString("itemType"), args.getString("orderByType"), "", "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        page++;
        load();
    }

    @Override
    public void showGoodsList(GoodsListInfo goodsListInfo) {
        refreshUtils.setRefreshing(false);
        refreshUtils.setLoadMore(false);
        // Both spinners stop before the null check, so they never keep spinning when the answer is
        // null.
        if (goodsListInfo == null) {
            return;
        }
        // Page 1 replaces the whole list and shows the empty view if nothing came back. Later
        // pages append.
        if (page == 1) {
            adapter.setData(goodsListInfo.getMapList());
            llNoData.setVisibility(ObjectUtils.notEmpty(goodsListInfo.getMapList()) ? View.GONE : View.VISIBLE);
            tvEmpty.setText("暂无商品");
        } else if (ObjectUtils.notEmpty(goodsListInfo.getMapList())) {
            adapter.addData(goodsListInfo.getMapList());
        } else {
            // An empty later page undoes the onLoadMore step. For example, at page 3 with nothing
            // returned, page goes back to 2, so the next load-more asks for 3 again.
            page--;
            ToastUtil.showShortToast(getActivity(), "没有更多了");
        }
    }

    @Override
    public void error(String failed) {
        refreshUtils.setRefreshing(false);
        refreshUtils.setLoadMore(false);
        // A failed page 1 stays at 1. A failed later page is stepped back like an empty one, so
        // load-more retries it.
        if (page > 1) {
            page--;
        }
        ToastUtil.showShortToast(getActivity(), failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(getActivity(), failed);
    }

    @Override
    public void loading() {
    }

    @Override
    public void networkError() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void showGoodsDetail(Object o, String errMsg) {
    }
}
