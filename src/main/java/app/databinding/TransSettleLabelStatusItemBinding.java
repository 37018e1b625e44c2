/*
 * Declares the view holder for a label-and-status row,
 * R.layout.layout_trans_settle_settings_label_status_item: an icon, two ConstraintLayout
 * containers, three text views and one bindable ItemModel. The static inflate and bind methods all
 * reach ViewDataBinding with that single layout id. Because the class is abstract, what they
 * return is a concrete subclass. setItem is implemented by that subclass, and getItem returns the
 * stored field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.bean.ItemModel;

public abstract class TransSettleLabelStatusItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView valueText;

    /**
     * This is the row's model. As a Java field it starts out null until a setter assigns it, and
     * getItem returns it unchanged.
     */
    @Bindable
    public ItemModel mItem;

    /**
     * The trailing views follow the field order: icon, contentLayout, statusLayout, labelText,
     * statusText, valueText.
     */
    public TransSettleLabelStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, ConstraintLayout contentLayout, ConstraintLayout statusLayout
        , TextView labelText, TextView statusText, TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.labelText = labelText;
        this.statusText = statusText;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable ItemModel item);

    @Nullable
    public ItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static TransSettleLabelStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component, through the
        // component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransSettleLabelStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it; the caller attaches the row itself later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransSettleLabelStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransSettleLabelStatusItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_label_status_item,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TransSettleLabelStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<TransSettleLabelStatusItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_label_status_item, null, false,
            component);
    }

    public static TransSettleLabelStatusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransSettleLabelStatusItemBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast assumes the view is the root of this item layout. A root from another binding
        // layout yields a different binding class, and the cast fails with ClassCastException.
        return (TransSettleLabelStatusItemBinding)bind(component, view, R.layout.layout_trans_settle_settings_label_status_item);
    }
}
