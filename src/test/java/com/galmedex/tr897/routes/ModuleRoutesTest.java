/*
 * Builds a HorizontalScrollContainer from hand-made module JSON inside a FragmentHost, taps it,
 * and checks which screen, if any, starts. moduleRow nests JSON as text: the setup and the item
 * array are each serialized to strings and stored as string properties, and the whole module is
 * then serialized once more for the container's constructor. One test follows an item's class ids
 * to its album page; the other shows the more link starting nothing.
 */
package com.galmedex.tr897.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePageActivity;
import com.galmedex.tr897.testing.FragmentHost;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanriren.xlib.module.HorizontalScrollContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route table as a module row reaches it: an item's class ids open its screen; an unmapped path opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRoutesTest extends ScreenTest {

    /** A module page's horizontal row with a "more" link, built from its layout's JSON as the page builds it. */
    private static FragmentHost moduleRow(JsonObject... items) {
        JsonObject setup = new JsonObject();
        setup.addProperty("viewMore", "更多");
        setup.addProperty("viewBottomMarginColor", "");
        JsonArray data = new JsonArray();
        for (JsonObject item : items) {
            data.add(item);
        }
        JsonObject module = new JsonObject();
        // classSetup and data are stored as JSON text, not nested objects, so the container
        // receives strings it must parse again.
        module.addProperty("classSetup", setup.toString());
        module.addProperty("data", data.toString());
        // The row is placed into a freshly opened host, so each call yields its own page.
        FragmentHost page = Ui.open(FragmentHost.class);
        page.setContentView(new HorizontalScrollContainer(page, module.toString(), null));
        return page;
    }

    @Test
    public void anAlbumItemOpensTheAlbumPageByItsClassIds() {
        // Both class ids are 220 and the item id is 1; these ids are what decide which screen the
        // tap opens.
        JsonObject album = new JsonObject();
        album.addProperty("bigClassificationId", 220);
        album.addProperty("classificationId", 220);
        album.addProperty("id", 1);
        album.addProperty("title", "路上的故事");
        FragmentHost page = moduleRow(album);
        // Row 0 is the only item, so this tap targets the album.
        Ui.click(Ui.row(page, R.id.recycleview, 0));
        HostVoicePageActivity albumPage = Ui.openNext(page, HostVoicePageActivity.class);
        // The album title showing in tv_host confirms the opened page loaded this item rather than
        // merely starting.
        Ui.until(() -> "路上的故事".equals(Ui.text(albumPage, R.id.tv_host)));
    }

    @Test
    public void theMoreLinkToTheUnmappedActivitiesHomeOpensNothing() {
        // With no items the row still carries its setup, so the more link exists and shows the
        // viewMore text.
        FragmentHost page = moduleRow();
        assertEquals("更多", Ui.text(page, R.id.tv_right_top_label));
        Ui.click(page, R.id.ll_right_top);
        assertNull(shadowOf(page).getNextStartedActivity());
        // Both the activity's and the application's queues are checked, so a start through either
        // context would fail the test.
        assertNull(shadowOf((Application) context).getNextStartedActivity());
    }
}
