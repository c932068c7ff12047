/*
 * Gson model of the property statistics response. The figures sit at data.data, and respcd "0000"
 * marks success.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.bean.property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property {

    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("respcd")
    @Expose
    public String respcd;

    @SerializedName("respmsg")
    @Expose
    public String respmsg;

}
