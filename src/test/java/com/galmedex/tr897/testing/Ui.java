package com.galmedex.tr897.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.photo.PhotoClipActivity;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.LoginBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import backend.TestUsers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What the screen tests do as a user: open, type, click, wait for the backend's answer. */
public final class Ui {

    private static long lastClick;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Ui() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        T activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Shows the fragment in a plain screen, as its host screen would. */
    public static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = open(FragmentHost.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Destroys the screens a test opened, so that none of them still listens to the app's event bus. */
    public static void closeAll() {
        settle();
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        opened.clear();
    }

    /** Lets the answers of the helper layer's open requests come in, so that none reaches a later test's screens. */
    public static void settle() {
        Dispatcher calls = ReflectionHelpers.<OkHttpClient>getStaticField(NetWork.class, "client").dispatcher();
        until(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (HTTP answers come on other threads). */
    public static void until(BooleanSupplier done) {
        // up to 20 s: the build runs several test JVMs at once
        for (int i = 0; i < 2000 && !holds(done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A finger going down at x and the first y, through the other ys, and up at the last. */
    public static void drag(View view, float x, float... ys) {
        long t = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, t += 10, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, t + 10, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }

    /** Taps the delete cell of the emoji panel, which opens a moment after its tab is tapped. */
    public static void tapEmojiDelete(Activity screen) {
        for (int frame = 0; frame < 100 && Views.first(screen, GridView.class) == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        GridView page = Views.first(screen, GridView.class);
        // the page's last cell deletes
        page.performItemClick(page.getChildAt(20), 20, 20);
    }

    /** Whether the condition holds yet; a view it reads that isn't there yet means not yet. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view; taps come 310 ms apart, as the app drops a tap within 300 ms of the last one. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        click(view, 310);
    }

    /** Clicks the view at least gap ms after the last tap (some buttons drop taps within a second). */
    public static void click(View view, long gap) {
        long wait = lastClick + gap - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastClick = System.currentTimeMillis();
        forgetDelayedClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * OnDelayClickListener drops a tap that comes within its delay of the last tap on any view,
     * the app's own performClick calls included; a user's taps come far apart.
     */
    static void forgetDelayedClicks() {
        try {
            Field last = OnDelayClickListener.class.getDeclaredField("lastTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of the screen's list at the position, once the list holds it. */
    public static View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    /** The row of a list in this view (a dialog's, say) at the position, once the list holds it. */
    public static View row(View root, int listId, int position) {
        // the list may come with a page that its screen adds once its data is there
        until(() -> {
            RecyclerView shown = root.findViewById(listId);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > position;
        });
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View parent, int id) {
        return (V) parent.findViewById(id);
    }

    /** Opens the screen the activity started last, as the system would. */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // started from the application, as the app's router does
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the latest dialog (a message box or the app's CommonDialog), joined by "|". */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    /** Clicks the button of the latest dialog that shows this text. */
    public static void clickDialog(String label) {
        assertTrue(label, clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    /**
     * Turns the wheels of the picker shown last to the given items (-1 leaves a wheel, a number
     * past its end takes its last item), as a fling that settles there would, and submits.
     */
    public static void pick(int... items) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < items.length; i++) {
            if (items[i] < 0) continue;
            WheelView wheel = wheels.get(i);
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                    ClassParameter.from(int.class, Math.min(items[i], wheel.getMaxValue())), ClassParameter.from(boolean.class, true));
        }
        clickDialog("确定");
    }

    private static void wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static boolean clickText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Asks for an SMS code from the screen's send button and returns it once the backend has sent it. */
    public static String requestCode(BackendServer server, Activity screen, int sendButton, String phone) {
        click(screen, sendButton);
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return server.smsCode(phone);
    }

    /** Answers the picture picker the screen started with the whole selection: picked image files of these names. */
    public static void choosePicture(Activity screen, String... names) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (String name : names) {
            File picture = new File(screen.getCacheDir(), name);
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            chosen.add(new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png"));
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
    }

    /**
     * Answers the app's image picker (MultiImageSelector) with a new image file of this name, then
     * confirms the crop screen the app opens next and hands its result back.
     */
    public static void choosePictureAndCrop(Activity screen, String name) throws IOException {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), album.intent.getComponent().getClassName());
        File picture = new File(screen.getCacheDir(), name);
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(List.of(picture.getPath()));
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        PhotoClipActivity clip = open(PhotoClipActivity.class, crop.intent);
        click(clip, R.id.tv_sure);
        shadowOf(screen).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs the app in as the user of the phone (made on the server if needed), as a login does. */
    public static UserInfo signIn(BackendServer server, String phone) {
        if (TestUsers.byPhone(server, phone) == null) {
            TestUsers.register(server, phone, "");
        }
        LoginBean bean = new Gson().fromJson(TestUsers.login(server, phone), LoginBean.class);
        return UserInfo.instance(RuntimeEnvironment.getApplication()).setLogin(bean);
    }
}
