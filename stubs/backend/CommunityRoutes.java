// Part of the stand-in for the app's HTTP backend (see BackendServer): what users post and read in
// the community: tip-offs (disclose), moments and follows, the circle's topic posts, food and
// travel posts, road reports, need-you questions, lost and found, and the experts.
package backend;

import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;
import static backend.InteractionRoutes.decorate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers the community handlers, which build records from request parameters, add them to the
 * shared Store and read them back through helpers. Those helpers copy the author's fields, attach
 * media, and add counts, flags and a share block through InteractionRoutes.decorate and share.
 * Detail handlers record a view before they decorate a record. Deletions go through deleteOwn,
 * which refuses any record whose userId is not the caller's. List handlers filter a table,
 * decorate each record and page the result with Call.page, and many also copy mapList under
 * "list". Follows are stored as userFans-to-blogger pairs, and contact() checks both directions to
 * set each row's relation. Nearby road reports use the haversine distance on a 6371 km sphere,
 * with a 5 km cutoff.
 */
final class CommunityRoutes {

    static final String REPORTS = "reports", MOMENTS = "moments", FOLLOWS = "follows", POSTS = "subjectPosts",
            ROADS = "roads", NEEDS = "needs", LOSTS = "losts";

    private CommunityRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // Tip-offs
        server.on(RETROFIT, "appReport/v3/add", c -> {
            JsonObject report = withMedia(c, author(c.user()));
            for (String key : new String[]{"classId", "content", "location", "typeFlag"}) {
                report.addProperty(key, c.p(key));
            }
            report.addProperty("secretFlag", c.num("secretFlag", 0));
            report.addProperty("deptId", c.num("deptId", 0));
            report.addProperty("address", c.p("location"));
            report.addProperty("lng", c.p("lontitude"));
            report.addProperty("lat", c.p("latitude"));
            report.addProperty("mediaType", c.p("typeFlag"));
            report.addProperty("voiceLength", c.num("audioLength", 0));
            report.addProperty("status", 0);
            report.addProperty("flag", 1);
            store.add(REPORTS, report);
            return null;
        });
        server.on(RETROFIT, "appReport/v3/list", c -> c.page(reports(c, store.all(REPORTS))));
        server.on(RETROFIT, "appReport/v3/info", c -> {
            JsonObject report = store.need(REPORTS, c.p("id"));
            InteractionRoutes.view(c, report.get("id"), InteractionRoutes.REPORT);
            return obj("domain", reports(c, List.of(report)).get(0));
        });
        server.on(RETROFIT, "appReport/delete", c -> deleteOwn(c, REPORTS, c.p("id")));

