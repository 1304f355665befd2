/*
 * Booking form screen. onCreate loads the office list into a side drawer. Tapping an office row
 * stores it in station and fills the station field and the detail text. The commit button runs
 * book, which checks the form and submits it. loadStations, pickDate and book are static and
 * receive their views and callbacks as arguments, so station is the only state shared between the
 * drawer and the submit path. Every returned Subscription goes into one CompositeSubscription,
 * which onDestroy unsubscribes.
 */
package com.galmedex.tr897.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.CarParam;
import com.galmedex.tr897.data.car.bean.PetitionCommittedResult;
import com.galmedex.tr897.data.car.bean.SiteSpan;
import com.galmedex.tr897.data.car.bean.VehicleAdministrationOfficeInfo;
import com.galmedex.tr897.data.car.bean.VehicleAdministrationOfficeListResult;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RegExpUtil;
import com.jimmy.common.util.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 预约试驾: books a vehicle-office appointment (name, phone, plate, date and the office chosen
 * from the side list, with its guide and key services); the step pictures mark the booking done.
 */
public class AppointmentTrialCarActivity extends BaseActivity {
    /**
     * View fields that onCreate, the click handler and the adapter callbacks write to; tvTitle and
     * the office list must be set before onCreate uses them.
     */
    LinearLayout idRightMenu;
    DrawerLayout mDrawerLayout;
    ImageView ivBack;
    AutoRelativeLayout rlBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    LinearLayout llTop1;
    ImageView ivTop1;
    LinearLayout llTop2;
    ImageView ivTop2;
    LinearLayout llTop3;
    ImageView ivTop3;
    LinearLayout llTop4;
    ImageView ivTop4;
    LinearLayout llTop5;
    TextView tvName;
    EditText etName;
    TextView tvTel;
    EditText etTel;
    TextView tvCarBrandNum;
    EditText etCarBrandNum;
    TextView tvOrderDate;
    EditText etOrderDate;
    TextView tvSelectStation;
    EditText etSelectStation;
    RelativeLayout rlSelectStation;
    TextView tvDetail;
    TextView tv_detail_content;
    RelativeLayout rlDetail;
    Button btnCommit;
    TextView tvServiceGuide;
    TextView tvServiceKey;
    RecyclerView mVehicleAdministrationOfficeList;
    ImageView mIvPhoneOrder;
    ImageView mIvOrderConfirm;
    ImageView mIvGoto;
    ImageView mIvTakeIt;
    ImageView mIvOrderSuccess;

