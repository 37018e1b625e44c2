/*
 * Binds a settings row with a title and a label inside rootLayout, tied to one ItemModel. mItem is
 * the bindable value. setItem is abstract, so a subclass decides how the model reaches the two
 * text views, and getItem returns the stored model, which is null before one is assigned. The
 * inflate overloads create the row from R.layout.layout_trans_settle_settings_label_title_item,
 * and bind attaches to a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;

import app.R;

public abstract class TransSettleSettingsLabelTitleItemBinding extends ViewDataBinding {
    /**
     * Public and mutable, so writing it directly bypasses setItem. It is null until assigned.
     */
    @androidx.databinding.Bindable
    public ItemModel mItem;

    @androidx.annotation.NonNull
    public final TextView labelText;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Parameter order (rootLayout, titleText, labelText) differs from field declaration order,
     * where labelText comes first. Because titleText and labelText are both TextViews, swapping
     * them would not raise a cast error.
     */
    public TransSettleSettingsLabelTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.labelText = labelText;
    }
    /**
     * Abstract and nullable, so the subclass must handle a null model.
     */
    public abstract void setItem(@androidx.annotation.Nullable ItemModel Item);

    @androidx.annotation.Nullable
    public ItemModel getItem() {
        return mItem;
    }
    @androidx.annotation.NonNull
    public static TransSettleSettingsLabelTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null, and delegates to the overload that
        // calls inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TransSettleSettingsLabelTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root only provides layout params, and the caller adds the
        // row view itself.
        return ((TransSettleSettingsLabelTitleItemBinding)androidx.databinding.ViewDataBinding.<TransSettleSettingsLabelTitleItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_label_title_item, root, attachToRoot, component));
    }
    @androidx.annotation.NonNull
    public static TransSettleSettingsLabelTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TransSettleSettingsLabelTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Inflates with no parent, so the row's layout params come only from its XML.
            return ((TransSettleSettingsLabelTitleItemBinding)androidx.databinding.ViewDataBinding.<TransSettleSettingsLabelTitleItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_label_title_item,  null, false, component));
    }
    public static TransSettleSettingsLabelTitleItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TransSettleSettingsLabelTitleItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Works only on a view inflated from layout_trans_settle_settings_label_title_item,
        // because the library matches the view's tag against that layout id.
        return (TransSettleSettingsLabelTitleItemBinding)bind(component, view, R.layout.layout_trans_settle_settings_label_title_item);
    }
}
