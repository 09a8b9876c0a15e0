/*
 * Click listener that dismisses the ActionSheet it was built with; addCancelItem uses it for the
 * cancel row.
 */
package com.zenreno.library.widget;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final ActionSheet owner;

    DismissOnClickListener(ActionSheet actionSheet) {
        owner = actionSheet;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
