/*
 * Binds a merchant business-detail screen. A BusinessDetialnfoResp object fills fourteen text
 * views, and a Boolean showDetail switches btnSubmit between visible and gone and enables or
 * disables tvOpenerAddr. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears all bits at once, then recomputes only the groups whose
 * bit, or the full-refresh bit 0x4, is set, so changing one variable leaves the other group's
 * views untouched. Only the detail object is registered for change notifications; showDetail
 * changes only through its setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class BusinessDetailBinding extends BusinessInfoBinding{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 16–31 hold title and section-label views that have no binding expressions; they are
    // found by id and passed to the superclass so it can expose them.
    sViewsWithIds.put(R.id.tv_business_base_information, 16);
    sViewsWithIds.put(R.id.tv_merchant_code_title, 17);
    sViewsWithIds.put(R.id.tv_merchant_name_title, 18);
    sViewsWithIds.put(R.id.tv_merchant_type_title, 19);
    sViewsWithIds.put(R.id.tv_merchant_status_title, 20);
    sViewsWithIds.put(R.id.tv_identity_number_title, 21);
    sViewsWithIds.put(R.id.tv_business_telephone_title, 22);
    sViewsWithIds.put(R.id.tv_business_scope_title, 23);
    sViewsWithIds.put(R.id.tv_business_address_title, 24);
    sViewsWithIds.put(R.id.tv_business_san_pay_title, 25);
    sViewsWithIds.put(R.id.tv_settle_info_information, 26);
    sViewsWithIds.put(R.id.tv_settle_cycle_label, 27);
    sViewsWithIds.put(R.id.tv_account_name_title, 28);
    sViewsWithIds.put(R.id.tv_account_bank_title, 29);
    sViewsWithIds.put(R.id.tv_account_bank_branch_title, 30);
    sViewsWithIds.put(R.id.tv_account_number_title, 31);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public BusinessDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 32 slots: 0 is the root, 1–15 are views tagged for binding, and 16–31 come from
    // the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public BusinessDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; only slot 0 (businessDetail) is watched, which
    // is why onFieldChange handles a single case.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        );
    // Each view that carries a binding expression was tagged so mapBindings could find it; those
    // tags are cleared once the references are stored.
    this.btnSubmit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBankName.setTag(null);
    this.tvMerchantNo.setTag(null);
    this.tvAddress.setTag(null);
    this.tvLicense.setTag(null);
    this.tvIdExpire.setTag(null);
    this.tvStreet.setTag(null);
    this.tvEmail.setTag(null);
    this.tvIndustry.setTag(null);
    this.tvCapital.setTag(null);
    this.tvRegNo.setTag(null);
    this.tvBankAccount.setTag(null);
    this.tvBankCode.setTag(null);
    this.tvOpenerPhone.setTag(null);
    this.tvOpenerAddr.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it falls inside both masks used in executeBindings (0x6 and
        // 0x5), so the first pass fills every bound view.
        mDirtyFlags = 0x4L;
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
    // showDetail and businessDetail are the only ids accepted; any other id returns false.
    if (BR.showDetail == variableId) {
      setShowDetail((Boolean) variable);
    }
    else if (BR.businessDetail == variableId) {
      setBusinessDetail((ResponseModel.BusinessDetialnfoResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBusinessDetail((ResponseModel.BusinessDetialnfoResp) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBusinessDetail(ResponseModel.BusinessDetialnfoResp BusinessDetail, int fieldId) {
    // Only whole-object changes (BR._all) mark the detail dirty; per-field notifications return
    // false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read into locals once, so the view updates below use a single snapshot
    // even if a setter runs meanwhile.
    java.lang.Boolean showDetail = mShowDetail;
    int tvChangeAddressAndroidEmptyAccEnab = 0;
    java.lang.String businessDetialnfoRespSettleAccNameMask = null;
    boolean androidEmptyAccEnab = false;
    java.lang.String businessDetialnfoRespMerName = null;
    java.lang.String businessDetialnfoRespAuditStatusText = null;
    java.lang.String businessDetialnfoRespTradeScope = null;
    java.lang.String businessDetialnfoRespMacPlaceDetail = null;
    java.lang.String businessDetialnfoRespCorpPhoneMask = null;
    java.lang.String businessDetialnfoRespCorpCredNoMask = null;
    java.lang.String businessDetialnfoRespMerNo = null;
    java.lang.String businessDetialnfoRespMerStatus = null;
    java.lang.String businessDetialnfoRespSettleModeCycle = null;
    java.lang.String businessDetialnfoRespAccBank = null;
    java.lang.String businessDetialnfoRespMerType = null;
    java.lang.String businessDetialnfoRespAccBankInfo = null;
    java.lang.String businessDetialnfoRespSettleAccCertNoMask = null;
    ResponseModel.BusinessDetialnfoResp businessDetail = mBusinessDetail;

    // 0x6 is the showDetail bit plus the full-refresh bit. For example, setShowDetail(true) leaves
    // the flags at 0x2, and 0x2 & 0x6 is nonzero, so this block runs. But 0x2 & 0x5 is zero, so
    // the text views are not rewritten.
    if ((dirtyFlags & 0x6L) != 0) {



                // read showDetail.booleanValue()
                androidEmptyAccEnab = ViewDataBinding.safeUnbox(showDetail);
                // By here safeUnbox has turned a null showDetail into false; the branch then
                // records 0x10 for true or 0x8 for false in the local copy only, without touching
                // mDirtyFlags.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(androidEmptyAccEnab) {
                            dirtyFlags |= 0x10L;

                    }
                    else {
                            dirtyFlags |= 0x8L;

                    }
                }


                // read showDetail.booleanValue() ? 0 : 8
                tvChangeAddressAndroidEmptyAccEnab = androidEmptyAccEnab ? (int)0 : (int)8;
    }
    // 0x5 covers the businessDetail bit and the full-refresh bit; with a null detail every string
    // stays null and each text view below receives null text.
    if ((dirtyFlags & 0x5L) != 0) {



            if (businessDetail != null) {
                // read businessDetail.settleAccNameMask
                businessDetialnfoRespSettleAccNameMask = businessDetail.getSettleAccNameMask();
                // read businessDetail.auditStatusText
                businessDetialnfoRespAuditStatusText = businessDetail.getAuditStatusText();
                // read businessDetail.merName
                businessDetialnfoRespMerName = businessDetail.getMerName();
                // read businessDetail.settleAccCertNoMask
                businessDetialnfoRespSettleAccCertNoMask = businessDetail.getSettleAccCertNoMask();
                // read businessDetail.settleModeCycle
                businessDetialnfoRespSettleModeCycle = businessDetail.getSettleModeCycle();
                // read businessDetail.macPlaceDetail
                businessDetialnfoRespMacPlaceDetail = businessDetail.getMacPlaceDetail();
                // read businessDetail.merType
                businessDetialnfoRespMerType = businessDetail.getMerType();
                // read businessDetail.merNo
                businessDetialnfoRespMerNo = businessDetail.getMerNo();
                // read businessDetail.accBankInfo
                businessDetialnfoRespAccBankInfo = businessDetail.getAccBankInfo();
                // read businessDetail.accBank
                businessDetialnfoRespAccBank = businessDetail.getAccBank();
                // read businessDetail.tradeScope
                businessDetialnfoRespTradeScope = businessDetail.getTradeScope();
                // read businessDetail.merStatus
                businessDetialnfoRespMerStatus = businessDetail.getMerStatus();
                // read businessDetail.corpPhoneMask
                businessDetialnfoRespCorpPhoneMask = businessDetail.getCorpPhoneMask();
                // read businessDetail.corpCredNoMask
                businessDetialnfoRespCorpCredNoMask = businessDetail.getCorpCredNoMask();
            }
    }
    // The visibility is 0 (View.VISIBLE) or 8 (View.GONE) as computed above; for example, a null
    // showDetail unboxes to false, giving 8, so btnSubmit is gone and tvOpenerAddr is disabled.
    if ((dirtyFlags & 0x6L) != 0) {

        this.btnSubmit.setVisibility(tvChangeAddressAndroidEmptyAccEnab);
        this.tvOpenerAddr.setEnabled(androidEmptyAccEnab);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Each text view receives the field named on its own line; for example, tvMerchantNo shows
        // accBank and tvBankAccount shows merName, so trace values by these lines.
        TextViewBindingAdapter.setText(this.tvBankName, businessDetialnfoRespAccBankInfo);
        TextViewBindingAdapter.setText(this.tvMerchantNo, businessDetialnfoRespAccBank);
        TextViewBindingAdapter.setText(this.tvAddress, businessDetialnfoRespSettleAccNameMask);
        TextViewBindingAdapter.setText(this.tvLicense, businessDetialnfoRespSettleAccCertNoMask);
        TextViewBindingAdapter.setText(this.tvIdExpire, businessDetialnfoRespMacPlaceDetail);
        TextViewBindingAdapter.setText(this.tvStreet, businessDetialnfoRespAuditStatusText);
        TextViewBindingAdapter.setText(this.tvEmail, businessDetialnfoRespTradeScope);
        TextViewBindingAdapter.setText(this.tvIndustry, businessDetialnfoRespCorpPhoneMask);
        TextViewBindingAdapter.setText(this.tvCapital, businessDetialnfoRespCorpCredNoMask);
        TextViewBindingAdapter.setText(this.tvRegNo, businessDetialnfoRespMerNo);
        TextViewBindingAdapter.setText(this.tvBankAccount, businessDetialnfoRespMerName);
        TextViewBindingAdapter.setText(this.tvBankCode, businessDetialnfoRespMerStatus);
        TextViewBindingAdapter.setText(this.tvOpenerPhone, businessDetialnfoRespMerType);
        TextViewBindingAdapter.setText(this.tvOpenerAddr, businessDetialnfoRespSettleModeCycle);
    }
  }

  @Override
  public void setBusinessDetail(@Nullable ResponseModel.BusinessDetialnfoResp businessDetail) {
    // Registering slot 0 sends later notifications from this object to onChangeBusinessDetail in
    // place of the previous object's.
    updateRegistration(0, businessDetail);
    this.mBusinessDetail = businessDetail;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.businessDetail);
    super.requestRebind();
  }

  @Override
  public void setShowDetail(@Nullable Boolean showDetail) {
    // showDetail is not registered with updateRegistration, so only this setter triggers the
    // visibility and enabled-state update.
    this.mShowDetail = showDetail;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDetail);
    super.requestRebind();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): businessDetail
        flag 1 (0x2L): showDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): showDetail.booleanValue() is false
        flag 4 (0x10L): showDetail.booleanValue() is true
    flag mapping end*/
}
