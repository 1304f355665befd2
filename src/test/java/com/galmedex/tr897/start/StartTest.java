/*
 * Runs a first launch from the launcher intent through the consent dialog, the guide pages and the
 * tap that leaves the guide, then waits for MainActivity's data to load. It prints every text the
 * user could see on the main screen and, only under native graphics, draws that screen into a PNG
 * file. visibleTexts walks the view tree, skipping views that are hidden, clipped out, or under a
 * closed DragLayout. The qualifiers fix the screen's size and density, so layout and picture are
 * the same on every run.
 */
package com.galmedex.tr897.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.util.SpUtils;
import com.lanriren.xlib.view.DragLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the app opens from its launcher as on a phone for a new user (privacy consent
 * accepted, the first-run guide, the splash advert's countdown) and reaches MainActivity, whose
 * visible texts it prints; with Robolectric's native graphics (-Drobolectric.graphicsMode=NATIVE, as the
 * README's start command gives) it writes its picture to target/start/main.png. The suite runs it in
 * the one sandbox its tests share with the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends ScreenTest {

    @Test
    public void opensFromTheLauncherToTheMainScreen() throws Exception {
        SettingUtil.get().setFirstOpen(true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, LoadingActivity.class.getName());
        LoadingActivity loading = Ui.open(LoadingActivity.class, launch);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null);
        Ui.clickDialog("同意");
        assertTrue(SpUtils.isAgreePrivacy(context));
        // Consent starts the app's deferred initialisation; the guide is used only after it
        // reports done.
        Ui.until(() -> TrafficRadioApplication.getInstance().isUniInit());

        ViewPager guide = loading.findViewById(R.id.view_pager);
        // Steps from page 1 to the last page as swipes would; the v_click view is tapped once the
        // last page shows.
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page);
        }
        Ui.click(loading, R.id.v_click);
        // Finishing the loading screen comes with the start of MainActivity, which openNext checks
        // and opens.
        Ui.until(() -> loading.isFinishing());
        MainActivity main = Ui.openNext(loading, MainActivity.class);
        // The pager gets its adapter once the main screen's first answers arrive.
        Ui.until(() -> ((ViewPager) main.findViewById(R.id.vp_main_index)).getAdapter() != null);
        // a second on the clock lays out and draws what the answers brought
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder texts = new StringBuilder();
        visibleTexts(screen, texts);
        System.out.println("MainActivity shows:" + texts);
        // A picture is written only under NATIVE graphics; in any other mode the test ends after
        // the printout.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return;
        }
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        // Sized to the width and height the layout gave the content root, so the picture holds the
        // whole screen.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of it: " + png.getAbsolutePath());
    }

    /**
     * Appends, depth first, each non-empty text of a visible TextView, each on its own indented
     * line; the recursion stops at any view that is not on screen.
     */
    private static void visibleTexts(View view, StringBuilder texts) {
        // off-screen pages are clipped away; the closed side menu lies under the page
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // A TextView with empty text adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // While the DragLayout is closed, the walk starts at its second child, which leaves
            // out the first; when it is open, every child is walked.
            int first = view instanceof DragLayout && ((DragLayout) view).getStatus() == DragLayout.Status.Close ? 1 : 0;
            for (int i = first; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
