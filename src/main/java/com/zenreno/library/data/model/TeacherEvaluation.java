/*
 * Holds one evaluation, filled by Gson and passed as a Parcelable, which ties a Teacher creator, a
 * Course and a User receiver to its text and star count. The string and int fields are written
 * first, then the three nested objects. The Parcel constructor reads them back in that same order.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeacherEvaluation implements Parcelable {
    @SerializedName("id")
    public String id;
    public Teacher creator;
    @SerializedName("content")
    public String content;
    @SerializedName("stars")
    public int stars;
    @SerializedName("receiver_type")
    public String receiverType;
    @SerializedName("creator_type")
    public String creatorType;
    @SerializedName("created_at")
    public int createdAt;
    public Course course;
    public User receiver;

    public TeacherEvaluation() {

    }

    protected TeacherEvaluation(Parcel in) {
        id = in.readString();
        content = in.readString();
        stars = in.readInt();
        receiverType = in.readString();
        creatorType = in.readString();
        createdAt = in.readInt();
        // Each nested object is read with its own class's loader so its CREATOR can be found. A
        // null written by writeParcelable reads back as null.
        creator = in.readParcelable(Teacher.class.getClassLoader());
        course = in.readParcelable(Course.class.getClassLoader());
        receiver = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<TeacherEvaluation> CREATOR = new TeacherEvaluationCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(content);
        parcel.writeInt(stars);
        parcel.writeString(receiverType);
        parcel.writeString(creatorType);
        parcel.writeInt(createdAt);
        // Flags of 0 go to every nested write, whatever value i has.
        parcel.writeParcelable(creator, 0);
        parcel.writeParcelable(course, 0);
        parcel.writeParcelable(receiver, 0);
    }
}
