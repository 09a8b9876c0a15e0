/*
 * Shows a list of Message rows in a RecyclerView. setItems stores the list and refreshes,
 * getItemCount reads it, and the framework callbacks delegate to typed create and bind methods
 * built on PostMessageViewHolder.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreno.library.database.dao.Message;
import com.zenreno.teacher.R;

import java.util.List;

public class PostMessageListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setItems is called; the list is held by reference, not copied.
     */
    private List<Message> items;

    /**
     * Every row uses item_home_post. viewType is ignored, which is what lets onBindViewHolder cast
     * to PostMessageViewHolder.
     */
    public PostMessageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_post, parent, false);
        return new PostMessageViewHolder(itemView);
    }

    public void bindItemViewHolder(PostMessageViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    public void setItems(List<Message> items) {
        this.items = items;
        // notifyDataSetChanged makes the RecyclerView rebind all visible rows against the new
        // list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setItems without
        // binding anything.
        return this.items != null?this.items.size():0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItemViewHolder((PostMessageViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemViewHolder(parent, viewType);
    }
}
