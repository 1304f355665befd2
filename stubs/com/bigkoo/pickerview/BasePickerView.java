// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the picker sheet shared by the option and time pickers:
// a dialog at the bottom with cancel, title and submit over a row of wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected String submitText = "确定";
    protected String cancelText = "取消";
    protected String titleText = "";
    protected int submitColor = 0xFF057DFF;
    protected int cancelColor = 0xFF057DFF;
    protected int titleColor = Color.BLACK;
    protected int textColorCenter = 0xFF2A2A2A;
    protected int subCalSize = 17;
    protected int titleSize = 18;
    protected int contentSize = 18;
    protected boolean outSideCancelable = true;
    protected boolean cyclic;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Adds this picker's wheels to the row, in order. */
    protected abstract void addWheels(LinearLayout row);

    /** Reports the wheels' choice to the listener. */
    protected abstract void returnData();

    protected WheelView newWheel(LinearLayout row) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheel.setTextColor(textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize, context.getResources().getDisplayMetrics()));
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(bar, cancelText, cancelColor, subCalSize, 0);
        barText(bar, titleText, titleColor, titleSize, 1).setGravity(Gravity.CENTER);
        TextView submit = barText(bar, submitText, submitColor, subCalSize, 0);
        sheet.addView(bar);
        LinearLayout row = new LinearLayout(context);
        addWheels(row);
        sheet.addView(row);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        dialog.show();
    }

    private TextView barText(LinearLayout bar, String text, int color, int size, float weight) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** The settings both pickers' builders share; each setter answers the picker's own builder. */
    @SuppressWarnings("unchecked")
    protected abstract static class Builder<B extends Builder<B, P>, P extends BasePickerView> {
        protected final P picker;

        protected Builder(P picker) {
            this.picker = picker;
        }

        public B setSubmitColor(int submitColor) {
            picker.submitColor = submitColor;
            return (B) this;
        }

        public B setCancelColor(int cancelColor) {
            picker.cancelColor = cancelColor;
            return (B) this;
        }

        public B setTextColorCenter(int textColorCenter) {
            picker.textColorCenter = textColorCenter;
            return (B) this;
        }

        public B setTitleColor(int titleColor) {
            picker.titleColor = titleColor;
            return (B) this;
        }
    }
}
