/*
 * Typed binding for the listitem_addr layout: it exposes the layout's LinearLayout and holds one
 * bindable search-response object, which a concrete subclass stores through setAddSearchResp and
 * reads when it binds. Every inflate and bind overload funnels into ViewDataBinding with the same
 * layout resource, and uses the default binding component when none is given.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bindable slot for the row's data; it stays null until a subclass setter assigns it, and
   * getAddSearchResp returns whatever was last set.
   */
  @Bindable
  protected ResponseModel.AddSearchResp addSearchResp;

  public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Nullable
  public ResponseModel.AddSearchResp getAddSearchResp() {
    return addSearchResp;
  }

  public abstract void setAddSearchResp(@Nullable ResponseModel.AddSearchResp addSearchResp);

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against any container; rows that go into a list should use the overload that takes the parent.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.listitem_addr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.listitem_addr, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_addr; the cast on the result is what gives the
   * method its typed return.
   */
  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressItemBinding)ViewDataBinding.bind(component, view, R.layout.listitem_addr);
  }
}
