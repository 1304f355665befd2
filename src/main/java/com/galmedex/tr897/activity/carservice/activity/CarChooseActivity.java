/*
 * Lists car brands grouped by initial letter. onCreate sets up the list and its adapter, then asks
 * getCarBrandData once. Each letter group in the answer becomes one CarBrandEntity holding the
 * group's tag name and its brands, and the collected list goes to the adapter in one call. The
 * subscription lives until onDestroy.
 */
package com.galmedex.tr897.activity.carservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.carservice.adapter.CarChooseAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.CarBrandEntity;
import com.galmedex.tr897.data.car.bean.CarBrandModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择品牌: the car brands under their letters; a brand opens its models (CarDialogFragment).
 */
public class CarChooseActivity extends BaseActivity {
    /**
     * The brand request. onDestroy unsubscribes it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_choose);
        setTitle((TextView) findViewById(R.id.tv_title), "选择品牌");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Created before the request so the main-thread callback always finds it in place.
        CarChooseAdapter adapter = new CarChooseAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        subscription = CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).getCarBrandData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CarBrandModel>() {
                    @Override
                    public void onNext(CarBrandModel model) {
                        // A null answer or a missing group list returns early and leaves the
                        // adapter as it was.
                        if (model == null || model.getCarList() == null) return;
                        List<CarBrandEntity> brands = new ArrayList<>();
                        // Makes one entity per letter group, in the server's order; for example,
                        // groups A and B give two entities.
                        for (CarBrandModel.CarListBean letter : model.getCarList()) {
                            brands.add(new CarBrandEntity(letter.getTagsName(), letter.getData()));
                        }
                        // All groups reach the adapter in a single call after the loop.
                        adapter.setData(brands);
                    }
                });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
    }
}
