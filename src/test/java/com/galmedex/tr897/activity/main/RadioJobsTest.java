/*
 * Checks the radio channel list and its ad banner. One test opens RadioActivity and waits for the
 * backend's two channels and one ad page before tapping a row. The other builds an
 * AdvertisementFragment from a two-ad model and checks page turns. A listener set before the
 * fragment is shown must still receive those turns.
 */
package com.galmedex.tr897.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.widget.AdvertisementFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the radio channels and their ad. */
@RunWith(RobolectricTestRunner.class)
public class RadioJobsTest extends ScreenTest {

    @Test
    public void channelsComeFromTheBackendAndARowOpensItsLiveRoom() {
        RadioActivity radio = Ui.open(RadioActivity.class);
        RecyclerView list = radio.findViewById(R.id.list_item);
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        // the radio page's one ad: its banner with one page dot
        Ui.until(() -> ((ViewGroup) radio.findViewById(R.id.layout_content_point)).getChildCount() == 1);
        assertEquals(View.VISIBLE, radio.findViewById(R.id.fl_ad).getVisibility());
        // Measuring and laying the list out by hand at 1080x1920 creates its child rows.
        // getChildAt(0) is then the first channel.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Ui.click(list.getChildAt(0));
        Intent next = shadowOf(radio).getNextStartedActivity();
        assertEquals(RadioLiveActivity.class.getName(), next.getComponent().getClassName());
        // The first channel's display title must arrive in the live room's title extra.
        assertEquals("交通广播 FM89.7", next.getStringExtra("title"));
    }

    @Test
    public void aTurnedAdPageReachesTheListenerSetBeforeTheBannerShows() {
        NewAdModel ads = new NewAdModel();
        // Two blank AdBean entries are enough to give the banner two pages.
        ads.one = Arrays.asList(new NewAdModel.AdBean(), new NewAdModel.AdBean());
        AdvertisementFragment banner = AdvertisementFragment.newInstance(ads);
        List<Integer> pages = new ArrayList<>();
        banner.setOnPageChangeListener(pages::add);
        Ui.show(banner);
        ((ViewPager) banner.getView().findViewById(R.id.banner_view)).setCurrentItem(2);
        // Pages are gathered in a list, since the listener may fire more than once. The test needs
        // only page 1 among them after the pager is moved to item 2.
        Ui.until(() -> pages.contains(1));
    }
}
