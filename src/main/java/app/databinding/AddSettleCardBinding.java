/*
 * Binds an add-settlement-card form. Bank card number, phone and card type come from the card
 * parameter, an image's visibility follows the save-card flag, and name and ID number come from
 * customer info in PreferenceStore. Edits to two text fields are written back into the card
 * parameter. The card and save-flag setters and the field-change callbacks record what changed as
 * bits in dirtyFlags under the object lock. executeBindings snapshots and clears those bits and
 * refreshes only the views whose masks match; bit 0x100 means a full refresh and is part of every
 * mask. The constructor ends with invalidateAll, so the first pass fills every view and attaches
 * the text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;
import app.util.PreferenceStore;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;

public class AddSettleCardBinding extends ActivityAddSettleNewCardBinding  {

    /**
     * Null because the layout includes no nested binding layouts; it is passed unchanged to
     * mapBindings in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout ID of a view that takes no bound value to its slot in the bindings array.
     * Slots 0 to 6 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 0 of the mapped bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Two-way callback for cardNoEdit: on each text change it copies the field's text into
     * cardParam.bankCardAppParam.bankCardNo.
     */
    public InverseBindingListener bankCardNoListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            String bankCardNo = TextViewBindingAdapter.getTextString(cardNoEdit);
              RequestModel.AddSettleCardReq.Param cardParam = AddSettleCardBinding.this.mCardParam;
                boolean cardParamJavaLangObjectNull = false;
                boolean cardParamCardParamBankCardAppParamJavaLangObjectNull = false;

                // The write happens only when both cardParam and its bankCardAppParam are
                // non-null; otherwise the typed text is dropped without an error.
                cardParamJavaLangObjectNull = (cardParam) != (null);
                if (cardParamJavaLangObjectNull) {


                    RequestModel.AddSettleCardReq.Param.BankCardAppParam cardParamBankCardAppParam = cardParam.bankCardAppParam;
                    cardParamCardParamBankCardAppParamJavaLangObjectNull = (cardParamBankCardAppParam) != (null);
                    if (cardParamCardParamBankCardAppParamJavaLangObjectNull) {




                        // A plain field write, so no dirty bit is set and no rebind follows; the
                        // view already shows this text.
                        cardParamBankCardAppParam.bankCardNo = bankCardNo;
                    }
                }


        }
    };
    /**
     * Same write-back as bankCardNoListener, but it copies nameEdit's text into
     * cardParam.bankCardAppParam.phone.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(nameEdit);



              RequestModel.AddSettleCardReq.Param cardParam = AddSettleCardBinding.this.mCardParam;
                boolean cardParamJavaLangObjectNull = false;
                boolean cardParamCardParamBankCardAppParamJavaLangObjectNull = false;

                // As above, a null cardParam or a null bankCardAppParam means the edit is
                // discarded.
                cardParamJavaLangObjectNull = (cardParam) != (null);
                if (cardParamJavaLangObjectNull) {


                    RequestModel.AddSettleCardReq.Param.BankCardAppParam cardParamBankCardAppParam = cardParam.bankCardAppParam;
                    cardParamCardParamBankCardAppParamJavaLangObjectNull = (cardParamBankCardAppParam) != (null);
                    if (cardParamCardParamBankCardAppParamJavaLangObjectNull) {




                        cardParamBankCardAppParam.phone = phone;
                    }
                }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 before any
     * binding pass. Every read and write of the field is done under synchronized(this).
     */
    public long dirtyFlags = -1;
    static {
        sIncludes = null;
        // Slots 7 to 22 are filled here, which is why the constructor asks mapBindings for 23
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nesScroll, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.ll_idno, 10);
        sViewsWithIds.put(R.id.tv_idcard_no_label, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.rl_bank, 13);
        sViewsWithIds.put(R.id.tv_bank_card_no_label, 14);
        sViewsWithIds.put(R.id.ll_bank_head, 15);
        sViewsWithIds.put(R.id.tv_head, 16);
        sViewsWithIds.put(R.id.ll_branch, 17);
        sViewsWithIds.put(R.id.tv_branch, 18);
        sViewsWithIds.put(R.id.llUserProtocol, 19);
        sViewsWithIds.put(R.id.cb_protocol, 20);
        sViewsWithIds.put(R.id.tvProtectionAgreement, 21);
        sViewsWithIds.put(R.id.btn_action_submit, 22);
    }


    public AddSettleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into an array of 23 views using sViewsWithIds, then hands that
        // array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AddSettleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 in onFieldChange.
        // The casts fix which array slot becomes which view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (CancelEditText) bindings[3]
            , (CancelEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Clears the tag on each view that receives bound values, and on the root below; the views
        // stay reachable through the binding's fields.
        this.cardNoEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.helpImage.setTag(null);
        this.fifthLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets only the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any nonzero value reports pending work, even
        // a single 0x20 from setSaveCardFlag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter and returns false for an unknown
        // id. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // extraFlag maps to setAgreeFlag and optionFlag to setDefaultCardFlag. Those two setters
        // only store the value.
        if (BR.extraFlag == variableId) {
            setAgreeFlag((java.lang.Boolean) variable);
        }
        else if (BR.cardParam == variableId) {
            setCardParam((RequestModel.AddSettleCardReq.Param) variable);
        }
        else if (BR.optionFlag == variableId) {
            setDefaultCardFlag((java.lang.Boolean) variable);
        }
        else if (BR.saveCardFlag == variableId) {
            setSaveCardFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits. Because every mask in
                // executeBindings contains 0x100, every view is refreshed anyway.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is person data, 1 the card
        // parameter and 2 customer info. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonData((ResponseModel.CustomerInfoResp.PersonData) object, fieldId);
            case 1 :
                return onChangeCardParam((RequestModel.AddSettleCardReq.Param) object, fieldId);
            case 2 :
                return onChangeCustomerInfo((ResponseModel.CustomerInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonData(ResponseModel.CustomerInfoResp.PersonData PersonData, int fieldId) {
        // A whole-object change sets 0x1, which both person-data masks include, so name and ID
        // number both refresh. A name change sets 0x40, which only the 0x141 mask matches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.idCardNo) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeCardParam(RequestModel.AddSettleCardReq.Param CardParam, int fieldId) {
        // Only whole-object changes are tracked; a change to a single property of the card
        // parameter returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerInfo(ResponseModel.CustomerInfoResp CustomerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.personData) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. Changes made while views are being
        // updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String componentsDataPersonDataName = null;
        int bankTypeLayoutAndroidVisibilityVISIBLEBankTypeLayoutAndroidVisibilityGONE = 0;
        java.lang.String cardParamAddSettleCardReqParmBankCardAppParamBankCardNo = null;
        RequestModel.AddSettleCardReq.Param cardParam = this.mCardParam;
        java.lang.Boolean saveCardFlag = this.mSaveCardFlag;
        java.lang.String componentsDataPersonDataIdCardNo = null;
        java.lang.String cardParamBankCardAppParamPhone = null;
        java.lang.String cardParamAddSettleCardReqParmBankCardAppParamBankCardType = null;
        int saveCardIconAndroidVisibilityVISIBLESaveCardIconAndroidVisibilityGONE = 0;
        boolean bankCardTypeIs00 = false;
        boolean saveCardFlagBooleanTrue = false;

        // 0x1c1 combines the full refresh (0x100), ID number (0x80), name (0x40) and person data
        // (0x1). Example: a name change alone gives 0x40, and 0x40 & 0x1c1 = 0x40, so this block
        // runs.
        if ((dirtyFlags & 0x1c1L) != 0) {
            // Customer info is read from PreferenceStore on every pass, not from a bound variable.
            ResponseModel.CustomerInfoResp customers = PreferenceStore.getCustomerInfo();
            ResponseModel.CustomerInfoResp.PersonData components = customers.personData;
            // Registers the person data in slot 0, so its later changes reach onChangePersonData.
            // Registering a different object replaces the earlier listener.
            this.updateRegistration(0, components);


            // Example: flags of 0x40 pass the 0x141 test but fail the 0x181 test (0x40 & 0x181 =
            // 0). Only the name is read, and the ID number label is left untouched further down.
            if (((dirtyFlags & 0x141L) != 0) && components != null) {
                    componentsDataPersonDataName =components.name;
            }
            if (((dirtyFlags & 0x181L) != 0) && components != null) {
                    componentsDataPersonDataIdCardNo =components.idCardNo;
            }
        }
        // 0x102 is the full refresh plus the card-parameter bit, so a call to setCardParam alone
        // (0x2) runs this block and none of the person-data blocks.
        if ((dirtyFlags & 0x102L) != 0) {
                // read cardParam.bankCardAppParam
                RequestModel.AddSettleCardReq.Param.BankCardAppParam cardParamBankCardAppParam = null;
                // Each link is checked, so a null card parameter or a null bankCardAppParam leaves
                // number, type and phone null.
                if ((cardParam) != (null)) {
                    cardParamBankCardAppParam = cardParam.bankCardAppParam;
                }
                if (cardParamBankCardAppParam != null) {
                    // read cardParam.bankCardAppParam.bankCardNo
                    cardParamAddSettleCardReqParmBankCardAppParamBankCardNo = cardParamBankCardAppParam.bankCardNo;

                    // read cardParam.bankCardAppParam.bankCardType
                    cardParamAddSettleCardReqParmBankCardAppParamBankCardType = cardParamBankCardAppParam.bankCardType;
                    // read cardParam.bankCardAppParam.phone
                    cardParamBankCardAppParamPhone = cardParamBankCardAppParam.phone;


                }


                // read ("00").equals(cardParam.bankCardAppParam.bankCardType)
                bankCardTypeIs00 = "00".equals(cardParamAddSettleCardReqParmBankCardAppParamBankCardType);
            // Marks the chosen branch in the local copy of the flags only. Example: a bankCardType
            // of "00" makes fifthLayout GONE. "01" or null makes it VISIBLE, since
            // "00".equals(null) is false.
            if((dirtyFlags& 0x102L) != 0) {
                if(bankCardTypeIs00) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read ("00").equals(cardParam.bankCardAppParam.bankCardType) ? View.GONE : View.VISIBLE
            bankTypeLayoutAndroidVisibilityVISIBLEBankTypeLayoutAndroidVisibilityGONE = ((bankCardTypeIs00) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x120 is the full refresh plus the save-flag bit set by setSaveCardFlag.
        if ((dirtyFlags & 0x120L) != 0) {

                // read safeUnbox(saveCardFlag)
                saveCardFlagBooleanTrue = ViewDataBinding.safeUnbox(saveCardFlag);
            // safeUnbox turns null into false, so a null flag leaves helpImage VISIBLE and only
            // TRUE hides it (GONE).
            if((dirtyFlags & 0x120L) != 0) {
                if(saveCardFlagBooleanTrue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read (saveCardFlag) ? View.GONE : View.VISIBLE
            saveCardIconAndroidVisibilityVISIBLESaveCardIconAndroidVisibilityGONE = ((saveCardFlagBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Card number and phone are written even when null, which empties the fields.
        // TextViewBindingAdapter.setText skips the write when the text already matches, so text
        // the user just typed is not set again.
        if ((dirtyFlags & 0x102L) != 0) {

            TextViewBindingAdapter.setText(this.cardNoEdit, cardParamAddSettleCardReqParmBankCardAppParamBankCardNo);
            TextViewBindingAdapter.setText(this.nameEdit, cardParamBankCardAppParamPhone);
            this.fifthLayout.setVisibility(bankTypeLayoutAndroidVisibilityVISIBLEBankTypeLayoutAndroidVisibilityGONE);
        }
        // Tests only 0x100, so the watchers are attached on invalidateAll passes and not on every
        // rebind; the first such pass comes from the constructor.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three nulls leave the before, on and after text callbacks unset; only the
            // inverse listener runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.cardNoEdit, null, null, null, bankCardNoListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, phoneListener);
        }
        // Runs on a full refresh or a save-flag change.
        if ((dirtyFlags & 0x120L) != 0) {

            this.helpImage.setVisibility(saveCardIconAndroidVisibilityVISIBLESaveCardIconAndroidVisibilityGONE);
        }
        // Runs on a full refresh, a person-data change or an ID number change; a name change alone
        // (0x40) skips it.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.fourthLabel, componentsDataPersonDataIdCardNo);
        }
        // Skipped on an ID number change alone, since 0x80 & 0x141 = 0.
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.sixthLabel, componentsDataPersonDataName);
        }
    }

    @Override
    public void setSaveCardFlag(@Nullable java.lang.Boolean saveCardFlag) {
        // Stores the flag, sets 0x20, notifies observers of this binding and schedules a pass.
        // helpImage changes later, in executeBindings.
        this.mSaveCardFlag = saveCardFlag;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.saveCardFlag);
        super.requestRebind();
    }

    @Override
    public void setDefaultCardFlag(@Nullable java.lang.Boolean optionFlag) {
        // Stores the value only: no dirty bit is set and no rebind is requested by this call.
        this.mDefaultCardFlag = optionFlag;
    }

    @Override
    public void setAgreeFlag(@Nullable java.lang.Boolean extraFlag) {
        // As with setDefaultCardFlag, the value is stored and nothing else happens.
        this.mAgreeFlag = extraFlag;
    }

    @Override
    public void setCardParam(@Nullable RequestModel.AddSettleCardReq.Param cardParam) {
        // Registering before storing moves the slot 1 listener to the new object, so changes on
        // the old parameter no longer mark this binding dirty. Passing null just drops the
        // listener.
        updateRegistration(1, cardParam);
        this.mCardParam = cardParam;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardParam);
        super.requestRebind();
    }
}
