/*
 * Builds each custom view on the bare Robolectric application, with no activity and no server, and
 * records what its listeners are told in the events list. touch feeds single motion events
 * straight to dispatchTouchEvent, and the main looper's clock is moved wherever a view tells a tap
 * from a hold by elapsed time. Every test asserts the whole ordered list, so any extra, missing or
 * reordered callback fails it.
 */
package com.galmedex.tr897.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Taps and holds on the tag group, the switch, the camera shutter and the hold-to-talk button. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewRulesTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private static void touch(View view, int action, float y) {
        // Down time and event time are both 0 and x is always 10, so each view sees only the
        // action and the y.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void tagGroupChecksOneTagAtATime() {
        TagGroup group = new TagGroup(context);
        group.setTags("寻找", "招领", "鸣谢");
        // Tag 0 starts checked, so clicking tag 1 has to uncheck it.
        group.getTagAt(0).setChecked(true);
        group.setOnTagClickListener(events::add);

        // The listener receives the clicked tag's text, so the events list holds just the second
        // tag's label.
        group.getTagAt(1).performClick();

        assertEquals(Arrays.asList("招领"), events);
        assertFalse(group.getTagAt(0).isChecked());
        assertTrue(group.getTagAt(1).isChecked());
        assertFalse(group.getTagAt(2).isChecked());

        // setTags replaces every tag, leaving one child and none of them checked.
        group.setTags("需要你");
        assertEquals(1, group.getChildCount());
        assertFalse(group.getTagAt(0).isChecked());
    }

    @Test
    public void switchAsksTheScreenToTurnOnOrOff() {
        SwitchView switchView = new SwitchView(context);
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                events.add("on");
                // Only toggleToOn accepts the change, by calling setOpened(true); toggleToOff
                // leaves the switch on.
                view.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                events.add("off");
            }
        });
        switchView.setOpened(false);
        // First tap: off asks for on, which is accepted. Second tap: on asks for off, which is
        // refused, so the events read on, off, off.
        switchView.performClick();
        switchView.performClick();
        // The screen refused to turn it off, so the next tap asks for off again.
        switchView.performClick();

        assertEquals(Arrays.asList("on", "off", "off"), events);
    }

    @Test
    public void shutterTellsClickFromHoldAndEndsOnceAtTheMaximum() {
        RecordedButton button = new RecordedButton(context);
        // Progress reaching 8000 is what fires onOver.
        button.setMax(8000);
        button.setOnGestureListener(new RecordedButton.OnGestureListener() {
            @Override
            public void onLongClick() {
                events.add("long");
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onLift() {
                events.add("lift");
            }

            @Override
            public void onOver() {
                events.add("over");
            }
        });

        touch(button, MotionEvent.ACTION_DOWN, 0);
        // Released with no time passed, the press counts as a click.
        touch(button, MotionEvent.ACTION_UP, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        touch(button, MotionEvent.ACTION_DOWN, 0);
        // Holding for a second on the looper's clock turns the press into a long click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.setProgress(4000);
        // Reaching 8000 fires over once; 8050, past the maximum, adds nothing, and the release
        // adds lift.
        button.setProgress(8000);
        button.setProgress(8050);
        touch(button, MotionEvent.ACTION_UP, 0);

        // After resetView the maximum fires over again, which is the last event.
        button.resetView();
        button.setProgress(8000);

        assertEquals(Arrays.asList("click", "long", "over", "lift", "over"), events);
    }

    @Test
    public void holdToTalkRecordsStopsAndCancels() {
        // Only its path is handed back from onRecordStart; nothing here writes or checks the file.
        File clip = new File(context.getCacheDir(), "clip.amr");
        // A one-element array lets the anonymous listener read a value that the test changes
        // later.
        boolean[] allowed = {false};
        RecordAudioView button = new RecordAudioView(context);
        button.setRecordAudioListener(new RecordAudioView.IRecordAudioListener() {
            @Override
            public boolean onRecordPrepare() {
                events.add("prepare");
                return allowed[0];
            }

            @Override
            public String onRecordStart() {
                events.add("start");
                return clip.getAbsolutePath();
            }

            @Override
            public boolean onRecordStop() {
                events.add("stop");
                return false;
            }

            @Override
            public boolean onRecordCancel() {
                events.add("cancel");
                return false;
            }

            @Override
            public void onSlideTop() {
                events.add("slideTop");
            }

            @Override
            public void onFingerPress() {
                events.add("press");
            }
        });

        // Without the microphone permission the press records nothing.
        touch(button, MotionEvent.ACTION_DOWN, 10);
        touch(button, MotionEvent.ACTION_UP, 10);
        // With onRecordPrepare returning false, the press goes no further than prepare.
        assertEquals(Arrays.asList("prepare"), events);

        allowed[0] = true;
        events.clear();
        touch(button, MotionEvent.ACTION_DOWN, 10);
        // Moving to y -50 reports slideTop and moving back to 10 reports press; releasing there
        // stops the recording.
        touch(button, MotionEvent.ACTION_MOVE, -50);
        touch(button, MotionEvent.ACTION_MOVE, 10);
        touch(button, MotionEvent.ACTION_UP, 10);
        assertEquals(Arrays.asList("prepare", "start", "slideTop", "press", "stop"), events);

        events.clear();
        touch(button, MotionEvent.ACTION_DOWN, 10);
        touch(button, MotionEvent.ACTION_MOVE, -50);
        // Released while still at -50, the recording is cancelled instead of stopped.
        touch(button, MotionEvent.ACTION_UP, -50);
        assertEquals(Arrays.asList("prepare", "start", "slideTop", "cancel"), events);

        // The screen's one-minute limit stops a recording once; the finger's release then adds nothing.
        events.clear();
        touch(button, MotionEvent.ACTION_DOWN, 10);
        // The second invokeStop and the release after it add nothing past the first stop.
        button.invokeStop();
        button.invokeStop();
        touch(button, MotionEvent.ACTION_UP, 10);
        assertEquals(Arrays.asList("prepare", "start", "stop"), events);
    }
}
