/*
 * Nested payload of a withdrawal response, holding only the string under the JSON key "data".
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.cash_draw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;
}
