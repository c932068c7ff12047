/*
 * Top-level Gson model for the order-list reply, holding a response code, a message and a Data
 * object, and parcelable so the whole reply can pass through a Parcel.
 */
package com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShoppingList implements Parcelable {
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Reads the three values in the order writeToParcel writes them; data is read with Data's
     * class loader so that type can be found when it is rebuilt.
     */
    protected ShoppingList(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public ShoppingList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        // writeValue accepts data only if its type is one Parcel can write, such as Parcelable or
        // Serializable; a null data is written as a null tag and read back as null.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShoppingList> CREATOR = new Creator<ShoppingList>() {

        @Override
        public ShoppingList createFromParcel(Parcel in) {
            return new ShoppingList(in);
        }

        @Override
        public ShoppingList[] newArray(int size) {
            return new ShoppingList[size];
        }
    };
}
