/*
 * Gson shape of the payment reply, keyed by respcd, respmsg and data; respmsg is shown to the user
 * when respcd is not "0000".
 */
package com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayResult {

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
