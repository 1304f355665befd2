/*
 * Builds a horizontal gallery of video cards from a JSON string passed at construction. initView
 * inflates the layout. initData then parses the string's "data" array into beans, hands them to
 * GalleryAdapter and scrolls to the first item whose state is "1". Only after that are the
 * negative page margin, the offscreen limit and GalleryTransformer applied. GalleryAdapter
 * inflates one card per bean and fills in its state icon, texts, colours and image, and a tap
 * opens the live page through ARouter. GalleryTransformer shrinks and fades pages by their
 * distance from the centre, so the centred card stands out from its neighbours.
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

/**
 * 首页滚动的视频列表
 */
public class IndexGalleryContainer extends BaseXView {
    private CustomViewpager viewPager;
    /**
     * Cards parsed from the "data" array; the same list instance is handed to GalleryAdapter when
     * the adapter is first created.
     */
    List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> listPlayBean = new ArrayList<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean>();
    GalleryAdapter adapter = null;
    View viewSpace;
    /**
     * Index the pager opens on: the first card whose state is "1", else 0.
     */
    int postion = 0;
    BaseXView.IEventSwitch iEventSwitch;
    String content;
    /**
     * Kept in a field because initView and initData read the field, not their parameter, for the
     * page-margin scale and the adapter.
     */
    Context context;

    /**
     * Fields are assigned before initView, since initData parses content and builds the adapter
     * from the stored context.
     */
    public IndexGalleryContainer(Context context, String content, BaseXView.IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.iEventSwitch = iEventSwitch;
        this.content = content;
        this.context = context;
        initView(context);
    }

    public IndexGalleryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public IndexGalleryContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getClickView() {
        return viewPager;
    }


