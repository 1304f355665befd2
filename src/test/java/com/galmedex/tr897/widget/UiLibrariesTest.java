package com.galmedex.tr897.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.galmedex.tr897.activity.friendcircle.support.ColorScalePagerTitleView;
import com.galmedex.tr897.dsbridge.ShopAPI;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The UI library views the screens are built on: tab strip, banner, option picker, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class UiLibrariesTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void tabStripFollowsThePagerAndItsTitlesTurnIt() {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new TextView(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        List<ColorScalePagerTitleView> titles = new ArrayList<>();
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(android.content.Context context, int index) {
                ColorScalePagerTitleView title = new ColorScalePagerTitleView(context);
                title.setText("tab" + index);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.RED);
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                titles.add(title);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(android.content.Context context) {
                return new LinePagerIndicator(context);
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(indicator, new LinearLayout.LayoutParams(300, 50));
        root.addView(pager, new LinearLayout.LayoutParams(300, 400));
        activity.setContentView(root);
        idle(0);
        assertEquals(Color.RED, titles.get(0).getCurrentTextColor());

        pager.setCurrentItem(2, false);
        idle(0);
        assertEquals(Color.RED, titles.get(2).getCurrentTextColor());
        assertEquals(Color.GRAY, titles.get(0).getCurrentTextColor());
        assertEquals(1f, titles.get(2).getScaleX(), 0.001f);

        titles.get(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void bannerTurnsItsPagesAndReportsTheClickedOne() {
        ConvenientBanner<String> banner = new ConvenientBanner<>(activity);
        List<Integer> clicked = new ArrayList<>();
        banner.setPages(() -> new Holder<String>() {
            private TextView view;

            @Override
            public View createView(android.content.Context context) {
                view = new TextView(context);
                return view;
            }

            @Override
            public void UpdateUI(android.content.Context context, int position, String data) {
                view.setText(data);
            }
        }, Arrays.asList("a", "b", "c"));
        banner.setOnItemClickListener(clicked::add);
        banner.startTurning(2500);
        activity.setContentView(banner, new ViewGroup.LayoutParams(300, 200));
        idle(0);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(0, pager.getCurrentItem());

        idle(3000);
        assertEquals(1, pager.getCurrentItem());
        banner.stopTurning();
        idle(5000);
        assertEquals(1, pager.getCurrentItem());

        List<View> shown = new ArrayList<>();
        pager.findViewsWithText((ArrayList<View>) (List<?>) shown, "b", View.FIND_VIEWS_WITH_TEXT);
        shown.get(0).performClick();
        assertEquals(Collections.singletonList(1), clicked);
    }

    @Test
    public void cityPickerReturnsTheLinkedChoices() {
        List<String> provinces = Arrays.asList("A", "B");
        List<List<String>> cities = Arrays.asList(Arrays.asList("a1"), Arrays.asList("b1", "b2"));
        List<List<List<String>>> areas = Arrays.asList(Arrays.asList(Arrays.asList("x")),
                Arrays.asList(Arrays.asList("y"), Arrays.asList("z1", "z2")));
        int[] chosen = new int[3];
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(activity, (o1, o2, o3, v) -> {
            chosen[0] = o1;
            chosen[1] = o2;
            chosen[2] = o3;
        }).setTitleText("城市选择").build();
        picker.setPicker(provinces, cities, areas);
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels, texts);
        assertEquals(3, wheels.size());
        assertEquals(1, wheels.get(1).getMaxValue() + 1);

        turn(wheels.get(0), 1);
        assertEquals(Arrays.asList("b1", "b2"), Arrays.asList(wheels.get(1).getDisplayedValues()));
        turn(wheels.get(1), 1);
        assertEquals(Arrays.asList("z1", "z2"), Arrays.asList(wheels.get(2).getDisplayedValues()));
        turn(wheels.get(2), 1);
        for (TextView text : texts) {
            if ("确定".contentEquals(text.getText())) text.performClick();
        }
        assertEquals("[1, 1, 1]", Arrays.toString(chosen));
        assertTrue(!dialog.isShowing());
    }

    /** The user turns the wheel to the item, as a fling that settles there would. */
    private static void turn(WheelView wheel, int item) {
        ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, item), ClassParameter.from(boolean.class, true));
    }

    private static void collect(View view, List<WheelView> wheels, List<TextView> texts) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels, texts);
        }
    }

    @Test
    public void pullingAndScrollingRefreshAndLoadMoreUntilFinished() {
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        layout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<String> events = new ArrayList<>();
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                events.add("refresh");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                events.add("more");
            }
        });
        activity.setContentView(layout, new ViewGroup.LayoutParams(300, 500));
        idle(0);

        drag(layout, 100, 450);
        assertEquals(Collections.singletonList("refresh"), events);
        assertTrue(list.getTranslationY() > 0);
        drag(layout, 100, 450);
        assertEquals(1, events.size());
        layout.finishRefresh();
        idle(1000);
        assertEquals(0f, list.getTranslationY(), 0f);

        drag(layout, 450, 100);
        idle(100);
        assertEquals(Arrays.asList("refresh", "more"), events);
        layout.finishLoadMore();
        idle(1000);
        drag(layout, 450, 100);
        assertEquals(Arrays.asList("refresh", "more", "more"), events);

        layout.finishLoadMore();
        idle(1000);
        layout.autoRefresh();
        idle(0);
        assertEquals("refresh", events.get(3));
    }

    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150, fromY, 0));
        for (int step = 1; step <= 5; step++) {
            float y = fromY + (toY - fromY) * step / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 150, toY, 0));
    }

    @Test
    public void webPageCallsTheRegisteredJavaObjects() throws Exception {
        DWebView web = new DWebView(activity);
        web.addJavascriptObject(new ShopAPI() {
            @JavascriptInterface
            @Override
            public void getUserInfo(Object msg, CompletionHandler<Object> handler) {
                handler.complete("user " + msg);
            }
        }, "android");
        web.addJavascriptObject(new ShopAPI(), null);
        activity.setContentView(web);
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");

        assertEquals("alert", new JSONObject(callJava(bridge, "backApp", "{\"data\":{}}")).getString("data"));
        assertEquals(0, new JSONObject(callJava(bridge, "android.getUserInfo", "{\"data\":42,\"_dscbstub\":\"cb1\"}")).getInt("code"));
        idle(0);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("cb1"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"user 42\""));
        assertEquals(-1, new JSONObject(callJava(bridge, "android.unknown", "{}")).getInt("code"));
    }

    private static String callJava(Object bridge, String method, String args) throws Exception {
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args);
    }
}
