/*
 * Post list filters with their integer codes; fromCode returns null for an unknown code, such as
 * 3.
 */
package com.zenreno.teacher.ui.forum;

enum PostFilterType {
    all(0), created(1), commented(2);
    int code;

    PostFilterType(int code) {
        this.code = code;
    }

    public static PostFilterType fromCode(int code) {
        for (PostFilterType type : values()) {
            if (type.getCode() == code) return type;
        }

        return null;
    }

    public int getCode() {
        return code;
    }
}
