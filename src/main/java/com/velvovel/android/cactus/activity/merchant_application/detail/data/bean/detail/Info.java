/*
 * Gson-mapped record of one merchant application entry that can also be passed through an Android
 * Parcel. It holds fifteen string fields. The parcel constructor reads the fields back in exactly
 * the order that writeToParcel writes them, and CREATOR links the two for the framework.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {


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
     * Parcel values carry no field names, so each read must match the position of its writeValue;
     * swapping two lines here without also swapping them in writeToParcel would silently put, for
     * example, the mobile value into productId.
     */
    protected Info(Parcel in) {
        // readValue returns null for a value written as null, so fields missing from the JSON stay
        // null through the round trip rather than becoming empty strings.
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

    /**
     * No-arg constructor for ordinary creation, such as Gson filling the fields from a response.
     */
    public Info() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, and this tag is what lets readValue restore
        // both strings and nulls.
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
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract; the framework uses it to rebuild single records and to
     * allocate arrays of them.
     */
    public static final Creator<Info> CREATOR = new Creator<Info>() {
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
