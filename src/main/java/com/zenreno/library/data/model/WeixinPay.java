/*
 * Holds seven string values read from the JSON keys appid, partnerid, package, timestamp,
 * prepayid, noncestr and sign, and passes them between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the seven strings in the same order.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeixinPay implements Parcelable {
    @SerializedName("appid")
    public String appid;
    @SerializedName("partnerid")
    public String partnerid;
    /**
     * package is a reserved word in Java, so the field is named packageX and SerializedName maps
     * the JSON key onto it.
     */
    @SerializedName("package")
    public String packageX;
    /**
     * Kept as a String, so the value passes through exactly as received, with no numeric parsing.
     */
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("noncestr")
    public String noncestr;
    @SerializedName("sign")
    public String sign;

    public WeixinPay() {

    }

    /**
     * Reads the strings in the order writeToParcel writes them. A null written by writeString
     * reads back as null.
     */
    protected WeixinPay(Parcel in) {
        appid = in.readString();
        partnerid = in.readString();
        packageX = in.readString();
        timestamp = in.readString();
        prepayid = in.readString();
        noncestr = in.readString();
        sign = in.readString();
    }

    public static final Creator<WeixinPay> CREATOR = new WeixinPayCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appid);
        parcel.writeString(partnerid);
        parcel.writeString(packageX);
        parcel.writeString(timestamp);
        parcel.writeString(prepayid);
        parcel.writeString(noncestr);
        parcel.writeString(sign);
    }
}
