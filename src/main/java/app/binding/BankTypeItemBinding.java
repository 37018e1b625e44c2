/*
 * Exposes the views of the bank_type_item layout, a point ImageView and a value TextView, together
 * with the bindable TypeModel whose data fills the text. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Changing the model goes through the abstract setModel,
 * which a concrete binding implements to observe the model and schedule a rebind.
 */
package app.binding;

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

import app.R;

import com.jalberen.common.bean.TypeModel;

public abstract class BankTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePoint;

  @NonNull
  public final TextView valueText;

  @Bindable
  public TypeModel mModel;

  public BankTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePoint, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoint = imagePoint;
    this.valueText = valueText;
  }

  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static BankTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BankTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bank_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BankTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bank_type_item, null, false, component);
  }

  public static BankTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankTypeItemBinding)ViewDataBinding.bind(component, view, R.layout.bank_type_item);
  }
}
