/*
 * Middle layer of the response: holds the JSON object under the inner "data" key, whose fields are
 * in Data_.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public Data_ data;
}
