/*
 * Typed binding for the activity_enterprise_other_info layout that exposes four views: an upload
 * button, a list, a shadowed hint container and a search prompt text. It declares no data
 * variables, so callers use it only for view access after inflating or binding through the static
 * overloads. These overloads all end in ViewDataBinding calls on the same layout resource, using
 * the default component when none is passed.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.lihang.ShadowLayout;

/**
 * 企业信息
 */
public abstract class EnterpriseOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button uploadButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout topHintLayout;

  @NonNull
  public final TextView searchPressText;

  /**
   * Called by the concrete subclass with views already resolved from the layout; the subclass
   * decides which array slot feeds each parameter.
   */
  public EnterpriseOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button uploadButton, RecyclerView recyclerView, ShadowLayout topHintLayout,
      TextView searchPressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
    this.recyclerView = recyclerView;
    this.topHintLayout = topHintLayout;
    this.searchPressText = searchPressText;
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static EnterpriseOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseOtherInfoBinding>inflateInternal(inflater, R.layout.activity_enterprise_other_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnterpriseOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriseOtherInfoBinding>inflateInternal(inflater, R.layout.activity_enterprise_other_info, null, false, component);
  }

  /**
   * Ends in the component overload with the default component, so both bind forms share one path.
   */
  public static EnterpriseOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterpriseOtherInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_enterprise_other_info);
  }
}
