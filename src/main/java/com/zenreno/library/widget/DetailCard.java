/*
 * Builds a card from an inflated layout with a title, a content list that replaces an empty-state
 * text once something is added, and an optional rating row. Unless the card is always expanded,
 * tapping the title toggles the folder section through TitleToggleListener, which calls
 * collapseView and expandView. Those methods start CollapseAnimation and ExpandAnimation, which
 * set expanded when they finish. In always-expanded mode the title does nothing, and taps on the
 * rating row go to linkClickListener.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenreno.library.R;

public class DetailCard extends LinearLayout {

    private boolean alwaysExpanded = false;
    /**
     * Starts true and is written by the animations when they reach their end, so it changes later
     * than the title's selected state, which TitleToggleListener flips at tap time.
     */
    Boolean expanded = true;
    private Integer animDuration = 300;
    private Animation animation;
    /**
     * Captured by collapseView and reused by expandView when measuring gives 0; it stays 0 until
     * the first collapse.
     */
    private int expandedHeight;
    TextView titleView;
    /**
     * Package-visible so LinkClickForwarder reads it at click time, which means a listener set
     * after construction still takes effect.
     */
    View.OnClickListener linkClickListener;
    FrameLayout folderLayout;
    private LinearLayout contentLayout;
    private TextView emptyView;
    private RatingBarView ratingBar;
    private TextView rateCountView;
    private TextView rateCountPersonView;
    private RelativeLayout rateLayout;

    public DetailCard(Context context) {
        this(context, false);
    }

    /**
     * The mode is fixed here: title toggling and the rating-row forwarder are installed as
     * alternatives, never both.
     */
    public DetailCard(Context context, boolean alwaysExpanded) {
        super(context);

        inflate(context, R.layout.layout_detail_card, this);

        titleView = (TextView) findViewById(R.id.tv_intro_title);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        folderLayout = (FrameLayout) findViewById(R.id.layout_folder);
        ratingBar = (RatingBarView) findViewById(R.id.rate_ratingbar);
        rateCountView = (TextView) findViewById(R.id.tv_rate_count);
        rateCountPersonView = (TextView) findViewById(R.id.tv_rate_person_count);
        rateLayout = (RelativeLayout) findViewById(R.id.layout_course_rate);


        this.alwaysExpanded = alwaysExpanded;
        if (!this.alwaysExpanded) {
            // The title starts selected to match the folder starting expanded, since
            // TitleToggleListener treats selected as open.
            titleView.setSelected(true);
            titleView.setOnClickListener(new TitleToggleListener(this));
        } else {
            rateLayout.setOnClickListener(new LinkClickForwarder(this));
        }
    }

    /**
     * Makes the view visible and sets its height to 0 before animating, so it grows from nothing
     * instead of showing at full size for a frame; the animation field holds only the most recent
     * animation.
     */
    final void expandView(View target) {
        target.setVisibility(View.VISIBLE);
        target.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int height = target.getMeasuredHeight();
        // fall back to the height recorded on the last collapse
        if (height == 0) {
            height = expandedHeight;
        }

        target.getLayoutParams().height = 0;

        animation = new ExpandAnimation(this, target, height);
        animation.setDuration(animDuration);
        target.startAnimation(animation);
    }

    /**
     * The current measured height is both the collapse start and the value a later expandView
     * falls back to.
     */
    final void collapseView(View target) {
        expandedHeight = target.getMeasuredHeight();
        animation = new CollapseAnimation(this, target, expandedHeight);
        animation.setDuration(animDuration);
        target.startAnimation(animation);
    }

    /**
     * Hides the title and shows the rating row instead; both counts are displayed as plain decimal
     * text.
     */
    public void setRating(final int stars, final int rateCount, final int rateCountPerson) {
        titleView.setVisibility(GONE);
        rateLayout.setVisibility(VISIBLE);
        ratingBar.setStar(stars);
        rateCountView.setText(String.valueOf(rateCount));
        rateCountPersonView.setText(String.valueOf(rateCountPerson));
    }

    /**
     * Each add hides the empty text; nothing in this class shows it again.
     */
    public void addContentView(View view) {
        emptyView.setVisibility(GONE);
        contentLayout.setVisibility(VISIBLE);
        contentLayout.addView(view);
    }

    public void addItem(String name, CharSequence content) {
        emptyView.setVisibility(GONE);
        contentLayout.setVisibility(VISIBLE);

        // Before appending, reveals the divider inside the current last child, if it has one, so
        // every item that gets a successor shows its divider while the new item keeps the divider
        // state from its layout.
        if (contentLayout.getChildCount() > 0) {
            View dividerView = contentLayout.getChildAt(contentLayout.getChildCount() - 1).findViewById(R.id.view_divider);
            if (dividerView != null) {
                dividerView.setVisibility(VISIBLE);
            }
        }

        // Inflated against contentLayout for its layout params but not attached, because addView
        // below attaches it.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_card_item_view, contentLayout, false);
        TextView tvName = (TextView) item.findViewById(R.id.tv_item_name);
        TextView tvContent = (TextView) item.findViewById(R.id.tv_item_content);

        tvName.setText(name);
        tvContent.setText(content);

        contentLayout.addView(item);
    }

    public LinearLayout getLayoutContent() {
        return contentLayout;
    }

    public TextView getTvIntroTitle() {
        return titleView;
    }

    public void setLinkClickListener(View.OnClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
