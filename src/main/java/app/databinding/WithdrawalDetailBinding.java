/*
 * Declares the four views of the layout_guideview_merchant_withdrawal_detial layout: an icon on
 * each side, a content container and a title, with no bindable variables. The static inflate and
 * bind overloads resolve the binding for that layout id through ViewDataBinding. When no component
 * is given, they fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class WithdrawalDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is left icon, right icon, content, title, which differs from the field
     * declaration order, so callers must follow the constructor, not the fields.
     */
    public WithdrawalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView _leftIcon, ImageView _rightIcon, ConstraintLayout _contentLayout, TextView _titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = _leftIcon;
        this.rightIcon = _rightIcon;
        this.contentLayout = _contentLayout;
        this.titleText = _titleText;
    }

    @NonNull
    public static WithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the inflated view joins root only if attachToRoot
        // is true.
        return (WithdrawalDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_guideview_merchant_withdrawal_detial, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WithdrawalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_guideview_merchant_withdrawal_detial, null, false, component);
    }

    public static WithdrawalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawalDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the layout_guideview_merchant_withdrawal_detial
        // layout.
        return (WithdrawalDetailBinding)ViewDataBinding.bind(component, view, R.layout.layout_guideview_merchant_withdrawal_detial);
    }
}
