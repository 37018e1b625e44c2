/*
 * Binds the PDF screen layout. It resolves a root ConstraintLayout and one PDFView and binds no
 * data. The constructor clears the root's tag, tags the root with this binding and sets bit 0x1
 * through invalidateAll. executeBindings only clears the bits because no view is written from
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.R;

/**
 * layout文件生成的Binding文件
 *
 */

public class PdfViewBinding extends LoadPdfActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Only the PDFView is looked up by id, at slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.pdf_view, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PdfViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the PDFView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PdfViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            );


        // initialize rootView
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // set the tags
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the single flag so the first pass runs, even though that pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing. This class holds no variable.
        boolean variableSet = true;
            return variableSet;
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is observed.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is all a pass does, so hasPendingBindings reports false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
