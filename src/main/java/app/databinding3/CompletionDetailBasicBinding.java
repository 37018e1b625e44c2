/*
 * Abstract binding for the basic-information fragment of a completion detail screen. It holds the
 * layout's views, one bindable work-order variable, and static factories that inflate or bind
 * fragment_completion_detail_basic. Callers get a concrete binding from a factory and then supply
 * data through setWorkOrderBean. The implementation of that setter copies the nested work order
 * fields into the text views. The views are handed over once by the constructor and are final,
 * while workOrderBean can be replaced by calling the setter again.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;

/**
  * 资料补件详情基础资料Fragment布局DataBingding
 */
public abstract class CompletionDetailBasicBinding extends ViewDataBinding {
  /**
   * The divider, trade scope layout, range title and title views get no data from this binding.
   * They are only exposed for code to use directly.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tradeScopeLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView telNoText;

  @NonNull
  public final TextView suppleMerNoText;

  @NonNull
  public final TextView legalCardNoText;

  @NonNull
  public final TextView legalNameText;

  @NonNull
  public final TextView legalCardTypeText;

  @NonNull
  public final TextView regNoText;

  @NonNull
  public final TextView mccText;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView bizScopeText;

  @NonNull
  public final TextView rangeTitleText;

  @NonNull
  public final TextView merchantSignNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView industryCategoriesText;

  /**
   * Written only by the subclass setter, which also registers it for change callbacks, marks it
   * dirty and notifies BR.workOrderBean. It may be null, in which case every bound text is set to
   * null.
   */
  @Bindable
  protected ResponseModel.WorkOrderBean workOrderBean;

  /**
   * Parameters must arrive in this order. The implementation takes each view from a fixed slot of
   * its bindings array before passing it here.
   */
  public CompletionDetailBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout tradeScopeLayout, TextView areaText,
      TextView telNoText, TextView suppleMerNoText, TextView legalCardNoText,
      TextView legalNameText, TextView legalCardTypeText, TextView regNoText, TextView mccText,
      TextView merchantNameText, TextView bizScopeText, TextView rangeTitleText,
      TextView merchantSignNameText, TextView createTimeText, TextView titleText,
      TextView industryCategoriesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tradeScopeLayout = tradeScopeLayout;
    this.areaText = areaText;
    this.telNoText = telNoText;
    this.suppleMerNoText = suppleMerNoText;
    this.legalCardNoText = legalCardNoText;
    this.legalNameText = legalNameText;
    this.legalCardTypeText = legalCardTypeText;
    this.regNoText = regNoText;
    this.mccText = mccText;
    this.merchantNameText = merchantNameText;
    this.bizScopeText = bizScopeText;
    this.rangeTitleText = rangeTitleText;
    this.merchantSignNameText = merchantSignNameText;
    this.createTimeText = createTimeText;
    this.titleText = titleText;
    this.industryCategoriesText = industryCategoriesText;
  }

  @Nullable
  public ResponseModel.WorkOrderBean getWorkOrderBean() {
    return workOrderBean;
  }

  /**
   * Implementations must store the value and schedule a rebind. Passing null clears all bound
   * texts on the next pass.
   */
  public abstract void setWorkOrderBean(@Nullable ResponseModel.WorkOrderBean workOrderBean);

  @NonNull
  public static CompletionDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletionDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletionDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completion_detail_basic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompletionDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so layout params from a container are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completion_detail_basic, null, false, component);
  }

  public static CompletionDetailBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletionDetailBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a
    // fragment_completion_detail_basic layout.
    return (CompletionDetailBasicBinding) ViewDataBinding.bind(component, view, R.layout.fragment_completion_detail_basic);
  }
}
