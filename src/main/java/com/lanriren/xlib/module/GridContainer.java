/*
 * Builds a horizontal row of icon-and-title cells from a JSON description and adds it to this
 * view. Each constructor calls init, which inflates the layout, binds the grid and the top spacer,
 * then lets initData read the JSON held in setupAndDataJsonStr. The classSetup part sizes and
 * colors the spacer, and the data part becomes the item list. That list feeds both
 * ConvenientAdapter, which draws each cell, and the item click listener, which opens either a
 * module page or a web page for the tapped cell. The two XML constructors leave the JSON empty, so
 * they show only the bare layout.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.view.FullGridView;
import com.lanriren.xlib.utils.DensityUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayGridViewItemCliclListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class GridContainer extends BaseXView {

    private FullGridView gridView;
    private Context mContext;
    private View viewTop;
    /**
     * Parsed items from the JSON "data" array; stays null when that string is empty. The adapter
     * receives this same list, so a tapped position in the click listener maps to the bean that
     * was drawn there.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX> mList;
    /**
     * Raw JSON with the keys "class", "classSetup" and "data"; only the third constructor sets it,
     * so with the other two initData does nothing.
     */
    private String setupAndDataJsonStr = "";

    public GridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GridContainer(Context context, String setupAndDataJsonStr, IEventSwitch eventSwitch) {
        super(context, eventSwitch);
        // Must be stored before init runs, because initData reads this field.
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.container_grid, null);
        // initView must run before initData, which writes to viewTop and gridView.
        initView(itemView);
        initData();
        // The inflated root fills the width and wraps its height before it is added as a child of
        // this view.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(lp);
        addView(itemView);
    }

    private void initView(View itemView) {
        gridView = itemView.findViewById(R.id.container_fpl_rv_list);
        viewTop = itemView.findViewById(R.id.view_container_grid_top);
    }

    private void initData() {
        Gson gson = new Gson();
        // Without JSON the grid keeps its XML defaults and gets no adapter or click listener.
        if (!TextUtils.isEmpty(setupAndDataJsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
                // getString throws when a key is missing, so a missing "class", "classSetup" or
                // "data" key ends parsing in the catch below, and any views already changed keep
                // those changes. Nothing is set up unless "class" is exactly "GridContainer".
                String typeStr = jsonObject.getString("class");
                if ("GridContainer".equals(typeStr)) {
                    String classSetupJson = jsonObject.getString("classSetup");
                    if (!TextUtils.isEmpty(classSetupJson)) {
                        ModuleListBean.ComponentDetailsBean.Component1Bean.ClassSetupBeanX classSetup = gson.fromJson(classSetupJson, ModuleListBean.ComponentDetailsBean.Component1Bean.ClassSetupBeanX.class);
                        if (classSetup != null) {
                            String viewBottomMargin = classSetup.getViewBottomMargin();
                            if (!TextUtils.isEmpty(viewBottomMargin)) {
                                // The value is a whole-number string scaled by the height ratio
                                // from DisplayUtil and truncated: "20" with a ratio of 1.5 gives
                                // 30 px. It becomes the spacer's height.
                                int viewBottomMarginInt = (int) (Integer.valueOf(viewBottomMargin) * DisplayUtil.getRateHei(getContext()));
                                LinearLayout.LayoutParams viewTopParms = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
                                viewTopParms.height = viewBottomMarginInt;
                                viewTop.setLayoutParams(viewTopParms);
                            }
                            String viewBottomMarginColor = classSetup.getViewBottomMarginColor();
                            if (!TextUtils.isEmpty(viewBottomMarginColor)) {
                                // Color.parseColor throws on an unparseable string; that exception
                                // jumps to the outer catch and skips the data step.
                                viewTop.setBackgroundColor(Color.parseColor(viewBottomMarginColor));
                            }
                        }
                    }
                    String data = jsonObject.getString("data");
                    if (!TextUtils.isEmpty(data)) {
                        Type dataType = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX>>() {
                        }.getType();
                        mList = gson.fromJson(data, dataType);
                    }
                    //设置GridView里面Item的个数
                    int size = mList.size();
                    // Columns split the screen width evenly among all items so they form a single
                    // row: a 1080 px wide screen with 4 items gives 270 px per column.
                    int columnWidth;
                    //屏幕总宽度
                    if (size > 0) {
                        int allWidth = ScreenUtils.getScreenWidth(mContext);
                        columnWidth = allWidth / size;
                    } else {
                        int allWidth = ScreenUtils.getScreenWidth(mContext);
                        // With no items the width is split by 6, but the grid width below still
                        // multiplies by size, giving 0.
                        columnWidth = allWidth / 6;
                    }
                    //每列之间的间隔距离为1dp
                    int itemSpacing = DensityUtils.dp2px(mContext, 1f);
                    //GridView的总宽度赋值-使其充满父容器
                    int gridWidth = ((columnWidth + itemSpacing) * size);
                    // The grid width counts one spacing per column: with 270 px columns, 4 items
                    // and a 1dp spacing of 3 px, (270 + 3) * 4 = 1092 px.
                    LinearLayout.LayoutParams gridViewParam = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                    //设置GridView添加到父容器的参数
                    gridView.setLayoutParams(gridViewParam);
                    //设置GridView不拉伸，不显示滚动条
                    gridView.setHaveScrollbar(false);
                    gridView.setColumnWidth(columnWidth);
                    gridView.setHorizontalSpacing(itemSpacing);
                    // NO_STRETCH keeps every column at exactly columnWidth, and a column count
                    // equal to size keeps all items on one row.
                    gridView.setStretchMode(GridView.NO_STRETCH);
                    gridView.setNumColumns(size);
                    gridView.setAdapter(new ConvenientAdapter(mContext, mList));

                    gridView.setOnItemClickListener(new OnDelayGridViewItemCliclListener() {

                        @Override
                        public void singleClick(AdapterView<?> parent, View view, int position, long id) {
                            if (mList == null) {
                                return;
                            }
                            // The position indexes mList directly, so this list must be the one
                            // the adapter was given.
                            if (mList.size() < 1) {
                                return;
                            }
                            ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX dataBean = mList.get(position);
                            // An empty jump link routes to the module main page by big
                            // classification id; otherwise the title and link open a web page.
                            if (TextUtils.isEmpty(dataBean.getJump2Link())) {
                                Utils.skipModuleMain(String.valueOf(dataBean.getBigClassificationId()));
                            } else {
                                Utils.SkipWebActivity(dataBean.getTitle(), String.valueOf(dataBean.getJump2Link()));
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any failure, such as an unparseable color or number string, is only logged, and
                // the container stays as far as parsing got.
                e.printStackTrace();
            }
        }


    }

    /**
     * No single view is given as the click target; taps are handled per grid cell by the listener
     * set in initData.
     */
    @Override
    public View getClickView() {
        return null;
    }

    /**
     * Draws each grid cell from one bean of the list passed in, reusing cells through ViewHolder.
     */
    public class ConvenientAdapter extends BaseAdapter {

        private Context context;
        private List<ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX> list;
        private LayoutInflater inflater;

        public ConvenientAdapter(Context context, List<ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX> list) {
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
            // The position doubles as the id because the beans carry no id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A fresh cell is inflated and its child views looked up once; recycled cells get them
            // back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_module_grid, null);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) convertView.findViewById(R.id.tv_text1);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX dataBean = list.get(position);
            // Only an exact empty string hides the title; a null title is set as text and the view
            // stays visible.
            if (!"".equals(dataBean.getTitle())) {
                //设置标题文字
                viewHolder.title.setText(dataBean.getTitle());
                viewHolder.title.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(dataBean.getTitleColor())) {
                    // A color string that fails to parse is ignored, so the text keeps the color
                    // it already had.
                    try {
                        viewHolder.title.setTextColor(Color.parseColor(dataBean.getTitleColor()));
                    } catch (Exception e) {

                    }
                } else {
                    viewHolder.title.setTextColor(Color.parseColor("#888888"));
                }

                // The 34 px design size goes through DensityUtils.px2sp, and setTextSize reads its
                // argument in sp.
                viewHolder.title.setTextSize(DensityUtils.px2sp(mContext, 34.0F));
            } else {
                viewHolder.title.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams ivParms = viewHolder.imageView.getLayoutParams();
            // The icon is square, 87 design units scaled by the width ratio: with a ratio of 1.5
            // each side becomes 130 px (130.5 truncated).
            ivParms.width = (int) (87 * DisplayUtil.getRateWid(context));
            ivParms.height = (int) (87 * DisplayUtil.getRateWid(context));
            viewHolder.imageView.setLayoutParams(ivParms);
            // The corner radius scales by the same ratio, and the same drawable is shown while
            // loading and when loading fails.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) (12 * DisplayUtil.getRateWid(mContext))))
                    .placeholder(R.mipmap.icon_kaiba_19)
                    .error(R.mipmap.icon_kaiba_19);
            GlideUtils.loadPic(mContext, dataBean.getImgUrl(), viewHolder.imageView,options);
            return convertView;
        }

        /**
         * Caches the two child views per cell so getView skips findViewById on recycled cells.
         */
        public class ViewHolder {
            TextView title;
            ImageView imageView;
        }
    }
}
