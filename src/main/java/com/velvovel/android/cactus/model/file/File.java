/*
 * Gson target whose only field takes the object under the JSON key "data" as a Data.
 */
package com.velvovel.android.cactus.model.file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class File {

    @SerializedName("data")
    @Expose
    public Data data;
}
