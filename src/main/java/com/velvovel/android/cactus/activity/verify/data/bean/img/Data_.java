/*
 * Innermost upload response object, mapping the JSON "type" and "url" strings to public fields.
 */
package com.velvovel.android.cactus.activity.verify.data.bean.img;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("url")
    @Expose
    public String url;
}
