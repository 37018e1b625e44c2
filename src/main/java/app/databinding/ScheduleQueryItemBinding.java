package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppResources;

import com.jalberen.business.model.ResponseModel;

/**
 * Binding for the schedule query list item layout, holding one final reference per view that has
 * an id, plus the bound item.
 */
public abstract class ScheduleQueryItemBinding extends ViewDataBinding {

  @b.b.m0
  public final TextView tvScheduleAmount;

  @b.b.m0
  public final TextView tvScheduleCycle;

  @b.b.m0
  public final TextView tvScheduleDate;

  @b.b.m0
  public final TextView tvScheduleFee;

  @b.b.m0
  public final TextView tvScheduleNote;

  @b.b.m0
  public final TextView tvScheduleRate;

  @b.b.m0
  public final TextView tvScheduleStatus;

  @b.b.m0
  public final TextView tvScheduleTime;

  @b.b.m0
  public final TextView tvScheduleTitle;

  @b.b.m0
  public final View scheduleDivider;

  /**
   * Bound item; read by getItem and assigned only by the concrete setItem.
   */
  @b.m.c_2
  public ResponseModel.MerchantScheduleResp.VoListBean mItem;

  /**
   * Views arrive already located in the inflated layout and are only stored here; the order must
   * match the order the concrete subclass passes them in.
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
   * Implemented by the concrete binding so that setting the item can mark it dirty and schedule a
   * rebind; null is accepted.
   */
  public abstract void setItem(@b.b.o0 ResponseModel.MerchantScheduleResp.VoListBean item);

  @b.b.o0
  public ResponseModel.MerchantScheduleResp.VoListBean getItem() {
    return mItem;
  }

  @b.b.m0
  public static ScheduleQueryItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    // Uses the shared default binding component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @b.b.m0
  public static ScheduleQueryItemBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static ScheduleQueryItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // Inflates the schedule query item layout; the cast holds only while that layout id maps to
    // this binding type.
    return ((ScheduleQueryItemBinding)ViewDataBinding.inflate(inflater, AppResources.LayoutIds.layout_schedule_query_item, root, attachToRoot, component));
  }

  @Deprecated
  @b.b.m0
  public static ScheduleQueryItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and the caller
    // adds it.
    return ((ScheduleQueryItemBinding)ViewDataBinding.inflate(inflater, AppResources.LayoutIds.layout_schedule_query_item, null, false, component));
  }

  public static ScheduleQueryItemBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static ScheduleQueryItemBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // Binds a view that has already been inflated; the view must come from the schedule query item
    // layout or the cast fails.
    return (ScheduleQueryItemBinding)bind(component, view, AppResources.LayoutIds.layout_schedule_query_item);
  }
}
