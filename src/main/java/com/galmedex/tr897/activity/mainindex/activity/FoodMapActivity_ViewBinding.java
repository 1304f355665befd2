/*
 * Binds FoodMapActivity's container frame and root layout by id under a root view; unbind clears
 * both fields and throws if it is called again.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodMapActivity_ViewBinding implements Unbinder {
    private FoodMapActivity target;

    /**
     * Searches the decor view, so the content view must already be set.
     */
    public FoodMapActivity_ViewBinding(FoodMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FoodMapActivity_ViewBinding(FoodMapActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or has the wrong type, naming the field in the message.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        FoodMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.rootView = null;
    }
}
