/*
 * Middle Gson wrapper holding the response's inner data object as a Data_ payload.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public Data_ data;
}
