/*
 * Maps a busy section between JSON and a Parcel, keeping the client-side column beside them. Gson
 * and the Parcel carry only id, date and position.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One busy section of the weekly schedule: date in seconds and position as the row 1 to 3. x, the
 * column, is worked out on the client from date and is neither sent nor parcelled.
 */
public class CommonBusySections implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("date")
    public long date;

    @SerializedName("position")
    public int position;

    /**
     * Being transient, this field is skipped by Gson. Every parsed or unparcelled copy starts at 0
     * until setX is called.
     */
    private transient int x;

    public CommonBusySections() {
    }

    /**
     * Reads in writeToParcel order. x is left at 0, so callers must compute it again after a
     * Parcel round trip.
     */
    protected CommonBusySections(Parcel in) {
        id = in.readString();
        date = in.readLong();
        position = in.readInt();
    }

    public static final Creator<CommonBusySections> CREATOR = new Creator<CommonBusySections>() {
        @Override
        public CommonBusySections createFromParcel(Parcel in) {
            return new CommonBusySections(in);
        }

        @Override
        public CommonBusySections[] newArray(int size) {
            return new CommonBusySections[size];
        }
    };

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(date);
        dest.writeInt(position);
    }
}
