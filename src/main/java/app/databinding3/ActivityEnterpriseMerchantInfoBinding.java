/*
 * Holds the one RecyclerView of the activity_enterprise_merchant_info layout. Callers get an
 * instance through bind, for a view that is already inflated, or through inflate, which creates
 * the view hierarchy. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and each one ends in ViewDataBinding.bind or
 * inflateInternal with this layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.R;

public abstract class ActivityEnterpriseMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityEnterpriseMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view reference the class keeps; _localFieldCount goes straight to the base
    // class and sets how many observable slots a subclass can register.
    this.recyclerView = recyclerView;
  }

  public static ActivityEnterpriseMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseMerchantInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnterpriseMerchantInfoBinding) bind(component, view, R.layout.activity_enterprise_merchant_info);
  }

  @NonNull
  public static ActivityEnterpriseMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_enterprise_merchant_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseMerchantInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach leave the new hierarchy detached, and its root layout
    // params are not generated from a container; use the three-argument overload when a parent is
    // known.
    return (ActivityEnterpriseMerchantInfoBinding) inflateInternal(inflater, R.layout.activity_enterprise_merchant_info, null, false, component);
  }


}
