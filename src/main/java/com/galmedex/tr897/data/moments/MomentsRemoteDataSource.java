/*
 * Implements every moments, contacts, disclosure and audio request by fetching the matching
 * service from ServiceGenerator on each call and returning its Observable. Two shapes recur. Calls
 * typed BaseResult return the service Observable as is, leaving the caller to read the status from
 * the response. The rest map the response envelope to its getResult() payload. Every chain ends
 * with subscribeOn(Schedulers.io()), so work starts on the IO scheduler when subscribed; no
 * observeOn is applied, so the delivery thread is the caller's choice. All methods use
 * getMomentsService except getMomentsUserInfo, which uses getOthersService.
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
import com.galmedex.tr897.data.ServiceGenerator;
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
import rx.schedulers.Schedulers;

public class MomentsRemoteDataSource implements MomentsDataSource {
    /**
     * Private so that the only instance is the one Holder creates.
     */
    private MomentsRemoteDataSource() {
    }

    /**
     * Lazy, thread-safe singleton through the holder class. Unlike MapDataRepository.getInstance,
     * it takes no source argument.
     */
    public static MomentsRemoteDataSource getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResult> reportMoment(Map<String, String> params) {
        // Not unwrapped: the base result itself is emitted, so any status it carries has to be
        // read by the subscriber.
        return ServiceGenerator.getInstance().getMomentsService()
                .reportMoment(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AddLikeResult> likeMoment(Map<String, String> params) {
        // Unwraps the envelope. A null envelope yields a null item rather than an error, so
        // subscribers have to check for null before using the like result.
        return ServiceGenerator.getInstance().getMomentsService()
                .likeMoment(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MomentsList> getMomentsList(Map<String, String> params) {
        // Same unwrap. A response whose result is null also reaches onNext as null, because the
        // lambda does not tell the two cases apart.
        return ServiceGenerator.getInstance().getMomentsService()
                .getMomentsList(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MomentsUserInfo> getMomentsUserInfo(String userId, String type) {
        // The only method here that calls getOthersService rather than getMomentsService.
        return ServiceGenerator.getInstance().getOthersService()
                .getMomentsUserInfo(userId, type)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteMoment(String messageId, String type) {
        // Passes both strings straight through and emits the raw base result.
        return ServiceGenerator.getInstance().getMomentsService()
                .deleteMoment(messageId, type)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> followBlogger(Map<String, String> params) {
        // The map is passed through unchanged and no key is checked here, so a wrong or incomplete
        // map is not caught at this layer.
        return ServiceGenerator.getInstance().getMomentsService()
                .followBlogger(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> cancelFollow(Map<String, String> params) {
        // Mirrors followBlogger: raw base result, parameter map forwarded as given.
        return ServiceGenerator.getInstance().getMomentsService()
                .cancelFollow(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MomentDetailResult> getMomentDetail(String messageId, String userId) {
        // The second argument arrives in the interface's type position and is forwarded in the
        // same position.
        return ServiceGenerator.getInstance().getMomentsService()
                .getMomentDetail(messageId, userId)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MomentsCommentModel> getNewestAffairsList(Map<String, String> params) {
        // Unwraps to MomentsCommentModel; a null envelope becomes a null item.
        return ServiceGenerator.getInstance().getMomentsService()
                .getNewestAffairsList(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ContactsListResult> getContacts(String userId, String type) {
        // getContacts and getFollowList both emit ContactsListResult, each from its own service
        // call, and unwrap the same way.
        return ServiceGenerator.getInstance().getMomentsService()
                .getContacts(userId, type)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SearchContactsResult> searchContacts(Map<String, String> params) {
        // The parameter map is forwarded unchanged; the unwrapped result may be null.
        return ServiceGenerator.getInstance().getMomentsService()
                .searchContacts(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ContactsListResult> getFollowList(String userId, String phoneNumber) {
        return ServiceGenerator.getInstance().getMomentsService()
                .getFollowList(userId, phoneNumber)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteDisclose(String userId, String discloseId) {
        // Raw base result with no unwrap; both strings are forwarded in the order they were
        // received.
        return ServiceGenerator.getInstance().getMomentsService()
                .deleteDisclose(userId, discloseId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> uploadDisclose(Map<String, String> params) {
        // uploadDisclose and uploadMoments send only the string map and emit the raw base result.
        return ServiceGenerator.getInstance().getMomentsService()
                .uploadDisclose(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> uploadMoments(Map<String, String> params) {
        return ServiceGenerator.getInstance().getMomentsService()
                .uploadMoments(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaoliaoDetailModel> getDiscloseDetail(String discloseId, String type) {
        // Unwraps to BaoliaoDetailModel; a null envelope gives a null item.
        return ServiceGenerator.getInstance().getMomentsService()
                .getDiscloseDetail(discloseId, type)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<AudioHome> getAudioHome(Map<String, String> mParams) {
        // From here the audio calls keep the same two shapes: subscribeAudio and buyAudio pass the
        // base result through, and the rest unwrap getResult().
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioHome(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AudioAnchor> getAudioAnchorDeatil(Map<String, String> mParams) {
        // Unwraps to AudioAnchor; the method name matches the interface and the service call
        // exactly.
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioAnchorDeatil(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AudioList> getAudioList(Map<String, String> mParams) {
        // Unwraps to AudioList, with the same null-for-null-envelope rule.
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioList(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AudioAlbumDetail> getAudioAlbumDetail(Map<String, String> mParams) {
        // Unwraps to AudioAlbumDetail, with the same null-for-null-envelope rule.
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioAlbumDetail(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> subscribeAudio(Map<String, String> mParams) {
        // Not unwrapped, so a subscriber sees the base result directly and reads any status from
        // it.
        return ServiceGenerator.getInstance().getMomentsService()
                .subscribeAudio(mParams)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> buyAudio(Map<String, String> mParams) {
        // Same raw pass-through as subscribeAudio.
        return ServiceGenerator.getInstance().getMomentsService()
                .buyAudio(mParams)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AudioProgramList> getAudioProgramList(Map<String, String> mParams) {
        // Unwraps to AudioProgramList; a null envelope gives a null item.
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioProgramList(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AudioProgramDetail> getAudioProgramDetail(Map<String, String> mParams) {
        // Unwraps to AudioProgramDetail; a null envelope gives a null item.
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioProgramDetail(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AudioHostDynamic> getAudioHostDynamic(Map<String, String> mParams) {
        // Last unwrapping case: emits the AudioHostDynamic payload, or null when the envelope is
        // null.
        return ServiceGenerator.getInstance().getMomentsService()
                .getAudioHostDynamic(mParams)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }
    /**
     * Loaded only when getInstance first reads INSTANCE, so the constructor runs once and class
     * initialisation makes that thread-safe.
     */
    private static final class Holder {
        private static final MomentsRemoteDataSource INSTANCE = new MomentsRemoteDataSource();
    }

}
