/*
 * Abstract binding for the merchant settlement list row layout, exposing its row container, title
 * and subtitle text, divider and an included SnListBinding, together with one bindable
 * ResponseModel.CashBalanceResp.AccountInfo item. The constructor stores the views and registers
 * the included binding. Setting the item is left to a concrete subclass's setItem, while getItem
 * only reads the stored field. The static inflate and bind overloads resolve DataBindingUtil's
 * default component and then call ViewDataBinding with the listitem_merchant_settle layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;
import app.binding.SnListBinding;

abstract public class MerchantSettleItemBinding extends ViewDataBinding {
    @NonNull
    public final SnListBinding containedBinding;
    @NonNull
    public final RelativeLayout rootRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    public MerchantSettleItemBinding(Object bindingComponent, View root, int dummyLength,
                                     SnListBinding containedBinding, RelativeLayout rootRow, TextView titleText,
                                     TextView subtitleText, View divider) {
        super(bindingComponent, root, dummyLength);
        this.containedBinding = containedBinding;
        // Marks this binding as the container of the included SnListBinding, so the library treats
        // that binding as part of this one rather than as a standalone binding.
        setContainedBinding(this.containedBinding);
        this.rootRow = rootRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Bindable
    public ResponseModel.CashBalanceResp.AccountInfo item;

    public abstract void setItem(@Nullable ResponseModel.CashBalanceResp.AccountInfo item);
    @Nullable
    public ResponseModel.CashBalanceResp.AccountInfo getItem() {
        return item;
    }
    @NonNull
    public static MerchantSettleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MerchantSettleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MerchantSettleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MerchantSettleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_merchant_settle, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MerchantSettleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The row comes back with no parent. For RecyclerView items, the three-argument overload
        // with the parent and attachToRoot false keeps the row's layout parameters.
        return (MerchantSettleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_merchant_settle, null, false,
                bindingComponent);
    }
    public static MerchantSettleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantSettleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MerchantSettleItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_merchant_settle);
    }


}
