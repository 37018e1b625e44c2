/*
 * Declares the binding for the schedule query list item: nine text views and a divider from
 * layout_schedule_query_item, plus one bindable item of the merchant schedule response list type.
 * setItem is left to subclasses, and getItem returns mItem as it stands. The static factories
 * either inflate the layout or bind an existing root view, filling in the default binding
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ScheduleQueryItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView tvScheduleAmount;

  @androidx.annotation.NonNull
  public final TextView tvScheduleCycle;

  @androidx.annotation.NonNull
  public final TextView tvScheduleDate;

  @androidx.annotation.NonNull
  public final TextView tvScheduleFee;

  @androidx.annotation.NonNull
  public final TextView tvScheduleNote;

  @androidx.annotation.NonNull
  public final TextView tvScheduleRate;

  @androidx.annotation.NonNull
  public final TextView tvScheduleStatus;

  @androidx.annotation.NonNull
  public final TextView tvScheduleTime;

  @androidx.annotation.NonNull
  public final TextView tvScheduleTitle;

  @androidx.annotation.NonNull
  public final View scheduleDivider;

  /**
   * A bindable field returned by getItem. Nothing in this class assigns it, so it stays null until
   * it is set from outside this class.
   */
  @androidx.databinding.Bindable
  public ResponseModel.MerchantScheduleResp.VoListBean mItem;

  /**
   * Every view reference is final and assigned only here, so a binding can never point at
   * different views later. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ScheduleQueryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvScheduleAmount, TextView tvScheduleCycle,
      TextView tvScheduleDate, TextView tvScheduleFee, TextView tvScheduleNote,
      TextView tvScheduleRate, TextView tvScheduleStatus, TextView tvScheduleTime,
      TextView tvScheduleTitle, View scheduleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScheduleAmount = tvScheduleAmount;
    this.tvScheduleCycle = tvScheduleCycle;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleFee = tvScheduleFee;
    this.tvScheduleNote = tvScheduleNote;
    this.tvScheduleRate = tvScheduleRate;
    this.tvScheduleStatus = tvScheduleStatus;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleTitle = tvScheduleTitle;
    this.scheduleDivider = scheduleDivider;
  }

  /**
   * Abstract, so the concrete binding decides how the item's values reach the text views.
   */
  public abstract void setItem(@androidx.annotation.Nullable ResponseModel.MerchantScheduleResp.VoListBean item);

  @androidx.annotation.Nullable
  public ResponseModel.MerchantScheduleResp.VoListBean getItem() {
    return mItem;
  }

  @androidx.annotation.NonNull
  public static ScheduleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through and adds the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScheduleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScheduleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return ((ScheduleQueryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_schedule_query_item, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScheduleQueryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ((ScheduleQueryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_schedule_query_item, null, false, component));
  }

  public static ScheduleQueryItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleQueryItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // view must be the root of an inflated layout_schedule_query_item for this cast to hold.
    return (ScheduleQueryItemBinding)bind(component, view, R.layout.layout_schedule_query_item);
  }
}
