package com.galmedex.tr897.data.community;

import com.galmedex.tr897.activity.community.model.ExpertBean;
import com.galmedex.tr897.activity.community.model.WonderfulTuiJianModel;
import com.galmedex.tr897.data.community.bean.NeedYouListBean;

import java.util.Map;

import rx.Observable;

/**
 * Contract shared by the remote source and the repository. Every call returns an Observable of the
 * unwrapped result.
 */
public interface CommunityDataSource {

    Observable<NeedYouListBean> getHelpYouFindList(Map<String, String> options);

    Observable<ExpertBean> getExpertList(Map<String, String> options);

    Observable<NeedYouListBean> getHomeListForNeedYou();

    Observable<NeedYouListBean> getNeedYouList(Map<String, String> options);

    /**
     * Paging values are passed as Strings, not ints.
     */
    Observable<ExpertBean> getHotExpertList(String pageNo , String pageSize);

    Observable<WonderfulTuiJianModel> getHotRecommendList();
}
