/*
 * Binds one exception-card list row: a ConstraintLayout container, an icon and three text views,
 * plus one bindable list item from the exception list response. Static inflate methods create the
 * row from R.layout.layout_exception_card_item, and bind methods wrap an existing row view. All go
 * through ViewDataBinding, with DataBindingUtil.getDefaultComponent() when no component is passed.
 * A concrete subclass supplies the views and implements setExceptionListItem; getExceptionListItem
 * reads the shared field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class LayoutExceptionCardItemBinding extends ViewDataBinding {
  /**
   * The row's views are final, so a recycled row keeps its binding and only the bound item changes
   * between positions.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardIconImage;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Holds the item for the current row, null until a value is stored; rebinding a recycled row
   * means calling the setter with the new position's item.
   */
  @Bindable
  public ResponseModel.ExceptionListResp.ListBean mExceptionListItem;

  public LayoutExceptionCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, ImageView cardIconImage,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    // Java requires the base constructor first; it registers the component, the row root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardIconImage = cardIconImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Abstract: the concrete subclass defines how the item, or null, reaches the row's views.
   */
  public abstract void setExceptionListItem(
      @Nullable ResponseModel.ExceptionListResp.ListBean exceptionListItem);

  @Nullable
  public ResponseModel.ExceptionListResp.ListBean getExceptionListItem() {
    return mExceptionListItem;
  }

  @NonNull
  public static LayoutExceptionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExceptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutExceptionCardItemBinding>inflateInternal(inflater, R.layout.layout_exception_card_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutExceptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent with attachToRoot false, because RecyclerView
    // rejects a child view that already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExceptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Ends in inflateInternal with this row's layout id, the given parent and the attach flag.
    return ViewDataBinding.<LayoutExceptionCardItemBinding>inflateInternal(inflater, R.layout.layout_exception_card_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutExceptionCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExceptionCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated row view by this layout's id and casts the result to this type.
    return (LayoutExceptionCardItemBinding)bind(bindingComponent, view, R.layout.layout_exception_card_item);
  }
}
