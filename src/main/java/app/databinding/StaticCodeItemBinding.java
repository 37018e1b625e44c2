/*
 * Holds the views of the layout_static_code_manage_item layout and one bindable item, a
 * StaticCodeListResp ListBean. Its views include four ShadowLayout containers, an ImageView and
 * several text fields. The item is written through setStaticCodeItem, which the ViewDataBinding
 * subclass implements, and read back through getStaticCodeItem. Instances come from inflate, which
 * builds a new item view, or bind, which wraps an existing one. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package app.databinding;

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

import app.config.R;
import com.lihang.ShadowLayout;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class StaticCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The four ShadowLayout fields come from the com.lihang library, so callers reach their methods
   * directly without casting.
   */
  @NonNull
  public final ShadowLayout firstShadow;

  @NonNull
  public final ShadowLayout secondShadow;

  @NonNull
  public final ShadowLayout thirdShadow;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ShadowLayout fourthShadow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView actionText;

  /**
   * Typed as the nested ListBean of StaticCodeListResp, one list entry rather than the whole
   * response. It is null until setStaticCodeItem runs.
   */
  @Bindable
  protected ResponseModel.StaticCodeListResp.ListBean staticCodeItem;

  public StaticCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ShadowLayout firstShadow, ShadowLayout secondShadow,
      ShadowLayout thirdShadow, ImageView qrImage, ShadowLayout fourthShadow, TextView nameText,
      TextView codeText, TextView merchantText, TextView statusText, TextView dateText,
      TextView actionText) {
    // The base constructor takes the root, the component and _localFieldCount before the twelve
    // view references are stored, in constructor-argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstShadow = firstShadow;
    this.secondShadow = secondShadow;
    this.thirdShadow = thirdShadow;
    this.qrImage = qrImage;
    this.fourthShadow = fourthShadow;
    this.nameText = nameText;
    this.codeText = codeText;
    this.merchantText = merchantText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.actionText = actionText;
  }

  /**
   * Implemented by the subclass, which stores the entry and refreshes the item's views from it.
   */
  public abstract void setStaticCodeItem(@Nullable ResponseModel.StaticCodeListResp.ListBean staticCodeItem);

  @Nullable
  public ResponseModel.StaticCodeListResp.ListBean getStaticCodeItem() {
    return staticCodeItem;
  }

  @NonNull
  public static StaticCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaticCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned item
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_static_code_manage_item and returns the matching binding.
    return ViewDataBinding.<StaticCodeItemBinding>inflateInternal(inflater, R.layout.layout_static_code_manage_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StaticCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaticCodeItemBinding>inflateInternal(inflater, R.layout.layout_static_code_manage_item, null, false, component);
  }

  public static StaticCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_static_code_manage_item, the layout
    // id handed to the base bind.
    return (StaticCodeItemBinding)bind(component, view, R.layout.layout_static_code_manage_item);
  }
}
