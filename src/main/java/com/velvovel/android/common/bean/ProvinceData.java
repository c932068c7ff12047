/*
 * A Gson-mapped province with an id, a name and its list of cities. Through IPickerViewData it can
 * serve directly as an item of the picker wheel.
 */
package com.velvovel.android.common.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One province of assets/province.json with its cities.
 */
public class ProvinceData implements IPickerViewData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("city")
    @Expose
    private List<City> city;

    public String getId() {
        return id;
    }

    /** The text the picker shows. */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }

    /**
     * A city with the same id and name keys. It has no picker text of its own.
     */
    public static class City {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
