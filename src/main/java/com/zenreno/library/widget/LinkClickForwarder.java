/*
 * Forwards taps on a DetailCard's rating row to the card's linkClickListener, read at each click,
 * and ignores them while none is set.
 */
package com.zenreno.library.widget;

import android.view.View;

class LinkClickForwarder implements View.OnClickListener {

    final DetailCard owner;

    LinkClickForwarder(final DetailCard owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.linkClickListener != null) {
            owner.linkClickListener.onClick(v);
        }
    }
}
