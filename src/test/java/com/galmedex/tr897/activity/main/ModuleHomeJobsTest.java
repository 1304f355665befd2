/*
 * Exercises the home page built from backend module configuration, plus the home popup advert.
 * Most tests host a fragment, or a bare module container, in a test activity and wait with
 * Ui.until for views to appear. Module containers are built directly from single-quoted JSON of
 * the shape class, classSetup, data. Advert tests fetch an IndexAdvertise through homeAdvert,
 * which subscribes to the repository and blocks until a value arrives. Rows added with TestData
 * are removed again right after that fetch, so an added row affects only that one fetch.
 * Navigation is checked through the next activity started on the application's shadow.
 */
package com.galmedex.tr897.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.data.common.CommonDataRepository;
import com.galmedex.tr897.data.common.CommonRemoteDataSource;
import com.galmedex.tr897.data.common.bean.IndexAdvertise;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.testing.FragmentHost;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;
import com.lanriren.xlib.module.Grid5Container;
import com.lanriren.xlib.module.HeadLineContainer;
import com.lanriren.xlib.module.IndexBannerContainer;
import com.lanriren.xlib.module.IndexHeadLineContainer;
import com.lanriren.xlib.module.TopNews4Container;
import com.lanriren.xlib.utils.OnDelayGridViewItemCliclListener;

import java.util.concurrent.atomic.AtomicReference;

import backend.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The module-configured home page (FirstFragment) with its red-packet button, and the home popup advert. */
@RunWith(RobolectricTestRunner.class)
public class ModuleHomeJobsTest extends ScreenTest {

    @Test
    public void theHomePageListsItsModulesATileOpensItsModuleAndTheRedPacketPopupShows() {
        // Seeing both module titles means the page's module data has arrived and been laid out.
        Ui.signIn(server, "13800001901");
        FirstFragment home = Ui.show(FirstFragment.newInstance());
        Activity screen = home.getActivity();
        Ui.until(() -> Views.shows(screen, "电台") && Views.shows(screen, "路况播报"));

        // The first GridView found holds the tiles. Clicking its first tile through
        // performItemClick must start RadioActivity.
        GridView tiles = Views.first(screen, GridView.class);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RadioActivity.class.getName(), next.getComponent().getClassName());

