/*
 * Holds the four views of the activity_new_per_last_result layout (a done button, a result image,
 * and title and message texts) and declares no bindable variables. The static inflate and bind
 * methods all go through ViewDataBinding and cast the binding for that layout to this type, using
 * the default component unless one is given.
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

public abstract class PerLastResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvResultMessage;

  public PerLastResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ImageView ivResult, TextView tvResultTitle, TextView tvResultMessage) {
    // Only stores the views a subclass passes in from its binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivResult = ivResult;
    this.tvResultTitle = tvResultTitle;
    this.tvResultMessage = tvResultMessage;
  }

  @NonNull
  public static PerLastResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return (PerLastResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_per_last_result, null, false, component);
  }

  @NonNull
  public static PerLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PerLastResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_per_last_result, root, attachToRoot, component);
  }

  public static PerLastResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerLastResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (PerLastResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_per_last_result);
  }
}
