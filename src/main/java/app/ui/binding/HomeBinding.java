/*
 * Binds the home screen layout, whose root is a SwipeRefreshLayout, and accepts two variables: a
 * customer record and a user info bean. mapBindings fills ten slots from the ids in sViewsWithIds.
 * The second constructor casts them into the base fields: a banner, two RecyclerViews, containers,
 * titles and a ShadowLayout. setVariable routes variable ids 226 and 779 to setCustomer and
 * setUserInfo, which store the value. Observable slot 0 belongs to the customer, and a change to
 * its field 0 sets bit 0x1. invalidateAll sets 0x4, and executeBindings clears all bits without
 * updating views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.xbft.R;
import com.youth.banner.Banner;

public class HomeBinding extends app.ui.binding.BaseHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sCallbacks = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 through 9, which is why mapBindings below
        // asks for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slBannerLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_banner_defalt, 3);
        sViewsWithIds.put(R.id.ll_featured_container, 4);
        sViewsWithIds.put(R.id.tv_featured_title, 5);
        sViewsWithIds.put(R.id.featured_list_view, 6);
        sViewsWithIds.put(R.id.ll_popular_activities_container, 7);
        sViewsWithIds.put(R.id.tv_popular_activities_title, 8);
        sViewsWithIds.put(R.id.popular_activities_list_view, 9);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sCallbacks, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which onFieldChange routes to
        // onChangeCustomer. Arguments follow the base constructor's order, so the root in slot 0
        // comes eighth.
        super(bindingComponent, root, 1
            , (Banner) bindings[2]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (ShadowLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the tag the root carried for mapBindings, then registers the root and schedules
        // the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, while 0x1 is the customer bit that onChangeCustomer
                // sets.
                mDirtyFlags = 0x4L;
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
        // An id other than 226 or 779 leaves variableSet false, telling the caller this binding
        // has no such variable.
        if (226 == variableId) {
            setCustomer((com.jalberen.jkgj.bean.ResponseModel.Customer) variable);
        }
        else if (779 == variableId) {
            setUserInfo((com.jalberen.common.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other index returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomer((com.jalberen.jkgj.bean.ResponseModel.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomer(com.jalberen.jkgj.bean.ResponseModel.Customer Customer, int fieldId) {
        // Only field id 0 sets the customer bit. Returning true reports that a rebind is due, and
        // any other field id returns false.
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
        synchronized(this) {
            // Clears every pending bit, so hasPendingBindings returns false until a bit is set
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setCustomer(@Nullable ResponseModel.Customer customer) {
        this.mCustomer = customer;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
