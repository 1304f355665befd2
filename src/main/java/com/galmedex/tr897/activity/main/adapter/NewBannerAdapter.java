/*
 * Feeds image pages built from a CardBean list into a BannerViewPager, and keeps a row of dot
 * indicators and an optional title in step with the selected page. The constructor builds the
 * indicators before passing the list to BannerHelper.setData, so the indicators list exists before
 * any setSelectedIndex call. bindView inflates one page for each card and loads its imgUrl.
 * setSelectedIndex highlights the matching dot and shows that card's title.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.widget.banner.BannerHelper;
import com.galmedex.tr897.widget.banner.BannerViewPager;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewBannerAdapter extends BannerHelper<CardBean> {

    private BannerViewPager viewPager;
    private List<CardBean> list;
    private List<ImageView> indicators;
    private LinearLayout llIndex;
    private TextView title;

    public NewBannerAdapter(BannerViewPager viewPager, List<CardBean> list, LinearLayout llIndex, TextView title) {
        this.viewPager = viewPager;
        this.list = list;
        this.llIndex = llIndex;
        this.title = title;
        initIndicator();
        setData(list);
    }

    private void initIndicator() {
        // Removes earlier dots so that rebuilding does not add them twice.
        llIndex.removeAllViews();
        indicators = new ArrayList<>();

        // The title starts empty, so a null or empty list shows no title.
        if (title != null)
            title.setText("");
        if (list != null && list.size() != 0) {
            // a single item shows its title instead of indicators
            if (list.size() == 1 && title != null) {
                title.setText(list.get(0).contentTitle);
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(viewPager.getContext());
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins are 8 pixels on each side, not dp.
                params1.setMargins(8, 0, 8, 0);
                imageView.setLayoutParams(params1);
                // The first dot starts out selected.
                imageView.setImageResource(i == 0 ? R.drawable.ic_page_indicator_w : R.drawable.ic_page_indicator);
                indicators.add(imageView);
                llIndex.addView(imageView);
            }
        }

    }

    @Override
    public BannerViewPager getViewAdapter() {
        return viewPager;
    }

    @Override
    public List<View> bindView(List<CardBean> dataList) {
        List<View> viewList = new ArrayList<>();
        // A null list produces no pages.
        if (dataList == null) {
            return viewList;
        }

        for (int i = 0; i < dataList.size(); i++) {
            View view = LayoutInflater.from(getViewAdapter().getContext()).inflate(R.layout.item_new_index_banner, getViewAdapter(), false);
            ImageView imageView = view.findViewById(R.id.image);
            // The default image is set before the load starts, so the page shows it straight away.
            imageView.setImageResource(R.drawable.icon_default);
            String url = dataList.get(i).imgUrl;
            GlideUtils.loadPic(viewPager.getContext(), url, imageView, R.drawable.icon_default);
            viewList.add(view);
        }

        return viewList;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        super.setSelectedIndex(selectedIndex);
        // With no dots (an empty list or a single card with a title), the title and dots are left
        // as they are.
        if (indicators.size() == 0) return;
        if (title != null)
            title.setText(list.get(selectedIndex).contentTitle);
        // For example, with three dots and selectedIndex 1, dot 1 gets the white drawable and dots
        // 0 and 2 get the plain one.
        for (int i = 0; i < indicators.size(); i++) {
            if (i == selectedIndex) {
                indicators.get(i).setImageResource(R.drawable.ic_page_indicator_w);
            } else {
                indicators.get(i).setImageResource(R.drawable.ic_page_indicator);
            }
        }
    }
}
