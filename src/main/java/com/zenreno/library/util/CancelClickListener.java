/*
 * Negative-button listener that does nothing; the dialog still closes on the click.
 */
package com.zenreno.library.util;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
