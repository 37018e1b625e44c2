/*
 * Wraps the views of the layout_certified_increase_card_item layout together with one bindable
 * card response object. An instance comes from inflate, which builds a new view tree from that
 * layout, or from bind, which attaches to a view already inflated from it; both go through
 * ViewDataBinding, which creates the concrete subclass. The view fields are set once in the
 * constructor and cannot be reassigned, while the card object changes only through
 * setCardListResp, whose body lives in that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.business.widget.ImageViewPlus;

public abstract class CertifiedCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageViewPlus cardImage;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  /**
   * Holds the last value passed to setCardListResp and stays null until that setter runs;
   * getCardListResp only reads it back and computes nothing.
   */
  @Bindable
  protected ResponseModel.CustomerCardListResp cardListResp;

  public CertifiedCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageViewPlus cardImage, TextView bankNameText,
      TextView cardNoText, TextView typeText, TextView nameText, TextView dateText, TextView tipText,
      View divider) {
    // The base constructor has to run first, so ViewDataBinding has recorded the root view and
    // binding component before the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardImage = cardImage;
    this.bankNameText = bankNameText;
    this.cardNoText = cardNoText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.tipText = tipText;
    this.divider = divider;
  }

  /**
   * Abstract because the subclass that ViewDataBinding creates stores the value and schedules the
   * views to be refreshed from it.
   */
  public abstract void setCardListResp(@Nullable ResponseModel.CustomerCardListResp cardListResp);

  @Nullable
  public ResponseModel.CustomerCardListResp getCardListResp() {
    return cardListResp;
  }

  @NonNull
  public static CertifiedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing whatever DataBindingUtil currently holds as
    // its default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertifiedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertifiedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertifiedCardItemBinding>inflateInternal(inflater, R.layout.layout_certified_increase_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertifiedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not resolve the root
    // element's layout parameters against any container, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<CertifiedCardItemBinding>inflateInternal(inflater, R.layout.layout_certified_increase_card_item, null, false, component);
  }

  public static CertifiedCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertifiedCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties this binding to layout_certified_increase_card_item, and the base result
    // is cast to this type, so the view passed in has to come from that layout.
    return (CertifiedCardItemBinding)bind(component, view, R.layout.layout_certified_increase_card_item);
  }
}
