/*
 * Binds a CFCAInfoResp to the sign-status TextView of activity_elect_protocol. Its
 * isCreateMerHsign value becomes the text, and its drawable resource id becomes the right-hand
 * icon; a blank drawable is used when no info is set. setCfcaInfo, invalidateAll and field changes
 * routed through onFieldChange record what changed as bits in dirtyFlags. requestRebind then leads
 * to executeBindings, which copies and clears the flags under the lock and refreshes only the
 * views whose bits are set. mapBindings must first collect the seven views; the second constructor
 * then passes them to the superclass and forces a full first pass.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;
import app.config2.IntConstants;

public class ElectProtocolPdfBinding extends ElectProtocolBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Each view id is mapped to its slot in the array that mapBindings fills. Slots 0 and 1
        // are not listed here, and the constructor clears the tags on those two views after
        // reading them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_web, 2);
        sViewsWithIds.put(R.id.rl_sign, 3);
        sViewsWithIds.put(R.id.iv_arrow_sign, 4);
        sViewsWithIds.put(R.id.rl_protocol, 5);
        sViewsWithIds.put(R.id.iv_arrow_protocol, 6);

    }

    @NonNull
    public final TextView signStatus;

    // 1: cfcaInfo, 2: its isCreateMerHsign, 4: everything; 8 and 16 choose the drawable branch
    public long dirtyFlags = -1L;

    public ElectProtocolPdfBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 7 is the size of the bindings array, one entry for each slot from 0 to 6; the index
        // casts in the next constructor depend on this numbering.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    public ElectProtocolPdfBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // localFieldCount 1 reserves observable slot 0, which setCfcaInfo later uses to register
        // cfcaInfo.
        super(_bindingComponent, _root, 1,
                (ImageView) _bindings[6],
                (ImageView) _bindings[4],
                (LinearLayout) _bindings[0],
                (PDFView) _bindings[2],
                (RelativeLayout) _bindings[5],
                (RelativeLayout) _bindings[3]);
        // The tags were only needed to find the views during mapping, so they are cleared once the
        // views are held in fields.
        this.contentLayout.setTag(null);
        this.signStatus = (TextView) _bindings[1];
        this.signStatus.setTag(null);

        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // initial -1 with bit 4, so the first pass sets both the text and the drawable.
        this.setRootTag(_root);
        this.invalidateAll();
    }


    @Override
    public void setCfcaInfo(@Nullable ResponseModel.CFCAInfoResp cfcaInfo) {
        // Registration runs first, so observation moves from the previous object to the new one in
        // slot 0 before the field changes; a null argument leaves that slot observing nothing.
        this.updateRegistration(0, cfcaInfo);
        this.cfcaInfo = cfcaInfo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(app.BR.cfcaInfo);
        // The property-change notice reaches listeners on this binding, and requestRebind
        // schedules the pass that runs executeBindings.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits. Bit 4 lies inside both the 5
            // and 7 masks in executeBindings, so text and drawable are both redone.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the generic variable id to the typed setter. A non-null value of another type
        // throws ClassCastException here, and unknown ids return false.
        if (app.BR.cfcaInfo == variableId) {
            this.setCfcaInfo((ResponseModel.CFCAInfoResp)variable);
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int id, Object observable, int fieldId) {
        if (id == 0) {
            // Slot 0 is the only observable that setCfcaInfo registers, so changes reported for
            // any other slot are ignored.
            return this.onCfcaInfoChanged((ResponseModel.CFCAInfoResp)observable, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        ResponseModel.CFCAInfoResp cfcaInfo;
        Drawable drawableSign = null;

        // Copying and then zeroing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        cfcaInfo = this.cfcaInfo;
        // Mask 7 recomputes the text for a new object, for a change to isCreateMerHsign alone, or
        // for a full invalidate. If only isCreateMerHsign fired, flags are 2: the text updates,
        // and the 5-mask drawable steps below are skipped.
        final String isCreateMerHsign = (dirtyFlags & 7L) != 0 && cfcaInfo != null
                ? cfcaInfo.getIsCreateMerHsign()
                : null;

        boolean nullCfcaInfo = (dirtyFlags & 5L) != 0 && cfcaInfo == null;
        // Chooses the drawable branch. A non-null cfcaInfo adds bit 8, so its resource id is
        // loaded; a null one adds bit 16, which leads to the blank drawable. After setCfcaInfo
        // with a non-null object, flags 1 become 9.
        if ((dirtyFlags & 5L) != 0) {
            if (nullCfcaInfo) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }


        if ((dirtyFlags & 8) != 0) {
            int iSignId = 0;
            if (cfcaInfo != null) {
                iSignId = cfcaInfo.getIsCreateMerHsignDrawable();
            }
            // The int from getIsCreateMerHsignDrawable is used directly as a resource id, so it
            // must name an existing drawable.
            drawableSign = ContextCompat.getDrawable(this.getRoot().getContext(), iSignId);
        }

        Drawable drawableSignStatus = null;
        if ((dirtyFlags & 5) != 0) {
            if (nullCfcaInfo) {
                // With no info, the icon is replaced by the blank drawable rather than cleared to
                // null.
                drawableSignStatus = AppCompatResources.getDrawable(signStatus.getContext(), R.drawable.blank);
            } else {
                drawableSignStatus = drawableSign;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setDrawableRight(signStatus, drawableSignStatus);
        }

        if ((dirtyFlags & 7) != 0) {
            // When cfcaInfo is null, isCreateMerHsign stays null and that null is passed to
            // setText.
            TextViewBindingAdapter.setText(this.signStatus, isCreateMerHsign);
        }
    }

    /**
     * Bit 1, set for a whole-object change (BR._all), redoes the text and the drawable; bit 2, set
     * for isCreateMerHsign, redoes only the text. Returning true makes the base class request a
     * rebind; other field ids return false and set nothing.
     */
    private boolean onCfcaInfoChanged(ResponseModel.CFCAInfoResp cfcaInfo, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == app.BR.isCreateMerHsign) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }
}
