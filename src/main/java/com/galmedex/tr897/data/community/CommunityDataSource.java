/*
 * Declares six community queries, each returning an RxJava Observable of one result object;
 * CommunityRemoteDataSource fetches them through ServiceGenerator and CommunityRepository forwards
 * them to whichever implementation it was given.
 */
package com.galmedex.tr897.data.community;

import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.data.community.bean.NeedYouListBean;

import java.util.Map;

import rx.Observable;

public interface CommunityDataSource {

    Observable<NeedYouListBean> getHelpYouFindList(Map<String, String> options);

    Observable<ExpertList> getExpertList(Map<String, String> options);

    Observable<NeedYouListBean> getHomeListForNeedYou();

    Observable<NeedYouListBean> getNeedYouList(Map<String, String> options);

    Observable<ExpertList> getHotExpertList(String pageNo , String pageSize);

    Observable<AskRecommendList> getHotRecommendList();
}
