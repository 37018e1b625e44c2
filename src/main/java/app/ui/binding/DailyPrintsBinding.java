/*
 * Declares the binding type for the daily prints screen. It holds the RecyclerView and the
 * SwipeRefreshLayout found in that layout and offers static inflate and bind entry points. All of
 * them end in ViewDataBinding with R.layout.activity_daily_prints, and the result is cast to this
 * type. Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

public abstract class DailyPrintsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The view references are fixed at construction and never reassigned; _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    public DailyPrintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    @NonNull
    public static DailyPrintsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the form that takes a component, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyPrintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DailyPrintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailyPrintsBinding>inflateInternal(inflater, R.layout.activity_daily_prints, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DailyPrintsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DailyPrintsBinding>inflateInternal(inflater, R.layout.activity_daily_prints, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated; the cast in the overload below expects it to
     * come from activity_daily_prints.
     */
    public static DailyPrintsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DailyPrintsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DailyPrintsBinding)ViewDataBinding.bind(component, view, R.layout.activity_daily_prints);
    }
}