        // Moments and follows
        server.on(RETROFIT, "appMoments/addMomentsInfo", c -> {
            JsonObject moment = withMedia(c, author(c.user()));
            for (String key : new String[]{"content", "lng", "lat", "address", "audioLength"}) {
                moment.addProperty(key, c.p(key));
            }
            moment.addProperty("typeFlag", c.num("typeFlag", 0));
            moment.addProperty("videoImgUrl", c.p("videoImageUrl"));
            moment.addProperty("creationDate", System.currentTimeMillis());
            store.add(MOMENTS, moment);
            return null;
        });
        server.on(RETROFIT, "appMoments/getMomentsList", c -> c.page(moments(c, c.p("liveUserId"))));
        server.on(RETROFIT, "appMoments/getMomentsInfo", c -> {
            JsonObject moment = store.need(MOMENTS, c.p("momentsId"));
            InteractionRoutes.view(c, moment.get("id"), InteractionRoutes.MOMENT);
            return obj("momentsInfo", decorate(c, moment, InteractionRoutes.MOMENT));
        });
        server.on(RETROFIT, "appMoments/delMomentsInfo", c -> deleteOwn(c, MOMENTS, c.p("id")));
        server.on(RETROFIT, "appMoments/saveFollower", c -> {
            JsonObject user = c.user();
            JsonObject blogger = store.need(Accounts.USERS, c.p("blogger"));
            if (blogger.get("id").equals(user.get("id"))) {
                throw new BackendServer.Fail("500", "不能关注自己");
            }
            if (!InteractionRoutes.follows(c, blogger)) {
                store.add(FOLLOWS, obj("userFans", user.get("id"), "blogger", blogger.get("id")));
            }
            return null;
        });
        server.on(RETROFIT, "appMoments/delFollower", c -> {
            JsonObject user = c.user();
            store.all(FOLLOWS).removeIf(f -> Store.is(f, "userFans", user.get("id")) && Store.is(f, "blogger", c.p("blogger")));
            return null;
        });
        // type 0: whom the user follows; 1: who follows the user. Each row's type: 0 followed,
        // 1 a fan not followed back, 2 both ways.
        server.on(RETROFIT, "appMoments/getFollowerList", c -> {
            JsonObject user = c.user();
            boolean fans = "1".equals(c.p("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : store.where(FOLLOWS, f -> Store.is(f, fans ? "blogger" : "userFans", user.get("id")))) {
                JsonObject other = store.get(Accounts.USERS, follow.get(fans ? "userFans" : "blogger"));
                if (other != null) {
                    JsonObject row = contact(c, other);
                    rows.add(row);
                }
            }
            JsonObject page = c.page(rows);
            return obj("count", rows.size(), "result", page.get("mapList"));
        });
        server.on(RETROFIT, "appMoments/getAllFriend", c -> {
            c.user();
            String name = c.p("nikeName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject other : store.where(Accounts.USERS, u -> !name.isEmpty() && Store.text(u, "nickname").contains(name))) {
                rows.add(contact(c, other));
            }
            return obj("result", rows);
        });
        server.on(RETROFIT, "appMoments/v3/getMomentsUserInfo", c -> {
            JsonObject blogger = store.need(Accounts.USERS, c.p("userBlogger"));
            JsonObject info = contact(c, blogger);
            info.addProperty("bloggerNumber", store.where(FOLLOWS, f -> Store.is(f, "userFans", blogger.get("id"))).size());
            info.addProperty("fansNumber", store.where(FOLLOWS, f -> Store.is(f, "blogger", blogger.get("id"))).size());
            info.addProperty("location", Store.text(blogger, "location"));
            return obj("result", info);
        });
        // The user's comments (all of them in "other"; "momentsComment" holds the featured ones).
        server.on(RETROFIT, "appMoments/getMomentComment", c -> {
            String userId = c.p("userId").isEmpty() ? String.valueOf(c.user().get("id")) : c.p("userId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject comment : store.where(InteractionRoutes.COMMENTS, r -> Store.is(r, "userId", userId))) {
                mine.add(InteractionRoutes.comment(c, comment));
            }
            return obj("momentsComment", new JsonArray(), "other", c.page(mine).get("mapList"));
        });

        // The circle's topic posts
        server.on(RETROFIT, "appSubject/add", c -> {
            JsonObject post = withMedia(c, author(c.user()));
            for (String key : new String[]{"title", "content", "subjectIds", "subject", "picUrlWidth", "picUrlHight"}) {
                post.addProperty(key, c.p(key));
            }
            post.addProperty("mediaType", c.p("mediaTyp"));
            post.addProperty("flag", 1);
            store.add(POSTS, post);
            return null;
        });
        server.on(RETROFIT, "appSubject/getSubList", c -> {
            List<JsonObject> posts = decorateAll(c, store.all(POSTS), InteractionRoutes.SUBJECT);
            if ("1".equals(c.p("isHot"))) {
                posts.sort(Comparator.comparingLong((JsonObject p) -> Store.number(p, "likeCount")).reversed());
            }
            return c.page(posts);
        });
        server.on(RETROFIT, "appSubject/info", c -> {
            JsonObject post = store.need(POSTS, c.p("id"));
            InteractionRoutes.view(c, post.get("id"), InteractionRoutes.SUBJECT);
            return obj("domain", decorate(c, post, InteractionRoutes.SUBJECT));
        });
        server.on(RETROFIT, "appSubject/list", c -> {
            // The topic page sends the topic's title.
            JsonObject topic = store.first("topics", t -> Store.is(t, "id", c.p("subject")) || Store.is(t, "title", c.p("subject")));
            if (topic == null) {
                throw new BackendServer.Fail("500", "内容不存在或已删除");
            }
            String id = Store.text(topic, "id");
            List<JsonObject> posts = decorateAll(c, store.where(POSTS, p -> Arrays.asList(Store.text(p, "subjectIds").split(",")).contains(id)
                    || Store.is(p, "subject", id)), InteractionRoutes.SUBJECT);
            JsonObject page = c.page(posts);
            topic = topic.deepCopy();
            topic.addProperty("count", posts.size());
            page.add("domain", topic);
            return page;
        });
        server.on(RETROFIT, "appSubject/delete", c -> deleteOwn(c, POSTS, c.p("id")));
        server.on(RETROFIT, "appSubject/getHotList", c -> c.page(store.all("topics")));
        server.on(RETROFIT, "appFoodTourism/createFoodTourism", c -> {
            JsonObject post = author(c.user());
            for (String key : new String[]{"address", "lat", "lng", "fileType", "imgUrls", "videoUrl", "contentType", "classId",
                    "sizeStyle", "title", "content"}) {
                post.addProperty(key, c.p(key));
            }
            post.addProperty("picUrl", c.p("imgUrls"));
            post.addProperty("phone", c.p("phone"));
            post.addProperty("lat", c.decimal("lat"));
            post.addProperty("lng", c.decimal("lng"));
            store.add("foodTravels", post);
            c.shareConfig = share(c, Store.text(post, "title"), post.get("id"), c.p("classId"));
            return null;
        });

        // Food (class 161) and travel (162) notes, as the waterfall and the detail read them.
        server.on(RETROFIT, "appFoodTourism/getFoodTourismList", c -> {
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject note : store.where("foodTravels", n -> Store.is(n, "classId", c.p("classId")))) {
                notes.add(foodTravel(c, note));
            }
            JsonObject page = c.page(notes);
            page.add("list", page.get("mapList"));
            return page;
        });
        server.on(RETROFIT, "appFoodTourism/getFoodTourismDetail", c -> {
            JsonObject note = foodTravel(c, store.need("foodTravels", c.p("id")));
            note.add("shareConfig", share(c, Store.text(note, "title"), note.get("id"), Store.text(note, "classId")));
            return obj("domain", note);
        });

