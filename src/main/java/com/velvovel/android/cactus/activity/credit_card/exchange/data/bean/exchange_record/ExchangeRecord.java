/*
 * Gson shape of the exchange record reply: response code, message, and a Data section left null
 * when its JSON key is absent.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeRecord {

    @Expose
    @SerializedName("respcd")
    public String respcd;
    @Expose
    @SerializedName("respmsg")
    public String respmsg;
    @Expose
    @SerializedName("data")
    public Data data;

}
