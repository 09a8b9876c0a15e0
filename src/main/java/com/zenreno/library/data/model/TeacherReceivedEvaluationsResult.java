/*
 * Carries one page of StudentEvaluation items, plus the current and total page numbers inherited
 * from PageDataResult, and exposes the list through getData. Parceling writes the two page numbers
 * and then the list, and the constructor reads them back in that order.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherReceivedEvaluationsResult extends PageDataResult<StudentEvaluation> implements Parcelable {
    @SerializedName("evaluations")
    public ArrayList<StudentEvaluation> evaluations = new ArrayList<>();

    public TeacherReceivedEvaluationsResult() {

    }

    protected TeacherReceivedEvaluationsResult(Parcel in) {
        currentPage = in.readInt();
        totalPages = in.readInt();
        evaluations = in.createTypedArrayList(StudentEvaluation.CREATOR);
    }

    public static final Creator<TeacherReceivedEvaluationsResult> CREATOR = new TeacherReceivedEvaluationsResultCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<StudentEvaluation> getData() {
        // Returns the field itself, so changes the caller makes to the list show up in this
        // result.
        return evaluations;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(currentPage);
        dest.writeInt(totalPages);
        dest.writeTypedList(evaluations);
    }
}
