/*
 * Binds layout_merchant_product_item_title to a bindable NestingItemModel and exposes a
 * RecyclerView, a divider view and a title as final fields. Creating the binding goes either
 * through inflate, which reaches ViewDataBinding.inflateInternal, or through bind on an existing
 * view. Both routes use this layout id and fall back to DataBindingUtil's default component when
 * none is given. The subclass implements setNestingItem, and getNestingItem reads back the
 * protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.NestingItemModel;

public abstract class MerchantProductTitleBinding extends ViewDataBinding {
    @Bindable
    protected NestingItemModel nestingItem;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    public MerchantProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemList, View divider, TextView titleText) {
        // Runs the base setup first, then keeps the list, divider and title as final references.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.divider = divider;
        this.titleText = titleText;
    }

    @NonNull
    public static MerchantProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root: the parent is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MerchantProductTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag straight through and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MerchantProductTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to MerchantProductTitleBinding.
        return (MerchantProductTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_product_item_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MerchantProductTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (MerchantProductTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_product_item_title, null, false, bindingComponent);
    }

    public static MerchantProductTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantProductTitleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return (MerchantProductTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_merchant_product_item_title);
    }

    public abstract void setNestingItem(@Nullable NestingItemModel nestingItem);

    @Nullable
    public NestingItemModel getNestingItem() {
        // Returns the protected field as the subclass last set it.
        return nestingItem;
    }
}
