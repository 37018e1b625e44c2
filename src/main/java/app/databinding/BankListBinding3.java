package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config.AppResources;

/**
 * Concrete binding for the bank list fragment layout; a constraint layout root, with no bound
 * variables.
 */
public class BankListBinding3 extends FragmentCertifiedIncreaseBinding {

  @b.b.o0
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @b.b.o0
  public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    // The slot numbers here are the indices that the constructor casts from the bindings array;
    // reordering them breaks those casts.
    sViewsWithIds.put(AppResources.Id.swipeRefreshLayout, 1);
    sViewsWithIds.put(AppResources.Id.rv_list, 2);
    sViewsWithIds.put(AppResources.Id.add_btn, 3);
    sViewsWithIds.put(AppResources.Id.btn_add_bank, 4);
  }

  @b.b.m0
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public BankListBinding3(@b.b.o0 b.m.l_2 bindingComponent, @b.b.m0 View root) {
    // 5 slots: root at 0 and four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BankListBinding3(b.m.l_2 bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot numbers, for example
    // slot 3 is passed first.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the initial binding pass.
    a0();
  }

  @Override
  public void a0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    s0();
  }

  @Override
  public boolean Y() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void o() {
        synchronized(this) {
            // With no bound expressions, executing just clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @b.b.o0 Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as accepted.
        return variableSet;
    }
}
