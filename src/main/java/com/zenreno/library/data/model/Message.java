/*
 * Maps a push message body between JSON and a Parcel. Five fields travel both ways, while ext is
 * attached separately after parsing.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a push message. extensions arrives as a JSON string of its own; the receiver parses it
 * into Extensions and hands it over with setExt.
 */
public class Message implements Parcelable {

    @SerializedName("type")
    public String type;

    @SerializedName("route")
    public String route;

    @SerializedName("content")
    public String content;

    /**
     * The JSON key here is create_at, unlike the created_at key read by Comment and Post.
     */
    @SerializedName("create_at")
    public long createAt;

    /**
     * Kept as the raw JSON text, so it survives both Gson and the Parcel even when ext does not.
     */
    @SerializedName("extensions")
    public String extensions;

    /**
     * Transient and absent from writeToParcel, so after a Parcel round trip getExt returns null
     * until setExt is called again.
     */
    private transient Extensions ext;

    public Message() {
    }

    protected Message(Parcel in) {
        type = in.readString();
        route = in.readString();
        content = in.readString();
        createAt = in.readLong();
        extensions = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public Extensions getExt() {
        return ext;
    }

    public void setExt(Extensions ext) {
        this.ext = ext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(route);
        dest.writeString(content);
        dest.writeLong(createAt);
        dest.writeString(extensions);
    }
}
