/*
 * Wraps each endpoint of the CircleUrl Retrofit interface in a static method that takes a string
 * map of request parameters and a callback, enqueues the call, and reports the outcome back
 * through that callback. Every method routes replies the same way. An HTTP 2xx reply whose body
 * NetResultCode.isResultOK accepts goes to onSuccess with the body's result. A 2xx body it rejects
 * goes to onMsg with the body's own code and message, a non-2xx reply or a missing body goes to
 * onMsg with the HTTP status and reason, and a failed call goes to onMsg with -10. Only
 * addFoodTravelDetail also hands over the body's shareConfig, through a DataSource.CallShareBack.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.data.FoodTravelInfo;
import com.galmedex.tr897.data.MomentDetailResult;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.data.SearchContactsResult;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.net.model.ExpertDetail;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.FoodTravelDetail;
import com.galmedex.tr897.net.model.MomentsCommentModel;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.net.model.NeedYouDetail;
import com.galmedex.tr897.net.model.NeedYouModel;
import com.galmedex.tr897.net.model.NeedYouMyData;
import com.galmedex.tr897.net.model.NeedYouMyList;
import com.galmedex.tr897.net.model.ReportDetail;
import com.galmedex.tr897.net.model.ReportModel;
import com.galmedex.tr897.net.model.SeeKList;
import com.galmedex.tr897.net.model.SeekDetail;
import com.galmedex.tr897.net.model.TopicDetail;
import com.galmedex.tr897.net.model.TopicInfoDetail;
import com.galmedex.tr897.net.model.TopicInfoList;
import com.galmedex.tr897.net.model.TopicList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so methods can be called in any order and none relies
 * on an earlier one having run. Each method builds its own CircleUrl proxy from
 * NetWork.getRetrofit() on every call. Adding an endpoint means declaring it in CircleUrl and
 * copying one of these methods with the matching result type, keeping the same null check and
 * branch order.
 */
public class CircleHelper {

