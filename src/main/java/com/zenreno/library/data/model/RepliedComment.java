package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.c.a.a.c_2;

/**
 * The comment being replied to, with its creator.
 */
public class RepliedComment implements Parcelable {

    @c_2(a = "content")
    public String content;

    @c_2(a = "creator_type")
    public String creatorType;

    @c_2(a = "id")
    public String id;

    @c_2(a = "creator")
    public User creator;

    @c_2(a = "created_at")
    public int createdAt;

    public RepliedComment() {
    }

    /**
     * Reads in writeToParcel order. A null creator is written as null and comes back as null.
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
        dest.writeParcelable(creator, 0);
        dest.writeInt(createdAt);
    }
}
