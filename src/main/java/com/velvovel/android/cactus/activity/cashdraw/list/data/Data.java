/*
 * Middle layer of the withdrawal list response, which holds the inner "data" object.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;

}
