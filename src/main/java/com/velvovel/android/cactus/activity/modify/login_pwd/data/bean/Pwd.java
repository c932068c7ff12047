/*
 * Gson mapping of the password change reply: a response code, a message for display, and a nested
 * Data object.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pwd {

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
