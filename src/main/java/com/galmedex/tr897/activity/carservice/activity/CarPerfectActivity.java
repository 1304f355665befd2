/*
 * Completes a chosen car model with the user's plate. onCreate shows the model name and picture
 * from the intent extras. The commit button checks the plate, then sends customerId, carId,
 * carName, img and licencePlate to completeCarInfo. A "200" answer posts event 929 and closes the
 * screen; any other answer keeps it open and shows a toast.
 */
package com.galmedex.tr897.activity.carservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.userinfo.UserInfo;
import com.jimmy.common.util.ToastUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 完善车辆信息: the chosen model (extras "id", "name", "imgUrl") with the user's plate, added to
 * the user's cars; the car-service page reloads its car card (event 929).
 */
public class CarPerfectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_perfect);
        setTitle((TextView) findViewById(R.id.tv_title), "完善车辆信息");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // The extras are read once and captured by the click handler, so every commit sends the
        // same model.
        String carId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        String img = getIntent().getStringExtra("imgUrl");
        ((TextView) findViewById(R.id.txt_car)).setText(name);
        // The same img string shown here is sent back as the car's picture.
        GlideUtils.loadPic(this, img, (ImageView) findViewById(R.id.img_car));
        EditText etPlate = findViewById(R.id.et_car_number);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // trim removes surrounding spaces, so a plate of only spaces counts as empty.
            String plate = etPlate.getText().toString().trim();
            if (TextUtils.isEmpty(plate)) {
                ToastUtils.showShortToast(this, "请输入车牌号");
                return;
            }
            Map<String, String> params = new HashMap<>();
            // The user is read when the button is tapped, not when the screen is created.
            params.put("customerId", String.valueOf(UserInfo.instance(this).load().getId()));
            params.put("carId", carId);
            params.put("carName", name);
            params.put("img", img);
            params.put("licencePlate", plate);
            // The answer is handled on the main thread, where the toast and finish run.
            CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).completeCarInfo(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<BaseResult>() {
                        @Override
                        public void onNext(BaseResult result) {
                            // Only code "200" counts as success. A null answer shows 提交失败, and any
                            // other code shows the server's message and keeps the screen open.
                            if (result == null || !"200".equals(result.getCode())) {
                                ToastUtils.showShortToast(CarPerfectActivity.this, result == null ? "提交失败" : result.getMessage());
                                return;
                            }
                            // The event is posted only on success, just before the screen closes.
                            RxBus.getDefault().post(new EventEntity(929));
                            finish();
                        }
                    });
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