        View redPacket = screen.findViewById(R.id.imb_read_packets);
        // The red-packet button turns visible asynchronously. Tapping it brings up a dialog,
        // recognised by its get button, and that dialog's close button must dismiss it.
        Ui.until(() -> redPacket.getVisibility() == View.VISIBLE);
        Ui.click(redPacket);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_read_pckets) != null);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.imb_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTapOnTheHomePagesHeaderOpensNothing() {
        FirstFragment home = Ui.show(FirstFragment.newInstance());
        Activity screen = home.getActivity();
        ListView list = screen.findViewById(R.id.home_listview_t);
        // The header is added asynchronously, so the test waits until the list has one. Position 0
        // is then that header.
        Ui.until(() -> list.getHeaderViewsCount() > 0);
        // The item listener keeps the last tap time in a static lastTime field. It is zeroed so
        // that taps from earlier tests can't affect this one.
        ReflectionHelpers.setStaticField(OnDelayGridViewItemCliclListener.class, "lastTime", 0L);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // a user's next tap comes long after this one
        ReflectionHelpers.setStaticField(OnDelayGridViewItemCliclListener.class, "lastTime", 0L);
        // A tap on the header must start no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTopNewsModuleShowsItsTitleBar() {
        // a module of the home page's template, as the page builds it from its data
        FragmentHost page = Ui.open(FragmentHost.class);
        // Built with the host activity, the module JSON and a null third argument. The classSetup
        // titleText must appear in the visible title bar.
        page.setContentView(new TopNews4Container(page,
                "{'class':'TopNews4Container','classSetup':{'titleText':'897头条'},'data':[{'title':'早高峰主干道通行情况'}]}", null));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_top_title_bar).getVisibility());
        assertEquals("897头条", Ui.text(page, R.id.tv_title));
    }

    @Test
    public void aBannerWithoutARateShowsItsPages() {
        FragmentHost page = Ui.open(FragmentHost.class);
        // The classSetup has autoRollTime but no rate setting. The test expects two pages, one per
        // data entry, and the banner container to wrap its content height.
        page.setContentView(new IndexBannerContainer(page,
                "{'class':'BannerContainer','classSetup':{'autoRollTime':'5'},'data':[{'title':'车展','imgUrl':''},{'title':'路况','imgUrl':''}]}", null, 1));
        ViewPager pages = Views.first(page, ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, page.findViewById(R.id.container_banner).getLayoutParams().height);
    }

    @Test
    public void modulesWithAColourMissingItsHashStillShow() {
        FragmentHost page = Ui.open(FragmentHost.class);
        // Colours come without a leading '#', such as '333333' and 'f5f5f5'. Each container must
        // still render its title.
        page.setContentView(new Grid5Container(page,
                "{'class':'Grid5Container','classSetup':{},'data':[{'title':'路况','titleColor':'333333'}]}", null));
        Ui.until(() -> Views.shows(page, "路况"));

        // This container gets a headlineType; the HeadLineContainer below gets none. Both must
        // show the title.
        page.setContentView(new IndexHeadLineContainer(page,
                "{'class':'HeadLineView','classSetup':{'viewBottomMarginColor':'f5f5f5'},'data':[{'headlineType':'1','title':'早高峰主干道通行情况'}]}", null));
        Ui.until(() -> Views.shows(page, "早高峰主干道通行情况"));

        page.setContentView(new HeadLineContainer(page,
                "{'class':'HeadLineView','classSetup':{'viewBottomMarginColor':'f5f5f5'},'data':[{'title':'早高峰主干道通行情况'}]}", null));
        Ui.until(() -> Views.shows(page, "早高峰主干道通行情况"));
    }

    @Test
    public void theProgrammeAdvertShowsItsProgrammeAndCloses() {
        Activity screen = Ui.open(FragmentHost.class);
        // With no rows added, the fetched advert is a live-programme one. The dialog must show its
        // title and host and hide the picture banner.
        IndexAdvertise advert = homeAdvert();
        IndexAdvertisementDialog popup = IndexAdvertisementDialog.instance(advert);
        popup.show(screen.getFragmentManager(), "advert");
        Ui.until(popup::isVisible);
        assertEquals("早高峰路况直播", ((TextView) popup.getView().findViewById(R.id.first_dialog_title)).getText().toString());
        assertEquals("主持人", ((TextView) popup.getView().findViewById(R.id.tv_first_dialog_host)).getText().toString());
        assertEquals(View.GONE, popup.getView().findViewById(R.id.rl_banner).getVisibility());

        // Play hands the programme's replay to the shared MediaPlayerManager. Its history id "1"
        // and the url ending show which recording was loaded.
        Ui.click(popup.getView().findViewById(R.id.iv_play));
        assertEquals("1", MediaPlayerManager.getInstance().getHistoryId());
        assertTrue(MediaPlayerManager.getInstance().getmMusicUrl().endsWith("media/replay1.mp3"));

        // The hide button must dismiss the dialog, so it is no longer added.
        Ui.click(popup.getView().findViewById(R.id.iv_hide));
        assertFalse(popup.isAdded());
    }

    @Test
    public void aPictureAdvertOpensItsWebAddress() {
        // A picture advert row, adType "1", with an empty url and a webAddress. It is added before
        // the fetch and removed straight after it.
        JsonObject picture = TestData.add(server, "homeAdverts", "adType", "1", "title", "车展", "url", "", "webAddress", "https://example.org/show");
        Activity screen = Ui.open(FragmentHost.class);
        IndexAdvertise advert = homeAdvert();
        TestData.table(server, "homeAdverts").remove(picture);
        // Built with the constructor rather than instance(). The picture advert must hide the
        // live-programme section.
        IndexAdvertisementDialog popup = new IndexAdvertisementDialog(advert);
        popup.show(screen.getFragmentManager(), "advert");
        Ui.until(popup::isVisible);
        assertEquals(View.GONE, popup.getView().findViewById(R.id.rl_live_program).getVisibility());

        // The banner tap must open WebActivity with the advert's webAddress as its url extra and
        // dismiss the dialog.
        Ui.click(popup.getView().findViewById(R.id.rl_banner));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/show", web.getStringExtra("url"));
        assertFalse(popup.isAdded());
    }

    @Test
    public void aNewerAdvertShowsItselfNotTheOneBefore() {
        Activity screen = Ui.open(FragmentHost.class);
        // instance() is called once with the default advert and its result thrown away. The second
        // call, with the newer picture advert, must give a dialog built from the newer one: banner
        // shown, programme hidden.
        IndexAdvertisementDialog.instance(homeAdvert());
        JsonObject picture = TestData.add(server, "homeAdverts", "adType", "1", "title", "车展", "url", "", "webAddress", "https://example.org/show");
        IndexAdvertise newer = homeAdvert();
        TestData.table(server, "homeAdverts").remove(picture);
        IndexAdvertisementDialog popup = IndexAdvertisementDialog.instance(newer);
        popup.show(screen.getFragmentManager(), "advert");
        Ui.until(popup::isVisible);
        assertEquals(View.VISIBLE, popup.getView().findViewById(R.id.rl_banner).getVisibility());
        assertEquals(View.GONE, popup.getView().findViewById(R.id.rl_live_program).getVisibility());
    }

    @Test
    public void anOnlineFloatingLayerWithoutJumpOrShareSettingsShowsOnTheHomePage() {
        // The row is online and closable, has no jump or share settings, and gives image width and
        // height as 0.2 and 0.3. Its image comes from the test server.
        TestData.add(server, "floatingLayers", "floatWindow", "0", "onlineFlag", "1", "closeFlag", "1",
                "imgUrl", server.url() + "files/float.png", "imgWidth", "0.2", "imgHeight", "0.3");
        HomeTab tab = Ui.show(new HomeTab());
        // commitNow attaches the child before the wait starts. Since closeFlag is "1", the close
        // button is expected visible once the float image shows.
        tab.getChildFragmentManager().beginTransaction().add(R.id.ll_root, FirstFragment.newInstance()).commitNow();
        Ui.until(() -> tab.getView().findViewById(R.id.iv_main).isShown());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ivClose).getVisibility());
    }

    /** A parent for the home page, which adds its float view to its parent fragment's ll_root. */
    public static class HomeTab extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare RelativeLayout that carries the ll_root id is all FirstFragment needs to
            // find.
            RelativeLayout root = new RelativeLayout(inflater.getContext());
            root.setId(R.id.ll_root);
            return root;
        }
    }

    /** The advert as the app's data layer reads it from the backend. */
    private static IndexAdvertise homeAdvert() {
        // The subscription sets the value, possibly after subscribe returns. The reference holds
        // it until Ui.until sees it set.
        AtomicReference<IndexAdvertise> advert = new AtomicReference<>();
        CommonDataRepository.getInstance(CommonRemoteDataSource.getInstance())
                .getIndexAdvertisement().subscribe(advert::set);
        Ui.until(() -> advert.get() != null);
        return advert.get();
    }
}
