package com.zenreno.library.data.model;

import com.c.a.a.c_2;

import java.util.ArrayList;

public class TeachersResult extends BaseResult {
    @c_2(a = "current_page")
    public int currentPage;
    @c_2(a = "total_pages")
    public int totalPages;
    /**
     * Has no key annotation, unlike the page fields above it.
     */
    public ArrayList<Teacher> teachers = new ArrayList<>();
}
