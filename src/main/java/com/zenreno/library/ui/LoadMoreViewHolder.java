/*
 * Holder for the load-more row inflated by LoadMoreAdapter; it binds no data.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
