/*
 * Maps a comment between JSON and a Parcel. The Parcel constructor reads id, creator, content,
 * repliedComment and createdAt in the same order that writeToParcel writes them. Both nested
 * objects go through writeParcelable, so a null creator or repliedComment comes back null.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Comment on a post. repliedComment is null unless the comment answers another one.
 */
public class Comment implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("creator")
    public User creator;

    @SerializedName("content")
    public String content;

    @SerializedName("replied_comment")
    public RepliedComment repliedComment;

    @SerializedName("created_at")
    public long createdAt;

    public Comment() {
    }

    protected Comment(Parcel in) {
        id = in.readString();
        // The class loader of User lets readParcelable find the nested class when unparcelling. A
        // missing creator comes back as null.
        creator = in.readParcelable(User.class.getClassLoader());
        content = in.readString();
        // Null for a top-level comment, since writeParcelable records null and readParcelable
        // returns it.
        repliedComment = in.readParcelable(RepliedComment.class.getClassLoader());
        createdAt = in.readLong();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(creator, 0);
        dest.writeString(content);
        dest.writeParcelable(repliedComment, 0);
        dest.writeLong(createdAt);
    }
}
