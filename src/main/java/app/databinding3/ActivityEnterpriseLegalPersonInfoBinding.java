/*
 * Exposes the single RecyclerView of the activity_enterprise_legal_person_info layout and offers
 * static factories that create the binding. Each bind and inflate overload without a component
 * fills in DataBindingUtil.getDefaultComponent(). Every path then hands this layout id to
 * ViewDataBinding.bind or inflateInternal, so the data-binding runtime chooses the concrete
 * binding returned for that id. Subclasses such as RecyclerListBinding locate the view and pass it
 * to the constructor.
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

public abstract class ActivityEnterpriseLegalPersonInfoBinding extends ViewDataBinding {

  /**
   * Final and assigned once by the constructor; subclasses pass in the list view they mapped from
   * the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityEnterpriseLegalPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityEnterpriseLegalPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseLegalPersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which layout the view must come from, and the base-class
    // result is cast to this type.
    return (ActivityEnterpriseLegalPersonInfoBinding) bind(component, view, R.layout.activity_enterprise_legal_person_info);
  }

  @NonNull
  public static ActivityEnterpriseLegalPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseLegalPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseLegalPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_enterprise_legal_person_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseLegalPersonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityEnterpriseLegalPersonInfoBinding) inflateInternal(inflater, R.layout.activity_enterprise_legal_person_info, null, false, component);
  }
}
