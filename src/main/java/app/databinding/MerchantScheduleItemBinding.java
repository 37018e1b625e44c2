/*
 * Implements a two-way binding for a schedule row. One VoListBean is shown in five text views, and
 * edits to those views are copied back into the same bean. setItem stores the bean, sets bit 0x1
 * and requests a rebind, while the constructor's invalidateAll sets bit 0x2. executeBindings
 * writes the text whenever either bit is set. It attaches the five text watchers only on a 0x2
 * pass, so they are installed once for each full invalidate. Each watcher calls an
 * InverseBindingListener that reads its view's current text and passes it to the matching setter
 * on mItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.R;
import app.config.BR;

public class MerchantScheduleItemBinding extends ScheduleQueryItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 6 to 10. The bound text views and the root occupy the lower
        // slots, which the next constructor reads by index.
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_merchant_code_label, 7);
        sViewsWithIds.put(R.id.tv_merchant_name_label, 8);
        sViewsWithIds.put(R.id.tv_apply_time_label, 9);
        sViewsWithIds.put(R.id.btn_action_complete, 10);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public MerchantScheduleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, covering indexes 0 through 10, which matches the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MerchantScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot. For example, slot 10 (btn_action_complete) is passed as a
        // TextView and slot 6 (view_divider) as a plain View. Their order has to line up with the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The root CardView, in slot 0, is the only view this class declares itself.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // The tags on the five bound text views are cleared before the first binding pass.
        this.tvScheduleTime.setTag(null);
        this.tvScheduleStatus.setTag(null);
        this.tvScheduleRate.setTag(null);
        this.tvScheduleDate.setTag(null);
        this.tvScheduleNote.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which both clears the text and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces both the text writes and the watcher setup on the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from setItem or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean Item) {
        // The bean is stored before the flag is set so that the next executeBindings sees it. The
        // inverse listeners also read mItem, so from this point they write into the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then queues the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field is tracked, so field changes never
        // trigger a rebind through this path.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. Bits set by setItem during this pass
            // stay in mDirtyFlags for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateDate = null;
        java.lang.String itemPosMerNo = null;
        java.lang.String itemOrderStatusText = null;
        java.lang.String itemMerchantName = null;
        java.lang.String itemOrderTypeText = null;
        com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean item = mItem;

        // The mask 0x3 covers both a new item (0x1) and a full invalidate (0x2). When item is
        // null, all five strings stay null and every view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.createDate
                    itemCreateDate = item.getCreateDate();
                    // read item.posMerNo
                    itemPosMerNo = item.getPosMerNo();
                    // read item.orderStatusText
                    itemOrderStatusText = item.getOrderStatusText();
                    // read item.merchantName
                    itemMerchantName = item.getMerchantName();
                    // read item.orderTypeText
                    itemOrderTypeText = item.getOrderTypeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The code maps the fields to views as follows: createDate to tvScheduleTime, posMerNo
            // to tvScheduleStatus, merchantName to tvScheduleRate, orderTypeText to tvScheduleDate
            // and orderStatusText to tvScheduleNote. Each inverse listener reads back from the
            // same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleTime, itemCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleStatus, itemPosMerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleRate, itemMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleDate, itemOrderTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleNote, itemOrderStatusText);
        }
        // Runs only on a full invalidate. After a plain setItem, 0x1 & 0x2 = 0, so the watchers
        // are not attached again. In the first pass they are attached after the text writes above,
        // so those writes never reach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change hook gets a listener. The before-change and on-change hooks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScheduleTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScheduleStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, posMerNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScheduleRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScheduleDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderTypeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScheduleNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderStatusTextListener);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener createDateListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change on tvScheduleTime. mItem is read at call time, so the
        // listener targets the bean most recently passed to setItem.
        @Override
        public void onChange() {
            // Inverse of item.createDate
            //         is item.setCreateDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScheduleTime);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean item = mItem;

            // A null item drops the edit: the text stays in the view but is stored nowhere.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCreateDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvScheduleStatus feeds posMerNo, the same field it displays.
     */
    public androidx.databinding.InverseBindingListener posMerNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.posMerNo
            //         is item.setPosMerNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScheduleStatus);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean item = mItem;

            // Nothing in this listener sets a dirty bit, so storing the text does not cause the
            // binding to rewrite the view.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setPosMerNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvScheduleRate feeds merchantName, the field it displays.
     */
    public androidx.databinding.InverseBindingListener merchantNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.merchantName
            //         is item.setMerchantName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScheduleRate);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean item = mItem;

            // Without an item there is nowhere to store the text, so the change is ignored.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setMerchantName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvScheduleDate feeds orderTypeText, the field it displays.
     */
    public androidx.databinding.InverseBindingListener orderTypeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.orderTypeText
            //         is item.setOrderTypeText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScheduleDate);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setOrderTypeText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvScheduleNote feeds orderStatusText, the field it displays.
     */
    public androidx.databinding.InverseBindingListener orderStatusTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.orderStatusText
            //         is item.setOrderStatusText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScheduleNote);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.jalberen.jkgj.bean.ResponseModel.MerchantScheduleResp.VoListBean item = mItem;

            // As in the other four listeners, the setter is skipped when no item has been set.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setOrderStatusText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
