/*
 * Holds two String switches that start as empty strings rather than null, so reads before any set
 * never return null; a setter can still store null.
 */
package com.galmedex.tr897.data.common.bean;

public class SystemBwSwitch {

    private String switchStatus = "";
    private String thirdAdStatus = "";

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getThirdAdStatus() {
        return thirdAdStatus;
    }

    public void setThirdAdStatus(String thirdAdStatus) {
        this.thirdAdStatus = thirdAdStatus;
    }
}
