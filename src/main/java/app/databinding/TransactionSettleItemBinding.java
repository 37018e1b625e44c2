/*
 * Binds the transaction settlement item layout, holding an icon image view and five text views. It
 * offers inflate and bind factories for R.layout.transaction_settle_item. It declares no bindable
 * variables, so code can supply content only through the public view fields. The overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class TransactionSettleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    /**
     * Stores the six views in the order they are passed; the super call registers the root view
     * and the local field count with ViewDataBinding.
     */
    public TransactionSettleItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView text1, TextView text2, TextView text3,
        TextView text4, TextView text5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @NonNull
    public static TransactionSettleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root. With false, root only supplies layout
        // parameters for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionSettleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload receives the component argument from the forwarding overloads
        // and is the one that passes the layout id to ViewDataBinding.inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.transaction_settle_item, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionSettleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionSettleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent leaves the item detached and without layout parameters taken from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.transaction_settle_item, null, false, component);
    }

    public static TransactionSettleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionSettleItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's layout is transaction_settle_item.
        return (TransactionSettleItemBinding)ViewDataBinding.bind(component, view, R.layout.transaction_settle_item);
    }
}
