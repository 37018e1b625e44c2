package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

/**
 * Binding of the activity_log_off layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the step (count) binds each step's button and words.
 */
public class ActivityLogOffBinding extends LogOffBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityLogOffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityLogOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.submitButton.setTag(null);
    this.helpButton.setTag(null);
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    this.hintText.setTag(null);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setHint(@Nullable String hint) {
    this.hint = hint;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.message = message;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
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
    // The step LogOffActivity sets: 1 the notice, 2 the account to log off (the hint), 3 the submission, 4 the
    // request in audit, 5 refused (the audit's remark, the message); each shows its own button and words.
    int step = count == null ? 0 : count;
    confirmButton.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
    cancelButton.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
    submitButton.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    helpButton.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
    closeButton.setVisibility(step == 5 ? View.VISIBLE : View.GONE);
    titleText.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
    int[] words = {R.string.lay_activity_log_off_step1, R.string.lay_activity_log_off_step2,
        R.string.lay_activity_log_off_step3, R.string.lay_activity_log_off_step4, R.string.lay_activity_log_off_step5};
    String detail = step == 2 ? hint : step == 5 ? message : null;
    hintText.setText(step < 1 || step > 5 ? null : getRoot().getContext().getString(words[step - 1], detail == null ? "" : detail));
  }
}
