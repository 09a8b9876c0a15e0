/*
 * Extends Course with the teacher's and the student's evaluation, both mapped from JSON and
 * carried through a Parcel after Course's own fields.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderCourse extends Course {

    @SerializedName("teacher_evaluation")
    public TeacherEvaluation teacherEvaluation;

    @SerializedName("student_evaluation")
    public StudentEvaluation studentEvaluation;

    public OrderCourse() {
    }


    protected OrderCourse(Parcel in) {
        // Course's fields come first, matching writeToParcel calling super before its own writes;
        // the evaluations follow in teacher, then student order.
        super(in);
        teacherEvaluation = in.readParcelable(TeacherEvaluation.class.getClassLoader());
        studentEvaluation = in.readParcelable(StudentEvaluation.class.getClassLoader());
    }

    public static final Creator<OrderCourse> CREATOR = new Creator<OrderCourse>() {
        @Override
        public OrderCourse createFromParcel(Parcel in) {
            return new OrderCourse(in);
        }

        @Override
        public OrderCourse[] newArray(int size) {
            return new OrderCourse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records each value's class and accepts null, so a course without
        // evaluations comes back with null fields after a round trip.
        dest.writeParcelable(teacherEvaluation, 0);
        dest.writeParcelable(studentEvaluation, 0);
    }
}
