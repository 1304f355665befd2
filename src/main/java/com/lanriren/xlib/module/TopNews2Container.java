/*
 * Builds a news ticker header from one JSON string. The "classSetup" object sets a title bar's
 * height and colour, a right-hand label and icon, and the roll interval. Each entry of the "data"
 * array becomes one row in a UPMarqueeView. Construction runs init, which inflates the layout,
 * wires the tap routes in initView, fills the views in initData, and then attaches the inflated
 * tree to this view. Any parse or format failure is caught once at the end of initData, so every
 * later step is skipped and the ticker may never receive its rows.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component2Bean.ClassSetupBeanXX;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component2Bean.DataBeanXX;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopNews2Container extends BaseXView {

    /**
     * Ticker that cycles the rows in subViewsList; its interval and rows are set only in initData,
     * its tap route in initView.
     */
    private UPMarqueeView textSwitchView;

    private Context mContext;

    /**
     * Bar whose height and background colour come from classSetup; its layout params are cast to
     * LinearLayout.LayoutParams, so a different parent type would throw into the catch in
     * initData.
     */
    private LinearLayout topTitleLayout;

    /**
     * Right-hand button container, hidden until either the right title or the right image URL is
     * set.
     */
    private LinearLayout llRightBtn;

    private ImageView mLogo;

    private TextView tvSubTitle;

    /**
     * One inflated row per data entry, in array order, handed to the ticker as a whole once the
     * loop ends.
     */
    private List<View> subViewsList = new ArrayList<>();

    /**
     * Raw JSON with the keys "class", "classSetup" and "data"; it stays null for the two layout
     * constructors, so initData then does nothing.
     */
    private String setupAndDataJsonStr;

    /**
     * The JSON field is still null here, so only the static layout and the tap routes get set up.
     */
    public TopNews2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopNews2Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The JSON is stored before init runs because initData reads the field; with the two lines
     * swapped the container would stay empty.
     */
    public TopNews2Container(Context context, String setupAndDataJsonStr, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    /**
     * initView must come first since initData writes into the views it looks up; the inflated tree
     * is attached last, full width and wrapped height.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.container_top_news2, null);
        initView(view);
        initData();
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initView(View v) {
        llRightBtn = (LinearLayout) v.findViewById(R.id.ll_right_btn);
        mLogo = (ImageView) v.findViewById(R.id.iv_right_logo);
        textSwitchView = (UPMarqueeView) v.findViewById(R.id.umv_top2_news);
        tvSubTitle = (TextView) v.findViewById(R.id.tv_sub_title);
        topTitleLayout = (LinearLayout) v.findViewById(R.id.ll_top_title_bar);
        llRightBtn.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                ARouter.getInstance().build("/com897/ReportRoadConditionActivity").navigation();
            }
        });
        // Tapping the ticker opens the same route that each row's touch handler opens when the
        // finger lifts.
        textSwitchView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                ARouter.getInstance().build("/com897/RoadBobaoActivity").navigation();
            }
        });
    }

    private void initData() {
        try {
            Gson gson = new Gson();
            // An empty string skips everything, and a "class" value other than TopNews2Container
            // leaves the views untouched; a missing key makes getString throw into the outer
            // catch.
            if (!TextUtils.isEmpty(setupAndDataJsonStr)) {
                JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
                String className = jsonObject.getString("class");
                if ("TopNews2Container".equals(className)) {
                    // These three stay empty when classSetup is blank, so rows then get no speaker
                    // icon and no coloured prefix.
                    String logo = "";
                    String title = "";
                    String categoryName = "";
                    String classSetupStr = jsonObject.getString("classSetup");
                    if (!TextUtils.isEmpty(classSetupStr)) {
                        ClassSetupBeanXX classSetupBean = gson.fromJson(classSetupStr, ClassSetupBeanXX.class);
                        if (classSetupBean != null) {
                            logo = classSetupBean.getLeftThumbImgUrl();
                            // The configured value is used as raw pixels for the bar height, e.g.
                            // "24" gives 24 px; non-numeric text throws NumberFormatException,
                            // which also skips building the data rows.
                            if(!TextUtils.isEmpty(classSetupBean.getViewBottomMargin())){
                                LinearLayout.LayoutParams headLayoutParams = (LinearLayout.LayoutParams) topTitleLayout.getLayoutParams();
                                headLayoutParams.height = Integer.valueOf(classSetupBean.getViewBottomMargin());
                                topTitleLayout.setLayoutParams(headLayoutParams);
                            }
                            if(!TextUtils.isEmpty(classSetupBean.getViewBackgroundColor())){
                                int bgColor = Color.parseColor(classSetupBean.getViewBackgroundColor());
                                topTitleLayout.setBackgroundColor(bgColor);
                            }
                            title = classSetupBean.getLeftTitle();
                            // The left title colour is kept in categoryName and later placed in a
                            // font tag, e.g. "#ff0000"; when it is empty the rows fall back to
                            // #ff9702.
                            categoryName = classSetupBean.getLeftTitleTextColor();
                            String tmp = classSetupBean.getRightTitle();
                            String tmpColor = classSetupBean.getRightTitleColor();
                            String rigthBtnImgUrl = classSetupBean.getRightThumbImgUrl();
                            // A right title alone is enough to show the button, even with no
                            // image.
                            if (!TextUtils.isEmpty(tmp)) {
                                //上报路况
                                llRightBtn.setVisibility(View.VISIBLE);
                                tvSubTitle.setVisibility(View.VISIBLE);
                                tvSubTitle.setText(tmp);
                                if(!TextUtils.isEmpty(tmpColor)){
                                    int textColor=Color.parseColor(tmpColor);
                                    tvSubTitle.setTextColor(textColor);
                                }
                            }
                            if (!TextUtils.isEmpty(rigthBtnImgUrl)) {
                                llRightBtn.setVisibility(View.VISIBLE);
                                mLogo.setVisibility(View.VISIBLE);
                                GlideUtils.loadPic(mContext,rigthBtnImgUrl,mLogo);
                            }
                            // autoRollTime is in seconds: "6" gives a 6000 ms interval, while
                            // blank or unparsable text keeps 4 s.
                            int duration = 4;
                            String autoRollTime=classSetupBean.getAutoRollTime();
                            if(!TextUtils.isEmpty(autoRollTime)){
                                try{
                                    duration=Integer.valueOf(autoRollTime.trim());
                                }catch (Exception e){
                                    //保持默认时间间隔
                                }
                            }
                            textSwitchView.setInterval(duration * 1000);//设置轮播的时间间隔,默认4秒钟
                        }
                    }
                    // A missing "data" key throws here, after the setup has already been applied
                    // to the bar.
                    String jsonstr2 = jsonObject.getString("data");
                    if (!TextUtils.isEmpty(jsonstr2)) {
                        Type type = new TypeToken<List<DataBeanXX>>() {
                        }.getType();
                        List<DataBeanXX> dataBeans = gson.fromJson(jsonstr2, type);
                        if (dataBeans != null) {
                            for (final DataBeanXX dataBean : dataBeans) {
                                // Each row gets weight 1, MATCH_PARENT in both directions and
                                // centred gravity.
                                LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_top_news2_container, null);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.gravity = Gravity.CENTER;
                                params.weight=1;
                                layout.setLayoutParams(params);
                                ImageView logoImageView = (ImageView) layout.findViewById(R.id.iv_top_new2_speaker);
                                TextView titleTextView = (TextView) layout.findViewById(R.id.item_top_new2_title);
                                logoImageView.setVisibility(View.GONE);
                                // The left thumbnail from classSetup is reused on every row, with
                                // the bundled speaker icon as placeholder and error image.
                                if (!TextUtils.isEmpty(logo)) {
                                    logoImageView.setVisibility(View.VISIBLE);
                                    GlideUtils.loadPic(mContext,logo,logoImageView,R.mipmap.icon_top_new2_speaker,R.mipmap.icon_top_new2_speaker);
                                }
                                String dataTitle = "";
                                if (!TextUtils.isEmpty(dataBean.getTitle())) {
                                    dataTitle = "<font color='#353535' >" + dataBean.getTitle() + "</font>";
                                }
                                String titleStr = "";
                                // The prefix is indented by one non-breaking space per title
                                // character plus two more, then shows the bold title and a colon;
                                // e.g. a 2-character title gets four &#160; before it. The item
                                // title follows in #353535.
                                if (!TextUtils.isEmpty(title)) {
                                    String begin = "";
                                    for (int i = 0; i < title.length(); i++) {
                                        begin += "&#160;";
                                    }
                                    String span3 = begin + "&#160;&#160;";
                                    if (!TextUtils.isEmpty(categoryName)) {
                                        titleStr = "<font color='" + categoryName + "'><b>" + span3 + title + ":</b></font>";
                                    } else {
                                        titleStr = "<font color='#ff9702'><b>" + span3 + title + ":</b></font>";
                                    }
                                }
                                String htmlStr = titleStr + dataTitle;
                                titleTextView.setText(Html.fromHtml(htmlStr, null, null));
                                // Touches other than finger lift ask the ticker's parents not to
                                // intercept, which keeps the gesture on the row; on lift,
                                // interception is allowed again and the route opens. Returning
                                // false leaves the event unconsumed.
                                layout.setOnTouchListener(new OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            //允许父类拦截touch事件
                                            textSwitchView.requestDisallowInterceptTouchEvent(false);
                                            ARouter.getInstance().build("/com897/RoadBobaoActivity").navigation();

                                        } else {
                                            //禁止父类拦截touch事件
                                            textSwitchView.requestDisallowInterceptTouchEvent(true);
                                        }
                                        return false;
                                    }
                                });
                                subViewsList.add(layout);
                            }

                        }

                    }
                    // Runs even when the array is blank or parses to null, and then gives the
                    // ticker an empty list.
                    textSwitchView.setViews(subViewsList);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, so no child is offered as the click target.
     */
    @Override
    public View getClickView() {
        return null;
    }
}
