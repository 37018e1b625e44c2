package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppResources;

import com.jalberen.common.widget.PaintView;
import com.torrofen.devicelibrary.model.CardResult;

/**
 * Binding for the signature screen; holds the view references for one inflated signature_activity
 * layout.
 */
public abstract class SignatureActivityBinding extends ViewDataBinding {
  @b.m.c_2
  public CardResult cardResult;

  @b.b.m0
   public final ImageView signImage;

  @b.b.m0
   public final PaintView signPad;

  @b.b.m0
   public final TextView nameText;

  @b.b.m0
   public final TextView cardNoText;

  @b.b.m0
   public final TextView bankText;

  @b.b.m0
   public final TextView timeText;

  @b.b.m0
   public final TextView amountText;

  @b.b.m0
   public final TextView statusText;

  @b.b.m0
   public final View topDivider;

  @b.b.m0
   public final View bottomDivider;

  /**
   * The view arguments arrive in the order the subclass passes them; swapping two views of the
   * same type would compile but wire the wrong widget.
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
   * Subclasses store the value and schedule a rebind; the field is only read back through
   * getCardResult.
   */
  public abstract void setCardResult(@b.b.o0 CardResult cardResult);

  @b.b.o0
  public  CardResult getCardResult() {
    return cardResult;
  }

   /**
    * Uses the default binding component; the two-argument form is deprecated in favour of this
    * one.
    */
   public static SignatureActivityBinding bind(@b.b.m0 View root) {
    return bind(root, b.m.m_2.i());
  }

  @Deprecated
   public static SignatureActivityBinding bind(@b.b.m0 View root, 
      @b.b.o0 Object bindingComponent) {
    // The cast holds only if root was inflated from signature_activity; another layout yields a
    // different binding type.
    return (SignatureActivityBinding)ViewDataBinding.bind(bindingComponent, root, AppResources.LayoutIds.signature_activity);
  }

  @b.b.m0
   public static SignatureActivityBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @b.b.m0
   public static SignatureActivityBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
   public static SignatureActivityBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (SignatureActivityBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.signature_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.m0
   public static SignatureActivityBinding inflate(@b.b.m0 LayoutInflater inflater, 
      @b.b.o0 Object bindingComponent) {
    // Passing a null parent means the root view's layout parameters from the XML are not applied.
    return (SignatureActivityBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.signature_activity, null, false, bindingComponent);
  }
}
