package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

/**
 * Binding for R.layout.activity_log_off with eight views and three bound variables.
 */
public abstract class LogOffBinding extends ViewDataBinding {
  @b.m.c_2
  public String hint;

  @b.m.c_2
  public String message;

  /**
   * Boxed, so it can be null when no count is set.
   */
  @b.m.c_2
  public Integer count;

  @b.b.m0
  public final Button confirmButton;

  @b.b.m0
  public final Button cancelButton;

  @b.b.m0
  public final Button submitButton;

  @b.b.m0
  public final Button helpButton;

  @b.b.m0
  public final Button closeButton;

  @b.b.m0
  public final TextView titleText;

  @b.b.m0
  public final TextView contentText;

  @b.b.m0
  public final TextView hintText;

  /**
   * The views are passed in by a generated subclass in this exact order; swapping two buttons of
   * the same type would still compile but bind the wrong view.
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

  @b.b.o0
  public String getHint() {
    return hint;
  }

  /**
   * @param hint The new value
   */
  public abstract void setHint(@b.b.o0 String hint);

  @b.b.o0
  public String getMessage() {
    return message;
  }

  /**
   * @param message The new value
   */
  public abstract void setMessage(@b.b.o0 String message);

  @b.b.o0
  public Integer getCount() {
    return count;
  }

  /**
   * @param count The new value
   */
  public abstract void setCount(@b.b.o0 Integer count);

  @b.b.m0
  public static LogOffBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static LogOffBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object component) {
    // The component argument is passed straight to Z and can be null.
    return (LogOffBinding)Z(inflater, R.layout.activity_log_off, null, false, component);
  }

  @b.b.m0
  public static LogOffBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static LogOffBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot, @b.b.o0 Object component) {
    return (LogOffBinding)Z(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  public static LogOffBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static LogOffBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must come from activity_log_off, otherwise the cast to this binding fails.
    return (LogOffBinding)l(component, view, R.layout.activity_log_off);
  }
}
