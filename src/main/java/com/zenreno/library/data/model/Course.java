/*
 * Maps a course between JSON and a Parcel. Gson fills the public fields by their SerializedName
 * keys. The Parcel constructor reads them back in the exact order writeToParcel writes them, and
 * subject and student are nested Parcelables. CourseStatus translates status between the server's
 * number, a tab index, a label and a colour.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenreno.library.R;

/**
 * A booked course. date and startAt are in seconds, during is in seconds too; status holds a
 * CourseStatus value.
 */
public class Course implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("status")
    public int status;

    @SerializedName("date")
    public long date;

    @SerializedName("start_at")
    public long startAt;

    @SerializedName("during")
    public int during;

    @SerializedName("class_location")
    public String classLocation;

    @SerializedName("address")
    public String address;

    @SerializedName("comment")
    public String comment;

    @SerializedName("subject")
    public Subject subject;

    @SerializedName("student")
    public User student;

    public Course() {
    }

    /**
     * OrderCourse reads its own fields after this one, so the order here must mirror writeToParcel.
     */
    protected Course(Parcel in) {
        id = in.readString();
        status = in.readInt();
        date = in.readLong();
        startAt = in.readLong();
        during = in.readInt();
        classLocation = in.readString();
        address = in.readString();
        comment = in.readString();
        // A null subject or student is written as null by writeParcelable and read back as null
        // here.
        subject = in.readParcelable(Subject.class.getClassLoader());
        student = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor and with OrderCourse, which reads
     * after these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeLong(date);
        dest.writeLong(startAt);
        dest.writeInt(during);
        dest.writeString(classLocation);
        dest.writeString(address);
        dest.writeString(comment);
        dest.writeParcelable(subject, 0);
        dest.writeParcelable(student, 0);
    }

    /**
     * Course states in the order of the course tabs: fromIndex(tab) gives the tab's state, and
     * getValue is the number the server uses for course.status and the course_status query.
     */
    public enum CourseStatus {
        /**
         * Declaration order is the tab order: tab index 0 is waitConfirm with value 1, so for
         * these five states value = index + 1.
         */
        waitConfirm(1, "待确认", R.color.status_todo),
        waitOpen(2, "待上课", R.color.status_open),
        waitToRate(3, "待评价", R.color.status_todo),
        finished(4, "已完成", R.color.status_closed),
        canceled(5, "已取消", R.color.status_closed);

        private final int value;
        private final String text;
        private final int color;

        CourseStatus(int value, String text, int color) {
            this.value = value;
            this.text = text;
            this.color = color;
        }

        /**
         * Returns null for a value no state has.
         */
        public static CourseStatus from(int value) {
            // A linear scan over the five states. For example, from(3) gives waitToRate, while 0
            // or 6 gives null, so callers must check before calling getText or getColor.
            for (CourseStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }

        /**
         * No bounds check: an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
         */
        public static CourseStatus fromIndex(int index) {
            return values()[index];
        }

        public int getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        /**
         * A colour resource id.
         */
        public int getColor() {
            return color;
        }
    }
}
