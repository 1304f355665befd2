/*
 * Reacts to a successful delete by broadcasting the deleted detail id, confirming with a toast and
 * closing the screen; failures fall to ApiSubscriber's own onError.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mainindex.model.EventDelRoad;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;

import io.rong.eventbus.EventBus;

class DeleteRoadSubscriber extends ApiSubscriber<BaseResult> {
    private final RoadConditionDetailsActivity activity;

    DeleteRoadSubscriber(RoadConditionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        EventBus.getDefault().post(new EventDelRoad(activity.detailId));

        // The application context is used because the activity is finished on the next line.
        ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), "删除成功");
        activity.finish();
    }
}
