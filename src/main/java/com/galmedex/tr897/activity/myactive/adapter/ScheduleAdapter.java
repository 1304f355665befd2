/*
 * Shows a list of schedule entries as RecyclerView rows, each with a title, abstract, start date
 * and two status icons picked from the entry's end flag. A tap on a row opens
 * HuoDongDetailsActivity with the entry's ids and, if someone is logged in, the user id. The
 * adapter keeps the list it is given by reference, and setData swaps it and redraws every row.
 */
package com.galmedex.tr897.activity.myactive.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.HuoDongDetailsActivity;
import com.galmedex.tr897.data.common.bean.ActiveSheduleBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until setData when the context-only constructor is used; getItemCount guards that
     * case.
     */
    private List<ActiveSheduleBean.ResultBean> mSchedules;

    public ScheduleAdapter(Context context) {
        this.mContext = context;
    }

    public ScheduleAdapter(Context context, List<ActiveSheduleBean.ResultBean> schedules) {
        this.mContext = context;
        this.mSchedules = schedules;
    }

    /**
     * Stores the caller's list rather than a copy, then forces a full rebind, so later changes to
     * that list show only after another notify call.
     */
    public void setData(List<ActiveSheduleBean.ResultBean> schedules) {
        this.mSchedules = schedules;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row is built by onCreateViewHolder as an ActiveHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent discards the layout root's own params, which is why fresh
        // LinearLayout params are set next.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calenda, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 25-unit gap is scaled by DisplayUtil.getRateHei and truncated, e.g. a rate of 1.5
        // gives 37 px.
        lp.bottomMargin = (int) (25 * DisplayUtil.getRateHei(mContext));
        view.setLayoutParams(lp);
        RecyclerView.ViewHolder holder = new ActiveHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ActiveSheduleBean.ResultBean resultBean = mSchedules.get(position);
        if (holder instanceof ActiveHolder) {
            ActiveHolder myHolder = (ActiveHolder) holder;
            myHolder.mTvCalendaTitle.setText(resultBean.getTitle());
            myHolder.mTvCalendaContent.setText(resultBean.getAbstractX());
            Drawable actionState;
            Drawable alarmClockActiveState;
            // An end flag of exactly 1 selects the "activing" icon pair, and any other value
            // selects the "actived" pair.
            if (1 == resultBean.getEndFlag()) {
                actionState = mContext.getResources().getDrawable(R.drawable.icon_activing);
                alarmClockActiveState = mContext.getResources().getDrawable(R.drawable.icon_alarm_clock_activing);
            } else {
                actionState = mContext.getResources().getDrawable(R.drawable.icon_actived);
                alarmClockActiveState = mContext.getResources().getDrawable(R.drawable.icon_alarm_clock_actived);
            }
            myHolder.mImvActionState.setImageDrawable(actionState);
            // The start date is shown as String.valueOf of the raw value, with no formatting.
            myHolder.mCalendaTime.setText(String.valueOf(resultBean.getStartDate()));
            myHolder.mImvAlarmClockActiveState.setImageDrawable(alarmClockActiveState);

            // The listener is set again on each bind so a recycled row opens the entry now bound,
            // through the captured final resultBean.
            myHolder.rootView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    Intent intent = new Intent(v.getContext(), HuoDongDetailsActivity.class);

                    intent.putExtra("name", "活动详情");
                    intent.putExtra("actionId",String.valueOf(resultBean.getId()));
                    // The userId extra is added only for a logged-in user, so the details screen
                    // can get an intent without it.
                    if (UserInfo.instance(v.getContext()).load().isLogin()){
                        intent.putExtra("userId",String.valueOf(UserInfo.instance(v.getContext()).load().getId()));
                    }
                    intent.putExtra("classId",String.valueOf(resultBean.getClassId()));
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list is null until setData() when built with the context-only constructor
        return mSchedules == null ? 0 : mSchedules.size();
    }

    private class ActiveHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private ImageView mImvActionState;
        private TextView mTvCalendaTitle;
        private TextView mCalendaTime;
        private ImageView mImvAlarmClockActiveState;
        private TextView mTvCalendaContent;

        /**
         * Each view is looked up once per inflated row and reused by every later bind.
         */
        public ActiveHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mImvActionState = (ImageView) itemView.findViewById(R.id.imv_action_state);
            mTvCalendaTitle = (TextView) itemView.findViewById(R.id.tv_calenda_title);
            mCalendaTime = (TextView) itemView.findViewById(R.id.calenda_time);
            mImvAlarmClockActiveState = (ImageView) itemView.findViewById(R.id.imv_alarm_clock_active_state);
            mTvCalendaContent = (TextView) itemView.findViewById(R.id.tv_calenda_content);

        }

    }


}
