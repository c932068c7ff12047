/*
 * Middle layer of the upload response, holding the nested "data" object.
 */
package com.velvovel.android.cactus.activity.verify.data.bean.img;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;
}
