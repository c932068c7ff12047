/*
 * Holds the user profile that Gson parses from the nested data object: identity, contact, region,
 * recommend codes and status values as strings, plus a DefaultAddress object and a list of
 * BankInfo cards. It is Serializable, as are its nested types, so the whole profile can be
 * serialized at once.
 */
package com.velvovel.android.common.bean.userInfo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data_ implements Serializable {
    /**
     * Keep this value when adding fields so that earlier serialized profiles still load.
     */
    private static final long serialVersionUID = 3039844974831001971L;

    @Expose
    @SerializedName("agency_id")
   public String agencyId;
    @Expose
    @SerializedName("bank_cert_back_url")
   public String bankCertBackUrl;
    @Expose
    @SerializedName("bank_cert_front_url")
   public String bankCertFrontUrl;
    @Expose
    @SerializedName("city_code")
   public String cityCode;
    @Expose
    @SerializedName("city_desc")
   public String cityDesc;
    @Expose
    @SerializedName("create_time")
   public String createTime;


    /**
     * Null when the response has no default_address object.
     */
    @Expose
    @SerializedName("default_address")
   public DefaultAddress defaultAddress;
    @Expose
    @SerializedName("email")
   public String email;
    @Expose
    @SerializedName("enable")
   public String enable;
    @Expose
    @SerializedName("enable_desc")
   public String enableDesc;
    @Expose
    @SerializedName("full_name")
   public String fullName;
    @Expose
    @SerializedName("head_url")
   public String headUrl;
    @Expose
    @SerializedName("id_number")
   public String idNumber;
    @Expose
    @SerializedName("id_number_back_url")
   public String idNumberBackUrl;
    @Expose
    @SerializedName("id_number_front_url")
   public String idNumberFrontUrl;
    @Expose
    @SerializedName("id_number_hand_url")
   public String idNumberHandUrl;
    @Expose
    @SerializedName("mobile")
   public String mobile;
    @Expose
    @SerializedName("nick_name")
   public String nickName;
    @Expose
    @SerializedName("parent_id")
   public String parentId;
    @Expose
    @SerializedName("pay_passwd_set")
   public String payPasswdSet;
    @Expose
    @SerializedName("prov_code")
   public String provCode;
    @Expose
    @SerializedName("prov_desc")
   public String provDesc;
    /**
     * This is a plain string, separate from the Parcelable RealNameAuth bean in the init package.
     */
    @Expose
    @SerializedName("real_name_auth")
   public String realNameAuth;
    @Expose
    @SerializedName("real_name_auth_desc")
   public String realNameAuthDesc;
    @Expose
    @SerializedName("recommend_code")
   public String recommendCode;
    @Expose
    @SerializedName("reset_recommend_code")
   public String resetRecommendCode;
    /**
     * Stays null, not empty, when the response omits bank_info, so callers must check for null
     * before iterating.
     */
    @Expose
    @SerializedName("bank_info")
   public List<BankInfo> bankInfo = null;
}
