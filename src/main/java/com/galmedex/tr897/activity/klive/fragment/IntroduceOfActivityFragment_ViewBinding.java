/*
 * Connects IntroduceOfActivityFragment to its inflated layout. The constructor looks up the title
 * and content TextViews by id and assigns them to the fragment's fields, failing if either view is
 * missing or has another type. unbind nulls those fields again.
 */
package com.galmedex.tr897.activity.klive.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class IntroduceOfActivityFragment_ViewBinding implements Unbinder {
    private IntroduceOfActivityFragment target;

    public IntroduceOfActivityFragment_ViewBinding(IntroduceOfActivityFragment target, View source) {
        this.target = target;

        target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
        target.tvContentItem = Utils.findRequiredViewAsType(source, R.id.tv_content_item, "field 'tvContentItem'", TextView.class);
    }

    @Override
    public void unbind() {
        IntroduceOfActivityFragment target = this.target;
        // Because target is nulled below, a second unbind call throws rather than clearing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleItem = null;
        target.tvContentItem = null;
    }
}
