/*
 * Binds one account-balance row from an AccountInfo item: the merchant id goes to mboundView1, the
 * selection state to selectedRadio, the settle amount to titleText, and the product name and a
 * left icon to subtitleText, while an included layout_sn_list binding is kept as containedBinding.
 * setItem and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, writes item values only when the item bit or the
 * full-refresh bit is set, and in every pass lets the included binding run its own pending work.
 * invalidateAll and setLifecycleOwner are passed on to the included binding so both refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalberen.xbft.R;
import app.config.BR;
import app.binding.SnListBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public class AccountBalanceItemBinding extends MerchantSettleItemBinding{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are seven binding slots; slot 0 (the root) includes layout_sn_list, whose binding
    // lands in slot 5 and is cast to SnListBinding by the three-argument constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0, new String[]{"layout_sn_list"},
        new int[]{5},
        new int[]{com.jalberen.xbft.R.layout.layout_sn_list});
    sViewsWithIds = new SparseIntArray();
    // view_divider has no binding expression, but it is kept in slot 6 so it can be handed to the
    // superclass.
    sViewsWithIds.put(R.id.view_divider, 6);
  }
  // views
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final RadioButton selectedRadio;

  public AccountBalanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public AccountBalanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 for the item and slot 1 for the
    // included binding, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (SnListBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        );
    this.mboundView1 = (android.widget.TextView) bindings[2];
    this.mboundView1.setTag(null);
    this.selectedRadio = (android.widget.RadioButton) bindings[4];
    this.selectedRadio.setTag(null);
    this.rootRow.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Field initializers run before this body, so this call replaces the all-ones starting value
    // of mDirtyFlags with only the full-refresh bit 0x4 before the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    containedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (containedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ResponseModel.CashBalanceResp.AccountInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    containedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((ResponseModel.CashBalanceResp.AccountInfo) object, fieldId);
      case 1 :
        return onChangeContainedBinding((SnListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfo(ResponseModel.CashBalanceResp.AccountInfo Info, int fieldId) {
    // Only a whole-object change (BR._all) marks the item dirty; a notification for a single
    // AccountInfo property returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainedBinding(SnListBinding ContainedBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a change signalled while the views are being
      // written sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoSettleAmount = null;
    java.lang.String infoProductName = null;
    android.graphics.drawable.Drawable subtitleTextAndroidDrawableIInfoProductIcon = null;
    java.lang.String infoMerchantId = null;
    boolean infoIsSelected = false;
    int infoProductIcon1 = 0;
    ResponseModel.CashBalanceResp.AccountInfo info = item;

    // 0x5 is the item bit plus the full-refresh bit. For example, after setItem the flags are 0x1,
    // and 0x1 & 0x5 is nonzero. A change inside the included layout sets only 0x2, skips this
    // block, and is handled by executeBindingsOn below.
    if ((dirtyFlags & 0x5L) != 0) {




        // With a null item the strings stay null, the radio stays unchecked and the icon id stays
        // 0.
        if (info != null) {
            // read info.settleAmount
            infoSettleAmount = info.getSettleAmount();
            // read info.productIcon
            infoProductIcon1 = info.getProductIcon();
            // read info.productName
            infoProductName = info.getProductName();
            // read info.isSelected
            infoIsSelected = info.isSelected;
            // read info.merchantId
            infoMerchantId = info.merchantId;
        }


        // drawable for info.productIcon, resolved with the root view's context
        subtitleTextAndroidDrawableIInfoProductIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), infoProductIcon1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, infoMerchantId);
        CompoundButtonBindingAdapter.setChecked(this.selectedRadio, infoIsSelected);
        TextViewBindingAdapter.setText(this.titleText, infoSettleAmount);
        TextViewBindingAdapter.setDrawableLeft(this.subtitleText, subtitleTextAndroidDrawableIInfoProductIcon);
        TextViewBindingAdapter.setText(this.subtitleText, infoProductName);
    }
    executeBindingsOn(containedBinding);
  }

  @Override
  public void setItem(@Nullable ResponseModel.CashBalanceResp.AccountInfo info) {
    // Registering slot 0 first sends later notifications from the new item to onChangeInfo in
    // place of the previous item's.
    updateRegistration(0, info);
    this.item = info;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): containedBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
