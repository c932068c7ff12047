package com.velvovel.android.cactus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data
 */
public class Data {

    /**
     * data
     */
    @SerializedName("data")
    @Expose
    public String data;
}
