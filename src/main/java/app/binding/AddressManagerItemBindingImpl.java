/*
 * Fills the address item's text views from an AddressRespsBean and shows or hides the post type
 * view, doing work only when the dirty bit set is non-zero. setAddress, invalidateAll and the
 * constructor mark bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the same lock and writes all four views at once. The address object is not
 * observed, so edits made inside it reach the screen only after setAddress or invalidateAll is
 * called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public class AddressManagerItemBindingImpl extends AddressManagerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Views with no binding expression are found by id: the edit icon goes to slot 5 and the
        // divider to slot 6 of the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_address_edit, 5);
        viewsWithIds.put(R.id.view_address_manager_divider, 6);
    }
    @NonNull
    public final TextView phoneText;

    public AddressManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound text views, and 5 and 6 are the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public AddressManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.phoneText = (TextView) bindings[4];
        // Tags on the bound views are cleared once mapping is done, which leaves each view's tag
        // free.
        this.phoneText.setTag(null);
        this.rootLayout.setTag(null);
        this.fullAddressText.setTag(null);
        this.postTypeText.setTag(null);
        this.postUserText.setTag(null);
        setRootTag(root);
        // At this point dirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier pending bits; 0x2 alone still passes the 0x3
                // test in executeBindings, so every view is rewritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the address id is accepted; any other id returns false and changes nothing.
        if (BR.address == variableId) {
            setAddress((ResponseModel.Address.AddressRespsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable ResponseModel.Address.AddressRespsBean Address) {
        // No registration is made for the new address, because the constructor passes a local
        // field count of zero and onFieldChange never reports a change.
        this.address = Address;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        // The views are updated on a later executeBindings pass, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setAddress that arrives
            // during binding sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String addressPostUser = null;
        String addressPostType = null;
        int postTypeTextVisibility = 0;
        String addressPoscasPhone = null;
        String addressFullAddress = null;
        ResponseModel.Address.AddressRespsBean address = this.address;
        boolean addressPostTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address every string stays null and the visibility falls to GONE.
                if (address != null) {
                    // read address.postUser
                    addressPostUser = address.getPostUser();
                    // read address.poscasPhone
                    addressPoscasPhone = address.getPoscasPhone();
                    // read address.fullAddress
                    addressFullAddress = address.getFullAddress();
                    // read address.postType
                    addressPostType = address.getPostType();
                }

                // read ("1").equals(address.postType)
                if (addressPostType != null) {
                    // Example: a postType of "1" gives true and the post type view is VISIBLE;
                    // "01", "2" or null give false and it is GONE.
                    addressPostTypeInt1 = addressPostType.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressPostTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                postTypeTextVisibility = addressPostTypeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Either bit 0x1 or bit 0x2 rewrites all four views together, even when only one value
        // differs.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.phoneText, addressPoscasPhone);
                TextViewBindingAdapter.setText(this.fullAddressText, addressFullAddress);
            this.postTypeText.setVisibility(postTypeTextVisibility);
                TextViewBindingAdapter.setText(this.postUserText, addressPostUser);
        }
    }
    // bit 0x1: address, 0x2: full rebind, 0x4/0x8: which postType branch was taken
    public  long dirtyFlags = 0xffffffffffffffffL;
}
