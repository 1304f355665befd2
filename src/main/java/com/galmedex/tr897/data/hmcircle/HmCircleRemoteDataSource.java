/*
 * Remote HmCircleDataSource that sends each request through the circle service it gets from
 * ServiceGenerator on every call. The read methods reduce the BaseResult envelope to its payload
 * with a map step, while the add, like and delete actions pass the envelope through untouched.
 * Every returned Observable subscribes on Schedulers.io(), so subscribing and the request it
 * starts run on the IO scheduler. Items are delivered on that scheduler unless the caller adds
 * observeOn. A single instance is created lazily through a holder class.
 */
package com.galmedex.tr897.data.hmcircle;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.hmcircle.bean.CircleDynamicDetailResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleDynamicListResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleTopicClassifyResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleTopicDetailResult;
import com.galmedex.tr897.data.hmcircle.bean.TopicListResult;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HmCircleRemoteDataSource implements HmCircleDataSource {

    public static HmCircleRemoteDataSource getInstance(){
        return HmCircleRemoteDataSource.Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder only when getInstance first touches it, so the instance is
     * created lazily and just once, without explicit locking.
     */
    private static final class Holder {
        private static final HmCircleRemoteDataSource INSTANCE = new HmCircleRemoteDataSource();
    }

    private HmCircleRemoteDataSource(){}

    @Override
    public Observable<CircleDynamicListResult> getDynamicList(Map<String, String> params) {
        // The service is looked up again on each call rather than kept in a field, so this class
        // holds no state of its own.
        return ServiceGenerator.getInstance().getmHmCircleService().getDynamicList(params)
                .map(new Func1<BaseResult<CircleDynamicListResult>, CircleDynamicListResult>() {
                    @Override
                    public CircleDynamicListResult call(BaseResult<CircleDynamicListResult> result) {
                        // A null envelope becomes a null item for subscribers rather than an
                        // error; a non-null envelope yields its getResult value.
                        return result == null? null:result.getResult();
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> addDynamic(Map<String, String> params) {
        // There is no map step here, so subscribers receive the whole BaseResult envelope.
        return ServiceGenerator.getInstance().getmHmCircleService().addDynamic(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CircleTopicClassifyResult> getTopicClassify(Map<String, String> params) {
        return ServiceGenerator.getInstance().getmHmCircleService().getTopicClassify(params)
                .map(new Func1<BaseResult<CircleTopicClassifyResult>, CircleTopicClassifyResult>() {
                    @Override
                    public CircleTopicClassifyResult call(BaseResult<CircleTopicClassifyResult> result) {
                        return result == null? null:result.getResult();
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<TopicListResult> getTopicList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getmHmCircleService().getTopicList(params)
                .map(new Func1<BaseResult<TopicListResult>, TopicListResult>() {
                    @Override
                    public TopicListResult call(BaseResult<TopicListResult> result) {
                        return result == null? null:result.getResult();
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> likeTopicDynamic(Map<String, String> params) {
        // As with addDynamic, the envelope is returned unmapped and only the scheduler is set.
        return ServiceGenerator.getInstance().getmHmCircleService().likeTopicDynamic(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteTopicDynamic(Map<String, String> params) {
        return ServiceGenerator.getInstance().getmHmCircleService().deleteTopicDynamic(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CircleTopicDetailResult> getTopicDynamicList(Map<String, String> params) {
        // Returns a CircleTopicDetailResult payload, unwrapped the same way as the other reads.
        return ServiceGenerator.getInstance().getmHmCircleService().getTopicDynamicList(params)
                .map(new Func1<BaseResult<CircleTopicDetailResult>, CircleTopicDetailResult>() {
                    @Override
                    public CircleTopicDetailResult call(BaseResult<CircleTopicDetailResult> result) {
                        return result == null? null:result.getResult();
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CircleDynamicDetailResult> getTopicDynamicDetail(Map<String, String> params) {
        // Uses the same unwrap pattern as the other reads, so a null envelope again yields a null
        // item.
        return ServiceGenerator.getInstance().getmHmCircleService().getTopicDynamicDetail(params)
                .map(new Func1<BaseResult<CircleDynamicDetailResult>, CircleDynamicDetailResult>() {
                    @Override
                    public CircleDynamicDetailResult call(BaseResult<CircleDynamicDetailResult> result) {
                        return result == null? null:result.getResult();
                    }
                }).subscribeOn(Schedulers.io());
    }
}
