/*
 * Holds one postal address as five string fields mapped by Gson; it is Serializable so it can be
 * stored inside the user Data object graph.
 */
package com.velvovel.android.cactus.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultAddress implements Serializable {

    /**
     * This value must stay fixed for serialized copies to keep loading.
     */
    private static final long serialVersionUID = -5793686908600506111L;

    @SerializedName("account_name")
    @Expose
    public String accountName;
    @SerializedName("prov_desc")
    @Expose
    public String provDesc;
    @SerializedName("city_desc")
    @Expose
    public String cityDesc;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("address")
    @Expose
    public String address;

}
