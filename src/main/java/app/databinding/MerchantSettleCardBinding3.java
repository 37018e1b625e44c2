package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config.AppResources;
import app.config.BR;

/**
 * Concrete binding for the merchant settle card; the Boolean variable enabled toggles the nested
 * list and the arrow icon.
 */
public class MerchantSettleCardBinding3 extends LayoutExceptionMerchantItemBinding {

  @b.b.o0
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @b.b.o0
  public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    // Slots 1 and 2, the recycler view and label6Text, are found through their tags rather than by
    // id.
    sViewsWithIds.put(AppResources.Id.clMerchantSettleCard, 3);
    sViewsWithIds.put(AppResources.Id.iconProduct, 4);
    sViewsWithIds.put(AppResources.Id.tvProductName, 5);
    sViewsWithIds.put(AppResources.Id.tvMerchantNo, 6);
    sViewsWithIds.put(AppResources.Id.tvMerchantTag, 7);
    sViewsWithIds.put(AppResources.Id.clTerminalInfo, 8);
    sViewsWithIds.put(AppResources.Id.tvCodeSnLabel, 9);
    sViewsWithIds.put(AppResources.Id.tvCodeSn, 10);
    sViewsWithIds.put(AppResources.Id.btnEnter, 11);
    sViewsWithIds.put(AppResources.Id.tvUnbindBtn, 12);
  }

  @b.b.m0
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public MerchantSettleCardBinding3(@b.b.o0 b.m.l_2 bindingComponent, @b.b.m0 View root) {
    // 13 slots: root 0, tagged views 1 and 2, id views 3 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public MerchantSettleCardBinding3(b.m.l_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.label6Text.setTag(null);
    setRootTag(root);
    a0();
  }

  @Override
  public void a0() {
    synchronized(this) {
        // 0x2 means all invalid, 0x1 means enabled changed; the 0x3 checks below cover both.
        dirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
      Drawable enabledIcon = null;
      java.lang.Boolean enabled = mEnabled;
      int enabledVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null value unboxes to false, so the list starts hidden and shows the down arrow.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledValue) {
                    // These extra bits record which branch was taken; nothing later in this method
                    // reads them.
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // arrow points up while the list is shown, down while it is hidden
            enabledIcon = b.c.c.a.a_2.b(label6Text.getContext(), enabledValue ? AppResources.DrawableIds.icon_line_up : AppResources.DrawableIds.icon_line_down);
            if (!enabledValue) {
                // When enabled is true, visibility stays 0, which is View.VISIBLE.
                enabledVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setVisibility(enabledVisibility);
            b.m.o0.f0.h(this.label6Text, enabledIcon);
        }
    }

    @Override
    public boolean setVariable(int variableId, @b.b.o0 Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            // A non-Boolean value throws ClassCastException.
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@b.b.o0 java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Marks only the enabled bit, then requests a rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.s0();
    }
}
