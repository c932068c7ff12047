/*
 * Innermost payload of the withdrawal list response, which holds a record count and one page of
 * rows.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_ {

    /**
     * This is text, and the presenter parses it into its totalCnt.
     */
    @SerializedName("cnt")
    @Expose
    public String cnt;

    @SerializedName("info")
    @Expose
    public List<Info> info = null;

}