    /**
     * Inflates the pager layout without a parent, so full-width, wrap-height params are set on it
     * before it is added to this view.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.index_container_gallery, null);
        // Both lookups use the same id, so viewSpace is the pager itself seen as a plain View.
        viewSpace = view.findViewById(R.id.view_pager_container);
        viewPager = (CustomViewpager) view.findViewById(R.id.view_pager_container);
        viewSpace.setVisibility(View.VISIBLE);
        // Data is loaded before the margin and transformer are set, so the setCurrentItem call
        // inside initData runs first.
        initData();
        // A negative page margin of 260 units, scaled by the screen-width rate, pulls neighbouring
        // pages under the current one so that their edges show on both sides.
        viewPager.setPageMargin(Integer.valueOf(-(int) (260 * DisplayUtil.getRateWid(this.context))));
        // Keeps two pages alive on each side, so the overlapped neighbours exist and can be styled
        // by the transformer.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageTransformer(false, new GalleryTransformer());

        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    /**
     * Reads "data" and "classSetup" from content. A missing key makes getString throw, and the
     * catch below then skips everything, leaving the pager without an adapter.
     */
    private void initData() {
        Gson gson = new Gson();
        try {
            ModuleListBean.ComponentDetailsBean.Component0Bean.ClassSetupBean setup;
            JSONObject object = new JSONObject(content);
            String data = object.getString("data");
            String classSetup = object.getString("classSetup");
            if (!TextUtils.isEmpty(classSetup)) {
                setup = gson.fromJson(classSetup, ModuleListBean.ComponentDetailsBean.Component0Bean.ClassSetupBean.class);
            }

            if (!TextUtils.isEmpty(data)) {
                Type userType = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean>>() {
                }.getType();
                listPlayBean = gson.fromJson(data, userType);
                // Example: states "0","2","1","1" give postion 2; with no "1" in the list it stays
                // 0.
                if (listPlayBean != null)
                    for (int i = 0; i < listPlayBean.size(); i++) {
                        if ("1".equals(listPlayBean.get(i).getState())) {
                            postion = i;
                            break;
                        }

                    }
                // The adapter is made once; later runs only notify it.
                if (adapter == null) {
                    adapter = new GalleryAdapter(context, listPlayBean);
                    viewPager.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                viewPager.setCurrentItem(postion);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a card view for each page when the pager asks for it and removes it from the
     * container when the pager destroys that page; card views are not recycled.
     */
    static class GalleryAdapter extends PagerAdapter {
        List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> mPlayBeans;
        Context context;

        public GalleryAdapter(Context context, List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> data) {
            this.mPlayBeans = data;
            this.context = context;
        }

        public List<ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean> getData() {
            return mPlayBeans;
        }

        @Override
        public int getCount() {
            return mPlayBeans.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View subView = LayoutInflater.from(context).inflate(R.layout.item_gallery_container, null);
            ViewHolder holder = new ViewHolder(subView);                        //item对象
            subView.setTag(holder);


            // The page count equals the list size, so position is always below it and the modulo
            // returns it unchanged.
            final ModuleListBean.ComponentDetailsBean.Component0Bean.DataBean mPlayBean = mPlayBeans.get(position % mPlayBeans.size());
            holder.flContenview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the live page, passing the bean's id and classification id as strings.
                    ARouter.getInstance().build("/com897/LiveActivity").withString("id", String.valueOf(mPlayBean.getId())).withString("classificationId", String.valueOf(mPlayBean.getClassificationId())).navigation();
                }
            });
            if (BaseApplication.isMournModel) {
                // When BaseApplication.isMournModel is set, the state icon gets a gray colour
                // filter, which stays in place when the icon resource is set below.
                holder.mImvItemGalleryPlayState.setColorFilter(Utils.getGrayMatrixColorFilter());
            }
            // State "1" shows the living icon and "0" the waiting icon; anything else, null
            // included, shows the back icon.
            if ("1".equals(mPlayBean.getState())) {
                holder.mImvItemGalleryPlayState.setImageResource(R.drawable.icon_main_pro_living);
            } else if ("0".equals(mPlayBean.getState())) {
                holder.mImvItemGalleryPlayState.setImageResource(R.drawable.icon_main_pro_wait);
            } else {
                holder.mImvItemGalleryPlayState.setImageResource(R.drawable.icon_main_pro_back);
            }
            //标题，简介


            try {
                // Both colours are parsed in one try block, so an unparsable subtitle colour
                // throws before the title colour is read, and the title keeps its layout colour
                // too.
                if (!TextUtils.isEmpty(mPlayBean.getDataSubTitleColor())) {
                    int color = Color.parseColor(mPlayBean.getDataSubTitleColor());
                    holder.mTvItemGalleryContent.setTextColor(color);
                }
                if (!TextUtils.isEmpty(mPlayBean.getDataTitleColor())) {
                    int color = Color.parseColor(mPlayBean.getDataTitleColor());
                    holder.mTvItemGalleryTitle.setTextColor(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            holder.mTvItemGalleryContent.setText(mPlayBean.getSubTitle());
            holder.mTvItemGalleryTitle.setText(mPlayBean.getTitle());

            GlideUtils.loadPic(context, mPlayBean.getImgUrl(), holder.mIvItemGalleryPlayPic);
            holder.mIvItemGalleryPlayPic.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.mTvItemGalleryTime.setText(mPlayBean.getDate());
            container.addView(subView);
            return subView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the card view itself as the page key, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        public static class ViewHolder {
            public View rootView;
            public RoundImageView mIvItemGalleryPlayPic;
            public ImageView mImvItemGalleryPlayState;
            public TextView mTvItemGalleryTime;
            public TextView mTvItemGalleryContent, mTvItemGalleryTitle;
            public FrameLayout flContenview;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.flContenview = (FrameLayout) rootView.findViewById(R.id.fl_contenview);
                this.mImvItemGalleryPlayState = (ImageView) rootView.findViewById(R.id.imv_item_gallery_play_state);
                this.mTvItemGalleryTitle = (TextView) rootView.findViewById(R.id.tv_item_gallery_title);
                this.mTvItemGalleryContent = (TextView) rootView.findViewById(R.id.tv_item_gallery_content);
                this.mTvItemGalleryTime = (TextView) rootView.findViewById(R.id.tv_item_gallery_time);
                this.mIvItemGalleryPlayPic = (RoundImageView) rootView.findViewById(R.id.iv_item_gallery_play_pic);
            }

        }
    }

    /**
     * position is the page's offset from the centred page in page widths: 0 is centred, -1 is one
     * page to the left and 1 is one page to the right.
     */
    public class GalleryTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.8f;
        private static final float MIN_ALPHA = 0.3f;

        @Override
        public void transformPage(View page, float position) {

            // Pages more than one page away get the floor values, which match what the formulas
            // below give at exactly ±1.
            if (position < -1 || position > 1) {
                page.setAlpha(MIN_ALPHA);
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) // [-1,1]
            {
                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Scale falls linearly by 0.2 per page of offset: position -0.5 gives 1 - 0.5 *
                // 0.2 = 0.9, and ±1 gives 0.8.
                if (position < 0) {
                    page.setScaleX(1 + position * (1 - MIN_SCALE));//(1+position) * (1 - MIN_SCALE) + MIN_SCALE
                    page.setScaleY(1 + position * (1 - MIN_SCALE));
                } else {
                    // Alpha, set after both branches, fades faster than scale. scaleFactor reaches
                    // its 0.8 floor at |position| 0.2, so position 0.1 gives 0.3 + (0.1 / 0.2) *
                    // 0.7 = 0.65, and any |position| of 0.2 or more gives 0.3.
                    page.setScaleX(1 - position * (1 - MIN_SCALE));
                    page.setScaleY(1 - position * (1 - MIN_SCALE));
                }


                // Fade the page relative to its size.
                page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE)
                        / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            }
        }
    }
}
