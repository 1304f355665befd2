/*
 * Gift model. Its string fields start as empty strings, and click is the only field with a setter,
 * used to mark the gift the user picked.
 */
package com.galmedex.tr897.activity.klive.model;

/**
 * A gift of the anchor room: its name, image, price and whether it is paid in points
 * (chargeType "1") or money, the hot mark ("1") and whether it is the one picked.
 */
public class HostLiveGift {
    String id = "";
    String name = "";
    String image = "";
    /**
     * The price is kept as a string as received; chargeType decides whether it is points or money.
     */
    String chargeAmount = "";
    String chargeType = "";
    String hotFlag = "";
    boolean click;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getHotFlag() {
        return hotFlag;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
