/*
 * A process-wide singleton that implements MultipartDataSource by passing both upload calls, with
 * their key, paths and listener, straight to one wrapped source. It adds no scheduling or result
 * handling of its own.
 */
package com.galmedex.tr897.data.multipart;

import com.galmedex.tr897.data.multipart.bean.MultipartResult;
import com.galmedex.tr897.data.multipart.bean.ProgressListener;

import java.util.List;

import rx.Observable;

public class MultipartRepository implements MultipartDataSource {

    private static MultipartRepository sInstance;

    private MultipartDataSource mRemote;

    /**
     * Only the first call's remote is used; later arguments are ignored. The double null check
     * skips the lock once the instance exists.
     */
    public static MultipartRepository getInstance(MultipartDataSource remote){
        if (sInstance == null){
            synchronized (MultipartRepository.class){
                if (sInstance == null){
                    sInstance = new MultipartRepository(remote);
                }
            }
        }
        return sInstance;
    }

    private MultipartRepository(MultipartDataSource remote){
        mRemote = remote;
    }

    @Override
    public Observable<MultipartResult> uploadFiles(String key, List<String> values) {
        return mRemote.uploadFiles(key, values);
    }

    @Override
    public Observable<MultipartResult> uploadVideoFile(String key, List<String> values, ProgressListener listener) {
        return mRemote.uploadVideoFile(key, values, listener);
    }
}
