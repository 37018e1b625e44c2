/*
 * Holds typed references to the views of the activity_new_per_register_result layout: one status
 * image, a title text and six button-like views. The field types follow the layout and not the
 * names. messageText is held as a Button, and thirdButton and titleText are held as TextViews, so
 * callers must use the declared type. Each inflate and bind overload funnels into ViewDataBinding
 * with R.layout.activity_new_per_register_result, and the default component is supplied when none
 * is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class ActivityNewPerRegisterResultBinding extends ViewDataBinding {
  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView thirdButton;

  @NonNull
  public final TextView titleText;

  public ActivityNewPerRegisterResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fifthButton, Button fourthButton, Button messageText,
      Button primaryButton, Button secondaryButton, Button sixthButton, ImageView statusImage,
      TextView thirdButton, TextView titleText) {
    // Assignments follow the base constructor, so the root and the field count are registered
    // before any view reference is stored. Each constructor parameter goes to the field of the
    // same name, whatever the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthButton = fifthButton;
    this.fourthButton = fourthButton;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.sixthButton = sixthButton;
    this.statusImage = statusImage;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }

  /**
   * Uses no parent and does not attach. The returned root has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewPerRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only lends layout params. With attachToRoot true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityNewPerRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads name the layout id. The component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityNewPerRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_per_register_result, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewPerRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_per_register_result, null, false, component);
  }

  /**
   * The view must be the root of an activity_new_per_register_result layout, because the overload
   * below casts the bound result to this type.
   */
  public static ActivityNewPerRegisterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPerRegisterResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPerRegisterResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_per_register_result);
  }
}
