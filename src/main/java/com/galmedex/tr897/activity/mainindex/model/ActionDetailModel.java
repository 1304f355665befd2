/*
 * Holds the details of one activity as plain data: counts, sponsor names, an apply flag, a share
 * setup, the main activity record, apply conditions, like and collect state, and two lists of user
 * entries. Every type here only stores and returns values through getters and setters, with no
 * checks, defaults or derived values, so a list or object that was never set stays null. All the
 * classes implement Serializable, so an instance can go through Java serialization whole. That
 * works only if every non-null nested value, including ShareConfigBean and the list
 * implementations, is serializable too.
 */
package com.galmedex.tr897.activity.mainindex.model;

import com.galmedex.tr897.activity.newyear.ShareConfigBean;

import java.io.Serializable;
import java.util.List;

public class ActionDetailModel implements Serializable {
    /**
     * Kept as a separate number from viewList; nothing here ties it to the list's size, so the two
     * can disagree.
     */
    private int viewListCount;
    /**
     * Its accessors are named getShareConfigBean and setShareConfigBean, so tools that go by
     * accessors see a property shareConfigBean, while field-based serialization writes the name
     * shareConfig.
     */
    private ShareConfigBean shareConfig;

    /**
     * Sponsor names as plain strings, separate from the single activeSponsor text inside
     * ActiveInfoBean.
     */
    private List<String> activeSponsors;
    /**
     * Held as text; this class gives the value no meaning, so callers must compare strings.
     */
    private String activeApplyFlag;
    private ActiveInfoBean activeInfo;
    /**
     * Each entry is one condition for applying, as described by ApplyInfoBean.
     */
    private List<ApplyInfoBean> applyInfo;
    private LikeMapBean likeMap;
    private CollectMapBean collectMap;
    /**
     * Like viewListCount, this count is stored apart from activeApplyInfo and is not computed from
     * its size.
     */
    private int activeApplyInfoCount;
    private List<ViewListBean> viewList;
    private List<ActiveApplyInfoBean> activeApplyInfo;

    /**
     * Accessor pair for the shareConfig field; the names differ from the field, as noted there.
     */
    public ShareConfigBean getShareConfigBean() {
        return shareConfig;
    }

    public void setShareConfigBean(ShareConfigBean shareConfigBean) {
        this.shareConfig = shareConfigBean;
    }

    public List<String> getActiveSponsors() {
        return activeSponsors;
    }

    public void setActiveSponsors(List<String> activeSponsors) {
        this.activeSponsors = activeSponsors;
    }

    public String getActiveApplyFlag() {
        return activeApplyFlag;
    }

    public void setActiveApplyFlag(String activeApplyFlag) {
        this.activeApplyFlag = activeApplyFlag;
    }

    public List<ApplyInfoBean> getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(List<ApplyInfoBean> applyInfo) {
        this.applyInfo = applyInfo;
    }

    public LikeMapBean getLikeMap() {
        return likeMap;
    }

    public void setLikeMap(LikeMapBean likeMap) {
        this.likeMap = likeMap;
    }

    public CollectMapBean getCollectMap() {
        return collectMap;
    }

    public void setCollectMap(CollectMapBean collectMap) {
        this.collectMap = collectMap;
    }

    public int getViewListCount() {
        return viewListCount;
    }

    public void setViewListCount(int viewListCount) {
        this.viewListCount = viewListCount;
    }

    public ActiveInfoBean getActiveInfo() {
        return activeInfo;
    }

    public void setActiveInfo(ActiveInfoBean activeInfo) {
        this.activeInfo = activeInfo;
    }

    public int getActiveApplyInfoCount() {
        return activeApplyInfoCount;
    }

    public void setActiveApplyInfoCount(int activeApplyInfoCount) {
        this.activeApplyInfoCount = activeApplyInfoCount;
    }

    public List<ViewListBean> getViewList() {
        return viewList;
    }

    public void setViewList(List<ViewListBean> viewList) {
        this.viewList = viewList;
    }

    public List<ActiveApplyInfoBean> getActiveApplyInfo() {
        return activeApplyInfo;
    }

    public void setActiveApplyInfo(
            List<ActiveApplyInfoBean> activeApplyInfo) {
        this.activeApplyInfo = activeApplyInfo;
    }

    /**
     * One apply condition. conditionValue is always a String whatever conditionType holds, so any
     * parsing that depends on the type happens in the caller.
     */
    public static class ApplyInfoBean implements Serializable {

        private String conditionName;
        /**
         * An int with no meaning set here; it defaults to 0 when never set.
         */
        private int conditionType;
        private String conditionValue;

        public String getConditionName() {
            return conditionName;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }
    }


    /**
     * Like state as two Strings. count is text, so any arithmetic needs the caller to parse it,
     * and a non-numeric value would fail there.
     */
    public static class LikeMapBean implements Serializable {

        private String flag;
        private String count;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * Has the same two String fields as LikeMapBean but is a separate type, so neither can be
     * passed where the other is expected.
     */
    public static class CollectMapBean implements Serializable {

