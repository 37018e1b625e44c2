/*
 * Binds one boolean, tabVisible, to the visibility of a single view in the main tab layout, while
 * six other views found by id are handed to the superclass. setTabVisible sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings consumes either bit and shows mboundView1 when
 * tabVisible is true, hiding it with GONE otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class MainTabBinding extends BaseMainTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 7; slots 0 and 1, the root layout and mboundView1, come from the
        // layout's tags, giving the array size 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main_container, 2);
        sViewsWithIds.put(R.id.cv_main_tab, 3);
        sViewsWithIds.put(R.id.tv_main_index, 4);
        sViewsWithIds.put(R.id.rl_main_discover, 5);
        sViewsWithIds.put(R.id.tv_main_money, 6);
        sViewsWithIds.put(R.id.tv_main_mine, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public MainTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local slots, so no field-change events arrive and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.jalberen.common.widget.NoScrollViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 588 is the only id handled; any other id returns false without storing anything.
        if (588 == variableId) {
            setTabVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabVisible(boolean TabVisible) {
        this.mTabVisible = TabVisible;
        synchronized(this) {
            // Either this bit or the full-refresh bit 0x2 makes the next pass rewrite the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(588);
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
        boolean tabVisible = mTabVisible;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(tabVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read tabVisible ? View.VISIBLE : View.GONE
                androidViewViewVISIBLEAndroidViewViewGONE = ((tabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is written only when one of the two bits was pending.
            this.mboundView1.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
