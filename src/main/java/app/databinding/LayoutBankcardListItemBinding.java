/*
 * Binding for the layout_bankcard_list_item layout, exposing a logo image, a name text and a
 * select checkbox, and carrying one bindable GetBankListResp variable. The implementing subclass
 * supplies setBankList, while getBankList just returns the stored field, which is null until set.
 * Static inflate overloads create the row and bind wraps an existing one, using DataBindingUtil's
 * default component when none is passed.
 */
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

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.R;

public abstract class LayoutBankcardListItemBinding extends ViewDataBinding {
  @Bindable
  public ResponseModel.GetBankListResp mBankList;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * Stores the three views once; as final fields they keep pointing at the same inflated views
   * while the binding lives.
   */
  public LayoutBankcardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView nameText, CheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.selectCheckBox = selectCheckBox;
  }

  /**
   * Left abstract so the implementing subclass decides how the value reaches the row's views.
   */
  public abstract void setBankList(@Nullable ResponseModel.GetBankListResp bankList);

  @Nullable
  public ResponseModel.GetBankListResp getBankList() {
    return mBankList;
  }

  @NonNull
  public static LayoutBankcardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBankcardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent as root with attachToRoot false gives the row its parent's
    // layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBankcardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutBankcardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBankcardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutBankcardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_list_item, null, false, bindingComponent);
  }

  public static LayoutBankcardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBankcardListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBankcardListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_bankcard_list_item);
  }
}
