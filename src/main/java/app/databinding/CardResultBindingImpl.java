/*
 * Binds a card result layout: a CardResult variable supplies the masked card number shown in
 * bankText and the amount shown in amountText. setCardResult or setVariable stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads both strings from the
 * object and pushes them to the two text views. The object itself is not observed, so later
 * changes inside it show only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class CardResultBindingImpl extends SignatureActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2, the two bound text views, are not listed here and are found through their
        // binding tags. Together with slot 0 this fills 11 slots.
        sViewsWithIds.put(app.config.R.id.paint_view, 3);
        sViewsWithIds.put(app.config.R.id.view_title, 4);
        sViewsWithIds.put(app.config.R.id.img_back, 5);
        sViewsWithIds.put(app.config.R.id.tv_card_name, 6);
        sViewsWithIds.put(app.config.R.id.tv_pay_amount_name, 7);
        sViewsWithIds.put(app.config.R.id.view_bottom_item, 8);
        sViewsWithIds.put(app.config.R.id.tv_cancel, 9);
        sViewsWithIds.put(app.config.R.id.tv_ok, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the CardResult is read but never watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.jalberen.common.widget.PaintView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[4]
        );
        // Clears the binding tags that located the two bound text views.
        this.bankText.setTag(null);
        this.amountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both texts even
        // before any CardResult is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.config.BR.cardResult == variableId) {
            setCardResult((com.torrofen.devicelibrary.model.CardResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardResult(@Nullable com.torrofen.devicelibrary.model.CardResult CardResult) {
        this.cardResult = CardResult;
        synchronized(this) {
            // Bit 0x1 records a new CardResult. It is OR-ed in so that a pending full refresh
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(app.config.BR.cardResult);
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
            // The snapshot is cleared under the lock, so updates made during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torrofen.devicelibrary.model.CardResult cardResult = this.cardResult;
        java.lang.String cardResultMarkPan = null;
        java.lang.String cardResultAmountText = null;

        // 0x3 covers both a new CardResult and a full refresh. A null CardResult leaves both
        // strings null, so both text views are set to null and show no text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardResult != null) {
                    // read CardResult.AmountText
                    cardResultAmountText = cardResult.getAmountText();
                    // read CardResult.MarkPan
                    cardResultMarkPan = cardResult.getMarkPan();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankText, cardResultMarkPan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, cardResultAmountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CardResult
        flag 1 (0x2L): null
    flag mapping end*/
}
