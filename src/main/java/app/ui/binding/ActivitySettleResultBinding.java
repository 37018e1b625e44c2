/*
 * Exposes the activity_settle_result layout's image and three text views as typed fields, with
 * static factories that either bind an existing view or inflate the layout. Overloads without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * variants, so every creation path passes through bind or inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class ActivitySettleResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  /**
   * Fields are filled in constructor parameter order: icon, title, subtitle, amount. Three of them
   * share the TextView type, so a subclass passing them in another order would compile and
   * silently swap the texts.
   */
  public ActivitySettleResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView subtitle, TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
  }

  public static ActivitySettleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettleResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettleResultBinding)bind(component, view, R.layout.activity_settle_result);
  }

  @NonNull
  public static ActivitySettleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and never attaches,
    // the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which happens only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettleResultBinding)inflateInternal(inflater, R.layout.activity_settle_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettleResultBinding)inflateInternal(inflater, R.layout.activity_settle_result, null, false, component);
  }
}
