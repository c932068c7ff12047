/*
 * Holds the user's default delivery address as plain strings that Gson fills from the
 * default_address JSON object. It is Serializable so it can travel inside Data_.
 */
package com.velvovel.android.common.bean.userInfo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * des：用户默认收货地址
 */
public class DefaultAddress implements Serializable {
    /**
     * Changing it breaks the reading of earlier serialized addresses.
     */
    private static final long serialVersionUID = -4818224186900450955L;

    @Expose
    @SerializedName("account_name")
   public String accountName;
    @Expose
    @SerializedName("address")
   public String address;
    @Expose
    @SerializedName("city_desc")
   public String cityDesc;
    @Expose
    @SerializedName("mobile")
   public String mobile;
    @Expose
    @SerializedName("prov_desc")
   public String provDesc;

}
