/*
 * Holds one education entry, made up of degree, school, department and year, and passable through
 * a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No SerializedName annotations here, so Gson matches JSON keys to the field names themselves.
 */
public class EducationBackgrounds implements Parcelable {
    public String degree;
    public String school;
    public String department;
    public int year;

    public EducationBackgrounds() {
    }

    /**
     * Reads three strings and then an int, mirroring writeToParcel; a new field has to be added at
     * the same position in both methods.
     */
    protected EducationBackgrounds(Parcel in) {
        degree = in.readString();
        school = in.readString();
        department = in.readString();
        year = in.readInt();
    }

    public static final Creator<EducationBackgrounds> CREATOR = new Creator<EducationBackgrounds>() {
        @Override
        public EducationBackgrounds createFromParcel(Parcel in) {
            return new EducationBackgrounds(in);
        }

        @Override
        public EducationBackgrounds[] newArray(int size) {
            return new EducationBackgrounds[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(degree);
        dest.writeString(school);
        dest.writeString(department);
        dest.writeInt(year);
    }
}
