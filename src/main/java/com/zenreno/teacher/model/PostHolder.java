/*
 * Holds a single Post in a final field set once by the constructor.
 */
package com.zenreno.teacher.model;

import com.zenreno.library.data.model.Post;

public class PostHolder {
    public final Post post;

    public PostHolder(Post post) {
        this.post = post;
    }
}
