package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for TeacherSubjectShip, used by Teacher's typed-list reads: it delegates to
 * the protected Parcel constructor and allocates typed arrays.
 */
final class TeacherSubjectShipCreator implements Parcelable.Creator<TeacherSubjectShip> {
    @Override
    public TeacherSubjectShip createFromParcel(Parcel in) {
        return new TeacherSubjectShip(in);
    }

    @Override
    public TeacherSubjectShip[] newArray(int size) {
        return new TeacherSubjectShip[size];
    }
}
