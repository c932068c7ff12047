/*
 * Gson shape of a record reply's data section: the record count as text and the list of Info
 * entries.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("cnt")
    public String cnt;
    @Expose
    @SerializedName("info")
    public List<Info> info = null;

}
