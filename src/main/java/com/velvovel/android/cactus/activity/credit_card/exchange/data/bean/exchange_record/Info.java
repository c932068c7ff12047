/*
 * Gson shape of one exchange record entry. It holds the product description, amount, date, a
 * status value and its display text, all as strings. The presenter passes each into one record
 * row.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @Expose
    @SerializedName("product_type_desc")
    public String productTypeDesc;
    @Expose
    @SerializedName("total_amt")
    public String totalAmt;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("exchange_status")
    public String exchangeStatus;
    @Expose
    @SerializedName("exchange_status_desc")
    public String exchangeStatusDesc;

}
