/*
 * Holds the object that UserInfo receives under its "data" key: many string fields plus a list of
 * BankInfo and one DefaultAddress, all mapped from snake_case JSON keys by Gson. It is
 * Serializable, and so are its nested BankInfo and DefaultAddress types, which Java serialization
 * of the whole object graph relies on.
 */
package com.velvovel.android.cactus.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    /**
     * Changing this value breaks reading Data objects that were serialized under the old one.
     */
    private static final long serialVersionUID = 7880258677519277820L;

    @SerializedName("id_number_front_url")
    @Expose
    public String idNumberFrontUrl;
    @SerializedName("id_number_back_url")
    @Expose
    public String idNumberBackUrl;
    @SerializedName("nick_name")
    @Expose
    public String nickName;
    @SerializedName("parent_id")
    @Expose
    public String parentId;
    @SerializedName("enable")
    @Expose
    public String enable;
    @SerializedName("real_name_auth_desc")
    @Expose
    public String realNameAuthDesc;
    @SerializedName("id_number_hand_url")
    @Expose
    public String idNumberHandUrl;
    @SerializedName("id_number")
    @Expose
    public String idNumber;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("bank_cert_front_url")
    @Expose
    public String bankCertFrontUrl;
    @SerializedName("recommend_code")
    @Expose
    public String recommendCode;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    /**
     * Gson fills this from the JSON array and leaves it null when the key is absent, so callers
     * must check for null before iterating.
     */
    @SerializedName("bank_info")
    @Expose
    public List<BankInfo> bankInfo = null;
    @SerializedName("real_name_auth")
    @Expose
    public String realNameAuth;
    @SerializedName("pay_passwd_set")
    @Expose
    public String payPasswdSet;
    @SerializedName("city_desc")
    @Expose
    public String cityDesc;
    @SerializedName("prov_desc")
    @Expose
    public String provDesc;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("prov_code")
    @Expose
    public String provCode;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    /**
     * The explicit null initializer is the same as the default, so the field stays null if the
     * response has no default_address.
     */
    @SerializedName("default_address")
    @Expose
    public DefaultAddress defaultAddress = null;
    @SerializedName("enable_desc")
    @Expose
    public String enableDesc;
    @SerializedName("city_code")
    @Expose
    public String cityCode;
    @SerializedName("head_url")
    @Expose
    public String headUrl;
    @SerializedName("bank_cert_back_url")
    @Expose
    public String bankCertBackUrl;

}
