/*
 * Abstract binding for the micro merchant management screen layout, holding its action button, a
 * RecyclerView and a SwipeRefreshLayout. It declares no variables, so its only role is to give
 * callers typed view references after inflation or binding. Each static factory without a
 * component argument fetches DataBindingUtil's default component and delegates. The chain ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for the activity_micro_merchant_manager
 * layout, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

abstract public class MicroMerchantManagerBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public MicroMerchantManagerBinding(Object bindingComponent, View root, int dummyLength,
                                       Button actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, dummyLength);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static MicroMerchantManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicroMerchantManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets inflation read the parent's layout
        // parameters while leaving the attach step to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MicroMerchantManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return (MicroMerchantManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_merchant_manager, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MicroMerchantManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MicroMerchantManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_merchant_manager, null, false,
                bindingComponent);
    }
    public static MicroMerchantManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MicroMerchantManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_micro_merchant_manager; the layout
        // id passed here tells the library which binding to build.
        return (MicroMerchantManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_micro_merchant_manager);
    }

}
