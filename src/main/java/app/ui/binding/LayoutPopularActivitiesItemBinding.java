/*
 * Holds typed references to the two views of the layout_popular_activities_item layout: a card
 * ImageView and its enclosing ConstraintLayout. The class declares no bindable variables, so
 * callers set the image and handle clicks on these views themselves. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.layout_popular_activities_item and falls back to
 * the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class LayoutPopularActivitiesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitiesCardImage;

  @NonNull
  public final ConstraintLayout cardPopularActivitiesItem;

  public LayoutPopularActivitiesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activitiesCardImage,
      ConstraintLayout cardPopularActivitiesItem) {
    // The base class is set up with the root and the field count. Then the two view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesCardImage = activitiesCardImage;
    this.cardPopularActivitiesItem = cardPopularActivitiesItem;
  }

  /**
   * Inflates with no parent and no attachment. In a list, the three-argument overload with the
   * parent and false keeps the parent's layout params.
   */
  @NonNull
  public static LayoutPopularActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * view is added to root.
   */
  @NonNull
  public static LayoutPopularActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopularActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads pass R.layout.layout_popular_activities_item. The
    // component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_popular_activities_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPopularActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_popular_activities_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_popular_activities_item layout, because the overload
   * below casts the result to this type.
   */
  public static LayoutPopularActivitiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopularActivitiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopularActivitiesItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_popular_activities_item);
  }
}
