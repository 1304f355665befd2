/*
 * Collects static helpers for an Android app: reading asset text, formatting times, running work
 * behind a runtime permission, wrapping article HTML, and mainly turning content ids into ARouter
 * navigations. The navigation flow starts in newsListJump, which picks either a web link or an
 * in-app module jump. Web links go to the SkipWeb* methods. Module jumps go through the
 * skipModuleDetail and toModuleDetail overloads, which all funnel into toModuleDetailByClassId.
 * That method maps a big class id string to a route path and extra names, and a shared static
 * timestamp makes it drop repeat calls within two seconds. skipModuleMain uses a separate
 * id-to-route table for module home pages.
 */
package com.lanriren.xlib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.module.bean.ModuleListBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Utils {




    /**
     * Time in milliseconds of the last accepted module-detail navigation, shared by every caller
     * through checkQuickClick; starting at 0 means the first call is not treated as a repeat.
     */
    private static long lastTime = 0;

    /**
     * Debounce window in milliseconds used by checkQuickClick.
     */
    private static final long KEY_DELAY_TIME = 2000;

    /**
     * 从 Assets目录下的文本文件中读取文本内容
     *
     * @param mContext
     * @param path
     * @return
     */
    public static String getFromAssets(Context mContext, String path) {
        // Lines are joined with no separator, so line breaks in the asset do not appear in the
        // result; on a read failure the text gathered so far, possibly empty, is returned.
        String Result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open(path));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * 获取网页数据（当前始终返回空字符串）
     * @param url  网页地址
     * @return  空字符串
     */
    public String getWebResult(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result = "";
        return result;
    }
    /**
     * Formats an epoch time in milliseconds with the given pattern in the device locale; a null or
     * empty pattern falls back to yyyy-MM-dd HH:mm:ss, so 0 in a UTC+8 zone gives 1970-01-01
     * 08:00:00. A new formatter per call means no formatter instance is shared between threads.
     */
    public static String getSimpleDate(long time, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(time);
    }

    /**
     * When the permission is already held, function runs at once. Otherwise only the system
     * request is fired, with request code 0, and function is not run, so the caller must act again
     * once the result reaches the activity's onRequestPermissionsResult.
     */
    public static void applyPermission(Activity activity, String PERMISSION, TaskFunction function) {
        // Runtime permission checks exist only from API 23 (M). On lower levels the permission
        // is granted at install, so function is run directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, PERMISSION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{PERMISSION}, 0);
            } else {
                if (function != null) {
                    function.function();
                }
            }
        } else if (function != null) {
            function.function();
        }
    }

    /**
     * No-argument callback that applyPermission runs for the work needing the permission.
     */
    public interface TaskFunction {
        public void function();
    }

    /**
     * @functionDescribe   点击banner或者液体模块图标跳转
     * @paramDescribe dataItemBean 数据bean
     */
    public static void newsListJump(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataItemBean) {
        // Link preference is jump2Link first, then webAddress; only when both are empty does it
        // fall back to an in-app module jump.
        if(dataItemBean == null)
            return;
        String jumpLink = dataItemBean.getJump2Link();
        if(TextUtils.isEmpty(jumpLink)){
            jumpLink = dataItemBean.getWebAddress();
        }
        if(TextUtils.isEmpty(jumpLink)){
            // A big class id of 0 becomes "19", so an item with bigClassificationId 0,
            // classificationId 5 and id 88 takes the "19" branch with class 5 and id 88.
            // classificationName lands in key_value, which is used only as a title when
            // valueInfoType is "6".
            skipModuleDetail(dataItemBean.getBigClassificationId()==0?"19":String.valueOf(dataItemBean.getBigClassificationId()), String.valueOf(dataItemBean.getClassificationId()),String.valueOf(dataItemBean.getId()), String.valueOf(dataItemBean.getValueInfoType()), String.valueOf(dataItemBean.classificationName));
        } else {
            SkipWebActivity(dataItemBean.getTitle(), jumpLink);
        }
    }

    /**
     * @functionDescribe  跳转到WebActivity，商城链接跳转到ShopWebActivity
     * @paramDescribe String name 标题
     * @paramDescribe String url 链接地址
     */
    public static void SkipWebActivity(String name, String url) {
        if (!url.contains("https") & !url.contains("http")) {
            url = "http://" + url;
        }
        // Urls containing the shop host go to the shop web route and all others go to the general
        // web route; both routes receive url and name as string extras.
        if (url.contains("shop.example")) {
            ARouter.getInstance().build("/com897/ShopWebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .navigation();
        } else {
            ARouter.getInstance().build("/com897/WebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .navigation();
        }
    }

    /**
     * Same routing as the two-argument version, with shareJson added as one more string extra on
     * either route.
     */
    public static void SkipWebActivity(String name, String url, String shareJson) {
        if (!(url.contains("https") | url.contains("http"))) {
            url = "http://" + url;
        }
        if (url.contains("shop.example")) {
            ARouter.getInstance().build("/com897/ShopWebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .withString("shareJson",shareJson)
                    .navigation();
        } else {
            ARouter.getInstance().build("/com897/WebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .withString("shareJson",shareJson)
                    .navigation();
        }
    }

    /**
     * Same as the three-argument SkipWebActivity, except that the general web route also gets a
     * fixed "key" extra; the shop route does not.
     */
    public static void SkipWebActivityPushChannerl(String name, String url, String shareJson) {
        if (!(url.contains("https") | url.contains("http"))) {
            url = "http://" + url;
        }
        if (url.contains("shop.example")) {
            ARouter.getInstance().build("/com897/ShopWebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .withString("shareJson",shareJson)
                    .navigation();
        } else {
            ARouter.getInstance().build("/com897/WebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .withString("shareJson",shareJson)
                    .withString("key", "value")
                    .navigation();
        }
    }

    /**
     * @functionDescribe  跳转到资讯AllZiXunHomeActivity
     */
    public static void SkipAllZiXunActivity(String title, String id) {
        // The id is sent under the extra name classificationId.
        ARouter.getInstance().build("/com897/AllZiXunHomeActivity")
                .withString("title",title)
                .withString("classificationId",id)
                .navigation();
    }

    /**
     * @functionDescribe  跳转到抽奖WebActivity，商城链接跳转到ShopWebActivity
     * @paramDescribe String name  标题
     * @paramDescribe String url  链接
     */
    public static void SkipChouJiangWebActivity(String name, String url) {
        if (!(url.contains("https") | url.contains("http"))) {
            url = "http://" + url;
        }
        if (url.contains("shop.example")) {
            ARouter.getInstance().build("/com897/ShopWebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .navigation();
        } else {
            // Non-shop links open the lottery web route with only the url; name is not passed
            // there.
            ARouter.getInstance().build("/com897/ChouJiangWebVWebActivity")
                    .withString("url",url)
                    .navigation();
        }
    }


    /**
     * @functionDescribe  不补全协议头，直接跳转到WebActivity
     * @paramDescribe String name 标题
     * @paramDescribe String url
     */
    public static void SkipLocatWebActivity(String name, String url) {
        // No scheme is added here, and a null url throws NullPointerException at the contains
        // check.
        if (url.contains("shop.example")) {
            ARouter.getInstance().build("/com897/ShopWebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .navigation();
        } else {
            ARouter.getInstance().build("/com897/WebActivity")
                    .withString("url",url)
                    .withString("name",name)
                    .navigation();
        }
    }

    /**
     * Returns true and leaves lastTime unchanged when called within KEY_DELAY_TIME of the last
     * accepted call; otherwise it records now and returns false. If a call is accepted at T, calls
     * at T+1500 and T+1900 are dropped and T+2100 is accepted, because dropped calls do not extend
     * the window.
     */
    private static boolean checkQuickClick() {
        if(System.currentTimeMillis() - lastTime < KEY_DELAY_TIME){
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Resolves a big class id, together with the sub class id, value type and road type, to a
     * route path and to the extra names under which smallClassId and id are sent, then navigates.
     * A non-empty key replaces the pageJumpValues extra with an extra named key; key_value matters
     * only as the title for valueInfoType "6". Repeat calls inside the debounce window do nothing,
     * including the "6" shortcut.
     */
    private static void toModuleDetailByClassId(String BigId,String smallClassId,String id,String valueInfoType,String key,String key_value,int roadType){
        if(checkQuickClick()){
            return;
        }
        String pageJumpKey = "";
        String pageJumpId = "";
        String pageJumpValues = "";
        String path = "";
        String value1 = "";
        // An empty BigId skips the table and leaves path empty, so no navigation happens below.
        if(!TextUtils.isEmpty(BigId)){
            switch (BigId){
                case "19"://资讯频道
                    pageJumpKey = "classificationId";
                    pageJumpId = "id";
                    // valueInfoType picks the detail screen, and unknown values fall back to the
                    // plain news detail route. "6" instead opens the all-news list, with key_value
                    // as the title, and returns at once.
                    if ("1".equals(valueInfoType)) {
                        path = "/com897/videoInfoDetailActivity";
                    } else if ("2".equals(valueInfoType)) {
                        path = "/com897/VoiceNewsInfoActivity";
                    } else if ("3".equals(valueInfoType)) {
                        path = "/com897/NewsDetailActivity";
                    } else if ("4".equals(valueInfoType)) {
                        path = "/com897/NewsDetailSlideActivity";
                    } else if ("6".equals(valueInfoType)) {
                        SkipAllZiXunActivity(key_value, smallClassId);
                        return;
                    } else {
                        path = "/com897/NewsDetailActivity";
                    }
                    break;
                case "6"://你问我答
                    path = "/com897/NeedYouDetailsActivity";
                    pageJumpKey = "classId";
                    pageJumpId = "domainId";
                    break;
                case "220"://电台
                    path = "/com897/HostListActivity";
                    // Sub class "220" or "221" picks the album or program screen and sets only the
                    // id extra name; any other sub class keeps the host list and sets no extra
                    // names.
                    if(!TextUtils.isEmpty(smallClassId)){
                        if("220".equals(smallClassId)){
                            path = "/com897/HostVoicePageActivity";
                            pageJumpId = "albumId";
                        } else if("221".equals(smallClassId)){
                            path = "/com897/VoicePlayActivity";
                            pageJumpId = "programId";
                        }
                    }
                    break;
                case "41"://路况播报
                    // roadType 0, which every overload without a roadType argument passes, opens
                    // the road list screen; any other value opens the details screen.
                    if (roadType == 0){
                        path = "/com897/RoadBobaoActivity";
                    } else {
                        path = "/com897/RoadConditionDetailsActivity";
                    }
                    pageJumpKey = "ClassificationId";
                    pageJumpId = "id";
                    break;
                case "30"://求助问答详情
                    path = "/com897/HelpYouAskDetailsActivity";
                    pageJumpKey = "classId";
                    pageJumpId = "domainId";
                    break;
                case "16"://帮你找 详情
                    path = "/com897/HelpYouFindDetailsActivity";
                    pageJumpKey = "classId";
                    pageJumpId = "domainId";
                    break;
                case "195":
                case "318"://网上车市
                    path = "/com897/ShopIndexActivity";
                    break;
                case "332":
                case "335":
                    path = "/com897/ShortVideoActivity";
                    pageJumpId = "domainId";
                    break;
                case "229"://电台
                    if(!TextUtils.isEmpty(smallClassId) && ("269".equalsIgnoreCase(smallClassId))){
                        //直播
                        path = "/com897/LiveBroadcastingActivity";
                        pageJumpId = "channelId";
                    } else {
                        path = "/com897/RadioActivity";
                    }
                    break;
                case "51"://网络直播
                    path = "/com897/LiveActivity";
                    pageJumpKey = "classificationId";
                    pageJumpId = "id";
                    break;
                case "224"://直播间
                    path = "/com897/HostLiveActivity";
                    pageJumpId = "programId";
                    break;
                case "185"://全部资讯界面
                    path = "/com897/AllZiXunHomeActivity";
                    break;
                case "179"://试驾
                    path = "/com897/AppointmentTrialCarActivity";
                    break;
                case "50"://全部有求必应
                    path = "/com897/LiveInteractionActivity";
                    pageJumpKey = "classId";
                    pageJumpId = "domainId";
                    break;
                case "184"://个人信息
                    path = "/com897/MyInfoActivity";
                    break;
                case "153":
                    pageJumpId = "goods_id";
                    path = "/com897/GoodsDetailActivity";
                    break;
                case "66"://朋友圈
                    path = "/com897/FriendCircleHomeActivity";
                    break;
                case "75"://行走的世界
                    path = "/com897/WalkWorldHomeActivity";
                    break;
                case "76"://上传爆料界面
                    pageJumpValues = "type";
                    value1 = "baoliao";
                    path = "/com897/UploadDiscloseActivity";
                    break;
                case "186":
                    path = "/com897/ReportRoadConditionActivity";
                    break;
                case "247":
                    path = "/com897/CommunityActivity";
                    break;
                case "10001":
                    pageJumpId = "manId";
                    path = "/com897/HostAllDynamicActivity";
                    break;
                case "26":
                    // Sub class "159" picks the moments screen instead of the activity details
                    // screen; both use classId and actionId.
                    path = "159".equals(smallClassId) ? "/com897/ActiveMomentsActivity" : "/com897/HuoDongDetailsActivity";
                    pageJumpKey = "classId";
                    pageJumpId = "actionId";
                    break;
                case "94":
                    pageJumpId = "deliciousFoodInfoId";
                    path = "/com897/MeiShiShuangXiaHomeActivity";
                    break;
                case "10002":
                    path = "/com897/HelpYouAskAllActivity";
                    break;
                // Any id not listed, including "337", maps to the main screen here, and "337" is
                // then handled separately below.
                default:
                    path = "/com897/MainActivity";
                    break;
            }
        }
        Log.e("wh","arouter path:--"+path);
        // "337" overrides whatever path was chosen and opens the main screen with the uniapp flag,
        // ignoring the ids.
        if("337".equals(BigId)){
            Log.e("wh","arouter path:--uniapp");
            ARouter.getInstance().build("/com897/MainActivity")
                    .withBoolean("uniapp",true)
                    .navigation();
            return;
        }

        // Without key, the pageJumpValues slot, which only "76" sets, carries value1; with key,
        // that slot becomes an extra named key with the literal value "value".
        if(TextUtils.isEmpty(key)){
            if(!TextUtils.isEmpty(path)){
                ARouter.getInstance().build(path)
                        .withString(pageJumpKey,smallClassId)
                        .withString(pageJumpId,id)
                        .withString(pageJumpValues,value1)
                        .navigation();
            }
        } else {
            if(!TextUtils.isEmpty(path)){
                ARouter.getInstance().build(path)
                        .withString(pageJumpKey,smallClassId)
                        .withString(pageJumpId,id)
                        .withString(key,"value")
                        .navigation();
            }
        }
    }

    /**
     * @functionDescribe   跳转到动态组件详情
     */
    public static void skipModuleDetail(String BigId,String smallClassId,String id, String valueInfoType){
        // In the skipModuleDetail overloads a trailing string goes into key_value, while the
        // toModuleDetail overloads put it into key; road type is 0 unless given.
        toModuleDetailByClassId(BigId,smallClassId,id,valueInfoType,"","",0);
    }

    public static void skipModuleDetail(String BigId,String smallClassId,String id, String valueInfoType,int roadType){
        toModuleDetailByClassId(BigId,smallClassId,id,valueInfoType,"","",roadType);
    }

    public static void skipModuleDetail(String BigId,String smallClassId,String id, String valueInfoType,String key){
        toModuleDetailByClassId(BigId,smallClassId,id,valueInfoType,"",key,0);
    }
    public static void toModuleDetail(String BigId,String smallClassId,String id, String valueInfoType,String key){
        toModuleDetailByClassId(BigId,smallClassId,id,valueInfoType,key,"",0);
    }

    public static void toModuleDetail(String BigId,String smallClassId,String id, String valueInfoType,String key,int roadType){
        toModuleDetailByClassId(BigId,smallClassId,id,valueInfoType,key,"",roadType);
    }
    /**
     * Wraps a fragment in a UTF-8 page where images fill the width and paragraphs have no margin.
     * When BaseApplication.isMournModel is set, GRAY_CSS_CONTENT joins the same style block so the
     * whole page renders gray. bigText is inserted as given.
     */
    public static String bigText2Html(String bigText) {
            return "<html>" +
                    "<head>" +
                    "<meta charset='utf-8' />" +
                    (BaseApplication.isMournModel ? "<style type=\"text/css\"> img {width:100%;height:auto;}p{margin:0 auto}" + GRAY_CSS_CONTENT + "</style>" : "<style type=\"text/css\"> img {width:100%;height:auto;}p{margin:0 auto}</style>") +
                    "</head>" +
                    "<body> " +
                    bigText +
                    "</body>" +
                    "</html>";
    }

    /**
     * Wraps a fragment in a div on a page with a fixed, non-zoomable device-width viewport, caps
     * every element at 100% width and removes paragraph margins.
     */
    public static String initHtml(String bigText) {
        String html = "<html>\n" +
                "<head>\n" +
                "   <meta charset='utf-8' />\n" +
                "   <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\" />\n" +
                "                <style>*{max-width:100% !important}</style>\n"+
                "                <style>p{margin: 0;}</style>\n"+
                "</head>\n" +
                "<body>\n" +
                "<div>"+bigText+"</div>" +
                "</body>\n" +
                "</html>";
        return html;
    }

    /**
     * Jsoup parses the input as a whole document, adding html, head and body around a fragment.
     * Each img then gets width=100% and height=auto attributes, and the whole serialized document
     * is returned, not just the fragment.
     */
    public static String getHtmlFormatNewContent(String formatNewContent){
        Document document = Jsoup.parse(formatNewContent);
        Elements elements = document.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
       return document.toString();
    }

    /**
     * 按大分类id跳转到对应模块的主页
     * @param BigId  大分类id
     */
    public static void skipModuleMain(String BigId){
        // Maps a big class id to a module home route with no extras and no click debounce; an
        // empty id opens the same screen as "6".
        String path = "";
        if(TextUtils.isEmpty(BigId)){
            path = "/com897/NeedYouLookAllActivity";
        } else {
            switch (BigId){
            case "0":
                path = "/com897/ShopWebActivity";
                break;
            case "19"://资讯频道
            case "185"://全部资讯界面
                path = "/com897/AllZiXunHomeActivity";
                break;
            case "6"://你问我答
                path = "/com897/NeedYouLookAllActivity";
                break;
            case "26":
                path = "/com897/DianTaiActiveHomeActivity";
                break;
            case "51"://网络直播
                path = "/com897/LiveActivity";
                break;
            case "50"://全部有求必应
                // "50" leaves path empty, so the final check opens nothing.
                path = "";
                break;
            case "16"://帮你找 列表
                path = "/com897/HelpYouFindListActivity";
                break;
            case "30":
                path = "/com897/HelpYouAskAllActivity";
                break;
            case "76":
                path = "/com897/BaoLiaoHomeActivity";
                break;
            case "75"://行走的世界
                path = "/com897/WalkWorldHomeActivity";
                break;
            case "66"://朋友圈
                path = "/com897/FriendCircleHomeActivity";
                break;
            case "41"://路况播报
                path = "/com897/RoadBobaoActivity";
                break;
            case "94"://美食主页
                path = "/com897/MeiShiShuangXiaHomeActivity";
                break;
            case "153"://商城中心
                path = "/com897/ShopIndexActivity";
                break;
            case "179"://试驾
                path = "/com897/AppointmentTrialCarActivity";
                break;
            case "229"://电台
                path = "/com897/RadioActivity";
                break;
            case "184"://个人信息
                path = "/com897/MyInfoActivity";
                break;
            case "247"://文化社区
                path = "/com897/CommunityActivity";
                break;
            case "186":
                path = "/com897/ReportRoadConditionActivity";
                break;
            case "220":
                path = "/com897/HostListActivity";
                break;
            case "335":
            case "332":
                path = "/com897/ShortVideoActivity";
                break;
            // Unknown ids, including "337", fall to the main screen here, and "337" is then
            // redirected below with the uniapp flag.
            default:

                path = "/com897/MainActivity";
                break;
            }
        }

        if("337".equals(BigId)){
            ARouter.getInstance().build("/com897/MainActivity")
                    .withBoolean("uniapp",true)
                    .navigation();
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance().build(path)
                    .navigation();
        }
    }
    /**
     * Compares className exactly with the component class names of at most 30 running services
     * reported by ActivityManager; an empty name or an empty list gives false.
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        if (TextUtils.isEmpty(className) || "".equals(className)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(30);

        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Grayscale rules written for several browser prefixes and older filter syntaxes; bigText2Html
     * adds them to its style element in mourning mode.
     */
    private static final String GRAY_CSS_CONTENT = "html{\n" +
            "                filter: grayscale(100%);\n" +
            "                -webkit-filter: grayscale(100%);\n" +
            "                -moz-filter: grayscale(100%);\n" +
            "                -ms-filter: grayscale(100%);\n" +
            "                -o-filter: grayscale(100%);\n" +
            "                filter: url(\"data:image/svg+xml;utf8,#grayscale\");\n" +
            "                filter: progid:DXImageTransform.Microsoft.BasicImage(grayscale=1);\n" +
            "                filter: gray;\n" +
            "                -webkit-filter: grayscale(1);\n" +
            "            }";

    /**获取变灰的画笔*/
    public static ColorMatrixColorFilter getGrayMatrixColorFilter()
    {
        // Saturation 0 makes the matrix map each color to its luminance, so whatever draws with
        // this filter comes out in grayscale.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        return new ColorMatrixColorFilter(cm);
    }


}
