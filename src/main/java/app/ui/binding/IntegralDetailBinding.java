/*
 * Wraps fragment_integral_detail and exposes three views as final fields: a RecyclerView list, a
 * NestedScrollView and a SwipeRefreshLayout. The class has no bindable variables, so data reaches
 * these views through the fields rather than through layout expressions. The inflate overloads
 * differ only in parent, attach flag and component, and each one arrives at
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view
 * through ViewDataBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

public abstract class IntegralDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public IntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView detailList, NestedScrollView scrollContainer,
        SwipeRefreshLayout refreshLayout) {
        // The superclass constructor receives the root view before the three child references are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailList = detailList;
        this.scrollContainer = scrollContainer;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults both the parent (null) and the attach flag (false) by delegating to the
        // two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When the caller gives no component, the default one from DataBindingUtil is substituted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IntegralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast is safe only while this layout id maps to IntegralDetailBinding. Otherwise a
        // ClassCastException is raised here.
        return (IntegralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral_detail, null, false, bindingComponent);
    }

    public static IntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of fragment_integral_detail and returns a binding over it without
        // inflating anything.
        return (IntegralDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_integral_detail);
    }
}
