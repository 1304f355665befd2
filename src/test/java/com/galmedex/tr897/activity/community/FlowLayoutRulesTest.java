/*
 * Checks FlowLayout, built directly with no screen around it, as a one-at-a-time tag picker. Each
 * road becomes a TextView child whose taps are reported to the listener, and the new-line callback
 * reports whether the last measure had to wrap. Selection is read from the views themselves, and
 * wrapping is forced by measuring at a width just wider than one tag.
 */
package com.galmedex.tr897.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.activity.community.wigdet.FlowLayout;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hot-road tags: one is picked at a time, a second tap drops it, and rows wrap when full. */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutRulesTest {

    @Test
    public void aTapPicksATagASecondDropsItAndTheRowsWrap() {
        FlowLayout tags = new FlowLayout(RuntimeEnvironment.getApplication());
        List<String> picks = new ArrayList<>();
        // A one-element array lets the lambda below write the flag.
        boolean[] wrapped = {false};
        tags.setNewLineInterface(newLine -> wrapped[0] = newLine);
        // Two roads parsed from JSON become two TextView children, and each report is recorded as
        // the road's name followed by its picked flag.
        tags.setFlowLayout(new Gson().fromJson("[{\"name\":\"香港路\"},{\"name\":\"福州路\"}]",
                new TypeToken<List<HotRoadConditionResult.HotRoadCondition>>() {
                }.getType()), (road, picked, view) -> picks.add(road.getName() + picked));
        TextView first = (TextView) tags.getChildAt(0);
        TextView second = (TextView) tags.getChildAt(1);

        first.performClick();
        second.performClick();
        assertFalse(first.isSelected());
        // Picking the second tag unselects the first, and the listener hears only the new pick: no
        // "香港路false" is recorded.
        assertTrue(second.isSelected());
        second.performClick();
        // Trace: tap 1 picks 香港路, tap 2 picks 福州路, tap 3 drops 福州路.
        assertEquals("[香港路true, 福州路true, 福州路false]", picks.toString());
        assertFalse(second.isSelected());

        first.performClick();
        // setItemBg(null, false) clears the current pick.
        tags.setItemBg(null, false);
        assertFalse(first.isSelected());

        tags.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // At an exact width of 10000 pixels both tags fit in one row.
        assertFalse(wrapped[0]);
        // Measuring at one pixel wider than the first tag leaves no room for the second, which
        // must start a new line.
        tags.measure(View.MeasureSpec.makeMeasureSpec(first.getMeasuredWidth() + 1, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(wrapped[0]);
    }
}
