/*
 * Binds the cash withdrawal layout to a bank list, account info, page index and size, an agreed
 * flag and a selected-all flag, and drives an included list layout held in statusView. Each
 * tracked setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind. The observable models are also registered, so their whole-object change events set the
 * same bits through onFieldChange. executeBindings later takes and clears the bits, rewrites only
 * the views whose mask matches, then runs the included binding. The constructor maps the view tree
 * first and ends with invalidateAll, so the first pass writes every bound view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.binding.SnListBinding;
import app.config.BR;
import app.util.ImageLoader;

import com.jalberen.jkgj.bean.ResponseModel;

public class CashWithdrawBinding extends WithdrawBinding  {

    /**
     * Built in the static block and passed to mapBindings, which uses it to create a separate
     * binding for the included layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives array slots to views that have an id but no bound expression, so mapBindings can place
     * them without a binding tag; the constructor reads these slots by number, so both places must
     * change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final TextView tvSettleHint;
    @NonNull
    public final TextView tvSettleLabel;
    @NonNull
    public final RelativeLayout rlSettleAmount;
    @NonNull
    public final View viewSettleDivider;
    @NonNull
    public final RelativeLayout rlSettleAccount;

    /**
     * Pending-change bits, read and written under the object lock: 0x1 included list, 0x2 bank
     * list, 0x4 account info, 0x8 page index, 0x10 page size, 0x40 agreed, 0x80 selected all,
     * 0x100 full refresh. It starts with every bit set, and invalidateAll in the constructor
     * replaces that value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(28);
        // The included layout_sn_list sits inside the view in slot 1, and its binding object is
        // stored in slot 18 of the 28-slot array.
        sIncludes.setIncludes(1, new String[]{"layout_sn_list"}, new int[]{18}, new int[]{R.layout.layout_sn_list});
        sViewsWithIds = new SparseIntArray();
        // Slots 19 to 27 follow the 18 tagged slots, so the array size of 28 covers every index
        // used here.
        sViewsWithIds.put(R.id.cl_bank, 19);
        sViewsWithIds.put(R.id.tvWithdrawalBankLabel, 20);
        sViewsWithIds.put(R.id.cl_amount, 21);
        sViewsWithIds.put(R.id.tv_symbol, 22);
        sViewsWithIds.put(R.id.view_divider_amount, 23);
        sViewsWithIds.put(R.id.ll_settle, 24);
        sViewsWithIds.put(R.id.cb_s0, 25);
        sViewsWithIds.put(R.id.cb_tn, 26);
        sViewsWithIds.put(R.id.btn_confirm, 27);
    }

    public CashWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-element array, putting each view at the slot given
        // by its binding tag or by sViewsWithIds, and the included binding at slot 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes,
                sViewsWithIds));
    }

    public CashWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange. Arguments are positional, so each cast must line up with the superclass
        // constructor, and a slot holding the wrong view type fails with ClassCastException here.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[27]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.CheckBox) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (SnListBinding) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[23]
        );
        // Clears the binding tags left from inflation on the views this class writes to, now that
        // each one is held in a field.
        this.amountLayout.setTag(null);
        this.balanceText.setTag(null);
        this.arrowImage.setTag(null);
        this.iconImage.setTag(null);
        // These five views are declared in this class rather than the superclass and come from
        // slots 11, 12, 13, 15 and 16.
        this.tvSettleHint = (android.widget.TextView) bindings[11];
        this.tvSettleHint.setTag(null);
        this.tvSettleLabel = (android.widget.TextView) bindings[12];
        this.tvSettleLabel.setTag(null);
        this.rlSettleAmount = (android.widget.RelativeLayout) bindings[13];
        this.rlSettleAmount.setTag(null);
        this.viewSettleDivider = (android.view.View) bindings[15];
        this.viewSettleDivider.setTag(null);
        this.rlSettleAccount = (android.widget.RelativeLayout) bindings[16];
        this.rlSettleAccount.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.feeText.setTag(null);
        this.limitText.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.cardText.setTag(null);
        this.timeText.setTag(null);
        // setRootTag links this binding to root so it can be looked up from the view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit
            // 0x100. Every mask in executeBindings (0x102, 0x104, 0x108, 0x110, 0x140, 0x180)
            // includes that bit, so each branch reruns.
            mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        this.statusView.invalidateAll();
        // rebind dirty flags
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs that
        // binding at the end of its own pass.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onSnListChanged((SnListBinding) object, fieldId);
            }
            case 1: {
                return onBankListChanged((ResponseModel.GetBankListResp) object, fieldId);
            }
            case 2: {
                return onAccountInfoChanged((ResponseModel.CashBalanceResp.AccountInfo) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the binding dirty. An event for a single property
     * returns false and leaves the views as they are.
     */
    private boolean onSnListChanged(SnListBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankListChanged(ResponseModel.GetBankListResp ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountInfoChanged(ResponseModel.CashBalanceResp.AccountInfo ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bankList == variableId) {
            setBankList((ResponseModel.GetBankListResp) variable);
        } else if (BR.pageIndex == variableId) {
            setPageIndex((Integer) variable);
        } else if (BR.accountInfo == variableId) {
            setAccountInfo((ResponseModel.CashBalanceResp.AccountInfo) variable);
        } else if (BR.pageSize == variableId) {
            setPageSize((Integer) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.agreed == variableId) {
            setAgreed((Boolean) variable);
        } else if (BR.selectedAll == variableId) {
            setSelectedAll((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankList(@Nullable ResponseModel.GetBankListResp bankList) {
        // Moves the change listener from the previous model to this one in slot 1, so later events
        // from it reach onBankListChanged; a null bankList only drops the old listener.
        this.updateRegistration(1, bankList);
        this.bankList = bankList;
        synchronized (this) {
            // Bit 0x2 passes mask 0x102 but not 0x108 or 0x104, so the next pass refreshes the
            // bank icon and the select-bank text and leaves the limit drawable and the account
            // views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bankList);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(@Nullable Integer pageIndex) {
        // A plain Integer, so nothing is registered; bit 0x8 drives the limitText drawable and
        // clickability.
        this.pageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageIndex);
        super.requestRebind();
    }

    @Override
    public void setAccountInfo(@Nullable ResponseModel.CashBalanceResp.AccountInfo accountInfo) {
        this.updateRegistration(2, accountInfo);
        this.accountInfo = accountInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }

    @Override
    public void setPageSize(@Nullable Integer pageSize) {
        // This value is used only as the argument to statusView.setPageSize under mask 0x110.
        this.pageSize = pageSize;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageSize);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // Stores the flag without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read loading.
        this.loading = loading;
    }

    @Override
    public void setAgreed(@Nullable Boolean agreed) {
        this.agreed = agreed;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.agreed);
        super.requestRebind();
    }

    @Override
    public void setSelectedAll(@Nullable Boolean selectedAll) {
        // Bit 0x80 switches the settle strings and the shared visibility of the settle views.
        this.selectedAll = selectedAll;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selectedAll);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so its lifecycle-aware observers
        // follow this screen.
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bankList.icon
        String bankListIcon = null;
        // bankList.getSelectBankText()
        String bankListSelectBankText = null;
        boolean limitVisibility = false;
        // accountInfo.getProductIcon()
        int accountInfoProductIcon = 0;
        Drawable limitDrawableLimitClickable = null;
        // accountInfo.getSettleAmount()
        String accountInfoSettleAmount = null;
        // pageIndex > 1
        boolean viewModelIsMoreThanOneData = false;
        // accountInfo.productSpan
        Spannable accountInfoProductSpan = null;
        // Fields are copied into locals once, so every branch of this pass works from the same
        // values.
        ResponseModel.GetBankListResp bankList = this.bankList;
        Integer pageSize = this.pageSize;
        ResponseModel.CashBalanceResp.AccountInfo accountInfo = this.accountInfo;
        Integer pageIndex = this.pageIndex;
        Boolean agreed = this.agreed;
        Boolean isSelectedAll = this.selectedAll;
        int viewVisibleVisibleGone = 0;
        int tvSettleHintVisibleVisibleGone = 0;
        String settleAccount = null;
        String settleAmount = null;
        String settleAmountTitle = null;


        // A null bankList leaves both the icon and the text null, and those nulls are then written
        // to the views.
        if ((dirtyFlags & 0x102L) != 0) {
            if (bankList != null) {
                bankListIcon = bankList.icon;
                bankListSelectBankText = bankList.getSelectBankText();
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // safeUnbox turns a null pageIndex into 0. For example, pageIndex 2 gives true, so
            // limitText gets arrow_right and becomes clickable; 1 or null gives the blank drawable
            // and no click.
            viewModelIsMoreThanOneData = ViewDataBinding.safeUnbox(pageIndex) > 1;
            if ((dirtyFlags & 0x108L) != 0) {
                if (viewModelIsMoreThanOneData) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // read pageIndex > 1 ? R.drawable.arrow_right : R.drawable.blank
            limitDrawableLimitClickable = AppCompatResources.getDrawable(limitText.getContext(), viewModelIsMoreThanOneData ? R.drawable.arrow_right : R.drawable.blank);
            limitVisibility = viewModelIsMoreThanOneData;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null accountInfo leaves the icon id at 0 and both texts null.
            if (accountInfo != null) {
                // read accountInfo.getProductIcon()
                accountInfoProductIcon = accountInfo.getProductIcon();
                // read accountInfo.getSettleAmount()
                accountInfoSettleAmount = accountInfo.getSettleAmount();
                accountInfoProductSpan = accountInfo.productSpan;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (ViewDataBinding.safeUnbox(agreed)) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A null agreed unboxes to false, so tvSettleHint is GONE.
            tvSettleHintVisibleVisibleGone = ViewDataBinding.safeUnbox(agreed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                if (ViewDataBinding.safeUnbox(isSelectedAll)) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            // When selectedAll unboxes to true, the merge_ strings are loaded and the settle views
            // are hidden. False or null loads the th_ strings and shows them. Strings are resolved
            // through each view's resources.
            settleAmount = balanceText.getResources().getString(ViewDataBinding.safeUnbox(isSelectedAll) ? R.string.merge_settle_amount : R.string.th_settle_amount);
            settleAmountTitle = timeText.getResources().getString(ViewDataBinding.safeUnbox(isSelectedAll) ? R.string.merge_settle_amount_title : R.string.th_settle_amount_title);
            // read isSelectedAll ? View.GONE : View.VISIBLE
            viewVisibleVisibleGone = ViewDataBinding.safeUnbox(isSelectedAll) ? View.GONE : View.VISIBLE;
            settleAccount = titleText.getResources().getString(ViewDataBinding.safeUnbox(isSelectedAll) ? R.string.merge_settle_acount : R.string.th_settle_acount);
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // Sets the hint rather than the text, so whatever the user typed stays.
            this.balanceText.setHint(settleAmount);
            // tvSettleLabel, the two settle rows, the divider and three text views all share this
            // one visibility value.
            this.tvSettleLabel.setVisibility(viewVisibleVisibleGone);
            this.rlSettleAmount.setVisibility(viewVisibleVisibleGone);
            this.viewSettleDivider.setVisibility(viewVisibleVisibleGone);
            this.rlSettleAccount.setVisibility(viewVisibleVisibleGone);
            TextViewBindingAdapter.setText(this.titleText, settleAccount);
            this.amountText.setVisibility(viewVisibleVisibleGone);
            this.nameText.setVisibility(viewVisibleVisibleGone);
            this.cardText.setVisibility(viewVisibleVisibleGone);
            TextViewBindingAdapter.setText(this.timeText, settleAmountTitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Page size goes to the included binding rather than to a view of this layout.
            this.statusView.setPageSize(pageSize);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The icon string is handed to ImageLoader unchanged, null included.
            ImageLoader.loadImage(this.arrowImage, bankListIcon);
            TextViewBindingAdapter.setText(this.feeText, bankListSelectBankText);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The icon is cleared when accountInfo is null and the resource id is 0.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, accountInfoProductIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), accountInfoProductIcon) : null);
            TextViewBindingAdapter.setText(this.hintText, accountInfoSettleAmount);
            TextViewBindingAdapter.setText(this.limitText, accountInfoProductSpan);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.tvSettleHint.setVisibility(tvSettleHintVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Clickability and the right-hand drawable both follow pageIndex > 1, computed under
            // the same mask.
            this.limitText.setClickable(limitVisibility);
            TextViewBindingAdapter.setDrawableRight(this.limitText, limitDrawableLimitClickable);
        }
        // Runs the included layout's pending bindings after this layout's own writes.
        ViewDataBinding.executeBindingsOn(this.statusView);
    }
}
