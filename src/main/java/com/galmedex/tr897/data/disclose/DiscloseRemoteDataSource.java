/*
 * Remote disclose data source that asks the shared ServiceGenerator for the disclose service and
 * sends it the given parameters. It then reduces the BaseResult envelope to its payload and
 * subscribes on Schedulers.io(), so the request runs off the caller's thread. Only one instance
 * exists, and it is created lazily through a holder class.
 */
package com.galmedex.tr897.data.disclose;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.disclose.bean.DiscloseListResult;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DiscloseRemoteDataSource implements DiscloseDataSource {

    public static DiscloseRemoteDataSource getInstance(){
        return DiscloseRemoteDataSource.Holder.INSTANCE;
    }

    private static final class Holder {
        private static final DiscloseRemoteDataSource INSTANCE = new DiscloseRemoteDataSource();
    }

    private DiscloseRemoteDataSource(){}

    @Override
    public Observable<DiscloseListResult> getDiscloseList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getDiscloseService().getDiscloseList(params)
                .map(new Func1<BaseResult<DiscloseListResult>, DiscloseListResult>() {
                    @Override
                    public DiscloseListResult call(BaseResult<DiscloseListResult> result) {
                        // A null envelope is passed on to subscribers as a null item rather than
                        // as an error.
                        return result == null? null:result.getResult();
                    }
                }).subscribeOn(Schedulers.io());
    }

}
