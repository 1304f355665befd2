/*
 * Feeds jump descriptions to IntentUtil from a plain Activity and reads back the Intent it started
 * through the shadow activity. RHJumpBean.getJumpBean builds a bean from a jump type, and the
 * tests fill in ids, titles, URLs and news types. jump routes a bean through rhCardJump and
 * returns the next started intent, or null when nothing started. rhMainJump, the password dialog
 * of showPwdLive, taskJump and parseURLParam are checked the same way.
 */
package com.galmedex.tr897.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePageActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.activity.mainindex.activity.AllZiXunHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailSlideActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadConditions5kmActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.live.LiveBroadcastingActivity;
import com.galmedex.tr897.net.model.JiFenTaskBean;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.util.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The router of cards, adverts, pushes, tasks and deep links: the screen each jump type opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TrafficRadioApplication.class)
public class IntentUtilTest {

    /**
     * Rebuilt before each test, so intents started by one test never show up in another.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * jumpId is set after building, so the same helper serves types with and without an id.
     */
    private static RHJumpBean bean(String jumpType, String jumpId) {
        RHJumpBean bean = RHJumpBean.getJumpBean(jumpType);
        bean.jumpId = jumpId;
        return bean;
    }

    private Intent jump(RHJumpBean bean) {
        IntentUtil.rhCardJump(activity, bean);
        // getNextStartedActivity removes the intent it returns, so each call sees only the latest
        // start, and null means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void noJumpAndMainPageTypes() {
        // The type "none", the string "null" and a null type all start nothing.
        assertNull(jump(bean("none", "1")));
        assertNull(jump(bean("null", "1")));
        assertNull(jump(bean(null, "1")));

        // A tab or the mall, from another screen: MainActivity gets the bean.
        RHJumpBean road = bean("roadModule", null);
        // The whole bean travels in the "bean" extra as a Serializable, so its jumpType reaches
        // MainActivity unchanged.
        Intent intent = jump(road);
        assertOpens(MainActivity.class, intent);
        assertEquals("roadModule", ((RHJumpBean) intent.getSerializableExtra("bean")).jumpType);

        // MainActivity.jumpTo handles these itself and routes the rest.
        assertTrue(IntentUtil.rhMainJump(activity, bean("lifeGoods", "9")));
        // true with no started screen means rhMainJump kept lifeGoods for MainActivity itself.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // false means the type was routed on, here to DiscloseDetailActivity.
        assertFalse(IntentUtil.rhMainJump(activity, bean("tipOffDetail", "5")));
        assertOpens(DiscloseDetailActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailTypesOpenTheirScreens() {
        RHJumpBean channel = bean("radioChannel", "3");
        // radioChannel passes jumpId as "id" together with otherId and title.
        channel.otherId = "30";
        channel.title = "交通广播";
        Intent intent = jump(channel);
        assertOpens(RadioLiveActivity.class, intent);
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("30", intent.getStringExtra("otherId"));
        assertEquals("交通广播", intent.getStringExtra("title"));

        // channelRadio names its id "channelId", the extra LiveBroadcastingActivity is opened with
        // in RadioRoomJobsTest.
        intent = jump(bean("channelRadio", "4"));
        assertOpens(LiveBroadcastingActivity.class, intent);
        assertEquals("4", intent.getStringExtra("channelId"));

        // Each detail type has its own extra name for jumpId: "id" here, then "albumId" and
        // "momentsId".
        intent = jump(bean("roadDetail", "5"));
        assertOpens(RoadConditions5kmActivity.class, intent);
        assertEquals("5", intent.getStringExtra("id"));

        intent = jump(bean("album", "6"));
        assertOpens(HostVoicePageActivity.class, intent);
        assertEquals("6", intent.getStringExtra("albumId"));

        intent = jump(bean("friendCircleDetail", "7"));
        assertOpens(NewThingsDetailsActivity.class, intent);
        assertEquals("7", intent.getStringExtra("momentsId"));

        // h5 carries h5Url as the "url" extra and needs no jumpId.
        RHJumpBean link = bean("h5", null);
        link.h5Url = "https://h5/1";
        intent = jump(link);
        assertOpens(WebActivity.class, intent);
        assertEquals("https://h5/1", intent.getStringExtra("url"));
    }

    @Test
    public void otherTypesOpenTheContentByItsNewsType() {
        // The bean is reused and only newsType and title change, so the screen is chosen by
        // newsType alone: "news" opens NewsDetailActivity with id 11, "picture" the slide screen,
        // "newsClassified" AllZiXunHomeActivity with the title, and "liveRoom" LiveVideoActivity
        // with jumpId as "domainId".
        RHJumpBean news = bean("newsDetail", "11");
        news.newsType = "news";
        Intent intent = jump(news);
        assertOpens(NewsDetailActivity.class, intent);
        assertEquals("11", intent.getStringExtra("id"));

        news.newsType = "picture";
        assertOpens(NewsDetailSlideActivity.class, jump(news));

        news.newsType = "newsClassified";
        news.title = "本地";
        intent = jump(news);
        assertOpens(AllZiXunHomeActivity.class, intent);
        assertEquals("本地", intent.getStringExtra("title"));

        news.newsType = "liveRoom";
        intent = jump(news);
        assertOpens(LiveVideoActivity.class, intent);
        assertEquals("11", intent.getStringExtra("domainId"));
    }

    @Test
    public void aRoomWithAPasswordOpensOnlyWithIt() {
        // With password "1234" for room "12", the wrong entry "0000" starts nothing, and only the
        // matching entry opens LiveVideoActivity with domainId 12.
        IntentUtil.showPwdLive(activity, "1234", "12");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view is the EditText itself.
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("0000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so any work posted by the click has run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        IntentUtil.showPwdLive(activity, "1234", "12");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("1234");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpens(LiveVideoActivity.class, intent);
        assertEquals("12", intent.getStringExtra("domainId"));
    }

    @Test
    public void tasksAndDeepLinksBecomeJumps() {
        JiFenTaskBean task = new JiFenTaskBean();
        // For a task the web address comes from jumpTypeName, not from an h5Url field.
        task.jumpType = "h5";
        task.jumpTypeName = "https://task/1";
        IntentUtil.taskJump(activity, task);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpens(WebActivity.class, intent);
        assertEquals("https://task/1", intent.getStringExtra("url"));

        // LoadingActivity parses the link's query into an advert, then opens its jump.
        String json = IntentUtil.parseURLParam("//open?jumpType=tipOffDetail&jumpId=21&h5Url=https://x/?a=1");
        NewAdModel.AdBean ad = GsonUtil.getGson().fromJson(json, NewAdModel.AdBean.class);
        assertEquals("tipOffDetail", ad.jumpType);
        assertEquals("21", ad.jumpId);
        assertEquals("https://x/?a=1", ad.h5Url);
        // getJumpBean also accepts an advert; for tipOffDetail the jumpId leaves as "momentsId".
        intent = jump(RHJumpBean.getJumpBean(ad));
        assertOpens(DiscloseDetailActivity.class, intent);
        assertEquals("21", intent.getStringExtra("momentsId"));
    }
}
