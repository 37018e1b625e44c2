/*
 * Declares the typed view holder for one row of the transaction settlement list: a status icon,
 * seven text views and one bindable trade order bean. The class is abstract; a concrete binding
 * implements setTradeOrder, while getTradeOrder returns the field as stored. Every inflate and
 * bind overload ends in ViewDataBinding with the transaction_settle_new_item layout and casts the
 * result to this type.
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

public abstract class TransactionSettleItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvMerchant;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ResponseModel.OrderQueryPageResponse.TradeOrderBean mTradeOrder;

    /**
     * Views arrive by position (icon, title, amount, fee, time, order number, merchant, remark),
     * which differs from the field order; a caller must keep this order, because two swapped
     * TextView arguments still compile.
     */
    public TransactionSettleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStatus, TextView tvTitle, TextView tvAmount, TextView tvFee, TextView tvTime,
            TextView tvOrderNo, TextView tvMerchant, TextView tvRemark) {
        // _localFieldCount sizes the base class's table of observable field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
        this.tvTime = tvTime;
        this.tvOrderNo = tvOrderNo;
        this.tvMerchant = tvMerchant;
        this.tvRemark = tvRemark;
    }

    /**
     * Only declared here; the concrete binding supplies the body.
     */
    public abstract void setTradeOrder(@Nullable ResponseModel.OrderQueryPageResponse.TradeOrderBean tradeOrder);

    @Nullable
    public ResponseModel.OrderQueryPageResponse.TradeOrderBean getTradeOrder() {
        return mTradeOrder;
    }

    @NonNull
    public static TransactionSettleItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransactionSettleItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In a list adapter the usual call passes the parent with attachToRoot false, so the row
        // takes the parent's layout parameters without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionSettleItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Both inflate paths end in inflateInternal; the cast holds because it builds the binding
        // registered for transaction_settle_new_item.
        return (TransactionSettleItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_settle_new_item, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TransactionSettleItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the row gets no layout parameters from a container.
        return (TransactionSettleItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_settle_new_item, null, false, _bindingComponent);
    }

    public static TransactionSettleItemBinding2 bind(@NonNull View view) {
        // Wraps a row view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionSettleItemBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The lookup is keyed on transaction_settle_new_item, so the view should be that layout's
        // root.
        return (TransactionSettleItemBinding2) ViewDataBinding.bind(_bindingComponent, view, R.layout.transaction_settle_new_item);
    }
}
