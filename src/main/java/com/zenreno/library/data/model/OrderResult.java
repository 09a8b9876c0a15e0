/*
 * One page of orders: PageDataResult supplies the page number and the page count, and this class
 * adds the orders list and returns it from getData for code that handles pages generically.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderResult extends PageDataResult<Order> implements Parcelable {

    @SerializedName("orders")
    public ArrayList<Order> orders = new ArrayList<>();

    public OrderResult() {
    }

    protected OrderResult(Parcel in) {
        // The superclass reads the two page ints first, so the orders list has to follow them, as
        // it does in writeToParcel.
        super(in);
        orders = in.createTypedArrayList(Order.CREATOR);
    }

    public static final Creator<OrderResult> CREATOR = new Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel in) {
            return new OrderResult(in);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };

    @Override
    public List<Order> getData() {
        return orders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(orders);
    }
}
