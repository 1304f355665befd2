/*
 * Fills the shared paged list with the car experts' list. CarPagedListActivity keeps the page
 * counter and calls load, which asks getCarBoleList for that page with ten rows. The answer comes
 * back on the main thread and always ends in pageLoaded or pageFailed. Page 1 replaces the
 * adapter's rows and any later page appends to them.
 */
package com.galmedex.tr897.activity.carservice.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.activity.carservice.adapter.AnchorArrivingAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.CarBoleListResult;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 主播驾到: the car experts' answered questions and the anchors to follow, ten a page.
 */
public class AnchorDrivingActivity extends CarPagedListActivity {
    /**
     * Kept from createAdapter so the answer callback can fill it. onCreate calls createAdapter
     * before the first load, so it is set by the time onNext runs.
     */
    private AnchorArrivingAdapter adapter;

    @Override
    protected String title() {
        return "主播驾到";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return adapter = new AnchorArrivingAdapter(this);
    }

    @Override
    protected void load() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        subscriptions.add(CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).getCarBoleList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CarBoleListResult>() {
                    @Override
                    public void onNext(CarBoleListResult result) {
                        // The spinners stop before the null check, so an empty answer still ends
                        // the pull or the push.
                        pageLoaded();
                        if (result == null) return;
                        // page is read when the answer arrives, not when the request was made.
                        // Page 1 replaces the rows; for example, page 3 appends ten more.
                        if (page == 1) {
                            adapter.setDatas(result.getMapList());
                        } else {
                            adapter.addDatas(result.getMapList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pageFailed();
                    }
                }));
    }
}
