package com.jalberen.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for the next page when it is scrolled to its last row.
 */
public class LoadmoreRecyclerView extends RecyclerView {
    private boolean loadmore;
    private boolean loading;
    private OnLoadmoreListener listener;

    public interface OnLoadmoreListener {
        void onLoadmore();
    }

    public LoadmoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadmore(boolean loadmore) {
        this.loadmore = loadmore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager lm = getLayoutManager();
        if (dy > 0 && loadmore && !loading && listener != null && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
            loading = true;
            listener.onLoadmore();
        }
    }
}
