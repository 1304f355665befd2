/*
 * Drives a mixed news feed whose rows come in many layouts. getItemViewType maps each NewsBean to
 * a layout resource id, using cardType for "card" items and coverStyle for all others.
 * onCreateViewHolder inflates that id and picks the matching CommonVH holder, so the two methods
 * must stay in step. onBindViewHolder hands the bean to the holder's bind, wires the close button
 * on article rows, and gives every row a click handler that opens a screen chosen by newsType.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.AllZiXunHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailSlideActivity;
import com.galmedex.tr897.activity.mainindex.activity.SpecialSubjectActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.NewsBean;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the base ViewHolder type because rows come from many CommonVH classes. The instanceof
 * checks in onBindViewHolder recover the concrete type.
 */
public class IndexNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<NewsBean> list;
    /**
     * Read only during binding, where it shows or hides the close button on article rows.
     */
    private boolean isRecommend;

    /**
     * Takes effect only for rows bound after the call. Rows already on screen keep their old
     * close-button state until they are rebound, for example by setList.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public IndexNewsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id chosen in getItemViewType
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        // For example, a card with cardType "hmTopNews" gets R.layout.index_container_head_line
        // from getItemViewType, and this chain turns it into a VHHotNews.
        if (viewType == R.layout.item_layout_rh_banner_1)
            return new CommonVH.VHBannerBig(view);
        else if (viewType == R.layout.item_layout_rh_banner_2)
            return new CommonVH.VHBannerAD(view);
        else if (viewType == R.layout.item_layout_rh_banner_3)
            return new CommonVH.VHBannerTitle(view);
        else if (viewType == R.layout.item_layout_rh_ad)
            return new CommonVH.VHSpecial(view);
        else if (viewType == R.layout.index_container_horizontal_scroll)
            return new CommonVH.VHProgram(view);
        else if (viewType == R.layout.item_layout_three_pic)
            return new CommonVH.VHThreePic(view);
        else if (viewType == R.layout.index_container_5img_title)
            return new CommonVH.VHFivePic(view);
        else if (viewType == R.layout.item_short_video_layout)
            return new CommonVH.VHShortVideo(view);
        else if (viewType == R.layout.item_layout_circle_three_root)
            return new CommonVH.VHCircleThree(view);
        else if (viewType == R.layout.index_container_gallery)
            return new CommonVH.VHHost(view);
        else if (viewType == R.layout.index_container_head_line)
            return new CommonVH.VHHotNews(view);
        else if (viewType == R.layout.item_news_index_column)
            return new CommonVH.VHColumn(view);
        else if (viewType == R.layout.index_news_shop_list)
            return new CommonVH.VHShop(view);
        else if (viewType == R.layout.item_index_fm_layout)
            return new CommonVH.VHFMCard(view);
        else if (viewType == R.layout.item_home_list_view2)
            return new CommonVH.VHRight(view);
        else if (viewType == R.layout.item_news_bigraph)
            return new CommonVH.VHTwo(view);
        else if (viewType == R.layout.item_home_list_view3)
            return new CommonVH.VHThree(view);
        else if (viewType == R.layout.item_news_rh_big)
            return new CommonVH.VHBig(view);
        else if (viewType == R.layout.item_layout_news_long)
            return new CommonVH.VHLong(view);
        else if (viewType == R.layout.item_layout_news_long2)
            return new CommonVH.VHLong2(view);
        else if (viewType == R.layout.item_news_rh_big2)
            return new CommonVH.VHBig2(view);
        else if (viewType == R.layout.item_news_rh_big3)
            return new CommonVH.VHBig3(view);
        // Fallback for any id not matched above. The only other id getItemViewType returns is
        // R.layout.item_home_no_cover, used for unknown card types and cover styles, so that
        // layout is always drawn by a VHTitle.
        return new CommonVH.VHTitle(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the same list that getItemViewType read, so the holder type matches
        // this bean's layout as long as every change to the list is followed by a notify.
        NewsBean bean = list.get(position);
        // Nine article holders (title, big, big2, big3, three, two, right, long, long2) have an
        // ivClose that shows only in recommend mode. A tap on it passes the bound bean to
        // onCloseListener if one is set. Card holders get only bind.
        if (holder instanceof CommonVH.VHTitle) {
            CommonVH.VHTitle title = (CommonVH.VHTitle) holder;
            title.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            // The lambda captures this position's bean and is replaced on every bind, so a
            // recycled holder never reports an earlier item.
            title.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            title.bind(bean);
        } else if (holder instanceof CommonVH.VHBig) {
            CommonVH.VHBig big = (CommonVH.VHBig) holder;
            big.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            big.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            big.bind(bean);
        } else if (holder instanceof CommonVH.VHBig2) {
            CommonVH.VHBig2 big = (CommonVH.VHBig2) holder;
            big.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            big.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            big.bind(bean);
        } else if (holder instanceof CommonVH.VHBig3) {
            CommonVH.VHBig3 big = (CommonVH.VHBig3) holder;
            big.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            big.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            big.bind(bean);
        } else if (holder instanceof CommonVH.VHThree) {
            CommonVH.VHThree three = (CommonVH.VHThree) holder;
            three.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            three.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            three.bind(bean);
        } else if (holder instanceof CommonVH.VHTwo) {
            CommonVH.VHTwo two = (CommonVH.VHTwo) holder;
            two.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            two.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            two.bind(bean);
        } else if (holder instanceof CommonVH.VHRight) {
            CommonVH.VHRight right = (CommonVH.VHRight) holder;
            right.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            right.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            right.bind(bean);
        } else if (holder instanceof CommonVH.VHHotNews) {
            ((CommonVH.VHHotNews) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHHost) {
            ((CommonVH.VHHost) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHCircleThree) {
            ((CommonVH.VHCircleThree) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHShortVideo) {
            ((CommonVH.VHShortVideo) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHFivePic) {
            ((CommonVH.VHFivePic) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHThreePic) {
            ((CommonVH.VHThreePic) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHProgram) {
            ((CommonVH.VHProgram) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHSpecial) {
            ((CommonVH.VHSpecial) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHBannerAD) {
            ((CommonVH.VHBannerAD) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHBannerBig) {
            ((CommonVH.VHBannerBig) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHBannerTitle) {
            ((CommonVH.VHBannerTitle) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHColumn) {
            ((CommonVH.VHColumn) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHShop) {
            ((CommonVH.VHShop) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHFMCard) {
            ((CommonVH.VHFMCard) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHLong) {
            CommonVH.VHLong vhl = (CommonVH.VHLong) holder;
            vhl.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            vhl.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            vhl.bind(bean);
        } else if (holder instanceof CommonVH.VHLong2) {
            CommonVH.VHLong2 vhl = (CommonVH.VHLong2) holder;
            vhl.ivClose.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            vhl.ivClose.setOnClickListener(v -> {
                if (onCloseListener != null)
                    onCloseListener.onClick(bean);
            });
            vhl.bind(bean);
        }
        // Set on every row, card rows included, after the holder-specific binding. Its handler
        // reads newsType at click time, and "card" or any unlisted type matches no branch, so a
        // tap on such a row's background opens nothing.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                Bundle bundle = new Bundle();
                // The tracking ids are added only as a pair: if either recId or traceId is empty,
                // neither is sent.
                if (!TextUtils.isEmpty(bean.recId) && !TextUtils.isEmpty(bean.traceId)) {
                    bundle.putString("recId", bean.recId);
                    bundle.putString("traceId", bean.traceId);
                }
                // newsType must be non-null here and in getItemViewType, because equals is called
                // on it directly and a null value throws NullPointerException.
                if (bean.newsType.equals("news")) {
                    bundle.putString("id", bean.id);
                    // Articles and videos share NewsDetailActivity and differ only by the isVideo
                    // flag. Audio, below, uses the same screen with isRadio set and no isVideo
                    // entry.
                    bundle.putBoolean("isVideo", false);
                    context.startActivity(new Intent(context, NewsDetailActivity.class).putExtras(bundle));
                } else if (bean.newsType.equals("picture")) {
                    bundle.putString("id", bean.id);
                    context.startActivity(new Intent(context, NewsDetailSlideActivity.class).putExtras(bundle));
                } else if (bean.newsType.equals("audio")) {
                    bundle.putString("id", bean.id);
                    bundle.putBoolean("isRadio", true);
                    context.startActivity(new Intent(context, NewsDetailActivity.class).putExtras(bundle));
                } else if (bean.newsType.equals("video")) {
                    bundle.putString("id", bean.id);
                    bundle.putBoolean("isVideo", true);
                    context.startActivity(new Intent(context, NewsDetailActivity.class).putExtras(bundle));
                } else if (bean.newsType.equals("link")) {
                    // Links pass the item id under "documentId" rather than "id", along with
                    // linkUrl and the title, to WebActivity.
                    bundle.putString("documentId", bean.id);
                    bundle.putString("url", bean.linkUrl);
                    bundle.putString("name", bean.newsTitle);
                    context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
                } else if (bean.newsType.equals("special")) {
                    // Special topics, live rooms and classified lists are keyed by nativeId, not
                    // by id.
                    bundle.putString("id", bean.nativeId);
                    context.startActivity(new Intent(context, SpecialSubjectActivity.class).putExtras(bundle));
                } else if (bean.newsType.equals("liveRoom")) {
                    // Live rooms go through IntentUtil.showPwdLive with the room password instead
                    // of a direct startActivity.
                    IntentUtil.showPwdLive(context, bean.password, bean.nativeId);
                } else if (bean.newsType.equals("newsClassified")) {
                    bundle.putString("title", bean.newsTitle);
                    bundle.putString("id", bean.nativeId);
                    context.startActivity(new Intent(context, AllZiXunHomeActivity.class).putExtras(bundle));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live backing list, not a copy. A caller that changes it must notify the adapter
     * itself, because nothing here does.
     */
    public List<NewsBean> getList() {
        return list;
    }

    // Returns the layout resource id to use as the view type
    @Override
    public int getItemViewType(int position) {
        // Example: a "news" item with coverStyle 3 gets R.layout.item_home_list_view3 and is shown
        // by VHThree. A coverStyle of 5 or 0 has no branch, falls through to item_home_no_cover,
        // and is shown by VHTitle.
        NewsBean bean = list.get(position);
        // Card items are told apart by cardType, which must be non-null for the same reason as
        // newsType. coverStyle is ignored for them.
        if (bean.newsType.equals("card")) {
            if (bean.cardType.equals("carouselOne"))
                return R.layout.item_layout_rh_banner_1;
            else if (bean.cardType.equals("carouselTwo"))
                return R.layout.item_layout_rh_banner_2;
            else if (bean.cardType.equals("carouselThree"))
                return R.layout.item_layout_rh_ad;
            else if (bean.cardType.equals("carouselFour"))
                return R.layout.item_layout_rh_banner_3;
            else if (bean.cardType.equals("scrollXOne"))
                return R.layout.index_container_horizontal_scroll;
            else if (bean.cardType.equals("scrollXTwo"))
                return R.layout.item_layout_three_pic;
            else if (bean.cardType.equals("scrollXThree"))
                return R.layout.index_container_5img_title;
            else if (bean.cardType.equals("verticalVideo"))
                return R.layout.item_short_video_layout;
            else if (bean.cardType.equals("buttonOne"))
                return R.layout.item_layout_circle_three_root;
            else if (bean.cardType.equals("radioProgramList"))
                return R.layout.index_container_gallery;
            else if (bean.cardType.equals("hmTopNews"))
                return R.layout.index_container_head_line;
            else if (bean.cardType.equals("listOne"))
                return R.layout.item_news_index_column;
            else if (bean.cardType.equals("shopOne"))
                return R.layout.index_news_shop_list;
            else if (bean.cardType.equals("radioChannelList"))
                return R.layout.item_index_fm_layout;
            // An unrecognised cardType still gets a row, drawn by the VHTitle fallback in
            // onCreateViewHolder.
            return R.layout.item_home_no_cover;
        }
        if (bean.coverStyle == 1)
            return R.layout.item_home_list_view2;
        else if (bean.coverStyle == 2)
            return R.layout.item_news_bigraph;
        else if (bean.coverStyle == 3)
            return R.layout.item_home_list_view3;
        else if (bean.coverStyle == 4)
            return R.layout.item_news_rh_big;
        else if (bean.coverStyle == 6)
            return R.layout.item_layout_news_long;
        else if (bean.coverStyle == 7)
            return R.layout.item_news_rh_big2;
        else if (bean.coverStyle == 8)
            return R.layout.item_layout_news_long2;
        else if (bean.coverStyle == 9)
            return R.layout.item_news_rh_big3;
        return R.layout.item_home_no_cover;
    }

    /**
     * Replaces all items and redraws the whole list. The caller's list is copied, and a null
     * argument makes addAll throw.
     */
    public void setList(List<NewsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items but still calls notifyDataSetChanged, so every row is rebound, not
     * only the new ones.
     */
    public void addList(List<NewsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Optional. While it is null, taps on a close button do nothing.
     */
    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Receives the bean whose close button was tapped. Only rows that show ivClose in recommend
     * mode can fire it.
     */
    public interface OnCloseListener {
        void onClick(NewsBean bean);
    }
}
