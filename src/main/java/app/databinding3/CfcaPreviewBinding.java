/*
 * Gives typed access to the two views of the activity_cfca_preview layout, a RelativeLayout and an
 * ImageView, and offers static methods that either inflate that layout or attach to a view already
 * inflated from it. Each convenience method fills in DataBindingUtil's default binding component
 * and forwards to the matching method that takes an explicit component. Those methods call
 * ViewDataBinding to inflate or bind and cast the result to this type, so the layout must resolve
 * to a subclass such as SignBinding, which supplies the two views through the constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public abstract class CfcaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ImageView previewImage;

  /**
   * Subclasses pass the views they located in the layout, and the local field count goes unchanged
   * to ViewDataBinding.
   */
  public CfcaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout previewContainer, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
  }

  @NonNull
  public static CfcaPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CfcaPreviewBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_cfca_preview, without inflating again;
   * the layout id passed below picks the binding class.
   */
  public static CfcaPreviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CfcaPreviewBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CfcaPreviewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_cfca_preview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CfcaPreviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CfcaPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cfca_preview, null, false, bindingComponent);
  }

  @Deprecated
  public static CfcaPreviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CfcaPreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cfca_preview);
  }
}
