/*
 * Starts the gallery or the camera from the picker dialog's chosen item.
 */
package com.zenreno.library.photo;

import android.app.Activity;
import android.content.DialogInterface;

class PickerDialogListener implements DialogInterface.OnClickListener {

    final PhotoPicker owner;
    final Activity activity;

    PickerDialogListener(PhotoPicker picker, Activity activity) {
        this.owner = picker;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index into showPickerDialog's items: 0 is the gallery and 1 the camera;
        // other values do nothing.
        switch (which) {
            case 0:
                owner.pickFromGallery(activity);
                break;
            case 1:
                owner.takePhoto(activity);
                break;
        }
    }
}
