/*
 * Top of the merchant list response: a status code and message, plus nested data whose Data_ holds
 * the entries.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant {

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
