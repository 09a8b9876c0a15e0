/*
 * Gson target for one page of teachers, adding page numbers and a Teacher list to BaseResult's
 * fields.
 */
package com.zenreno.library.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeachersResult extends BaseResult {
    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("total_pages")
    public int totalPages;
    public ArrayList<Teacher> teachers = new ArrayList<>();
}
