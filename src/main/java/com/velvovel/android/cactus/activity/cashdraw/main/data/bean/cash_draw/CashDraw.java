/*
 * Gson target for the withdrawal response: respcd and respmsg carry the outcome, and data holds
 * the nested Data bean from this package.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.cash_draw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashDraw {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

}
