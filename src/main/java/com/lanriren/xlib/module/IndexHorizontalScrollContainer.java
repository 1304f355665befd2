/*
 * Builds a card holding a title row and a horizontally scrolling list of image-and-title items,
 * filled from one JSON string passed to the three-argument constructor. The constructor stores
 * that string before calling init. init inflates the layout, binds the views in initView, and then
 * initData reads the "classSetup" part to style the header and the "data" part to fill the list.
 * The two constructors that take attrs never set the string, so they show the bare layout with no
 * adapter. Taps on the header's "more" area open a routed screen or a web page, and taps on an
 * item open a detail screen or a web page.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.view.RoundImageView;
import com.lanriren.xlib.view.SpaceItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class IndexHorizontalScrollContainer extends BaseXView {
    private Context mContext;
    RecyclerView recyclerView;
    public IndexHorizontalScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndexHorizontalScrollContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The string must be assigned before init runs, because initData reads it during init. Fields
     * with initializers, such as urlMore, are already set by the time this body runs.
     */
    public IndexHorizontalScrollContainer(Context context, String content, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        setupAndDataJsonStr = content;
        init(context);
    }

    @Override
    public View getClickView() {
        return null;
    }

    private String setupAndDataJsonStr;
    private TextView rightTopLabel;
    private TextView titleTv;
    private TextView tv_arrow;
    private AutoLinearLayout linContainerTop;

    /**
     * The layout is inflated with a null root, so its own root layout params are dropped. For that
     * reason, match-parent width and wrap-content height are set here before the view is added.
     * initView has to run before initData, because initData writes into the views that initView
     * looks up.
     */
    private void init(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.index_container_horizontal_scroll, null);
        //Bind the View
        initView(view);
        initData();
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    /**
     * Every parse and styling step sits in one try block. A missing "classSetup" or "data" key
     * (JSONException), a bad color (IllegalArgumentException from Color.parseColor) or a
     * non-numeric margin (NumberFormatException) stops all later steps, including filling the
     * list, and only prints the stack trace.
     */
    private void initData() {
        if (TextUtils.isEmpty(setupAndDataJsonStr)) {
            return;
        }
        Gson gson = new Gson();
        try {
            JSONObject obj = new JSONObject(setupAndDataJsonStr);
            // Android's getString turns a nested object into its JSON text, which Gson then maps
            // onto the setup bean.
            String classSetupStr = obj.getString("classSetup");
            if(!TextUtils.isEmpty(classSetupStr)){
                ModuleListBean.ComponentDetailsBean.Component6Bean.ClassSetupBeanXXXXXX classSetupBean=gson.fromJson(classSetupStr, ModuleListBean.ComponentDetailsBean.Component6Bean.ClassSetupBeanXXXXXX.class);
                if(classSetupBean!=null){
                    // The title and its custom font are applied only when a left title is present.
                    // The text color is changed only when a color string is also given.
                    if (!TextUtils.isEmpty(classSetupBean.getLeftTitle())) {
                        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "FZSHANGKJW.TTF");
                        titleTv.setTypeface(typeFace);
                        titleTv.setVisibility(View.VISIBLE);
                        titleTv.setText(classSetupBean.getLeftTitle());
                        if (!TextUtils.isEmpty(classSetupBean.getLeftTitleTextColor())) {
                            titleTv.setTextColor(Color.parseColor(classSetupBean.getLeftTitleTextColor()));
                        }
                    }
                    // The whole "more" area is shown only when view-more text exists. Otherwise it
                    // is hidden, and so is its click target. One color is applied to both the
                    // label and the arrow.
                    if (!TextUtils.isEmpty(classSetupBean.getViewMore())) {
                        rightTopLabel.setText(classSetupBean.getViewMore());
                        if (!TextUtils.isEmpty(classSetupBean.getViewMoreColor())) {
                            rightTopLabel.setTextColor(Color.parseColor(classSetupBean.getViewMoreColor()));
                            tv_arrow.setTextColor(Color.parseColor(classSetupBean.getViewMoreColor()));
                        }
                        rightTopSubContainer.setVisibility(VISIBLE);
                    } else {
                        rightTopSubContainer.setVisibility(GONE);
                    }
                    // A null color becomes "" and the value is trimmed, so blank or padded strings
                    // are either skipped or parsed without the spaces.
                    String viewBottomMarginColor=classSetupBean.getViewBottomMarginColor()==null?"":classSetupBean.getViewBottomMarginColor().trim();
                    if (!TextUtils.isEmpty(viewBottomMarginColor)){
                        linContainerTop.setBackgroundColor(Color.parseColor(viewBottomMarginColor));
                    }
                    // The configured margin is a whole number in design units, scaled by the
                    // height rate. For example, "20" with a rate of 1.5 gives a height of 30 px.
                    // The cast assumes the strip sits inside a LinearLayout; any other parent
                    // throws and is caught below.
                    if (!TextUtils.isEmpty(classSetupBean.getViewBottomMargin())) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linContainerTop.getLayoutParams();
                        layoutParams.height = (int) (Integer.valueOf(classSetupBean.getViewBottomMargin()) * DisplayUtil.getRateHei(mContext));
                        linContainerTop.setLayoutParams(layoutParams);
                    }
                }
            }

            String dataStr=obj.getString("data");
            if(!TextUtils.isEmpty(dataStr)){
                // The TypeToken keeps the generic element type, so Gson builds a list of item
                // beans instead of untyped maps.
                Type type = new TypeToken<List<ModuleListBean.ComponentDetailsBean.Component6Bean.DataBeanXXXXXX>>(){}.getType();
                List<ModuleListBean.ComponentDetailsBean.Component6Bean.DataBeanXXXXXX> dataList = gson.fromJson(dataStr, type);
                // The adapter is created only for a non-null list, so getItemCount can rely on
                // list being set.
                if(dataList!=null){
                    RecycleAdapter adapter=new RecycleAdapter(dataList);
                    recyclerView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The horizontal LinearLayoutManager and the item spacing are set once here, before any
     * adapter arrives from initData.
     */
    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setLayoutManager(linearLayoutManager);
        linContainerTop=(AutoLinearLayout)view.findViewById(R.id.lin_container_horizontal_top);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        rightTopLabel = (TextView) view.findViewById(R.id.tv_right_top_label);
        tv_arrow = (TextView) view.findViewById(R.id.tv_arrow);
        rightTopSubContainer = (AutoLinearLayout) view.findViewById(R.id.ll_right_top);
        // When urlMore is empty, the click goes through the router path. Otherwise it opens
        // urlMore in the web activity with an empty title.
        rightTopSubContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(urlMore)){
                    ARouter.getInstance().build("/com897/DianTaiActiveHomeActivity").navigation();
                }else {
                    Utils.SkipWebActivity("",urlMore);
                }
            }
        });
    }
    private String urlMore="";

    private AutoLinearLayout rightTopSubContainer;

    /**
     * Wraps the parsed item list. It has one view type, and each row shows an image and a title.
     */
    class RecycleAdapter extends RecyclerView.Adapter {
        List<ModuleListBean.ComponentDetailsBean.Component6Bean.DataBeanXXXXXX> list;
        public RecycleAdapter(List<ModuleListBean.ComponentDetailsBean.Component6Bean.DataBeanXXXXXX> list){
            this.list=list;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_horizontal_scroll_container, parent, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    Integer.valueOf((int) (272f * DisplayUtil.getRateWid(mContext))),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = 0;
            v.setLayoutParams(layoutParams);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ModuleListBean.ComponentDetailsBean.Component6Bean.DataBeanXXXXXX bean=list.get(position);
            GlideUtils.loadPic(mContext,bean.getImgUrl(), ((MyHolder)holder).logoIv);
            ((MyHolder)holder).nameTv.setText(bean.getTitle());
            // Older Android versions get an extra top padding on the title
            if (((MyHolder) holder).nameTv.getLayoutParams() != null&&Build.VERSION.SDK_INT<=22) {
                ((MyHolder) holder).nameTv.setPadding(((MyHolder) holder).nameTv.getPaddingLeft(), (int) (10*DisplayUtil.getRateWid(mContext)),
                        ((MyHolder) holder).nameTv.getPaddingRight(), ((MyHolder) holder).nameTv.getPaddingBottom());
            }
            ((MyHolder)holder).rootView.setOnClickListener(new OnDelayClickListener(){
                // An item with no jump link opens the module detail screen, built from its
                // classification and id values turned into strings. An item with a link opens that
                // link in the web activity, titled with the item's title.
                @Override
                public void singleClick(View view) {
                    if(TextUtils.isEmpty(bean.getJump2Link())){
                        Utils.skipModuleDetail(String.valueOf(bean.getBigClassificationId()),String.valueOf(bean.getClassificationId()),String.valueOf(bean.getId()),bean.getValueInfoType(),bean.getClassificationName());
                    }else {
                        Utils.SkipWebActivity(bean.getTitle(),String.valueOf(bean.getJump2Link()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Looks up the image and title views once per inflated item, so binding does not repeat
     * findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        RoundImageView logoIv;
        View rootView;
        TextView nameTv;
        public MyHolder(View view) {
            super(view);
            rootView=view;
            logoIv=(RoundImageView) view.findViewById(R.id.item_user_logo_iv);
            nameTv=(TextView)view.findViewById(R.id.tv_reporter_name);
        }
    }

}
