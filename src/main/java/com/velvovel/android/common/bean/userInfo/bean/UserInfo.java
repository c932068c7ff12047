/*
 * Top-level response for the user detail request: respcd and respmsg sit beside data, and the
 * profile itself is reached as data.data.
 */
package com.velvovel.android.common.bean.userInfo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * des：用户基本信息
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 7982243680819662253L;
    @Expose
    @SerializedName("data")
   public Data data;
    @Expose
    @SerializedName("respcd")
   public String respcd;
    @Expose
    @SerializedName("respmsg")
   public String respmsg;
}
