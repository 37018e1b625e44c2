/*
 * Binds the home screen layout's views to typed fields and carries one variable, a Location, with
 * no binding expressions of its own. The two-argument constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 56-slot array, using the static id table to place each view. The
 * second constructor hands those slots to the parent constructor as typed views and keeps slot 0
 * as the root. Binding state is one dirtyFlags word: invalidateAll sets bit 0x2 and schedules a
 * rebind, hasPendingBindings reports any set bit, and executeBindings only clears the word, since
 * no view here reads the location.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.Location;
import com.jalberen.xbft.R;

public class HomeBinding2 extends FragmentHomeBinding {
/**
 * There are no included sub-layouts, so mapBindings receives null and resolves every slot from
 * this tree alone.
 */
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
/**
 * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids run
 * from 1 to 55 and the array needs 56 entries.
 */
@Nullable
public static final SparseIntArray viewsWithIds = new SparseIntArray();
static {
    // Each slot number here is fixed. Moving an id to another number must be matched by the index
    // read for it in the second constructor, or the cast there lands on a different view.
    viewsWithIds.put(R.id.llTopLayout, 1);
    viewsWithIds.put(R.id.ivAvator, 2);
    viewsWithIds.put(R.id.cl_location_row, 3);
    viewsWithIds.put(R.id.cl_location_info, 4);
    viewsWithIds.put(R.id.tvLocation, 5);
    viewsWithIds.put(R.id.tvUpdateLocation, 6);
    viewsWithIds.put(R.id.iv_integral, 7);
    viewsWithIds.put(R.id.llMessageCount, 8);
    viewsWithIds.put(R.id.ivMessageCount, 9);
    viewsWithIds.put(R.id.tvMessageCount, 10);
    viewsWithIds.put(R.id.ivMenuPlus, 11);
    viewsWithIds.put(R.id.swipeRefreshLayout, 12);
    viewsWithIds.put(R.id.cons_sw_bq, 13);
    viewsWithIds.put(R.id.tv_mode, 14);
    viewsWithIds.put(R.id.tv_name, 15);
    viewsWithIds.put(R.id.tv_mode_switch, 16);
    viewsWithIds.put(R.id.llBluetoothDevicesCollection, 17);
    viewsWithIds.put(R.id.slScanCodeCollection, 18);
    viewsWithIds.put(R.id.llScanCodeCollection, 19);
    viewsWithIds.put(R.id.tvScanCodeCollection, 20);
    viewsWithIds.put(R.id.slQrCodeCollection, 21);
    viewsWithIds.put(R.id.llQrCodeCollection, 22);
    viewsWithIds.put(R.id.tvQrCodeCollection, 23);
    viewsWithIds.put(R.id.slQucikPay, 24);
    viewsWithIds.put(R.id.llQucikPay, 25);
    viewsWithIds.put(R.id.tvQucikPay, 26);
    viewsWithIds.put(R.id.slSwipeCardPayment, 27);
    viewsWithIds.put(R.id.llSwipeCardPayment, 28);
    viewsWithIds.put(R.id.tvSwipeCardPayment, 29);
    viewsWithIds.put(R.id.view_settle_sale, 30);
    viewsWithIds.put(R.id.view_th_sale, 31);
    viewsWithIds.put(R.id.llMerchantStatisticsInfo, 32);
    viewsWithIds.put(R.id.ll_th_settle, 33);
    viewsWithIds.put(R.id.tvPreferentialSettlementLabel, 34);
    viewsWithIds.put(R.id.tv_th_settle, 35);
    // For example, btnEnter is stored at slot 36, and the second constructor casts bindings[36] to
    // ShadowLayout and passes it as the parent's second view argument.
    viewsWithIds.put(R.id.btnEnter, 36);
    viewsWithIds.put(R.id.txt_enter_press, 37);
    viewsWithIds.put(R.id.ll_merge_settle, 38);
    viewsWithIds.put(R.id.tvMergeParagraphLabel, 39);
    viewsWithIds.put(R.id.tv_merge_settle, 40);
    viewsWithIds.put(R.id.btnRemitToggle, 41);
    viewsWithIds.put(R.id.rl_menuList, 42);
    viewsWithIds.put(R.id.rvMenuList, 43);
    viewsWithIds.put(R.id.llMarqueeView, 44);
    viewsWithIds.put(R.id.ivMessageNotice, 45);
    viewsWithIds.put(R.id.messageViewDivider, 46);
    viewsWithIds.put(R.id.vfPublicNotice, 47);
    viewsWithIds.put(R.id.tvNoticeMore, 48);
    viewsWithIds.put(R.id.slAdActivity, 49);
    viewsWithIds.put(R.id.webView_ad_banner, 50);
    viewsWithIds.put(R.id.llHotlineContainer, 51);
    viewsWithIds.put(R.id.tvHotLineLabel, 52);
    viewsWithIds.put(R.id.tvWorkingTime, 53);
    viewsWithIds.put(R.id.btnCallHotline, 54);
    viewsWithIds.put(R.id.txt_press, 55);
}
@NonNull
public final ConstraintLayout rootLayout;

/**
 * This is the inflation-time entry point. mapBindings fills the array, and the length 56 must be
 * greater than the highest slot number in viewsWithIds, or that slot has no place in the array.
 */
public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, includes, viewsWithIds));
}
public HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent that no observable slots are used, since nothing here
        // registers for field changes. The casts follow the parent constructor's parameter order,
        // not slot order, so a wrong index shows up as a ClassCastException or as a field bound to
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[54]
            , (com.lihang.ShadowLayout) bindings[36]
            , (com.jalberen.common.widget.table.SegmentTabLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.lihang.ShadowLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[46]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.lihang.ShadowLayout) bindings[49]
            , (com.lihang.ShadowLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[24]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ViewFlipper) bindings[47]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (com.jalberen.common.widget.ProgressWebView) bindings[50]
            );
        // Slot 0 holds the root view, cast here to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root, so the tag is free again.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // By this point the field initializer has set dirtyFlags to all ones. This call narrows it
        // to the single rebind bit and schedules the first binding pass.
        invalidateAll();
    }

@Override
public void invalidateAll() {
// The word is read and written under this object's monitor because setters, invalidateAll and
// executeBindings all touch it.
synchronized(this) {
        // 0x2 is the bit the mapping table lists as null, the full-rebind bit that is not tied to
        // any variable.
        dirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
// This returns true from construction until the first executeBindings clears the word.
synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // The constructor passed zero observable slots, so nothing is registered and every call falls
    // to the default, reporting no change.
    switch (localFieldId) {
        default :
            {
                return false;
            }
    }
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // 403 is the id this binding accepts for the location. Any other id leaves the binding
    // untouched and returns false, so the caller can tell the id was not handled.
    if (403 == variableId) {
        setLocation((Location) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setLocation(@Nullable Location location) {
    // Stores the reference without setting a dirty bit or requesting a rebind. executeBindings
    // reads no variable, so the views do not change.
    this.mLocation = location;
}

@Override
public void executeBindings() {
synchronized(this) {
            // Clearing the word is the whole pass here. hasPendingBindings stays false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
