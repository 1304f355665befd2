/*
 * Bundles the data for one live program: a list of comments, a main goods item, a LiveDetail with
 * stream and host details, share settings, a follow flag, three counts and a token. The two inner
 * types are plain getter and setter holders like the outer class. Text fields start as empty
 * strings, but the comment list and the three object fields (mainGood, liveInfo, shareConfig)
 * start as null, so callers see "" for unset text yet must null-check the nested objects.
 */
package com.galmedex.tr897.activity.klive.model;

import com.galmedex.tr897.activity.newyear.ShareConfigBean;

import java.util.List;

public class HostLiveInfoResult {

    /**
     * Stays null until setComments runs; no empty list is created here.
     */
    List<HostLiveComment> comments;


    /**
     * The follow flag and the three counts are strings, so numeric use needs parsing, and
     * Integer.parseInt on the "" default would throw NumberFormatException.
     */
    String isFollow = "";
    String goodCount = "";
    String likeCount = "";
    String lookCount = "";
    String rongToken = "";

    public List<HostLiveComment> getComments() {
        return comments;
    }

    public void setComments(List<HostLiveComment> comments) {
        this.comments = comments;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public Goods getMainGood() {
        return mainGood;
    }

    public void setMainGood(Goods mainGood) {
        this.mainGood = mainGood;
    }

    /**
     * Declared below its accessors, which Java allows; it stays null until setMainGood is called.
     */
    Goods mainGood;
    public LiveDetail getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveDetail liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * Null until setLiveInfo is called, so getLiveInfo().getPullUrl() on a fresh object throws
     * NullPointerException.
     */
    LiveDetail liveInfo;

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLookCount() {
        return lookCount;
    }

    public void setLookCount(String lookCount) {
        this.lookCount = lookCount;
    }


    /**
     * Non-static inner class, so creating one with new needs an enclosing HostLiveInfoResult
     * (outer.new LiveDetail()), and each instance keeps a reference to that outer object.
     */
    public class LiveDetail {

        String backgroundImage = "";
        String compere = "";
        String compereId="";

        public String getCompereId() {
            return compereId;
        }

        public void setCompereId(String compereId) {
            this.compereId = compereId;
        }

        String compereHeadPic = "";
        /**
         * endTimestamp is a long while startTimestamp is an int, so the two hold different ranges;
         * an int tops out at 2147483647.
         */
        long endTimestamp;
        String littleImage = "";
        String liveImage = "";
        int liveProgramId;
        String liveProgramName = "";
        int peopleCountVirtual;
        /**
         * Stored as given, with no format check, and empty until set.
         */
        String pullUrl = "";
        int startTimestamp;
        /**
         * state is plain text, not an enum, so whatever value the setter receives is kept as is.
         */
        String state = "";
        /**
         * Like peopleCountVirtual, this int defaults to 0; nothing here combines the two.
         */
        int virtualMultiple;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getCompere() {
            return compere;
        }

        public void setCompere(String compere) {
            this.compere = compere;
        }

        public String getCompereHeadPic() {
            return compereHeadPic;
        }

        public void setCompereHeadPic(String compereHeadPic) {
            this.compereHeadPic = compereHeadPic;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        public void setEndTimestamp(long endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public String getLittleImage() {
            return littleImage;
        }

        public void setLittleImage(String littleImage) {
            this.littleImage = littleImage;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public int getLiveProgramId() {
            return liveProgramId;
        }

        public void setLiveProgramId(int liveProgramId) {
            this.liveProgramId = liveProgramId;
        }

        public String getLiveProgramName() {
            return liveProgramName;
        }

        public void setLiveProgramName(String liveProgramName) {
            this.liveProgramName = liveProgramName;
        }

        public int getPeopleCountVirtual() {
            return peopleCountVirtual;
        }

        public void setPeopleCountVirtual(int peopleCountVirtual) {
            this.peopleCountVirtual = peopleCountVirtual;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
        }

        public int getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(int startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getVirtualMultiple() {
            return virtualMultiple;
        }

        public void setVirtualMultiple(int virtualMultiple) {
            this.virtualMultiple = virtualMultiple;
        }
    }

    /**
     * Also a non-static inner class, so constructing it with new needs an outer HostLiveInfoResult
     * instance.
     */
    public class Goods {

        String itemImage = "";
        String itemName = "";
        int liveProgramId;
        /**
         * price is text, so it keeps whatever formatting it arrived with and must be parsed before
         * any arithmetic.
         */
        String price = "";
        int shopItemId;

        public String getItemImage() {
            return itemImage;
        }

        public void setItemImage(String itemImage) {
            this.itemImage = itemImage;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getLiveProgramId() {
            return liveProgramId;
        }

        public void setLiveProgramId(int liveProgramId) {
            this.liveProgramId = liveProgramId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getShopItemId() {
            return shopItemId;
        }

        public void setShopItemId(int shopItemId) {
            this.shopItemId = shopItemId;
        }

    }

    /**
     * 分享
     */
    ShareConfigBean shareConfig;
    public ShareConfigBean getShareConfig() {
        return shareConfig;
    }

    /**
     * The parameter is spelled shareconfig in lower case, so the plain assignment reaches the
     * field shareConfig without needing this.
     */
    public void setShareConfig(ShareConfigBean shareconfig) {
        shareConfig = shareconfig;
    }
}
