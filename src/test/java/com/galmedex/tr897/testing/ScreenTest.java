/*
 * Base for screen tests. Once per class it makes Retrofit deliver its answers on the main thread,
 * then starts the server into the static server field. Before each test it clears the login
 * listener and fills in the device id and version name that the network layer puts in its headers.
 * After each test it closes the screens the test opened and stops the app's shared players and
 * popup window.
 */
package com.galmedex.tr897.testing;

import android.content.Context;
import android.provider.Settings;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.util.WindowManagerUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import backend.BackendServer;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/** Screen tests against the backend stand-in, each starting with no login listener left by another. */
public abstract class ScreenTest {

    /**
     * Static, so every test in a class talks to the one server started in startBackend.
     */
    protected static BackendServer server;
    protected final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException, ReflectiveOperationException {
        answerOnTheMainThread();
        server = TestBackend.start();
    }

    /**
     * On a phone Retrofit hands its answers to the main thread; on a plain JVM it answers on
     * OkHttp's threads, where the screens may not touch their views. Its platform is set to the
     * phone's once, whichever test made Retrofit pick one first.
     */
    private static void answerOnTheMainThread() throws ReflectiveOperationException {
        Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        platform.setAccessible(true);
        Class<?> android = Class.forName("retrofit2.Platform$Android");
        // The platform is replaced only when it isn't already the Android one, so later classes in
        // the same JVM leave it alone.
        if (!android.isInstance(platform.get(null))) {
            Constructor<?> phone = android.getDeclaredConstructor();
            phone.setAccessible(true);
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), phone.newInstance());
        }
    }

    @Before
    public void forgetLoginListener() {
        // The field is static on the application; a listener left behind by an earlier test would
        // otherwise still react to this test's login.
        TrafficRadioApplication.onLoginInterface = null;
        // A phone answers android_id from Settings.System too (moved to Secure), and has a version name;
        // Robolectric has neither. The Retrofit layer sends both in its headers.
        Settings.System.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Robolectric's stored package info is changed directly, so every later package lookup in
        // this test sees version name "1.0".
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.0";
    }

    @After
    public void closeScreens() {
        // closeAll first lets the open calls finish, and only then destroys the screens.
        Ui.closeAll();
        // The app's players are singletons: none plays on into the next test.
        MediaPlayerManager.getInstance().stop();
        MyAudioManager.get(context).release();
        WindowManagerUtils.getInstance().hidePopupWindow();
    }
}
