/*
 * Gathers the init response payload as Gson builds it from JSON: several lists of key/desc pairs,
 * lists of product, slide, auth, binding, activity and bank records, one string, and a nested
 * version object. It is Parcelable so the whole payload can be passed between Android components
 * in one piece. writeToParcel emits every field, and the Parcel constructor rebuilds them; each
 * nested element class relies on the same ordered write-then-read pattern for its own fields.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_ implements Parcelable {

    /**
     * Every list starts null and stays null when the JSON lacks its key, so callers must
     * null-check before iterating.
     */
    @SerializedName("pos_product")
    @Expose
    public List<PosProduct> posProduct = null;
    @SerializedName("enable")
    @Expose
    public List<Enable> enable = null;
    @SerializedName("slide_list")
    @Expose
    public List<SlideList> slideList = null;
    @SerializedName("real_name_auth")
    @Expose
    public List<RealNameAuth> realNameAuth = null;
    @SerializedName("payment")
    @Expose
    public List<Payment> payment = null;
    @SerializedName("chnl_type")
    @Expose
    public List<ChnlType> chnlType = null;
    @SerializedName("order_status")
    @Expose
    public List<OrderStatus> orderStatus = null;
    @SerializedName("card_enable")
    @Expose
    public List<CardEnable> cardEnable = null;
    @SerializedName("card_type")
    @Expose
    public List<CardType> cardType = null;
    @SerializedName("merchant_status")
    @Expose
    public List<MerchantStatus> merchantStatus = null;
    @SerializedName("goods_tags")
    @Expose
    public List<GoodsTag> goodsTags = null;
    @SerializedName("income")
    @Expose
    public List<Income> income = null;
    @SerializedName("pic_type")
    @Expose
    public List<PicType> picType = null;
    /**
     * The only plain string among the payload fields; it is parcelled with writeValue rather than
     * writeList.
     */
    @SerializedName("new_key")
    @Expose
    public String newKey;
    @SerializedName("pos_bind_status")
    @Expose
    public List<PosBindStatus> posBindStatus = null;
    @SerializedName("activity_list")
    @Expose
    public List<ActivityList> activityList = null;
    /**
     * Elements are Serializable BankInfo objects, not Parcelables, so each one passes through Java
     * serialization inside the parcel.
     */
    @SerializedName("bank_info")
    @Expose
    public List<BankInfo> bankInfo = null;
    @SerializedName("pos_active_status")
    @Expose
    public List<PosActiveStatus> posActiveStatus = null;
    /**
     * Nested Parcelable written and read as a single value; reading it relies on Android's CREATOR
     * being found through Android's class loader.
     */
    @SerializedName("android")
    @Expose
    public Android android;

    // bankInfo is written and read between activityList and posActiveStatus
    protected Data_(Parcel in) {
        // Each read matches one write in writeToParcel, in the same sequence. Adding or removing a
        // field on one side only misreads every later field. Each element class loader lets the
        // framework find that type's CREATOR. Lists come back as ArrayList whatever type Gson
        // created. bankInfo is read between activityList and posActiveStatus.
        posProduct = in.readArrayList(PosProduct.class.getClassLoader());
        // readArrayList yields an unchecked list, so element types are not verified here; an
        // element of the wrong type only fails with ClassCastException when it is later used as
        // the declared type.
        enable = in.readArrayList(Enable.class.getClassLoader());
        slideList = in.readArrayList(SlideList.class.getClassLoader());
        realNameAuth = in.readArrayList(RealNameAuth.class.getClassLoader());
        payment = in.readArrayList(Payment.class.getClassLoader());
        chnlType = in.readArrayList(ChnlType.class.getClassLoader());
        orderStatus = in.readArrayList(OrderStatus.class.getClassLoader());
        cardEnable = in.readArrayList(CardEnable.class.getClassLoader());
        cardType = in.readArrayList(CardType.class.getClassLoader());
        merchantStatus = in.readArrayList(MerchantStatus.class.getClassLoader());
        goodsTags = in.readArrayList(GoodsTag.class.getClassLoader());
        income = in.readArrayList(Income.class.getClassLoader());
        picType = in.readArrayList(PicType.class.getClassLoader());
        newKey = (String) in.readValue(String.class.getClassLoader());
        posBindStatus = in.readArrayList(PosBindStatus.class.getClassLoader());
        activityList = in.readArrayList(ActivityList.class.getClassLoader());
        bankInfo = in.readArrayList(BankInfo.class.getClassLoader());
        posActiveStatus = in.readArrayList(PosActiveStatus.class.getClassLoader());
        // Returns null when android was null at write time; the cast throws ClassCastException if
        // the stored value is of another type.
        android = (Android) in.readValue(Android.class.getClassLoader());
    }

    public Data_() {
    }

    /**
     * writeList stores a null list as a -1 length marker, which readArrayList turns back into
     * null, so null and empty lists stay distinct after a round trip. Each element is written
     * through writeValue, so every element must be of a type Parcel supports, such as Parcelable
     * or Serializable, or writing throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(posProduct);
        dest.writeList(enable);
        dest.writeList(slideList);
        dest.writeList(realNameAuth);
        dest.writeList(payment);
        dest.writeList(chnlType);
        dest.writeList(orderStatus);
        dest.writeList(cardEnable);
        dest.writeList(cardType);
        dest.writeList(merchantStatus);
        dest.writeList(goodsTags);
        dest.writeList(income);
        dest.writeList(picType);

        dest.writeValue(newKey);
        dest.writeList(posBindStatus);
        dest.writeList(activityList);
        dest.writeList(bankInfo);
        dest.writeList(posActiveStatus);
        dest.writeValue(android);
    }

    @SuppressWarnings("unused")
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

    @Override
    public int describeContents() {
        return 0;
    }

}
