/*
 * Fills a title bar from a TitleBean. The bean's title goes to titleText, and its rightTitle and
 * rightIcon go to rightText as its text and left drawable. The seven views are handed to
 * BaseActivityBinding's constructor, which owns the view fields and the titleBean field that this
 * class writes. setTitleBean, bean property notices and invalidateAll set bits in dirtyFlags and
 * request a rebind: 0x1 new bean, 0x2 title, 0x4 rightIcon, 0x8 rightTitle, 0x10 full refresh.
 * executeBindings clears the bits under the lock and updates each view whose mask matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;

public class TitleBarBinding extends BaseActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.iv_title_back, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        // These four views have ids but no binding expressions and take slots 3 to 6. Slots 0 to 2
        // are the tagged root and the two text views.
        sViewsWithIds.put(R.id.container, 6);
    }

    public long dirtyFlags = -1L;
    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots in all, matching the highest index, 6, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // The arguments follow the parent constructor's parameter order, so the slot indexes here
        // are not sequential. Swapping two of them would give a field the wrong view.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (View) bindings[5]
        );
        // Only the three tagged views have their binding tags cleared.
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is part of all three masks in executeBindings, so
                // every view is written on the first pass.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is titleBean; other ids are
        // rejected with false.
        if (BR.titleBean == variableId) {
            setTitleBean((com.jalberen.common.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.jalberen.common.bean.TitleBean Model) {
        // Listens to the new bean in slot 0. A null bean removes the listener, and all three views
        // receive null on the next pass.
        updateRegistration(0, Model);
        this.titleBean = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.jalberen.common.bean.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the whole-object notice and the three properties the views show.
     * Notices for other properties leave the flags unchanged, and no rebind is requested.
     */
    private boolean onTitleChanged(com.jalberen.common.bean.TitleBean Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rightIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rightTitle) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, so the pass works on a snapshot while new changes collect
        // in the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelRightTitle = null;
        android.graphics.drawable.Drawable modelRightIcon = null;
        com.jalberen.common.bean.TitleBean Model = this.titleBean;

        // 0x15 is 0x10 | 0x4 | 0x1: a new bean, an icon change or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {
                    // read Model.rightIcon
                    modelRightIcon = Model != null ? Model.getRightIcon() : null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
                    // read Model.title
                    modelTitle = Model != null ? Model.getTitle() : null;
        }
        // Worked case: a rightTitle notice sets 0x8. Since 0x8 & 0x19 is 0x8, the right text is
        // rewritten. Since 0x8 & 0x15 and 0x8 & 0x13 are both 0, the icon and the title stay as
        // they were.
        if ((dirtyFlags & 0x19L) != 0) {
                    // read Model.rightTitle
                    modelRightTitle = Model != null ? Model.getRightTitle() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The icon is drawn on the left side of the right text, not in a separate image view.
            TextViewBindingAdapter.setDrawableLeft(this.rightText, modelRightIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.rightText, modelRightTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // 0x13 combines the title bit with the new-bean and full-refresh bits. A null title
            // leaves titleText empty.
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
}
