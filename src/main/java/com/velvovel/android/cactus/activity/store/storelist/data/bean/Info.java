/*
 * Describes one goods item as Gson-mapped string fields plus a list of detail URL strings, and
 * carries it between Android components through Parcel. writeToParcel and the parcel constructor
 * must handle the fields in one identical order, because Parcel values are read back by position,
 * not by name.
 */
package com.velvovel.android.cactus.activity.store.storelist.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Info implements Parcelable {

    @Expose
    @SerializedName("goods_basic_url")
    public String goodsBasicUrl;
    @Expose
    @SerializedName("goods_name")
    public String goodsName;
    @Expose
    @SerializedName("goods_id")
    public String goodsId;
    @Expose
    @SerializedName("goods_start_length")
    public String goodsStartLength;
    @Expose
    @SerializedName("goods_inventory")
    public String goodsInventory;
    @Expose
    @SerializedName("goods_price")
    public String goodsPrice;
    @Expose
    @SerializedName("goods_desc")
    public String goodsDesc;
    @Expose
    @SerializedName("goods_detail")
    public String goodsDetail;
    @Expose
    @SerializedName("goods_start_num")
    public String goodsStartNum;
    /**
     * Initialised here so the parcel constructor has a list for readList to append into. Gson
     * builds Info through the no-argument constructor, so a response without goods_detail_url
     * leaves this list empty rather than null.
     */
    @Expose
    @SerializedName("goods_detail_url")
    public List<String> goodsDetailUrl = new ArrayList<>();

    public final static Parcelable.Creator<Info> CREATOR = new Creator<Info>() {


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

    /**
     * Each readValue result is cast back to String, and writeValue also stores null, so a null
     * field comes back as null. Inserting or moving a field here without the same change in
     * writeToParcel shifts every later read onto the wrong value.
     */
    protected Info(Parcel in) {
        this.goodsBasicUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsName = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsId = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsStartLength = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsInventory = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsPrice = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsDetail = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsStartNum = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.goodsDetailUrl, (String.class.getClassLoader()));
    }

    public Info() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(goodsBasicUrl);
        dest.writeValue(goodsName);
        dest.writeValue(goodsId);
        dest.writeValue(goodsStartLength);
        dest.writeValue(goodsInventory);
        dest.writeValue(goodsPrice);
        dest.writeValue(goodsDesc);
        dest.writeValue(goodsDetail);
        dest.writeValue(goodsStartNum);
        dest.writeList(goodsDetailUrl);
    }

    public int describeContents() {
        return 0;
    }

}
