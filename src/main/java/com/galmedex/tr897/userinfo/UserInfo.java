/*
 * Holds the signed-in user's profile and tokens in one process-wide object mirrored to the "tr897"
 * SharedPreferences file. A caller gets it through instance(), fills it with setLogin(LoginBean)
 * or the setters, and persists it with save(). load() reads it back and clear() wipes and saves
 * it. Plain setters change only memory until save() runs. The uniapp version is the one field
 * whose accessors go to the preferences directly.
 */
package com.galmedex.tr897.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.net.model.LoginBean;
import com.lanriren.xlib.utils.UserInfoUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private boolean isLogin;
    @Deprecated
    private long birthday;//出生日期
    private String newBirthday;//出生日期
    private int classificationId;
    private long dateCreated;
    private String flag;
    private int id;
    private String headPic = "";//头像信息
    private String location;//地址
    private String nickname = "";//昵称
    private String novelSign;
    private String openid;
    private int organizationCompanyId;
    private String password;//密码
    private String phone;//手机号
    private String sex;//性别
    private String age;//年龄
    private String level;//段位等级
    private String token = "";
    private String tokenRy;
    private String phpToken;
    private String inviteCode;//邀请码
    /**
     * Stays at -1 after load() when nothing is stored, and after clear().
     */
    private int isVip;//会员
    private String qtvUserId;//倾听id
    //用户支付宝信息
    private String alipayId;//支付宝账号
    private String alipayName;//支付宝名称

    //uniapp框架服务版本
    private String uniappVersion;

    /**
     * The single shared object; the private constructor leaves instance() as the only way to
     * create it.
     */
    private static UserInfo userInfo;
    /**
     * Application context, refreshed on every instance() call; save(), load(), clear() and the
     * uniapp accessors all depend on it having been set.
     */
    private static Context context;

    private UserInfo() {
    }

    public static UserInfo instance(Context context) {
        // The context is replaced outside the lock, on each call, so the last caller's application
        // context is the one kept.
        UserInfo.context = context.getApplicationContext();
        synchronized (UserInfo.class) {
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            return userInfo;
        }
    }

    public boolean save() {
        // All reads and writes in this class use this same file name and private mode.
        SharedPreferences shared = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean("isLogin", isLogin);
        editor.putLong("birthday", birthday);//出生日期
        editor.putString("newBirthday", newBirthday);//出生日期
        editor.putLong("dateCreated", dateCreated);
        editor.putInt("classificationId", classificationId);
        editor.putInt("id", id);
        editor.putInt("organizationCompanyId", organizationCompanyId);
        editor.putString("flag", flag);
        editor.putString("headPic", headPic);
        editor.putString("location", location);
        editor.putString("nickname", nickname);
        editor.putString("novelSign", novelSign);
        editor.putString("openid", openid);
        editor.putString("password", password);
        editor.putString("phone", phone);
        editor.putString("sex", sex);
        editor.putString("age", age);//年龄
        editor.putString("level", level);//段位等级
        editor.putString("token", token);
        editor.putString("tokenRy", tokenRy);
        editor.putString("inviteCode", inviteCode);//邀请码
        editor.putInt("isVip", isVip);//是否会员
        editor.putString("uniapp_version", uniappVersion);//uniapp框架服务版本
        editor.putString("phpToken", phpToken);
        editor.putString("qtvUserId", qtvUserId);//qtv倾听在线id
        //用户支付宝信息
        editor.putString("alipayId", alipayId);
        editor.putString("alipayName", alipayName);

        editor.apply();//SharedPreferences.Editor提供了两种提交方式 apply和commit方式 apply没有返回值而commit返回boolean表明修改是否提交成功
        editor.commit();
        // Returns true whatever the outcome of the write.
        return true;
    }

    /**
     * Overwrites every in-memory field with the stored value, so unsaved setter changes are lost.
     * Missing keys become -1 for numbers, "" for strings and false for isLogin.
     */
    public UserInfo load() {
        SharedPreferences shard = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        birthday = shard.getLong("birthday", -1);//出生日期
        newBirthday = shard.getString("newBirthday", "");
        classificationId = shard.getInt("classificationId", -1);
        id = shard.getInt("id", -1);
        isVip = shard.getInt("isVip", -1);//会员
        organizationCompanyId = shard.getInt("organizationCompanyId", -1);
        dateCreated = shard.getLong("dateCreated", -1);
        flag = shard.getString("flag", "");
        headPic = shard.getString("headPic", "");
        location = shard.getString("location", "");
        nickname = shard.getString("nickname", "");
        novelSign = shard.getString("novelSign", "");
        openid = shard.getString("openid", "");
        password = shard.getString("password", "");
        phone = shard.getString("phone", "");
        sex = shard.getString("sex", "");
        isLogin = shard.getBoolean("isLogin", false);
        token = shard.getString("token", "");
        tokenRy = shard.getString("tokenRy", "");
        inviteCode = shard.getString("inviteCode", "");//邀请码
        uniappVersion = shard.getString("uniapp_version", "");//uniapp框架服务版本
        phpToken = shard.getString("phpToken", "");
        qtvUserId = shard.getString("qtvUserId", "");//qtv倾听在线id
        //用户支付宝信息
        alipayId = shard.getString("alipayId", "");
        alipayName = shard.getString("alipayName", "");
        age = shard.getString("age", "");
        level = shard.getString("level", "");
        //保存用户id
        UserInfoUtils.saveUserInfo(id + "");
        // Returns the shared singleton rather than this, which is the same object when obtained
        // through instance().
        return userInfo;
    }

    /**
     * Resets fields to the same defaults load() uses, so a later load returns identical values.
     * uniappVersion is left unchanged and is saved back as it stands.
     */
    public boolean clear() {
        birthday = -1;//出生日期
        newBirthday = "";
        classificationId = -1;
        id = -1;
        organizationCompanyId = -1;
        dateCreated = -1;
        flag = "";
        headPic = "";
        location = "";
        nickname = "";
        novelSign = "";
        openid = "";
        password = "";
        phone = "";
        sex = "";
        isLogin = false;
        token = "";
        tokenRy = "";
        inviteCode = "";
        phpToken = "";
        qtvUserId = "";
        //用户支付宝信息
        alipayId = "";
        alipayName = "";
        age = "";
        level = "";
        isVip = -1;
        //清除用户
        UserInfoUtils.saveUserInfo("");
        // The result is always true, because save() returns true.
        return save();
    }

    /**
     * Copies the login response and marks the user as logged in, then saves. The deprecated
     * birthday, dateCreated, organizationCompanyId and password are not taken from the bean and
     * keep their previous values.
     */
    public UserInfo setLogin(LoginBean userInfo) {
        this.newBirthday = userInfo.getBirthday();
        this.classificationId = userInfo.classificationId;
        this.id = userInfo.getUserid();
        this.headPic = userInfo.getAvatar();
        this.location = userInfo.getLocation();
        this.nickname = userInfo.getNickname();
        this.novelSign = userInfo.novelSign;
        this.openid = userInfo.openId;
        this.phone = userInfo.getMobile();
        this.sex = userInfo.getSex();
        this.isLogin = true;
        this.token = userInfo.getToken();
        this.tokenRy = userInfo.getRongToken();
        this.inviteCode = userInfo.inviteCode;//邀请码
        this.phpToken = userInfo.getPhptoken();
        this.qtvUserId = userInfo.qtvUserId;//qtv用户ID
        this.isVip = userInfo.isVip;//是否会员
        //用户支付宝信息
        this.alipayId = userInfo.getAlipayId();
        this.alipayName = userInfo.getAlipayName();
        this.age = userInfo.getAge();
        this.level = userInfo.getLevel();

        save();
        // Returns the static singleton, the same object as this when reached through instance().
        return UserInfo.userInfo;
    }

    /**
     * Reloads from preferences first, so the answer reflects the saved state. A setLogin(false)
     * that was not saved is overwritten by the reload.
     */
    public static boolean isLogin(Context context) {
        UserInfo.instance(context).load();

        return UserInfo.instance(context).isLogin;
    }

    /**
     * When logged in, the app-wide listener is notified only if one is registered. Otherwise the
     * login screen is started from the given activity, and no callback is made.
     */
    public static void isSyncLogin(Activity context) {
        UserInfo.instance(context).load();
        if (UserInfo.instance(context).isLogin) {
            if (TrafficRadioApplication.onLoginInterface != null) {
                TrafficRadioApplication.onLoginInterface.onLoginResult(true, UserInfo.userInfo);
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }


    public String getTokenRy() {
        return tokenRy;
    }

    public void setTokenRy(String tokenRy) {
        this.tokenRy = tokenRy;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhpToken() {
        return phpToken;
    }

    public void setPhpToken(String phpToken) {
        this.phpToken = phpToken;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Checks the in-memory token rather than the isLogin flag, so the two can disagree, for
     * example after setToken("") without a clear.
     */
    public boolean hasLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * Changes memory only; call save() to persist, since isLogin(Context) reloads from
     * preferences.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Returns the string birthday, not the deprecated long field.
     */
    public String getBirthday() {
        return newBirthday;
    }

    public void setBirthday(String birthday) {
        this.newBirthday = birthday;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }


    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNovelSign() {
        return novelSign;
    }

    public void setNovelSign(String novelSign) {
        this.novelSign = novelSign;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getOrganizationCompanyId() {
        return organizationCompanyId;
    }

    public void setOrganizationCompanyId(int organizationCompanyId) {
        this.organizationCompanyId = organizationCompanyId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public String getLevel() {
        return level;
    }

    public String getAge() {
        return age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }


    public String getQtvUserId() {
        return qtvUserId;
    }

    public void setQtvUserId(String qtvUserId) {
        this.qtvUserId = qtvUserId;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    //设置uniapp服务器请求版本
    public void setUniAppServerVersion(String version) {
        this.uniappVersion = version;
        SharedPreferences shard = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        shard.edit().putString("uniapp_version", version).apply();
    }

    //获取uniapp服务器请求版本
    public String getUniAppServerVersion() {
        // Reads preferences on every call and refreshes the field, so a value written elsewhere is
        // picked up; it returns "" when none is stored.
        SharedPreferences shard = context.getSharedPreferences("tr897", Context.MODE_PRIVATE);
        uniappVersion = shard.getString("uniapp_version", "");
        return uniappVersion;
    }
}
