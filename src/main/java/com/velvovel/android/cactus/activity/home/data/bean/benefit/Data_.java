/*
 * Innermost benefit payload: own_amt, son_amt and all_amt, all kept as strings, so any numeric
 * parsing or formatting is left to readers.
 */
package com.velvovel.android.cactus.activity.home.data.bean.benefit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("own_amt")
    @Expose
    public String ownAmt;
    @SerializedName("son_amt")
    @Expose
    public String sonAmt;
    @SerializedName("all_amt")
    @Expose
    public String allAmt;

}
