/*
 * Gson model of the account info response. WalletPresenter treats respcd "0000" as success and
 * otherwise shows respmsg.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.bean.amount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amount {

    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("respcd")
    @Expose
    public String respcd;

    @SerializedName("respmsg")
    @Expose
    public String respmsg;
}
