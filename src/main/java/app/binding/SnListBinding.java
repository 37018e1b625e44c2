package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_sn_list layout: its views, in the order LayoutSnListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class SnListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSn;

  @NonNull
  public final ImageView ivArrow;

  @Bindable
  protected Integer mPageSize;

  @Bindable
  protected int mTerminalSize;

  protected SnListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSn, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSn = rvSn;
    this.ivArrow = ivArrow;
  }

  @NonNull
  public static SnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnListBinding>inflateInternal(inflater, R.layout.layout_sn_list, root, attachToRoot, component);
  }

  @NonNull
  public static SnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SnListBinding bind(@NonNull View view) {
    return (SnListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sn_list);
  }

  @Nullable
  public Integer getPageSize() {
    return mPageSize;
  }

  public abstract void setPageSize(@Nullable Integer pageSize);

  public int getTerminalSize() {
    return mTerminalSize;
  }

  public abstract void setTerminalSize(int terminalSize);
}
