/*
 * Shows a success or failure result screen. Each of seven setters stores its value, sets its own
 * dirty bit and schedules a rebind; executeBindings then reads and clears the bits under the
 * instance lock and updates only the views whose inputs changed. The success flag drives most of
 * the screen: it picks the status icon, the total text color, which of two shadow containers
 * shows, and whether several texts are visible, and on failure it replaces both amount texts with
 * a zero amount. Bit 0x80 stands for a full refresh and is part of every mask, so invalidateAll
 * rewrites all bound views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;

import app.config.R;
import app.config.BR;

public class ResultStatusBinding extends WithdrawResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 cardNo, 0x2 bankName, 0x4 success, 0x8 title, 0x10 amount, 0x20 resultDesc, 0x40
     * date, 0x80 everything. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 12 to 18 are views located by id; the slots below 12 are located through layout
        // tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.llResultStatus, 12);
        sViewsWithIds.put(R.id.tvTitleLabel, 13);
        sViewsWithIds.put(R.id.tvFeeAmountLabel, 14);
        sViewsWithIds.put(R.id.tvActualAmountLabel, 15);
        sViewsWithIds.put(R.id.tvArrivalAccountLabel, 16);
        sViewsWithIds.put(R.id.txt_success_press, 17);
        sViewsWithIds.put(R.id.txt_fail_press, 18);
    }

    public ResultStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, the highest being txt_fail_press.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ResultStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so these slot indices must match its
        // parameter order; reordering either side silently binds the wrong view.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[11]
            , (ShadowLayout) bindings[10]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            );
        this.shadowCard.setTag(null);
        this.shadowButton.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.cardNoText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask tested in executeBindings, so the next pass writes
                // every bound view.
                mDirtyFlags = 0x80L;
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
        // Dispatches on the BR id. A value of the wrong type fails at its cast, and an unknown id
        // returns false.
        boolean variableSet = true;
        if (BR.cardNo == variableId) {
            setCardNo((String) variable);
        }
        else if (BR.bankName == variableId) {
            setBankName((String) variable);
        }
        else if (BR.success == variableId) {
            setSuccess((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (BR.resultDesc == variableId) {
            setResultDesc((String) variable);
        }
        else if (BR.date == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardNo(@Nullable String CardNo) {
        this.cardNo = CardNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardNo);
        super.requestRebind();
    }
    @Override
    public void setBankName(@Nullable String BankName) {
        this.bankName = BankName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bankName);
        super.requestRebind();
    }
    @Override
    public void setSuccess(@Nullable Boolean Success) {
        this.success = Success;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.success);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setResultDesc(@Nullable String ResultDesc) {
        this.resultDesc = ResultDesc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resultDesc);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every change event is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so every view in this pass sees the same values.
        String cardNo = this.cardNo;
        String bankName = this.bankName;
        Boolean success = this.success;
        String title = ResultStatusBinding.this.title;
        String amount = ResultStatusBinding.this.amount;
        String resultDesc = ResultStatusBinding.this.resultDesc;
        String date = ResultStatusBinding.this.date;

        // These locals keep their default of false, 0 or null unless the mask guarding their
        // computation is set.
        boolean androidxDatabindingViewDataBindingSafeUnboxSuccess = false;
        int androidxDatabindingViewDataBindingSafeUnboxSuccessViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSuccessViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSuccessViewGONEViewVISIBLE = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxSuccessResultSuccessResultFail = null;
        int androidxDatabindingViewDataBindingSafeUnboxSuccessSuccessColorFailColor = 0;

        // 0x95 covers success, amount, cardNo and full refresh, the inputs whose outputs depend on
        // the flag. safeUnbox turns a null success into false, so an unset result renders as a
        // failure.
        if ((dirtyFlags & 0x95L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSuccess = ViewDataBinding.safeUnbox(success);
            // Bits from 0x100 up are markers recording which side of each success choice was
            // taken; they exist only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // The amount text depends on success and amount; 0x800 marks the success side, where
            // the real amount is used.
            if((dirtyFlags & 0x94L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The note text depends on success and cardNo; 0x8000 marks the success side, where
            // cardNo with the unit suffix is used.
            if((dirtyFlags & 0x85L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example with success true: statusIcon gets icon_result_success, shadowCard gets 8
            // (GONE), shadowButton, titleText and dateText get 0 (VISIBLE) and labelText gets 4
            // (INVISIBLE). With success false these become 0, 8 and 0.
            if((dirtyFlags & 0x84L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxSuccessResultSuccessResultFail = AppCompatResources.getDrawable(this.statusIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxSuccess ? R.drawable.icon_result_success : R.drawable.icon_result_fail);
                androidxDatabindingViewDataBindingSafeUnboxSuccessViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSuccess ? 8 : 0;
                // The color is resolved through totalText's context: one resource on success and
                // the other on failure.
                androidxDatabindingViewDataBindingSafeUnboxSuccessSuccessColorFailColor = ViewDataBinding.getColorFromResource(this.totalText, androidxDatabindingViewDataBindingSafeUnboxSuccess ? R.color.color_33C72C : R.color.color_FA3737);
                androidxDatabindingViewDataBindingSafeUnboxSuccessViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxSuccess ? 0 : 8;
                androidxDatabindingViewDataBindingSafeUnboxSuccessViewINVISIBLEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSuccess ? 4 : 0;
            }
        }
        // Built only on the success side; a cardNo of "12" becomes "12" followed by the unit
        // suffix.
        String cardNoWithUnit = (dirtyFlags & 0x8000L) != 0 ? cardNo + "\u5143" : null;
        // Built only on the success side; an amount of "100.00" becomes "100.00" followed by the
        // unit suffix.
        String amountWithUnit = (dirtyFlags & 0x800L) != 0 ? amount + "\u5143" : null;
        // a failed result shows zero amounts
        if ((dirtyFlags & 0x94L) != 0) {
            if (!androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                amountWithUnit = "0.00\u5143";
            }
        } else {
            // Outside the 0x94 mask amountText is not written in this pass, so this null never
            // reaches the view.
            amountWithUnit = null;
        }
        // On failure the note shows the zero amount whatever cardNo holds; on success it shows
        // cardNoWithUnit, which was built under the same 0x85 mask.
        String noteTextValue = (dirtyFlags & 0x85L) != 0
                ? (!androidxDatabindingViewDataBindingSafeUnboxSuccess ? "0.00\u5143" : cardNoWithUnit)
                : null;
        // Each block writes its views only when one of its inputs changed; a lone setDate sets
        // 0x40, which passes only the 0xc0 test, so only timeText is rewritten.
        if ((dirtyFlags & 0x84L) != 0) {
            this.shadowCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSuccessViewGONEViewVISIBLE);
            this.shadowButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSuccessViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, androidxDatabindingViewDataBindingSafeUnboxSuccessResultSuccessResultFail);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSuccessViewVISIBLEViewGONE);
            this.dateText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSuccessViewVISIBLEViewGONE);
            this.labelText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSuccessViewINVISIBLEViewVISIBLE);
            this.totalText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSuccessSuccessColorFailColor);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountWithUnit);
        }
        // cardNoText is filled from title and titleText from bankName, and each is rewritten only
        // when that one variable or the full-refresh bit is set.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.cardNoText, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bankName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, date);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, resultDesc);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, noteTextValue);
        }
    }
}
