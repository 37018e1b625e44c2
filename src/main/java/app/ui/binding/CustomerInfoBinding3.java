package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.AccountSession;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public class CustomerInfoBinding3 extends ActivityCustomerInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the address label gets an ID-only slot, index 10; views 0 to 9 are bound through
        // layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_address_label, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView9;

    public CustomerInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must equal the number of binding slots, indices 0 to 10, that the cast
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CustomerInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, for slot 0 (personData) and slot 1 (customerInfo), which match
        // the onFieldChange cases.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mBasicRow.setTag(null);
        this.mOtherRow.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "invalidate all" bit; it is part of every mask tested in
                // executeBindings, so a full rebind touches every view.
                mDirtyFlags = 0x80L;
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
        // 219 is the generated ID of the customerInfo variable; any other ID returns false so the
        // caller can try other bindings.
        if (219 == variableId) {
            setCustomerInfo((ResponseModel.CustomerInfoResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomerInfo(@Nullable ResponseModel.CustomerInfoResp CustomerInfo) {
        // Re-registers slot 1 on the new object so field changes on the replaced object no longer
        // trigger rebinds here.
        updateRegistration(1, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 watches the nested personData; its registration is refreshed in
                // executeBindings each time customerInfo is read.
                return updatePersonDataFlag(((ResponseModel.CustomerInfoResp.PersonData) object), fieldId);
            case 1 :
                return updateCustomerInfoFlag(((ResponseModel.CustomerInfoResp) object), fieldId);
        }
        return false;
    }
    // Maps a changed PersonData property id to its dirty flag bit
    private boolean updatePersonDataFlag(ResponseModel.CustomerInfoResp.PersonData PersonDataObj, int fieldId) {
        // Field ID 0 means the whole object changed, so every binding that depends on personData
        // has to be recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Maps a changed CustomerInfoResp property id to its dirty flag bit
    private boolean updateCustomerInfoFlag(ResponseModel.CustomerInfoResp CustomerInfoObj, int fieldId) {
        // A whole-object change sets 0x2, the same bit that setCustomerInfo sets, which makes the
        // masked texts read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 516) {
            // Field 516 marks only personData dirty (0x1), which makes executeBindings read
            // personData again and re-register it.
            synchronized(this) {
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
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean_idCardUrlFrontboolean_idCardUrlFront = false;
        ResponseModel.CustomerInfoResp.PersonData personData = null;
        String customerInfoNameMask = null;
        String customerInfoPhoneMask = null;
        String customerInfoIdCardMask = null;
        String customerInfoAddress = null;
        String defaultCardValidDate = null;
        String personDataCardValidStartDate = null;
        String personDataCardValidForever = null;
        ResponseModel.CustomerInfoResp customerInfo = mCustomerInfo;
        String personDataCardValidEndDate = null;
        String java_android_content_res_Resources_frontStatusTextAndroidStringNot_upload = null;
        boolean boolean_idCardUrlBackboolean_idCardUrlBack = false;
        String stringNot_uploadStringUpload_complete = null;

        if ((dirtyFlags & 0xffL) != 0) {

                if (customerInfo != null) {
                    // read personData
                    personData = customerInfo.personData;
                }
                // Runs on every pass, including when personData is null, so slot 0 always follows
                // the current nested object.
                updateRegistration(0, personData);

            if ((dirtyFlags & 0x9fL) != 0) {

                if (personData != null) {
                    personDataCardValidForever = personData.cardValidForever;
                    personDataCardValidStartDate = personData.cardValidStartDate;
                    personDataCardValidEndDate = personData.cardValidEndDate;
                }

                // The mask 0x9f covers the customerInfo, personData, start, end, forever and
                // invalidate-all bits, but not the idCardUrl bits 0x20 and 0x40.
                defaultCardValidDate = AccountSession.getValidityPeriodText(personDataCardValidStartDate, personDataCardValidEndDate, personDataCardValidForever);
            }
            if ((dirtyFlags & 0xc3L) != 0) {

                // read (personData.idCardUrlBack) != (null)
                boolean_idCardUrlBackboolean_idCardUrlBack = (personData != null? personData.idCardUrlBack:null) != (null);
                if((dirtyFlags & 0xc3L) != 0) {
                    if(boolean_idCardUrlBackboolean_idCardUrlBack) {
                            // These branch bits are set only in the local copy and no view update
                            // checks them.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Any non-null URL, including an empty string, shows "upload complete".
                stringNot_uploadStringUpload_complete = ((boolean_idCardUrlBackboolean_idCardUrlBack) ? (mboundView9.getResources().getString(R.string.upload_complete)) : (mboundView9.getResources().getString(R.string.not_upload)));
            }
            if ((dirtyFlags & 0xa3L) != 0) {

                // read (personData.idCardUrlFront) != (null)
                boolean_idCardUrlFrontboolean_idCardUrlFront = (personData != null? personData.idCardUrlFront:null) != (null);
                if((dirtyFlags & 0xa3L) != 0) {
                    if(boolean_idCardUrlFrontboolean_idCardUrlFront) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                Resources java_android_content_res_Resources_frontStatusText = mboundView7.getResources();
                java_android_content_res_Resources_frontStatusTextAndroidStringNot_upload = ((boolean_idCardUrlFrontboolean_idCardUrlFront) ? (java_android_content_res_Resources_frontStatusText.getString(R.string.upload_complete)) : (java_android_content_res_Resources_frontStatusText.getString(R.string.not_upload)));
            }
            if ((dirtyFlags & 0x82L) != 0) {

                if (customerInfo != null) {
                    customerInfoAddress = customerInfo.getAddress();
                    customerInfoIdCardMask = customerInfo.getIdCardMask();
                    customerInfoNameMask = customerInfo.getNameMask();
                    customerInfoPhoneMask = customerInfo.getPhoneMask();
                }
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setText(customerInfoPhoneMask);
            this.mboundView2.setText(customerInfoNameMask);
            this.mboundView3.setText(customerInfoIdCardMask);
            this.mboundView5.setText(customerInfoAddress);
        }
        if ((dirtyFlags & 0x9fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, defaultCardValidDate);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, java_android_content_res_Resources_frontStatusTextAndroidStringNot_upload);
            // Both rows are made clickable based on the front URL alone; the back URL affects only
            // the back status text.
            this.mBasicRow.setClickable(boolean_idCardUrlFrontboolean_idCardUrlFront);
            this.mOtherRow.setClickable(boolean_idCardUrlFrontboolean_idCardUrlFront);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringNot_uploadStringUpload_complete);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
