/*
 * Turns an RHJumpBean into an Activity launch, and the routing methods all end in rhCardJump:
 * taskJump builds a bean from a points task, and rhMainJump forwards the types MainActivity does
 * not handle itself. rhCardJump drops empty beans and hands main-page types to MainActivity. It
 * then switches on jumpType, and openContent switches on newsType for the types that match no
 * case. Every launch goes through start, which adds FLAG_ACTIVITY_NEW_TASK when the Context is not
 * an Activity, so the router also works from a Service or the Application context.
 */
package com.galmedex.tr897.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.baoliao.activity.DiscloseDetailActivity;
import com.galmedex.tr897.activity.friendcircle.activity.HostVoicePageActivity;
import com.galmedex.tr897.activity.friendcircle.activity.NewThingsDetailsActivity;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.activity.mainindex.activity.AllZiXunHomeActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailSlideActivity;
import com.galmedex.tr897.activity.mainindex.activity.RoadConditions5kmActivity;
import com.galmedex.tr897.activity.mainindex.activity.SpecialSubjectActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.live.LiveBroadcastingActivity;
import com.galmedex.tr897.net.model.JiFenTaskBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * The router of cards, adverts, pushes, deep links and tasks: opens the screen an RHJumpBean names.
 * <ul>
 * <li>none, "null" or no jump type: nothing;</li>
 * <li>the main-page types (the uni-app mall and the tabs): MainActivity.jumpTo;</li>
 * <li>radioChannel: the radio channel jumpId, playing otherId; channelRadio: the radio room
 * jumpId; roadDetail: the road condition jumpId; album: the album jumpId; friendCircleDetail: the
 * moment jumpId; tipOffDetail: the disclosure jumpId;</li>
 * <li>h5, 149 or a jump type starting with http: the link (h5Url, else jumpId) in WebActivity;
 * another scheme such as weixin:// or kuaishou://: the link in the app that handles it;</li>
 * <li>any other type: the content jumpId by its newsType, as the news lists open it.</li>
 * </ul>
 */
public class IntentUtil {

    /**
     * The app id passed to WXAPIFactory.createWXAPI when a mini program is launched.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The jump types MainActivity.jumpTo handles.
     */
    private static final List<String> MAIN_JUMP_TYPES = Arrays.asList("appApplet", "lifeShop", "lifeGoods",
            "lifeStoreLive", "commentDetail", "roadModule", "communityModule", "radioModule", "albumModule", "indexNews");

    /**
     * Called by MainActivity.jumpTo: true for the types it handles itself; any other bean is routed
     * here and false is returned.
     */
    public static boolean rhMainJump(Activity activity, RHJumpBean bean) {
        // A null bean is not a main type, so it falls through to rhCardJump, which returns at once
        // for it.
        if (bean != null && MAIN_JUMP_TYPES.contains(bean.jumpType)) {
            return true;
        }
        // Every bean not in the list, including null, is routed in full here, and the false result
        // tells the caller it was handled elsewhere.
        rhCardJump(activity, bean);
        return false;
    }

