package app.listener;

/**
 * A paged list: pull to refresh loads the first page, scrolling to the end loads the next.
 */
public interface PageLifecycle {
    void onRefresh();

    void onLoadMore();
}
