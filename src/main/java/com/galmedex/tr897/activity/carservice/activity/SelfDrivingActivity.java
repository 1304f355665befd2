/*
 * Fills the shared paged list with self-driving posts. load sends classification 124 with the
 * current page and ten rows to getSelfDrivingTourList, and its callback reports back through
 * pageLoaded or pageFailed. Page 1 replaces the adapter's rows; later pages append.
 */
package com.galmedex.tr897.activity.carservice.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.activity.carservice.adapter.SelfDrivingAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.SelfDrivingBean;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 自驾游: the self-driving posts (class 124), ten a page.
 */
public class SelfDrivingActivity extends CarPagedListActivity {
    /**
     * Kept from createAdapter so the answer callback can fill it.
     */
    private SelfDrivingAdapter adapter;

    @Override
    protected String title() {
        return "自驾游";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return adapter = new SelfDrivingAdapter(this);
    }

    @Override
    protected void load() {
        Map<String, String> params = new HashMap<>();
        // This fixed classification is sent with every page.
        params.put("classification", "124");
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        subscriptions.add(CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).getSelfDrivingTourList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SelfDrivingBean>() {
                    @Override
                    public void onNext(SelfDrivingBean bean) {
                        // The spinners stop before the null check, so an empty answer still ends
                        // the pull or the push.
                        pageLoaded();
                        if (bean == null) return;
                        if (page == 1) {
                            adapter.setData(bean.getList());
                        } else {
                            adapter.addData(bean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageFailed steps a later page back. For example, a failed page 4 leaves
                        // page at 3, so the next push asks for page 4 again.
                        pageFailed();
                    }
                }));
    }
}
