/*
 * Gson model for the inner payload of an SMS-code reply; its string goes to the view's
 * setSmsCodeMark.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.sms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;

}
