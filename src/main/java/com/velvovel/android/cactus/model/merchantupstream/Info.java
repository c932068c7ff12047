/*
 * Describes one record of fifteen string fields that Gson binds to JSON keys such as
 * verify_status, merchant_id, pos_sn and product_name, and copies them to and from a Parcel. The
 * class only maps values: they stay as the strings the JSON supplied, with no parsing of times or
 * ids, so any conversion happens wherever the fields are read. The field order in writeToParcel
 * and in the Parcel constructor is the format shared by the two.
 */
package com.velvovel.android.cactus.model.merchantupstream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    /**
     * Each field keeps its JSON value as a String, and a key absent from the JSON leaves its field
     * null.
     */
    @SerializedName("update_time")
    @Expose
    public String updateTime;
    @SerializedName("verify_status_desc")
    @Expose
    public String verifyStatusDesc;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("verify_status")
    @Expose
    public String verifyStatus;
    @SerializedName("merchant_id")
    @Expose
    public String merchantId;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("chnl_name")
    @Expose
    public String chnlName;
    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("pos_sn")
    @Expose
    public String posSn;
    @SerializedName("mid")
    @Expose
    public String mid;
    @SerializedName("verify_memo")
    @Expose
    public String verifyMemo;
    @SerializedName("chnl_id")
    @Expose
    public String chnlId;
    @SerializedName("product_name")
    @Expose
    public String productName;

    /**
     * Reads the fifteen values in exactly the order writeToParcel writes them. Adding a field
     * means adding it at the same position in both methods, or every later field shifts by one.
     */
    protected Info(Parcel in) {
        updateTime = (String) in.readValue(String.class.getClassLoader());
        verifyStatusDesc = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        verifyStatus = (String) in.readValue(String.class.getClassLoader());
        merchantId = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        chnlName = (String) in.readValue(String.class.getClassLoader());
        productId = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        posSn = (String) in.readValue(String.class.getClassLoader());
        mid = (String) in.readValue(String.class.getClassLoader());
        verifyMemo = (String) in.readValue(String.class.getClassLoader());
        chnlId = (String) in.readValue(String.class.getClassLoader());
        productName = (String) in.readValue(String.class.getClassLoader());
    }

    public Info() {
    }

    /**
     * flags is ignored. Each writeValue stores a type tag before the string, so a null field
     * survives the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(updateTime);
        dest.writeValue(verifyStatusDesc);
        dest.writeValue(createTime);
        dest.writeValue(verifyStatus);
        dest.writeValue(merchantId);
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(chnlName);
        dest.writeValue(productId);
        dest.writeValue(mobile);
        dest.writeValue(posSn);
        dest.writeValue(mid);
        dest.writeValue(verifyMemo);
        dest.writeValue(chnlId);
        dest.writeValue(productName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when rebuilding an Info, for example from
     * MerchantUpstream's list.
     */
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

}
