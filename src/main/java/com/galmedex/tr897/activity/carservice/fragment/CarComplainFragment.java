/*
 * Base for the complaint forms: a subclass names the complaint object, and this fragment fills the
 * form and sends it. Each onResume asks getCarInfo for the user's default car and puts its name
 * and plate in the form, so a change made in CarManagerActivity shows on return. onClick routes
 * row taps to editors or a date picker, and routes the submit button to commit. commit checks the
 * contact and the reason, then posts everything to addCarBoleQuestion. Requests share one
 * CompositeSubscription, which onDestroyView clears before the views are unbound.
 */
package com.galmedex.tr897.activity.carservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.activity.CarManagerActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.common.CommonDataRepository;
import com.galmedex.tr897.data.common.CommonRemoteDataSource;
import com.galmedex.tr897.data.common.bean.HomeCarModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.jimmy.common.util.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The car owner's complaint form (车主维权) the 4S-store, insurance and used-car forms share: the
 * user's default car, plate, purchase date, mileage, contact and reason, sent to the car experts
 * as a question.
 */
public abstract class CarComplainFragment extends Fragment {
    /**
     * These view fields hold the form's state; commit reads them when the user submits.
     */
    TextView tvMyCarType;
    AutoRelativeLayout rlMyCarType;
    TextView tvComplainObj;
    AutoRelativeLayout rlComplainObj;
    TextView tvGuapai;
    AutoRelativeLayout rlGuapai;
    TextView tvBuyCarTime;
    TextView tvCarNum;
    EditText etCarNumber;
    AutoRelativeLayout rlCarNumber;
    AutoRelativeLayout rlBuyCarTime;
    TextView tvLicheng;
    EditText etRunMileage;
    AutoRelativeLayout rlRunMileage;
    TextView tvPhone;
    EditText tvContactWay;
    AutoRelativeLayout rlContactWay;
    EditText etComplainReason;
    Button btnCommitComplain;
    /**
     * Returned by bind in onCreateView; onDestroyView unbinds it.
     */
    private Unbinder unbinder;
    /**
     * onDestroyView calls clear rather than unsubscribe, so the composite still accepts requests
     * when the view is created again and onResume runs.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** What the complaint is about: the party's kind, shown as the complaint object. */
    protected abstract String complainObject();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_complain, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The object text comes from the subclass and also starts the title that commit sends.
        tvComplainObj.setText(complainObject());
        // The plate answer starts as 是; taps on rl_guapai toggle it.
        tvGuapai.setText("是");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the form follows the current default car. It overwrites any
        // plate typed before the user left the screen.
        subscriptions.add(CommonDataRepository.getInstance(CommonRemoteDataSource.getInstance())
                .getCarInfo(String.valueOf(UserInfo.instance(getContext()).load().getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HomeCarModel>() {
                    @Override
                    public void onNext(HomeCarModel car) {
                        // A missing car or plate info leaves the fields as they are. A null
                        // tvMyCarType stops the answer before it touches the views.
                        if (car == null || car.getUserPlateInfo() == null || tvMyCarType == null) return;
                        tvMyCarType.setText(car.getUserPlateInfo().getCarName());
                        etCarNumber.setText(car.getUserPlateInfo().getLicencePlate());
                    }
                }));
    }

    /**
     * Handles taps on the form's rows, chosen by view id; ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_car_type:
                startActivity(new Intent(getContext(), CarManagerActivity.class));
                break;
            case R.id.rl_guapai:
                // contentEquals compares the shown text, so 是 becomes 否 and anything else becomes
                // 是.
                tvGuapai.setText("是".contentEquals(tvGuapai.getText()) ? "否" : "是");
                break;
            case R.id.rl_buy_car_time:
                // The picked day is written in the yyyy-MM-dd pattern with zero padding. The
                // picker offers only year, month and day.
                new TimePickerView.Builder(getContext(), (date, v) -> tvBuyCarTime.setText(
                        new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY).build().show();
                break;
            case R.id.rl_car_number:
                // Tapping anywhere in a row moves focus to that row's edit field.
                etCarNumber.requestFocus();
                break;
            case R.id.rl_run_mileage:
                etRunMileage.requestFocus();
                break;
            case R.id.rl_contact_way:
                tvContactWay.requestFocus();
                break;
            case R.id.btn_commit_complain:
                commit();
                break;
        }
    }

    private void commit() {
        // Only the reason and the contact are required; plate, date and mileage may be sent empty.
        String reason = etComplainReason.getText().toString().trim();
        String contact = tvContactWay.getText().toString().trim();
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(contact)) {
            ToastUtils.showShortToast(getContext(), "请填写联系方式和维权原因");
            return;
        }
        UserInfo user = UserInfo.instance(getContext()).load();
        Map<String, String> params = new HashMap<>();
        params.put("customerId", String.valueOf(user.getId()));
        params.put("userName", user.getNickname());
        // The title is the complaint object and the shown car name joined by a space, for example
        // 4S店 followed by the car name.
        params.put("title", complainObject() + " " + tvMyCarType.getText());
        params.put("content", reason);
        params.put("licencePlate", etCarNumber.getText().toString().trim());
        // hasPlate is the shown text, which the toggle keeps as 是 or 否.
        params.put("hasPlate", tvGuapai.getText().toString());
        // buyTime is the time view's text, which is the yyyy-MM-dd string once a day has been
        // picked.
        params.put("buyTime", tvBuyCarTime.getText().toString());
        params.put("mileage", etRunMileage.getText().toString().trim());
        params.put("phone", contact);
        subscriptions.add(CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).addCarBoleQuestion(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The toast shows for any answer that reaches onNext. Only the reason
                        // field is cleared; the other fields keep their values.
                        ToastUtils.showShortToast(getContext(), "提交成功");
                        etComplainReason.setText("");
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are dropped before unbinding, so no answer writes to released views.
        subscriptions.clear();
        unbinder.unbind();
    }
}
