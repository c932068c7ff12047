/*
 * Gson model of the SMS-code reply; RegisterPresenter passes data.data on respcd "0000" and
 * respmsg to sendSmsError otherwise.
 */
package com.velvovel.android.cactus.activity.login_register.data.bean.sms;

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
