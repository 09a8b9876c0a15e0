/*
 * Maps a forum post between JSON and a Parcel. The Parcel constructor must read the nine fields in
 * exactly the order writeToParcel writes them. Nested users, subjects and image lists go through
 * their own CREATORs, and the boolean is stored as a byte.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Forum post with its creator, subject and images. createdAt is in seconds.
 */
public class Post implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("creator")
    public User creator;

    @SerializedName("subject")
    public Subject subject;

    @SerializedName("content")
    public String content;

    @SerializedName("comments_count")
    public int commentsCount;

    /**
     * Gson uses the no-argument constructor, so a post whose JSON has no images key keeps this
     * empty list.
     */
    @SerializedName("images")
    public ArrayList<Images> images = new ArrayList<>();

    @SerializedName("favor_count")
    public int favorCount;

    @SerializedName("is_vote")
    public boolean isVote;

    @SerializedName("created_at")
    public long createdAt;

    public Post() {
    }

    protected Post(Parcel in) {
        id = in.readString();
        creator = in.readParcelable(User.class.getClassLoader());
        subject = in.readParcelable(Subject.class.getClassLoader());
        content = in.readString();
        commentsCount = in.readInt();
        // Pairs with writeTypedList. A list that was null when written comes back null, not empty.
        images = in.createTypedArrayList(Images.CREATOR);
        favorCount = in.readInt();
        // A Parcel has no plain boolean reader here, so the flag travels as one byte: 1 for true
        // and 0 for false.
        isVote = in.readByte() != 0;
        createdAt = in.readLong();
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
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
        dest.writeParcelable(subject, 0);
        dest.writeString(content);
        dest.writeInt(commentsCount);
        dest.writeTypedList(images);
        dest.writeInt(favorCount);
        dest.writeByte((byte) (isVote ? 1 : 0));
        dest.writeLong(createdAt);
    }
}
