/*
 * Binds one sign-in list cell to an observable sign data item. It registers that item for property
 * callbacks and tracks changes in dirty bits. executeBindings chooses styling based on whether the
 * item is null. A non-null item supplies its own drawable, text color and background resource ids.
 * A null item gets a fixed waiting icon, gray text color and gray rounded background. The cell's
 * text is always set from the item's point.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class IntegralSignBinding extends ListitemSignBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null map means the root layout and the text are both found by binding tag.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView signText;

    public IntegralSignBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root linear layout in slot 0 and the sign text in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IntegralSignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, which setSignData uses for
        // the data item.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signText = (TextView) bindings[1];
        this.signText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the rebind-everything bit; 0x1 marks a replaced or fully changed item
                // and 0x2 a change reported with field id 525.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 670 is accepted; any other id returns false.
        if (670 == variableId) {
            setSignData((ResponseModel.IntegralSignResp.SignData.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignData(@androidx.annotation.Nullable ResponseModel.IntegralSignResp.SignData.Data SignData) {
        // updateRegistration moves the observer in slot 0 from the previous item to this one, so
        // the new item's property changes reach onFieldChange and the old item's no longer do.
        updateRegistration(0, SignData);
        this.signData = SignData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(670);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; callbacks for any other slot are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeData((ResponseModel.IntegralSignResp.SignData.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ResponseModel.IntegralSignResp.SignData.Data Data, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which restyles the cell. Id 525
        // sets only 0x2, which refreshes just the text. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 525) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean signDataNotNull = false;
        java.lang.String signDataPoint = null;
        Drawable signDataSignDrawableTop = null;
        int signDataSignTextColor = 0;
        Drawable signDataSignBackground = null;
        Drawable signTextDrawableTop = null;
        int signTextColor = 0;
        ResponseModel.IntegralSignResp.SignData.Data signData = IntegralSignBinding.this.signData;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // Null-ness is recomputed only on 0x1 or 0x4. A change carrying only 0x2 leaves
                // signDataNotNull false, but the styling blocks below are skipped in that case.
                signDataNotNull = signData != null;
                // choose which resources are resolved below
                if(signDataNotNull) {
                        // The high bits are local to this pass and select which resource blocks
                        // run. A non-null item adds 0x10, 0x40 and 0x100. Example: flags 0x1
                        // become 0x151.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        // For a null item, bits 0x8, 0x20 and 0x80 are added: flags 0x1 become
                        // 0xA9. No block tests these bits, so the fallbacks below are used
                        // instead.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                    // The point text is read for any of the three low bits, so a field 525 change
                    // alone still updates it.
                    if (signData != null) {
                        // read signData.point
                        signDataPoint = signData.point;
                    }
        }
        // The item supplies resource ids, not drawables; each is resolved against the root view's
        // context.
        if ((dirtyFlags & 0x10L) != 0) {
                // read signData.getSignDrawableTop()
                int drawableTopId = signData != null ? signData.getSignDrawableTop() : 0;
                signDataSignDrawableTop = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), drawableTopId);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read signData.getSignTextColor()
                int textColorId = signData != null ? signData.getSignTextColor() : 0;
                signDataSignTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), textColorId);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read signData.getSignBackground()
                int backgroundId = signData != null ? signData.getSignBackground() : 0;
                signDataSignBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), backgroundId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The fallback waiting icon and color_8F969E are used only when the item is null;
                // otherwise the values resolved from the item's ids are used.
                signTextDrawableTop = signDataNotNull ? signDataSignDrawableTop : androidx.appcompat.content.res.AppCompatResources.getDrawable(signText.getContext(), R.drawable.integral_sign_wait);
                signTextColor = signDataNotNull ? signDataSignTextColor : getColorFromResource(signText, R.color.color_8F969E);
            if(!signDataNotNull) {
                    // For a non-null item the background resolved from its id, behind bit 0x100,
                    // is kept as is.
                    signDataSignBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_gray_r8);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background, top drawable and text color are applied only on 0x1 or 0x4, so a field
            // 525 change leaves the styling untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, signDataSignBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.signText, signTextDrawableTop);
            this.signText.setTextColor(signTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, signDataPoint);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
