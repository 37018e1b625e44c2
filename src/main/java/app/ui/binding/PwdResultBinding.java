/*
 * Gives the password-result screen typed access to its icon, title text and message text. It has
 * no bound variables, so the screen sets the icon and both texts itself. An instance comes from
 * inflate, which builds the layout, or from bind, which wraps an existing tree. The default
 * binding component is used unless the caller supplies one.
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

public abstract class PwdResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView messageText;

  /**
   * Stores the three views in parameter order. The two TextView arguments share a type, so
   * swapping title and message would still compile.
   */
  public PwdResultBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, TextView titleText, TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static PwdResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Choosing between attaching now and attaching later is up to the caller through attachToRoot;
    // root may be null when no parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PwdResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PwdResultBinding>inflateInternal(inflater, R.layout.activity_pwd_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PwdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PwdResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Used when the screen sets the returned root as its own content, because no parent exists at
    // that point.
    return ViewDataBinding.<PwdResultBinding>inflateInternal(inflater, R.layout.activity_pwd_result, null, false, bindingComponent);
  }
  public static PwdResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PwdResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Only views inflated from the password-result layout are accepted, since the cast assumes
    // that layout's binding.
    return (PwdResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pwd_result);
  }
}
