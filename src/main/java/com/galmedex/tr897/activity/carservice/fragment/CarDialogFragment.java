/*
 * Shows the models of one brand. getInstance packs carId, name and img into the arguments;
 * onCreateView reads them back, shows the brand and asks getCarBrandAllModel. Each series in the
 * answer becomes one CarListEntity of its name and child models for the adapter. A null or empty
 * answer shows the empty view with 暂无车型. The subscription ends in onDestroyView, before the views
 * are unbound.
 */
package com.galmedex.tr897.activity.carservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.carservice.adapter.CarListAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.car.CarDataRepository;
import com.galmedex.tr897.data.car.CarRemoteDataSource;
import com.galmedex.tr897.data.car.bean.CarListEntity;
import com.galmedex.tr897.data.car.bean.CarListModel;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The models of one brand, by series; a model opens CarPerfectActivity. With no models the empty
 * view says so.
 */
public class CarDialogFragment extends DialogFragment {
    /**
     * View fields for the brand header, the series list and the empty state.
     */
    ImageView imgCar;
    TextView txtCar;
    RecyclerView recycar;
    TextView txtErrpr;
    AutoLinearLayout viewEmpty;
    AutoLinearLayout rootView;
    private Unbinder unbinder;
    /**
     * The model request; onDestroyView unsubscribes it.
     */
    private Subscription subscription;

    /**
     * Use this instead of the constructor: the brand travels in the arguments, which survive the
     * fragment being recreated.
     */
    public static CarDialogFragment getInstance(String carId, String name, String img) {
        CarDialogFragment fragment = new CarDialogFragment();
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("name", name);
        args.putString("img", img);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_car_models, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments are read without a null check, so the fragment must be created through
        // getInstance.
        Bundle args = getArguments();
        txtCar.setText(args.getString("name"));
        GlideUtils.loadPic(getContext(), args.getString("img"), imgCar);
        CarListAdapter adapter = new CarListAdapter(getContext());
        recycar.setLayoutManager(new LinearLayoutManager(getContext()));
        recycar.setAdapter(adapter);
        // Models are fetched by carId, the brand's id taken from the arguments.
        subscription = CarDataRepository.getInstance(CarRemoteDataSource.getInstance()).getCarBrandAllModel(args.getString("carId"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel model) {
                        // The list starts empty, so a null answer or a null car list counts as no
                        // models.
                        List<CarListEntity> series = new ArrayList<>();
                        if (model != null && model.getCarList() != null) {
                            for (CarListModel.CarListBean bean : model.getCarList()) {
                                // Makes one entity per series; for example, three series give
                                // three groups in the adapter.
                                series.add(new CarListEntity(bean.getName(), bean.getChildList()));
                            }
                        }
                        // A null viewEmpty stops a late answer before it touches the views.
                        if (viewEmpty == null) return;
                        // The empty view and the message follow the same check. When models exist,
                        // the view is hidden and the message blanked.
                        viewEmpty.setVisibility(series.isEmpty() ? View.VISIBLE : View.GONE);
                        txtErrpr.setText(series.isEmpty() ? "暂无车型" : "");
                        // The adapter receives the list whether it is empty or not.
                        adapter.setData(series);
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ended before unbind, so no answer writes to released views.
        subscription.unsubscribe();
        unbinder.unbind();
    }
}
