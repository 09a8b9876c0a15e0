/*
 * Carries an award between JSON, through Gson's keys, and a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An award on the teacher profile: its name and level.
 */
public class Award implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("level")
    public String level;

    public Award() {
    }

    /**
     * Reads name, then level. This must stay the exact order writeToParcel writes them, or the two
     * values swap.
     */
    protected Award(Parcel in) {
        name = in.readString();
        level = in.readString();
    }

    public static final Creator<Award> CREATOR = new Creator<Award>() {
        @Override
        public Award createFromParcel(Parcel in) {
            return new Award(in);
        }

        @Override
        public Award[] newArray(int size) {
            return new Award[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(level);
    }
}
