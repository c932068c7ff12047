/*
 * Payload of the init response: four lists (product types, slides, exchange statuses, credit
 * record statuses) and a recommend URL. It is parceled inside CreditInit. recommendUrl is written
 * first, then the four lists in field order, and the Parcel constructor reads them back in exactly
 * that sequence. A list that is null when written is also null when read back.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {

    @SerializedName("product_type")
    @Expose
    public List<ProductType> productType = null;
    @SerializedName("slide_list")
    @Expose
    public List<SlideList> slideList = null;
    @SerializedName("exchange_status")
    @Expose
    public List<ExchangeStatus> exchangeStatus = null;
    @SerializedName("credit_record_status")
    @Expose
    public List<CreditRecordStatus> creditRecordStatus = null;
    @SerializedName("recommend_url")
    @Expose
    public String recommendUrl;

    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };

    protected Data(Parcel in) {
        // The URL is read first because writeToParcel writes it before the lists, even though the
        // field is declared last.
        recommendUrl = (String) in.readValue(String.class.getClassLoader());
        // readArrayList builds a fresh ArrayList and uses the element class loader to rebuild each
        // entry through that entry's own CREATOR. A list written as null by writeList is read back
        // as null.
        this.productType = in.readArrayList(ProductType.class.getClassLoader());
        this.slideList = in.readArrayList(SlideList.class.getClassLoader());
        this.exchangeStatus = in.readArrayList(ExchangeStatus.class.getClassLoader());
        this.creditRecordStatus = in.readArrayList(CreditRecordStatus.class.getClassLoader());
    }

    public Data() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(recommendUrl);
        dest.writeList(productType);
        dest.writeList(slideList);
        dest.writeList(exchangeStatus);
        dest.writeList(creditRecordStatus);
    }
}
