/*
 * Carries one int that Gson fills from the JSON key "count" into mCount, read through getCount.
 */
package com.galmedex.tr897.data.live.bean;

import com.google.gson.annotations.SerializedName;

public class AddLikeResult {

    @SerializedName("count")
    private int mCount;

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

}
