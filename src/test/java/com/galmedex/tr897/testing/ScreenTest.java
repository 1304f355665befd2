package com.galmedex.tr897.testing;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.util.WindowManagerUtils;

import java.io.IOException;

import backend.BackendServer;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/** Screen tests against the backend stand-in, each starting with no login listener left by another. */
public abstract class ScreenTest {

    protected static BackendServer server;
    protected final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        // Retrofit answers on the main thread on a phone, which it tells by this property.
        System.setProperty("java.vm.name", "Dalvik");
        server = TestBackend.start();
    }

    @Before
    public void forgetLoginListener() {
        TrafficRadioApplication.onLoginInterface = null;
    }

    @After
    public void closeScreens() {
        Ui.closeAll();
        // The app's players are singletons: none plays on into the next test.
        MediaPlayerManager.getInstance().stop();
        MyAudioManager.get(context).release();
        WindowManagerUtils.getInstance().hidePopupWindow();
    }
}
