/*
 * Declares the typed view references and four bindable variables for the qr_code_input_activity
 * layout, and leaves the setters abstract for subclasses. Every static inflate and bind method
 * ends in the library's inflateInternal or bind with that layout ID and casts the result to this
 * type. They use the default binding component unless one is passed in. The getters return the
 * m-prefixed fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.widget.keyboard.DIYKeyboardView;

public abstract class QrCodeInputBinding extends ViewDataBinding {

    @NonNull
    public final DIYKeyboardView keyboard;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView snText;

    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView noteText;

    @NonNull
    public final android.widget.TextView confirmText;

    @NonNull
    public final android.widget.TextView tipText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final View divider8;

    @NonNull
    public final View divider9;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.EditText inputEdit;
    /**
     * The bindable values are boxed and may be null; the getters below return them unchanged.
     */
    @Bindable
    public Boolean mLoading;
    @Bindable
    public Boolean mConfirmEnabled;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public String mHint;

    /**
     * Subclasses pass views positionally in this order, with rootLayout and inputEdit first, which
     * differs from the order of the field declarations. A mismatch would put views into the wrong
     * fields. _localFieldCount goes to ViewDataBinding as the number of observable registration
     * slots.
     */
    public QrCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.EditText inputEdit, DIYKeyboardView keyboard, android.widget.TextView titleText, android.widget.TextView snText, android.widget.TextView amountText, android.widget.TextView labelText, android.widget.TextView noteText, android.widget.TextView confirmText, android.widget.TextView tipText, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.keyboard = keyboard;
        this.titleText = titleText;
        this.snText = snText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.confirmText = confirmText;
        this.tipText = tipText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
    }

    @Deprecated
    public static QrCodeInputBinding bindWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding found for root is of another type.
        return (QrCodeInputBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.qr_code_input_activity);
    }

    @NonNull
    public static QrCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes no parent and attachToRoot false, so the inflated
        // view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (QrCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_code_input_activity, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static QrCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (QrCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_code_input_activity, null, false, _bindingComponent);
    }

    public static QrCodeInputBinding bind(@NonNull View root) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The setters take boxed values, so null is a valid argument at this level.
     */
    public abstract void setHint(@Nullable String hint);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setConfirmEnabled(@Nullable Boolean confirmEnabled);

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public String getHint() {
        return mHint;
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public Boolean getConfirmEnabled() {
        return mConfirmEnabled;
    }

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
