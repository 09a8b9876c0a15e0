/*
 * Toggles a DetailCard's folder on title taps, using the title's selected state as the open flag:
 * selected collapses, unselected expands, and the flag flips at once rather than when the
 * animation ends.
 */
package com.zenreno.library.widget;

import android.view.View;

class TitleToggleListener implements View.OnClickListener {

    final DetailCard owner;

    TitleToggleListener(final DetailCard owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.titleView.isSelected()) {
            owner.collapseView(owner.folderLayout);
            owner.titleView.setSelected(false);
        } else {
            owner.expandView(owner.folderLayout);
            owner.titleView.setSelected(true);
        }
    }
}
