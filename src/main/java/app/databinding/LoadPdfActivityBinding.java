package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.config.AppResources;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for the PDF screen layout; its only view with an id is the PDF viewer.
 */
public abstract class LoadPdfActivityBinding extends ViewDataBinding {

  @b.b.m0
  public final PDFView pdfView;

  public LoadPdfActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @b.b.m0
  public static LoadPdfActivityBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot) {
    // Uses the shared default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @b.b.m0
  public static LoadPdfActivityBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static LoadPdfActivityBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot, @b.b.o0 Object component) {
    // The cast relies on the PDF activity layout id mapping to this binding class.
    return ((LoadPdfActivityBinding)ViewDataBinding.inflate(inflater, AppResources.LayoutIds.load_pdf_activity, root, attachToRoot, component));
  }

  @Deprecated
  @b.b.m0
  public static LoadPdfActivityBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ((LoadPdfActivityBinding)ViewDataBinding.inflate(inflater, AppResources.LayoutIds.load_pdf_activity, null, false, component));
  }

  public static LoadPdfActivityBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static LoadPdfActivityBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must be the root of the PDF activity layout.
    return (LoadPdfActivityBinding)bind(component, view, AppResources.LayoutIds.load_pdf_activity);
  }
}
