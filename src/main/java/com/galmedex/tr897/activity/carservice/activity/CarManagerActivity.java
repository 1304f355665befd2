/*
 * Manages the signed-in user's cars. onResume loads getMyCarList every time the screen comes back,
 * so a car added through CarChooseActivity shows on return. The adapter reports taps through
 * CarOperateListener. deleteCar and setDefault each build a request and pass it to change, which
 * on an answer posts event 929 on RxBus and reloads the list. All requests share one
 * CompositeSubscription, which is ended in onDestroy.
 */
package com.galmedex.tr897.activity.carservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.carservice.adapter.MyCarAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarDataSource;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.MyCarModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 我的车辆: the user's cars; a tap on the default box sets or clears the default, a long press
 * deletes, "添加" chooses a new car. Each change reloads the list and the car-service card.
 */
public class CarManagerActivity extends BaseActivity implements MyCarAdapter.CarOperateListener {
    /**
     * Holds every list load and change request. Unsubscribing it in onDestroy ends them together,
     * and any request added after that is unsubscribed at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The car repository, taken once in onCreate and used by every request.
     */
    private CarDataSource carDataSource;
    private MyCarAdapter adapter;
    /**
     * The user id as text, read once in onCreate. Every list request and default change is made
     * for this user.
     */
    private String customerId;

    /**
     * Builds the intent for this screen; it carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CarManagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_manager);
        setTitle((TextView) findViewById(R.id.tv_title), "我的车辆");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Adding a car starts with choosing a brand. The new car appears when onResume reloads the
        // list.
        findViewById(R.id.tv_right).setOnClickListener(v -> startActivity(new Intent(this, CarChooseActivity.class)));
        carDataSource = CarDataRepository.getInstance(CarRemoteDataSource.getInstance());
        customerId = String.valueOf(UserInfo.instance(this).load().getId());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new MyCarAdapter(this);
        // The adapter calls back into deleteCar and setDefault with the car's id.
        adapter.setCarOperateListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate also picks up cars changed on other screens.
        getCars();
    }

    private void getCars() {
        subscriptions.add(carDataSource.getMyCarList(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MyCarModel>() {
                    @Override
                    public void onNext(MyCarModel model) {
                        // A null answer or a null plate list keeps the old rows on screen.
                        if (model != null && model.getUserPlateList() != null) adapter.setData(model.getUserPlateList());
                    }
                }));
    }

    @Override
    public void deleteCar(String id) {
        // Nothing is sent until the user confirms; 取消 only closes the dialog.
        new AlertDialog.Builder(this).setMessage("确定要删除该车辆？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> change(carDataSource.deleteCar(id)))
                .show();
    }

    /**
     * verdict is passed unchanged as isDefault; the adapter decides its value.
     */
    @Override
    public void setDefault(String id, String verdict) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("isDefault", verdict);
        params.put("customerId", customerId);
        // The car id and customerId go out together with the new default flag.
        change(carDataSource.getDefaultCarInfo(params));
    }

    /**
     * The shared path for every change. Only an answer that reaches onNext posts the event and
     * reloads the list; an error goes to ApiSubscriber's own handling and does neither.
     */
    private void change(Observable<BaseResult> request) {
        subscriptions.add(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Posted before the reload, so other subscribers of event 929 can update
                        // as well.
                        RxBus.getDefault().post(new EventEntity(929));
                        getCars();
                    }
                }));
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }
}
