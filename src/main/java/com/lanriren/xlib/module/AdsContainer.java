/*
 * Shows a two-column grid of ad images, plus one full-width image when the count is odd, built
 * from a JSON string passed to the three-argument constructor. That constructor stores the string
 * before init inflates the layout, so initView can parse it; the two XML constructors leave it
 * null, which leaves the grid without an adapter. initView reads the height rate, turns the items
 * into NewsBean objects and hands them to ConvenientAdapter, which reads widthHeightRate from the
 * outer class to size each cell.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.NewsBean;
import com.lanriren.xlib.module.view.FullGridView;
import com.lanriren.xlib.utils.DensityUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 展位容器
 */
public class AdsContainer extends BaseXView {

    private FullGridView gridView;
    private ImageView lastImg;
    private LinearLayout lastImgLayout;
    private LinearLayout lastRoot;
    private Context mContext;

    private List<NewsBean> mList;
    /**
     * The grid is always given two columns; the odd-count split below relies on this.
     */
    private int mColumn = 2;

    private String setupAndDataJsonStr;
    /**
     * Holds "1", "2" or anything else: those choose image heights of 150, 350 or 250 units out of
     * a 1334-unit screen height.
     */
    private String widthHeightRate;

    public AdsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AdsContainer(Context context, String setupAndDataJsonStr, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    /**
     * The layout is inflated with no parent and then added with MATCH_PARENT width and
     * WRAP_CONTENT height, so this container sets its own size instead of taking it from the XML
     * root.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.container_advertisement, null);
        initView(view);
        addView(view,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View view) {
        gridView = (FullGridView) view.findViewById(R.id.container_fpl_rv_list_ads);
        lastImgLayout = (LinearLayout) view.findViewById(R.id.ll_last_img_layout);
        lastRoot = (LinearLayout) view.findViewById(R.id.ll_last_img_root);//隐藏or显示
        lastImg = (ImageView) view.findViewById(R.id.iv_last_img);

        // Any missing key or bad JSON jumps to the catch, which only prints the stack trace, so
        // setup already done stays as it is.
        try {
            if (setupAndDataJsonStr != null && !"".equals(setupAndDataJsonStr)) {
                JSONObject jObject = new JSONObject(setupAndDataJsonStr);

                String type = jObject.getString("class");
                if ("AdsContainer".equals(type)) {
                    //宽高比例
                    widthHeightRate = jObject.getJSONObject("classSetup").optString("width_heigth_rate");

                    gridView.setNumColumns(mColumn);

                    JSONArray data = jObject.getJSONArray("data");
                    mList = new ArrayList<>();

                    // With an even count, every item goes into the grid. With an odd count, the
                    // last item leaves the grid and shows in lastImg across the full row, so the
                    // grid is never left with an unpaired cell. An empty array counts as even, so
                    // the row is hidden and the grid stays empty.
                    if (data.length() % 2 == 0) {
                        lastRoot.setVisibility(View.GONE);
                    } else {
                        lastRoot.setVisibility(View.VISIBLE);

                        ViewGroup.LayoutParams layoutParams = lastImg.getLayoutParams();
                        if ("1".equals(widthHeightRate)) {
                            // The division is done in integers and truncates: on a screen 2000 px
                            // high, rate "2" gives 2000*350/1334 = 524 px.
                            layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 150 / 1334);
                        } else if ("2".equals(widthHeightRate)) {
                            layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 350 / 1334);
                        } else {
                            layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 250 / 1334);
                        }
                        lastImg.setLayoutParams(layoutParams);

                        //设置最后一个数据到图片中
                        JSONObject jo = data.getJSONObject(data.length()-1);
                        // Only imgUrl is read for the lone image; its title and link are not used.
                        GlideUtils.loadPic(mContext, jo.optString("imgUrl"), lastImg, R.mipmap.icon_kaiba_19, R.mipmap.icon_kaiba_19);

                    }

                    // For 5 items the limit is 4, so indices 0 to 3 go to the grid and index 4
                    // stays in lastImg.
                    int limit = data.length();
                    if (data.length() % 2 != 0) {
                        limit = data.length() - 1;
                    }

                    for (int j = 0; j < limit; j++) {
                        JSONObject jo = data.getJSONObject(j);

                        NewsBean bean = new NewsBean();
                        bean.setImgUrl(jo.optString("imgUrl"));
                        bean.setTitle(jo.optString("title"));
                        bean.setCellStyleNum(jo.optString("cell_style_num"));
                        bean.setTitleColor(jo.optString("titleColor"));
                        bean.setJump2Link(jo.optString("jump2Link"));

                        mList.add(bean);
                    }

                    gridView.setAdapter(new ConvenientAdapter(mContext, mList));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inner, non-static class, so it can use the outer mContext and widthHeightRate when sizing
     * cells.
     */
    public class ConvenientAdapter extends BaseAdapter {
        private List<NewsBean> list = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;

        public ConvenientAdapter(Context context, List<NewsBean> list) {
            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Item views are recycled; the ViewHolder stored in the tag saves a findViewById call
            // on each reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_module_grid_ads, null);
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            NewsBean bean = list.get(position);

            // The cast assumes the image's parent in item_module_grid_ads is a LinearLayout; any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
            // With two columns, even positions are on the left and get a 4dp right margin, odd
            // positions get a 4dp left margin, which leaves an 8dp gap between the columns.
            if (position % 2 == 0) {
                layoutParams.setMargins(0, 0, DensityUtils.dp2px(mContext, 4f), 0);
            } else {
                layoutParams.setMargins(DensityUtils.dp2px(mContext, 4f), 0, 0, 0);
            }
            // Each cell is 350/750 of the screen width, so a 1080 px wide screen gives
            // 1080*350/750 = 504 px.
            layoutParams.width = (ScreenUtils.getScreenWidth(mContext) * 350 / 750);

            // Uses the same height rule as the lone last image, so the bottom image lines up in
            // height with the grid rows.
            if ("1".equals(widthHeightRate)) {
                layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 150 / 1334);
            } else if ("2".equals(widthHeightRate)) {
                layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 350 / 1334);
            } else {
                layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 250 / 1334);
            }

            holder.imageView.setLayoutParams(layoutParams);
            GlideUtils.loadPic(mContext, bean.getImgUrl(), holder.imageView, R.mipmap.icon_kaiba_19,R.mipmap.icon_kaiba_19);

            return convertView;
        }


        public class ViewHolder {
            ImageView imageView;
        }

    }

    @Override
    public View getClickView() {
        return null;
    }
}
