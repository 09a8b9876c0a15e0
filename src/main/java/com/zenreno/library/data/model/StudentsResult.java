/*
 * One page of User items from the students key, returned by getData alongside PageDataResult's
 * page fields.
 */
package com.zenreno.library.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentsResult extends PageDataResult<User> {

    @SerializedName("students")
    public ArrayList<User> students = new ArrayList<>();

    @Override
    public List<User> getData() {
        return students;
    }
}
