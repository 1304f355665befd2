/*
 * Wraps each RoadUrl endpoint in a static method that sends the request asynchronously and reports
 * the outcome through one of two DataSource.CallTypeBack callbacks. Every method follows the same
 * path. It builds the service from the Retrofit instance NetWork supplies and passes the caller's
 * map to it. A successful HTTP response with a body then goes through NetResultCode.isResultOK,
 * which hands the unwrapped result to onSuccess or the body's code and message to onMsg. Any other
 * HTTP response, and any failure to get one, also ends in onMsg. The methods keep no state of
 * their own and can be called in any order, and each returns before its result arrives.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.MapClassModel;
import com.galmedex.tr897.net.model.MapMakerDetail;
import com.galmedex.tr897.net.model.MapMakerList;
import com.galmedex.tr897.net.model.RoadDetailModel;
import com.galmedex.tr897.net.model.RoadHomeModel;
import com.galmedex.tr897.net.model.RoadMakerModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds nine static methods built on one template. A change to how replies or failures are
 * reported has to be made in each of them, or callers of different endpoints will see different
 * codes for the same situation.
 */
public class RoadHelper {

    /**
     * 获取路况信息
     */
    public static void getRadioList(Map<String, String> param, final DataSource.CallTypeBack<RoadHomeModel> backCall){
        // A new RoadUrl proxy is created on every call, while the Retrofit instance behind it
        // comes from NetWork. enqueue returns at once. The map becomes the query string of the
        // GET. A null key or value in it makes Retrofit fail while building the request, and that
        // failure is delivered to onFailure below, so the caller sees onMsg(-10, ...) rather than
        // an exception.
        NetWork.getRetrofit().create(RoadUrl.class).getHomeRoad(param).enqueue(new Callback<BaseResult<RoadHomeModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RoadHomeModel>> call, Response<BaseResult<RoadHomeModel>> response) {
                // Without a callback the request is still sent and its outcome is dropped. This
                // check is the only thing that stops a NullPointerException in each branch below.
                if(backCall != null){
                    // Both conditions are needed before reading the body. A 2xx reply with no
                    // body, such as 204, skips to the else branch and is reported through onMsg
                    // with its own success status code.
                    if(response.isSuccessful() && response.body() != null){
                        // HTTP success alone is not enough: the server's own result must also pass
                        // NetResultCode.isResultOK. On success only the inner result goes on, so
                        // the caller never sees the wrapper's code and message.
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            // The server answered but declined at the application level, so its
                            // own code and message are passed on instead of the HTTP status.
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        // For a non-2xx status or an empty body, the HTTP status and reason phrase
                        // are reported; for example, a 404 reply gives onMsg(404, the server's
                        // reason phrase). Server codes, HTTP codes and -10 all arrive through the
                        // same int parameter of onMsg.
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<RoadHomeModel>> call, Throwable t) {
                // No HTTP reply was obtained, for example after a lost connection, a timeout, a
                // body the converter could not read, a cancelled call or a request that could not
                // be built. The code -10 marks this case. getLocalizedMessage may be null when the
                // throwable carries no message.
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取热点路段种类
     */
    public static void getHotRoad(Map<String, String> param, final DataSource.CallTypeBack<HotRoadConditionResult> backCall){
        // Same flow as getRadioList: only the endpoint and the result type change, so codes reach
        // onMsg exactly as traced there.
        NetWork.getRetrofit().create(RoadUrl.class).getHotRoad(param).enqueue(new Callback<BaseResult<HotRoadConditionResult>>() {
            @Override
            public void onResponse(Call<BaseResult<HotRoadConditionResult>> call, Response<BaseResult<HotRoadConditionResult>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<HotRoadConditionResult>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取路况详情
     */
    public static void getRoadDetail(Map<String, String> param, final DataSource.CallTypeBack<RoadDetailModel> backCall){
        NetWork.getRetrofit().create(RoadUrl.class).getRoadDetail(param).enqueue(new Callback<BaseResult<RoadDetailModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RoadDetailModel>> call, Response<BaseResult<RoadDetailModel>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<RoadDetailModel>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取地图标注类型列表
     */
    public static void getMapClass(Map<String, String> param, final DataSource.CallTypeBack<MapClassModel> backCall){
        // Parameters again go out as a GET query string, and the reply handling below mirrors the
        // other methods line for line.
        NetWork.getRetrofit().create(RoadUrl.class).getMapClass(param).enqueue(new Callback<BaseResult<MapClassModel>>() {
            @Override
            public void onResponse(Call<BaseResult<MapClassModel>> call, Response<BaseResult<MapClassModel>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<MapClassModel>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取地图标注
     */
    public static void getMapMakerList(Map<String, String> param, final DataSource.CallTypeBack<MapMakerList> backCall){
        NetWork.getRetrofit().create(RoadUrl.class).getMapMakerList(param).enqueue(new Callback<BaseResult<MapMakerList>>() {
            @Override
            public void onResponse(Call<BaseResult<MapMakerList>> call, Response<BaseResult<MapMakerList>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<MapMakerList>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取地图标注详情
     */
    public static void getMapMakerDetail(Map<String, String> param, final DataSource.CallTypeBack<MapMakerDetail> backCall){
        // Detail lookups depend entirely on the keys in param, which is sent as given; nothing is
        // added or checked here.
        NetWork.getRetrofit().create(RoadUrl.class).getMapMakerDetail(param).enqueue(new Callback<BaseResult<MapMakerDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<MapMakerDetail>> call, Response<BaseResult<MapMakerDetail>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<MapMakerDetail>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取路况标注列表
     */
    public static void getRoadMaker(Map<String, String> param, final DataSource.CallTypeBack<RoadMakerModel> backCall){
        NetWork.getRetrofit().create(RoadUrl.class).getRoadMaker(param).enqueue(new Callback<BaseResult<RoadMakerModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RoadMakerModel>> call, Response<BaseResult<RoadMakerModel>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<RoadMakerModel>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    // 报路况
    public static void addRoad(Map<String, String> param, final DataSource.CallTypeBack<Object> backCall){
        // Unlike the methods above, addRoad sends the map as a form-encoded POST body rather than
        // as a query string. The result type is Object, so onSuccess receives whatever the
        // converter built from the result field.
        NetWork.getRetrofit().create(RoadUrl.class).addRoad(param).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            // Callers of addRoad learn that the server accepted the report from
                            // reaching onSuccess; the payload is typed only as Object.
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 删除路况
     */
    public static void deleteRoad(Map<String, String> param, final DataSource.CallTypeBack<Object> backCall){
        // deleteRoad is a POST, but unlike addRoad its parameters travel in the query string and
        // Retrofit sends an empty request body.
        NetWork.getRetrofit().create(RoadUrl.class).deleteRoad(param).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if(backCall != null){
                    if(response.isSuccessful() && response.body() != null){
                        if(NetResultCode.isResultOK(response)){
                            backCall.onSuccess(response.body().getResult());
                        }else{
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    }else{
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                // Ends the same way as every other method here: a transport failure becomes
                // onMsg(-10, message).
                if(backCall != null)backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

}
