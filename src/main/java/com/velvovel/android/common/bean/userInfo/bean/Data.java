/*
 * Wraps the inner Data_ object found under the JSON key "data", inside UserInfo's own "data"
 * field.
 */
package com.velvovel.android.common.bean.userInfo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * des：用户基本信息
 */
public class Data implements Serializable {
    private static final long serialVersionUID = -3976275973392672022L;
    @Expose
    @SerializedName("data")
   public Data_ data;
}
