/*
 * Binds a contact card layout whose six inner views are located by id and passed to the base
 * class, with the root card as the only tagged view. A CustOrgInfoResp value can be set through
 * setVariable, and local field 0 is routed to onChangeOrgInfo, but setCustOrgInfo only keeps the
 * reference. The dirty-flag cycle runs once from the constructor, and executeBindings just clears
 * the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import androidx.databinding.DataBindingComponent;

/**
 * Card for one org contact. All views come from id lookups and nothing is written to them in executeBindings().
 */
public class OrgItemBindingImpl extends LayoutMoreAgentContactBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 6; slot 0 is the root card.
        sViewsWithIds.put(R.id.ll_more_agent_item_arrow, 1);
        sViewsWithIds.put(R.id.ll_more_agent_item_top, 2);
        sViewsWithIds.put(R.id.iv_more_agent_item_icon, 3);
        sViewsWithIds.put(R.id.tv_more_agent_item_name, 4);
        sViewsWithIds.put(R.id.tv_more_agent_item_no, 5);
        sViewsWithIds.put(R.id.tv_dial_hot_line, 6);
    }

    @androidx.annotation.NonNull
    public final CardView mRoot;

    public OrgItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)  {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sBindingIncludes, sViewsWithIds));
    }
    public OrgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached only through onFieldChange with field 0. Only fieldId 0 sets the flag.
     */
    private boolean onChangeOrgInfo(ResponseModel.OrgInfoResp.CustOrgInfoResp orgInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 217 is accepted; a value of another type throws ClassCastException at the
            // cast, while null passes.
            if (217 == variableId) {
                setCustOrgInfo((ResponseModel.OrgInfoResp.CustOrgInfoResp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit, replacing the initializer's all-ones value;
                // executeBindings clears it without reading it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrgInfo((ResponseModel.OrgInfoResp.CustOrgInfoResp) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setCustOrgInfo(@androidx.annotation.Nullable ResponseModel.OrgInfoResp.CustOrgInfoResp custOrgInfo) {
        // Stores the reference only: no updateRegistration, dirty bit, notifyPropertyChanged or
        // requestRebind follows, so no pass is scheduled and onChangeOrgInfo is not reached for
        // this value.
        this.custOrgInfo = custOrgInfo;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orgInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
