/*
 * Holds one String flag, null until setRedPackFlag is called; no other behaviour.
 */
package com.galmedex.tr897.data.common.bean;

public class RedPacketFlag {
    private String redPackFlag;

    public String getRedPackFlag() {
        return redPackFlag;
    }

    public void setRedPackFlag(String redPackFlag) {
        this.redPackFlag = redPackFlag;
    }
}
