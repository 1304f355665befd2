// Part of the stand-in for the app's HTTP backend (see BackendServer): the content the app only
// reads, from the seed file: news columns and articles, food items, cards, specials, search and
// recommendations, ads and the splash, the home template, settings, version, agreements; and the
// feedback users send.
package backend;

import static backend.BackendServer.OKGO;
import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;
import static backend.InteractionRoutes.NEWS;
import static backend.InteractionRoutes.decorate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class ContentRoutes {

    static final String NEWS_TABLE = "news", SPECIALS = "specials", ADS = "ads", VALUE_INFOS = "valueInfos", FOODS = "foods";
    /** The news class of the road page's articles. */
    static final int ROAD_NEWS = 14;

    private ContentRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on(RETROFIT, "appColumn/getColumnList", c ->
                obj("mapList", store.where("columns", col -> Store.is(col, "classifiedId", c.p("classifiedId")))));
        server.on(RETROFIT, "appColumn/getPlatClassifiedList", c ->
                obj("mapList", store.where("classifieds", cls -> Store.is(cls, "parentId", c.p("parentId")))));
        // Food items: the list's themes (type 1) and the items of no theme, a theme's items, and an
        // item's page, which counts one more look.
        server.on(RETROFIT, "appDeliciousFood/getAppDeliciousFoodList", c -> {
            JsonObject page = c.page(store.where(FOODS, food -> !food.has("deliciousFoodSpecialConfigId")));
            return obj("deliciousFoodVOList", page.get("mapList"), "totalPage", page.get("totalPage"));
        });
        server.on(RETROFIT, "appDeliciousFood/getAppDeliciousSpecialFoodList", c -> obj("list",
                store.where(FOODS, food -> Store.is(food, "deliciousFoodSpecialConfigId", c.p("deliciousFoodSpecialConfigId")))));
        server.on(OKGO, "appDeliciousFood/getAppDeliciousFoodInfo", c -> {
            JsonObject food = store.need(FOODS, c.p("id"));
            food.addProperty("lookCount", String.valueOf(Store.number(food, "lookCount") + 1));
            return food;
        });
        // A column's news (or its children's, with haveChild=1), of one newsType if asked, newest first.
        server.on(RETROFIT, "appNewsRelease/getNewsReleaseList", c -> {
            String column = c.p("classifiedId");
            if ("2".equals(c.p("moduleType"))) {
                return c.page(specialPart(c, column));
            }
            boolean children = "1".equals(c.p("haveChild"));
            List<JsonObject> news = newest(c, store.where(NEWS_TABLE, n -> (Store.is(n, "classifiedId", column)
                    || children && Store.is(n, "parentClassifiedId", column))
                    && (c.p("newsType").isEmpty() || Store.is(n, "newsType", c.p("newsType")))));
            JsonObject named = store.first("columns", col -> Store.is(col, "otherId", column));
            c.shareConfig = CommunityRoutes.share(c, named == null ? "" : Store.text(named, "columnName"), column, NEWS);
            return c.page(news);
        });
        server.on(RETROFIT, "appNewsRelease/getNewsDetail", c -> {
            JsonObject news = store.need(NEWS_TABLE, c.p("id"));
            InteractionRoutes.view(c, news.get("id"), NEWS);
            JsonObject domain = decorate(c, news, NEWS);
            // The share is reported under the article (class 1).
            domain.add("shareConfig", CommunityRoutes.share(c, Store.text(news, "newsTitle"), news.get("id"), NEWS, Store.text(news, "linkUrl")));
            return obj("domain", domain);
        });
        server.on(RETROFIT, "appNewsRelease/getNewsAllCount", c -> {
            JsonObject news = store.need(NEWS_TABLE, c.p("id"));
            if ("1".equals(c.p("addBrowseFlag"))) {
                InteractionRoutes.view(c, news.get("id"), NEWS);
            }
            JsonObject counts = decorate(c, news, NEWS);
            JsonObject domain = new JsonObject();
            for (String key : new String[]{"thumpsUpCount", "commentCount", "collectCount", "canLike", "isThumpsUp", "isCollect",
                    "shareCount", "defaultCommentFlag", "canComment"}) {
                domain.add(key, counts.get(key));
            }
            return obj("domain", domain);
        });
        server.on(RETROFIT, "appNewsRelease/getSolrSearchList", c -> {
            String key = c.p("searchKey");
            // classTypes "live" searches the live items only, "allNews" all of them.
            boolean live = "live".equals(c.p("classTypes"));
            return c.page(newest(c, store.where(NEWS_TABLE, n -> !key.isEmpty() && (!live || Store.is(n, "newsType", "liveRoom"))
                    && (Store.text(n, "newsTitle").contains(key) || Store.text(n, "newsKeywords").contains(key)))));
        });
        // Recommended: the other news, newest first.
        server.on(RETROFIT, "appNewsRelease/getBaiduRecommendList", c ->
                c.page(newest(c, store.where(NEWS_TABLE, n -> !Store.is(n, "id", c.p("newsId")) && !Store.is(n, "newsType", "card")))));
        server.on(RETROFIT, "appCardModel/getCardContentList", c -> {
            List<JsonElement> contents = new ArrayList<>();
            for (JsonObject news : store.all(NEWS_TABLE)) {
                if (news.has("cardModelContentList")) {
                    for (JsonElement content : news.getAsJsonArray("cardModelContentList")) {
                        if (Store.is(content.getAsJsonObject(), "cardId", c.p("cardId"))) {
                            contents.add(content);
                        }
                    }
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            contents.forEach(content -> rows.add(content.getAsJsonObject()));
            return c.page(rows);
        });
        server.on(RETROFIT, "appNewsSpecial/getSpecialDetail", c -> {
            JsonObject special = decorate(c, store.need(SPECIALS, c.p("id")), InteractionRoutes.SPECIAL);
            int rows = (int) c.num("showChildRows", 5);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement child : special.getAsJsonArray("childSpecialList")) {
                JsonObject part = child.getAsJsonObject();
                List<JsonObject> news = new ArrayList<>();
                for (JsonElement id : part.getAsJsonArray("newsIds")) {
                    JsonObject item = store.get(NEWS_TABLE, id.getAsString());
                    if (item != null) {
                        news.add(decorate(c, item, NEWS));
                    }
                }
                all.addAll(news);
                part.add("newsReleaseList", BackendServer.GSON.toJsonTree(news.subList(0, Math.min(rows, news.size()))));
            }
            special.add("shareConfig", CommunityRoutes.share(c, Store.text(special, "subjectName"), special.get("id"), InteractionRoutes.SPECIAL));
            JsonObject page = c.page(all);
            page.add("domain", special);
            return page;
        });
        // The service page's news (old data layer): {list, page}.
        server.on(RETROFIT, "appInformation/listByClass", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject news : newest(c, store.where(NEWS_TABLE, n -> Store.is(n, "classifiedId", c.p("classification"))))) {
                news.addProperty("title", Store.text(news, "newsTitle"));
                news.addProperty("coverImg", Store.text(news, "coverPicture"));
                news.addProperty("jump2Link", Store.text(news, "linkUrl"));
                rows.add(news);
            }
            JsonObject page = c.page(rows);
            return obj("list", page.get("mapList"), "page", page.get("page"), "totalPage", page.get("totalPage"));
        });
        // A video or voice news item (old data layer): its voices, or its short videos with their
        // counts and the viewer's like and collect flags as the list reads them.
        server.on(RETROFIT, "appInformation/getValueInfoById", c -> {
            JsonObject info = store.need(VALUE_INFOS, c.p("id"));
            JsonArray videos = new JsonArray();
            for (JsonElement element : info.getAsJsonArray("shortVideos")) {
                JsonObject video = decorate(c, element.getAsJsonObject(), NEWS);
                video.add("likeMap", obj("count", video.get("likeCount").getAsString(), "flag", video.get("isLike").getAsString()));
                video.add("collectMap", obj("count", video.get("collectCount").getAsString(), "flag", video.get("isCollect").getAsString()));
                video.add("lookMap", obj("count", video.get("viewCount").getAsString()));
                videos.add(video);
            }
            return obj("valueInformation", info, "shortVideoValueInformation", videos);
        });
        server.on(RETROFIT, "appTemplet/getComponentData", c -> store.object("homeTemplate"));

        // Files sent before the post that names them ("files" parts); the answer lists their URLs.
        server.on(RETROFIT, "uploadApi/appFileUpload/uploadFileList", c -> {
            c.user();
            List<String> urls = new ArrayList<>();
            for (Call.Upload file : c.files) {
                String name = System.nanoTime() + "-" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                java.nio.file.Files.write(server.uploads.resolve(name), file.bytes);
                urls.add(server.url() + "files/" + name);
            }
            if (urls.isEmpty()) {
                throw new BackendServer.Fail("500", "没有文件");
            }
            return obj("mapList", urls);
        });

        // Ads, splash, settings
        server.on(RETROFIT, "appAdvert/getAdvertList", c -> {
            List<JsonObject> ads = store.where(ADS, ad -> Store.is(ad, "advertCode", c.p("advertCode")));
            return obj("one", slot(ads, "one"), "two", slot(ads, "two"));
        });
        server.on(RETROFIT, "appAdvert/getOpenScreenPage", c ->
                obj("showAdvertList", store.where(ADS, ad -> Store.is(ad, "advertCode", "openScreen")), "displayDuration", 3));
        server.on(RETROFIT, "appAdvertisement/getAdvertisement", c -> {
            List<JsonObject> ads = store.where(ADS, ad -> Store.is(ad, "classificationId", c.p("classificationId")));
            return obj("list", ads, "mapList", ads);
        });
        // The home page's popup advert: the newest one (none: an empty answer).
        server.on(RETROFIT, "appAdvertisement/getHomeAdvertisement", c -> store.first("homeAdverts", a -> true));
        server.on(RETROFIT, "appSystemConfig/getBackgroundList", c -> {
            List<String> ids = Arrays.asList(c.p("classIds").split(","));
            return obj("mapList", store.where("backgrounds", b -> ids.contains(Store.text(b, "classId"))));
        });
        server.on(RETROFIT, "appConfig/getConfig", c -> store.object("adConfig"));
        server.on(RETROFIT, "appRelatedInstruction/getData", c -> {
            JsonObject text = store.first("instructions", i -> Store.is(i, "type", c.p("type")));
            return obj("domain", text == null ? obj("content", "") : text);
        });
        server.on(RETROFIT, "appVersionCtrl/version", c -> {
            JsonObject version = store.first("versions", v -> Store.is(v, "appType", c.p("appType")));
            if (version == null) {
                throw new BackendServer.Fail("500", "暂无版本信息");
            }
            return obj("domain", version);
        });
        server.on(RETROFIT, "appFeedback/addFeedback", c -> {
            JsonObject feedback = new JsonObject();
            c.params.forEach(feedback::addProperty);
            feedback.addProperty("userId", c.uid());
            store.add("feedbacks", feedback);
            return null;
        });
        // The user's car on the service page: none until one is added.
        server.on(RETROFIT, "appcar/getCarInfo", c -> {
            JsonObject car = store.first("cars", r -> Store.is(r, "userId", c.p("userId")) && Store.is(r, "isDefault", 1));
            return car == null ? new JsonObject() : obj("userPlateInfo", car);
        });
        // A floating layer for the screen ("floatWindow") if one is online; flag "0" when none is.
        server.on(OKGO, "appFloatingLayerConf/getAppFloatingLayerConf", c -> {
            JsonObject layer = store.first("floatingLayers", f -> Store.is(f, "floatWindow", c.p("floatWindow")) && Store.is(f, "onlineFlag", "1"));
            return obj("flag", layer == null ? "0" : "1", "floatingLayerConf",
                    layer != null ? layer : obj("shareConfig", new JsonObject(), "jumpConfig", new JsonObject()));
        });
    }

    /** The news of a special's part (moduleType 2 lists it by the part's id), in the part's order. */
    private static List<JsonObject> specialPart(Call c, String partId) {
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject special : c.server.store.all(SPECIALS)) {
            for (JsonElement part : special.getAsJsonArray("childSpecialList")) {
                if (Store.is(part.getAsJsonObject(), "id", partId)) {
                    for (JsonElement id : part.getAsJsonObject().getAsJsonArray("newsIds")) {
                        JsonObject item = c.server.store.get(NEWS_TABLE, id.getAsString());
                        if (item != null) {
                            news.add(decorate(c, item, NEWS));
                        }
                    }
                }
            }
        }
        return news;
    }

    /** Copies with counts and flags, latest publishTime first. */
    private static List<JsonObject> newest(Call c, List<JsonObject> news) {
        List<JsonObject> views = CommunityRoutes.decorateAll(c, news, NEWS);
        views.sort(Comparator.comparingLong((JsonObject n) -> Store.number(n, "publishTime")).reversed());
        return views;
    }

    private static JsonArray slot(List<JsonObject> ads, String slot) {
        JsonArray found = new JsonArray();
        ads.stream().filter(ad -> Store.is(ad, "slot", slot)).forEach(found::add);
        return found;
    }
}
