/*
 * Serializable holder for a card list reply: a cnt string plus a list of Info entries, under the
 * JSON keys cnt and info.
 */
package com.velvovel.android.cactus.model.bankCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BankCard implements Serializable {

    private final static long serialVersionUID = 6030446505041797250L;

    @Expose
    @SerializedName("cnt")
    public String cnt;
    @Expose
    @SerializedName("info")
    public List<Info> info = null;


}
