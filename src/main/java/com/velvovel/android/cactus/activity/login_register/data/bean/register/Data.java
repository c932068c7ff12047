/*
 * Gson model for the inner object under a registration reply's "data" key.
 */
package com.velvovel.android.cactus.activity.login_register.data.bean.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;

}
