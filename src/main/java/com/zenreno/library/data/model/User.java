/*
 * Maps a user between JSON and a Parcel. The Parcel constructor reads the seven fields in exactly
 * the order writeToParcel writes them, so adding a field means adding it at the same position in
 * both.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A student or forum user. birthday is in seconds.
 */
public class User implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    /**
     * A long, so a parcelled value keeps its full range; a missing JSON key leaves 0.
     */
    @SerializedName("birthday")
    public long birthday;

    @SerializedName("current_courses_count")
    public int currentCoursesCount;

    @SerializedName("mobile_number")
    public String mobileNumber;

    public User() {
    }

    /**
     * A user whose JSON had no mobile_number keeps it null, and writeString and readString carry
     * that null through.
     */
    protected User(Parcel in) {
        id = in.readString();
        name = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        birthday = in.readLong();
        currentCoursesCount = in.readInt();
        mobileNumber = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeLong(birthday);
        dest.writeInt(currentCoursesCount);
        dest.writeString(mobileNumber);
    }
}
