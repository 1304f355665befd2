/*
 * Shows a food list in a RecyclerView using three row shapes: theme (album) rows, top-image rows
 * and right-image rows. getItemViewType checks for type "1" first, then typeFlag 100–105, and
 * falls back to LAYOUT_ITEM_TOP. onCreateViewHolder gives the theme and top types their own
 * holders and gives every other type the right-image holder. onBindViewHolder fills in the title,
 * look count, shop type and first image, and each row's click opens the theme, slide-detail or
 * plain-detail screen depending on type and slide.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.FoodDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.FoodDetailSlideActivity;
import com.galmedex.tr897.activity.mainindex.activity.FoodThemeActivity;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.List;

public class CateExplorerAdapter extends RecyclerView.Adapter {

    /**
     * These are the view-type ids. Only LAYOUT_ITEM_THEME and LAYOUT_ITEM_TOP get their own
     * layouts; every other value, LAYOUT_ITEM_LEFT included, is drawn with the right-image layout.
     */
    private final int LAYOUT_ITEM_LEFT = 0;
    private final int LAYOUT_ITEM_RIGHT = 1;
    private final int LAYOUT_ITEM_BOTTOM_MORE = 2;
    private final int LAYOUT_ITEM_BACKGROUND = 3;

    private final int LAYOUT_ITEM_TOP = 4;
    private final int LAYOUT_ITEM_BOTTOM_VIDEO = 5;
    private final int LAYOUT_ITEM_THEME = 6; // 专辑类型

    //加载器
    private RequestOptions options = new RequestOptions().error(R.drawable.icon_default);

    private LayoutInflater inflater;
    private Context context;

    /**
     * The list is the caller's reference and may be null; getItemCount then reports zero rows.
     */
    private List<FoodListBean.DeliciousFoodVOListBean> list;

    public CateExplorerAdapter(Context context, List<FoodListBean.DeliciousFoodVOListBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void addData(List<FoodListBean.DeliciousFoodVOListBean> moreList) {
        // This method does not call notifyDataSetChanged, so the caller has to notify the adapter
        // after appending or the new rows stay hidden.
        this.list.addAll(moreList);
    }

    public void setData(List<FoodListBean.DeliciousFoodVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        FoodListBean.DeliciousFoodVOListBean bean = list.get(position);
        // type "1" wins over typeFlag. For example, type "1" with typeFlag 100 gives
        // LAYOUT_ITEM_THEME (6), not LAYOUT_ITEM_LEFT (0).
        if ("1".equals(bean.getType())){
            return LAYOUT_ITEM_THEME;
        }else if(100==(bean.getTypeFlag())){
            return LAYOUT_ITEM_LEFT;
        }else if(101==(bean.getTypeFlag())){
            return LAYOUT_ITEM_RIGHT;
        }else if(102==(bean.getTypeFlag())){
            return LAYOUT_ITEM_BOTTOM_MORE;
        }else if(103==(bean.getTypeFlag())){
            return LAYOUT_ITEM_BACKGROUND;
        }else if(104==(bean.getTypeFlag())){
            return LAYOUT_ITEM_TOP;
        }else if(105==(bean.getTypeFlag())){
            return LAYOUT_ITEM_BOTTOM_VIDEO;
        }
        // Any other typeFlag, for example 0 or 106, is drawn as a top-image row.
        return LAYOUT_ITEM_TOP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if(viewType == LAYOUT_ITEM_THEME){
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_theme,null);
            holder = new MyHolderTheme(view);
        }else if(viewType == LAYOUT_ITEM_TOP){
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_top, null);
            holder = new MyHolderTop(view);
        }else if(viewType == LAYOUT_ITEM_LEFT){
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_right,null);
            holder = new MyHolderRight(view);
        }else{
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_right,null);
            holder = new MyHolderRight(view);
        }
        // The row was inflated without a parent, so its XML root params were dropped. Width is set
        // here to MATCH_PARENT and height to WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        if (view!=null){
            view.setLayoutParams(layoutParams);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FoodListBean.DeliciousFoodVOListBean bean = list.get(i);
        if(holder instanceof MyHolderTheme){
            MyHolderTheme holderTheme = (MyHolderTheme) holder;
            holderTheme.tv_miaoshu_item.setText(bean.getTitle());
            // Only the first image URL is used. When the list is null or empty the view is
            // cleared, so a recycled holder does not keep the previous item's picture.
            if(bean.getImgUrl()!=null&&bean.getImgUrl().size()>0){
                Glide.with(context)
                        .load(bean.getImgUrl().get(0))
                        .apply(options)
                        .into(holderTheme.iv_image_item);
            }else{
                Glide.with(context).clear(holderTheme.iv_image_item);
            }

        }else if(holder instanceof MyHolderTop){
            MyHolderTop holderTop = (MyHolderTop) holder;
            holderTop.tv_title_item.setText(bean.getTitle());
            holderTop.tv_shop_desc.setText(bean.getShopType());
            // TextUtils.isEmpty treats both null and "" as empty, so either one shows 0 viewers.
            if (TextUtils.isEmpty(bean.getLookCount())){
                holderTop.tv_look_num_item.setText("0人看过");
            }else{
                holderTop.tv_look_num_item.setText(bean.getLookCount()+"人看过");
            }

            if(bean.getImgUrl()!=null&&bean.getImgUrl().size()>0){
                Glide.with(context)
                        .load(bean.getImgUrl().get(0))
                        .apply(options)
                        .into(holderTop.iv_image_item);
            }else{
                Glide.with(context).clear(holderTop.iv_image_item);
            }

        }else if(holder instanceof  MyHolderRight){
            MyHolderRight holderRight = (MyHolderRight) holder;
            holderRight.tv_title_item.setText(bean.getTitle());
            // Unlike the top holder, the right-image holder writes the look count without an empty
            // check.
            holderRight.tv_look_num_item.setText(bean.getLookCount()+"人看过");
            holderRight.tv_shop_desc.setText(bean.getShopType());

            if(bean.getImgUrl()!=null&&bean.getImgUrl().size()>0){
                Glide.with(context)
                        .load(bean.getImgUrl().get(0))
                        .apply(options)
                        .into(holderRight.iv_image_item);
            }else{
                Glide.with(context).clear(holderRight.iv_image_item);
            }

            holderRight.tv_shop_desc.setText(bean.getShopType());

        }

        holder.itemView.setOnClickListener(new OnDelayClickListener(500) {
            @Override
            public void singleClick(View v) {
                // The branches are checked in order. Type "1" opens the theme screen even if slide
                // is also "1"; otherwise slide "1" opens the slide detail, and anything else opens
                // the plain detail screen.
                if ("1".equals(bean.getType())){
                    Intent intent = new Intent(v.getContext(), FoodThemeActivity.class);
                    intent.putExtra("deliciousFoodSpecialConfigId",String.valueOf(bean.getId()));
                    intent.putExtra("title",bean.getTitle());
                    // picUrl is added only when the item has at least one image, so the theme
                    // screen may receive no picUrl extra.
                    if(bean.getImgUrl()!=null&&bean.getImgUrl().size()>0){
                        intent.putExtra("picUrl",bean.getImgUrl().get(0));
                    }
                    v.getContext().startActivity(intent);
                }else if("1".equals(bean.getSlide())){
                    Intent intent = new Intent(v.getContext(), FoodDetailSlideActivity.class);
                    intent.putExtra("deliciousFoodInfoId",String.valueOf(bean.getId()));
                    v.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), FoodDetailActivity.class);
                    // The id goes out as a String under deliciousFoodInfoId, the same key the
                    // slide branch uses.
                    intent.putExtra("deliciousFoodInfoId",String.valueOf(bean.getId()));
                    v.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null!=list?list.size():0;
    }

    /**
     * MyHolderRight and MyHolderTop look up identical ids, so they differ only in the layout each
     * is inflated with.
     */
    class MyHolderRight extends RecyclerView.ViewHolder {
        private TextView tv_title_item;
        private ImageView iv_image_item;
        private TextView tv_look_num_item;
        private TextView tv_shop_desc;
        public MyHolderRight(View itemView) {
            super(itemView);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);
            tv_look_num_item = itemView.findViewById(R.id.tv_look_num_item);
            tv_shop_desc = itemView.findViewById(R.id.tv_shop_desc);
        }
    }

    class MyHolderTop extends RecyclerView.ViewHolder {
        private TextView tv_title_item;
        private ImageView iv_image_item;
        private TextView tv_look_num_item;
        private TextView tv_shop_desc;
        public MyHolderTop(View itemView) {
            super(itemView);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);
            tv_look_num_item = itemView.findViewById(R.id.tv_look_num_item);
            tv_shop_desc = itemView.findViewById(R.id.tv_shop_desc);
        }
    }

    /**
     * A theme row holds only an image and a description, which onBindViewHolder fills from the
     * title and the first image URL.
     */
    class MyHolderTheme extends RecyclerView.ViewHolder {
        private ImageView iv_image_item;
        private TextView tv_miaoshu_item;
        public MyHolderTheme(View itemView) {
            super(itemView);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);
            tv_miaoshu_item = itemView.findViewById(R.id.tv_miaoshu_item);
        }
    }

}
