/*
 * Abstract data-binding class for R.layout.activity_coupon_explain with no bindable variables and
 * no view references, so it only creates or attaches the binding for that layout. Both inflate
 * paths end in inflateInternal with the layout id, and both bind paths end in
 * ViewDataBinding.bind. The short overloads supply the default component before delegating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class CouponExplainBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
     * local fields from it.
     */
    public CouponExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static CouponExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The no-component overloads fall back to the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CouponExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root's XML layout params are not resolved against a container, and
        // the root is left unattached.
        return (CouponExplainBinding)inflateInternal(inflater, R.layout.activity_coupon_explain, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CouponExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CouponExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root
        // during inflation.
        return (CouponExplainBinding)inflateInternal(inflater, R.layout.activity_coupon_explain, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from activity_coupon_explain.
     */
    public static CouponExplainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponExplainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CouponExplainBinding)bind(component, view, R.layout.activity_coupon_explain);
    }
}
