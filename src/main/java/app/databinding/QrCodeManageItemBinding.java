/*
 * Declares the view holder for a QR code list row, R.layout.qr_code_manage_item: an icon, six text
 * views and one bindable list item. Instances come from the static inflate and bind methods, which
 * all reach ViewDataBinding with that layout id. Because the class is abstract, what they return
 * is a concrete subclass. setItem is left to that subclass; getItem returns the stored field
 * directly, so it is null before any item is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class QrCodeManageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * Holds the entry of the QR code list response that the row's layout binds against; it may be
     * null.
     */
    @Bindable
    public ResponseModel.QrCodeBindedListResp.ListItem mItem;

    /**
     * The view parameters follow the field declaration order, from icon through actionText.
     */
    public QrCodeManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView titleText, TextView bankText, TextView numberText
        , TextView dateText, TextView statusText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.bankText = bankText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    public abstract void setItem(@Nullable ResponseModel.QrCodeBindedListResp.ListItem item);

    @Nullable
    public ResponseModel.QrCodeBindedListResp.ListItem getItem() {
        return mItem;
    }

    @NonNull
    public static QrCodeManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component, through the
        // component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrCodeManageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the row is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrCodeManageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QrCodeManageItemBinding>inflateInternal(inflater, R.layout.qr_code_manage_item, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static QrCodeManageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<QrCodeManageItemBinding>inflateInternal(inflater, R.layout.qr_code_manage_item, null, false,
            component);
    }

    public static QrCodeManageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCodeManageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of qr_code_manage_item. A root from another
        // binding layout fails with ClassCastException.
        return (QrCodeManageItemBinding)bind(component, view, R.layout.qr_code_manage_item);
    }
}
