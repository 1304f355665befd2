/*
 * Maps a Gson payload whose "result" key holds a list of groups. Each group carries a "name", an
 * int "id" and, under "classInfo", its RoadAccident entries, each with an int "id" and an
 * "infoName" text. Because @SerializedName sets the JSON keys, Java fields can be renamed freely,
 * but changing an annotation value changes the key expected in the payload.
 */
package com.galmedex.tr897.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoadAccidentEnumResult {

    public List<RoadAccidents> getRoadAccidentsList() {
        return mRoadAccidentsList;
    }

    public void setRoadAccidents(List<RoadAccidents> roadAccidentsList) {
        mRoadAccidentsList = roadAccidentsList;
    }

    @SerializedName("result")
    private List<RoadAccidents> mRoadAccidentsList;

    public class RoadAccidents {
        @SerializedName("name")
        private String mName;

        @SerializedName("id")
        private int mId;

        @SerializedName("classInfo")
        private List<RoadAccident> mRoadAccidents;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            mId = id;
        }

        public List<RoadAccident> getRoadAccidents() {
            return mRoadAccidents;
        }

        public void setRoadAccidents(List<RoadAccident> roadAccidents) {
            mRoadAccidents = roadAccidents;
        }
    }

    public class RoadAccident {
        @SerializedName("id")
        private int mId;

        /**
         * The JSON key is "infoName" although the accessors are named getInfo and setInfo, so
         * search for infoName when matching payloads.
         */
        @SerializedName("infoName")
        private String mInfo;

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            mId = id;
        }

        public String getInfo() {
            return mInfo;
        }

        public void setInfo(String info) {
            mInfo = info;
        }
    }
}
