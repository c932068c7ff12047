/*
 * Gson model of a whole statistics reply: respcd decides how the presenter reacts, respmsg becomes
 * the error text, and data holds the numbers.
 */
package com.velvovel.android.cactus.activity.unboxing.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Share {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

}
