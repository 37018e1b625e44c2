/*
 * Binds one settlement list row: a logo plus title, amount, date and status text, tied to a
 * ResponseModel.SettleListResp.ListBean held in mItem. setItem is abstract, so a subclass decides
 * how the bean's data reaches the five views. getItem returns the stored bean, which is null
 * before any is assigned. Rows come from the inflate overloads of
 * R.layout.layout_settle_query_item, or bind attaches to a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;

public abstract class SettleQueryItemBinding extends ViewDataBinding {
    /**
     * Read by getItem and null until assigned. The field is public, so direct writes bypass
     * setItem.
     */
    @androidx.databinding.Bindable
    public ResponseModel.SettleListResp.ListBean mItem;

    @androidx.annotation.NonNull
    public final TextView amountText;

    @androidx.annotation.NonNull
    public final TextView dateText;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Stores the five row views as passed. Parameter order (logo, title, amount, date, status)
     * differs from field declaration order, so the subclass must follow this signature.
     */
    public SettleQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, TextView titleText, TextView amountText, TextView dateText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
    /**
     * A null bean is allowed by the annotation, so the subclass must handle a row with no item.
     */
    public abstract void setItem(@androidx.annotation.Nullable ResponseModel.SettleListResp.ListBean Item);

    @androidx.annotation.Nullable
    public ResponseModel.SettleListResp.ListBean getItem() {
        return mItem;
    }
    @androidx.annotation.NonNull
    public static SettleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that calls inflateInternal
        // with the row layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SettleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // row view itself.
        return ((SettleQueryItemBinding)androidx.databinding.ViewDataBinding.<SettleQueryItemBinding>inflateInternal(inflater, R.layout.layout_settle_query_item, root, attachToRoot, component));
    }
    @androidx.annotation.NonNull
    public static SettleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SettleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Inflates with no parent and no attach, so the row's layout params come only from its
            // XML.
            return ((SettleQueryItemBinding)androidx.databinding.ViewDataBinding.<SettleQueryItemBinding>inflateInternal(inflater, R.layout.layout_settle_query_item,  null, false, component));
    }
    public static SettleQueryItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettleQueryItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Resolves the binding from the view's tag and layout_settle_query_item, so the view must
        // come from that layout.
        return (SettleQueryItemBinding)bind(component, view, R.layout.layout_settle_query_item);
    }
}
