package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.c.a.a.c_2;

public class WeixinPay implements Parcelable {
    @c_2(a = "appid")
    public String appid;
    @c_2(a = "partnerid")
    public String partnerid;
    /**
     * The JSON key is "package", a reserved word in Java, so the field takes another name.
     */
    @c_2(a = "package")
    public String packageX;
    /**
     * Kept as a String, like every other field in this class.
     */
    @c_2(a = "timestamp")
    public String timestamp;
    @c_2(a = "prepayid")
    public String prepayid;
    @c_2(a = "noncestr")
    public String noncestr;
    @c_2(a = "sign")
    public String sign;

    public WeixinPay() {

    }

    /**
     * All seven values are strings, read in the order writeToParcel writes them.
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
