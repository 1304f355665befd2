/*
 * Finds what a screen shows by walking an activity's view tree depth-first, in child order, and
 * gives tests its texts, a view by text or type, and taps. Every public helper first calls layout,
 * so each query sees a freshly measured tree in which lists have bound all their rows. The private
 * walks stop at any view that is not VISIBLE and skip its whole subtree. The first match in tree
 * order wins.
 */
package com.galmedex.tr897.testing;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** What a user sees and taps on a screen whose rows come from lists: texts and the rows that hold them. */
public final class Views {

    /**
     * Only static helpers are offered, so the class is never instantiated.
     */
    private Views() {
    }

    /** Lays the screen out on a tall phone, and each list as tall, so that every list binds all its rows. */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        tall(root);
        return root;
    }

    private static void tall(View view) {
        // Only parentless views and RecyclerViews are measured here: a fixed 1080 × 20000 px gives
        // a list room to bind every adapter row instead of the few a phone-height viewport would
        // hold.
        if (view instanceof RecyclerView || view.getParent() == null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        if (view instanceof ViewGroup) {
            // The view is measured before its children are walked, so rows a list has just bound
            // are in the tree, and lists nested inside those rows get the same tall pass.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tall(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The visible texts of the screen, joined by "|". */
    public static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(layout(activity), texts);
        return texts.toString();
    }

    /**
     * The match is a substring of the joined texts, so "1" also matches a screen showing "10", and
     * each call lays the screen out again.
     */
    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** The visible view showing a text that contains the label. */
    public static TextView find(Activity activity, String label) {
        return find(layout(activity), label);
    }

    /** The first shown view of the type on the screen, such as the input of a kit's chat view. */
    public static <T extends View> T first(Activity activity, Class<T> type) {
        return first(layout(activity), type);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // Only the view's own visibility flag is checked; a view outside the visible area or fully
        // transparent still counts.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The view is tested before its children, so a ViewGroup of the type is returned ahead of
        // any matching descendant.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps what shows the label: the text itself, or the row around it that takes taps; 410 ms after
     * the last tap, as rows drop taps within 400 ms.
     */
    public static void clickText(Activity activity, String label) {
        View view = find(activity, label);
        assertNotNull(label, view);
        // Climbs to the nearest clickable ancestor; if none takes taps, the loop ends at the
        // topmost view, whose parent is not a View, and that view is tapped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Ui.click(view, 410);
    }

    private static TextView find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is contains, not equals, and EditText and Button are TextViews too, so an
        // input or button whose text includes the label can be found first.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(label)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            // Each text gets a trailing "|", so texts "a" and "b" give "a|b|", and an empty
            // TextView still adds "|". Children of a TextView are never read because of the else.
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
