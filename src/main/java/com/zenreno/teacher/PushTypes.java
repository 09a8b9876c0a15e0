/*
 * Holds push message type strings in a mutable static set that keeps insertion order.
 */
package com.zenreno.teacher;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushTypes {
    public static Set<String> pushTypes = new LinkedHashSet<>();

    static {
        pushTypes.add("comment_on_post");
        pushTypes.add("reply_comment");
        pushTypes.add("order_student_paying");
    }
}
