/*
 * Binds a transaction result screen from a code, a success flag and a message; each setter sets
 * its own dirty bit and requests a rebind. executeBindings tests masks that each combine one
 * setter bit with the full-refresh bit 0x20 from invalidateAll. A setter therefore refreshes only
 * its own views, while invalidateAll refreshes all of them. Amount and type are stored without
 * marking anything, since no view here reads them.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

public class TransactionResultBinding extends TradeResultBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, at slot 5; the other slots come from the layout
        // through mapBindings, hence the array size 6.
        sViewsWithIds.put(app.config.R.id.btn_back, 5);
    }

    public TransactionResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TransactionResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.btnBack.setTag((Object)null);
        this.ivStatus.setTag((Object)null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        this.tvDetail.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Each branch casts the raw object, so a value of the wrong type for a known id throws
     * ClassCastException rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.code == variableId) {
            this.setCode((String)variable);
        } else if (BR.success == variableId) {
            this.setSuccess((Boolean)variable);
        } else if (BR.amount == variableId) {
            this.setAmount((String)variable);
        } else if (BR.message == variableId) {
            this.setMessage((String)variable);
        } else if (BR.type == variableId) {
            this.setType((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is bit 0x20, which is present in all three masks 0x21, 0x22 and 0x28, so every
            // view block runs on the next pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String code = this.mCode;
        Boolean success = this.mSuccess;
        String message = this.mMessage;

        // The button is shown only for code "57"
        int backVisibility = 0;
        if ((dirtyFlags & 0x21L) != 0L) {
            boolean isCode57 = "57".equals(code);
            dirtyFlags |= isCode57 ? 128L : 64L;
            if (!isCode57) {
                backVisibility = View.GONE;
            }
        }

        Drawable statusDrawable = null;
        String statusText = null;
        if ((dirtyFlags & 0x22L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset success shows the failure
            // icon and failure text.
            boolean isSuccess = ViewDataBinding.safeUnbox(success);
            if (isSuccess) {
                dirtyFlags |= 0x200L | 2048L;
            } else {
                dirtyFlags |= 0x100L | 1024L;
            }
            statusText = isSuccess ? "\u4ea4\u6613\u6210\u529f" : "\u4ea4\u6613\u5931\u8d25";
            Context context = ivStatus.getContext();
            int iconRes = isSuccess ? R.drawable.icon_trade_success : R.drawable.icon_trade_fail;
            // The icon is loaded through AppCompatResources with the image view's own context.
            statusDrawable = AppCompatResources.getDrawable(context, iconRes);
        }

        // Example: after setCode alone the flags are 0x01, so only this visibility update runs,
        // and the status image and texts are left untouched.
        if ((dirtyFlags & 0x21L) != 0L) {
            btnBack.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivStatus, statusDrawable);
            TextViewBindingAdapter.setText(tvDetail, statusText);
        }
        // A message change (bit 8) or a full refresh updates the title text; a null message clears
        // it.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, message);
        }
    }
   

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    @Override
    public void setSuccess(@Nullable Boolean success) {
        this.mSuccess = success;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.success);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String amount) {
        // Stored only: no dirty bit is set and no rebind is requested, because executeBindings
        // never reads the amount.
        this.mAmount = amount;
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String type) {
        // Likewise stored without a rebind, since executeBindings does not read the type.
        this.mType = type;
    }
}
