/*
 * Holds a single Course in a final field set once by the constructor.
 */
package com.zenreno.teacher.model;

import com.zenreno.library.data.model.Course;

public class CourseHolder {
    public final Course course;

    public CourseHolder(Course course) {
        this.course = course;
    }
}
