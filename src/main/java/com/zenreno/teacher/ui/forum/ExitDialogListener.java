package com.zenreno.teacher.ui.forum;

import android.content.DialogInterface;

import com.zenreno.teacher.R;

/**
 * Runs on whichever dialog button it is attached to; which is not checked.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
    final CreatePostsActivity activity;

    ExitDialogListener(CreatePostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes the picked image file so leaving does not leave it on disk.
        if(this.activity.imageFile != null && this.activity.imageFile.exists()) {
            this.activity.imageFile.delete();
        }

        this.activity.finish();
        // The platform applies overridePendingTransition to the transition just begun, so it must
        // stay after finish.
        this.activity.overridePendingTransition(R.anim.keep, R.anim.slide_out_to_bottom);
    }
}
