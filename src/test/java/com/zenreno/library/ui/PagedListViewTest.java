package com.zenreno.library.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenreno.library.data.model.PageDataResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;

@RunWith(RobolectricTestRunner.class)
public class PagedListViewTest {

    static class Page extends PageDataResult<String> {
        List<String> data;

        Page(int currentPage, int totalPages, String... data) {
            this.currentPage = currentPage;
            this.totalPages = totalPages;
            this.data = Arrays.asList(data);
        }

        @Override
        public List<String> getData() {
            return data;
        }
    }

    static class StringAdapter extends LoadMoreAdapter<String> {
        final List<String> bound = new ArrayList<>();

        @Override
        protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
            return new LoadMoreViewHolder(new View(viewGroup.getContext()));
        }

        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
            return new LoadMoreViewHolder(new View(viewGroup.getContext()));
        }

        @Override
        protected void bindItemViewHolder(String item, RecyclerView.ViewHolder viewHolder) {
            bound.add(item);
        }
    }

    static class StringListView extends PagedListView<String, Page> {
        int requestedPage;
        Callback<Page> callback;

        StringListView(Context context) {
            super(context);
        }

        @Override
        protected LoadMoreAdapter<String> createAdapter() {
            return new StringAdapter();
        }

        @Override
        protected void loadPage(int page, Callback<Page> callback) {
            requestedPage = page;
            this.callback = callback;
        }

        @Override
        protected boolean useDivider() {
            return true;
        }
    }

    @Test
    public void loadsNextPageWithLoadMoreRowAndAppends() {
        StringListView view = new StringListView(RuntimeEnvironment.getApplication());

        view.reload();
        assertEquals(1, view.requestedPage);
        assertEquals(1, view.adapter.getItemCount());
        assertEquals(2, view.adapter.getItemViewType(0));

        view.callback.success(new Page(1, 2, "a", "b"), null);
        assertEquals(Arrays.asList("a", "b"), view.getList());
        assertEquals(2, view.adapter.getItemCount());

        view.getNextPage();
        assertEquals(2, view.requestedPage);
        assertEquals(3, view.adapter.getItemCount());
        assertEquals(2, view.adapter.getItemViewType(2));

        view.callback.success(new Page(2, 2, "c"), null);
        assertEquals(Arrays.asList("a", "b", "c"), view.getList());
        assertEquals(3, view.adapter.getItemCount());
    }

    @Test
    public void itemsShiftDownOneRowWhileTheTopRowShows() {
        StringListView view = new StringListView(RuntimeEnvironment.getApplication());
        view.reload();
        view.callback.success(new Page(1, 1, "a", "b", "c"), null);
        StringAdapter adapter = (StringAdapter) view.adapter;

        adapter.setFooterVisible(true);
        assertEquals(4, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)), position);
        }
        assertEquals(Arrays.asList("a", "b", "c"), adapter.bound);
    }
}
