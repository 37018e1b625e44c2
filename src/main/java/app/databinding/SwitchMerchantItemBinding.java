/*
 * Declares the views of the layout_switch_merchant_item row (a check box, container, icon and two
 * texts) and one bindable quick-pay-rate object. Callers get an instance through the inflate or
 * bind overloads, which fall back to DataBindingUtil's default component and let ViewDataBinding
 * build the binding for that layout id. The rate is then supplied through the abstract setter,
 * whose implementation decides which views it fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SwitchMerchantItemBinding extends ViewDataBinding {
    @Bindable
    protected ResponseModel.CustomerQuickPayRateResp quickPayRate;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters map one-to-one onto the fields, in the order check box, container, icon, title,
     * subtitle.
     */
    public SwitchMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox _checkBox, ConstraintLayout _container, ImageView _icon, TextView _titleText, TextView _subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = _checkBox;
        this.container = _container;
        this.icon = _icon;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
    }

    @NonNull
    public static SwitchMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the row stays
        // detached, as with LayoutInflater.
        return (SwitchMerchantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_merchant_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SwitchMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SwitchMerchantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_merchant_item, null, false, component);
    }

    public static SwitchMerchantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchMerchantItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from layout_switch_merchant_item, and the cast depends
        // on that.
        return (SwitchMerchantItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_switch_merchant_item);
    }

    @Nullable
    public ResponseModel.CustomerQuickPayRateResp getQuickPayRate() {
        return this.quickPayRate;
    }

    public abstract void setQuickPayRate(@Nullable ResponseModel.CustomerQuickPayRateResp quickPayRate);
}
