package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

/**
 * Base binding of the bank_card_manage_item layout: its views, in the order BankCardBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BankCardBindingBase extends ViewDataBinding {
  @Bindable
  protected ResponseModel.BankCard card;

  @NonNull
  public final CardView bankNameView;

  @NonNull
  public final ImageView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView cardView;

  @NonNull
  public final TextView defaultCardView;

  @NonNull
  public final TextView iconView;

  @NonNull
  public final TextView tvMod;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvUnbind;

  protected BankCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bankNameView,
      ImageView cardNoView,
      TextView cardTypeView,
      TextView cardView,
      TextView defaultCardView,
      TextView iconView,
      TextView tvMod,
      TextView statusView,
      TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameView = bankNameView;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.cardView = cardView;
    this.defaultCardView = defaultCardView;
    this.iconView = iconView;
    this.tvMod = tvMod;
    this.statusView = statusView;
    this.tvUnbind = tvUnbind;
  }

  @Nullable
  public ResponseModel.BankCard getCard() {
    return card;
  }

  public abstract void setCard(@Nullable ResponseModel.BankCard Card);

  @NonNull
  public static BankCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankCardBindingBase>inflateInternal(inflater, R.layout.bank_card_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankCardBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BankCardBindingBase bind(@NonNull View view) {
    return (BankCardBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bank_card_manage_item);
  }
}
