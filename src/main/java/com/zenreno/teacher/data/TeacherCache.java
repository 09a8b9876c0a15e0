/*
 * Keeps a Teacher both in memory and as JSON in a string preference. getTeacher parses the stored
 * JSON once and then reuses the object, setTeacher writes both copies, and clear drops both.
 */
package com.zenreno.teacher.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.preferences.StringPreference;

public class TeacherCache {
    StringPreference teacherPref;
    Gson gson;

    private Teacher teacher;

    public Teacher getTeacher() {
        if (teacher == null) {
            String teacherJson = teacherPref.getValue();
            // Empty or missing JSON leaves teacher null, so the preference is read again on the
            // next call.
            if (!TextUtils.isEmpty(teacherJson)) {
                teacher = gson.fromJson(teacherJson, Teacher.class);
            }
        }
        return teacher;
    }

    public void setTeacher(Teacher teacher) {
        // A null argument is ignored, so within this class only clear removes the cached teacher.
        if (teacher != null) {
            String teacherJson = gson.toJson(teacher);
            teacherPref.setValue(teacherJson);
            this.teacher = teacher;
        }

    }

    public void clear() {
        teacherPref.clear();
        teacher = null;
    }
}
