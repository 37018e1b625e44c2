/*
 * Declares the binding for the listitem_sn layout, which holds one bindable String, mSn, and no
 * view fields. Instances come from the inflate and bind factories. These pass the layout id to
 * ViewDataBinding, cast the result, and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. Updates go through the abstract setSn so the concrete binding can schedule a
 * rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SnListItemBinding extends ViewDataBinding {
  @Bindable
  public String mSn;

  public SnListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete binding passes 0 for the local field count here, since a String is never
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSn(@Nullable String sn);

  @Nullable
  public String getSn() {
    return mSn;
  }

  @NonNull
  public static SnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SnListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_sn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SnListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_sn, null, false, component);
  }

  public static SnListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnListItemBinding)ViewDataBinding.bind(component, view, R.layout.listitem_sn);
  }
}
