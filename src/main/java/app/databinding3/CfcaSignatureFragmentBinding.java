/*
 * Exposes the views of the fragment_cfca_signature layout as final fields: two PDFView instances
 * and their container, several rows with arrow images, a check box, a confirm button and a
 * divider. It also holds one bindable value, mCfcaInfo, that feeds the layout's expressions.
 * CfcaSignatureFragmentBindingImpl implements setCfcaInfo: it registers the value, stores it,
 * marks it dirty and requests a rebind. getCfcaInfo only reads the field back. The static inflate
 * and bind methods create or attach the binding for this one layout, and the overloads without a
 * component fall back to DataBindingUtil's default.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config2.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class CfcaSignatureFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final CheckBox agreeCheckBox;

  @androidx.annotation.NonNull
  public final ImageView protocolArrow;

  @androidx.annotation.NonNull
  public final ImageView signArrow;

  @androidx.annotation.NonNull
  public final LinearLayout protocolLayout;

  @androidx.annotation.NonNull
  public final PDFView pdfEx;

  @androidx.annotation.NonNull
  public final PDFView pdfWeb;

  @androidx.annotation.NonNull
  public final RelativeLayout pdfLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout protocolRow;

  @androidx.annotation.NonNull
  public final RelativeLayout signRow;

  @androidx.annotation.NonNull
  public final TextView protocolText;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Change it only through setCfcaInfo, so the dirty bits and the change registration stay in step
   * with it. If the field is written directly, the views keep the old values until a rebind whose
   * mask covers the object runs.
   */
  @androidx.databinding.Bindable
  public ResponseModel.CFCAInfoResp mCfcaInfo;

  /**
   * The twelve view arguments must follow the order in which the subclass takes them out of its
   * bindings array. Several share a type (three RelativeLayouts, two ImageViews, two PDFViews), so
   * a swap still compiles but wires the wrong view.
   */
  public CfcaSignatureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CheckBox agreeCheckBox, ImageView protocolArrow,
      ImageView signArrow, LinearLayout protocolLayout, PDFView pdfEx, PDFView pdfWeb,
      RelativeLayout pdfLayout, RelativeLayout protocolRow, RelativeLayout signRow,
      TextView protocolText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.agreeCheckBox = agreeCheckBox;
    this.protocolArrow = protocolArrow;
    this.signArrow = signArrow;
    this.protocolLayout = protocolLayout;
    this.pdfEx = pdfEx;
    this.pdfWeb = pdfWeb;
    this.pdfLayout = pdfLayout;
    this.protocolRow = protocolRow;
    this.signRow = signRow;
    this.protocolText = protocolText;
    this.divider = divider;
  }

  /**
   * CfcaSignatureFragmentBindingImpl registers the value at local field 0, so property changes on
   * it reach onFieldChange. It then stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setCfcaInfo(@androidx.annotation.Nullable ResponseModel.CFCAInfoResp cfcaInfo);

  @androidx.annotation.Nullable
  public ResponseModel.CFCAInfoResp getCfcaInfo() {
    return mCfcaInfo;
  }

  @androidx.annotation.NonNull
  public static CfcaSignatureFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CfcaSignatureFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates fragment_cfca_signature and returns its binding; with attachToRoot true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<CfcaSignatureFragmentBinding>inflateInternal(inflater, R.layout.fragment_cfca_signature, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CfcaSignatureFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CfcaSignatureFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<CfcaSignatureFragmentBinding>inflateInternal(inflater, R.layout.fragment_cfca_signature, null, false, component);
  }

  public static CfcaSignatureFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CfcaSignatureFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Valid only for a view inflated from fragment_cfca_signature, because the result is cast to
    // this type.
    return (CfcaSignatureFragmentBinding)bind(component, view, R.layout.fragment_cfca_signature);
  }
}
