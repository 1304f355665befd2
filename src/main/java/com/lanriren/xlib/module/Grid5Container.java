/*
 * Builds a header block and a grid of icon-and-title cells from a JSON string holding "class",
 * "classSetup" and "data". init inflates the layout and hands it to initView, which first sizes
 * the anchor, background and hint image in proportion to the screen against a 750 by 1334
 * reference. Only when JSON was supplied and its "class" equals this class's simple name does it
 * read the column count and hint image from "classSetup". It then turns each "data" entry into a
 * NewsBean and gives the list to ConvenientAdapter, which binds one grid cell per bean.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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

public class Grid5Container extends BaseXView {

    private String setupAndDataJsonStr;
    private FullGridView gridView;
    private Context mContext;
    private List<NewsBean> mList;
    /**
     * Column count used when "column_count" is missing or empty.
     */
    private int mColumn = 4;
    private String layoutStyleCode;
    private ImageView bgUp, hintiv;
    private TextView hintTv1, hintTv2;
    private View anchorView;

    public Grid5Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Grid5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Grid5Container(Context context, String json, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        // Stored before init runs, because initView reads it to decide whether to parse anything.
        this.setupAndDataJsonStr = json;
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.container_grid5, null);
        initView(view);
        addView(view);
    }

    private void initView(View view) {
        gridView = view.findViewById(R.id.container5_fpl_rv_list);
        anchorView = view.findViewById(R.id.acchor_veiw);
        ViewGroup.LayoutParams acchorParams =  anchorView.getLayoutParams();
        // Multiplies before dividing so integer division keeps precision, e.g. a 1920 px high
        // screen gives 1920 * 190 / 1334 = 273 px.
        acchorParams.height = ScreenUtils.getScreenHeight(mContext)* 190/1334;
        anchorView.setLayoutParams(acchorParams);
        bgUp = view.findViewById(R.id.container5_iv_bg_h_400px);
        // The background image address is fixed here rather than taken from the JSON.
        GlideUtils.loadPic(getContext(),"http://img1.ph.126.net/2ovxvDwSEaoq1mOh5wLmLA==/2589569785757403307.png",bgUp,R.mipmap.icon_kaiba_19,R.mipmap.icon_kaiba_19);
        ViewGroup.LayoutParams bgLayParam1 =  bgUp.getLayoutParams();
        bgLayParam1.height = ScreenUtils.getScreenHeight(mContext)* 400/1334;
        bgUp.setLayoutParams(bgLayParam1);
        hintiv = view.findViewById(R.id.iv_sub_img);
        hintTv1 = view.findViewById(R.id.tv_hint1);
        hintTv2 = view.findViewById(R.id.tv_hint2);
        // setTextSize(float) reads its argument as sp, so the 37 px design size is converted
        // through DensityUtils.px2sp first.
        hintTv1.setTextSize(DensityUtils.px2sp(mContext,37));
        hintTv2.setTextSize(DensityUtils.px2sp(mContext,37));
        ViewGroup.LayoutParams layoutParams = hintiv.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext)*104/750;
        layoutParams.height = ScreenUtils.getScreenHeight(mContext)* 104/1334;
        hintiv.setLayoutParams(layoutParams);
        // The attribute constructors never set the JSON string, so for them only the sizing above
        // happens and the grid stays empty.
        if(setupAndDataJsonStr ==null||"".equals(setupAndDataJsonStr))return;
        try {
            JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
            String clazz = jsonObject.getString("class");
            // JSON describing any other class is ignored and leaves the grid without an adapter.
            if(Grid5Container.class.getSimpleName().equals(clazz)){
                JSONObject classSetup = jsonObject.getJSONObject("classSetup");
                layoutStyleCode = classSetup.optString("column_count");
                // optString yields "" for a missing key, so the default of 4 applies; a
                // non-numeric value makes parseInt throw, the catch swallows it and no adapter is
                // set.
                gridView.setNumColumns("".equals(layoutStyleCode)? mColumn :Integer.parseInt(layoutStyleCode));

                GlideUtils.loadPic(mContext, classSetup.optString("thumbImgUrl"), hintiv,R.mipmap.icon_kaiba_19,R.mipmap.icon_kaiba_19);
                // getJSONArray throws when "data" is absent, again ending in the catch with no
                // adapter.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                NewsBean item ;
                JSONObject jsonObject3;
                mList =new ArrayList<>();
                for (int i = 0 ;  i < jsonArray.length(); i++){
                    jsonObject3 = jsonArray.getJSONObject(i);
                    item = new NewsBean();
                    // optString turns every missing field into "", which getView treats as an
                    // absent title or color.
                    item.setImgUrl(jsonObject3.optString("imgUrl"));
                    item.setTitle(jsonObject3.optString("title"));
                    item.setCellStyleNum(jsonObject3.optString("cell_style_num"));
                    item.setTitleColor(jsonObject3.optString("titleColor"));
                    item.setJump2Link(jsonObject3.optString("jump2Link"));
                    mList.add(item);
                }
                gridView.setAdapter(new ConvenientAdapter(mContext, mList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View getClickView() {
        // Returns null, so this container offers no click view.
        return null;
    }

    public class ConvenientAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<NewsBean> list = new ArrayList<>();
        public ConvenientAdapter(Context context, List<NewsBean> data) {
            super();
            this.context = context;
            // Replaces the empty list created at the declaration with the caller's list; it is not
            // copied.
            this.list = data;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled cell when the grid supplies one, reading its holder back from the
            // tag and inflating only when none is given.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_module_grid, null);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_text1);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NewsBean bean = list.get(position);
            // An empty title hides the text view; a recycled cell is shown again here whenever the
            // next bean has a title.
            if(!"".equals(bean.getTitle())) {
                holder.title.setText(bean.getTitle());
                holder.title.setVisibility(View.VISIBLE);
                if(!"".equals(bean.getTitleColor())) {
                    try {
                        // A malformed color string makes parseColor throw
                        // IllegalArgumentException, so the grey fallback also covers bad values,
                        // not only empty ones.
                        holder.title.setTextColor(Color.parseColor(bean.getTitleColor()));
                    } catch (IllegalArgumentException e) {
                        holder.title.setTextColor(Color.parseColor("#cccccc"));
                    }
                }else {
                    holder.title.setTextColor(Color.parseColor("#cccccc"));
                }

                holder.title.setTextSize(DensityUtils.px2sp(mContext,32));
            }else {
                holder.title.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            // The icon size is recomputed on every bind as 50/750 of screen width by 50/1334 of
            // screen height.
            layoutParams.width = ScreenUtils.getScreenWidth(mContext)*50/750;
            layoutParams.height = ScreenUtils.getScreenHeight(mContext)* 50/1334;
            holder.imageView.setLayoutParams(layoutParams);
            GlideUtils.loadPic(mContext, bean.getImgUrl(), holder.imageView,R.mipmap.icon_kaiba_19,R.mipmap.icon_kaiba_19);
            return convertView;
        }

        public class ViewHolder {
            TextView title;
            ImageView imageView;
        }
    }
}
