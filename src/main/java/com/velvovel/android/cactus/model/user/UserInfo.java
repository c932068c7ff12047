/*
 * Top-level user response wrapper: Gson places the JSON "data" object into the Serializable user
 * Data.
 */
package com.velvovel.android.cactus.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private final static long serialVersionUID = -5682425544826516398L;

    @SerializedName("data")
    @Expose
    public Data data;

}
