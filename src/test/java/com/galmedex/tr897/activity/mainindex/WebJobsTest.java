/*
 * Drives the home screen under Robolectric to check that H5 pages and H5 columns load with the
 * signed-in user's id and token, and that calls made through the DWebView bridge reach the app.
 * callFromPage plays the page's script: it fetches the object registered as _dsbridge and invokes
 * its call method by reflection. The first test uses it to ask for user info and to share, after
 * moving the WebViewClient between hosts with onPageStarted. The second test only checks the
 * address loaded by home page 5's web view.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.userinfo.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import wendu.dsbridge.DWebView;

/** H5 pages and H5 columns open with the login token, and the page's calls reach the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest extends ScreenTest {

    /** What the page's script does: _dsbridge.call(method, {data, _dscbstub}). */
    private static String callFromPage(DWebView page, String method, String data) {
        // The bridge is the object the DWebView registered under the name _dsbridge; Robolectric
        // records addJavascriptInterface calls, so the shadow can return it.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        // call gets the method name and a JSON argument that wraps data and names the callback
        // stub cb. The string it returns is the bridge's immediate answer, for example {"code":0}
        // for getUserInfo.
        return ReflectionHelpers.callInstanceMethod(bridge, "call", ClassParameter.from(String.class, method),
                ClassParameter.from(String.class, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}"));
    }

    @Test
    public void aLinkArticleOpensItsPageWithTheTokenAndThePageGetsTheUserAndShares() {
        // Signing in first means the user's id and token exist before the column builds its links.
        UserInfo user = Ui.signIn(server, "13800001407");
        MainActivity main = NewsScreens.home();
        RecyclerView column = NewsScreens.homePage(main, 2).findViewById(R.id.rv_list);
        // Row 4 of home page 2's list is the link article, and tapping it starts WebActivity.
        Ui.click(NewsScreens.row(column, 4));
        WebActivity web = Ui.openNext(main, WebActivity.class);
        DWebView page = Views.first(web, DWebView.class);
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The address must begin with the guide page on the test server and its source parameters,
        // followed by the signed-in user's customerId and then token, in that order.
        assertTrue(loaded, loaded.startsWith(server.url() + "h5/guide.html?source=2&fromSource=HMAPP&customerId=" + user.getId()
                + "&token=" + user.getToken()));

        // a link followed to another site gets no login from the bridge; back on the page's own host it does
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://elsewhere.example/", null);
        // After onPageStarted reports a foreign host, getUserInfo must evaluate no JavaScript at
        // all, so the last evaluated script stays null.
        callFromPage(page, "getUserInfo", "{}");
        Ui.settle();
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        // Reporting the page's own loaded URL again restores the login. The same call now answers
        // {"code":0} and later evaluates a script that carries the token.
        shadowOf(page).getWebViewClient().onPageStarted(page, loaded, null);
        assertEquals("{\"code\":0}", callFromPage(page, "getUserInfo", "{}"));
        // The user data arrives later through evaluateJavascript, so the test waits for a script
        // before it looks for the token.
        Ui.until(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"token\":\"" + user.getToken() + "\""));

        // android.share takes a title, content and url. The share dialog must offer copying the
        // link, and choosing that must put exactly the url on the clipboard.
        callFromPage(page, "android.share", "{\"title\":\"出行服务\",\"content\":\"指南\",\"url\":\"https://h5.example/guide\"}");
        Ui.until(() -> NewsScreens.dialogShows("复制链接"));
        NewsScreens.tapInDialog("复制链接");
        assertEquals("https://h5.example/guide", web.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anH5ColumnLoadsItsAddressWithTheLogin() {
        UserInfo user = Ui.signIn(server, "13800001408");
        MainActivity main = NewsScreens.home();
        // Home page 5 holds a web view with id shangchengweb that loads its address only later.
        // The test waits for any load before checking that customerId and token follow an
        // ampersand.
        DWebView page = NewsScreens.homePage(main, 5).findViewById(R.id.shangchengweb);
        Ui.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("&customerId=" + user.getId()
                + "&token=" + user.getToken()));
    }
}
