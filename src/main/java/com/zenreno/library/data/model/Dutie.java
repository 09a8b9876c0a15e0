/*
 * Holds one work entry (start and end time, position and company) mapped from JSON keys and
 * passable through a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Dutie implements Parcelable {

    @SerializedName("start_at")
    public String startAt;

    @SerializedName("end_at")
    public String endAt;

    @SerializedName("position")
    public String position;

    @SerializedName("company")
    public String company;


    public Dutie() {
    }

    /**
     * Must read in the same order as writeToParcel (startAt, endAt, position, company); all four
     * are strings, so a swap on either side shifts values into the wrong fields without any error.
     */
    protected Dutie(Parcel in) {
        startAt = in.readString();
        endAt = in.readString();
        position = in.readString();
        company = in.readString();
    }

    public static final Creator<Dutie> CREATOR = new Creator<Dutie>() {
        @Override
        public Dutie createFromParcel(Parcel in) {
            return new Dutie(in);
        }

        @Override
        public Dutie[] newArray(int size) {
            return new Dutie[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startAt);
        dest.writeString(endAt);
        dest.writeString(position);
        dest.writeString(company);
    }
}
