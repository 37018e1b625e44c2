/*
 * Binds a card layout of agent icon, name, number and hotline views. It hands the views it finds
 * to the superclass and keeps its own root card. The only variable it accepts is an org-info
 * object, which is stored but never written into any view, so executeBindings only clears the
 * dirty flags. invalidateAll and the field-change path set flags under this object's monitor, and
 * hasPendingBindings reports them until the next executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AgentItemBinding extends DefaultAgentContactBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills. Slots 1 to 9 come from these ids
        // and slot 0 is the root card, which makes the ten slots the constructor asks for.
        sViewsWithIds.put(com.jalberen.xbft.R.id.ll_more_agent_item_arrow, 1);
        sViewsWithIds.put(com.jalberen.xbft.R.id.ll_more_agent_item_top, 2);
        sViewsWithIds.put(com.jalberen.xbft.R.id.iv_more_agent_item_icon, 3);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_more_agent_item_name, 4);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_more_agent_item_no, 5);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_dial_hot_line, 6);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_more_agent_item_my_superior, 7);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_more_agent_item_number, 8);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_agent_code, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2, so
     * hasPendingBindings stays true until executeBindings clears it. Every read and write of it
     * goes through synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AgentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AgentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 passed here is the number of observed local fields; slot 0 is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled even if no variable is ever set.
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
        // Any other id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (217 == variableId) {
            setOrgInfo((com.jalberen.jkgj.bean.ResponseModel.OrgInfoResp.CustOrgInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrgInfo(@Nullable com.jalberen.jkgj.bean.ResponseModel.OrgInfoResp.CustOrgInfoResp OrgInfo) {
        // Only stores the value: no dirty bit is set, no listener is notified and no rebind is
        // requested.
        this.mOrgInfo = OrgInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrgInfoCustOrgInfoChanged((com.jalberen.jkgj.bean.ResponseModel.OrgInfoResp.CustOrgInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onOrgInfoCustOrgInfoChanged(com.jalberen.jkgj.bean.ResponseModel.OrgInfoResp.CustOrgInfoResp OrgInfoCustOrgInfo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads mOrgInfo, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
