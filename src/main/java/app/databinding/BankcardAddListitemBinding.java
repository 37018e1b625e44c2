/*
 * Binds the bank-card add list item layout. Final fields reach its icon, name text and divider,
 * and one bindable property holds a TypeModel. Static factories either inflate the layout or
 * attach to a view already inflated from it, and each ends in a ViewDataBinding helper called with
 * R.layout.layout_bankcard_add_listitem. Callers push the model with setBankType, whose body a
 * concrete subclass supplies, and read it back with getBankType.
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

import com.jalberen.common.bean.TypeModel;

public abstract class BankcardAddListitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final View divider;

  /**
   * Backing value for the bindable bankType property; it starts null, so getBankType returns null
   * on a fresh binding.
   */
  @Bindable
  protected TypeModel bankType;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores views
   * already found in the inflated hierarchy; being final, they stay fixed for the binding's
   * lifetime.
   */
  public BankcardAddListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIcon, TextView bankNameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.divider = divider;
  }

  public abstract void setBankType(@Nullable TypeModel bankType);

  @Nullable
  public TypeModel getBankType() {
    return bankType;
  }

  @NonNull
  public static BankcardAddListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent is null unless one was registered with
    // DataBindingUtil.setDefaultComponent; the two-argument overload then inflates with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankcardAddListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankcardAddListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<BankcardAddListitemBinding>inflateInternal(inflater, R.layout.layout_bankcard_add_listitem, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static BankcardAddListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BankcardAddListitemBinding>inflateInternal(inflater, R.layout.layout_bankcard_add_listitem, null, false, bindingComponent);
  }

  public static BankcardAddListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardAddListitemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // With three arguments this resolves to the protected ViewDataBinding.bind helper rather than
    // this class's own bind, and its base-type result is cast to this class.
    return (BankcardAddListitemBinding)bind(bindingComponent, view, R.layout.layout_bankcard_add_listitem);
  }
}
