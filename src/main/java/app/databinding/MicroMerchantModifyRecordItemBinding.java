/*
 * Holds the views of one micro merchant modify record row, nine text views and three dividers,
 * plus a bindable selected flag and a bindable report record response. A row is created by an
 * inflate or bind factory, then filled through the abstract setRecord and setSelected, which a
 * concrete subclass implements to store the value and refresh the views. The getters return the
 * stored fields unchanged, and every factory targets the same row layout id.
 */
package app.databinding;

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

import com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportRecordResp;

public abstract class MicroMerchantModifyRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView resultText;

  /**
   * The three dividers are plain View references, so each can be shown or hidden through View
   * methods without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * A boxed Boolean with three states: null before setSelected runs, then true or false; any code
   * that unboxes it has to handle null first or it throws NullPointerException.
   */
  @Bindable
  protected Boolean selected;

  /**
   * Null until setRecord runs; the text views only reflect a record after the subclass setter has
   * stored it here.
   */
  @Bindable
  protected MicroMerchantReportRecordResp record;

  /**
   * The nine text views and three dividers are stored in the order the parameters list them, so a
   * caller building this type must pass them in that exact order.
   */
  public MicroMerchantModifyRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView phoneText, TextView typeText,
      TextView statusText, TextView timeText, TextView feeText, TextView remarkText,
      TextView orderText, TextView resultText, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.feeText = feeText;
    this.remarkText = remarkText;
    this.orderText = orderText;
    this.resultText = resultText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return this.selected;
  }

  public abstract void setRecord(@Nullable MicroMerchantReportRecordResp record);

  @Nullable
  public MicroMerchantReportRecordResp getRecord() {
    return this.record;
  }

  @NonNull
  public static MicroMerchantModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attachment; a list adapter that needs parent layout
    // parameters should use the three-argument overload instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroMerchantModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroMerchantModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and the bind path name the same layout id, so a change to it has to be
    // made in all three places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_micro_merchant_modify_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MicroMerchantModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_micro_merchant_modify_record_item, null, false, component);
  }

  public static MicroMerchantModifyRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroMerchantModifyRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a row inflated from this layout for the cast to this type to
    // hold.
    return (MicroMerchantModifyRecordItemBinding)bind(component, view, R.layout.layout_micro_merchant_modify_record_item);
  }
}
