/*
 * Wraps each call of the UserUrl Retrofit interface in a static method that sends the call
 * asynchronously and reports the outcome through a DataSource.CallTypeBack. Every method follows
 * the same path: build a UserUrl proxy from NetWork.getRetrofit(), pass the caller's parameter map
 * to the matching UserUrl call, enqueue it, and sort the reply into one of four outcomes. A 2xx
 * reply with a body that NetResultCode.isResultOK accepts goes to onSuccess with the body's
 * result. A body it rejects goes to onMsg with the body's own code and message, any other reply
 * goes to onMsg with the HTTP status and reason, and a transport failure goes to onMsg with -10.
 * The class keeps no state of its own between calls, so the methods can be called in any order,
 * and a null callback still sends the request but drops its outcome.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.AppVersionModel;
import com.galmedex.tr897.net.model.CollectModel;
import com.galmedex.tr897.net.model.JiFenDetailModel;
import com.galmedex.tr897.net.model.JiFenTaskModel;
import com.galmedex.tr897.net.model.MyPrizeList;
import com.galmedex.tr897.net.model.MyWalletModel;
import com.galmedex.tr897.net.model.SaltModel;
import com.galmedex.tr897.net.model.ThirdModel;
import com.galmedex.tr897.net.model.ThirdResult;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.net.model.VoteModel;
import com.galmedex.tr897.net.model.VoteWorkList;
import com.galmedex.tr897.net.model.VoteWorkModel;
import com.galmedex.tr897.net.model.YSZCBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so it is used without an instance. Each method returns
 * void and never hands back the Call it enqueues, so a caller can neither cancel a request nor
 * wait for it; the callback is the only way to learn the result.
 */
public class UserHelper {


