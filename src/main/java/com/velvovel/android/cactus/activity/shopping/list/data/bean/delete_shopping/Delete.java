/*
 * Gson model for the order-removal reply: a response code and message plus a nested Data object
 * holding one string.
 */
package com.velvovel.android.cactus.activity.shopping.list.data.bean.delete_shopping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Delete {

    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("data")
    @Expose
    public Data data;
}
