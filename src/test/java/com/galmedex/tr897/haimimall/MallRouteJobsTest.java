/*
 * Opens the mall and the web shop through Utils' routing calls instead of explicit intents, then
 * checks what each opened screen shows. The routing starts activities from the application
 * context, so the started intent is taken from the Application's shadow and opened with Ui.open.
 */
package com.galmedex.tr897.haimimall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.webview.ShopWebActivity;
import com.galmedex.tr897.haimimall.ui.fragment.StoreHomeFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.Utils;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall and the web shop opened as the app's router opens them. */
@RunWith(RobolectricTestRunner.class)
public class MallRouteJobsTest extends ScreenTest {

    @Test
    public void mallHomeListsGoodsAndACategoryShowsItsGoods() {
        // The code passed to skipModuleMain has to route to HaimiMallActivity, or the next
        // assertion fails.
        Utils.skipModuleMain("153");
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(HaimiMallActivity.class.getName(), started.getComponent().getClassName());
        HaimiMallActivity mall = Ui.open(HaimiMallActivity.class, started);
        GridView goods = mall.findViewById(R.id.goodListGridview);
        // The home grid must hold all three goods before rows are read; the third one is priced in
        // points.
        Ui.until(() -> goods.getAdapter().getCount() == 3);
        assertEquals("车载香薰", MallJobsTest.text(goods.getAdapter().getView(0, null, goods), R.id.tv_title));
        assertEquals("300积分", MallJobsTest.text(goods.getAdapter().getView(2, null, goods), R.id.tv_price));

        // The second bottom-bar child switches to the category tab, whose child list loads a
        // single entry.
        Ui.click(((ViewGroup) mall.findViewById(R.id.bottomBar)).getChildAt(1));
        ListView children = mall.findViewById(R.id.lvGoodsCategoryChildList);
        Ui.until(() -> children.getAdapter() != null && children.getAdapter().getCount() == 1);
        assertEquals("车品", Ui.text(mall, R.id.tv_titile));
        // Picking the category adds a StoreHomeFragment, whose view is taken from the fragment
        // manager once it appears.
        children.performItemClick(null, 0, 0);
        Ui.until(() -> mall.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StoreHomeFragment));
        View store = mall.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StoreHomeFragment).findFirst().get().getView();
        assertEquals("车载用品", MallJobsTest.text(store, R.id.tv_title));
        RecyclerView categoryGoods = store.findViewById(R.id.rv_goods);
        Ui.until(() -> categoryGoods.getAdapter().getItemCount() == 2);
        assertEquals("车载香薰", MallJobsTest.text(MallJobsTest.row(categoryGoods, 0), R.id.tv_title));
    }

    @Test
    public void theWebShopOpensTheShopLinkWithTheLoginToken() throws Exception {
        UserInfo user = Ui.signIn(server, "13900190008");
        Utils.SkipWebActivity("商城", "https://shop.example/goods/7");
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        ShopWebActivity shop = Ui.open(ShopWebActivity.class, started);
        WebView page = shop.findViewById(R.id.shangchengweb);
        // The link has no query, so the token and user id are appended after a "?".
        assertEquals("https://shop.example/goods/7?webtoken=" + user.getToken() + "&auth_user_id=" + user.getId(),
                shadowOf(page).getLastLoadedUrl());

        // The shop's page asks the app for the user.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        // The bridge object's class is not referenced at compile time, so its call method is found
        // and invoked by reflection. setAccessible covers a class that is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The argument is the bridge's JSON envelope with empty data and a callback stub name. The
        // app answers by evaluating JavaScript on the page, and the wait ends when that script
        // carries the user's token.
        call.invoke(bridge, "android.getUserInfo", "{\"data\":{},\"_dscbstub\":\"cb\"}");
        Ui.until(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains(user.getToken()));
    }
}
