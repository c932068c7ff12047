/*
 * Middle layer whose only field maps the outer JSON "data" object onto the inner "data" object,
 * read as Data_.
 */
package com.velvovel.android.cactus.activity.home.data.bean.benefit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;

}
