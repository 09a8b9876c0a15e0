package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind TeacherEvaluation.CREATOR: it rebuilds an instance through the
 * protected Parcel constructor and allocates typed arrays.
 */
final class TeacherEvaluationCreator implements Parcelable.Creator<TeacherEvaluation> {
    @Override
    public TeacherEvaluation createFromParcel(Parcel in) {
        return new TeacherEvaluation(in);
    }

    @Override
    public TeacherEvaluation[] newArray(int size) {
        return new TeacherEvaluation[size];
    }
}
