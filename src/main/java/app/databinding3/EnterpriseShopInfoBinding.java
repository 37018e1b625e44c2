/*
 * Typed holder for the activity_enterprise_shop_info layout, whose only exposed view is a
 * RecyclerView. All factory overloads end in ViewDataBinding with that layout id, either inflating
 * it under an optional parent or binding to a view that already exists. The overloads without a
 * component argument substitute the data binding default component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.R;

public abstract class EnterpriseShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public EnterpriseShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        // The local field count is the number of observable fields the concrete binding tracks;
        // this layout's implementation passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EnterpriseShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnterpriseShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnterpriseShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is also added to root as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_shop_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EnterpriseShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_shop_info, null, false, component);
    }

    public static EnterpriseShopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EnterpriseShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this when the view was inflated elsewhere, to get field access to it without
        // inflating again.
        return (EnterpriseShopInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_enterprise_shop_info);
    }
}
