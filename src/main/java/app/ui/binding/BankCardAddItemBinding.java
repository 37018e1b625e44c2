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

/**
 * Base binding of the layout_payment_bankcard_additem layout: its views, in the order BankItemBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BankCardAddItemBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.CashierAppInitResp.BankListBean mBankItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView view1;

  protected BankCardAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivSelectStatus,
      TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelectStatus = ivSelectStatus;
    this.view1 = view1;
  }

  @Nullable
  public ResponseModel.CashierAppInitResp.BankListBean getBankItem() {
    return mBankItem;
  }

  public abstract void setBankItem(@Nullable ResponseModel.CashierAppInitResp.BankListBean BankItem);

  @NonNull
  public static BankCardAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankCardAddItemBinding>inflateInternal(inflater, R.layout.layout_payment_bankcard_additem, root, attachToRoot, component);
  }

  @NonNull
  public static BankCardAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BankCardAddItemBinding bind(@NonNull View view) {
    return (BankCardAddItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_payment_bankcard_additem);
  }
}
