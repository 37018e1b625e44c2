/*
 * Gives typed access to the views of the signature screen and carries one bindable CardResult. The
 * bind and inflate methods hand the view or the inflater to ViewDataBinding with the
 * signature_activity layout id and cast the result to this type. The overloads without a component
 * argument forward to the others using DataBindingUtil's default component. Storing a card result
 * goes through the abstract setCardResult, so a concrete subclass decides how the text views are
 * refreshed from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.widget.PaintView;
import com.torrofen.devicelibrary.model.CardResult;

public abstract class SignatureActivityBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected CardResult cardResult;

  @androidx.annotation.NonNull
   public final ImageView signImage;

  @androidx.annotation.NonNull
   public final PaintView signPad;

  @androidx.annotation.NonNull
   public final TextView nameText;

  @androidx.annotation.NonNull
   public final TextView cardNoText;

  @androidx.annotation.NonNull
   public final TextView bankText;

  @androidx.annotation.NonNull
   public final TextView timeText;

  @androidx.annotation.NonNull
   public final TextView amountText;

  @androidx.annotation.NonNull
   public final TextView statusText;

  @androidx.annotation.NonNull
   public final View topDivider;

  @androidx.annotation.NonNull
   public final View bottomDivider;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The other arguments are kept in the
   * fields of the same name, so callers must keep their order; swapping two TextView or two View
   * arguments would still compile.
   */
  public SignatureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signImage, PaintView signPad, TextView nameText, TextView cardNoText,
      TextView bankText, TextView timeText, TextView amountText, TextView statusText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signImage = signImage;
    this.signPad = signPad;
    this.nameText = nameText;
    this.cardNoText = cardNoText;
    this.bankText = bankText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract: the subclass stores the value and chooses which bindings to mark for a refresh. The
   * annotation allows a null argument.
   */
  public abstract void setCardResult(@androidx.annotation.Nullable CardResult cardResult);

  @androidx.annotation.Nullable
  public  CardResult getCardResult() {
    return cardResult;
  }

   /**
    * Binds an already inflated signature_activity view using the default component, which is null
    * unless one has been set.
    */
   public static SignatureActivityBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
   public static SignatureActivityBinding bind(@androidx.annotation.NonNull View root, 
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only if root was inflated from signature_activity, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (SignatureActivityBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.signature_activity);
  }

  @androidx.annotation.NonNull
   public static SignatureActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
   public static SignatureActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
   public static SignatureActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (SignatureActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signature_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
   public static SignatureActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent and false, the inflated view is returned detached.
    return (SignatureActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signature_activity, null, false, bindingComponent);
  }
}
