/*
 * Gson-parsed upload response: respcd and respmsg hold the result code and message, data the
 * nested payload.
 */
package com.velvovel.android.cactus.activity.verify.data.bean.img;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Img {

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
