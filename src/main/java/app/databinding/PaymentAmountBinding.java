/*
 * Gives typed access to the two views of the payment amount screen: a RecyclerView and a
 * SwipeRefreshLayout. It has no data variables. inflate builds the view tree from
 * activity_payment_amount and bind wraps a tree that is already built. The overloads without a
 * component fill in DataBindingUtil's default and delegate to the two overloads that name the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

/**
 * layout文件生成的Binding文件
 *
 */

public abstract class PaymentAmountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public PaymentAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        // The base class receives the root and component before the two final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }




    @NonNull
    public static PaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that carries a parent reaches this line with activity_payment_amount
        // as the layout id.
        return ViewDataBinding.<PaymentAmountBinding>inflateInternal(inflater, R.layout.activity_payment_amount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentAmountBinding>inflateInternal(inflater, R.layout.activity_payment_amount, null, false, component);
    }


    public static PaymentAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class returns for activity_payment_amount to this type.
        return (PaymentAmountBinding)bind(component, view, R.layout.activity_payment_amount);
    }
}
