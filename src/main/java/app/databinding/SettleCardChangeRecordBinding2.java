/*
 * Binds one settle-card change record row. Final fields expose the card icon, four text views and
 * divider, and a bindable property carries one ResponseModel.SettleCardChangeRecordResp. Static
 * factories either inflate layout_settle_card_change_record or attach to a view already inflated
 * from it, each passing that layout id to a ViewDataBinding helper. The record goes in through the
 * abstract setRecord, supplied by a concrete subclass, and comes back out through getRecord.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SettleCardChangeRecordBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * Holds a whole response object rather than a list entry; it starts null and setRecord accepts
   * null too.
   */
  @Bindable
  protected ResponseModel.SettleCardChangeRecordResp record;

  /**
   * Base arguments come first, then six views; the four TextViews share a type, so misordering
   * them compiles but fills the wrong fields.
   */
  public SettleCardChangeRecordBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardIcon, TextView cardNoText, TextView amountText,
      TextView statusText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardNoText = cardNoText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.divider = divider;
  }

  public abstract void setRecord(
      @Nullable ResponseModel.SettleCardChangeRecordResp record);

  @Nullable
  public ResponseModel.SettleCardChangeRecordResp getRecord() {
    return record;
  }

  @NonNull
  public static SettleCardChangeRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, so the row is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleCardChangeRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, possibly null, and forwards parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettleCardChangeRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<SettleCardChangeRecordBinding2>inflateInternal(inflater, R.layout.layout_settle_card_change_record, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettleCardChangeRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SettleCardChangeRecordBinding2>inflateInternal(inflater, R.layout.layout_settle_card_change_record, null, false, bindingComponent);
  }

  public static SettleCardChangeRecordBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettleCardChangeRecordBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Three arguments pick the protected ViewDataBinding.bind, and the cast turns its base-type
    // result into this class.
    return (SettleCardChangeRecordBinding2)bind(bindingComponent, view, R.layout.layout_settle_card_change_record);
  }
}
