/*
 * Implements the picker library's IPickerViewData, so getPickerViewText and toString both return
 * the province name. getCityList reads the JSON "city" array, and each CityBean gives a city's
 * name and its area names as plain strings, which make up the picker's lower levels.
 */
package com.galmedex.tr897.activity.myinfo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of the bundled province.json: {"name": ..., "city": [{"name": ..., "area": [...]}]}.
 * The address picker shows its name.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
