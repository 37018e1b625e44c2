package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.jkgj.bean.ResponseModel.GetBankListResp;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_bankcard_select_listitem layout: its views, in the order BankCardBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BankcardSelectItemBinding extends ViewDataBinding {
  @Bindable
  protected GetBankListResp bankListResp;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  protected BankcardSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      ImageView logoImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  @Nullable
  public GetBankListResp getBankListResp() {
    return bankListResp;
  }

  public abstract void setBankListResp(@Nullable GetBankListResp bankListResp);

  @NonNull
  public static BankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankcardSelectItemBinding>inflateInternal(inflater, R.layout.layout_bankcard_select_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BankcardSelectItemBinding bind(@NonNull View view) {
    return (BankcardSelectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bankcard_select_listitem);
  }
}
