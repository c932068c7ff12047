/*
 * Holds the JSON "data" array as a list of Datum; the list stays null when the key is missing.
 */
package com.velvovel.android.cactus.activity.home.data.bean.vip_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

}
