/*
 * Abstract binding for the listitem_sign layout. It holds one
 * ResponseModel.IntegralSignResp.SignData.Data value as a bindable field and offers static
 * factories. The inflate and bind overloads without a component forward to the ones taking
 * DataBindingUtil's default component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.listitem_sign and cast the result. A concrete subclass
 * supplies setSignData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ListitemSignBinding extends ViewDataBinding {


  /**
   * Protected so that the subclass's setSignData can store the value that getSignData returns.
   */
  @Bindable
  protected ResponseModel.IntegralSignResp.SignData.Data signData;

  public ListitemSignBinding( Object _bindingComponent,  View _root,  int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

   public abstract void setSignData(@Nullable ResponseModel.IntegralSignResp.SignData.Data signData);

   @Nullable
   public  ResponseModel.IntegralSignResp.SignData.Data getSignData() {
    return signData;
  }

   @NonNull
   public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
   @NonNull
   public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ListitemSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_sign, null, false, _bindingComponent);
  }

   @NonNull
   public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
   @NonNull
   public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ListitemSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_sign, root, attachToRoot, _bindingComponent);
  }

  public static ListitemSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSignBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id tells the library which binding class to create for the given view. The result
    // is cast to this abstract type.
    return (ListitemSignBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.listitem_sign);
  }
}
