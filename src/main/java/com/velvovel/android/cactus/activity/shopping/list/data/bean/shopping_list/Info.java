/*
 * Holds one order entry as Gson fills it from JSON, and lets it pass through an Android Parcel.
 * All twenty-eight fields are strings, including amounts, counts and times, so callers must parse
 * any value they use as a number. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR is the hook the platform uses to rebuild an Info from a
 * Parcel through that constructor.
 */
package com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    /**
     * Declaration order has no effect on parcelling; what matters is that a new field is written
     * in writeToParcel and read in the Parcel constructor at the same position.
     */
    @SerializedName("receive_status")
    @Expose
    public String receiveStatus;
    @SerializedName("order_no")
    @Expose
    public String orderNo;
    @SerializedName("receive_express_no")
    @Expose
    public String receiveExpressNo;
    @SerializedName("deliver_type_desc")
    @Expose
    public String deliverTypeDesc;
    @SerializedName("receive_status_desc")
    @Expose
    public String receiveStatusDesc;
    @SerializedName("receive_area_desc")
    @Expose
    public String receiveAreaDesc;
    @SerializedName("send_time")
    @Expose
    public String sendTime;
    /**
     * Price and order amount stay as the server's strings, so any formatting or arithmetic is left
     * to callers.
     */
    @SerializedName("goods_price")
    @Expose
    public String goodsPrice;
    @SerializedName("order_amt")
    @Expose
    public String orderAmt;
    @SerializedName("goods_id")
    @Expose
    public String goodsId;
    @SerializedName("receive_prov_desc")
    @Expose
    public String receiveProvDesc;
    @SerializedName("pay_time")
    @Expose
    public String payTime;
    @SerializedName("receive_address")
    @Expose
    public String receiveAddress;
    @SerializedName("receive_express_desc")
    @Expose
    public String receiveExpressDesc;
    @SerializedName("send_status")
    @Expose
    public String sendStatus;
    @SerializedName("pay_status")
    @Expose
    public String payStatus;
    @SerializedName("goods_name")
    @Expose
    public String goodsName;
    @SerializedName("status_desc")
    @Expose
    public String statusDesc;
    @SerializedName("goods_num")
    @Expose
    public String goodsNum;
    @SerializedName("receive_express")
    @Expose
    public String receiveExpress;
    @SerializedName("receive_account_name")
    @Expose
    public String receiveAccountName;
    @SerializedName("pay_status_desc")
    @Expose
    public String payStatusDesc;
    @SerializedName("receive_city_desc")
    @Expose
    public String receiveCityDesc;
    @SerializedName("deliver_type")
    @Expose
    public String deliverType;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("send_status_desc")
    @Expose
    public String sendStatusDesc;
    @SerializedName("goods_pic_url")
    @Expose
    public String goodsPicUrl;
    @SerializedName("receive_account_mobile")
    @Expose
    public String receiveAccountMobile;

    /**
     * Rebuilds an Info from a Parcel produced by writeToParcel; readValue reads back the type tag
     * that writeValue stored, so a null field comes back as null. Reading in any other order
     * shifts values into the wrong fields; for example, swapping the first two reads would place
     * the order number in receiveStatus.
     */
    protected Info(Parcel in) {
        // The loader argument has no effect for strings, which Parcel decodes itself; the cast is
        // valid because only strings or nulls were written.
        receiveStatus = (String) in.readValue(String.class.getClassLoader());
        orderNo = (String) in.readValue(String.class.getClassLoader());
        receiveExpressNo = (String) in.readValue(String.class.getClassLoader());
        deliverTypeDesc = (String) in.readValue(String.class.getClassLoader());
        receiveStatusDesc = (String) in.readValue(String.class.getClassLoader());
        receiveAreaDesc = (String) in.readValue(String.class.getClassLoader());
        sendTime = (String) in.readValue(String.class.getClassLoader());
        goodsPrice = (String) in.readValue(String.class.getClassLoader());
        orderAmt = (String) in.readValue(String.class.getClassLoader());
        goodsId = (String) in.readValue(String.class.getClassLoader());
        receiveProvDesc = (String) in.readValue(String.class.getClassLoader());
        payTime = (String) in.readValue(String.class.getClassLoader());
        receiveAddress = (String) in.readValue(String.class.getClassLoader());
        receiveExpressDesc = (String) in.readValue(String.class.getClassLoader());
        sendStatus = (String) in.readValue(String.class.getClassLoader());
        payStatus = (String) in.readValue(String.class.getClassLoader());
        goodsName = (String) in.readValue(String.class.getClassLoader());
        statusDesc = (String) in.readValue(String.class.getClassLoader());
        goodsNum = (String) in.readValue(String.class.getClassLoader());
        receiveExpress = (String) in.readValue(String.class.getClassLoader());
        receiveAccountName = (String) in.readValue(String.class.getClassLoader());
        payStatusDesc = (String) in.readValue(String.class.getClassLoader());
        receiveCityDesc = (String) in.readValue(String.class.getClassLoader());
        deliverType = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        sendStatusDesc = (String) in.readValue(String.class.getClassLoader());
        goodsPicUrl = (String) in.readValue(String.class.getClassLoader());
        receiveAccountMobile = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The no-argument constructor leaves every field null, and Gson can use it when it creates an
     * Info from JSON.
     */
    public Info() {
    }

    /**
     * Writes every field as a tagged value, null included, in the fixed order the Parcel
     * constructor expects; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(receiveStatus);
        dest.writeValue(orderNo);
        dest.writeValue(receiveExpressNo);
        dest.writeValue(deliverTypeDesc);
        dest.writeValue(receiveStatusDesc);
        dest.writeValue(receiveAreaDesc);
        dest.writeValue(sendTime);
        dest.writeValue(goodsPrice);
        dest.writeValue(orderAmt);
        dest.writeValue(goodsId);
        dest.writeValue(receiveProvDesc);
        dest.writeValue(payTime);
        dest.writeValue(receiveAddress);
        dest.writeValue(receiveExpressDesc);
        dest.writeValue(sendStatus);
        dest.writeValue(payStatus);
        dest.writeValue(goodsName);
        dest.writeValue(statusDesc);
        dest.writeValue(goodsNum);
        dest.writeValue(receiveExpress);
        dest.writeValue(receiveAccountName);
        dest.writeValue(payStatusDesc);
        dest.writeValue(receiveCityDesc);
        dest.writeValue(deliverType);
        dest.writeValue(createTime);
        dest.writeValue(sendStatusDesc);
        dest.writeValue(goodsPicUrl);
        // receiveAccountMobile is written last and read last; a field appended after it keeps both
        // sides aligned only if the constructor reads it last as well.
        dest.writeValue(receiveAccountMobile);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static field named CREATOR to unparcel Info; createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls of the
     * requested size.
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
