/*
 * Hosts MapFragment inside CarJobsTest.Tab and checks it through its AMap. Markers are found by
 * position, tapped by projecting their coordinates to screen pixels and dispatching touches, and
 * the shop card is looked up as the DialogFragment tagged "shop". One test waits for the user's
 * and report markers, switches to the 4S store filter and opens the card. The other runs a search
 * and checks the intent to RoadBroadcastActivity and that the field is emptied.
 */
package com.galmedex.tr897.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.CarJobsTest;
import com.galmedex.tr897.activity.main.MapFragment;
import com.galmedex.tr897.activity.mainindex.activity.RoadBroadcastActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;

import backend.TestRoads;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The road map: report and shop markers, a marker's card, and the search that opens the road list. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest extends ScreenTest {

    /**
     * Converts the marker's LatLng to a screen Point through the map's projection, then sends a
     * down and an up event at that pixel 50 ms apart with a shared downTime, as one tap gesture.
     */
    private static void tap(MapView map, Marker marker) {
        Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    /** The marker of the 4S store of the seed (辽阳西路). */
    private static Marker shop(AMap aMap) {
        // Matches by exact latitude 36.0702 among the markers on screen; null is returned while it
        // isn't there yet, which lets callers poll.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getPosition().latitude == 36.0702) return marker;
        }
        return null;
    }

    private static DialogFragment card(CarJobsTest.Tab page) {
        // Null until the map has shown the card; the cast relies on the fragment under the "shop"
        // tag being a DialogFragment.
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("shop");
    }

    @Test
    public void markersOfReportsAndShopsAndTheirCards() {
        TestUsers.register(server, "13900000301", "");
        // This report at 36.0600, 120.3200 is the report marker expected besides the user's place.
        TestRoads.report(server, "13900000301", "栈桥", "栈桥附近车多", 36.0600, 120.3200);
        CarJobsTest.Tab page = Robolectric.buildActivity(CarJobsTest.Tab.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MapFragment.newInstance()).commitNow();
        MapView map = page.findViewById(R.id.amap_main);
        AMap aMap = map.getMap();
        // The place where the user is, and the latest reports.
        Ui.until(() -> aMap.getMapScreenMarkers().size() >= 2);

        // After the switch the shop marker must appear, and the total is then asserted to be
        // exactly two.
        Ui.click(page, R.id.ll_map_4s_store);
        Ui.until(() -> shop(aMap) != null);
        assertEquals(2, aMap.getMapScreenMarkers().size());
        tap(map, shop(aMap));
        // The card's view is filled in asynchronously, so the wait checks the fragment, its view
        // and the shop name in turn and never reads a null view.
        Ui.until(() -> card(page) != null && card(page).getView() != null
                && "城市4S店".contentEquals(((TextView) card(page).getView().findViewById(R.id.tv_shop_name)).getText()));
        DialogFragment card = card(page);
        assertEquals("辽阳西路100号", ((TextView) card.getView().findViewById(R.id.tv_shop_address)).getText().toString());
        // Only the "m" suffix is checked, since the distance depends on where the map places the
        // user.
        assertTrue(((TextView) card.getView().findViewById(R.id.tv_shop_content)).getText().toString().endsWith("m"));
    }

    @Test
    public void searchingTheMapOpensTheRoadListForThatPlace() {
        CarJobsTest.Tab page = Robolectric.buildActivity(CarJobsTest.Tab.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MapFragment.newInstance()).commitNow();
        EditText search = page.findViewById(R.id.et_map_search);
        // Focus is set both on the view and in the shadow activity, so the activity reports the
        // search field as its current focus when the action arrives.
        search.requestFocus();
        shadowOf(page).setCurrentFocus(search);
        search.setText("栈桥");
        // The IME search action alone triggers the jump; no button is clicked.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RoadBroadcastActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("栈桥", next.getStringExtra("keyword"));
        // After starting the road list with the keyword, the field has been emptied.
        assertEquals("", search.getText().toString());
    }
}
