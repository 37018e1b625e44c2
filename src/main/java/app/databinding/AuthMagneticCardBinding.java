/*
 * Two-way binds the magnetic-card authorization form to a RequestModel.AuthMagneticCardReq.Param.
 * setAuthParam stores the param, observes it as local field 0 and sets bit 0x1; executeBindings
 * then copies name, ID card, phone, bank card and bank name into their views. Edits flow back
 * through four InverseBindingListener instances, which write into whatever param is current and
 * are attached as text watchers only on the 0x2 bit from invalidateAll. mDirtyFlags is shared by
 * setters, observer callbacks and executeBindings, and every access to it here holds the binding's
 * own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import app.R;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;

/**
 * 授权磁条卡
 */
public class AuthMagneticCardBinding extends FragmentAuthMagneticCardBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views without binding expressions to slots 6 through 23 so
        // mapBindings can place them; slots 0 to 5 are the bound views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_auth_bankcard_bg, 6);
        sViewsWithIds.put(R.id.iv_auth_bankcard_front_border, 7);
        sViewsWithIds.put(R.id.iv_auth_bankcard_front_bg, 8);
        sViewsWithIds.put(R.id.iv_auth_bankcard_front_hint, 9);
        sViewsWithIds.put(R.id.iv_idcard_front, 10);
        sViewsWithIds.put(R.id.iv_idcard_front_hint, 11);
        sViewsWithIds.put(R.id.iv_bankcard_front, 12);
        sViewsWithIds.put(R.id.iv_bankcard_front_hint, 13);
        sViewsWithIds.put(R.id.iv_ocr_name, 14);
        sViewsWithIds.put(R.id.ll_bankcard_input, 15);
        sViewsWithIds.put(R.id.iv_ocr_bankcard, 16);
        sViewsWithIds.put(R.id.et_imcode, 17);
        sViewsWithIds.put(R.id.iv_imcode, 18);
        sViewsWithIds.put(R.id.et_phone_code, 19);
        sViewsWithIds.put(R.id.et_get_phone_code, 20);
        sViewsWithIds.put(R.id.cb_protocol, 21);
        sViewsWithIds.put(R.id.tvProtectionAgreement, 22);
        sViewsWithIds.put(R.id.btn_action, 23);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final CancelEditText nameEditText;
    @NonNull
    public final CancelEditText idCardEditText;
    @NonNull
    public final CancelEditText telEditText;
    // listeners
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the name field and writes the text into the param read
            // at that moment, so after setAuthParam swaps objects later edits go to the new one;
            // with no param set the edit is dropped.
            String nameString = TextViewBindingAdapter.getTextString(nameEditText);
            RequestModel.AuthMagneticCardReq.Param param = AuthMagneticCardBinding.this.mAuthParam;
            if (param != null) {
                param.setAuthName(nameString);
            }
        }
    };
    public InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the name listener, feeding the ID card value.
            String idCardString = TextViewBindingAdapter.getTextString(idCardEditText);
            RequestModel.AuthMagneticCardReq.Param param = AuthMagneticCardBinding.this.mAuthParam;
            if (param != null) {
                param.setAuthIdCard(idCardString);
            }
        }
    };
    public InverseBindingListener telListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, feeding the phone value.
            String telString = TextViewBindingAdapter.getTextString(telEditText);
            RequestModel.AuthMagneticCardReq.Param param = AuthMagneticCardBinding.this.mAuthParam;
            if (param != null) {
                param.setAuthTel(telString);
            }
        }
    };
    public InverseBindingListener bankCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Card number edits come from cardNumberInput, slot 3, held by the parent; the bank
            // name shown in firstHintText has no listener, so it only flows from param to view.
            String bankCardString = TextViewBindingAdapter.getTextString(cardNumberInput);
            RequestModel.AuthMagneticCardReq.Param param = AuthMagneticCardBinding.this.mAuthParam;
            if (param != null) {
                param.setAuthBankCard(bankCardString);
            }
        }
    };
    // invalidateAll flag
    public long mDirtyFlags = -1;

    public AuthMagneticCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one past the highest index 23 in sViewsWithIds; the filled array
        // goes to the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public AuthMagneticCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 that
        // setAuthParam registers; the casts pass the views to the parent in its own parameter
        // order.
        super(bindingComponent, root, 1
                , (Button) bindings[23]
                , (CheckBox) bindings[21]
                , (BankCardEditText) bindings[3]
                , (TextView) bindings[20]
                , (CancelEditText) bindings[17]
                , (CancelEditText) bindings[19]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[18]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (View) bindings[6]
        );
        // Clears the binding tags that mapBindings used to find slots 0 to 5, then setRootTag
        // links this binding to the root view.
        this.cardNumberInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameEditText = (CancelEditText) bindings[1];
        this.nameEditText.setTag(null);
        this.idCardEditText = (CancelEditText) bindings[2];
        this.idCardEditText.setTag(null);
        this.telEditText = (CancelEditText) bindings[5];
        this.telEditText.setTag(null);
        this.firstHintText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the text fields and attaches the
        // four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone passes the 0x3 text mask and the 0x2 watcher
                // mask, so a pending 0x1 is already covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; reading under the lock keeps this
            // consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.authParam is taken; any other id returns false so the caller knows the value was
        // not used, and a value of the wrong type fails with ClassCastException at the cast.
        if (BR.authParam == variableId) {
            setAuthParam((RequestModel.AuthMagneticCardReq.Param) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthParam(@Nullable RequestModel.AuthMagneticCardReq.Param AuthParam) {
        // Moves observation from the old param to the new one before storing it, so change notices
        // from it arrive in onFieldChange as local field 0.
        updateRegistration(0, AuthParam);
        this.mAuthParam = AuthParam;
        synchronized(this) {
            // Bit 0x1 means only the param changed: executeBindings refreshes the text but leaves
            // the watchers in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authParam);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the param from setAuthParam, is the only registered observable; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParam((RequestModel.AuthMagneticCardReq.Param) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(RequestModel.AuthMagneticCardReq.Param param, int fieldId) {
        // Only a whole-object notice (BR._all) marks the param dirty and returns true, which lets
        // the base class schedule a rebind; notices about single properties return false and leave
        // the views as they are.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paramAuthName = null;
        java.lang.String paramAuthIdCard = null;
        java.lang.String paramAuthTel = null;
        java.lang.String paramAuthBankName= null;
        RequestModel.AuthMagneticCardReq.Param AuthParam = AuthMagneticCardBinding.this.mAuthParam;
        java.lang.String paramAuthBankCard = null;

        // Mask 0x3 covers a new param (0x1) or a full invalidate (0x2); with a null param all five
        // strings stay null and the fields are emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (AuthParam != null) {
                    // read param.authName
                    paramAuthName = AuthParam.getAuthName();
                    // read param.authIdCard
                    paramAuthIdCard = AuthParam.getAuthIdCard();
                    // read param.authTel
                    paramAuthTel = AuthParam.getAuthTel();
                    // read param.authBankName
                    paramAuthBankName = AuthParam.getAuthBankName();
                    // read param.authBankCard
                    paramAuthBankCard = AuthParam.getAuthBankCard();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so echoing a value that just
            // arrived through a listener does not reset the field being edited.
            TextViewBindingAdapter.setText(this.cardNumberInput, paramAuthBankCard);
            TextViewBindingAdapter.setText(this.nameEditText, paramAuthName);
            TextViewBindingAdapter.setText(this.idCardEditText, paramAuthIdCard);
            TextViewBindingAdapter.setText(this.telEditText, paramAuthTel);
            TextViewBindingAdapter.setText(this.firstHintText, paramAuthBankName);
        }
        // Watchers are attached only on a full invalidate; swapping the param needs no new
        // watchers because each listener reads mAuthParam when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, bankCardListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.idCardEditText, null, null, null, idCardListener);
            TextViewBindingAdapter.setTextWatcher(this.telEditText, null, null, null, telListener);
        }
    }
}
