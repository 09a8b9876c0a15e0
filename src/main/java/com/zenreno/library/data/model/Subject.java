/*
 * Maps a subject between JSON and a Parcel. The Parcel constructor reads id, name, image and the
 * fold flag in writeToParcel's order.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Teaching subject. isFold is set on the client only, for the "more"/"all" entry that stands for
 * every subject; it travels in the parcel but not in JSON.
 */
public class Subject implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("image")
    public String image;

    /**
     * Being transient, the flag is ignored by Gson both ways, so a parsed subject always starts
     * with it false.
     */
    private transient boolean isFold;

    public Subject() {
    }

    protected Subject(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        // Any non-zero byte reads as true, matching the 1 that writeToParcel writes for true.
        isFold = in.readByte() != 0;
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };

    public boolean isFold() {
        return isFold;
    }

    public void setIsFold(boolean isFold) {
        this.isFold = isFold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeByte((byte) (isFold ? 1 : 0));
    }
}
