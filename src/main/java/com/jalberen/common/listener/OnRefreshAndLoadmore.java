package com.jalberen.common.listener;

/**
 * A paged list screen: a pull to refresh loads the first page again, a scroll to the end the next.
 */
public interface OnRefreshAndLoadmore {

    void onRefresh();

    void onLoadmore();
}
