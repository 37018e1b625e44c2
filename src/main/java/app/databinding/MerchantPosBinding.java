/*
 * Fills a POS list item from a ResponseModel.MerchantChangePosResp. It shows the factory sequence
 * number, the install date, and shortName followed by modelName in three TextViews. The item is
 * registered as observable slot 0, so whole-object change notifications mark the binding dirty
 * just as setChangePosResp does. mDirtyFlags is the shared state: bit 0x1 means the item changed
 * and bit 0x2 means invalidateAll was called. executeBindings takes a copy of the flags and clears
 * them under the lock, then writes text only if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class MerchantPosBinding extends ChangeCodePosItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 4–10 come from this
     * table; slots 0–3 are views tagged for expression binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvBindStatus, 5);
        sViewsWithIds.put(R.id.bind_status_press, 6);
        sViewsWithIds.put(R.id.tvCodeSnLabel, 7);
        sViewsWithIds.put(R.id.tvCreatTimeLabel, 8);
        sViewsWithIds.put(R.id.btnBindingPos, 9);
        sViewsWithIds.put(R.id.txt_pos_press, 10);
    }

    /**
     * The starting value of -1 (every bit set) is replaced with 0x2 by invalidateAll at the end of
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public MerchantPosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 11 slots, one for each
        // view this binding or its superclass needs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MerchantPosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves a single observable slot, index 0, which setChangePosResp fills
        // with updateRegistration. The casts follow the superclass constructor's parameter order,
        // not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags left on the views that receive expression values, so those tags
        // do not linger on the views.
        this.shadowLayout2.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks a full rebind so the first frame shows the item's values even if no setter is
        // called.
        invalidateAll();
    }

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
     * Only BR.item is accepted. Any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setChangePosResp((ResponseModel.MerchantChangePosResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observer slot 0 from the old item to the new one, so later
     * notifications from the new item reach onFieldChange. It then sets bit 0x1, announces BR.item
     * and schedules a rebind.
     */
    @Override
    public void setChangePosResp(@Nullable ResponseModel.MerchantChangePosResp ChangePosResp) {
        updateRegistration(0, ChangePosResp);
        this.mChangePosResp = ChangePosResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the only slot registered, the one filled in setChangePosResp.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantPos((ResponseModel.MerchantChangePosResp) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole object changed, marks the binding dirty.
     * Notifications for single properties return false and cause no rebind.
     */
    private boolean onChangeMerchantPos(ResponseModel.MerchantChangePosResp MerchantPos, int fieldId) {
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
        // Copying the flags and clearing them under the same lock means a setter that runs after
        // this block sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePosRespModelName = null;
        java.lang.String changePosRespShortName = null;
        java.lang.String changePosRespFactorySequenceNo = null;
        java.lang.String changePosRespShortNameChangePosRespModelName = null;
        java.lang.String changePosRespInstallDate = null;

        ResponseModel.MerchantChangePosResp changePosResp = mChangePosResp;

        // 0x3 matches either an item change (0x1) or a full invalidation (0x2). With a null item,
        // all four fields stay null. The concatenation then uses Java's "null" text, so shortName
        // "A" with modelName null gives "Anull".
        if ((dirtyFlags & 0x3L) != 0) {



                if (changePosResp != null) {
                    // read changePosResp.modelName
                    changePosRespModelName = changePosResp.modelName;
                    // read changePosResp.shortName
                    changePosRespShortName = changePosResp.shortName;
                    // read changePosResp.factorySequenceNo
                    changePosRespFactorySequenceNo = changePosResp.factorySequenceNo;
                    // read changePosResp.installDate
                    changePosRespInstallDate = changePosResp.installDate;
                }


                // read changePosResp.shortName + changePosResp.modelName
                changePosRespShortNameChangePosRespModelName = changePosRespShortName + changePosRespModelName;
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already equals the
        // new value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, changePosRespFactorySequenceNo);
            TextViewBindingAdapter.setText(this.textView4, changePosRespInstallDate);
            TextViewBindingAdapter.setText(this.textView6, changePosRespShortNameChangePosRespModelName);
        }
    }

    /**
     * This assigns the flags rather than OR-ing them, so 0x2 replaces any pending 0x1. 0x2 alone
     * still passes the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
