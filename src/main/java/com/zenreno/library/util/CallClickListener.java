/*
 * Dialog button handler that starts a direct phone call to the stored number through an
 * ACTION_CALL intent with a tel: URI, whichever button was pressed.
 */
package com.zenreno.library.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallClickListener implements DialogInterface.OnClickListener {
    final String phoneNumber;
    final Context context;

    CallClickListener(String phoneNumber, Context context) {
      this.phoneNumber = phoneNumber;
      this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
      // ACTION_CALL needs the CALL_PHONE permission.
      Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
      context.startActivity(callIntent);
    }
  }
