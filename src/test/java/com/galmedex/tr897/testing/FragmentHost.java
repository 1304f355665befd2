/*
 * An otherwise empty BaseActivity whose root view is the system content frame, into which Ui.show
 * adds a fragment.
 */
package com.galmedex.tr897.testing;

import android.view.View;

import com.galmedex.tr897.activity.BaseActivity;

/** A plain app screen that shows one fragment, as the app's own screens host its tabs. */
public class FragmentHost extends BaseActivity {

    @Override
    public View getRootView() {
        return findViewById(android.R.id.content);
    }
}
