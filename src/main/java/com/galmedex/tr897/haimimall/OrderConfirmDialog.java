/*
 * Shows a bottom-sheet picker for one goods item's SKUs and reports the chosen SKU and quantity
 * once the user is logged in. Builder collects the inputs, and the private constructor rejects
 * incomplete ones, so build() must succeed before show() is called. show() inflates the layout and
 * adds one selectable tag per SKU. It wires plus and minus buttons that keep mSelectedCount within
 * stock and, when restricted, within the purchase limit. Its final step clicks the first tag,
 * which fills the selection fields the buy button reads. The click handlers share
 * mCurrentPosition, mGoodsInventory and the mSku/mGoods fields. Buying dismisses the sheet,
 * installs a one-shot login hook on TrafficRadioApplication and asks UserInfo to sync login. The
 * hook then forwards the selection to the listener.
 */
package com.galmedex.tr897.haimimall;

import android.app.Activity;
import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderConfirmDialog {
    private Context mContext;
    private List<AllSkuByItemId.MapListBean> mAllSkuData;
    private String mItemType;
    private String mImageUrl;
    /**
     * The per-purchase limit. It is only consulted when isRestriction is true, yet Builder still
     * requires it to be set.
     */
    private int mAvailableNum;
    private int mSelectedCount;
    /**
     * Stock of the selected SKU, computed as store minus freez. Tag clicks set it, and the plus
     * handler recomputes it only when there is no restriction.
     */
    private int mGoodsInventory;
    private int mCurrentPosition = 0;
    private String mSkuId;
    private String mGoodsSkuTitle;
    private String mGoodsMoney;
    /**
     * Holds the same store-minus-freez value as mGoodsInventory. It is kept separately because the
     * listener receives it as a string.
     */
    private int mGoodsTotalInventory;
    private boolean isRestriction;
    private OnBuyButtonClickedListener mBuyButtonClickedListener;

    /**
     * Throws IllegalArgumentException when the SKU list is null or empty, the item type or image
     * URL is empty, the context is null, or availableNum was left at its -1 default. The listener
     * and isRestriction are optional.
     */
    private OrderConfirmDialog(Builder builder) {
        if (builder.mAllSkuData == null || builder.mAllSkuData.isEmpty() || TextUtils.isEmpty(builder.mItemType)
                || builder.mContext == null || TextUtils.isEmpty(builder.mImageUrl) || builder.mAvailableNum == -1)
            throw new IllegalArgumentException("缺少一项属性");
        this.mAllSkuData = builder.mAllSkuData;
        this.mItemType = builder.mItemType;
        this.mContext = builder.mContext;
        this.mImageUrl = builder.mImageUrl;
        this.mAvailableNum = builder.mAvailableNum;
        this.isRestriction = builder.isRestriction;
        this.mBuyButtonClickedListener = builder.mBuyClickedListener;
    }

    public void show() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_sku_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // The sheet's container, the view with id design_bottom_sheet, is made transparent so only
        // the inflated layout's own background shows.
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        dialog.show();

        TextView tvGoodsDetailBuy = view.findViewById(R.id.tv_goods_detail_buy);
        TextView tvSku = view.findViewById(R.id.tv_sku);
        TextView tvTotalSkuPrice = view.findViewById(R.id.tv_total_sku_price);
        TextView tvOldSkuPrice = view.findViewById(R.id.tv_old_sku_price);
        TextView tvSkuGoodsModel = view.findViewById(R.id.tv_sku_goods_model);
        TextView tvSkuBuyCountValue = view.findViewById(R.id.tv_sku_buy_count_value);
        LinearLayout llSku = view.findViewById(R.id.ll_sku);
        ImageView ivGoodsDetailClose = view.findViewById(R.id.iv_goods_detail_close);
        ImageView ivSkuGoods = view.findViewById(R.id.iv_sku_goods);
        ImageView ivSkuBugAdd = view.findViewById(R.id.iv_sku_buy_add);
        ImageView ivSkuBuyReduce = view.findViewById(R.id.iv_sku_buy_reduce);
        // The header reflects the first SKU, matching the tag that is auto-selected at the end of
        // show(). An empty title hides both the label and the selected-model text.
        if (!TextUtils.isEmpty(mAllSkuData.get(0).getTitle())) {
            tvSkuGoodsModel.setText(String.format("已选“%s”", mAllSkuData.get(0).getTitle()));
            tvSku.setVisibility(View.VISIBLE);
            tvSkuGoodsModel.setVisibility(View.VISIBLE);
        } else {
            tvSku.setVisibility(View.GONE);
            tvSkuGoodsModel.setVisibility(View.GONE);
        }
        // The "normal" type shows money formatted to two decimals, so "12.5" becomes "¥ 12.50".
        // Any other type is shown as points truncated to an int, so "99.9" becomes "99积分". An
        // empty price leaves the points text unset.
        if ("normal".equals(mItemType)) {
            tvGoodsDetailBuy.setText("立即购买");
            tvTotalSkuPrice.setText("¥ " + new DecimalFormat("0.00").format(Double.valueOf(mAllSkuData.get(0).getPrice())));
        } else {
            tvGoodsDetailBuy.setText("立即兑换");
            if (!TextUtils.isEmpty(mAllSkuData.get(0).getPrice())) {
                int moneyPrice = Double.valueOf(mAllSkuData.get(0).getPrice()).intValue();
                tvTotalSkuPrice.setText(String.format("%d积分", moneyPrice));
            }
        }
        tvGoodsDetailBuy.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The hook clears itself before doing anything else, so it fires at most once. A
            // failed login returns without calling the listener.
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) return;
                if (mBuyButtonClickedListener != null) {
                    mBuyButtonClickedListener.onBuyButtonClicked(userInfo, mSkuId, mGoodsSkuTitle
                            , mGoodsMoney, String.valueOf(mGoodsTotalInventory), mSelectedCount);
                }
            };
            // The cast requires the dialog to have been built with an Activity context, otherwise
            // a ClassCastException is thrown.
            UserInfo.isSyncLogin((Activity) mContext);
        });
        ivGoodsDetailClose.setOnClickListener(v -> dialog.dismiss());
        GlideUtils.loadPic(mContext, mImageUrl, ivSkuGoods);
        // The count restarts at 1 on every show(), whatever the previous dialog held.
        mSelectedCount = 1;
        // The count is raised first, checked, and rolled back if it goes too high. Without a
        // restriction, the limit is the current SKU's store minus freez. For example, with store 5
        // and freez 2 the limit is 3, so tapping at 3 shows the stock toast and the count stays at
        // 3. With a restriction, the limit is the lower of the stock saved at the last tag click
        // and mAvailableNum. For example, with stock 10 and a limit of 2, tapping at 2 shows the
        // over-limit toast.
        ivSkuBugAdd.setOnClickListener(v -> {
            mSelectedCount++;
            if (!isRestriction) {
                mGoodsInventory = mAllSkuData.get(mCurrentPosition).getStore() - mAllSkuData.get(mCurrentPosition).getFreez();
                if ((mSelectedCount) > mGoodsInventory) {
                    ivSkuBugAdd.setImageResource(R.drawable.icon_add_disable);
                    ToastUtil.showShortToast(mContext, "库存不足");
                    --mSelectedCount;
                } else {
                    ivSkuBugAdd.setImageResource(R.drawable.icon_add);
                    tvSkuBuyCountValue.setText(mSelectedCount + "");
                    ivSkuBuyReduce.setImageResource(R.drawable.icon_reduce);
                }
            } else {
                /*限购*/
                if (mGoodsInventory < mAvailableNum) {
                    if (mSelectedCount > mGoodsInventory) {
                        ivSkuBugAdd.setImageResource(R.drawable.icon_add_disable);
                        ToastUtil.showShortToast(mContext, "库存不足");
                        --mSelectedCount;
                    } else {
                        ivSkuBugAdd.setImageResource(R.drawable.icon_add);
                        tvSkuBuyCountValue.setText(mSelectedCount + "");
                    }
                } else {
                    if (mSelectedCount > mAvailableNum) {
                        ivSkuBugAdd.setImageResource(R.drawable.icon_add_disable);
                        ToastUtil.showShortToast(mContext, "超出限购数量");
                        --mSelectedCount;
                    } else {
                        ivSkuBugAdd.setImageResource(R.drawable.icon_add);
                        tvSkuBuyCountValue.setText(mSelectedCount + "");
                    }
                }
            }
        });
        // The count is lowered first and reset to 1 if it drops below 1, so it never shows zero.
        ivSkuBuyReduce.setOnClickListener(v -> {
            --mSelectedCount;
            if (mSelectedCount < 1) {
                ivSkuBuyReduce.setImageResource(R.drawable.icon_reduce_disable);
                ToastUtil.showShortToast(mContext, "数量不能为零");
                mSelectedCount = 1;
            } else {
                ivSkuBuyReduce.setImageResource(R.drawable.icon_reduce);
                tvSkuBuyCountValue.setText(mSelectedCount + "");
            }
        });
        tvOldSkuPrice.setText("¥" + mAllSkuData.get(0).getMktPrice());
        // Each tag's index is stored as its view tag and parsed back on click. That index selects
        // both the SKU and the array entry to highlight.
        final TextView viewTags[] = new TextView[mAllSkuData.size()];
        final int size = mAllSkuData.size();
        for (int i = 0; i < size; i++) {
            View view2 = View.inflate(mContext, R.layout.item_sku_content, null);
            final TextView textView = view2.findViewById(R.id.tv_sku_content);
            viewTags[i] = textView;
            viewTags[i].setTag(i);
            textView.setText(mAllSkuData.get(i).getTitle());
            llSku.addView(view2);
            // Every tag is first reset to the unselected colors, then the tapped tag is
            // highlighted. The prices, the chosen SKU fields and the stock are updated, and the
            // count is clamped to the new SKU's limit.
            textView.setOnClickListener(v -> {
                for (int j = 0; j < size; j++) {
                    viewTags[j].setTextColor(mContext.getResources().getColor(R.color.color_999));
                    viewTags[j].setBackgroundColor(mContext.getResources().getColor(R.color.searchdivisionLine));
                }
                int position = Integer.parseInt(v.getTag().toString());
                viewTags[position].setTextColor(mContext.getResources().getColor(R.color.white));
                viewTags[position].setBackgroundColor(mContext.getResources().getColor(R.color.live_comment_tv));
                tvSkuGoodsModel.setText(String.format("已选“%s”", mAllSkuData.get(position).getTitle()));
                if ("normal".equals(mItemType)) {
                    String skuPrice = mAllSkuData.get(position).getPrice();
                    tvTotalSkuPrice.setText("¥ " + new DecimalFormat("0.00").format(Double.valueOf(skuPrice)));
                } else {
                    if (!TextUtils.isEmpty(mAllSkuData.get(position).getPrice())) {
                        String moneyPrice = Double.valueOf(mAllSkuData.get(position).getPrice()).intValue() + "";
                        tvTotalSkuPrice.setText(String.format("%s积分", moneyPrice));
                    }
                }
                tvOldSkuPrice.setText("¥ " + mAllSkuData.get(position).getMktPrice());
                mSkuId = String.valueOf(mAllSkuData.get(position).getId());
                mGoodsSkuTitle = String.valueOf(mAllSkuData.get(position).getTitle());
                mGoodsMoney = String.valueOf(mAllSkuData.get(position).getPrice());
                mGoodsTotalInventory = mAllSkuData.get(position).getStore() - mAllSkuData.get(position).getFreez();
                mGoodsInventory = mAllSkuData.get(position).getStore() - mAllSkuData.get(position).getFreez();
                mCurrentPosition = position;
                // Example: with a count of 5, new stock of 3 and a restriction limit of 2, the
                // count becomes 2. With stock 0, the lower bound of 1 still gives a count of 1.
                int countLimit = isRestriction ? Math.min(mGoodsInventory, mAvailableNum) : mGoodsInventory;
                mSelectedCount = Math.max(1, Math.min(mSelectedCount, countLimit));
                tvSkuBuyCountValue.setText(mSelectedCount + "");
            });
        }
        // Selects the first tag, as the title shown at the top says: highlighted, and its SKU is
        // what the buy button passes on until another tag is tapped.
        viewTags[0].performClick();
    }

    /**
     * Each setter returns the builder for chaining. availableNum must be called even for
     * unrestricted items, because -1 marks it as unset and the constructor rejects that.
     */
    public static class Builder {
        private List<AllSkuByItemId.MapListBean> mAllSkuData;
        private String mItemType;
        private Context mContext;
        private String mImageUrl;
        private int mAvailableNum = -1;
        private boolean isRestriction;
        private OnBuyButtonClickedListener mBuyClickedListener;


        public Builder allSkuData(List<AllSkuByItemId.MapListBean> data) {
            this.mAllSkuData = data;
            return this;
        }

        public Builder itemType(String type) {
            this.mItemType = type;
            return this;
        }

        public Builder context(Context context) {
            this.mContext = context;
            return this;
        }


        public Builder imageUrl(String imageUrl) {
            this.mImageUrl = imageUrl;
            return this;
        }

        public Builder availableNum(int availableNum) {
            this.mAvailableNum = availableNum;
            return this;
        }

        public Builder isRestriction(boolean isRestriction){
            this.isRestriction = isRestriction;
            return this;
        }

        public Builder buyButtonClickedListener(OnBuyButtonClickedListener listener) {
            this.mBuyClickedListener = listener;
            return this;
        }

        public OrderConfirmDialog build() {
            return new OrderConfirmDialog(this);
        }
    }

    /**
     * Receives the logged-in user, the selected SKU's id, title and price as strings, its store
     * minus freez as a string, and the chosen count.
     */
    public interface OnBuyButtonClickedListener {
        void onBuyButtonClicked(UserInfo userInfo, String skuId, String skuGoodsTitle,
                                String skuGoodsMoney, String skuGoodsInventory, int skuCount);
    }
}
