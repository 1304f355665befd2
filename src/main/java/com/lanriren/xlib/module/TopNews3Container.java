/*
 * Builds a rolling card list from one JSON string. "classSetup" sizes and colours a top strip and
 * sets the ticker's interval and animations. Each "data" entry becomes a card with an avatar, a
 * user name, a two-part text, a read count, a VIP badge and a rounded image. Construction inflates
 * the layout, looks up the two views in initView, fills them in initdata, and then attaches the
 * tree. A card tap opens a live-host route when the card has a programId, and otherwise a module
 * detail page; the "class" key is never checked here.
 */
package com.lanriren.xlib.module;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component5Bean.ClassSetupBeanXXXXX;
import com.lanriren.xlib.module.bean.ModuleListBean.ComponentDetailsBean.Component5Bean.DataBeanXXXXX;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.lanriren.xlib.utils.DensityUtils;
import com.lanriren.xlib.utils.GlideRoundTransform;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopNews3Container extends BaseXView {

    private Context mContext;

    /**
     * Cards in data order; the same list object is handed to the ticker twice, once while still
     * empty during setup and once after the loop.
     */
    private List<View> subViewsList = new ArrayList<>();

    /**
     * Ticker cycling the cards, given the anim_right_in and anim_left_out animations during setup.
     */
    private UPMarqueeView upViewContainer;
    /**
     * Top strip, made visible only when classSetup parses; its height and colour come from the
     * setup.
     */
    AutoLinearLayout linTop;
    /**
     * Null for the two layout constructors, so initdata returns at once and the strip keeps its
     * layout defaults.
     */
    private String setupAndDataJsonStr;

    public TopNews3Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopNews3Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The field is set before init because initdata reads it.
     */
    public TopNews3Container(Context context, String setupAndDataJsonStr, IEventSwitch iEventSwitch) {
        super(context, iEventSwitch);
        this.setupAndDataJsonStr = setupAndDataJsonStr;
        init(context);
    }

    /**
     * initView must run first so that linTop and upViewContainer are non-null inside initdata.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.container_top_news3, null);
        initView(view);
        initdata();
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initdata() {
        if (TextUtils.isEmpty(setupAndDataJsonStr)) {
            return;
        }
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(setupAndDataJsonStr);
            // getString throws if "classSetup" is missing, and the outer catch then skips the
            // cards too.
            String classSetupStr = jsonObject.getString("classSetup");
            if (!TextUtils.isEmpty(classSetupStr)) {
                ClassSetupBeanXXXXX classSetupBean = gson.fromJson(classSetupStr, ClassSetupBeanXXXXX.class);
                if (classSetupBean != null) {
                    linTop.setVisibility(View.VISIBLE);
                    String viewBottomMargin=classSetupBean.getViewBottomMargin();
                    if(!TextUtils.isEmpty(viewBottomMargin)){
                        // The margin is scaled by the autolayout height rate and truncated by the
                        // cast, e.g. "20" at a rate of 1.5 gives 30 px.
                        int height= (int) (DisplayUtil.getRateHei(getContext())*Integer.valueOf(viewBottomMargin));
                        LinearLayout.LayoutParams linTopParam=(LinearLayout.LayoutParams)linTop.getLayoutParams();
                        linTopParam.height=height;
                        linTop.setLayoutParams(linTopParam);
                    }
                    // Color.parseColor throws on an unrecognised string, which ends initdata
                    // before any card is built.
                    String bgColor=classSetupBean.getViewBottomMarginColor();
                    if(!TextUtils.isEmpty(bgColor)){
                        linTop.setBackgroundColor(Color.parseColor(bgColor));
                    }
                    // The interval is in seconds with a default of 4, so "3" gives 3000 ms; on bad
                    // text the stack trace prints and 4 stays.
                    int duration = 4;
                    String autoRollTime=classSetupBean.getAutoRollTime();
                    if(!TextUtils.isEmpty(autoRollTime)){
                        try{
                            duration=Integer.valueOf(autoRollTime.trim());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    upViewContainer.setInterval(duration * 1000);//设置轮播的时间间隔-默认4秒钟
                    // The list is still empty at this point; the ticker receives it again once the
                    // cards exist.
                    upViewContainer.setViews(subViewsList);
                    Animation animIn= AnimationUtils.loadAnimation(mContext,R.anim.anim_right_in);
                    upViewContainer.setInAnimatio(animIn);
                    Animation animOut=AnimationUtils.loadAnimation(mContext,R.anim.anim_left_out);
                    upViewContainer.setOutAnimat(animOut);
                }
            }
            // A missing "data" key throws here, after the strip and the ticker have already been
            // configured.
            String jsonstr2 = jsonObject.getString("data");
            if (!TextUtils.isEmpty(jsonstr2)) {
                Type type = new TypeToken<List<DataBeanXXXXX>>() {
                }.getType();
                List<DataBeanXXXXX> dataBeans = gson.fromJson(jsonstr2, type);
                if (dataBeans != null) {
                    for (final DataBeanXXXXX dataBean : dataBeans) {
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_top_news3_container, null);
                        TextView nick=(TextView)layout.findViewById(R.id.item_title);
                        TextView reponse=(TextView)layout.findViewById(R.id.item_sub_title);
                        TextView readnum=(TextView)layout.findViewById(R.id.tv_read_num);
                        TextView hint=(TextView)layout.findViewById(R.id.tv_hint);
                        ImageView vip=(ImageView) layout.findViewById(R.id.imv_top3_vip);
                        ImageView  imvMainFriendCircle=(ImageView)layout.findViewById(R.id.imv_main_friend_circle);
                        AutoLinearLayout linItem=(AutoLinearLayout)layout.findViewById(R.id.lin_item_top3);
                        imvMainFriendCircle.setScaleType(ImageView.ScaleType.FIT_XY);
                        // The right image is drawn through GlideRoundTransform with 5 and
                        // stretched with FIT_XY; the default icon shows while loading and on
                        // failure.
                        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext,5)).placeholder(R.drawable.icon_default).error(R.drawable.icon_default);
                        GlideUtils.loadPic(mContext,dataBean.getRightImgUrl(),imvMainFriendCircle,options);
                        ImageView userImg=(ImageView) layout.findViewById(R.id.iv_item_left);
                        ImageView ivSpeaker=(ImageView)layout.findViewById(R.id.iv_item_right);
                        // The speaker image is always hidden, though it is still sized further
                        // down.
                        ivSpeaker.setVisibility(View.GONE);
                        // Only the string "1" shows the badge, which is greyed with a colour
                        // filter when BaseApplication.isMournModel is set.
                        if("1".equals(dataBean.getIsVip())){
                            vip.setVisibility(View.VISIBLE);
                            if(BaseApplication.isMournModel){
                                vip.setColorFilter(Utils.getGrayMatrixColorFilter());
                            }
                        }else{
                            vip.setVisibility(View.GONE);
                        }
                        // The sizes are given as pixel values and converted with px2sp, because
                        // setTextSize takes sp by default.
                        nick.setTextSize(DensityUtils.px2sp(mContext,37));
                        reponse.setTextSize(DensityUtils.px2sp(mContext,37));
                        readnum.setTextSize(DensityUtils.px2sp(mContext,34));
                        hint.setTextSize(DensityUtils.px2sp(mContext,37));
                        if(BaseApplication.isMournModel){
                            hint.setTextColor(mContext.getResources().getColor(R.color.color333));
                        }
                        nick.setText(dataBean.getUserName());
                        // The text splits on single spaces, e.g. "abc def ghi" puts "abc" in the
                        // reply line and "def" in the hint and drops the rest; a leading space
                        // makes the first part empty.
                        if(!TextUtils.isEmpty(dataBean.getText())){
                            String tmpText=dataBean.getText();
                            String strs[]=tmpText.split(" ");
                            if(strs!=null){
                                if(strs.length>0){
                                    reponse.setText(strs[0]);
                                }
                                if(strs.length>1){
                                    hint.setText(strs[1]);
                                }
                            }
                        }
                        readnum.setText(dataBean.getPvCount());
                        // The avatar is a square of 54 times the height rate, e.g. 81 px at 1.5,
                        // and is cropped to a circle.
                        ViewGroup.LayoutParams uLayout= userImg.getLayoutParams();
                        uLayout.width=(int)(DisplayUtil.getRateHei(mContext)*54f);
                        uLayout.height=(int) (DisplayUtil.getRateHei(mContext)*54f);
                        userImg.setLayoutParams(uLayout);
                        RequestOptions options2 = new RequestOptions().circleCrop().error(R.drawable.icon_default).placeholder(R.drawable.icon_default);
                        userImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtils.loadPic(mContext,dataBean.getImgUrl(),userImg,options2);
                        // The speaker takes its width from the width rate and its height from the
                        // height rate, so it is square only when both rates match.
                        ViewGroup.LayoutParams spkLayout=ivSpeaker.getLayoutParams();
                        spkLayout.width=(int)(DisplayUtil.getRateWid(mContext)*34f);
                        spkLayout.height=(int)(DisplayUtil.getRateHei(mContext)*34f);
                        ivSpeaker.setLayoutParams(spkLayout);
                        // One listener per card is shared by its clickable children, so a tap on
                        // any of them routes the same way; the read count and the VIP badge get no
                        // listener.
                        OnDelayClickListener onDelayClickListener=new OnDelayClickListener() {
                            @Override
                            public void singleClick(View v) {
                                String programId = dataBean.getProgramId();
                                if (!TextUtils.isEmpty(programId)) {
                                    // A non-empty programId takes precedence; otherwise the two
                                    // classification ids and the item id are passed as strings,
                                    // with an empty last argument.
                                    ARouter.getInstance().build("/com897/HostLiveActivity")
                                            .withString("programId", programId)
                                            .navigation();
                                } else {
                                    Utils.skipModuleDetail(
                                            String.valueOf(dataBean.getBigClassificationId()),
                                            String.valueOf(dataBean.getClassificationId()),
                                            String.valueOf(dataBean.getId()), "");
                                }
                            }
                        };
                        layout.setOnClickListener(onDelayClickListener);
                        linItem.setOnClickListener(onDelayClickListener);
                        reponse.setOnClickListener(onDelayClickListener);
                        userImg.setOnClickListener(onDelayClickListener);
                        nick.setOnClickListener(onDelayClickListener);
                        hint.setOnClickListener(onDelayClickListener);
                        imvMainFriendCircle.setOnClickListener(onDelayClickListener);
                        subViewsList.add(layout);
                    }

                }

                // Runs even when the array parses to null, and then hands over an empty list.
                upViewContainer.setViews(subViewsList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View v) {
        upViewContainer = (UPMarqueeView) v.findViewById(R.id.umv_top_news_container);
        linTop=(AutoLinearLayout)v.findViewById(R.id.autolin_container_top_new3_top) ;
    }

    /**
     * Returns null, so no child is offered as the click target.
     */
    @Override
    public View getClickView() {
        return null;
    }
}
