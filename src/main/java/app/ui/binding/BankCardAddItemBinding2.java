/*
 * Gives typed access to the views of the layout_bankcard_add_item layout and holds one bindable
 * BankCardSelectModel. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Both bind overloads end in ViewDataBinding.bind, and the shorter forms only fill in
 * DataBindingUtil's default component. The concrete subclass supplies setBankCard, while
 * getBankCard only reads the protected field.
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
import com.jalberen.xbft.model.BankCardSelectModel;

public abstract class BankCardAddItemBinding2 extends ViewDataBinding {
    @Bindable
    protected BankCardSelectModel bankCard;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView titleText;

    public BankCardAddItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconLeft, ImageView iconRight, TextView titleText) {
        // The base constructor must run before the view fields are assigned. After that, the three
        // view references are final and stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
    }

    @NonNull
    public static BankCardAddItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Takes the component-taking overload, which passes no parent and attachToRoot false, so
        // the returned root view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankCardAddItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankCardAddItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout id is mapped to this binding type. Any other mapping would
        // fail here with ClassCastException.
        return (BankCardAddItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_add_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BankCardAddItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (BankCardAddItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_add_item, null, false, bindingComponent);
    }

    public static BankCardAddItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankCardAddItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated instead of inflating a new one. The view is
        // expected to be the root of layout_bankcard_add_item.
        return (BankCardAddItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_bankcard_add_item);
    }

    public abstract void setBankCard(@Nullable BankCardSelectModel bankCard);

    @Nullable
    public BankCardSelectModel getBankCard() {
        return bankCard;
    }
}
