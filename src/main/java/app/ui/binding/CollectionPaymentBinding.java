/*
 * Binds the views of a collection-payment screen to ten variables through a bit mask of dirty
 * flags: page index and size, merchant, checked, total count, enabled, amount, selected, visible
 * and a collection-info response. Every setter except setTotalCount stores its value, ORs its bit
 * into mDirtyFlags under the object lock, notifies the property id and requests a rebind. The
 * later executeBindings call takes and clears the mask, derives only the values whose bits are set
 * and writes them into the views. The collection-info object is also observed, so its change
 * notifications set the same bit as its setter. Edits to the amount field flow back through
 * amountCallback into setAmount, which runs the binding again.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.util.AccountSession;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.common.widget.keyboard.DIYKeyboardView;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.Merchant;
import com.jalberen.jkgj.bean.ResponseModel;

public class CollectionPaymentBinding extends CollectionActivityBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Assigns these views, located by id, to slots 16 to 26 of the 27-slot array that
        // mapBindings fills. The constructor reads slots 0 to 15 as tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account, 16);
        sViewsWithIds.put(R.id.cl_amount, 17);
        sViewsWithIds.put(R.id.tvWithdrawalAmountLabel, 18);
        sViewsWithIds.put(R.id.tv_symbol, 19);
        sViewsWithIds.put(R.id.view_divider_amount, 20);
        sViewsWithIds.put(R.id.iv_wechat, 21);
        sViewsWithIds.put(R.id.tv_wechat, 22);
        sViewsWithIds.put(R.id.iv_alipay, 23);
        sViewsWithIds.put(R.id.tv_alipay, 24);
        sViewsWithIds.put(R.id.tv_pay_type, 25);
        sViewsWithIds.put(R.id.keyboard, 26);
    }
    // views
    @NonNull
    public final TextView tvWechatHint;
    @NonNull
    public final TextView tvAlipayHint;
    @NonNull
    public final RadioButton rbStatusSuccess;
    @NonNull
    public final RadioButton rbStatusPending;
    @NonNull
    public final TextView tvPosSn;
    @NonNull
    public final RadioButton rbStatusFailed;
    // writes the edited text of the amount input back into the amount variable
    public InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it through setAmount, which
            // requests a rebind. The rebind writes the same text back, and
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the round trip does not loop.
            String amount = TextViewBindingAdapter.getTextString(amountInput);
            CollectionPaymentBinding self = CollectionPaymentBinding.this;
            String previousAmount = self.amount;
            if (self != null) {
                self.setAmount(amount);
            }
        }
    };

    public CollectionPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a 27-slot array, then hands it to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, sViewsWithIds));
    }
    public CollectionPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the single observed collectionInfo, and casts
        // each array slot to the type the parent constructor expects. If a layout change moves a
        // view to another slot, it shows up here as a ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (CancelEditText) bindings[6]
            , (ImageView) bindings[23]
            , (ImageView) bindings[2]
            , (ImageView) bindings[21]
            , (DIYKeyboardView) bindings[26]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (View) bindings[20]
            );
        // Clears the mapping tag left on each tagged view now that the view is held in a field.
        this.submitButton.setTag(null);
        this.keyboardLayout.setTag(null);
        this.amountInput.setTag(null);
        this.iconSecond.setTag(null);
        // These six views are declared only in this class, so they are read from their slots here
        // rather than passed to the parent.
        this.tvWechatHint = (TextView) bindings[10];
        this.tvWechatHint.setTag(null);
        this.tvAlipayHint = (TextView) bindings[12];
        this.tvAlipayHint.setTag(null);
        this.rbStatusSuccess = (RadioButton) bindings[13];
        this.rbStatusSuccess.setTag(null);
        this.rbStatusPending = (RadioButton) bindings[15];
        this.rbStatusPending.setTag(null);
        this.tvPosSn = (TextView) bindings[5];
        this.tvPosSn.setTag(null);
        this.rbStatusFailed = (RadioButton) bindings[9];
        this.rbStatusFailed.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Marks the root as owned by this binding. The mDirtyFlags initializer has already run
        // with every bit set, and invalidateAll narrows the mask to 0x400, so the first pass
        // writes every view and installs the amount text watcher.
        setRootTag(root);
        invalidateAll();
    }

    // collectionInfo is the only observed field (local field 0)
    private boolean onChangeCollectionInfo(ResponseModel.CollectionInfoResp collectionInfo, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole object, sets the
        // collection-info bit and returns true to request a rebind. Any other field id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives the chevron drawable on labelFour and whether keyboardLayout is clickable.
     */
    @Override
    public void setPageSize(@Nullable Integer PageSize) {

        this.pageSize = PageSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }
    /**
     * Bit 0x100 re-evaluates collectionInfo.showAlipay, which sets rowOne's visibility.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes rowThree VISIBLE when checked is true and GONE otherwise, including when it
     * is null.
     */
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds visible, together with enabled, into collectionInfo.showWechat, which sets
     * rowFour's visibility.
     */
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    /**
     * Bit 0x2 picks which of the three status radio buttons is checked.
     */
    @Override
    public void setPageIndex(@Nullable Integer PageIndex) {

        this.pageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit, notifying or requesting a rebind.
     * executeBindings never reads it, so setting it changes no view.
     */
    @Override
    public void setTotalCount(@Nullable Integer TotalCount) {

        this.totalCount = TotalCount;
    }

    /**
     * Returns true after invalidateAll or any flagged setter call, until executeBindings clears
     * the mask. setTotalCount alone never makes it true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an unknown id. A value of the
     * wrong type fails its cast with ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (509 == variableId) {
            setPageIndex((Integer) variable);
        }
        else if (443 == variableId) {
            setPageSize((Integer) variable);
        }
        else if (440 == variableId) {
            setMerchant((Merchant) variable);
        }
        else if (490 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (684 == variableId) {
            setTotalCount((Integer) variable);
        }
        else if (356 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (52 == variableId) {
            setAmount((String) variable);
        }
        else if (487 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (491 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (166 == variableId) {
            setCollectionInfo((ResponseModel.CollectionInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the mask with the full-rebind bit 0x400. Every bit test in executeBindings includes
     * this bit, so the next pass recomputes all values; only this bit installs the amount text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the collectionInfo registration made in setCollectionInfo; notifications
     * for any other local field are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCollectionInfo((ResponseModel.CollectionInfoResp) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it under the lock, so a setter called while the views are
        // being written marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into locals once so the pass works on one consistent set of values.
        Integer pageIndex = this.pageIndex;
        Integer pageSize = this.pageSize;
        Merchant merchant = this.merchant;
        Boolean checked = this.checked;
        Boolean enabled = this.enabled;
        String amount = this.amount;
        Boolean selected = this.selected;
        Boolean visible = this.visible;
        ResponseModel.CollectionInfoResp collectionInfo = this.collectionInfo;
        boolean success;
        boolean pending;
        boolean failed;
        // Maps the page index to one checked button: 2 checks success, 1 failed and 0 pending.
        // Null unboxes to 0 and so checks pending, while any other number, say 5, leaves all three
        // unchecked.
        if ((dirtyFlags & 0x402L) != 0L) {
            int status = ViewDataBinding.safeUnbox(pageIndex);
            success = status == 2;
            failed = status == 1;
            pending = status == 0;
        } else {
            pending = false;
            success = false;
            failed = false;
        }
        long pageSizeFlags = dirtyFlags & 0x404L;
        boolean showChevron;
        Drawable showChevronNew;
        if (pageSizeFlags != 0L) {
            // A page size of 2 or more gives the arrow_right drawable and makes keyboardLayout
            // clickable. A size of 0 or 1, or null unboxed to 0, gives the blank drawable and
            // turns the click off.
            int size = ViewDataBinding.safeUnbox(pageSize);
            showChevron = true;
            if (size <= 1) {
                showChevron = false;
            }
            if (pageSizeFlags != 0L) {
                if (showChevron) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            showChevronNew = showChevron ? AppCompatResources.getDrawable(labelFour.getContext(), R.drawable.arrow_right)
                    : AppCompatResources.getDrawable(labelFour.getContext(), R.drawable.blank);
        } else {
            showChevronNew = null;
            showChevron = false;
        }
        String productName;
        Drawable productIcon;
        String showPosSn;
        String merNoValue;
        if ((dirtyFlags & 0x408L) != 0L) {
            int showProductIcon;
            if (merchant != null) {
                showProductIcon = merchant.getProductIcon();
                showPosSn = merchant.showPosSn();
                merNoValue = merchant.getMerNo();
                productName = merchant.getProductName();
            } else {
                // With no merchant, the icon is cleared and the three texts become null.
                showProductIcon = 0;
                merNoValue = null;
                productName = null;
                showPosSn = null;
            }
            // The merchant's product icon is a drawable resource id, resolved against the root
            // view's context.
            productIcon = merchant != null ? ContextCompat.getDrawable(getRoot().getContext(), showProductIcon) : null;
        } else {
            showPosSn = null;
            productIcon = null;
            merNoValue = null;
            productName = null;
        }
        long checkedFlags = dirtyFlags & 0x410L;
        int checkedVisibility;
        if (checkedFlags != 0L) {
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedFlags != 0L) {
                dirtyFlags |= isChecked ? 0x4000L : 0x2000L;
            }
            checkedVisibility = isChecked ? View.VISIBLE : View.GONE;
        } else {
            checkedVisibility = 0;
        }
        boolean enabledValue;
        boolean visibleValue;
        // Enabled and visible are unboxed together, null counting as false, because showWechat
        // needs both whenever either of them or collectionInfo changes.
        if ((dirtyFlags & 0x641L) != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            visibleValue = ViewDataBinding.safeUnbox(visible);
        } else {
            enabledValue = false;
            visibleValue = false;
        }
        long amountFlags = dirtyFlags & 0x480L;
        Drawable btnSubmit;
        boolean finishBtnEnabled;
        if (amountFlags != 0L) {
            // The result of AccountSession.isValidAmount decides both the button background
            // (btn_finish or btn_wait) and whether the button is enabled, so an amount it rejects
            // leaves submit disabled.
            finishBtnEnabled = AccountSession.isValidAmount(amount);
            if (amountFlags != 0L) {
                if (finishBtnEnabled) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
            }
            btnSubmit = AppCompatResources.getDrawable(submitButton.getContext(), finishBtnEnabled ? R.drawable.btn_finish : R.drawable.btn_wait);
        } else {
            btnSubmit = null;
            finishBtnEnabled = false;
        }
        long selectedFlags = dirtyFlags & 0x501L;
        boolean selectedValue = selectedFlags != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        int showAlipay;
        int showWechatHint;
        int showAlipayHint;
        int showWechat;
        // When collectionInfo is null, each visibility falls back to 0, which equals View.VISIBLE,
        // so the hints, rowOne and rowFour are shown rather than hidden.
        if ((dirtyFlags & 0x741L) != 0L) {
            // The hint visibilities depend only on collectionInfo, so only its bit or a full
            // rebind recomputes them.
            if ((dirtyFlags & 0x401L) != 0L && collectionInfo != null) {
                showWechatHint = collectionInfo.showWechatHint();
                showAlipayHint = collectionInfo.showAlipayHint();
            } else {
                showWechatHint = 0;
                showAlipayHint = 0;
            }
            if ((dirtyFlags & 0x641L) != 0L && collectionInfo != null) {
                showWechat = collectionInfo.showWechat(enabledValue, visibleValue);
            } else {
                showWechat = 0;
            }
            if (selectedFlags != 0L && collectionInfo != null) {
                showAlipay = collectionInfo.showAlipay(selectedValue);
            } else {
                showAlipay = 0;
            }
        } else {
            showWechatHint = 0;
            showAlipayHint = 0;
            showAlipay = 0;
            showWechat = 0;
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            ViewBindingAdapter.setBackground(this.submitButton, btnSubmit);
            this.submitButton.setEnabled(finishBtnEnabled);
            TextViewBindingAdapter.setText(this.amountInput, amount);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.keyboardLayout.setClickable(showChevron);
            TextViewBindingAdapter.setDrawableRight(this.labelFour, showChevronNew);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Attaches amountCallback as the text-change listener only on a full rebind, so the
            // watcher is installed once per invalidateAll rather than on every amount change.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountCallback);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconSecond, productIcon);
            TextViewBindingAdapter.setText(this.tvPosSn, showPosSn);
            TextViewBindingAdapter.setText(this.labelThree, productName);
            TextViewBindingAdapter.setText(this.labelFour, merNoValue);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            this.tvWechatHint.setVisibility(showWechatHint);
            this.tvAlipayHint.setVisibility(showAlipayHint);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbStatusSuccess, success);
            CompoundButtonBindingAdapter.setChecked(this.rbStatusPending, pending);
            CompoundButtonBindingAdapter.setChecked(this.rbStatusFailed, failed);
        }
        // rowOne follows showAlipay, rowThree follows checked and rowFour follows showWechat, each
        // written only when one of its inputs changed.
        if (selectedFlags != 0L) {
            this.rowOne.setVisibility(showAlipay);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            this.rowThree.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x641L) != 0L) {
            this.rowFour.setVisibility(showWechat);
        }
    }

    /**
     * Bit 0x80 drives the submit button's background, its enabled state and the text of
     * amountInput. amountCallback calls this setter on every edit.
     */
    @Override
    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCollectionInfo(@Nullable ResponseModel.CollectionInfoResp CollectionInfo) {
        // updateRegistration moves the observer for local field 0 to the new object before it is
        // stored, so that object's changes reach onFieldChange. Bit 0x1 feeds the hint, showWechat
        // and showAlipay visibilities.
        updateRegistration(0, CollectionInfo);
        this.collectionInfo = CollectionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * Bit 0x40 runs collectionInfo.showWechat again with the current enabled and visible values.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rewrites the image in iconSecond and the texts of tvPosSn, labelThree and labelFour.
     */
    @Override
    public void setMerchant(@Nullable Merchant Merchant) {
        this.merchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(440);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
