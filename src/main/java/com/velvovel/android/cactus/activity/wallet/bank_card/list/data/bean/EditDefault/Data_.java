/*
 * Gson model of the card state in a modify reply. Its three integer flags stay null when the key
 * is absent.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("enable")
    @Expose
    public Integer enable;
    @SerializedName("default_flag")
    @Expose
    public Integer defaultFlag;
    @SerializedName("show_flag")
    @Expose
    public Integer showFlag;
}
