/*
 * Binds the input_amount_activity layout: an amount EditText, a DIYKeyboardView, five labels and
 * four dividers inside a ConstraintLayout, plus one bindable amount string that the layout's
 * expressions read. The getter returns the stored string while the setter is abstract, so a
 * concrete subclass stores the value and schedules view updates. The static factories either
 * inflate the layout or wrap an existing view, filling in DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.widget.keyboard.DIYKeyboardView;

public abstract class InputAmountActivityBinding extends ViewDataBinding{
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final DIYKeyboardView keyboard;
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView label3Text;
    @NonNull
    public final TextView label4Text;
    @NonNull
    public final TextView label5Text;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    /**
     * Starts null and holds the amount as text rather than a number, so any parsing or formatting
     * of the value happens outside this class.
     */
    @Bindable
    protected String amount;
    public InputAmountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, EditText amountEdit, DIYKeyboardView keyboard
        , TextView label1Text, TextView label2Text, TextView label3Text, TextView label4Text
        , TextView label5Text, View divider1, View divider2, View divider3, View divider4) {
        // The parent constructor runs first; the twelve view references are then stored and remain
        // fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountEdit = amountEdit;
        this.keyboard = keyboard;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
    /**
     * The only public way to change amount; the concrete subclass decides how the new value is
     * stored and passed to the views, and getAmount returns null before the first call.
     */
    public abstract void setAmount(@Nullable String amount);
    @Nullable
    public String getAmount() {
        return amount;
    }
    @NonNull
    public static InputAmountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputAmountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent container, the root is returned unattached and its layout params are not
        // derived from any ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.input_amount_activity, null, false, bindingComponent);
    }
    public static InputAmountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputAmountActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (InputAmountActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.input_amount_activity);
    }
    @NonNull
    public static InputAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InputAmountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.input_amount_activity, root, attachToRoot, bindingComponent);
    }
}
