/*
 * Wraps the subjects array of a response; the list starts as null.
 */
package com.zenreno.library.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubjectsResult {
    @SerializedName("subjects")
    public ArrayList<Subject> subjects;
}
