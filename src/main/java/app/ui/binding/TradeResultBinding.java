/*
 * Shows the outcome of a trade. A Boolean success flag picks the icon drawable, the title's color,
 * background and text, and the timeText string, while amountText shows the amount on success and
 * the message otherwise. Three setters store their value, each sets its own dirty bit and requests
 * a rebind. None of the values is observed, so onFieldChange ignores every notice. executeBindings
 * resolves the success-dependent resources only when bit 0x1 or the rebind-all bit 0x8 is set, and
 * rewrites amountText when any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class TradeResultBinding extends CollectionResultBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    // 0x1: success, 0x2: amount, 0x4: msg, 0x8: rebind everything; higher bits record the chosen branches
    public long mDirtyFlags = -1L;

    public TradeResultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root RelativeLayout at 0, the icon at 1 and three TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TradeResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the three values are plain objects stored by the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Ids 594, 52 and 466 go to the success, amount and message setters. Each expects its
        // exact type, so passing a String for 594 throws ClassCastException.
        if (594 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (52 == variableId) {
            setAmount((String) variable);
        }
        else if (466 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes both the 0x9 and 0xf tests pass, so the first pass fills every
                // view.
                mDirtyFlags = 0x8L;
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
        // Taking and clearing the flags in one synchronized block means a setter that runs during
        // this pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int SuccessBoolean_successSuccessAndroidGetColorTitleTextAndroidColorColor_F2403DAndroidGetColorTitleTextAndroidColorColor_11B81E = 0;
        java.lang.String titleTextAndroidStringTradeSuccessContinueTitleTextAndroidStringTradeFailContinue = null;
        boolean successBoolean = false;
        android.graphics.drawable.Drawable SuccessBoolean_successSuccessAndroidGetDrawableIconViewContextR_drawable_icon_trade_successAndroidGetDrawableIconViewContextR_drawable_icon_trade_fail = null;
        android.graphics.drawable.Drawable SuccessBoolean_successSuccessAndroidGetDrawableTitleTextContextR_drawable_bg_trade_successAndroidGetDrawableTitleTextContextR_drawable_bg_trade_fail = null;
        java.lang.String titleTextAndroidStringTradeSuccessTitleTextAndroidStringTradeFail = null;
        // Reads all three fields once into locals, so one pass works with a single set of values.
        java.lang.Boolean success = this.selected;
        java.lang.String msg = this.msg;
        java.lang.String amount = this.amount;

        // safeUnbox turns a null success into false, so an unset flag shows the failure resources
        // and the message text.
        if ((dirtyFlags & 0xfL) != 0) {

                // read success
                successBoolean = ViewDataBinding.safeUnbox(success);

            // The branch bits set here go only into the local copy. Success sets one group and
            // failure another, and the tests below check only bits 0x1 to 0x8.
            if((dirtyFlags & 0x9L) != 0) {
                if(successBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(successBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(successBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Both strings are looked up through a view's Resources; with success true the title
            // gets trade_success_continue and timeText gets trade_success.
            if((dirtyFlags & 0x9L) != 0) {

                // read success ? @string/trade_success_continue : @string/trade_fail_continue
                titleTextAndroidStringTradeSuccessContinueTitleTextAndroidStringTradeFailContinue = ((successBoolean) ? (titleText.getResources().getString(R.string.trade_success_continue)) : (titleText.getResources().getString(R.string.trade_fail_continue)));

                // read success ? @string/trade_success : @string/trade_fail
                titleTextAndroidStringTradeSuccessTitleTextAndroidStringTradeFail = ((successBoolean) ? (timeText.getResources().getString(R.string.trade_success)) : (timeText.getResources().getString(R.string.trade_fail)));

                // Picks the title background and color by the same flag. The color int stays 0
                // when this block is skipped, but it is then also not written, because the write
                // uses the same 0x9 mask.
                if(successBoolean) {
                    // read success ? @drawable/bg_trade_success : @drawable/bg_trade_fail
                    SuccessBoolean_successSuccessAndroidGetDrawableTitleTextContextR_drawable_bg_trade_successAndroidGetDrawableTitleTextContextR_drawable_bg_trade_fail = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_trade_success);
                }
                else {
                    // read success ? @drawable/bg_trade_success : @drawable/bg_trade_fail
                    SuccessBoolean_successSuccessAndroidGetDrawableTitleTextContextR_drawable_bg_trade_successAndroidGetDrawableTitleTextContextR_drawable_bg_trade_fail = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_trade_fail);
                }
                if(successBoolean) {
                    // read success ? @color/color_11B81E : @color/color_F2403D
                    SuccessBoolean_successSuccessAndroidGetColorTitleTextAndroidColorColor_F2403DAndroidGetColorTitleTextAndroidColorColor_11B81E = ViewDataBinding.getColorFromResource(titleText, R.color.color_11B81E);
                }
                else {
                    // read success ? @color/color_11B81E : @color/color_F2403D
                    SuccessBoolean_successSuccessAndroidGetColorTitleTextAndroidColorColor_F2403DAndroidGetColorTitleTextAndroidColorColor_11B81E = ViewDataBinding.getColorFromResource(titleText, R.color.color_F2403D);
                }
            }
            if((dirtyFlags & 0x9L) != 0) {

                // Chooses the icon drawable from the icon view's own context, with
                // icon_trade_success when success is true and icon_trade_fail otherwise.
                if(successBoolean) {
                    // read success ? @drawable/icon_trade_success : @drawable/icon_trade_fail
                    SuccessBoolean_successSuccessAndroidGetDrawableIconViewContextR_drawable_icon_trade_successAndroidGetDrawableIconViewContextR_drawable_icon_trade_fail = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_trade_success);
                }
                else {
                    // read success ? @drawable/icon_trade_success : @drawable/icon_trade_fail
                    SuccessBoolean_successSuccessAndroidGetDrawableIconViewContextR_drawable_icon_trade_successAndroidGetDrawableIconViewContextR_drawable_icon_trade_fail = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_trade_fail);
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Tested with 0xf because the text depends on all three values. For example, setAmount
            // alone sets 0x2, so only this line runs and the icon and title keep their state. With
            // success false it still writes msg, so the new amount is not shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, successBoolean ? amount : msg);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, SuccessBoolean_successSuccessAndroidGetDrawableIconViewContextR_drawable_icon_trade_successAndroidGetDrawableIconViewContextR_drawable_icon_trade_fail);
            // setTextColor receives the resolved color int, not a resource id.
            this.titleText.setTextColor(SuccessBoolean_successSuccessAndroidGetColorTitleTextAndroidColorColor_F2403DAndroidGetColorTitleTextAndroidColorColor_11B81E);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, SuccessBoolean_successSuccessAndroidGetDrawableTitleTextContextR_drawable_bg_trade_successAndroidGetDrawableTitleTextContextR_drawable_bg_trade_fail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringTradeSuccessContinueTitleTextAndroidStringTradeFailContinue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, titleTextAndroidStringTradeSuccessTitleTextAndroidStringTradeFail);
        }
    }

    /**
     * Writes the selected field (the success flag) and sets bit 0x1, the success
     * bit.
     */
    @Override
    public void setSelected(@androidx.annotation.Nullable Boolean Success) {
        this.selected = Success;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 594 to listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(594);
        super.requestRebind();
    }
    @Override
    public void setAmount(@androidx.annotation.Nullable String Amount) {
        this.amount = Amount;
        synchronized (this) {
            // Bit 0x2 passes only the 0xf test, so a new amount alone rewrites amountText and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMsg(@androidx.annotation.Nullable String Msg) {
        this.msg = Msg;
        synchronized (this) {
            // Bit 0x4 likewise reaches only amountText, which shows msg only while success is
            // false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }
}