        private String flag;
        private String count;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * One user in the apply list: VIP flag as a String, avatar, numeric id and nickname.
     */
    public static class ActiveApplyInfoBean implements Serializable {

        private String isVip;
        private String headPic;
        /**
         * A long id, so values beyond the int range fit; it is 0 when never set.
         */
        private long id;
        private String nickname;

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Same four fields as ActiveApplyInfoBean but a distinct type, used for the viewList entries.
     */
    public static class ViewListBean implements Serializable {

        private String isVip;
        private String headPic;
        private long id;
        private String nickname;

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }


    /**
     * Main activity record: title, address, picture, fee, sponsor, descriptions, counters and time
     * points. The times are longs whose unit is not fixed here. Most counters are ints, but
     * lookCount is a String.
     */
    public static class ActiveInfoBean implements Serializable {
        private String activeAddress;
        private String activeTitle;
        /**
         * A double, so an amount such as 0.1 is held in binary floating point and may not be
         * exact; round it or format it before display.
         */
        private double fee;
        private String activeDesUrl;
        private String bigText;
        private String activeSponsor;
        private String sponsorDes;
        private String activePic;
        /**
         * These int flags have no meaning assigned here and default to 0.
         */
        private int activeDesFlag;
        private int applyNumFlag;
        /**
         * The time values default to 0 when absent, so 0 can mean either unset or a real zero.
         */
        private long createTime;
        private long applyEndTime;
        private long applyStartTime;
        private int activeCategory;
        private int viewNum;
        private int applyNumPerson;
        private int activeClassify;
        private int applyNum;
        private int giveUpNum;
        private long startTime;
        private long endTime;
        /**
         * endFlag is stored next to startTime and endTime, but nothing here derives it from them,
         * so it can disagree with the times.
         */
        private String endFlag;
        private String lookCount;
        private String activeSponsorImg;
        private String feeDes;

        /**
         * The plain accessors below read and write their fields unchanged.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getEndFlag() {
            return endFlag;
        }

        public void setEndFlag(String endFlag) {
            this.endFlag = endFlag;
        }

        public String getLookCount() {
            return lookCount;
        }

        public void setLookCount(String lookCount) {
            this.lookCount = lookCount;
        }

        public String getActiveSponsorImg() {
            return activeSponsorImg;
        }

        public void setActiveSponsorImg(String activeSponsorImg) {
            this.activeSponsorImg = activeSponsorImg;
        }

        public String getFeeDes() {
            return feeDes;
        }

        public void setFeeDes(String feeDes) {
            this.feeDes = feeDes;
        }

        public long getApplyEndTime() {
            return applyEndTime;
        }

        public void setApplyEndTime(long applyEndTime) {
            this.applyEndTime = applyEndTime;
        }

        public int getGiveUpNum() {
            return giveUpNum;
        }

        public void setGiveUpNum(int giveUpNum) {
            this.giveUpNum = giveUpNum;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        public String getActiveAddress() {
            return activeAddress;
        }

        public void setActiveAddress(String activeAddress) {
            this.activeAddress = activeAddress;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public int getActiveDesFlag() {
            return activeDesFlag;
        }

        public void setActiveDesFlag(int activeDesFlag) {
            this.activeDesFlag = activeDesFlag;
        }

        public String getActiveDesUrl() {
            return activeDesUrl;
        }

        public void setActiveDesUrl(String activeDesUrl) {
            this.activeDesUrl = activeDesUrl;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public long getApplyStartTime() {
            return applyStartTime;
        }

        public void setApplyStartTime(long applyStartTime) {
            this.applyStartTime = applyStartTime;
        }

        public String getBigText() {
            return bigText;
        }

        public void setBigText(String bigText) {
            this.bigText = bigText;
        }

        public int getActiveClassify() {
            return activeClassify;
        }

        public void setActiveClassify(int activeClassify) {
            this.activeClassify = activeClassify;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public String getActivePic() {
            return activePic;
        }

        public void setActivePic(String activePic) {
            this.activePic = activePic;
        }

        public int getApplyNumPerson() {
            return applyNumPerson;
        }

        public void setApplyNumPerson(int applyNumPerson) {
            this.applyNumPerson = applyNumPerson;
        }

        public String getSponsorDes() {
            return sponsorDes;
        }

        public void setSponsorDes(String sponsorDes) {
            this.sponsorDes = sponsorDes;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getActiveSponsor() {
            return activeSponsor;
        }

        public void setActiveSponsor(String activeSponsor) {
            this.activeSponsor = activeSponsor;
        }

        public int getActiveCategory() {
            return activeCategory;
        }

        public void setActiveCategory(int activeCategory) {
            this.activeCategory = activeCategory;
        }

        public int getApplyNumFlag() {
            return applyNumFlag;
        }

        public void setApplyNumFlag(int applyNumFlag) {
            this.applyNumFlag = applyNumFlag;
        }
    }
}
