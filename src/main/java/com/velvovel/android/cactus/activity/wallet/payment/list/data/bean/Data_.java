/*
 * Holds one page of records under "info" and the total record count under "cnt".
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_ {

    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    /**
     * The count is kept as a string; the presenter turns it into an int with Integer.parseInt.
     */
    @SerializedName("cnt")
    @Expose
    public String cnt;

}
