/*
 * Top level of the withdrawal list response. respcd "0000" means success, respmsg is shown on any
 * other code, and data nests the payload twice.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithDrawList{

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
