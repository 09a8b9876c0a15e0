/*
 * Parcelable factory for Teacher: createFromParcel delegates to the protected Parcel constructor,
 * and newArray allocates a typed array.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TeacherCreator implements Parcelable.Creator<Teacher> {
    @Override
    public Teacher createFromParcel(Parcel in) {
        return new Teacher(in);
    }

    @Override
    public Teacher[] newArray(int size) {
        return new Teacher[size];
    }
}
