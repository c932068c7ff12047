/*
 * Gson model for the inner payload of a password-setting reply: a single string under the key
 * "data".
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.pwd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;

}
