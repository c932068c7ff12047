/*
 * Holds one group from the home credit response, mapped by Gson: a description text and the list
 * of info entries that belong to it.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;

}
