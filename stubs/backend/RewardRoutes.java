// Part of the stand-in for the app's HTTP backend (see BackendServer): points (sign-in, tasks, the
// log), red-packet activities and their draws, prizes, the red-packet wallet and Alipay binding,
// vote activities and live votes, sign-ups for activities.
package backend;

import static backend.BackendServer.OKGO;
import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RewardRoutes {

    static final String POINTS = "points", CASH = "cash", PRIZES = "prizeUsers", DRAWS = "draws", VOTES = "votes",
            LIVE_VOTES = "liveVotes";
    private static final int SIGN_POINTS = 5;
    private static final SecureRandom RANDOM = new SecureRandom();

    private RewardRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        Map<String, String> salts = new HashMap<>();

        // Points
        server.on(RETROFIT, "appIntegral/setSign", c -> {
            JsonObject user = c.user();
            if (signedOn(store, user, LocalDate.now())) {
                throw new BackendServer.Fail("500", "今天已经签到过了");
            }
            addPoints(c, user, SIGN_POINTS, 1, "每日签到");
            c.integralMessage = "签到成功，积分+" + SIGN_POINTS;
            return null;
        });
        server.on(RETROFIT, "appIntegral/myIntegral", c -> {
            JsonObject user = c.user();
            LocalDate day = signedOn(store, user, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
            int streak = 0;
            for (; signedOn(store, user, day); day = day.minusDays(1)) {
                streak++;
            }
            long earned = 0, signed = 0;
            for (JsonObject entry : mine(store, POINTS, user)) {
                long value = points(entry);
                earned += Math.max(0, value);
                signed += Store.is(entry, "kind", 1) ? value : 0;
            }
            boolean today = signedOn(store, user, LocalDate.now());
            JsonArray classes = new JsonArray();
            for (JsonObject taskClass : store.all("taskClasses")) {
                JsonObject view = taskClass.deepCopy();
                for (JsonElement task : view.getAsJsonArray("taskList")) {
                    boolean done = Store.is(task.getAsJsonObject(), "taskType", 0) && today;
                    task.getAsJsonObject().addProperty("completeFlag", done ? 1 : 0);
                    task.getAsJsonObject().addProperty("completeCount", done ? 1 : 0);
                }
                classes.add(view);
            }
            return obj("continueSignCount", streak, "signFlag", today ? 1 : 0, "totalPoint", earned, "balancePoint", balance(store, user),
                    "signTotalPoint", signed, "classList", classes);
        });
        server.on(RETROFIT, "appIntegral/integralDetailList", c -> c.page(c.mine(POINTS)));

        // Red packets
        server.on(OKGO, "appRedPacketActivity/getNowRedPacketActivity", c -> {
            JsonObject now = store.first("redPackets", RewardRoutes::open);
            if (now == null) {
                return obj("domain", null, "flag", "0");
            }
            JsonObject domain = now.deepCopy();
            domain.remove("password");
            domain.remove("prizes");
            domain.addProperty("flag", 1);
            // Beside the domain, the older popup reads id, flag and its own type: 1 a password packet, 0 a plain one.
            return obj("domain", domain, "id", Store.text(domain, "id"), "flag", "1", "type", legacyType(domain));
        });
        server.on(RETROFIT, "appRedPacketActivity/getDetail", c -> obj("domain", packet(store.need("redPackets", c.p("id")))));
        server.on(OKGO, "appRedPacketActivity/detail", c -> {
            JsonObject packet = packet(store.need("redPackets", c.p("id")));
            return obj("topImgUrl", packet.get("topImgUrl"), "bigImgUrl", packet.get("bigImgUrl"), "sponsorName", packet.get("sponsorName"),
                    "data", obj("state", packet.get("state"), "type", legacyType(packet), "totalAmount", packet.get("totalAmount"),
                            "startTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                                    .format(Instant.ofEpochMilli(Store.number(packet, "startTime")).atZone(ZoneId.systemDefault()))));
        });
        server.on(RETROFIT, "appRedPacketActivity/getSalt", c -> {
            JsonObject user = c.user();
            String salt = Long.toHexString(RANDOM.nextLong());
            salts.put(user.get("id").getAsString() + "/" + c.p("redPacketActivityId"), salt);
            return obj("apiSalt", salt);
        });
        // One draw per user and activity. The helper layer first asks for a salt; the OkGo layer
        // sends none.
        server.on(OKGO, "appRedPacketActivity/lottery", c -> {
            JsonObject user = c.user();
            JsonObject packet = store.need("redPackets", c.p("redPacketActivityId"));
            String key = user.get("id").getAsString() + "/" + packet.get("id").getAsString();
            if (c.params.containsKey("apiSalt") && !c.p("apiSalt").equals(salts.remove(key))) {
                throw new BackendServer.Fail("500", "请求已失效，请重试");
            }
            if (!open(packet)) {
                return obj("flag", 0, "message", "活动已结束", "type", -1);
            }
            if (Store.is(packet, "type", 0) && !Store.is(packet, "password", c.p("password"))) {
                return obj("flag", 0, "message", "口令错误", "type", -1);
            }
            if (store.first(DRAWS, d -> Store.is(d, "userId", user.get("id")) && Store.is(d, "redPacketActivityId", packet.get("id"))) != null) {
                return obj("flag", 0, "message", "您已参与过本次活动", "type", -1);
            }
            JsonObject prize = RANDOM.nextInt(100) < Store.number(packet, "probability") ? prizeLeft(packet) : null;
            store.add(DRAWS, obj("userId", user.get("id"), "redPacketActivityId", packet.get("id"), "won", prize != null));
            if (prize == null) {
                return obj("flag", 0, "message", "很遗憾，没有抽中", "type", -1);
            }
            award(c, user, packet, prize);
            JsonObject domain = obj("amount", Store.text(prize, "amount"), "goodsName", Store.text(prize, "goodsName"),
                    "goodsId", Store.text(prize, "goodsId"), "prizeType", prize.get("prizeType"), "promptImg", Store.text(packet, "redImg"),
                    "code", "200", "msg", "");
            String name = Store.is(prize, "prizeType", 2) ? Store.text(prize, "goodsName") : Store.text(prize, "amount");
            return obj("flag", 1, "message", name, "type", prize.get("prizeType"), "domain", domain);
        });
        server.on(RETROFIT, "appPrizeUser/v3/getAppPrizeUserInfoList", c -> c.page(c.mine(PRIZES)));
        server.on(RETROFIT, "appPrizeUser/usePrizeUser", c -> usePrize(c, c.p("prizeUserId")));
        // The same prizes in the older awards screen's shape.
        server.on(OKGO, "appPrizeCustomer/getAppPrizeCustomerInfoList", c -> {
            JsonObject page = c.page(c.mine(PRIZES));
            JsonArray list = new JsonArray();
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            for (JsonElement element : page.getAsJsonArray("mapList")) {
                JsonObject prize = element.getAsJsonObject();
                list.add(obj("id", prize.get("id"), "prizeId", prize.get("prizeId"), "prizeName", Store.text(prize, "prizeName"),
                        "imgUrl", Store.text(prize, "prizeImage"), "des", Store.text(prize, "des"), "prizeStatus", Store.text(prize, "prizeStatus"),
                        "endTime", format.format(Instant.ofEpochMilli(Store.number(prize, "endTime")).atZone(ZoneId.systemDefault()))));
            }
            return obj("list", list, "totalPage", page.get("totalPage"));
        });
        server.on(OKGO, "appPrizeCustomer/usePrizeCustomer", c -> usePrize(c, c.p("id")));
        server.on(OKGO, "appPrizeCustomer/getPrizeInfo", c -> {
            JsonObject prize = store.first(PRIZES, p -> Store.is(p, "userId", c.user().get("id")) && Store.is(p, "prizeId", c.p("prizeId")));
            if (prize == null) {
                throw new BackendServer.Fail("500", "内容不存在或已删除");
            }
            return prize;
        });

        // Wallet
        server.on(RETROFIT, "appPay/getMyRedPacketInfo", c -> {
            JsonObject user = c.user();
            long in = 0, out = 0;
            for (JsonObject entry : mine(store, CASH, user)) {
                long cents = cents(entry);
                if (cents > 0) {
                    in += cents;
                } else {
                    out -= cents;
                }
            }
            JsonObject page = "1".equals(c.p("detailListFlag")) ? c.page(c.mine(CASH)) : new JsonObject();
            page.add("domain", obj("id", user.get("id"), "userId", user.get("id"), "allAmount", yuan(in), "extractAmount", yuan(out),
                    "nowAmount", yuan(in - out), "boundAliPay", Store.text(user, "alipay").isEmpty() ? 0 : 1,
                    "createTime", user.get("createTime")));
            return page;
        });
        server.on(RETROFIT, "appPay/bindPayInfo", c -> {
            JsonObject user = c.user();
            user.addProperty("alipay", Accounts.base64(c.p("payId")));
            user.addProperty("realName", Accounts.base64(c.p("realName")));
            user.addProperty("aliName", Accounts.base64(c.p("realName")));
            return null;
        });
        server.on(RETROFIT, "appPay/unbindPayInfo", c -> {
            JsonObject user = c.user();
            if (!Store.is(user, "alipay", Accounts.base64(c.p("payId")))) {
                throw new BackendServer.Fail("500", "未绑定该账号");
            }
            user.addProperty("alipay", "");
            user.addProperty("aliName", "");
            return null;
        });
        // A withdrawal to the bound Alipay account, confirmed by SMS code; it is recorded as asked for.
        server.on(RETROFIT, "appPay/withdrawal", c -> {
            JsonObject user = c.user();
            if (Store.text(user, "alipay").isEmpty()) {
                throw new BackendServer.Fail("500", "请先绑定支付宝");
            }
            String phone = Accounts.base64(c.p("phone"));
            if (!Store.is(user, "phone", phone)) {
                throw new BackendServer.Fail("500", "手机号与当前账号不符");
            }
            server.accounts.checkCode(phone, c.p("code"));
            long cents = Math.round(c.decimal("amount") * 100);
            long left = 0;
            for (JsonObject entry : mine(store, CASH, user)) {
                left += cents(entry);
            }
            if (cents <= 0 || cents > left) {
                throw new BackendServer.Fail("500", "可提现金额不足");
            }
            store.add(CASH, obj("userId", user.get("id"), "type", 2, "amount", yuan(cents), "alipayId", Store.text(user, "alipay"),
                    "realName", Store.text(user, "realName"), "myRedPacketId", c.num("myRedPacketId", 0), "remark", "提现"));
            return null;
        });

        // Vote activities
        server.on(RETROFIT, "appVoteActivity/getVoteActivityDetail", c -> {
            JsonObject activity = store.need("voteActivities", c.p("activityId"));
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject work : store.where("contestants", w -> Store.is(w, "appVoteActivityId", activity.get("id")))) {
                works.add(work(c, work));
            }
            // The hot tab's type lists the works by votes; any other type, newest first.
            if (c.p("type").equals(Store.text(activity, "hotTabType"))) {
                works.sort(Comparator.comparingLong((JsonObject w) -> Store.number(w, "voteTotal")).reversed());
            }
            JsonObject domain = activity.deepCopy();
            long total = works.stream().mapToLong(w -> Store.number(w, "voteTotal")).sum();
            domain.addProperty("voteTotal", total);
            domain.addProperty("isMyAdd", works.stream().anyMatch(w -> Store.is(w, "userId", c.uid())) ? 1 : 0);
            List<JsonObject> ads = store.where(ContentRoutes.ADS, ad -> Store.is(ad, "advertCode", "vote"));
            Object list = c.p("page").isEmpty() ? works : c.page(works).get("mapList");
            return obj("domain", domain, "newList", list, "advertList", obj("one", ads, "two", new JsonArray()));
        });
        server.on(RETROFIT, "appVoteActivity/addContestant", c -> {
            JsonObject user = c.user();
            JsonObject activity = store.need("voteActivities", c.p("activityId"));
            store.add("contestants", obj("appVoteActivityId", activity.get("id"), "appVoteActivityTitle", Store.text(activity, "title"),
                    "title", "", "userId", user.get("id"), "userName", Store.text(user, "nickname"), "headPic", Store.text(user, "headPic"),
                    "content", c.p("content"), "mediaType", c.num("mediaType", 0), "picUrl", c.p("picUrl"), "audioUrl", c.p("audioUrl"),
                    "audioLength", c.num("audioLength", 0), "videoUrl", c.p("videoUrl"), "voteTotal", 0, "flag", 1));
            return null;
        });
        server.on(RETROFIT, "appVoteActivity/getMyContestantList", c -> {
            JsonObject user = c.user();
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject work : store.where("contestants", w -> Store.is(w, "appVoteActivityId", c.p("activityId"))
                    && Store.is(w, "userId", user.get("id")))) {
                works.add(work(c, work));
            }
            return c.page(works);
        });
        server.on(RETROFIT, "appVoteActivity/getVoteActivityContestantDetail", c ->
                obj("domain", work(c, store.need("contestants", c.p("contestantId")))));
        server.on(RETROFIT, "appVoteActivity/addVote", c -> vote(c, c.p("contestantId")));
        server.on(RETROFIT, "appVoteActivity/appVote/add4Mobile", c -> vote(c, c.p("contestanId")));
        server.on(RETROFIT, "appLiveVoteActivity/getVoteActivityInfo", c -> obj("domain", liveVote(c, store.need(LIVE_VOTES, c.p("id")))));
        server.on(RETROFIT, "appLiveVoteActivity/addVote", c -> {
            JsonObject user = c.user();
            JsonObject vote = store.need(LIVE_VOTES, c.p("voteActivityId"));
            if (store.first(VOTES, v -> Store.is(v, "userId", user.get("id")) && Store.is(v, "liveVoteId", vote.get("id"))) != null) {
                throw new BackendServer.Fail("500", "您已经投过票了");
            }
            boolean known = false;
            for (JsonElement option : vote.getAsJsonArray("details")) {
                known |= Store.is(option.getAsJsonObject(), "id", c.p("voteActivityDetailId"));
            }
            if (!known) {
                throw new BackendServer.Fail("500", "投票选项不存在");
            }
            store.add(VOTES, obj("userId", user.get("id"), "liveVoteId", vote.get("id"), "optionId", c.p("voteActivityDetailId")));
            return null;
        });

        // Sign-ups
        server.on(RETROFIT, "appApplyActivity/getActivity", c -> {
            JsonObject activity = store.need("applyActivities", c.p("id")).deepCopy();
            activity.addProperty("applyCount", store.where("applies", a -> Store.is(a, "activityId", activity.get("id"))).size());
            activity.addProperty("isApply", applied(c, activity) ? 1 : 0);
            return obj("domain", activity);
        });
        // The people signed up for an activity, a page at a time.
        server.on(OKGO, "appCustomer/getActiveCustomerApplyInfo", c -> {
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject apply : store.where("applies", a -> Store.is(a, "activityId", c.p("activeId")))) {
                JsonObject user = store.get(Accounts.USERS, apply.get("userId"));
                if (user != null) {
                    people.add(obj("id", user.get("id"), "nickname", Store.text(user, "nickname"), "headPic", Store.text(user, "headPic"),
                            "novelSign", Store.text(user, "novelSign"), "isVip", Store.text(user, "isVip")));
                }
            }
            return c.page(people).get("mapList");
        });
        server.on(RETROFIT, "appApplyActivity/apply", c -> {
            JsonObject user = c.user();
            JsonObject activity = store.need("applyActivities", c.p("activityId"));
            long now = System.currentTimeMillis();
            if (now < Store.number(activity, "applyStartTime") || now > Store.number(activity, "applyEndTime")) {
                throw new BackendServer.Fail("500", "不在报名时间内");
            }
            if (applied(c, activity)) {
                throw new BackendServer.Fail("500", "您已报名");
            }
            long limit = Store.number(activity, "applyLimit");
            if (limit > 0 && store.where("applies", a -> Store.is(a, "activityId", activity.get("id"))).size() >= limit) {
                throw new BackendServer.Fail("500", "报名人数已满");
            }
            store.add("applies", obj("userId", user.get("id"), "activityId", activity.get("id"), "applyInfoJson", c.p("applyInfoJson")));
            return null;
        });
    }

    static long balance(Store store, JsonObject user) {
        return mine(store, POINTS, user).stream().mapToLong(RewardRoutes::points).sum();
    }

    /**
     * Adds (or, negative, spends) points, logged as the app's points list reads them: integralType 1
     * for points got, 2 for points spent, with the amount unsigned; kind is 1 sign-in, 2 red packet,
     * 3 album.
     */
    static void addPoints(Call c, JsonObject user, long amount, int kind, String remark) {
        c.server.store.add(POINTS, obj("userId", user.get("id"), "nickname", Store.text(user, "nickname"),
                "integralAmount", Math.abs(amount), "integralValue", (amount > 0 ? "+" : "") + amount, "integralType", amount >= 0 ? 1 : 2,
                "kind", kind, "remark", remark, "createDay", LocalDate.now().toString()));
    }

    /** A points entry, signed: spent points (integralType 2) count against the balance. */
    private static long points(JsonObject entry) {
        long value = Store.number(entry, "integralAmount");
        return Store.is(entry, "integralType", 2) ? -value : value;
    }

    private static List<JsonObject> mine(Store store, String table, JsonObject user) {
        return store.where(table, r -> Store.is(r, "userId", user.get("id")));
    }

    private static boolean signedOn(Store store, JsonObject user, LocalDate day) {
        return store.first(POINTS, p -> Store.is(p, "userId", user.get("id")) && Store.is(p, "kind", 1)
                && Store.is(p, "createDay", day.toString())) != null;
    }

    private static boolean open(JsonObject packet) {
        long now = System.currentTimeMillis();
        return Store.is(packet, "state", 1) && Store.number(packet, "residualQuantity") > 0
                && Store.number(packet, "startTime") <= now && now <= Store.number(packet, "endTime");
    }

    private static JsonObject packet(JsonObject packet) {
        JsonObject view = packet.deepCopy();
        view.remove("password");
        view.remove("prizes");
        view.addProperty("isEmpty", Store.number(packet, "residualQuantity") > 0 ? 0 : 1);
        return view;
    }

    /** The first prize of the activity with some left. */
    private static JsonObject prizeLeft(JsonObject packet) {
        for (JsonElement prize : packet.getAsJsonArray("prizes")) {
            if (Store.number(prize.getAsJsonObject(), "left") > 0) {
                return prize.getAsJsonObject();
            }
        }
        return null;
    }

    /** Gives the prize: points (type 0), cash into the wallet (1) or goods to collect (2). */
    private static void award(Call c, JsonObject user, JsonObject packet, JsonObject prize) {
        Store store = c.server.store;
        prize.addProperty("left", Store.number(prize, "left") - 1);
        packet.addProperty("residualQuantity", Store.number(packet, "residualQuantity") - 1);
        String amount = Store.text(prize, "amount");
        if (Store.is(prize, "prizeType", 0)) {
            addPoints(c, user, Long.parseLong(amount), 2, "红包：" + Store.text(packet, "activityName"));
        } else if (Store.is(prize, "prizeType", 1)) {
            // The activity counts whole yuan.
            packet.addProperty("residualAmount", (long) Math.floor(Double.parseDouble(Store.text(packet, "residualAmount")) - Double.parseDouble(amount)));
            store.add(CASH, obj("userId", user.get("id"), "type", 1, "amount", amount, "remark", Store.text(packet, "activityName")));
        } else {
            store.add(PRIZES, obj("userId", user.get("id"), "nickname", Store.text(user, "nickname"), "headPic", Store.text(user, "headPic"),
                    "prizeId", Store.number(prize, "goodsId"), "prizeName", Store.text(prize, "goodsName"), "prizeImage", Store.text(prize, "image"),
                    "coverImage", Store.text(packet, "topImgUrl"), "domainTitle", Store.text(packet, "activityName"),
                    "prizeNum", 1, "prizeStatus", 0, "flag", 0, "startTime", System.currentTimeMillis(),
                    "endTime", LocalDate.now().plusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        }
    }

    /** A packet's type as the older popup reads it: "1" with a password (type 0 here), "0" without. */
    private static String legacyType(JsonObject packet) {
        return Store.is(packet, "type", 0) ? "1" : "0";
    }

    private static Object usePrize(Call c, String id) {
        JsonObject user = c.user();
        JsonObject prize = c.server.store.need(PRIZES, id);
        if (!Store.is(prize, "userId", user.get("id"))) {
            throw new BackendServer.Fail("500", "无权操作");
        }
        if (Store.is(prize, "prizeStatus", 1)) {
            throw new BackendServer.Fail("500", "奖品已核销");
        }
        prize.addProperty("prizeStatus", 1);
        prize.addProperty("flag", 1);
        return null;
    }

    /**
     * A wallet entry in cents, signed. Its type is as the wallet's list reads it: 0 top-up, 1 red
     * packet, 4 failed withdrawal (money in); 2 withdrawing, 3 withdrawn (money out); amounts unsigned.
     */
    private static long cents(JsonObject entry) {
        long cents = Math.round(Double.parseDouble(Store.text(entry, "amount")) * 100);
        return Store.is(entry, "type", 2) || Store.is(entry, "type", 3) ? -cents : cents;
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    private static JsonObject work(Call c, JsonObject work) {
        JsonObject view = work.deepCopy();
        view.addProperty("voteTotal", Store.number(work, "voteTotal")
                + c.server.store.where(VOTES, v -> Store.is(v, "contestantId", work.get("id"))).size());
        return view;
    }

    /** One vote a day per user and work. */
    private static Object vote(Call c, String contestantId) {
        JsonObject user = c.user();
        JsonObject work = c.server.store.need("contestants", contestantId);
        String today = LocalDate.now().toString();
        if (c.server.store.first(VOTES, v -> Store.is(v, "userId", user.get("id")) && Store.is(v, "contestantId", work.get("id"))
                && Store.is(v, "day", today)) != null) {
            throw new BackendServer.Fail("500", "今天已经为TA投过票了");
        }
        c.server.store.add(VOTES, obj("userId", user.get("id"), "contestantId", work.get("id"), "day", today));
        return null;
    }

    /** A live vote with its options' counts and whether the viewer has voted. */
    static JsonObject liveVote(Call c, JsonObject vote) {
        JsonObject view = vote.deepCopy();
        List<JsonObject> cast = c.server.store.where(VOTES, v -> Store.is(v, "liveVoteId", vote.get("id")));
        JsonObject mine = cast.stream().filter(v -> Store.is(v, "userId", c.uid())).findFirst().orElse(null);
        for (JsonElement option : view.getAsJsonArray("details")) {
            JsonObject detail = option.getAsJsonObject();
            detail.addProperty("voteTotal", cast.stream().filter(v -> Store.is(v, "optionId", detail.get("id"))).count());
            detail.addProperty("isVote", mine != null && Store.is(mine, "optionId", detail.get("id")) ? 1 : 0);
        }
        view.addProperty("voteTotal", cast.size());
        view.addProperty("isVote", mine == null ? 0 : 1);
        return view;
    }

    private static boolean applied(Call c, JsonObject activity) {
        long uid = c.uid();
        return uid != 0 && c.server.store.first("applies", a -> Store.is(a, "userId", uid) && Store.is(a, "activityId", activity.get("id"))) != null;
    }
}
