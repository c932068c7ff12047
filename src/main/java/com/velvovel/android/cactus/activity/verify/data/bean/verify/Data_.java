/*
 * Holds a user's verification details, Gson maps them from JSON and they can travel in a Parcel:
 * province and city codes, id number, card type, full name and email. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and CREATOR ties the two together for
 * the platform.
 */
package com.velvovel.android.cactus.activity.verify.data.bean.verify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ implements Parcelable {

    @SerializedName("prov_code")
    @Expose
    public String provCode;
    @SerializedName("id_number")
    @Expose
    public String idNumber;
    @SerializedName("card_type")
    @Expose
    public String cardType;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("city_code")
    @Expose
    public String cityCode;


    /**
     * Reordering any read here without the matching write would shift values into the wrong
     * fields; writeValue also records nulls, so absent fields come back as null.
     */
    protected Data_(Parcel in) {
        provCode = (String) in.readValue(String.class.getClassLoader());
        idNumber = (String) in.readValue(String.class.getClassLoader());
        cardType = (String) in.readValue(String.class.getClassLoader());
        fullName = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        cityCode= (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson and direct construction use this empty constructor, which leaves every field null.
     */
    public Data_() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(provCode);
        dest.writeValue(idNumber);
        dest.writeValue(cardType);
        dest.writeValue(fullName);
        dest.writeValue(email);
        dest.writeValue(cityCode);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Data_> CREATOR = new Creator<Data_>() {
        @Override
        public Data_ createFromParcel(Parcel in) {
            return new Data_(in);
        }

        @Override
        public Data_[] newArray(int size) {
            return new Data_[size];
        }
    };
}
