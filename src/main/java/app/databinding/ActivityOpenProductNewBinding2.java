package app.databinding;

import com.jalberen.common.bean.RequestModel.CreateMerchantReq.Param;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;

/**
 * Binding of the activity_open_product_new layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class ActivityOpenProductNewBinding2 extends ActivityOpenProductNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityOpenProductNewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityOpenProductNewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (CheckBox) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (CancelEditText) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (CancelEditText) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (View) bindings[21]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.submitButton.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.contentLayout.setTag(null);
    this.idCardNoEdit.setTag(null);
    this.frontImage.setTag(null);
    this.backImage.setTag(null);
    this.topLayout.setTag(null);
    this.middleLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.productList.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.terminalSnEdit.setTag(null);
    this.label1Text.setTag(null);
    this.label2Text.setTag(null);
    this.label3Text.setTag(null);
    this.label4Text.setTag(null);
    this.label5Text.setTag(null);
    this.label6Text.setTag(null);
    this.label7Text.setTag(null);
    this.divider.setTag(null);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setCustomerType(@Nullable String customerType) {
    this.customerType = customerType;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setIdCardNo(@Nullable String idCardNo) {
    this.idCardNo = idCardNo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setProductType(@Nullable String productType) {
    this.productType = productType;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setTerminalSn(@Nullable String terminalSn) {
    this.terminalSn = terminalSn;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCreateMerchantParam(@Nullable Param createMerchantParam) {
    this.createMerchantParam = createMerchantParam;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setUserInfo(@Nullable UserInfoBean userInfo) {
    this.userInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
