/*
 * Shows a bottom sheet of countdown choices and reports the picked choice through OnTimeChange.
 * The host sets the current choice with setCountDownTime before showing, and onShow marks it.
 * Tapping a row stores that row's code and re-marks the icons. When a listener is set, the tap
 * also passes the code on and closes the sheet. The codes are 0 for rl_no_open and 1, 2, 3 and 6
 * for rl_10_minute, rl_20_minute, rl_30_minute and rl_60_minute.
 */
package com.galmedex.tr897.live;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galmedex.tr897.R;

/**
 * 直播相关:设置倒计时关闭自身
 */
public class LiveProgramListCountdownTimeDialog extends BottomSheetDialogFragment implements DialogInterface.OnShowListener {
    /**
     * Current choice code; only 0, 1, 2, 3 and 6 mark an icon, and any other value leaves all five
     * unchecked.
     */
    private int countDownTime;
    private ImageView noOpenIcon, tenMinuteIcon, twentyMinuteIcon, thirtyMinuteIcon, sixtyMinuteIcon;
    private OnTimeChange onTimeChange;

    public void setCountDownTime(int cur) {
        this.countDownTime = cur;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_countdown_time, null);
        dialog.setContentView(contentView);
        // The fragment itself is the show listener, so the checked icon is drawn once the sheet
        // appears.
        dialog.setOnShowListener(this);
        ((View) contentView.getParent()).setBackgroundResource(R.drawable.bg_live_room_program_list);
        contentView.findViewById(R.id.image_close).setOnClickListener(v -> dismiss());
        // Must run before the sheet is shown, because switchIcon dereferences the five icon fields
        // filled here.
        initView(contentView);
        return dialog;
    }

    private void initView(View parent) {
        parent.findViewById(R.id.image_close).setOnClickListener(v -> dismiss());
        parent.findViewById(R.id.rl_10_minute).setOnClickListener(v -> {
            // Example: tapping the rl_10_minute row stores 1, checks only tenMinuteIcon, then
            // sends 1.
            countDownTime = 1;
            switchIcon(countDownTime);
            sendTime(countDownTime);
        });
        parent.findViewById(R.id.rl_20_minute).setOnClickListener(v -> {
            countDownTime = 2;
            switchIcon(countDownTime);
            sendTime(countDownTime);
        });
        parent.findViewById(R.id.rl_30_minute).setOnClickListener(v -> {
            countDownTime = 3;
            switchIcon(countDownTime);
            sendTime(countDownTime);
        });
        parent.findViewById(R.id.rl_60_minute).setOnClickListener(v -> {
            countDownTime = 6;
            switchIcon(countDownTime);
            sendTime(countDownTime);
        });
        parent.findViewById(R.id.rl_no_open).setOnClickListener(v -> {
            countDownTime = 0;
            switchIcon(countDownTime);
            sendTime(countDownTime);
        });
        // Looked up after the listeners are attached; clicks only arrive once the sheet is shown,
        // and by then these fields are filled.
        noOpenIcon = parent.findViewById(R.id.iv_no_open);
        tenMinuteIcon = parent.findViewById(R.id.iv_10_minute);
        twentyMinuteIcon = parent.findViewById(R.id.iv_20_minute);
        thirtyMinuteIcon = parent.findViewById(R.id.iv_30_minute);
        sixtyMinuteIcon = parent.findViewById(R.id.iv_60_minute);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switchIcon(countDownTime);
    }

    /**
     * The parameter shadows the field; every caller passes the field, so the two agree.
     */
    private void switchIcon(int countDownTime) {
        noOpenIcon.setImageResource(countDownTime == 0 ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck);
        tenMinuteIcon.setImageResource(countDownTime == 1 ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck);
        twentyMinuteIcon.setImageResource(countDownTime == 2 ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck);
        thirtyMinuteIcon.setImageResource(countDownTime == 3 ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck);
        sixtyMinuteIcon.setImageResource(countDownTime == 6 ? R.mipmap.icon_host_voice_checked : R.mipmap.icon_host_voice_uncheck);
    }

    /**
     * Callback receiving the chosen code; it is called once per row tap.
     */
    public interface OnTimeChange {
        void onTime(int time);
    }

    public void setOnTimeChange(OnTimeChange onTimeChange) {
        this.onTimeChange = onTimeChange;
    }

    /**
     * Without a listener the choice is still stored and marked, but the sheet stays open.
     */
    private void sendTime(int countDownTime) {
        if (onTimeChange != null) {
            onTimeChange.onTime(countDownTime);
            dismiss();
        }
    }
}
