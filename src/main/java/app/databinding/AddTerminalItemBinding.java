/*
 * Binds the terminal-entry row layout. It holds ten view references that are fixed in the
 * constructor, and one TerminalBean variable in mTerminal. Callers get an instance in one of two
 * ways: inflate creates the view tree from layout_add_terminal_item, and bind wraps a view that
 * already exists. The short overloads add DataBindingUtil's default component and then delegate to
 * the two forms that name the layout. setTerminal is abstract, so storing the value and refreshing
 * the views belong to a subclass. getTerminal only reads mTerminal back, so it returns null until
 * a subclass assigns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.business.model.TerminalBean;
import com.jalberen.common.widget.CancelEditText;

public abstract class AddTerminalItemBinding extends ViewDataBinding {
  @NonNull
  public final CancelEditText etTerminalNo;

  @NonNull
  public final CancelEditText etTerminalName;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @Bindable
  public TerminalBean mTerminal;

  /**
   * The ten view arguments arrive already resolved from the inflated tree. _localFieldCount goes
   * to the base class, which uses it to size its tracking of observable fields.
   */
  public AddTerminalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CancelEditText etTerminalNo, CancelEditText etTerminalName, ImageView ivScan,
      ImageView ivDelete, ImageView ivEdit, CheckBox cbSelected, TextView tvLabel, TextView tvValue,
      View dividerTop, View dividerBottom) {
    // The base class needs the component and root before the final view fields below are assigned.
    // Each of those fields must be assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTerminalNo = etTerminalNo;
    this.etTerminalName = etTerminalName;
    this.ivScan = ivScan;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.cbSelected = cbSelected;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setTerminal(@Nullable TerminalBean terminal);

  @Nullable
  public TerminalBean getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static AddTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then hands off to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument form inflates detached: the root is null and
    // attachToRoot is false. The caller then places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. The layout id ties this binding type to
    // layout_add_terminal_item.
    return ViewDataBinding.<AddTerminalItemBinding>inflateInternal(inflater, R.layout.layout_add_terminal_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddTerminalItemBinding>inflateInternal(inflater, R.layout.layout_add_terminal_item, null, false, component);
  }

  public static AddTerminalItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTerminalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that is returned for layout_add_terminal_item to this type.
    return (AddTerminalItemBinding)bind(component, view, R.layout.layout_add_terminal_item);
  }
}
