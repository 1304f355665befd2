package com.galmedex.tr897.data;

import com.google.gson.annotations.SerializedName;

/**
 * 基础响应数据实体类
 *
 * @param <T> 响应数据泛型
 */
public class BaseResult<T> {
    /**
     * The integral fields have no default, so they stay null when the response omits them.
     */
    @SerializedName("integralCode")
    private String mIntegralCode;

    @SerializedName("integralMessage")
    private String mIntegralMessage;

    /**
     * Without a value in the JSON, code and message keep these empty-string defaults, so they are
     * non-null unless the JSON sets them to null.
     */
    @SerializedName("code")
    private String mCode = "";

    @SerializedName("message")
    private String mMessage = "";

    /**
     * Gson fills this with the concrete type it is given when parsing, so its class depends on the
     * caller's declared type.
     */
    @SerializedName("result")
    private T mResult;

    /**
     * 获取状态码
     *
     * @return 状态码
     */
    public String getCode() {
        return mCode;
    }

    /**
     * 设置状态码
     *
     * @param code 状态码
     */
    public void setCode(String code) {
        mCode = code;
    }


    /**
     * 获取积分编码
     *
     * @return 积分编码
     */
    public String getIntegralCode() {
        return mIntegralCode;
    }

    /**
     * 设置积分编码
     *
     * @param IntegralCode 积分编码
     */
    public void setIntegralCode(String IntegralCode) {
        mIntegralCode = IntegralCode;
    }


    /**
     * 获取积分描述
     *
     * @return 积分描述
     */
    public String getIntegralMessage() {
        return mIntegralMessage;
    }

    /**
     * 设置积分描述
     *
     * @param mIntegralMessage 积分描述
     */
    public void setIntegralMessage(String mIntegralMessage) {
        this.mIntegralMessage = mIntegralMessage;
    }

    /**
     * 获取状态描述
     *
     * @return 状态描述
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * 设置状态描述
     *
     * @param message 状态描述
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * 获取响应数据
     *
     * @return 响应数据
     */
    public T getResult() {
        return mResult;
    }

    /**
     * 设置响应数据
     *
     * @param result 响应数据
     */
    public void setResult(T result) {
        mResult = result;
    }
}