    /**
     * Holds the list load and each booking call. After onDestroy unsubscribes it, any subscription
     * added later is unsubscribed at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The office picked from the drawer. It is null until a row is tapped, and book sends nothing
     * while it is null. Tapping another row replaces it.
     */
    private VehicleAdministrationOfficeInfo station;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_trial_car);
        ButterKnife.bind(this);
        tvTitle.setText("预约试驾");
        mVehicleAdministrationOfficeList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set only when the rows arrive; until then the list has no adapter and
        // shows nothing.
        subscriptions.add(loadStations(stations -> mVehicleAdministrationOfficeList.setAdapter(new StationAdapter(stations))));
    }

    /** Loads the vehicle offices as rows: each group's name, then its offices. */
    public static Subscription loadStations(Action1<List<SiteSpan>> onRows) {
        return CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).getVehicleAdministrationOfficeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<VehicleAdministrationOfficeListResult>() {
                    @Override
                    public void onNext(VehicleAdministrationOfficeListResult result) {
                        // Flattens the groups into one list: a GroupTitle row, then that group's
                        // offices. Example: group A with two offices and group B with one give A,
                        // a1, a2, B, b1. A group with a null office list still gets its title row.
                        List<SiteSpan> rows = new ArrayList<>();
                        if (result != null && result.getCarManagerOfficeList() != null) {
                            for (VehicleAdministrationOfficeListResult.CarManagerOfficeListBean group : result.getCarManagerOfficeList()) {
                                rows.add(new GroupTitle(group.getName()));
                                if (group.getList() != null) rows.addAll(group.getList());
                            }
                        }
                        // Called even when the result or its list is null, in which case the
                        // caller gets an empty list and still sets an adapter.
                        onRows.call(rows);
                    }
                });
    }

    /** Opens the date picker that fills the appointment date. */
    public static void pickDate(Activity activity, EditText etOrderDate) {
        // Only year, month and day are picked. The field text is replaced with year-month-day
        // joined by dashes, with month and day zero-padded.
        new TimePickerView.Builder(activity, (date, v) -> etOrderDate.setText(
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY).build().show();
    }

    /**
     * Checks the form and books it; a missing field or a wrong phone number is told and nothing is
     * sent. onBooked gets the booking the server took.
     */
    public static Subscription book(Activity activity, EditText name, EditText tel, EditText plate, EditText date,
                                    VehicleAdministrationOfficeInfo station, Action1<PetitionCommittedResult> onBooked) {
        // Each value is trimmed before the checks, so a field holding only spaces counts as empty.
        CarParam param = new CarParam();
        param.setCustomerName(name.getText().toString().trim());
        param.setPhone(tel.getText().toString().trim());
        param.setCarId(plate.getText().toString().trim());
        param.setAppointmentDate(date.getText().toString().trim());
        // The phone is not part of this check; it is left to the number test below.
        if (TextUtils.isEmpty(param.getCustomerName()) || TextUtils.isEmpty(param.getCarId())
                || TextUtils.isEmpty(param.getAppointmentDate()) || station == null) {
            ToastUtils.showShortToast(activity, "请填写完整预约信息");
            // Returns null whenever nothing is sent, so callers must check for null before adding
            // the result to a subscription set.
            return null;
        }
        if (!RegExpUtil.isPhoneNumber(param.getPhone())) {
            ToastUtils.showShortToast(activity, "请输入正确的手机号");
            return null;
        }
        // The office value and name come from the chosen office, and the service type is a fixed
        // string for this screen.
        param.setCheckTation(station.getCarManagerVal());
        param.setCheckTationName(station.getCarManagerName());
        param.setServiceType("试驾");
        param.setAppCustomerId(String.valueOf(UserInfo.instance(activity).load().getId()));
        // The request carries exactly these eight keys, copied out of param; CarParam serves only
        // to gather the values here.
        Map<String, String> params = new HashMap<>();
        params.put("carId", param.getCarId());
        params.put("phone", param.getPhone());
        params.put("appointmentDate", param.getAppointmentDate());
        params.put("checkTation", param.getCheckTation());
        params.put("checkTationName", param.getCheckTationName());
        params.put("serviceType", param.getServiceType());
        params.put("appCustomerId", param.getAppCustomerId());
        params.put("customerName", param.getCustomerName());
        return CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).commitVehicleInspectionPetition(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseResult<PetitionCommittedResult>>() {
                    @Override
                    public void onNext(BaseResult<PetitionCommittedResult> result) {
                        // Success means the code equals the string "200". Any other code shows the
                        // server's message, and a null result shows a fixed failure text.
                        if (result != null && "200".equals(result.getCode())) {
                            // onBooked receives the payload, which may be null; the callback in
                            // this screen does not read it.
                            onBooked.call(result.getResult());
                        } else {
                            ToastUtils.showShortToast(activity, result == null ? "预约失败" : result.getMessage());
                        }
                    }
                });
    }

    /**
     * Handles taps by view id. The office field and its row both open the drawer. The two service
     * tabs replace the detail text with the chosen office's guide or key service text, or with
     * empty text if no office is chosen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.et_order_date:
                pickDate(this, etOrderDate);
                break;
            case R.id.et_select_station:
            case R.id.rl_select_station:
                mDrawerLayout.openDrawer(idRightMenu);
                break;
            case R.id.rl_detail:
                // Toggles the detail text between visible and gone. The text itself comes from
                // chooseStation or the service tabs.
                tv_detail_content.setVisibility(tv_detail_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_service_guide:
                tv_detail_content.setText(station == null ? "" : station.getGuideService());
                break;
            case R.id.tv_service_key:
                tv_detail_content.setText(station == null ? "" : station.getKeyService());
                break;
            case R.id.btn_commit:
                // On success the last step picture is marked activated, and the success dialog's
                // callback finishes the activity.
                Subscription booking = book(this, etName, etTel, etCarBrandNum, etOrderDate, station, booked -> {
                    mIvOrderSuccess.setActivated(true);
                    showSuccMessage("预约成功", dialog -> finish());
                });
                // book returns null when validation fails, so only requests actually sent are
                // tracked.
                if (booking != null) subscriptions.add(booking);
                break;
        }
    }

    /**
     * Stores the office for booking and shows its name in the form. It puts the office's address
     * and hours on two lines in the detail text, overwriting any service-tab text, and closes the
     * drawer.
     */
    private void chooseStation(VehicleAdministrationOfficeInfo office) {
        station = office;
        etSelectStation.setText(office.getCarManagerName());
        tv_detail_content.setText(office.getCarManagerAddress() + "\n" + office.getCarManagerTime());
        mDrawerLayout.closeDrawer(idRightMenu);
    }

    @Override
    public View getRootView() {
        return mDrawerLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the list load and any booking still running, so their callbacks no longer reach
        // this screen's views.
        subscriptions.unsubscribe();
    }

    /** A group's name row in the office list. */
    private static final class GroupTitle implements SiteSpan {
        final String name;

        GroupTitle(String name) {
            this.name = name;
        }

        @Override
        public int getType() {
            return TYPE_TITLE;
        }
    }

    /** The side list: group names, and offices that are chosen by a tap. */
    private final class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SiteSpan> rows;

        StationAdapter(List<SiteSpan> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // View types come from each row's getType, but every type gets the same plain
            // TextView; rows differ only in how they are bound.
            return rows.get(position).getType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            // The padding is in raw pixels.
            row.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SiteSpan row = rows.get(position);
            TextView text = (TextView) holder.itemView;
            // Any row that is not a GroupTitle is cast to an office, so every other SiteSpan in
            // the list must be an office.
            if (row instanceof GroupTitle) {
                text.setText(((GroupTitle) row).name);
                // Clearing the listener is needed because holders are reused: a title row that
                // reuses an office row's view would otherwise still choose that office.
                text.setOnClickListener(null);
            } else {
                VehicleAdministrationOfficeInfo office = (VehicleAdministrationOfficeInfo) row;
                // Shows the office name followed by its region in full-width parentheses.
                text.setText(office.getCarManagerName() + "（" + office.getRegion() + "）");
                text.setOnClickListener(v -> chooseStation(office));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
