/*
 * Describes one product entry as string fields plus a list of level strings, mapped from JSON by
 * Gson and made Parcelable for passing between Android components. writeToParcel writes the nine
 * string fields as tagged values and then the list. The protected constructor reads them back in
 * exactly that order, so any new field must be added at the same position in both methods.
 */
package com.velvovel.android.cactus.model.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datum implements Parcelable {

    @SerializedName("product_level_desc")
    @Expose
    public String productLevelDesc;
    @SerializedName("pay_chnl_desc")
    @Expose
    public String payChnlDesc;
    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("product_desc")
    @Expose
    public String productDesc;
    /**
     * This is null unless the JSON supplies it. After a parcel round trip it is never null: the
     * constructor creates a list before readList runs, so a null that was written comes back as an
     * empty list.
     */
    @SerializedName("product_level_list")
    @Expose
    public List<String> productLevelList = null;
    @SerializedName("pay_chnl_id")
    @Expose
    public String payChnlId;
    @SerializedName("product_level")
    @Expose
    public String productLevel;
    @SerializedName("all_amt")
    @Expose
    public String allAmt = null;
    @SerializedName("son_amt")
    @Expose
    public String sonAmt = null;
    @SerializedName("own_amt")
    @Expose
    public String ownAmt = null;
    public final static Parcelable.Creator<Datum> CREATOR = new Creator<Datum>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    };

    /**
     * The nine readValue calls mirror the first nine writeValue calls; a mismatch would shift
     * every later value, including the list, into the wrong field.
     */
    protected Datum(Parcel in) {
        this.productLevelDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.payChnlDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.productId = ((String) in.readValue((String.class.getClassLoader())));
        this.productDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.payChnlId = ((String) in.readValue((String.class.getClassLoader())));
        this.productLevel = ((String) in.readValue((String.class.getClassLoader())));
        this.allAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.sonAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.ownAmt = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds into the given list, so it must exist first
        this.productLevelList = new ArrayList<>();
        in.readList(this.productLevelList, (java.lang.String.class.getClassLoader()));
    }

    public Datum() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productLevelDesc);
        dest.writeValue(payChnlDesc);
        dest.writeValue(productId);
        dest.writeValue(productDesc);
        dest.writeValue(payChnlId);
        dest.writeValue(productLevel);
        dest.writeValue(allAmt);
        dest.writeValue(sonAmt);
        dest.writeValue(ownAmt);
        // The list is written last so that it lines up with readList at the end of the
        // constructor.
        dest.writeList(productLevelList);
    }

    public int describeContents() {
        return 0;
    }

}
