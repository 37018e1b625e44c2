/*
 * Wraps the billing cycle confirmation popup layout and exposes its three text views as final
 * fields. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in a ViewDataBinding call keyed to
 * R.layout.layout_billing_cycle_confirm_popup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class BillingCycleConfirmPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Only stores the view references it is given; the super call registers the root view and the
     * local field count with ViewDataBinding.
     */
    public BillingCycleConfirmPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static BillingCycleConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the popup view is added to root. With false, a non-null root only
        // supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillingCycleConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_billing_cycle_confirm_popup, root, attachToRoot, component);
    }

    @NonNull
    public static BillingCycleConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillingCycleConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root view detached, so the
        // caller has to place it, for example as a dialog's content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_billing_cycle_confirm_popup, null, false, component);
    }

    public static BillingCycleConfirmPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillingCycleConfirmPopupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, and the cast relies on the view having
        // been inflated from the popup layout.
        return (BillingCycleConfirmPopupBinding)ViewDataBinding.bind(component, view, R.layout.layout_billing_cycle_confirm_popup);
    }
}
