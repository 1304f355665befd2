/*
 * Registers the route table for the "com897" group. A single loadInto call fills a caller-supplied
 * map that links route path strings to RouteMeta descriptors, and each descriptor names an
 * Activity class to start. The app module's root class maps this group name to this class, and the
 * ARouter library creates it and calls loadInto when a path in that group is first resolved.
 * Callers navigate only by the key strings, so those keys are what screens depend on. The target
 * classes behind the keys can be swapped here without touching any caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskAllActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouAskDetailsActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouFindDetailsActivity;
import com.galmedex.tr897.activity.community.activity.HelpYouFindListActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouLookAllActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostAllDynamicActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostListActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostMainPageActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePageActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePayActivity;
import com.galmedex.tr897.activity.friendcircle.activity.MomentsActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.klive.activity.HostLiveActivity;
import com.galmedex.tr897.activity.klive.activity.LiveActivity;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.activity.klive.activity.ShortVideoActivity;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.main.AppointmentTrialCarActivity;
import com.galmedex.tr897.activity.main.CommunityActivity;
import com.galmedex.tr897.activity.main.RadioActivity;
import com.galmedex.tr897.activity.mainindex.activity.AllZiXunHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.CateExplorerHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailSlideActivity;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadBroadcastActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadConditions5kmActivity;
import com.galmedex.tr897.activity.mainindex.activity.VideoNewsListActivity;
import com.galmedex.tr897.activity.mainindex.activity.VoiceNewsInfoActivity;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.activity.mainindex.activity.WalkWorldHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.active.ActiveMomentsActivity;
import com.galmedex.tr897.activity.myinfo.MyInfoActivity;
import com.galmedex.tr897.activity.setting.SetPasswordActivity;
import com.galmedex.tr897.activity.webview.ShopWebActivity;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.HaimiMallActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.live.LiveBroadcastingActivity;

import java.util.Map;

/**
 * Holds no state of its own. Every call of loadInto writes the same fixed set of entries, so
 * calling it again on the same map replaces each key with a new descriptor holding the same values
 * instead of adding duplicates.
 */
