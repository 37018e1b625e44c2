/*
 * Binds the add-terminal screen to one int variable, currentIndex, switching the submit button
 * text, a label and the input hint between terminal and QR-code wording. The constructor takes the
 * views collected by mapBindings, hands most of them to OpenProductActivityBinding and keeps three
 * more itself, then calls invalidateAll to schedule the first pass. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose masks match. Bit 0x1 means currentIndex changed
 * and 0x2 means a full refresh.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.widget.CancelEditText;

import app.config.BR;
import app.R;

public class AddTerminalBinding3 extends  OpenProductActivityBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 22 of the bindings array; slots 0 to 4 are not listed here,
        // and they are the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        
        sViewsWithIds.put(R.id.tv_content, 6);
        
        sViewsWithIds.put(R.id.cons_hand_input, 7);
        
        sViewsWithIds.put(R.id.tv_hand_input, 8);
        
        sViewsWithIds.put(R.id.img_hand_input, 9);
        
        sViewsWithIds.put(R.id.cons_bluetooth, 10);
        
        sViewsWithIds.put(R.id.tv_bluetooth, 11);
        
        sViewsWithIds.put(R.id.img_blue, 12);
        
        sViewsWithIds.put(R.id.cons_scan_code, 13);
        
        sViewsWithIds.put(R.id.tv_scan, 14);
        
        sViewsWithIds.put(R.id.img_scan, 15);
        
        sViewsWithIds.put(R.id.ll_type, 16);
        
        sViewsWithIds.put(R.id.tv_type, 17);
        
        sViewsWithIds.put(R.id.ll_sn, 18);
        
        sViewsWithIds.put(R.id.iv_select_pos, 19);
        
        sViewsWithIds.put(R.id.ll_bind_sn_fee, 20);
        
        sViewsWithIds.put(R.id.cb_bind_agree, 21);
        
        sViewsWithIds.put(R.id.tv_bind_agree_text, 22);
       
    }
    // views
    @NonNull
    public final   ConstraintLayout mRootView;
    @NonNull
    public final   TextView bindLabel;
    @NonNull
    public final   TextView bindHintText;

    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public     long mDirtyFlags = -1L;

    public AddTerminalBinding3(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // 23 is the size of the bindings array: slots 5 to 22 from sViewsWithIds plus slots 0 to
        // 4.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds) );
    }
    public AddTerminalBinding3(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CheckBox) bindings[21]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (CancelEditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            );
        // Each view captured without an id entry has its tag reset to null once it is held in a
        // field.
        this.submitButton.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.bindLabel = (TextView) bindings[1];
        this.bindLabel.setTag(null);
        this.bindHintText = (TextView) bindings[4];
        this.bindHintText.setTag(null);
        this.inputField.setTag(null);
        
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 bit is replaced by 0x2, which
                // executeBindings treats as covering both the currentIndex texts and the HTML
                // hint.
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
    public boolean setVariable(int variableId, @Nullable  Object __variable) {
        boolean __variableSet = true;
        if (BR.currentIndex == variableId) {
            // The cast unboxes to int, so passing null for currentIndex throws
            // NullPointerException; any other variable id is not handled and false is returned.
            setCurrentIndex((Integer) __variable);
        }
        else {
            __variableSet = false;
        }
        return __variableSet;
    }

    @Override
    public void setCurrentIndex(int CurrentIndex) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.currentIndex = CurrentIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Repeated calls before the rebind runs only set bit 0x1 again, so they lead to a single
        // update of the texts.
        notifyPropertyChanged(BR.currentIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and there is no field change to
        // react to.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them inside the lock means a setter running during
            // this pass sets a fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addNewTerminalText = null;
        java.lang.String bindLabelText = null;
        java.lang.String inputFieldHint = null;
        boolean currentIndexInt1 = false;
        int currentIndex = this.currentIndex;

        // Mask 0x3 fires for a currentIndex change or a full refresh. Example: currentIndex 1
        // picks add_new_terminal, bind_sn and please_input_terminal_sn; 0, 2 or any other value
        // picks add_new_qrcode, bind_qrcode and please_input_qr_code_sn.
        if ((dirtyFlags & 0x3L) != 0) {

                // read currentIndex == 1
                currentIndexInt1 = (currentIndex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(currentIndexInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(currentIndexInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read currentIndex == 1 ? @string/add_new_terminal : @string/add_new_qrcode
                addNewTerminalText = this.submitButton.getResources().getString((currentIndexInt1) ? (R.string.add_new_terminal) : (R.string.add_new_qrcode));
                // read currentIndex == 1 ? @string/bind_sn : @string/bind_qrcode
                bindLabelText = this.bindLabel.getResources().getString((currentIndexInt1) ? (R.string.bind_sn) : (R.string.bind_qrcode));
                // read currentIndex == 1 ? @string/please_input_terminal_sn : @string/please_input_qr_code_sn
                inputFieldHint = this.inputField.getResources().getString((currentIndexInt1) ? (R.string.please_input_terminal_sn) : (R.string.please_input_qr_code_sn));
        }
        // Kept under the same mask, so the three views are only touched when their strings were
        // recomputed above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, addNewTerminalText);
            TextViewBindingAdapter.setText(this.bindLabel, bindLabelText);
            this.inputField.setHint(inputFieldHint);
        }
        // Only a full refresh sets 0x2, so the hint, which does not depend on currentIndex, is set
        // on the first pass and again only after later invalidateAll calls; its string resource is
        // parsed as HTML so markup in it shows as styled text.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView hintView = this.bindHintText;
            TextViewBindingAdapter.setText(hintView, Html.fromHtml(hintView.getResources().getString(R.string.terminal_bind_hint)));
        }
    }
}
