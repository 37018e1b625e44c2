/*
 * Ties the MCC search list item layout to a single text view field. It provides factories that
 * inflate that layout or bind an existing view of it. Each path reaches ViewDataBinding with
 * R.layout.listitem_mcc_search, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class MccSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    public MccSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static MccSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, passing the parent with attachToRoot false gives the row the parent's
        // layout parameters without adding it, so the list can place the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MccSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_mcc_search, root, attachToRoot, component);
    }

    @NonNull
    public static MccSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MccSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_ attributes on the item's root are not turned into layout
        // parameters during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_mcc_search, null, false, component);
    }

    public static MccSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MccSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is listitem_mcc_search.
        return (MccSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.listitem_mcc_search);
    }
}
