/*
 * Holds the views of the merchant type selection layout: two ShadowLayout containers with their
 * labels for a personal and an enterprise choice, plus title, description and next text views. It
 * declares no bindable variables and no setters, so choosing a type and moving on must be wired by
 * the caller through these view references after inflate or bind. Every factory names the same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.lihang.ShadowLayout;

public abstract class SelectOpenMerchantTypeBinding extends ViewDataBinding {
  /**
   * A ShadowLayout from the com.lihang library, so click and shadow handling go through that
   * widget rather than a plain ViewGroup.
   */
  @NonNull
  public final ShadowLayout personalShadow;

  @NonNull
  public final ShadowLayout enterpriseShadow;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView enterpriseText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nextText;

  /**
   * The seven views are stored without checks; the NonNull marks on the fields rely on callers
   * passing real views in this order.
   */
  public SelectOpenMerchantTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout personalShadow, ShadowLayout enterpriseShadow,
      TextView personalText, TextView enterpriseText, TextView titleText, TextView descText,
      TextView nextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalShadow = personalShadow;
    this.enterpriseShadow = enterpriseShadow;
    this.personalText = personalText;
    this.enterpriseText = enterpriseText;
    this.titleText = titleText;
    this.descText = descText;
    this.nextText = nextText;
  }

  @NonNull
  public static SelectOpenMerchantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null root and attachToRoot false; the caller sets the returned root as
    // content or adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectOpenMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOpenMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload with the same layout id, so the two must
    // change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_open_merchant_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectOpenMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_open_merchant_type, null, false, component);
  }

  public static SelectOpenMerchantTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOpenMerchantTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the result will not be of
    // this type.
    return (SelectOpenMerchantTypeBinding)bind(component, view, R.layout.activity_select_open_merchant_type);
  }
}
