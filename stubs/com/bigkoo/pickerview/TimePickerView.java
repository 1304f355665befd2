// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): year, month and day wheels within the year range; submit
// hands the chosen date (keeping the time of day of the date it was given) to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /** The wheels shown; the callers only ask for year, month and day. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar date = Calendar.getInstance();
    private WheelView yearWheel, monthWheel, dayWheel;

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    @Override
    protected void addWheels(LinearLayout row) {
        yearWheel = newWheel(row);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(labels(startYear, endYear, "年")));
        yearWheel.setCurrentItem(date.get(Calendar.YEAR) - startYear);
        monthWheel = newWheel(row);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(labels(1, 12, "月")));
        monthWheel.setCurrentItem(date.get(Calendar.MONTH));
        dayWheel = newWheel(row);
        fillDays();
        dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
    }

    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int day = dayWheel.getCurrentItem();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(labels(1, days, "日")));
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) labels.add(i + unit);
        return labels;
    }

    @Override
    protected void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        picked.set(Calendar.DAY_OF_MONTH, dayWheel.getCurrentItem() + 1);
        // The view argument is always null in this stub, whereas the library passes the view that
        // was clicked to submit.
        if (listener != null) listener.onTimeSelect(picked.getTime(), null);
    }

    public static class Builder extends BasePickerView.Builder<Builder, TimePickerView> {
        public Builder(Context context, OnTimeSelectListener listener) {
            super(new TimePickerView(context, listener));
        }

        public Builder setRange(int startYear, int endYear) {
            picker.startYear = startYear;
            picker.endYear = endYear;
            return this;
        }

        /**
         * The type is ignored in this stub, which always shows year, month and day wheels, whereas
         * in the library the type picks which wheels are shown.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setCancelText(String cancelText) {
            picker.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            picker.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            picker.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            picker.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            picker.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            picker.cyclic = cyclic;
            return this;
        }

        /** Every item carries its unit (年, 月, 日), so a centre-only label is not drawn. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return picker;
        }
    }
}
