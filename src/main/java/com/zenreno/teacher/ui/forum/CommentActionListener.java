/*
 * Lets a comment view report the chosen comment and signal when an action on it finishes.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.data.model.Comment;

public interface CommentActionListener {
    void onCommentSelected(Comment comment);

    void onActionDone();
}
