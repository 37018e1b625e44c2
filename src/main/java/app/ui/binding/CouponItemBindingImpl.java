/*
 * Keeps a coupon card's views in step with a Coupon model. setCoupon stores the model and
 * registers it as observed slot 0, and onFieldChange turns each reported property change into one
 * bit of mDirtyFlags. executeBindings later reads and clears those bits in one locked step and
 * pushes only the affected values into the views. The views are located once by mapBindings into a
 * fourteen-slot array, and the second constructor casts each slot to its concrete type. Every
 * write to mDirtyFlags is synchronized on this, so a bit set during a rebind is not lost between
 * the read and the reset.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalberen.xbft.R;

/**
 * Beyond the card and text views passed up to the base class, this class adds fields for four more
 * views that executeBindings writes to: indicatorView, statusView, ovalImage and lineView.
 */
public class CouponItemBindingImpl extends CouponItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested layouts to descend into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to fixed slots in the bindings array:
     * rl_coupon lands at slot 12 and ll_divider at slot 13, and the second constructor casts those
     * slots to RelativeLayout and LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_coupon, 12);
        sViewsWithIds.put(R.id.ll_divider, 13);
    }
    // views
    @NonNull
    public final android.view.View indicatorView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.ImageView ovalImage;
    @NonNull
    public final android.view.View lineView;

    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class. Starting
     * at -1 marks everything dirty until the constructor's invalidateAll narrows it to the single
     * 0x80 bit.
     */
    public long mDirtyFlags = -1L;
    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: indexes 0 to 11 are the views cast in the next constructor, and 12
        // and 13 are filled from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the coupon is observed, in slot 0 through
        // updateRegistration; the remaining array entries become the base class's view fields.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags used to locate these views are no longer needed once the array is built, so
        // each one is reset to null.
        this.cardView.setTag(null);
        this.indicatorView = (android.view.View) bindings[1];
        this.indicatorView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.ovalImage = (android.widget.ImageView) bindings[7];
        this.ovalImage.setTag(null);
        this.lineView = (android.view.View) bindings[8];
        this.lineView.setTag(null);
        this.denominationView.setTag(null);
        this.feeTypeView.setTag(null);
        this.expiryDateView.setTag(null);
        this.statusTextView.setTag(null);
        this.usedLimitView.setTag(null);
        this.productTypeView.setTag(null);
        this.tradeTypeView.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // same instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings includes it, so every view is refreshed.
                mDirtyFlags = 0x80L;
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
        // 197 is the id this binding uses for the coupon variable, the same one passed to
        // notifyPropertyChanged in setCoupon. Any other id leaves the binding untouched and
        // returns false.
        if (197 == variableId) {
            setCoupon((com.jalberen.jkgj.bean.ResponseModel.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.jalberen.jkgj.bean.ResponseModel.Coupon Coupon) {
        // Registers the new model in local slot 0, which moves the change listener off any
        // previous coupon and onto this one; its property changes then reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 stands for the whole coupon, and every per-property mask includes it, so
            // replacing the model, including setting null, refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        // Only schedules the rebind; the views change when executeBindings runs, not when this
        // call returns.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored and reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((com.jalberen.jkgj.bean.ResponseModel.Coupon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(com.jalberen.jkgj.bean.ResponseModel.Coupon Coupon, int fieldId) {
        // fieldId 0 means the model reported that all its properties may have changed, so it is
        // handled exactly like replacing the coupon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // coupon.feeType
            synchronized(this) {
                    // Each recognised property sets its own bit, so a feeType change on its own
                    // later rewrites only feeTypeView's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 277) {
            // coupon.expiryDate
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 776) {
            // coupon.usedLimit
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 198) {
            // coupon.couponDenomination
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 551) {
            // coupon.productType
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 744) {
            // coupon.tradeType
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unrecognised property id returns false, so that change schedules no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // after this point sets a fresh bit and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the coupon is null, every read below is skipped and each local keeps the default it
        // is given here.
        int couponCouponDenominationColorGetRootContextCouponCouponDenominationColorCouponCouponDenominationColor = 0;
        int cardStatusTextVisibility = 0;
        android.graphics.drawable.Drawable cardStatusBgGetRootContextCouponCardStatusBgCouponCardStatusBg = null;
        int usedVisibility = 0;
        int feeTypeColorGetRootContextCouponFeeTypeColorCouponFeeTypeColor1 = 0;
        android.graphics.drawable.Drawable couponStatusTextBgGetRootContextCouponCouponStatusTextBgCouponCouponStatusTextBg = null;
        int expiryDateColorGetRootContextCouponExpiryDateColorCouponExpiryDateColor = 0;
        android.graphics.drawable.Drawable ovalDrawableGetRootContextCouponOvalDrawableCouponOvalDrawable = null;
        // localize variables for thread safety
        // coupon.feeTypeColor
        int couponFeeTypeColor = 0;
        // coupon.couponDenominationColor
        int couponCouponDenominationColor = 0;
        // coupon
        com.jalberen.jkgj.bean.ResponseModel.Coupon coupon = mCoupon;
        // coupon != null
        boolean couponJavaLangObjectNull = false;
        // coupon.tradeType
        java.lang.String couponTradeType = null;
        // coupon.couponDenomination
        java.lang.CharSequence couponCouponDenomination = null;
        // coupon.productType
        java.lang.String couponProductType = null;
        // coupon.couponStatusTextVisibility
        int couponCouponStatusTextVisibility = 0;
        // coupon.usedLimit
        java.lang.String couponUsedLimit = null;
        // coupon.feeType
        java.lang.String couponFeeType = null;
        // coupon.usedVisibility
        int couponUsedVisibility = 0;
        // coupon.expiryDateColor
        int couponExpiryDateColor = 0;
        // coupon.cardStatusBg
        int couponCardStatusBg = 0;
        // coupon.couponStatusText
        java.lang.String couponStatus = null;
        // coupon.expiryDate
        java.lang.String couponExpiryDate = null;
        // coupon.statusText
        java.lang.String couponStatusText = null;
        // coupon.couponStatusTextBg
        int couponCouponStatusTextBg = 0;
        // coupon.ovalDrawable
        int couponOvalDrawable = 0;



        // 0xff covers all eight bits, so this block runs whenever anything is pending. The null
        // check is done once and reused by every read that follows.
        if ((dirtyFlags & 0xffL) != 0) {


                // read coupon != null
                couponJavaLangObjectNull = (coupon) != (null);
            // Worked case: a tradeType change sets 0x40. Since 0x40 & 0xc1 is nonzero, tradeType
            // is read here. Since 0x40 & 0x81 is zero, the colors, drawables and status text
            // further down are left as they are.
            if((dirtyFlags & 0xc1L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.tradeType
                        couponTradeType = coupon.getTradeType();
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.productType
                        couponProductType = coupon.getProductType();
                }
            }
            // The status, color, drawable and visibility getters have no property bit of their
            // own, so they are reread only when the coupon is replaced or all flags are
            // invalidated.
            if((dirtyFlags & 0x81L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.couponStatusTextBg
                        couponCouponStatusTextBg = coupon.getCouponStatusTextBg();
                        // read coupon.couponStatusTextVisibility
                        couponCouponStatusTextVisibility = coupon.getCouponStatusTextVisibility();
                        // read coupon.expiryDateColor
                        couponExpiryDateColor = coupon.getExpiryDateColor();
                        // read coupon.cardStatusBg
                        couponCardStatusBg = coupon.getCardStatusBg();
                        // read coupon.couponDenominationColor
                        couponCouponDenominationColor = coupon.getCouponDenominationColor();
                        // read coupon.ovalDrawable
                        couponOvalDrawable = coupon.getOvalDrawable();
                        // read coupon.feeTypeColor
                        couponFeeTypeColor = coupon.getFeeTypeColor();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(couponJavaLangObjectNull) {
                            // read coupon.couponStatusText
                            couponStatus = coupon.getCouponStatusText();
                            // read coupon.statusText
                            couponStatusText = coupon.getStatusText();
                            // read coupon.usedVisibility
                            couponUsedVisibility = coupon.getUsedVisibility();
                    }
                }
            }
            if((dirtyFlags & 0x85L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.expiryDate
                        couponExpiryDate = coupon.getExpiryDate();
                }
            }
            // usedLimit is read directly from the field, unlike the other properties, which go
            // through getters.
            if((dirtyFlags & 0x89L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.usedLimit
                        couponUsedLimit = coupon.usedLimit;
                }
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.couponDenomination
                        couponCouponDenomination = coupon.getCouponDenomination();
                }
            }
            if((dirtyFlags & 0x83L) != 0) {
                if(couponJavaLangObjectNull) {
                        // read coupon.feeType
                        couponFeeType = coupon.getFeeType();
                }
            }
            // The values read above are resource ids. This step runs only under the same 0x81
            // condition that filled those locals, so every id resolved against the root view's
            // context was read on this pass.
            if((dirtyFlags & 0x81L) != 0) {

                    // resolve the coupon's color and drawable resource ids
                    expiryDateColorGetRootContextCouponExpiryDateColorCouponExpiryDateColor = ContextCompat.getColor(getRoot().getContext(), couponExpiryDateColor);
                    couponStatusTextBgGetRootContextCouponCouponStatusTextBgCouponCouponStatusTextBg = ContextCompat.getDrawable(getRoot().getContext(), couponCouponStatusTextBg);
                    cardStatusTextVisibility = couponCouponStatusTextVisibility;
                    feeTypeColorGetRootContextCouponFeeTypeColorCouponFeeTypeColor1 = ContextCompat.getColor(getRoot().getContext(), couponFeeTypeColor);
                    ovalDrawableGetRootContextCouponOvalDrawableCouponOvalDrawable = ContextCompat.getDrawable(getRoot().getContext(), couponOvalDrawable);
                    cardStatusBgGetRootContextCouponCardStatusBgCouponCardStatusBg = ContextCompat.getDrawable(getRoot().getContext(), couponCardStatusBg);
                    couponCouponDenominationColorGetRootContextCouponCouponDenominationColorCouponCouponDenominationColor = ContextCompat.getColor(getRoot().getContext(), couponCouponDenominationColor);
                    usedVisibility = couponUsedVisibility;
            }
        }
        // Every value written here comes from the 0x81 block, so these views change only when the
        // coupon is replaced or on a full rebind, never on a single property notification.
        if ((dirtyFlags & 0x81L) != 0) {

            ViewBindingAdapter.setBackground(this.indicatorView, cardStatusBgGetRootContextCouponCardStatusBgCouponCardStatusBg);
            ViewBindingAdapter.setBackground(this.statusView, couponStatusTextBgGetRootContextCouponCouponStatusTextBgCouponCouponStatusTextBg);
            this.statusView.setVisibility(cardStatusTextVisibility);
            TextViewBindingAdapter.setText(this.statusView, couponStatus);
            this.ovalImage.setVisibility(usedVisibility);
            ViewBindingAdapter.setBackground(this.lineView, ovalDrawableGetRootContextCouponOvalDrawableCouponOvalDrawable);
            this.denominationView.setTextColor(couponCouponDenominationColorGetRootContextCouponCouponDenominationColorCouponCouponDenominationColor);
            this.feeTypeView.setTextColor(feeTypeColorGetRootContextCouponFeeTypeColorCouponFeeTypeColor1);
            this.expiryDateView.setTextColor(expiryDateColorGetRootContextCouponExpiryDateColorCouponExpiryDateColor);
            TextViewBindingAdapter.setText(this.statusTextView, couponStatusText);
        }
        // Each remaining block pairs one property bit with 0x81. For example, 0x91 is
        // couponDenomination's 0x10 plus the coupon and full-rebind bits, so each text view is
        // rewritten only for its own property.
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.denominationView, couponCouponDenomination);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.feeTypeView, couponFeeType);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.expiryDateView, couponExpiryDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.usedLimitView, couponUsedLimit);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.productTypeView, couponProductType);
        }
        // 0xc1 is tradeType's 0x40 plus 0x81, the same mask that gated the getTradeType read, so
        // the value written here was always read on this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tradeTypeView, couponTradeType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): coupon.feeType
        flag 2 (0x4L): coupon.expiryDate
        flag 3 (0x8L): coupon.usedLimit
        flag 4 (0x10L): coupon.couponDenomination
        flag 5 (0x20L): coupon.productType
        flag 6 (0x40L): coupon.tradeType
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
