/*
 * Gson model for the inner object under an SMS reply's "data" key.
 */
package com.velvovel.android.cactus.activity.login_register.data.bean.sms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;

}
