/*
 * Carries one goods entry decoded by Gson: nine string fields, with prices and counts kept as text
 * and not parsed, plus a list of untyped elements under "goods_detail_url". writeToParcel writes
 * the nine strings in declaration order and then the list. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two methods must change together.
 */
package com.velvovel.android.cactus.model.good;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Info implements Parcelable {

    public final static Creator<Info> CREATOR = new Creator<Info>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return (new Info[size]);
        }

    };
    @SerializedName("goods_id")
    @Expose
    public String goodsId;
    @SerializedName("goods_name")
    @Expose
    public String goodsName;
    @SerializedName("goods_desc")
    @Expose
    public String goodsDesc;
    @SerializedName("goods_inventory")
    @Expose
    public String goodsInventory;
    @SerializedName("goods_detail")
    @Expose
    public String goodsDetail;
    @SerializedName("goods_basic_url")
    @Expose
    public String goodsBasicUrl;
    /**
     * Starts empty so that a freshly built Info has a list, and so that the Parcel constructor has
     * one for readList to fill.
     */
    @SerializedName("goods_detail_url")
    @Expose
    public List<Object> goodsDetailUrl = new ArrayList<>();
    @SerializedName("goods_price")
    @Expose
    public String goodsPrice;
    @SerializedName("goods_start_num")
    @Expose
    public String goodsStartNum;
    @SerializedName("goods_start_length")
    @Expose
    public String goodsStartLength;

    public Info() {
    }

    /**
     * Reads by position, not by name. Swapping two readValue lines would put each string in the
     * other's field with no error, because all nine are strings.
     */
    protected Info(Parcel in) {
        this.goodsId = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsName = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsInventory = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsDetail = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsBasicUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsPrice = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsStartNum = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsStartLength = ((String) in.readValue((String.class.getClassLoader())));
        // Read last because writeToParcel writes the list last. Field initializers run before this
        // constructor body, so goodsDetailUrl already holds the empty list that readList appends
        // to.
        in.readList(this.goodsDetailUrl, (Object.class.getClassLoader()));
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(goodsId);
        dest.writeValue(goodsName);
        dest.writeValue(goodsDesc);
        dest.writeValue(goodsInventory);
        dest.writeValue(goodsDetail);
        dest.writeValue(goodsBasicUrl);
        dest.writeValue(goodsPrice);
        dest.writeValue(goodsStartNum);
        dest.writeValue(goodsStartLength);
        dest.writeList(goodsDetailUrl);
    }

    public int describeContents() {
        return 0;
    }

}
