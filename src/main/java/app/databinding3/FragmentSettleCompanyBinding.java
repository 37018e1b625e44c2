/*
 * Gives typed access to the RecyclerView in the fragment_settle_company layout. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * was already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the RecyclerView and passes it to the constructor, which keeps it in a final
 * field.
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

public abstract class FragmentSettleCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sizes field tracking in ViewDataBinding; the list view is stored as given.
   */
  public FragmentSettleCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSettleCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettleCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettleCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettleCompanyBinding>inflateInternal(inflater, R.layout.fragment_settle_company, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettleCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached for the caller to
    // place.
    return ViewDataBinding.<FragmentSettleCompanyBinding>inflateInternal(inflater, R.layout.fragment_settle_company, null, false, component);
  }

  public static FragmentSettleCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettleCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fragment_settle_company layout id, so the cast expects a view inflated
    // from that layout.
    return (FragmentSettleCompanyBinding) (bind(component, view, R.layout.fragment_settle_company));
  }
}
