/*
 * Describes one image: its pixel width and height plus a full URL and a tiny URL, mapped from JSON
 * and passable through a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Images implements Parcelable {

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("url")
    public String url;

    @SerializedName("tiny_url")
    public String tinyUrl;

    public Images() {
    }

    /**
     * Reads two ints and then two strings, the exact order writeToParcel uses; the two methods
     * must change together or values land in the wrong fields.
     */
    protected Images(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        url = in.readString();
        tinyUrl = in.readString();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(url);
        dest.writeString(tinyUrl);
    }
}
