/*
 * Holds typed references to the views of R.layout.activity_collection, together with ten @Bindable
 * properties: flags, paging numbers, a merchant, a collection info response and an amount string.
 * The constructor stores each view once in a public final field. Each property is kept in a
 * protected field that only the concrete subclass writes, through the abstract setters. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.common.widget.keyboard.DIYKeyboardView;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.Merchant;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Every view field and every bindable property sits on this one abstract type, so screen code can
 * hold a CollectionActivityBinding without knowing which concrete subclass it has.
 */
public abstract class CollectionActivityBinding extends ViewDataBinding {
  /**
   * The bindable values use boxed types, so null stands for a value that was never set; the
   * getters below hand these fields back unchanged.
   */
  @Bindable
  protected Boolean selected;
  @Bindable
  protected Boolean checked;
  @Bindable
  protected Boolean visible;
  @Bindable
  protected ResponseModel.CollectionInfoResp collectionInfo;
  @Bindable
  protected Integer pageSize;
  @Bindable
  protected Integer pageIndex;
  @Bindable
  protected Merchant merchant;
  @Bindable
  protected Integer totalCount;
  @Bindable
  protected String amount;
  @Bindable
  protected Boolean enabled;
  /**
   * Each view field is final and marked non-null: it is assigned exactly once in the constructor
   * and never replaced, so callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final RelativeLayout rowThree;
  @NonNull
  public final TextView labelThree;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final RelativeLayout rowTwo;
  @NonNull
  public final RelativeLayout rowFour;
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final ConstraintLayout keyboardLayout;
  @NonNull
  public final DIYKeyboardView keyboardView;
  @NonNull
  public final ImageView iconThird;
  @NonNull
  public final TextView labelFour;
  @NonNull
  public final CancelEditText amountInput;
  @NonNull
  public final RelativeLayout rowOne;
  @NonNull
  public final ImageView iconFirst;
  @NonNull
  public final TextView labelSix;
  @NonNull
  public final TextView labelEight;
  @NonNull
  public final TextView labelFive;
  @NonNull
  public final TextView labelSeven;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView iconSecond;

  /**
   * The view arguments arrive in a different order from the field declarations, so each is
   * assigned by name rather than by position; _localFieldCount goes straight to ViewDataBinding.
   */
  public CollectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout headerLayout, ConstraintLayout keyboardLayout,
      CancelEditText amountInput, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      DIYKeyboardView keyboardView, RelativeLayout rowOne, RelativeLayout rowTwo,
      RelativeLayout rowThree, RelativeLayout rowFour, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.keyboardLayout = keyboardLayout;
    this.amountInput = amountInput;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.keyboardView = keyboardView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.divider = divider;
  }

  /**
   * Each property has an abstract setter, so the subclass decides how a new value is stored in its
   * field and passed on to the views.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setCollectionInfo(
      @Nullable ResponseModel.CollectionInfoResp collectionInfo);

  public abstract void setPageSize(@Nullable Integer pageSize);

  public abstract void setPageIndex(@Nullable Integer pageIndex);

  public abstract void setMerchant(@Nullable Merchant merchant);

  public abstract void setTotalCount(@Nullable Integer totalCount);

  public abstract void setAmount(@Nullable String amount);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Returns the stored field as it is, so this gives null until setSelected has been called with a
   * value.
   */
  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Nullable
  public ResponseModel.CollectionInfoResp getCollectionInfo(
      ) {
    return collectionInfo;
  }

  @Nullable
  public Integer getPageSize() {
    return pageSize;
  }

  @Nullable
  public Integer getPageIndex() {
    return pageIndex;
  }

  @Nullable
  public Merchant getMerchant() {
    return merchant;
  }

  @Nullable
  public Integer getTotalCount() {
    return totalCount;
  }

  @Nullable
  public String getAmount() {
    return amount;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  /**
   * Uses the default binding component and no parent, through the deprecated overload below.
   */
  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already shows the activity_collection layout instead of inflating a new one.
   */
  public static CollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is a
    // CollectionActivityBinding; any other type throws ClassCastException.
    return (CollectionActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_collection);
  }
}
