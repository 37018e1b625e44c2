/*
 * Exposes the views of layout_identity_switching and one bindable String variable, identity, which
 * a subclass applies to the views. Callers set it through the abstract setIdentity and read it
 * back through getIdentity. The getter only returns mIdentity, which holds whatever the subclass
 * stored there. The inflate overloads and bind all resolve to the same layout resource.
 */
package app.ui.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;

public abstract class IdentitySwitchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * The RecyclerView's adapter and layout manager are not set here, so code outside this binding
   * supplies them.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @Bindable
  public String mIdentity;

  /**
   * The views are matched by position, so a subclass must pass them in exactly this order,
   * including the two dividers.
   */
  public IdentitySwitchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, TextView titleText, TextView subtitleText, View divider1,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * A subclass implements this; getIdentity reflects the value only if the implementation writes
   * it into mIdentity. Null is allowed.
   */
  public abstract void setIdentity(@Nullable String identity);

  @Nullable
  public String getIdentity() {
    return mIdentity;
  }

  /**
   * Uses the default component and, through the two-argument overload, inflates with no parent and
   * without attaching.
   */
  @NonNull
  public static IdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, which passes a null parent and no
    // attaching.
    return ViewDataBinding.<IdentitySwitchingBinding>inflateInternal(inflater, R.layout.layout_identity_switching, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdentitySwitchingBinding>inflateInternal(inflater, R.layout.layout_identity_switching, null, false, component);
  }

  public static IdentitySwitchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentitySwitchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_identity_switching, whose id is passed
    // along.
    return (IdentitySwitchingBinding)bind(component, view, R.layout.layout_identity_switching);
  }
}
