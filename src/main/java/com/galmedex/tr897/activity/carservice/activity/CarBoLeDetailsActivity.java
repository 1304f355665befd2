/*
 * Shows one car-expert question. onCreate asks getCarBoleDetail with the intent's domainId and the
 * signed-in user's id. The answer, on the main thread, fills the title, the content, the asker's
 * name, the view, reply and like counts, and the round head picture. The single subscription is
 * held so onDestroy can end it.
 */
package com.galmedex.tr897.activity.carservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.CarBoleDetailsBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.GlideUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One car-expert question (extra "domainId"): the asker, the question and its counts.
 */
public class CarBoLeDetailsActivity extends BaseActivity {
    /**
     * The detail request. It is set in onCreate and unsubscribed in onDestroy.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_bole_details);
        setTitle((TextView) findViewById(R.id.tv_title), "问题详情");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // String.valueOf turns the numeric user id into the text parameter the repository takes.
        subscription = CarDataRepository.getInstance(CarRemoteDataSource.getInstance())
                .getCarBoleDetail(getIntent().getStringExtra("domainId"), String.valueOf(UserInfo.instance(this).load().getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CarBoleDetailsBean>() {
                    @Override
                    public void onNext(CarBoleDetailsBean bean) {
                        // A null answer leaves the views untouched. The counts are numbers and go
                        // through String.valueOf, so setText does not read them as resource ids.
                        if (bean == null) return;
                        ((TextView) findViewById(R.id.tv_title_item)).setText(bean.getTitle());
                        ((TextView) findViewById(R.id.tv_content_item)).setText(bean.getContent());
                        ((TextView) findViewById(R.id.tv_name_item)).setText(bean.getUserName());
                        ((TextView) findViewById(R.id.tv_look_num_item)).setText(String.valueOf(bean.getPageView()));
                        ((TextView) findViewById(R.id.tv_huida_num_item)).setText(String.valueOf(bean.getReplies()));
                        ((TextView) findViewById(R.id.tv_dianzan_num_item)).setText(String.valueOf(bean.getLikes()));
                        // The same default head resource is passed for both fallback arguments of
                        // loadCircleHead.
                        GlideUtils.loadCircleHead(CarBoLeDetailsActivity.this, bean.getUserPic(), (ImageView) findViewById(R.id.iv_head_item),
                                R.mipmap.icon_default_head, R.mipmap.icon_default_head);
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
        // Ends the request after the base teardown, so a late answer is no longer delivered to
        // this destroyed screen.
        subscription.unsubscribe();
    }
}
