package com.zenreno.library.data.model;

import com.c.a.a.c_2;

import java.util.ArrayList;

/**
 * Subject list with no initial value, so it is null until assigned.
 */
public class SubjectsResult {
    @c_2(a = "subjects")
    public ArrayList<Subject> subjects;
}
