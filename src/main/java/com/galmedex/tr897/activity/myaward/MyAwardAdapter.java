/*
 * Lists a user's awards in a RecyclerView, one swipeable row per MyAwardBean.ListBean. setData
 * replaces the backing list and addData appends to it, and each then refreshes every row.
 * onBindViewHolder fills a row and attaches its listeners. Each bean's isOpen flag, together with
 * one SlideManager shared by all rows, carries the swipe state between binds. The redeem button,
 * the swipe content and the whole row each set the application's static login callback and then
 * call UserInfo.isSyncLogin. If the user is logged in, that callback either reports a redeem
 * through MyInterfaceListener or opens MyAwardDetailActivity.
 */
package com.galmedex.tr897.activity.myaward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DateUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAwardAdapter extends RecyclerView.Adapter<MyAwardAdapter.MyAwardHolder> {
    /**
     * context is cast to Activity when rows bind and when login is requested, so the adapter needs
     * an Activity context.
     */
    private Context context;
    private List<MyAwardBean.ListBean> list;

    private MyInterfaceListener myInterfaceListener;

    /**
     * All rows report their open and close changes to this one manager, and closeAll requests are
     * passed to it.
     */
    private SlideManager manager;

    public MyAwardAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        manager = new SlideManager();
    }


    /**
     * The caller's list object itself becomes the backing list, so a later addData appends into
     * it. A null argument is ignored and the current rows stay.
     */
    public void setData(List<MyAwardBean.ListBean> list) {
        if (list == null) {
            return;
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored. Otherwise the rows are appended and the whole list is redrawn,
     * not only the new range.
     */
    public void addData(List<MyAwardBean.ListBean> list) {
        if (list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setMyInterfaceListener(MyInterfaceListener myInterfaceListener) {
        this.myInterfaceListener = myInterfaceListener;
    }

    @Override
    public MyAwardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_award, parent, false);

        return new MyAwardHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyAwardHolder holder, int position) {
        final MyAwardBean.ListBean bean = list.get(position);
        // The image load is skipped once the hosting activity is destroyed.
        if (!((Activity) context).isDestroyed()) {
            Glide.with(context).load(bean.getImgUrl()).into(holder.ivPic);
        }
        holder.tvTitle.setText(bean.getPrizeName());
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            // endTime is parsed with the full date-time pattern and printed again with the date
            // part only, so the hours, minutes and seconds are dropped. An empty end time clears
            // the text so that a reused holder does not keep the previous item's date.
            String newTime = "有效期至：" + DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            holder.tvTime.setText(newTime);
        } else {
            holder.tvTime.setText("");
        }
        holder.tvDes.setText(bean.getDes());
        // The saved swipe state is restored without animation because the holder may be reused
        // from another position.
        holder.slideLayout.setOpen(bean.isOpen, false);

        String isExchange = bean.getPrizeStatus();
        // Only the status "1" shows the state badge; null, empty and every other value hide it.
        if (!TextUtils.isEmpty(isExchange) && "1".equals(isExchange)) {
            holder.ivMyAwardState.setVisibility(View.VISIBLE);
        } else {
            holder.ivMyAwardState.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so that it updates the bean now shown in this
        // holder.
        holder.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout slideLayout, boolean isOpen) {
                // Writing isOpen back to the bean lets the next bind of this position restore the
                // same open or closed state.
                bean.isOpen = isOpen;
                manager.onChange(slideLayout, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout thisView) {
                return manager.closeAll(thisView);
            }
        });

        // Toggles the description panel and swaps the arrow icon. The expanded state is kept only
        // in the holder's views, not in the bean.
        holder.rlDown.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (holder.llDes.getVisibility() == View.VISIBLE) {//如果正在展开
                    holder.llDes.setVisibility(View.GONE);
                    holder.ivDown.setBackgroundResource(R.mipmap.ic_theme_color_down);
                } else {//如果没有展开
                    holder.llDes.setVisibility(View.VISIBLE);
                    holder.ivDown.setBackgroundResource(R.mipmap.ic_theme_color_up);
                }
            }
        });

        //点击兑换按钮
        holder.llCheck.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The callback is installed before isSyncLogin runs so that it is in place when
                // the login result arrives. It clears the shared static field first so that a
                // later login result does not repeat this row's action.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        // Nothing happens if the user is not logged in or no listener is set.
                        // Otherwise the row is closed and the user id is passed as a string
                        // together with the bean's id.
                        if (isLogin && myInterfaceListener != null) {
                            holder.slideLayout.close();
                            myInterfaceListener.checkMyAwardCallBack(String.valueOf(userInfo.getId()), bean.getId());
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);
            }
        });
        //点击侧滑
        holder.slideLayout.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The same login-gated flow as a whole-row tap: after a successful login the
                // detail screen opens with prizeId as a string extra.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (isLogin) {
                            Intent intent = new Intent(context, MyAwardDetailActivity.class);
                            intent.putExtra("prizeId", String.valueOf(bean.getPrizeId()));
                            context.startActivity(intent);
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);
            }
        });

        //点击整个item
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (isLogin) {
                            Intent intent = new Intent(context, MyAwardDetailActivity.class);
                            intent.putExtra("prizeId", String.valueOf(bean.getPrizeId()));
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
        // The count follows the backing list directly, so a list replaced by setData is sized
        // correctly at once.
        return list.size();
    }


    /**
     * Its fields are package-visible so that the binding class can assign and null them.
     */
    static class MyAwardHolder extends RecyclerView.ViewHolder {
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

        public MyAwardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * id is the row bean's getId value, not its prizeId.
     */
    public interface MyInterfaceListener {
        /**
         * 兑换奖品回调
         */
        void checkMyAwardCallBack(String userId, long id);
    }
}
