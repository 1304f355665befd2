/*
 * Gson model of a response whose "result" key holds a two-level list. Each RoadAccidents entry has
 * an id, a name and a "classInfo" list of RoadAccident items, and each item has an id and an
 * "infoName" text. The @SerializedName keys, not the field names, define the JSON shape, so a
 * field can be renamed freely but changing a key stops it being filled.
 */
package com.galmedex.tr897.data.road.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoadAccidentEnumResult
{
    @SerializedName("result")
    private List<RoadAccidents> mRoadAccidentsList;

    public List<RoadAccidents> getRoadAccidentsList()
    {
        return mRoadAccidentsList;
    }

    public void setRoadAccidents(List<RoadAccidents> roadAccidents)
    {
        this.mRoadAccidentsList = roadAccidents;
    }

    /**
     * Inner class for one group: mName is filled from the "name" key and mRoadAccidents from the
     * "classInfo" key.
     */
    public class RoadAccidents
    {
        @SerializedName("id")
        private int mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("classInfo")
        private List<RoadAccident> mRoadAccidents;

        public String getName()
        {
            return mName;
        }

        public void setName(String name)
        {
            this.mName = name;
        }

        public int getId()
        {
            return mId;
        }

        public void setId(int id)
        {
            this.mId = id;
        }

        public List<RoadAccident> getRoadAccidents()
        {
            return mRoadAccidents;
        }

        public void setRoadAccidents(List<RoadAccident> roadAccidents)
        {
            this.mRoadAccidents = roadAccidents;
        }
    }

    public class RoadAccident
    {
        @SerializedName("id")
        private int mId;
        /**
         * Read from the "infoName" key even though the field and its accessors are called info.
         */
        @SerializedName("infoName")
        private String mInfo;

        public int getId()
        {
            return mId;
        }

        public void setId(int id)
        {
            this.mId = id;
        }

        public String getInfo()
        {
            return mInfo;
        }

        public void setInfo(String info)
        {
            this.mInfo = info;
        }
    }
}
