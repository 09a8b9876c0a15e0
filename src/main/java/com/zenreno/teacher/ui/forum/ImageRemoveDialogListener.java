/*
 * Acts on the dialog for an attached post image, either clearing the image and its file or
 * reopening the picker.
 */
package com.zenreno.teacher.ui.forum;

import android.content.DialogInterface;
import android.view.View;

class ImageRemoveDialogListener implements DialogInterface.OnClickListener {
    final CreatePostsActivity activity;

    ImageRemoveDialogListener(CreatePostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // first item removes the picked image, any other picks a new one
        if(which == 0) {
            this.activity.mIvImage.setVisibility(View.GONE);
            if(this.activity.imageFile != null && this.activity.imageFile.exists()) {
                this.activity.imageFile.delete();
                // The field is cleared only after deleting a file that existed; a reference to a
                // file already gone is left in place.
                this.activity.imageFile = null;
            }
        } else {
            this.activity.imageHelper.showPickerDialog(this.activity);
        }

    }
}
