/*
 * Helpers that let the news tests reach real views under Robolectric. home opens MainActivity past
 * the guide. homePage waits for the index pager and returns one page's view. row forces a
 * RecyclerView to lay out and hands back one row. texts, dialogShows and tapInDialog walk view
 * trees for visible text. Every lookup first waits through Ui.until, so callers can ask for
 * content that the app loads asynchronously.
 */
package com.galmedex.tr897.activity.mainindex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.main.adapter.IndexPageAdapter;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.Ui;

import org.robolectric.shadows.ShadowDialog;

/** What the news tests look at: the home page's column pages, the rows of a list, the texts a view shows. */
final class NewsScreens {

    private NewsScreens() {
    }

    /** The app's main screen, past the first-open guide, on the home page. */
    static MainActivity home() {
        // This must run before the activity opens, so that MainActivity starts on the home page as
        // home promises.
        SettingUtil.get().setFirstOpen(false);
        return Ui.open(MainActivity.class);
    }

    /** The home page swiped to its column page. */
    static View homePage(MainActivity main, int page) {
        ViewPager pages = main.findViewById(R.id.vp_main_index);
        // Waits until the adapter has a page at this index. For example, page 2 needs a count of
        // at least 3.
        Ui.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > page);
        pages.setCurrentItem(page);
        Fragment shown = ((IndexPageAdapter) pages.getAdapter()).getItem(page);
        // A fragment's view stays null until the fragment has been created, so the helper waits
        // for it before returning it.
        Ui.until(() -> shown.getView() != null);
        return shown.getView();
    }

    /** The row at the position of the list, once the list holds it, laid out as on a phone. */
    static View row(RecyclerView list, int position) {
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A fixed 20000-pixel square gives the list room to bind its rows. That way a row further
        // down, such as position 5, also gets a view holder that findViewHolderForAdapterPosition
        // can return.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible texts under the view, each followed by "|". */
    static String texts(View view) {
        StringBuilder found = new StringBuilder();
        collect(view, found);
        return found.toString();
    }

    private static void collect(View view, StringBuilder found) {
        // Hidden and gone subtrees add nothing, so the result matches what the user sees. For
        // example, a row with a visible title A and a gone badge B yields "A|".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            found.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Whether the dialog shown last shows the label. */
    static boolean dialogShows(String label) {
        return ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label) != null;
    }

    /** Taps the button of the dialog shown last whose label has the text (the label or the row around it that takes taps). */
    static void tapInDialog(String label) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        // Climbs from the matching text to its nearest clickable ancestor, which is the view that
        // takes the tap. If no text matched, find returns null and this loop fails with a
        // NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        Ui.click(view);
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the label with the shown CharSequence character by character. The
        // walk is depth-first, so the first match in child order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
