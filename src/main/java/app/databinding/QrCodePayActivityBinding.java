/*
 * Binds a payment screen with amount and order rows, status and hint text, a header and a footer.
 * Two bindable strings, mPayAmount and mOrderNo, hold the bound values. Each has an abstract
 * setter that a subclass implements and a getter that reads the field. Thirteen view references
 * are set once in the constructor, and the static factories inflate or bind
 * R.layout.qr_code_pay_activity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class QrCodePayActivityBinding extends ViewDataBinding {
    /**
     * Read by getOrderNo. It stays null until assigned, and null is permitted by the setter's
     * annotation.
     */
    @androidx.databinding.Bindable
    public String mOrderNo;

    /**
     * Read by getPayAmount and held as a String, so any formatting of the amount happens before it
     * is set.
     */
    @androidx.databinding.Bindable
    public String mPayAmount;

    @androidx.annotation.NonNull
    public final TextView amountLabel;

    @androidx.annotation.NonNull
    public final ConstraintLayout amountLayout;

    @androidx.annotation.NonNull
    public final TextView amountText;

    @androidx.annotation.NonNull
    public final ImageView arrowImage;

    @androidx.annotation.NonNull
    public final View footerDivider;

    @androidx.annotation.NonNull
    public final TextView footerText;

    @androidx.annotation.NonNull
    public final View headerView;

    @androidx.annotation.NonNull
    public final TextView hintText;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final TextView orderLabel;

    @androidx.annotation.NonNull
    public final ConstraintLayout orderLayout;

    @androidx.annotation.NonNull
    public final TextView orderNoText;

    @androidx.annotation.NonNull
    public final TextView statusText;

    /**
     * Parameter order differs from field declaration order: headerView comes first here, but
     * amountLabel is declared first among the fields. The subclass must follow this signature
     * exactly, because views of the same type, such as the seven TextViews, can be swapped without
     * a cast error.
     */
    public QrCodePayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, ConstraintLayout amountLayout, ConstraintLayout orderLayout, ImageView logoImage, ImageView arrowImage, TextView amountLabel, TextView amountText, TextView orderLabel, TextView orderNoText, TextView statusText, TextView hintText, TextView footerText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.amountLayout = amountLayout;
        this.orderLayout = orderLayout;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.orderLabel = orderLabel;
        this.orderNoText = orderNoText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }
    /**
     * Abstract, so a subclass decides how the order number reaches the views. A null argument is
     * allowed.
     */
    public abstract void setOrderNo(@androidx.annotation.Nullable java.lang.String OrderNo);

    @androidx.annotation.Nullable
    public java.lang.String getOrderNo() {
        return mOrderNo;
    }
    /**
     * Also abstract and nullable. The two setters are independent, so either value may be set
     * without the other.
     */
    public abstract void setPayAmount(@androidx.annotation.Nullable java.lang.String PayAmount);

    @androidx.annotation.Nullable
    public java.lang.String getPayAmount() {
        return mPayAmount;
    }
    @androidx.annotation.NonNull
    public static QrCodePayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and delegates to the overload that calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static QrCodePayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root only provides layout params, and the caller attaches
        // the returned root view later.
        return ((QrCodePayActivityBinding)androidx.databinding.ViewDataBinding.<QrCodePayActivityBinding>inflateInternal(inflater, R.layout.qr_code_pay_activity, root, attachToRoot, component));
    }
    @androidx.annotation.NonNull
    public static QrCodePayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static QrCodePayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Passes a null parent and false, so the inflated tree stands alone and gets its
            // layout params only from the XML.
            return ((QrCodePayActivityBinding)androidx.databinding.ViewDataBinding.<QrCodePayActivityBinding>inflateInternal(inflater, R.layout.qr_code_pay_activity,  null, false, component));
    }
    public static QrCodePayActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QrCodePayActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library checks the view's tag against qr_code_pay_activity, so this works only on a
        // view inflated from that layout.
        return (QrCodePayActivityBinding)bind(component, view, R.layout.qr_code_pay_activity);
    }
}
