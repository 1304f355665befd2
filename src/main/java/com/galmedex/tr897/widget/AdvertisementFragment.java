/*
 * Shows a swiping banner of ads from a NewAdModel passed in the fragment arguments, with a row of
 * dots tracking the current page. onCreate reads the arguments; onViewCreated builds a
 * BannerAdapter bound to the pager and calls refresh, which picks list two when showBottom is set
 * and list one otherwise, rebuilds the dots and hands the list to the adapter. Each page selection
 * moves the highlighted dot before reaching the optional page listener, and clicks go to the
 * supplied click listener or, without one, open the ad's jump target.
 */
package com.galmedex.tr897.widget;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.widget.banner.BannerHelper;
import com.galmedex.tr897.widget.banner.BannerViewPager;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementFragment extends Fragment {
    private BannerViewPager banner;
    private LinearLayout layoutIndicator;
    private ImageView[] imageViews;
    private boolean showBottom;
    private final static String SHOW_BOTTOM = "show_bottom";
    private final static String AD = "ad";
    private NewAdModel adModel;

    private List<NewAdModel.AdBean> adList = new ArrayList<>();
    private int oldPos = 0;
    private BannerAdapter adapter;
    private BannerHelper.OnItemClick<NewAdModel.AdBean> onItemClick;
    private BannerHelper.OnPageSelect onPageSelect;

    /**
     * Only takes effect if set before onViewCreated, because the adapter receives the listener
     * once at that point.
     */
    public void setOnItemClick(BannerHelper.OnItemClick<NewAdModel.AdBean> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * May be set before or after the view is created; each selected page reaches it after the
     * dots follow.
     */
    public void setOnPageChangeListener(BannerHelper.OnPageSelect onPageSelect) {
        this.onPageSelect = onPageSelect;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AdvertisementFragment.
     */
    public static AdvertisementFragment newInstance(NewAdModel adModel) {
        // Without SHOW_BOTTOM in the arguments, onCreate defaults showBottom to false, so list one
        // is shown.
        AdvertisementFragment fragment = new AdvertisementFragment();
        Bundle args = new Bundle();
        args.putSerializable(AD, adModel);
        fragment.setArguments(args);
        return fragment;
    }

    public static AdvertisementFragment newInstance(NewAdModel adModel, boolean showBottom) {
        AdvertisementFragment fragment = new AdvertisementFragment();
        Bundle args = new Bundle();
        args.putSerializable(AD, adModel);
        args.putBoolean(SHOW_BOTTOM, showBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showBottom = getArguments().getBoolean(SHOW_BOTTOM, false);
            adModel = (NewAdModel) getArguments().getSerializable(AD);
            // This list is replaced when refresh runs from onViewCreated and chooses between one
            // and two by showBottom.
            if (adModel != null && adModel.one != null) adList = adModel.one;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advertisement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        banner = view.findViewById(R.id.banner_view);
        layoutIndicator = view.findViewById(R.id.layout_content_point);
        banner.invalidate();
        adapter = new BannerAdapter();
        if (onItemClick != null) {
            adapter.addOnClickListener(onItemClick);
        } else {
            adapter.addOnClickListener((position, obj) ->
                    IntentUtil.rhCardJump(getActivity(), RHJumpBean.getJumpBean(obj)));
        }
        // The lambda reads the page listener field at call time, not when the adapter is built.
        adapter.setOnPageSelect(position -> {
            changePoint(position);
            if (onPageSelect != null) onPageSelect.onSelect(position);
        });
        // Builds from the argument model, since refresh does not store the model it is given.
        refresh(adModel);
    }

    public void refresh(NewAdModel adModel) {
        // A fresh list each time; if the chosen part is null the method returns with the list
        // empty and the existing dots and pages left as they were.
        adList = new ArrayList<>();
        if (showBottom) {
            if (adModel == null || adModel.two == null) return;
            adList.addAll(adModel.two);
        } else {
            if (adModel == null || adModel.one == null) return;
            adList.addAll(adModel.one);
        }
        // Before the view exists only adList changes; the adapter and dot row are set up later by
        // onViewCreated.
        if (adapter == null || layoutIndicator == null) return;
        imageViews = initIndicator(layoutIndicator, adList.size());
        // The new first dot is the highlighted one, so the tracked position restarts at 0 to
        // match.
        oldPos = 0;
        adapter.setList(adList);
    }

    private ImageView[] initIndicator(LinearLayout group, int size) {
        // With no ads the array stays null and changePoint ignores every selection.
        if (size == 0) return null;
        ImageView[] imgs = new ImageView[size];
        group.removeAllViews();
        for (int i = 0; i < imgs.length; i++) {
            imgs[i] = new ImageView(group.getContext());
            group.addView(imgs[i]);
            // Layout params are read only after addView, because adding the child is what gives it
            // default params to resize.
            ViewGroup.LayoutParams params = imgs[i].getLayoutParams();
            params.height = dp2px(11);
            params.width = dp2px(11);
            imgs[i].setImageResource(i == 0 ? R.mipmap.icon_indicator_style_a :
                    R.mipmap.icon_indicator_style_b);
        }
        // A single ad needs no indicator, so the row is hidden.
        group.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
        return imgs;
    }

    private int dp2px(float dpVal) {
        // For example, 11 dp at density 3.0 gives 33 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    private void changePoint(int position) {
        // Ignores selections when there are no dots or the position is past the last one.
        if (imageViews == null || position > imageViews.length - 1) return;
        imageViews[oldPos].setImageResource(R.mipmap.icon_indicator_style_b);
        imageViews[position].setImageResource(R.mipmap.icon_indicator_style_a);
        oldPos = position;
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // The adapter gets its teardown call before the fragment's own destroy runs.
            adapter.onDestroy();
        }
        super.onDestroy();
    }

    class BannerAdapter extends BannerHelper<NewAdModel.AdBean> {

        public void setList(List<NewAdModel.AdBean> images) {
            setData(images);
        }

        @Override
        public BannerViewPager getViewAdapter() {
            // Returns the pager found in onViewCreated, so the adapter works only once the view
            // exists.
            return AdvertisementFragment.this.banner;
        }

        @Override
        public List<View> bindView(List<NewAdModel.AdBean> imageList) {
            List<View> viewList = new ArrayList<>();
            if (imageList == null) return viewList;
            for (int i = 0; i < imageList.size(); ++i) {
                View ll = LayoutInflater.from(getViewAdapter().getContext())
                        .inflate(R.layout.item_fragment_advertisement_layout, getViewAdapter(), false);
                ImageView img = ll.findViewById(R.id.image);
                String url = imageList.get(i).mediaUrl;
                GlideUtils.loadPic(AdvertisementFragment.this.getActivity(), url, img, R.drawable.icon_default,
                        R.drawable.icon_default);
                viewList.add(ll);
            }
            return viewList;

        }

        @Override
        public int getDelayTime() {
            return 3800;
        }
    }
}
