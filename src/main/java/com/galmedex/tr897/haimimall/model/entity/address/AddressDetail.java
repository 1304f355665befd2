/*
 * Read-only holder for one address: it has getters only, so its values come from parsing the
 * server answer.
 */
package com.galmedex.tr897.haimimall.model.entity.address;

/**
 * One delivery address (appShopAddress/operation), to fill the edit form.
 */
public class AddressDetail {
    private long id;
    /**
     * An int flag kept as the server sends it, not a boolean; an unset value reads as 0.
     */
    private int defAddr;
    private String name;
    private String mobile;
    /**
     * The area and the street address are separate texts, so a full address needs both.
     */
    private String area;
    private String addr;
    private String zip;

    public long getId() {
        return id;
    }

    public int getDefAddr() {
        return defAddr;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public String getZip() {
        return zip;
    }
}
