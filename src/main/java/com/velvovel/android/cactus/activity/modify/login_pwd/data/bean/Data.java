/*
 * Gson mapping for the nested data object of a reply, holding one string field.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;
}
