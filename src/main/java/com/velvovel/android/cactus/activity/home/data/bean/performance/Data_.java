/*
 * Innermost performance payload: all_amt, new_pos and new_son, kept as strings, so any numeric use
 * needs parsing.
 */
package com.velvovel.android.cactus.activity.home.data.bean.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("all_amt")
    @Expose
    public String allAmt;
    @SerializedName("new_pos")
    @Expose
    public String newPos;
    @SerializedName("new_son")
    @Expose
    public String newSon;

}
