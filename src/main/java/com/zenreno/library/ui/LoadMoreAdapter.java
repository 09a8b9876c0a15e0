/*
 * Adapter base that lays out an optional header at position 0, the item list, and an optional
 * load-more row at the end. Subclasses create and bind item holders and may override the header
 * hooks; getItemViewType maps each position to one of the three types, and the create and bind
 * methods dispatch on that type, shifting item indexes by one when the header shows.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreno.library.R;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;

    private boolean loadMoreVisible = false;
    private boolean headerVisible = false;

    /**
     * Keeps the list by reference and does not notify, so later changes to that list show after
     * the next notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Returns null by default, so a subclass that turns the header on has to override it.
     */
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup);

    protected abstract void bindItemViewHolder(T item, RecyclerView.ViewHolder viewHolder);

    public void setLoadMoreVisible(boolean isVisible) {
        loadMoreVisible = isVisible;
        notifyDataSetChanged();
    }

    public void setHeaderVisible(boolean isVisible) {
        headerVisible = isVisible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return (loadMoreVisible ? 1 : 0) + (headerVisible ? 1 : 0) + items.size();
        } else {
            return (loadMoreVisible ? 1 : 0) + (headerVisible ? 1 : 0);
        }
    }

    // view types: 0 = header, 1 = item, 2 = load more
    @Override
    public int getItemViewType(int position) {
        // With the header shown, 3 items and load-more on, the count is 5: position 0 is the
        // header, 1 to 3 are items since they are below 4, and 4 is the load-more row.
        if (headerVisible && position == 0) {
            return 0;
        } else if (position < (headerVisible ? items.size() + 1 : items.size())) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            bindItemViewHolder(items.get(headerVisible ? position - 1 : position), holder);
        } else if (viewType == 0) {
            bindHeaderViewHolder(holder);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case 0:
                viewHolder = createHeaderViewHolder(parent);
                break;
            case 1:
                viewHolder = createItemViewHolder(parent);
                break;
            case 2:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_load_more, parent, false);
                viewHolder = new LoadMoreViewHolder(view);
                break;
        }

        return viewHolder;
    }
}
