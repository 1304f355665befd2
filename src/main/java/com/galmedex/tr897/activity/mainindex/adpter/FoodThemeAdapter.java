/*
 * Renders a food theme list in a RecyclerView with several row styles chosen from each bean's
 * typeFlag, and opens FoodDetailActivity with the bean's id when a row is tapped. getItemViewType
 * maps the flag to a layout constant. onCreateViewHolder turns that constant into a layout and
 * holder class, and onBindViewHolder picks its fill code by testing the holder's class. Every
 * bound row loads its first image URL with Glide and falls back to the default icon on failure.
 * The list is held by reference: addData appends in place and setData swaps it, and neither one
 * notifies the RecyclerView.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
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
import com.galmedex.tr897.data.cate.bean.FoodThemeListBean;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.List;

public class FoodThemeAdapter extends RecyclerView.Adapter {

    /**
     * View-type constants returned by getItemViewType and compared in onCreateViewHolder; they
     * only need to be distinct from one another.
     */
    private final int LAYOUT_ITEM_LEFT = 0;
    private final int LAYOUT_ITEM_RIGHT = 1;
    private final int LAYOUT_ITEM_BOTTOM_MORE = 2;
    private final int LAYOUT_ITEM_BACKGROUND = 3;
    private final int LAYOUT_ITEM_TOP = 4;
    private final int LAYOUT_ITEM_BOTTOM_VIDEO = 5;
    private final int LAYOUT_ITEM_THEME = 6;

    private Context context;
    private List<FoodThemeListBean.ListBean> list;
    private LayoutInflater inflater;


    /**
     * Shared by all rows; error() shows icon_default when a load fails, and no placeholder is set
     * while loading.
     */
    private RequestOptions options = new RequestOptions().error(R.drawable.icon_default);

    public FoodThemeAdapter(Context context, List<FoodThemeListBean.ListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    //增量更新刷新用
    public void addData(List<FoodThemeListBean.ListBean> list) {
        // Appends into the current list, which must be non-null and mutable; the caller has to
        // notify the RecyclerView afterwards.
        this.list.addAll(list);
    }

    public void setData(List<FoodThemeListBean.ListBean> list) {
        this.list = list;
    }


    @Override
    public int getItemViewType(int position) {
        // Reads the bean at this position, so the list must already hold it when the RecyclerView
        // asks for the type.
        FoodThemeListBean.ListBean bean = list.get(position);

        // typeFlag 100~105 对应布局类型 0~5，其余按顶部布局处理
        if (100 == bean.getTypeFlag()) {
            return LAYOUT_ITEM_LEFT;
        } else if (101 == bean.getTypeFlag()) {
            return LAYOUT_ITEM_RIGHT;
        } else if (102 == bean.getTypeFlag()) {
            return LAYOUT_ITEM_BOTTOM_MORE;
        } else if (103 == bean.getTypeFlag()) {
            return LAYOUT_ITEM_BACKGROUND;
        } else if (104 == bean.getTypeFlag()) {
            return LAYOUT_ITEM_TOP;
        } else if (105 == bean.getTypeFlag()) {
            return LAYOUT_ITEM_BOTTOM_VIDEO;
        }
        // Any other flag, for example 0 or 106, falls back to the top layout, the same as 104.
        return LAYOUT_ITEM_TOP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;


        // Only the THEME and TOP types get their own layouts; LEFT, RIGHT, BOTTOM_MORE, BACKGROUND
        // and BOTTOM_VIDEO all share the right-hand layout and MyHolderRight. For example,
        // typeFlag 100 gives type 0, which lands in the else branch.
        if (viewType == LAYOUT_ITEM_THEME) {
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_theme, null);
            holder = new MyHolderTheme(view);
        } else if (viewType == LAYOUT_ITEM_TOP) {
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_top, null);
            holder = new MyHolderTop(view);
        } else {
            view = inflater.inflate(R.layout.adapter_meishi_shuangxia_list_item_right, null);
            holder = new MyHolderRight(view);
        }

        // Views are inflated with no parent, so these full-width, wrap-height params replace the
        // lost XML params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodThemeListBean.ListBean bean = list.get(position);


        // Fill code is chosen by holder class, not view type, so every type built on the
        // right-hand layout takes the MyHolderRight branch.
        if (holder instanceof MyHolderTheme) {
            MyHolderTheme myHolder = (MyHolderTheme) holder;
            myHolder.tv_title_item.setText(bean.getTitle());
            // Only the first URL is loaded; a null or empty URL list leaves the ImageView
            // untouched.
            if (bean.getImgUrl() != null && bean.getImgUrl().size() > 0) {
                Glide.with(context).load(bean.getImgUrl().get(0)).apply(options).into(myHolder.iv_image_item);
            }
        } else if (holder instanceof MyHolderTop) {
            MyHolderTop myHolder = (MyHolderTop) holder;
            myHolder.tv_title_item.setText(bean.getTitle());
            myHolder.tv_shop_desc.setText(bean.getShopType());
            myHolder.tv_look_num_item.setText(bean.getLookCount());
            if (bean.getImgUrl() != null && bean.getImgUrl().size() > 0) {
                Glide.with(context).load(bean.getImgUrl().get(0)).apply(options).into(myHolder.iv_image_item);
            }
        } else if (holder instanceof MyHolderRight) {
            MyHolderRight myHolder = (MyHolderRight) holder;
            myHolder.tv_title_item.setText(bean.getTitle());
            myHolder.tv_shop_desc.setText(bean.getShopType());
            myHolder.tv_look_num_item.setText(bean.getLookCount());
            if (bean.getImgUrl() != null && bean.getImgUrl().size() > 0) {
                Glide.with(context).load(bean.getImgUrl().get(0)).apply(options).into(myHolder.iv_image_item);
            }

            myHolder.tv_shop_desc.setText(bean.getShopType());
        }


        // The listener is replaced on every bind, so a recycled row opens the detail for the bean
        // it now displays.
        holder.itemView.setOnClickListener(new OnDelayClickListener(500) {
            @Override
            public void singleClick(View v) {
                //跳转详情页
                Intent intent = new Intent(v.getContext(), FoodDetailActivity.class);
                // The id is sent as a String extra under the key deliciousFoodInfoId.
                intent.putExtra("deliciousFoodInfoId", String.valueOf(bean.getId()));
                v.getContext().startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Holder for the theme layout; binding fills only the title and the image, so tv_miaoshu_item
     * and iv_zhuanti_tag_item keep what the XML gives them.
     */
    class MyHolderTheme extends RecyclerView.ViewHolder {
        private TextView tv_title_item;     // title
        private TextView tv_miaoshu_item;
        private ImageView iv_image_item;
        private ImageView iv_zhuanti_tag_item;

        public MyHolderTheme(View itemView) {
            super(itemView);

            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);
            iv_zhuanti_tag_item = itemView.findViewById(R.id.iv_zhuanti_tag_item);
            tv_miaoshu_item = itemView.findViewById(R.id.tv_miaoshu_item);

        }
    }

    /**
     * Holder for the top layout, which also serves any typeFlag outside 100 to 105; bound with
     * title, shop type, look count and first image.
     */
    class MyHolderTop extends RecyclerView.ViewHolder {
        private TextView tv_title_item;     // title
        private TextView tv_shop_desc;      //    店铺描述
        private TextView tv_look_num_item;      //    浏览数量
        private ImageView iv_image_item;

        public MyHolderTop(View itemView) {
            super(itemView);

            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_shop_desc = itemView.findViewById(R.id.tv_shop_desc);
            tv_look_num_item = itemView.findViewById(R.id.tv_look_num_item);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);

        }
    }

    /**
     * Same fields and ids as MyHolderTop, looked up in the right-hand layout that the remaining
     * view types share.
     */
    class MyHolderRight extends RecyclerView.ViewHolder {
        private TextView tv_title_item;     // title
        private TextView tv_shop_desc;      //    店铺描述
        private TextView tv_look_num_item;      //    浏览数量
        private ImageView iv_image_item;

        public MyHolderRight(View itemView) {
            super(itemView);

            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_shop_desc = itemView.findViewById(R.id.tv_shop_desc);
            tv_look_num_item = itemView.findViewById(R.id.tv_look_num_item);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);

        }
    }

    /**
     * Holds a title plus left and right image-and-description pairs, looked up by id from the item
     * view passed in.
     */
    class MyHolder4 extends RecyclerView.ViewHolder {
        private TextView tv_title_item;     // title
        private TextView tv_left_miaoshu_item;
        private TextView tv_right_miaoshu_item;
        private ImageView iv_left_image_item;
        private ImageView iv_right_image_item;

        public MyHolder4(View itemView) {
            super(itemView);

            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_left_miaoshu_item = itemView.findViewById(R.id.tv_left_miaoshu_item);
            tv_right_miaoshu_item = itemView.findViewById(R.id.tv_right_miaoshu_item);
            iv_left_image_item = itemView.findViewById(R.id.iv_left_image_item);
            iv_right_image_item = itemView.findViewById(R.id.iv_right_image_item);
        }
    }
}
