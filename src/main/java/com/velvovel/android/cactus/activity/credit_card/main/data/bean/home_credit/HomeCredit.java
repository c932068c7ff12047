/*
 * Gson target for the home credit response. It carries a response code, a message, and the list of
 * groups the presenter passes to the view when the code is "0000".
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCredit {
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;
}