public class ARouter$$Group$$com897 implements IRouteGroup {
    /**
     * Changes the given map in place and returns nothing. The map must be non-null and writable,
     * or the first put throws. Entries are keyed by the exact string a caller hands to the router,
     * and key lookup uses String.equals, which is case-sensitive. So "/com897/MainActivity" finds
     * its entry here, while "/com897/mainactivity" does not, even though the lowercase form is
     * what each RouteMeta stores as its own path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteMeta.build takes, in order: the route type, the Activity class to start, the route
        // path, the group name, a parameter-type map, a priority and an extra int. Every entry in
        // this method passes ACTIVITY, the group "com897", null for the parameter-type map,
        // priority -1 and Integer.MIN_VALUE as extra. The entries therefore differ only in key,
        // class and path, and each one keeps the group equal to the path's first segment, as
        // "/com897/..." pairs with "com897".
        atlas.put("/com897/ActiveMomentsActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveMomentsActivity.class, "/com897/activemomentsactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/AllZiXunHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AllZiXunHomeActivity.class, "/com897/allzixunhomeactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/AppointmentTrialCarActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentTrialCarActivity.class, "/com897/appointmenttrialcaractivity", "com897", null, -1, Integer.MIN_VALUE));
        // The key and the target class differ here: "/com897/BaoLiaoHomeActivity" opens
        // DiscloseActivity, and the next entry opens DiscloseDetailActivity. Several later entries
        // alias in the same way, so a key alone does not tell which screen class starts.
        atlas.put("/com897/BaoLiaoHomeActivity", RouteMeta.build(RouteType.ACTIVITY, DiscloseActivity.class, "/com897/baoliaohomeactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/BaoliaoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DiscloseDetailActivity.class, "/com897/baoliaodetailactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/CommunityActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/com897/communityactivity", "com897", null, -1, Integer.MIN_VALUE));
        // The FriendCircleHomeActivity key resolves to MomentsActivity, not to a class of that
        // name.
        atlas.put("/com897/FriendCircleHomeActivity", RouteMeta.build(RouteType.ACTIVITY, MomentsActivity.class, "/com897/friendcirclehomeactivity", "com897", null, -1, Integer.MIN_VALUE));
        // This class and the ShopIndexActivity entry further down are the only destinations taken
        // from the haimimall package. Every other class comes from the activity or live packages.
        atlas.put("/com897/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/com897/goodsdetailactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HelpYouAskAllActivity", RouteMeta.build(RouteType.ACTIVITY, HelpYouAskAllActivity.class, "/com897/helpyouaskallactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HelpYouAskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, HelpYouAskDetailsActivity.class, "/com897/helpyouaskdetailsactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HelpYouFindDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, HelpYouFindDetailsActivity.class, "/com897/helpyoufinddetailsactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HelpYouFindListActivity", RouteMeta.build(RouteType.ACTIVITY, HelpYouFindListActivity.class, "/com897/helpyoufindlistactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HostAllDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, HostAllDynamicActivity.class, "/com897/hostalldynamicactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HostListActivity", RouteMeta.build(RouteType.ACTIVITY, HostListActivity.class, "/com897/hostlistactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HostMainPageActivity", RouteMeta.build(RouteType.ACTIVITY, HostMainPageActivity.class, "/com897/hostmainpageactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HostVoicePageActivity", RouteMeta.build(RouteType.ACTIVITY, HostVoicePageActivity.class, "/com897/hostvoicepageactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/HostVoicePayActivity", RouteMeta.build(RouteType.ACTIVITY, HostVoicePayActivity.class, "/com897/hostvoicepayactivity", "com897", null, -1, Integer.MIN_VALUE));
        // Insertion order has no effect on lookup, so the entries need not stay sorted, as this
        // one after HostVoicePayActivity shows. A second put with a key already present would
        // replace the earlier descriptor without any warning.
        atlas.put("/com897/HostLiveActivity", RouteMeta.build(RouteType.ACTIVITY, HostLiveActivity.class, "/com897/hostliveactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/LiveActivity", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/com897/liveactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/LiveBroadcastingActivity", RouteMeta.build(RouteType.ACTIVITY, LiveBroadcastingActivity.class, "/com897/livebroadcastingactivity", "com897", null, -1, Integer.MIN_VALUE));
        // LiveInteractionActivity is only a key; its destination is LiveVideoActivity.
        atlas.put("/com897/LiveInteractionActivity", RouteMeta.build(RouteType.ACTIVITY, LiveVideoActivity.class, "/com897/liveinteractionactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/com897/loadingactivity", "com897", null, -1, Integer.MIN_VALUE));
        // The key "/com897/LogoutActivity" resolves to LoginActivity. Changing this key string
        // breaks every caller that navigates by it, while changing only the destination class
        // keeps those callers working.
        atlas.put("/com897/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/com897/logoutactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/com897/mainactivity", "com897", null, -1, Integer.MIN_VALUE));
        // The MeiShiShuangXiaHomeActivity key resolves to CateExplorerHomeActivity.
        atlas.put("/com897/MeiShiShuangXiaHomeActivity", RouteMeta.build(RouteType.ACTIVITY, CateExplorerHomeActivity.class, "/com897/meishishuangxiahomeactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/MyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyInfoActivity.class, "/com897/myinfoactivity", "com897", null, -1, Integer.MIN_VALUE));
        // Callers must match the capitalisation "NEwThingsDetailsActivity" exactly, because lookup
        // is case-sensitive. The stored path is the lowercase "/com897/newthingsdetailsactivity".
        atlas.put("/com897/NEwThingsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewThingsDetailsActivity.class, "/com897/newthingsdetailsactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/NeedYouDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NeedYouDetailsActivity.class, "/com897/needyoudetailsactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/NeedYouLookAllActivity", RouteMeta.build(RouteType.ACTIVITY, NeedYouLookAllActivity.class, "/com897/needyoulookallactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/com897/newsdetailactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/NewsDetailSlideActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailSlideActivity.class, "/com897/newsdetailslideactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/RadioActivity", RouteMeta.build(RouteType.ACTIVITY, RadioActivity.class, "/com897/radioactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/RadioLiveActivity", RouteMeta.build(RouteType.ACTIVITY, RadioLiveActivity.class, "/com897/radioliveactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/ReportRoadConditionActivity", RouteMeta.build(RouteType.ACTIVITY, ReportRoadConditionActivity.class, "/com897/reportroadconditionactivity", "com897", null, -1, Integer.MIN_VALUE));
        // Both road entries are aliases: RoadBobaoActivity opens RoadBroadcastActivity, and
        // RoadConditionDetailsActivity on the next line opens RoadConditions5kmActivity.
        atlas.put("/com897/RoadBobaoActivity", RouteMeta.build(RouteType.ACTIVITY, RoadBroadcastActivity.class, "/com897/roadbobaoactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/RoadConditionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RoadConditions5kmActivity.class, "/com897/roadconditiondetailsactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/SetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/com897/setpasswordactivity", "com897", null, -1, Integer.MIN_VALUE));
        // The mall centre the legacy router opens (skipModuleMain "153", module detail "195"/"318").
        atlas.put("/com897/ShopIndexActivity", RouteMeta.build(RouteType.ACTIVITY, HaimiMallActivity.class, "/com897/shopindexactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/ShopWebActivity", RouteMeta.build(RouteType.ACTIVITY, ShopWebActivity.class, "/com897/shopwebactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/ShortVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity.class, "/com897/shortvideoactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/UploadDiscloseActivity", RouteMeta.build(RouteType.ACTIVITY, UploadDiscloseActivity.class, "/com897/uploaddiscloseactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/VoiceNewsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceNewsInfoActivity.class, "/com897/voicenewsinfoactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/VoicePlayActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePlayActivity.class, "/com897/voiceplayactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/WalkWorldHomeActivity", RouteMeta.build(RouteType.ACTIVITY, WalkWorldHomeActivity.class, "/com897/walkworldhomeactivity", "com897", null, -1, Integer.MIN_VALUE));
        atlas.put("/com897/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/com897/webactivity", "com897", null, -1, Integer.MIN_VALUE));
        // This is the only key whose name after the group starts with a lowercase letter. It
        // resolves to VideoNewsListActivity, and callers must use
        // "/com897/videoInfoDetailActivity" with exactly this casing to reach it.
        atlas.put("/com897/videoInfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoNewsListActivity.class, "/com897/videoinfodetailactivity", "com897", null, -1, Integer.MIN_VALUE));
    }
}
