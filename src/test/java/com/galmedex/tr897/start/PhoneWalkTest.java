/*
 * Walks the app from the launcher intent through its first screens by real touch events, and
 * gathers every layout fault that Fit finds on each screen or part of one. Taps go through
 * Fit.touch, which fails at once if its control cannot be reached. Each check first lets a second
 * of main-looper time and the open HTTP calls pass, then adds Fit.faults into one map. The single
 * test asserts at its end that the map is empty, so one run lists every fault found across all
 * screens, each named with the first screen it showed on.
 */
package com.galmedex.tr897.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.setting.SettingActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.Fit;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.lanriren.xlib.view.DragLayout;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by taps as a finger gives them: the privacy
 * text, the guide, the main screen's top and bottom tabs, the red packet, the side menu and the screens
 * it opens. On each, no control or named text is 0 px, off the screen or out of a tap's reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends ScreenTest {

    /**
     * Keyed by the fault text, so a fault seen again on a later screen keeps the first screen's
     * name; the linked map keeps faults in the order found.
     */
    private final Map<String, String> faults = new LinkedHashMap<>();

    @Test
    public void everyScreenWithinThreeTapsOfTheStartFitsThePhone() {
        // The first-open flag is set before the start screen opens; the walk then waits for that
        // screen's dialog and, later, its guide pager.
        SettingUtil.get().setFirstOpen(true);
        LoadingActivity loading = Ui.open(LoadingActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, LoadingActivity.class.getName()));
        // Waits for the start screen's dialog; its decor serves as both the tap root and the part
        // checked.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null);
        View privacy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("privacy", privacy, privacy);
        Fit.touch(text(privacy, "同意"));
        // After the agree tap, the walk waits until the application's isUniInit returns true
        // before reading the guide.
        Ui.until(() -> TrafficRadioApplication.getInstance().isUniInit());
        ViewPager guide = loading.findViewById(R.id.view_pager);
        // Pages 1 up to the last are set in turn, leaving the guide on its last page when it is
        // checked and v_click is tapped.
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page);
        }
        check("guide", loading);
        Fit.touch(loading.findViewById(R.id.v_click));
        Ui.until(() -> loading.isFinishing());
        // The tap on v_click finishes the start screen, and openNext opens the main screen it
        // started.
        MainActivity main = Ui.openNext(loading, MainActivity.class);
        // The tabs are tapped only once the main pager has its adapter.
        Ui.until(() -> ((ViewPager) main.findViewById(R.id.vp_main_index)).getAdapter() != null);
        View page = main.findViewById(R.id.temp_fl_container);
        for (String tab : new String[]{"推荐", "要闻", "交通", "社区", "v小圈"}) {
            Fit.touch(text(page, tab));
            // Each home tab checks only temp_fl_container, with the whole decor as the root that
            // takes taps.
            check("home tab " + tab, main.getWindow().getDecorView(), page);
        }
        for (int tab : new int[]{R.id.main_shipin, R.id.main_fuwu, R.id.main_faxian, R.id.main_shequ, R.id.main_yuyin}) {
            Fit.touch(main.findViewById(tab));
            // Bottom tabs are named in the fault text by their resource entry names.
            check("bottom tab " + main.getResources().getResourceEntryName(tab), main.getWindow().getDecorView(), page);
        }
        // The red packet is tapped only once shown; the dialog it opens is checked whole, then
        // dismissed so the side menu is reached from the main screen.
        Ui.until(() -> main.findViewById(R.id.dl_red).isShown());
        Fit.touch(main.findViewById(R.id.dl_red));
        Dialog packet = ShadowDialog.getLatestDialog();
        check("red packet", packet.getWindow().getDecorView(), packet.getWindow().getDecorView());
        packet.dismiss();

        DragLayout drawer = main.findViewById(R.id.root_view);
        Fit.touch(main.findViewById(R.id.iv_head));
        // the page slides aside frame by frame, each frame's drawing moving it on
        for (int frame = 0; frame < 100 && drawer.getStatus() != DragLayout.Status.Open; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // computeScroll is called by hand as a drawn frame would call it; 100 frames of 20 ms
            // give the drawer two seconds to reach Open.
            drawer.computeScroll();
        }
        assertEquals(DragLayout.Status.Open, drawer.getStatus());
        // The menu is the drawer's first child and is checked alone, with the decor as tap root.
        check("side menu", main.getWindow().getDecorView(), drawer.getChildAt(0));
        Fit.touch(text(drawer.getChildAt(0), "设置中心"));
        check("settings", Ui.openNext(main, SettingActivity.class));
        // Settings stays open in the test; main_head is tapped through the main screen's own root,
        // so sign-in is started from main.
        Fit.touch(main.findViewById(R.id.main_head));
        check("sign-in", Ui.openNext(main, LoginActivity.class));
        // Joining the values gives one message naming every fault, so a failure lists them all at
        // once.
        assertEquals("", String.join("\n", faults.values()));
    }

    private void check(String screen, Activity activity) {
        View window = activity.getWindow().getDecorView();
        check(screen, window, window);
    }

    /** Notes the faults of the part of the window, once a second on the clock has laid out what the answers brought. */
    private void check(String screen, View window, View part) {
        // One second of the looper's clock runs delayed layouts and posts; settle then waits out
        // the HTTP calls and idles again, so the answers are laid out before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.settle();
        for (String fault : Fit.faults(window, part)) {
            faults.putIfAbsent(fault, screen + ": " + fault);
        }
    }

    /** The shown text view under the root that reads the label. */
    private static TextView text(View root, String label) {
        // Fails with the label as its message when no shown text view under the root reads it.
        TextView found = find(root, label);
        assertNotNull(label, found);
        return found;
    }

    private static TextView find(View view, String label) {
        // Depth-first in child order; a view not shown ends its branch, so a text under a hidden
        // parent is never found, and contentEquals also matches styled text.
        if (!view.isShown()) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
