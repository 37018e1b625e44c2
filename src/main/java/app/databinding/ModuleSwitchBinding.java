/*
 * Binds a Boolean selected value to a single TextView, textView15. true shows "自用模式" on
 * shape_seftmodel_bg. false or null shows "门店模式" on shape_storemodel_bg. The other views in the
 * layout are handed to the superclass without expressions. No object is registered for
 * observation, so only setSelected and invalidateAll lead to a rebind. mDirtyFlags uses 0x1 for a
 * new selected value and 0x2 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.BR;
import app.R;

public class ModuleSwitchBinding extends PaymentAmountDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 2–26 of the bindings array. Slots 0 and 1 are the tagged views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.tvCardTitle, 2);
        sViewsWithIds.put(R.id.tvCardS0Title, 3);
        sViewsWithIds.put(R.id.tvCardS0SingleTitle, 4);
        sViewsWithIds.put(R.id.tvCardS0MaxTitle, 5);
        sViewsWithIds.put(R.id.tvIcCardTitle, 6);
        sViewsWithIds.put(R.id.tvIcCardSingle, 7);
        sViewsWithIds.put(R.id.tvIcCardMax, 8);
        sViewsWithIds.put(R.id.tvMagneticCardTitle, 9);
        sViewsWithIds.put(R.id.tvMagneticCardSingle, 10);
        sViewsWithIds.put(R.id.tvMagneticCardMax, 11);
        sViewsWithIds.put(R.id.tvCardTip, 12);
        sViewsWithIds.put(R.id.tvQrcodeTitle, 13);
        sViewsWithIds.put(R.id.tvQrcodeS0Title, 14);
        sViewsWithIds.put(R.id.tvQrcodeS0SingleTitle, 15);
        sViewsWithIds.put(R.id.tvQrcodeS0MaxTitle, 16);
        sViewsWithIds.put(R.id.tvUnionTitle, 17);
        sViewsWithIds.put(R.id.tvUnionSingle, 18);
        sViewsWithIds.put(R.id.tvUnionMax, 19);
        sViewsWithIds.put(R.id.tvWechatTitle, 20);
        sViewsWithIds.put(R.id.tvWechatSingle, 21);
        sViewsWithIds.put(R.id.tvWechatMax, 22);
        sViewsWithIds.put(R.id.tvAlipayTitle, 23);
        sViewsWithIds.put(R.id.tvAlipaySingle, 24);
        sViewsWithIds.put(R.id.tvAlipayMax, 25);
        sViewsWithIds.put(R.id.llModuleSwitch, 26);
    }

    /**
     * Replaced with 0x2 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ModuleSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, matching the highest index in sViewsWithIds (26) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ModuleSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Removes the binding tags from the views that had them, before the root tag is set.
        this.linearLayout2.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    /**
     * Only BR.selected is handled. A value that is not a Boolean throws ClassCastException when
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call here because a Boolean cannot notify of changes. Storing the
     * value and setting bit 0x1 is enough to force the next executeBindings to recompute.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * No observable slots are ever registered, so no field change can need a rebind.
     */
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
        java.lang.Boolean selected = mSelected;
        java.lang.String selectedJavaLangStringCustomsModelText = null;
        android.graphics.drawable.Drawable selectedBackground = null;
        boolean selectedValue = false;

        // safeUnbox turns null into false. setSelected(null) therefore takes the same path as
        // false: "门店模式" text and shape_storemodel_bg. Both drawables load through
        // AppCompatResources with textView15's context, so they resolve against that view's theme.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read ViewDataBinding.safeUnbox(selected)
                    selectedValue = ViewDataBinding.safeUnbox(selected);
            // The branch bits 0x4–0x20 are OR-ed only into the local copy. mDirtyFlags is not
            // changed by them.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read (ViewDataBinding.safeUnbox(selected)) ? ("自用模式") : ("门店模式")
                selectedJavaLangStringCustomsModelText = (selectedValue) ? ("自用模式") : ("门店模式");
                // read ViewDataBinding.safeUnbox(selected) ? R.drawable.shape_seftmodel_bg : R.drawable.shape_storemodel_bg
                selectedBackground = selectedValue ? AppCompatResources.getDrawable(this.textView15.getContext(), R.drawable.shape_seftmodel_bg) : AppCompatResources.getDrawable(this.textView15.getContext(), R.drawable.shape_storemodel_bg);
        }
        // The background and the text are set together whenever either dirty bit was set, so a
        // full invalidation reapplies both.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.textView15, selectedBackground);
            TextViewBindingAdapter.setText(this.textView15, selectedJavaLangStringCustomsModelText);
        }
    }

    /**
     * Assigning 0x2 replaces any pending 0x1, and 0x2 alone still passes the 0x3 test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
