package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleDynamicDetailResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleDynamicListResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleTopicClassifyResult;
import com.galmedex.tr897.data.hmcircle.bean.CircleTopicDetailResult;
import com.galmedex.tr897.data.hmcircle.bean.TopicListResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 汇明圈
 */
public interface HmCircleService {

    /**
     * 获取汇明圈动态列表
     */
    String GET_DYNAMIC_LIST = "mobile/appCircleTopic/getTopicDetailsListByHome";

    /**
     * 按这话题ID，查询话题基本信息
     */
    String GET_TOPIC_DYNAMIC_DETAIL = "mobile/appCircleTopic/getTopicDetailsById";

    /**
     * 点赞
     */
    String LIKE_TOPIC_DYNAMIC = "mobile/appCircleTopic/saveTopicLikes";

    /**
     * 删除汇明圈动态
     */
    String DELETE_TOPIC_DYNAMIC = "mobile/appCircleTopic/deleteTopicDetails";

    /**
     * 添加汇明圈动态
     */
    String ADD_DYNAMIC = "mobile/appCircleTopic/saveTopicDetails";


    /**
     * 按话题查询全部动态
     */
    String GET_TOPIC_DYNAMIC_LIST = "mobile/appCircleTopic/getTopicAlbumDetailsById";

    /**
     * 话题列表
     */
    String GET_TOPIC_LIST = "mobile/appCircleTopic/getTopicList";

    /**
     * 获取圈子话题标签的下拉列表
     */
    String GET_TOPIC_CLASSIFY = "mobile/appCircleTopic/getTopicTypeList";


    /**
     * 获取汇明圈动态列表
     * @param params
     * @return
     */
    @GET(GET_DYNAMIC_LIST)
    Observable<BaseResult<CircleDynamicListResult>> getDynamicList(@QueryMap Map<String, String> params);

    /**
     * 按这话题ID，查询话题基本信息
     * @param params
     * @return
     */
    @GET(GET_TOPIC_DYNAMIC_DETAIL)
    Observable<BaseResult<CircleDynamicDetailResult>> getTopicDynamicDetail(@QueryMap Map<String, String> params);

    /**
     * 话题点赞
     *
     * @param params
     * @return
     */
    @GET(LIKE_TOPIC_DYNAMIC)
    Observable<BaseResult> likeTopicDynamic(@QueryMap Map<String, String> params);

    /**
     * 删除汇明圈动态
     * @param params
     * @return
     */
    @GET(DELETE_TOPIC_DYNAMIC)
    Observable<BaseResult> deleteTopicDynamic(@QueryMap Map<String, String> params);

    /**
     * 添加汇明圈动态
     * @param params 基本参数{type, classify, album, sort, customer(自己ID)}, 一级目录，二级目录，图片，排序，客户id
     * @return
     */
    @GET(ADD_DYNAMIC)
    Observable<BaseResult> addDynamic(@QueryMap Map<String, String> params);


    /**
     * 按话题查询全部动态
     * @param params
     * @return
     */
    @GET(GET_TOPIC_DYNAMIC_LIST)
    Observable<BaseResult<CircleTopicDetailResult>> getTopicDynamicList(@QueryMap Map<String, String> params);

    /**
     * 话题列表
     * @param params 分页参数
     * @return
     */
    @GET(GET_TOPIC_LIST)
    Observable<BaseResult<TopicListResult>> getTopicList(@QueryMap Map<String, String> params);

    /**
     * 获取圈子话题标签的下拉列表
     * @param params
     * @return
     */
    @GET(GET_TOPIC_CLASSIFY)
    Observable<BaseResult<CircleTopicClassifyResult>> getTopicClassify(@QueryMap Map<String, String> params);
}