    public static void rhCardJump(Context context, RHJumpBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.jumpType) || "none".equals(bean.jumpType) || "null".equals(bean.jumpType)) {
            return;
        }
        String type = bean.jumpType;
        if (MAIN_JUMP_TYPES.contains(type)) {
            // Inside MainActivity the bean is handled in place. From anywhere else it travels as
            // the "bean" extra, and CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and
            // closes the screens above it instead of stacking a new copy.
            if (context instanceof MainActivity) {
                ((MainActivity) context).jumpTo(bean);
            } else {
                // A running MainActivity gets the bean in onNewIntent, a new one in onCreate.
                start(context, new Intent(context, MainActivity.class).putExtra("bean", bean)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
            return;
        }
        String link = TextUtils.isEmpty(bean.h5Url) ? bean.jumpId : bean.h5Url;
        switch (type) {
            case "radioChannel":
                // jumpId selects the channel and otherId what to play in it; either may be null
                // and is then put as a null extra.
                start(context, new Intent(context, RadioLiveActivity.class).putExtra("id", bean.jumpId)
                        .putExtra("otherId", bean.otherId).putExtra("title", bean.title));
                break;
            case "channelRadio":
                LiveBroadcastingActivity.show(context, bean.jumpId);
                break;
            case "roadDetail":
                RoadConditions5kmActivity.show(context, bean.jumpId);
                break;
            case "album":
                start(context, new Intent(context, HostVoicePageActivity.class).putExtra("albumId", bean.jumpId)
                        .putExtra("albumTitle", bean.title));
                break;
            case "friendCircleDetail":
                start(context, new Intent(context, NewThingsDetailsActivity.class).putExtra("momentsId", bean.jumpId));
                break;
            case "tipOffDetail":
                start(context, new Intent(context, DiscloseDetailActivity.class).putExtra("momentsId", bean.jumpId));
                break;
            case "h5":
            // The type "149" is routed exactly like "h5".
            case "149":
                openWeb(context, link, bean.title);
                break;
            default:
                if (type.startsWith("http")) {
                    openWeb(context, link, bean.title);
                } else if (type.contains("://")) {
                    openOutside(context, link);
                } else {
                    // Plain words that match no case end up here and are resolved by newsType.
                    openContent(context, bean);
                }
        }
    }

    /**
     * Content by its newsType, with the screens of the news lists.
     */
    private static void openContent(Context context, RHJumpBean bean) {
        // Without a newsType the bean is dropped; an unknown newsType also falls out of the switch
        // with no launch.
        if (bean.newsType == null) return;
        switch (bean.newsType) {
            case "news":
            case "audio":
            case "video":
                // news, audio and video share one detail screen, keyed by the "id" extra.
                start(context, new Intent(context, NewsDetailActivity.class).putExtra("id", bean.jumpId));
                break;
            case "picture":
                start(context, new Intent(context, NewsDetailSlideActivity.class).putExtra("id", bean.jumpId));
                break;
            case "link":
                // Unlike the h5 case, this uses h5Url only and never jumpId, so an empty h5Url
                // opens nothing because openWeb returns.
                openWeb(context, bean.h5Url, bean.title);
                break;
            case "special":
                start(context, new Intent(context, SpecialSubjectActivity.class).putExtra("id", bean.jumpId));
                break;
            case "liveRoom":
                showPwdLive(context, bean.password, bean.jumpId);
                break;
            case "newsClassified":
                start(context, new Intent(context, AllZiXunHomeActivity.class).putExtra("id", bean.jumpId)
                        .putExtra("title", bean.title));
                break;
        }
    }

    /**
     * Opens the live room; a room with a password asks for it first.
     */
    public static void showPwdLive(Context context, String password, String id) {
        // TextUtils.isEmpty treats null and "" alike, so both open the room with no prompt.
        if (TextUtils.isEmpty(password)) {
            start(context, new Intent(context, LiveVideoActivity.class).putExtra("domainId", id));
            return;
        }
        EditText input = new EditText(context);
        // Masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle("请输入直播间密码")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The entry is trimmed and then compared exactly and case-sensitively. A wrong
                    // entry only shows a toast, and the dialog closes as the positive button
                    // always does.
                    if (password.equals(input.getText().toString().trim())) {
                        start(context, new Intent(context, LiveVideoActivity.class).putExtra("domainId", id));
                    } else {
                        Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /**
     * A points task: its jumpType with the target domainId; jumpTypeName holds an h5 task's link.
     */
    public static void taskJump(Activity activity, JiFenTaskBean task) {
        // The task's fields then overwrite the target, link and title, so whatever getJumpBean put
        // in those three is replaced.
        RHJumpBean bean = RHJumpBean.getJumpBean(task.jumpType);
        bean.jumpId = task.domainId;
        // Storing jumpTypeName as h5Url makes rhCardJump open it for an h5 task, since link
        // prefers a non-empty h5Url over domainId.
        bean.h5Url = task.jumpTypeName;
        bean.title = task.taskTitle;
        rhCardJump(activity, bean);
    }

    /**
     * The query of a deep link (the part after "?"), already decoded, as a JSON object of its
     * parameters: "//open?jumpType=h5&h5Url=x" gives {"jumpType":"h5","h5Url":"x"}.
     */
    public static String parseURLParam(String url) {
        JSONObject json = new JSONObject();
        if (url == null) return json.toString();
        // With no "?", indexOf gives -1 and the whole string is read as the query, so "a=1&b=2"
        // gives {"a":"1","b":"2"}.
        String query = url.substring(url.indexOf('?') + 1);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Skips pairs with no "=" or with an empty key, such as "flag" or "=x". A value may be
            // empty, so "k=" gives {"k":""}.
            if (eq <= 0) continue;
            try {
                // Only the first "=" splits, so "u=a=b" keeps "a=b" as the value; with a repeated
                // key, put overwrites and the last value stays.
                json.put(pair.substring(0, eq), pair.substring(eq + 1));
            } catch (JSONException ignored) {
                // a key is never null here
            }
        }
        // Returns the JSON text rather than the object; a null url gives "{}".
        return json.toString();
    }

    public static void goMarket(Context context, String packageName) {
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param userName the mini program's original id
     * @param path     page to open, empty for its home page
     */
    public static void toWeixinMini(Context context, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always the released mini program build, never a trial or development one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // A new API object is created with WX_APP_ID on each call.
        WXAPIFactory.createWXAPI(context, WX_APP_ID).sendReq(req);
    }

    private static void openWeb(Context context, String url, String title) {
        // A null or empty url opens nothing, so callers can pass h5Url without checking it.
        if (TextUtils.isEmpty(url)) return;
        // The page title travels under the "name" extra.
        start(context, new Intent(context, WebActivity.class).putExtra("url", url).putExtra("name", title));
    }

    private static void openOutside(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            // Any app registered for the link's scheme may take it; when there is none, a toast is
            // shown instead of a crash.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装相应的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an Activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK, or the
        // framework throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
