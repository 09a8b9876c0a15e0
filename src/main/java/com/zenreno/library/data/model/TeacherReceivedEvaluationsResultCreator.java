package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind TeacherReceivedEvaluationsResult.CREATOR: createFromParcel calls the
 * protected constructor, which restores both page numbers and the evaluation list, and newArray
 * allocates a typed array.
 */
final class TeacherReceivedEvaluationsResultCreator implements Parcelable.Creator<TeacherReceivedEvaluationsResult> {
    @Override
    public TeacherReceivedEvaluationsResult createFromParcel(Parcel in) {
        return new TeacherReceivedEvaluationsResult(in);
    }

    @Override
    public TeacherReceivedEvaluationsResult[] newArray(int size) {
        return new TeacherReceivedEvaluationsResult[size];
    }
}