        // Road reports
        server.on(RETROFIT, "appRoadConditions/addRoadConditions", c -> {
            JsonObject road = author(c.user());
            for (String key : new String[]{"roadIntroduce", "address", "voiceUrl", "imageUrl", "videoUrl", "videoImage", "roadWay"}) {
                road.addProperty(key, c.p(key));
            }
            road.addProperty("classId", c.num("classId", 0));
            road.addProperty("latitude", c.decimal("latitude"));
            road.addProperty("longitude", c.decimal("longitude"));
            road.addProperty("audioLength", c.num("audioLength", 0));
            JsonObject type = store.get("classifieds", c.p("classId"));
            road.addProperty("className", type == null ? "" : Store.text(type, "className"));
            road.addProperty("classificationName", type == null ? "" : Store.text(type, "className"));
            road.addProperty("topFlag", "0");
            store.add(ROADS, road);
            return null;
        });
        server.on(RETROFIT, "appRoadConditions/deleteRoad", c -> deleteOwn(c, ROADS, c.p("id")));
        server.on(RETROFIT, "appRoadConditions/list", c -> {
            String address = c.p("address");
            JsonObject page = c.page(store.where(ROADS, r -> Store.text(r, "address").contains(address)));
            page.addProperty("today", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            page.addProperty("serviceNum", store.all(ROADS).size());
            page.add("shareConfig", share(c, "实时路况", "", InteractionRoutes.PROGRAMME));
            page.add("valueList", BackendServer.GSON.toJsonTree(store.where(ContentRoutes.NEWS_TABLE, n -> Store.is(n, "classifiedId", ContentRoutes.ROAD_NEWS))));
            return page;
        });
        // The given report first, then the others within 5 km of it.
        server.on(RETROFIT, "appRoadConditions/getRoadDetail", c -> {
            JsonObject road = store.need(ROADS, c.p("id"));
            List<JsonObject> near = store.where(ROADS, r -> r != road && kilometres(road, r) <= 5);
            near.add(0, road);
            return c.page(near);
        });
        // Streets with the most reports first.
        server.on(RETROFIT, "appRoadConditions/getQingDaoStreetList", c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject road : store.all(ROADS)) {
                counts.merge(Store.text(road, "address"), 1, Integer::sum);
            }
            List<JsonObject> streets = new ArrayList<>();
            counts.entrySet().stream().filter(e -> !e.getKey().isEmpty())
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(e -> streets.add(obj("name", e.getKey(), "serviceNum", e.getValue())));
            return obj("list", streets, "mapList", streets, "listSize", streets.size(), "serviceNum", store.all(ROADS).size());
        });
        server.on(RETROFIT, "appRoadConditions/getAppRoadConditionsList", c -> {
            List<JsonObject> roads = store.all(ROADS);
            return obj("roadConditions", roads.subList(0, (int) Math.min(roads.size(), c.num("limit", roads.size()))));
        });
        server.on(RETROFIT, "appShop/getShopList", c ->
                obj("result", store.where("shops", s -> c.p("label").isEmpty() || Store.is(s, "label", c.p("label")))));

        // Need-you questions, lost and found
        server.on(RETROFIT, "appNeedYou/addNeedYou", c -> {
            JsonObject need = author(c.user());
            for (String key : new String[]{"title", "content", "imgUrl", "lng", "lat", "address"}) {
                need.addProperty(key, c.p(key));
            }
            need.addProperty("imgUrls", c.p("imgUrl"));
            need.addProperty("picUrl", c.p("imgUrl"));
            need.addProperty("creationDate", System.currentTimeMillis());
            need.addProperty("domainDate", System.currentTimeMillis());
            need.addProperty("flag", 1);
            store.add(NEEDS, need);
            return null;
        });
        server.on(RETROFIT, "appNeedYou/getNeedYouList", c -> listOf(c, NEEDS, InteractionRoutes.NEED_YOU, n -> onTab(c, n)));
        server.on(RETROFIT, "appNeedYou/getNeedYouInfo", c -> detail(c, NEEDS, InteractionRoutes.NEED_YOU));
        server.on(RETROFIT, "appNeedYou/userUpdateInfo", c -> deleteOwn(c, NEEDS, c.p("id")));
        // type 0: the user's questions; 1: their answers; 2: what they collected.
        server.on(RETROFIT, "appNeedYou/getMyNeedYouList", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = new ArrayList<>();
            if ("1".equals(c.p("type"))) {
                for (JsonObject answer : store.where(InteractionRoutes.COMMENTS, r -> Store.is(r, "userId", user.get("id"))
                        && Store.is(r, "classId", InteractionRoutes.NEED_YOU))) {
                    JsonObject row = answer.deepCopy();
                    row.addProperty("domainDate", Store.number(answer, "createTime"));
                    rows.add(row);
                }
            } else {
                List<JsonObject> needs = "2".equals(c.p("type"))
                        ? collected(c, NEEDS, InteractionRoutes.NEED_YOU)
                        : store.where(NEEDS, n -> Store.is(n, "userId", user.get("id")));
                for (JsonObject need : needs) {
                    JsonObject row = decorate(c, need, InteractionRoutes.NEED_YOU);
                    row.addProperty("domainTitle", Store.text(need, "title"));
                    row.addProperty("domainDate", Store.number(need, "createTime"));
                    rows.add(row);
                }
            }
            return c.page(rows);
        });
        server.on(RETROFIT, "appNeedYou/getNeedYouNumber", c -> {
            JsonObject user = c.user();
            List<JsonObject> mine = store.where(NEEDS, n -> Store.is(n, "userId", user.get("id")));
            int likes = 0;
            for (JsonObject need : mine) {
                likes += InteractionRoutes.count(store, InteractionRoutes.LIKES, need.get("id"), InteractionRoutes.NEED_YOU);
            }
            return obj("likes", likes, "question", mine.size(), "appCollectCounts", collected(c, NEEDS, InteractionRoutes.NEED_YOU).size(),
                    "commentCount", store.where(InteractionRoutes.COMMENTS, r -> Store.is(r, "userId", user.get("id"))
                            && Store.is(r, "classId", InteractionRoutes.NEED_YOU)).size());
        });
        server.on(RETROFIT, "appLostAndFound/addLostAndFound", c -> {
            JsonObject lost = author(c.user());
            for (String key : new String[]{"title", "content", "imgUrl", "contacts", "phone", "lng", "lat", "address"}) {
                lost.addProperty(key, c.p(key));
            }
            lost.addProperty("imgUrls", c.p("imgUrl"));
            lost.addProperty("forumStatus", c.num("forumStatus", 0));
            lost.addProperty("creationDate", System.currentTimeMillis());
            lost.addProperty("domainDate", System.currentTimeMillis());
            lost.addProperty("flag", 1);
            store.add(LOSTS, lost);
            return null;
        });
        // forumStatus 0: lost, 1: found, 3: thanks (the posting screen's tags); none lists all.
        server.on(RETROFIT, "appLostAndFound/getLostAndFoundList", c -> listOf(c, LOSTS, InteractionRoutes.LOST,
                l -> c.p("forumStatus").isEmpty() || Store.is(l, "forumStatus", c.p("forumStatus"))));
        server.on(RETROFIT, "appLostAndFound/getLostAndFoundInfo", c -> detail(c, LOSTS, InteractionRoutes.LOST));

        // Experts (type 1: the hot ones; 2: those who answer one to one)
        server.on(RETROFIT, "appExperts/getExpertsList", c -> {
            List<JsonObject> experts = store.where("experts", e -> "1".equals(c.p("type")) ? Store.is(e, "isHot", 1)
                    : !"2".equals(c.p("type")) || Store.is(e, "oneToOne", 1));
            JsonObject page = c.page(experts);
            page.add("list", page.get("mapList"));
            return page;
        });
        server.on(RETROFIT, "appExperts/getExpertsInformation", c ->
                obj("domain", decorate(c, store.need("experts", c.p("id")), InteractionRoutes.ASK)));
        server.on(RETROFIT, "appExperts/getExpertsName", c -> obj("list", store.all("expertClasses")));
    }

    /** The author's fields under each name the beans read them by. */
    static JsonObject author(JsonObject user) {
        String name = Store.text(user, "nickname");
        String pic = Store.text(user, "headPic");
        return obj("userId", user.get("id"), "userName", name, "nickname", name, "nickName", name, "userPic", pic,
                "headpic", pic, "headPic", pic, "userImg", pic, "isVip", user.get("isVip"));
    }

    /** The media of a post: pictures (comma-separated and as a list), video, voice. */
    private static JsonObject withMedia(Call c, JsonObject post) {
        String pictures = c.p("picUrl");
        post.addProperty("picUrl", pictures);
        post.add("picUrls", BackendServer.GSON.toJsonTree(pictures.isEmpty() ? List.of() : Arrays.asList(pictures.split(","))));
        post.addProperty("videoUrl", c.p("videoUrl"));
        post.addProperty("videoImageUrl", c.p("videoImageUrl"));
        post.addProperty("voiceUrl", c.p("voiceUrl"));
        return post;
    }

    private static List<JsonObject> reports(Call c, List<JsonObject> reports) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject report : reports) {
            JsonObject view = decorate(c, report, InteractionRoutes.REPORT);
            view.add("appCommentlist", BackendServer.GSON.toJsonTree(InteractionRoutes.comments(c, report.get("id"), InteractionRoutes.REPORT)));
            view.add("shareConfig", share(c, Store.text(report, "content"), report.get("id"), InteractionRoutes.REPORT));
            views.add(view);
        }
        return views;
    }

    /** The moments of a user (none named: everyone's), each with its counts, flags and share. */
    static List<JsonObject> moments(Call c, String owner) {
        List<JsonObject> moments = decorateAll(c, c.server.store.where(MOMENTS, m -> owner.isEmpty() || Store.is(m, "userId", owner)), InteractionRoutes.MOMENT);
        moments.forEach(m -> m.add("shareConfig", share(c, Store.text(m, "content"), m.get("id"), InteractionRoutes.MOMENT)));
        return moments;
    }

    /**
     * Whether a question is on the tab "forumStatus" names, as the tabs of all questions send it: 4 the
     * newest (all), 5 recommended questions (found useful), 6 recommended answers (answered), 7 the
     * month's best (of the last 30 days, useful and answered).
     */
    private static boolean onTab(Call c, JsonObject need) {
        Store store = c.server.store;
        boolean useful = InteractionRoutes.count(store, InteractionRoutes.LIKES, need.get("id"), InteractionRoutes.NEED_YOU) > 0;
        boolean answered = InteractionRoutes.count(store, InteractionRoutes.COMMENTS, need.get("id"), InteractionRoutes.NEED_YOU) > 0;
        switch (c.p("forumStatus")) {
            case "5": return useful;
            case "6": return answered;
            case "7": return useful && answered && Store.number(need, "createTime") > System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            default: return true;
        }
    }

    static List<JsonObject> decorateAll(Call c, List<JsonObject> records, int classId) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject record : records) {
            views.add(decorate(c, record, classId));
        }
        return views;
    }

    private static JsonObject listOf(Call c, String table, int classId, Predicate<JsonObject> test) {
        JsonObject page = c.page(decorateAll(c, c.server.store.where(table, test), classId));
        page.add("list", page.get("mapList"));
        return page;
    }

    /** A detail under "result", as these readers take it. */
    private static JsonObject detail(Call c, String table, int classId) {
        JsonObject record = c.server.store.need(table, c.p("id"));
        InteractionRoutes.view(c, record.get("id"), classId);
        JsonObject view = decorate(c, record, classId);
        view.add("shareConfig", share(c, Store.text(record, "title"), record.get("id"), classId));
        return obj("result", view);
    }

    private static List<JsonObject> collected(Call c, String table, int classId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject collect : c.server.store.where(InteractionRoutes.COLLECTS, r -> Store.is(r, "userId", c.uid())
                && Store.is(r, "classId", classId))) {
            JsonObject record = c.server.store.get(table, collect.get("domainId"));
            if (record != null) {
                found.add(record);
            }
        }
        return found;
    }

    /** A food or travel note with its author, picture size (from its width:height style) and likes. */
    private static JsonObject foodTravel(Call c, JsonObject note) {
        JsonObject view = note.deepCopy();
        String pictures = Store.text(note, "imgUrls");
        String[] size = (Store.text(note, "sizeStyle").isEmpty() ? "1:1" : Store.text(note, "sizeStyle")).split(":");
        int likes = InteractionRoutes.count(c.server.store, InteractionRoutes.LIKES, note.get("id"), Store.text(note, "classId"));
        boolean liked = c.server.store.first(InteractionRoutes.LIKES, l -> Store.is(l, "userId", c.uid()) && Store.is(l, "domainId", note.get("id"))
                && Store.is(l, "classId", Store.text(note, "classId"))) != null;
        for (Object[] pair : new Object[][]{{"foodTourismTitle", Store.text(note, "title")}, {"appCustomerId", note.get("userId")},
                {"appCustomerName", Store.text(note, "nickname")}, {"appCustomerImg", Store.text(note, "headPic")},
                {"thumbnailImg", pictures.split(",")[0]}, {"imgSize", pictures.isEmpty() ? 0 : pictures.split(",").length},
                {"width", size[0]}, {"height", size[1]}, {"topFlag", 0}, {"likeNum", likes}, {"thumpsUpCount", likes},
                {"isThumpsUp", liked ? 1 : 0}}) {
            view.add((String) pair[0], BackendServer.GSON.toJsonTree(pair[1]));
        }
        if (!Store.text(note, "videoUrl").isEmpty()) {
            view.addProperty("picUrl", "");
        }
        return view;
    }

    /** A user as the contact lists show one, with the viewer's follow relation as "type". */
    private static JsonObject contact(Call c, JsonObject user) {
        boolean following = InteractionRoutes.follows(c, user);
        boolean followed = c.server.store.first(FOLLOWS, f -> Store.is(f, "userFans", user.get("id")) && Store.is(f, "blogger", c.uid())) != null;
        return obj("userId", user.get("id"), "nickname", Store.text(user, "nickname"), "headPic", Store.text(user, "headPic"),
                "isVip", user.get("isVip"), "whatIsUp", Store.text(user, "novelSign"),
                "type", following && followed ? "2" : following ? "0" : "1", "attent", following);
    }

    /** Great-circle distance between two reports. */
    private static double kilometres(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble()), lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLng = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static JsonObject share(Call c, String title, Object domainId, Object classId) {
        return share(c, title, domainId, classId, "");
    }

    /** An item's share: its own link where it has one, else an address on this server naming its class and id. */
    static JsonObject share(Call c, String title, Object domainId, Object classId, String link) {
        return obj("title", title, "description", title, "imgUrl", "", "grayImgUrl", "", "shareUrl",
                link.isEmpty() ? c.server.url() + "share/" + classId + "/" + domainId : link,
                "domainId", String.valueOf(domainId), "classId", String.valueOf(classId), "hasButton", "1");
    }

    /** Deletes one of the caller's own records. */
    static Object deleteOwn(Call c, String table, String id) {
        JsonObject user = c.user();
        JsonObject record = c.server.store.need(table, id);
        if (!Store.is(record, "userId", user.get("id"))) {
            throw new BackendServer.Fail("500", "只能删除自己发布的内容");
        }
        c.server.store.remove(table, record);
        return null;
    }
}
