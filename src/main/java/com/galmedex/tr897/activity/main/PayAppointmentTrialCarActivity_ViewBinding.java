/*
 * Binds PayAppointmentTrialCarActivity's title, back area, buy button and price text to its
 * fields, and routes clicks on the back area and the buy button to its onViewClicked(View). That
 * method must tell the two sources apart by the view it receives. unbind clears the fields and the
 * listeners, and throws if it is called a second time.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PayAppointmentTrialCarActivity_ViewBinding<T extends PayAppointmentTrialCarActivity> implements Unbinder {
    protected T target;

    private View view2131363655;
    private View view2131361938;

    public PayAppointmentTrialCarActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
        view2131363655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        view2131361938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price text is looked up after both listeners are attached, so a layout without
        // tv_price throws only once those two listeners are already in place.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here with "Bindings already cleared." rather than on the cleared
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvTitle = null;
        target.rlBack = null;
        target.btnBuy = null;
        target.tvPrice = null;

        // These stored views are the handles used to remove the two listeners, which capture the
        // activity directly; they stay valid even after the activity's own fields were nulled
        // above.
        view2131363655.setOnClickListener(null);
        view2131363655 = null;
        view2131361938.setOnClickListener(null);
        view2131361938 = null;


        this.target = null;
    }
}
