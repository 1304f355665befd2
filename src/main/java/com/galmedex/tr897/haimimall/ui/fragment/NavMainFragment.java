/*
 * Builds the home tab from two sources on each refresh: banner pictures fetched straight from
 * NetUtilCommon into the mygallery row, and the goods list from GoodsInfoPresenter into a grid.
 * The goods field is shared by the grid's inner adapter and showGoodsList. showGoodsList clears it
 * for page 1, appends later pages, then notifies the adapter. The page counter steps forward on
 * load-more and back when a later page is empty or fails. Tapping a cell opens the goods detail
 * for the bean at that same position.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.contract.GoodsInfoContract;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.model.entity.pay_banner.PayBanner;
import com.galmedex.tr897.haimimall.presenter.GoodsInfoPresenter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The mall's home tab: the banner pictures, a search box and the goods grid.
 */
public class NavMainFragment extends Fragment implements GoodsInfoContract.View, RefreshAndLoadMoreUtils.OnRefreshListener {

    // Bound by NavMainFragment_ViewBinding.
    LinearLayout mygallery;
    LinearLayout llLimitBuy;
    AppBarLayout appBarLayout;
    GridView goodListGridview;
    AutoLinearLayout rootView;
    SuperRefreshScroll superRefresh;
    LinearLayout llScore;
    HorizontalScrollView hsScore;
    AutoLinearLayout llScoreLayout;
    EditText etSearch;

    /**
     * Backs both the grid and its click handler by position. Only showGoodsList changes it, and
     * every change is followed by notifyDataSetChanged.
     */
    private final List<GoodsListInfo.MapListBean> goods = new ArrayList<>();
    private GoodsInfoPresenter presenter;
    private RefreshAndLoadMoreUtils refreshUtils;
    private BaseAdapter adapter;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_main, container, false);
        ButterKnife.bind(this, view);
        // The limited-buy and points rows are always hidden in this tab.
        llLimitBuy.setVisibility(View.GONE);
        llScoreLayout.setVisibility(View.GONE);
        adapter = new GoodsGridAdapter();
        goodListGridview.setAdapter(adapter);
        // The position indexes goods, in step with the adapter, to find the id that the detail
        // screen opens.
        goodListGridview.setOnItemClickListener((parent, item, position, id) ->
                startActivity(GoodsDetailActivity.getCallingIntent(getActivity(), goods.get(position).getId())));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action refreshes here; an Enter key event does not, unlike in
            // IndexMallFragment.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
            }
            return false;
        });
        refreshUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshUtils.setOnRefreshListener(this);
        presenter = new GoodsInfoPresenter();
        presenter.init(this, getActivity());
        onRefresh();
        return view;
    }

    /** The banner pictures, in a row. */
    private void loadBanner() {
        NetUtilCommon.getBanner(new HashMap<>(), new OkStringCallback(getActivity()) {
            @Override
            public void onSuccess(String result) {
                PayBanner banner = GsonUtils.parseJson(result, PayBanner.class);
                // Old pictures are removed before the check, so an empty or unparsable answer
                // leaves the row empty rather than stale.
                mygallery.removeAllViews();
                if (banner == null || !ObjectUtils.notEmpty(banner.getList())) {
                    return;
                }
                for (PayBanner.ListBean picture : banner.getList()) {
                    ImageView image = new ImageView(getActivity());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Width 0 with weight 1 splits the row equally; three pictures each take a
                    // third.
                    mygallery.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    GlideUtils.loadPic(getActivity(), picture.getBackGround(), image, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
                }
            }
        });
    }

    private void load() {
        // The keyword is the trimmed search text. The category, type, order and both remaining
        // filters are always empty here.
        presenter.initGoodsList(getActivity(), String.valueOf(page), "10", etSearch.getText().toString().trim(), "", "", "", "", "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The banner is fetched again only on refresh, never on load-more.
        loadBanner();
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
        // Page 1 clears the list before the check, so a null or empty first page shows an empty
        // grid.
        if (page == 1) {
            goods.clear();
        }
        if (goodsListInfo != null && ObjectUtils.notEmpty(goodsListInfo.getMapList())) {
            goods.addAll(goodsListInfo.getMapList());
        } else if (page > 1) {
            page--;
            ToastUtil.showShortToast(getActivity(), "没有更多了");
        }
        // The adapter is notified in every case, including an empty first page, so the grid drops
        // its old cells.
        adapter.notifyDataSetChanged();
    }

    /** A goods cell: picture, title, subtitle and price. */
    private class GoodsGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are reused, so every field below is set on each bind, including both
            // visibility flags.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_store_home_goods_list, parent, false);
            }
            GoodsListInfo.MapListBean bean = goods.get(position);
            GlideUtils.loadNoCirclePic(getActivity(), bean.getImageDefaultId(), convertView.findViewById(R.id.iv_pic),
                    R.mipmap.placeholder_zixun, R.mipmap.placeholder_zixun);
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getSubTitle());
            ((TextView) convertView.findViewById(R.id.tv_price)).setText(
                    GoodsDetailActivity.price(bean.getItemType(), String.valueOf(bean.getPrice())));
            // The market-price view in the shared cell layout is never shown here.
            convertView.findViewById(R.id.tv_mk_price).setVisibility(View.GONE);
            // The flag shows only when saleStatus is exactly "instock"; any other value, including
            // null, hides it.
            convertView.findViewById(R.id.iv_sale_off_flag).setVisibility("instock".equals(bean.getSaleStatus()) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    @Override
    public void error(String failed) {
        refreshUtils.setRefreshing(false);
        refreshUtils.setLoadMore(false);
        // A failed page 1 keeps the page at 1. A failed later page steps back, so the next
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
