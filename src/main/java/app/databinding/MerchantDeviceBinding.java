/*
 * Binds one merchant terminal entry from a device object supplied through setDevice or
 * setVariable. The device drives the name icon, model text, serial and install date texts, revoke
 * button state, a collapsible detail panel and four billing detail texts. Bit 0x1 means the device
 * was replaced or changed as a whole, and 0x2 means a whole change of the nested snDetialResp.
 * Bits 0x4 to 0x20 come from single billing property notifications on the device, and 0x40 is full
 * invalidation. executeBindings snapshots and clears these bits, computes values only for groups
 * whose mask matches, then writes only those views. The nested detail object is registered anew on
 * each pass that reads it, so its changes arrive as local field 1.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

public class MerchantDeviceBinding extends MineTerminalItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_sn_baseInfo, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_terminal_signin, 13);
    }
    /**
     * Root view of the entry, taken from slot 0.
     */
    @NonNull
    public final FrameLayout frameLayoutContainer;
    /**
     * Shows the bill state text, colored red or grey by the detail status flag.
     */
    @NonNull
    public final TextView mboundView10;
    /**
     * Shows the billing date text, colored by the detail status flag.
     */
    @NonNull
    public final TextView mboundView7;
    /**
     * Shows the order number, colored by the detail status flag.
     */
    @NonNull
    public final TextView mboundView8;
    /**
     * Shows the bill amount text, colored by the detail status flag.
     */
    @NonNull
    public final TextView mboundView9;

    public MerchantDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MerchantDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the device and 1 for its nested
        // detail response.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.detailLayout.setTag(null);
        this.frameLayoutContainer = (android.widget.FrameLayout) bindings[0];
        this.frameLayoutContainer.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.snText.setTag(null);
        this.modelText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone lies inside every mask executeBindings tests (0x41, 0x43, 0x4d, 0x51,
                // 0x61), so the first pass fills all views.
                mDirtyFlags = 0x40L;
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
        if (BR.device == variableId) {
            setDevice((com.jalberen.jkgj.bean.ResponseModel.MerchantDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.jalberen.jkgj.bean.ResponseModel.MerchantDevice device) {
        // Registers the device as local field 0, so its property notifications reach
        // onChangeDevice.
        updateRegistration(0, device);
        this.device = device;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.jalberen.jkgj.bean.ResponseModel.MerchantDevice) object, fieldId);
            case 1 :
                // Local field 1 is the nested detail response, registered inside executeBindings
                // rather than in a setter.
                return onChangeDeviceSnDetialResp((com.jalberen.jkgj.bean.ResponseModel.TerminalSnDetialResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.jalberen.jkgj.bean.ResponseModel.MerchantDevice Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.billState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.billingDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.billAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.orderNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }
    private boolean onChangeDeviceSnDetialResp(com.jalberen.jkgj.bean.ResponseModel.TerminalSnDetialResp DeviceSnDetialResp, int fieldId) {
        // Only whole-object changes of the nested response count; its single property
        // notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-bind set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInstallDate = null;
        com.jalberen.jkgj.bean.ResponseModel.MerchantDevice device = MerchantDeviceBinding.this.device;
        java.lang.String deviceRevokeText = null;
        Drawable deviceSelectStatusIcon = null;
        java.lang.String deviceModelName = null;
        boolean deviceEnableApplyRevoke = false;
        boolean deviceSelectStatus = false;
        java.lang.String deviceFactorySequenceNo = null;
        java.lang.String snPrefixDeviceFactorySequenceNo = null;
        java.lang.String timePrefixDeviceInstallDate = null;
        java.lang.String deviceShortName = null;
        java.lang.String deviceModelNameShortName = null;
        int deviceSelectStatusViewVISIBLEViewGONE = 0;
        com.jalberen.jkgj.bean.ResponseModel.TerminalSnDetialResp deviceSnDetialResp = null;
        boolean deviceSnDetialRespStatusFlag = false;
        java.lang.String deviceSnDetialRespOrderNo = null;
        java.lang.String deviceSnDetialRespBillStateText = null;
        java.lang.String deviceSnDetialRespBillAmountText = null;
        java.lang.String deviceSnDetialRespBillingDateText = null;
        boolean deviceSnDetialRespOrderNoIsNull = false;
        boolean deviceSnDetialRespBillStateTextIsNull = false;
        boolean deviceSnDetialRespBillAmountTextIsNull = false;
        boolean deviceSnDetialRespBillingDateTextIsNull = false;
        int mboundView10TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView8TextColor = 0;
        int mboundView9TextColor = 0;
        java.lang.String billStateOrNone = null;
        java.lang.String billingDateOrNone = null;
        java.lang.String orderNoOrNone = null;
        java.lang.String billAmountOrNone = null;

        // 0x7f covers all seven defined bits; nothing is computed unless at least one is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x41 means the device changed or the binding was invalidated; only then are the
            // selection and revoke values read.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (device != null) {
                        // read device.enableApplyRevoke()
                        deviceEnableApplyRevoke = device.enableApplyRevoke();
                        // read device.revokeText()
                        deviceRevokeText = device.revokeText();
                        // read device.selectStatus
                        deviceSelectStatus = device.selectStatus;
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        if(deviceSelectStatus) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                // 0 and 8 are View.VISIBLE and View.GONE. The detail panel therefore shows only
                // while the device is selected, and a null device counts as unselected.
                if(deviceSelectStatus) {
                    deviceSelectStatusViewVISIBLEViewGONE = 0;
                }
                else {
                    deviceSelectStatusViewVISIBLEViewGONE = 8;
                }
                    // read device.selectStatus ? @drawable/icon_3868_up : @drawable/icon_3868_down
                deviceSelectStatusIcon = deviceSelectStatus ? AppCompatResources.getDrawable(nameText.getContext(), R.drawable.icon_3868_up) : AppCompatResources.getDrawable(nameText.getContext(), R.drawable.icon_3868_down);
            }
        // 0x61 is invalidation, orderNo or device. Java string concatenation turns a missing
        // install date into the text "null" after the prefix.
        if ((dirtyFlags & 0x61L) != 0) {



                if (device != null) {
                    // read device.installDate
                    deviceInstallDate = device.installDate;
                }


                // read (@string/time_prefix + device.installDate)
                timePrefixDeviceInstallDate = snText.getResources().getString(R.string.time_prefix) + deviceInstallDate;
            }
            // 0x51 is invalidation, billAmount or device. A null serial likewise becomes "null"
            // after the sn prefix.
            if ((dirtyFlags & 0x51L) != 0) {

                if (device != null) {
                    // read device.factorySequenceNo
                    deviceFactorySequenceNo = device.factorySequenceNo;
                }

                // read (@string/sn_prefix + device.factorySequenceNo)
                snPrefixDeviceFactorySequenceNo = dateText.getResources().getString(R.string.sn_prefix) + deviceFactorySequenceNo;
            }
            // 0x4d is invalidation, billingDate, billState or device. The short name and model
            // name are joined with no separator, and each missing part becomes "null", so a null
            // device yields "nullnull".
            if ((dirtyFlags & 0x4dL) != 0) {


                // read device.shortName
                deviceShortName = (device != null) ? device.shortName : null;
                // read device.modelName
                deviceModelName = (device != null) ? device.modelName : null;

                // read (shortName + (modelName))
                deviceModelNameShortName = deviceShortName + deviceModelName;
        }
        // 0x43 is invalidation, a whole change of the nested response, or a device change; all
        // billing values come from this block.
        if ((dirtyFlags & 0x43L) != 0) {
                if (device != null) {
                    // read device.snDetialResp
                    deviceSnDetialResp = device.snDetialResp;
                }
                // Registration runs on every such pass, even with null, so replacing
                // device.snDetialResp moves observation to the new object.
                updateRegistration(1, deviceSnDetialResp);

                // With no detail object, all four texts stay null and the status flag stays false,
                // so every billing view shows the placeholder in grey.
                if (deviceSnDetialResp != null) {
                    deviceSnDetialRespOrderNo = deviceSnDetialResp.getOrderNo();
                    deviceSnDetialRespBillStateText = deviceSnDetialResp.getBillStateText();
                    deviceSnDetialRespBillAmountText = deviceSnDetialResp.getBillAmountText();
                    deviceSnDetialRespStatusFlag = deviceSnDetialResp.isStatusFlag();
                    deviceSnDetialRespBillingDateText = deviceSnDetialResp.getBillingDateText();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if(deviceSnDetialRespStatusFlag) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                deviceSnDetialRespOrderNoIsNull = deviceSnDetialRespOrderNo == null;
                deviceSnDetialRespBillStateTextIsNull = deviceSnDetialRespBillStateText == null;
                deviceSnDetialRespBillAmountTextIsNull = deviceSnDetialRespBillAmountText == null;
                        // read device.snDetialResp.statusFlag ? @color/color_F9003E : @color/color_868D9D
                mboundView10TextColor = (deviceSnDetialRespStatusFlag) ? getColorFromResource(mboundView10, R.color.color_F9003E) : getColorFromResource(mboundView10, R.color.color_868D9D);
                // Same choice as the other three, made by passing the chosen color id to a single
                // lookup.
                mboundView8TextColor = getColorFromResource(mboundView8, (deviceSnDetialRespStatusFlag) ? R.color.color_F9003E : R.color.color_868D9D);
                mboundView9TextColor = (deviceSnDetialRespStatusFlag) ? getColorFromResource(mboundView9, R.color.color_F9003E) : getColorFromResource(mboundView9, R.color.color_868D9D);
                mboundView7TextColor = (deviceSnDetialRespStatusFlag) ? getColorFromResource(mboundView7, R.color.color_F9003E) : getColorFromResource(mboundView7, R.color.color_868D9D);
                deviceSnDetialRespBillingDateTextIsNull = deviceSnDetialRespBillingDateText == null;
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= deviceSnDetialRespOrderNoIsNull ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= deviceSnDetialRespBillStateTextIsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= deviceSnDetialRespBillAmountTextIsNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= deviceSnDetialRespBillingDateTextIsNull ? 0x10000L : 0x8000L;
                }
            }
        }
        // Uses the null checks from the 0x43 block, which the same mask guarantees ran this pass.
        // For example, a null amount shows the placeholder while a present billing date shows as
        // is.
        if ((dirtyFlags & 0x43L) != 0) {
                // missing values are shown as "无"
            billAmountOrNone = (deviceSnDetialRespBillAmountTextIsNull) ? "无" : deviceSnDetialRespBillAmountText;
            billingDateOrNone = (deviceSnDetialRespBillingDateTextIsNull) ? "无" : deviceSnDetialRespBillingDateText;
            orderNoOrNone = (deviceSnDetialRespOrderNoIsNull) ? "无" : deviceSnDetialRespOrderNo;
            billStateOrNone = (deviceSnDetialRespBillStateTextIsNull) ? "无" : deviceSnDetialRespBillStateText;
        }

        // Panel visibility, arrow icon and revoke button are written only when the device or
        // invalidation bit is set.
        if ((dirtyFlags & 0x41L) != 0) {

            this.detailLayout.setVisibility(deviceSelectStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableRight(this.nameText, deviceSelectStatusIcon);
            // The revoke text view is enabled only when device.enableApplyRevoke() returned true.
            // A null device leaves it disabled, with null text.
            this.stateText.setEnabled(deviceEnableApplyRevoke);
            TextViewBindingAdapter.setText(this.stateText, deviceRevokeText);
        }
        // View 10 gets the bill state, 7 the billing date, 8 the order number and 9 the amount,
        // each with the color picked above.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, billStateOrNone);

            this.mboundView10.setTextColor(mboundView10TextColor);
            TextViewBindingAdapter.setText(this.mboundView7, billingDateOrNone);

            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setText(this.mboundView8, orderNoOrNone);

            this.mboundView8.setTextColor(mboundView8TextColor);
            TextViewBindingAdapter.setText(this.mboundView9, billAmountOrNone);

            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // snText receives the time-prefixed install date.
            TextViewBindingAdapter.setText(this.snText, timePrefixDeviceInstallDate);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.modelText, deviceModelNameShortName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // dateText receives the sn-prefixed serial number.
            TextViewBindingAdapter.setText(this.dateText, snPrefixDeviceFactorySequenceNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.snDetialResp
        flag 2 (0x4L): device, BR.billState
        flag 3 (0x8L): device, BR.billingDate
        flag 4 (0x10L): device, BR.billAmount
        flag 5 (0x20L): device, BR.orderNo
        flag 6 (0x40L): null
    flag mapping end*/
}
