/*
 * Binding for the activity_transaction_new_settle layout, whose only exposed view is contentFrame,
 * a FrameLayout. Inflate and bind overloads that omit a component pass DataBindingUtil's default
 * one to the overload that calls ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class ActivityTransactionNewSettleBinding extends ViewDataBinding {

  /**
   * Final and set once by the constructor, so it refers to the same FrameLayout for the life of
   * the binding.
   */
  @NonNull
  public final FrameLayout contentFrame;
  public ActivityTransactionNewSettleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityTransactionNewSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionNewSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionNewSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTransactionNewSettleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_new_settle, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionNewSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned binding's
    // root view where it is needed.
    return (ActivityTransactionNewSettleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_new_settle, null, false, bindingComponent);
  }

  public static ActivityTransactionNewSettleBinding bind(@NonNull View view) {
    // Routes through the two-argument bind with the default component, which binds the view under
    // this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionNewSettleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTransactionNewSettleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_transaction_new_settle);
  }
}
