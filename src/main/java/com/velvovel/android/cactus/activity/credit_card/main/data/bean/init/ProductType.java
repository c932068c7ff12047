/*
 * Key and description pair from the product_type list of the init response. Gson fills it, and it
 * can cross a Parcel. The constructor reads key and desc in the same order that writeToParcel
 * writes them, and each may be null.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductType implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    public final static Parcelable.Creator<ProductType> CREATOR = new Creator<ProductType>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductType createFromParcel(Parcel in) {
            return new ProductType(in);
        }

        public ProductType[] newArray(int size) {
            return (new ProductType[size]);
        }

    }
            ;

    /**
     * Read order must match writeToParcel: first key, then desc.
     */
    protected ProductType(Parcel in) {
        this.key = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ProductType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

}
