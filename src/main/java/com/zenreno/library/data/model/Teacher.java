/*
 * Holds one teacher profile that Gson fills from the JSON keys named on its fields and that
 * Android moves between components as a Parcelable. The static address and order constants are bit
 * flags, tested with containAddress. The Parcel constructor and writeToParcel carry every field in
 * the same order, rebuilding the nested lists with their element CREATORs, and TeacherCreator
 * calls that constructor. getTitle turns the subject list into a display label.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Teacher profile model, filled from the JSON keys named in SerializedName and passed between components as a
 * Parcelable.
 */
public class Teacher implements Parcelable {
    /**
     * 所有地点
     */
    public static final int COURSE_ADDRESS_ALL = 0;
    /**
     * 学生地点上课
     */
    public static final int COURSE_ADDRESS_STUDENT = 1 << 0;


    /**
     * 老师地点上课
     */
    public static final int COURSE_ADDRESS_TEACHER = 1 << 1;

    /**
     * 咨询
     */
    public static final int COURSE_ADDRESS_CONSULT = 1 << 2;

    /**
     * Returns true only when every bit of address is also set in addresses. Example: addresses = 3
     * (student | teacher) with address = 2 gives 3 & 2 = 2, so true; with address = 4 it gives 0,
     * so false. Passing COURSE_ADDRESS_ALL (0) always returns true, since x & 0 is 0.
     */
    public static boolean containAddress(int addresses, int address) {
        return (addresses & address) == address;
    }

    /**
     * 不分排序
     */
    public static final int ORDER_TYPE_ALL = 0;
    /**
     * 降序
     */
    public static final int ORDER_TYPE_DSC = 1 << 0;
    /**
     * 升序
     */
    public static final int ORDER_TYPE_ASC = 1 << 1;

    /**
     * Stays -1 when the JSON has no teaching_age, because Gson builds the object through the
     * no-arg constructor, so field initializers run. The empty lists below keep their defaults the
     * same way.
     */
    @SerializedName("teaching_age")
    public int teachingAge = -1;
    @SerializedName("teacher_subject_ships")
    public ArrayList<TeacherSubjectShip> teacherSubjectShips = new ArrayList<>();
    @SerializedName("education_backgrounds")
    public ArrayList<EducationBackgrounds> educationBackgrounds = new ArrayList<>();
    @SerializedName("duties")
    public ArrayList<Dutie> duties = new ArrayList<>();
    @SerializedName("awards")
    public ArrayList<Award> awards = new ArrayList<>();
    @SerializedName("common_busy_sections")
    public ArrayList<CommonBusySections> commonBusySections = new ArrayList<>();
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("city")
    public String city;
    @SerializedName("id")
    public String id;
    @SerializedName("gender")
    public int gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("readme")
    public String readme;
    @SerializedName("birthday")
    public long birthday;
    @SerializedName("address")
    public String address;
    @SerializedName("class_location")
    public int classLocation;
    @SerializedName("mobile_number")
    public String mobileNumber;
    @SerializedName("evaluation_star")
    public int evaluationStar;
    @SerializedName("received_evaluations_count")
    public int receivedEvaluationsCount;
    @SerializedName("received_evaluations_creators_count")
    public int receivedEvaluationsCreatorsCount;
    @SerializedName("is_favor")
    public boolean isFavor;
    @SerializedName("tt")
    public String tt;
    @SerializedName("total_earnings")
    public long totalEarnings;
    @SerializedName("bank_name")
    public String bankName;
    @SerializedName("branch_bank_name")
    public String branchBankName;
    @SerializedName("bank_card")
    public String bankCard;

    public Teacher() {
    }

    /**
     * Parcel data has no keys, so this must read fields in exactly the order writeToParcel writes
     * them. Adding, removing or reordering a field on one side only misaligns every later read.
     */
    protected Teacher(Parcel in) {
        name = in.readString();
        nickname = in.readString();
        city = in.readString();
        teachingAge = in.readInt();
        id = in.readString();
        gender = in.readInt();
        avatar = in.readString();
        // Each typed list is rebuilt with its element type's CREATOR, to match writeTypedList on
        // the write side.
        teacherSubjectShips = in.createTypedArrayList(TeacherSubjectShip.CREATOR);
        readme = in.readString();
        birthday = in.readLong();
        educationBackgrounds = in.createTypedArrayList(EducationBackgrounds.CREATOR);
        address = in.readString();
        duties = in.createTypedArrayList(Dutie.CREATOR);
        awards = in.createTypedArrayList(Award.CREATOR);
        classLocation = in.readInt();
        commonBusySections = in.createTypedArrayList(CommonBusySections.CREATOR);
        mobileNumber = in.readString();
        evaluationStar = in.readInt();
        receivedEvaluationsCount = in.readInt();
        receivedEvaluationsCreatorsCount = in.readInt();
        // The boolean travels as one byte, and any non-zero value reads back as true.
        isFavor = in.readByte() != 0;
        tt = in.readString();
        totalEarnings = in.readLong();
        bankName = in.readString();
        branchBankName = in.readString();
        bankCard = in.readString();
    }

    /**
     * Android uses this to recreate Teacher objects from a Parcel, through the protected
     * constructor above.
     */
    public static final Creator<Teacher> CREATOR = new TeacherCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins the subject names in list order with single spaces, then appends 老师. Example: subjects
     * A and B give "A B老师"; an empty list gives just "老师".
     */
    public String getTitle() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < teacherSubjectShips.size(); i++) {
            TeacherSubjectShip teacherSubjectShip = teacherSubjectShips.get(i);
            // The space goes before every entry except the first, so the result has no leading or
            // trailing space.
            if (i != 0) {
                builder.append(" ");
            }
            builder.append(teacherSubjectShip.subject.name);
        }
        builder.append("老师");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(nickname);
        parcel.writeString(city);
        parcel.writeInt(teachingAge);
        parcel.writeString(id);
        parcel.writeInt(gender);
        parcel.writeString(avatar);
        parcel.writeTypedList(teacherSubjectShips);
        parcel.writeString(readme);
        parcel.writeLong(birthday);
        parcel.writeTypedList(educationBackgrounds);
        parcel.writeString(address);
        parcel.writeTypedList(duties);
        parcel.writeTypedList(awards);
        parcel.writeInt(classLocation);
        parcel.writeTypedList(commonBusySections);
        parcel.writeString(mobileNumber);
        parcel.writeInt(evaluationStar);
        parcel.writeInt(receivedEvaluationsCount);
        parcel.writeInt(receivedEvaluationsCreatorsCount);
        // Encodes isFavor as 1 or 0, to match the readByte decode in the constructor.
        parcel.writeByte((byte) (isFavor ? 1 : 0));
        parcel.writeString(tt);
        parcel.writeLong(totalEarnings);
        parcel.writeString(bankName);
        parcel.writeString(branchBankName);
        parcel.writeString(bankCard);
    }
}
