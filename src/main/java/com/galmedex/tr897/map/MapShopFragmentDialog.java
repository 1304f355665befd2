/*
 * Builds its card from the arguments: onCreateView looks up the four views, then starts one of two
 * requests whose reply fills them on the main thread. The single Subscription field holds
 * whichever request is running, so onDestroyView can cancel it. tvName also serves as the sign
 * that the view still exists. Both requests use repository singletons and override only onNext of
 * ApiSubscriber.
 */
package com.galmedex.tr897.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.model.RoudeInfoDetailBean;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.map.MapDataRepository;
import com.galmedex.tr897.data.map.MapRemoteDataSource;
import com.galmedex.tr897.data.map.bean.MapShopDetail;
import com.galmedex.tr897.data.road.RoadConditionRemoteDataSource;
import com.galmedex.tr897.data.road.RoadConditionRepository;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The card a map marker opens: type "1" a road-condition report, type "2" a shop with its
 * distance from the user's last fix (lat, lng).
 */
public class MapShopFragmentDialog extends DialogFragment {
    private TextView tvName;
    private TextView tvAddress;
    private TextView tvContent;
    private ImageView ivPic;
    private Subscription subscription;

    /**
     * Everything goes through the arguments bundle, so a recreated dialog still knows what to
     * load.
     */
    public static MapShopFragmentDialog getInstance(String id, double lat, double lng, String type) {
        MapShopFragmentDialog dialog = new MapShopFragmentDialog();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_map_shop, container, false);
        tvName = view.findViewById(R.id.tv_shop_name);
        tvAddress = view.findViewById(R.id.tv_shop_address);
        tvContent = view.findViewById(R.id.tv_shop_content);
        ivPic = view.findViewById(R.id.iv_shop_pic);
        Bundle args = getArguments();
        // Only the exact string "1" selects a road report; "2", any other value or a missing type
        // loads a shop.
        if ("1".equals(args.getString("type"))) {
            getRoad(args.getString("id"));
        } else {
            getShop(args);
        }
        return view;
    }

    private void getRoad(String id) {
        // The user id from the stored login goes along with the report id, and the reply is moved
        // to the main thread before onNext touches the views.
        subscription = RoadConditionRepository.getInstance(RoadConditionRemoteDataSource.getInstance())
                .getRoadConditionDetail(id, String.valueOf(UserInfo.instance(getContext()).load().getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RoudeInfoDetailBean>() {
                    @Override
                    public void onNext(RoudeInfoDetailBean bean) {
                        // Skips a reply with nothing to show, and also one that arrives after
                        // onDestroyView, which sets tvName to null.
                        if (bean == null || bean.getRoadConditions() == null || tvName == null) return;
                        RoudeInfoDetailBean.RoadConditionsBean road = bean.getRoadConditions();
                        tvName.setText(road.getClassificationName());
                        tvAddress.setText(road.getAddress());
                        tvContent.setText(road.getRoadIntroduce());
                        GlideUtils.loadPic(getContext(), road.getHeadPic(), ivPic);
                    }
                });
    }

    private void getShop(Bundle args) {
        Map<String, String> params = new HashMap<>();
        params.put("id", args.getString("id"));
        // Coordinates are sent as decimal strings, so 31.23 becomes "31.23"; a missing lat or lng
        // reads as 0.0.
        params.put("lat", String.valueOf(args.getDouble("lat")));
        params.put("lng", String.valueOf(args.getDouble("lng")));
        subscription = MapDataRepository.getInstance(MapRemoteDataSource.getInstance()).getMapShopDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MapShopDetail>() {
                    @Override
                    public void onNext(MapShopDetail shop) {
                        if (shop == null || tvName == null) return;
                        tvName.setText(shop.getShopName());
                        tvAddress.setText(shop.getAddress());
                        // The distance is rounded to whole metres and shown after the phone
                        // number, so 1234.6 shows as "1235m".
                        tvContent.setText(shop.getPhone() + "  " + Math.round(shop.getDistance()) + "m");
                        GlideUtils.loadPic(getContext(), shop.getImgId(), ivPic);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops a late reply from reaching views that are gone. tvName is also set to
        // null, so a reply already past the unsubscribe is still dropped by the onNext checks.
        if (subscription != null) subscription.unsubscribe();
        tvName = null;
    }
}
