/*
 * Abstract binding for activity_quick_trans_confirm that exposes the layout's button, icon, scroll
 * view, three editable fields, nine text views and five divider views as final fields. It declares
 * no bindable variables, so callers fill the views directly through these fields. Inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. A missing component falls back to DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.widget.CancelEditText;

public abstract class QuickTransConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CancelEditText amountEdit;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final CancelEditText cardNoEdit;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CancelEditText remarkEdit;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView payerText;

  @NonNull
  public final TextView payeeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerExtra;

  @NonNull
  public final View dividerEnd;

  /**
   * The view arguments must be passed in this exact order, since each is stored in the field of
   * the same name.
   */
  public QuickTransConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView iconView, NestedScrollView scrollView, TextView titleText,
      CancelEditText amountEdit, TextView feeText, CancelEditText cardNoEdit, TextView bankText,
      TextView dateText, CancelEditText remarkEdit, TextView statusText, TextView payerText,
      TextView payeeText, TextView noteText, View dividerTop, View dividerMiddle,
      View dividerBottom, View dividerExtra, View dividerEnd) {
    // Forwards the local field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.amountEdit = amountEdit;
    this.feeText = feeText;
    this.cardNoEdit = cardNoEdit;
    this.bankText = bankText;
    this.dateText = dateText;
    this.remarkEdit = remarkEdit;
    this.statusText = statusText;
    this.payerText = payerText;
    this.payeeText = payeeText;
    this.noteText = noteText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerExtra = dividerExtra;
    this.dividerEnd = dividerEnd;
  }

  @NonNull
  public static QuickTransConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickTransConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root at once; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTransConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as a plain Object; the non-deprecated overloads
    // still funnel into it or into the parentless form.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_trans_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuickTransConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes are applied only once it is placed in a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_trans_confirm, null, false, component);
  }

  public static QuickTransConfirmBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTransConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_quick_trans_confirm.
    return (QuickTransConfirmBinding)ViewDataBinding.bind(component, view, R.layout.activity_quick_trans_confirm);
  }
}
