/*
 * Declares the binding for the load_pdf_activity layout, which holds a single PDF view. Static
 * factories either inflate that layout or bind a view that is already inflated. The convenience
 * overloads only fill in the default binding component from DataBindingUtil and delegate to the
 * deprecated overloads, which do the work through inflateInternal or bind with the fixed layout
 * id. The rebind logic comes from a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class LoadPdfActivityBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final PDFView pdfView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields the
   * subclass watches.
   */
  public LoadPdfActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @androidx.annotation.NonNull
  public static LoadPdfActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoadPdfActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoadPdfActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ((LoadPdfActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.load_pdf_activity, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoadPdfActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ((LoadPdfActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.load_pdf_activity, null, false, component));
  }

  public static LoadPdfActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadPdfActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // view must be the root of an inflated load_pdf_activity layout for the result to be this
    // type.
    return (LoadPdfActivityBinding)bind(component, view, R.layout.load_pdf_activity);
  }
}
