/*
 * Holds typed references to fourteen views of the activity_qrcode_collection layout, from the
 * toolbar buttons through the text fields to two divider views. Static factories either inflate
 * the layout or wrap an existing inflation. The class declares no bindable variables, so the
 * caller pushes all content into the views after obtaining the binding. Factory overloads without
 * a component use DataBindingUtil.getDefaultComponent() and then delegate to the overload that
 * names R.layout.activity_qrcode_collection.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class ActivityQrcodeCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as a plain View, so without a cast only View methods, such as changing visibility,
   * apply.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Views arrive by position, and seven of them are TextView, so passing two in the wrong order
   * still compiles but swaps which text appears where.
   */
  public ActivityQrcodeCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView scanButton, ImageView helpImage,
      LinearLayout toolbarLayout, RelativeLayout contentLayout, TextView titleText,
      TextView amountText, TextView merchantText, TextView noteText, TextView timeText,
      TextView statusText, TextView tipText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.scanButton = scanButton;
    this.helpImage = helpImage;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.merchantText = merchantText;
    this.noteText = noteText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ActivityQrcodeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library registers for this layout id; the given root and
    // attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_collection, null, false, component);
  }

  public static ActivityQrcodeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_qrcode_collection inflation for the cast to this
    // type to hold.
    return (ActivityQrcodeCollectionBinding)ViewDataBinding.bind(component, view, R.layout.activity_qrcode_collection);
  }
}
