/*
 * A swipe-refresh list that loads data page by page, with the page request, adapter and divider
 * choice supplied by subclasses. reload or a swipe sets currentPage to 0 and calls getNextPage,
 * which asks loadPage for currentPage + 1; PageDataCallback then writes the page counters and
 * items back into this view's package-private fields. Once a response arrives, ScrollLoadListener
 * asks for further pages near the bottom while currentPage is below totalPages.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.model.PageDataResult;
import com.zenreno.library.widget.LineDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public abstract class PagedListView<T, V extends PageDataResult<T>> extends FrameLayout {

    private ApiCallback<V> pageCallback;
    LoadMoreAdapter<T> adapter;

    RecyclerView recyclerView;
    TextView emptyView;
    SwipeRefreshLayout refreshLayout;

    /**
     * 0 means nothing loaded; getNextPage always requests one more than this, so the first request
     * is page 1.
     */
    int currentPage = 0;
    int totalPages = 1;

    protected final List<T> items = new ArrayList<>();
    boolean reverse = false;

    /**
     * Attached only by PageDataCallback, so nothing loads on scroll until the first response to
     * reload or a swipe refresh.
     */
    RecyclerView.OnScrollListener scrollListener = new ScrollLoadListener(this);

    public PagedListView(Context context) {
        this(context, null);
    }

    public PagedListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * createAdapter and useDivider run from this constructor, before a subclass's own field
     * initializers, so their implementations can't rely on subclass fields.
     */
    public PagedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_swipe_refresh_list_view, this);

        pageCallback = new PageDataCallback(this, getContext());

        findViews();
        setupViews();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        emptyView = (TextView) findViewById(R.id.tv_empty);
    }

    private void setupViews() {
        adapter = createAdapter();
        // Passes the view's own list, so items added by the callback reach the adapter without
        // another setItems.
        adapter.setItems(items);

        if (useDivider()) {
            recyclerView.addItemDecoration(new LineDividerDecoration(getContext()));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setColorSchemeResources(R.color.main_red);
    }

    final void getNextPage() {
        emptyView.setVisibility(GONE);
        // The scroll listener is removed while a request is pending so that scrolling cannot start
        // another load. PageDataCallback adds it back, and meanwhile the load-more row shows.
        recyclerView.removeOnScrollListener(scrollListener);
        adapter.setLoadMoreVisible(true);
        loadPage(currentPage + 1, pageCallback);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        items.add(position, item);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(position);
        emptyView.setVisibility(GONE);
    }

    protected abstract LoadMoreAdapter<T> createAdapter();

    protected abstract void loadPage(int page, Callback<V> callback);

    protected abstract boolean useDivider();

    public void reload() {
        currentPage = 0;
        getNextPage();
    }

    public List<T> getList() {
        return items;
    }

    /**
     * Applies only to pages that arrive afterwards.
     */
    public void setIsReverse(boolean isReverse) {
        reverse = isReverse;
    }
}
