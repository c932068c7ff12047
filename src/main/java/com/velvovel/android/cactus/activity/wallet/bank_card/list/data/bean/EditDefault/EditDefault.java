/*
 * Gson model of the reply to delete, set-default and modify requests: a response code, a message
 * and a Data wrapper.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditDefault {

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