    /**
     * Fetches a FoodTravelInfo and returns at once; the answer arrives later through backCall.
     * Worked routes: HTTP 200 with a body that isResultOK accepts gives onSuccess(result), and
     * HTTP 200 with a body it rejects gives onMsg(bodyCode, bodyMessage). HTTP 500 gives
     * onMsg(500, reason phrase), and a timeout gives onMsg(-10, exception text). The same four
     * routes hold for every method below.
     */
    public static void getFoodTravelList(Map<String, String> map, final DataSource.CallTypeBack<FoodTravelInfo> backCall) {
        // The Call from CircleUrl is enqueued and neither returned nor stored, so a caller has no
        // handle to cancel it. The map is passed through unchanged, and its keys must match what
        // the endpoint expects.
        NetWork.getRetrofit().create(CircleUrl.class).getFoodTravelList(map).enqueue(new Callback<BaseResult<FoodTravelInfo>>() {
            @Override
            public void onResponse(Call<BaseResult<FoodTravelInfo>> call, Response<BaseResult<FoodTravelInfo>> response) {
                // A null backCall does not stop the request: it is still sent, and its reply is
                // read and dropped, which lets a caller fire a request without listening.
                if (backCall != null) {
                    // Retrofit treats status 200 to 299 as successful and gives a null body for
                    // other statuses and for 204 or 205. So a 204 reply is reported through the
                    // else branch as onMsg(204, reason) rather than as success. The null check
                    // also guards the body().getCode() call below.
                    if (response.isSuccessful() && response.body() != null) {
                        // isResultOK receives the whole Response; it is only reached once a
                        // non-null body exists, because && stops at the first false operand.
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            // Here the HTTP layer succeeded but the server's own result was
                            // rejected, so the body's code and message are used, not the HTTP
                            // status.
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Example: a 404 reply reaches here and becomes onMsg(404,
                        // response.message()); the message is the HTTP reason phrase and may be
                        // empty when the server sends none.
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            // Retrofit calls onFailure instead of onResponse when no usable reply was obtained,
            // such as on a network error, a timeout or a body the converter could not parse. Each
            // request therefore ends in exactly one of the two methods.
            @Override
            public void onFailure(Call<BaseResult<FoodTravelInfo>> call, Throwable e) {
                if (backCall != null) {
                    // -10 is negative, so it never equals an HTTP status passed by the branch
                    // above. The text can be null, since getLocalizedMessage returns null for a
                    // throwable created without a message.
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a FoodTravelDetail through CircleUrl.getFoodTravelDetail with the same routing as
     * getFoodTravelList; only the endpoint and the result type differ.
     */
    public static void getFoodTravelDetail(Map<String, String> map, final DataSource.CallTypeBack<FoodTravelDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getFoodTravelDetail(map).enqueue(new Callback<BaseResult<FoodTravelDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<FoodTravelDetail>> call, Response<BaseResult<FoodTravelDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The value handed to onSuccess is whatever getResult returns; nothing
                            // here checks it for null, so the callback must cope with an accepted
                            // body that carries no result.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<FoodTravelDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends the map to CircleUrl.addFoodTravelDetail and, unlike every other method here, reports
     * success through a DataSource.CallShareBack, whose onSuccess takes a second argument. Error
     * handling matches the other methods, since CallShareBack is also called through onMsg(int,
     * String).
     */
    public static void addFoodTravelDetail(Map<String, String> map, final DataSource.CallShareBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addFoodTravelDetail(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // shareConfig is read as a field of the same body as the result, so
                            // both values come from one reply; it is passed on without any check.
                            backCall.onSuccess(response.body().getResult(),
                                    response.body().shareConfig);
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    // A failed add reaches the caller only as onMsg(-10, text) through the
                    // CallShareBack, so no share data is delivered on this path.
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a NeedYouModel via CircleUrl.getNeedYouList. A caller tells success from failure
     * only by which callback method runs, since this method returns nothing.
     */
    public static void getNeedYouList(Map<String, String> map, final DataSource.CallTypeBack<NeedYouModel> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getNeedYouList(map).enqueue(new Callback<BaseResult<NeedYouModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NeedYouModel>> call, Response<BaseResult<NeedYouModel>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NeedYouModel>> call, Throwable e) {
                if (backCall != null) {
                    // On failure no NeedYouModel is built, so the caller sees only the fixed code
                    // and the exception text.
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a NeedYouDetail. Since the map is not read here, a missing or wrong key is not
     * caught locally and shows up only in the server's reply.
     */
    public static void getNeedYouDetail(Map<String, String> map, final DataSource.CallTypeBack<NeedYouDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getNeedYouDetail(map).enqueue(new Callback<BaseResult<NeedYouDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<NeedYouDetail>> call, Response<BaseResult<NeedYouDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NeedYouDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a NeedYouMyData with the shared routing. Several calls may be in flight at once, and
     * their callbacks can arrive in any order, since each is enqueued independently.
     */
    public static void getNeedYouMyData(Map<String, String> map, final DataSource.CallTypeBack<NeedYouMyData> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getNeedYouMyData(map).enqueue(new Callback<BaseResult<NeedYouMyData>>() {
            @Override
            public void onResponse(Call<BaseResult<NeedYouMyData>> call, Response<BaseResult<NeedYouMyData>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NeedYouMyData>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a NeedYouMyList. As with every method here, the anonymous Callback holds backCall
     * until the reply arrives, so whatever backCall refers to stays reachable for that long.
     */
    public static void getNeedYouMyList(Map<String, String> map, final DataSource.CallTypeBack<NeedYouMyList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getNeedYouMyList(map).enqueue(new Callback<BaseResult<NeedYouMyList>>() {
            @Override
            public void onResponse(Call<BaseResult<NeedYouMyList>> call, Response<BaseResult<NeedYouMyList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NeedYouMyList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Asks CircleUrl.deleteMyNeed to delete with the given map. The result type is Object, so
     * onSuccess gets an untyped value that the caller must cast if it uses it at all.
     */
    public static void deleteMyNeed(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).deleteMyNeed(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Whether the delete counts as done is decided by NetResultCode.isResultOK
                        // alone; a 200 reply whose body is rejected reaches onMsg even though the
                        // HTTP call worked.
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches an AskRecommendList. Each call creates a new CircleUrl proxy from
     * NetWork.getRetrofit() instead of caching one, so the Retrofit instance returned at call time
     * is the one used.
     */
    public static void getAskRecommend(Map<String, String> map, final DataSource.CallTypeBack<AskRecommendList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getAskRecommend(map).enqueue(new Callback<BaseResult<AskRecommendList>>() {
            @Override
            public void onResponse(Call<BaseResult<AskRecommendList>> call, Response<BaseResult<AskRecommendList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<AskRecommendList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches an ExpertList with the shared routing. Nothing here inspects the result, so an
     * accepted body counts as success whatever it holds.
     */
    public static void getExpertList(Map<String, String> map, final DataSource.CallTypeBack<ExpertList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getExpertList(map).enqueue(new Callback<BaseResult<ExpertList>>() {
            @Override
            public void onResponse(Call<BaseResult<ExpertList>> call, Response<BaseResult<ExpertList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ExpertList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches an ExpertDetail. An HTTP error and a server-side rejection both arrive as onMsg,
     * told apart only by the code value: the HTTP status in one case and the body's code in the
     * other.
     */
    public static void getExpertDetail(Map<String, String> map, final DataSource.CallTypeBack<ExpertDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getExpertDetail(map).enqueue(new Callback<BaseResult<ExpertDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<ExpertDetail>> call, Response<BaseResult<ExpertDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ExpertDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a SeeKList via CircleUrl.getSeekList; note the differing capital K between the
     * result type and the method name when searching for either.
     */
    public static void getSeekList(Map<String, String> map, final DataSource.CallTypeBack<SeeKList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getSeekList(map).enqueue(new Callback<BaseResult<SeeKList>>() {
            @Override
            public void onResponse(Call<BaseResult<SeeKList>> call, Response<BaseResult<SeeKList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SeeKList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a SeekDetail with the shared routing. The Callback checks backCall on each path
     * rather than before enqueueing, so the request is sent whether or not anyone listens.
     */
    public static void getSeekDetail(Map<String, String> map, final DataSource.CallTypeBack<SeekDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getSeekDetail(map).enqueue(new Callback<BaseResult<SeekDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<SeekDetail>> call, Response<BaseResult<SeekDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SeekDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a MomentsList via CircleUrl.getMoments; the method and endpoint names drop the List
     * suffix that the result type carries.
     */
    public static void getMoments(Map<String, String> map, final DataSource.CallTypeBack<MomentsList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getMoments(map).enqueue(new Callback<BaseResult<MomentsList>>() {
            @Override
            public void onResponse(Call<BaseResult<MomentsList>> call, Response<BaseResult<MomentsList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MomentsList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a MomentDetailResult, a type from the data package rather than net.model, through
     * the same routing as the other fetches.
     */
    public static void getMomentDetail(Map<String, String> map, final DataSource.CallTypeBack<MomentDetailResult> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getMomentDetail(map).enqueue(new Callback<BaseResult<MomentDetailResult>>() {
            @Override
            public void onResponse(Call<BaseResult<MomentDetailResult>> call, Response<BaseResult<MomentDetailResult>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MomentDetailResult>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a MomentsUserInfo via CircleUrl.getMomentUser. A body that passes the HTTP checks
     * but fails isResultOK has body().getCode() passed to onMsg, which cannot meet a null body
     * here because the outer check already required one.
     */
    public static void getMomentUser(Map<String, String> map, final DataSource.CallTypeBack<MomentsUserInfo> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getMomentUser(map).enqueue(new Callback<BaseResult<MomentsUserInfo>>() {
            @Override
            public void onResponse(Call<BaseResult<MomentsUserInfo>> call, Response<BaseResult<MomentsUserInfo>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MomentsUserInfo>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a MomentsCommentModel. Nothing here caches replies, so each call goes to the server
     * and the caller keeps any earlier results itself.
     */
    public static void getMomentComment(Map<String, String> map, final DataSource.CallTypeBack<MomentsCommentModel> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getMomentComment(map).enqueue(new Callback<BaseResult<MomentsCommentModel>>() {
            @Override
            public void onResponse(Call<BaseResult<MomentsCommentModel>> call, Response<BaseResult<MomentsCommentModel>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MomentsCommentModel>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a ContactsListResult through CircleUrl.getMomentFriends; the reply type comes from
     * the data package, and the routing is the shared one.
     */
    public static void getMomentFriends(Map<String, String> map, final DataSource.CallTypeBack<ContactsListResult> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getMomentFriends(map).enqueue(new Callback<BaseResult<ContactsListResult>>() {
            @Override
            public void onResponse(Call<BaseResult<ContactsListResult>> call, Response<BaseResult<ContactsListResult>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ContactsListResult>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Runs CircleUrl.searchFriends with the map and yields a SearchContactsResult. Several quick
     * calls each complete on their own, so a caller that only wants the latest reply must ignore
     * older ones itself.
     */
    public static void searchFriends(Map<String, String> map, final DataSource.CallTypeBack<SearchContactsResult> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).searchFriends(map).enqueue(new Callback<BaseResult<SearchContactsResult>>() {
            @Override
            public void onResponse(Call<BaseResult<SearchContactsResult>> call, Response<BaseResult<SearchContactsResult>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SearchContactsResult>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.addFocus and reports an Object result. Nothing here blocks a second call
     * while the first is in flight, so repeated calls send repeated requests.
     */
    public static void addFocus(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addFocus(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.cancelFocus with an Object result. If addFocus and cancelFocus are both
     * pending, their replies can arrive in either order, since each is enqueued on its own.
     */
    public static void cancelFocus(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).cancelFocus(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.addMoment. The result goes through CallTypeBack, so unlike
     * addFoodTravelDetail, no shareConfig reaches the caller even if the body holds one.
     */
    public static void addMoment(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addMoment(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.addNeedYou with the shared routing; every field must already be in the
     * string map, since this method adds nothing to it.
     */
    public static void addNeedYou(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addNeedYou(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.addSeek. A -10 from onFailure says only that no usable reply came back, so
     * the server may or may not have stored the item.
     */
    public static void addSeek(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addSeek(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.addReport and reports an Object result; map values are strings, so numbers
     * or ids must be converted before the call.
     */
    public static void addReport(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addReport(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.deleteMoment. Nothing here changes any local data on success, so the caller
     * must reflect the deletion itself.
     */
    public static void deleteMoment(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).deleteMoment(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.deleteReport with an Object result. A rejected body gives onMsg with the
     * server's code, which lets a caller tell a refused delete from a network error (-10) or an
     * HTTP error (the status).
     */
    public static void deleteReport(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).deleteReport(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a TopicList via CircleUrl.getTopicList. This method sets no executor, so callbacks
     * run wherever the Retrofit instance from NetWork.getRetrofit() delivers them.
     */
    public static void getTopicList(Map<String, String> map, final DataSource.CallTypeBack<TopicList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getTopicList(map).enqueue(new Callback<BaseResult<TopicList>>() {
            @Override
            public void onResponse(Call<BaseResult<TopicList>> call, Response<BaseResult<TopicList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<TopicList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.delTopic. The name uses the del prefix where deleteMoment and deleteReport
     * use delete, though the routing is identical.
     */
    public static void delTopic(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).delTopic(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends CircleUrl.addTopic and gives an Object result. Like each add here, a duplicate call is
     * sent as is, and any rejection comes back from the server through onMsg.
     */
    public static void addTopic(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).addTopic(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a TopicDetail. TopicDetail and TopicInfoDetail are separate result types, fetched
     * from separate endpoints, getTopicDetail and getTopicInfo.
     */
    public static void getTopicDetail(Map<String, String> map, final DataSource.CallTypeBack<TopicDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getTopicDetail(map).enqueue(new Callback<BaseResult<TopicDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<TopicDetail>> call, Response<BaseResult<TopicDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<TopicDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a TopicInfoDetail via CircleUrl.getTopicInfo, whose name lacks the Detail suffix of
     * its result type.
     */
    public static void getTopicInfo(Map<String, String> map, final DataSource.CallTypeBack<TopicInfoDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getTopicInfo(map).enqueue(new Callback<BaseResult<TopicInfoDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<TopicInfoDetail>> call, Response<BaseResult<TopicInfoDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<TopicInfoDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a TopicInfoList with the shared routing. A non-2xx reply such as 401 becomes
     * onMsg(401, reason), the same path as any other HTTP error, since no status is singled out
     * here.
     */
    public static void getTopicInfoList(Map<String, String> map, final DataSource.CallTypeBack<TopicInfoList> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getTopicInfoList(map).enqueue(new Callback<BaseResult<TopicInfoList>>() {
            @Override
            public void onResponse(Call<BaseResult<TopicInfoList>> call, Response<BaseResult<TopicInfoList>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<TopicInfoList>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a ReportModel through CircleUrl.getReportList; the list endpoint yields a type named
     * ReportModel rather than a List type.
     */
    public static void getReportList(Map<String, String> map, final DataSource.CallTypeBack<ReportModel> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getReportList(map).enqueue(new Callback<BaseResult<ReportModel>>() {
            @Override
            public void onResponse(Call<BaseResult<ReportModel>> call, Response<BaseResult<ReportModel>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ReportModel>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Fetches a ReportDetail with the shared routing: onSuccess on an accepted body, and otherwise
     * onMsg with the body's code, the HTTP status or -10.
     */
    public static void getReportDetail(Map<String, String> map, final DataSource.CallTypeBack<ReportDetail> backCall) {
        NetWork.getRetrofit().create(CircleUrl.class).getReportDetail(map).enqueue(new Callback<BaseResult<ReportDetail>>() {
            @Override
            public void onResponse(Call<BaseResult<ReportDetail>> call, Response<BaseResult<ReportDetail>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ReportDetail>> call, Throwable e) {
                if (backCall != null) {
                    backCall.onMsg(-10, e.getLocalizedMessage());
                }
            }
        });
    }
}
