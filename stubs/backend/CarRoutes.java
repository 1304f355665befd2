// Part of the stand-in for the app's HTTP backend (see BackendServer): the car-service routes (car
// catalogue, the user's cars, car-expert questions, vehicle-office bookings) and the other
// version's road-detail and map-shop routes.
package backend;

import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the car handlers on the server; each reads its request through Call and reads or
 * changes tables in the shared Store. The brand, model and office lists group records under one
 * key in insertion-ordered maps, so the groups come out in the order their first record was
 * stored. A new car is the default only when the user has none yet. An update walks all of the
 * user's cars, so at most the chosen one keeps isDefault 1. The shop's distance treats the given
 * place and the shop as points on a flat patch of a 6371 km sphere.
 */
final class CarRoutes {
    /** The users' cars; "isDefault" 1 marks each user's default one. */
    static final String CARS = "cars";
    static final String BOOKINGS = "carBookings";
    static final String QUESTIONS = "carBoles";

    private CarRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // The brands under their index letters, and one brand's models under their series.
        server.on(RETROFIT, "appcar/getCarbrand", c -> {
            Map<String, JsonArray> letters = new LinkedHashMap<>();
            for (JsonObject brand : store.all("carBrands")) {
                letters.computeIfAbsent(Store.text(brand, "tagsName"), k -> new JsonArray()).add(brand);
            }
            List<JsonObject> groups = new ArrayList<>();
            letters.forEach((letter, brands) -> groups.add(obj("tagsName", letter, "data", brands)));
            return obj("carList", groups);
        });
        server.on(RETROFIT, "appcar/getAllCarList", c -> {
            Map<String, JsonArray> series = new LinkedHashMap<>();
            for (JsonObject model : store.where("carModels", m -> Store.is(m, "brandId", c.p("carid")))) {
                series.computeIfAbsent(Store.text(model, "series"), k -> new JsonArray()).add(model);
            }
            List<JsonObject> groups = new ArrayList<>();
            series.forEach((name, models) -> groups.add(obj("name", name, "childList", models)));
            return obj("carList", groups);
        });
        // The user's cars: the first one added is the default.
        server.on(RETROFIT, "appcar/addUserPlate", c -> {
            JsonObject user = c.user();
            JsonObject car = obj("userId", user.get("id"), "carId", c.p("carId"), "carName", c.p("carName"), "img", c.p("img"),
                    "licencePlate", c.p("licencePlate"), "isDefault", c.mine(CARS).isEmpty() ? 1 : 0);
            store.add(CARS, car);
            return null;
        });
        server.on(RETROFIT, "appcar/getCarList", c -> obj("userPlateList",
                store.where(CARS, car -> Store.is(car, "userId", c.p("customerid")))));
        server.on(RETROFIT, "appcar/updateUserPlate", c -> {
            JsonObject chosen = store.need(CARS, c.p("id"));
            for (JsonObject car : c.mine(CARS)) {
                car.addProperty("isDefault", car == chosen && "1".equals(c.p("isDefault")) ? 1 : 0);
            }
            return null;
        });
        server.on(RETROFIT, "appcar/delUserPlate", c -> CommunityRoutes.deleteOwn(c, CARS, c.p("id")));

        // Car-expert questions: the feed, one question, and a new one (the complaint forms send
        // theirs here too).
        server.on(RETROFIT, "appCarBole/getList", c -> c.page(store.all(QUESTIONS)));
        server.on(RETROFIT, "appCarBole/getCarBoleInfo", c -> {
            JsonObject question = store.need(QUESTIONS, c.p("id"));
            question.addProperty("pageView", Store.number(question, "pageView") + 1);
            return question;
        });
        server.on(RETROFIT, "appCarBole/addCarBole", c -> {
            JsonObject user = c.user();
            JsonObject question = obj("type", "2", "userName", Store.text(user, "nickname"), "userPic", Store.text(user, "headPic"),
                    "isVip", user.get("isVip"), "pageView", 0, "replies", 0, "likes", 0);
            c.params.forEach(question::addProperty);
            store.add(QUESTIONS, question);
            return null;
        });

        // Vehicle offices by district, and a booking at one of them.
        server.on(RETROFIT, "appCarYearCheckController/getCarManagerList", c -> {
            Map<String, JsonArray> regions = new LinkedHashMap<>();
            for (JsonObject office : store.all("carOffices")) {
                regions.computeIfAbsent(Store.text(office, "region"), k -> new JsonArray()).add(office);
            }
            List<JsonObject> groups = new ArrayList<>();
            regions.forEach((region, offices) -> groups.add(obj("name", region, "list", offices)));
            return obj("carManagerOfficeList", groups);
        });
        server.on(RETROFIT, "appCarYearCheckController/checkCar", c -> {
            c.user();
            if (store.first("carOffices", o -> Store.is(o, "carManagerVal", c.p("checkTation"))) == null) {
                throw new BackendServer.Fail("500", "车管所不存在");
            }
            JsonObject booking = new JsonObject();
            c.params.forEach(booking::addProperty);
            return store.add(BOOKINGS, booking);
        });

        // The other version's road detail, and its removal by the author.
        server.on(RETROFIT, "appRoadConditions/getRoadConditionsInfo", c -> {
            JsonObject road = store.need(CommunityRoutes.ROADS, c.p("id"));
            JsonArray imgs = new JsonArray();
            for (String img : Store.text(road, "imageUrl").split(",")) {
                if (!img.isEmpty()) imgs.add(img);
            }
            JsonObject detail = road.deepCopy();
            detail.addProperty("createMan", Store.text(road, "userName"));
            detail.addProperty("createManId", Store.text(road, "userId"));
            detail.addProperty("dateCreated", Store.number(road, "createTime"));
            detail.addProperty("url", Store.text(road, "voiceUrl"));
            detail.addProperty("videoImg", Store.text(road, "videoImage"));
            detail.add("imgs", imgs);
            detail.add("goodNum", obj("flag", "0", "count", "0"));
            return obj("roadConditions", detail);
        });
        server.on(RETROFIT, "appRoadConditions/updateFlag", c -> CommunityRoutes.deleteOwn(c, CommunityRoutes.ROADS, c.p("id")));

        // One shop of the map, with its distance in metres from the given place.
        server.on(RETROFIT, "appShop/getShopInfo", c -> {
            JsonObject shop = store.need("shops", c.p("id")).deepCopy();
            double lat = Double.parseDouble(Store.text(shop, "lat"));
            double lng = Double.parseDouble(Store.text(shop, "lng"));
            double dLat = Math.toRadians(lat - c.decimal("lat"));
            double dLng = Math.toRadians(lng - c.decimal("lng")) * Math.cos(Math.toRadians(lat));
            shop.addProperty("distance", Math.round(6371000 * Math.hypot(dLat, dLng)));
            return shop;
        });
    }
}
