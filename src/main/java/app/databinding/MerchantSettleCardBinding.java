/*
 * Binds a merchant settlement card that holds a nested amount-detail layout at slot 5, exposed as
 * item. Two Boolean toggles drive it: showFee switches the end icon and label of tvDiscount, and
 * showDetail switches the end icon of tvPlatform and shows or hides the rcv list. Each setter sets
 * its own dirty bit and schedules a rebind. executeBindings applies only the groups whose bit, or
 * the full-rebind bit, is set, then hands the included binding its pass. Lifecycle owner, pending
 * state and full invalidation are forwarded to the included binding so the two stay in step.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.config.BR;
import com.payment.app.R;

public class MerchantSettleCardBinding extends PaymentAmountItemBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots; the include table below adds the nested layout to them.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view at slot 3 hosts one include, and that include's binding object is placed at
        // slot 5.
        sIncludes.setIncludes(3
            , new String[]{"layout_payment_amount_detail_item"}
            , new int[]{5}
            , new int[]{R.layout.layout_payment_amount_detail_item});
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 6 to 17; slots 0 to 4 are tagged views and slot 5 is the
        // include.
        sViewsWithIds.put(R.id.clMerchantSettleCard, 6);
        sViewsWithIds.put(R.id.iconProduct, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.tvMerchantNo, 9);
        sViewsWithIds.put(R.id.clTerminalInfo, 10);
        sViewsWithIds.put(R.id.tvCodeSnLabel, 11);
        sViewsWithIds.put(R.id.tvCodeSn, 12);
        sViewsWithIds.put(R.id.view_divider_quota, 13);
        sViewsWithIds.put(R.id.tvTodayQuotaLabel, 14);
        sViewsWithIds.put(R.id.tvTodayQuota, 15);
        sViewsWithIds.put(R.id.tvTodayRemainingQuotaLabel, 16);
        sViewsWithIds.put(R.id.tvTodayRemaining, 17);
    }

    public MerchantSettleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MerchantSettleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[0]
            , (PaymentAmountDetailItemBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags on the root and on the views that carry expressions.
        this.clTitle.setTag(null);
        this.it.setTag(null);
        this.rcv.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPlatform.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: included layout, bit 1: showFee, bit 3: showDetail, bit 4: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle as
        // the card.
        item.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending if either it or its included binding has unapplied changes.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both the 0x12 and 0x18 masks, so a full rebind reapplies both toggles.
            mDirtyFlags = 0x10L;
        }
        // Invalidates the child as well, so its own views are rebound in the same cycle.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAmountDetailChanged((PaymentAmountDetailItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAmountDetailChanged(PaymentAmountDetailItemBinding AmountDetail, int fieldId) {
        // Only whole-object changes from the child set bit 0; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read both fields once so the two groups below work from one snapshot.
        java.lang.Boolean ShowFee = mShowFee;
        java.lang.Boolean ShowDetail = mShowDetail;
        Drawable showDetailDrawable = null;
        Drawable showFeeDrawable;
        java.lang.String showFeeText;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null showFee into false, so an unset toggle shows the collapsed
            // state.
            boolean showFeeValue = ViewDataBinding.safeUnbox(ShowFee);
            if ((dirtyFlags & 0x12L) != 0) {
                if (showFeeValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: showFee true gives icon_line_up and the label 收起; false or null gives
            // icon_line_down and 查看单日单笔限额.
            showFeeDrawable = AppCompatResources.getDrawable(this.tvDiscount.getContext(), showFeeValue ? R.drawable.icon_line_up : R.drawable.icon_line_down);
            showFeeText = showFeeValue ? "收起"
                : "查看单日单笔限额";
        }
        else {
            // These nulls are never applied, because the same 0x12 test guards the write to
            // tvDiscount.
            showFeeText = null;
            showFeeDrawable = null;
        }
        // Starts at 0 (View.VISIBLE), so a true showDetail leaves rcv shown.
        int detailVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            boolean showDetailValue = ViewDataBinding.safeUnbox(ShowDetail);
            if ((dirtyFlags & 0x18L) != 0) {
                if (showDetailValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            showDetailDrawable = AppCompatResources.getDrawable(this.tvPlatform.getContext(), showDetailValue ? R.drawable.icon_line_up : R.drawable.icon_line_down);
            // A false or null showDetail hides rcv with GONE, so it takes up no space.
            if (!showDetailValue) {
                detailVisibility = View.GONE;
            }
        }
        // Example: setShowDetail(false) sets bit 3, and 0x8 & 0x18 is nonzero, so rcv is hidden
        // and tvPlatform gets the down icon, while tvDiscount is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rcv.setVisibility(detailVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.tvPlatform, showDetailDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.tvDiscount, showFeeDrawable);
            TextViewBindingAdapter.setText(this.tvDiscount, showFeeText);
        }
        // Runs the included binding's pending work after this card's own views are set.
        executeBindingsOn(item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any id other than these three falls through to false.
            if (BR.showFee == variableId) {
                setShowFee((java.lang.Boolean) variable);
            }
            else if (BR.showTotal == variableId) {
                setShowTotal((java.lang.Boolean) variable);
            }
            else if (BR.showDetail == variableId) {
                setShowDetail((java.lang.Boolean) variable);
            }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowTotal(@Nullable java.lang.Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
    }
    @Override
    public void setShowDetail(@Nullable java.lang.Boolean ShowDetail) {
        this.mShowDetail = ShowDetail;
        synchronized (this) {
            // Bit 3 triggers only the showDetail group, through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDetail);
        super.requestRebind();
    }
    @Override
    public void setShowFee(@Nullable java.lang.Boolean ShowFee) {
        this.mShowFee = ShowFee;
        synchronized (this) {
            // Bit 1 triggers only the showFee group, through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFee);
        super.requestRebind();
    }
}
