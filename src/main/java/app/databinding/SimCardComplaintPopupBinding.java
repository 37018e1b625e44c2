/*
 * Abstract binding for the SIM card complaint popup layout, exposing a confirm button, a
 * CancelEditText input, a close icon, a RecyclerView of items, and title and hint text. No
 * variables are declared, so callers fill the views themselves through these fields. The inflate
 * overloads without a component take DataBindingUtil's default and delegate to the deprecated
 * four- and two-argument forms. Those forms call ViewDataBinding.inflateInternal with
 * layout_sim_card_complaint_popup, and bind follows the same route through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.widget.CancelEditText;

import app.R;

abstract public class SimCardComplaintPopupBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CancelEditText inputEdit;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;

    /**
     * Fields are assigned by position, and two pairs of views share a type, so swapping titleText
     * with hintText in a call would still type-check; callers must keep the parameter order.
     */
    public SimCardComplaintPopupBinding(Object bindingComponent, View root, int dummyLength,
                                        Button confirmButton, CancelEditText inputEdit, ImageView closeIcon,
                                        RecyclerView itemList, TextView titleText, TextView hintText) {
        super(bindingComponent, root, dummyLength);
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.closeIcon = closeIcon;
        this.itemList = itemList;
        this.titleText = titleText;
        this.hintText = hintText;
    }


    @NonNull
    public static SimCardComplaintPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimCardComplaintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimCardComplaintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return (SimCardComplaintPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sim_card_complaint_popup, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SimCardComplaintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Suits content that has no parent yet, such as a popup: the root comes back unattached
        // and without parent-derived layout parameters.
        return (SimCardComplaintPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sim_card_complaint_popup, null, false,
                bindingComponent);
    }
    public static SimCardComplaintPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimCardComplaintPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SimCardComplaintPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_sim_card_complaint_popup);
    }


}
