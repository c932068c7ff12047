/*
 * Gson model for the SMS-code reply, holding a response code, a message and the nested payload. On
 * "0000" the presenter reads data.data; otherwise it shows respmsg.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.sms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sms {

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
