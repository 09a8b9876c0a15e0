/*
 * Pairs a Teacher with an active flag in final fields set once by the constructor.
 */
package com.zenreno.teacher.model;

import com.zenreno.library.data.model.Teacher;

public class TeacherStatus {
    public final Teacher teacher;
    public final boolean active;

    public TeacherStatus(Teacher teacher, boolean active) {
        this.teacher = teacher;
        this.active = active;
    }
}
