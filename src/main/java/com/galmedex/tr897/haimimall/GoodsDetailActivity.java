/*
 * Loads one goods item by id through GoodsInfoPresenter and fills the page in showGoodsDetail,
 * which also stores the detail that the collect and buy buttons need later. Collect and buy first
 * go through afterLogin, which parks a one-shot listener on TrafficRadioApplication and then asks
 * UserInfo to check the login. Buy asks AllSkuByItemIdPresenter for the SKUs, and
 * showAllSkuByItemList opens OrderConfirmDialog, whose buy button starts OrderConfirmActivity. All
 * three presenters report back to this activity as their view.
 */
package com.galmedex.tr897.haimimall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myaward.BannerImageHolderView;
import com.galmedex.tr897.haimimall.contract.AllSkuByItemIdContract;
import com.galmedex.tr897.haimimall.contract.GoodsInfoContract;
import com.galmedex.tr897.haimimall.contract.MyInfoContract;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;
import com.galmedex.tr897.haimimall.presenter.AllSkuByItemIdPresenter;
import com.galmedex.tr897.haimimall.presenter.GoodsInfoPresenter;
import com.galmedex.tr897.haimimall.presenter.MyInfoPresenter;
import com.galmedex.tr897.haimimall.ui.activity.AllCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.OrderConfirmActivity;
import com.galmedex.tr897.haimimall.ui.adapter.GoodsDetailCommentAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A goods item of the mall: pictures, price, description and latest reviews; collect it, or pick
 * a SKU and a quantity and go on to the order form. Opened from the goods lists and the router
 * ("/com897/GoodsDetailActivity" with "goods_id").
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsInfoContract.View, AllSkuByItemIdContract.View,
        MyInfoContract.View {

    /**
     * The id goes under "goods_id", the same key onCreate reads, so renaming one key breaks the
     * other.
     */
    public static Intent getCallingIntent(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        return intent;
    }

    // Bound by GoodsDetailActivity_ViewBinding.
    TextView mTvTitle;
    ImageView mIvRight;
    /**
     * Banner pages are picture address strings, built from the detail's images in showGoodsDetail.
     */
    ConvenientBanner<String> mBanner;
    ImageView mIvIsVirtual;
    TextView tvGoodsName;
    TextView mTvGoodsDetailPrice;
    TextView mTvOldDetailPrice;
    BorderTextView mTvDetailType;
    TextView mTvGoodsDetailCount;
    TextView mTvGoodsDetailValidate;
    TextView mTvGoodsDetailSubtitle;
    LinearLayout mLlWebview;
    TextView mTvGoodComments;
    TextView mTvGoodCommentsMore;
    RecyclerView mLvDetailComments;
    TextView mTvDetailHome;
    TextView mTvDetailCollect;
    TextView mTvDetailBuy;
    TextView mTvDetailSale;
    TextView mTvDay;
    TextView mTvHour;
    TextView mTvMin;
    TextView mTvSeconds;
    LinearLayout mLlTimerArea;
    LinearLayout mLlSubmitGoodsDetail;

    /**
     * Read from the intent in onCreate and used by the detail, comments, collect and SKU requests.
     */
    private String goodsId;
    /**
     * Null until showGoodsDetail gets a real detail; the collect and buy clicks check it first,
     * and later callbacks read its item type, picture and buy limit.
     */
    private GoodsInfoDetail detail;
    private GoodsInfoPresenter goodsInfoPresenter;
    private AllSkuByItemIdPresenter allSkuPresenter;
    private MyInfoPresenter myInfoPresenter;
    private GoodsDetailCommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Switches the status bar to the light mode this light page needs.
        StatusBarUtil.StatusBarLightMode(this, true);
        goodsId = getIntent().getStringExtra("goods_id");
        mTvTitle.setText("商品详情");
        mIvRight.setVisibility(View.GONE);
        // The timer area starts hidden.
        mLlTimerArea.setVisibility(View.GONE);
        // Strikes through the market price so it reads as the old price.
        mTvOldDetailPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        commentAdapter = new GoodsDetailCommentAdapter(this);
        mLvDetailComments.setLayoutManager(new LinearLayoutManager(this));
        mLvDetailComments.setAdapter(commentAdapter);
        // Each presenter's init binds this activity as its view, so all three must be set up
        // before the detail request below sends its result back.
        goodsInfoPresenter = new GoodsInfoPresenter();
        goodsInfoPresenter.init(this, this);
        allSkuPresenter = new AllSkuByItemIdPresenter();
        allSkuPresenter.init(this, this);
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.init(this, this);
        // Requests the detail with the stored user's id; the result arrives in showGoodsDetail.
        goodsInfoPresenter.initGoodsDetail(this, String.valueOf(UserInfo.instance(this).load().getId()), goodsId);
    }

    /**
     * Left empty; all setup runs in onCreate after ButterKnife binds the views.
     */
    @Override
    public void initView() {
    }

    /**
     * Hands the base class the layout's root_view.
     */
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Dispatches clicks by view id; an id that is not listed does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail_home:
                Intent home = new Intent(this, HaimiMallActivity.class);
                // CLEAR_TOP together with SINGLE_TOP goes back to a mall screen already in the
                // task instead of stacking a new one, and finish then drops this page.
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(home);
                finish();
                break;
            case R.id.tvGoodCommentsMore:
                startActivity(AllCommentsActivity.getCallingIntent(this, goodsId));
                break;
            case R.id.tv_detail_collect:
                // Does nothing before the detail has loaded or when the item is already collected,
                // so a second tap sends no duplicate request.
                if (detail == null || detail.getIsCollect() == 1) {
                    break;
                }
                // The user id comes from the login callback rather than from onCreate's stored
                // user, so a user who has only just logged in is the one used.
                afterLogin(userInfo -> myInfoPresenter.initSaveCollection(this, goodsId, String.valueOf(userInfo.getId()), detail.getItemType()));
                break;
            case R.id.tv_detail_buy:
                // Buying needs the loaded detail, because the SKU result reads its type, picture
                // and buy limit.
                if (detail != null) {
                    afterLogin(userInfo -> allSkuPresenter.initAllSkuByItemList(this, goodsId));
                }
                break;
            default:
                break;
        }
    }

    /** Runs the step once the user is logged in (the login page opens first when not). */
    private void afterLogin(Step step) {
        // The application has a single listener slot, so a later call replaces a step that is
        // still pending; the listener clears the slot before running its step, so later login
        // events don't repeat it.
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            // When isLogin is false the step is dropped.
            if (isLogin) {
                step.run(userInfo);
            }
        };
        // The listener is set first so that it is in place when this login check reports.
        UserInfo.isSyncLogin(this);
    }

    /**
     * The action deferred until login, given the logged-in user.
     */
    private interface Step {
        void run(UserInfo userInfo);
    }

    /**
     * Receives the presenter's result as an Object; anything other than a GoodsInfoDetail is
     * toasted and leaves the page unfilled.
     */
    @Override
    public void showGoodsDetail(Object o, String id) {
        if (!(o instanceof GoodsInfoDetail)) {
            // Not a detail: the server's message.
            ToastUtil.showShortToast(this, String.valueOf(o));
            return;
        }
        // Kept for the later click handlers and callbacks.
        detail = (GoodsInfoDetail) o;
        List<String> images = new ArrayList<>();
        // Uses the image list when it has entries, else the single default image, else no pages at
        // all; for example, no images and an imageDefaultId of "a.jpg" gives one page.
        if (ObjectUtils.notEmpty(detail.getImages())) {
            images.addAll(detail.getImages());
        } else if (!TextUtils.isEmpty(detail.getImageDefaultId())) {
            images.add(detail.getImageDefaultId());
        }
        // BannerImageHolderView draws each page from its address string.
        mBanner.setPages(BannerImageHolderView::new, images);
        tvGoodsName.setText(detail.getTitle());
        mTvGoodsDetailSubtitle.setText(detail.getSubTitle());
        mTvGoodsDetailPrice.setText(price(detail.getItemType(), detail.getPrice()));
        // The market price is shown without formatting, so "12.5" stays "¥12.5", while the main
        // price goes through price().
        mTvOldDetailPrice.setText("¥" + detail.getMktPrice());
        // Only isVirtual 1 counts as virtual; any other value is treated as physical goods.
        boolean virtual = detail.getIsVirtual() == 1;
        mIvIsVirtual.setVisibility(virtual ? View.VISIBLE : View.GONE);
        mTvDetailType.setText(virtual ? "虚拟商品" : "实物商品");
        mTvGoodsDetailCount.setText("已售" + detail.getSoldQuantity() + "件");
        // The validity line shows only for virtual goods that have a valid time; its text is set
        // in every case, so a null time yields "有效期至：null" behind the hidden view.
        mTvGoodsDetailValidate.setVisibility(virtual && !TextUtils.isEmpty(detail.getValidTime()) ? View.VISIBLE : View.GONE);
        mTvGoodsDetailValidate.setText("有效期至：" + detail.getValidTime());
        // Clears any earlier WebView so that a repeated result doesn't stack a second description.
        mLlWebview.removeAllViews();
        if (!TextUtils.isEmpty(detail.getContent())) {
            WebView webView = new WebView(this);
            // Utils.bigText2Html turns the description into HTML, which a fresh WebView loads with
            // no base URL.
            webView.loadDataWithBaseURL(null, Utils.bigText2Html(detail.getContent()), "text/html", "utf-8", null);
            mLlWebview.addView(webView);
        }
        mTvGoodComments.setText("商品评价(" + detail.getEstimateCount() + ")");
        // A null review list becomes an empty one, so the adapter always gets a list.
        commentAdapter.setData(detail.getShopEstimatesList() == null ? new ArrayList<>() : detail.getShopEstimatesList());
        mTvDetailCollect.setText(detail.getIsCollect() == 1 ? "已收藏" : "收藏");
        // Every sale status except "instock", null included, counts as on sale and shows the buy
        // button; "instock" hides buy and shows the sale notice instead.
        boolean onSale = !"instock".equals(detail.getSaleStatus());
        mTvDetailSale.setVisibility(onSale ? View.GONE : View.VISIBLE);
        mTvDetailBuy.setVisibility(onSale ? View.VISIBLE : View.GONE);
        // Only "normal" items read as buy; every other type reads as redeem.
        mTvDetailBuy.setText("normal".equals(detail.getItemType()) ? "立即购买" : "立即兑换");
    }

    /** Money goods show "¥12.50", points goods "300积分". */
    public static String price(String itemType, String price) {
        // An empty or null price counts as 0; any other text must be a number, or parseDouble
        // throws NumberFormatException.
        double value = TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price);
        // For example, ("normal", "12.5") gives "¥12.50", while ("other", "300.9") gives "300积分",
        // because the int cast drops the fraction.
        return "normal".equals(itemType) ? "¥" + new DecimalFormat("0.00").format(value) : (int) value + "积分";
    }

    @Override
    public void showAllSkuByItemList(AllSkuByItemId allSkuByItemId, String itemId) {
        // No result, or an empty SKU list, shows the out-of-stock toast and opens no dialog.
        if (allSkuByItemId == null || !ObjectUtils.notEmpty(allSkuByItemId.getMapList())) {
            ToastUtil.showShortToast(this, "该商品暂无库存");
            return;
        }
        // The dialog gets the SKUs plus the stored detail's type, picture and buy limit: a
        // buyLimit of 0 sets isRestriction to false, and 3 sets it to true with availableNum 3. On
        // buy, skuInventory arrives as text, and Integer.parseInt throws on anything that is not
        // an integer.
        new OrderConfirmDialog.Builder()
                .context(this)
                .allSkuData(allSkuByItemId.getMapList())
                .itemType(detail.getItemType())
                .imageUrl(detail.getImageDefaultId())
                .availableNum(detail.getBuyLimit())
                .isRestriction(detail.getBuyLimit() > 0)
                .buyButtonClickedListener((userInfo, skuId, skuTitle, skuMoney, skuInventory, skuCount) ->
                        startActivity(OrderConfirmActivity.getCallingIntent(this, detail, skuId, skuTitle, skuMoney,
                                Integer.parseInt(skuInventory), skuCount)))
                .build()
                .show();
    }

    /**
     * Part of the contract; this page ignores goods lists.
     */
    @Override
    public void showGoodsList(GoodsListInfo goodsListInfo) {
    }

    /**
     * No loading indicator is shown here.
     */
    @Override
    public void loading() {
    }

    /**
     * Request errors are shown as a toast.
     */
    @Override
    public void error(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    /**
     * Network errors show nothing on this page.
     */
    @Override
    public void networkError() {
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    /**
     * Marks the stored detail as collected, so a further tap on collect is ignored, and updates
     * the label without reloading the page.
     */
    @Override
    public void showSaveCollection(AddCollect addCollect) {
        detail.setIsCollect(1);
        mTvDetailCollect.setText("已收藏");
        ToastUtil.showShortToast(this, "收藏成功");
    }

    /**
     * The remaining MyInfoContract results are not used on this page.
     */
    @Override
    public void showMyShopEstimate(MyComments myComments) {
    }

    @Override
    public void showCollectionGetAll(MyCollect myCollect) {
    }

    @Override
    public void showShopEstimate(GoodsCommets goodsCommets) {
    }

    @Override
    public void showDeleteMyCollect(DeleteMyCollect deleteMyCollect) {
    }

    @Override
    public void showAddMyShopEstimate(AddComments addComments) {
    }
}
