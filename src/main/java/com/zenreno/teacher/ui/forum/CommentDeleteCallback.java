package com.zenreno.teacher.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.Comment;
import com.zenreno.library.util.DeviceUtil;

class CommentDeleteCallback
        extends ApiCallback<BaseResult> {
    final CommentDeleteClickListener parent;

    CommentDeleteCallback(CommentDeleteClickListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    /**
     * Removes the comment locally once the server has deleted it. If the id is no longer present,
     * the list is left untouched.
     */
    @Override
    public void onResult(ApiResult<BaseResult> result) {
        // The lookup is by id, so it still works if the list was reloaded meanwhile.
        Comment deleted = (Comment) DeviceUtil.findById(this.parent.activity.comments, this.parent.comment.id);
        if (result.isSuccess() && deleted != null) {
            this.parent.activity.comments.remove(deleted);
            this.parent.activity.adapter.notifyDataSetChanged();
        }
    }
}
