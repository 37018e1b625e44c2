/*
 * Binds a screen with a check box and two text views: the check box mirrors a nullable Boolean
 * enabled value, and the text views show the person data of the customer info held in
 * PreferenceStore. Setters and field-change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. A user toggle on the check box flows back through an inverse listener into setEnabled,
 * which makes the binding two-way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.util.PreferenceStore;

public class CustomerInfoBinding2 extends ActivityLivingVerifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;

    static {
        sIncludes = null;
        // Maps the views that need only an id lookup to slots 4 to 10 of the array that
        // mapBindings fills; the constructor reads each view back from its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_name_label, 5);
        sViewsWithIds.put(R.id.ll_idno, 6);
        sViewsWithIds.put(R.id.tv_idcard_no_label, 7);
        sViewsWithIds.put(R.id.iv_face, 8);
        sViewsWithIds.put(R.id.btn_start, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, the bit
     * for a full pass.
     */
    public long mDirtyFlags = -1L;

    public CustomerInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array, one more than the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CustomerInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 2
                , (Button) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Queues the first full pass through executeBindings, so every view is written at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone selects every branch of executeBindings, because each mask tested there
            // includes it: 0x24, 0x3a, 0x32, 0x2a and 0x20 itself.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or a field change means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id changes nothing and returns false.
        if (43 == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute only the check box state, because the text
            // views' masks don't include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 1 is the person data registered in executeBindings. A true result
                // tells the framework to schedule a rebind.
                return onChangeCustomerInfo((ResponseModel.CustomerInfoResp) object, fieldId);
            case 1 :
                return onChangePersonData((ResponseModel.CustomerInfoResp.PersonData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomerInfo(ResponseModel.CustomerInfoResp CustomerInfo, int fieldId) {
        // Field 516 sets 0x2, which the person-data masks 0x3a, 0x32 and 0x2a all contain, so both
        // text views are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 516) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonData(ResponseModel.CustomerInfoResp.PersonData PersonData, int fieldId) {
        // A whole-object change (field 0) sets 0x2 and refreshes both texts. Field 468 sets 0x8,
        // which only mask 0x2a contains, so only the name is rewritten. Field 304 sets 0x10, which
        // only mask 0x32 contains, so only the ID card number is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        boolean enabledUnboxed = false;
        // 0x24 covers setEnabled (0x4) and a full pass (0x20).
        long enabledDirty = dirtyFlags & 0x24L;
        if (enabledDirty != 0) {
            // safeUnbox turns a null enabled value into false, which leaves the box unchecked.
            enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
        }
        String personDataIdCardNo;
        String personDataName;
        if ((dirtyFlags & 0x3aL) != 0) {
            // Person data comes from the stored customer info, not from a binding variable, and is
            // read again on every pass that touches the text views.
            ResponseModel.CustomerInfoResp.PersonData personData = PreferenceStore.getCustomerInfo().personData;
            // Registering the object as local field 1 routes its later changes to
            // onChangePersonData; passing a different object moves the observation to that object.
            updateRegistration(1, personData);
            // Example: after field 468 alone, dirtyFlags is 0x8. Because 0x8 & 0x3a is nonzero,
            // personData is read. Because 0x8 & 0x32 is zero, the ID card number stays null and
            // its view is skipped below, while 0x8 & 0x2a picks up the name.
            personDataIdCardNo = (dirtyFlags & 0x32L) != 0 && personData != null ? personData.idCardNo : null;
            personDataName = (dirtyFlags & 0x2aL) != 0 && personData != null ? personData.name : null;
        } else {
            personDataName = null;
            personDataIdCardNo = null;
        }
        if (enabledDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, enabledUnboxed);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full pass (0x20), so toggles don't reinstall the
            // inverse listener each time.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxCheckedPropertyAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The ID card number goes to titleView and the name to hintView; a null personData
            // writes null text to both.
            TextViewBindingAdapter.setText(this.titleView, personDataIdCardNo);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.hintView, personDataName);
        }
    }

    // Writes the check box state back into the enabled variable
    public InverseBindingListener checkBoxCheckedPropertyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user just set. setEnabled then marks 0x4, and the next pass
            // hands the same value back to CompoundButtonBindingAdapter.setChecked, which leaves
            // the box alone when it already matches.
            boolean checked = checkBox.isChecked();
            CustomerInfoBinding2 binding = CustomerInfoBinding2.this;
            if (binding != null) {
                binding.setEnabled(checked);
            }
        }
    };
}