    /**
     * 获取短信验证码
     *
     * @param map
     * @param callBack
     */
    public static void getSMSCode(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // A new UserUrl proxy is created on every call rather than kept in a field. The map is
        // handed straight to UserUrl.getSMSCode without being read or copied here, so its keys and
        // values must be whatever that interface's declaration expects.
        UserUrl baseUrl = NetWork.getRetrofit().create(UserUrl.class);
        // enqueue returns at once and the request runs in the background; onResponse or onFailure
        // fires later on the callback executor Retrofit is configured with. The caller must not
        // assume the callback has run when getSMSCode returns.
        baseUrl.getSMSCode(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                // The null check sits inside the handler rather than before sending, so a null
                // callback still causes the request to go out; only the outcome is discarded.
                if (callBack != null) {
                    // isSuccessful is true only for HTTP statuses 200 to 299, and body() is null
                    // for other statuses, so both checks together guard every later body access. A
                    // 204 reply, or a 200 whose body decoded to null, also fails here and falls to
                    // the HTTP branch below, reaching the caller as onMsg(204, reason) rather than
                    // onSuccess.
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The result type is Object, so the caller receives whatever the
                            // converter produced for the result field and must cast or inspect it
                            // itself; the value is passed without a null check.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // Here the HTTP exchange worked but the service refused the request,
                            // so the service's own code and message are passed on instead of the
                            // HTTP status; no mapping of codes to text happens in this class.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Reached for a non-2xx status or an empty body. The caller sees the HTTP
                        // status and the server's reason phrase, for example 404 with its reason,
                        // and that phrase can be empty on HTTP/2 connections, which carry none.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    // Network errors, timeouts, cancellation and converter exceptions all land
                    // here. The fixed -10 sits outside the HTTP status range of 100 to 599, which
                    // keeps these cases apart from the HTTP branch, and getLocalizedMessage may
                    // return null, so the caller's onMsg must accept a null message.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 获取验证秘钥
     *
     * @param callBack
     */
    public static void getSalt(final DataSource.CallTypeBack<SaltModel> callBack) {
        // Takes no map: UserUrl.getSalt is called with no caller-supplied parameters, so the only
        // input a caller controls is the callback.
        UserUrl baseUrl = NetWork.getRetrofit().create(UserUrl.class);
        // Like every other method here, the enqueued Call is not stored, so a second getSalt
        // before the first reply simply starts an independent request; both replies are delivered,
        // in whichever order they arrive.
        baseUrl.getSalt().enqueue(new Callback<BaseResult<SaltModel>>() {
            @Override
            public void onResponse(Call<BaseResult<SaltModel>> call, Response<BaseResult<SaltModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        // On acceptance the SaltModel from the body is delivered as it is. This
                        // method neither stores it nor checks it for null, so any later step that
                        // needs the value must keep what arrives in onSuccess.
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SaltModel>> call, Throwable t) {
                if (callBack != null) {
                    // A failure here delivers no SaltModel at all, only -10 and the throwable's
                    // message, so the caller's onSuccess is never reached on this path.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 验证码登录
     *
     * @param map
     * @param callBack
     */
    public static void smsLogin(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        // Sends the map to UserUrl.smsLogin and, on acceptance, passes back a UserModel. Nothing
        // from the model is saved in this class, so keeping any login state from it is left to the
        // callback.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.smsLogin(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        // isResultOK is given the whole Response rather than just the body;
                        // whatever it inspects, the body is already known to be non-null at this
                        // point because of the check above.
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // An HTTP error such as 500 reaches the caller as onMsg(500, reason), the
                        // same shape as a service refusal, so the caller can tell the two apart
                        // only by the code value it receives.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * 第三方登录
     *
     * @param map
     * @param callBack
     */
    public static void thirdLogin(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        // Same reply handling as smsLogin but through UserUrl.thirdLogin. The map goes through
        // untouched, and the UserModel type the callback receives is fixed by the
        // BaseResult<UserModel> declared for that call.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.thirdLogin(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The body's result is delivered even if the converter left it null; a
                            // caller that reads fields from the UserModel should check it first.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    // The -10 code is the same for all methods in this class, so a shared onMsg
                    // handler cannot tell from the code alone which request failed; it relies on
                    // which callback instance was passed in.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends the map to UserUrl.authLogin and reports a UserModel on acceptance. Its reply handling
     * matches the login methods above, including the -10 failure code and the silent drop of the
     * outcome when callBack is null.
     */
    public static void authLogin(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.authLogin(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refusal here carries the body's code and message, not the HTTP
                            // status, which is always 2xx on this path.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Calls UserUrl.bindThirdPhone with the caller's map and, unlike the Object-typed binding
     * methods further down, hands back a UserModel on acceptance, so the caller receives account
     * data from the reply.
     */
    public static void bindThirdPhone(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.bindThirdPhone(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Reached when the status is outside 2xx or the body is missing; both
                        // cases are reported the same way, so a caller cannot tell an empty 200
                        // from a real HTTP error except by the status number.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 注册
     *
     * @param map
     * @param callBack
     */
    public static void registerLogin(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Unlike the login calls around it, this one is typed BaseResult<Object>, so onSuccess
        // carries an untyped result that the caller must inspect or ignore.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.registerLogin(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // Success means the HTTP status was 2xx, the body was present, and
                            // isResultOK accepted the response; all three must hold before
                            // onSuccess is called.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 忘记密码
     *
     * @param map
     * @param callBack
     */
    public static void forgetPassword(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Passes the map to UserUrl.forgetPassword; the callback is typed Object, so on acceptance
        // there is no model to read, only whatever the result field held.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.forgetPassword(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refusal from the service is passed on with its own code and
                            // message as received.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 密码登录
     *
     * @param map
     * @param callBack
     */
    public static void pwdLogin(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        // Sends the map to UserUrl.pwdLogin exactly as built by the caller; this method adds no
        // fields and applies no encoding or hashing of its own to any value in it.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.pwdLogin(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The UserModel delivered here is the same type as the SMS,
                            // third-party and auth login methods return, so one success handler
                            // can serve all of them.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * 获取用户信息
     *
     * @param map
     * @param callBack
     */
    public static void getUserInfo(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        // Each call builds a new request and a new anonymous Callback, so two overlapping calls
        // deliver two independent results in whatever order their replies arrive; no ordering
        // between them is enforced here.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getUserInfo(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The model is delivered each time it is fetched; nothing here caches
                            // it, so every call goes to the network.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 刷新用户token
     *
     * @param map
     * @param callBack
     */
    public static void refreshToken(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        // Passes the map to UserUrl.refreshToken and returns a UserModel on acceptance. No retry
        // is made in this class, so a caller that wants one must call refreshToken again from its
        // onMsg handler.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.refreshToken(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refused refresh is reported only through onMsg with the body's
                            // code; this method takes no further action of its own.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 绑定第三方平台
     *
     * @param map
     * @param callBack
     */
    public static void bindThirdAccount(Map<String, String> map, final DataSource.CallTypeBack<ThirdResult> callBack) {
        // The only method typed with ThirdResult; on acceptance the caller gets that object from
        // the body's result field, with no null check.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.bindThirdAccount(map).enqueue(new Callback<BaseResult<ThirdResult>>() {
            @Override
            public void onResponse(Call<BaseResult<ThirdResult>> call, Response<BaseResult<ThirdResult>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ThirdResult>> call, Throwable t) {
                if (callBack != null) {
                    // As elsewhere, the request may have reached the server before the failure, so
                    // a -10 here does not prove the binding did not take place.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 解绑第三方账户
     *
     * @param map
     * @param callBack
     */
    public static void unbindThirdAccount(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Passes the map to UserUrl.unbindThirdAccount; the result is untyped Object, so success
        // is usually judged by onSuccess being called at all rather than by its argument.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.unbindThirdAccount(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // The status and reason here come from the HTTP layer, not from the body,
                        // since the body was either absent or the status was not 2xx.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 绑定支付宝
     *
     * @param map
     * @param callBack
     */
    public static void bindAliPay(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.bindAliPay. Reply handling is the shared four-way split, with
        // the result typed Object.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.bindAliPay(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // The body's code and message are read only after the body was checked
                            // for null above, so this line never runs on an empty body.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 解绑支付宝
     *
     * @param map
     * @param callBack
     */
    public static void unbindAliPay(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.unbindAliPay, the counterpart of bindAliPay above; the two
        // share no state here, so each call stands alone.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.unbindAliPay(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    // The Throwable itself is not passed on, only its localized message, so a
                    // caller cannot inspect the exception type from onMsg.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 修改密码
     *
     * @param map
     * @param callBack
     */
    public static void updatePassword(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Passes the map to UserUrl.updatePassword; which keys the old and new values go under is
        // fixed by that interface, not checked here.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.updatePassword(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Example: a 401 reply arrives as onMsg(401, reason) through this branch,
                        // because body() is null for any non-2xx status.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 编辑用户信息
     *
     * @param map
     * @param callBack
     */
    public static void editUserInfo(Map<String, String> map, final DataSource.CallTypeBack<UserModel> callBack) {
        // Maps to UserUrl.updateUserInfo, not to a call named editUserInfo, so a search for the
        // endpoint behind this method must use that name. On acceptance the reply's UserModel is
        // delivered.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.updateUserInfo(map).enqueue(new Callback<BaseResult<UserModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserModel>> call, Response<BaseResult<UserModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserModel>> call, Throwable t) {
                // Only this failure handler prints the stack trace before reporting, so transport
                // errors from editUserInfo also show in the log output; the caller still receives
                // -10 and the message as everywhere else.
                t.printStackTrace();
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 关注
     *
     * @param map
     * @param callBack
     */
    public static void addFocus(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Maps to UserUrl.subscribe rather than a call named addFocus; the map is passed through
        // untouched and the result is untyped.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.subscribe(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refusal keeps the server's code, so a caller can react to a
                            // specific code from the body without further mapping here.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 取消关注
     *
     * @param map
     * @param callBack
     */
    public static void closeFocus(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.closeFocus, the counterpart of addFocus; its result is likewise
        // Object.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.closeFocus(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    // No state changes in this class on failure, so calling closeFocus again
                    // simply sends a new, independent request.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 节目预约
     *
     * @param map
     * @param callBack
     */
    public static void reserveProgram(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Passes the map to UserUrl.reserveProgram. Reply handling follows the shared pattern,
        // with an untyped result.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.reserveProgram(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Empty-body 2xx replies end up here too, reported with their 2xx status
                        // code rather than as a success.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 取消预约
     *
     * @param map
     * @param callBack
     */
    public static void cancelReserve(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Maps to UserUrl.cancelReserv, spelled that way in the interface; the map and callback
        // are used exactly as in reserveProgram.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.cancelReserv(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    // Because -10 is negative and HTTP statuses are not, a caller can separate
                    // transport failures from HTTP errors with a simple sign check, though a code
                    // taken from the body has no range fixed here.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 意见反馈
     *
     * @param map
     * @param callBack
     */
    public static void feedback(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.feedback; the map's contents are not validated here, so an
        // empty map is sent as it is and any refusal comes back from the service.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.feedback(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The untyped result is forwarded as received; whether it is null
                            // depends on the reply, not on this code.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 获取钱包详情
     *
     * @param map
     * @param callBack
     */
    public static void getWalletInfo(Map<String, String> map, final DataSource.CallTypeBack<MyWalletModel> callBack) {
        // Sends the map to UserUrl.getWalletInfo and returns a MyWalletModel on acceptance; no
        // copy of the model is kept in this class.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getWalletInfo(map).enqueue(new Callback<BaseResult<MyWalletModel>>() {
            @Override
            public void onResponse(Call<BaseResult<MyWalletModel>> call, Response<BaseResult<MyWalletModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // The caller gets the HTTP status, such as 502, with the reason phrase the
                        // server sent; no body content is read on this path.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MyWalletModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * 获取中奖列表
     *
     * @param map
     * @param callBack
     */
    public static void getMyPrizeList(Map<String, String> map, final DataSource.CallTypeBack<MyPrizeList> callBack) {
        // Passes the map to UserUrl.getMyPrizeList and delivers a MyPrizeList on acceptance. Any
        // paging keys must be in the caller's map, as this method adds none.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getMyPrizeList(map).enqueue(new Callback<BaseResult<MyPrizeList>>() {
            @Override
            public void onResponse(Call<BaseResult<MyPrizeList>> call, Response<BaseResult<MyPrizeList>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The list object arrives as the converter built it, so an empty list
                            // and a missing result are passed on alike without checks here.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MyPrizeList>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * 兑换
     *
     * @param map
     * @param callBack
     */
    public static void chargeOff(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.chargeOff with an untyped result; reply handling is the shared
        // four-way split.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.chargeOff(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    // A -10 here means no usable reply was received, which does not prove the
                    // server did not act on the request.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 申请提现
     *
     * @param map
     * @param callBack
     */
    public static void withdraw(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // The outcome depends entirely on the callback: if callBack is null the request to
        // UserUrl.withdraw is still sent, but the caller learns nothing of acceptance or refusal.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.withdraw(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refusal from the service keeps its own code and message; this
                            // class does not retry or alter them.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 注销
     *
     * @param map
     * @param callBack
     */
    public static void logoutAccount(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.logoutAccount; nothing local is cleared here, so any local
        // cleanup after acceptance belongs in the caller's onSuccess.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.logoutAccount(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Reached for non-2xx replies or an empty body; the outcome is reported
                        // with the HTTP status rather than a body code.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * 签到
     *
     * @param map
     * @param callBack
     */
    public static void signIn(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.signIn with an untyped result; calling it twice sends two
        // requests, and any repeat is handled only by the service's reply.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.signIn(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // The server's refusal code and message are forwarded unchanged for
                            // the caller to act on.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 获取最新版本
     *
     * @param callBack
     */
    public static void getAppVersion(final DataSource.CallTypeBack<AppVersionModel> callBack) {
        // The only method with no map parameter besides getSalt; the request parameters are built
        // here instead.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        // This is the only method that builds its own parameter map, so callers cannot add or
        // change any parameter of the version request.
        Map<String, String> map =new HashMap<>();
        // appType is always sent as the string "1"; changing it here changes the request for every
        // caller, since no overload takes another value.
        map.put("appType","1");
        userLoginUrl.getAppVersion(map).enqueue(new Callback<BaseResult<AppVersionModel>>() {
            @Override
            public void onResponse(Call<BaseResult<AppVersionModel>> call, Response<BaseResult<AppVersionModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // On acceptance the AppVersionModel is delivered as received;
                            // comparing it against the installed version is left to the caller.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<AppVersionModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 获取收藏列表
     *
     * @param map
     * @param callBack
     */
    public static void getCollectList(Map<String, String> map, final DataSource.CallTypeBack<CollectModel> callBack) {
        // Passes the map to UserUrl.getCollectList and delivers a CollectModel on acceptance; any
        // paging values come from the caller's map.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getCollectList(map).enqueue(new Callback<BaseResult<CollectModel>>() {
            @Override
            public void onResponse(Call<BaseResult<CollectModel>> call, Response<BaseResult<CollectModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<CollectModel>> call, Throwable t) {
                if (callBack != null) {
                    // The failure path carries no partial list, only -10 and the message, so a
                    // caller showing a list should keep its previous contents.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 获取第三方列表
     *
     * @param map
     * @param callBack
     */
    public static void getThirdList(Map<String, String> map, final DataSource.CallTypeBack<ThirdModel> callBack) {
        // Passes the map to UserUrl.getThirdList and delivers a ThirdModel, a different type from
        // the ThirdResult returned by bindThirdAccount.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getThirdList(map).enqueue(new Callback<BaseResult<ThirdModel>>() {
            @Override
            public void onResponse(Call<BaseResult<ThirdModel>> call, Response<BaseResult<ThirdModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // Non-2xx statuses and empty bodies both report here with the HTTP status
                        // code.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ThirdModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 隐私政策
     *
     * @param map
     * @param callBack
     */
    public static void getYSZC(Map<String, String> map, final DataSource.CallTypeBack<YSZCBean> callBack) {
        // Sends the map to UserUrl.getYSZC and delivers a YSZCBean on acceptance, with no caching,
        // so each call fetches again.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getYSZC(map).enqueue(new Callback<BaseResult<YSZCBean>>() {
            @Override
            public void onResponse(Call<BaseResult<YSZCBean>> call, Response<BaseResult<YSZCBean>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refusal reports the body's code and message; the YSZCBean is not
                            // delivered on this path.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<YSZCBean>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 获取积分任务列表
     *
     * @param map
     * @param callBack
     */
    public static void getTaskList(Map<String, String> map, final DataSource.CallTypeBack<JiFenTaskModel> callBack) {
        // Passes the map to UserUrl.getTaskList and delivers a JiFenTaskModel on acceptance,
        // following the shared reply split.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getTaskList(map).enqueue(new Callback<BaseResult<JiFenTaskModel>>() {
            @Override
            public void onResponse(Call<BaseResult<JiFenTaskModel>> call, Response<BaseResult<JiFenTaskModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<JiFenTaskModel>> call, Throwable t) {
                if (callBack != null) {
                    // The -10 failure code is the same as in every other method, so a shared error
                    // handler treats this failure like any other transport error.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 获取积分统计列表
     *
     * @param map
     * @param callBack
     */
    public static void getJiFenList(Map<String, String> map, final DataSource.CallTypeBack<JiFenDetailModel> callBack) {
        // Passes the map to UserUrl.getJiFenList and delivers a JiFenDetailModel, a separate type
        // from the task list above.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getJiFenList(map).enqueue(new Callback<BaseResult<JiFenDetailModel>>() {
            @Override
            public void onResponse(Call<BaseResult<JiFenDetailModel>> call, Response<BaseResult<JiFenDetailModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // With a non-2xx status or no body, the caller gets the HTTP status and
                        // reason instead of any model.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<JiFenDetailModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 获取投票详情
     *
     * @param map
     * @param callBack
     */
    public static void getVoteDetail(Map<String, String> map, final DataSource.CallTypeBack<VoteModel> callBack) {
        // Sends the map to UserUrl.getVoteDetail and delivers a VoteModel on acceptance.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getVoteDetail(map).enqueue(new Callback<BaseResult<VoteModel>>() {
            @Override
            public void onResponse(Call<BaseResult<VoteModel>> call, Response<BaseResult<VoteModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The VoteModel is forwarded as received; no field is checked or
                            // filled in here.
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<VoteModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 获取投票作品详情
     *
     * @param map
     * @param callBack
     */
    public static void getVoteContentDetail(Map<String, String> map, final DataSource.CallTypeBack<VoteWorkModel> callBack) {
        // Sends the map to UserUrl.getVoteContentDetail and delivers a VoteWorkModel, the
        // single-item type, as opposed to the VoteWorkList returned below.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getVoteContentDetail(map).enqueue(new Callback<BaseResult<VoteWorkModel>>() {
            @Override
            public void onResponse(Call<BaseResult<VoteWorkModel>> call, Response<BaseResult<VoteWorkModel>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        // An empty 2xx body is reported here with its 2xx status, not as a success
                        // with a null model.
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<VoteWorkModel>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 获取我发布的投票作品列表
     *
     * @param map
     * @param callBack
     */
    public static void getMyPublishVote(Map<String, String> map, final DataSource.CallTypeBack<VoteWorkList> callBack) {
        // Sends the map to UserUrl.getMyPublishVote and delivers a VoteWorkList on acceptance; any
        // paging keys are the caller's to supply.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.getMyPublishVote(map).enqueue(new Callback<BaseResult<VoteWorkList>>() {
            @Override
            public void onResponse(Call<BaseResult<VoteWorkList>> call, Response<BaseResult<VoteWorkList>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<VoteWorkList>> call, Throwable t) {
                if (callBack != null) {
                    // The list is not delivered on failure, only -10 and the throwable's message,
                    // which may be null.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 投票
     *
     * @param map
     * @param callBack
     */
    public static void toVote(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.toVote with an untyped result; repeated calls each send a new
        // request, and any limit on repeats comes only from the service's reply.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.toVote(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            // A refused vote keeps the body's code and message, so the caller can
                            // show or act on the service's own reason.
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * 用户报名接口
     *
     * @param map
     * @param callBack
     */
    public static void joinVote(Map<String, String> map, final DataSource.CallTypeBack<Object> callBack) {
        // Sends the map to UserUrl.joinVote; like the other Object-typed methods, success is
        // signalled by onSuccess being called, with whatever the result field held.
        UserUrl userLoginUrl = NetWork.getRetrofit().create(UserUrl.class);
        userLoginUrl.joinVote(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (callBack != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            callBack.onSuccess(response.body().getResult());
                        } else {
                            callBack.onMsg(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        callBack.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (callBack != null) {
                    // As in every method, a null callback means this failure is dropped silently
                    // after the request has already been attempted.
                    callBack.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });


    }

}
