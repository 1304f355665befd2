/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing, so
 * each tab keeps its state once it has been created. After recreation the fragments are found
 * again by their "tab"+index tags, and showStore stacks a category page on top, which the next tab
 * switch pops.
 */
package com.galmedex.tr897.haimimall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.ui.fragment.NavCategoryFragment;
import com.galmedex.tr897.haimimall.ui.fragment.NavMainFragment;
import com.galmedex.tr897.haimimall.ui.fragment.NavMyFragment;
import com.galmedex.tr897.haimimall.ui.fragment.NavScoreMallFragment;
import com.galmedex.tr897.haimimall.ui.fragment.StoreHomeFragment;
import com.galmedex.tr897.haimimall.widget.BottomBar;
import com.galmedex.tr897.util.StatusBarUtil;

import butterknife.ButterKnife;

/**
 * The mall: home, categories, the points mall and "my mall" behind the bottom bar's tabs. The
 * router opens it as the mall centre ("/com897/ShopIndexActivity").
 */
public class HaimiMallActivity extends BaseActivity {

    // Bound by HaimiMallActivity_ViewBinding.
    BottomBar bottomBar;

    /**
     * Slot i holds tab i; it is created on first show and tagged "tab"+i.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab has been shown yet, so the first showTab(0) always runs through.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haimi_mall);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        // Child i of the bottom bar opens tab i; tab is a fresh copy on each pass, so every lambda
        // keeps its own index.
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            int tab = i;
            bottomBar.getChildAt(i).setOnClickListener(v -> showTab(tab));
        }
        // Picks up the fragments the manager restored under their tags, so a recreated activity
        // doesn't add duplicates; current is still -1, so showTab(0) below still runs.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        showTab(0);
    }

    /** Shows a tab: 0 home, 1 categories, 2 points mall, 3 my mall. */
    public void showTab(int index) {
        // Pops a stacked store page first, so any tab tap, even on the current tab, closes it.
        getSupportFragmentManager().popBackStackImmediate();
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        // Only indexes 0 to 3 are valid, since tabs[index] is read here; any other index throws
        // ArrayIndexOutOfBoundsException.
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? new NavMainFragment() : index == 1 ? new NavCategoryFragment()
                    : index == 2 ? new NavScoreMallFragment() : new NavMyFragment();
            transaction.add(R.id.fl_mall_content, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the change at once, so the tab state is already current when the
        // method returns.
        transaction.commitNow();
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            bottomBar.getChildAt(i).setSelected(i == index);
        }
        current = index;
    }

    /** The goods of one category, over the current tab; back returns to it. */
    public void showStore(String catId, String title) {
        // The page is added rather than replaced, so the tab below it stays; addToBackStack lets
        // back, or popBackStackImmediate in showTab, remove it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_mall_content, StoreHomeFragment.newInstance(catId, title))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
