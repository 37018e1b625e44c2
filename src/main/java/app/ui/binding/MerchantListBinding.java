/*
 * Binds a merchant list screen with swipe-to-refresh data and empty states, a type tab and a pager
 * container. It takes one variable, a merchant statistics response. The views are mapped from the
 * layout and passed to the superclass. The flag handling follows the usual pattern: invalidateAll
 * marks a full pass, field callbacks mark slot 0, and executeBindings clears the flags, but no
 * view values are written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;
import com.jalberen.common.widget.NoScrollViewPager;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class MerchantListBinding extends MerchantCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 11 cover every child view, and the root frame is index 0.
        sViewsWithIds.put(R.id.dataSwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.llMerchantTypeTab, 2);
        sViewsWithIds.put(R.id.tvPerMercType, 3);
        sViewsWithIds.put(R.id.tvComMercType, 4);
        sViewsWithIds.put(R.id.fl_merchant_container, 5);
        sViewsWithIds.put(R.id.emptySwipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.ivEmptyIcon, 7);
        sViewsWithIds.put(R.id.tvEmptyTitle, 8);
        sViewsWithIds.put(R.id.tvEmptyDesc, 9);
        sViewsWithIds.put(R.id.btnOpenProduct, 10);
        sViewsWithIds.put(R.id.txt_open_product_press, 11);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a change to the object in observable slot 0, and 0x2 marks a full invalidate.
     * The initial -1 keeps the binding pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public MerchantListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 covers indices 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MerchantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, the one handled in onFieldChange case 0.
        super(bindingComponent, root, 1
                , (ShadowLayout) bindings[10]
                , (SwipeRefreshLayout) bindings[1]
                , (SwipeRefreshLayout) bindings[6]
                , (NoScrollViewPager) bindings[5]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        //在执行绑定之前，即时无效标志和请求新的重新绑定
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 543 is accepted; any other id returns false.
        if (543 == variableId) {
            setMerchantStatistics((ResponseModel.MerchantStatisticsTopResp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists; any other slot falls through and returns false.
                return onChangeMerchantStatisticsTop((ResponseModel.MerchantStatisticsTopResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMerchantStatisticsTop(ResponseModel.MerchantStatisticsTopResp MerchantStatisticsTop, int fieldId) {
        // Only the whole-object notification, fieldId 0, marks the binding dirty; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view here takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setMerchantStatistics(@Nullable ResponseModel.MerchantStatisticsTopResp MerchantStatistics) {
        // Only the reference is stored. Unlike the other setters in this package, it does not call
        // updateRegistration, set a dirty bit or request a rebind.
        this.mMerchantStatistics = MerchantStatistics;
    }
}
