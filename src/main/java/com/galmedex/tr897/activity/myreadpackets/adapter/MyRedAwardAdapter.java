/*
 * Lists the user's prizes as swipeable rows, each showing a cover image, a name, a claim deadline,
 * a description and a status badge. The adapter owns a PrizeBean list filled by setData and
 * addData, plus one SlideManager shared by all rows so that row slide events pass through one
 * object. Clicks on the check area, the slide layout or the whole row follow one pattern: store a
 * one-shot callback in TrafficRadioApplication.onLoginInterface, call UserInfo.isSyncLogin, and
 * act only when the callback reports a login. The check action is handed to the
 * MyInterfaceListener set by the host.
 */
package com.galmedex.tr897.activity.myreadpackets.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.myaward.MyAwardDetailActivity;
import com.galmedex.tr897.net.model.MyPrizeList;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyRedAwardAdapter extends RecyclerView.Adapter<MyRedAwardAdapter.MyAwardHolder> {

private Context context;
private List<MyPrizeList.PrizeBean> list;
/**
 * Shared by every bound row: each row's onChange and closeAll delegate here.
 */
private SlideManager manager;

    public MyRedAwardAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        manager = new SlideManager();
    }

    /**
     * Replaces the list contents, and the rows are refreshed once the new items are in.
     */
    public void setData(List<MyPrizeList.PrizeBean> dataList) {
        list.clear();
        addData(dataList);
        notifyDataSetChanged();
    }

    public void addData(List<MyPrizeList.PrizeBean> dataList) {
        list.addAll(dataList);
        notifyDataSetChanged();
    }




    @Override
    public MyAwardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets layout params from that
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_award,parent,false);

        return new MyAwardHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAwardHolder holder, int position) {
        MyPrizeList.PrizeBean bean;
        bean = list.get(position);
        GlideUtils.loadPic(context,bean.coverImage,holder.ivPic);
        holder.tvTitle.setText(bean.prizeName);
        // An endTime of 0 clears the text, so a recycled row does not keep an old date. Any other
        // value is read as epoch milliseconds by new Date.
        if (bean.endTime != 0) {
            String time = "领奖有效期至：" + DateFormatUtil.format(new Date(bean.endTime), "yyyy-MM-dd HH:mm:ss");
            holder.tvTime.setText(time);
        } else {
            holder.tvTime.setText("");
        }
        holder.tvDes.setText(bean.des);
        // Restores each row's open state from bean.isOpen, which onChange below keeps current, so
        // a recycled holder shows its new item's state.
        holder.slideLayout.setOpen(bean.isOpen,false);
        int status = bean. prizeStatus;
        // Only prizeStatus 1 shows the badge. Every other value hides it, which also resets
        // recycled rows.
        if (status == 1 ){
            holder.ivMyAwardState.setVisibility(View.VISIBLE);
        }else {
            holder.ivMyAwardState.setVisibility(View.GONE);
        }
        holder.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {

            @Override
            public void onChange(SlideLayout v, boolean isOpen) {
                // bean is captured for this bind; writing isOpen back lets a later rebind restore
                // the slide state.
                bean.isOpen = isOpen;
                manager.onChange(v, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout v) {
                return manager.closeAll(v);
            }
        });

        holder. rlDown.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Toggles the description and swaps the arrow drawable to match. When
                // BaseApplication.isMournModel is set, the drawable gets the gray matrix color
                // filter.
                if (holder.llDes.getVisibility() == View.VISIBLE){
                    holder.llDes.setVisibility(View.GONE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_theme_color_down);
                    if (BaseApplication.isMournModel) {
                        drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                    }
                    holder.ivDown.setBackground(drawable);
                }else {
                    holder.llDes.setVisibility(View.VISIBLE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_theme_color_up);
                    if (BaseApplication.isMournModel) {
                        drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                    }
                    holder.ivDown.setBackground(drawable);
                }
            }
        });

        holder.llCheck.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The callback clears itself first, so a later login result does not rerun this
                // action. It closes the slide and passes the user id as a string and the prize id,
                // but only when logged in and a listener is set.
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (isLogin&&myInterfaceListener!=null){
                        holder.slideLayout.close();
                        myInterfaceListener.checkMyAwardCallBack(String.valueOf(info.getId()),bean.id);
                    }
                };
                // context must be an Activity here, or the cast throws ClassCastException.
                UserInfo.isSyncLogin((Activity) context);
            }
        });
        // The slide layout and the whole item both open MyAwardDetailActivity with the bean as a
        // Serializable extra under "bean", again only after a positive login result.
        holder.slideLayout.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (isLogin){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean",  bean);
                        Intent intent = new Intent(context,MyAwardDetailActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                };
                UserInfo.isSyncLogin((Activity) context);
            }
        });

        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo info) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (isLogin){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean",  bean);
                            Intent intent = new Intent(context,MyAwardDetailActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

   /**
    * Static holder whose annotated fields ButterKnife.bind fills through the matching ViewBinding
    * class.
    */
   static class MyAwardHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.slideLayout)
        SlideLayout slideLayout;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_my_award_state)
        ImageView ivMyAwardState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_down)
        ImageView ivDown;
        @BindView(R.id.rl_down)
        AutoRelativeLayout rlDown;
        @BindView(R.id.ll_des)
        AutoLinearLayout llDes;
        @BindView(R.id.ll_check)
        AutoLinearLayout llCheck;

        public MyAwardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setMyInterfaceListener(MyInterfaceListener myInterfaceListener) {
        this.myInterfaceListener = myInterfaceListener;
    }

    /**
     * Null until setMyInterfaceListener is called; until then the check click does nothing after
     * login.
     */
    private MyInterfaceListener myInterfaceListener;


    public  interface MyInterfaceListener {
        void checkMyAwardCallBack(String userId, long prizeId);
    }
}
