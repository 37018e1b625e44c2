/*
 * Concrete binding that pushes fields of an order-list entry into the row's text views and writes
 * edited text back into that entry. A set of bits in dirtyFlags, guarded by synchronizing on the
 * binding, records what is stale: setItem sets the item bit, invalidateAll sets the full-rebind
 * bit, and executeBindings snapshots and clears the set before it updates views. Six
 * InverseBindingListener fields copy a view's current text into the matching setter on the entry,
 * and they are attached as text watchers only on a full rebind. No fields are observed, so changes
 * made inside the entry are not shown until setItem or invalidateAll runs again.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public class CompletionDetailsItemBindingImpl extends CompletionDetailsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views that carry no expressions (the labels and the divider) to slots 9
     * to 14 of the binding array; slots 0 to 8 hold the views that the constructor clears tags on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_merchant_name_label, 9);
        sViewsWithIds.put(R.id.tv_merchant_no_label, 10);
        sViewsWithIds.put(R.id.tv_merchant_type_label, 11);
        sViewsWithIds.put(R.id.tv_contact_label, 12);
        sViewsWithIds.put(R.id.tv_apply_time_label, 13);
        sViewsWithIds.put(R.id.view_line, 14);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Runs after createDateText's text changes: it reads the current string and hands it to
     * setCreateDate, and does nothing when no entry is bound. The other five listeners follow the
     * same pattern for their own view and setter.
     */
    public InverseBindingListener createDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ResponseModel.MerchantOrderListResp.ListBean.getCreateDate()
            //         is ResponseModel.MerchantOrderListResp.ListBean.setCreateDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg11 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createDateText);
            boolean itemJavaLangObjectNull = false;
            ResponseModel.MerchantOrderListResp.ListBean item = CompletionDetailsItemBindingImpl.this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setCreateDate(((java.lang.String) (callbackArg11)));
            }
        }
    };
    public InverseBindingListener telNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ResponseModel.MerchantOrderListResp.ListBean.getTelNo()
            //         is ResponseModel.MerchantOrderListResp.ListBean.setTelNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg10 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telNoText);
            boolean itemJavaLangObjectNull = false;
            ResponseModel.MerchantOrderListResp.ListBean item = CompletionDetailsItemBindingImpl.this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setTelNo(((java.lang.String) (callbackArg10)));
            }
        }
    };
    public InverseBindingListener merchantNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ResponseModel.MerchantOrderListResp.ListBean.getMerchantName()
            //         is ResponseModel.MerchantOrderListResp.ListBean.setMerchantName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg9 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(merchantNameText);
            boolean itemJavaLangObjectNull = false;
            ResponseModel.MerchantOrderListResp.ListBean item = CompletionDetailsItemBindingImpl.this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setMerchantName(((java.lang.String) (callbackArg9)));
            }
        }
    };
    public InverseBindingListener suppleMerNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ResponseModel.MerchantOrderListResp.ListBean.getSuppleMerNo()
            //         is ResponseModel.MerchantOrderListResp.ListBean.setSuppleMerNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg8 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(suppleMerNoText);
            boolean itemJavaLangObjectNull = false;
            ResponseModel.MerchantOrderListResp.ListBean item = CompletionDetailsItemBindingImpl.this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setSuppleMerNo(((java.lang.String) (callbackArg8)));
            }
        }
    };
    public InverseBindingListener merTypeNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ResponseModel.MerchantOrderListResp.ListBean.getMerTypeName()
            //         is ResponseModel.MerchantOrderListResp.ListBean.setMerTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg7 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(merTypeNameText);
            boolean itemJavaLangObjectNull = false;
            ResponseModel.MerchantOrderListResp.ListBean item = CompletionDetailsItemBindingImpl.this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setMerTypeName(((java.lang.String) (callbackArg7)));
            }
        }
    };
    public InverseBindingListener orderStatusNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ResponseModel.MerchantOrderListResp.ListBean.getOrderStatusName()
            //         is ResponseModel.MerchantOrderListResp.ListBean.setOrderStatusName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg6 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderStatusNameText);
            boolean itemJavaLangObjectNull = false;
            ResponseModel.MerchantOrderListResp.ListBean item = CompletionDetailsItemBindingImpl.this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setOrderStatusName(((java.lang.String) (callbackArg6)));
            }
        }
    };
    /**
     * Starts with every bit set so the binding reads as pending before the constructor calls
     * invalidateAll; bit 0x1 means the item changed, 0x2 means a full rebind, and executeBindings
     * also sets 0x4 or 0x8 on its local copy to record the outcome of the empty-label test.
     */
    public long dirtyFlags = -1L;

    public CompletionDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the card root at 0, the eight tagged text views at 1 to 8, and the six
        // id-mapped views at 9 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CompletionDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is paired with the parameter for the same view in the parent
        // constructor; for example slot 7 becomes createDateText and slot 1 becomes
        // orderTypeNameText. Renumbering the layout's views means updating these indices together.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[14]
        );
        // Clears the tags mapBindings used to find these views, so the views' tag slots are free
        // after mapping.
        this.createDateText.setTag(null);
        this.telNoText.setTag(null);
        this.btnLabelText.setTag(null);
        this.merchantNameText.setTag(null);
        this.suppleMerNoText.setTag(null);
        this.merTypeNameText.setTag(null);
        this.orderTypeNameText.setTag(null);
        this.orderStatusNameText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Attaches this binding to the root view so that a later bind or getBinding on that view
        // can find it.
        this.setRootTag(root);
        // Queues the first full bind; the views show nothing from the entry until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, including the initial full-rebind bit before the first
     * pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; the full-rebind bit 0x2 alone passes both
            // masks in executeBindings, so text and watchers are both refreshed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered with this binding, so a field change never marks
     * anything dirty.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    /**
     * Accepts only the item variable id; any other id returns false so the caller knows it was not
     * applied. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ResponseModel.MerchantOrderListResp.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does not compare with the previous entry: setting the same object again still flags bit 0x1
     * and schedules a rebind. notifyPropertyChanged tells observers of this binding that item
     * changed before the rebind is requested.
     */
    public void setItem(@Nullable ResponseModel.MerchantOrderListResp.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setItem that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemMerchantName = null;
        java.lang.String itemBtnLabel = null;
        java.lang.String itemOrderTypeName = null;
        java.lang.String itemOrderStatusName = null;
        java.lang.String itemCreateDate = null;
        java.lang.String itemTelNo = null;
        java.lang.String itemSuppleMerNo = null;
        int itemBtnLabelEmptyViewINVISIBLEViewVISIBLE = 0;
        int itemBtnColor = 0;
        boolean itemBtnLabelJavaLangStringEmpty = false;
        ResponseModel.MerchantOrderListResp.ListBean item = this.item;
        java.lang.String itemMerTypeName = null;

        // Either an item change or a full rebind re-reads every field; with a null entry all
        // strings stay null and btnColor stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.merchantName
                itemMerchantName = item.getMerchantName();
                // read item.btnLabel
                itemBtnLabel = item.getBtnLabel();
                // read item.orderTypeName
                itemOrderTypeName = item.getOrderTypeName();
                // read item.orderStatusName
                itemOrderStatusName = item.getOrderStatusName();
                // read item.createDate
                itemCreateDate = item.getCreateDate();
                // read item.telNo
                itemTelNo = item.getTelNo();
                // read item.suppleMerNo
                itemSuppleMerNo = item.getSuppleMerNo();
                // read item.btnColor
                itemBtnColor = item.getBtnColor();
                // read item.merTypeName
                itemMerTypeName = item.getMerTypeName();
            }
            // read TextUtils.isEmpty(item.btnLabel)
            itemBtnLabelJavaLangStringEmpty = TextUtils.isEmpty(itemBtnLabel);
            // Example: a null or empty btnLabel makes isEmpty true, so the label becomes INVISIBLE
            // and still keeps its space in the layout; a label such as "Cancel" gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBtnLabelJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(item.btnLabel) ? View.INVISIBLE : View.VISIBLE
            itemBtnLabelEmptyViewINVISIBLEViewVISIBLE = ((itemBtnLabelJavaLangStringEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Text is pushed before the watchers are attached in the same pass, so on the first full
        // bind these writes do not flow back into the entry through the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDateText, itemCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telNoText, itemTelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLabelText, itemBtnLabel);
            this.btnLabelText.setVisibility(itemBtnLabelEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameText, itemMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suppleMerNoText, itemSuppleMerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merTypeNameText, itemMerTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeNameText, itemOrderTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusNameText, itemOrderStatusName);
            // btnColor is used as a color int; with no entry it is 0, which as an ARGB value is
            // fully transparent and hides the status text.
            this.orderStatusNameText.setTextColor(itemBtnColor);
        }
        // Only the full-rebind bit attaches the text watchers, so setItem alone never re-attaches
        // them; after the first pass, a setText above that changes a view's text can fire its
        // listener and write the shown text back into the entry.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telNoText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.merchantNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suppleMerNoText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, suppleMerNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.merTypeNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merTypeNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderStatusNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderStatusNameListener);
        }
    }
}
