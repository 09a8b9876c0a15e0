package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for WeixinPay: createFromParcel rebuilds an instance through the protected
 * Parcel constructor, and newArray allocates a typed array.
 */
final class WeixinPayCreator implements Parcelable.Creator<WeixinPay> {
    @Override
    public WeixinPay createFromParcel(Parcel in) {
        return new WeixinPay(in);
    }

    @Override
    public WeixinPay[] newArray(int size) {
        return new WeixinPay[size];
    }
}
