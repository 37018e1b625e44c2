/*
 * Binds one card-record item to a ConstraintLayout row. setSimCard stores the item, marks it dirty
 * and requests a rebind; the data-binding framework later calls executeBindings to copy text,
 * colours and backgrounds into the views. The dirty state lives in mDirtyFlags: bit 0x1 means the
 * item changed and bit 0x2 means a full refresh was asked for. executeBindings takes a snapshot of
 * these bits and clears them under the same lock the setters use. The item is read once per pass,
 * and the styling depends on its processed flag and on null checks of its two free-text fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.BR;
import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Row binding with one variable, the item under BR.item. No observable fields are watched, so a
 * change inside the item only shows after setSimCard or invalidateAll is called again.
 */
public class SimCardStatusBindingImpl extends SimCardComplainRecordItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 of the bindings array are found through this id table; mapBindings fills
        // the other slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSimCardTypeLabel, 7);
        sViewsWithIds.put(R.id.tvErrorDescLabbel, 8);
        sViewsWithIds.put(R.id.tvProcessContentLabbel, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SimCardStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, are mapped, which covers the highest index the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SimCardStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local observable fields are registered, which is why
        // onFieldChange always returns false. The order of the casts must match the superclass
        // constructor's parameters, and slots 7 to 9 are the views found by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on each view that executeBindings writes to.
        this.rootLayout.setTag(null);
        this.text1.setTag(null);
        this.text3.setTag(null);
        this.text5.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows the fallback text and the not-processed
        // styling even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them, so an item bit set earlier is
                // replaced by 0x2; the result is the same, because the 0x3 mask in executeBindings
                // includes both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. The cast is unchecked, so a
        // value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setSimCard((ResponseModel.SimCardListResp.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimCard(@Nullable ResponseModel.SimCardListResp.ListBean SimCard) {
        this.mSimCard = SimCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules a pass instead of binding at once, so several setter calls in a
        // row can share one executeBindings.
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean processed = false;
        java.lang.String errorMsg = null;
        java.lang.String createTime = null;
        java.lang.String statusTextSimCardGetStatusText = null;
        java.lang.String cardTypeTextSimCardGetCardTypeText = null;
        java.lang.String processContent = null;
        Drawable processedContextCompatGetDrawableDividerGetContextShapeCornerColor0fa61bBgContex = null;
        int processedContextCompatGetColorThisText7ColorEDFAEEContextCompatGe = 0;
        int processedContextCompatGetColorThisText7ColorFA61BContextCompatGetC = 0;
        boolean errorMsgJavaLangObjectNull = false;
        boolean processContentJavaLangObjectNull = false;
        java.lang.String errorMsgText = null;
        java.lang.String processContentText = null;

        com.jalberen.jkgj.bean.ResponseModel.SimCardListResp.ListBean simCard = mSimCard;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, processed stays false and all strings stay null. The row then gets
                // the red divider drawable, the color_FFF1E5 and color_F27100 colours on text7,
                // and the fallback text in text1 and text3.
                if (simCard != null) {
                    // read simCard.isProcessed()
                    processed = simCard.isProcessed();
                    // read simCard.errorMsg
                    errorMsg = simCard.errorMsg;
                    // read simCard.createTime
                    createTime = simCard.createTime;
                    // read simCard.getStatusText()
                    statusTextSimCardGetStatusText = simCard.getStatusText();
                    // read simCard.getCardTypeText()
                    cardTypeTextSimCardGetCardTypeText = simCard.getCardTypeText();
                    // read simCard.processContent
                    processContent = simCard.processContent;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(processed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read processed ? AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corner_color_0fa61b_bg) : AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corner_red_bg)
            processedContextCompatGetDrawableDividerGetContextShapeCornerColor0fa61bBgContex = processed ? AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corner_color_0fa61b_bg) : AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corner_red_bg);
            // read processed ? getColorFromResource(this.text7, R.color.color_EDFAEE) : getColorFromResource(this.text7, R.color.color_FFF1E5)
            processedContextCompatGetColorThisText7ColorEDFAEEContextCompatGe = processed ? getColorFromResource(this.text7, R.color.color_EDFAEE) : getColorFromResource(this.text7, R.color.color_FFF1E5);
            // read processed ? getColorFromResource(this.text7, R.color.color_0FA61B) : getColorFromResource(this.text7, R.color.color_F27100)
            processedContextCompatGetColorThisText7ColorFA61BContextCompatGetC = processed ? getColorFromResource(this.text7, R.color.color_0FA61B) : getColorFromResource(this.text7, R.color.color_F27100);
            // read errorMsg == null
            errorMsgJavaLangObjectNull = (errorMsg) == (null);
            // read processContent == null
            processContentJavaLangObjectNull = (processContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(errorMsgJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(processContentJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: if errorMsg is null and processContent is "abc", text1 shows the fixed fallback
        // string and text3 shows "abc". An empty string is not null, so it is shown as empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read errorMsg == null ? "无" : errorMsg
            errorMsgText = errorMsgJavaLangObjectNull ? "无" : errorMsg;
            // read processContent == null ? "无" : processContent
            processContentText = processContentJavaLangObjectNull ? "无" : processContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written on every pass, because there is only one dirty group.
            // text7 gets a ColorDrawable background built from the resolved colour, while divider
            // gets a drawable resource chosen by processed.
            TextViewBindingAdapter.setText(this.text1, errorMsgText);
            TextViewBindingAdapter.setText(this.text3, processContentText);
            TextViewBindingAdapter.setText(this.text5, cardTypeTextSimCardGetCardTypeText);
            ViewBindingAdapter.setBackground(this.text7, Converters.convertColorToDrawable(processedContextCompatGetColorThisText7ColorEDFAEEContextCompatGe));
            TextViewBindingAdapter.setText(this.text7, statusTextSimCardGetStatusText);
            this.text7.setTextColor(processedContextCompatGetColorThisText7ColorFA61BContextCompatGetC);
            TextViewBindingAdapter.setText(this.text8, createTime);
            ViewBindingAdapter.setBackground(this.divider, processedContextCompatGetDrawableDividerGetContextShapeCornerColor0fa61bBgContex);
        }
    }

}
