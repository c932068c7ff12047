/*
 * Gson model of the registration reply; RegisterPresenter treats respcd "0000" as success and
 * shows respmsg otherwise.
 */
package com.velvovel.android.cactus.activity.login_register.data.bean.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Register {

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
