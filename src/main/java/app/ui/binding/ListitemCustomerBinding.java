package app.ui.binding;

import com.jalberen.jkgj.bean.ResponseModel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Binding of the listitem_customer layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; it shows the customer, and the check icon only in a list
 * that picks a customer.
 */
public class ListitemCustomerBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_root, 1);
    sViewsWithIds.put(R.id.checkIcon, 2);
    sViewsWithIds.put(R.id.tv_customer_name, 3);
    sViewsWithIds.put(R.id.tv_customer_phone, 4);
  }

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  /** The customer of the row: its contact name and masked phone. */
  @Nullable
  public ResponseModel.Customer customer;

  /** Whether the list picks a customer (the check icon shows on the picked row). */
  public boolean showSelection;

  public long mDirtyFlags = -1L;

  public ListitemCustomerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ListitemCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rlRoot = (RelativeLayout) bindings[1];
    this.checkIcon = (ImageView) bindings[2];
    this.customerName = (TextView) bindings[3];
    this.customerPhone = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setCustomer(@Nullable ResponseModel.Customer customer) {
    this.customer = customer;
    invalidateAll();
  }

  public void setShowSelection(boolean showSelection) {
    this.showSelection = showSelection;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    customerName.setText(customer != null ? customer.contactName : null);
    customerPhone.setText(customer != null ? customer.phoneMask : null);
    checkIcon.setVisibility(showSelection ? View.VISIBLE : View.GONE);
  }

  @NonNull
  public static ListitemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListitemCustomerBinding>inflateInternal(inflater, R.layout.listitem_customer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemCustomerBinding bind(@NonNull View view) {
    return (ListitemCustomerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_customer);
  }
}
