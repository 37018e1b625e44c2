/*
 * Binds the web layout's root RelativeLayout and its web view, which sits in slot 1 and is handed
 * to the CorporationB2bBinding constructor. It holds no variables and no observable fields:
 * setVariable ignores its value, onFieldChange returns false, and executeBindings only clears
 * dirtyFlags. Construction maps the views, tags the root with this binding and calls invalidateAll
 * to schedule one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.LollipopFixedWebView;
import com.jalberen.xbft.R;

public class WebViewBinding2 extends CorporationB2bBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // The web view sits in binding slot 1; slot 0 is the root layout.
  static {
    viewsWithIds.put(R.id.web, 1);
  }

  /**
   * Pending-work flags, read and written under synchronized(this); any nonzero value means a
   * rebind is pending.
   */
  public long dirtyFlags;

  @NonNull
  public final RelativeLayout rootLayout;

  public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 2 entries, using viewsWithIds to place the
    // view with id web at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LollipopFixedWebView) bindings[1]);
    // Set to all ones first; invalidateAll then replaces it with 1 and requests a rebind, so
    // hasPendingBindings reports true until executeBindings runs.
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout's own tag after mapping has used it to find this view.
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so that it can be looked up later from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // The value is ignored for any id, because this binding has no variables to store.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets dirtyFlags to 0, since there are no expressions to push into the views.
        this.dirtyFlags = 0;
    }
  }
}
