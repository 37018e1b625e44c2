/*
 * Binds a list row that shows one merchant string in snText inside rootLayout. The bindable
 * mMerchantSn holds the current value. setMerchantSn is abstract, so a subclass decides how the
 * value reaches the view, and getMerchantSn just reads the field. All static inflate and bind
 * overloads resolve to R.layout.layout_merchant_sn_item through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class MerchantSnItemBinding extends ViewDataBinding {
    /**
     * The field is public and mutable, but writing it directly bypasses setMerchantSn. It is null
     * until assigned.
     */
    @androidx.databinding.Bindable
    public String mMerchantSn;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView snText;

    /**
     * rootLayout and snText are stored exactly as passed, so the subclass must pass views in this
     * parameter order.
     */
    public MerchantSnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView snText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.snText = snText;
    }
    public abstract void setMerchantSn(@androidx.annotation.Nullable java.lang.String MerchantSn);

    @androidx.annotation.Nullable
    public java.lang.String getMerchantSn() {
        return mMerchantSn;
    }
    @androidx.annotation.NonNull
    public static MerchantSnItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null, and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MerchantSnItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return ((MerchantSnItemBinding)androidx.databinding.ViewDataBinding.<MerchantSnItemBinding>inflateInternal(inflater, R.layout.layout_merchant_sn_item, root, attachToRoot, component));
    }
    @androidx.annotation.NonNull
    public static MerchantSnItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MerchantSnItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Inflates with no parent, so the caller must attach the returned root view itself.
            return ((MerchantSnItemBinding)androidx.databinding.ViewDataBinding.<MerchantSnItemBinding>inflateInternal(inflater, R.layout.layout_merchant_sn_item,  null, false, component));
    }
    public static MerchantSnItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MerchantSnItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Works only on a view inflated from layout_merchant_sn_item, because the library matches
        // the view's tag against that layout id.
        return (MerchantSnItemBinding)bind(component, view, R.layout.layout_merchant_sn_item);
    }
}
