/*
 * Binds a micro-merchant detail layout to one ResponseModel.MicroMerchantReportDetailResp. It
 * shows the merchant name, business address, business area name and mcc as text, plus an
 * upload-status label for each of four photo URLs. setMicroMerchantReportDetail observes the
 * object as local field 1 and sets dirty bit 0x2; invalidateAll sets 0x20. executeBindings
 * refreshes the eight text views when either bit is present. The name and address views are
 * two-way: after a full refresh executeBindings attaches two InverseBindingListener fields, which
 * copy edited text back into the current detail object.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class MicroMerchantDetailBinding extends MicroMerchantReportModifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the location image and the action button are found by id, in slots 9 and 10. Slot 0 is
     * the scroll view, and slots 1 to 8 are the views that receive data.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_location2, 9);
        sViewsWithIds.put(R.id.btn_action, 10);
    }

    // views
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Starts with all bits set, so a pending binding is reported until the first executeBindings
     * clears the flags.
     */
    public long mDirtyFlags = -1;

    public MicroMerchantDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: the scroll view, eight bound views and the two id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public MicroMerchantDetailBinding(DataBindingComponent bindingComponent, View view,
                                       Object[] objects) {
        // 2 is the number of observable local fields. onFieldChange treats field 0 as the modify
        // parameter and field 1 as the report detail.
        super(bindingComponent, view, 2
                , (Button) objects[10]
                , (CancelEditText) objects[1]
                , (ImageView) objects[9]
                , (CancelEditText) objects[4]
                , (TextView) objects[6]
                , (TextView) objects[3]
                , (TextView) objects[5]
                , (TextView) objects[8]
                , (TextView) objects[7]
                , (TextView) objects[2]
        );

        // Clears the tags that were used to locate each bound view.
        this.microMerchantReportModifyActivityTerminalSn.setTag(null);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.shlzId.setTag(null);
        this.shlzName.setTag(null);
        this.shlzTagMchid.setTag(null);
        this.shlzTagMchname.setTag(null);
        this.shlzTagName.setTag(null);
        this.shlzTagValue.setTag(null);
        this.shlzValue.setTag(null);
        setRootTag(view);
        // Ties the root view to this binding, then schedules the first pass, which also attaches
        // the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. It is the only bit that makes executeBindings attach
            // the two text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each known variable id to its setter. An unknown id returns false, and a value of
        // the wrong type fails at its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.terminalSn == variableId) {
            setTerminalSn((java.lang.String) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((com.jalberen.common.bean.UserInfoBean) variable);
        } else if (BR.modifyParam == variableId) {
            setModifyParam((com.jalberen.business.model.RequestModel.ModMicroMerchantReq.Param) variable);
        } else if (BR.productType == variableId) {
            setProductType((java.lang.String) variable);
        } else if (BR.microMerchantReportDetail == variableId) {
            setMicroMerchantReportDetail((ResponseModel.MicroMerchantReportDetailResp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument given to updateRegistration;
        // setMicroMerchantReportDetail registers slot 1.
        switch (localFieldId) {
            case 0:
                return onChangeModifyParam((com.jalberen.business.model.RequestModel.ModMicroMerchantReq.Param) object, fieldId);
            case 1:
                return onChangeMicroMerchantReportDetail((ResponseModel.MicroMerchantReportDetailResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModifyParam(com.jalberen.business.model.RequestModel.ModMicroMerchantReq.Param ModifyParam, int fieldId) {
        // A whole-object notification sets bit 0x1 and returns true. Notifications for a single
        // property id return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMicroMerchantReportDetail(ResponseModel.MicroMerchantReportDetailResp MicroMerchantReportDetail, int fieldId) {
        // Only a whole-object notification from the detail sets bit 0x2 and returns true, which
        // lets the base class schedule a rebind. Property-level notifications are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives during
            // this pass starts another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String microMerchantReportDetailBusinessAddress = null;
        java.lang.String microMerchantReportDetailDoorHeaderPhoUrl = null;
        java.lang.String microMerchantReportDetailMerName = null;
        java.lang.String microMerchantReportDetailCheckOutPhoUrl = null;
        java.lang.String microMerchantReportDetailLicensePhoUrl = null;
        java.lang.String microMerchantReportDetailPremisesPhoUrl = null;
        boolean microMerchantReportDetailCheckOutPhoUrlIsEmpty = false;
        java.lang.String microMerchantReportDetailBusinessAreaName = null;
        java.lang.String microMerchantReportDetailCheckOutPhoUrlIsEmptyImgUploadstatuse = null;
        boolean microMerchantReportDetailDoorHeaderPhoUrlIsEmpty = false;
        java.lang.String microMerchantReportDetailDoorHeaderPhoUrlIsEmptyImgUploadstatuse = null;
        boolean microMerchantReportDetailPremisesPhoUrlIsEmpty = false;
        boolean microMerchantReportDetailLicensePhoUrlIsEmpty = false;
        java.lang.String microMerchantReportDetailPremisesPhoUrlIsEmptyImgUploadstatuse = null;
        java.lang.String microMerchantReportDetailLicensePhoUrlIsEmptyImgUploadstatuse = null;
        java.lang.String microMerchantReportDetailMcc = null;
        ResponseModel.MicroMerchantReportDetailResp microMerchantReportDetail = mMicroMerchantReportDetail;

        // 0x22 combines the detail bit 0x2 and the full-refresh bit 0x20.
        long dirtyFlagsAllSet = dirtyFlags & 0x22L;
        if (dirtyFlagsAllSet != 0) {

            // With a null detail every read value stays null, and the emptiness checks below treat
            // null the same as an empty URL.
            if (microMerchantReportDetail != null) {
                // read microMerchantReportDetail.BusinessAddress
                microMerchantReportDetailBusinessAddress = microMerchantReportDetail.businessAddress;
                // read microMerchantReportDetail.DoorHeaderPhoUrl
                microMerchantReportDetailDoorHeaderPhoUrl = microMerchantReportDetail.doorHeaderPhoUrl;
                // read microMerchantReportDetail.MerName
                microMerchantReportDetailMerName = microMerchantReportDetail.merName;
                // read microMerchantReportDetail.CheckOutPhoUrl
                microMerchantReportDetailCheckOutPhoUrl = microMerchantReportDetail.checkOutPhoUrl;
                // read microMerchantReportDetail.LicensePhoUrl
                microMerchantReportDetailLicensePhoUrl = microMerchantReportDetail.licensePhoUrl;
                // read microMerchantReportDetail.PremisesPhoUrl
                microMerchantReportDetailPremisesPhoUrl = microMerchantReportDetail.premisesPhoUrl;
                // Business area name comes from a getter call rather than a direct field read.
                microMerchantReportDetailBusinessAreaName = microMerchantReportDetail.getBusinessAreaName();
                // read microMerchantReportDetail.Mcc
                microMerchantReportDetailMcc = microMerchantReportDetail.mcc;
            }

            // TextUtils.isEmpty is true for null or a zero-length string, so a missing URL and a
            // blank URL give the same label. For example, a null detail gives all four photo views
            // the first label.
            microMerchantReportDetailCheckOutPhoUrlIsEmpty = TextUtils.isEmpty(microMerchantReportDetailCheckOutPhoUrl);
            microMerchantReportDetailDoorHeaderPhoUrlIsEmpty = TextUtils.isEmpty(microMerchantReportDetailDoorHeaderPhoUrl);
            microMerchantReportDetailPremisesPhoUrlIsEmpty = TextUtils.isEmpty(microMerchantReportDetailPremisesPhoUrl);
            microMerchantReportDetailLicensePhoUrlIsEmpty = TextUtils.isEmpty(microMerchantReportDetailLicensePhoUrl);
            // This block and the three after it only record in the local flag copy which branch
            // each URL took; for the check-out URL that is 0x200 when empty and 0x100 otherwise.
            // mDirtyFlags is not touched.
            if (dirtyFlagsAllSet != 0) {
                if (microMerchantReportDetailCheckOutPhoUrlIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (microMerchantReportDetailDoorHeaderPhoUrlIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (microMerchantReportDetailPremisesPhoUrlIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (microMerchantReportDetailLicensePhoUrlIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Each photo status is one of two fixed labels: the first when its URL is empty, the
            // second when it holds any text.
            if (microMerchantReportDetailCheckOutPhoUrlIsEmpty) {
                microMerchantReportDetailCheckOutPhoUrlIsEmptyImgUploadstatuse = "未上传";
            } else {
                microMerchantReportDetailCheckOutPhoUrlIsEmptyImgUploadstatuse = "已上传";
            }
            if (microMerchantReportDetailDoorHeaderPhoUrlIsEmpty) {
                microMerchantReportDetailDoorHeaderPhoUrlIsEmptyImgUploadstatuse = "未上传";
            } else {
                microMerchantReportDetailDoorHeaderPhoUrlIsEmptyImgUploadstatuse = "已上传";
            }
            if (microMerchantReportDetailPremisesPhoUrlIsEmpty) {
                microMerchantReportDetailPremisesPhoUrlIsEmptyImgUploadstatuse = "未上传";
            } else {
                microMerchantReportDetailPremisesPhoUrlIsEmptyImgUploadstatuse = "已上传";
            }
            if (microMerchantReportDetailLicensePhoUrlIsEmpty) {
                microMerchantReportDetailLicensePhoUrlIsEmptyImgUploadstatuse = "未上传";
            } else {
                microMerchantReportDetailLicensePhoUrlIsEmptyImgUploadstatuse = "已上传";
            }
        }
        // All eight text views are rewritten together on a detail change or a full refresh; no
        // single field is updated on its own.
        if ((dirtyFlags & 0x22L) != 0) {

            // microMerchantReportModifyActivityTerminalSn shows the merchant name. It and shlzId
            // are the two views that get inverse listeners below.
            TextViewBindingAdapter.setText(this.microMerchantReportModifyActivityTerminalSn, microMerchantReportDetailMerName);
            TextViewBindingAdapter.setText(this.shlzId, microMerchantReportDetailBusinessAddress);
            TextViewBindingAdapter.setText(this.shlzName, microMerchantReportDetailCheckOutPhoUrlIsEmptyImgUploadstatuse);
            TextViewBindingAdapter.setText(this.shlzTagMchid, microMerchantReportDetailBusinessAreaName);
            TextViewBindingAdapter.setText(this.shlzTagMchname, microMerchantReportDetailDoorHeaderPhoUrlIsEmptyImgUploadstatuse);
            TextViewBindingAdapter.setText(this.shlzTagName, microMerchantReportDetailLicensePhoUrlIsEmptyImgUploadstatuse);
            TextViewBindingAdapter.setText(this.shlzTagValue, microMerchantReportDetailPremisesPhoUrlIsEmptyImgUploadstatuse);
            TextViewBindingAdapter.setText(this.shlzValue, microMerchantReportDetailMcc);
        }
        // Only the full-refresh bit attaches the watchers, so they are installed after
        // construction or invalidateAll rather than on every detail change. The three null
        // arguments leave the before, on and after text callbacks unset.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.microMerchantReportModifyActivityTerminalSn, null, null, null, merNameListener);
            TextViewBindingAdapter.setTextWatcher(this.shlzId, null, null, null, businessAddressListener);
        }
    }

    /**
     * This setter and the next three only store their value. None registers an observer, sets a
     * dirty bit or requests a rebind, so calling them refreshes no view.
     */
    @Override
    public void setTerminalSn(@Nullable String terminalSn) {
        this.mTerminalSn = terminalSn;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public void setModifyParam(@Nullable RequestModel.ModMicroMerchantReq.Param ModifyParam) {
        this.mModifyParam = ModifyParam;
    }

    @Override
    public void setProductType(@Nullable String productType) {
        this.mProductType = productType;
    }

    @Override
    public void setMicroMerchantReportDetail(@Nullable ResponseModel.MicroMerchantReportDetailResp MicroMerchantReportDetail) {
        // Switches observation in local field 1 to the new object before storing it, so callbacks
        // from the previous detail stop reaching onChangeMicroMerchantReportDetail.
        updateRegistration(1, MicroMerchantReportDetail);
        this.mMicroMerchantReportDetail = MicroMerchantReportDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the variable, then requests a rebind that will see bit 0x2.
        notifyPropertyChanged(BR.microMerchantReportDetail);
        super.requestRebind();
    }

    // Inverse bindings writing the edited text back to the report detail
    public InverseBindingListener merNameListener = new InverseBindingListener() {
        // Field initializers run right after the super constructor call. Both listeners therefore
        // exist before the constructor's invalidateAll schedules the executeBindings that attaches
        // them.
        @Override
        public void onChange() {
            // Inverse of microMerchantReportDetail.MerName
            String callbackArg = TextViewBindingAdapter.getTextString(microMerchantReportModifyActivityTerminalSn);
            // Reads the detail at the time of the edit, so text typed while no detail is set is
            // stored nowhere. The write is a plain field assignment. It sends no change
            // notification, so it does not schedule a rebind that would reset the view.
            ResponseModel.MicroMerchantReportDetailResp microMerchantReportDetail = mMicroMerchantReportDetail;

            if ((microMerchantReportDetail != null)) {
                microMerchantReportDetail.merName = callbackArg;
            }
        }
    };
    public InverseBindingListener businessAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of microMerchantReportDetail.BusinessAddress
            String callbackArg = TextViewBindingAdapter.getTextString(shlzId);
            // Same pattern for the address view: the text of shlzId replaces businessAddress on
            // the current detail, and nothing is written when the detail is null.
            ResponseModel.MicroMerchantReportDetailResp microMerchantReportDetail = mMicroMerchantReportDetail;

            if ((microMerchantReportDetail != null)) {
                microMerchantReportDetail.businessAddress = callbackArg;
            }
        }
    };
}
