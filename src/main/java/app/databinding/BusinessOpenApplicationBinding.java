/*
 * Binds a merchant detail response object to the views of a layout rooted at a ConstraintLayout,
 * filling labels and two CancelEditText inputs from its fields and from its nested picture and
 * merchant-info beans. Callers pass the object through setMerMicroScanTradeDetailResp or
 * setVariable, which registers it as observable local field 0, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags under the
 * object lock. On either bit it refreshes all data-driven text, using fixed placeholder strings
 * for null statuses, opinion and report types, and it sets the HTML-formatted title labels only on
 * bit 0x2.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import app.R;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;

public class BusinessOpenApplicationBinding extends ActivityOpenMicroMerchantBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids listed here take slots 25 to 44 of the 45-slot bindings array. Slots 1 to 24 are
        // filled by mapBindings from the views' binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_qrcode_info, 25);
        sViewsWithIds.put(R.id.tv_business_base_information, 26);
        sViewsWithIds.put(R.id.tv_wechat_report_status_title, 27);
        sViewsWithIds.put(R.id.tv_alipay_report_status_title, 28);
        sViewsWithIds.put(R.id.ll_supplement_merchant_info, 29);
        sViewsWithIds.put(R.id.tv_supplement_merchant_info, 30);
        sViewsWithIds.put(R.id.iv_location, 31);
        sViewsWithIds.put(R.id.ll_business_open_application, 32);
        sViewsWithIds.put(R.id.tv_business_open_application, 33);
        sViewsWithIds.put(R.id.ll_xiaojin_merchant_name, 34);
        sViewsWithIds.put(R.id.ll_business_open_application_status, 35);
        sViewsWithIds.put(R.id.tv_business_open_application_status_title, 36);
        sViewsWithIds.put(R.id.ll_business_open_application_time, 37);
        sViewsWithIds.put(R.id.tv_business_open_application_time_title, 38);
        sViewsWithIds.put(R.id.ll_business_approval_status, 39);
        sViewsWithIds.put(R.id.tv_business_approval_status_title, 40);
        sViewsWithIds.put(R.id.ll_business_approval_opinion, 41);
        sViewsWithIds.put(R.id.tv_business_approval_opinion_title, 42);
        sViewsWithIds.put(R.id.tv_business_open_warnning, 43);
        sViewsWithIds.put(R.id.btn_action_submit, 44);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public BusinessOpenApplicationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the total slot count, one more than the highest index, 44, used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public BusinessOpenApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; its only one is id
        // 0, used by updateRegistration and onFieldChange. Each cast must match the view type
        // actually found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[44]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (CancelEditText) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[42]
            , (TextView) bindings[23]
            , (TextView) bindings[40]
            , (TextView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (TextView) bindings[36]
            , (TextView) bindings[22]
            , (TextView) bindings[38]
            , (TextView) bindings[43]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (CancelEditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate each bound view. The 24 views cleared
        // here are exactly the ones executeBindings writes to.
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstInput.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.eleventhLabel.setTag(null);
        this.twelfthLabel.setTag(null);
        this.thirteenthLabel.setTag(null);
        this.fourteenthLabel.setTag(null);
        this.fifteenthLabel.setTag(null);
        this.sixteenthLabel.setTag(null);
        this.eighteenthLabel.setTag(null);
        this.twentiethLabel.setTag(null);
        this.twentyThirdLabel.setTag(null);
        this.twentyFourthLabel.setTag(null);
        this.twentyFifthLabel.setTag(null);
        this.twentySixthLabel.setTag(null);
        this.twentySeventhLabel.setTag(null);
        this.twentyEighthLabel.setTag(null);
        this.secondInput.setTag(null);
        this.twentyNinthLabel.setTag(null);
        this.thirtyFirstLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass also fills the static HTML titles, which later
        // changes to the response object never refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit. Nothing is lost, because every data check
                // in executeBindings tests 0x3 and so also fires for 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, and so also right after construction,
            // because the constructor calls invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the merMicroScanTradeDetailResp id is accepted; any other id returns false and
        // leaves the binding unchanged. Passing an object of another type with this id throws a
        // ClassCastException in the cast.
        if (BR.merMicroScanTradeDetailResp == variableId) {
            setMerMicroScanTradeDetailResp((ResponseModel.MerMicroScanTradeDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerMicroScanTradeDetailResp(@Nullable ResponseModel.MerMicroScanTradeDetailResp MerMicroScanTradeDetailResp) {
        // Registers the new object as local field 0 before storing it, replacing the earlier
        // registration, so its change callbacks arrive in onFieldChange case 0.
        updateRegistration(0, MerMicroScanTradeDetailResp);
        this.mMerMicroScanTradeDetailResp = MerMicroScanTradeDetailResp;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2, so calling the setter cannot cancel a
            // full rebind that is still outstanding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.merMicroScanTradeDetailResp);
        // Schedules executeBindings rather than running it, so several setter calls made before
        // the next pass share one binding run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration this binding makes; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTradeDetailRespChanged((ResponseModel.MerMicroScanTradeDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onTradeDetailRespChanged(ResponseModel.MerMicroScanTradeDetailResp TradeDetailResp, int fieldId) {
        // Only a whole-object change marks the binding dirty. A change reported for one property
        // id returns false, and the views keep their text until the next set or invalidate.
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; when it is null, every derived string below stays null.
        ResponseModel.MerMicroScanTradeDetailResp tradeDetailResp = BusinessOpenApplicationBinding.this.mMerMicroScanTradeDetailResp;
        java.lang.String tradeDetailRespCreateTime = null;
        java.lang.String tradeDetailRespMerchantCity = null;
        java.lang.String tradeDetailRespReportTypeAText = null;
        java.lang.String tradeDetailRespReportTypeTText = null;
        java.lang.String tradeDetailRespScanMerName = null;
        java.lang.String tradeDetailRespAuditStatusText = null;
        java.lang.String tradeDetailRespOpinion = null;
        java.lang.String tradeDetailRespApplyStatus = null;
        java.lang.String merInfoMacPlaceStreet = null;
        java.lang.String merInfoMccText = null;
        java.lang.String pictureInfoPremisesPhoUrlStatus = null;
        java.lang.String pictureInfoLicensePhoUrlStatus = null;
        java.lang.String pictureInfoDoorHeaderPhoUrlStatus = null;
        java.lang.String pictureInfoCheckOutPhoUrlStatus = null;
        boolean reportTypeATextNull = false;
        boolean reportTypeTTextNull = false;
        boolean applyStatusNull = false;
        boolean opinionNull = false;
        boolean premisesPhoUrlStatusNull = false;
        boolean licensePhoUrlStatusNull = false;
        boolean doorHeaderPhoUrlStatusNull = false;
        boolean checkOutPhoUrlStatusNull = false;

        // Either bit, 0x1 for a new object or 0x2 for a full invalidation, recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {
                    ResponseModel.MerMicroScanTradeDetailResp.MicroWorkOrderPictureInfoVOBean pictureInfo = null;
                    ResponseModel.MerMicroScanTradeDetailResp.MicroWorkOrderMerInfoVOBean merInfo = null;

                    // With a null object none of these getters run, so the report types, apply
                    // status and opinion all end up as their placeholders, and the other strings
                    // stay null.
                    if (tradeDetailResp != null) {
                        tradeDetailRespMerchantCity = tradeDetailResp.getMerchantCity();
                        tradeDetailRespReportTypeAText = tradeDetailResp.getReportTypeAText();
                        tradeDetailRespReportTypeTText = tradeDetailResp.getReportTypeTText();
                        tradeDetailRespApplyStatus = tradeDetailResp.getApplyStatus();
                        pictureInfo = tradeDetailResp.microWorkOrderPictureInfoVO;
                        tradeDetailRespScanMerName = tradeDetailResp.scanMerName;
                        tradeDetailRespOpinion = tradeDetailResp.opinion;
                        merInfo = tradeDetailResp.microWorkOrderMerInfoVO;
                        tradeDetailRespAuditStatusText = tradeDetailResp.getAuditStatusText();
                        tradeDetailRespCreateTime = tradeDetailResp.createTime;
                    }

                    // These flags later decide, value by value, between the raw text and its
                    // placeholder.
                    reportTypeATextNull = (tradeDetailRespReportTypeAText) == (null);
                    reportTypeTTextNull = (tradeDetailRespReportTypeTText) == (null);
                    applyStatusNull = (tradeDetailRespApplyStatus) == (null);
                    opinionNull = (tradeDetailRespOpinion) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(reportTypeATextNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(reportTypeTTextNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(applyStatusNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opinionNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // pictureInfo stays null when either the response or its picture bean is null. All
                // four upload statuses then fall back to the same placeholder.
                if (pictureInfo != null) {
                        pictureInfoPremisesPhoUrlStatus = pictureInfo.getPremisesPhoUrlStatus();
                        pictureInfoLicensePhoUrlStatus = pictureInfo.getLicensePhoUrlStatus();
                        pictureInfoDoorHeaderPhoUrlStatus = pictureInfo.getDoorHeaderPhoUrlStatus();
                        pictureInfoCheckOutPhoUrlStatus = pictureInfo.getCheckOutPhoUrlStatus();
                }

                // Without merchant info, the street and the MCC text stay null, and their views
                // are emptied rather than given a placeholder.
                if (merInfo != null) {
                        merInfoMacPlaceStreet = merInfo.macPlaceStreet;
                        merInfoMccText = merInfo.mccText();
                }

                    premisesPhoUrlStatusNull = (pictureInfoPremisesPhoUrlStatus) == (null);
                    licensePhoUrlStatusNull = (pictureInfoLicensePhoUrlStatus) == (null);
                    doorHeaderPhoUrlStatusNull = (pictureInfoDoorHeaderPhoUrlStatus) == (null);
                    checkOutPhoUrlStatusNull = (pictureInfoCheckOutPhoUrlStatus) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(premisesPhoUrlStatusNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(licensePhoUrlStatusNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(doorHeaderPhoUrlStatusNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(checkOutPhoUrlStatusNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // missing values are shown with placeholder texts
        java.lang.String licensePhoUrlStatusOrDefault = null;
        java.lang.String doorHeaderPhoUrlStatusOrDefault = null;
        java.lang.String premisesPhoUrlStatusOrDefault = null;
        java.lang.String reportTypeTTextOrDefault = null;
        java.lang.String opinionOrDefault = null;
        java.lang.String checkOutPhoUrlStatusOrDefault = null;
        java.lang.String applyStatusOrDefault = null;
        java.lang.String reportTypeATextOrDefault = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, a picture bean whose license status is null but whose door-header
                // status is set gives fifteenthLabel the upload placeholder and thirteenthLabel
                // the raw door-header status. Both report-type texts share a second placeholder,
                // while the opinion and the apply status each have their own.
                licensePhoUrlStatusOrDefault = ((licensePhoUrlStatusNull) ? ("未上传") : (pictureInfoLicensePhoUrlStatus));
                doorHeaderPhoUrlStatusOrDefault = ((doorHeaderPhoUrlStatusNull) ? ("未上传") : (pictureInfoDoorHeaderPhoUrlStatus));
                premisesPhoUrlStatusOrDefault = ((premisesPhoUrlStatusNull) ? ("未上传") : (pictureInfoPremisesPhoUrlStatus));
                reportTypeTTextOrDefault = ((reportTypeTTextNull) ? ("未报备") : (tradeDetailRespReportTypeTText));
                opinionOrDefault = ((opinionNull) ? ("无意见") : (tradeDetailRespOpinion));
                checkOutPhoUrlStatusOrDefault = ((checkOutPhoUrlStatusNull) ? ("未上传") : (pictureInfoCheckOutPhoUrlStatus));
                applyStatusOrDefault = ((applyStatusNull) ? ("未申请") : (tradeDetailRespApplyStatus));
                reportTypeATextOrDefault = ((reportTypeATextNull) ? ("未报备") : (tradeDetailRespReportTypeAText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values with no null check, such as the scan merchant name, create time, city,
            // street, MCC text and audit status text, are passed through as they are, so a null
            // leaves that view empty.
            TextViewBindingAdapter.setText(this.firstLabel, reportTypeATextOrDefault);
            TextViewBindingAdapter.setText(this.thirdLabel, tradeDetailRespScanMerName);
            TextViewBindingAdapter.setText(this.firstInput, merInfoMacPlaceStreet);
            TextViewBindingAdapter.setText(this.sixthLabel, opinionOrDefault);
            TextViewBindingAdapter.setText(this.eighthLabel, tradeDetailRespAuditStatusText);
            TextViewBindingAdapter.setText(this.eleventhLabel, checkOutPhoUrlStatusOrDefault);
            TextViewBindingAdapter.setText(this.thirteenthLabel, doorHeaderPhoUrlStatusOrDefault);
            TextViewBindingAdapter.setText(this.fifteenthLabel, licensePhoUrlStatusOrDefault);
            TextViewBindingAdapter.setText(this.eighteenthLabel, applyStatusOrDefault);
            TextViewBindingAdapter.setText(this.twentiethLabel, tradeDetailRespCreateTime);
            TextViewBindingAdapter.setText(this.twentyThirdLabel, premisesPhoUrlStatusOrDefault);
            TextViewBindingAdapter.setText(this.twentySixthLabel, tradeDetailRespMerchantCity);
            TextViewBindingAdapter.setText(this.twentyEighthLabel, merInfoMccText);
            // The scan merchant name goes to secondInput as well as to thirdLabel, so both show
            // the same value after each pass.
            TextViewBindingAdapter.setText(this.secondInput, tradeDetailRespScanMerName);
            TextViewBindingAdapter.setText(this.thirtyFirstLabel, reportTypeTTextOrDefault);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, meaning after invalidateAll, because these titles come from
            // string resources and don't depend on the response object. Each string is parsed as
            // HTML so that any markup in it is rendered as styled text.
            TextViewBindingAdapter.setText(this.fourthLabel, Html.fromHtml(this.fourthLabel.getResources().getString(R.string.san_pay_merchant_name)));
            TextViewBindingAdapter.setText(this.fifthLabel, Html.fromHtml(this.fifthLabel.getResources().getString(R.string.merchant_business_address)));
            TextViewBindingAdapter.setText(this.twelfthLabel, Html.fromHtml(this.twelfthLabel.getResources().getString(R.string.business_checkout_status_title_hint)));
            TextViewBindingAdapter.setText(this.fourteenthLabel, Html.fromHtml(this.fourteenthLabel.getResources().getString(R.string.business_door_status_title_hint)));
            TextViewBindingAdapter.setText(this.sixteenthLabel, Html.fromHtml(this.sixteenthLabel.getResources().getString(R.string.business_licence_status_title_hint)));
            TextViewBindingAdapter.setText(this.twentyFourthLabel, Html.fromHtml(this.twentyFourthLabel.getResources().getString(R.string.business_place_status_title_hint)));
            TextViewBindingAdapter.setText(this.twentyFifthLabel, Html.fromHtml(this.twentyFifthLabel.getResources().getString(R.string.merchant_mcc)));
            TextViewBindingAdapter.setText(this.twentySeventhLabel, Html.fromHtml(this.twentySeventhLabel.getResources().getString(R.string.merchant_city)));
            // Reuses the san_pay_merchant_name resource that is already set on fourthLabel, so
            // both labels show the same title.
            TextViewBindingAdapter.setText(this.twentyNinthLabel, Html.fromHtml(this.twentyNinthLabel.getResources().getString(R.string.san_pay_merchant_name)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merMicroScanTradeDetailResp
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
