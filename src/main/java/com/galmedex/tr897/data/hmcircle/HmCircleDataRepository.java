/*
 * Repository for circle dynamics and topics that forwards every request, with its parameter map
 * unchanged, to the single HmCircleDataSource it was given at creation. It adds no caching,
 * mapping or scheduling. Each Observable it returns is exactly the one the wrapped source builds,
 * so threading and envelope handling follow that source. The instance is created once and shared
 * afterwards.
 */
package com.galmedex.tr897.data.hmcircle;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleDynamicDetailResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleDynamicListResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleTopicClassifyResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleTopicDetailResult;
import com.galmedex.tr897.data.hmcircle.bean.TopicListResult;

import java.util.Map;

import rx.Observable;

public class HmCircleDataRepository implements HmCircleDataSource {

    private HmCircleDataSource mRemoteDataSource;

    private static HmCircleDataRepository sInstance;

    /**
     * The argument is read only on the first call. Later calls return the existing instance even
     * if they pass a different source, so the source chosen first stays in use.
     */
    public static HmCircleDataRepository getInstance(HmCircleDataSource discloseDataSource){
        if (sInstance == null){
            synchronized (HmCircleDataRepository.class){
                if (sInstance == null){
                    sInstance = new HmCircleDataRepository(discloseDataSource);
                }
            }
        }
        return sInstance;
    }

    private HmCircleDataRepository(HmCircleDataSource discloseDataSource){
        mRemoteDataSource = discloseDataSource;
    }

    @Override
    public Observable<CircleDynamicListResult> getDynamicList(Map<String, String> params) {
        return mRemoteDataSource.getDynamicList(params);
    }

    @Override
    public Observable<BaseResult> addDynamic(Map<String, String> params) {
        return mRemoteDataSource.addDynamic(params);
    }

    @Override
    public Observable<CircleTopicClassifyResult> getTopicClassify(Map<String, String> params) {
        return mRemoteDataSource.getTopicClassify(params);
    }

    @Override
    public Observable<TopicListResult> getTopicList(Map<String, String> params) {
        return mRemoteDataSource.getTopicList(params);
    }

    @Override
    public Observable<BaseResult> likeTopicDynamic(Map<String, String> params) {
        return mRemoteDataSource.likeTopicDynamic(params);
    }

    @Override
    public Observable<BaseResult> deleteTopicDynamic(Map<String, String> params) {
        return mRemoteDataSource.deleteTopicDynamic(params);
    }

    @Override
    public Observable<CircleTopicDetailResult> getTopicDynamicList(Map<String, String> params) {
        return mRemoteDataSource.getTopicDynamicList(params);
    }

    @Override
    public Observable<CircleDynamicDetailResult> getTopicDynamicDetail(Map<String, String> params) {
        return mRemoteDataSource.getTopicDynamicDetail(params);
    }
}
