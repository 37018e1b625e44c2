/*
 * Holds direct references to the three views of the billing cycle popup layout (an arrow icon, a
 * list of options and a title) and offers static factories that either inflate that layout or bind
 * a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and pass on to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with layout_billing_cycle_select_popup, and bind takes the
 * same route through ViewDataBinding.bind. The class is abstract, so the object handed back is a
 * concrete subclass built by the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import app.R;

abstract public class BillingCycleSelectPopupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive already looked up, so the constructor only stores them; dummyLength is
     * passed unchanged to ViewDataBinding.
     */
    public BillingCycleSelectPopupBinding(Object bindingComponent, View root, int dummyLength,
                                          ImageView arrowIcon, RecyclerView optionList, TextView titleText) {
        super(bindingComponent, root, dummyLength);
        this.arrowIcon = arrowIcon;
        this.optionList = optionList;
        this.titleText = titleText;
    }


    @NonNull
    public static BillingCycleSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillingCycleSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillingCycleSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        return (BillingCycleSelectPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_billing_cycle_select_popup, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BillingCycleSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the layout comes back unattached, so the caller
        // must add getRoot() to a parent itself.
        return (BillingCycleSelectPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_billing_cycle_select_popup, null, false,
                bindingComponent);
    }
    public static BillingCycleSelectPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillingCycleSelectPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BillingCycleSelectPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_billing_cycle_select_popup);
    }


}
