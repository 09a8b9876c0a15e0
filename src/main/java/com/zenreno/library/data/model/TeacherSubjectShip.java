/*
 * Links one Subject to a years count and three int prices read from price_45m, price_60m and
 * price_90m. Teacher keeps a list of these and reads their subject names in getTitle. The Subject
 * is parceled first, then the four ints, in the same order on both sides.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeacherSubjectShip implements Parcelable {
    @SerializedName("subject")
    public Subject subject;
    @SerializedName("years")
    public int years;
    @SerializedName("price_45m")
    public int price45m;
    @SerializedName("price_60m")
    public int price60m;
    @SerializedName("price_90m")
    public int price90m;

    public TeacherSubjectShip() {

    }

    protected TeacherSubjectShip(Parcel in) {
        subject = in.readParcelable(Subject.class.getClassLoader());
        years = in.readInt();
        price45m = in.readInt();
        price60m = in.readInt();
        price90m = in.readInt();
    }

    public static final Creator<TeacherSubjectShip> CREATOR = new TeacherSubjectShipCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Unlike TeacherEvaluation, this passes the caller's flags on to the nested Subject write.
        parcel.writeParcelable(subject, i);
        parcel.writeInt(years);
        parcel.writeInt(price45m);
        parcel.writeInt(price60m);
        parcel.writeInt(price90m);
    }
}
