/*
 * Abstract binding for a terminal list item layout holding an icon, three text views and one
 * bindable ResponseModel.MerchantDevice item. Setting the item is left to a concrete subclass's
 * setItem, while getItem just returns the stored field. Where no component is given, the static
 * factories fill in DataBindingUtil's default component. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_mine_terminal_item
 * layout.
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

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;

abstract public class MineTerminalItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView statusText;

    /**
     * The four views arrive already resolved from the inflated layout and are kept final, so they
     * stay the same for the binding's whole lifetime; dummyLength goes untouched to
     * ViewDataBinding.
     */
    public MineTerminalItemBinding(Object bindingComponent, View root, int dummyLength,
                                   ImageView icon, TextView nameText, TextView codeText, TextView statusText) {
        super(bindingComponent, root, dummyLength);
        this.icon = icon;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
    }

    @Bindable
    public ResponseModel.MerchantDevice item;

    public abstract void setItem(@Nullable ResponseModel.MerchantDevice item);
    @Nullable
    public ResponseModel.MerchantDevice getItem() {
        return item;
    }
    @NonNull
    public static MineTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When the root is a RecyclerView, attachToRoot must be false, because the RecyclerView
        // attaches item views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        return (MineTerminalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_terminal_item, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MineTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MineTerminalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_terminal_item, null, false,
                bindingComponent);
    }
    public static MineTerminalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineTerminalItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineTerminalItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_mine_terminal_item);
    }


}
