/*
 * Pairs a title string with a TeacherEvaluation; both are final fields assigned only in the
 * constructor, which accepts nulls.
 */
package com.zenreno.teacher.model;

import com.zenreno.library.data.model.TeacherEvaluation;

public class TeacherReview {
    public final String title;
    public final TeacherEvaluation evaluation;

    public TeacherReview(String title, TeacherEvaluation evaluation) {
        this.title = title;
        this.evaluation = evaluation;
    }
}
