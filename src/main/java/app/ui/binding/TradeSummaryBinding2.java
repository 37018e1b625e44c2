package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Binds one trade summary row; mDirtyFlags records which inputs changed since the last executeBindings() so only
 * the affected views are rewritten.
 */
public class TradeSummaryBinding2 extends TradeSummaryItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final TextView amountText;
    // dirty bits: 0x1 tradeSummary, 0x2 position, 0x4 everything
    public long mDirtyFlags = -1L;

    public TradeSummaryBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TradeSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The bindings array is filled by mapBindings with 4 slots; index 3 is the amount text and indices
        // 0 to 2 go to the superclass views.
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        // Tags are cleared before setRootTag and invalidateAll so the views carry no layout markers once binding
        // starts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so the first executeBindings() after construction writes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means executeBindings() still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 371 is tradeSummary, 753 is position
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller knows the
        // variable was not consumed.
        if (371 == variableId) {
            setTradeSummary((ResponseModel.TradeSummaryResp) variable);
        }
        else if (753 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tradeSummary observable registered by updateRegistration(0, ...) in
                // setTradeSummary.
                return onTradeSummaryChanged((com.jalberen.jkgj.bean.ResponseModel.TradeSummaryResp) object, fieldId);
        }
        return false;
    }
    private boolean onTradeSummaryChanged(com.jalberen.jkgj.bean.ResponseModel.TradeSummaryResp TradeSummary, int fieldId) {
        // Only fieldId 0 marks the summary dirty; other field changes return false and leave the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the rebuild
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.TradeSummaryResp tradeSummary = mTradeSummary;
        java.lang.Integer position = mPosition;
        java.lang.String tradeSummaryCycleDate = null;
        Drawable amountTextDrawableRight = null;
        java.lang.String tradeSummaryAmount = null;
        int titleViewVisibility = 0;
        java.lang.String tradeSummaryTitlePosition = null;
        int positionValue = 0;
        boolean positionIsOne = false;
        boolean positionIsTwo = false;

        // 0x7 covers tradeSummary, position and the full-refresh bit; with none set, nothing is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                // Date and amount depend only on tradeSummary, so 0x5 (summary or full refresh)
                // gates them; a null summary leaves both null.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (tradeSummary != null) {
                            // read tradeSummary.cycleDate
                            tradeSummaryCycleDate = tradeSummary.getCycleDate();
                            // read tradeSummary.amount
                            tradeSummaryAmount = tradeSummary.getAmount();
                        }
                }


                // unbox position, null counts as 0
                positionValue = safeUnbox(position);

            // Drawable and title visibility depend only on position, so 0x6 gates them.
            if ((dirtyFlags & 0x6L) != 0) {

                // the arrow shows for position 1, the title view for position 2
                positionIsOne = (positionValue) == (1);
                positionIsTwo = (positionValue) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                    if(positionIsOne) {
                            // Bits 0x8 to 0x40 only record which branch was taken and are never
                            // read again in this method.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(positionIsTwo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
                amountTextDrawableRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(amountText.getContext(), ((positionIsOne) ? (R.drawable.arrow_right_black) : (R.drawable.blank)));
                // For example position 2 shows the title view and position 1 or 0 hides it; a null
                // position unboxes to 0 and gets the blank drawable with the title gone.
                titleViewVisibility = ((positionIsTwo) ? (View.VISIBLE) : (View.GONE));
            }

                if (tradeSummary != null) {
                    // read tradeSummary.getTitle(position)
                    tradeSummaryTitlePosition = tradeSummary.getTitle(positionValue);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.amountText, amountTextDrawableRight);
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title view receives the cycle date, and its visibility is set separately by
            // position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, tradeSummaryAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tradeSummaryCycleDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, tradeSummaryTitlePosition);
        }
    }

    @Override
    public void setTradeSummary(@androidx.annotation.Nullable com.jalberen.jkgj.bean.ResponseModel.TradeSummaryResp TradeSummary) {
        // updateRegistration registers the new summary as observed field 0, so its later changes reach
        // onTradeSummaryChanged.
        updateRegistration(0, TradeSummary);
        this.mTradeSummary = TradeSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        // requestRebind asks for a rebind; the views change only when executeBindings() runs, not during this call.
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }
}
