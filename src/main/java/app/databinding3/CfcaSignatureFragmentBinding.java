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

import app.config2.AppResources;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Typed view handles for the signature layout, plus the signature info shown in its two status
 * texts.
 */
public abstract class CfcaSignatureFragmentBinding extends ViewDataBinding {
  @b.b.m0
  public final Button button;

  @b.b.m0
  public final CheckBox agreeCheckBox;

  @b.b.m0
  public final ImageView protocolArrow;

  @b.b.m0
  public final ImageView signArrow;

  @b.b.m0
  public final LinearLayout protocolLayout;

  @b.b.m0
  public final PDFView pdfEx;

  @b.b.m0
  public final PDFView pdfWeb;

  @b.b.m0
  public final RelativeLayout pdfLayout;

  @b.b.m0
  public final RelativeLayout protocolRow;

  @b.b.m0
  public final RelativeLayout signRow;

  @b.b.m0
  public final TextView protocolText;

  @b.b.m0
  public final View divider;

  /**
   * The subclass watches this object, so changes to its signature fields refresh the texts without
   * calling the setter again.
   */
  @b.m.c_2
  public ResponseModel.CFCAInfoResp mCfcaInfo;

  /**
   * The two PDF views are passed in the order pdfEx, then pdfWeb. Swapping them here would swap
   * their fields.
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
   * Implementations also re-register the observer on the new object, so the previous object stops
   * triggering rebinds.
   */
  public abstract void setCfcaInfo(@b.b.o0 ResponseModel.CFCAInfoResp cfcaInfo);

  @b.b.o0
  public ResponseModel.CFCAInfoResp getCfcaInfo() {
    return mCfcaInfo;
  }

  @b.b.m0
  public static CfcaSignatureFragmentBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @b.b.m0
  @Deprecated
  public static CfcaSignatureFragmentBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // Inflates the signature layout, optionally attaching it to root.
    return ViewDataBinding.<CfcaSignatureFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.fragment_cfca_signature, root, attachToRoot, component);
  }

  @b.b.m0
  public static CfcaSignatureFragmentBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @b.b.m0
  @Deprecated
  public static CfcaSignatureFragmentBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // Inflates without a parent. Layout params from a parent are not applied.
    return ViewDataBinding.<CfcaSignatureFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.fragment_cfca_signature, null, false, component);
  }

  public static CfcaSignatureFragmentBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static CfcaSignatureFragmentBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must have been inflated from the signature layout, or the cast to this type fails.
    return (CfcaSignatureFragmentBinding)bind(component, view, AppResources.LayoutIds.fragment_cfca_signature);
  }
}
