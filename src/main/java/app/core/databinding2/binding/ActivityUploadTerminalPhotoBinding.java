package app.core.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding2.R;

/**
 * Binding of the activity_upload_terminal_photo layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class ActivityUploadTerminalPhotoBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.uploadHint, 1);
    sViewsWithIds.put(R.id.takePhotoArea, 2);
    sViewsWithIds.put(R.id.photoImage, 3);
    sViewsWithIds.put(R.id.retakeButton, 4);
    sViewsWithIds.put(R.id.submitButton, 5);
  }

  @NonNull
  public final TextView uploadHint;

  @NonNull
  public final LinearLayout takePhotoArea;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final Button submitButton;

  public long mDirtyFlags = -1L;

  public ActivityUploadTerminalPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityUploadTerminalPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.uploadHint = (TextView) bindings[1];
    this.takePhotoArea = (LinearLayout) bindings[2];
    this.photoImage = (ImageView) bindings[3];
    this.retakeButton = (Button) bindings[4];
    this.submitButton = (Button) bindings[5];
    setRootTag(root);
    invalidateAll();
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
  }

  @NonNull
  public static ActivityUploadTerminalPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUploadTerminalPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_terminal_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadTerminalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUploadTerminalPhotoBinding bind(@NonNull View view) {
    return (ActivityUploadTerminalPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upload_terminal_photo);
  }
}
