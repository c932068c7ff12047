/*
 * Holds one promotional product as Gson parses it from JSON, with each exposed field taking the
 * value of the JSON key named in its annotation. It can be passed between Android components as a
 * Parcelable. writeToParcel writes the nine fields in a fixed order and the Parcel constructor
 * reads them back in exactly that order, so the two must change together.
 */
package com.velvovel.android.cactus.fragment.money.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 *     desc   : 推广卷商品实体类
 * </pre>
 */

public class Product implements Parcelable {
  /**
   * subTitle	:	副标题
   * enabledDate	:	年,月,日
   * isCrop	:	是否裁剪
   * title	:	标题
   * createDate	:	年,月,日
   * */
  @SerializedName("busiName")
  @Expose
  public String busiName;
  @SerializedName("contentUrl")
  @Expose
  public String contentUrl;
  @SerializedName("subTitle")
  @Expose
  public String subTitle;
  @SerializedName("imagePath")
  @Expose
  public String imagePath;
  @SerializedName("enabledDate")
  @Expose
  public String enabledDate;
  @SerializedName("isCrop")
  @Expose
  public Integer isCrop;
  @SerializedName("title")
  @Expose
  public String title;
  @SerializedName("publishUrl")
  @Expose
  public String publishUrl;
  @SerializedName("createDate")
  @Expose
  public String createDate;

  /**
   * Each readValue must match the position of its writeValue. Reordering or adding a field on only
   * one side shifts every later value and breaks the casts. readValue and writeValue carry nulls,
   * so fields absent from the JSON stay null.
   */
  protected Product(Parcel in) {
    busiName = (String) in.readValue( String.class.getClassLoader() );
    contentUrl = (String) in.readValue( String.class.getClassLoader() );
    subTitle = (String) in.readValue( String.class.getClassLoader() );
    imagePath = (String) in.readValue( String.class.getClassLoader() );
    enabledDate = (String) in.readValue( String.class.getClassLoader() );
    isCrop = (Integer) in.readValue( Integer.class.getClassLoader() );
    title = (String) in.readValue( String.class.getClassLoader() );
    publishUrl = (String) in.readValue( String.class.getClassLoader() );
    createDate = (String) in.readValue( String.class.getClassLoader() );
  }

  /**
   * The Android framework uses this to rebuild products from a Parcel and to allocate typed arrays
   * of them.
   */
  public static final Creator<Product> CREATOR = new Creator<Product>() {
    @Override
    public Product createFromParcel(Parcel in) {
      return new Product( in );
    }

    @Override
    public Product[] newArray(int size) {
      return new Product[size];
    }
  };

  public Product() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Values are written with writeValue, which records each value's type, so a null String or
    // Integer survives the round trip.
    dest.writeValue( busiName );
    dest.writeValue( contentUrl );
    dest.writeValue( subTitle );
    dest.writeValue( imagePath );
    dest.writeValue( enabledDate );
    dest.writeValue( isCrop );
    dest.writeValue( title );
    dest.writeValue( publishUrl );
    dest.writeValue( createDate );
  }
}
