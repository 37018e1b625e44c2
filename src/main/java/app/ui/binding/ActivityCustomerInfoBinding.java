package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ResponseModel;
import com.jalberen.xbft.R;

import b.m.m_2;

/**
 * Base binding for activity_customer_info. It holds the customerInfo variable and three views.
 * Subclasses implement setCustomerInfo.
 */
public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {

  @b.m.c_2
  public ResponseModel.CustomerInfoResp mCustomerInfo;

  @b.b.m0
  public final RelativeLayout mBasicRow;

  @b.b.m0
  public final RelativeLayout mOtherRow;

  @b.b.m0
  public final TextView mTitle;

  /**
   * _localFieldCount is passed up unchanged and must match the number of fields the subclass
   * watches.
   */
  public ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mBasicRow, RelativeLayout mOtherRow, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBasicRow = mBasicRow;
    this.mOtherRow = mOtherRow;
    this.mTitle = mTitle;
  }

  @b.b.o0
  public ResponseModel.CustomerInfoResp getCustomerInfo() {
    return mCustomerInfo;
  }

  public abstract void setCustomerInfo(
      @b.b.o0 ResponseModel.CustomerInfoResp customerInfo);

  @b.b.m0
  public static ActivityCustomerInfoBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @b.b.m0
  public static ActivityCustomerInfoBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static ActivityCustomerInfoBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // Casts the inflated binding to this type, which holds only when the layout is
    // activity_customer_info.
    return (ActivityCustomerInfoBinding)ViewDataBinding.Z(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @Deprecated
  @b.b.m0
  public static ActivityCustomerInfoBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return (ActivityCustomerInfoBinding)ViewDataBinding.Z(inflater, R.layout.activity_customer_info, null, false, component);
  }

  /**
   * The view must be the root of an activity_customer_info layout, because the cast in the
   * overload below relies on it.
   */
  public static ActivityCustomerInfoBinding bind(@b.b.m0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(@b.b.m0 View view,
      @b.b.o0 Object component) {
    return (ActivityCustomerInfoBinding)ViewDataBinding.l(component, view, R.layout.activity_customer_info);
  }
}
