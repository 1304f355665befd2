/*
 * Checks the rules for cars and bookings against the test server. A user's cars, added straight
 * through the car-details screen, keep one default that a tap moves, and a long press followed by
 * a confirm deletes one. An empty plate is refused with a toast and nothing is stored. A booking
 * is refused until every field and an office are set and the phone number is complete. cars()
 * narrows the shared "cars" table to one user, because other tests' users may have records in the
 * same table.
 */
package com.galmedex.tr897.activity.carservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.activity.CarManagerActivity;
import com.galmedex.tr897.activity.carservice.activity.CarPerfectActivity;
import com.galmedex.tr897.activity.main.AppointmentTrialCarActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The car rules: one default car, deleting a car, what a car and a booking must hold. */
@RunWith(RobolectricTestRunner.class)
public class CarRulesTest extends ScreenTest {

    /**
     * Keeps this user's cars, comparing userId as strings to match the String.valueOf ids the
     * tests build.
     */
    private static List<JsonObject> cars(String userId) {
        return TestUsers.records(server, "cars").stream().filter(c -> c.get("userId").getAsString().equals(userId)).collect(Collectors.toList());
    }

    private static CarPerfectActivity addCar(String plate) {
        // Opens the car-details screen directly with a model id, name and empty picture URL,
        // skipping brand choice.
        CarPerfectActivity car = Ui.open(CarPerfectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarPerfectActivity.class)
                .putExtra("id", "301").putExtra("name", "汉 EV 2024款").putExtra("imgUrl", ""));
        Ui.type(car, R.id.et_car_number, plate);
        // Returns the screen so callers can wait for it to finish, which marks a saved car; a
        // refused car leaves it open.
        Ui.click(car, R.id.btn_commit);
        return car;
    }

    @Test
    public void oneCarIsTheDefaultAndALongPressDeletesACar() {
        String userId = String.valueOf(Ui.signIn(server, "13900000211").getId());
        CarPerfectActivity first = addCar("鲁B11111");
        // Waiting for the first save to finish keeps the two adds in order before the second
        // starts.
        Ui.until(first::isFinishing);
        CarPerfectActivity second = addCar("鲁B22222");
        Ui.until(second::isFinishing);
        assertEquals(2, cars(userId).size());

        CarManagerActivity mine = Ui.open(CarManagerActivity.class);
        Ui.until(() -> Views.shows(mine, "鲁B22222"));
        // Row 0 holds 鲁B22222; row 1, long-pressed below, holds 鲁B11111.
        View secondRow = Ui.row(mine, R.id.recyclerView, 0);
        Ui.click(secondRow.findViewById(R.id.txt_default), 600);
        // Waits until the only cars flagged isDefault 1 carry plate 鲁B22222, meaning the default
        // has moved to the second car.
        Ui.until(() -> cars(userId).stream().filter(c -> c.get("isDefault").getAsInt() == 1)
                .allMatch(c -> c.get("licencePlate").getAsString().equals("鲁B22222")));

        Ui.row(mine, R.id.recyclerView, 1).performLongClick();
        // The long press only asks; the car is deleted once "确定" is clicked.
        Ui.clickDialog("确定");
        Ui.until(() -> cars(userId).size() == 1);
        // The list drops the deleted car once it reloads.
        Ui.until(() -> !Views.shows(mine, "鲁B11111"));
    }

    @Test
    public void aCarNeedsItsPlate() {
        String userId = String.valueOf(Ui.signIn(server, "13900000212").getId());
        addCar("");
        // The toast is read with no wait because the refusal happens before any request.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cars(userId).size());
    }

    @Test
    public void aBookingNeedsEveryFieldAndAPhoneNumber() {
        Ui.signIn(server, "13900000213");
        AppointmentTrialCarActivity booking = Ui.open(AppointmentTrialCarActivity.class);
        int before = TestUsers.records(server, "carBookings").size();
        Ui.type(booking, R.id.et_name, "李四");
        Ui.type(booking, R.id.et_tel, "13900000213");
        Ui.type(booking, R.id.et_car_brand_num, "鲁B66666");
        Ui.type(booking, R.id.et_order_date, "2027-01-05");
        Ui.click(booking, R.id.btn_commit);
        // No office is chosen yet, so the commit is refused even with the four typed fields
        // filled.
        assertEquals("请填写完整预约信息", ShadowToast.getTextOfLatestToast());

        // Choosing office row 1 completes the form, leaving the seven-digit phone number as the
        // only fault.
        Ui.click(Ui.row(booking, R.id.rv_vehicle_administration_office, 1));
        Ui.type(booking, R.id.et_tel, "1390000");
        Ui.click(booking.findViewById(R.id.btn_commit), 1100);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt added a booking.
        assertEquals(before, TestUsers.records(server, "carBookings").size());
    }
}
