/*
 * Shows one merchant limit entry: the bean's type text goes into typeTextView, and a Boolean flag
 * picks the row background and the text color of typeTextView, amountLabel and quotaLabel. Each
 * setter ORs its own bit into mDirtyFlags (0x1 bean, 0x2 flag) and invalidateAll sets 0x4;
 * executeBindings tests 0x5 for the text and 0x6 for the styling, so only the affected views
 * change. Neither variable is observed, so a change inside the bean shows only after its setter is
 * called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

/**
 * 额度项，按 flag 切换颜色样式
 */
public class MercLimitItemBinding extends PaymentAmountQuotaItemBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so only the tagged slots 0 to 3 are mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeTextView;

    // invalidateAll flag
    public long mDirtyFlags = -1;

    public MercLimitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, typeTextView and the two labels passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MercLimitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeTextView = (TextView) bindings[1];
        this.typeTextView.setTag(null);
        // Clears the binding tags on the tagged labels after mapping.
        this.amountLabel.setTag(null);
        this.quotaLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside both the 0x5 and 0x6 masks, so the
                // first pass sets the text and the styling.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails with ClassCastException at the
        // cast.
        if (BR.mercLimitsBean == variableId) {
            setMercLimitsBean((ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMercLimitsBean(@Nullable ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean mercLimitsBean) {
        // The bean is not registered for change notices, so only calling this setter refreshes its
        // text.
        this.mMercLimitsBean = mercLimitsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mercLimitsBean);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Boolean flag) {
        // A null flag is stored as is and later unboxed to false.
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flag);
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
        java.lang.Boolean flag = this.mFlag;
        ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean mercLimitsBean = this.mMercLimitsBean;
        Drawable rootLayoutAndroidBackgroundR = null;
        int typeTextViewAndroidColor = 0;
        int rootLayoutAndroidColor = 0;
        java.lang.String mercLimitsBeanTypeText = null;
        int rootLayoutAndroidColor2 = 0;

        // Runs for a new bean or a full refresh; a null bean leaves the text null, which empties
        // typeTextView.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mercLimitsBean != null) {
                    // read mercLimitsBean.typeText
                    mercLimitsBeanTypeText = mercLimitsBean.getTypeText();
                }
        }
        // safeUnbox turns a null flag into false, so a missing flag gets the false styling.
        if ((dirtyFlags & 0x6L) != 0) {

                // read flag
                boolean FlagBoolean = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x6L) != 0) {
                if(FlagBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


                // read flag ? @drawable/shape_border_color_e9ebf0_bg : @drawable/shape_border_color_fafbfd_bg
                rootLayoutAndroidBackgroundR = FlagBoolean ? AppCompatResources.getDrawable(rootLayout.getContext(), app.R.drawable.shape_border_color_e9ebf0_bg) : AppCompatResources.getDrawable(rootLayout.getContext(), app.R.drawable.shape_border_color_fafbfd_bg);
                // read flag ? @color/color_454D59 : @color/color_848C9A
                typeTextViewAndroidColor = ViewDataBinding.getColorFromResource(typeTextView, FlagBoolean ? app.R.color.color_454D59 : app.R.color.color_848C9A);
                // read flag ? @color/color_454D59 : @color/color_848C9A
                rootLayoutAndroidColor = ViewDataBinding.getColorFromResource(amountLabel, FlagBoolean ? app.R.color.color_454D59 : app.R.color.color_848C9A);
                // read flag ? @color/color_454D59 : @color/color_848C9A
                rootLayoutAndroidColor2 = ViewDataBinding.getColorFromResource(quotaLabel, FlagBoolean ? app.R.color.color_454D59 : app.R.color.color_848C9A);
        }
        // Example: setFlag(true) sets 0x2, which passes the 0x6 mask, so the row gets
        // shape_border_color_e9ebf0_bg and all three texts color_454D59; false or null gives
        // shape_border_color_fafbfd_bg and color_848C9A.
        if ((dirtyFlags & 0x6L) != 0) {

            // Colors were resolved through each view's own context above, so plain color ints are
            // applied here.
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidBackgroundR);
            this.typeTextView.setTextColor(typeTextViewAndroidColor);
            this.amountLabel.setTextColor(rootLayoutAndroidColor);
            this.quotaLabel.setTextColor(rootLayoutAndroidColor2);
        }
        // A flag change alone (0x2) does not pass this mask, so the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.typeTextView, mercLimitsBeanTypeText);
        }
    }
}
