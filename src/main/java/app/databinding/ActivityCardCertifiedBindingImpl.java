package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config.R;
import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;

/**
 * Binding of the activity_card_certified layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class ActivityCardCertifiedBindingImpl extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbSelfCard, 1);
    sViewsWithIds.put(R.id.cardTypeGroup, 2);
    sViewsWithIds.put(R.id.otherCardRadio, 3);
    sViewsWithIds.put(R.id.nameEdit, 4);
    sViewsWithIds.put(R.id.ivNameOcr, 5);
    sViewsWithIds.put(R.id.idCardNoEdit, 6);
    sViewsWithIds.put(R.id.ivAuthBankcardFrontBorder, 7);
    sViewsWithIds.put(R.id.frontBgImage, 8);
    sViewsWithIds.put(R.id.bankCardNoEdit, 9);
    sViewsWithIds.put(R.id.ivBankCardNoOcr, 10);
    sViewsWithIds.put(R.id.tvBankName, 11);
    sViewsWithIds.put(R.id.phoneNoEdit, 12);
    sViewsWithIds.put(R.id.smsCodeEdit, 13);
    sViewsWithIds.put(R.id.tvRefreshSms, 14);
    sViewsWithIds.put(R.id.btnFrequentlySwitch, 15);
    sViewsWithIds.put(R.id.protocolCheckBox, 16);
    sViewsWithIds.put(R.id.btnSubmit, 17);
  }

  @NonNull
  public final RadioButton rbSelfCard;

  @NonNull
  public final RadioGroup cardTypeGroup;

  @NonNull
  public final RadioButton otherCardRadio;

  @NonNull
  public final CancelEditText nameEdit;

  @NonNull
  public final ImageView ivNameOcr;

  @NonNull
  public final CancelEditText idCardNoEdit;

  @NonNull
  public final ImageView ivAuthBankcardFrontBorder;

  @NonNull
  public final ImageView frontBgImage;

  @NonNull
  public final BankCardEditText bankCardNoEdit;

  @NonNull
  public final ImageView ivBankCardNoOcr;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final CancelEditText phoneNoEdit;

  @NonNull
  public final CancelEditText smsCodeEdit;

  @NonNull
  public final TextView tvRefreshSms;

  @NonNull
  public final Switch btnFrequentlySwitch;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final Button btnSubmit;

  /** The layout's self-card flag, set by the screen (from its quick-binding extra); no view binds it. */
  @Nullable
  public Boolean isSelfCard;

  public long mDirtyFlags = -1L;

  public ActivityCardCertifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivityCardCertifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rbSelfCard = (RadioButton) bindings[1];
    this.cardTypeGroup = (RadioGroup) bindings[2];
    this.otherCardRadio = (RadioButton) bindings[3];
    this.nameEdit = (CancelEditText) bindings[4];
    this.ivNameOcr = (ImageView) bindings[5];
    this.idCardNoEdit = (CancelEditText) bindings[6];
    this.ivAuthBankcardFrontBorder = (ImageView) bindings[7];
    this.frontBgImage = (ImageView) bindings[8];
    this.bankCardNoEdit = (BankCardEditText) bindings[9];
    this.ivBankCardNoOcr = (ImageView) bindings[10];
    this.tvBankName = (TextView) bindings[11];
    this.phoneNoEdit = (CancelEditText) bindings[12];
    this.smsCodeEdit = (CancelEditText) bindings[13];
    this.tvRefreshSms = (TextView) bindings[14];
    this.btnFrequentlySwitch = (Switch) bindings[15];
    this.protocolCheckBox = (CheckBox) bindings[16];
    this.btnSubmit = (Button) bindings[17];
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
  public static ActivityCardCertifiedBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCardCertifiedBindingImpl>inflateInternal(inflater, R.layout.activity_card_certified, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardCertifiedBindingImpl inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCardCertifiedBindingImpl bind(@NonNull View view) {
    return (ActivityCardCertifiedBindingImpl) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_certified);
  }
}
