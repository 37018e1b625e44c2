/*
 * Keeps two sign-status texts in step with a CFCAInfoResp: each text shows a status string from
 * the object and a right-hand drawable whose resource id the object also supplies. Setting the
 * object, or receiving a change from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then updates only the
 * views whose mask matches. Bits 0x1 (whole object), 0x2 (hSign status) and 0x4 (eSign status)
 * come from changes, and 0x8 comes from invalidateAll. Bits 0x10 to 0x80 record, inside
 * executeBindings, which branch of the null check was taken.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config2.R;
import app.config2.IntConstants;

public class CfcaSignatureFragmentBindingImpl extends CfcaSignatureFragmentBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 14 of the bindings array. Slots 0 to 2 hold the root and the
        // two texts, which are found by tag and so do not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pdf, 3);
        sViewsWithIds.put(R.id.tv_protocol, 4);
        sViewsWithIds.put(R.id.pdf_ex, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.cb_agree, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.ll_protocol, 9);
        sViewsWithIds.put(R.id.pdf_web, 10);
        sViewsWithIds.put(R.id.rl_sign, 11);
        sViewsWithIds.put(R.id.iv_arrow_sign, 12);
        sViewsWithIds.put(R.id.rl_protocol, 13);
        sViewsWithIds.put(R.id.iv_arrow_protocol, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView hSignText;
    @androidx.annotation.NonNull
    public final android.widget.TextView eSignText;

    public CfcaSignatureFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots: the root, the two tagged texts and the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CfcaSignatureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field reserved here is slot 0, which setCfcaInfo uses to watch the
        // CFCAInfoResp.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after mapping removes the binding markers from the views; setRootTag
        // then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.hSignText = (android.widget.TextView) bindings[1];
        this.hSignText.setTag(null);
        this.eSignText = (android.widget.TextView) bindings[2];
        this.eSignText.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x8 alone satisfies masks
                // 0xf, 0xd, 0xb and 0x9, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a field change or invalidateAll means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the cfcaInfo id is accepted; any other id changes nothing and returns false.
        if (app.BR.cfcaInfo == variableId) {
            setCfcaInfo((com.jalberen.jkgj.bean.ResponseModel.CFCAInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made in setCfcaInfo; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCfcaInfo((com.jalberen.jkgj.bean.ResponseModel.CFCAInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCfcaInfo(com.jalberen.jkgj.bean.ResponseModel.CFCAInfoResp CfcaInfo, int fieldId) {
        // Returning true makes the caller request a rebind; changes to any other property of the
        // object are ignored. For example, a notification for isCreateMerHsign sets only 0x2, so
        // the next pass rewrites hSignText's text but not its drawable, and leaves eSignText
        // untouched.
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == app.BR.isCreateMerHsign) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == app.BR.isCreateMerEsign) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCfcaInfo(@androidx.annotation.Nullable com.jalberen.jkgj.bean.ResponseModel.CFCAInfoResp CfcaInfo) {
        // Registration comes first, so the change listener moves to the new object before the
        // value is stored and the rebind is requested.
        updateRegistration(0, CfcaInfo);
        this.mCfcaInfo = CfcaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.cfcaInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits for another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String cfcaInfoObjectIsCreateMerEsignGetIsCreateMerEsign = null;
        com.jalberen.jkgj.bean.ResponseModel.CFCAInfoResp cfcaInfo = mCfcaInfo;
        java.lang.String cfcaInfoObjectIsCreateMerHsignGetIsCreateMerHsign = null;
        boolean cfcaInfoIsNull = false;
        int cfcaInfoObjectIsCreateMerEsignGetIsCreateMerEsignDrawable0 = 0;
        int cfcaInfoObjectIsCreateMerHsignGetIsCreateMerHsignDrawable = 0;
        Drawable eSignDrawable = null;
        Drawable hSignDrawable = null;
        Drawable hSignTextDrawable = null;
        Drawable eSignTextDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd combines 0x1, 0x4 and 0x8, so the eSign status is read on a
                // whole-object change, on its own change or after invalidateAll; mask 0xb below
                // does the same with 0x2 for hSign.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (cfcaInfo != null) {
                        // read cfcaInfo.isCreateMerEsign
                        cfcaInfoObjectIsCreateMerEsignGetIsCreateMerEsign = cfcaInfo.getIsCreateMerEsign();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (cfcaInfo != null) {
                        // read cfcaInfo.isCreateMerHsign
                        cfcaInfoObjectIsCreateMerHsignGetIsCreateMerHsign = cfcaInfo.getIsCreateMerHsign();
                    }
                }
                // The null check runs only for 0x1 or 0x8, and it records its outcome as extra
                // bits. A present object adds 0x10 and 0x40, which select the two drawable loads
                // below; a null object adds 0x20 and 0x80.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read cfcaInfo == null
                    cfcaInfoIsNull = cfcaInfo == null;
                    if(cfcaInfoIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {



                if (cfcaInfo != null) {
                    // read cfcaInfo.isCreateMerEsignDrawable
                    cfcaInfoObjectIsCreateMerEsignGetIsCreateMerEsignDrawable0 = cfcaInfo.getIsCreateMerEsignDrawable();
                }
                // No bit tracks isCreateMerEsignDrawable, so a change in the drawable id is picked
                // up only on a whole-object change or after invalidateAll.
                eSignDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), cfcaInfoObjectIsCreateMerEsignGetIsCreateMerEsignDrawable0);
        }
        if ((dirtyFlags & 0x10L) != 0) {



                if (cfcaInfo != null) {
                    // read cfcaInfo.isCreateMerHsignDrawable
                    cfcaInfoObjectIsCreateMerHsignGetIsCreateMerHsignDrawable = cfcaInfo.getIsCreateMerHsignDrawable();
                }
                hSignDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), cfcaInfoObjectIsCreateMerHsignGetIsCreateMerHsignDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // a missing cfcaInfo shows the blank drawable on both texts
                hSignTextDrawable = cfcaInfoIsNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hSignText.getContext(), R.drawable.blank) : hSignDrawable;
                eSignTextDrawable = cfcaInfoIsNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.eSignText.getContext(), R.drawable.blank) : eSignDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Drawables are applied under the same 0x1/0x8 mask that produced them. When only 0x2
            // or 0x4 is dirty, this block is skipped, so the drawables already on the texts stay
            // in place rather than being replaced by the still-null locals.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.hSignText, hSignTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.eSignText, eSignTextDrawable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null object leaves the status string null, and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hSignText, cfcaInfoObjectIsCreateMerHsignGetIsCreateMerHsign);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eSignText, cfcaInfoObjectIsCreateMerEsignGetIsCreateMerEsign);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
