/*
 * Pages through the slide images of a news detail, each page showing an image and an "index/total
 * description" caption. instantiateItem inflates a new view for each page, adds it to the
 * container and returns it as the page key. destroyItem removes that same view, and
 * isViewFromObject matches by identity. Tapping a page collects every image URL and starts
 * BrowseBigPicActivity with the list and the tapped position.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.mainindex.model.NewsInfoDetailBean;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerSlideAdapter extends PagerAdapter {

    private Context mContext;

    List<NewsInfoDetailBean.ResultBean.InformationTableBean.ValueInformationSlideImgsBean> list;

    public ViewPagerSlideAdapter(Context ctx, List<NewsInfoDetailBean.ResultBean.InformationTableBean.ValueInformationSlideImgsBean> list) {
        mContext = ctx;
        this.list = list;
        // A null list becomes empty, so getCount returns 0 and instantiateItem is not reached with
        // a zero size.
        if (list == null) this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity holds because instantiateItem returns the page view itself as the key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // No view reuse: each page gets a freshly inflated layout and holder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_detail, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        // Because getCount equals the list size, position is already below size and the modulo
        // leaves it unchanged.
        final NewsInfoDetailBean.ResultBean.InformationTableBean.ValueInformationSlideImgsBean bean = list.get(position % list.size());
        // The modulo and the +1 are evaluated as numbers before the string concatenation: with 5
        // images at position 2 the caption begins "3/5 ".
        holder.mTvDetailDesc.setText(position % list.size() + 1 + "/" + list.size() + " " + bean.getDes());
        // The fallback image covers a null URL, the error image a failed load, and the placeholder
        // the time while loading.
        RequestOptions options = new RequestOptions()
                .fallback(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .placeholder(R.drawable.icon_default);
        Glide.with(mContext).load(bean.getImgUrl()).apply(options).into(holder.mImvDetail);
        container.addView(view);
        view.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                //所有图片地址
                List<String> imgUrl = new ArrayList<>();
                // The URL list is rebuilt from the current list on every tap.
                for (NewsInfoDetailBean.ResultBean.InformationTableBean.ValueInformationSlideImgsBean ele : list) {
                    imgUrl.add(ele.getImgUrl());
                }
                Intent intent = new Intent(mContext, BrowseBigPicActivity.class);
                // ArrayList implements Serializable, so the cast succeeds.
                intent.putExtra("tpll", (Serializable) imgUrl);
                // Sends the raw page position as the starting index.
                intent.putExtra("tpindex", position);
                mContext.startActivity(intent);
            }
        });

        return view;
    }


    public static class ViewHolder {
        public View rootView;
        public ImageView mImvDetail;
        public TextView mTvDetailDesc;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.mImvDetail = (ImageView) rootView.findViewById(R.id.imv_item_news_detail);
            this.mTvDetailDesc = (TextView) rootView.findViewById(R.id.tv_item_news_detail_desc);
            // The scale type is set once, when the holder is created.
            this.mImvDetail.setScaleType(ImageView.ScaleType.FIT_XY);
        }

    }
}
