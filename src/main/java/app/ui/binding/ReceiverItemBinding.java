/*
 * Binds listitem_receiver to a bindable ResponseModel.CustomerBankcard and exposes an icon, a name
 * text and a number text as final fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind. Both use
 * this layout id and fall back to DataBindingUtil's default component in the shorter forms. The
 * subclass implements setBankcard, and getBankcard returns the protected field.
 */
package app.ui.binding;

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

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ReceiverItemBinding extends ViewDataBinding {
    @Bindable
    protected ResponseModel.CustomerBankcard bankcard;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    public ReceiverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView nameText, TextView numberText) {
        // Runs the superclass constructor first and then keeps the three child views as final
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @NonNull
    public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root, with no parent and no attach, via the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only substitutes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReceiverItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_receiver, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast expects this layout id to map to ReceiverItemBinding.
        return (ReceiverItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_receiver, null, false, bindingComponent);
    }

    public static ReceiverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiverItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing listitem_receiver root without inflating new views.
        return (ReceiverItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_receiver);
    }

    public abstract void setBankcard(@Nullable ResponseModel.CustomerBankcard bankcard);

    @Nullable
    public ResponseModel.CustomerBankcard getBankcard() {
        // Returns the card the subclass last stored.
        return bankcard;
    }
}
