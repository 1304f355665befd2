/*
 * Holds one vehicle office's descriptive text fields and reports itself as a content row through
 * the SiteSpan type. Every data field is a string with a plain getter and setter, while the type
 * field is fixed at creation and excluded from serialization.
 */
package com.galmedex.tr897.data.car.bean;

/**
 * VehicleAdministrationOfficeInfo:(车管所基础信息)
 */
public class VehicleAdministrationOfficeInfo implements SiteSpan {

    /**carManagerAddress : 车管所地址
     * carManagerName : 青某某某某所
     * carManagerTime :周六、周日 09:00-21:00， 周一至周五 08:00-20:00
     * carManagerVal : 车管所标识
     * guideService : 提供取号、填表、及时解答各种业务问题的导办服务
     * keyService : 学习考试预约，理论考试预约，处罚决定等服务
     * region : 市南区
     * remark : null
     */

    private String carManagerAddress;
    private String carManagerName;
    private String carManagerTime;
    private String carManagerVal;
    private String guideService;
    private String keyService;
    private String region;
    private String remark;
    /**
     * Marked transient, so Java serialization and serializers that honour transient skip it; it
     * starts as TYPE_CONTENT and no method here changes it.
     */
    private transient int type = SiteSpan.TYPE_CONTENT;

    public String getCarManagerAddress() {
        return carManagerAddress;
    }

    public void setCarManagerAddress(String carManagerAddress) {
        this.carManagerAddress = carManagerAddress;
    }

    public String getCarManagerName() {
        return carManagerName;
    }

    public void setCarManagerName(String carManagerName) {
        this.carManagerName = carManagerName;
    }

    public String getCarManagerTime() {
        return carManagerTime;
    }

    public void setCarManagerTime(String carManagerTime) {
        this.carManagerTime = carManagerTime;
    }

    public String getCarManagerVal() {
        return carManagerVal;
    }

    public void setCarManagerVal(String carManagerVal) {
        this.carManagerVal = carManagerVal;
    }

    public String getGuideService() {
        return guideService;
    }

    public void setGuideService(String guideService) {
        this.guideService = guideService;
    }

    public String getKeyService() {
        return keyService;
    }

    public void setKeyService(String keyService) {
        this.keyService = keyService;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Prints seven fields for logging; remark and type are left out, so two objects differing only
     * in those print the same text.
     */
    @Override
    public String toString() {
        return "VehicleAdministrationOfficeInfo{" +
                "carManagerAddress='" + carManagerAddress + '\'' +
                ", carManagerName='" + carManagerName + '\'' +
                ", carManagerTime='" + carManagerTime + '\'' +
                ", carManagerVal='" + carManagerVal + '\'' +
                ", guideService='" + guideService + '\'' +
                ", keyService='" + keyService + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Returns the stored type, which is TYPE_CONTENT (2) since no code here reassigns it, so
     * callers can tell these entries from title rows.
     */
    @Override
    public int getType() {
        return type;
    }
}
