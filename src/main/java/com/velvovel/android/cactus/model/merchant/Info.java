/*
 * Holds one merchant record as strings that Gson reads from snake_case JSON keys: head image URL,
 * channel type code and text, channel serial, merchant id and name, and creation time. It is
 * Parcelable so instances can cross Android component boundaries. The Parcel constructor and
 * writeToParcel must name the seven fields in one shared order. This Info is separate from the
 * mall package's Info of the same simple name, so the import decides which one a caller gets.
 */
package com.velvovel.android.cactus.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("head_url")
    @Expose
    public String headUrl;
    @SerializedName("chnl_type_desc")
    @Expose
    public String chnlTypeDesc;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    /**
     * chnl_type and chnl_type_desc are kept as two independent strings, and nothing here checks
     * that the text matches the type.
     */
    @SerializedName("chnl_type")
    @Expose
    public String chnlType;
    @SerializedName("merchant_id")
    @Expose
    public String merchantId;
    @SerializedName("merchant_name")
    @Expose
    public String merchantName;
    @SerializedName("chnl_sn")
    @Expose
    public String chnlSn;

    public Info() {
    }

    /**
     * Uses the same seven-field order as writeToParcel, starting with headUrl, chnlTypeDesc and
     * createTime. Changing one side alone misassigns every later field.
     */
    protected Info(Parcel in) {
        this.headUrl = (String) in.readValue((String.class.getClassLoader()));
        this.chnlTypeDesc = (String) in.readValue((String.class.getClassLoader()));
        this.createTime = (String) in.readValue((String.class.getClassLoader()));
        this.chnlType = (String) in.readValue((String.class.getClassLoader()));
        this.merchantId = (String) in.readValue((String.class.getClassLoader()));
        this.merchantName = (String) in.readValue((String.class.getClassLoader()));
        this.chnlSn = (String) in.readValue((String.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headUrl);
        dest.writeValue(chnlTypeDesc);
        dest.writeValue(createTime);
        dest.writeValue(chnlType);
        dest.writeValue(merchantId);
        dest.writeValue(merchantName);
        dest.writeValue(chnlSn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
