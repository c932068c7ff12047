/*
 * Holds a type string and a URL string, which Gson fills from the JSON keys "type" and "url".
 */
package com.velvovel.android.cactus.model.file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data {

    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("url")
    @Expose
    public String url;
}
