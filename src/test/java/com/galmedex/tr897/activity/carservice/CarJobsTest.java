/*
 * Drives the car-service screens end to end under Robolectric against the `server` that ScreenTest
 * supplies. A signed-in user picks a brand and model, enters a plate, sees it masked on the
 * service page and lists it in the car manager. The news, self-driving and expert entries open
 * their screens, and a news item seeded without a cell style falls back to the picture-right
 * layout. A module grid item of class 179 leads to a test-drive booking stored with the office
 * code. openServicePage builds the host every service-page test starts from, and each step waits
 * with Ui.until for asynchronous loads before it asserts.
 */
package com.galmedex.tr897.activity.carservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.activity.AnchorDrivingActivity;
import com.galmedex.tr897.activity.carservice.activity.CarBoLeDetailsActivity;
import com.galmedex.tr897.activity.carservice.activity.CarChooseActivity;
import com.galmedex.tr897.activity.carservice.activity.CarManagerActivity;
import com.galmedex.tr897.activity.carservice.activity.CarPerfectActivity;
import com.galmedex.tr897.activity.carservice.activity.SelfDrivingActivity;
import com.galmedex.tr897.activity.main.AppointmentTrialCarActivity;
import com.galmedex.tr897.activity.main.ServiceFragment;
import com.galmedex.tr897.activity.mainindex.activity.CarNewsActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.testing.FragmentHost;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;
import com.lanriren.xlib.module.GridContainer;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The car services, from the car-service page (hosted here as a tab would host it) and the module page's test-drive item. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest extends ScreenTest {

    /** A screen that holds the car-service page as the app's tab holder would. */
    public static class Tab extends FragmentActivity {
    }

    /**
     * What the data layer's headers read from the phone: the device id (Settings.System hands it on
     * from Settings.Secure) and the installed version's name.
     */
    static Tab openServicePage() {
        // setup() takes the bare activity through create, start and resume, so the fragment added
        // next attaches to a live screen.
        Tab tab = Robolectric.buildActivity(Tab.class).setup().get();
        // commitNow adds the ServiceFragment synchronously into the content frame, so its views
        // can be found on the activity as soon as this method returns; a plain commit would leave
        // them absent until the main looper ran.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ServiceFragment.newInstance()).commitNow();
        return tab;
    }

    @Test
    public void chooseACarAndSeeItOnTheServicePage() {
        Ui.signIn(server, "13900000201");
        Tab page = openServicePage();
        // The add-car hint becomes visible once the page has loaded the new user's cars and found
        // none; waiting for it keeps the click below from racing that load.
        Ui.until(() -> page.findViewById(R.id.txt_addcar).getVisibility() == View.VISIBLE);

        Ui.click(page, R.id.img_addcar);
        CarChooseActivity brands = Ui.openNext(page, CarChooseActivity.class);
        Ui.until(() -> Views.shows(brands, "奥迪"));
        Views.clickText(brands, "奥迪");
        // After a brand is clicked, its models show in a dialog fragment that the brand screen
        // adds under the tag "car".
        DialogFragment models = (DialogFragment) brands.getSupportFragmentManager().findFragmentByTag("car");
        // Waits until the dialog has a view and its list holds the four seeded Audi models, so
        // that position 1 exists before it is clicked.
        Ui.until(() -> models.getView() != null && ((androidx.recyclerview.widget.RecyclerView) models.getView().findViewById(R.id.recycar))
                .getAdapter().getItemCount() == 4);
        // Adapter position 1 is the second model, the one whose name the details screen must show
        // below.
        Ui.click(((androidx.recyclerview.widget.RecyclerView) models.getView().findViewById(R.id.recycar)).findViewHolderForAdapterPosition(1).itemView);
        CarPerfectActivity car = Ui.openNext(brands, CarPerfectActivity.class);
        // The chosen model's name is carried over to the details screen.
        assertEquals("A4L 2024款 40 TFSI", Ui.text(car, R.id.txt_car));
        Ui.type(car, R.id.et_car_number, "鲁B12345");
        Ui.click(car, R.id.btn_commit);

        // The service page masks the plate: "鲁B12345" shows as "鲁B**2345", keeping the first two
        // characters and the last four.
        Ui.until(() -> Ui.text(page, R.id.txt_number).equals("鲁B**2345"));
        assertEquals("A4L 2024款 40 TFSI", Ui.text(page, R.id.txt_name));
        // The stored record keeps the full, unmasked plate.
        JsonObject stored = TestUsers.records(server, "cars").get(0);
        assertEquals("鲁B12345", stored.get("licencePlate").getAsString());

        Ui.click(page, R.id.txt_carmanager);
        CarManagerActivity mine = Ui.openNext(page, CarManagerActivity.class);
        // The user's only car is listed with the default label.
        Ui.until(() -> Views.shows(mine, "鲁B12345") && Views.shows(mine, "默认车辆"));
    }

    @Test
    public void carNewsSelfDrivingAndTheExperts() {
        // Runs without signing in; the news and picture entries load for a guest.
        Tab page = openServicePage();
        Ui.until(() -> Views.shows(page, "新能源车冬季保养指南"));
        Ui.click(page, R.id.tv_news_more);
        CarNewsActivity news = Ui.openNext(page, CarNewsActivity.class);
        Ui.until(() -> Views.shows(news, "新能源车冬季保养指南"));
        // A news row starts NewsDetailActivity. The intent is read from the shadow application
        // instead of opening the screen, which also checks that the article id travels as the
        // string extra "8".
        Ui.click(Ui.row(news, R.id.recyclerView, 0));
        Intent article = shadowOf(news.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("8", article.getStringExtra("id"));

        // The picture grid's first cell opens self-driving and its second, below, the expert
        // answers.
        Ui.click(Ui.row(page, R.id.gv_pic, 0), 600);
        SelfDrivingActivity selfDriving = Ui.openNext(page, SelfDrivingActivity.class);
        Ui.until(() -> Views.shows(selfDriving, "海滨自驾一日游") && Views.shows(selfDriving, "沿海岸线一路向东"));

        Ui.click(Ui.row(page, R.id.gv_pic, 1), 600);
        AnchorDrivingActivity anchors = Ui.openNext(page, AnchorDrivingActivity.class);
        Ui.until(() -> Views.shows(anchors, "新车磨合期怎么开？"));
        View card = Views.find(anchors, "新车磨合期怎么开？");
        while (!card.isClickable()) card = (View) card.getParent();
        Ui.click(card, 600);
        CarBoLeDetailsActivity question = Ui.openNext(anchors, CarBoLeDetailsActivity.class);
        // The question's detail screen shows the seeded answer.
        Ui.until(() -> Ui.text(question, R.id.tv_content_item).equals("前三千公里避免急加速。"));
    }

    @Test
    public void carNewsWithoutACellStyleShowsWithItsPictureRight() {
        // Seeds a news item with only a title, class id, type and publish time, so there is no
        // cell style for the page to follow.
        TestData.add(server, "news", "newsTitle", "雨天行车注意事项", "classifiedId", 20, "newsType", "article", "publishTime", 1735574400000L);
        Tab page = openServicePage();
        Ui.until(() -> Views.shows(page, "雨天行车注意事项"));
        // Landing in tv_itemHomeList2_title shows the layout the page picks when no style is
        // given.
        assertEquals(R.id.tv_itemHomeList2_title, Views.find(page, "雨天行车注意事项").getId());
    }

    @Test
    public void bookATestDriveAtAVehicleOffice() {
        Ui.signIn(server, "13900000202");
        // A module page's grid item of class 179 (test drive), as the page builds it from its layout.
        FragmentHost page = Ui.open(FragmentHost.class);
        // The GridContainer is built from a JSON layout string whose data holds the single item;
        // its grid is then looked up by id.
        page.setContentView(new GridContainer(page,
                "{'class':'GridContainer','classSetup':'{}','data':'[{\"bigClassificationId\":179,\"title\":\"试驾\"}]'}", null));
        ((GridView) page.findViewById(R.id.container_fpl_rv_list)).performItemClick(null, 0, 0);
        AppointmentTrialCarActivity booking = Ui.openNext(page, AppointmentTrialCarActivity.class);
        Ui.type(booking, R.id.et_name, "张三");
        Ui.type(booking, R.id.et_tel, "13900000202");
        Ui.type(booking, R.id.et_car_brand_num, "鲁B54321");
        Ui.click(booking, R.id.et_order_date);
        // Whatever date the picker yields, only its yyyy-MM-dd shape is checked at the end.
        Ui.pick(-1, -1, -1);
        Ui.click(booking, R.id.rl_select_station);
        // Row 1 of the office list shows the office and its district, but the form field keeps
        // only the office name.
        View office = Ui.row(booking, R.id.rv_vehicle_administration_office, 1);
        assertEquals("市南车管所（市南区）", ((TextView) office).getText().toString());
        Ui.click(office);
        assertEquals("市南车管所", Ui.text(booking, R.id.et_select_station));
        Ui.click(booking, R.id.btn_commit);

        Ui.until(() -> !TestUsers.records(server, "carBookings").isEmpty());
        JsonObject stored = TestUsers.records(server, "carBookings").get(0);
        // The booking stores the office's code, not the name shown in the form.
        assertEquals("QD01", stored.get("checkTation").getAsString());
        assertEquals("鲁B54321", stored.get("carId").getAsString());
        assertTrue(stored.get("appointmentDate").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // Success is reported in a dialog rather than a toast, and it shows only after the booking
        // is stored.
        Ui.until(() -> Ui.dialogText().contains("预约成功"));
    }
}
