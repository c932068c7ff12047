/*
 * Holds the login payload fields that Gson fills, and lets them travel in a Parcel. The parcel
 * constructor reads the four strings in exactly the order writeToParcel writes them. CREATOR ties
 * the two together for the framework.
 */
package com.velvovel.android.cactus.activity.login_register.data.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ implements Parcelable {

    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("recommend_code")
    @Expose
    public String recommendCode;
    @SerializedName("agency_id")
    @Expose
    public String agencyId;
    @SerializedName("reset_recommend_code")
    @Expose
    public String resetRecommendCode;

    protected Data_(Parcel in) {
        // readValue and writeValue carry a type tag, so null fields survive the round trip.
        // Reordering either side would shift values into the wrong fields.
        token = (String) in.readValue(String.class.getClassLoader());
        recommendCode = (String) in.readValue(String.class.getClassLoader());
        agencyId = (String) in.readValue(String.class.getClassLoader());
        resetRecommendCode = (String) in.readValue(String.class.getClassLoader());
    }

    public Data_() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(token);
        dest.writeValue(recommendCode);
        dest.writeValue(agencyId);
        dest.writeValue(resetRecommendCode);
    }

    @Override
    public int describeContents() {
        // Zero because none of the written fields is a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<Data_> CREATOR = new Parcelable.Creator<Data_>() {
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
