/*
 * Abstract data-binding class for R.layout.activity_log_off that pairs eight final view references
 * with three bindable values. The views are five Buttons and three TextViews; the values are a
 * hint string, a message string and an Integer count. The getters read the protected fields
 * directly, while the setters are abstract, so a concrete subclass decides how a new value is
 * stored and reaches the views. The static inflate and bind overloads create or attach the binding
 * for the layout, and each short overload passes the default component to its fuller twin.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class LogOffBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected String hint;

  @androidx.databinding.Bindable
  protected String message;

  /**
   * The field is a boxed Integer, so count can be null when unset. getCount returns that null
   * unchanged, and any unboxing is left to the caller.
   */
  @androidx.databinding.Bindable
  protected Integer count;

  @androidx.annotation.NonNull
  public final Button confirmButton;

  @androidx.annotation.NonNull
  public final Button cancelButton;

  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final Button helpButton;

  @androidx.annotation.NonNull
  public final Button closeButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * Only the first three arguments go to ViewDataBinding. The eight view arguments are stored in
   * their same-named final fields, so they stay fixed for the life of the binding.
   */
  public LogOffBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton,
      Button cancelButton, Button submitButton, Button helpButton, Button closeButton, TextView titleText,
      TextView contentText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.helpButton = helpButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.hintText = hintText;
  }

  /**
   * Returns the field as it stands, which is null if nothing has assigned it. The message and
   * count getters below behave the same way.
   */
  @androidx.annotation.Nullable
  public String getHint() {
    return hint;
  }

  /**
   * @param hint The new value
   */
  public abstract void setHint(@androidx.annotation.Nullable String hint);

  @androidx.annotation.Nullable
  public String getMessage() {
    return message;
  }

  /**
   * @param message The new value
   */
  public abstract void setMessage(@androidx.annotation.Nullable String message);

  @androidx.annotation.Nullable
  public Integer getCount() {
    return count;
  }

  /**
   * @param count The new value
   */
  public abstract void setCount(@androidx.annotation.Nullable Integer count);

  @androidx.annotation.NonNull
  public static LogOffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This no-component overload delegates to the deprecated two-argument inflate, supplying the
    // default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LogOffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is detached and the
    // caller must add it to a container.
    return (LogOffBinding)inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  @androidx.annotation.NonNull
  public static LogOffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LogOffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is non-null and attachToRoot is true, the hierarchy is added to root during
    // inflation.
    return (LogOffBinding)inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  public static LogOffBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from activity_log_off instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogOffBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (LogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
