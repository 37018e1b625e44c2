/*
 * Concrete binding for an address row that shows the address string of an observable search
 * response. Setting the response registers it as observable slot 0 and marks it dirty. Property
 * changes on address or addressDetail then arrive through onFieldChange and set dirty bits.
 * executeBindings snapshots and clears the flags under the lock, then writes the address into the
 * text view, or null when no response is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.IntConstants;

import com.jalberen.jkgj.bean.ResponseModel;

public class SearchAddressBindingImpl extends AddressItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means both views are found through their binding tags alone, giving two slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView tvAddress;

    public long mDirtyFlags = -1L;
    public SearchAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, the one setAddSearchResp
        // registers as 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[1];
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; bits 0x1 and 0x2 are kept for the response and its
                // addressDetail property.
                mDirtyFlags = 4;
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
        if (app.BR.addSearchResp == variableId) {
            setAddSearchResp((ResponseModel.AddSearchResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddSearchResp(@Nullable ResponseModel.AddSearchResp AddSearchResp) {
        // Registering on slot 0 moves the change listener to the new response, so later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, AddSearchResp);
        this.addSearchResp = AddSearchResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.addSearchResp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddSearchResp((ResponseModel.AddSearchResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddSearchResp(ResponseModel.AddSearchResp AddSearchResp, int fieldId) {
        // A change to address sets bit 0x1, the same bit as replacing the whole response; other
        // property ids return false and cause no rebind.
        if (fieldId == app.BR.address) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == app.BR.addressDetail) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String addSearchRespAddress = null;
        ResponseModel.AddSearchResp addSearchResp = SearchAddressBindingImpl.this.addSearchResp;

        // any of the three dirty bits means the address text must be refreshed
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: with dirty 0x2 after an addressDetail change, the 0x7 test still passes
                // and the text is rewritten from address; a null response leaves the text set to
                // null.
                if (addSearchResp != null) {
                    addSearchRespAddress = addSearchResp.address;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, addSearchRespAddress);
        }
    }
}
