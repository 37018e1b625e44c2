/*
 * Fills a merchant report detail screen from one observable report object. Calling setReport, or a
 * whole-object change on the observed report, sets a dirty bit and schedules a rebind.
 * executeBindings then copies the report's fields and derived values into the text views and
 * switches the visibility of three views. Dirty state lives in one bit field guarded by the
 * instance lock: bit 0x1 marks a report change and 0x2 a full invalidation, and either bit causes
 * every view to be rewritten. A null report clears all the texts.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;

public class MicroMerchantReportDetailBinding extends ActivityMicroMerchantInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * With no id table, mapBindings can fill slots only from the views' binding tags.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final TextView checkOutText;

  // bit 0x1: report changed, bit 0x2: everything invalidated
  public long dirtyFlags = -1L;

  public MicroMerchantReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: index 0 is the root layout, and indices 1 to 15 are the views that are cast
    // and passed on below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  public MicroMerchantReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares a single observable local field, id 0, which is the report registered in
    // setReport.
    super(
        bindingComponent
        , root
        , 1
        , (Button) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
    );
    // Each setTag(null) clears the binding tag used during mapping. From then on, every view is
    // reached only through its field.
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.checkOutText = (TextView) bindings[4];
    this.checkOutText.setTag(null);
    this.merchantNameText.setTag(null);
    this.merchantCodeText.setTag(null);
    this.contactText.setTag(null);
    this.addressText.setTag(null);
    this.phoneText.setTag(null);
    this.bankNameText.setTag(null);
    this.bankAccountText.setTag(null);
    this.statusText.setTag(null);
    this.remarkText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.feeText.setTag(null);
    // setRootTag ties this binding to the root view. invalidateAll then sets bit 0x2, so the first
    // executeBindings writes every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the report variable is accepted. Any other id returns false, telling the caller this
    // layout does not declare it.
    if (BR.report == variableId) {
      setReport((ResponseModel.MicroMerchantReportDetailResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReport(@Nullable ResponseModel.MicroMerchantReportDetailResp Report) {
    // Registering at local field 0 moves the change listener from the previous report to this one.
    // Later notifications from it then reach onFieldChange with localFieldId 0.
    updateRegistration(0, Report);
    this.report = Report;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that its report property changed. requestRebind then
    // schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(BR.report);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: it replaces any pending bits with the full-invalidate
      // bit, which executeBindings treats the same as a report change.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the report registered in setReport; no other local field is declared.
        return markReportDirty((ResponseModel.MicroMerchantReportDetailResp) object, fieldId);
    }
    return false;
  }

  private boolean markReportDirty(ResponseModel.MicroMerchantReportDetailResp object, int fieldId) {
    // Only a whole-object change (BR._all) marks the report dirty. A notification for a single
    // field returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. A change that arrives while the views are
    // being written sets fresh bits and is bound on the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ResponseModel.MicroMerchantReportDetailResp report = this.report;
    // Initialised here because the branch for unchanged flags does not assign it, and Java's
    // definite-assignment rule still requires a value before it is read.
    String reportGetAuditMessage = null;
    String reportBusinessAreaName;
    int containerVisibility;
    String licenseStatusStr;
    String premisesStatusStr;
    String reportGetAuditTitle;
    String reportCreateTime;
    int statusVisibility;
    String reportMerName;
    String reportMcc;
    String reportBusinessAddress;
    String reportMerNo;
    String doorHeaderStatusStr;
    int submitVisibility;
    String checkOutStatusStr;

    // Testing 0x3 covers both the report bit and the full-invalidate bit, so either one recomputes
    // all the values.
    if ((dirtyFlags & 0x3L) != 0) {
          String premisesPhoUrl;
          String reportLicensePhoUrl;
          String reportDoorHeaderPhoUrl;
          // Pre-set to null because the null-report branch below does not assign it.
          String reportCheckOutPhoUrl = null;
          boolean reportIsAuditPending;
          boolean reportIsHideProgress;

          if (report != null) {
            // read report.merName
            reportMerName = report.merName;
            // read report.premisesPhoUrl
            premisesPhoUrl = report.premisesPhoUrl;
            // read report.getBusinessAreaName()
            reportBusinessAreaName = report.getBusinessAreaName();
            // read report.getAuditTitle()
            reportGetAuditTitle = report.getAuditTitle();
            // read report.createTime
            reportCreateTime = report.createTime;
            // read report.licensePhoUrl
            reportLicensePhoUrl = report.licensePhoUrl;
            // read report.doorHeaderPhoUrl
            reportDoorHeaderPhoUrl = report.doorHeaderPhoUrl;
            // read report.businessAddress
            reportBusinessAddress = report.businessAddress;
            // read report.getAuditMessage()
            reportGetAuditMessage = report.getAuditMessage();
            // read report.merNo
            reportMerNo = report.merNo;
            // read report.checkOutPhoUrl
            reportCheckOutPhoUrl = report.checkOutPhoUrl;
            // read report.isAuditPending()
            reportIsAuditPending = report.isAuditPending();
            // read report.mcc
            reportMcc = report.mcc;
            // read report.isHideProgress()
            reportIsHideProgress = report.isHideProgress();
          }
          else {
            // With no report, every text is null and both flags are false. That gives a visible
            // container, a hidden status view and a visible submit button.
            reportMerName = null;
            reportGetAuditMessage = null;
            reportMerNo = null;
            reportMcc = null;
            premisesPhoUrl = null;
            reportBusinessAreaName = null;
            reportDoorHeaderPhoUrl = null;
            reportGetAuditTitle = null;
            reportCreateTime = null;
            reportLicensePhoUrl = null;
            reportBusinessAddress = null;
            reportIsHideProgress = false;
            reportIsAuditPending = false;
          }
        // These checks record the chosen branch in the local copy. Pending sets 0x80 and 0x800,
        // and not pending sets 0x40 and 0x400; hidden progress sets 0x20, otherwise 0x10.
        if ((dirtyFlags & 0x3L) != 0) {
          if (reportIsAuditPending) {
              dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (reportIsHideProgress) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        // read TextUtils.isEmpty(premisesPhoUrl)
        boolean premisesEmpty = TextUtils.isEmpty(premisesPhoUrl);
        // read TextUtils.isEmpty(reportLicensePhoUrl)
        boolean licenseEmpty = TextUtils.isEmpty(reportLicensePhoUrl);
        // read TextUtils.isEmpty(reportDoorHeaderPhoUrl)
        boolean doorHeaderEmpty = TextUtils.isEmpty(reportDoorHeaderPhoUrl);
        // read TextUtils.isEmpty(reportCheckOutPhoUrl)
        boolean checkOutEmpty = TextUtils.isEmpty(reportCheckOutPhoUrl);

        // read reportIsHideProgress ? View.GONE : View.VISIBLE
        containerVisibility = (reportIsHideProgress ? View.GONE : View.VISIBLE);
        // read reportIsAuditPending ? View.VISIBLE : View.GONE
        statusVisibility = (reportIsAuditPending ? View.VISIBLE : View.GONE);
        // read reportIsAuditPending ? View.GONE : View.VISIBLE
        submitVisibility = (reportIsAuditPending ? View.GONE : View.VISIBLE);

        // The photo checks follow the same pattern: 0x8000 or 0x4000 for premises, 0x8 or 0x4 for
        // licence, 0x200 or 0x100 for door header, and 0x2000 or 0x1000 for check-out.
        if ((dirtyFlags & 0x3L) != 0) {
              if (premisesEmpty) {
                  dirtyFlags |= 0x8000L;
              }
              else {
                  dirtyFlags |= 0x4000L;
              }
        }
        if ((dirtyFlags & 0x3L) != 0) {
              if (licenseEmpty) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }
        if ((dirtyFlags & 0x3L) != 0) {
              if (doorHeaderEmpty) {
                  dirtyFlags |= 0x200L;
              }
              else {
                  dirtyFlags |= 0x100L;
              }
        }
        if ((dirtyFlags & 0x3L) != 0) {
              if (checkOutEmpty) {
                  dirtyFlags |= 0x2000L;
              }
              else {
                  dirtyFlags |= 0x1000L;
              }
        }

        // upload status label of each photo
        licenseStatusStr = licenseEmpty ? "未上传" : "已上传";
        // TextUtils.isEmpty treats a null URL as empty, so a missing URL, including every URL of a
        // null report, gets the first of the two labels.
        premisesStatusStr = premisesEmpty ? "未上传" : "已上传";
        doorHeaderStatusStr = doorHeaderEmpty ? "未上传" : "已上传";
        checkOutStatusStr = checkOutEmpty ? "未上传" : "已上传";
    }
    else {
        // Reached only when neither bit 0x1 nor 0x2 is set. These defaults satisfy definite
        // assignment and are never written, because the update block below uses the same test.
        reportBusinessAddress = null;
        checkOutStatusStr = null;
        doorHeaderStatusStr = null;
        reportMerNo = null;
        licenseStatusStr = null;
        reportBusinessAreaName = null;
        premisesStatusStr = null;
        reportMerName = null;
        reportMcc = null;
        reportCreateTime = null;
        reportGetAuditTitle = null;
        statusVisibility = 0;
        submitVisibility = 0;
        containerVisibility = 0;
    }
    // There is no per-field bit, so any report change or invalidation repeats all fifteen view
    // updates below.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setVisibility(submitVisibility);
      this.containerLayout.setVisibility(containerVisibility);
      TextViewBindingAdapter.setText(this.checkOutText, reportGetAuditMessage);
      TextViewBindingAdapter.setText(this.merchantNameText, reportBusinessAddress);
      TextViewBindingAdapter.setText(this.merchantCodeText, checkOutStatusStr);
      TextViewBindingAdapter.setText(this.contactText, reportBusinessAreaName);
      TextViewBindingAdapter.setText(this.addressText, doorHeaderStatusStr);
      TextViewBindingAdapter.setText(this.phoneText, licenseStatusStr);
      TextViewBindingAdapter.setText(this.bankNameText, reportMerNo);
      TextViewBindingAdapter.setText(this.bankAccountText, premisesStatusStr);
      // Example: isAuditPending true hides submitButton and shows statusText, and false does the
      // reverse, so exactly one of the two is visible after a bind.
      this.statusText.setVisibility(statusVisibility);
      TextViewBindingAdapter.setText(this.remarkText, reportMerName);
      TextViewBindingAdapter.setText(this.dateText, reportMcc);
      TextViewBindingAdapter.setText(this.amountText, reportCreateTime);
      TextViewBindingAdapter.setText(this.feeText, reportGetAuditTitle);
    }
  }
}
