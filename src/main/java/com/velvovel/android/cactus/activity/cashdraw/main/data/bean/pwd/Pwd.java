/*
 * Gson model for the whole password-setting reply, holding a response code, a message and the
 * nested payload. CashDrawPresenter treats code "0000" as success.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.pwd;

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
