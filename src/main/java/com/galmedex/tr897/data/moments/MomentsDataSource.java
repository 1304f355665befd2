/*
 * Declares the moments, contacts, disclosure and audio requests as Observables that each deliver
 * one result object. The methods come in two groups. Those typed BaseResult emit the service's
 * base response, while the rest emit a payload type that the implementation unwraps from its
 * response envelope. Most take a map of request parameters. getMomentsUserInfo, deleteMoment,
 * getMomentDetail, getContacts, getFollowList, deleteDisclose and getDiscloseDetail take two
 * strings instead.
 */
package com.galmedex.tr897.data.moments;

import com.galmedex.tr897.activity.friendcircle.model.AudioAlbumDetail;
import com.galmedex.tr897.activity.friendcircle.model.AudioAnchor;
import com.galmedex.tr897.activity.friendcircle.model.AudioHome;
import com.galmedex.tr897.activity.friendcircle.model.AudioHostDynamic;
import com.galmedex.tr897.activity.friendcircle.model.AudioList;
import com.galmedex.tr897.activity.friendcircle.model.AudioProgramDetail;
import com.galmedex.tr897.activity.friendcircle.model.AudioProgramList;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.live.bean.AddLikeResult;
import com.galmedex.tr897.data.moments.bean.BaoliaoDetailModel;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.data.MomentDetailResult;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.model.MomentsCommentModel;
import com.galmedex.tr897.data.SearchContactsResult;

import java.util.Map;

import rx.Observable;

public interface MomentsDataSource {
    /**
     * Returns BaseResult, so a caller reads any status from the base response itself rather than
     * from a payload.
     */
    Observable<BaseResult> reportMoment(Map<String, String> params);

    Observable<AddLikeResult> likeMoment(Map<String, String> params);

    Observable<MomentsList> getMomentsList(Map<String, String> params);

    /**
     * The two strings are forwarded in this order, so callers must keep the userId first.
     */
    Observable<MomentsUserInfo> getMomentsUserInfo(String userId, String type);

    Observable<BaseResult> deleteMoment(String messageId, String type);

    Observable<BaseResult> followBlogger(Map<String, String> params);

    Observable<BaseResult> cancelFollow(Map<String, String> params);

    /**
     * The implementation names its second parameter userId and forwards both strings in this
     * order, so only position matters.
     */
    Observable<MomentDetailResult> getMomentDetail(String messageId, String type);

    Observable<MomentsCommentModel> getNewestAffairsList(Map<String, String> params);

    Observable<ContactsListResult> getContacts(String userId, String type);

    Observable<SearchContactsResult> searchContacts(Map<String, String> mParams);

    Observable<ContactsListResult> getFollowList(String userId, String type);

    Observable<BaseResult> deleteDisclose(String discloseId, String type);

    /**
     * Uploads at this level carry only string key-value pairs; no file or multipart body passes
     * through the signature.
     */
    Observable<BaseResult> uploadDisclose(Map<String, String> params);

    Observable<BaseResult> uploadMoments(Map<String, String> params);

    Observable<BaoliaoDetailModel> getDiscloseDetail(String discloseId, String type);

    /**
     * The audio methods that follow take a parameter map each. subscribeAudio and buyAudio return
     * BaseResult; the others return a specific payload.
     */
    Observable<AudioHome> getAudioHome(Map<String, String> params);

    /**
     * The name is spelled this way here, in the implementation and in the service call alike, so
     * renaming it means changing all three.
     */
    Observable<AudioAnchor> getAudioAnchorDeatil(Map<String, String> mParams);

    Observable<AudioList> getAudioList(Map<String, String> mParams);

    Observable<AudioAlbumDetail> getAudioAlbumDetail(Map<String, String> mParams);

    Observable<BaseResult> subscribeAudio(Map<String, String> mParams);

    Observable<BaseResult> buyAudio(Map<String, String> mParams);

    Observable<AudioProgramList> getAudioProgramList(Map<String, String> mParams);

    Observable<AudioProgramDetail> getAudioProgramDetail(Map<String, String> mParams);

    Observable<AudioHostDynamic> getAudioHostDynamic(Map<String, String> mParams);
}
