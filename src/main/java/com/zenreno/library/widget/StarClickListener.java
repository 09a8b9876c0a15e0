/*
 * Handles a tap on one star of a RatingBarView: when the bar is clickable, the rating becomes the
 * tapped child's index plus one, so the third child gives 3, and that value goes to
 * ratingChangeListener if one is set.
 */
package com.zenreno.library.widget;

import android.view.View;

class StarClickListener implements View.OnClickListener {

    final RatingBarView ratingBar;

    StarClickListener(final RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        if (ratingBar.clickable) {
            ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
            if (ratingBar.ratingChangeListener != null) {
                ratingBar.ratingChangeListener.onRatingSelected(ratingBar.indexOfChild(v) + 1);
            }
        }
    }
}
