/*
 * Declares the account, login, subscription, reward, voting and wallet endpoints as a Retrofit
 * interface. Each returns a Call whose reply is parsed into a BaseResult around the named model,
 * or around Object where no model type is declared. Parameters travel in one of three ways: as a
 * query string for GETs and for many POSTs, as a form-encoded body for the methods marked
 * @FormUrlEncoded, or not at all for getSalt, which takes no arguments. A Call is not sent until
 * it is enqueued or executed, and the relative paths resolve against the base URL of the Retrofit
 * instance that builds the proxy.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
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

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserUrl {

    // 获取验证码
    @POST("appMessageCode/sendCode")
    Call<BaseResult<Object>> getSMSCode(@QueryMap Map<String, String> encryptMap);

    // 注册
    @POST("appUserLogin/registerLogin")
    Call<BaseResult<Object>> registerLogin(@QueryMap Map<String, String> encryptMap);

    // 设置第一次密码
    @POST("appUser/setPassword")
    Call<BaseResult<Object>> setFirstLoginPwd(@QueryMap Map<String, String> params);

    // 忘记密码
    @POST("appUserLogin/forgetPassword")
    Call<BaseResult<Object>> forgetPassword(@QueryMap Map<String, String> params);

    // 获取salt
    @GET("appMessageCode/getSalt")
    Call<BaseResult<SaltModel>> getSalt();

    // 验证码登录
    @POST("appUserLogin/v3/messageLogin")
    Call<BaseResult<UserModel>> smsLogin(@QueryMap Map<String, String> encryptMap);

    // 密码登录
    @POST("appUserLogin/v3/accountLogin")
    Call<BaseResult<UserModel>> pwdLogin(@QueryMap Map<String, String> encryptMap);

    // 授权登录
    @FormUrlEncoded
    @POST("appUserLogin/v3/authLogin")
    Call<BaseResult<UserModel>> authLogin(@FieldMap Map<String, String> map);

    // 退出登录
    @POST("appUserLogin/logOff")
    Call<BaseResult<Object>> logoutAccount(@QueryMap Map<String, String> params);

    // 修改密码
    @POST("appUserLogin/updatePassword")
    Call<BaseResult<Object>> updatePassword(@QueryMap Map<String, String> params);

    // 第三方登录
    @FormUrlEncoded
    @POST("appUserLogin/v3/thirdpartyLogin")
    Call<BaseResult<UserModel>> thirdLogin(@FieldMap Map<String, String> params);

    // 绑定手机号
    @FormUrlEncoded
    @POST("appUserLogin/v3/thirdpartyBoundPhone")
    Call<BaseResult<UserModel>> bindThirdPhone(@FieldMap Map<String, String> params);

    // 预约节目
    @GET("appReserve/reserveProgram")
    Call<BaseResult<Object>> reserveProgram(@QueryMap Map<String, String> params);

    // 取消预约
    @POST("appReserve/cancelReserv")
    Call<BaseResult<Object>> cancelReserv(@QueryMap Map<String, String> params);

    // 反馈
    @FormUrlEncoded
    @POST("appFeedback/addFeedback")
    Call<BaseResult<Object>> feedback(@FieldMap Map<String, String> params);

    // 获取app版本
    @GET("appVersionCtrl/version")
    Call<BaseResult<AppVersionModel>> getAppVersion(@QueryMap Map<String, String> params);

    // 获取用户信息
    @GET("appUser/v3/getUserByPhone")
    Call<BaseResult<UserModel>> getUserInfo(@QueryMap Map<String, String> params);

    // 修改用户信息
    @FormUrlEncoded
    @POST("appUser/updateUserInfo")
    Call<BaseResult<UserModel>> updateUserInfo(@FieldMap Map<String, String> params);

    // 刷新token
    @POST("appUserLogin/appRefreshToken")
    Call<BaseResult<UserModel>> refreshToken(@QueryMap Map<String, String> params);

    // 我的收藏列表
    @GET("appCollect/getMyCollectList")
    Call<BaseResult<CollectModel>> getCollectList(@QueryMap Map<String, String> params);

    // 获取第三方绑定
    @GET("appThirdpart/list")
    Call<BaseResult<ThirdModel>> getThirdList(@QueryMap Map<String, String> params);

    // 绑定第三方登录账号
    @FormUrlEncoded
    @POST("appUser/bindThirdparty")
    Call<BaseResult<ThirdResult>> bindThirdAccount(@FieldMap Map<String, String> params);

    // 解绑第三方登录账号
    @FormUrlEncoded
    @POST("appUser/untieThirdparty")
    Call<BaseResult<Object>> unbindThirdAccount(@FieldMap Map<String, String> params);

    // 积分列表
    @GET("appIntegral/integralDetailList")
    Call<BaseResult<JiFenDetailModel>> getJiFenList(@QueryMap Map<String, String> params);

    // 任务列表
    @GET("appIntegral/myIntegral")
    Call<BaseResult<JiFenTaskModel>> getTaskList(@QueryMap Map<String, String> params);

    // 添加关注
    @POST("appSubscribe/addFocus")
    Call<BaseResult<Object>> subscribe(@QueryMap Map<String, String> params);

    // 取消订阅
    @POST("appSubscribe/closeFocus")
    Call<BaseResult<Object>> closeFocus(@QueryMap Map<String, String> params);

    // 用户中奖的奖品信息查看
    @GET("appPrizeUser/v3/getAppPrizeUserInfoList")
    Call<BaseResult<MyPrizeList>> getMyPrizeList(@QueryMap Map<String, String> params);

    // 奖品核销
    @FormUrlEncoded
    @POST("appPrizeUser/usePrizeUser")
    Call<BaseResult<Object>> chargeOff(@FieldMap Map<String, String> params);

    // 签到
    @POST("appIntegral/setSign")
    Call<BaseResult<Object>> signIn(@QueryMap Map<String, String> params);

    // 投票详情
    @GET("appVoteActivity/getVoteActivityDetail")
    Call<BaseResult<VoteModel>> getVoteDetail(@QueryMap Map<String, String> params);

    // 投票作品详情
    @GET("appVoteActivity/getVoteActivityContestantDetail")
    Call<BaseResult<VoteWorkModel>> getVoteContentDetail(@QueryMap Map<String, String> params);

    // 投票
    @FormUrlEncoded
    @POST("appVoteActivity/addVote")
    Call<BaseResult<Object>> toVote(@FieldMap Map<String, String> params);

    // 参加投票
    @FormUrlEncoded
    @POST("appVoteActivity/addContestant")
    Call<BaseResult<Object>> joinVote(@FieldMap Map<String, String> params);

    // 我发布的投票(参赛列表)
    @GET("appVoteActivity/getMyContestantList")
    Call<BaseResult<VoteWorkList>> getMyPublishVote(@QueryMap Map<String, String> params);

    // 绑定支付宝账号
    @POST("appPay/bindPayInfo")
    Call<BaseResult<Object>> bindAliPay(@QueryMap Map<String, String> params);

    // 解绑支付宝
    @POST("appPay/unbindPayInfo")
    Call<BaseResult<Object>> unbindAliPay(@QueryMap Map<String, String> params);

    // 获取钱包信息
    @GET("appPay/getMyRedPacketInfo")
    Call<BaseResult<MyWalletModel>> getWalletInfo(@QueryMap Map<String, String> params);

    // 提现
    @FormUrlEncoded
    @POST("appPay/withdrawal")
    Call<BaseResult<Object>> withdraw(@FieldMap Map<String, String> params);

    // 隐私政策
    @GET("appRelatedInstruction/getData")
    Call<BaseResult<YSZCBean>> getYSZC(@QueryMap Map<String, String> params);
}
