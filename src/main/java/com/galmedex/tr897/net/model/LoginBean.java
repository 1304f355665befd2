/*
 * Carries a signed-in user's profile, tokens and third-party bindings as one Serializable object.
 * Gson's @SerializedName maps the JSON keys phone, headPic, id, aliName and alipay onto fields
 * with different names. Five getters (mobile, location, realName, alipayName, alipayId) return the
 * stored value passed through CodeUtils.getAESDecode rather than the raw field. The other
 * accessors read or write fields directly.
 */
package com.galmedex.tr897.net.model;

import com.google.gson.annotations.SerializedName;
import com.lanriren.xlib.utils.CodeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so that an instance can go through Java object serialization together
 * with its nested ThirdBean entries.
 */
public class LoginBean implements Serializable {

    private String type;
    private String QQNickname;
    private boolean QQcheck;
    private boolean WeChatcheck;
    private String WeChatNickname;
    private String birthday;
    private String unionId;
    private String sex;
    /**
     * Most public fields below have no accessor and are read or assigned directly. Only level,
     * location and age also have getters.
     */
    public String idCard;
    public String openId;
    /**
     * invitedCode and inviteCode are separate fields, and each is filled only from its own key.
     */
    public String invitedCode;
    //qq第三方openid
    public String qqThirdpartyId;
    //微信openid
    public String weChatThirdpartyId;
    //微博openid
    public String weiboThirdpartyId;
    public String inviteCode;
    public String qtvUserId;
    public String appThirdpartyId;
    public String encrypter;
    public String sourceType;
    public int flag;
    public int isVip;

    public String taskTitle;
    public int classificationId;
    /**
     * groupId is private and has a getter and setter, unlike the public fields around it.
     */
    private String groupId;
    public String email;
    public String area;
    /**
     * location is public, so reading the field gives the stored form, while getLocation returns it
     * passed through CodeUtils.getAESDecode.
     */
    public String location;
    public String level;
    public String novelSign;
    public String tags;

    /**
     * Gson fills alipayName from the key aliName. No setter or constructor assigns it.
     */
    @SerializedName("aliName")
    private String alipayName;//支付宝名字
    @SerializedName("alipay")
    private String alipayId;//支付宝id

    /**
     * Both Alipay getters decode on every call, and no accessor returns the raw stored value.
     */
    public String getAlipayName() {
        return CodeUtils.getAESDecode(alipayName);
    }

    public String getAlipayId() {
        return CodeUtils.getAESDecode(alipayId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQQNickname() {
        return QQNickname;
    }

    public void setQQNickname(String QQNickname) {
        this.QQNickname = QQNickname;
    }

    public boolean isQQcheck() {
        return QQcheck;
    }

    public void setQQcheck(boolean QQcheck) {
        this.QQcheck = QQcheck;
    }

    public boolean isWeChatcheck() {
        return WeChatcheck;
    }

    public void setWeChatcheck(boolean weChatcheck) {
        WeChatcheck = weChatcheck;
    }

    public String getWeChatNickname() {
        return WeChatNickname;
    }

    public void setWeChatNickname(String weChatNickname) {
        WeChatNickname = weChatNickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * mobile comes from the key phone or from the seven-argument constructor. getMobile decodes
     * whatever was stored, so a constructor argument is only read back through
     * CodeUtils.getAESDecode.
     */
    @SerializedName("phone")
    private String mobile;
    private String description;
    @SerializedName("headPic")
    private String avatar;
    /**
     * The JSON key id lands in this int userid, not in getId or setId, because Gson binds fields
     * rather than accessor methods.
     */
    @SerializedName("id")
    private int userid;
    private String token;
    private String phptoken;
    private String rongToken;
    private String platforms;
    private String userauth;
    private String realName;
    private String nickname;
    private String redites;
    private String partystatus;
    private String username;
    /**
     * These three field initializers run under either constructor, so a new instance starts with
     * askGov 0 and empty name and icon strings.
     */
    private int askGov = 0;//是否有问政 0无 1有
    private String askGovName = "";
    private String askGovIcon = "";

    /**
     * When a no-argument constructor exists, Gson uses it, which is what lets the askGov,
     * askGovName and askGovIcon defaults hold for parsed instances.
     */
    public LoginBean() {
    }

    /**
     * Sets only these seven fields. Every other field keeps its initializer or the Java default
     * (null, 0 or false).
     */
    public LoginBean(String mobile, String avatar, int userid, String token, String phptoken, String nickname, String rongToken) {
        this.mobile = mobile;
        this.avatar = avatar;
        this.userid = userid;
        this.token = token;
        this.phptoken = phptoken;
        this.nickname = nickname;
        this.rongToken = rongToken;
    }

    public String getRongToken() {
        return rongToken;
    }

    public String getPhptoken() {
        return phptoken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public String getLocation() {
        return CodeUtils.getAESDecode(location);
    }

    public String getMobile() {
        return CodeUtils.getAESDecode(mobile);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatforms() {
        return platforms;
    }

    public void setPlatforms(String platforms) {
        this.platforms = platforms;
    }

    public String getUserauth() {
        return userauth;
    }

    public void setUserauth(String userauth) {
        this.userauth = userauth;
    }

    /**
     * Returns realName decoded. There is no setter, so the value only arrives through
     * deserialization.
     */
    public String getRealName() {
        return CodeUtils.getAESDecode(realName);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRedites() {
        return redites;
    }

    public void setRedites(String redites) {
        this.redites = redites;
    }

    public String getPartystatus() {
        return partystatus;
    }

    public void setPartystatus(String partystatus) {
        this.partystatus = partystatus;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getAskGov() {
        return askGov;
    }

    public void setAskGov(int askGov) {
        this.askGov = askGov;
    }

    public String getAskGovName() {
        return askGovName;
    }

    public void setAskGovName(String askGovName) {
        this.askGovName = askGovName;
    }

    public String getAskGovIcon() {
        return askGovIcon;
    }

    public void setAskGovIcon(String askGovIcon) {
        this.askGovIcon = askGovIcon;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the public age field declared just below, unchanged.
     */
    public String getAge() {
        return age;
    }

    public String age;

    /**
     * Stays null when the key is absent, since nothing here creates a list.
     */
    public List<ThirdBean> thirdpartList;

    /**
     * The result does not depend on userid. The numeric user id comes from getUserid.
     */
    public String getId() {
        //固定返回字符串 "id"
        return "id";
    }

    /**
     * Discards its argument and changes no field.
     */
    public void setId(String id) {
    }

    /**
     * One third-party binding entry. It is Serializable so it can travel inside a serialized
     * LoginBean.
     */
    public static class ThirdBean implements Serializable {

        public String id;
        //0:微信, 1:QQ, 2:微博, 3:七彩虹
        public int type;
        public String nickname;

    }
}
