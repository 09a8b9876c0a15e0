/*
 * Maps an order between JSON and a Parcel. The Parcel constructor reads id, status, number,
 * createAt, student and course in writeToParcel's order, with student and course as nested
 * Parcelables. OrderStatus turns the status number into a label and a colour.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenreno.library.R;

/**
 * A student's order for one course. createAt is in seconds; status holds an OrderStatus value.
 */
public class Order implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("status")
    public int status;

    @SerializedName("number")
    public String number;

    @SerializedName("create_at")
    public long createAt;

    @SerializedName("student")
    public User student;

    @SerializedName("course")
    public OrderCourse course;

    public Order() {
    }

    protected Order(Parcel in) {
        id = in.readString();
        status = in.readInt();
        number = in.readString();
        createAt = in.readLong();
        student = in.readParcelable(User.class.getClassLoader());
        // OrderCourse is read with its own class loader. Because it reads Course's fields before
        // its own, the nested bytes follow Course's order.
        course = in.readParcelable(OrderCourse.class.getClassLoader());
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeString(number);
        dest.writeLong(createAt);
        dest.writeParcelable(student, 0);
        dest.writeParcelable(course, 0);
    }

    /**
     * Payment states; getValue is the number the server uses for order.status.
     */
    public enum OrderStatus {
        /**
         * Values 1 to 3 in declaration order; getValue must match what the server sends in
         * order.status.
         */
        watingPay(1, "待支付", R.color.status_todo),
        paid(2, "已支付", R.color.status_open),
        canceled(3, "已取消", R.color.status_closed);

        private final int value;
        private final String text;
        private final int color;

        OrderStatus(int value, String text, int color) {
            this.value = value;
            this.text = text;
            this.color = color;
        }

        /**
         * Returns null for a value no state has.
         */
        public static OrderStatus from(int value) {
            // Any status outside 1 to 3, for example 0, returns null, so callers must check before
            // calling getText or getColor.
            for (OrderStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        /**
         * A colour resource id.
         */
        public int getColor() {
            return color;
        }
    }
}
