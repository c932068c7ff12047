/*
 * Wraps a product list response: a state code, a message, a total record count and the products
 * themselves. Gson fills it from the matching JSON keys. It is parcelled field by field in the
 * same order it is read back.
 */
package com.velvovel.android.cactus.fragment.money.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 商品列表
 * </pre>
 */

public class ProductList implements Parcelable {
  /**
   * 返回参数
   * rtState	:	返回状态
   * rtMsrg	:	返回描述信息
   * totalRecord	:	总记录数
   * listData	:	商品列表
   * */

  @SerializedName("rtState")
  @Expose
  public Integer rtState;
  @SerializedName("rtMsrg")
  @Expose
  public String rtMsrg;
  @SerializedName("totalRecord")
  @Expose
  public Integer totalRecord;
  @SerializedName("listData")
  @Expose
  public List<Product> listData = new ArrayList<Product>();

  public ProductList() {
  }

  protected ProductList(Parcel in) {
    rtState = (Integer) in.readValue( Integer.class.getClassLoader() );
    rtMsrg = (String) in.readValue( String.class.getClassLoader() );
    totalRecord = (Integer) in.readValue( Integer.class.getClassLoader() );
    // readList appends each element to the pre-created listData, rebuilding each Product through
    // its CREATOR with the given class loader.
    in.readList( listData, Product.class.getClassLoader() );
  }

  public static final Creator<ProductList> CREATOR = new Creator<ProductList>() {
    @Override
    public ProductList createFromParcel(Parcel in) {
      return new ProductList( in );
    }

    @Override
    public ProductList[] newArray(int size) {
      return new ProductList[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue( rtState );
    dest.writeValue( rtMsrg );
    dest.writeValue( totalRecord );
    dest.writeList( listData );
  }
}
