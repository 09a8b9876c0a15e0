package com.zenreno.library.data.model;

import com.c.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged students. The list starts empty, so getData returns it rather than null.
 */
public class StudentsResult extends PageDataResult<User> {

    @c_2(a = "students")
    public ArrayList<User> students = new ArrayList<>();

    @Override
    public List<User> getData() {
        return students;
    }
}
