/*
 * Shows the outcome of a payment from one nullable Boolean. True gives the success icon and the
 * text "支付成功" (payment successful). Anything else gives the processing icon and "交易处理中"
 * (transaction processing). setSuccess or setVariable stores the flag, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and writes the
 * icon and text when bit 0x1 or 0x2 is set. The buttons, ad card, ad image and note text are only
 * captured from the layout.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class PaymentResultBinding extends CashierPaymentResultBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_payment_note, 3);
        sViewsWithIds.put(R.id.btn_back_mall, 4);
        sViewsWithIds.put(R.id.btn_check_order_detial, 5);
        sViewsWithIds.put(R.id.cardview_ad, 6);
        sViewsWithIds.put(R.id.iv_ad, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    public PaymentResultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array. Slots 3 to 7 come from the id map, and slots 0 to 2
        // hold the root and the two views written here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaymentResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (CardView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.shareIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the processing state shows before any
        // result is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 695 is accepted, and the value must be a Boolean or null for the cast in the
        // call to succeed; other ids return false.
        if (695 == variableId) {
            setSuccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccess(@androidx.annotation.Nullable Boolean Success) {
        this.success = Success;
        synchronized(this) {
            // The flag is not observed, so only a new setSuccess call or an invalidation refreshes
            // the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(695);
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
        String descView = null;
        Drawable shareIcon = null;
        Boolean success = this.success;

        if ((dirtyFlags & 0x3L) != 0) {
            // read success
            boolean success1 = ViewDataBinding.safeUnbox(success);
            if((dirtyFlags & 0x3L) != 0) {
                if(success1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // The drawable is resolved with the icon view's own context. Example: true loads
            // icon_payment_result_success, while false or null loads
            // icon_payment_result_processing.
            shareIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareIcon.getContext(),
                    success1 ? R.drawable.icon_payment_result_success : R.drawable.icon_payment_result_processing);
            descView = success1 ? "支付成功" : "交易处理中";
        }
        // Icon and text are written in the same pass from the same unboxed value, so they always
        // show the same outcome.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descView);
        }
    }
}
