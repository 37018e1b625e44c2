/*
 * Binds a list row of in-account records, where a DataListBean item fills a checkbox and three
 * text views. setInAccountItem stores the item, marks bit 0x2 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the lock and
 * reapplies all four views when either bit is set. A second variable, customerCard, is accepted by
 * setVariable but only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;

public class CardListItemBinding extends  SettlementOrderItemBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five slots of the bindings array are the views whose
        // tags the constructor resets.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final   ConstraintLayout mRootView;
    @NonNull
    public final   TextView amountText2;

    public     long mDirtyFlags = -1L;

    public CardListItemBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds) );
    }
    public CardListItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // localFieldCount 1 reserves the one observable slot that onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.amountText2 = (TextView) bindings[4];
        this.amountText2.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable  Object __variable) {
        boolean __variableSet = true;
        if (BR.item == variableId) {
            // Each branch casts to the variable's type, so an object of another type throws
            // ClassCastException; unknown ids return false.
            setInAccountItem((ResponseModel.QueryInAccountListResp.DataListBean) __variable);
        }
        else if (BR.customerCard == variableId) {
            setCustomerCard((ResponseModel.CustomerCardListResp) __variable);
        }
        else {
            __variableSet = false;
        }
        return __variableSet;
    }

    @Override
    public void setInAccountItem(@Nullable  ResponseModel.QueryInAccountListResp.DataListBean InAccountItem) {
        this.inAccountItem = InAccountItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomerCard(@Nullable  ResponseModel.CustomerCardListResp CustomerCard) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // alone leaves the views as they are.
        this.customerCard = CustomerCard;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardChanged((ResponseModel.CustomerCardListResp) object, fieldId);
        }
        return false;
    }
    private boolean onCardChanged(ResponseModel.CustomerCardListResp CustomerCard, int fieldId) {
        // A BR._all notification marks bit 0x1 and returns true to report that the change was
        // taken; a notification for a single field returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inAccountItemCreateTime = null;
        boolean inAccountItemSelect = false;
        java.lang.String inAccountItemPayDesc = null;
        java.lang.String inAccountItemAmount = null;
        // Read once into a local so the whole pass works on one item even if the setter replaces
        // it meanwhile.
        ResponseModel.QueryInAccountListResp.DataListBean inAccountItem = this.inAccountItem;

        // Mask 0x6 covers a new item (0x2) and a full refresh (0x4). With a null item the defaults
        // stay, so the checkbox is unchecked and the three texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (inAccountItem != null) {
                    // read inAccountItem.createTime
                    inAccountItemCreateTime = inAccountItem.createTime;
                    // read inAccountItem.payDesc
                    inAccountItemPayDesc = inAccountItem.payDesc;
                    // read inAccountItem.select
                    inAccountItemSelect = inAccountItem.select;
                    // read inAccountItem.amount
                    inAccountItemAmount = inAccountItem.amount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // amount goes to amountText2, createTime to titleText and payDesc to amountText.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, inAccountItemSelect);
            TextViewBindingAdapter.setText(this.amountText2, inAccountItemAmount);
            TextViewBindingAdapter.setText(this.titleText, inAccountItemCreateTime);
            TextViewBindingAdapter.setText(this.amountText, inAccountItemPayDesc);
        }
    }
}
