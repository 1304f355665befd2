/*
 * Groups static RecyclerView view holders. Each one looks up its child views once in its
 * constructor and then fills them from a NewsBean in a bind method; the single-item layouts also
 * accept a CardBean. Container holders give an inner RecyclerView its own adapter and layout
 * manager at construction, and on every bind they pass the bean's cardModelContentList to that
 * adapter. The banner holders instead build a new NewBannerAdapter on every bind. Taps go to
 * IntentUtil.rhCardJump with a jump bean built from the tapped bean, except the hot-news arrow,
 * which navigates to a fixed ARouter path. A holder is reused for different items, so binds that
 * toggle visibility or listeners set both states each time.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.net.model.NewsBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.widget.banner.BannerViewPager;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace. Every holder is a static nested class, so none of them keeps a
 * reference to an outer CommonVH instance and each can be created on its own by an adapter.
 */
public class CommonVH {


    /**
     * Turns the bean's card list into marquee pages that hold two headlines each. Each headline
     * gets a colored tag chosen by its jumpType, and tapping it opens that card. The arrow beside
     * the marquee navigates to a fixed route, whatever the bound data is.
     */
    public static class VHHotNews extends RecyclerView.ViewHolder {
        UPMarqueeView textSwitchView;
        /**
         * Belongs to the holder and is reused across binds. It is cleared at the start of every
         * bind and refilled with freshly inflated pages before it is passed to the marquee.
         */
        private final List<View> subViewsList = new ArrayList<>();
        AutoLinearLayout ll_root;
        TextView tv_date;
        ImageView iv_road_arrow;
        ImageView imvCommit;
        public VHHotNews(@NonNull View itemView) {
            super(itemView);
            textSwitchView = (UPMarqueeView) itemView.findViewById(R.id.umv_main_news_road_info);
            ll_root = itemView.findViewById(R.id.ll_root);
            tv_date = itemView.findViewById(R.id.tv_date);
            // The date text is set once, when the holder is built. bind never touches it, so the
            // date shown is the one computed at construction time.
            tv_date.setText(DateFormatUtil.getTodayMMdd());
            iv_road_arrow =  itemView.findViewById(R.id.iv_road_arrow);
            imvCommit =  itemView.findViewById(R.id.imv_road_commit);

            // This listener is built with the argument 300, while the other listeners in this file
            // use the no-argument constructor. The work happens in singleClick, which builds the
            // route path and navigates to it with ARouter.
            iv_road_arrow.setOnClickListener(new OnDelayClickListener(300) {
                @Override
                public void singleClick(View v) {
                    ARouter.getInstance()
                            .build("/com897/RoadBobaoActivity")
                            .navigation();
                }
            });
        }
        private NewsBean bean;
        public void bind(NewsBean bean) {
            this.bean = bean;
            // Without this clear, the pages from the previously bound bean would stay in the list,
            // and the marquee would show old and new headlines together.
            subViewsList.clear();
            List<CardBean> dataList = bean.cardModelContentList;
            // Computes the ceiling of size divided by two, which is the number of two-headline
            // pages. For example, 5 cards give 5/2 + 1 = 3 pages, 4 cards give 2 pages, and an
            // empty list gives 0 pages, so no page is inflated.
            int count = dataList.size()%2 == 0 ? dataList.size()/2 : dataList.size()/2 + 1;

            for (int i = 0; i <count ; i++) {
                // Each page is inflated from scratch on every bind and without a parent, so the
                // root layout parameters of the inflated layout are not applied here. The views
                // are only sized when the marquee attaches them.
                View view = LayoutInflater.from(textSwitchView.getContext()).inflate(R.layout.item_new_toutiao_layout, null);
                TextView tv_title1 = view.findViewById(R.id.tv_title_1);
                TextView tv_title2 = view.findViewById(R.id.tv_title_2);
                TextView tv_tag1 = view.findViewById(R.id.tv_tag_1);
                TextView tv_tag2 = view.findViewById(R.id.tv_tag_2);
                AutoLinearLayout ll_1 = view.findViewById(R.id.ll_toutiao_1);
                AutoLinearLayout ll_2 = view.findViewById(R.id.ll_toutiao_2);

                // Page i shows the cards at indexes 2i and 2i+1. With 5 cards, the pages cover
                // indexes (0,1), (2,3) and (4). Only the last page of an odd-sized list lacks a
                // second card.
                int index = 2*i;
                setData(ll_1,tv_tag1,tv_title1, dataList.get(index));
                index = index+1;
                // When there is no second card, the second slot is hidden. It is never filled with
                // stale data, because the page was just inflated.
                if (index < dataList.size()){
                    setData(ll_2,tv_tag2,tv_title2, dataList.get(index));
                }else
                    ll_2.setVisibility(View.GONE);

                subViewsList.add(view);
            }
            // setViews receives only the pages built by this bind call.
            textSwitchView.setViews(subViewsList);

        }
        /**
         * Fills one headline slot: it sets the tag style and text, sets the title from
         * contentTitle, and sets a tap handler on the slot container. The jumpType comparisons
         * call equals on the literals, so a null jumpType does not throw and simply falls into the
         * else branch.
         */
        public void setData(View view,TextView tv_tag,TextView tv_title,CardBean dataBean){
            String content="";
            // Only the two exact jumpType values listed here get the blue text color, the matching
            // background and the first label string. Every other value, including null or empty,
            // gets the orange style and the second label.
            if ("roadModule".equals(dataBean.jumpType) || "roadDetail".equals(dataBean.jumpType)){
                tv_tag.setTextColor(0xFF48BAF2);
                tv_tag.setBackgroundResource(R.drawable.bg_new_toutiao_lukuang);
                content = "路况";
            }else {
                tv_tag.setTextColor(0xFFEC681A);
                tv_tag.setBackgroundResource(R.drawable.bg_new_toutiao_zixun);
                content = "快讯";
            }
            tv_tag.setText(content);
            tv_title.setText(dataBean.contentTitle);
            // The listener captures this slot's own dataBean. Since every page is freshly
            // inflated, no listener survives from an earlier bind. The jump bean is built at tap
            // time.
            view.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(dataBean));
                }
            });
        }
    }

    /**
     * Displays a titled vertical list of cards, with a "more" area that is clickable only when the
     * bean carries a real jumpType.
     */
    public static class VHColumn extends RecyclerView.ViewHolder {
        AutoLinearLayout llMore;
        TextView tvTitle, tvMore;
        RecyclerView rvList;
        IndexNewsCardAdapter cardAdapter;
        public VHColumn(@NonNull View itemView) {
            super(itemView);
            llMore = itemView.findViewById(R.id.ll_more);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMore = itemView.findViewById(R.id.tv_more);
            rvList = itemView.findViewById(R.id.rv_list);
            // The adapter and layout manager are created once per holder. Later binds only swap
            // the adapter's list through setList.
            cardAdapter = new IndexNewsCardAdapter(itemView.getContext());
            rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvList.setAdapter(cardAdapter);
            // Nested scrolling is turned off, so this inner list does not take part in nested
            // scroll handling and scroll gestures go to the outer list.
            rvList.setNestedScrollingEnabled(false);
        }

        public void bind(NewsBean bean) {
            // A jumpType of "none", the literal text "null", null or empty all count as having no
            // target. In that case the "more" label is hidden and the listener is removed.
            // Removing it matters because a reused holder could otherwise keep the listener from
            // an earlier bean.
            if ("none".equals(bean.jumpType) || "null".equals(bean.jumpType)
                    || TextUtils.isEmpty(bean.jumpType)
            ) {
                tvMore.setVisibility(View.GONE);
                llMore.setOnClickListener(null);
            } else {
                tvMore.setVisibility(View.VISIBLE);
                // The listener captures this bind's bean. Each bind that has a target replaces the
                // listener, so a tap always uses the bean that is currently bound.
                llMore.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(bean));
                    }
                });
            }

            tvTitle.setText(bean.newsTitle);
            cardAdapter.setList(bean.cardModelContentList);
        }
    }

    /**
     * Works like VHColumn but lays the cards out in a two-column grid through its own shop
     * adapter.
     */
    public static class VHShop extends RecyclerView.ViewHolder {
        AutoLinearLayout llMore;
        TextView tvTitle, tvMore;
        RecyclerView rvList;
        IndexShopAdapter shopAdapter;
        public VHShop(@NonNull View itemView) {
            super(itemView);
            llMore = itemView.findViewById(R.id.ll_more);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMore = itemView.findViewById(R.id.tv_more);
            rvList = itemView.findViewById(R.id.rv_list);
            shopAdapter = new IndexShopAdapter(itemView.getContext());
            // The span count of 2 puts cards side by side. Card 0 and card 1 share the first row,
            // card 2 and card 3 share the second row, and so on.
            rvList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            rvList.setAdapter(shopAdapter);
            rvList.setNestedScrollingEnabled(false);
        }

        public void bind(NewsBean bean) {
            // Uses the same no-target rule as VHColumn: "none", "null", null or empty hides the
            // "more" label and clears the listener.
            if ("none".equals(bean.jumpType) || "null".equals(bean.jumpType)
                    || TextUtils.isEmpty(bean.jumpType)
            ) {
                tvMore.setVisibility(View.GONE);
                llMore.setOnClickListener(null);
            } else {
                tvMore.setVisibility(View.VISIBLE);
                llMore.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(bean));
                    }
                });
            }

            tvTitle.setText(bean.newsTitle);
            shopAdapter.setList(bean.cardModelContentList);
        }
    }

    /**
     * Splits the card list across two three-column grids. The first three cards go to the top grid
     * and every card after that goes to the bottom grid, each grid with its own adapter.
     */
    public static class VHFMCard extends RecyclerView.ViewHolder {
        IndexFMTopAdapter topAdapter;
        IndexFMBottomAdapter bottomAdapter;
        RecyclerView rvTop, rvBottom;
        public VHFMCard(@NonNull View itemView) {
            super(itemView);

            rvTop = itemView.findViewById(R.id.rv_top);
            rvBottom = itemView.findViewById(R.id.rv_bottom);

            topAdapter = new IndexFMTopAdapter(itemView.getContext());
            bottomAdapter = new IndexFMBottomAdapter(itemView.getContext());

            rvTop.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            rvTop.setAdapter(topAdapter);
            rvTop.setNestedScrollingEnabled(false);

            rvBottom.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            rvBottom.setAdapter(bottomAdapter);
            rvBottom.setNestedScrollingEnabled(false);
        }

        /**
         * There are three cases. With a null or empty list both grids are hidden. With one to
         * three cards only the top grid shows. With more than three cards the list is split
         * between the two grids.
         */
        public void bind(NewsBean bean) {

            if (bean.cardModelContentList != null && bean.cardModelContentList.size() > 0) {
                if (bean.cardModelContentList.size() > 3) {
                    rvTop.setVisibility(View.VISIBLE);
                    rvBottom.setVisibility(View.VISIBLE);

                    // With 7 cards, the top grid gets indexes 0 to 2 and the bottom grid gets
                    // indexes 3 to 6. subList returns views backed by the bean's list rather than
                    // copies, so each adapter holds a window onto that same list.
                    topAdapter.setList(bean.cardModelContentList.subList(0, 3));
                    bottomAdapter.setList(bean.cardModelContentList.subList(3, bean.cardModelContentList.size()));
                } else {
                    rvTop.setVisibility(View.VISIBLE);
                    // With exactly three cards or fewer, the whole list goes to the top grid. The
                    // bottom grid is hidden, but it is not given a new list, so its adapter keeps
                    // whatever list it last had.
                    rvBottom.setVisibility(View.GONE);
                    topAdapter.setList(bean.cardModelContentList);
                }
            } else {
                // Neither adapter is updated in this case. The grids are only hidden, so showing
                // them again relies on a later bind passing new lists.
                rvTop.setVisibility(View.GONE);
                rvBottom.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows the cards in a horizontal row and scrolls so that the first card whose state equals 1
     * is in view.
     */
    public static class VHHost extends RecyclerView.ViewHolder {
        RHHostAdapter programAdapter;
        RecyclerView rvList;

        public VHHost(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);

            programAdapter = new RHHostAdapter(itemView.getContext());
            rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvList.setAdapter(programAdapter);
            rvList.setNestedScrollingEnabled(false);
        }

        public void bind(NewsBean bean) {
            // This holder passes the list through refresh, not setList, and then reads the same
            // list below. A null list would fail at the size call in the loop that follows.
            programAdapter.refresh(bean.cardModelContentList);

            // Searches for the first card whose state is 1. For states [0, 0, 1, 1] the index is
            // 2. When no card has state 1, or the list is empty, the index stays 0 and the row
            // scrolls to the start.
            int index = 0;
            for (int i = 0; i < bean.cardModelContentList.size(); i++) {
                if (bean.cardModelContentList.get(i).state == 1) {
                    index = i;
                    break;
                }
            }

            // scrollToPosition only brings that position into view. It does not necessarily align
            // the card to the left edge.
            rvList.scrollToPosition(index);
        }
    }

    /**
     * Shows the card list in a three-column grid. bind only hands the list to the adapter that was
     * created in the constructor.
     */
    public static class VHCircleThree extends RecyclerView.ViewHolder {
        RecyclerView rvList;
        RHCircleThreeAdapter programAdapter;
        public VHCircleThree(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
            programAdapter = new RHCircleThreeAdapter(itemView.getContext());
            rvList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            rvList.setAdapter(programAdapter);
            rvList.setNestedScrollingEnabled(false);
        }

        public void bind(NewsBean bean) {
            programAdapter.setList(bean.cardModelContentList);
        }
    }

    /**
     * Shows a titled horizontal strip of cards under a header. The header is visible, and opens
     * the bean's target when tapped, only if jumpType names a target.
     */
    public static class VHShortVideo extends RecyclerView.ViewHolder {
        public AutoLinearLayout rlRoot;
        public TextView tvMore;
        public View lineUp,lineDown;
        public View rootOpen;
        public RecyclerView svList;
        public TextView tvTitle;
        RHShortVideoAdapter shortVideoAdapter;

        public VHShortVideo(@NonNull View itemView) {
            super(itemView);
            rlRoot= itemView.findViewById(R.id.ll_root_layout);
            tvMore = itemView.findViewById(R.id.tv_more);
            lineUp= itemView.findViewById(R.id.view_line_up);
            lineDown= itemView.findViewById(R.id.view_line_down);
            rootOpen= itemView.findViewById(R.id.root_card_head);
            svList= itemView.findViewById(R.id.sv_list);
            tvTitle= itemView.findViewById(R.id.txt_card_name);
            svList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            svList.setNestedScrollingEnabled(false);
            shortVideoAdapter = new RHShortVideoAdapter(itemView.getContext());
            svList.setAdapter(shortVideoAdapter);
        }

        public void bind(final NewsBean bean) {
            tvTitle.setText(bean.newsTitle);
            shortVideoAdapter.refresh(bean.cardModelContentList);
            // Unlike VHColumn, only empty or "none" hide the header here. The literal text "null"
            // counts as a target in this holder.
            if (!TextUtils.isEmpty(bean.jumpType)
                    && !"none".equals(bean.jumpType)
            ) {
                rootOpen.setVisibility(View.VISIBLE);
            } else {
                rootOpen.setVisibility(View.GONE);
            }

            // The listener is attached on every bind, even when the header is hidden. A view that
            // is GONE does not receive taps, so visibility alone decides whether a tap is
            // possible.
            rootOpen.setOnClickListener(view -> IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(bean)));
        }
    }

    /**
     * Shows a title above a horizontal row of card images. The adapter is created once in the
     * constructor and receives the card list on each bind.
     */
    public static class VHFivePic extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rvList;
        RHFiveImgAdapter programAdapter;
        public VHFivePic(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvList = itemView.findViewById(R.id.rv_list);
            programAdapter = new RHFiveImgAdapter(itemView.getContext());
            rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvList.setAdapter(programAdapter);
            rvList.setNestedScrollingEnabled(false);
        }

        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);
            programAdapter.setList(bean.cardModelContentList);
        }
    }

    /**
     * Shows the card list in a three-column grid, with no title. The adapter is created once and
     * receives the list on each bind.
     */
    public static class VHThreePic extends RecyclerView.ViewHolder {
        RecyclerView rvList;
        RHThreeAdapter programAdapter;
        public VHThreePic(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
            programAdapter = new RHThreeAdapter(itemView.getContext());
            rvList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            rvList.setAdapter(programAdapter);
            rvList.setNestedScrollingEnabled(false);
        }

        public void bind(NewsBean bean) {
            programAdapter.setList(bean.cardModelContentList);
        }
    }

    /**
     * Shows a titled horizontal row of cards with a top-right "more" area. That area is shown
     * whenever jumpType is neither empty nor "none".
     */
    public static class VHProgram extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMore;
        RecyclerView rvList;
        AutoLinearLayout llMore;
        AutoLinearLayout llTitle;
        RHProgramAdapter programAdapter;
        public VHProgram(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMore=itemView.findViewById(R.id.tv_right_top_label);
            rvList=itemView.findViewById(R.id.recycleview);
            llMore=itemView.findViewById(R.id.ll_right_top);
            llTitle=itemView.findViewById(R.id.ll_title);
            programAdapter = new RHProgramAdapter(itemView.getContext());
            rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvList.setNestedScrollingEnabled(false);
            rvList.setAdapter(programAdapter);
        }

        public void bind(final NewsBean bean) {
            // The title row is set visible on every bind.
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.newsTitle);

            // Only empty or "none" hide the "more" area here. The literal text "null" is treated
            // as a target, as in VHShortVideo.
            if (TextUtils.isEmpty(bean.jumpType)
             || "none".equals(bean.jumpType)
            ) {
                llMore.setVisibility(View.GONE);
            } else {
                llMore.setVisibility(View.VISIBLE);
            }

            // The listener is set on every bind, whatever the visibility. It is replaced each
            // time, so it always uses the current bean.
            llMore.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(bean));
                }
            });
            programAdapter.setList(bean.cardModelContentList);
        }
    }

    /**
     * Binds a banner with a title view. The card list, the banner pager, the indicator container
     * and the title view all go to a NewBannerAdapter.
     */
    public static class VHSpecial extends RecyclerView.ViewHolder {
        TextView tvTitle;
        BannerViewPager banner;
        LinearLayout llIndicator;
        NewBannerAdapter bannerHomeAdapter;

        public VHSpecial(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            banner = itemView.findViewById(R.id.banner);
            llIndicator = itemView.findViewById(R.id.indicator);
        }

        public void bind(NewsBean bean) {
            // A new NewBannerAdapter is constructed on every bind and replaces the one held in the
            // field. Nothing here releases or detaches the previous adapter.
            bannerHomeAdapter = new NewBannerAdapter(banner,
                    bean.cardModelContentList,
                    llIndicator,
                    tvTitle);
            // The click callback receives the position and the tapped item. Only the item is used:
            // a jump bean is built from it and passed to IntentUtil.rhCardJump.
            bannerHomeAdapter.addOnClickListener((position, item) -> IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(item)));
        }
    }

    /**
     * Has the same structure as VHSpecial: a banner, an indicator and a title view handed to a new
     * NewBannerAdapter on every bind.
     */
    public static class VHBannerTitle extends RecyclerView.ViewHolder {
        BannerViewPager banner;
        LinearLayout llIndicator;
        NewBannerAdapter bannerHomeAdapter;
        TextView title;

        public VHBannerTitle(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            llIndicator = itemView.findViewById(R.id.indicator);
            title = itemView.findViewById(R.id.tv_title);
        }

        public void bind(NewsBean bean) {
            bannerHomeAdapter = new NewBannerAdapter(banner,
                    bean.cardModelContentList,
                    llIndicator,
                    title);
            bannerHomeAdapter.addOnClickListener((position, item) -> IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(item)));
        }
    }

    /**
     * Binds a banner with an indicator but no title. null is passed where the title view would go.
     */
    public static class VHBannerAD extends RecyclerView.ViewHolder {
        BannerViewPager banner;
        LinearLayout llIndicator;
        NewBannerAdapter bannerHomeAdapter;

        public VHBannerAD(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            llIndicator = itemView.findViewById(R.id.indicator);
        }

        public void bind(NewsBean bean) {
            bannerHomeAdapter = new NewBannerAdapter(banner,
                    bean.cardModelContentList,
                    llIndicator,
                    null);
            bannerHomeAdapter.addOnClickListener((position, item) -> IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(item)));
        }
    }

    /**
     * Does the same as VHBannerAD, but with its own layout: the same banner and indicator ids, and
     * null for the title.
     */
    public static class VHBannerBig extends RecyclerView.ViewHolder {
        BannerViewPager banner;
        LinearLayout llIndicator;
        NewBannerAdapter bannerHomeAdapter;

        public VHBannerBig(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            llIndicator = itemView.findViewById(R.id.indicator);
        }

        public void bind(NewsBean bean) {
            bannerHomeAdapter = new NewBannerAdapter(banner,
                    bean.cardModelContentList,
                    llIndicator,
                    null);
            bannerHomeAdapter.addOnClickListener((position, item) -> IntentUtil.rhCardJump(itemView.getContext(), RHJumpBean.getJumpBean(item)));
        }
    }


    /**
     * Shows one title and one cover. bind is overloaded: a NewsBean supplies newsTitle and
     * coverPicture, while a CardBean supplies contentTitle and imgUrl. Both use icon_default as
     * the fallback image.
     */
    public static class VHLong2 extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RoundImageView ivCover;

        ImageView ivClose;
        public VHLong2(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivClose = itemView.findViewById(R.id.iv_close);
            // The close icon is hidden once at construction. No bind method in this holder shows
            // it again.
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);
            GlideUtils.loadPic(itemView.getContext(), bean.coverPicture, ivCover, R.drawable.icon_default);
        }

        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);
            GlideUtils.loadPic(itemView.getContext(), bean.imgUrl, ivCover, R.drawable.icon_default);
        }
    }

    /**
     * Has the same fields and behavior as VHLong2: a title and a single cover, filled from either
     * bean type, with the close icon hidden.
     */
    public static class VHLong extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RoundImageView ivCover;

        ImageView ivClose;
        public VHLong(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);
            GlideUtils.loadPic(itemView.getContext(), bean.coverPicture, ivCover, R.drawable.icon_default);
        }

        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);
            GlideUtils.loadPic(itemView.getContext(), bean.imgUrl, ivCover, R.drawable.icon_default);
        }
    }

    /**
     * Shows a title, a source, a combined tag and time line, and a single cover image, filled from
     * either bean type.
     */
    public static class VHBig3 extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        RoundImageView ivCover;

        ImageView ivClose;
        public VHBig3(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCover = itemView.findViewById(R.id.imv_itemHomeList5);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {

            tvTitle.setText(bean.newsTitle);
            // The tag and the time share one text view. With tag "Hot", the text is "Hot" followed
            // by two spaces and then the formatted time. With an empty or null tag, only the
            // formatted time is shown.
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);
            tvSource.setText(bean.newsSource);
            GlideUtils.loadPic(itemView.getContext(), bean.coverPicture, ivCover, R.drawable.icon_default);
        }

        public void bind(CardBean bean) {

            tvTitle.setText(bean.contentTitle);
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);

            tvSource.setText(bean.newsSource);
            GlideUtils.loadPic(itemView.getContext(), bean.imgUrl, ivCover, R.drawable.icon_default);
        }
    }

    /**
     * Does the same as VHBig3 and adds a play icon. The icon is shown only when newsType is
     * exactly "video".
     */
    public static class VHBig2 extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        RoundImageView ivCover;
        ImageView ivPlay;
        ImageView ivClose;
        public VHBig2(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCover = itemView.findViewById(R.id.imv_itemHomeList5);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);

            tvSource.setText(bean.newsSource);

            GlideUtils.loadPic(itemView.getContext(), bean.coverPicture, ivCover, R.drawable.icon_default);

            // Any other newsType, including null, hides the play icon. Both branches set the
            // visibility so that a reused holder does not keep the icon from a previous video
            // item.
            if ("video".equals(bean.newsType)) {
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }
        }

        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);


            tvSource.setText(bean.newsSource);
            GlideUtils.loadPic(itemView.getContext(), bean.imgUrl, ivCover, R.drawable.icon_default);

            if ("video".equals(bean.newsType)) {
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has the same fields and binding logic as VHBig2, including the "video" check for the play
     * icon, but uses its own item layout.
     */
    public static class VHBig extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        RoundImageView ivCover;
        ImageView ivPlay;
        ImageView ivClose;
        public VHBig(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCover = itemView.findViewById(R.id.imv_itemHomeList5);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {

            tvTitle.setText(bean.newsTitle);
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);

            tvSource.setText(bean.newsSource);

            GlideUtils.loadPic(itemView.getContext(), bean.coverPicture, ivCover, R.drawable.icon_default);

            if ("video".equals(bean.newsType)) {
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }
        }

        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);


            tvSource.setText(bean.newsSource);
            GlideUtils.loadPic(itemView.getContext(), bean.imgUrl, ivCover, R.drawable.icon_default);

            if ("video".equals(bean.newsType)) {
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a title, a source, a combined tag and time line, and up to three cover images. The
     * images come from a comma-separated list of picture addresses.
     */
    public static class VHThree extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        RoundImageView ivCover1;
        RoundImageView ivCover2;
        RoundImageView ivCover3;

        ImageView ivClose;
        public VHThree(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList3_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCover1 = itemView.findViewById(R.id.iv_left_pic);
            ivCover2 = itemView.findViewById(R.id.iv_center_pic);
            ivCover3 = itemView.findViewById(R.id.iv_right_pic);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }


        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);
            tvSource.setText(bean.newsSource);

            // An empty or null coverPicture makes all three images INVISIBLE rather than GONE, so
            // the row keeps its space.
            if (TextUtils.isEmpty(bean.coverPicture)) {
                ivCover1.setVisibility(View.INVISIBLE);
                ivCover2.setVisibility(View.INVISIBLE);
                ivCover3.setVisibility(View.INVISIBLE);
            } else {
                // String.split drops trailing empty entries. "a,b" gives 2 entries, "a,b," also
                // gives 2, and ",a" gives 2 entries, the first of them empty.
                String[] covers = bean.coverPicture.split(",");

                // The number of entries decides how many images are shown. With 1 entry only the
                // left image appears, and with 2 entries the left and center images appear. With 3
                // or more entries all three appear, and any entry beyond the third is ignored.
                if (covers.length == 1) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.INVISIBLE);
                    ivCover3.setVisibility(View.INVISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                } else if (covers.length == 2) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.VISIBLE);
                    ivCover3.setVisibility(View.INVISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[1], ivCover2, R.drawable.icon_default);
                } else if (covers.length >= 3) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.VISIBLE);
                    ivCover3.setVisibility(View.VISIBLE);

                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[1], ivCover2, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[2], ivCover3, R.drawable.icon_default);
                }
            }
        }

        /**
         * Applies the same image logic to a CardBean, reading the comma-separated list from imgUrl
         * instead of coverPicture.
         */
        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);



            tvSource.setText(bean.newsSource);

            if (TextUtils.isEmpty(bean.imgUrl)) {
                ivCover1.setVisibility(View.INVISIBLE);
                ivCover2.setVisibility(View.INVISIBLE);
                ivCover3.setVisibility(View.INVISIBLE);
            } else {
                String[] covers = bean.imgUrl.split(",");

                if (covers.length == 1) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.INVISIBLE);
                    ivCover3.setVisibility(View.INVISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                } else if (covers.length == 2) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.VISIBLE);
                    ivCover3.setVisibility(View.INVISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[1], ivCover2, R.drawable.icon_default);
                } else if (covers.length >= 3) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.VISIBLE);
                    ivCover3.setVisibility(View.VISIBLE);

                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[1], ivCover2, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[2], ivCover3, R.drawable.icon_default);
                }
            }
        }
    }

    /**
     * Shows a title, a source, a combined tag and time line, and up to two cover images split from
     * a comma-separated list.
     */
    public static class VHTwo extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        RoundImageView ivCover1;
        RoundImageView ivCover2;

        ImageView ivClose;
        public VHTwo(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCover1 = itemView.findViewById(R.id.iv_left_pic);
            ivCover2 = itemView.findViewById(R.id.iv_right_pic);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);
            tvSource.setText(bean.newsSource);

            if (TextUtils.isEmpty(bean.coverPicture)) {
                ivCover1.setVisibility(View.INVISIBLE);
                ivCover2.setVisibility(View.INVISIBLE);
            } else {
                // One entry shows only the left image. Two or more entries show both images, taken
                // from the first two entries. For example, "a,b,c" shows a and b and ignores c.
                String[] covers = bean.coverPicture.split(",");

                if (covers.length == 1) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.INVISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                } else if (covers.length >= 2) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.VISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[1], ivCover2, R.drawable.icon_default);
                }
            }
        }

        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);

            tvSource.setText(bean.newsSource);

            if (TextUtils.isEmpty(bean.imgUrl)) {
                ivCover1.setVisibility(View.INVISIBLE);
                ivCover2.setVisibility(View.INVISIBLE);
            } else {
                // The CardBean version reads imgUrl and uses the same split and the same
                // one-or-two-image rule as the NewsBean version.
                String[] covers = bean.imgUrl.split(",");

                if (covers.length == 1) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.INVISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                } else if (covers.length >= 2) {
                    ivCover1.setVisibility(View.VISIBLE);
                    ivCover2.setVisibility(View.VISIBLE);
                    GlideUtils.loadPic(itemView.getContext(), covers[0], ivCover1, R.drawable.icon_default);
                    GlideUtils.loadPic(itemView.getContext(), covers[1], ivCover2, R.drawable.icon_default);
                }
            }
        }
    }

    /**
     * Shows a title, a source, a combined tag and time line, and one cover image. It reads the
     * same bean fields as VHBig3 but binds them to different view ids.
     */
    public static class VHRight extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        RoundImageView ivCover;
        ImageView ivClose;
        public VHRight(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList2_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_itemHomeList2_creattime);
            ivCover = itemView.findViewById(R.id.imv_itemHomeList2);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {
            tvTitle.setText(bean.newsTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);
            tvSource.setText(bean.newsSource);
            GlideUtils.loadPic(itemView.getContext(), bean.coverPicture, ivCover, R.drawable.icon_default);
        }

        public void bind(CardBean bean) {
            tvTitle.setText(bean.contentTitle);

            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);

            tvSource.setText(bean.newsSource);
            GlideUtils.loadPic(itemView.getContext(), bean.imgUrl, ivCover, R.drawable.icon_default);
        }
    }

    /**
     * Shows text only: a title, a source and a combined tag and time line, with no image. It is
     * filled from either bean type, and the close icon is hidden once at construction.
     */
    public static class VHTitle extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        ImageView ivClose;
        public VHTitle(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_itemHomeList5_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivClose = itemView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.GONE);
        }

        public void bind(NewsBean bean) {

            tvTitle.setText(bean.newsTitle);
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);
            tvSource.setText(bean.newsSource);
        }

        public void bind(CardBean bean) {

            tvTitle.setText(bean.contentTitle);
            String text = TextUtils.isEmpty(bean.newsTag) ? "" : (bean.newsTag + "  ");
            String time = DateFormatUtil.getTimeFormatText(bean.publishTime);
            tvTime.setText(text + time);
            tvSource.setText(bean.newsSource);
        }
    }
}
