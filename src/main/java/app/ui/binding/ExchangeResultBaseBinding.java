package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_exchange_result layout: its views, in the order ExchangeResultBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ExchangeResultBaseBinding extends ViewDataBinding {
  @Bindable
  protected Boolean succeeded;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.TextView messageView;

  @NonNull
  public final android.widget.TextView statusText;

  protected ExchangeResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirmButton,
      android.widget.TextView messageView,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.statusText = statusText;
  }

  @Nullable
  public Boolean getSucceeded() {
    return succeeded;
  }

  public abstract void setSucceeded(@Nullable Boolean Succeeded);

  @NonNull
  public static ExchangeResultBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeResultBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeResultBaseBinding>inflateInternal(inflater, R.layout.activity_exchange_result, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeResultBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeResultBaseBinding bind(@NonNull View view) {
    return (ExchangeResultBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exchange_result);
  }
}
