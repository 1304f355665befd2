/*
 * A process-wide singleton that implements MomentsDataSource by forwarding every call, covering
 * moments, contacts, disclose items and audio, to one wrapped data source. Each method passes its
 * arguments through unchanged and returns that source's Observable as is. Nothing is cached,
 * retried or changed here. The thread the work runs on, and what a null result means, are decided
 * by the wrapped source.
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

public class MomentsRepository implements MomentsDataSource {

    /**
     * Set by the first getInstance call and never reset, so the data source given then serves the
     * whole process.
     */
    private static MomentsRepository sInstance = null;

    /**
     * Receives every call this class gets; swapping it means creating the singleton with a
     * different source, which getInstance only does once.
     */
    private MomentsDataSource mRemoteDataSource;

    /**
     * Later calls ignore their argument and return the existing instance. The outer null check
     * skips the lock once the instance exists. The inner check stops two threads that both passed
     * the outer check from each building an instance.
     */
    public static MomentsRepository getInstance(MomentsDataSource dataSource){
        if (sInstance == null){
            synchronized (MomentsRepository.class){
                if (sInstance == null){
                    sInstance = new MomentsRepository(dataSource);
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain a repository.
     */
    private MomentsRepository(MomentsDataSource dataSource){
        this.mRemoteDataSource = dataSource;
    }

    @Override
    public Observable<BaseResult> reportMoment(Map<String, String> options) {
        // The options map goes through untouched; the keys it must hold are set by the wrapped
        // source and the service behind it.
        return mRemoteDataSource.reportMoment(options);
    }

    @Override
    public Observable<AddLikeResult> likeMoment(Map<String, String> options) {
        return mRemoteDataSource.likeMoment(options);
    }

    @Override
    public Observable<MomentsList> getMomentsList(Map<String, String> options) {
        return mRemoteDataSource.getMomentsList(options);
    }

    @Override
    public Observable<MomentsUserInfo> getMomentsUserInfo(String id, String token) {
        // The id and token strings are passed in the same order they are received, so callers must
        // keep that order.
        return mRemoteDataSource.getMomentsUserInfo(id, token);
    }

    @Override
    public Observable<BaseResult> deleteMoment(String momentId, String master) {
        return mRemoteDataSource.deleteMoment(momentId, master);
    }

    @Override
    public Observable<BaseResult> followBlogger(Map<String, String> options) {
        return mRemoteDataSource.followBlogger(options);
    }

    @Override
    public Observable<BaseResult> cancelFollow(Map<String, String> options) {
        return mRemoteDataSource.cancelFollow(options);
    }

    @Override
    public Observable<MomentDetailResult> getMomentDetail(String momentId, String user) {
        return mRemoteDataSource.getMomentDetail(momentId, user);
    }

    @Override
    public Observable<MomentsCommentModel> getNewestAffairsList(Map<String, String> options) {
        return mRemoteDataSource.getNewestAffairsList(options);
    }

    @Override
    public Observable<ContactsListResult> getContacts(String id, String master) {
        // Returns the same result type as getFollowList, but takes a different second argument.
        return mRemoteDataSource.getContacts(id, master);
    }


    @Override
    public Observable<SearchContactsResult> searchContacts(Map<String, String> options) {
        return mRemoteDataSource.searchContacts(options);
    }

    @Override
    public Observable<ContactsListResult> getFollowList(String id, String type) {
        // type is handed to the source as is; which values are accepted is not checked here.
        return mRemoteDataSource.getFollowList(id, type);
    }

    @Override
    public Observable<BaseResult> deleteDisclose(String id, String master) {
        return mRemoteDataSource.deleteDisclose(id, master);
    }

    @Override
    public Observable<BaseResult> uploadDisclose(Map<String, String> options) {
        return mRemoteDataSource.uploadDisclose(options);
    }

    @Override
    public Observable<BaseResult> uploadMoments(Map<String, String> options) {
        return mRemoteDataSource.uploadMoments(options);
    }

    @Override
    public Observable<BaoliaoDetailModel> getDiscloseDetail(String id, String user) {
        return mRemoteDataSource.getDiscloseDetail(id, user);
    }

    @Override
    public Observable<AudioHome> getAudioHome(Map<String, String> options) {
        return mRemoteDataSource.getAudioHome(options);
    }

    @Override
    public Observable<AudioAnchor> getAudioAnchorDeatil(Map<String, String> options) {
        // Keeps the interface's method name exactly, because it overrides that interface method.
        return mRemoteDataSource.getAudioAnchorDeatil(options);
    }

    @Override
    public Observable<AudioList> getAudioList(Map<String, String> options) {
        return mRemoteDataSource.getAudioList(options);
    }

    @Override
    public Observable<AudioAlbumDetail> getAudioAlbumDetail(Map<String, String> options) {
        return mRemoteDataSource.getAudioAlbumDetail(options);
    }

    @Override
    public Observable<BaseResult> subscribeAudio(Map<String, String> options) {
        // Subscribe and buy calls only pass their options on, and any failure arrives through the
        // returned Observable.
        return mRemoteDataSource.subscribeAudio(options);
    }

    @Override
    public Observable<BaseResult> buyAudio(Map<String, String> options) {
        return mRemoteDataSource.buyAudio(options);
    }

    @Override
    public Observable<AudioProgramList> getAudioProgramList(Map<String, String> options) {
        return mRemoteDataSource.getAudioProgramList(options);
    }

    @Override
    public Observable<AudioProgramDetail> getAudioProgramDetail(Map<String, String> options) {
        return mRemoteDataSource.getAudioProgramDetail(options);
    }

    @Override
    public Observable<AudioHostDynamic> getAudioHostDynamic(Map<String, String> options) {
        // Last of the audio calls; like every method above, it adds no scheduling of its own.
        return mRemoteDataSource.getAudioHostDynamic(options);
    }
}
