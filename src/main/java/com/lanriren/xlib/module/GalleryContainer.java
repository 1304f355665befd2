/*
 * Shows a horizontally swiping carousel of program cards built from a JSON string whose "data"
 * member is a list of items. The three-argument constructor stores the JSON and context, then
 * initView inflates the layout and calls initData. initData parses the list, sets a GalleryAdapter
 * on the pager and jumps to the first item whose state is "1"; initView then gives the pager a
 * negative page margin and GalleryTransformer, so side cards shrink and fade around the centred
 * one. GalleryAdapter builds one card per item and routes a tap to a live page through ARouter
 * with the item's id and classification id.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.view.CustomViewpager;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.utils.DisplayUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GalleryContainer extends BaseXView {

    private CustomViewpager viewPager;
    View viewSpace;
    /**
     * Replaced wholesale by the list Gson parses in initData; stays an empty list when parsing
     * never reaches that step.
     */
    List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> listPlayBean = new ArrayList<>();
    GalleryAdapter adapter = null;
    /**
     * Index of the first item whose state is "1"; stays 0 when no item matches or the list is
     * empty.
     */
    int postion = 0;

    public GalleryContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getClickView() {
        return viewPager;
    }

    public GalleryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    /**
     * These three fields are assigned only by the three-argument constructor, so the attribute
     * constructors reach initData with content and context still null.
     */
    IEventSwitch iEventSwitch;
    String content;
    Context context;
    public GalleryContainer(Context context,String content, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.iEventSwitch = iEventSwitch;
        // Assigned before initView because initData, called from there, parses content and passes
        // context to the adapter.
        this.content=content;
        this.context=context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.container_gallery, null);
        // Both lookups use the same id, so viewSpace and viewPager refer to one view and the
        // visibility call below acts on the pager itself.
        viewSpace = view.findViewById(R.id.view_pager_container);
        viewPager = view.findViewById(R.id.view_pager_container);
        viewSpace.setVisibility(VISIBLE);
        // Must run after viewPager is found, since initData sets the pager's adapter and current
        // item.
        initData();
        // A negative margin, scaled by DisplayUtil.getRateWid, pulls neighbouring pages inward so
        // they overlap the edges of the current card.
        viewPager.setPageMargin((int)(-260f* DisplayUtil.getRateWid(context)));
        // Keeps two pages on each side instantiated, so the partly visible neighbours exist for
        // the transformer to scale and fade.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageTransformer(false, new GalleryTransformer());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    private void initData() {
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(content);
            // getString throws when "data" or "classSetup" is absent; the catch below then
            // swallows it and the pager gets no adapter.
            String data=jsonObject.getString("data");
            String classSetup=jsonObject.getString("classSetup");
            if(!android.text.TextUtils.isEmpty(classSetup)){
                ModuleListBean.ComponentDetailsBean.Component0Bean.ClassSetupBean classSetupBean = gson.fromJson(classSetup, ModuleListBean.ComponentDetailsBean.Component0Bean.ClassSetupBean.class);
            }
            if(!android.text.TextUtils.isEmpty(data)){
                Type dataType = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean>>() {
                }.getType();
                listPlayBean = gson.fromJson(data,dataType);
                if (listPlayBean != null) {
                    // Stops at the first match, e.g. states ["0", "1", "1"] give postion 1.
                    for (int i = 0; i < listPlayBean.size(); i++) {
                        if ("1".equals(listPlayBean.get(i).getState())) {
                            postion = i;
                            break;
                        }
                    }
                }
                // The adapter is created only once and receives the list reference parsed just
                // above.
                if (adapter == null) {
                    adapter = new GalleryAdapter(context, listPlayBean);
                    viewPager.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Called after setAdapter so the chosen index refers to an existing page.
                viewPager.setCurrentItem(postion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static nested adapter, so it holds its own list and context instead of reaching into
     * GalleryContainer.
     */
    static class GalleryAdapter extends PagerAdapter {

        List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> mPlayBeans;
        Context context;

        public List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> getData() {
            return mPlayBeans;
        }

        public GalleryAdapter(Context context, List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> listPlayBean) {
            super();
            this.mPlayBeans = listPlayBean;
            this.context = context;
        }


        @Override
        public int getCount() {
            return mPlayBeans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, since that view is the key object.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup viewgroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gallery_container, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
            // Because getCount equals the list size, i is always below size and the modulo leaves
            // it unchanged.
            final ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean mPlayBean = mPlayBeans.get(i % mPlayBeans.size());
            holder.flContenview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes both ids as strings; String.valueOf turns a null object into the text
                    // "null" rather than failing.
                    ARouter.getInstance().build("/com897/LiveActivity")
                            .withString("id",String.valueOf(mPlayBean.getId()))
                            .withString("classificationId", String.valueOf(mPlayBean.getClassificationId()))
                            .navigation();

                }
            });
            // In mourning mode the state icon gets a grayscale color filter before its image is
            // chosen.
            if (BaseApplication.isMournModel) {
                holder.mImvItemGalleryPlayState.setColorFilter(Utils.getGrayMatrixColorFilter());
            }
            // "1" selects the live icon and "0" the waiting icon; any other value, null included,
            // falls through to the back icon.
            if ("1".equals(mPlayBean.getState())) {
                holder.mImvItemGalleryPlayState.setImageResource(R.drawable.icon_main_pro_living);
            } else if ("0".equals(mPlayBean.getState())) {
                holder.mImvItemGalleryPlayState.setImageResource(R.drawable.icon_main_pro_wait);
            } else {
                holder.mImvItemGalleryPlayState.setImageResource(R.drawable.icon_main_pro_back);
            }
            try {
                // Color.parseColor throws IllegalArgumentException on a malformed string; since
                // the subtitle color is parsed first, a bad subtitle color also skips the title
                // color, both keeping the layout defaults.
                if(!TextUtils.isEmpty(mPlayBean.getDataSubTitleColor())){
                    int co = Color.parseColor(mPlayBean.getDataSubTitleColor());
                    holder.mTvItemGalleryContent.setTextColor(co);
                }
                if(!TextUtils.isEmpty(mPlayBean.getDataTitleColor())){
                    int co = Color.parseColor(mPlayBean.getDataTitleColor());
                    holder.mTvItemGalleryTitle.setTextColor(co);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            holder.mTvItemGalleryContent.setText(mPlayBean.getSubTitle());
            holder.mTvItemGalleryTitle.setText(mPlayBean.getTitle());
            GlideUtils.loadPic(context, mPlayBean.getImgUrl(), holder.mIvItemGalleryPlayPic);
            // FIT_XY stretches the picture to the view bounds, ignoring its aspect ratio.
            holder.mIvItemGalleryPlayPic.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.mTvItemGalleryTime.setText(mPlayBean.getDate());
            // A PagerAdapter must add the page to the container itself; the returned view is the
            // key isViewFromObject and destroyItem work with.
            viewgroup.addView(view);
            return view;
        }


        /**
         * Caches the card's child views from item_gallery_container; the pager never hands back
         * old views, so a new holder is built for each page.
         */
        public static class ViewHolder {
            public RoundImageView mIvItemGalleryPlayPic;
            public TextView mTvItemGalleryContent;
            public TextView mTvItemGalleryTime;
            public TextView mTvItemGalleryTitle;
            public FrameLayout flContenview;
            public ImageView mImvItemGalleryPlayState;
            public View rootView;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.flContenview = rootView.findViewById(R.id.fl_contenview);
                this.mImvItemGalleryPlayState = (ImageView) rootView.findViewById(R.id.imv_item_gallery_play_state);
                this.mTvItemGalleryTitle = (TextView) rootView.findViewById(R.id.tv_item_gallery_title);
                this.mTvItemGalleryContent = (TextView) rootView.findViewById(R.id.tv_item_gallery_content);
                this.mTvItemGalleryTime = (TextView) rootView.findViewById(R.id.tv_item_gallery_time);
                this.mIvItemGalleryPlayPic = (RoundImageView) rootView.findViewById(R.id.iv_item_gallery_play_pic);
            }

        }
    }

    /**
     * viewPager 切换动画
     */
    public class GalleryTransformer implements ViewPager.PageTransformer {

        /**
         * Side cards never drop below 80% size or 30% opacity.
         */
        private static final float MIN_SCALE = 0.8f;
        private static final float MIN_ALPHA = 0.3f;

        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page width from centre get the minimum alpha and scale outright.
            if (position < -1 || position > 1) {
                view.setAlpha(MIN_ALPHA);
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                // The else-if condition holds for every position that reaches it, so this branch
                // covers the whole range -1 to 1.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                //缩放比例 0.8-1 已MIN_SCALE为分界点故要减掉
                if (position < 0) { //从左至右
                    // Both branches give 1 - 0.2 * |position|, e.g. position -0.5 or 0.5 scales to
                    // 0.9, shrinking linearly to 0.8 at ±1.
                    float scaleX = 1 + (1 - MIN_SCALE) * position;
                    view.setScaleX(scaleX);
                    view.setScaleY(scaleX);
                } else {//从右至左
                    float scaleX = 1 - (1 - MIN_SCALE) * position;
                    view.setScaleX(scaleX);

                    view.setScaleY(scaleX);
                }
                // scaleFactor is clamped at 0.8, so alpha falls from 1.0 at position 0 to 0.3 at
                // |position| 0.2 and stays there; e.g. position 0.1 gives 0.3 + (0.1 / 0.2) * 0.7
                // = 0.65.
                float alpha = scaleFactor - MIN_SCALE;
                alpha = MIN_ALPHA + (alpha / (1 - MIN_SCALE)) * 0.7f;
                //透明度 0.3-1 已MIN_ALPHA为分界点故要减掉
                view.setAlpha(alpha);
            }
        }
    }
}
