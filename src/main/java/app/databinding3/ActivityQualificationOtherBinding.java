/*
 * Gives typed access to a Button and a RecyclerView in the activity_qualification_other layout.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads wrap a view that is already inflated. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass finds both views in the
 * hierarchy and passes them to the constructor, which stores them in final fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class ActivityQualificationOtherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnElectronicAction;

  @NonNull
  public final RecyclerView rvPhotosList;

  /**
   * Arguments arrive in declaration order, button first and list second, regardless of where the
   * views sit in the layout; _localFieldCount goes to ViewDataBinding to size field tracking.
   */
  public ActivityQualificationOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnElectronicAction, RecyclerView rvPhotosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnElectronicAction = btnElectronicAction;
    this.rvPhotosList = rvPhotosList;
  }

  @NonNull
  public static ActivityQualificationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQualificationOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualificationOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualificationOtherBinding>inflateInternal(inflater, R.layout.activity_qualification_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQualificationOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityQualificationOtherBinding>inflateInternal(inflater, R.layout.activity_qualification_other, null, false, component);
  }

  public static ActivityQualificationOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualificationOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_qualification_other layout id, so the cast expects
    // a view inflated from that layout.
    return (ActivityQualificationOtherBinding) (bind(component, view, R.layout.activity_qualification_other));
  }
}
