/*
 * Describes one mall order as the server sends it: goods, amounts, payment, shipping and receiving
 * status with display texts, delivery address, express details and timestamps, all kept as strings
 * exactly as Gson reads them from the JSON keys. Mall carries a list of these and parcels it, so
 * this class must stay Parcelable for a Mall to travel between Android components. The Parcel
 * constructor and writeToParcel form a pair that must list the same fields in the same order.
 */
package com.velvovel.android.cactus.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    /**
     * Every field is a String, including counts, prices and amounts such as goods_num, goods_price
     * and order_amt, so the caller must parse them before any arithmetic or comparison. A key
     * absent from the JSON leaves its field null.
     */
    @SerializedName("goods_name")
    @Expose
    public String goodsName;
    @SerializedName("status_desc")
    @Expose
    public String statusDesc;
    @SerializedName("goods_num")
    @Expose
    public String goodsNum;
    /**
     * Status fields such as receive_status come paired with a separate *_desc field. Both are
     * stored independently, and nothing in this class keeps a code and its text consistent.
     */
    @SerializedName("receive_status")
    @Expose
    public String receiveStatus;
    @SerializedName("goods_price")
    @Expose
    public String goodsPrice;
    @SerializedName("order_amt")
    @Expose
    public String orderAmt;
    @SerializedName("order_no")
    @Expose
    public String orderNo;
    @SerializedName("goods_id")
    @Expose
    public String goodsId;
    @SerializedName("goods_pic_url")
    @Expose
    public String goodsPicUrl;
    @SerializedName("send_status")
    @Expose
    public String sendStatus;
    @SerializedName("pay_status")
    @Expose
    public String payStatus;
    @SerializedName("receive_express_no")
    @Expose
    public String receiveExpressNo;
    @SerializedName("deliver_type_desc")
    @Expose
    public String deliverTypeDesc;
    @SerializedName("receive_status_desc")
    @Expose
    public String receiveStatusDesc;
    @SerializedName("send_status_desc")
    @Expose
    public String sendStatusDesc;
    @SerializedName("receive_city_desc")
    @Expose
    public String receiveCityDesc;
    @SerializedName("deliver_type")
    @Expose
    public String deliverType;
    @SerializedName("receive_prov_desc")
    @Expose
    public String receiveProvDesc;
    @SerializedName("receive_address")
    @Expose
    public String receiveAddress;
    @SerializedName("receive_express_desc")
    @Expose
    public String receiveExpressDesc;
    @SerializedName("receive_express")
    @Expose
    public String receiveExpress;
    @SerializedName("receive_account_name")
    @Expose
    public String receiveAccountName;
    @SerializedName("receive_account_mobile")
    @Expose
    public String receiveAccountMobile;
    @SerializedName("pay_status_desc")
    @Expose
    public String payStatusDesc;
    @SerializedName("receive_area_desc")
    @Expose
    public String receiveAreaDesc;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("pay_time")
    @Expose
    public String payTime;
    @SerializedName("send_time")
    @Expose
    public String sendTime;

    /**
     * Leaves every field null until Gson or a caller assigns them.
     */
    public Info() {
    }

    /**
     * Reads 28 values in the exact sequence writeToParcel writes them, and each readValue consumes
     * one slot. Dropping the goodsNum read, for example, would put the goodsNum value into
     * receiveStatus and shift every later field by one.
     */
    protected Info(Parcel in) {
        this.goodsName = (String) in.readValue((String.class.getClassLoader()));
        this.statusDesc = (String) in.readValue((String.class.getClassLoader()));
        this.goodsNum = (String) in.readValue((String.class.getClassLoader()));
        this.receiveStatus = (String) in.readValue((String.class.getClassLoader()));
        this.goodsPrice = (String) in.readValue((String.class.getClassLoader()));
        this.orderAmt = (String) in.readValue((String.class.getClassLoader()));
        this.orderNo = (String) in.readValue((String.class.getClassLoader()));
        this.goodsId = (String) in.readValue((String.class.getClassLoader()));
        this.goodsPicUrl = (String) in.readValue((String.class.getClassLoader()));
        this.sendStatus = (String) in.readValue((String.class.getClassLoader()));
        this.payStatus = (String) in.readValue((String.class.getClassLoader()));
        this.receiveExpressNo = (String) in.readValue((String.class.getClassLoader()));
        this.deliverTypeDesc = (String) in.readValue((String.class.getClassLoader()));
        this.receiveStatusDesc = (String) in.readValue((String.class.getClassLoader()));
        this.sendStatusDesc = (String) in.readValue((String.class.getClassLoader()));
        this.receiveCityDesc = (String) in.readValue((String.class.getClassLoader()));
        this.deliverType = (String) in.readValue((String.class.getClassLoader()));
        this.receiveProvDesc = (String) in.readValue((String.class.getClassLoader()));
        this.receiveAddress = (String) in.readValue((String.class.getClassLoader()));
        this.receiveExpressDesc = (String) in.readValue((String.class.getClassLoader()));
        this.receiveExpress = (String) in.readValue((String.class.getClassLoader()));
        this.receiveAccountName = (String) in.readValue((String.class.getClassLoader()));
        this.receiveAccountMobile = (String) in.readValue((String.class.getClassLoader()));
        this.payStatusDesc = (String) in.readValue((String.class.getClassLoader()));
        this.receiveAreaDesc = (String) in.readValue((String.class.getClassLoader()));
        // These three follow payTime, sendTime, createTime to match writeToParcel, even though
        // createTime is declared first. The shared read and write order is what matters here, not
        // the declaration order.
        this.payTime = (String) in.readValue((String.class.getClassLoader()));
        this.sendTime = (String) in.readValue((String.class.getClassLoader()));
        this.createTime = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * writeValue tags each value with its type and also accepts null, so unset fields survive the
     * round trip as null rather than as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(goodsName);
        dest.writeValue(statusDesc);
        dest.writeValue(goodsNum);
        dest.writeValue(receiveStatus);
        dest.writeValue(goodsPrice);
        dest.writeValue(orderAmt);
        dest.writeValue(orderNo);
        dest.writeValue(goodsId);
        dest.writeValue(goodsPicUrl);
        dest.writeValue(sendStatus);
        dest.writeValue(payStatus);
        dest.writeValue(receiveExpressNo);
        dest.writeValue(deliverTypeDesc);
        dest.writeValue(receiveStatusDesc);
        dest.writeValue(sendStatusDesc);
        dest.writeValue(receiveCityDesc);
        dest.writeValue(deliverType);
        dest.writeValue(receiveProvDesc);
        dest.writeValue(receiveAddress);
        dest.writeValue(receiveExpressDesc);
        dest.writeValue(receiveExpress);
        dest.writeValue(receiveAccountName);
        dest.writeValue(receiveAccountMobile);
        dest.writeValue(payStatusDesc);
        dest.writeValue(receiveAreaDesc);
        dest.writeValue(payTime);
        dest.writeValue(sendTime);
        dest.writeValue(createTime);
    }

    /**
     * Returns 0 because nothing parceled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild Info from a Parcel, including when Mall reads
     * its list. newArray returns an array of nulls of the requested size.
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
