/*
 * Holds one POS terminal record parsed by Gson, with every server field kept as a string, plus two
 * local flags for list selection. It is Parcelable, so a record can be written to a Parcel and
 * rebuilt from it. The Parcel constructor reads values in exactly the order writeToParcel writes
 * them: twenty strings, then the two booleans. A new field has to go in at the same place in both
 * methods.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable{
    @SerializedName("pos_id")
    @Expose
    public String posId;
    @SerializedName("pos_detail")
    @Expose
    public String posDetail;
    @SerializedName("pos_enable")
    @Expose
    public String posEnable;
    @SerializedName("pos_desc")
    @Expose
    public String posDesc;
    @SerializedName("merchant_name")
    @Expose
    public String merchantName;
    @SerializedName("terminal_id")
    @Expose
    public String terminalId;
    @SerializedName("pos_sn")
    @Expose
    public String posSn;
    @SerializedName("pos_active_status_desc")
    @Expose
    public String posActiveStatusDesc;
    @SerializedName("pos_bind_status_desc")
    @Expose
    public String posBindStatusDesc;
    @SerializedName("chnl_type_desc")
    @Expose
    public String chnlTypeDesc;
    @SerializedName("product_name")
    @Expose
    public String productName;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("pos_model")
    @Expose
    public String posModel;
    @SerializedName("pos_active_time")
    @Expose
    public String posActiveTime;
    @SerializedName("chnl_type")
    @Expose
    public String chnlType;
    @SerializedName("pos_bind_status")
    @Expose
    public String posBindStatus;
    @SerializedName("merchant_id")
    @Expose
    public String merchantId;
    @SerializedName("pos_name")
    @Expose
    public String posName;
    @SerializedName("pos_active_status")
    @Expose
    public String posActiveStatus;
    @SerializedName("pos_enable_desc")
    @Expose
    public String posEnableDesc;
    //是否被选中，默认是false
    public boolean isSelected;
    //是否可选，默认是false
    public boolean selectedAble;

    /**
     * Rebuilds a record written by writeToParcel. Each readValue must line up with the matching
     * writeValue, or values land in the wrong fields and the casts can fail.
     */
    protected Info(Parcel in) {
        posId = (String) in.readValue(String.class.getClassLoader());
        posDetail = (String) in.readValue(String.class.getClassLoader());
        posEnable = (String) in.readValue(String.class.getClassLoader());
        posDesc = (String) in.readValue(String.class.getClassLoader());
        merchantName = (String) in.readValue(String.class.getClassLoader());
        terminalId = (String) in.readValue(String.class.getClassLoader());
        posSn = (String) in.readValue(String.class.getClassLoader());
        posActiveStatusDesc = (String) in.readValue(String.class.getClassLoader());
        posBindStatusDesc = (String) in.readValue(String.class.getClassLoader());
        chnlTypeDesc = (String) in.readValue(String.class.getClassLoader());
        productName = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        posModel = (String) in.readValue(String.class.getClassLoader());
        posActiveTime = (String) in.readValue(String.class.getClassLoader());
        chnlType = (String) in.readValue(String.class.getClassLoader());
        posBindStatus = (String) in.readValue(String.class.getClassLoader());
        merchantId = (String) in.readValue(String.class.getClassLoader());
        posName = (String) in.readValue(String.class.getClassLoader());
        posActiveStatus = (String) in.readValue(String.class.getClassLoader());
        posEnableDesc = (String) in.readValue(String.class.getClassLoader());
        // writeValue boxed the two flags to Boolean and they are unboxed here, so the selected and
        // selectable states survive the round trip along with the server fields.
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        selectedAble = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * No-arg constructor used when the record is built without a Parcel, as when Gson fills it;
     * both flags then start out false.
     */
    public Info() {
    }

    /**
     * Android uses CREATOR to rebuild Info objects and arrays from a Parcel, so it must stay
     * public static final under this name.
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

    /**
     * Zero, since the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(posId);
        dest.writeValue(posDetail);
        dest.writeValue(posEnable);
        dest.writeValue(posDesc);
        dest.writeValue(merchantName);
        dest.writeValue(terminalId);
        dest.writeValue(posSn);
        dest.writeValue(posActiveStatusDesc);
        dest.writeValue(posBindStatusDesc);
        dest.writeValue(chnlTypeDesc);
        dest.writeValue(productName);
        dest.writeValue(createTime);
        dest.writeValue(posModel);
        dest.writeValue(posActiveTime);
        dest.writeValue(chnlType);
        dest.writeValue(posBindStatus);
        dest.writeValue(merchantId);
        dest.writeValue(posName);
        dest.writeValue(posActiveStatus);
        dest.writeValue(posEnableDesc);
        // The flags go last, after the twenty strings, matching the read order in the Parcel
        // constructor.
        dest.writeValue(isSelected);
        dest.writeValue(selectedAble);
    }
}
