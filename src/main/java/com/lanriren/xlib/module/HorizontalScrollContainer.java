/*
 * Shows a titled row of cards that scroll sideways, built from a JSON string that holds
 * "classSetup" and "data" entries. Every constructor calls init, which inflates the layout, looks
 * up the views in initView and only then runs initData, because initData writes into the fields
 * initView assigns. initData styles the header (title font and color, the view-more label and
 * arrow, and the bottom strip's color and height) and then gives the parsed item list to
 * RecycleAdapter. Clicking a card opens its link in a web page when it has one and otherwise opens
 * a module detail screen. Any parse error is printed and stops the rest of the setup.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component6Bean.ClassSetupBeanXXXXXX;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component6Bean.DataBeanXXXXXX;
import com.lanriren.xlib.utils.GlideRoundTransform;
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

public class HorizontalScrollContainer extends BaseXView {
    String tag = HorizontalScrollContainer.class.getSimpleName();
    RecyclerView recyclerView;
    private Context mContext;
    private AutoLinearLayout horizontalContainer;
    private TextView rightTopLabel;
    private AutoLinearLayout rightTopSubContainer;
    private TextView titleTv;
    private TextView tv_arrow;
    private AutoLinearLayout linContainerTop;
    /**
     * An empty value sends the view-more click to the routed activity path instead of a web page.
     */
    private String urlMore="";
    /**
     * Null when the view is built from XML attributes, so initData returns at once and the layout
     * keeps its default look.
     */
    private String setupAndDataJsonStr;
    public HorizontalScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HorizontalScrollContainer(Context context,String setupAndDataJsonStr, IEventSwitch eventSwitch) {
        super(context,eventSwitch);
        // Assigned before init so that initData, which init calls, can see the JSON.
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflating with a null parent drops the root's layout attributes, so explicit
        // MATCH_PARENT by WRAP_CONTENT params are set before the view is added.
        View view = LayoutInflater.from(mContext).inflate(R.layout.container_horizontal_scroll, null);
        initView(view);
        initData();
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    private void initData() {
        // Null or empty input leaves the header and list exactly as the layout defines them.
        if (TextUtils.isEmpty(setupAndDataJsonStr)) return;
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
            // getString throws when the key is missing. The outer catch then ends the method, so a
            // missing "classSetup" also means no list is shown.
            String classSetupStr = jsonObject.getString("classSetup");
            if (!TextUtils.isEmpty(classSetupStr)) {
                ClassSetupBeanXXXXXX classSetup = gson.fromJson(classSetupStr, ClassSetupBeanXXXXXX.class);
                if (classSetup != null) {
                    if (!TextUtils.isEmpty(classSetup.getLeftTitle())) {
                        // The typeface is loaded from assets on every call, and only when a title
                        // is present.
                        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "FZSHANGKJW.TTF");
                        titleTv.setTypeface(mTypeface);
                        titleTv.setVisibility(View.VISIBLE);
                        titleTv.setText(classSetup.getLeftTitle());
                        if (!TextUtils.isEmpty(classSetup.getLeftTitleTextColor())) {
                            // Color.parseColor throws on a malformed color string, and the outer
                            // catch then skips all later styling and the list.
                            titleTv.setTextColor(Color.parseColor(classSetup.getLeftTitleTextColor()));
                        }
                    }

                    // The view-more block is visible only when it has text. Its color, when given,
                    // is applied to both the label and the arrow.
                    if (!TextUtils.isEmpty(classSetup.getViewMore())){
                        rightTopLabel.setText(classSetup.getViewMore());
                        if(!TextUtils.isEmpty(classSetup.getViewMoreColor())) {
                            rightTopLabel.setTextColor(Color.parseColor(classSetup.getViewMoreColor()));
                            tv_arrow.setTextColor(Color.parseColor(classSetup.getViewMoreColor()));
                        }
                        rightTopSubContainer.setVisibility(View.VISIBLE);
                    } else {
                        rightTopSubContainer.setVisibility(View.GONE);
                    }

                    // A missing field sets no background. trim() is applied before the empty
                    // check, so a value of only spaces sets none either.
                    String viewBottomMarginColor = classSetup.getViewBottomMarginColor() == null ? "" : classSetup.getViewBottomMarginColor().trim();
                    if (!TextUtils.isEmpty(viewBottomMarginColor)) {
                        linContainerTop.setBackgroundColor(Color.parseColor(viewBottomMarginColor));
                    }
                    // The margin is in design units scaled by the height rate, so "20" with a rate
                    // of 1.5 gives a 30 px strip. A non-numeric value throws and aborts the rest
                    // of the setup. The cast requires linContainerTop's parent to be a
                    // LinearLayout.
                    if(!TextUtils.isEmpty(classSetup.getViewBottomMargin())){
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linContainerTop.getLayoutParams();
                        layoutParams.height = (int) (Integer.valueOf(classSetup.getViewBottomMargin()) * DisplayUtil.getRateHei(mContext));
                        linContainerTop.setLayoutParams(layoutParams);
                    }
                }
            }

            // Gson needs the TypeToken to keep the generic element type. A null result leaves the
            // RecyclerView without an adapter.
            String dataStr = jsonObject.getString("data");
            if (!TextUtils.isEmpty(dataStr)) {
                Type listType = new TypeToken<List<DataBeanXXXXXX>>() {
                }.getType();
                List<DataBeanXXXXXX> list = gson.fromJson(dataStr, listType);
                if (list != null) {
                    RecycleAdapter recycleAdapter = new RecycleAdapter(list);
                    recyclerView.setAdapter(recycleAdapter);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up a horizontal list with SpaceItemDecoration(10) between items and wires the view-more
     * click.
     */
    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setLayoutManager(linearLayoutManager);

        linContainerTop= (AutoLinearLayout) view.findViewById(R.id.lin_container_horizontal_top);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        rightTopLabel = (TextView) view.findViewById(R.id.tv_right_top_label);
        tv_arrow =(TextView) view.findViewById(R.id.tv_arrow);
        rightTopSubContainer = (AutoLinearLayout) view.findViewById(R.id.ll_right_top);
        horizontalContainer = (AutoLinearLayout) view.findViewById(R.id.container_hsv_logo);


        rightTopSubContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(urlMore)) {
                    ARouter.getInstance().build("/com897/DianTaiActiveHomeActivity").navigation();
                }else{
                    Utils.SkipWebActivity("",urlMore);
                }
            }
        });
    }


    /**
     * Builds one card and adds it straight to horizontalContainer, not to the RecyclerView. The
     * card is 338 by 178 design units, scaled by the width and height rates. Both margins are
     * scaled by the height rate. With a rate of 1, the next card's start margin of 20 plus this
     * card's end margin of -60 makes the next card begin 40 units inside this one, so the cards
     * overlap.
     */
    private void addUserLogo(final DataBeanXXXXXX bean, int position) {
        int w = (int) (DisplayUtil.getRateWid(mContext)*  338);
        int h = (int) (DisplayUtil.getRateHei(mContext)*  178);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( w,h );
        layoutParams.setMarginStart((int) (DisplayUtil.getRateHei(mContext)* 20 ));
        layoutParams.setMarginEnd((int) (DisplayUtil.getRateHei(mContext)*  -60 ));

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_scroll_container, null);
        ImageView logoIv = (ImageView) view.findViewById(R.id.item_user_logo_iv);
        TextView nameTv = (TextView) view.findViewById(R.id.tv_reporter_name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Corners are rounded by 5 design units scaled by the width rate. The default icon is
        // shown while loading and when loading fails.
        RequestOptions mRequestOptions = new RequestOptions().transform(new GlideRoundTransform(mContext, (int) (5*  DisplayUtil.getRateWid(mContext)))).error(R.drawable.icon_default).placeholder(R.drawable.icon_default);
        logoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(bean.getImgUrl()).apply(mRequestOptions).into(logoIv);
        nameTv.setText(bean.getTitle());
        // With a link, the item's title and link open a web page. Without one, the detail activity
        // is routed to with the id and classification id passed as strings.
        view.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if(!TextUtils.isEmpty(bean.getJump2Link())) {
                    Utils.SkipWebActivity(bean.getTitle(), bean.getJump2Link());
                }else{
                    ARouter.getInstance().build("/com897/HuoDongDetailsActivity")
                            .withString("actionId",String.valueOf(bean.getId()))
                            .withString("classId",String.valueOf(bean.getClassificationId()))
                            .navigation();
                }
            }
        });

        horizontalContainer.addView(view, layoutParams);
    }

    /**
     * No separate click target is exposed for this container.
     */
    @Override
    public View getClickView() {
        return null;
    }


    /**
     * Declared with the raw Adapter type, so onBindViewHolder casts every holder to MyHolder. It
     * keeps the list it is given, which initData only passes when it is non-null.
     */
    class RecycleAdapter extends RecyclerView.Adapter {

        List<DataBeanXXXXXX> list;

        public RecycleAdapter(List<DataBeanXXXXXX> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_scroll_container, parent, false);
            // Each item is 272 design units wide, scaled by the width rate, and fills the
            // RecyclerView's height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Integer.valueOf((int) (DisplayUtil.getRateWid(mContext) * 272)), LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = 0;
            view.setLayoutParams(layoutParams);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {

            final DataBeanXXXXXX bean = list.get(position);
            // GlideUtils loads the image, unlike addUserLogo, which builds its own rounded
            // RequestOptions.
            GlideUtils.loadPic(mContext, bean.getImgUrl(), ((MyHolder) holderParent).logoIv);

            ((MyHolder) holderParent).nameTv.setText(bean.getTitle());
            // Only on API 22 and lower, the title gets a top padding of 10 scaled units and keeps
            // its other paddings. Because the value is fixed, rebinding a reused holder gives the
            // same result.
            if(((MyHolder) holderParent).nameTv.getLayoutParams()!=null&&Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                ((MyHolder) holderParent).nameTv.setPadding(((MyHolder) holderParent).nameTv.getPaddingLeft(), (int) (10 * DisplayUtil.getRateWid(mContext)), ((MyHolder) holderParent).nameTv.getPaddingRight(), ((MyHolder) holderParent).nameTv.getPaddingBottom());
            }
            ((MyHolder) holderParent).rootView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick( View view) {
                    //通过大类别和小类别
                    if(TextUtils.isEmpty(bean.getJump2Link())) {
                        // Every id is turned into a string with String.valueOf before the detail
                        // screen is opened.
                        Utils.skipModuleDetail(String.valueOf(bean.getBigClassificationId()), String.valueOf(bean.getClassificationId()), String.valueOf(bean.getId()), String.valueOf(bean.getValueInfoType()));
                    }else{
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
     * The cast requires the item layout to hold a RoundImageView under item_user_logo_iv, or
     * creating the holder throws ClassCastException.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        View rootView;
        RoundImageView logoIv;
        TextView nameTv;

        public MyHolder(View view) {
            super(view);
            this.rootView = view;
            logoIv = (RoundImageView) view.findViewById(R.id.item_user_logo_iv);
            nameTv = (TextView) view.findViewById(R.id.tv_reporter_name);
        }
    }
}
