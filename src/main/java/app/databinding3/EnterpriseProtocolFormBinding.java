/*
 * Provides the concrete view lookup for the enterprise protocol layout. mapBindings fills a
 * nine-slot array, the second constructor casts each slot to its view type and passes them to
 * EnterpriseProtocolBinding, and the root LinearLayoutCompat is kept here. No expressions are
 * bound, so the dirty flag only records that a pass is pending, and executeBindings just clears
 * it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalberen.common.widget.ProgressWebView;

import app.config2.R;

public class EnterpriseProtocolFormBinding extends EnterpriseProtocolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    static {
        // The numbers are the indices mapBindings uses in the array; slot 0 is left for the root
        // view, which the constructor reads as rootLayout.
        sViewsWithIds.put(R.id.slTopHint, 1);
        sViewsWithIds.put(R.id.txt_search_press, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.ll_protocol_status, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_require_flag, 6);
        sViewsWithIds.put(R.id.tv_input, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
    }


    public EnterpriseProtocolFormBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 9 is the array length, covering slots 0 to 8; a new view id with a higher slot needs a
        // larger length to stay in range.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    public EnterpriseProtocolFormBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // localFieldCount 0 means nothing observable is registered. Each index must match the slot
        // given to that id in the static block; for example, slot 8 is btn_action and is passed as
        // actionButton.
        super(_bindingComponent, _root, 0
            , (Button) _bindings[8]
            , (LinearLayout) _bindings[4]
            , (ShadowLayout) _bindings[1]
            , (TextView) _bindings[7]
            , (TextView) _bindings[5]
            , (TextView) _bindings[6]
            , (TextView) _bindings[2]
            , (ProgressWebView) _bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) _bindings[0];
        // The lookup tag is cleared once the view is held, setRootTag links the root to this
        // binding, and invalidateAll marks the first pass as pending.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
