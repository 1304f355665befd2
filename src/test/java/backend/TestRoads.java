/*
 * Builds a road-report record in memory from the author's fields, the given place and text, and
 * fixed class 141, with the media fields and roadWay blank. It then stores the record directly in
 * the roads table, where it gets the next id.
 */
package backend;

import com.google.gson.JsonObject;

/** Road reports made on the backend stand-in for the road tests, as the report screen leaves them. */
public final class TestRoads {

    private TestRoads() {
    }

    /** A report by the user of the phone, at the place (address, lat, lng), of class 141 (拥堵). */
    public static JsonObject report(BackendServer server, String phone, String address, String text, double lat, double lng) {
        JsonObject road = CommunityRoutes.author(server.accounts.byPhone(phone));
        road.addProperty("roadIntroduce", text);
        road.addProperty("address", address);
        road.addProperty("latitude", lat);
        road.addProperty("longitude", lng);
        road.addProperty("classId", 141);
        road.addProperty("className", "拥堵");
        road.addProperty("classificationName", "拥堵");
        road.addProperty("topFlag", "0");
        // Set to empty strings, so these keys are present on every record made here.
        for (String key : new String[]{"voiceUrl", "imageUrl", "videoUrl", "videoImage", "roadWay"}) {
            road.addProperty(key, "");
        }
        return server.store.add(CommunityRoutes.ROADS, road);
    }
}
