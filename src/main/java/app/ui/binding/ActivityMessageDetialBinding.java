package app.ui.binding;

import com.jalberen.jkgj.bean.ResponseModel.MessageDetial;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_message_detial layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the message's title, time and content go to their views.
 */
public class ActivityMessageDetialBinding extends ActivityMessageDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityMessageDetialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityMessageDetialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    this.contentText.setTag(null);
    this.statusText.setTag(null);
    this.dividerView.setTag(null);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMessageDetail(@Nullable MessageDetial messageDetail) {
    this.messageDetail = messageDetail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    MessageDetial detail = messageDetail;
    titleText.setText(detail == null ? null : detail.getTitle());
    timeText.setText(detail == null ? null : detail.getCreateDate());
    contentText.setText(detail == null ? null : detail.getContent());
  }
}
