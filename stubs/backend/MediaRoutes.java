// Part of the stand-in for the app's HTTP backend (see BackendServer): radio channels and their
// day's programmes (which one is live is worked out from the clock), the car screen's lists,
// audio albums, their media and anchors (albums sold for points), video live rooms and their
// picture-and-text notices.
package backend;

import static backend.BackendServer.OKGO;
import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MediaRoutes {

    /** The class the live radio room sends for its channel. */
    static final int CHANNEL = 62;

    private MediaRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on(RETROFIT, "appChannel/getChannelProgramList", c -> {
            List<JsonObject> channels = new ArrayList<>();
            store.all("channels").forEach(channel -> channels.add(channel(c, channel)));
            return c.page(channels);
        });
        server.on(RETROFIT, "appChannel/getChannelDetail", c -> {
            JsonObject channel = store.need("channels", c.p("channelId"));
            InteractionRoutes.view(c, channel.get("id"), CHANNEL);
            return obj("domain", channel(c, channel));
        });
        server.on(RETROFIT, "appLiveProgram/getFmProgramDetail", c -> obj("domain", programmeDetail(c)));
        server.on(RETROFIT, "appLiveProgram/getHmFmDetail", c -> obj("domain", programmeDetail(c)));
        server.on(RETROFIT, "appLiveProgram/getHmFmList", c -> {
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject programme : day(store, c.p("liveChannelId"))) {
                day.add(programme(c, programme, true));
            }
            return obj("mapList", day);
        });
        // The programme before ("up") or after the given one on its channel.
        server.on(RETROFIT, "appLiveProgram/switchFmProgram", c -> {
            JsonObject current = store.need("programmes", c.p("liveProgramHistoryId"));
            List<JsonObject> day = day(store, Store.text(current, "channelId"));
            int at = day.indexOf(current) + ("up".equals(c.p("switchFlag")) ? -1 : 1);
            if (at < 0 || at >= day.size()) {
                throw new BackendServer.Fail("500", "没有更多节目了");
            }
            return obj("nowLiveProgram", programme(c, day.get(at), true));
        });
        server.on(RETROFIT, "appLiveProgram/getCarProgramList", c -> obj("mapList", store.where("carTabs", t -> Store.is(t, "type", c.p("type")))));

        // Audio albums
        server.on(RETROFIT, "appAVClassify/getHmAudioHome", c -> {
            List<JsonObject> albums = albums(c, store.all("albums"));
            List<JsonObject> hot = new ArrayList<>(albums);
            hot.sort(Comparator.comparingLong((JsonObject a) -> Store.number(a, "viewCount")).reversed());
            return obj("userList", store.all("anchors"), "audioList", albums, "hotList", hot,
                    "recommendList", albums.subList(0, Math.min(3, albums.size())));
        });
        server.on(RETROFIT, "appAVClassify/getAvMediaList", c -> obj("mapList", albums(c, store.where("albums", a -> Store.is(a, "type", c.p("type"))))));
        server.on(RETROFIT, "appAVClassify/getAudioInfo", c -> {
            JsonObject album = albums(c, List.of(store.need("albums", c.p("audioId")))).get(0);
            InteractionRoutes.view(c, album.get("id"), "album");
            List<JsonObject> media = new ArrayList<>();
            for (JsonObject item : store.where("media", m -> Store.is(m, "parentId", album.get("id")))) {
                media.add(media(c, item, album));
            }
            return obj("domain", album, "mediaList", media, "audioList",
                    albums(c, store.where("albums", a -> !Store.is(a, "id", album.get("id")) && Store.is(a, "createId", album.get("createId")))));
        });
        server.on(RETROFIT, "appAVClassify/getMediaDetail", c -> {
            JsonObject item = store.need("media", c.p("mediaId"));
            JsonObject album = albums(c, List.of(store.need("albums", item.get("parentId")))).get(0);
            InteractionRoutes.view(c, item.get("id"), "media");
            List<JsonObject> siblings = new ArrayList<>();
            for (JsonObject sibling : store.where("media", m -> Store.is(m, "parentId", album.get("id")))) {
                siblings.add(media(c, sibling, album));
            }
            return obj("domain", media(c, item, album), "mediaList", siblings);
        });
        // Albums sold for points (feeType 1) are paid from the user's balance; money (feeType 2)
        // goes through payment, which this stand-in answers as unpaid.
        server.on(RETROFIT, "appAVClassify/purchase", c -> {
            JsonObject user = c.user();
            JsonObject album = store.need("albums", c.p("audioId"));
            if (bought(c, album)) {
                throw new BackendServer.Fail("500", "已购买");
            }
            if (!Store.is(album, "feeType", 1)) {
                throw new BackendServer.Fail("500", "未支付");
            }
            long fee = Store.number(album, "fee");
            if (RewardRoutes.balance(store, user) < fee) {
                throw new BackendServer.Fail("500", "积分不足");
            }
            RewardRoutes.addPoints(c, user, -fee, 3, "兑换专辑：" + Store.text(album, "className"));
            store.add("purchases", obj("userId", user.get("id"), "audioId", album.get("id"), "payAmount", fee));
            return null;
        });
        server.on(RETROFIT, "appUser/anchorDetail", c -> {
            JsonObject anchor = store.need("anchors", c.p("id"));
            List<JsonObject> moments = CommunityRoutes.moments(c, anchor.get("userId").getAsString());
            List<JsonObject> albums = albums(c, store.where("albums", a -> Store.is(a, "createId", anchor.get("id"))));
            // followType as the homepage reads it: "1" not followed yet, "2" followed.
            JsonObject host = anchor.deepCopy();
            Object hostUser = anchor.get("userId");
            host.addProperty("followType", store.first(CommunityRoutes.FOLLOWS, f -> Store.is(f, "userFans", c.uid())
                    && Store.is(f, "blogger", hostUser)) == null ? "1" : "2");
            host.addProperty("fansNumber", String.valueOf(store.where(CommunityRoutes.FOLLOWS, f -> Store.is(f, "blogger", hostUser)).size()));
            return obj("anchor", host, "momentsCount", moments.size(), "momentsList", moments,
                    "audioVisualCount", albums.size(), "audioVisualList", albums);
        });

        // Video live rooms: state 1 coming, 2 live, 3 over (replays).
        server.on(RETROFIT, "appLiveRoom/getLiveRoomList", c -> c.page(CommunityRoutes.decorateAll(c, store.where("liveRooms",
                r -> Store.is(r, "state", c.p("state")) && (c.p("roomType").isEmpty() || Store.is(r, "roomType", c.p("roomType")))),
                InteractionRoutes.LIVE)));
        server.on(RETROFIT, "appLiveRoom/getLiveRoomDetail", c -> {
            JsonObject room = store.need("liveRooms", c.p("id"));
            InteractionRoutes.view(c, room.get("id"), InteractionRoutes.LIVE);
            return obj("domain", InteractionRoutes.decorate(c, room, InteractionRoutes.LIVE));
        });
        // Anchor rooms: the room with its comments and goods, gifts given with points or paid by Alipay.
        server.on(RETROFIT, "erect/live/home", c -> {
            JsonObject live = store.need("hostLives", c.p("programId"));
            InteractionRoutes.view(c, live.get("id"), "hostLive");
            int views = store.where(InteractionRoutes.VIEWS, v -> Store.is(v, "domainId", live.get("id")) && Store.is(v, "classId", "hostLive")).size();
            List<JsonObject> goods = store.where("hostLiveGoods", g -> Store.is(g, "programId", live.get("id")));
            return obj("liveInfo", live, "comments", store.where("hostLiveComments", m -> Store.is(m, "programId", live.get("id"))),
                    "mainGood", goods.isEmpty() ? null : goods.get(0), "goodCount", String.valueOf(goods.size()),
                    "likeCount", "0", "lookCount", String.valueOf(views), "isFollow", "0");
        });
        server.on(RETROFIT, "erect/live/sendMsg", c -> {
            JsonObject user = c.user();
            JsonObject live = store.need("hostLives", c.p("programId"));
            if (c.p("content").isEmpty()) {
                throw new BackendServer.Fail("500", "请输入评论内容");
            }
            store.add("hostLiveComments", obj("programId", live.get("id"), "userName", Store.text(user, "nickname"), "content", c.p("content")));
            return null;
        });
        server.on(RETROFIT, "erect/live/goods", c -> obj("goods", store.where("hostLiveGoods", g -> Store.is(g, "programId", c.p("programId")))));
        server.on(RETROFIT, "live/gift/list", c -> obj("gifts", store.all("gifts"), "userCoin", RewardRoutes.balance(store, c.user())));
        server.on(RETROFIT, "live/gift/giving", c -> {
            JsonObject user = c.user();
            JsonObject gift = store.need("gifts", c.p("giftId"));
            long cost = Long.parseLong(Store.text(gift, "chargeAmount")) * Long.parseLong(c.p("num"));
            boolean points = Store.is(gift, "chargeType", "1");
            if (points) {
                if (RewardRoutes.balance(store, user) < cost) {
                    throw new BackendServer.Fail("500", "积分不足");
                }
                RewardRoutes.addPoints(c, user, -cost, 3, "赠送" + Store.text(gift, "name"));
            }
            JsonObject order = store.add("giftOrders", obj("userId", user.get("id"), "programId", c.p("programId"), "giftId", gift.get("id"),
                    "amount", cost, "paid", points));
            return obj("orderNo", "G" + order.get("id").getAsString());
        });
        server.on(RETROFIT, "live/gift/getAlipaySign", c -> {
            JsonObject order = store.need("giftOrders", c.p("orderNo").substring(1));
            return obj("orderNo", c.p("orderNo"), "signString", "out_trade_no=" + c.p("orderNo") + "&total_amount=" + order.get("amount"),
                    "nowTime", String.valueOf(System.currentTimeMillis()));
        });
        // The room's rewards, the largest first.
        server.on(OKGO, "appReward/getRewardRanking", c -> {
            List<JsonObject> rewards = store.where("rewards", r -> Store.is(r, "domainId", c.p("id")));
            rewards.sort(Comparator.comparingDouble((JsonObject r) -> r.get("money").getAsDouble()).reversed());
            return c.page(rewards);
        });
        // sort 0: newest first; otherwise oldest first. Pinned notices lead.
        server.on(RETROFIT, "appLiveRoom/getRoomCommentList", c -> {
            List<JsonObject> notices = store.where("roomNotices", n -> Store.is(n, "domainId", c.p("id")));
            if (!"0".equals(c.p("sort"))) {
                java.util.Collections.reverse(notices);
            }
            notices.sort(Comparator.comparingLong((JsonObject n) -> Store.number(n, "topFlag")).reversed());
            c.shareConfig = CommunityRoutes.share(c, Store.text(store.need("liveRooms", c.p("id")), "roomName"), c.p("id"), InteractionRoutes.LIVE);
            return c.page(notices);
        });
        server.on(RETROFIT, "appLiveRoom/insertRoomComment", c -> {
            JsonObject user = c.user();
            JsonObject room = store.need("liveRooms", c.p("domainId"));
            store.add("roomNotices", obj("domainId", room.get("id"), "userId", user.get("id"), "showName", Store.text(user, "nickname"),
                    "showHeader", Store.text(user, "headPic"), "isVip", user.get("isVip"), "commentText", c.p("commentText"),
                    "commentType", c.num("commentType", 0), "picUrl", c.p("picUrl"), "videoUrl", c.p("videoUrl"), "videoPic", c.p("videoPic"),
                    "voiceUrl", c.p("voiceUrl"), "voiceLength", c.p("voiceLength"), "publishTime", System.currentTimeMillis(), "topFlag", 0));
            c.shareConfig = CommunityRoutes.share(c, Store.text(room, "roomName"), room.get("id"), InteractionRoutes.LIVE);
            return null;
        });
    }

    /** A channel with today's programmes, the one on air now, and the viewer's subscription. */
    private static JsonObject channel(Call c, JsonObject channel) {
        JsonObject view = InteractionRoutes.decorate(c, channel, CHANNEL);
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject programme : day(c.server.store, Store.text(channel, "id"))) {
            JsonObject item = programme(c, programme, false);
            item.addProperty("programName", Store.text(programme, "liveProgramName"));
            item.addProperty("compereName", Store.text(programme, "compere"));
            item.addProperty("channelName", Store.text(channel, "channelName"));
            item.addProperty("logo", Store.text(channel, "logo"));
            history.add(item);
            if (item.get("state").getAsInt() == 1) {
                for (String key : new String[]{"programName", "compereName", "startTime", "endTime", "state", "replayUrl"}) {
                    view.add(key, item.get(key));
                }
                view.add("programCalendarId", item.get("id"));
                view.add("liveProgramId", item.get("id"));
            }
        }
        view.add("historyList", BackendServer.GSON.toJsonTree(history));
        view.addProperty("subscribeFlag", InteractionRoutes.focused(c, "channelRadio", channel.get("id")) ? "1" : "0");
        view.add("shareConfig", CommunityRoutes.share(c, Store.text(channel, "channelName"), channel.get("id"), CHANNEL));
        return view;
    }

    /** A channel's programmes, in the order of the day. */
    private static List<JsonObject> day(Store store, String channelId) {
        List<JsonObject> day = store.where("programmes", p -> Store.is(p, "channelId", channelId));
        day.sort(Comparator.comparing(p -> Store.text(p, "start")));
        return day;
    }

    /**
     * Today's showing of a programme: its times (ms, and "HH:mm" text when clock is true) and
     * state 0 coming, 1 on air, 2 over; on air it plays the channel's stream, after that the replay.
     */
    private static JsonObject programme(Call c, JsonObject programme, boolean clock) {
        JsonObject view = InteractionRoutes.decorate(c, programme, InteractionRoutes.PROGRAMME);
        JsonObject channel = c.server.store.get("channels", programme.get("channelId"));
        long start = today(Store.text(programme, "start"));
        long end = today(Store.text(programme, "end"));
        long now = System.currentTimeMillis();
        int state = now < start ? 0 : now < end ? 1 : 2;
        view.addProperty("startTimestamp", start);
        view.addProperty("endTimestamp", end);
        if (clock) {
            view.addProperty("startTime", Store.text(programme, "start"));
            view.addProperty("endTime", Store.text(programme, "end"));
            view.addProperty("state", String.valueOf(state));
        } else {
            view.addProperty("startTime", start);
            view.addProperty("endTime", end);
            view.addProperty("state", state);
        }
        view.addProperty("programState", String.valueOf(state));
        view.addProperty("dayOrder", 0);
        view.addProperty("durationTime", (end - start) / 1000);
        view.add("liveProgramHistoryId", programme.get("id"));
        view.add("liveProgramId", programme.get("id"));
        view.addProperty("channelName", channel == null ? "" : Store.text(channel, "channelName"));
        view.addProperty("logo", channel == null ? "" : Store.text(channel, "logo"));
        view.addProperty("pullUrl", state == 1 && channel != null ? Store.text(channel, "livePullUrl") : "");
        if (state != 2) {
            view.addProperty("replayUrl", "");
        }
        return view;
    }

    /** The detail of a live programme, with its channel's settings and live vote. */
    private static JsonObject programmeDetail(Call c) {
        JsonObject programme = c.server.store.need("programmes", c.p("liveProgramHistoryId"));
        InteractionRoutes.view(c, programme.get("id"), InteractionRoutes.PROGRAMME);
        JsonObject view = programme(c, programme, false);
        view.addProperty("openComment", "1");
        view.addProperty("openGiveLike", "1");
        view.addProperty("openBarrage", "1");
        // The channel's video stream is offered as picture-in-picture; a programme's sign-up opens its door.
        JsonObject channel = c.server.store.get("channels", programme.get("channelId"));
        String video = channel == null ? "" : Store.text(channel, "videoPullUrl");
        view.addProperty("openPictureInPicture", video.isEmpty() ? "0" : "1");
        view.addProperty("pictureInPictureLiveFlow", video);
        view.addProperty("openApplyDoor", programme.has("applyActivityId") ? "1" : "0");
        view.addProperty("activityId", Store.text(programme, "applyActivityId"));
        view.add("shareConfig", CommunityRoutes.share(c, Store.text(programme, "liveProgramName"), programme.get("id"), InteractionRoutes.PROGRAMME));
        JsonObject vote = c.server.store.first(RewardRoutes.LIVE_VOTES, v -> Store.is(v, "programmeId", programme.get("id")));
        if (vote != null) {
            view.add("voteActivityId", vote.get("id"));
            view.addProperty("openVoteDoor", "1");
            view.add("liveVoteActivity", RewardRoutes.liveVote(c, vote));
        }
        return view;
    }

    private static long today(String clock) {
        LocalTime time = "24:00".equals(clock) ? LocalTime.MIDNIGHT : LocalTime.parse(clock);
        LocalDate day = "24:00".equals(clock) ? LocalDate.now().plusDays(1) : LocalDate.now();
        return day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Albums with the viewer's subscription and right to listen ("authority"). */
    private static List<JsonObject> albums(Call c, List<JsonObject> albums) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject album : albums) {
            JsonObject view = album.deepCopy();
            view.addProperty("viewCount", Store.number(album, "viewCount") + InteractionRoutes.count(c.server.store, InteractionRoutes.VIEWS, album.get("id"), "album"));
            view.addProperty("mediaCount", c.server.store.where("media", m -> Store.is(m, "parentId", album.get("id"))).size());
            view.addProperty("subscribeFlag", InteractionRoutes.focused(c, "album", album.get("id")) ? "1" : "0");
            view.addProperty("authority", Store.is(album, "feeType", 0) || bought(c, album) ? "1" : "0");
            views.add(view);
        }
        return views;
    }

    /** A medium; without the right to listen it plays its free part. */
    private static JsonObject media(Call c, JsonObject item, JsonObject album) {
        JsonObject view = item.deepCopy();
        if (!"1".equals(Store.text(album, "authority"))) {
            view.addProperty("mediaUrl", Store.text(item, "freeUrl"));
        }
        view.addProperty("viewCount", String.valueOf(Store.number(item, "viewCount")
                + InteractionRoutes.count(c.server.store, InteractionRoutes.VIEWS, item.get("id"), "media")));
        return view;
    }

    private static boolean bought(Call c, JsonObject album) {
        long uid = c.uid();
        return uid != 0 && c.server.store.first("purchases", p -> Store.is(p, "userId", uid) && Store.is(p, "audioId", album.get("id"))) != null;
    }
}
