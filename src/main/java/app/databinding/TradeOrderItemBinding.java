/*
 * Binds a trade-order row from a TradeOrderBean: the settle type goes into tvTitle, and the result
 * of showMergeSettle() becomes the visibility of transactionSettleType. setTradeOrder sets bit 0x1
 * and invalidateAll sets the full-refresh bit 0x2; each requests a rebind. executeBindings clears
 * both bits and rewrites the two views when either is set. The variable is exposed to layouts
 * under BR.item but stored in mTradeOrder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class TradeOrderItemBinding extends TransactionSettleItemBinding2{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3–9 hold views with ids but no expressions; slot 1 (tvTitle) and slot 2
    // (transactionSettleType) are the tagged, bound views.
    sViewsWithIds.put(R.id.iv_transaction_settle, 3);
    sViewsWithIds.put(R.id.tv_transaction_settle_name, 4);
    sViewsWithIds.put(R.id.tv_transaction_product_type, 5);
    sViewsWithIds.put(R.id.tv_transaction_product_sn, 6);
    sViewsWithIds.put(R.id.tv_transaction_settle_time, 7);
    sViewsWithIds.put(R.id.tv_transaction_settle_money, 8);
    sViewsWithIds.put(R.id.tv_transaction_settle_type, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final TextView transactionSettleType;

  public TradeOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are ten slots: the root at 0, two bound views at 1–2, and seven id-only views at 3–9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public TradeOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 is kept in this class rather than passed to the superclass.
    this.transactionSettleType = (android.widget.TextView) bindings[2];
    this.transactionSettleType.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.item routes to setTradeOrder; any other id returns false.
    if (BR.item == variableId) {
      setTradeOrder((ResponseModel.OrderQueryPageResponse.TradeOrderBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTradeOrder((ResponseModel.OrderQueryPageResponse.TradeOrderBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTradeOrder(ResponseModel.OrderQueryPageResponse.TradeOrderBean TradeOrder, int fieldId) {
    // Only a whole-object change (BR._all) marks the order dirty; per-property notifications
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tradeOrderSettleType = null;
    int tradeOrderShowMergeSettle = 0;
    ResponseModel.OrderQueryPageResponse.TradeOrderBean tradeOrder = mTradeOrder;

    // 0x3 covers the order bit and the full-refresh bit, so both setTradeOrder (0x1) and
    // invalidateAll (0x2) lead here.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null order the title text is set to null and the visibility stays 0, which is
            // View.VISIBLE.
            if (tradeOrder != null) {
                // read tradeOrder.settleType
                tradeOrderSettleType = tradeOrder.getSettleType();
                // read tradeOrder.showMergeSettle()
                tradeOrderShowMergeSettle = tradeOrder.showMergeSettle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // showMergeSettle() is passed straight to setVisibility, so its int is read as a View
        // visibility value.
        this.transactionSettleType.setVisibility(tradeOrderShowMergeSettle);
        TextViewBindingAdapter.setText(this.tvTitle, tradeOrderSettleType);
    }
  }

  @Override
  public void setTradeOrder(@Nullable ResponseModel.OrderQueryPageResponse.TradeOrderBean tradeOrder) {
    // Registering slot 0 sends later notifications from this order to onChangeTradeOrder.
    updateRegistration(0, tradeOrder);
    this.mTradeOrder = tradeOrder;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // This notifies under BR.item, the same id that setVariable accepts.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): tradeOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
