/*
 * Keeps the address-editing views in step with an address bean in both directions. setAddress and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, copies postUser, poscasAddr, area, poscasPhone and postCode into the text
 * views, and turns the switch on when postType is "1". On a full refresh it also installs four
 * inverse listeners, and each one writes its field's current text back into whatever bean mAddress
 * holds at that moment. The bean itself is not observed, so changes made to it directly reach the
 * screen only after another setAddress or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.databinding2.R;

import com.jalberen.jkgj.bean.ResponseModel;

public class AddressEditBindingImpl extends AddressEditBinding   {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the action button is located by id. The other views are located through their
        // layout tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.btn_action, 7);
    }
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    public AddressEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the scroll view root, slots 1 to 6 are the
        // bound fields and the switch, and slot 7 is the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared because the address bean is never registered for
        // change events. The casts pick views by slot index, which does not follow argument order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (com.jalberen.common.widget.CancelEditText) bindings[1]
            , (com.jalberen.common.widget.CancelEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalberen.common.widget.CancelEditText) bindings[2]
            , (com.jalberen.common.widget.CancelEditText) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.switchView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.postUserEdit.setTag(null);
        this.poscasAddrEdit.setTag(null);
        this.areaText.setTag(null);
        this.poscasPhoneEdit.setTag(null);
        this.postCodeEdit.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so the views get filled and the text
        // listeners get installed.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new address and 0x2 a full refresh. The initial -1 lasts only until the
     * constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, discarding a pending 0x1. This is harmless because 0x2
            // alone passes both the 0x3 and 0x2 tests in executeBindings, so every step still
            // runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any field variables are dirty.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the address variable id is recognised. Any other id returns false and changes
        // nothing.
        if (BR.address == variableId) {
            setAddress((ResponseModel.Address.AddressRespsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@androidx.annotation.Nullable ResponseModel.Address.AddressRespsBean address) {
        // The field is written before the dirty bit is set, so the pass this triggers reads the
        // new bean. Several calls before one pass merge their bits, and only the latest bean is
        // shown.
        this.mAddress = address;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field event ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the bits and zeroes them under the lock. A setAddress that arrives while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // address
        com.jalberen.jkgj.bean.ResponseModel.Address.AddressRespsBean address = mAddress;
        // address.postUser
        java.lang.String addressPostUser1 = null;
        // address.area
        java.lang.String addressArea1 = null;
        // address.postType
        java.lang.String addressPostType1 = null;
        // address.poscasPhone
        java.lang.String addressPoscasPhone1 = null;
        // address.poscasAddr
        java.lang.String addressPoscasAddr = null;
        // address.postType.equals("1")
        boolean addressPostTypeEquals1 = false;
        // address.postCode
        java.lang.String addressPostCode = null;

        // Mask 0x3 matches either a new address or a full refresh. With a null address every value
        // stays null and the postType test stays false, so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (address != null) {
                    // read address.postUser
                    addressPostUser1 = address.getPostUser();
                }
                if (address != null) {
                    // read address.area
                    addressArea1 = address.getArea();
                }
                if (address != null) {
                    // read address.postType
                    addressPostType1 = address.getPostType();
                }
                if (address != null) {
                    // read address.poscasPhone
                    addressPoscasPhone1 = address.getPoscasPhone();
                }
                if (address != null) {
                    // read address.poscasAddr
                    addressPoscasAddr = address.getPoscasAddr();
                }
                if (address != null) {
                    // read address.postCode
                    addressPostCode = address.getPostCode();
                }

                // Only the exact string "1" turns the switch on. For example "0", a null postType
                // or a null address all give false.
                if (addressPostType1 != null) {
                    // read address.postType.equals("1")
                    addressPostTypeEquals1 = addressPostType1.equals("1");
                }
        }
        // Same condition as the reads, so every value is gathered before any view is written. The
        // area text and the switch get no write-back listener.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, addressPostTypeEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserEdit, addressPostUser1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poscasAddrEdit, addressPoscasAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, addressArea1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poscasPhoneEdit, addressPoscasPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCodeEdit, addressPostCode);
        }
        // Only the full-refresh bit reinstalls the watchers, so a plain setAddress (flags 0x1)
        // updates the text and keeps the existing watchers. The null arguments mean the inverse
        // listener is the only callback attached.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postUserEdit, null, null, null, postUserListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poscasAddrEdit, null, null, null, poscasAddrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poscasPhoneEdit, null, null, null, poscasPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postCodeEdit, null, null, null, postCodeListener);
        }
    }
    // Writes the edited text back into the bound address
    public androidx.databinding.InverseBindingListener postUserListener  = new androidx.databinding.InverseBindingListener() {
                    @Override
                    public void onChange(){
                        // Reads the text when the edit happens and stores it into the bean held at
                        // that moment. After a setAddress, edits therefore go to the new bean, and
                        // with no bean the edit is dropped.
                        java.lang.String callbackArg_0= androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postUserEdit);
                        // value is not null
                        boolean addressJavaLangObjectNull = false;
                        com.jalberen.jkgj.bean.ResponseModel.Address.AddressRespsBean value = mAddress;

                        addressJavaLangObjectNull = (value) != null;
                        if (addressJavaLangObjectNull) {
                            value.setPostUser(callbackArg_0);
                        }
                    }
                };
    public androidx.databinding.InverseBindingListener poscasAddrListener  = new androidx.databinding.InverseBindingListener() {
                    @Override
                    public void onChange(){
                        // Same pattern for the address field, stored through setPoscasAddr.
                        java.lang.String callbackArg_0= androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poscasAddrEdit);
                        // value is not null
                        boolean addressJavaLangObjectNull = false;
                        com.jalberen.jkgj.bean.ResponseModel.Address.AddressRespsBean value = mAddress;

                        addressJavaLangObjectNull = (value) != null;
                        if (addressJavaLangObjectNull) {
                            value.setPoscasAddr(callbackArg_0);
                        }
                    }
                };
    public androidx.databinding.InverseBindingListener poscasPhoneListener  = new androidx.databinding.InverseBindingListener() {
                    @Override
                    public void onChange(){
                        // Same pattern for the phone field, stored through setPoscasPhone.
                        java.lang.String callbackArg_0= androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poscasPhoneEdit);
                        // value is not null
                        boolean addressJavaLangObjectNull = false;
                        com.jalberen.jkgj.bean.ResponseModel.Address.AddressRespsBean value = mAddress;

                        addressJavaLangObjectNull = (value) != null;
                        if (addressJavaLangObjectNull) {
                            value.setPoscasPhone(callbackArg_0);
                        }
                    }
                };
    public androidx.databinding.InverseBindingListener postCodeListener  = new androidx.databinding.InverseBindingListener() {
                    @Override
                    public void onChange(){
                        // Same pattern for the post code. Because the bean is not observed,
                        // writing to it does not trigger a rebind that would reset the field's
                        // text.
                        java.lang.String callbackArg_0= androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postCodeEdit);
                        // value is not null
                        boolean addressJavaLangObjectNull = false;
                        com.jalberen.jkgj.bean.ResponseModel.Address.AddressRespsBean value = mAddress;

                        addressJavaLangObjectNull = (value) != null;
                        if (addressJavaLangObjectNull) {
                            value.setPostCode(callbackArg_0);
                        }
                    }
                };
}
