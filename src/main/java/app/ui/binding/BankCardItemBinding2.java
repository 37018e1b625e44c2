/*
 * Binds one bank-card selection row to a BankCardSelectModel. setBankCard stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings then reads the model once and pushes its icon
 * URL, label, validity, enabled and abnormal states onto the row's views. The constructor takes
 * the views from the mapped bindings array, clears their tags and calls invalidateAll, so the
 * first pass updates every view. Every method here reads or writes dirtyFlags under the instance
 * lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.BankCardSelectModel;
import app.util.ImageLoader;

public class BankCardItemBinding2 extends LayoutBankcardSelectItemBinding {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_status is looked up by resource id, into slot 6. mapBindings fills the remaining
        // slots of the seven-slot array from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_status, 6);
    }
    /**
     * Kept in this class instead of the superclass and taken from slot 4. Like statusText from
     * slot 5, it is updated by the visibility and drawable logic in executeBindings.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusText;

    // dirty bits: 0x1 bankCard, 0x2 everything
    public long dirtyFlags = -1;

    /**
     * Maps the root's view tree into a seven-element array and hands it to the three-argument
     * constructor.
     */
    public BankCardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a new binding reports pending work until its first
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 373 is handled, the same id setBankCard reports through notifyPropertyChanged. A
        // non-null value that is not a BankCardSelectModel makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (373 == variableId) {
            setBankCard((BankCardSelectModel) variable);
        }


        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBankCard(@Nullable BankCardSelectModel BankCard) {
        // The model is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
        // model.
        this.mBankCard = BankCard;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This overwrites the flags rather than ORing them. executeBindings tests the
                    // mask 0x3, so bit 0x2 alone forces a full update even when bankCard is
                    // unchanged.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bankCardAbnormal = false;
        BankCardSelectModel bankCard = this.mBankCard;
        boolean bankCardEnableGetValue = false;
        Drawable iconDrawable = null;
        int statusTextColor = 0;
        int numberTextColor = 0;
        int iconVisibility = 0;
        int nameTextVisibility = 0;
        int statusTextVisibility = 0;
        java.lang.String bankCardEnableLeftLable = null;
        java.lang.String bankCardIconUrl = null;
        boolean bankCardValid = false;

        // The mask 0x3 covers both the bankCard bit and the everything bit, so either one
        // recomputes all the values below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every boolean stays false and both strings stay null. The result
            // is that the name is hidden, the status text is shown in the hint color, the icon_490
            // drawable is chosen, iconView is hidden and the bottom layout is made non-clickable.
            if(bankCard != null) {
                // read bankCard.abnormal
                bankCardAbnormal = bankCard.isAbnormal();
                // read bankCard.enable
                bankCardEnableGetValue = bankCard.isEnable();
                // read bankCard.leftLable
                bankCardEnableLeftLable = bankCard.getLeftLable();
                // read bankCard.iconUrl
                bankCardIconUrl = bankCard.getIconUrl();
                // read bankCard.valid
                bankCardValid = bankCard.isValid();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankCardAbnormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankCardEnableGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankCardValid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read bankCard.abnormal? View.VISIBLE : View.GONE
                nameTextVisibility = (bankCardAbnormal) ? (View.VISIBLE) : (View.GONE);
                // read bankCard.enable? @drawable/icon_4154 : @drawable/icon_490
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), (bankCardEnableGetValue) ? (R.drawable.icon_4154) : (R.drawable.icon_490));
                // Example of a valid card: it gets color_222B45 for both the status and the number
                // text, shows iconView and hides statusText. An invalid card gets the hint color,
                // hides iconView and shows statusText. The drawable itself depends on enable, not
                // on valid.
                if(bankCardValid) {
                    // read @color/color_222B45
                    statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.color_222B45);
                    // read @color/color_222B45
                    numberTextColor = ViewDataBinding.getColorFromResource(bankCardNumber, R.color.color_222B45);
                }
                else {
                    // read @color/hint
                    statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.hint);
                    // read @color/hint
                    numberTextColor = ViewDataBinding.getColorFromResource(bankCardNumber, R.color.hint);
                }
                // read bankCard.valid? View.VISIBLE : View.GONE
                iconVisibility = ((bankCardValid) ? (View.VISIBLE) : (View.GONE));
                // read bankCard.valid? View.GONE : View.VISIBLE
                statusTextVisibility = (bankCardValid) ? (View.GONE) : (View.VISIBLE);
        }

        // Applies every computed value under the same mask. loadImage receives a null URL when the
        // model is null, and the bottom layout is clickable only for a valid card.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.bankIconImage, bankCardIconUrl);
            this.layoutBottom.setClickable(bankCardValid);
            this.iconView.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.statusText.setVisibility(statusTextVisibility);
            this.statusText.setTextColor(statusTextColor);
            this.bankCardName.setVisibility(nameTextVisibility);
            TextViewBindingAdapter.setText(this.bankCardNumber, bankCardEnableLeftLable);
            this.bankCardNumber.setTextColor(numberTextColor);
        }
    }
    /**
     * Passes slots 1, 0, 6, 3 and 2 to the superclass in its parameter order and keeps slots 4 and
     * 5 here. It then clears the tags that mapBindings used to find the views. setRootTag links
     * the root view to this binding, and invalidateAll schedules the first full bind.
     */
    public BankCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.bankIconImage.setTag(null);
        this.layoutBottom.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.bankCardName.setTag(null);
        this.bankCardNumber.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
