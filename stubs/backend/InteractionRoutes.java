// Part of the stand-in for the app's HTTP backend (see BackendServer): what users do to content,
// on any kind of it, keyed as the app keys it by (domainId, classId): comments and replies, likes,
// collections, shares, views and listening time, follows of albums and channels. Also the counts
// and flags that the other routes add to each piece of content they send.
package backend;

import static backend.BackendServer.OKGO;
import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class InteractionRoutes {

    /** The content classes the app sends as classId. */
    static final int NEWS = 1, SUBJECT = 7, PROGRAMME = 8, REPORT = 9, COMMENT = 11, LIVE = 15, SPECIAL = 18,
            MOMENT = 28, NEED_YOU = 30, LOST = 35, ASK = 39;

    static final String COMMENTS = "comments", REPLIES = "replies", LIKES = "likes", COLLECTS = "collects",
            SHARES = "shares", VIEWS = "views", FOCUSES = "focuses";

    private InteractionRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // maxId keeps later pages on the list the first page saw.
        server.on(RETROFIT, "comment/v3/getCommentList", c -> {
            List<JsonObject> comments = comments(c, c.p("domainId"), c.p("classId"));
            comments.removeIf(comment -> c.num("maxId", 0) > 0 && Store.number(comment, "id") > c.num("maxId", 0));
            JsonObject page = c.page(comments);
            page.addProperty("thumpsCount", count(store, LIKES, c.p("domainId"), c.p("classId")));
            return page;
        });
        server.on(RETROFIT, "comment/addComment", c -> {
            JsonObject comment = addComment(c);
            JsonObject page = c.page(comments(c, c.p("domainId"), c.p("classId")));
            page.add("comment", comment(c, comment));
            return page;
        });
        server.on(RETROFIT, "comment/addCommentReplay", c -> obj("domain", addReply(c, c.p("userNickname"), c.p("parentUserNickname"))));
        server.on(OKGO, "appComment/addCommentReplay", c -> obj("domain", addReply(c, c.p("userNickName"), c.p("parentUserNickName"))));
        // Interactive messages: the replies others made to the user, with the comment they answer.
        server.on(OKGO, "appComment/getUserInteractionInfos", c -> {
            JsonObject user = c.user();
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject reply : store.where(REPLIES, r -> Store.is(r, "parentUserId", user.get("id")) && !Store.is(r, "userId", user.get("id")))) {
                JsonObject comment = store.get(COMMENTS, reply.get("commentId"));
                JsonObject replier = store.get(Accounts.USERS, reply.get("userId"));
                messages.add(obj("commentId", reply.get("commentId"), "content", comment == null ? "" : Store.text(comment, "content"),
                        "contentReplay", Store.text(reply, "content"), "userPic", Store.text(reply, "userPic"),
                        "userNickName", Store.text(reply, "userNickName"), "comentTime", reply.get("createTime"),
                        "isVip", replier == null ? 0 : Store.number(replier, "isVip")));
            }
            return c.page(messages);
        });
        server.on(OKGO, "appComment/getCommentInfo", c -> obj("appComment", comment(c, store.need(COMMENTS, c.p("commentId")))));
        server.on(RETROFIT, "comment/delComment", c -> deleteOwn(c, COMMENTS, c.p("ids")));
        server.on(RETROFIT, "comment/delCommentReplay", c -> deleteOwn(c, REPLIES, c.p("ids")));
        server.on(OKGO, "appComment/deleteComment", c -> deleteOwn(c, COMMENTS, c.p("id")));
        server.on(OKGO, "appComment/deleteCommentRepaly", c -> deleteOwn(c, REPLIES, c.p("id")));

        server.on(RETROFIT, "likes/giveThumpsUp", c -> mark(c, LIKES, true));
        server.on(RETROFIT, "likes/cancelThumpsUp", c -> mark(c, LIKES, false));
        server.on(RETROFIT, "likes/getUserLikeList", c -> {
            List<JsonObject> likers = new ArrayList<>();
            for (JsonObject like : marks(store, LIKES, c.p("domainId"), c.p("classId"))) {
                JsonObject user = store.get(Accounts.USERS, like.get("userId"));
                if (user != null) {
                    likers.add(obj("userId", user.get("id"), "userName", Store.text(user, "nickname"), "headPic",
                            Store.text(user, "headPic"), "isVip", user.get("isVip"), "follow", follows(c, user) ? "1" : "0"));
                }
            }
            return c.page(likers);
        });
        server.on(RETROFIT, "appCollect/addCollect", c -> mark(c, COLLECTS, true));
        server.on(RETROFIT, "appCollect/cancelCollect", c -> mark(c, COLLECTS, false));
        server.on(RETROFIT, "appCollect/cancelCollectList", c -> {
            JsonObject user = c.user();
            for (String id : c.p("ids").split(",")) {
                JsonObject collect = store.get(COLLECTS, id.trim());
                if (collect != null && Store.is(collect, "userId", user.get("id"))) {
                    store.remove(COLLECTS, collect);
                }
            }
            return null;
        });
        // The user's collected news (class 1) and specials (class 18).
        server.on(RETROFIT, "appCollect/getMyCollectList", c -> {
            JsonObject user = c.user();
            List<String> classes = Arrays.asList(c.p("classIds").split(","));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject collect : store.where(COLLECTS, r -> Store.is(r, "userId", user.get("id")) && classes.contains(Store.text(r, "classId")))) {
                boolean special = Store.is(collect, "classId", SPECIAL);
                JsonObject content = store.get(special ? ContentRoutes.SPECIALS : ContentRoutes.NEWS_TABLE, collect.get("domainId"));
                if (content != null) {
                    found.add(obj("id", collect.get("id"), "isSelected", false,
                            special ? "newsSpecial" : "newsRelease", decorate(c, content, special ? SPECIAL : NEWS)));
                }
            }
            return c.page(found);
        });
        server.on(RETROFIT, "appShare/addShare", c -> {
            store.add(SHARES, obj("userId", c.uid(), "domainId", c.p("domainId"), "classId", c.p("classId")));
            return null;
        });
        server.on(RETROFIT, "appBrowse/addBrowse", c -> {
            view(c, c.p("domainId"), c.p("classId"));
            return null;
        });
        server.on(RETROFIT, "appBrowse/addTime", c -> {
            store.add("listenTimes", obj("userId", c.uid(), "domainId", c.p("domainId"), "classId", c.p("classId"),
                    "startTime", c.p("startTime"), "endTime", c.p("endTime"), "state", c.p("state")));
            return null;
        });
        server.on(RETROFIT, "appBrowse/phoneTime", c -> {
            store.add("useTimes", obj("userId", c.uid(), "startTime", c.p("startTime"), "endTime", c.p("endTime")));
            return null;
        });
        server.on(RETROFIT, "appBaiDuRecommend/sendUserImsOne", c -> {
            store.add("userActions", obj("userId", c.uid(), "actions", c.p("userImsJsonStr")));
            return null;
        });
        server.on(RETROFIT, "appSubscribe/addFocus", c -> {
            JsonObject user = c.user();
            if (!focused(c, c.p("jumpType"), c.p("jumpId"))) {
                store.add(FOCUSES, obj("userId", user.get("id"), "jumpType", c.p("jumpType"), "jumpId", c.p("jumpId")));
            }
            return null;
        });
        server.on(RETROFIT, "appSubscribe/closeFocus", c -> {
            JsonObject user = c.user();
            store.all(FOCUSES).removeIf(r -> Store.is(r, "userId", user.get("id")) && Store.is(r, "jumpType", c.p("jumpType"))
                    && Store.is(r, "jumpId", c.p("jumpId")));
            return null;
        });
    }

    /** Likes and collections: one mark per user and content. */
    private static Object mark(Call c, String table, boolean on) {
        JsonObject user = c.user();
        Store store = c.server.store;
        String domainId = c.p("domainId");
        String classId = c.p("classId");
        JsonObject mark = store.first(table, r -> Store.is(r, "userId", user.get("id")) && Store.is(r, "domainId", domainId)
                && Store.is(r, "classId", classId));
        if (on && mark == null) {
            store.add(table, obj("userId", user.get("id"), "domainId", domainId, "classId", classId));
        } else if (!on && mark != null) {
            store.remove(table, mark);
        }
        return obj("count", count(store, table, domainId, classId));
    }

    private static List<JsonObject> marks(Store store, String table, Object domainId, Object classId) {
        return store.where(table, r -> Store.is(r, "domainId", domainId) && Store.is(r, "classId", classId));
    }

    static int count(Store store, String table, Object domainId, Object classId) {
        return marks(store, table, domainId, classId).size();
    }

    static boolean has(Call c, String table, Object domainId, Object classId) {
        long uid = c.uid();
        return uid != 0 && c.server.store.first(table, r -> Store.is(r, "userId", uid) && Store.is(r, "domainId", domainId)
                && Store.is(r, "classId", classId)) != null;
    }

    static boolean focused(Call c, String jumpType, Object jumpId) {
        long uid = c.uid();
        return uid != 0 && c.server.store.first(FOCUSES, r -> Store.is(r, "userId", uid) && Store.is(r, "jumpType", jumpType)
                && Store.is(r, "jumpId", jumpId)) != null;
    }

    /** True when the viewer follows the user. */
    static boolean follows(Call c, JsonObject user) {
        long uid = c.uid();
        return uid != 0 && c.server.store.first(CommunityRoutes.FOLLOWS, r -> Store.is(r, "userFans", uid)
                && Store.is(r, "blogger", user.get("id"))) != null;
    }

    /** Counts a view of the content. */
    static void view(Call c, Object domainId, Object classId) {
        c.server.store.add(VIEWS, obj("userId", c.uid(), "domainId", String.valueOf(domainId), "classId", String.valueOf(classId)));
    }

    /**
     * A copy of the content with its counts and the viewer's flags, under each name the app's
     * beans read them by.
     */
    static JsonObject decorate(Call c, JsonObject content, int classId) {
        Store store = c.server.store;
        JsonObject view = content.deepCopy();
        String id = Store.text(content, "id");
        int likes = count(store, LIKES, id, classId);
        int liked = has(c, LIKES, id, classId) ? 1 : 0;
        int comments = store.where(COMMENTS, r -> Store.is(r, "domainId", id) && Store.is(r, "classId", classId)).size();
        int collected = has(c, COLLECTS, id, classId) ? 1 : 0;
        long views = Store.number(content, "viewCount") + count(store, VIEWS, id, classId);
        for (String key : new String[]{"likeCount", "likes", "thumpsUpCount", "thumpsCount"}) {
            view.addProperty(key, likes);
        }
        for (String key : new String[]{"isLike", "likeIt", "like_it", "isThumpsUp", "isThumbsup"}) {
            view.addProperty(key, liked);
        }
        view.addProperty("userLike", String.valueOf(liked));
        for (String key : new String[]{"commentCount", "commentcount", "replayCount", "roomCommentCount"}) {
            view.addProperty(key, comments);
        }
        view.addProperty("isCollect", collected);
        view.addProperty("userCollect", collected);
        view.addProperty("collectCount", count(store, COLLECTS, id, classId));
        view.addProperty("shareCount", count(store, SHARES, id, classId));
        for (String key : new String[]{"viewCount", "views", "readNum", "browsCount", "traffic"}) {
            view.addProperty(key, views);
        }
        return view;
    }

    private static JsonObject addComment(Call c) {
        JsonObject user = c.user();
        // mediaType as the comment adapters read it: "2" video, "1" voice, "0" text and pictures.
        String media = !c.p("videoUrl").isEmpty() ? "2" : !c.p("voiceUrl").isEmpty() ? "1" : "0";
        JsonObject comment = obj("domainId", c.num("domainId", 0), "classId", c.num("classId", 0), "fatherClassId", c.p("fatherClassId"),
                "domainTitle", c.p("domainTitle"), "title", c.p("domainTitle"), "userId", user.get("id"),
                "userName", Store.text(user, "nickname"), "userPic", Store.text(user, "headPic"), "isVip", user.get("isVip"),
                "content", c.p("content"), "mediaType", media, "picUrl", c.p("picUrl"), "videoUrl", c.p("videoUrl"),
                "videoImageUrl", c.p("videoImageUrl"), "voiceUrl", c.p("voiceUrl"), "voiceLength", c.num("voiceLength", 0),
                "videoHeight", c.num("videoHeight", 0), "videoWidth", c.num("videoWidth", 0), "flag", 1, "status", 1);
        return c.server.store.add(COMMENTS, comment);
    }

    private static JsonObject addReply(Call c, String nickname, String parentNickname) {
        JsonObject user = c.user();
        JsonObject comment = c.server.store.need(COMMENTS, c.p("commentId"));
        JsonObject reply = obj("commentId", comment.get("id"), "userId", user.get("id"),
                "userNickName", nickname.isEmpty() ? Store.text(user, "nickname") : nickname, "userPic", Store.text(user, "headPic"),
                "content", c.p("content"), "parentLevel", c.num("parentLevel", 0), "parentUserId", c.num("parentUserId", 0),
                "parentUserNickName", parentNickname, "status", 1, "domainId", comment.get("domainId"), "classId", comment.get("classId"));
        return c.server.store.add(REPLIES, reply);
    }

    /** The comments on a piece of content, newest first, each with its replies, likes and flags. */
    static List<JsonObject> comments(Call c, Object domainId, Object classId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : c.server.store.where(COMMENTS, r -> Store.is(r, "domainId", domainId) && Store.is(r, "classId", classId))) {
            found.add(comment(c, comment));
        }
        return found;
    }

    static JsonObject comment(Call c, JsonObject comment) {
        JsonObject view = decorate(c, comment, COMMENT);
        List<JsonObject> replies = c.server.store.where(REPLIES, r -> Store.is(r, "commentId", comment.get("id")));
        java.util.Collections.reverse(replies);
        view.add("replyList", BackendServer.GSON.toJsonTree(replies));
        view.add("replayList", BackendServer.GSON.toJsonTree(replies));
        view.addProperty("replyCount", replies.size());
        view.addProperty("replayCount", replies.size());
        view.addProperty("commentCount", replies.size());
        view.addProperty("newUserName", Store.text(comment, "userName"));
        view.addProperty("commentId", Store.text(comment, "id"));
        return view;
    }

    /** Deletes the caller's own records among the ids (comma-separated); a comment takes its replies. */
    private static Object deleteOwn(Call c, String table, String ids) {
        JsonObject user = c.user();
        Store store = c.server.store;
        for (String id : ids.split(",")) {
            JsonObject record = store.get(table, id.trim());
            if (record == null) {
                continue;
            }
            if (!Store.is(record, "userId", user.get("id"))) {
                throw new BackendServer.Fail("500", "只能删除自己的评论");
            }
            store.remove(table, record);
            store.all(REPLIES).removeIf(r -> table.equals(COMMENTS) && Store.is(r, "commentId", record.get("id")));
        }
        return null;
    }
}
