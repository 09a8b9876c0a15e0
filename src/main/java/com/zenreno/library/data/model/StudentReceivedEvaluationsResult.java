/*
 * One page of TeacherEvaluation items read from the evaluations key, added to PageDataResult's
 * page number and page count, returned by getData and carried through a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentReceivedEvaluationsResult extends PageDataResult<TeacherEvaluation> {

    @SerializedName("evaluations")
    public ArrayList<TeacherEvaluation> evaluations = new ArrayList<>();

    public StudentReceivedEvaluationsResult() {
    }

    protected StudentReceivedEvaluationsResult(Parcel in) {
        // The superclass reads the page ints first; the list is then rebuilt with
        // TeacherEvaluation.CREATOR, matching the order in writeToParcel.
        super(in);
        evaluations = in.createTypedArrayList(TeacherEvaluation.CREATOR);
    }

    public static final Creator<StudentReceivedEvaluationsResult> CREATOR =
            new Creator<StudentReceivedEvaluationsResult>() {
                @Override
                public StudentReceivedEvaluationsResult createFromParcel(Parcel in) {
                    return new StudentReceivedEvaluationsResult(in);
                }

                @Override
                public StudentReceivedEvaluationsResult[] newArray(int size) {
                    return new StudentReceivedEvaluationsResult[size];
                }
            };

    @Override
    public List<TeacherEvaluation> getData() {
        return evaluations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(evaluations);
    }
}
