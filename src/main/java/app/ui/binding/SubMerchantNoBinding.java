/*
 * Binds three variables to a screen showing a sub-merchant number: subMerchantNo decides which
 * parts are visible, isWechat picks the label text, and subMerchantNoText is the number text
 * shown. Each setter sets its own bit, 0x1, 0x2 and 0x4, and invalidateAll sets 0x8;
 * executeBindings recomputes an output when its variable's bit or 0x8 is pending. No observable
 * objects are registered, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class SubMerchantNoBinding extends BaseSubMerchantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 7 to 12; slots 0 to 6 come from tags, 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_caution, 7);
        sViewsWithIds.put(R.id.tvAuthTip, 8);
        sViewsWithIds.put(R.id.iv_qrcode, 9);
        sViewsWithIds.put(R.id.tvTipText, 10);
        sViewsWithIds.put(R.id.ll_sub_merchant_no, 11);
        sViewsWithIds.put(R.id.tvCopySubMerchantNo, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public SubMerchantNoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SubMerchantNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 become superclass views whose tags are cleared below along with the root's.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.emptyHint.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.subMerchantNoHint.setTag(null);
        this.subMerchantNoView.setTag(null);
        this.subMerchantNoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Three ids are handled; an unknown id returns false and changes nothing, and a value of
        // the wrong type fails its cast.
        if (560 == variableId) {
            setSubMerchantNo((String) variable);
        }
        else if (370 == variableId) {
            setIsWechat((Boolean) variable);
        }
        else if (697 == variableId) {
            setSubMerchantNoText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubMerchantNo(@Nullable String SubMerchantNo) {
        // This value drives only visibility; the number on screen comes from subMerchantNoText.
        this.mSubMerchantNo = SubMerchantNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }
    @Override
    public void setIsWechat(@Nullable Boolean IsWechat) {
        this.mIsWechat = IsWechat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setSubMerchantNoText(@Nullable String SubMerchantNoText) {
        this.mSubMerchantNoText = SubMerchantNoText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(697);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subMerchantNo = mSubMerchantNo;
        boolean isEmptyStringSubMerchantNo = false;
        int isEmptyStringSubMerchantNoViewVISIBLEViewGONE = 0;
        java.lang.String isWechatStringSubS = null;
        java.lang.Boolean isWechat = mIsWechat;
        int isEmptyStringSubMerchantNoViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsWechat = false;
        java.lang.String subMerchantNoText = mSubMerchantNoText;

        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(subMerchantNo)
                isEmptyStringSubMerchantNo = android.text.TextUtils.isEmpty(subMerchantNo);
            if((dirtyFlags & 0x9L) != 0) {
                if(isEmptyStringSubMerchantNo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(subMerchantNo) ? View.VISIBLE : View.GONE
                isEmptyStringSubMerchantNoViewVISIBLEViewGONE = ((isEmptyStringSubMerchantNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(subMerchantNo) ? View.GONE : View.VISIBLE
                isEmptyStringSubMerchantNoViewGONEViewVISIBLE = ((isEmptyStringSubMerchantNo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isWechat)
                safeUnboxIsWechat = androidx.databinding.ViewDataBinding.safeUnbox(isWechat);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsWechat) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (safeUnbox(isWechat)) ? ("微信子商户号：") : ("支付宝子商户号：")
                isWechatStringSubS = ((safeUnboxIsWechat) ? ("微信子商户号：") : ("支付宝子商户号："));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The two visibility values are always opposites, so the empty hint and the content
            // views are never shown together.
            this.emptyHint.setVisibility(isEmptyStringSubMerchantNoViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(isEmptyStringSubMerchantNoViewGONEViewVISIBLE);
            this.headerLayout.setVisibility(isEmptyStringSubMerchantNoViewGONEViewVISIBLE);
            this.subMerchantNoHint.setVisibility(isEmptyStringSubMerchantNoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMerchantNoLabel, isWechatStringSubS);
        }
        // 0xc is 0x4 plus the full-refresh bit; the text is passed through unchanged, null
        // included.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMerchantNoView, subMerchantNoText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
