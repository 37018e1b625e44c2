/*
 * Binds a merchant-device row from a MerchantDevice. nameText shows a time prefix plus the install
 * date, codeText shows the short name joined to the model name, and statusText shows an SN prefix
 * plus the factory sequence number. Each device property has its own dirty bit, so onChangeDevice
 * marks only the affected text and executeBindings recomputes just the strings whose masks match.
 * Replacing the device (bit 0x1) or a full refresh (0x20) rebuilds all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class DeviceItemBinding extends MineTerminalItemBinding{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 4);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field: slot 0 holds the device.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.codeText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit and falls inside every mask in executeBindings.
        mDirtyFlags = 0x20L;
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
    // The accepted id is BR.merchantDevice while the setter is setItem, which notifies under the
    // same id.
    if (BR.merchantDevice == variableId) {
      setItem((ResponseModel.MerchantDevice) variable);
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
        return onChangeDevice((ResponseModel.MerchantDevice) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDevice(ResponseModel.MerchantDevice Device, int fieldId) {
    // Each recognised property id sets its own bit (shortName 0x2, modelName 0x4,
    // factorySequenceNo 0x8, installDate 0x10); an unrecognised id returns false and changes
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.shortName) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.modelName) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.factorySequenceNo) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.installDate) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    java.lang.String codeNoAndModelNoName = null;
    java.lang.String deviceInstallDate = null;
    ResponseModel.MerchantDevice device = item;
    java.lang.String deviceDeviceCoreFactorySequenceNo = null;

    // 0x3f is every bit in the mapping, so any pending change enters here.
    if ((dirtyFlags & 0x3fL) != 0) {



            // 0x27 is the full-refresh, modelName, shortName and device bits. For example, a
            // shortName change sets 0x2, which matches only this mask, so only codeText is
            // recomputed and rewritten.
            if ((dirtyFlags & 0x27L) != 0) {
                    java.lang.String deviceShortName = null;
                    java.lang.String deviceModelName = null;

                    // With a null device both parts stay null, and Java string concatenation
                    // renders each as "null".
                    if (device != null) {
                        // read device.shortName
                        deviceShortName = device.shortName;
                        // read device.modelName
                        deviceModelName = device.modelName;
                    }


                    // read device.shortName + device.modelName
                    codeNoAndModelNoName = deviceShortName + deviceModelName;
             }
            // 0x31 is the full-refresh, installDate and device bits.
            if ((dirtyFlags & 0x31L) != 0) {



                    // The prefix is read from resources through nameText and is prepended even
                    // when the date is null.
                    if (device != null) {
                        // read device.installDate
                        deviceInstallDate = device.installDate;
                    }


                    // read @string/time_prefix + device.installDate
                    deviceInstallDate = nameText.getResources().getString(R.string.time_prefix) + deviceInstallDate;
             }
            // 0x29 is the full-refresh, factorySequenceNo and device bits.
            if ((dirtyFlags & 0x29L) != 0) {



                    if (device != null) {
                        // read device.factorySequenceNo
                        deviceDeviceCoreFactorySequenceNo = device.factorySequenceNo;
                    }


                    // read @string/sn_prefix + device.factorySequenceNo
                    deviceDeviceCoreFactorySequenceNo = statusText.getResources().getString(R.string.sn_prefix)+deviceDeviceCoreFactorySequenceNo;
             }
    }
    // These write masks repeat the compute masks above, so each view is set only when its string
    // was recomputed in this pass.
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, deviceInstallDate);
    }
    if ((dirtyFlags & 0x27L) != 0) {

        TextViewBindingAdapter.setText(this.codeText, codeNoAndModelNoName);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        TextViewBindingAdapter.setText(this.statusText, deviceDeviceCoreFactorySequenceNo);
    }
  }

  @Override
  public void setItem(@Nullable ResponseModel.MerchantDevice device) {
    // Registering slot 0 lets the device's per-property notifications reach onChangeDevice.
    updateRegistration(0, device);
    this.item = device;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.merchantDevice);
    super.requestRebind();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.shortName
        flag 2 (0x4L): device.modelName
        flag 3 (0x8L): device.factorySequenceNo
        flag 4 (0x10L): device.installDate
        flag 5 (0x20L): null
    flag mapping end*/
}
