/*
 * Fills a cashier payment screen from one CashierAppInitResp: the points checkbox, whether it is
 * enabled, and four text views follow the response's point figures and balance flag.
 * setCashierInit, or setVariable with id 494, stores the response, registers it in observer slot 0
 * and raises bit 1 of dirtyFlags; onFieldChange raises the same bit when the observed object
 * reports a change, and invalidateAll sets bit 2. Each path ends in requestRebind, and
 * executeBindings then reads and clears dirtyFlags under the object lock. It writes to the views
 * only when bit 1 or 2 was set, choosing the displayed amount from either the point amount or the
 * total amount according to canUsePoint.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class CashierPayBinding extends CashierBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives slots 6 to 22 of the array built by mapBindings to views found by id; slots 0 to 5 are
     * filled from views that carry binding tags in the layout.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView pointAmountText;
    /**
     * Bit 1 means the response was replaced or changed and bit 2 means a full refresh. Bits 4 and
     * 8 are set only inside executeBindings, to record which amount branch was taken. All access
     * is under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nsv_root, 6);
        sparseIntArray.put(R.id.tv_hint, 7);
        sparseIntArray.put(R.id.tv_amount_symbol, 8);
        sparseIntArray.put(R.id.ll_integral, 9);
        sparseIntArray.put(R.id.rl_integral, 10);
        sparseIntArray.put(R.id.iv_integral_logo, 11);
        sparseIntArray.put(R.id.tv_integral_title, 12);
        sparseIntArray.put(R.id.ll_payment_info, 13);
        sparseIntArray.put(R.id.tv_company_brand_name, 14);
        sparseIntArray.put(R.id.view_divider, 15);
        sparseIntArray.put(R.id.view_dopay_balance_divider, 16);
        sparseIntArray.put(R.id.ll_alipay_type, 17);
        sparseIntArray.put(R.id.iv_alipay_logo, 18);
        sparseIntArray.put(R.id.tv_alipay_type, 19);
        sparseIntArray.put(R.id.cb_alipay_payment_type_select, 20);
        sparseIntArray.put(R.id.btn_confirm_pay, 21);
        sparseIntArray.put(R.id.view_bottom_divider, 22);
    }

    public CashierPayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the slot count, one more than the highest slot, 22, in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    public CashierPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching slot 0, the only one that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1,
            (Button) bindings[21],
            (CheckBox) bindings[20],
            (CheckBox) bindings[2],
            (ImageView) bindings[18],
            (ImageView) bindings[11],
            (ConstraintLayout) bindings[17],
            (ShadowLayout) bindings[9],
            (ShadowLayout) bindings[13],
            (NestedScrollView) bindings[6],
            (RelativeLayout) bindings[10],
            (TextView) bindings[19],
            (TextView) bindings[1],
            (TextView) bindings[8],
            (TextView) bindings[14],
            (TextView) bindings[3],
            (TextView) bindings[7],
            (TextView) bindings[5],
            (TextView) bindings[12],
            (View) bindings[22],
            (View) bindings[15],
            (View) bindings[16]
        );
        // -1 sets every bit, and the invalidateAll call at the end of this constructor replaces it
        // with 2, so the first executeBindings does a full refresh.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate each view bound by an expression.
        this.remindCheckBox.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.pointAmountText = (TextView) bindings[4];
        this.pointAmountText.setTag((Object) null);
        this.textTwo.setTag((Object) null);
        this.textFive.setTag((Object) null);
        this.textSeven.setTag((Object) null);
        // Stores this binding on the root view, so the library can look the binding up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit waits for executeBindings, including right after
        // construction.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 494 is accepted; returning false for any other id reports that this
        // layout has no such variable.
        if (494 != variableId) {
            return false;
        }
        setCashierInit((ResponseModel.CashierAppInitResp) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it holds the response given to setCashierInit.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePayInitResp((ResponseModel.CashierAppInitResp) object, fieldId);
    }

    private boolean onChangePayInitResp(ResponseModel.CashierAppInitResp cashierInit, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported under any other property id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String point;
        String pointAmount;
        boolean hasEnoughBalance;
        String pointBalance;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while the views
            // are being written raises fresh bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResponseModel.CashierAppInitResp cashierInit = this.mCashierInit;
        boolean canUsePoint = false;
        String amount = null;
        // Mask 3 matches a set or changed response (1) or a full refresh (2); with neither, every
        // value stays null or false and no view is written.
        long dirtyFlags3 = dirtyFlags2 & 3;
        if (dirtyFlags3 != 0) {
            if (cashierInit != null) {
                point = cashierInit.getPoint();
                hasEnoughBalance = cashierInit.isHasEnoughBalance();
                pointAmount = cashierInit.getPointAmount();
                canUsePoint = cashierInit.canUsePoint();
                pointBalance = cashierInit.getPointBalance();
            } else {
                point = null;
                pointAmount = null;
                pointBalance = null;
                hasEnoughBalance = false;
            }
            if (dirtyFlags3 != 0) {
                // Example: canUsePoint true sets bit 8 and leaves bit 4 clear, so getTotalAmount()
                // below is skipped and amount becomes pointAmount. canUsePoint false sets bit 4,
                // so the total amount is read and shown. A null response keeps canUsePoint false
                // and totalAmount null.
                if (canUsePoint) {
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
        } else {
            point = null;
            pointAmount = null;
            pointBalance = null;
            hasEnoughBalance = false;
        }
        String totalAmount = (dirtyFlags2 & 4) != 0 && cashierInit != null ? cashierInit.getTotalAmount() : null;
        long dirtyFlags4 = dirtyFlags2 & 3;
        if (dirtyFlags4 != 0) {
            // Show the point amount when points can be used, otherwise the total amount
            amount = canUsePoint ? pointAmount : totalAmount;
        }
        if (dirtyFlags4 != 0) {
            // The checkbox mirrors canUsePoint but can be toggled only when hasEnoughBalance is
            // true; with a null response it is unchecked and disabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remindCheckBox, canUsePoint);
            this.remindCheckBox.setEnabled(hasEnoughBalance);
            // pointAmountText always shows pointAmount, while textTwo shows the amount chosen
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointAmountText, pointAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, point);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeven, pointBalance);
        }
    }

    /**
     * updateRegistration first swaps the change listener from the previous response to the new
     * one, and only then is the field replaced and bit 1 raised. notifyPropertyChanged reports id
     * 494 to observers of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setCashierInit(@androidx.annotation.Nullable ResponseModel.CashierAppInitResp cashierInit) {
        updateRegistration(0, cashierInit);
        this.mCashierInit = cashierInit;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }
}
