/*
 * Model of an upload response: top-level code and message strings, a separate integralCode and
 * integralMessage pair, and a "result" object giving the stored item's id and url. Each private
 * field is filled through its @SerializedName key and exposed by a getter and setter, so the JSON
 * key, not the Java name, must match what the server sends.
 */
package com.galmedex.tr897.data.road.bean;

import com.google.gson.annotations.SerializedName;

public class UploadMediaResult
{
    @SerializedName("code")
    private String mCode;
    /**
     * A second code and message pair beside code and message, read from its own keys; both pairs
     * are plain strings and nothing here interprets them.
     */
    @SerializedName("integralCode")
    private String mIntegralCode;
    @SerializedName("integralMessage")
    private String mIntegralMessage;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
    private ResultInfo mResultInfo;

    public String getCode()
    {
        return mCode;
    }

    public void setCode(String code)
    {
        this.mCode = code;
    }

    public String getIntegralCode()
    {
        return mIntegralCode;
    }

    public void setIntegralCode(String integralCode)
    {
        this.mIntegralCode = integralCode;
    }

    public String getIntegralMessage()
    {
        return mIntegralMessage;
    }

    public void setIntegralMessage(String integralMessage)
    {
        this.mIntegralMessage = integralMessage;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public void setMessage(String message)
    {
        this.mMessage = message;
    }

    public ResultInfo getResultInfo()
    {
        return mResultInfo;
    }

    public void setResultInfo(ResultInfo resultInfo)
    {
        this.mResultInfo = resultInfo;
    }

    public class ResultInfo
    {
        /**
         * id is a String here, unlike the int ids in RoadAccidentEnumResult.
         */
        @SerializedName("id")
        private String mId;
        @SerializedName("url")
        private String mUrl;

        public String getUrl()
        {
            return mUrl;
        }

        public void setUrl(String url)
        {
            this.mUrl = url;
        }

        public String getId()
        {
            return mId;
        }

        public void setId(String id)
        {
            this.mId = id;
        }
    }
}
