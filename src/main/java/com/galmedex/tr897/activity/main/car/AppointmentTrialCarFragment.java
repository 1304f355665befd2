/*
 * Inflates the form and starts loading the offices through AppointmentTrialCarActivity's shared
 * helpers, keeping only the VehicleAdministrationOfficeInfo rows. Taps then fill the date, pick an
 * office, toggle its address and submit. Every subscription goes into one CompositeSubscription,
 * which onDestroyView clears together with the view binding.
 */
package com.galmedex.tr897.activity.main.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.main.AppointmentTrialCarActivity;
import com.galmedex.tr897.data.car.bean.SiteSpan;
import com.galmedex.tr897.data.car.bean.VehicleAdministrationOfficeInfo;
import com.jimmy.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The test-drive booking form as a page: the same form and booking as AppointmentTrialCarActivity,
 * with the office chosen from a picker.
 */
public class AppointmentTrialCarFragment extends Fragment {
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
    TextView tvDetail;
    RelativeLayout rlDetail;
    Button btnCommit;
    /**
     * Holds the station load and any bookings, so all of them can be stopped when the view goes.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Offices in load order. The picker's names are built from this list, so an index into one is
     * valid in the other.
     */
    private final List<VehicleAdministrationOfficeInfo> stations = new ArrayList<>();
    /**
     * The chosen office. It is null until a pick is made and is passed as is to the booking.
     */
    private VehicleAdministrationOfficeInfo station;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_trial_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loader yields SiteSpan rows of several kinds; rows of other subtypes are skipped.
        subscriptions.add(AppointmentTrialCarActivity.loadStations(rows -> {
            for (SiteSpan row : rows) {
                if (row instanceof VehicleAdministrationOfficeInfo) stations.add((VehicleAdministrationOfficeInfo) row);
            }
        }));
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_order_date:
                AppointmentTrialCarActivity.pickDate(getActivity(), etOrderDate);
                break;
            case R.id.et_select_station:
                List<String> names = new ArrayList<>();
                for (VehicleAdministrationOfficeInfo office : stations) names.add(office.getCarManagerName());
                // option1 is the index of the chosen name: picking the third name gives 2 and
                // selects stations.get(2), because names was filled from stations in the same
                // order.
                OptionsPickerView picker = new OptionsPickerView.Builder(getContext(), (option1, option2, option3, v) -> {
                    station = stations.get(option1);
                    etSelectStation.setText(station.getCarManagerName());
                    tvDetail.setText(station.getCarManagerAddress());
                }).build();
                picker.setPicker(names);
                picker.show();
                break;
            case R.id.rl_detail:
                // Toggles the address: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
                // VISIBLE.
                tvDetail.setVisibility(tvDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_commit:
                Subscription booking = AppointmentTrialCarActivity.book(getActivity(), etName, etTel, etCarBrandNum, etOrderDate, station,
                        booked -> {
                            llTop5.setActivated(true);
                            ToastUtils.showShortToast(getContext(), "预约成功");
                        });
                // book can return null, in which case there is nothing to add to the composite.
                if (booking != null) subscriptions.add(booking);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses clear rather than unsubscribe, so the composite stays usable if the view is created
        // again. The callbacks stopped here no longer touch the released views.
        subscriptions.clear();
        unbinder.unbind();
    }
}
