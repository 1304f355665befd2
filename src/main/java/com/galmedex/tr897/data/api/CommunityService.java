package com.galmedex.tr897.data.api;

import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.community.bean.NeedYouListBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Community endpoints. Form-encoded POST methods put their fields in the body, while the GET
 * methods here send nothing beyond the path.
 */
public interface CommunityService {

    /**
     * 获取我帮你服务列表
     */
    String GET_NEED_YOU_LIST = "mobile/appNeedYou/getNeedYouList";
    /**
     * Unlike the expert list below, this takes page and rows as two fixed String fields instead of
     * a map. Both responses are parsed as ExpertList.
     */
    String GET_HOT_EXPERT_LIST = "mobile/appExperts/getMostPopular";
    String GET_EXPERT_LIST = "mobile/appExperts/getExpertsList";
    /**
     * Backs getHotRecommendList. Its response is parsed as AskRecommendList, not ExpertList,
     * though the path sits under appExperts.
     */
    String GET_HOT_RECOMMEND = "mobile/appExperts/getExpertsName";

    /**
     * 帮你找
     */
    String GET_HELP_YOU_FIND_LIST = "mobile/appLostAndFound/getLostAndFoundList";

    /**
     * 我帮你列表+有求必应
     */
    String GET_COMMUNITY_HOME_LIST_FOR_NEED_YOU = "mobile/appNeedYou/getHomeListForNeedYou";

    /**
     * 返回我帮你列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(GET_NEED_YOU_LIST)
    Observable<BaseResult<NeedYouListBean>> getNeedYouList(@FieldMap Map<String, String> params);

    /**
     * 返回热门专家
     *
     * @param page
     * @param rows
     * @return
     */
    @FormUrlEncoded
    @POST(GET_HOT_EXPERT_LIST)
    Observable<BaseResult<ExpertList>> getHotExpertList(@Field("page") String page, @Field("rows") String rows);

    /**
     * 返回专家列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(GET_EXPERT_LIST)
    Observable<BaseResult<ExpertList>> getExpertList(@FieldMap Map<String, String> params);

    /**
     * 好物推荐
     * @return
     */
    @GET(GET_HOT_RECOMMEND)
    Observable<BaseResult<AskRecommendList>> getHotRecommendList();

    /**
     * 返回帮你找列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_HELP_YOU_FIND_LIST)
    Observable<BaseResult<NeedYouListBean>> getHelpYouFindList(@FieldMap Map<String, String> params);


    /**
     * 我帮你列表+有求必应
     * @return
     */
    @GET(GET_COMMUNITY_HOME_LIST_FOR_NEED_YOU)
    Observable<BaseResult<NeedYouListBean>> getHomeListForNeedYou();
}
