/*
 * Holds a comment being replied to: its text, creator type, id, the creating User and a creation
 * time, mapped from JSON and carried through a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RepliedComment implements Parcelable {

    @SerializedName("content")
    public String content;

    @SerializedName("creator_type")
    public String creatorType;

    @SerializedName("id")
    public String id;

    @SerializedName("creator")
    public User creator;

    @SerializedName("created_at")
    public int createdAt;

    public RepliedComment() {
    }

    /**
     * Order must match writeToParcel: three strings, then the creator as a nested Parcelable, then
     * the int time.
     */
    protected RepliedComment(Parcel in) {
        content = in.readString();
        creatorType = in.readString();
        id = in.readString();
        creator = in.readParcelable(User.class.getClassLoader());
        createdAt = in.readInt();
    }

    public static final Creator<RepliedComment> CREATOR = new Creator<RepliedComment>() {
        @Override
        public RepliedComment createFromParcel(Parcel in) {
            return new RepliedComment(in);
        }

        @Override
        public RepliedComment[] newArray(int size) {
            return new RepliedComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(creatorType);
        dest.writeString(id);
        // writeParcelable accepts a null creator, which reads back as null, so a comment with no
        // creator survives the round trip.
        dest.writeParcelable(creator, 0);
        dest.writeInt(createdAt);
    }
}
