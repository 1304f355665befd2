/*
 * Contract for the circle data: reads of dynamic lists, topic classifications, topic lists, a
 * topic's dynamics and one dynamic's detail, plus actions to add, like and delete dynamics. Every
 * method takes a string-to-string parameter map and returns an Observable.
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

public interface HmCircleDataSource {

    Observable<CircleDynamicListResult> getDynamicList(Map<String, String> params);

    /**
     * The write actions here return the raw BaseResult envelope instead of a payload type.
     */
    Observable<BaseResult> addDynamic(Map<String, String> params);

    Observable<CircleTopicClassifyResult> getTopicClassify(Map<String, String> params);

    Observable<TopicListResult> getTopicList(Map<String, String> params);

    Observable<BaseResult> likeTopicDynamic(Map<String, String> params);

    Observable<BaseResult> deleteTopicDynamic(Map<String, String> params);

    Observable<CircleTopicDetailResult> getTopicDynamicList(Map<String, String> params);

    Observable<CircleDynamicDetailResult> getTopicDynamicDetail(Map<String, String> params);

}
