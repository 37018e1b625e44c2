/*
 * Gives typed access to the single RecyclerView in the activity_certification_info layout. All
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view that was already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the RecyclerView and passes it to the
 * constructor, which keeps it in a final field.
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

import app.R;

public abstract class ActivityCertificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the RecyclerView is
   * stored as given.
   */
  public ActivityCertificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, leaving the caller
    // to decide where it is added.
    return ViewDataBinding.<ActivityCertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, null, false, component);
  }

  public static ActivityCertificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the activity_certification_info layout id, so the cast expects a
    // view inflated from that layout.
    return (ActivityCertificationInfoBinding) (bind(component, view, R.layout.activity_certification_info));
  }
}
