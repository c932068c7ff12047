/*
 * Gson bean for the whole removal response: the respcd and respmsg strings plus the nested data
 * object, filled from matching JSON keys.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data.bean.delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Delete {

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
