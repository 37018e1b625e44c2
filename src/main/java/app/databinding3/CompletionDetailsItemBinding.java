/*
 * Typed binding for the completion_details_item layout, giving direct references to its text
 * views, labels and divider, and one bindable order-list entry named item. The concrete subclass
 * fills these final fields from a mapped view array in its constructor and implements setItem to
 * store the entry and schedule a rebind; getItem only reads the stored value back. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls on the same layout resource,
 * defaulting the binding component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class CompletionDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDateText;

  @NonNull
  public final TextView applyTimeLabel;

  @NonNull
  public final TextView telNoText;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView btnLabelText;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView merchantNameLabel;

  @NonNull
  public final TextView suppleMerNoText;

  @NonNull
  public final TextView merchantNoLabel;

  @NonNull
  public final TextView merTypeNameText;

  @NonNull
  public final TextView merchantTypeLabel;

  @NonNull
  public final TextView orderTypeNameText;

  @NonNull
  public final TextView orderStatusNameText;

  @NonNull
  public final View viewLine;

  /**
   * Current row entry; while it is null the subclass pushes null text into every bound view.
   */
  @Bindable
  protected ResponseModel.MerchantOrderListResp.ListBean item;

  /**
   * Receives every view already resolved by the subclass; the order of these parameters must match
   * the order in which the subclass passes its array slots, since all but the last are TextViews
   * and a swapped pair would still compile.
   */
  public CompletionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDateText, TextView applyTimeLabel, TextView telNoText, TextView contactLabel,
      TextView btnLabelText, TextView merchantNameText, TextView merchantNameLabel,
      TextView suppleMerNoText, TextView merchantNoLabel, TextView merTypeNameText,
      TextView merchantTypeLabel, TextView orderTypeNameText, TextView orderStatusNameText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDateText = createDateText;
    this.applyTimeLabel = applyTimeLabel;
    this.telNoText = telNoText;
    this.contactLabel = contactLabel;
    this.btnLabelText = btnLabelText;
    this.merchantNameText = merchantNameText;
    this.merchantNameLabel = merchantNameLabel;
    this.suppleMerNoText = suppleMerNoText;
    this.merchantNoLabel = merchantNoLabel;
    this.merTypeNameText = merTypeNameText;
    this.merchantTypeLabel = merchantTypeLabel;
    this.orderTypeNameText = orderTypeNameText;
    this.orderStatusNameText = orderStatusNameText;
    this.viewLine = viewLine;
  }

  @Nullable
  public ResponseModel.MerchantOrderListResp.ListBean getItem() {
    return item;
  }

  /**
   * Implemented by the subclass, which stores the entry, flags it dirty and requests a rebind
   * rather than updating views directly.
   */
  public abstract void setItem(@Nullable ResponseModel.MerchantOrderListResp.ListBean item);

  @NonNull
  public static CompletionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload suited to adapter rows: pass the parent with attachToRoot false so the root's layout
   * parameters are built for that parent while the row is left for the list to attach.
   */
  @NonNull
  public static CompletionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompletionDetailsItemBinding>inflateInternal(inflater, R.layout.completion_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompletionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompletionDetailsItemBinding>inflateInternal(inflater, R.layout.completion_details_item, null, false, component);
  }

  /**
   * Ends in the component overload with the default component, so both bind forms share one path.
   */
  public static CompletionDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletionDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompletionDetailsItemBinding)ViewDataBinding.bind(component, view, R.layout.completion_details_item);
  }
}
