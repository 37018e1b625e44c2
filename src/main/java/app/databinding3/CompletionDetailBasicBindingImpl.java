/*
 * Fills thirteen text views of the basic-information fragment from a work order bean and its three
 * nested objects. setWorkOrderBean and change callbacks from the observed objects set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the groups of fields whose bits are set, re-registers the nested objects it read, and writes the
 * texts. The bean and its nested objects each occupy one of four observable slots, so a change
 * marks only the views fed by that object. All reads are null-safe, so a missing object leaves its
 * texts null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.R;
import app.config2.IntConstants;

/**
  * 资料补件详情基础资料Fragment布局DataBingding
 */
public class CompletionDetailBasicBindingImpl extends CompletionDetailBasicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 14 to 17 hold the views that have ids but no expressions. Slots 1 to 13 are the text
   * views with bound expressions, and slot 0 is the root, which gives the 18 passed to
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.ll_tradeScope, 16);
    sViewsWithIds.put(R.id.tv_range_title, 17);
  }

  // views
  @NonNull
  public final NestedScrollView root;

  public CompletionDetailBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public CompletionDetailBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots: 0 is merQualificationVO, 1 is workOrderBean, 2 is
    // merInfoVO and 3 is workOrderVO. These match the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        );
    this.root = (androidx.core.widget.NestedScrollView) bindings[0];
    this.root.setTag(null);
    // The tags of the expression-bound views are cleared after mapBindings has read them, as the
    // root's tag was above.
    this.areaText.setTag(null);
    this.telNoText.setTag(null);
    this.suppleMerNoText.setTag(null);
    this.legalCardNoText.setTag(null);
    this.legalNameText.setTag(null);
    this.legalCardTypeText.setTag(null);
    this.regNoText.setTag(null);
    this.mccText.setTag(null);
    this.merchantNameText.setTag(null);
    this.bizScopeText.setTag(null);
    this.merchantSignNameText.setTag(null);
    this.createTimeText.setTag(null);
    this.industryCategoriesText.setTag(null);
    setRootTag(root);
    // Sets the invalidateAll bit, so the first executeBindings writes every text, even before any
    // bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 (0x10) is the invalidateAll bit. It is part of all three group masks, 0x13, 0x16
        // and 0x1a, so setting it alone rewrites every text.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // Only BR.workOrderBean is accepted. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (app.BR.workOrderBean == variableId) {
            setWorkOrderBean((com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setWorkOrderBean(@Nullable com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean workOrderBean) {
    // Registering slot 1 before storing the field makes later _all notifications from this bean
    // call onChangeWorkOrderBean. Registering null or a different object drops the listener on the
    // previous one.
    updateRegistration(1, workOrderBean);
    this.workOrderBean = workOrderBean;
    synchronized(this) {
        // Bit 1 is in every group mask, so a new bean rereads all three nested objects and all
        // thirteen texts.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.BR.workOrderBean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number that was given to updateRegistration. An unknown slot
    // returns false, so no rebind is requested.
    switch(localFieldId) {
        case 0 :
            return onChangeMerQualificationVO((com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderMerQualificationVO) object, fieldId);
        case 1 :
            return onChangeWorkOrderBean((com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean) object, fieldId);
        case 2 :
            return onChangeMerInfoVO((com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderMerInfoVO) object, fieldId);
        case 3 :
            return onChangeWorkOrderVO((com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderVO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMerQualificationVO(com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderMerQualificationVO MerQualificationVO, int fieldId) {
    // Only a whole-object notification (BR._all) marks the qualification group. A change reported
    // for a single property id returns false and leaves the texts as they are.
    if (fieldId == app.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWorkOrderBean(com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean WorkOrderBean, int fieldId) {
    if (fieldId == app.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMerInfoVO(com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderMerInfoVO MerInfoVO, int fieldId) {
    // Example: an _all change on merInfoVO sets 0x4, which only the mask 0x16 contains. So only
    // the phone, MCC, sign name and industry category texts are rewritten.
    if (fieldId == app.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWorkOrderVO(com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderVO WorkOrderVO, int fieldId) {
    // Bit 3 (0x8) belongs only to mask 0x1a, which covers the work order number and creation time
    // texts.
    if (fieldId == app.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the flags into a local and clears the field under the lock. A change that arrives
    // while this method runs then sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so every group below works from the same bean reference.
    com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean workOrderBean = this.workOrderBean;
    java.lang.String workOrderBeanMerQualificationVORegNo = null;
    java.lang.String workOrderBeanMerInfoVOIndustryCategories = null;
    com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderMerInfoVO workOrderBeanMerInfoVO = null;
    java.lang.String workOrderBeanWorkOrderVOSuppleMerNo = null;
    com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderMerQualificationVO workOrderBeanMerQualificationVO = null;
    java.lang.String workOrderBeanMerQualificationVOBizScope = null;
    java.lang.String workOrderBeanWorkOrderVOCreateTime = null;
    com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean.WorkOrderVO workOrderBeanWorkOrderVO = null;
    java.lang.String workOrderBeanMerInfoVOTelNo = null;
    java.lang.String workOrderBeanMerQualificationVOArea = null;
    java.lang.String workOrderBeanMerInfoVOMerchantSignName = null;
    java.lang.String workOrderBeanMerQualificationVOLegalCardNo = null;
    java.lang.String workOrderBeanMerQualificationVOLegalName = null;
    java.lang.String workOrderBeanMerQualificationVOlegalCardType = null;
    java.lang.String workOrderBeanMerQualificationVOMerchantName = null;
    java.lang.String workOrderBeanMerInfoVOMcc = null;

    // 0x1f covers bits 0 to 4. If none of them is set, nothing is read, and since each inner mask
    // lies inside it, nothing is written either.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x13 is bits 0, 1 and 4: the qualification object changed, the bean changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x13L) != 0) {
                // read workOrderBean.merQualificationVO
                workOrderBeanMerQualificationVO = (workOrderBean != null) ? workOrderBean.merQualificationVO : null;
                // Re-registering slot 0 with the object just read moves the listener to the
                // current qualification object. It removes the listener when the bean or that
                // object is null.
                updateRegistration(0, workOrderBeanMerQualificationVO);
                // read workOrderBean.merQualificationVO.regNo
                workOrderBeanMerQualificationVORegNo = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.regNo : null;
                // read workOrderBean.merQualificationVO.bizScope
                workOrderBeanMerQualificationVOBizScope = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.bizScope : null;
                // read workOrderBean.merQualificationVO.legalName
                workOrderBeanMerQualificationVOLegalName = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.legalName : null;
                // read workOrderBean.merQualificationVO.legalCardNo
                workOrderBeanMerQualificationVOLegalCardNo = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.legalCardNo : null;
                // read workOrderBean.merQualificationVO.area
                workOrderBeanMerQualificationVOArea = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.getArea() : null;
                // read workOrderBean.merQualificationVO.getlegalCardType()
                workOrderBeanMerQualificationVOlegalCardType = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.getlegalCardType() : null;
                // read workOrderBean.merQualificationVO.merchantName
                workOrderBeanMerQualificationVOMerchantName = (workOrderBeanMerQualificationVO != null) ? workOrderBeanMerQualificationVO.merchantName : null;
        }

        // 0x16 is bits 1, 2 and 4: the merchant info object changed, the bean changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x16L) != 0) {
                // read workOrderBean.merInfoVO
                workOrderBeanMerInfoVO = (workOrderBean != null) ? workOrderBean.merInfoVO : null;
                updateRegistration(2, workOrderBeanMerInfoVO);
                // read workOrderBean.merInfoVO.industryCategories
                workOrderBeanMerInfoVOIndustryCategories = (workOrderBeanMerInfoVO != null) ? workOrderBeanMerInfoVO.industryCategories : null;
                // read workOrderBean.merInfoVO.telNo
                workOrderBeanMerInfoVOTelNo = (workOrderBeanMerInfoVO != null) ? workOrderBeanMerInfoVO.telNo : null;
                // read workOrderBean.merInfoVO.merchantSignName
                workOrderBeanMerInfoVOMerchantSignName = (workOrderBeanMerInfoVO != null) ? workOrderBeanMerInfoVO.merchantSignName : null;
                // read workOrderBean.merInfoVO.mcc
                workOrderBeanMerInfoVOMcc = (workOrderBeanMerInfoVO != null) ? workOrderBeanMerInfoVO.mcc : null;
        }

        // 0x1a is bits 1, 3 and 4, which covers changes to the work order object.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read workOrderBean.workOrderVO
                workOrderBeanWorkOrderVO = (workOrderBean != null) ? workOrderBean.workOrderVO : null;
                updateRegistration(3, workOrderBeanWorkOrderVO);
                // read workOrderBean.workOrderVO.suppleMerNo
                workOrderBeanWorkOrderVOSuppleMerNo = (workOrderBeanWorkOrderVO != null) ? workOrderBeanWorkOrderVO.suppleMerNo : null;
                // read workOrderBean.workOrderVO.createTime()
                workOrderBeanWorkOrderVOCreateTime = (workOrderBeanWorkOrderVO != null) ? workOrderBeanWorkOrderVO.createTime() : null;
        }
    }
    // Writes use the same masks as the reads, so each text is only set in a pass that also
    // computed its value. Groups that were not marked keep their old texts.
    if ((dirtyFlags & 0x13L) != 0) {
        TextViewBindingAdapter.setText(this.areaText, workOrderBeanMerQualificationVOArea);
        TextViewBindingAdapter.setText(this.legalCardNoText, workOrderBeanMerQualificationVOLegalCardNo);
        TextViewBindingAdapter.setText(this.legalNameText, workOrderBeanMerQualificationVOLegalName);
        TextViewBindingAdapter.setText(this.legalCardTypeText, workOrderBeanMerQualificationVOlegalCardType);
        TextViewBindingAdapter.setText(this.regNoText, workOrderBeanMerQualificationVORegNo);
        TextViewBindingAdapter.setText(this.merchantNameText, workOrderBeanMerQualificationVOMerchantName);
        TextViewBindingAdapter.setText(this.bizScopeText, workOrderBeanMerQualificationVOBizScope);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        TextViewBindingAdapter.setText(this.telNoText, workOrderBeanMerInfoVOTelNo);
        TextViewBindingAdapter.setText(this.mccText, workOrderBeanMerInfoVOMcc);
        TextViewBindingAdapter.setText(this.merchantSignNameText, workOrderBeanMerInfoVOMerchantSignName);
        TextViewBindingAdapter.setText(this.industryCategoriesText, workOrderBeanMerInfoVOIndustryCategories);
    }
    // Null values here come from a null bean or a null work order object and are passed to setText
    // as they are.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.suppleMerNoText, workOrderBeanWorkOrderVOSuppleMerNo);
        TextViewBindingAdapter.setText(this.createTimeText, workOrderBeanWorkOrderVOCreateTime);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): merQualificationVO
      flag 1 (0x2L): workOrderBean
      flag 2 (0x4L): merInfoVO
      flag 3 (0x8L): workOrderVO
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
