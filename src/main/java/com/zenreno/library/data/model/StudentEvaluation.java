/*
 * Holds a student's evaluation: id, text, star count, receiver and creator types, creation time,
 * plus the creating User, the Course and the receiving Teacher. The last three carry no
 * SerializedName, so Gson maps them by field name. The whole object, nested objects included,
 * travels through a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StudentEvaluation implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("content")
    public String content;

    @SerializedName("stars")
    public int stars;

    @SerializedName("receiver_type")
    public String receiverType;

    @SerializedName("creator_type")
    public String creatorType;

    @SerializedName("created_at")
    public long createdAt;

    public User creator;

    public Course course;

    public Teacher receiver;

    public StudentEvaluation() {
    }

    /**
     * Reads six plain values and then three nested Parcelables in the order writeToParcel writes
     * them; each nested read passes that class's loader so the matching CREATOR can be found.
     */
    protected StudentEvaluation(Parcel in) {
        id = in.readString();
        content = in.readString();
        stars = in.readInt();
        receiverType = in.readString();
        creatorType = in.readString();
        createdAt = in.readLong();
        creator = in.readParcelable(User.class.getClassLoader());
        course = in.readParcelable(Course.class.getClassLoader());
        receiver = in.readParcelable(Teacher.class.getClassLoader());
    }

    public static final Creator<StudentEvaluation> CREATOR = new Creator<StudentEvaluation>() {
        @Override
        public StudentEvaluation createFromParcel(Parcel in) {
            return new StudentEvaluation(in);
        }

        @Override
        public StudentEvaluation[] newArray(int size) {
            return new StudentEvaluation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeInt(stars);
        dest.writeString(receiverType);
        dest.writeString(creatorType);
        dest.writeLong(createdAt);
        // Each nested object may be null; writeParcelable then writes a null marker and the reader
        // returns null.
        dest.writeParcelable(creator, 0);
        dest.writeParcelable(course, 0);
        dest.writeParcelable(receiver, 0);
    }
}
